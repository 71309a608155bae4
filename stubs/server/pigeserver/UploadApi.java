package pigeserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 图片上传：上传凭证、存储 SDK 的表单上传 (token、key、file)、存下的文件、以图搜图、扫码
 */
class UploadApi {

    private static final Base64.Encoder BASE64 = Base64.getUrlEncoder();
    private static final byte[] SECRET = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    /** 存下的文件的地址；图片加载设置了 pige.server 时也转到本机 */
    static String fileUrl(String key) {
        return "https://img.service.example/files/" + key;
    }

    static void register(PigeServer s) {
        // 凭证是存储 SDK 认得的形式 ak:签名:策略，上传时核对签名
        s.on("/pige/QN/getToken", q -> {
            String policy = BASE64.encodeToString(("{\"scope\":\"pige\",\"deadline\":"
                    + (System.currentTimeMillis() / 1000 + 3600) + "}").getBytes(StandardCharsets.UTF_8));
            return "pige:" + sign(policy) + ":" + policy;
        });
        // 存储 SDK 把小文件以表单 POST 到上传域名的根路径，应答 {"key","hash"}
        s.on("/", q -> {
            byte[] file = q.files.get("file");
            String[] token = String.valueOf(q.str("token")).split(":");
            if (file == null || token.length != 3 || !token[1].equals(sign(token[2]))) {
                throw new PigeServer.Fail("缺少文件或上传凭证无效");
            }
            JsonObject row = new JsonObject();
            row.addProperty("key", q.str("key"));
            row.addProperty("content", Base64.getEncoder().encodeToString(file));
            s.table("file").add(row);
            JsonObject answer = new JsonObject();
            answer.addProperty("key", q.str("key"));
            answer.addProperty("hash", md5(file));
            return new PigeServer.Raw(answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        });
        s.on("/files/", q -> {
            String key = q.path.substring("/files/".length());
            for (JsonObject row : s.table("file")) {
                if (key.equals(row.get("key").getAsString())) {
                    return new PigeServer.Raw(Base64.getDecoder().decode(row.get("content").getAsString()), "image/jpeg");
                }
            }
            throw new PigeServer.Fail("没有这个文件：" + key);
        });
    }

    private static String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return BASE64.encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
