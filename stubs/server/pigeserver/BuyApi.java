package pigeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import pigeserver.PigeServer.Fail;

/**
 * 采购信息与报价。采购 buy 表：发布的 PubBuyInfoMdl 加 userId、buyInfoStatus（4 报价中 5 已成交 6 完成
 * 7 过期 8 用户关闭 9 系统关闭）；报价 baojia 表：PPBaoJiaModel 加 vendorKey、state（1 待采纳 2 被采纳 3 未被采纳）
 */
class BuyApi {

    /** 未认证用户可报价的次数 */
    static final int BAOJIA_MAX = 5;

    static void register(PigeServer s) {
        // 发布：答复材质相同的在售供应产品
        s.on("/pige/buyer/pubBuy", q -> {
            JsonObject buy = mdl(q);
            buy.addProperty("userId", q.user());
            buy.addProperty("buyInfoStatus", 4);
            buy.addProperty("createDate", PigeServer.now());
            buy.addProperty("updateDate", PigeServer.now());
            s.add("buy", buy);
            JsonObject news = list(s, buy, 0);
            news.addProperty("proType", 2);
            s.table("news").add(news);
            return recommend(s, buy);
        });
        // 修改：报过价的不能改
        s.on("/pige/buyer/updateBuy", q -> {
            JsonObject mdl = mdl(q);
            JsonObject buy = mine(s, q, mdl.get("cgId").getAsInt());
            if (count(s, "baojia", b -> b.get("buyInfoKey").getAsInt() == buy.get("keys").getAsInt()) > 0) {
                throw new Fail("已经被报价的采购不能修改");
            }
            mdl.entrySet().forEach(e -> buy.add(e.getKey(), e.getValue()));
            buy.addProperty("updateDate", PigeServer.now());
            return null;
        });
        // 关闭（用户主动关闭）
        s.on("/pige/buyer/deleteBuy", q -> {
            JsonObject buy = mine(s, q, q.num("cgId"));
            buy.addProperty("buyInfoStatus", 8);
            buy.addProperty("updateDate", PigeServer.now());
            return null;
        });
        s.on("/pige/buyer/queryBuyCloseReason", q -> s.table("buyCloseReason"));

        // 采购市场：dataType 1 全部 3 与我相关（主营产品）4 采购 5 需求；condition 搜标题和公司
        s.on("/pige/buyer/buyerInfoList", q -> {
            JsonObject me = s.caller(q);
            String condition = q.str("condition") == null ? "" : q.str("condition");
            JsonObject filter = q.str("filter") == null ? new JsonObject() : q.json("filter").getAsJsonObject();
            int dataType = q.num("dataType");
            return page(s, q, "buy", b -> {
                JsonObject user = s.find("user", b.get("userId").getAsInt());
                int material = material(b);
                return b.get("buyInfoStatus").getAsInt() == 4
                        && (b.get("name").getAsString().contains(condition) || user.get("company").getAsString().contains(condition))
                        && (dataType != 3 || me != null && ("," + me.get("mainProductIds").getAsString() + ",").contains("," + material + ","))
                        && (dataType != 4 && dataType != 5 || b.get("buyNeedType").getAsInt() == dataType - 4)
                        && (!filter.has("materials") || filter.get("materials").isJsonNull() || filter.getAsJsonArray("materials").isEmpty()
                                || keysOf(filter.getAsJsonArray("materials")).contains(material));
            }, b -> list(s, b, q.user()));
        });
        // 我的采购：status 1 报价中 2 已成交 3 完成 4 关闭
        s.on("/pige/buyer/queryMyBuyInfoList", q -> page(s, q, "buy", b -> b.get("userId").getAsInt() == q.num("loginUser")
                && tab(b.get("buyInfoStatus").getAsInt()) == q.num("status"), b -> list(s, b, q.user())));
        // 某用户发布的采购
        s.on("/pige/buyer/queryUserBuyInfoList", q -> page(s, q, "buy", b -> b.get("userId").getAsInt() == q.num("userKey")
                && b.get("buyInfoStatus").getAsInt() >= 4, b -> list(s, b, q.user())));
        // 某用户报过价的采购
        s.on("/pige/buyer/queryUserHasOfferedBuyInfoList", q -> page(s, q, "buy", b -> count(s, "baojia",
                j -> j.get("buyInfoKey").getAsInt() == b.get("keys").getAsInt() && j.get("vendorKey").getAsInt() == q.num("userKey")) > 0,
                b -> list(s, b, q.user())));

        s.on("/pige/buyer/getBuyerInfo", q -> list(s, buy(s, q.num("cgId")), q.user()));
        s.on("/pige/buyer/buyDetailInfo", q -> {
            JsonObject buy = buy(s, q.num("cgId"));
            int keys = buy.get("keys").getAsInt();
            ShopApi.trace(s, q, 2, keys);
            JsonObject user = s.find("user", buy.get("userId").getAsInt());
            if (q.num("userKey") != buy.get("userId").getAsInt()) {
                buy.addProperty("sellerScanCount", num(buy, "sellerScanCount") + 1);
            }
            JsonObject mdl = buy.deepCopy();
            mdl.addProperty("cgId", keys);
            mdl.addProperty("infoStatus", buy.get("buyInfoStatus").getAsInt());
            JsonArray quotes = new JsonArray();
            for (JsonObject b : s.table("baojia")) {
                if (b.get("buyInfoKey").getAsInt() == keys) {
                    quotes.add(quote(s, b, buy));
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("keys", keys);
            d.add("pubBuyInfoMdl", mdl);
            d.add("baoJiaListModelList", quotes);
            d.addProperty("publisherKey", user.get("keys").getAsInt());
            d.add("publisherName", user.get("company"));
            d.add("publisherIconURL", user.get("logoUrl"));
            d.addProperty("publisherLocation", SupplyApi.location(s, user));
            d.addProperty("publisherPhone", user.get("telephone").getAsString());
            d.addProperty("buyInfoStatus", buy.get("buyInfoStatus").getAsInt());
            d.add("countDownStartDate", buy.get("createDate"));
            // 已采纳的报价及其报价人的报价数、成交数
            JsonObject accepted = s.table("baojia").stream().filter(b -> b.get("buyInfoKey").getAsInt() == keys && b.get("state").getAsInt() == 2).findFirst().orElse(null);
            int seller = accepted == null ? -1 : accepted.get("vendorKey").getAsInt();
            d.addProperty("acceptBaojiaFlag", accepted != null);
            d.addProperty("sellerBaojiaCount", count(s, "baojia", b -> b.get("vendorKey").getAsInt() == seller));
            d.addProperty("sellerSuccessTradeCount", count(s, "baojia", b -> b.get("vendorKey").getAsInt() == seller && b.get("state").getAsInt() == 2));
            d.addProperty("sellerScanCount", num(buy, "sellerScanCount"));
            d.addProperty("publishBuyCount", count(s, "buy", b -> b.get("userId").getAsInt() == user.get("keys").getAsInt()));
            d.addProperty("buyReceiveBaojiaCount", count(s, "baojia", b -> buy(s, b.get("buyInfoKey").getAsInt()).get("userId").getAsInt() == user.get("keys").getAsInt()));
            d.addProperty("buySuccessTradeCount", count(s, "buy", b -> b.get("userId").getAsInt() == user.get("keys").getAsInt() && b.get("buyInfoStatus").getAsInt() == 5));
            d.addProperty("attentionStatus", s.table("attention").stream().anyMatch(a -> a.get("userId").getAsInt() == q.user()
                    && a.get("beAttentionUserId").getAsInt() == user.get("keys").getAsInt()) ? 1 : 0);
            d.add("userLevelAndAuthInfo", auth(user));
            return d;
        });

        // 报价：一条采购每人报一次
        s.on("/pige/buyer/customBaojia", q -> {
            JsonObject quote = q.json("params").getAsJsonObject();
            urls(quote, "textureImages");
            JsonObject buy = buy(s, quote.get("buyInfoKey").getAsInt());
            if (buy.get("buyInfoStatus").getAsInt() != 4) {
                throw new Fail("该采购已不再接受报价");
            }
            if (count(s, "baojia", b -> b.get("buyInfoKey").getAsInt() == buy.get("keys").getAsInt() && b.get("vendorKey").getAsInt() == q.num("userKey")) > 0) {
                throw new Fail("您已对该采购报过价");
            }
            quote.addProperty("vendorKey", q.num("userKey"));
            quote.add("priceUnit", buy.get("productLengthUnit"));
            quote.addProperty("state", 1);
            quote.addProperty("createDate", PigeServer.now());
            quote.addProperty("baojiaUpdateDate", PigeServer.now());
            s.add("baojia", quote);
            return null;
        });
        s.on("/pige/buyer/updateBaoJia", q -> {
            JsonObject mdl = q.json("params").getAsJsonObject();
            JsonObject quote = myQuote(s, q, mdl.get("keys").getAsInt());
            urls(mdl, "textureImages");
            for (String field : new String[]{"price", "priceType", "description", "textureImages"}) {
                quote.add(field, mdl.get(field));
            }
            quote.addProperty("baojiaUpdateDate", PigeServer.now());
            return null;
        });
        s.on("/pige/buyer/deleteBaojia", q -> {
            JsonObject quote = myQuote(s, q, q.num("keys"));
            if (quote.get("state").getAsInt() == 2) {
                throw new Fail("已被采纳的报价不能删除");
            }
            s.table("baojia").remove(quote);
            return null;
        });
        // 采纳：采购成交，其余报价未被采纳
        s.on("/pige/buyer/acceptBaojia", q -> {
            JsonObject buy = mine(s, q, q.num("cgId"));
            if (buy.get("buyInfoStatus").getAsInt() != 4) {
                throw new Fail("该采购已不在报价中");
            }
            JsonObject accepted = s.find("baojia", q.num("baojiaId"));
            if (accepted == null || accepted.get("buyInfoKey").getAsInt() != q.num("cgId")) {
                throw new Fail("报价不存在");
            }
            for (JsonObject b : s.table("baojia")) {
                if (b.get("buyInfoKey").getAsInt() == q.num("cgId")) {
                    b.addProperty("state", b == accepted ? 2 : 3);
                }
            }
            buy.addProperty("buyInfoStatus", 5);
            buy.addProperty("updateDate", PigeServer.now());
            return null;
        });
        // 我的报价：status 即 state
        s.on("/pige/buyer/queryMyOfferInfoList", q -> page(s, q, "baojia", b -> b.get("vendorKey").getAsInt() == q.user()
                && b.get("state").getAsInt() == q.num("status"), b -> offer(s, b)));
        // 报价次数：认证用户不限
        s.on("/pige/buyer/getBaojiaMaxCount", q -> {
            JsonObject user = UserApi.user(s, q.num("userKeys"));
            JsonObject d = new JsonObject();
            d.addProperty("maxCount", user.get("authStatus").getAsInt() == 1 ? Integer.MAX_VALUE : BAOJIA_MAX);
            d.addProperty("publishedCount", count(s, "baojia", b -> b.get("vendorKey").getAsInt() == q.num("userKeys")));
            d.addProperty("showMaxCountTips", user.get("authStatus").getAsInt() != 1);
            d.addProperty("authStatus", user.get("authStatus").getAsInt());
            d.addProperty("authType", user.get("authType").getAsInt());
            return PigeServer.GSON.toJson(d);
        });
    }

    // 发来的 PubBuyInfoMdl，去掉由服务端定的字段
    private static JsonObject mdl(PigeServer.Req q) {
        JsonObject mdl = q.json("params").getAsJsonObject();
        mdl.remove("createDate");
        mdl.remove("infoStatus");
        mdl.remove("netProductImages");
        if (!mdl.has("detailTypeInfos")) {
            mdl.add("detailTypeInfos", new JsonObject());
        }
        urls(mdl, "productImages");
        if (mdl.has("voiceFile") && !mdl.get("voiceFile").getAsString().startsWith("http")) {
            mdl.addProperty("voiceFile", UploadApi.fileUrl(mdl.get("voiceFile").getAsString()));
        }
        return mdl;
    }

    // 存储 SDK 传来的 key 换成文件地址
    private static void urls(JsonObject row, String field) {
        JsonArray urls = new JsonArray();
        if (row.has(field)) {
            row.getAsJsonArray(field).forEach(e -> urls.add(e.getAsString().startsWith("http") ? e.getAsString() : UploadApi.fileUrl(e.getAsString())));
        }
        row.add(field, urls);
    }

    static JsonObject buy(PigeServer s, int keys) {
        JsonObject buy = s.find("buy", keys);
        if (buy == null) {
            throw new Fail("采购信息不存在");
        }
        return buy;
    }

    private static JsonObject mine(PigeServer s, PigeServer.Req q, int keys) {
        JsonObject buy = buy(s, keys);
        if (buy.get("userId").getAsInt() != q.user()) {
            throw new Fail("不是您发布的采购");
        }
        return buy;
    }

    private static JsonObject myQuote(PigeServer s, PigeServer.Req q, int keys) {
        JsonObject quote = s.find("baojia", keys);
        if (quote == null || quote.get("vendorKey").getAsInt() != q.user()) {
            throw new Fail("报价不存在");
        }
        return quote;
    }

    // 我的采购的页签
    private static int tab(int status) {
        return status == 4 ? 1 : status == 5 ? 2 : status == 6 ? 3 : status >= 7 ? 4 : 0;
    }

    // 新的在前，按 page、pageNo 分页
    private static List<JsonObject> page(PigeServer s, PigeServer.Req q, String table, Predicate<JsonObject> match,
                                         Function<JsonObject, JsonObject> view) {
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> rows = s.table(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (match.test(rows.get(i))) {
                found.add(rows.get(i));
            }
        }
        int size = q.num("pageNo") > 0 ? q.num("pageNo") : 20;
        int from = Math.min(found.size(), (Math.max(q.num("page"), 1) - 1) * size);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject row : found.subList(from, Math.min(found.size(), from + size))) {
            views.add(view.apply(row));
        }
        return views;
    }

    private static int count(PigeServer s, String table, Predicate<JsonObject> match) {
        return (int) s.table(table).stream().filter(match).count();
    }

    private static int num(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsInt() : 0;
    }

    private static int material(JsonObject buy) {
        JsonElement types = buy.get("detailTypeInfos");
        if (types == null || !types.isJsonObject() || !types.getAsJsonObject().has("materials")) {
            return 0;
        }
        return num(types.getAsJsonObject().getAsJsonObject("materials"), "keys");
    }

    private static List<Integer> keysOf(JsonArray categories) {
        List<Integer> keys = new ArrayList<>();
        categories.forEach(c -> keys.add(c.getAsJsonObject().get("keys").getAsInt()));
        return keys;
    }

    private static JsonObject auth(JsonObject user) {
        JsonObject auth = new JsonObject();
        auth.add("authStatus", user.get("authStatus"));
        auth.add("userLevelId", user.get("userLevelId"));
        return auth;
    }

    // 列表里的一条采购（PPBuyInfo / PPMyBuyMarketListModel 的字段）
    private static JsonObject list(PigeServer s, JsonObject buy, int viewer) {
        int keys = buy.get("keys").getAsInt();
        JsonObject user = s.find("user", buy.get("userId").getAsInt());
        JsonObject v = new JsonObject();
        v.addProperty("keys", keys);
        v.add("title", buy.get("name"));
        v.add("productImages", buy.has("productImages") ? buy.get("productImages") : new JsonArray());
        v.add("showImg", v.getAsJsonArray("productImages").isEmpty() ? null : v.getAsJsonArray("productImages").get(0));
        v.add("tags", buy.get("tags"));
        v.addProperty("buyCount", buy.get("productLength").getAsFloat());
        v.add("proUnit", buy.get("productLengthUnit"));
        v.add("expectPrice", buy.get("expectPrice"));
        v.add("buyInfoStatus", buy.get("buyInfoStatus"));
        v.add("createDate", buy.get("createDate"));
        v.add("updateDate", buy.get("updateDate"));
        v.add("quoteTime", buy.get("validDays"));
        // 已关闭画面“过期未接受报价”一栏把 selectTime 当有效天数显示
        v.add("selectTime", buy.get("validDays"));
        v.add("sysCloseReasonCode", buy.get("sysCloseReasonCode"));
        v.addProperty("sellerScanCount", num(buy, "sellerScanCount"));
        v.addProperty("baojiaCount", count(s, "baojia", b -> b.get("buyInfoKey").getAsInt() == keys));
        v.addProperty("baoJiaed", count(s, "baojia", b -> b.get("buyInfoKey").getAsInt() == keys && b.get("vendorKey").getAsInt() == viewer) > 0);
        v.addProperty("userId", user.get("keys").getAsInt());
        v.addProperty("publishUserId", user.get("keys").getAsInt());
        v.add("publishUserName", user.get("userName"));
        v.add("contactName", user.get("userName"));
        v.add("company", user.get("company"));
        v.add("publisherLogo", user.get("logoUrl"));
        v.addProperty("publisherLocation", SupplyApi.location(s, user));
        v.add("userLevelAndAuthInfo", auth(user));
        return v;
    }

    // 采购详情里的一条报价（PPBaoJiaListModel，status 0 为已采纳）
    private static JsonObject quote(PigeServer s, JsonObject quote, JsonObject buy) {
        JsonObject vendor = s.find("user", quote.get("vendorKey").getAsInt());
        JsonObject v = new JsonObject();
        v.add("keys", quote.get("keys"));
        v.add("cgId", buy.get("keys"));
        for (String field : new String[]{"price", "priceUnit", "priceType", "description", "textureImages", "createDate", "productInfoKey", "priceFromType"}) {
            v.add(field, quote.get(field));
        }
        v.addProperty("status", quote.get("state").getAsInt() == 2 ? 0 : quote.get("state").getAsInt());
        v.add("baojiaUserKey", vendor.get("keys"));
        v.add("baojiaUserLevelId", vendor.get("userLevelId"));
        v.add("baojiaUserTelephone", vendor.get("telephone"));
        v.add("baojiaUserCompany", vendor.get("company"));
        v.add("baojiaUserAddress", vendor.get("address"));
        v.add("baojiaUserLogoUrl", vendor.get("logoUrl"));
        v.add("cgUserId", buy.get("userId"));
        v.add("cgTitle", buy.get("name"));
        v.add("userLevelAndAuthInfo", auth(vendor));
        return v;
    }

    // 我的报价里的一条（PPBaoJiaModel）
    private static JsonObject offer(PigeServer s, JsonObject quote) {
        JsonObject buy = buy(s, quote.get("buyInfoKey").getAsInt());
        JsonObject buyer = s.find("user", buy.get("userId").getAsInt());
        JsonObject vendor = s.find("user", quote.get("vendorKey").getAsInt());
        JsonObject v = quote.deepCopy();
        v.remove("state");
        v.addProperty("isSelect", quote.get("state").getAsString());
        v.add("buyInfoPriceUnit", buy.get("productLengthUnit"));
        v.add("buyInfoTitle", buy.get("name"));
        v.add("buyInfoStatus", buy.get("buyInfoStatus"));
        v.add("caigouLength", buy.get("productLength"));
        v.add("buyExpectPrice", buy.get("expectPrice"));
        v.add("tags", buy.get("tags"));
        v.add("buyCreateDate", buy.get("createDate"));
        v.add("buyUpdateDate", buy.get("updateDate"));
        v.add("quoteTime", buy.get("validDays"));
        JsonArray images = buy.has("productImages") ? buy.getAsJsonArray("productImages") : new JsonArray();
        v.add("textureImageCaigou", images.isEmpty() ? null : images.get(0));
        v.addProperty("imageCaigouAcount", images.size());
        v.add("buyUserKey", buyer.get("keys"));
        v.add("publishBuyerCompanyName", buyer.get("company"));
        v.add("publishBuyerUserName", buyer.get("userName"));
        v.add("publishBuyerTelephone", buyer.get("telephone"));
        v.add("buyerAddress", buyer.get("address"));
        v.add("vendorCompany", vendor.get("company"));
        v.add("vendorTelephone", vendor.get("telephone"));
        v.add("vendorLogoUrl", vendor.get("logoUrl"));
        v.add("userLevelAndAuthInfo", auth(buyer));
        return v;
    }

    // 发布后推荐：材质相同的在售供应产品
    private static List<JsonObject> recommend(PigeServer s, JsonObject buy) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : s.table("vendor")) {
            if (num(product, "productStatus") == 3 && material(buy) != 0 && material(product) == material(buy)) {
                found.add(SupplyApi.item(s, product));
            }
        }
        return found;
    }
}
