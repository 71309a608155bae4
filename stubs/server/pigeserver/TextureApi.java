package pigeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import pigeserver.PigeServer.Fail;

/**
 * 纹路与离型纸。表 texture：纹路 (PPTextureInfo 的字段, checkStatus 0 已上架 1 待审核 3 审核未通过,
 * featureCode 发布时的特征码)；releasePaper：离型纸分类 (parentId 0 为大类)；userReleasePaper：店铺
 * 上架的离型纸 (userId, releasePaperId)；releasePaperReport：用户提交的缺失离型纸；textureArea：纹路产地
 */
class TextureApi {

    static void register(PigeServer s) {
        s.counter("checkOKTextureCount", u -> count(s, u, 0));
        s.counter("checkFalidTextureCount", u -> count(s, u, 3));

        // ---- 纹路 ----
        s.on("/pige/texture/selectTextureList", q -> {
            JsonObject filter = q.str("filter") == null || q.str("filter").isEmpty() || q.str("filter").equals("null")
                    ? new JsonObject() : q.json("filter").getAsJsonObject();
            String text = q.str("searchText");
            // zhantingType 1：只列入驻该展厅 (zhanTingId) 的店的纹路
            JsonObject zhanTing = q.num("zhantingType") == 1 ? s.find("zhanTing", q.num("zhanTingId")) : null;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : s.table("texture")) {
                if (num(t, "checkStatus") == q.num("checkStatus")
                        && (zhanTing == null || zhanTing.getAsJsonArray("enterUserIds").contains(t.get("publishUserId")))
                        && (q.num("userKey") <= 0 || num(t, "publishUserId") == q.num("userKey"))
                        && (text == null || text.isEmpty() || str(t, "textureCode").contains(text))
                        && matches(filter, "technics", t, "technicsId") && matches(filter, "textures", t, "textureId")
                        && matches(filter, "textureArea", t, "textureCountryId")) {
                    found.add(view(s, q, t));
                }
            }
            Collections.reverse(found);
            return page(q, found);
        });
        s.on("/pige/texture/getTextureDetailInfo", q -> {
            JsonObject t = texture(s, q.num("textureId"));
            visit(s, q, t);
            ShopApi.trace(s, q, 3, t.get("keys").getAsInt());
            return view(s, q, t);
        });
        s.on("/pige/texture/publishTextureInfo", q -> {
            JsonObject t = q.json("textureInfo").getAsJsonObject();
            t.remove("keys");
            t.addProperty("publishUserId", login(s, q).get("keys").getAsInt());
            t.addProperty("checkStatus", 1);
            t.addProperty("featureCode", q.str("featureCode"));
            t.addProperty("createDate", PigeServer.now());
            s.add("texture", t);
            return null;
        });
        // 修改后重新提交审核
        s.on("/pige/texture/updateTexture", q -> {
            JsonObject info = q.json("textureInfo").getAsJsonObject();
            JsonObject t = own(s, q, info.get("keys").getAsInt());
            for (String field : new String[]{"textureCode", "showImg", "textureId", "fillTexture", "technicsId", "fillTechnics", "textureCountryId"}) {
                t.add(field, info.get(field));
            }
            if (q.str("featureCode") != null) {
                t.addProperty("featureCode", q.str("featureCode"));
            }
            t.addProperty("checkStatus", 1);
            return null;
        });
        s.on("/pige/texture/deleteTextureInfo", q -> {
            s.table("texture").remove(own(s, q, q.num("keys")));
            return null;
        });
        s.on("/pige/texture/getPublishMaxCount", q -> {
            JsonObject user = UserApi.user(s, q.num("userKeys"));
            JsonObject count = new JsonObject();
            // 认证用户上限 200 张，未认证 20 张
            count.addProperty("maxCount", num(user, "authStatus") == 1 ? 200 : 20);
            count.addProperty("publishedCount", list(s.table("texture"), t -> num(t, "publishUserId") == num(user, "keys")).size());
            count.addProperty("authStatus", num(user, "authStatus"));
            count.addProperty("authType", num(user, "authType"));
            count.addProperty("showMaxCountTips", num(user, "authStatus") != 1);
            return count;
        });
        s.on("/pige/texture/getAllTextureCountList", q -> s.table("textureArea"));
        // 用户发布过的纹路用到的分类 (筛选用)
        s.on("/pige/category/userPublishCategory", q -> {
            Set<String> technics = new LinkedHashSet<>();
            Set<String> textures = new LinkedHashSet<>();
            Set<String> areas = new LinkedHashSet<>();
            for (JsonObject t : list(s.table("texture"), t -> num(t, "publishUserId") == q.num("userId"))) {
                if (num(t, "technicsId") > 0) technics.add(str(t, "technicsId"));
                if (num(t, "textureId") > 0) textures.add(str(t, "textureId"));
                if (num(t, "textureCountryId") > 0) areas.add(str(t, "textureCountryId"));
            }
            JsonObject info = new JsonObject();
            info.addProperty("technics", String.join(",", technics));
            info.addProperty("textures", String.join(",", textures));
            info.addProperty("materials", "");
            info.addProperty("textureAreas", String.join(",", areas));
            return info;
        });

        // ---- 离型纸 ----
        s.on("/pige/texture/getReleasePaperMainCategoryList", q -> urls(list(s.table("releasePaper"), p -> num(p, "parentId") == 0)));
        s.on("/pige/texture/getReleasePaperCategoryList", q -> urls(page(q, list(s.table("releasePaper"),
                p -> num(p, "parentId") == q.num("parentId") && named(p, q.str("searchText"))))));
        s.on("/pige/texture/getReleasePaperDetailInfo", q -> {
            JsonObject paper = releasePaper(s, q.num("releasePaperKeys"));
            List<JsonObject> shops = shops(s, paper);
            JsonObject detail = new JsonObject();
            detail.add("categoryName", paper.get("categoryName"));
            detail.addProperty("releasePaperImg", url(str(paper, "releasePaperImg")));
            detail.add("belongCompany", paper.get("belongCompany"));
            // 从店铺进入时带店铺的 userId：联系的是这家店
            JsonObject shop = s.find("user", q.num("userId"));
            if (shop != null) {
                detail.add("shopUserId", shop.get("keys"));
                detail.add("telephone", shop.get("telephone"));
            }
            detail.addProperty("isUserSelected", shop == null ? !shops.isEmpty() : shops.contains(shop));
            return detail;
        });
        s.on("/pige/texture/getLXZTop10Shop", q -> {
            List<JsonObject> cards = cards(shops(s, releasePaper(s, q.num("releasePaperKeys"))));
            return cards.subList(0, Math.min(10, cards.size()));
        });
        // userShopSelectType 3 生产商 2 贸易商
        s.on("/pige/texture/getReleasePaperUserList", q -> cards(list(shops(s, releasePaper(s, q.num("releasePaperKeys"))),
                u -> num(u, "userLevelId") == q.num("userShopSelectType"))));
        s.on("/pige/texture/getOneUserReleasePaperList", q -> urls(page(q, list(papers(s, q.num("userId")), p -> named(p, q.str("searchText"))))));
        s.on("/pige/texture/getUserNotAddReleasePaperCategoryList", q -> {
            List<JsonObject> added = papers(s, q.num("userId"));
            return urls(list(s.table("releasePaper"), p -> num(p, "parentId") == q.num("parentId")
                    && !added.contains(p) && named(p, q.str("searchText"))));
        });
        s.on("/pige/texture/userAddReleasePaper", q -> {
            int userId = login(s, q).get("keys").getAsInt();
            List<JsonObject> added = papers(s, userId);
            for (String id : q.str("releasePaperIds").split(",")) {
                if (!id.isEmpty() && !added.contains(releasePaper(s, Integer.parseInt(id.trim())))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", userId);
                    row.addProperty("releasePaperId", Integer.parseInt(id.trim()));
                    s.add("userReleasePaper", row);
                }
            }
            return null;
        });
        s.on("/pige/texture/userDeleteReleasePaper", q -> {
            int userId = login(s, q).get("keys").getAsInt();
            for (String id : q.str("releasePaperIds").split(",")) {
                s.table("userReleasePaper").removeIf(r -> !id.isEmpty() && num(r, "userId") == userId
                        && num(r, "releasePaperId") == Integer.parseInt(id.trim()));
            }
            return null;
        });
        // 缺失离型纸：记下待审核
        s.on("/pige/texture/addReleasePaperInfo", q -> {
            JsonObject report = q.json("releasePaperInfo").getAsJsonObject();
            report.addProperty("userId", login(s, q).get("keys").getAsInt());
            report.addProperty("createDate", PigeServer.now());
            return s.add("releasePaperReport", report);
        });
    }

    /** 答给 app 的纹路：发布者、认证、调用者的收藏 id，不带特征码 */
    static JsonObject view(PigeServer s, PigeServer.Req q, JsonObject t) {
        JsonObject v = t.deepCopy();
        v.remove("featureCode");
        v.addProperty("showImg", url(str(t, "showImg")));
        JsonObject user = s.find("user", num(t, "publishUserId"));
        if (user != null) {
            v.add("publishUserName", user.get("company"));
            v.add("publishUserLogo", user.get("logoUrl"));
            v.add("publishUserTelePhone", user.get("telephone"));
            JsonObject auth = new JsonObject();
            auth.add("userLevelId", user.get("userLevelId"));
            auth.add("authStatus", user.get("authStatus"));
            v.add("userLevelAndAuthInfo", auth);
        }
        // 收藏表 collection (收藏区域)：userId、proType 3 纹路、proId
        int collectId = 0;
        for (JsonObject c : s.table("collection")) {
            if (num(c, "userId") == q.user() && num(c, "proType") == 3 && num(c, "proId") == num(t, "keys")) {
                collectId = num(c, "keys");
            }
        }
        v.addProperty("userCollectId", collectId);
        // 纹路所在的展厅：发布者入驻的展厅
        JsonArray zhanTings = new JsonArray();
        for (JsonObject z : s.table("zhanTing")) {
            if (z.getAsJsonArray("enterUserIds").contains(t.get("publishUserId"))) {
                JsonObject copy = z.deepCopy();
                copy.remove("enterUserIds");
                zhanTings.add(copy);
            }
        }
        v.add("zhanTingInfoList", zhanTings);
        return v;
    }

    // 在展厅扫码看纹路：请求头 ppg-exh-header 为扫码时记下的 {userKey, exhKey, expires}，一小时内有效，记入 zhanTingVisit
    private static void visit(PigeServer s, PigeServer.Req q, JsonObject t) {
        String header = q.header("ppg-exh-header");
        if (header == null || header.isEmpty()) {
            return;
        }
        JsonObject record = JsonParser.parseString(header).getAsJsonObject();
        if (str(record, "expires").compareTo(PigeServer.now()) < 0) {
            return;
        }
        JsonObject v = new JsonObject();
        v.addProperty("zhanTingId", num(record, "exhKey"));
        v.add("zhanTingUserId", t.get("publishUserId"));
        v.addProperty("userId", q.user());
        v.add("proId", t.get("keys"));
        JsonObject category = s.find("category", num(t, "textureId"));
        v.addProperty("proName", str(t, "textureCode") + (category == null ? "" : " " + str(category, "categoryName")));
        v.addProperty("proLogoUrl", url(str(t, "showImg")));
        v.addProperty("visitType", 0);
        v.addProperty("zhanTingProType", 0);
        v.addProperty("createDate", PigeServer.now());
        s.add("zhanTingVisit", v);
    }

    // 存的是上传时的 key，答给 app 的是文件地址 (app 再加尺寸后缀)；已是地址的不变
    private static String url(String key) {
        return key.isEmpty() || key.startsWith("http") ? key : UploadApi.fileUrl(key);
    }

    private static List<JsonObject> urls(List<JsonObject> papers) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject p : papers) {
            JsonObject copy = p.deepCopy();
            copy.addProperty("releasePaperImg", url(str(p, "releasePaperImg")));
            copies.add(copy);
        }
        return copies;
    }

    static JsonObject texture(PigeServer s, int keys) {
        JsonObject t = s.find("texture", keys);
        if (t == null) {
            throw new Fail("纹路不存在");
        }
        return t;
    }

    private static JsonObject own(PigeServer s, PigeServer.Req q, int keys) {
        JsonObject t = texture(s, keys);
        if (num(t, "publishUserId") != login(s, q).get("keys").getAsInt()) {
            throw new Fail("这不是您的纹路");
        }
        return t;
    }

    private static JsonObject login(PigeServer s, PigeServer.Req q) {
        JsonObject user = s.caller(q);
        if (user == null) {
            throw new Fail("请先登录");
        }
        return user;
    }

    private static JsonObject releasePaper(PigeServer s, int keys) {
        JsonObject paper = s.find("releasePaper", keys);
        if (paper == null) {
            throw new Fail("离型纸不存在");
        }
        return paper;
    }

    /** 一家店上架的离型纸 */
    private static List<JsonObject> papers(PigeServer s, int userId) {
        List<JsonObject> papers = new ArrayList<>();
        for (JsonObject r : list(s.table("userReleasePaper"), r -> num(r, "userId") == userId)) {
            papers.add(s.find("releasePaper", num(r, "releasePaperId")));
        }
        return papers;
    }

    /** 上架了这种离型纸的店铺 (用户) */
    private static List<JsonObject> shops(PigeServer s, JsonObject paper) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject r : list(s.table("userReleasePaper"), r -> num(r, "releasePaperId") == num(paper, "keys"))) {
            shops.add(s.find("user", num(r, "userId")));
        }
        return shops;
    }

    /** 店铺卡片 PPBuyShopInfo */
    private static List<JsonObject> cards(List<JsonObject> users) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject u : users) {
            JsonObject card = new JsonObject();
            card.add("shopUserID", u.get("keys"));
            card.add("shopName", u.get("company"));
            card.add("shopAddress", u.get("address"));
            card.add("shopSmallImag", u.get("logoUrl"));
            card.add("mainProductIds", u.get("mainProductIds"));
            card.add("userLevelType", u.get("userLevelId"));
            JsonObject auth = new JsonObject();
            auth.add("userLevelId", u.get("userLevelId"));
            auth.add("authStatus", u.get("authStatus"));
            card.add("userLevelAndAuthInfo", auth);
            cards.add(card);
        }
        return cards;
    }

    private static int count(PigeServer s, JsonObject user, int checkStatus) {
        return list(s.table("texture"), t -> num(t, "publishUserId") == num(user, "keys") && num(t, "checkStatus") == checkStatus).size();
    }

    // 筛选里选了的分类 ({"keys":…}) 须与纹路的字段相同
    private static boolean matches(JsonObject filter, String name, JsonObject t, String field) {
        JsonElement chosen = filter.get(name);
        return chosen == null || !chosen.isJsonObject() || num(chosen.getAsJsonObject(), "keys") == num(t, field);
    }

    private static boolean named(JsonObject paper, String searchText) {
        return searchText == null || searchText.isEmpty() || str(paper, "categoryName").contains(searchText);
    }

    private static List<JsonObject> list(List<JsonObject> rows, Predicate<JsonObject> match) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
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
        return rows.subList(Math.min(from, rows.size()), (int) Math.min((long) from + size, rows.size()));
    }

    private static int num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
