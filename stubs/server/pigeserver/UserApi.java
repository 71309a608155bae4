package pigeserver;

import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

import pigeserver.PigeServer.Fail;

/**
 * 用户账号：登录、注册、短信验证码、改密码、注销、论坛账号补全、查询用户、推送设备信息、待处理数
 */
class UserApi {

    private static final Random RANDOM = new Random();

    static void register(PigeServer s) {
        // 密码是 app 算好的小写 MD5
        s.on("/pige/user/loginUser", q -> {
            JsonObject user = byPhone(s, q.str("telephone"));
            if (user == null) {
                throw new Fail("该手机号尚未注册");
            }
            if (!user.get("userLgPwd").getAsString().equals(q.str("password"))) {
                throw new Fail("密码错误，请重新输入");
            }
            return s.view(user);
        });
        s.on("/pige/user/searchUser", q -> s.view(user(s, q.num("userKeys"))));

        // 注册：手机号未注册时答 null
        s.on("/pige/user/checkUser", q -> {
            JsonObject user = byPhone(s, q.str("telephone"));
            return user == null ? null : s.view(user);
        });
        s.on("/pige/user/checkUserExit", q -> {
            JsonObject user = byPhone(s, q.str("telephone"));
            if (user == null) {
                throw new Fail("该手机号尚未注册");
            }
            return s.view(user);
        });
        s.on("/pige/user/registerUser", q -> {
            JsonObject user = q.json("userInfo").getAsJsonObject();
            if (byPhone(s, user.get("telephone").getAsString()) != null) {
                throw new Fail("该用户已经存在");
            }
            user.addProperty("isStatus", 1);
            user.addProperty("isModify", 1);
            user.addProperty("authStatus", 0);
            user.addProperty("authType", 0);
            user.addProperty("isNeedSupplementForBbsUser", false);
            return s.view(s.add("user", user));
        });
        // 论坛账号补全资料后即可正常登录
        s.on("/pige/user/basic/updateBbsUserInfo", q -> {
            JsonObject user = user(s, q.num("userKey"));
            user.addProperty("userName", q.str("userName"));
            user.addProperty("company", q.str("company"));
            user.addProperty("address", q.str("address"));
            user.addProperty("areaId", q.num("areaId"));
            user.addProperty("userLevelId", q.num("userLevelId"));
            user.addProperty("isNeedSupplementForBbsUser", false);
            return s.view(user);
        });

        // 短信验证码：先取 token，再凭 token 取码；码由 app 自己比对，所以答在 data 里
        s.on("/pigeMessagePush/smsIdentfyCode/getSMSToken", q -> {
            JsonObject sms = new JsonObject();
            sms.addProperty("cellPhone", q.str("cellPhone"));
            sms.addProperty("handleType", q.num("handleType"));
            sms.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            s.table("sms").add(sms);
            return sms.get("token").getAsString();
        });
        s.on("/pigeMessagePush/smsIdentfyCode/getSMSIdentfyCode", q -> {
            for (JsonObject sms : s.table("sms")) {
                if (sms.get("token").getAsString().equals(q.str("token")) && sms.get("cellPhone").getAsString().equals(q.str("cellPhone"))
                        && !sms.has("code")) {
                    sms.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
                    sms.addProperty("sendTime", PigeServer.now());
                    return sms.get("code").getAsString();
                }
            }
            throw new Fail("验证码凭证无效");
        });

        // 改密码：带手机号的是找回密码（短信码已在 app 上验过，password 即新密码），
        // 否则是登录用户凭原密码改新密码
        s.on("/pige/user/changePwd", q -> {
            JsonObject user;
            if (q.str("telephone") != null && !q.str("telephone").isEmpty()) {
                user = byPhone(s, q.str("telephone"));
                if (user == null) {
                    throw new Fail("该手机号尚未注册");
                }
                user.addProperty("userLgPwd", q.str("password"));
            } else {
                user = user(s, q.num("userKey"));
                if (!user.get("userLgPwd").getAsString().equals(q.str("password"))) {
                    throw new Fail("原密码输入不正确");
                }
                user.addProperty("userLgPwd", q.str("newPassword"));
            }
            return s.view(user);
        });
        s.on("/pige/user/delete", q -> {
            JsonObject user = user(s, q.num("userKey"));
            if (!user.get("telephone").getAsString().equals(q.str("telephone"))
                    || !user.get("userLgPwd").getAsString().equals(q.str("password"))) {
                throw new Fail("密码错误，请重新输入");
            }
            s.table("user").remove(user);
            return s.view(user);
        });

        // 待处理数：计数由各区域登记（PigeServer.counter）
        PigeServer.Handler counts = q -> s.view(user(s, q.num("userKey")));
        s.on("/pige/user/getUserWaitHandleCount", counts);
        s.on("/pige/user/getUserWaitHandleOrderCount", counts);
        s.on("/pige/user/getUserWaitHandleSimpleOrderCount", counts);

        // 推送设备：记在用户上，登录时随用户答回
        PigeServer.Handler device = q -> {
            JsonObject deviceInfo = q.json("deviceInfo").getAsJsonObject();
            user(s, deviceInfo.get("userKey").getAsInt()).add("deviceInfo", deviceInfo);
            return null;
        };
        s.on("/api/user/insertMobileDeviceInfo", device);
        s.on("/api/user/updateMobileDeviceInfo", device);
    }

    static JsonObject user(PigeServer s, int keys) {
        JsonObject user = s.find("user", keys);
        if (user == null) {
            throw new Fail("用户不存在");
        }
        return user;
    }

    static JsonObject byPhone(PigeServer s, String telephone) {
        for (JsonObject user : s.table("user")) {
            if (user.get("telephone").getAsString().equals(telephone)) {
                return user;
            }
        }
        return null;
    }
}
