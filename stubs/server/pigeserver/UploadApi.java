package pigeserver;

import com.google.gson.JsonObject;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * 图片上传：上传凭证、存储 SDK 的表单上传 (token、key、file)、存下的文件 (app 加的尺寸后缀 -128/-200/-400/-900
 * 给缩到该宽度的图，-water 给原图)；以图搜图：拿照片的特征码和发布时存下的 featureCode 比较
 * (供应 vendor、尾货 stock 在售的，纹路 texture 已上架的)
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
            int dash = key.lastIndexOf('-');
            String style = dash < 0 ? "" : key.substring(dash + 1);
            for (JsonObject row : s.table("file")) {
                String stored = row.get("key").getAsString();
                if (key.equals(stored) || stored.length() == dash && key.startsWith(stored)) {
                    byte[] file = Base64.getDecoder().decode(row.get("content").getAsString());
                    return new PigeServer.Raw(key.equals(stored) || !style.matches("\\d+") ? file : scale(file, Integer.parseInt(style)), "image/jpeg");
                }
            }
            throw new PigeServer.Fail("没有这个文件：" + key);
        });

        // 以图搜图：特征码相近的在前
        s.on("/pige/textureSearch/textureSearchForProduct", q -> {
            List<JsonObject> found = search(q, s.table("vendor"), r -> SupplyApi.num(r, "productStatus") == 3, r -> product(s, r, 0));
            found.addAll(search(q, s.table("stock"), r -> SupplyApi.num(r, "productStatus") == 3, r -> product(s, r, 1)));
            return nearestFirst(found);
        });
        // userId 只搜这家店的，zhanTingId 只搜入驻该展厅的店的
        s.on("/pige/textureSearch/textureSearchForTexture", q -> {
            JsonObject zhanTing = s.find("zhanTing", q.num("zhanTingId"));
            return nearestFirst(search(q, s.table("texture"), t -> SupplyApi.num(t, "checkStatus") == 0
                    && (q.num("userId") <= 0 || SupplyApi.num(t, "publishUserId") == q.num("userId"))
                    && (zhanTing == null || zhanTing.getAsJsonArray("enterUserIds").contains(t.get("publishUserId"))),
                    t -> TextureApi.view(s, q, t)));
        });
    }

    /** 特征码的平均字节差在此之内算相似 */
    private static final int SIMILAR = 24;

    private static List<JsonObject> search(PigeServer.Req q, List<JsonObject> rows, Predicate<JsonObject> shown,
                                           Function<JsonObject, JsonObject> view) {
        byte[] fc;
        try {
            fc = Base64.getDecoder().decode(String.valueOf(q.str("fcString")));
        } catch (IllegalArgumentException e) {
            throw new PigeServer.Fail("特征码无效");
        }
        if (fc.length == 0) {
            throw new PigeServer.Fail("特征码无效");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            String code = SupplyApi.str(row, "featureCode");
            byte[] other = code.isEmpty() ? new byte[0] : Base64.getDecoder().decode(code);
            if (!shown.test(row) || other.length != fc.length) {
                continue;
            }
            long sum = 0;
            for (int i = 0; i < fc.length; i++) {
                sum += Math.abs((fc[i] & 0xff) - (other[i] & 0xff));
            }
            if (sum / fc.length <= SIMILAR) {
                JsonObject item = view.apply(row);
                item.addProperty("distance", sum / fc.length);
                found.add(item);
            }
        }
        return found;
    }

    private static List<JsonObject> nearestFirst(List<JsonObject> found) {
        found.sort(Comparator.comparingInt(r -> r.get("distance").getAsInt()));
        found.forEach(r -> r.remove("distance"));
        return found;
    }

    /** 现货结果 PPCategoryProductModel：proType 0 供应 1 尾货 */
    private static JsonObject product(PigeServer s, JsonObject row, int proType) {
        JsonObject types = row.getAsJsonObject("detailTypeInfos");
        JsonObject item = new JsonObject();
        item.add("keys", row.get("keys"));
        item.addProperty("proType", proType);
        item.add("title", row.get("name"));
        String image = row.getAsJsonArray("productImages").isEmpty() ? SupplyApi.str(row, "textureImage")
                : row.getAsJsonArray("productImages").get(0).getAsString();
        item.addProperty("showImg", image.isEmpty() || image.startsWith("http") ? image : fileUrl(image));
        item.add("proUnit", row.get("productLengthUnit"));
        item.add("publishUserId", row.get("userId"));
        JsonObject user = s.find("user", SupplyApi.num(row, "userId"));
        item.addProperty("publishUserName", SupplyApi.str(user, "company"));
        item.add("createDate", row.get("createDate"));
        item.addProperty("materialId", SupplyApi.key(types, "materials"));
        item.addProperty("textureId", SupplyApi.key(types, "textures"));
        item.addProperty("bottomId", SupplyApi.key(types, "bottom"));
        item.addProperty("thicknessId", SupplyApi.key(types, "thickness"));
        List<String> uses = new ArrayList<>();
        SupplyApi.keys(types.getAsJsonArray("useages")).forEach(k -> uses.add(String.valueOf(k)));
        item.addProperty("useIds", String.join(",", uses));
        return item;
    }

    // 按宽度等比缩小 (不放大)
    private static byte[] scale(byte[] file, int width) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(file));
            if (image == null || image.getWidth() <= width) {
                return file;
            }
            int height = Math.max(1, image.getHeight() * width / image.getWidth());
            BufferedImage small = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            small.getGraphics().drawImage(image.getScaledInstance(width, height, Image.SCALE_SMOOTH), 0, 0, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(small, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
