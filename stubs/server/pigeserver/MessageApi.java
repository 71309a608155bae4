package pigeserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pigeserver.PigeServer.Fail;

/**
 * 消息、设置、分享
 * message 表一行一条消息：userKey、messageType（0 系统 1 订单 2 采购 3 供应 4 尾货 6 接受报价 7 样单 8 纹路）、
 * messageClassify、messageTitle、messageContent、showImgUrl、isRead、createDate、customContentInfo
 */
class MessageApi {

    static void register(PigeServer s) {
        s.counter("userNotReadMessageCount", user -> (int) mine(s, user.get("keys").getAsInt()).stream()
                .filter(m -> m.get("isRead").getAsInt() == 0).count());

        // 每类一行：该类最新一条，带该类未读数
        s.on("/pige/message/getMessageList", q -> {
            Map<Integer, JsonObject> latest = new LinkedHashMap<>();
            Map<Integer, Integer> notRead = new LinkedHashMap<>();
            for (JsonObject m : newestFirst(mine(s, q.user()))) {
                int type = m.get("messageType").getAsInt();
                latest.putIfAbsent(type, m);
                notRead.merge(type, 1 - m.get("isRead").getAsInt(), Integer::sum);
            }
            List<JsonObject> rows = new ArrayList<>();
            latest.forEach((type, m) -> {
                JsonObject row = m.deepCopy();
                row.addProperty("notReadCount", notRead.get(type));
                rows.add(row);
            });
            return rows;
        });
        s.on("/pige/message/getClassifyMessageList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : newestFirst(mine(s, q.user()))) {
                if (m.get("messageType").getAsInt() == q.num("messageType")) {
                    rows.add(m);
                }
            }
            return rows;
        });
        s.on("/api/message/readMessage", q -> {
            for (JsonObject m : mine(s, q.user())) {
                if (m.get("messageType").getAsInt() == q.num("customMessageType")) {
                    m.addProperty("isRead", 1);
                }
            }
            return null;
        });
        s.on("/api/message/readMessageOneByOne", q -> {
            own(s, q, q.num("messageId")).addProperty("isRead", 1);
            return null;
        });
        s.on("/api/message/deleteMessage", q -> {
            s.table("message").remove(own(s, q, q.num("messageKeys")));
            return null;
        });

        // 意见反馈
        s.on("/api/user/addUserFeedbackInfo", q -> {
            JsonObject row = new JsonObject();
            row.addProperty("userKey", q.user());
            row.addProperty("feedBackContent", q.str("feedBackContent"));
            row.addProperty("createDate", PigeServer.now());
            return s.add("feedback", row);
        });
    }

    static List<JsonObject> mine(PigeServer s, int userKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : s.table("message")) {
            if (m.get("userKey").getAsInt() == userKey) {
                rows.add(m);
            }
        }
        return rows;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> b.get("createDate").getAsString().compareTo(a.get("createDate").getAsString()));
        return rows;
    }

    static JsonObject own(PigeServer s, PigeServer.Req q, int keys) {
        JsonObject m = s.find("message", keys);
        if (m == null || m.get("userKey").getAsInt() != q.user()) {
            throw new Fail("消息不存在");
        }
        return m;
    }
}
