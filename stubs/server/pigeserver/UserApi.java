package pigeserver;

import com.google.gson.JsonObject;

import pigeserver.PigeServer.Fail;

/**
 * 用户账号：登录、查询用户、推送设备信息、待处理数
 */
class UserApi {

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
