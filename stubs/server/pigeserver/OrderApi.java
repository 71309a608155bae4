package pigeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import pigeserver.PigeServer.Fail;

/**
 * 皮革车、订单、售后、物流、收货地址。
 * 订单的 status 是买家看到的 orderFrameStatus：3 待发货 4 待收货 6 售后 7 已收货 8 已关闭，卖家看到的加 50。
 * 售后 orderServiceStatus：1 申请退款 2 已退款 3 卖家拒绝 10 平台介入中 91 已撤销。
 */
class OrderApi {

    static void register(PigeServer s) {
        cart(s);
        orders(s);
        service(s);
        addresses(s);
        logistics(s);
        s.counter("shopCarCount", u -> (int) s.table("shopCar").stream().filter(r -> num(r, "buyUserId") == num(u, "keys")).count());
        String[] buy = {"buyWfSendCount", "buyWfReceiveCount", "", "buyServiceCount", "buyAlreadyReceiveCount"};
        String[] sell = {"sellWfSendCount", "sellSendedCount", "", "sellServiceCount", "sellAlreadyReceiveCount"};
        for (int i = 0; i < buy.length; i++) {
            int status = i + 3;
            if (buy[i].isEmpty()) continue;
            s.counter(buy[i], u -> count(s, u, "buyUserId", status));
            s.counter(sell[i], u -> count(s, u, "sellUserId", status));
        }
    }

    // ---- 皮革车：每行一个产品（买家、卖家、产品），orderShopCarInfo 是它的色卡 ----

    static void cart(PigeServer s) {
        s.on("/pige/order/selectShopCar", q -> {
            Map<Integer, JsonObject> companies = new LinkedHashMap<>();
            for (JsonObject row : s.table("shopCar")) {
                if (num(row, "buyUserId") != q.user()) continue;
                JsonObject company = companies.computeIfAbsent(num(row, "sellUserId"), seller -> {
                    JsonObject c = new JsonObject();
                    c.add("user", s.view(UserApi.user(s, seller)));
                    c.add("shopCarProductInfoList", new JsonArray());
                    return c;
                });
                company.getAsJsonArray("shopCarProductInfoList").add(row);
            }
            return new ArrayList<>(companies.values());
        });
        s.on("/pige/order/addToShopCar", q -> {
            login(s, q);
            for (JsonElement c : q.json("productInfo").getAsJsonArray()) {
                int seller = num(c.getAsJsonObject().getAsJsonObject("user"), "keys");
                for (JsonElement p : c.getAsJsonObject().getAsJsonArray("shopCarProductInfoList")) {
                    JsonObject product = p.getAsJsonObject();
                    JsonObject row = first(s.table("shopCar"), r -> num(r, "buyUserId") == q.user()
                            && num(r, "productId") == num(product, "productId") && num(r, "proType") == num(product, "proType"));
                    if (row == null) {
                        row = product.deepCopy();
                        row.addProperty("buyUserId", q.user());
                        row.addProperty("sellUserId", seller);
                        row.add("orderShopCarInfo", new JsonArray());
                        // 参考价：供应的 basePrice、尾货的 dealPrice
                        JsonObject info = s.find(num(product, "proType") == 0 ? "vendor" : "stock", num(product, "productId"));
                        if (info != null) row.add("dealPrice", info.get(num(product, "proType") == 0 ? "basePrice" : "dealPrice"));
                        s.add("shopCar", row);
                    }
                    JsonArray cards = row.getAsJsonArray("orderShopCarInfo");
                    for (JsonElement card : product.getAsJsonArray("orderShopCarInfo")) {
                        JsonObject copy = card.getAsJsonObject().deepCopy();
                        // 同一色号再加入时累加数量
                        JsonObject same = null;
                        for (JsonElement c2 : cards) {
                            if (c2.getAsJsonObject().get("colorCardNo").equals(copy.get("colorCardNo"))) same = c2.getAsJsonObject();
                        }
                        if (same != null) {
                            same.addProperty("buyCount", same.get("buyCount").getAsDouble() + copy.get("buyCount").getAsDouble());
                            continue;
                        }
                        copy.addProperty("keys", s.nextId("shopCarCard"));
                        if (!row.has("dealPrice")) row.add("dealPrice", copy.get("productPrice"));
                        cards.add(copy);
                    }
                }
            }
            return null;
        });
        s.on("/pige/order/deleteShopCar", q -> s.table("shopCar").remove(cartRow(s, q, q.num("shopCartKeys"))));
        s.on("/pige/order/deleteShopCarCard", q -> {
            int key = q.num("shopCartColorCardKey");
            JsonObject row = cartRow(s, q, cardOwner(s, key));
            row.getAsJsonArray("orderShopCarInfo").remove(card(row, key));
            return null;
        });
        s.on("/pige/order/updateShopCar", q -> {
            int key = q.num("shopCarCardKeys");
            double count = Double.parseDouble(q.str("buyCount"));
            if (count < 0) throw new Fail("购买数量不能小于0");
            card(cartRow(s, q, cardOwner(s, key)), key).getAsJsonObject().addProperty("buyCount", count);
            return null;
        });
    }

    static JsonObject cartRow(PigeServer s, PigeServer.Req q, int keys) {
        JsonObject row = s.find("shopCar", keys);
        if (row == null || num(row, "buyUserId") != q.user()) throw new Fail("皮革车里没有这件商品");
        return row;
    }

    static int cardOwner(PigeServer s, int cardKey) {
        JsonObject row = first(s.table("shopCar"), r -> card(r, cardKey) != null);
        return row == null ? 0 : num(row, "keys");
    }

    static JsonElement card(JsonObject row, int cardKey) {
        for (JsonElement card : row.getAsJsonArray("orderShopCarInfo")) {
            if (num(card.getAsJsonObject(), "keys") == cardKey) return card;
        }
        return null;
    }

    // ---- 订单 ----

    static void orders(PigeServer s) {
        s.on("/pige/order/createOrderInfo", q -> {
            login(s, q);
            // 结算的皮革车商品在下单后移出皮革车
            List<JsonObject> settled = new ArrayList<>();
            if (q.str("shopCartKeys") != null) {
                for (JsonElement key : q.json("shopCartKeys").getAsJsonArray()) {
                    // 立即购买的商品不在皮革车里，它的 key 是 0
                    if (key.getAsInt() != 0) settled.add(cartRow(s, q, key.getAsInt()));
                }
            }
            List<JsonObject> created = new ArrayList<>();
            for (JsonElement e : q.json("orderInfoModel").getAsJsonArray()) {
                JsonObject order = e.getAsJsonObject().deepCopy();
                JsonObject address = s.find("address", num(order, "deliveryAddressId"));
                if (address == null || num(address, "userId") != q.user()) throw new Fail("请选择配送地址");
                order.addProperty("sellUserId", num(order.remove("sellUserInfo").getAsJsonObject(), "keys"));
                order.addProperty("buyUserId", q.user());
                order.addProperty("status", 3);
                order.addProperty("createDate", PigeServer.now());
                s.add("order", order);
                for (JsonElement p : order.getAsJsonArray("orderProductInfo")) {
                    JsonObject product = p.getAsJsonObject();
                    product.addProperty("keys", s.nextId("orderProduct"));
                    product.addProperty("orderId", num(order, "keys"));
                    for (JsonElement card : product.getAsJsonArray("orderCardInfoList")) {
                        card.getAsJsonObject().addProperty("keys", s.nextId("orderCard"));
                        card.getAsJsonObject().addProperty("orderProductId", num(product, "keys"));
                    }
                }
                created.add(view(s, order, q.user()));
            }
            s.table("shopCar").removeAll(settled);
            return created;
        });
        // orderStatus 3..8 买家的，53..58 卖家的；售后中的订单列在待收货里
        s.on("/pige/order/selectOrderInfo", q -> {
            int tab = q.num("orderStatus");
            int status = tab % 50;
            String side = tab > 50 ? "sellUserId" : "buyUserId";
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> all = s.table("order");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject order = all.get(i);
                if (num(order, side) == q.user() && (num(order, "status") == status || status == 4 && num(order, "status") == 6) && !order.has(side + "Deleted")) {
                    list.add(view(s, order, q.user()));
                }
            }
            int from = Math.min(list.size(), (q.num("page") - 1) * q.num("pageNo"));
            return list.subList(from, Math.min(list.size(), from + q.num("pageNo")));
        });
        s.on("/pige/order/selectOrderDetailInfo", q -> {
            JsonObject order = order(s, q, q.num("orderKey"));
            JsonObject detail = new JsonObject();
            detail.add("orderInfoModel", view(s, order, q.user()));
            detail.add("addressInfo", s.find("address", num(order, "deliveryAddressId")));
            if (order.has("logisticsId")) {
                detail.add("logisticDetailInfo", logistic(order));
            }
            return detail;
        });
        s.on("/pige/order/selectLogisticInfo", q -> {
            JsonObject order = order(s, q, q.num("orderKey"));
            if (!order.has("logisticsId")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "NG");
                answer.addProperty("errorMessage", "卖家尚未发货");
                return answer;
            }
            return logistic(order);
        });
        s.on("/pige/order/selectCloseReason", q -> s.table("closeReason").stream()
                .filter(r -> num(r, "buySellType") == q.num("buySellType")).toList());
        s.on("/api/order/closeOrder", q -> {
            JsonObject order = order(s, q, q.num("orderKey"));
            status(order, 3);
            JsonObject reason = first(s.table("closeReason"), r -> num(r, "code") == q.num("closeReason"));
            order.addProperty("status", 8);
            order.addProperty("orderCloseIdentity", q.num("closeRole"));
            order.addProperty("closeReason", reason == null ? "" : reason.get("value").getAsString());
            order.addProperty("closedDate", PigeServer.now());
            return null;
        });
        s.on("/api/order/deleteOrder", q -> {
            JsonObject order = order(s, q, q.num("orderKey"));
            if (num(order, "status") != 7 && num(order, "status") != 8) throw new Fail("交易未结束的订单不能删除");
            order.addProperty(num(order, "buyUserId") == q.user() ? "buyUserIdDeleted" : "sellUserIdDeleted", true);
            return null;
        });
        s.on("/api/order/remindOrderSend", q -> {
            JsonObject order = order(s, q, q.num("orderKeys"));
            status(order, 3);
            order.addProperty("remindCount", num(order, "remindCount") + 1);
            return null;
        });
        s.on("/api/order/confirmReceiveAndTransfor", q -> {
            JsonObject order = order(s, q, q.num("orderKey"));
            status(order, 4);
            order.addProperty("status", 7);
            order.addProperty("receiveDate", PigeServer.now());
            order.addProperty("evaluateStatus", 1); // 1 待评价，0 已评价
            return null;
        });
        s.on("/api/order/delayReceiveTime", q -> {
            JsonObject order = order(s, q, q.num("orderKey"));
            status(order, 4);
            if (order.has("hasAlreadyDelayTime") && order.get("hasAlreadyDelayTime").getAsBoolean()) throw new Fail("已经延长过收货时间");
            order.addProperty("hasAlreadyDelayTime", true);
            return null;
        });
        s.on("/api/order/reviewOrder", q -> {
            List<JsonObject> reviewed = new ArrayList<>();
            for (JsonElement e : q.json("bbsReviewInfoList").getAsJsonArray()) {
                JsonObject review = e.getAsJsonObject().deepCopy();
                JsonObject order = order(s, q, num(review, "orderId"));
                if (num(order, "status") != 7 || num(order, "evaluateStatus") != 1) throw new Fail("该订单不能评价");
                JsonObject user = s.caller(q);
                review.addProperty("userId", q.user());
                review.addProperty("userName", user.get("userName").getAsString());
                review.addProperty("telephone", user.get("telephone").getAsString());
                review.addProperty("createDate", PigeServer.now());
                s.add("review", review);
                order.addProperty("reviewKey", num(review, "keys"));
                reviewed.add(order);
            }
            // 每件产品的评价都存下后，订单才算已评价
            reviewed.forEach(order -> order.addProperty("evaluateStatus", 0));
            return null;
        });
        s.on("/pige/order/selectOrderReviewListInfo", q -> s.table("review").stream()
                .filter(r -> num(r, "orderId") == q.num("orderKey")).toList());
        s.on("/api/order/changeOrderPayMoney", q -> {
            JsonObject order = order(s, q, q.num("orderKey"));
            status(order, 3);
            if (num(order, "sellUserId") != q.user()) throw new Fail("只有卖家能修改价格");
            if (new BigDecimal(q.str("newMoney")).signum() <= 0) throw new Fail("订单金额必须大于0");
            order.addProperty("paidMoney", new BigDecimal(q.str("newMoney")));
            return null;
        });
        s.on("/pige/order/sellerDelivery", q -> {
            JsonObject order = order(s, q, q.num("orderKey"));
            status(order, 3);
            if (num(order, "sellUserId") != q.user()) throw new Fail("只有卖家能发货");
            order.addProperty("status", 4);
            order.addProperty("sendDate", PigeServer.now());
            order.addProperty("logisticsId", q.str("logisticsId"));
            order.addProperty("logisticsCompanyName", q.str("logisticsCompanyName"));
            order.addProperty("logisticsCompanyId", q.num("logisticsCompanyId"));
            if (q.str("logisticsBillImage") != null) order.addProperty("logisticsBillImage", q.str("logisticsBillImage"));
            return null;
        });
    }

    /** 订单答给调用者：买家看 status，卖家看 50+status，带卖家和买家信息 */
    static JsonObject view(PigeServer s, JsonObject order, int caller) {
        JsonObject copy = order.deepCopy();
        JsonObject buyer = UserApi.user(s, num(order, "buyUserId"));
        copy.add("sellUserInfo", s.view(UserApi.user(s, num(order, "sellUserId"))));
        copy.add("buyUserPhone", buyer.get("telephone"));
        copy.add("buyUserCompanyName", buyer.get("company"));
        copy.addProperty("orderFrameStatus", num(order, "status") + (num(order, "sellUserId") == caller ? 50 : 0));
        return copy;
    }

    static JsonObject logistic(JsonObject order) {
        JsonObject info = new JsonObject();
        info.addProperty("status", "OK");
        info.add("logisticCompanyName", order.get("logisticsCompanyName"));
        info.add("logisticCode", order.get("logisticsId"));
        if (order.has("logisticsBillImage")) info.add("billImageURL", order.get("logisticsBillImage"));
        // 物流轨迹：新的在前
        JsonArray traces = new JsonArray();
        if (order.has("receiveDate")) traces.add(trace(order, "receiveDate", "买家已签收"));
        traces.add(trace(order, "sendDate", order.get("logisticsCompanyName").getAsString() + " 已揽收，运单号 " + order.get("logisticsId").getAsString()));
        info.add("traces", traces);
        return info;
    }

    static JsonObject trace(JsonObject order, String date, String station) {
        JsonObject trace = new JsonObject();
        trace.add("acceptTime", order.get(date));
        trace.addProperty("acceptStation", station);
        return trace;
    }

    /** 调用者是买家或卖家的订单 */
    static JsonObject order(PigeServer s, PigeServer.Req q, int keys) {
        JsonObject order = s.find("order", keys);
        if (order == null || num(order, "buyUserId") != q.user() && num(order, "sellUserId") != q.user()) {
            throw new Fail("订单不存在");
        }
        return order;
    }

    static void status(JsonObject order, int status) {
        if (num(order, "status") != status) throw new Fail("订单状态已变化，请刷新后重试");
    }

    static int count(PigeServer s, JsonObject user, String side, int status) {
        return (int) s.table("order").stream().filter(o -> num(o, side) == num(user, "keys") && num(o, "status") == status
                && !o.has(side + "Deleted") && (status != 7 || num(o, "evaluateStatus") == 1)).count();
    }

    // ---- 售后 ----

    static void service(PigeServer s) {
        s.on("/pige/order/applyForAfterSale", q -> {
            JsonObject order = order(s, q, q.num("orderKey"));
            status(order, 4);
            if (num(order, "isCustomer") != 0) throw new Fail("该订单不能再申请售后");
            JsonObject service = new JsonObject();
            service.addProperty("keys", s.nextId("service"));
            service.addProperty("orderId", num(order, "keys"));
            service.addProperty("buyUserId", num(order, "buyUserId"));
            service.addProperty("shopUserId", num(order, "sellUserId"));
            service.addProperty("applyMaxCount", 2);
            service.addProperty("appealCountMax", 1);
            service.addProperty("createDate", PigeServer.now());
            order.add("orderServiceInfo", service);
            order.addProperty("status", 6);
            apply(s, q, order, service);
            return null;
        });
        s.on("/pige/order/applyForAfterSaleWhenSellerRefuse", q -> {
            JsonObject order = serviceOrder(s, q);
            JsonObject service = order.getAsJsonObject("orderServiceInfo");
            if (num(service, "orderServiceStatus") != 3) throw new Fail("售后状态已变化，请刷新后重试");
            if (num(service, "applyCount") >= num(service, "applyMaxCount")) throw new Fail("申请售后次数已用完");
            apply(s, q, order, service);
            return null;
        });
        s.on("/api/order/sellerRefuseSeivice", q -> {
            JsonObject service = seller(serviceOrder(s, q), q, 1);
            service.addProperty("sellerRefuseReason", q.str("refuseReason"));
            setService(service, 3, "卖家拒绝退款");
            return null;
        });
        s.on("/api/order/sellerConfirmServiceForYB", q -> {
            setService(seller(serviceOrder(s, q), q, 1), 2, "退款成功");
            return null;
        });
        s.on("/api/order/cancleService", q -> {
            JsonObject order = serviceOrder(s, q);
            // 撤销后回到待收货，且不能再申请售后
            order.addProperty("status", 4);
            order.addProperty("isCustomer", 1);
            setService(order.getAsJsonObject("orderServiceInfo"), 91, "买家已撤销售后");
            return null;
        });
        s.on("/pige/order/applyPipgeJoin", q -> {
            JsonObject service = serviceOrder(s, q).getAsJsonObject("orderServiceInfo");
            if (num(service, "orderServiceStatus") != 3) throw new Fail("卖家拒绝退款后才能申请平台介入");
            if (num(service, "appealCount") >= num(service, "appealCountMax")) throw new Fail("申请介入次数已用完");
            JsonObject appeal = new JsonObject();
            appeal.addProperty("serviceId", num(service, "keys"));
            appeal.addProperty("applyReason", q.str("applyReason"));
            appeal.add("applyEvidence", list(q.str("applyEvidence")));
            s.add("appeal", appeal);
            service.addProperty("appealReason", q.str("applyReason"));
            service.addProperty("appealCount", num(service, "appealCount") + 1);
            service.addProperty("appealEvidenceId", num(appeal, "keys"));
            setService(service, 10, "平台介入处理中");
            return null;
        });
        s.on("/pige/order/queryCustomerEvidenceInfo", q -> {
            JsonObject evidence = s.find("evidence", q.num("customerEvidenceId"));
            if (evidence == null) throw new Fail("售后申请不存在");
            return evidence;
        });
    }

    /** 一次退款申请：凭证存一行，售后转为申请退款 */
    static void apply(PigeServer s, PigeServer.Req q, JsonObject order, JsonObject service) {
        BigDecimal money = new BigDecimal(q.str("returnMoney"));
        if (money.signum() <= 0 || money.compareTo(order.get("paidMoney").getAsBigDecimal()) > 0) throw new Fail("退款金额不正确");
        JsonObject evidence = new JsonObject();
        evidence.add("orderMoney", order.get("paidMoney"));
        evidence.addProperty("backMoney", money);
        evidence.addProperty("backReason", q.str("returnReason"));
        evidence.add("returnEvidence", list(q.str("returnEvidence")));
        s.add("evidence", evidence);
        service.addProperty("returnMoney", money);
        service.addProperty("returnReason", q.str("returnReason"));
        service.add("returnEvidence", evidence.get("returnEvidence"));
        service.addProperty("customerEvidenceId", num(evidence, "keys"));
        service.addProperty("applyCount", num(service, "applyCount") + 1);
        setService(service, 1, "买家申请退款，等待卖家处理");
    }

    static JsonObject serviceOrder(PigeServer s, PigeServer.Req q) {
        JsonObject order = first(s.table("order"), o -> o.has("orderServiceInfo")
                && num(o.getAsJsonObject("orderServiceInfo"), "keys") == q.num("serviceKey"));
        if (order == null) throw new Fail("售后申请不存在");
        return order(s, q, num(order, "keys"));
    }

    static JsonObject seller(JsonObject order, PigeServer.Req q, int status) {
        JsonObject service = order.getAsJsonObject("orderServiceInfo");
        if (num(order, "sellUserId") != q.user()) throw new Fail("只有卖家能处理退款");
        if (num(service, "orderServiceStatus") != status) throw new Fail("售后状态已变化，请刷新后重试");
        return service;
    }

    static void setService(JsonObject service, int status, String description) {
        service.addProperty("orderServiceStatus", status);
        service.addProperty("serviceStatusDescription", description);
        service.addProperty("updateDate", PigeServer.now());
    }

    static JsonArray list(String joined) {
        JsonArray array = new JsonArray();
        if (joined != null && !joined.isEmpty()) {
            for (String key : joined.split(",")) array.add(key);
        }
        return array;
    }

    // ---- 收货地址 ----

    static void addresses(PigeServer s) {
        s.on("/pige/order/selectOrderDeliveryAddress", q -> s.table("address").stream().filter(a -> num(a, "userId") == q.user()).toList());
        s.on("/pige/order/selectDefaultDeliveryAddress", q -> address(s, q));
        s.on("/pige/order/addAddress", q -> {
            login(s, q);
            JsonObject address = fill(s, q.json("addressInfo").getAsJsonObject());
            address.addProperty("userId", q.user());
            address.addProperty("createDate", PigeServer.now());
            // 第一个地址即默认地址
            if (address(s, q) == null) address.addProperty("defaultAddress", 0);
            s.add("address", address);
            if (num(address, "defaultAddress") == 0) setDefault(s, q, address);
            return address;
        });
        s.on("/pige/order/changeAddress", q -> {
            JsonObject info = q.json("addressInfo").getAsJsonObject();
            JsonObject address = myAddress(s, q, num(info, "keys"));
            for (String field : new String[]{"name", "areaId", "address", "mobilePhone", "telephone", "company", "defaultAddress"}) {
                address.add(field, info.get(field));
            }
            if (num(address, "defaultAddress") == 0) setDefault(s, q, address);
            return fill(s, address);
        });
        s.on("/pige/order/deleteAddress", q -> s.table("address").remove(myAddress(s, q, q.num("addressKey"))));
        s.on("/pige/order/changeToDefaultAddress", q -> {
            setDefault(s, q, myAddress(s, q, q.num("addressKey")));
            return null;
        });
    }

    /** 默认地址：app 里 defaultAddress 0 为默认，1 为普通 */
    static JsonObject address(PigeServer s, PigeServer.Req q) {
        return first(s.table("address"), a -> num(a, "userId") == q.user() && a.has("defaultAddress") && num(a, "defaultAddress") == 0);
    }

    static void setDefault(PigeServer s, PigeServer.Req q, JsonObject chosen) {
        s.table("address").stream().filter(a -> num(a, "userId") == q.user()).forEach(a -> a.addProperty("defaultAddress", a == chosen ? 0 : 1));
    }

    static JsonObject myAddress(PigeServer s, PigeServer.Req q, int keys) {
        JsonObject address = s.find("address", keys);
        if (address == null || num(address, "userId") != q.user()) throw new Fail("地址不存在");
        return address;
    }

    /** 由 areaId 填省、市、区和完整地址 */
    static JsonObject fill(PigeServer s, JsonObject address) {
        if (num(address, "areaId") == 0 || address.get("address") == null || address.get("address").isJsonNull()) throw new Fail("请填写完整的地址");
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject area = area(s, num(address, "areaId")); area != null; area = area(s, num(area, "parentId"))) {
            path.add(0, area);
        }
        StringBuilder complete = new StringBuilder();
        String[] names = {"province", "city", "area"};
        for (int i = 0; i < path.size(); i++) {
            complete.append(path.get(i).get("areaName").getAsString());
            if (i < 3) address.add(names[i], path.get(i).get("areaName"));
            if (i < 2) address.add(names[i] + "Id", path.get(i).get("keys"));
        }
        address.addProperty("completeAddress", complete + address.get("address").getAsString());
        return address;
    }

    static JsonObject area(PigeServer s, int keys) {
        return first(s.table("area"), a -> num(a, "keys") == keys);
    }

    // ---- 物流公司：系统的 logistics 表，卖家自己的 delivery 表 ----

    static void logistics(PigeServer s) {
        s.on("/pige/order/selectAllDeliveryInfo", q -> s.table("logistics"));
        s.on("/pige/order/selectUserDeliveryInfo", q -> s.table("delivery").stream().filter(d -> num(d, "userId") == q.user()).toList());
        s.on("/pige/order/addDeliveryForNew", q -> {
            login(s, q);
            JsonObject added = null;
            for (String id : q.str("deliveryInfo").split(",")) {
                if (id.isEmpty()) continue;
                JsonObject company = s.find("logistics", Integer.parseInt(id.trim()));
                if (company == null) throw new Fail("物流公司不存在");
                added = addDelivery(s, q, num(company, "keys"), company.get("companyName").getAsString());
            }
            return added;
        });
        s.on("/pige/order/addDeliveryForSelfInput", q -> {
            login(s, q);
            String name = q.str("selfInputCompanyName");
            if (name == null || name.trim().isEmpty()) throw new Fail("请输入物流公司名称");
            return addDelivery(s, q, 0, name.trim());
        });
        s.on("/pige/order/changeToDefaultDelivery", q -> {
            JsonObject chosen = myDelivery(s, q, q.num("deliveryKey"));
            s.table("delivery").stream().filter(d -> num(d, "userId") == q.user()).forEach(d -> d.addProperty("isDefault", d == chosen ? 1 : 0));
            return chosen;
        });
        s.on("/pige/order/deleteDelivery", q -> s.table("delivery").remove(myDelivery(s, q, q.num("deliveryKey"))));
    }

    static JsonObject addDelivery(PigeServer s, PigeServer.Req q, int logisticsId, String name) {
        List<JsonObject> mine = s.table("delivery").stream().filter(d -> num(d, "userId") == q.user()).toList();
        JsonObject same = first(mine, d -> d.get("companyName").getAsString().equals(name));
        if (same != null) return same;
        JsonObject delivery = new JsonObject();
        delivery.addProperty("logisticsId", logisticsId);
        delivery.addProperty("companyName", name);
        delivery.addProperty("userId", q.user());
        delivery.addProperty("isDefault", mine.isEmpty() ? 1 : 0);
        delivery.addProperty("order", mine.size() + 1);
        delivery.addProperty("createDate", PigeServer.now());
        return s.add("delivery", delivery);
    }

    static JsonObject myDelivery(PigeServer s, PigeServer.Req q, int keys) {
        JsonObject delivery = s.find("delivery", keys);
        if (delivery == null || num(delivery, "userId") != q.user()) throw new Fail("物流公司不存在");
        return delivery;
    }

    // ---- helpers ----

    static void login(PigeServer s, PigeServer.Req q) {
        if (s.caller(q) == null) throw new Fail("请先登录");
    }

    static int num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static <T> T first(List<T> rows, Predicate<T> test) {
        for (T row : rows) {
            if (test.test(row)) return row;
        }
        return null;
    }
}
