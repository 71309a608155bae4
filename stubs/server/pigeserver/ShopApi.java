/*
 * Serves shop, follow, collection and footprint requests over the user, attention, collection and
 * trace tables. Shops are user rows with userLevelId 2 or 3, ordered by clickNum from highest to
 * lowest, with ties broken by keys. A shop's rank is its position in that order, or 0 for
 * userLevelId 1. The shop list filters by search text over the company name and main-category
 * names, and by matches, which gathers a shop's category ids from its main products, customization
 * row and listed goods. Opening another user's shop adds one to clickNum. Collections and
 * footprints are joined with product views, listed newest first and paged. trace keeps only the
 * latest row per user and product.
 */
package pigeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import pigeserver.PigeServer.Fail;

/**
 * 店铺、关注、收藏、足迹。店铺即卖家用户 (user 表，clickNum 为店铺浏览量)；
 * attention：userId 关注了 beAttentionUserId；collection：userId 收藏的 proType (0 供应 1 尾货 2 采购 3 纹路) 与 proId；
 * trace：userId 浏览过的 proType 与 proId (visitDateTime)
 */
class ShopApi {

    /** 过滤条件里以逗号分隔的分类 id 字段 */
    private static final String[] ID_FILTERS = {"materialIds", "useIds", "specialIds", "textureIds", "dingZuoZuRanStandard", "huanBaoYaoQiu"};
    /** 订做参数里的最高等级：店铺的值不低于所选 */
    private static final String[] LEVEL_FILTERS = {"maxGanCaSeLaoDuLevel", "maxShiCaSeLaoDuLevel", "maxNaiHuangBianLevel", "maxNaiShuiJieYears"};

    static void register(PigeServer s) {
        // 店铺排名：同类店铺 (贸易商或生产商) 按浏览量排，采购商为 0
        s.counter("shopSort", u -> rank(s, u));
        // 我的店铺的待处理数：审核未通过的供应、尾货 (productStatus 2)
        s.counter("checkFalidVendorCount", u -> rows(s, "vendor", r -> num(r, "userId") == num(u, "keys") && num(r, "productStatus") == 2).size());
        s.counter("checkFalidStockCount", u -> rows(s, "stock", r -> num(r, "userId") == num(u, "keys") && num(r, "productStatus") == 2).size());

        // ---- 店铺 ----
        // userShopSelectType 2 生产商 3 贸易商；searchCondition 搜公司名和主营分类名；filter / vendorFilter 按分类和订做参数
        s.on("/pige/user/selectShopList", q -> {
            int type = q.num("userShopSelectType");
            int level = type == 2 ? 3 : 2;
            String text = q.str("searchCondition") == null ? "" : q.str("searchCondition").trim();
            String name = level == 3 ? "filter" : "vendorFilter";
            JsonObject filter = q.str(name) == null || q.str(name).isEmpty() ? new JsonObject() : q.json(name).getAsJsonObject();
            List<JsonObject> cards = new ArrayList<>();
            List<JsonObject> shops = ranked(s, level);
            if (type == 1) {
                shops.addAll(0, ranked(s, 3)); // 全部：生产商在前，再列贸易商
            }
            for (JsonObject u : shops) {
                if ((text.isEmpty() || (str(u, "company") + names(s, str(u, "mainProductIds"))).contains(text)) && matches(s, filter, u)) {
                    cards.add(card(s, u));
                }
            }
            return page(q, cards);
        });
        // 看别人的店铺记一次浏览
        s.on("/pige/user/selectShopDetailInfo", q -> {
            JsonObject u = UserApi.user(s, q.num("shopUserKey"));
            if (num(u, "keys") != q.user()) {
                u.addProperty("clickNum", num(u, "clickNum") + 1);
            }
            int shop = num(u, "keys");
            JsonObject info = new JsonObject();
            info.add("userKey", u.get("keys"));
            info.add("shopName", u.get("company"));
            info.addProperty("shopAddress", SupplyApi.location(s, u) + str(u, "address"));
            info.add("shopImg", u.get("logoUrl"));
            info.add("userName", u.get("userName"));
            info.add("telephone", u.get("telephone"));
            info.add("shopIntro", u.get("introduction"));
            info.add("mainProduct", u.get("mainProductIds"));
            info.add("marketIds", u.get("marketIds"));
            info.addProperty("clickNum", num(u, "clickNum"));
            info.addProperty("beAttentionCount", rows(s, "attention", a -> num(a, "beAttentionUserId") == shop).size());
            info.addProperty("attentionStatus", status(s, q.user(), shop));
            info.add("userType", u.get("userLevelId"));
            info.addProperty("pubVendorCount", rows(s, "vendor", r -> num(r, "userId") == shop && num(r, "productStatus") == 3).size());
            info.addProperty("pubStockCount", rows(s, "stock", r -> num(r, "userId") == shop && num(r, "productStatus") == 3).size());
            info.addProperty("pubTextureCount", rows(s, "texture", t -> num(t, "publishUserId") == shop && num(t, "checkStatus") == 0).size());
            info.addProperty("pubReleasePaperCount", rows(s, "userReleasePaper", r -> num(r, "userId") == shop).size());
            info.add("userLevelAndAuthInfo", auth(u));
            return info;
        });

        // ---- 关注 ----
        // attentionType 0 关注 1 取消
        s.on("/pige/user/addUserAttention", q -> {
            int me = num(login(s, q), "keys");
            int other = num(UserApi.user(s, q.num("beAttentionUserKey")), "keys");
            if (me == other) {
                throw new Fail("您不需要关注自己啦");
            }
            JsonObject row = follow(s, me, other);
            if (q.num("attentionType") == 1 && row != null) {
                s.table("attention").remove(row);
            } else if (q.num("attentionType") == 0 && row == null) {
                row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("beAttentionUserId", other);
                row.addProperty("createDate", PigeServer.now());
                s.add("attention", row);
            }
            return null;
        });
        // 我关注的：userLevelId 0 全部，condition 搜公司名，新关注的在前
        s.on("/pige/user/userAttention", q -> {
            int me = num(login(s, q), "keys");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : rows(s, "attention", a -> num(a, "userId") == me)) {
                JsonObject u = s.find("user", num(a, "beAttentionUserId"));
                if (u != null && (q.num("userLevelId") == 0 || num(u, "userLevelId") == q.num("userLevelId")) && named(u, q.str("condition"))) {
                    JsonObject info = s.view(u);
                    info.add("keys", a.get("keys"));
                    info.addProperty("attentionUserId", me);
                    info.add("beAttentionUserId", u.get("keys"));
                    info.add("attentionDate", a.get("createDate"));
                    info.addProperty("attentionStatus", status(s, me, num(u, "keys")));
                    list.add(0, info);
                }
            }
            return page(q, list);
        });
        // 关注我的
        s.on("/pige/user/userBeAttention", q -> {
            int me = num(login(s, q), "keys");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : rows(s, "attention", a -> num(a, "beAttentionUserId") == me)) {
                JsonObject u = s.find("user", num(a, "userId"));
                if (u != null && named(u, q.str("condition"))) {
                    JsonObject info = s.view(u);
                    info.addProperty("attentionStatus", status(s, me, num(u, "keys")));
                    list.add(0, info);
                }
            }
            return page(q, list);
        });

        // ---- 收藏 ----
        s.on("/pige/order/addCollection", q -> {
            int me = num(login(s, q), "keys");
            JsonObject product = product(s, q, q.num("proType"), q.num("proId"));
            if (product == null) {
                throw new Fail("该信息不存在或已删除");
            }
            JsonObject row = null;
            for (JsonObject c : mine(s, "collection", me, q.num("proType"))) {
                if (num(c, "proId") == q.num("proId")) {
                    row = c;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("proType", q.num("proType"));
                row.addProperty("proId", q.num("proId"));
                row.addProperty("createDate", PigeServer.now());
                s.add("collection", row);
            }
            return item(s, q, row, "createDate");
        });
        // proType -1 全部；searchText 搜标题、品名和公司名
        s.on("/pige/order/getUserCollection", q -> items(s, q, "collection", q.num("proType"), "createDate"));
        // collectionKey：一个或逗号分隔的多个
        s.on("/api/order/deleteCollection", q -> {
            int me = num(login(s, q), "keys");
            Set<String> keys = new HashSet<>(Arrays.asList(q.str("collectionKey").split(",")));
            s.table("collection").removeIf(c -> num(c, "userId") == me && keys.contains(str(c, "keys")));
            return null;
        });

        // ---- 足迹 ----
        s.on("/pige/user/selectUserTraceList", q -> items(s, q, "trace", q.num("visitType"), "visitDateTime"));
    }

    /** 登录的人看了详情页：记一条足迹，同一件只留最近一次 */
    static void trace(PigeServer s, PigeServer.Req q, int proType, int proId) {
        int me = q.user();
        if (me == 0) {
            return;
        }
        s.table("trace").removeIf(r -> num(r, "userId") == me && num(r, "proType") == proType && num(r, "proId") == proId);
        JsonObject row = new JsonObject();
        row.addProperty("userId", me);
        row.addProperty("proType", proType);
        row.addProperty("proId", proId);
        row.addProperty("visitDateTime", PigeServer.now());
        s.add("trace", row);
    }

    /** 调用者的收藏或足迹，新的在前，已删除的商品不列 */
    private static List<JsonObject> items(PigeServer s, PigeServer.Req q, String table, int proType, String date) {
        String text = q.str("searchText") == null ? "" : q.str("searchText").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : mine(s, table, num(login(s, q), "keys"), proType)) {
            JsonObject item = item(s, q, row, date);
            if (item != null && (str(item, "title") + str(item, "proName") + str(item, "companyName")).contains(text)) {
                list.add(0, item);
            }
        }
        return page(q, list);
    }

    private static List<JsonObject> mine(PigeServer s, String table, int me, int proType) {
        return rows(s, table, r -> num(r, "userId") == me && (proType == -1 || num(r, "proType") == proType));
    }

    /** 收藏或足迹的一行：PPUserCollectionProductInfo；商品已删除时为 null */
    private static JsonObject item(PigeServer s, PigeServer.Req q, JsonObject row, String date) {
        JsonObject product = product(s, q, num(row, "proType"), num(row, "proId"));
        if (product == null) {
            return null;
        }
        int owner = num(product, product.has("publishUserId") ? "publishUserId" : "userId");
        JsonObject u = s.find("user", owner);
        JsonObject item = new JsonObject();
        item.add("keys", row.get("keys"));
        item.add("proId", row.get("proId"));
        item.add("proType", row.get("proType"));
        item.add("visitDateTime", row.get(date));
        item.addProperty("beCollectionedUserId", owner);
        item.addProperty("userId", owner);
        item.add("companyName", u == null ? null : u.get("company"));
        item.add("userLevelAndAuthInfo", auth(u));
        if (num(row, "proType") == 3) {
            item.add("title", product.get("textureCode"));
            for (String field : new String[]{"showImg", "textureId", "technicsId", "fillTexture", "fillTechnics"}) {
                item.add(field, product.get(field));
            }
        } else if (num(row, "proType") == 2) {
            item.add("title", product.get("name"));
        } else {
            for (String field : new String[]{"title", "proName", "showImg", "price", "oldPrice", "proUnit"}) {
                item.add(field, product.get(field));
            }
        }
        return item;
    }

    /** 商品：供应、尾货用供应区域的列表行，纹路用纹路区域答给 app 的样子，采购是采购表的行 */
    private static JsonObject product(PigeServer s, PigeServer.Req q, int proType, int proId) {
        JsonObject row = s.find(proType == 0 ? "vendor" : proType == 1 ? "stock" : proType == 2 ? "buy" : "texture", proId);
        if (row == null || proType == 2) {
            return row;
        }
        return proType == 3 ? TextureApi.view(s, q, row) : SupplyApi.item(s, row);
    }

    /** 店铺卡片 PPBuyShopInfo */
    private static JsonObject card(PigeServer s, JsonObject u) {
        JsonObject card = new JsonObject();
        card.add("shopUserID", u.get("keys"));
        card.add("shopName", u.get("company"));
        card.addProperty("shopAddress", SupplyApi.location(s, u) + str(u, "address"));
        card.add("shopSmallImag", u.get("logoUrl"));
        card.add("mainProductIds", u.get("mainProductIds"));
        card.add("userLevelType", u.get("userLevelId"));
        card.add("userLevelAndAuthInfo", auth(u));
        card.addProperty("shopSort", rank(s, u));
        return card;
    }

    /** 同类店铺按浏览量从高到低 */
    private static List<JsonObject> ranked(PigeServer s, int level) {
        List<JsonObject> shops = rows(s, "user", u -> num(u, "userLevelId") == level);
        shops.sort(Comparator.comparingInt((JsonObject u) -> -num(u, "clickNum")).thenComparingInt(u -> num(u, "keys")));
        return shops;
    }

    private static int rank(PigeServer s, JsonObject u) {
        return num(u, "userLevelId") == 1 ? 0 : ranked(s, num(u, "userLevelId")).indexOf(u) + 1;
    }

    /**
     * 分类 id 字段：店铺的主营、订做参数或在售商品里有所选的任一个；等级字段：订做参数里的值不低于所选
     */
    private static boolean matches(PigeServer s, JsonObject filter, JsonObject u) {
        JsonObject custom = rows(s, "shopCustomization", c -> num(c, "userId") == num(u, "keys")).stream().findFirst().orElse(new JsonObject());
        Set<String> ids = new HashSet<>(Arrays.asList(str(u, "mainProductIds").split(",")));
        for (String field : ID_FILTERS) {
            ids.addAll(Arrays.asList(str(custom, field).split(",")));
        }
        for (JsonObject r : rows(s, "vendor", r -> num(r, "userId") == num(u, "keys") && num(r, "productStatus") == 3)) {
            ids.addAll(typeIds(r));
        }
        for (JsonObject r : rows(s, "stock", r -> num(r, "userId") == num(u, "keys") && num(r, "productStatus") == 3)) {
            ids.addAll(typeIds(r));
        }
        for (String field : ID_FILTERS) {
            if (!str(filter, field).isEmpty() && Arrays.stream(str(filter, field).split(",")).noneMatch(ids::contains)) {
                return false;
            }
        }
        for (String field : LEVEL_FILTERS) {
            if (!str(filter, field).isEmpty() && (str(custom, field).isEmpty()
                    || new BigDecimal(str(custom, field)).compareTo(new BigDecimal(str(filter, field))) < 0)) {
                return false;
            }
        }
        return true;
    }

    /** 供应或尾货的材质、用途、纹路、特殊工艺 id */
    private static Set<String> typeIds(JsonObject row) {
        Set<String> ids = new HashSet<>();
        JsonObject types = row.getAsJsonObject("detailTypeInfos");
        for (String name : new String[]{"materials", "useages", "textures", "special"}) {
            JsonElement e = types == null ? null : types.get(name);
            JsonArray all = new JsonArray();
            if (e != null && e.isJsonArray()) {
                all = e.getAsJsonArray();
            } else if (e != null && e.isJsonObject()) {
                all.add(e);
            }
            all.forEach(c -> ids.add(str(c.getAsJsonObject(), "keys")));
        }
        return ids;
    }

    /** 主营分类的名称 */
    private static String names(PigeServer s, String ids) {
        StringBuilder names = new StringBuilder();
        for (String id : ids.split(",")) {
            JsonObject category = id.isEmpty() ? null : s.find("category", Integer.parseInt(id.trim()));
            names.append(category == null ? "" : str(category, "categoryName"));
        }
        return names.toString();
    }

    private static JsonObject follow(PigeServer s, int userId, int beAttentionUserId) {
        return rows(s, "attention", a -> num(a, "userId") == userId && num(a, "beAttentionUserId") == beAttentionUserId)
                .stream().findFirst().orElse(null);
    }

    /** 关注状态：0 未关注 1 已关注 2 被关注 3 相互关注 */
    private static int status(PigeServer s, int me, int other) {
        return (follow(s, me, other) != null ? 1 : 0) + (follow(s, other, me) != null ? 2 : 0);
    }

    private static JsonObject auth(JsonObject u) {
        JsonObject auth = new JsonObject();
        if (u != null) {
            auth.add("userLevelId", u.get("userLevelId"));
            auth.add("authStatus", u.get("authStatus"));
        }
        return auth;
    }

    private static boolean named(JsonObject u, String condition) {
        return condition == null || str(u, "company").contains(condition.trim());
    }

    private static JsonObject login(PigeServer s, PigeServer.Req q) {
        JsonObject user = s.caller(q);
        if (user == null) {
            throw new Fail("请先登录");
        }
        return user;
    }

    private static List<JsonObject> rows(PigeServer s, String table, Predicate<JsonObject> match) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : s.table(table)) {
            if (match.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    /** page 从 1 数，pageNo 为每页条数 (缺省 20) */
    private static List<JsonObject> page(PigeServer.Req q, List<JsonObject> rows) {
        int size = q.num("pageNo") > 0 ? q.num("pageNo") : 20;
        int from = Math.max(0, q.num("page") - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    private static int num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
