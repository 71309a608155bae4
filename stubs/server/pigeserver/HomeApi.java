package pigeserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页：三种首页的横幅、最新动态、推荐帖子，产品搜索
 */
class HomeApi {

    static void register(PigeServer s) {
        s.on("/pige/sys/buy/banner.json", q -> s.table("buyBanner"));
        s.on("/pige/sys/sell/banner.json", q -> s.table("sellBanner"));
        s.on("/pige/sys/manufacturer/banner.json", q -> s.table("manufacturerBanner"));
        // 最新动态，新的在前，最多 20 条。发布供应/尾货/采购的区域往 news 表加一行：UserNewsUpdateInfo
        // 的字段，keys 为该信息的 keys，proType 0 供应 1 尾货 2 采购，productImages 至少为 []
        s.on("/pige/recommend/getUserNewsUpdateInfo", q -> {
            List<JsonObject> news = new ArrayList<>(s.table("news"));
            Collections.reverse(news);
            return news.subList(0, Math.min(20, news.size()));
        });
        s.on("/pige/recommend/getRecommendBbs", q -> s.table("bbs"));
        // 产品搜索：在售的供应和尾货，按 SupplyApi 列表的条件、筛选与分页；proType 0 供应 1 尾货
        s.on("/pige/search/productSearch", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String table : List.of("vendor", "stock")) {
                for (JsonObject row : SupplyApi.list(s, table, q)) {
                    row.addProperty("proType", table.equals("vendor") ? 0 : 1);
                    rows.add(row);
                }
            }
            return rows;
        });
    }
}
