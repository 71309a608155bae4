/*
 * Shows the results of a picture search as a two-column grid and lets the user narrow them with
 * category filters, open a result, or start a new picture search. The result list and its type (1
 * for products, 2 for textures) come from the launching Intent. initChildViews copies the full
 * list into a filtered list. filterData rebuilds that filtered list from the full list, using the
 * inherited categoryInfoMap and filterHeadCategoryInfoList, and resetResycleView then installs a
 * fresh adapter on it. A new search runs image selection, then cropping (request 201), then
 * GetFcAndSearchAsynTask with the type picked in the action sheet.
 */
package com.dalderel.m.pige.textureSearch.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPCategoryProductModel;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.GalleryAlphaFragment;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.GetFcAndSearchAsynTask;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureSearch.adapter.PPTextureInfoAdpater;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid taps arrive through ItemClickProxy, the filter panel's done button through
 * View.OnClickListener, and the new-search sheet's choices and dismissal through
 * ActionSheetListener.
 */
public class TextureSearchResultActivity extends PPBaseListActivity implements ItemClickProxy, View.OnClickListener, ActionSheet.ActionSheetListener {
    /**
     * 目标纹路的本地路径
     */
    public final static String TARGET_PIC_PATH = "targetPicPath";

    /**
     * Intent extra holding an ArrayList of Parcelable results: PPCategoryProductModel items when
     * SEARCH_TYPE is 1, PPTextureInfo items otherwise.
     */
    public final static String RESULT_INfO = "resultInfo";

    /**
     * Read with getInt, so a missing extra gives 0, which initChildViews handles as the texture
     * case.
     */
    public final static String SEARCH_TYPE = "searchType";

    /**
     * 用户的key
     */
    public final static String USER_KEY = "userKey";

    /**
     * Shown when a cropped picture comes back, then handed to the search task together with the
     * bitmap.
     */
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * PPActionSheet
     */
    PPActionSheet pPActionSheet;

    /**
     * Set when onTextureSearch shows the sheet and cleared in onDismiss, so onBackPressed can
     * close the sheet before doing anything else.
     */
    private boolean isActionSheetVisiable = false;

    /**
     * 用户的key
     * 如果不为0，则是第三方用户
     */
    int userKey;

    /**
     * Side length in px of each square grid cell, computed in initChildViews and passed to every
     * adapter built here.
     */
    private int imgWidth = 0;

    public Bitmap targetBm;

    Bitmap fcBitmap;

    /**
     * 裁剪后的图片路径
     */
    String pathName;

    /**
     * 目标纹路的本地路径
     */
    String filePath;

    //图片搜索的结果
    public List<PPCategoryProductModel> resultProductData;

    /**
     * Full texture results from the Intent; stays null when the search type is 1, as
     * resultProductData does for type 2.
     */
    public List<PPTextureInfo> resultTextureData;

    /**
     * Shown product list, replaced by a new list on every filterData call; positions in it match
     * adapter positions, so onItemClick reads it by index.
     */
    public List<PPCategoryProductModel> filterProductData;

    /**
     * Shown texture list, replaced like filterProductData; its keys, in order, are passed to the
     * texture detail page.
     */
    public List<PPTextureInfo> filterTextureData;

    /**
     * A new instance is created on each picture tap and added on top of the grid.
     */
    GalleryAlphaFragment galleryFragment;

    byte[] fcData;

    /**
     * Replaced rather than updated after each filter, because filterData swaps the list objects
     * the adapter was built with.
     */
    PPTextureInfoAdpater adpater;

    /**
     * 当前查看的图片
     */
    public int current;

    /**
     * 当前的搜索类型，1是商品，2是纹路
     */
    public int searchPictureType;

    /**
     * 新一次图片搜索选择的类型，1是商品，2是纹路
     */
    private int pickedSearchType;

    protected int page = 1;

    protected int pageCount = 20;

    @BindView(R.id.pp_ab_title)
    TextView pp_ab_title;

    /**
     * Made visible only for users whose userKey is 0 or less.
     */
    @BindView(R.id.pp_ab_camera)
    ImageButton pp_ab_camera;

    @BindView(R.id.pp_ab_action)
    TextView pp_ab_action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the annotated views exist, and binding
        // must precede initChildViews, which uses them.
        setContentView(R.layout.activity_search_result);

        unbinder = ButterKnife.bind(this);

        initChildViews();
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... args) {
        // One callback serves both fragments: an open filter panel is closed and applied,
        // otherwise the top back-stack entry (the picture gallery) is popped.
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFilterFragment();
        } else {
            closeShowFragment(fragment);
        }
    }

    private void closeFilterFragment() {
        // Hiding alone leaves the shown list as it is; the list is refiltered and rebuilt only
        // when filter head entries exist.
        id_content.setVisibility(View.GONE);

        if (filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size() > 0) {
            filterData();
            resetResycleView();
        }
    }

    private void closeShowFragment(PPBaseFragment fragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out);
        // Pops the top back-stack entry, which is the gallery fragment added in onItemClick.
        fm.popBackStack();
        transaction.commit();
    }

    private void initChildViews() {
        // Defaults to 0 when the extra is absent.
        userKey = getIntent().getIntExtra(USER_KEY, 0);
        if (userKey <= 0) {
            pp_ab_camera.setVisibility(View.VISIBLE);
        }

        pp_ab_action.setText("筛选");
        pp_ab_action.setVisibility(View.VISIBLE);

        pp_ab_title.setText("猜你想找");

        // Inherited setup, run before recyclerView's padding is read below.
        initChildViewCommon();

        // For a 1080 px screen, 8 px left padding and 2 dp = 6 px at density 3, this gives 540 -
        // 16 - 6 = 518 px.
        imgWidth = SrnUtil.getSrcWidth() / 2 - recyclerView.getPaddingLeft() * 2 - SrnUtil.dip2px(2);
        // The Intent must carry extras, because getExtras() is dereferenced directly here.
        filePath = getIntent().getExtras().getString(TARGET_PIC_PATH);
        searchPictureType = getIntent().getExtras().getInt(SEARCH_TYPE);
        // Only the pair of lists for the chosen type is filled, and the other pair stays null. The
        // adapter gets both pairs plus the type and is handed the filled pair.
        if (searchPictureType == 1) {
            resultProductData = getIntent().getParcelableArrayListExtra(RESULT_INfO);
            filterProductData = new ArrayList<>();
            // The shown list is a separate copy, so later filtering never changes the full result
            // list it is rebuilt from.
            filterProductData.addAll(resultProductData);

        } else {
            resultTextureData = getIntent().getParcelableArrayListExtra(RESULT_INfO);
            filterTextureData = new ArrayList<>();
            filterTextureData.addAll(resultTextureData);
        }

        // Scaled-down bitmap of the searched picture at filePath, decoded with bounds of 1080 by
        // 1920.
        targetBm = ImageUtils.getSmallBitMap(filePath, 1080, 1920);

        setRecyclerView();
    }

    /**
     * 设置搜索结果的两列网格列表
     */
    private void setRecyclerView() {
        // The same imgWidth is passed for both width and height, so every cell is square.
        adpater = new PPTextureInfoAdpater(this, filterProductData, filterTextureData, filePath, searchPictureType, imgWidth, imgWidth);
        adpater.setListener(this);
        // Span count 2 lays results out two per row, which is the row count resetecyclerViewHight
        // assumes.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adpater);
    }

    /**
     * Sets the list height by hand to rows × (imgWidth + 6 dp). With 5 items, imgWidth 514 and 6
     * dp = 18 px, that is 3 × 532 = 1596 px. The texture list is checked first, and if both lists
     * are empty the height is set to zero.
     */
    private void resetecyclerViewHight() {
        if (filterTextureData != null && filterTextureData.size() > 0) {
            int size = filterTextureData.size() % 2 > 0 ? filterTextureData.size() / 2 + 1 : filterTextureData.size() / 2;
            recyclerView.getLayoutParams().height = size * (imgWidth + SrnUtil.dip2px(6));

        } else if (filterProductData != null && filterProductData.size() > 0) {
            int size = filterProductData.size() % 2 > 0 ? filterProductData.size() / 2 + 1 : filterProductData.size() / 2;
            recyclerView.getLayoutParams().height = size * (imgWidth + SrnUtil.dip2px(6));
        } else {
            recyclerView.getLayoutParams().height = 0;
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int index) {
        // Result cells are InnerViewHolder instances. A tap on any other holder passes its index
        // to the inherited deleteFilterItem, after which the list is refiltered and rebuilt.
        if (holder instanceof com.dalderel.m.pige.textureSearch.adapter.PPTextureInfoAdpater.InnerViewHolder) {
            // The holder's action type chooses between opening the result's detail page and
            // showing the picture gallery.
            switch (((PPTextureInfoAdpater.InnerViewHolder) holder).getActionType()) {
                case PPTextureInfoAdpater.ACTION_TYPE_SHOW_PRODUCT:
                    //图片的显示方式，1是商品，2是纹路
                    if (searchPictureType == 1) {
                        PPCategoryProductModel tPPCategoryProductModel = filterProductData.get(index);
                        // proType 0 opens vendor detail, and any other value opens stock detail.
                        // Only the keys are copied into the object passed along.
                        if (tPPCategoryProductModel.getProType() == 0) {
                            PPVendorInfo tPPVendorInfo = new PPVendorInfo();
                            tPPVendorInfo.setKeys(tPPCategoryProductModel.getKeys());
                            Intent intent = new Intent(this, PPVendorDetailInfoActivity.class);
                            intent.putExtra(PPVendorInfo.class.getName(), tPPVendorInfo);
                            startActivity(intent);
                        } else {
                            PPStockInfo tPPStockInfo = new PPStockInfo();
                            tPPStockInfo.setKeys(tPPCategoryProductModel.getKeys());
                            Intent intent = new Intent(this, PPStockDetailInfoActivity.class);
                            intent.putExtra(PPStockInfo.class.getName(), tPPStockInfo);
                            startActivity(intent);
                        }
                    } else {
                        // The detail page gets the keys of every shown texture plus the tapped
                        // index, so it can move through the filtered set in grid order.
                        ArrayList<Integer> list = new ArrayList<>();
                        for (int i = 0; i < filterTextureData.size(); i++) {
                            list.add(filterTextureData.get(i).getKeys());
                        }
                        Intent intent = new Intent(this, PPTextureDetailActivity.class);
                        intent.putIntegerArrayListExtra("textureDetailInfoKeys", list);
                        intent.putExtra("textureDetailInfoIndex", index);
                        startActivity(intent);

                    }
                    break;
                case PPTextureInfoAdpater.ACTION_TYPE_SHOW_PICTURE:
                    galleryFragment = new GalleryAlphaFragment();
                    //动画显示大图
                    this.current = index;
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    // The four animations are enter, exit, pop-enter and pop-exit. The last two
                    // play when the gallery is popped.
                    transaction.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
                    transaction.add(R.id.container, galleryFragment);
                    // Putting the gallery on the back stack lets onBackPressed and
                    // onFragmentInteraction remove it by popping.
                    transaction.addToBackStack(galleryFragment.getClass().getName());
                    transaction.commit();
                    break;
            }


        } else {
            deleteFilterItem(index);
            filterData();
            resetResycleView();
        }
    }

    @OnClick(R.id.pp_ab_close)
    public void onClose() {
        // Any exception from the delete is ignored, so finish() runs whether or not the file was
        // removed.
        try {
            // 清除缓存图片，删除文件不会触发动态扫描，需要手动触发动态扫描
            ImageUtils.deleteFile(filePath, this);
        } catch (Exception e) {
        }
        finish();
    }

    @OnClick(R.id.pp_ab_action)
    public void onFilterLeatherProperty() {
        // The texture filter shows a texture-area section, so an empty
        // CategoryUtils.textureAreaCategory is fetched first. The panel opens only on success, and
        // nothing happens on failure.
        if (searchPictureType == 2 && CommonUtil.isEmptyList(CategoryUtils.textureAreaCategory)) {
            CategoryUtils.getTextureAreaList(new CategoryUtils.ITextureArea() {
                @Override
                public void onSuccess() {
                    openFilterFragemnt();
                }

                @Override
                public void onFailure() {

                }
            });

        } else {
            openFilterFragemnt();
        }
    }

    private void openFilterFragemnt() {
        // A second press while the panel is visible only hides it, without refiltering, unlike
        // closeFilterFragment.
        if (id_content.getVisibility() == View.VISIBLE) {
            id_content.setVisibility(View.GONE);
        } else {
            FragmentTransaction transaction = fm.beginTransaction();
            // A new fragment is built on each opening. It is given the inherited
            // filterHeadCategoryInfoList and categoryInfoMap, which filterData reads afterwards.
            filterFrag = new PPLeatherselectFragNew(5, filterHeadCategoryInfoList, categoryInfoMap);
            // For textures only the technics and texture-area sections stay visible, and the
            // material title is replaced.
            if (searchPictureType == 2) {
                filterFrag.setIsMaterialLayoutShowing(false);
                filterFrag.setIsUseLayoutShowing(false);
                filterFrag.setIsBottomLayoutShowing(false);
                filterFrag.setIsThicknessLayoutShowing(false);
                filterFrag.setIsColorLayoutShowing(false);
                filterFrag.setIsSpecialLayoutShowing(false);
                filterFrag.setIsColorPropertyLayoutShowing(false);
                filterFrag.setIsTechnicsLayoutShowing(true);
                filterFrag.setTextureAreaLayoutShowing(true);
                filterFrag.setShowTitle(true);
                filterFrag.setMaterialCanMuitSelect(true);
                filterFrag.setMaterialTittle("适用材质");
            }
            // The colour, special and colour-property sections are hidden for both search types.
            filterFrag.setIsColorLayoutShowing(false);
            filterFrag.setIsSpecialLayoutShowing(false);
            filterFrag.setIsColorPropertyLayoutShowing(false);
            filterFrag.setListener(this);
            filterFrag.setShowTitle(true);
            // Uses replace without a back-stack entry, so back handling closes the panel through
            // the id_content visibility check, not by popping.
            transaction.replace(R.id.id_content, filterFrag);
            transaction.commit();
            id_content.setVisibility(View.VISIBLE);
            // The filter head row is hidden while the panel is open.
            filter_head.setVisibility(View.GONE);
        }
    }

    /**
     * PPLeatherselectFragNew回调
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_done:
                // Order matters: onLeatherFilter (inherited) runs first, and filterData reads the
                // inherited filter state after it.
                onLeatherFilter();
                filterData();
                resetResycleView();
                break;
            default:
        }
    }

    private void resetResycleView() {
        // A new adapter is needed because filterData assigned new list objects, which an existing
        // adapter would not see.
        adpater = new PPTextureInfoAdpater(this, filterProductData, filterTextureData, filePath, searchPictureType, imgWidth, imgWidth);
        adpater.setListener(this);
        recyclerView.setAdapter(adpater);
        // The height is recomputed from the new list sizes after the adapter swap.
        resetecyclerViewHight();
    }

    private void filterData() {
        if (searchPictureType == 1) {
            // Always starts from a fresh list built from the full results, so deleting or
            // loosening a filter brings back items hidden earlier. With no head entries, the full
            // list is copied unchanged.
            filterProductData = new ArrayList<>();

            if (filterHeadCategoryInfoList == null || filterHeadCategoryInfoList.size() == 0) {
                filterProductData.addAll(resultProductData);

            } else {
                for (PPCategoryProductModel item : resultProductData) {
                    // Each product is tested once against the whole categoryInfoMap.
                    if (isContainProductFilter(item)) {
                        filterProductData.add(item);
                    }
                }
            }

        } else {
            filterTextureData = new ArrayList<>();

            if (filterHeadCategoryInfoList == null || filterHeadCategoryInfoList.size() == 0) {
                filterTextureData.addAll(resultTextureData);

            } else {
                for (PPTextureInfo item : resultTextureData) {
                    // A texture is added once, at the first head entry for which the check passes,
                    // and the inner loop then stops, so no item is added twice.
                    for (CategoryInfo tCategoryInfo : filterHeadCategoryInfoList) {
                        if (isContainTextureFilter(tCategoryInfo.getKeys(), item)) {
                            filterTextureData.add(item);
                            break;
                        }
                    }
                }
            }

        }
    }

    /**
     * 判断获得数据是否在筛选条件范围内
     *
     * @param item
     * @return
     */
    private boolean isContainTextureFilter(int tag, PPTextureInfo item) {

        // 工艺
        boolean isContainTechnicsFilter = true;
        // Each group (key 10 technics, 3 texture, 11 texture origin, per the comments) applies
        // only when its map entry exists and is non-empty. The item must then equal one of that
        // group's keys, and the first failing group returns false. Example: 10 maps to keys 4 and
        // 7, and technicsId is 7, so it passes. With 3 absent that group passes too. 11 maps to
        // key 2 and countryId is 5, so the result is false.
        if (categoryInfoMap.containsKey(10) && categoryInfoMap.get(10) != null &&
                categoryInfoMap.get(10).size() > 0) {
            isContainTechnicsFilter = false;
            for (CategoryInfo tCategoryInfo : categoryInfoMap.get(10)) {
                if (item.getTechnicsId() == tCategoryInfo.getKeys()) {
                    isContainTechnicsFilter = true;
                    break;
                }
            }
        }

        // 纹路
        boolean isContainTextureFilter = true;
        if (isContainTechnicsFilter) {
            if (categoryInfoMap.containsKey(3) && categoryInfoMap.get(3) != null &&
                    categoryInfoMap.get(3).size() > 0) {
                isContainTextureFilter = false;
                for (CategoryInfo tCategoryInfo : categoryInfoMap.get(3)) {
                    if (item.getTextureId() == tCategoryInfo.getKeys()) {
                        isContainTextureFilter = true;
                        break;
                    }
                }
            }
        } else {
            return false;
        }

        // 纹路产地
        boolean isContainTextureAreaFilter = true;
        if (isContainTextureFilter) {
            if (categoryInfoMap.containsKey(11) && categoryInfoMap.get(11) != null &&
                    categoryInfoMap.get(11).size() > 0) {
                isContainTextureAreaFilter = false;
                for (CategoryInfo tCategoryInfo : categoryInfoMap.get(11)) {
                    if (item.getTextureCountryId() == tCategoryInfo.getKeys()) {
                        isContainTextureAreaFilter = true;
                        break;
                    }
                }
            }
        } else {
            return false;
        }

        return isContainTextureAreaFilter;
    }

    /**
     * 判断获得数据是否在筛选条件范围内
     *
     * @param item
     * @return
     */
    private boolean isContainProductFilter(PPCategoryProductModel item) {

        // 纹路
        boolean isContainTextureFilter = true;
        // Works like the texture check, over keys 3, 1, 6, 5, 2 and 7. Here a group is also
        // skipped when the item's id is 0 or less, or its id string is empty, so items without a
        // value pass it. Example: material filter key 3 and materialId 0 lets the item pass the
        // material group.
        if (categoryInfoMap.containsKey(3) && categoryInfoMap.get(3) != null &&
                categoryInfoMap.get(3).size() > 0 && item.getTextureId() > 0) {
            isContainTextureFilter = false;
            for (CategoryInfo tCategoryInfo : categoryInfoMap.get(3)) {
                if (item.getTextureId() == tCategoryInfo.getKeys()) {
                    isContainTextureFilter = true;
                    break;
                }
            }
        }

        // 材质
        boolean isContainMaterialFilter = true;
        if (isContainTextureFilter) {
            if (categoryInfoMap.containsKey(1) && categoryInfoMap.get(1) != null &&
                    categoryInfoMap.get(1).size() > 0 && item.getMaterialId() > 0) {
                isContainMaterialFilter = false;
                for (CategoryInfo tCategoryInfo : categoryInfoMap.get(1)) {
                    if (item.getMaterialId() == tCategoryInfo.getKeys()) {
                        isContainMaterialFilter = true;
                        break;
                    }
                }
            }
        } else {
            return false;
        }

        // 厚度
        boolean isContainThicknessFilter = true;
        if (isContainMaterialFilter) {
            if (categoryInfoMap.containsKey(6) && categoryInfoMap.get(6) != null &&
                    categoryInfoMap.get(6).size() > 0 && item.getThicknessId() > 0) {
                isContainThicknessFilter = false;
                for (CategoryInfo tCategoryInfo : categoryInfoMap.get(6)) {
                    if (item.getThicknessId() == tCategoryInfo.getKeys()) {
                        isContainThicknessFilter = true;
                        break;
                    }
                }
            }
        } else {
            return false;
        }

        // 底布
        boolean isContainBottomFilter = true;
        if (isContainThicknessFilter) {
            if (categoryInfoMap.containsKey(5) && categoryInfoMap.get(5) != null &&
                    categoryInfoMap.get(5).size() > 0 && item.getBottomId() > 0) {
                isContainBottomFilter = false;
                for (CategoryInfo tCategoryInfo : categoryInfoMap.get(5)) {
                    if (item.getBottomId() == tCategoryInfo.getKeys()) {
                        isContainBottomFilter = true;
                        break;
                    }
                }
            }
        } else {
            return false;
        }

        // 适用用途
        boolean isContainUseFilter = true;
        if (isContainBottomFilter) {
            if (categoryInfoMap.containsKey(2) && categoryInfoMap.get(2) != null &&
                    categoryInfoMap.get(2).size() > 0 && !TextUtils.isEmpty(item.getUseIds())) {
                isContainUseFilter = false;
                List<CategoryInfo> sourceUseCategoryList = categoryInfoMap.get(2);
                //将这串数据改为String[]数据，根据序号切割没那么好切
                String[] itemUseStr = StringUtils.changeDBtoStr(item.getUseIds());
                for (CategoryInfo tCategoryInfo : sourceUseCategoryList) {
                    // The flag starts false, so the first selected key is always checked. Once a
                    // match sets it, the outer loop stops.
                    if (isContainUseFilter) {
                        break;
                    }
                    for (String theItemUse : itemUseStr) {
                        //有一个相同就认为是同一个
                        if (theItemUse.equals(StringUtils.toStr(tCategoryInfo.getKeys()))) {
                            isContainUseFilter = true;
                            break;
                        }
                    }
                }
            }
        } else {
            return false;
        }

        // 特殊要求
        boolean isContainSpecialFilter = true;
        if (isContainUseFilter) {
            if (categoryInfoMap.containsKey(7) && categoryInfoMap.get(7) != null &&
                    categoryInfoMap.get(7).size() > 0 && !TextUtils.isEmpty(item.getSpecialIds())) {
                isContainSpecialFilter = false;
                List<CategoryInfo> sourceUseCategoryList = categoryInfoMap.get(7);
                //将这串数据改为String[]数据，根据序号切割没那么好切
                String[] itemSpecialStr = StringUtils.changeDBtoStr(item.getSpecialIds());
                for (CategoryInfo tCategoryInfo : sourceUseCategoryList) {
                    // Same early exit as the use group: scanning stops at the first selected key
                    // found among the item's special ids.
                    if (isContainSpecialFilter) {
                        break;
                    }
                    for (String theItemSpecial : itemSpecialStr) {
                        //有一个相同就认为是同一个
                        if (theItemSpecial.equals(StringUtils.toStr(tCategoryInfo.getKeys()))) {
                            isContainSpecialFilter = true;
                            break;
                        }
                    }
                }
            }
        } else {
            return false;
        }

        return isContainSpecialFilter;
    }

    /**
     * 搜现货搜纹路的筛选
     */
    @OnClick(R.id.pp_ab_camera)
    public void onTextureSearch(View view) {
        // The two buttons arrive in onOtherButtonClick as index 0 (stock search) and 1 (texture
        // search). Cancel is separate.
        pPActionSheet = PPActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("搜现货", "搜纹路")
                .setCancelableOnTouchOutside(true)
                .setListener(this).show();
        isActionSheetVisiable = true;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean b) {
        isActionSheetVisiable = false;
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 picks type 1 and index 1 picks type 2, and both open the image picker. Any other
        // index does nothing.
        switch (index) {
            case 0:
                // The chosen type is kept apart from the shown lists' type, so the new search runs with it.
                pickedSearchType = 1;
                go2PictureChooseActivity();
                break;
            case 1:
                pickedSearchType = 2;
                go2PictureChooseActivity();
                break;
        }
    }

    private void go2PictureChooseActivity() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 选择模式：单选
        intent.putExtra("select_count_mode", 0);
        // The selection comes back to onActivityResult under REQUEST_IMAGE.
        startActivityForResult(intent, MultiImageSelectorActivity.REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. super.onActivityResult runs on every path except the
        // early return after a failed decode.
        if (resultCode == RESULT_OK) {
            //拍照或选择完照片后，进入裁剪页面进行裁剪
            if (requestCode == MultiImageSelectorActivity.REQUEST_IMAGE) {
                // In single-select mode, the first selected path goes to
                // ImageUtils.onImageCompletedForStringUrl with code 199. The branch for code 201
                // then reads the cropped path from the extra clippedPicPath.
                List<String> paths = data.getStringArrayListExtra("select_result");
                ImageUtils.onImageCompletedForStringUrl(199, paths.get(0), true, TextureSearchResultActivity.this, null);
            }
            //裁剪完成后再获取复制图和进行纹路搜索
            else if (requestCode == 201) {
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                pathName = data.getStringExtra("clippedPicPath");
                // The cropped picture is decoded with the same 1080 by 1920 bounds as the
                // original, and a null result means it could not be read.
                fcBitmap = ImageUtils.getSmallBitMap(pathName, 1080, 1920);
                if (fcBitmap != null) {
                    GetFcAndSearchAsynTask task = new GetFcAndSearchAsynTask();
                    // The type picked in the action sheet is used here, not the type of the
                    // results shown, so a new search can differ from the current one.
                    task.setSearchPictureType(pickedSearchType);
                    task.setaVLoadingIndicatorView(aVLoadingIndicatorView);
                    task.setPathName(pathName);
                    task.setActivity(this);
                    task.setFcBitmap(fcBitmap);
                    task.execute();
                } else {
                    MsgUtil.toastL("选择的图片无法解析，请重新选择");
                    return;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back handling order: close the sheet first, then close and apply the filter panel,
        // then close the picture gallery, otherwise delete the cached file and go back.
        if (pPActionSheet != null && isActionSheetVisiable) {
            pPActionSheet.dismiss();
        } else {
            if (id_content.getVisibility() == View.VISIBLE) {
                closeFilterFragment();
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                super.onBackPressed();
            } else {

                for (PPBaseActivity activity : getActivityList()) {
                    if (activity instanceof TextureSearchResultActivity) {
                        // 清除缓存图片，删除文件不会触发动态扫描，需要手动触发动态扫描
                        ImageUtils.deleteFile(filePath, this);
                        super.onBackPressed();
                    }
                }

            }
        }
    }

    /**
     * 发布购买
     */
    @OnClick({R.id.pp_img_bottom, R.id.pp_textView})
    public void publishBuy() {
        // Continues only when CommonUtil.checkTouristLogin passes. The pre-operation check then
        // either shows the limit dialog on error or runs the company-info check.
        if (CommonUtil.checkTouristLogin(this)) {
            //用户操作之前确认一下
            CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack() {
                @Override
                public void onCallBack(boolean hasError, String errorMsg) {
                    if (hasError) {
                        CommonUtil.showDialogWhenLimited(TextureSearchResultActivity.this);
                    } else {
                        NetUtil.RequestCallBack companyCallBack = new NetUtil.RequestCallBack() {
                            @Override
                            public void onCallBack(boolean hasError, String errorMsg) {
                                // The purchase page opens only when the company-info check reports
                                // no error, and it receives the searched picture's path.
                                if (!hasError) {
                                    Intent intent = new Intent(TextureSearchResultActivity.this, PPPubBuyActivity.class);
                                    intent.putExtra(TARGET_PIC_PATH,filePath);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFinishCallBack() {

                            }
                        };
                        CommonUtil.showDialogWhenCompanyInfoNotComleted(TextureSearchResultActivity.this, companyCallBack);
                    }
                }

                @Override
                public void onFinishCallBack() {

                }
            });

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics pause and resume are reported after the framework callbacks, paired in onPause
        // and onResume.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

}
