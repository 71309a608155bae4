package pigeserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 版本文件和字典：分类、工艺、地区（数据在 data.json）
 */
class DictApi {

    static void register(PigeServer s) {
        // versionCode 不大于 168 即无需升级
        s.on("/pige/resource/update/update.json", q -> s.data("version"));
        // 版本文件 updateUrl 指向的安装包（替身：只带版本名的几个字节）
        s.on("/apk/pige.apk", q -> new PigeServer.Raw(("pige " + s.data("version").getAsJsonObject("android").get("versionName").getAsString())
                .getBytes(StandardCharsets.UTF_8), "application/vnd.android.package-archive"));
        s.on("/pige/category/categoryInfoList", q -> s.table("category"));
        s.on("/pige/technics/getAllTechnicsInfoList", q -> s.table("technics"));
        s.on("/pige/sysArea/getAllSysAreaInfoList", q -> s.table("area"));
        // 下一级地区，省的 parentId 为 0
        s.on("/pige/sysArea/sysAreaInfoList", q -> {
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject area : s.table("area")) {
                if (area.get("parentId").getAsInt() == q.num("parentID")) {
                    children.add(area);
                }
            }
            return children;
        });
    }
}
