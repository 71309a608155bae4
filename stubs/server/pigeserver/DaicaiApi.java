package pigeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import pigeserver.PigeServer.Fail;

/**
 * 代采 (/daicai)。需求、样单、订单、发货和退货由代采业务员录入 (DaicaiApi.json)，app 只查看、签名确认和确认收货。
 * dcXq：customerUserId 的需求 (status 1 未处理 2 已处理 99 已关闭)；
 * dcYd：customerUserId 托 factoryUserId 打的样 (cgSampleFrameStatus 1 待确认 2 打样中 3 待送样 4 已完成 99 已取消，下单后 orderId)；
 * dcOrder：customerUserId 向 factoryUserId 的订单 (status 1 待确认 2 待发货 3 待收货 4 已收货 5 已退货 99 已取消)；
 * dcDeliver / dcReject：订单 orderId 的发货、退货；dcTrace：样单 ydId 或订单 orderId 的历程
 * (type 1 查看订单 2 查看发货 3 查看退货)。用户以 phone 认出，买家看 factoryName，工厂看 customerName。
 */
class DaicaiApi {

    static void register(PigeServer s) {
        // ---- 需求 (买家) ----
        s.on("/daicai/app/xq/list/condition", q -> {
            int buyer = userId(s, q.str("phone"));
            List<JsonObject> mine = rows(s, "dcXq", r -> num(r, "customerUserId") == buyer);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : mine) {
                if (num(r, "status") == q.num("status")) {
                    list.add(view(r, "baoJiaList"));
                }
            }
            JsonObject top = new JsonObject();
            top.addProperty("total", mine.size());
            return envelope(page(q, list), top);
        });
        s.on("/daicai/app/xq/detail", q -> view(row(s, "dcXq", q.num("xqID"))));

        // ---- 样单 ----
        // 列表的 extra：打样总数、已确认 (过了待确认且未取消) 数、已下单数
        s.on("/daicai/customer/yd/list", q -> {
            int buyer = userId(s, q.str("phone"));
            List<JsonObject> mine = rows(s, "dcYd", r -> num(r, "customerUserId") == buyer);
            JsonObject extra = new JsonObject();
            extra.addProperty("ydCount", mine.size());
            extra.addProperty("confirmed", (int) mine.stream().filter(r -> num(r, "cgSampleFrameStatus") > 1 && num(r, "cgSampleFrameStatus") != 99).count());
            extra.addProperty("orderCount", (int) mine.stream().filter(r -> num(r, "orderId") > 0).count());
            JsonObject top = new JsonObject();
            top.add("extra", extra);
            return envelope(page(q, ydList(s, mine, q.num("status"), "factoryName")), top);
        });
        s.on("/daicai/factory/yd/list", q -> {
            int factory = userId(s, q.str("phone"));
            return page(q, ydList(s, rows(s, "dcYd", r -> num(r, "factoryUserId") == factory), q.num("status"), "customerName"));
        });
        s.on("/daicai/customer/yd/detail", q -> ydDetail(s, mine(s, "dcYd", q.num("ydId"), "customerUserId", q.str("phone")), "factoryName", "factoryPrice"));
        s.on("/daicai/factory/yd/detail", q -> ydDetail(s, mine(s, "dcYd", q.num("ydId"), "factoryUserId", q.str("phone")), "customerName", "customerPrice"));
        s.on("/daicai/customer/yd/history/list", q -> traces(s, "ydId", q.num("ydId")));
        s.on("/daicai/factory/yd/history/list", q -> traces(s, "ydId", q.num("ydId")));

        // ---- 订单 ----
        s.on("/daicai/customer/order/list", q -> {
            int buyer = userId(s, q.str("phone"));
            return page(q, orderList(s, r -> num(r, "customerUserId") == buyer && num(r, "status") == q.num("status"), true));
        });
        s.on("/daicai/factory/order/list", q -> {
            int factory = userId(s, q.str("phone"));
            return page(q, orderList(s, r -> num(r, "factoryUserId") == factory && num(r, "status") == q.num("status"), false));
        });
        s.on("/daicai/customer/order/detail", q -> order(s, mine(s, "dcOrder", q.num("orderId"), "customerUserId", q.str("phone")), true));
        s.on("/daicai/factory/order/detail", q -> order(s, mine(s, "dcOrder", q.num("orderId"), "factoryUserId", q.str("phone")), false));
        s.on("/daicai/customer/order/history/list", q -> traces(s, "orderId", q.num("orderId")));
        s.on("/daicai/factory/order/history/list", q -> traces(s, "orderId", q.num("orderId")));
        s.on("/daicai/customer/order/badgeNumber", q -> {
            int buyer = userId(s, q.str("phone"));
            JsonObject badge = new JsonObject();
            badge.addProperty("dqr", rows(s, "dcOrder", r -> num(r, "customerUserId") == buyer && num(r, "status") == 1).size());
            badge.addProperty("dfh", rows(s, "dcOrder", r -> num(r, "customerUserId") == buyer && num(r, "status") == 2).size());
            badge.addProperty("dsh", rows(s, "dcOrder", r -> num(r, "customerUserId") == buyer && num(r, "status") == 3).size());
            return badge;
        });
        // 发货：买家看卖价和到货数，工厂看进价和发货数 (同一笔发货)
        s.on("/daicai/customer/order/sendInfo", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : rows(s, "dcDeliver", r -> num(r, "orderId") == q.num("orderId"))) {
                JsonObject m = view(d, "sendDate", "expressCompany", "expressNo");
                m.add("deliverDate", d.get("sendDate"));
                m.getAsJsonArray("properties").forEach(p -> {
                    p.getAsJsonObject().add("deliverAmount", p.getAsJsonObject().remove("sendAmount"));
                    p.getAsJsonObject().remove("buyPrice");
                });
                list.add(m);
            }
            JsonObject info = new JsonObject();
            info.add("deliverModelList", list);
            return info;
        });
        s.on("/daicai/factory/order/sendInfo", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : rows(s, "dcDeliver", r -> num(r, "orderId") == q.num("orderId"))) {
                JsonObject m = view(d);
                m.getAsJsonArray("properties").forEach(p -> p.getAsJsonObject().remove("sellPrice"));
                list.add(m);
            }
            JsonObject info = new JsonObject();
            info.add("sendModelList", list);
            return info;
        });
        s.on("/daicai/customer/order/rejectInfo", q -> reject(s, q.num("orderId")));
        s.on("/daicai/factory/order/rejectInfo", q -> reject(s, q.num("orderId")));
        // 签名确认：待确认的订单转为待发货；已确认但要求重签的只换签名
        s.on("/daicai/customer/order/confirm", q -> {
            JsonObject o = row(s, "dcOrder", q.num("orderId"));
            if (q.str("signImageURL") == null || q.str("signImageURL").isEmpty()) {
                throw new Fail("请签名");
            }
            if (num(o, "status") == 1) {
                o.addProperty("status", 2);
                o.addProperty("customerConfirmDate", PigeServer.now());
                trace(s, "orderId", num(o, "keys"), "客户已签名确认订单");
            } else if (num(o, "needResign") == 1) {
                trace(s, "orderId", num(o, "keys"), "客户已重新签名");
            } else {
                throw new Fail("订单已确认");
            }
            o.addProperty("needResign", 0);
            o.addProperty("signImageURL", UploadApi.fileUrl(q.str("signImageURL")));
            return null;
        });
        s.on("/daicai/customer/order/confirmReceive", q -> {
            JsonObject o = row(s, "dcOrder", q.num("orderId"));
            if (num(o, "status") != 3) {
                throw new Fail("订单不是待收货状态");
            }
            o.addProperty("status", 4);
            trace(s, "orderId", num(o, "keys"), "客户已确认收货");
            return num(o, "keys");
        });

        // ---- 销售统计：公司即买家用户，按签名确认日期统计已确认的订单 ----
        s.on("/daicai/user/companyId", q -> userId(s, q.str("phone")));
        s.on("/daicai/statics/company/sales", q -> {
            List<JsonObject> orders = confirmed(s, q);
            JsonArray list = new JsonArray();
            if (!orders.isEmpty()) {
                JsonObject sts = new JsonObject();
                sts.addProperty("orderCount", orders.size());
                BigDecimal amount = BigDecimal.ZERO;
                BigDecimal sales = BigDecimal.ZERO;
                for (JsonObject o : orders) {
                    for (JsonElement c : o.getAsJsonArray("colorCardList")) {
                        amount = amount.add(c.getAsJsonObject().get("amount").getAsBigDecimal());
                        sales = sales.add(money(c.getAsJsonObject()));
                    }
                }
                sts.addProperty("amount", amount);
                sts.addProperty("sales", new DecimalFormat("#,##0.##").format(sales));
                list.add(sts);
            }
            return list;
        });
        s.on("/daicai/statics/pmbh/sales", q -> {
            Map<String, JsonObject> byPmbh = new LinkedHashMap<>();
            Map<String, BigDecimal> sales = new LinkedHashMap<>();
            for (JsonObject o : confirmed(s, q)) {
                for (JsonElement e : o.getAsJsonArray("colorCardList")) {
                    JsonObject c = e.getAsJsonObject();
                    String pmbh = str(c, "pmbh");
                    JsonObject sts = byPmbh.computeIfAbsent(pmbh, k -> {
                        JsonObject n = new JsonObject();
                        n.addProperty("pmbh", k);
                        n.addProperty("propertyCount", 0);
                        n.addProperty("amount", BigDecimal.ZERO);
                        n.addProperty("sendAmount", BigDecimal.ZERO);
                        return n;
                    });
                    sts.addProperty("propertyCount", num(sts, "propertyCount") + 1);
                    sts.addProperty("amount", sts.get("amount").getAsBigDecimal().add(c.get("amount").getAsBigDecimal()));
                    sales.merge(pmbh, money(c), BigDecimal::add);
                    for (JsonObject d : rows(s, "dcDeliver", r -> num(r, "orderId") == num(o, "keys"))) {
                        for (JsonElement p : d.getAsJsonArray("properties")) {
                            if (num(p.getAsJsonObject(), "orderPropId") == num(c, "id")) {
                                sts.addProperty("sendAmount", sts.get("sendAmount").getAsBigDecimal().add(p.getAsJsonObject().get("sendAmount").getAsBigDecimal()));
                            }
                        }
                    }
                }
            }
            byPmbh.forEach((pmbh, sts) -> sts.addProperty("sales", new DecimalFormat("#,##0.##").format(sales.get(pmbh))));
            return new ArrayList<>(byPmbh.values());
        });
    }

    // ---- 样单、订单 ----

    private static List<JsonObject> ydList(PigeServer s, List<JsonObject> rows, int status, String company) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rows) {
            if (num(r, "cgSampleFrameStatus") != status) {
                continue;
            }
            JsonObject m = ydDetail(s, r, company, "factoryPrice");
            JsonArray cards = new JsonArray();
            r.getAsJsonArray("cardInfos").forEach(c -> cards.add(str(c.getAsJsonObject(), "pmbh") + " " + str(c.getAsJsonObject(), "color")));
            m.add("cardInfos", cards);
            list.add(m);
        }
        return list;
    }

    /** 样单：公司名取对方，色卡价格去掉对方的那一个 */
    private static JsonObject ydDetail(PigeServer s, JsonObject r, String company, String hiddenPrice) {
        JsonObject m = view(r, "customerName", "factoryName", "customerUserId", "factoryUserId");
        m.add("companyName", r.get(company));
        m.getAsJsonArray("cardInfos").forEach(c -> c.getAsJsonObject().remove(hiddenPrice));
        List<JsonObject> traces = traces(s, "ydId", num(r, "keys"));
        if (!traces.isEmpty()) {
            m.add("cgSampleNewTrace", traces.get(0).get("remark"));
            m.add("cgSampleNewTraceDate", traces.get(0).get("createdTime"));
        }
        return m;
    }

    private static List<JsonObject> orderList(PigeServer s, Predicate<JsonObject> which, boolean buyer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rows(s, "dcOrder", which)) {
            list.add(order(s, r, buyer));
        }
        return list;
    }

    /** 订单：买家看卖价，工厂看进价；历程标题为最近一条历程 */
    private static JsonObject order(PigeServer s, JsonObject r, boolean buyer) {
        JsonObject m = view(r, "signImageURL", "customerUserId", "factoryUserId");
        m.getAsJsonArray("colorCardList").forEach(c -> c.getAsJsonObject().remove(buyer ? "buyPrice" : "sellPrice"));
        int count = rows(s, "dcDeliver", d -> num(d, "orderId") == num(r, "keys")).size();
        m.addProperty(buyer ? "deliverCount" : "sendCount", count);
        List<JsonObject> traces = traces(s, "orderId", num(r, "keys"));
        if (!traces.isEmpty()) {
            m.add("historyTitle", traces.get(0).get("remark"));
            m.add("historyTitleTime", traces.get(0).get("createdTime"));
        }
        return m;
    }

    private static JsonObject reject(PigeServer s, int orderId) {
        List<JsonObject> list = rows(s, "dcReject", r -> num(r, "orderId") == orderId);
        if (list.isEmpty()) {
            throw new Fail("没有退货信息");
        }
        return view(list.get(0));
    }

    /** 确认日期在 startDate..endDate (yyyy/MM/dd) 内的公司订单 */
    private static List<JsonObject> confirmed(PigeServer s, PigeServer.Req q) {
        String start = q.str("startDate");
        String end = q.str("endDate");
        return rows(s, "dcOrder", r -> num(r, "customerUserId") == q.num("companyId") && r.has("customerConfirmDate")
                && str(r, "customerConfirmDate").substring(0, 10).compareTo(start) >= 0
                && str(r, "customerConfirmDate").substring(0, 10).compareTo(end) <= 0
                && num(r, "status") >= 2 && num(r, "status") <= 5);
    }

    private static BigDecimal money(JsonObject card) {
        return card.get("amount").getAsBigDecimal().multiply(card.get("sellPrice").getAsBigDecimal());
    }

    // ---- 历程 ----

    /** 最新的在前 */
    private static List<JsonObject> traces(PigeServer s, String field, int id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rows(s, "dcTrace", t -> num(t, field) == id)) {
            list.add(view(r));
        }
        list.sort(Comparator.comparing((JsonObject t) -> str(t, "createdTime")).thenComparing(t -> num(t, "id")).reversed());
        return list;
    }

    private static void trace(PigeServer s, String field, int id, String remark) {
        JsonObject t = new JsonObject();
        t.addProperty(field, id);
        t.addProperty("remark", remark);
        t.addProperty("createdTime", PigeServer.now());
        s.add("dcTrace", t);
    }

    // ---- helpers ----

    private static int userId(PigeServer s, String phone) {
        for (JsonObject u : s.table("user")) {
            if (str(u, "telephone").equals(phone)) {
                return num(u, "keys");
            }
        }
        throw new Fail("用户不存在");
    }

    private static JsonObject row(PigeServer s, String table, int keys) {
        JsonObject r = s.find(table, keys);
        if (r == null) {
            throw new Fail("记录不存在");
        }
        return r;
    }

    /** 调用者 (phone) 自己一方的记录 */
    private static JsonObject mine(PigeServer s, String table, int keys, String owner, String phone) {
        JsonObject r = row(s, table, keys);
        if (num(r, owner) != userId(s, phone)) {
            throw new Fail("记录不存在");
        }
        return r;
    }

    /** 答给 app 的副本：keys 作为 id，去掉 hidden 字段 */
    private static JsonObject view(JsonObject r, String... hidden) {
        JsonObject m = r.deepCopy();
        m.add("id", r.get("keys"));
        for (String h : hidden) {
            m.remove(h);
        }
        return m;
    }

    private static List<JsonObject> rows(PigeServer s, String table, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : s.table(table)) {
            if (which.test(r)) {
                list.add(r);
            }
        }
        return list;
    }

    /** page 从 1 起，pageNo 为每页条数 */
    private static List<JsonObject> page(PigeServer.Req q, List<JsonObject> list) {
        int size = q.num("pageNo") > 0 ? q.num("pageNo") : 20;
        int from = Math.max(q.num("page") - 1, 0) * size;
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    /** 信封外另带字段 (total、extra) 的答复 */
    private static PigeServer.Raw envelope(Object data, JsonObject top) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "OK");
        body.addProperty("errorMessage", "");
        body.add("data", PigeServer.GSON.toJsonTree(data));
        top.entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
        return new PigeServer.Raw(PigeServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private static int num(JsonObject r, String field) {
        return r.has(field) && !r.get(field).isJsonNull() ? r.get(field).getAsInt() : 0;
    }

    private static String str(JsonObject r, String field) {
        return r.has(field) && !r.get(field).isJsonNull() ? r.get(field).getAsString() : "";
    }
}
