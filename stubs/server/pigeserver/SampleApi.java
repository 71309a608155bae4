/*
 * Keeps sample requests as rows of the cardOrder table and moves each one through a fixed flow:
 * create starts a row at status 1, seller delivery moves it from 1 to 2, buyer confirmation from 2
 * to 3, and closing from 1 to 4. Every transition first checks the current status through status
 * and throws Fail if it has changed. Only a buyer or seller of the row can reach a handler through
 * order. Sellers see each status plus 50 in list and detail views. Deleting a finished or closed
 * row only sets a per-side flag, which hides the row from that side's list and from the eight
 * registered counters.
 */
package pigeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import pigeserver.PigeServer.Fail;

/**
 * 索样（A4 / 色卡）：cardOrder 表，每行一次索样。
 * status 是买家看到的状态：1 待发货 2 待收货 3 已完成 4 已关闭，卖家看到的加 50。
 * 物流字段与订单相同（logisticsId、logisticsCompanyName、sendDate…），物流详情借用 OrderApi.logistic。
 */
class SampleApi {

    static void register(PigeServer s) {
        s.on("/api/cardOrder/createCardOrderInfo", q -> create(s, q));
        // orderStatus 1..4 买家的，51..54 卖家的
        s.on("/pige/cardOrder/selectGetCardOrderInfo", q -> {
            int tab = q.num("orderStatus");
            String side = tab > 50 ? "sellerId" : "buyerId";
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> all = s.table("cardOrder");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject order = all.get(i);
                if (num(order, side) == q.user() && num(order, "status") == tab % 50 && !order.has(side + "Deleted")) {
                    list.add(view(order, q.user()));
                }
            }
            int size = q.num("pageNo") > 0 ? q.num("pageNo") : 20;
            int from = Math.min(list.size(), Math.max(0, q.num("page") - 1) * size);
            return list.subList(from, Math.min(list.size(), from + size));
        });
        s.on("/pige/cardOrder/selectCardOrderInfo", q -> detail(s, order(s, q, q.num("cardOrderKeys")), q.user()));
        s.on("/pige/cardOrder/selectCardDeliveryInfo", q -> {
            JsonObject order = order(s, q, q.num("cardOrderKey"));
            if (!order.has("logisticsId")) throw new Fail("卖家尚未发货");
            return OrderApi.logistic(order);
        });
        s.on("/pige/cardOrder/sellerDelivery", q -> {
            JsonObject order = seller(s, q, 1);
            if (q.str("logisticsId") == null || q.str("logisticsId").trim().isEmpty()) throw new Fail("请输入物流单号");
            order.addProperty("status", 2);
            order.addProperty("sendDate", PigeServer.now());
            order.addProperty("logisticsId", q.str("logisticsId").trim());
            order.addProperty("logisticsCompanyName", q.str("logisticsCompanyName"));
            order.addProperty("logisticsCompanyId", q.num("logisticsCompanyId"));
            if (q.str("logisticsBillImage") != null) order.addProperty("logisticsBillImage", q.str("logisticsBillImage"));
            return null;
        });
        // closeRole 1 买家 2 卖家；closeReason 是 closeReason 表的 code
        s.on("/api/cardOrder/closeCardOrder", q -> {
            JsonObject order = order(s, q, q.num("cardOrderKey"));
            status(order, 1);
            int role = num(order, "buyerId") == q.user() ? 1 : 2;
            JsonObject reason = OrderApi.first(s.table("closeReason"), r -> num(r, "code") == q.num("closeReason") && num(r, "buySellType") == role);
            if (reason == null) throw new Fail("请选择关闭理由");
            order.addProperty("status", 4);
            order.addProperty("closeUserType", role);
            order.add("closeReason", reason.get("value"));
            order.addProperty("updateDate", PigeServer.now());
            return null;
        });
        s.on("/api/cardOrder/deleteCardOrder", q -> {
            JsonObject order = order(s, q, q.num("cardOrderKey"));
            if (num(order, "status") != 3 && num(order, "status") != 4) throw new Fail("未完成的样单不能删除");
            order.addProperty(num(order, "buyerId") == q.user() ? "buyerIdDeleted" : "sellerIdDeleted", true);
            return null;
        });
        s.on("/api/cardOrder/remindCardOrderSend", q -> {
            JsonObject order = order(s, q, q.num("cardOrderKey"));
            if (num(order, "buyerId") != q.user()) throw new Fail("只有买家能提醒发货");
            status(order, 1);
            order.addProperty("remindSendCount", num(order, "remindSendCount") + 1);
            return null;
        });
        s.on("/api/cardOrder/remindBuyerReceiveCardOrder", q -> {
            JsonObject order = seller(s, q, 2);
            order.addProperty("remindReceiveCount", num(order, "remindReceiveCount") + 1);
            return null;
        });
        s.on("/api/cardOrder/confirmReceive", q -> {
            JsonObject order = order(s, q, q.num("cardOrderKey"));
            if (num(order, "buyerId") != q.user()) throw new Fail("只有买家能确认收样");
            status(order, 2);
            order.addProperty("status", 3);
            order.addProperty("receiveDate", PigeServer.now());
            order.addProperty("updateDate", PigeServer.now());
            return null;
        });
        String[] buy = {"buySampleWfSendCount", "buySampleWfReceiveCount", "buySampleCompleteCount", "buySampleClosedCount"};
        String[] sell = {"sellerSampleWfSendCount", "sellerSampleWfSendedCount", "sellerSampleCompleteCount", "sellerSampleClosedCount"};
        for (int i = 0; i < buy.length; i++) {
            int status = i + 1;
            s.counter(buy[i], u -> count(s, u, "buyerId", status));
            s.counter(sell[i], u -> count(s, u, "sellerId", status));
        }
    }

    /** 索样：pPA4ColorCModel 里 a4List 是色卡 keys "[1][2]"，inputColorCardNoForSampleList 是手填色号 "[A1]" */
    static Object create(PigeServer s, PigeServer.Req q) {
        OrderApi.login(s, q);
        JsonObject mdl = JsonParser.parseString(q.str("pPA4ColorCModel")).getAsJsonObject();
        String table = num(mdl, "productType") == 1 ? "stock" : "vendor";
        JsonObject product = s.find(table, num(mdl, "productId"));
        if (product == null || num(product, "productStatus") != 3) throw new Fail("商品已下架");
        if (num(product, "userId") == q.user()) throw new Fail("不能向自己索样");
        OrderApi.myAddress(s, q, num(mdl, "addressId"));
        JsonArray a4 = new JsonArray();
        for (String key : split(mdl, "a4List")) {
            for (JsonElement card : product.getAsJsonArray("colorCardDetailInfo")) {
                if (String.valueOf(num(card.getAsJsonObject(), "keys")).equals(key)) a4.add(card.getAsJsonObject().get("colorCardNo"));
            }
        }
        split(mdl, "inputColorCardNoForSampleList").forEach(a4::add);
        if (a4.size() > 5) throw new Fail("最多只能索要5张大货样");
        if (a4.isEmpty() && num(mdl, "cardNum") <= 0) throw new Fail("您还未选择货样或色卡");
        JsonObject order = new JsonObject();
        order.addProperty("buyerId", q.user());
        order.addProperty("sellerId", num(product, "userId"));
        order.add("proType", mdl.get("productType"));
        order.add("productId", mdl.get("productId"));
        order.add("addressId", mdl.get("addressId"));
        order.addProperty("colorCardNum", num(mdl, "cardNum"));
        order.add("a4Info", a4);
        order.add("title", product.get("name"));
        order.add("pinMing", product.get("pinMing"));
        order.add("productNum", product.get("colorCardNo"));
        JsonArray images = product.getAsJsonArray("productImages");
        order.addProperty("smallImg", images.isEmpty() ? "" : UploadApi.fileUrl(images.get(0).getAsString()));
        order.addProperty("status", 1);
        order.addProperty("createDate", PigeServer.now());
        return s.add("cardOrder", order);
    }

    static List<String> split(JsonObject mdl, String field) {
        List<String> items = new ArrayList<>();
        String text = mdl.has(field) && !mdl.get(field).isJsonNull() ? mdl.get(field).getAsString() : "";
        for (String item : text.split("[\\[\\]]+")) {
            if (!item.isEmpty()) items.add(item);
        }
        return items;
    }

    /** 列表的一行：SampleOrderListInfo，卖家看到的状态加 50 */
    static JsonObject view(JsonObject order, int caller) {
        JsonObject copy = order.deepCopy();
        copy.add("sampleOrderKey", order.get("keys"));
        copy.addProperty("sampleOrderState", num(order, "status") + (num(order, "sellerId") == caller ? 50 : 0));
        return copy;
    }

    /** 详情：SampleOrderDetailInfo，带买卖双方和收货地址 */
    static JsonObject detail(PigeServer s, JsonObject order, int caller) {
        JsonObject detail = view(order, caller);
        JsonObject seller = UserApi.user(s, num(order, "sellerId"));
        JsonObject buyer = UserApi.user(s, num(order, "buyerId"));
        JsonObject address = s.find("address", num(order, "addressId"));
        detail.add("sampleOrderNum", order.get("keys"));
        detail.add("shopName", seller.get("company"));
        detail.add("sellerPhone", seller.get("telephone"));
        detail.add("sellerLogo", seller.get("logoUrl"));
        detail.add("buyerName", buyer.get("userName"));
        detail.add("buyerCompanyPhone", buyer.get("telephone"));
        detail.add("buyerLogo", buyer.get("logoUrl"));
        if (address != null) {
            detail.add("buyerDetailAddress", address.get("completeAddress"));
            detail.add("buyerDeliveryName", address.get("name"));
            detail.add("buyerDeliveryPhone", address.get("mobilePhone"));
            detail.add("buyerDeliveryTelephone", address.get("telephone"));
            detail.add("buyerDeliveryCompany", address.get("company"));
        }
        detail.add("createTime", order.get("createDate"));
        detail.add("sendTime", order.get("sendDate"));
        detail.add("updateTime", order.get("updateDate"));
        detail.add("logisticsCompany", order.get("logisticsCompanyName"));
        return detail;
    }

    /** 调用者是买家或卖家的样单 */
    static JsonObject order(PigeServer s, PigeServer.Req q, int keys) {
        JsonObject order = s.find("cardOrder", keys);
        if (order == null || num(order, "buyerId") != q.user() && num(order, "sellerId") != q.user()) {
            throw new Fail("样单不存在");
        }
        return order;
    }

    /** 卖家自己的、处于 status 的样单 */
    static JsonObject seller(PigeServer s, PigeServer.Req q, int status) {
        JsonObject order = order(s, q, q.num("cardOrderKey"));
        if (num(order, "sellerId") != q.user()) throw new Fail("只有卖家能操作");
        status(order, status);
        return order;
    }

    static void status(JsonObject order, int status) {
        if (num(order, "status") != status) throw new Fail("样单状态已变化，请刷新后重试");
    }

    static int count(PigeServer s, JsonObject user, String side, int status) {
        return (int) s.table("cardOrder").stream().filter(o -> num(o, side) == num(user, "keys") && num(o, "status") == status
                && !o.has(side + "Deleted")).count();
    }

    static int num(JsonObject row, String field) {
        return OrderApi.num(row, field);
    }
}
