/*
 * Registers handlers on PigeServer for company profile fields, per-user customization rows,
 * personal and company authentication, and showroom (zhanTing) visit statistics, all by reading
 * and changing JSON rows held in the server's tables. Profile edits made through update or the
 * address handler set isModify 1 when the user has isStatus 4. Auth submissions copy the posted
 * bean into the caller's userAuth or companyAuth row, turn non-http image keys into file URLs, and
 * put both that row and the user row at status 2. Visit endpoints first call visits, which filters
 * zhanTingVisit rows by the optional zhanTingId and startTime/endTime, adds visitor and showroom
 * fields, and sorts newest first. They then count the rows, group them by product, visitor or day,
 * and some of them page the result.
 */
package pigeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * 展厅、个人资料、认证
 */
class ProfileApi {

    static void register(PigeServer s) {
        // ---- 企业资料：改 user 表的行 ----
        s.on("/pige/user/company/getUserCompanyInfo", q -> {
            JsonObject user = UserApi.user(s, q.num("userKey"));
            JsonObject company = new JsonObject();
            for (String field : new String[]{"company", "logoUrl", "areaId", "address", "mainProductIds", "buyUseIds", "marketIds", "authType", "authStatus", "returnReason"}) {
                company.add(field, user.get(field));
            }
            company.add("intro", user.get("introduction"));
            return company;
        });
        update(s, "/api/user/basic/updateContactName", "contactName", "userName");
        update(s, "/api/user/basic/updateUserEmail", "email", "email");
        update(s, "/api/user/company/updateCompanyBuyPro", "companyBuyPro", "buyUseIds");
        update(s, "/api/user/company/updateUserCompanyName", "companyName", "company");
        update(s, "/api/user/company/updateCompanyMarket", "companyMarket", "marketIds");
        update(s, "/api/user/company/updateCompanyOperate", "companyMainProduct", "mainProductIds");
        update(s, "/api/user/company/updateCompanyMainProduct", "companyMainProduct", "mainProductIds");
        update(s, "/api/user/company/updateCompanyIntro", "companyIntro", "introduction");
        s.on("/api/user/company/updateCompanyAddress", q -> {
            JsonObject user = UserApi.user(s, q.num("userKey"));
            user.addProperty("areaId", q.num("areaId"));
            user.addProperty("address", q.str("companyAddress"));
            review(user);
            return null;
        });
        // 公司 logo：存储 SDK 传完后带来文件的 key
        s.on("/pige/user/company/updateCompanyLogo", q -> {
            UserApi.user(s, q.num("userKey")).addProperty("logoUrl", UploadApi.fileUrl(q.str("companyLogo")));
            return null;
        });

        // ---- 订做参数：每个用户一行，只改传来的字段 ----
        s.on("/pige/user/selectShopCustomizationInfo", q -> customization(s, q.num("userKey")));
        s.on("/api/user/updateShopCustomizationInfo", q -> {
            JsonObject edit = q.json("shopCustomizationInfoJson").getAsJsonObject();
            JsonObject row = customization(s, edit.get("userId").getAsInt());
            if (row == null) {
                row = s.add("shopCustomization", new JsonObject());
                row.addProperty("createDate", PigeServer.now());
            }
            edit.remove("keys");
            edit.remove("createDate");
            for (Map.Entry<String, JsonElement> e : edit.entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
            row.addProperty("updateDate", PigeServer.now());
            return null;
        });

        // 操作前检查：isStatus 4 为受限
        s.on("/pige/user/searchUserBaseCheckInfo", q -> s.view(UserApi.user(s, q.num("userKeys"))));

        // ---- 认证：个人一行、企业一行，提交后审核中 (authStatus 2) ----
        s.on("/pige/user/auth/user/selectUserAuth", q -> byUser(s, "userAuth", q.num("userKey")));
        PigeServer.Handler personal = q -> auth(s, q, "signalInfoAuthentication", "userAuth", 2);
        s.on("/pige/user/auth/user/authentication", personal);
        s.on("/pige/user/auth/user/updateUserAuth", personal);
        s.on("/pige/user/auth/company/selectCompanyAuth", q -> byUser(s, "companyAuth", q.num("userKey")));
        PigeServer.Handler company = q -> auth(s, q, "companyAuthenticationInfo", "companyAuth", 1);
        s.on("/pige/user/auth/company/authentication", company);
        s.on("/pige/user/auth/company/updateCompanyInfoAuth", company);

        // ---- 展厅：zhanTing 表 (enterUserIds 入驻的用户)，zhanTingVisit 表 (在展厅扫码浏览纹路的记录) ----
        s.on("/pige/zhanTing/getAllZhanTingList", q -> zhanTings(s, q.user()));
        s.on("/pige/zhanTing/getUserZhanTingList", q -> zhanTings(s, q.num("userKey")));
        s.on("/pige/zhanTing/getShopZhanTingVisitList", q -> {
            List<JsonObject> visits = visits(s, q, v -> v.get("zhanTingUserId").getAsInt() == q.num("userKey"));
            JsonObject info = new JsonObject();
            info.addProperty("proVisitCount", visits.size());
            info.addProperty("proVisitGuestCount", group(visits, "userId").size());
            info.add("shopZhanTingVisitInfo", PigeServer.GSON.toJsonTree(byDate(visits)));
            return info;
        });
        s.on("/pige/zhanTing/getOneZhanTingProVisit", q -> {
            List<JsonObject> visits = visits(s, q, v -> v.get("zhanTingUserId").getAsInt() == q.num("userKey"));
            JsonObject info = new JsonObject();
            info.addProperty("visitProCount", group(visits, "proId").size());
            info.addProperty("visitGuest", group(visits, "userId").size());
            info.add("userVisitList", PigeServer.GSON.toJsonTree(counted(group(visits, "proId"))));
            return info;
        });
        s.on("/pige/zhanTing/getOneZhanTingGuestVisit", q -> {
            List<JsonObject> visits = visits(s, q, v -> v.get("zhanTingUserId").getAsInt() == q.num("userKey"));
            JsonObject info = new JsonObject();
            info.addProperty("visitTotalCount", visits.size());
            info.addProperty("visitGuest", group(visits, "userId").size());
            info.add("userVisitList", PigeServer.GSON.toJsonTree(counted(group(visits, "userId"))));
            return info;
        });
        s.on("/pige/zhanTing/getOneProOneZhanTingVisitInfo", q -> {
            List<JsonObject> visits = visits(s, q, v -> v.get("proId").getAsInt() == q.num("proId"));
            JsonObject info = new JsonObject();
            if (!visits.isEmpty()) {
                info.add("proName", visits.get(0).get("proName"));
                info.add("proLogoUrl", visits.get(0).get("proLogoUrl"));
            }
            info.addProperty("proVisitCount", visits.size());
            info.addProperty("proVisitGuestCount", group(visits, "userId").size());
            info.add("shopZhanTingVisitInfo", PigeServer.GSON.toJsonTree(byDate(visits)));
            return info;
        });
        s.on("/pige/zhanTing/getOneProVisitList", q -> page(q, visits(s, q, v -> v.get("proId").getAsInt() == q.num("proId"))));
        // 按天分组，每组的 proVisitCount 是这位访客在所选时段里的总次数 (app 从第一组读它)
        s.on("/pige/zhanTing/getOneUserToOneShopVisitList", q -> {
            List<JsonObject> visits = visits(s, q, v -> v.get("zhanTingUserId").getAsInt() == q.num("zhanTingUserId") && v.get("userId").getAsInt() == q.num("visitUserId"));
            List<JsonObject> days = byDate(visits);
            days.forEach(day -> day.addProperty("proVisitCount", visits.size()));
            return page(q, days);
        });
    }

    /** 改用户的一个字段：参数 param 写到 user 行的 field */
    private static void update(PigeServer s, String path, String param, String field) {
        s.on(path, q -> {
            JsonObject user = UserApi.user(s, q.num("userKey"));
            user.addProperty(field, q.str(param));
            review(user);
            return null;
        });
    }

    /** 受限用户 (isStatus 4) 改过的资料进入审核 (isModify 1) */
    private static void review(JsonObject user) {
        if (user.has("isStatus") && user.get("isStatus").getAsInt() == 4) {
            user.addProperty("isModify", 1);
        }
    }

    private static JsonObject customization(PigeServer s, int userId) {
        return byUser(s, "shopCustomization", userId);
    }

    private static JsonObject byUser(PigeServer s, String table, int userId) {
        for (JsonObject row : s.table(table)) {
            if (row.get("userId").getAsInt() == userId) {
                return row;
            }
        }
        return null;
    }

    /** 提交 (首次或修改) 调用者的认证资料：存下，用户进入审核中 (authStatus 2)，authType 1 企业 2 个人 */
    private static Object auth(PigeServer s, PigeServer.Req q, String param, String table, int authType) {
        JsonObject bean = q.json(param).getAsJsonObject();
        JsonObject user = UserApi.user(s, q.user());
        JsonObject row = byUser(s, table, user.get("keys").getAsInt());
        if (row == null) {
            row = s.add(table, new JsonObject());
            row.add("userId", user.get("keys"));
        }
        for (Map.Entry<String, JsonElement> e : bean.entrySet()) {
            if (!e.getKey().equals("keys") && !e.getKey().equals("userId")) {
                row.add(e.getKey(), e.getValue());
            }
        }
        // 图片存的是存储 SDK 的 key，答回时给地址
        for (String img : new String[]{"imgUrl", "imgBackUrl", "inHandImgUrl", "corporationFrontImageUrl", "corporationBackImageUrl"}) {
            if (row.has(img) && row.get(img).isJsonPrimitive() && !row.get(img).getAsString().startsWith("http")) {
                row.addProperty(img, UploadApi.fileUrl(row.get(img).getAsString()));
            }
        }
        if (row.has("environmentImgUrlList") && row.get("environmentImgUrlList").isJsonArray()) {
            JsonArray urls = new JsonArray();
            row.getAsJsonArray("environmentImgUrlList").forEach(u -> urls.add(u.getAsString().startsWith("http") ? u.getAsString() : UploadApi.fileUrl(u.getAsString())));
            row.add("environmentImgUrlList", urls);
        }
        row.addProperty("isStatus", 2);
        row.addProperty("createDate", PigeServer.now());
        row.remove("returnReason");
        user.addProperty("authStatus", 2);
        user.addProperty("authType", authType);
        return null;
    }

    /** 全部展厅，userEnterStatus 为该用户是否入驻 */
    private static List<JsonObject> zhanTings(PigeServer s, int userKey) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : s.table("zhanTing")) {
            JsonObject copy = row.deepCopy();
            copy.remove("enterUserIds");
            copy.addProperty("userEnterStatus", row.getAsJsonArray("enterUserIds").contains(new JsonPrimitive(userKey)) ? 1 : 0);
            list.add(copy);
        }
        return list;
    }

    /** 该展厅 (zhanTingId，有则) 在 startTime..endTime (yyyyMMddHHmmss，有则) 内的浏览记录，新的在前，带上访客资料 */
    private static List<JsonObject> visits(PigeServer s, PigeServer.Req q, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : s.table("zhanTingVisit")) {
            String time = v.get("createDate").getAsString().replaceAll("[/ :]", "");
            if ((q.num("zhanTingId") != 0 && v.get("zhanTingId").getAsInt() != q.num("zhanTingId"))
                    || (q.str("startTime") != null && time.compareTo(q.str("startTime")) < 0)
                    || (q.str("endTime") != null && time.compareTo(q.str("endTime")) > 0)
                    || !which.test(v)) {
                continue;
            }
            JsonObject row = v.deepCopy();
            // 访客资料 (游客扫码时没有)
            JsonObject user = s.find("user", v.get("userId").getAsInt());
            if (user != null) {
                for (String field : new String[]{"userName", "telephone", "userLevelId", "authStatus", "company", "address", "areaId"}) {
                    row.add(field, user.get(field));
                }
                row.add("companyLogo", user.get("logoUrl"));
            }
            JsonObject zhanTing = s.find("zhanTing", v.get("zhanTingId").getAsInt());
            row.add("zhanTingName", zhanTing == null ? null : zhanTing.get("zhanTingName"));
            list.add(row);
        }
        list.sort((a, b) -> b.get("createDate").getAsString().compareTo(a.get("createDate").getAsString()));
        return list;
    }

    private static Map<String, List<JsonObject>> group(List<JsonObject> visits, String field) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject v : visits) {
            groups.computeIfAbsent(v.get(field).getAsString(), k -> new ArrayList<>()).add(v);
        }
        return groups;
    }

    /** 每组一行 (组里最新的一次)，proVisitCount 为该组的浏览次数 */
    private static List<JsonObject> counted(Map<String, List<JsonObject>> groups) {
        List<JsonObject> list = new ArrayList<>();
        for (List<JsonObject> g : groups.values()) {
            JsonObject row = g.get(0).deepCopy();
            row.addProperty("proVisitCount", g.size());
            list.add(row);
        }
        return list;
    }

    /** 按天分组：ShopZhanTingVisitInfo {visitDate, proVisitCount, userVisitList} */
    private static List<JsonObject> byDate(List<JsonObject> visits) {
        List<JsonObject> days = new ArrayList<>();
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject v : visits) {
            groups.computeIfAbsent(v.get("createDate").getAsString().substring(0, 10), k -> new ArrayList<>()).add(v);
        }
        groups.forEach((day, list) -> {
            JsonObject info = new JsonObject();
            info.addProperty("visitDate", day + " 00:00:00");
            info.addProperty("proVisitCount", list.size());
            JsonArray rows = new JsonArray();
            list.forEach(rows::add);
            info.add("userVisitList", rows);
            days.add(info);
        });
        return days;
    }

    private static <T> List<T> page(PigeServer.Req q, List<T> list) {
        int size = q.num("pageNo") == 0 ? 20 : q.num("pageNo");
        int from = Math.max(0, q.num("page") - 1) * size;
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }
}
