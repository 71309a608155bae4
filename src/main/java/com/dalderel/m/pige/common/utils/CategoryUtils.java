/*
 * Holds app-wide category data in static fields and turns raw category lists into grouped lists
 * and key lookups. A caller fills categoryInfolist and then runs sortCategory, which rebuilds
 * every grouped list and the key map that get reads. initAllTechnicsHashMap and
 * initTextureAreaHashMap build the maps behind getTechnics and getTextureAreaCategory;
 * getTextureAreaList fetches the texture-area list and builds its map. setCategoryForTexture
 * resolves id strings through those lookups into the four ForTexture lists. Lookups made before
 * their map is built return a placeholder with an empty name.
 */
package com.dalderel.m.pige.common.utils;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.model.PPLeatherCategoryListInfo;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.zhanTing.model.ZhanTingInfo;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryUtils {

    private static final String TAG = "CategoryUtils";

    private static final String TAG_TECHNIC = "CategoryUtilsTechnic";

    /**
     * Callback for getTextureAreaList: onSuccess runs after textureAreaCategory and its map have
     * been replaced, and onFailure runs when the request fails.
     */
    public interface ITextureArea {
        void onSuccess();
        void onFailure();
    }

    /**
     * Base key for the entries that sortCategory builds itself. Each of those entries gets baseKey
     * plus a small offset, so their keys sit apart from the keys in categoryInfolist.
     */
    public static final int baseKey= 10000001;

    /**
     * Raw input for sortCategory. Assigning a new list here changes nothing until sortCategory
     * runs again.
     */
    public static List<CategoryInfo> categoryInfolist = new ArrayList<>();

    /**
     * Source list for initAllTechnicsHashMap. That method must run after this list is filled, or
     * getTechnics returns placeholders.
     */
    public static List<CategoryInfo> technicsList = new ArrayList<>();

    /**
     * Map from key to entry, rebuilt by sortCategory from categoryInfolist and read by get. The
     * built-in level, year and shop-filter entries are never put here.
     */
    private static HashMap<Integer, CategoryInfo> hashMap = new HashMap<>();

    /**
     * Map read by getTechnics, replaced as a whole by initAllTechnicsHashMap.
     */
    private static HashMap<Integer, CategoryInfo> technicsHashMap = new HashMap<>();

    /**
     * Map read by getTextureAreaCategory, replaced as a whole by initTextureAreaHashMap.
     */
    private static HashMap<Integer, CategoryInfo> textureAreaHashMap = new HashMap<>();

    /**
     * This list and the lists below it, up to sellPlaceCategory, are all replaced with new objects
     * by sortCategory. A reference held from before a re-sort keeps the old contents.
     */
    public static List<CategoryInfo> materialCategory = new ArrayList<>();

    public static List<CategoryInfo> materialCustomizationCategory = new ArrayList<>();

    public static List<CategoryInfo> usageCategory = new ArrayList<>();

    public static List<CategoryInfo> usageCustomizationCategory = new ArrayList<>();

    public static List<CategoryInfo> textureCategory = new ArrayList<>();

    public static List<CategoryInfo> bottomCategory = new ArrayList<>();

    public static List<CategoryInfo> thicknessCategory = new ArrayList<>();

    public static List<CategoryInfo> colorCategory = new ArrayList<>();

    public static List<CategoryInfo> colorPropertyCategory = new ArrayList<>();

    public static List<CategoryInfo> specialEffectCategory = new ArrayList<>();

    public static List<CategoryInfo> specialEffectCustomizationCategory = new ArrayList<>();

    public static List<CategoryInfo> marketCategory = new ArrayList<>();

    public static List<CategoryInfo> bottomColorCategory = new ArrayList<>();

    public static List<CategoryInfo> sellPlaceCategory = new ArrayList<>();

    /**
     * Replaced with the server's list on each successful getTextureAreaList call.
     */
    public static List<CategoryInfo> textureAreaCategory = new ArrayList<>();

    /**
     * The four ForTexture lists only ever grow through setCategoryForTexture. They have to be
     * cleared before filling them for a different item.
     */
    public static List<CategoryInfo> materialCategoryForTexture = new ArrayList<>();

    public static List<CategoryInfo> textureCategoryForTexture = new ArrayList<>();

    public static List<CategoryInfo> technicsCategoryForTexture = new ArrayList<>();

    public static List<CategoryInfo> textureAreaCategoryForTexture = new ArrayList<>();

    public static List<ZhanTingInfo> zhanTingCategory = new ArrayList<>();

    /**
     * Built by sortCategory from fixed entries rather than from categoryInfolist. The same holds
     * for the next two lists and MaxNaiShuiJieYears.
     */
    public static List<CategoryInfo> MaxGanCaSeLaoDuLevelCategory = new ArrayList<>();

    public static List<CategoryInfo> MaxShiCaSeLaoDuLevelCategory = new ArrayList<>();

    public static List<CategoryInfo> MaxNaiHuangBianLevelCategory = new ArrayList<>();

    public static List<CategoryInfo> MaxNaiShuiJieYears = new ArrayList<>();

    /**
     * Filled by sortCategory from parentId 392, and HuanBaoYaoQiu below from parentId 396.
     */
    public static List<CategoryInfo> DingZuoZuRanStandard = new ArrayList<>();

    public static List<CategoryInfo> HuanBaoYaoQiu = new ArrayList<>();

    /**
     * Fixed three-entry list with keys 1 to 3, rebuilt on each sortCategory call.
     */
    public static List<CategoryInfo> shopFilerList = new ArrayList<>();

    public static void initAllTechnicsHashMap(){
        // An empty technicsList returns early and keeps the previous map, so an empty refresh does
        // not wipe earlier lookups.
        if (technicsList.isEmpty()){
            return;
        }
        // A fresh map is built instead of clearing the old one. Keys from an older list disappear,
        // and for duplicate keys the last entry in the list wins.
        technicsHashMap = new HashMap<>();
        for (CategoryInfo categoryInfo : technicsList) {
            technicsHashMap.put(categoryInfo.getKeys(), categoryInfo);
        }
    }

    public static void initTextureAreaHashMap(){
        // An empty list leaves the old map in place. An empty server response to
        // getTextureAreaList therefore does not clear lookups.
        if (textureAreaCategory.isEmpty()){
            return;
        }
        textureAreaHashMap = new HashMap<>();
        for (CategoryInfo categoryInfo : textureAreaCategory) {
            textureAreaHashMap.put(categoryInfo.getKeys(), categoryInfo);
        }
    }

    /**
     * 根据技术id取出
     */
    public synchronized static CategoryInfo getTechnics(int key){
        // Runs under both the class lock, from the synchronized modifier, and the TAG_TECHNIC
        // string lock, which getTextureAreaCategory uses too.
        synchronized (TAG_TECHNIC) {
            CategoryInfo info = technicsHashMap.get(key);
            // An unknown key gives a new placeholder with an empty name instead of null. Callers
            // can read its name directly, but they cannot tell a miss from a hit by a null check.
            if(info == null){
                info = new CategoryInfo();
                info.setCategoryName("");
            }
            return info;
        }
    }

    public synchronized static CategoryInfo getTextureAreaCategory(int categoryId) {
        synchronized (TAG_TECHNIC) {
            // Same placeholder rule as getTechnics, looked up in the texture-area map.
            CategoryInfo info = textureAreaHashMap.get(categoryId);
            if(info == null){
                info = new CategoryInfo();
                info.setCategoryName("");
            }
            return info;
        }
    }

    public static void sortCategory(){
        // An empty input returns before any reset, so all grouped lists and the map keep their
        // previous contents.
        if (categoryInfolist.isEmpty()){
            return;
        }
        hashMap = new HashMap<>();

        materialCategory = new ArrayList<>();
        materialCustomizationCategory = new ArrayList<>();
        usageCategory = new ArrayList<>();
        usageCustomizationCategory = new ArrayList<>();
        textureCategory = new ArrayList<>();
        bottomCategory = new ArrayList<>();
        thicknessCategory = new ArrayList<>();
        colorCategory = new ArrayList<>();
        colorPropertyCategory = new ArrayList<>();
        specialEffectCategory = new ArrayList<>();
        specialEffectCustomizationCategory = new ArrayList<>();
        marketCategory = new ArrayList<>();
        bottomColorCategory = new ArrayList<>();
        sellPlaceCategory = new ArrayList<>();
        MaxGanCaSeLaoDuLevelCategory = new ArrayList<>();
        MaxShiCaSeLaoDuLevelCategory = new ArrayList<>();
        MaxNaiHuangBianLevelCategory = new ArrayList<>();
        MaxNaiShuiJieYears = new ArrayList<>();
        DingZuoZuRanStandard = new ArrayList<>();
        HuanBaoYaoQiu = new ArrayList<>();

        materialCustomizationCategory = new ArrayList<>();
        usageCustomizationCategory = new ArrayList<>();
        specialEffectCustomizationCategory = new ArrayList<>();
        shopFilerList = new ArrayList<>();

        // Each entry goes into hashMap whatever its parentId. The switch then adds it to at most
        // two grouped lists.
        for (CategoryInfo info : categoryInfolist){
            hashMap.put(info.getKeys(), info);
            String showType;
            switch(info.getParentId()){
                case 1:
                    // showType in binary: third digit selects the normal list, second digit the customization list
                    showType = Integer.toBinaryString(info.getShowType());
                    // Integer.toBinaryString has no leading zeros, so the digits are read from the
                    // left. For example, 5 gives "101" and goes into the normal list only, 6 gives
                    // "110" and goes into the customization list only, and 7 gives "111" and goes
                    // into both. Values 0 to 3 give strings shorter than three digits and fall to
                    // the else branch, which adds the entry to both lists. 8 gives "1000" and goes
                    // into neither.
                    if (!TextUtils.isEmpty(showType) && (showType.length() >= 3)){
                        if (showType.charAt(2) == '1'){
                            materialCategory.add(info);
                        }
                        if (showType.charAt(1) == '1'){
                            materialCustomizationCategory.add(info);
                        }
                    } else {
                        materialCategory.add(info);
                        materialCustomizationCategory.add(info);
                    }
                    break;
                case 2:
                    // Same showType rule as the case above, applied to the usage lists.
                    showType = Integer.toBinaryString(info.getShowType());
                    if (!TextUtils.isEmpty(showType) && (showType.length() >= 3)){
                        if (showType.charAt(2) == '1'){
                            usageCategory.add(info);
                        }
                        if (showType.charAt(1) == '1'){
                            usageCustomizationCategory.add(info);
                        }
                    } else {
                        usageCategory.add(info);
                        usageCustomizationCategory.add(info);
                    }
                    break;
                case 3:
                    textureCategory.add(info);
                    break;
                case 4:
                    bottomCategory.add(info);
                    break;
                case 5:
                    thicknessCategory.add(info);
                    break;
                case 6:
                    colorCategory.add(info);
                    break;
                case 135:
                    // Same showType rule, applied to the special-effect lists.
                    showType = Integer.toBinaryString(info.getShowType());
                    if (!TextUtils.isEmpty(showType) && (showType.length() >= 3)){
                        if (showType.charAt(2) == '1'){
                            specialEffectCategory.add(info);
                        }
                        if (showType.charAt(1) == '1'){
                            specialEffectCustomizationCategory.add(info);
                        }
                    } else {
                        specialEffectCategory.add(info);
                        specialEffectCustomizationCategory.add(info);
                    }
                    break;
                case 225:
                    bottomColorCategory.add(info);
                    break;
                case 8:
                    sellPlaceCategory.add(info);
                    break;
                case 9:
                    marketCategory.add(info);
                    break;
                case 220:
                    colorPropertyCategory.add(info);
                    break;
                case 392:
                    DingZuoZuRanStandard.add(info);
                    break;
                case 396:
                    HuanBaoYaoQiu.add(info);
                    break;
                // An entry with any other parentId is reachable only through get.
                default:
                    break;
            }
        }

        // From here on the entries are built in code, so they are added again on every sort, after
        // the lists above have been replaced. Each entry has a numeric value, an input label, a
        // label shown while filtering and a label shown once a filter is applied.
        CategoryInfo categoryInfo1 = new CategoryInfo();
        categoryInfo1.setKeys(baseKey);
        // BigDecimal(3.5) is built from a double, and 3.5 is exactly representable, so the value
        // stays exact.
        categoryInfo1.setCategoryValue(new BigDecimal(3));
        categoryInfo1.setCategoryNameInput("3级");
        categoryInfo1.setCategoryNameFiltering("3级及以上");
        categoryInfo1.setCategoryNameFiltered("3级及以上(耐黄变)");
        MaxNaiHuangBianLevelCategory.add(categoryInfo1);

        CategoryInfo categoryInfo2 = new CategoryInfo();
        categoryInfo2.setKeys(baseKey + 1);
        categoryInfo2.setCategoryValue(new BigDecimal(3.5));
        categoryInfo2.setCategoryNameInput("3.5级");
        categoryInfo2.setCategoryNameFiltering("3.5级及以上");
        categoryInfo2.setCategoryNameFiltered("3.5级及以上(耐黄变)");
        MaxNaiHuangBianLevelCategory.add(categoryInfo2);

        CategoryInfo categoryInfo3 = new CategoryInfo();
        categoryInfo3.setKeys(baseKey + 2);
        categoryInfo3.setCategoryValue(new BigDecimal(4));
        categoryInfo3.setCategoryNameInput("4级");
        categoryInfo3.setCategoryNameFiltering("4级及以上");
        categoryInfo3.setCategoryNameFiltered("4级及以上(耐黄变)");
        MaxNaiHuangBianLevelCategory.add(categoryInfo3);

        CategoryInfo categoryInfo4 = new CategoryInfo();
        categoryInfo4.setKeys(baseKey + 3);
        categoryInfo4.setCategoryValue(new BigDecimal(4.5));
        categoryInfo4.setCategoryNameInput("4.5级");
        categoryInfo4.setCategoryNameFiltering("4.5级及以上");
        categoryInfo4.setCategoryNameFiltered("4.5级及以上(耐黄变)");
        MaxNaiHuangBianLevelCategory.add(categoryInfo4);

        CategoryInfo categoryInfo5 = new CategoryInfo();
        categoryInfo5.setKeys(baseKey + 4);
        categoryInfo5.setCategoryValue(new BigDecimal(5));
        categoryInfo5.setCategoryNameInput("5级");
        categoryInfo5.setCategoryNameFiltering("5级及以上");
        categoryInfo5.setCategoryNameFiltered("5级及以上(耐黄变)");
        MaxNaiHuangBianLevelCategory.add(categoryInfo5);

        // The second group reuses the same 3 to 5 values in steps of 0.5, with keys continuing
        // from baseKey + 5.
        CategoryInfo categoryInfo6 = new CategoryInfo();
        categoryInfo6.setKeys(baseKey + 5);
        categoryInfo6.setCategoryValue(new BigDecimal(3));
        categoryInfo6.setCategoryNameInput("3级");
        categoryInfo6.setCategoryNameFiltering("3级及以上");
        categoryInfo6.setCategoryNameFiltered("3级及以上(干擦)");
        MaxGanCaSeLaoDuLevelCategory.add(categoryInfo6);

        CategoryInfo categoryInfo7 = new CategoryInfo();
        categoryInfo7.setKeys(baseKey + 6);
        categoryInfo7.setCategoryValue(new BigDecimal(3.5));
        categoryInfo7.setCategoryNameInput("3.5级");
        categoryInfo7.setCategoryNameFiltering("3.5级及以上");
        categoryInfo7.setCategoryNameFiltered("3.5级及以上(干擦)");
        MaxGanCaSeLaoDuLevelCategory.add(categoryInfo7);

        CategoryInfo categoryInfo8 = new CategoryInfo();
        categoryInfo8.setKeys(baseKey + 7);
        categoryInfo8.setCategoryValue(new BigDecimal(4));
        categoryInfo8.setCategoryNameInput("4级");
        categoryInfo8.setCategoryNameFiltering("4级及以上");
        categoryInfo8.setCategoryNameFiltered("4级及以上(干擦)");
        MaxGanCaSeLaoDuLevelCategory.add(categoryInfo8);

        CategoryInfo categoryInfo9 = new CategoryInfo();
        categoryInfo9.setKeys(baseKey + 8);
        categoryInfo9.setCategoryValue(new BigDecimal(4.5));
        categoryInfo9.setCategoryNameInput("4.5级");
        categoryInfo9.setCategoryNameFiltering("4.5级及以上");
        categoryInfo9.setCategoryNameFiltered("4.5级及以上(干擦)");
        MaxGanCaSeLaoDuLevelCategory.add(categoryInfo9);

        CategoryInfo categoryInfo10 = new CategoryInfo();
        categoryInfo10.setKeys(baseKey + 9);
        categoryInfo10.setCategoryValue(new BigDecimal(5));
        categoryInfo10.setCategoryNameInput("5级");
        categoryInfo10.setCategoryNameFiltering("5级及以上");
        categoryInfo10.setCategoryNameFiltered("5级及以上(干擦)");
        MaxGanCaSeLaoDuLevelCategory.add(categoryInfo10);

        CategoryInfo categoryInfo11 = new CategoryInfo();
        categoryInfo11.setKeys(baseKey + 10);
        categoryInfo11.setCategoryValue(new BigDecimal(3));
        categoryInfo11.setCategoryNameInput("3级");
        categoryInfo11.setCategoryNameFiltering("3级及以上");
        categoryInfo11.setCategoryNameFiltered("3级及以上(湿擦)");
        MaxShiCaSeLaoDuLevelCategory.add(categoryInfo11);

        CategoryInfo categoryInfo12 = new CategoryInfo();
        categoryInfo12.setKeys(baseKey + 11);
        categoryInfo12.setCategoryValue(new BigDecimal(3.5));
        categoryInfo12.setCategoryNameInput("3.5级");
        categoryInfo12.setCategoryNameFiltering("3.5级及以上");
        categoryInfo12.setCategoryNameFiltered("3.5级及以上(湿擦)");
        MaxShiCaSeLaoDuLevelCategory.add(categoryInfo12);

        CategoryInfo categoryInfo13 = new CategoryInfo();
        categoryInfo13.setKeys(baseKey + 12);
        categoryInfo13.setCategoryValue(new BigDecimal(4));
        categoryInfo13.setCategoryNameInput("4级");
        categoryInfo13.setCategoryNameFiltering("4级及以上");
        categoryInfo13.setCategoryNameFiltered("4级及以上(湿擦)");
        MaxShiCaSeLaoDuLevelCategory.add(categoryInfo13);

        CategoryInfo categoryInfo14 = new CategoryInfo();
        categoryInfo14.setKeys(baseKey + 13);
        categoryInfo14.setCategoryValue(new BigDecimal(4.5));
        categoryInfo14.setCategoryNameInput("4.5级");
        categoryInfo14.setCategoryNameFiltering("4.5级及以上");
        categoryInfo14.setCategoryNameFiltered("4.5级及以上(湿擦)");
        MaxShiCaSeLaoDuLevelCategory.add(categoryInfo14);

        CategoryInfo categoryInfo15 = new CategoryInfo();
        categoryInfo15.setKeys(baseKey + 14);
        categoryInfo15.setCategoryValue(new BigDecimal(5));
        categoryInfo15.setCategoryNameInput("5级");
        categoryInfo15.setCategoryNameFiltering("5级及以上");
        categoryInfo15.setCategoryNameFiltered("5级及以上(湿擦)");
        MaxShiCaSeLaoDuLevelCategory.add(categoryInfo15);

        // The year entries hold the values 5, 8 and 10, with keys baseKey + 15 to baseKey + 17.
        CategoryInfo categoryInfo16 = new CategoryInfo();
        categoryInfo16.setKeys(baseKey + 15);
        categoryInfo16.setCategoryValue(new BigDecimal(5));
        categoryInfo16.setCategoryNameInput("5年");
        categoryInfo16.setCategoryNameFiltering("5年及以上");
        categoryInfo16.setCategoryNameFiltered("5年及以上(耐水解)");
        MaxNaiShuiJieYears.add(categoryInfo16);

        CategoryInfo categoryInfo17 = new CategoryInfo();
        categoryInfo17.setKeys(baseKey + 16);
        categoryInfo17.setCategoryValue(new BigDecimal(8));
        categoryInfo17.setCategoryNameInput("8年");
        categoryInfo17.setCategoryNameFiltering("8年及以上");
        categoryInfo17.setCategoryNameFiltered("8年及以上(耐水解)");
        MaxNaiShuiJieYears.add(categoryInfo17);

        CategoryInfo categoryInfo18 = new CategoryInfo();
        categoryInfo18.setKeys(baseKey + 17);
        categoryInfo18.setCategoryValue(new BigDecimal(10));
        categoryInfo18.setCategoryNameInput("10年");
        categoryInfo18.setCategoryNameFiltering("10年及以上");
        categoryInfo18.setCategoryNameFiltered("10年及以上(耐水解)");
        MaxNaiShuiJieYears.add(categoryInfo18);

        categoryInfo1.setKeys(baseKey + 18);


        // Shop filter keys start again at 1 instead of at baseKey. They can therefore share a key
        // with an entry in hashMap, but they are never looked up through it.
        CategoryInfo shopFilterInfo0 = new CategoryInfo();
        shopFilterInfo0.setKeys(1);
        shopFilterInfo0.setCategoryName("全部");
        shopFilerList.add(shopFilterInfo0);

        CategoryInfo shopFilterInfo1 = new CategoryInfo();
        shopFilterInfo1.setKeys(2);
        shopFilterInfo1.setCategoryName("革生产商");
        shopFilerList.add(shopFilterInfo1);

        CategoryInfo shopFilterInfo2 = new CategoryInfo();
        shopFilterInfo2.setKeys(3);
        shopFilterInfo2.setCategoryName("革贸易商");
        shopFilerList.add(shopFilterInfo2);
    }

    /**
     * An unknown key returns an empty-named placeholder, as getTechnics does. This method locks on
     * the class and on TAG, not on TAG_TECHNIC.
     */
    public synchronized static CategoryInfo get(int key){
        synchronized (TAG) {
            CategoryInfo info = hashMap.get(key);
            if(info == null){
                info = new CategoryInfo();
                info.setCategoryName("");
            }
            return info;
        }
    }

    /**
     * Joins each entry's string form with commas and strips the final comma. When
     * CommonUtil.isEmptyList reports the list empty, it returns an empty string.
     */
    public static String ListToString(List<CategoryInfo> list) {
        if(CommonUtil.isEmptyList(list)){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for(CategoryInfo bean : list){
            builder.append(bean);
            builder.append(",");
        }
        if(builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        String mainPart = builder.toString();
        return mainPart;
    }

    /**
     * Joins the keys, so entries with keys 5 and 7 give "5,7". An empty list gives "".
     */
    public static String ListToIds(List<CategoryInfo> list) {
        if(CommonUtil.isEmptyList(list)){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for(CategoryInfo bean : list){
            builder.append(bean.getKeys());
            builder.append(",");
        }
        if(builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        String mainPart = builder.toString();
        return mainPart;
    }

    /**
     * 在list里寻找bean，并返回，没有则返回null
     */
    public static CategoryInfo getCategoryInfoByKey(CategoryInfo bean, List<CategoryInfo> list) {
        // Scans the list and returns the first entry whose key equals bean's key, or null when
        // none matches. bean must be non-null whenever the list has elements.
        if (CommonUtil.isEmptyList(list)){
            return null;
        }
        for (CategoryInfo info : list){
            if(bean.getKeys() == info.getKeys()){
                return info;
            }
        }
        return null;
    }

    public static boolean isAllCategoryForTextureEmpty() {
        // Returns true only when all four ForTexture lists are empty. A single entry in any one of
        // them gives false.
        if (CommonUtil.isEmptyList(materialCategoryForTexture)
                && CommonUtil.isEmptyList(textureCategoryForTexture)
                && CommonUtil.isEmptyList(technicsCategoryForTexture)
                && CommonUtil.isEmptyList(textureAreaCategoryForTexture)) {
            return true;
        }
        return false;
    }

    public static void setCategoryForTexture(PPLeatherCategoryListInfo info) {
        if (info == null){
            return;
        }
        // Each of the four id strings is handled the same way: it is split by
        // StringUtils.changeDBtoStr, each part is parsed with Integer.valueOf, and the resolved
        // entry is appended. An id that is not a number throws NumberFormatException, and ids
        // already added before it stay in the list.
        if (!TextUtils.isEmpty(info.getMaterials())) {
            String[] materialsId = StringUtils.changeDBtoStr(info.getMaterials());
            if (materialsId.length > 0) {
                for (String id : materialsId) {
                    // Resolves through get, so sortCategory must have run. An unknown id adds an
                    // empty-named placeholder instead of being skipped.
                    materialCategoryForTexture.add(CategoryUtils.get(Integer.valueOf(id)));
                }
            }
        }

        if (!TextUtils.isEmpty(info.getTextures())) {
            String[] texturesId = StringUtils.changeDBtoStr(info.getTextures());
            if (texturesId.length > 0) {
                for (String id : texturesId) {
                    textureCategoryForTexture.add(CategoryUtils.get(Integer.valueOf(id)));
                }
            }
        }

        if (!TextUtils.isEmpty(info.getTechnics())) {
            String[] technicsId = StringUtils.changeDBtoStr(info.getTechnics());
            if (technicsId.length > 0) {
                for (String id : technicsId) {
                    // Resolves through getTechnics, so initAllTechnicsHashMap must have run first.
                    technicsCategoryForTexture.add(CategoryUtils.getTechnics(Integer.valueOf(id)));
                }
            }
        }

        if (!TextUtils.isEmpty(info.getTextureAreas())) {
            String[] textureAreaId = StringUtils.changeDBtoStr(info.getTextureAreas());
            if (textureAreaId.length > 0) {
                for (String id : textureAreaId) {
                    // Resolves through the texture-area map, which getTextureAreaList or
                    // initTextureAreaHashMap builds.
                    textureAreaCategoryForTexture.add(CategoryUtils.getTextureAreaCategory(Integer.valueOf(id)));
                }
            }
        }
    }

    public ITextureArea iTextureArea;
    public static void getTextureAreaList(final ITextureArea iTextureArea){
        // The request carries no parameters.
        RequestParams params = new RequestParams();
        NetUtil.post("/texture/getAllTextureCountList", params, CategoryInfo.class, new JsonSerializerProxyForList<CategoryInfo>() {
            @Override
            public void success(List<CategoryInfo> list, Header[] headers, String responseString) {
                // The list is swapped in before the map is rebuilt and before the callback runs.
                // onSuccess can therefore call getTextureAreaCategory and see the new data.
                textureAreaCategory = list;
                initTextureAreaHashMap();
                // A null callback is allowed. The data is still stored.
                if (iTextureArea != null){
                    iTextureArea.onSuccess();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On failure, textureAreaCategory and its map keep their previous contents.
                if (iTextureArea != null){
                    iTextureArea.onFailure();
                }
            }
        });
    }
}
