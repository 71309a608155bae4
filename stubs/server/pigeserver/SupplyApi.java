package pigeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import pigeserver.PigeServer.Fail;

/**
 * 供应 (vendor 表) 与尾货 (stock 表)，我的发布，产品评价。
 * 每行是 app 发布时的 PubVendorInfoMdl / PubStockInfoMdl，加 keys、userId、createDate、checkFailedReason 和
 * productStatus：1 待审核 2 审核未通过 3 已上架 4 已下架 5 暂存。
 */
class SupplyApi {

    static void register(PigeServer s) {
        area(s, "vendor", "gyId", 0);
        area(s, "stock", "stockId", 1);
        // 评价在 review 表 (订单区域写入)：objectType 0 供应 1 尾货；reviewType 1 全部 2 好评 3 中评 4 差评
        s.on("/pige/order/selectReviewListInfo", q -> s.table("review").stream()
                .filter(r -> num(r, "objectType") == q.num("proType") && num(r, "objectId") == q.num("proId"))
                .filter(r -> q.num("reviewType") <= 1 || level(r) == q.num("reviewType")).toList());
    }

    /** 供应和尾货接口相同，只是表名、id 参数名 (详情用 gyId / kcId) 不同；proType 0 供应 1 尾货 */
    static void area(PigeServer s, String table, String idName, int proType) {
        String base = "/pige/" + table + "/";
        String name = table.substring(0, 1).toUpperCase() + table.substring(1);
        s.on(base + table + "InfoList", q -> list(s, table, q));
        s.on(base + table + "DetailInfo", q -> {
            JsonObject row = mine(s, table, q.num(proType == 0 ? "gyId" : "kcId"), null);
            ShopApi.trace(s, q, proType, num(row, "keys"));
            return detail(s, proType, row, q.num("userKey"));
        });
        PigeServer.Handler publish = q -> publish(s, table, proType, q);
        s.on(base + "pub" + name, publish);
        s.on(base + "update" + name, publish);
        // shopStatus 0 上架 1 下架
        s.on(base + "onOff" + name, q -> {
            JsonObject row = mine(s, table, q.num(idName), q);
            if (num(row, "productStatus") != 3 && num(row, "productStatus") != 4) {
                throw new Fail("未审核通过的信息不能上下架");
            }
            row.addProperty("productStatus", q.num("shopStatus") == 0 ? 3 : 4);
            return null;
        });
        s.on(base + "delete" + name, q -> s.table(table).remove(mine(s, table, q.num(idName), q)));
        s.on(base + "applyCheck", q -> {
            JsonObject row = mine(s, table, q.num(idName), q);
            if (proType == 0 && !has(row, "colorCardImage") || !has(row, "textureImage")) {
                throw new Fail(proType == 0 ? "请上传色卡图和纹路图" : "请上传纹路图");
            }
            if (num(row, "productStatus") == 5) {
                news(s, proType, row);
            }
            row.addProperty("productStatus", 1);
            return null;
        });
        // 发布上限：认证用户 100 条，未认证 5 条 (待审核、未通过、上架、下架都算)
        s.on(base + "getPublishMaxCount", q -> quota(s, table, UserApi.user(s, q.num("userKeys"))));
    }

    static JsonObject quota(PigeServer s, String table, JsonObject user) {
        JsonObject count = new JsonObject();
        count.addProperty("maxCount", num(user, "authStatus") == 1 ? 100 : 5);
        count.addProperty("publishedCount", s.table(table).stream()
                .filter(r -> num(r, "userId") == num(user, "keys") && num(r, "productStatus") != 5).count());
        count.add("authStatus", user.get("authStatus"));
        count.add("authType", user.get("authType"));
        return count;
    }

    /**
     * 列表：loginUser 为店主或我自己时只列他的；productStatus 缺省为 3 (在售)；
     * condition 搜品名、名称、色卡号和公司名；filter 按材质/纹路/用途；sortType 1 价格降序 2 升序，否则新的在前。
     * 尾货 dateType 1 只列特价 (成交价低于原价)。
     */
    static List<JsonObject> list(PigeServer s, String table, PigeServer.Req q) {
        int status = q.str("productStatus") == null ? 3 : q.num("productStatus");
        String condition = q.str("condition") == null ? "" : q.str("condition").trim();
        JsonObject filter = q.str("filter") == null || q.str("filter").isEmpty() ? new JsonObject() : q.json("filter").getAsJsonObject();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : s.table(table)) {
            JsonObject user = s.find("user", num(row, "userId"));
            if (q.num("loginUser") > 0 && num(row, "userId") != q.num("loginUser")
                    || num(row, "productStatus") != status
                    || !condition.isEmpty() && !(str(row, "name") + str(row, "pinMing") + str(row, "colorCardNo") + str(user, "company")).contains(condition)
                    || !matches(filter, row)
                    || q.num("dateType") == 1 && !(price(row).compareTo(big(row, "originalPrice")) < 0)) {
                continue;
            }
            rows.add(row);
        }
        Comparator<JsonObject> order = Comparator.comparing(SupplyApi::price);
        if (q.num("sortType") == 1 || q.num("sortType") == 2) {
            rows.sort(q.num("sortType") == 1 ? order.reversed() : order);
        } else {
            rows.sort(Comparator.comparing((JsonObject r) -> num(r, "keys")).reversed());
        }
        int size = q.num("pageNo") > 0 ? q.num("pageNo") : 20;
        int from = Math.max(0, q.num("page") - 1) * size;
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject row : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))) {
            page.add(item(s, row));
        }
        return page;
    }

    // 筛选：filter.materials 任一，detailTypeInfo 的纹路与用途
    static boolean matches(JsonObject filter, JsonObject row) {
        JsonObject types = row.getAsJsonObject("detailTypeInfos");
        if (filter.has("materials") && filter.get("materials").isJsonArray() && !filter.getAsJsonArray("materials").isEmpty()
                && !keys(filter.getAsJsonArray("materials")).contains(key(types, "materials"))) {
            return false;
        }
        JsonObject wanted = filter.has("detailTypeInfo") ? filter.getAsJsonObject("detailTypeInfo") : new JsonObject();
        if (key(wanted, "textures") != 0 && key(wanted, "textures") != key(types, "textures")) {
            return false;
        }
        List<Integer> uses = keys(wanted.has("useages") && wanted.get("useages").isJsonArray() ? wanted.getAsJsonArray("useages") : new JsonArray());
        return uses.isEmpty() || keys(types.getAsJsonArray("useages")).stream().anyMatch(uses::contains);
    }

    /** 列表的一行：PPVendorInfo / PPStockInfo 的字段 */
    static JsonObject item(PigeServer s, JsonObject row) {
        JsonObject types = row.getAsJsonObject("detailTypeInfos");
        JsonObject item = new JsonObject();
        item.add("keys", row.get("keys"));
        item.add("userId", row.get("userId"));
        item.add("title", row.get("name"));
        item.add("proName", row.get("pinMing"));
        JsonArray images = row.getAsJsonArray("productImages");
        item.addProperty("showImg", url(images.isEmpty() ? str(row, "textureImage") : images.get(0).getAsString()));
        item.addProperty("colorCardImg", url(str(row, "colorCardImage")));
        item.addProperty("materialId", key(types, "materials"));
        List<String> uses = new ArrayList<>();
        keys(types.getAsJsonArray("useages")).forEach(k -> uses.add(String.valueOf(k)));
        item.addProperty("useIds", String.join(",", uses));
        item.add("proUnit", row.get("productLengthUnit"));
        item.addProperty("price", price(row));
        item.addProperty("publisherLocation", location(s, s.find("user", num(row, "userId"))));
        item.addProperty("shopStatus", num(row, "productStatus") == 3 ? 0 : 1);
        item.add("checkFailedReason", row.get("checkFailedReason"));
        item.add("createDate", row.get("createDate"));
        item.addProperty("backerId", key(types, "bottom"));
        item.addProperty("heightId", key(types, "thickness"));
        item.add("oldPrice", row.get("originalPrice"));
        item.add("totalAmount", row.get("totalAmount"));
        return item;
    }

    /** 详情：PPVDetailInfoModel / PPSDetailInfoModel；userCollectId 是看的人收藏它的那行 (collection 表，ShopApi) */
    static JsonObject detail(PigeServer s, int proType, JsonObject row, int viewer) {
        JsonObject user = UserApi.user(s, num(row, "userId"));
        JsonObject detail = new JsonObject();
        JsonObject mdl = images(row.deepCopy(), true);
        mdl.add(proType == 0 ? "gyId" : "stockId", row.get("keys"));
        detail.add(proType == 0 ? "vendorInfoMdl" : "stockInfoMdl", mdl);
        detail.add("keys", row.get("keys"));
        detail.addProperty("publisherPhone", str(user, "telephone"));
        detail.add("publisher", s.view(user));
        List<JsonObject> reviews = s.table("review").stream()
                .filter(r -> num(r, "objectType") == proType && num(r, "objectId") == num(row, "keys")).toList();
        detail.addProperty("commentCount", reviews.size());
        detail.addProperty("userRating", String.format("%.1f", reviews.stream().mapToDouble(r -> r.get("score").getAsDouble()).average().orElse(5)));
        detail.addProperty("tradeAmount", "0");
        detail.addProperty("userCollectId", s.table("collection").stream().filter(c -> num(c, "userId") == viewer
                && num(c, "proType") == proType && num(c, "proId") == num(row, "keys")).mapToInt(c -> num(c, "keys")).findFirst().orElse(0));
        detail.addProperty("shopStatus", num(row, "productStatus") == 3 ? 0 : 1);
        detail.addProperty("isStatus", num(row, "productStatus") == 3 ? 0 : 1);
        JsonObject auth = new JsonObject();
        auth.add("authStatus", user.get("authStatus"));
        auth.add("userLevelId", user.get("userLevelId"));
        detail.add("userLevelAndAuthInfo", auth);
        return detail;
    }

    /**
     * 发布与修改：params 是整个模型 (图片已换成上传后的 key)，featureCode 是纹路图的特征码。
     * uploadType 1 暂存，2 提交审核；新的或暂存的信息提交时进最新动态。
     */
    static Object publish(PigeServer s, String table, int proType, PigeServer.Req q) {
        JsonObject user = s.caller(q);
        if (user == null) {
            throw new Fail("请先登录");
        }
        JsonObject mdl = images(JsonParser.parseString(q.str("params")).getAsJsonObject(), false);
        int id = num(mdl, proType == 0 ? "gyId" : "stockId");
        JsonObject row = id == 0 ? new JsonObject() : mine(s, table, id, q);
        if (id == 0) {
            row.addProperty("productStatus", 5);
        }
        boolean submit = num(row, "productStatus") == 5 && q.num("uploadType") == 2;
        JsonObject count = quota(s, table, user);
        if (submit && num(count, "publishedCount") >= num(count, "maxCount")) {
            throw new Fail("发布数量已达到上限");
        }
        mdl.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        row.remove(proType == 0 ? "gyId" : "stockId");
        row.addProperty("featureCode", q.str("featureCode"));
        row.addProperty("productStatus", q.num("uploadType") == 2 ? 1 : 5);
        row.remove("checkFailedReason");
        if (id == 0) {
            row.addProperty("userId", user.get("keys").getAsInt());
            row.addProperty("createDate", PigeServer.now());
            s.add(table, row);
        }
        if (submit) {
            news(s, proType, row);
        }
        return null;
    }

    /** 最新动态的一行 (HomeApi)：UserNewsUpdateInfo 的字段 */
    static void news(PigeServer s, int proType, JsonObject row) {
        JsonObject user = s.find("user", num(row, "userId"));
        JsonObject news = new JsonObject();
        news.add("keys", row.get("keys"));
        news.addProperty("proType", proType);
        news.add("productImages", images(row.deepCopy(), true).get("productImages"));
        news.add("title", row.get("name"));
        news.add("company", user.get("company"));
        news.add("publisherLogo", user.get("logoUrl"));
        news.addProperty("createDate", PigeServer.now());
        s.table("news").add(news);
    }

    /** 一条信息；给了 q 时须是调用者自己的 */
    static JsonObject mine(PigeServer s, String table, int keys, PigeServer.Req q) {
        JsonObject row = s.find(table, keys);
        if (row == null || q != null && num(row, "userId") != q.user()) {
            throw new Fail("该信息不存在或已删除");
        }
        return row;
    }

    /** 图片字段：存的是上传后的 key，答给 app 的是地址 (toUrl)；修改时 app 送回的地址再换回 key */
    static JsonObject images(JsonObject mdl, boolean toUrl) {
        String prefix = UploadApi.fileUrl("");
        JsonArray images = new JsonArray();
        for (JsonElement e : mdl.has("productImages") ? mdl.getAsJsonArray("productImages") : new JsonArray()) {
            images.add(toUrl ? url(e.getAsString()) : e.getAsString().replace(prefix, ""));
        }
        mdl.add("productImages", images);
        for (String name : new String[] {"colorCardImage", "textureImage"}) {
            if (has(mdl, name)) {
                mdl.addProperty(name, toUrl ? url(str(mdl, name)) : str(mdl, name).replace(prefix, ""));
            }
        }
        return mdl;
    }

    static String url(String key) {
        return key.isEmpty() ? key : UploadApi.fileUrl(key);
    }

    static BigDecimal price(JsonObject row) {
        return big(row, row.has("dealPrice") ? "dealPrice" : "basePrice");
    }

    static BigDecimal big(JsonObject row, String name) {
        return has(row, name) ? row.get(name).getAsBigDecimal() : BigDecimal.ZERO;
    }

    // 好评 4 分以上，中评 2-3 分，差评 2 分以下
    static int level(JsonObject review) {
        double score = review.get("score").getAsDouble();
        return score >= 4 ? 2 : score >= 2 ? 3 : 4;
    }

    static String location(PigeServer s, JsonObject user) {
        JsonObject area = s.table("area").stream().filter(a -> num(a, "keys") == num(user, "areaId")).findFirst().orElse(null);
        JsonObject city = area == null ? null : s.table("area").stream().filter(a -> num(a, "keys") == num(area, "parentId")).findFirst().orElse(null);
        return city == null ? "" : str(city, "areaName");
    }

    static int key(JsonObject obj, String name) {
        return obj != null && obj.has(name) && obj.get(name).isJsonObject() ? num(obj.getAsJsonObject(name), "keys") : 0;
    }

    static List<Integer> keys(JsonArray array) {
        List<Integer> keys = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> keys.add(num(e.getAsJsonObject(), "keys")));
        }
        return keys;
    }

    static boolean has(JsonObject obj, String name) {
        return obj.has(name) && !obj.get(name).isJsonNull() && !obj.get(name).getAsString().isEmpty();
    }

    static String str(JsonObject obj, String name) {
        return obj != null && has(obj, name) ? obj.get(name).getAsString() : "";
    }

    static int num(JsonObject obj, String name) {
        JsonElement e = obj == null ? null : obj.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }
}
