/*
 * Lets a user pick main products from four fixed category lists (material, use, texture, special)
 * and upload them. The starting selections arrive in the intent and are read by initialData before
 * setupViews draws the selectable chips. Each list shows its first four entries as fixed
 * TextViews, and its remaining entries in a collapsible four-column grid that is built lazily.
 * Selections are held in two places: categoryInfoMap groups them by property type, and
 * headCategoryInfoList keeps them in click order for the head grid. The add and remove paths
 * update both collections together. updateMainProductToNet posts the head list's keys and returns
 * the joined ids and names as the activity result.
 */
package com.dalderel.m.pige.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.SerializableMap;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.publishBuy.adapter.LeatherPropertyAdapter;
import com.dalderel.m.pige.publishBuy.adapter.LeatherPropertyAdapter.InnerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements ItemClickProxy so that every LeatherPropertyAdapter created here can report taps on
 * head and detail grid items to onItemClick.
 */
public class PPMainProductSuplementActivity extends PPBaseActivity implements ItemClickProxy {
    /**
     * Passed as the property type of the head grid adapter only; categoryInfoMap keys use types 1
     * to 4.
     */
    public static final int PROPERTY_TYPE_HEAD = 99;
    /**
     * Types 1 to 4 serve as categoryInfoMap keys and select the branch in onItemClick,
     * clickThenUnShowOther, removeHeadInfo and the five-item limit checks.
     */
    public static final int PROPERTY_TYPE_MATERIAL = 1;
    public static final int PROPERTY_TYPE_USE = 2;
    public static final int PROPERTY_TYPE_TEXTURE = 3;
    public static final int PROPERTY_TYPE_SPECIAL = 4;
    /**
     * Intent extra keys read in initialData; callers must use the same strings when starting this
     * activity.
     */
    public static final String CATAGORY_INFO_MAP = "categoryInfoMap";
    public static final String HEAD_CATATORY_INFO_LIST = "headCategoryInfoList";
    public static final String USER_KEY = "userKey";

    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.pp_ab_action)
    TextView done;

    /**
     * One grid for the selected items plus one detail grid per category, each holding the entries
     * after the first four.
     */
    @BindView(R.id.recycler_view_head)
    RecyclerView recycler_view_head;
    @BindView(R.id.recycler_view_material)
    RecyclerView recycler_view_material;
    @BindView(R.id.recycler_view_use)
    RecyclerView recycler_view_use;
    @BindView(R.id.recycler_view_texture)
    RecyclerView recycler_view_texture;
    @BindView(R.id.recycler_view_special)
    RecyclerView recycler_view_special;

    /**
     * Each category shows its first four entries as four TextViews plus an ImageView that toggles
     * the detail grid; the same pattern repeats for use, texture and special.
     */
    @BindView(R.id.leatherMaterial1)
    TextView leatherMaterial1;
    @BindView(R.id.leatherMaterial2)
    TextView leatherMaterial2;
    @BindView(R.id.leatherMaterial3)
    TextView leatherMaterial3;
    @BindView(R.id.leatherMaterial4)
    TextView leatherMaterial4;
    @BindView(R.id.leatherMaterialImg)
    ImageView leatherMaterialImg;

    @BindView(R.id.leatherUse1)
    TextView leatherUse1;
    @BindView(R.id.leatherUse2)
    TextView leatherUse2;
    @BindView(R.id.leatherUse3)
    TextView leatherUse3;
    @BindView(R.id.leatherUse4)
    TextView leatherUse4;
    @BindView(R.id.leatherUselImg)
    ImageView leatherUselImg;

    @BindView(R.id.leatherTexture1)
    TextView leatherTexture1;
    @BindView(R.id.leatherTexture2)
    TextView leatherTexture2;
    @BindView(R.id.leatherTexture3)
    TextView leatherTexture3;
    @BindView(R.id.leatherTexture4)
    TextView leatherTexture4;
    @BindView(R.id.leatherTextureImg)
    ImageView leatherTextureImg;

    @BindView(R.id.leatherSpecial1)
    TextView leatherSpecial1;
    @BindView(R.id.leatherSpecial2)
    TextView leatherSpecial2;
    @BindView(R.id.leatherSpecial3)
    TextView leatherSpecial3;
    @BindView(R.id.leatherSpecial4)
    TextView leatherSpecial4;
    @BindView(R.id.leatherSpecialImg)
    ImageView leatherSpecialImg;

    /**
     * Separator shown only while the head grid has items, as set in initialHead and
     * resetHeadViewHight.
     */
    @BindView(R.id.recyclerview_spe)
    View recyclerview_spe;

    /**
     * Detail adapters stay null until their grid is first opened in setRecycleView, and
     * resetFragment sets them back to null, so callers check for null before refreshing them.
     */
    LeatherPropertyAdapter headAdapter;
    LeatherPropertyAdapter materialAdapter;
    LeatherPropertyAdapter useAdapter;
    LeatherPropertyAdapter textureAdapter;
    LeatherPropertyAdapter specialAdapter;


    /**
     * Text colours for checked and unchecked chips, resolved in onCreate before any chip is
     * styled.
     */
    public int white;
    public int gray;

    /**
     * True while the matching detail grid is visible; showMorePropert flips the flag after every
     * toggle, so the flag and the grid's visibility must only change together.
     */
    private Boolean isMaterialResycleShowing = false;
    Boolean isUseResycleShowing = false;
    Boolean isTextureResycleShowing = false;
    Boolean isSpecialResycleShowing = false;

    /**
     * Selections grouped by property type (1 to 4); replaced with the intent's map in initialData,
     * and a missing type key means nothing of that type is selected.
     */
    private Map<Integer, List<CategoryInfo>> categoryInfoMap = new HashMap<>();
    /**
     * Selections in the order they were made; feeds the head grid, the checked state of the fixed
     * chips and the upload string.
     */
    List<CategoryInfo> headCategoryInfoList = new ArrayList<>();

    /**
     * Sent as the userKey upload parameter; comes from the intent and is 0 when the extra is
     * absent.
     */
    int userKey;

    /**
     * Binding and colour lookup must come before initialData and setupViews, because setupViews
     * styles the bound views with white and gray.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppmain_product_suplement);
        unbinder = ButterKnife.bind(this);

        white = CommonUtil.getColorByResId(this, R.color.main_color_white);
        gray = CommonUtil.getColorByResId(this, R.color.text_light_color);

        initialData();
        setupViews();
    }

    /**
     * Expects intent extras holding a SerializableMap under CATAGORY_INFO_MAP; a null map or list
     * inside those extras is replaced with an empty collection below.
     */
    private void initialData() {
        Bundle bundle = getIntent().getExtras();
        SerializableMap myMap = (SerializableMap) bundle.get(CATAGORY_INFO_MAP);
        categoryInfoMap = myMap.getCategoryInfoMap();
        // getParcelableArrayList returns null when the extra is missing, which the check below
        // turns into an empty list.
        headCategoryInfoList = bundle.getParcelableArrayList(HEAD_CATATORY_INFO_LIST);

        if (categoryInfoMap == null) {
            categoryInfoMap = new HashMap<>();
        }
        if (headCategoryInfoList == null) {
            headCategoryInfoList = new ArrayList<>();
        }
        userKey = bundle.getInt(USER_KEY);
    }

    /**
     * Order matters: initialHead builds the head grid first, then initialBodyProperty sets the
     * selection flags on the shared category entries and may open detail grids, and finally the
     * fixed chips are styled from headCategoryInfoList.
     */
    private void setupViews() {
        initialHead();
        initialBodyProperty();

        setLeatherFirstThirdProperty(leatherMaterial1, leatherMaterial2, leatherMaterial3, leatherMaterial4, CategoryUtils.materialCategory);
        setLeatherFirstThirdProperty(leatherUse1, leatherUse2, leatherUse3, leatherUse4, CategoryUtils.usageCategory);
        setLeatherFirstThirdProperty(leatherTexture1, leatherTexture2, leatherTexture3, leatherTexture4, CategoryUtils.textureCategory);
        setLeatherFirstThirdProperty(leatherSpecial1, leatherSpecial2, leatherSpecial3, leatherSpecial4, CategoryUtils.specialEffectCategory);
    }

    //Head
    private void initialHead() {
        // Sets the screen title and hides the action-bar action view; the upload is triggered from
        // btnDone instead.
        title.setText("选择主营产品");
        done.setVisibility(View.GONE);

        // With no selections nothing is built, so the head grid keeps its layout visibility until
        // the first item is added through addHeadInfo.
        if (headCategoryInfoList != null && headCategoryInfoList.size() > 0) {
            if (headAdapter == null) {
                // Four columns per row; each item normally takes one span.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);//把一行分为4份,返回1表示占1份
                headAdapter = new LeatherPropertyAdapter(this, headCategoryInfoList, PROPERTY_TYPE_HEAD, true, false, 0);
                headAdapter.setListener(this);
                // The adapter calls change with isAddHead; when it is true the first position
                // spans all four columns, making it a full-width header row, and every other
                // position takes one column.
                headAdapter.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
                    @Override
                    public void change(final int position, final boolean isAddHead) {
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (isAddHead && position == 0) {
                                    return gridLayoutManager.getSpanCount();
                                }
                                return 1;
                            }
                        });
                    }
                });

                recycler_view_head.setVisibility(View.VISIBLE);
                recycler_view_head.setLayoutManager(gridLayoutManager);
                recycler_view_head.setAdapter(headAdapter);
                recyclerview_spe.setVisibility(View.VISIBLE);
            } else {
                headAdapter.setmDataList(headCategoryInfoList);
                headAdapter.notifyDataSetChanged();
            }

            // Height is recomputed after every build or refresh so the grid grows and shrinks by
            // whole rows.
            resetHeadViewHight();
        }
    }

    /**
     * Sizes the head grid to exactly fit its rows at 38dp each, instead of letting it scroll or
     * wrap.
     */
    private void resetHeadViewHight() {
        ViewGroup.LayoutParams layoutParams = recycler_view_head.getLayoutParams();
        // Rows are the item count divided by four, rounded up. For example, 5 items give 5 % 4 =
        // 1, so 5 / 4 + 1 = 2 rows, or 76dp converted to pixels. For 8 items the result is 2 rows,
        // and for 0 items the height is 0.
        layoutParams.height = SrnUtil.dip2px(38) * (headCategoryInfoList.size() % 4 > 0 ? (headCategoryInfoList.size() / 4 + 1) : (headCategoryInfoList.size() / 4));
        recycler_view_head.setLayoutParams(layoutParams);

        // The separator follows the list size, so it disappears when the last selection is
        // removed.
        if (headCategoryInfoList.size() > 0) {
            recyclerview_spe.setVisibility(View.VISIBLE);
        } else {
            recyclerview_spe.setVisibility(View.GONE);
        }
    }

    //**********************************************************************************************
    //initial
    private void initialBodyProperty() {
        // For each category type that has a selection, every entry of that shared category list is
        // flagged by whether its key appears in categoryInfoMap. Types with no selection get all
        // their flags cleared. The flags live on the static CategoryUtils entries, so they persist
        // from earlier screens unless they are reset here.
        if (categoryInfoMap != null) {
            //Material
            if (categoryInfoMap.containsKey(PROPERTY_TYPE_MATERIAL)) {
                // Indexes 0 to 3 are the fixed chips; a selected entry at index 4 or above lives
                // in the detail grid, so that grid is opened to show it. For example, a selected
                // entry at index 6 opens it.
                boolean hasOpenImg = false;
                for (int i = 0; i < CategoryUtils.materialCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.materialCategory.get(i);
                    boolean isSellected = isContainsValue(categoryInfo);
                    if (isSellected) {
                        categoryInfo.setIsSelect(true);
                        if (i > 3 && !hasOpenImg) {
                            hasOpenImg = true;
                        }
                    } else {
                        categoryInfo.setIsSelect(false);
                    }
                }
                //是否需要打开ResycleView
                if (hasOpenImg) {
                    // Called with the ImageView so the click handler's switch routes to the
                    // material grid and flips isMaterialResycleShowing.
                    showMorePropert(leatherMaterialImg);
                }
            } else {
                // No material selection: every entry's flag is cleared so that none shows as
                // selected when the grid is opened.
                for (int i = 0; i < CategoryUtils.materialCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.materialCategory.get(i);
                    categoryInfo.setIsSelect(false);

                }
            }
            //Use
            if (categoryInfoMap.containsKey(PROPERTY_TYPE_USE)) {
                // The same scan as for material, applied to the usage list and its grid.
                boolean hasOpenImg = false;
                for (int i = 0; i < CategoryUtils.usageCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.usageCategory.get(i);
                    boolean isSellected = isContainsValue(categoryInfo);
                    if (isSellected) {
                        categoryInfo.setIsSelect(true);
                        if (i > 3 && !hasOpenImg) {
                            hasOpenImg = true;
                        }
                    } else {
                        categoryInfo.setIsSelect(false);
                    }
                }
                //是否需要打开ResycleView
                if (hasOpenImg) {
                    showMorePropert(leatherUselImg);
                }
            } else {
                for (int i = 0; i < CategoryUtils.usageCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.usageCategory.get(i);
                    categoryInfo.setIsSelect(false);

                }
            }
            //Texture
            if (categoryInfoMap.containsKey(PROPERTY_TYPE_TEXTURE)) {
                boolean hasOpenImg = false;
                for (int i = 0; i < CategoryUtils.textureCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.textureCategory.get(i);
                    boolean isSellected = isContainsValue(categoryInfo);
                    if (isSellected) {
                        categoryInfo.setIsSelect(true);
                        if (i > 3 && !hasOpenImg) {
                            hasOpenImg = true;
                        }
                    } else {
                        categoryInfo.setIsSelect(false);
                    }
                }
                //是否需要打开ResycleView
                if (hasOpenImg) {
                    showMorePropert(leatherTextureImg);
                }
            } else {
                for (int i = 0; i < CategoryUtils.textureCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.textureCategory.get(i);
                    categoryInfo.setIsSelect(false);

                }
            }
            //Special
            if (categoryInfoMap.containsKey(PROPERTY_TYPE_SPECIAL)) {
                boolean hasOpenImg = false;
                for (int i = 0; i < CategoryUtils.specialEffectCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.specialEffectCategory.get(i);
                    boolean isSellected = isContainsValue(categoryInfo);
                    if (isSellected) {
                        categoryInfo.setIsSelect(true);
                        if (i > 3 && !hasOpenImg) {
                            hasOpenImg = true;
                        }
                    } else {
                        categoryInfo.setIsSelect(false);
                    }
                }
                //是否需要打开ResycleView
                if (hasOpenImg) {
                    showMorePropert(leatherSpecialImg);
                }
            } else {
                for (int i = 0; i < CategoryUtils.specialEffectCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.specialEffectCategory.get(i);
                    categoryInfo.setIsSelect(false);

                }
            }
        }
    }

    /**
     * Returns true if any list in categoryInfoMap, of any type, holds an entry with the same key.
     * Both the initial flagging and the click toggles use this to decide between adding and
     * removing.
     */
    private boolean isContainsValue(CategoryInfo categoryInfo) {
        Iterator iter = categoryInfoMap.keySet().iterator();
        while (iter.hasNext()) {
            Integer key = (Integer) iter.next();
            if (categoryInfoMap.containsKey(key)) {
                List<CategoryInfo> values = categoryInfoMap.get(key);
                for (CategoryInfo info : values) {
                    if (info.getKeys() == categoryInfo.getKeys()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    //**********************************************************************************************
    /**
     * 显示更多属性列表
     */
    @OnClick({R.id.leatherMaterialImg, R.id.leatherUselImg, R.id.leatherTextureImg, R.id.leatherSpecialImg})
    public void showMorePropert(View view) {
        // A toggle: each call opens the grid if it is closed or closes it if it is open, and
        // stores the adapter that setRecycleView may have created. It is called from taps and also
        // from code in initialBodyProperty and clickThenUnShowOther.
        switch (view.getId()) {
            case R.id.leatherMaterialImg:
                //材质
                materialAdapter = setRecycleView(recycler_view_material, materialAdapter, CategoryUtils.materialCategory, isMaterialResycleShowing, leatherMaterialImg, PROPERTY_TYPE_MATERIAL);
                isMaterialResycleShowing = !isMaterialResycleShowing;
                break;
            case R.id.leatherUselImg:
                //用途
                useAdapter = setRecycleView(recycler_view_use, useAdapter, CategoryUtils.usageCategory, isUseResycleShowing, leatherUselImg, PROPERTY_TYPE_USE);
                isUseResycleShowing = !isUseResycleShowing;
                break;
            case R.id.leatherTextureImg:
                //质感
                textureAdapter = setRecycleView(recycler_view_texture, textureAdapter, CategoryUtils.textureCategory, isTextureResycleShowing, leatherTextureImg, PROPERTY_TYPE_TEXTURE);
                isTextureResycleShowing = !isTextureResycleShowing;
                break;
            case R.id.leatherSpecialImg:
                //特殊工艺
                specialAdapter = setRecycleView(recycler_view_special, specialAdapter, CategoryUtils.specialEffectCategory, isSpecialResycleShowing, leatherSpecialImg, PROPERTY_TYPE_SPECIAL);
                isSpecialResycleShowing = !isSpecialResycleShowing;
                break;
        }
    }

    //设置更多属性列表
    private LeatherPropertyAdapter setRecycleView(RecyclerView recycleView, LeatherPropertyAdapter adapter,
                                                  List<CategoryInfo> categoryInfoList, Boolean isResycleShowing, ImageView imageView, int propertyType) {
        // isResycleShowing is the state before the toggle; the caller flips its own flag
        // afterwards, because a Boolean parameter cannot change the field.
        if (isResycleShowing) {
            // close
            imageView.setImageResource(R.drawable.icon_detail_close);
            recycleView.setVisibility(View.GONE);
        } else {
            //open
            imageView.setImageResource(R.drawable.icon_detail_open);
            // The first opening builds the adapter, layout manager and fixed height. Later
            // openings reuse them and only show the view, so other paths must refresh the
            // adapter's data.
            if (adapter == null) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
                // subList(4, size) is a view of the shared category list, so grid position 0 is
                // list index 4; the list must have at least four entries.
                adapter = new LeatherPropertyAdapter(this, categoryInfoList.subList(4, categoryInfoList.size()), propertyType, false, false, 0);
                adapter.setListener(this);
                // Uses the same span rule as the head grid: a header row at position 0 spans all
                // columns when isAddHead is set.
                adapter.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
                    @Override
                    public void change(final int position, final boolean isAddHead) {
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (isAddHead && position == 0) {
                                    return gridLayoutManager.getSpanCount();
                                }
                                return 1;
                            }
                        });
                    }
                });

                ViewGroup.LayoutParams layoutParams = recycleView.getLayoutParams();
                // Rows are the entries after the first four divided by four, rounded up. For
                // example, 13 entries leave 9, and 9 % 4 = 1 gives 9 / 4 + 1 = 3 rows of 38dp.
                // This height is set once, when the adapter is created.
                layoutParams.height = SrnUtil.dip2px(38) * ((categoryInfoList.size() - 4) % 4 > 0 ? ((categoryInfoList.size() - 4) / 4 + 1) : ((categoryInfoList.size() - 4) / 4));
                recycleView.setLayoutParams(layoutParams);

                recycleView.setLayoutManager(gridLayoutManager);
                recycleView.setAdapter(adapter);
                recycleView.setVisibility(View.VISIBLE);
            } else {
                // The reused grid keeps whatever data its adapter last received.
                recycleView.setVisibility(View.VISIBLE);
            }
        }
        return adapter;
    }

    //**********************************************************************************************
    //处理属性前四个标签点击事件
    //设置属性初始
    private void setLeatherFirstThirdProperty(TextView tv1, TextView tv2, TextView tv3, TextView tv4, List<CategoryInfo> categoryInfoList) {
        // Reads indexes 0 to 3, so each category list needs at least four entries. The chip order
        // matches the list order that titlePropertyClick and removeHeadInfo rely on.
        tv1.setText(categoryInfoList.get(0).getCategoryName());
        tv2.setText(categoryInfoList.get(1).getCategoryName());
        tv3.setText(categoryInfoList.get(2).getCategoryName());
        tv4.setText(categoryInfoList.get(3).getCategoryName());

        // The checked state comes from headCategoryInfoList, not from categoryInfoMap or the
        // entry's own flag.
        boolean isSelect1 = isHeadSelect(categoryInfoList.get(0).getKeys());
        if (isSelect1) {
            setTvCheck(tv1);
        } else {
            setTvUnCheck(tv1);
        }
        boolean isSelect2 = isHeadSelect(categoryInfoList.get(1).getKeys());
        if (isSelect2) {
            setTvCheck(tv2);
        } else {
            setTvUnCheck(tv2);
        }
        boolean isSelect3 = isHeadSelect(categoryInfoList.get(2).getKeys());
        if (isSelect3) {
            setTvCheck(tv3);
        } else {
            setTvUnCheck(tv3);
        }
        boolean isSelect4 = isHeadSelect(categoryInfoList.get(3).getKeys());
        if (isSelect4) {
            setTvCheck(tv4);
        } else {
            setTvUnCheck(tv4);
        }
    }

    /**
     * A linear key scan over the selected items; returns false on an empty list.
     */
    private boolean isHeadSelect(int keys) {
        for (CategoryInfo categoryInfo : headCategoryInfoList) {
            if (keys == categoryInfo.getKeys()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses gray, which is resolved in onCreate; before that it would be 0.
     */
    private void setTvUnCheck(TextView textView) {
        textView.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_unsellected);
        textView.setTextColor(gray);
    }

    /**
     * Uses white, which is resolved in onCreate; pairs with setTvUnCheck to mark a chip as
     * selected.
     */
    private void setTvCheck(TextView textView) {
        textView.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_sellected);
        textView.setTextColor(white);
    }

    //**********************************************************************************************
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // Every adapter here is a LeatherPropertyAdapter, so the holder is cast to its InnerHolder
        // to read the head flag and action type.
        InnerHolder holder = (InnerHolder) viewHolder;
        int actionType = holder.getActionType();

        // A tap on a head item removes that selection. Here position is an index into
        // headCategoryInfoList, not into a category list.
        if (holder.isHead()) {
            removeHeadInfo(position);
        } else {
            // The action type is matched against property types 1 to 4 to choose the category
            // list, adapter and chips.
            switch (actionType) {
                case PROPERTY_TYPE_MATERIAL:
                    resetHeadInfo(CategoryUtils.materialCategory, actionType, position, holder, materialAdapter,
                            leatherMaterial1, leatherMaterial2, leatherMaterial3, leatherMaterial4);
                    break;
                case PROPERTY_TYPE_USE:
                    resetHeadInfo(CategoryUtils.usageCategory, actionType, position, holder, useAdapter,
                            leatherUse1, leatherUse2, leatherUse3, leatherUse4);
                    break;
                case PROPERTY_TYPE_TEXTURE:
                    resetHeadInfo(CategoryUtils.textureCategory, actionType, position, holder, textureAdapter,
                            leatherTexture1, leatherTexture2, leatherTexture3, leatherUse4);
                    break;
                case PROPERTY_TYPE_SPECIAL:
                    resetHeadInfo(CategoryUtils.specialEffectCategory, actionType, position, holder, specialAdapter,
                            leatherSpecial1, leatherSpecial2, leatherSpecial3, leatherUse4);
                    break;

            }
        }
    }

    private void resetHeadInfo(List<CategoryInfo> categoryInfoList, Integer actionType, int position, InnerHolder holder,
                               LeatherPropertyAdapter adapter, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        // Detail grid positions are offset by the four fixed chips. For example, position 2 in the
        // grid is index 6 in the category list.
        int realPosition = position + 4;
        CategoryInfo categoryInfo = categoryInfoList.get(realPosition);
        // Whether the tap removes or adds depends on the key's presence in categoryInfoMap, not on
        // the entry's flag.
        boolean isSelect = isContainsValue(categoryInfo);
        // Remove path: the flag is cleared and the grid redrawn, then the entry is removed from
        // its type list and from the head list.
        if (isSelect) {
            //删除
            categoryInfo.setIsSelect(false);

            // The adapter is given the same subList view and redrawn, so the cleared flag shows on
            // the grid.
            adapter.setmDataList(categoryInfoList.subList(4, categoryInfoList.size()));
            adapter.notifyDataSetChanged();

            //remove categoryInfoMap
            for (int i = 0; i < categoryInfoMap.get(actionType).size(); i++) {
                // Removes the first entry with a matching key from this type's list, then stops.
                CategoryInfo tempInfo = categoryInfoMap.get(actionType).get(i);
                if (categoryInfo.getKeys() == tempInfo.getKeys()) {
                    categoryInfoMap.get(actionType).remove(i);
                    break;
                }
            }
            //remove headCategoryInfoList
            int removeP = 0;
            // Finds the head list index of the key so that only that row is removed, with its
            // animation.
            for (int i = 0; i < headCategoryInfoList.size(); i++) {
                CategoryInfo info = headCategoryInfoList.get(i);
                if (info.getKeys() == categoryInfo.getKeys()) {
                    removeP = i;
                    break;
                }
            }
            // Removes by the index found above and notifies the adapter at the same index, keeping
            // the head adapter and list in step.
            headCategoryInfoList.remove(removeP);
            headAdapter.notifyItemRemoved(removeP);

        } else {
            // Each type allows at most five selections: with five already held, a further add
            // shows a toast and returns before any state changes. The check runs only on the add
            // path, so removal is always allowed.
            if (actionType == 2 && categoryInfoMap.get(actionType) != null && categoryInfoMap.get(actionType).size() >= 5) {
                MsgUtil.toast("最多选择5项");
                return;
            }

            if (actionType == 1 && categoryInfoMap.get(actionType) != null && categoryInfoMap.get(actionType).size() >= 5) {
                MsgUtil.toast("最多选择5项");
                return;
            }

            if (actionType == 3 && categoryInfoMap.get(actionType) != null && categoryInfoMap.get(actionType).size() >= 5) {
                MsgUtil.toast("最多选择5项");
                return;
            }

            if (actionType == 4 && categoryInfoMap.get(actionType) != null && categoryInfoMap.get(actionType).size() >= 5) {
                MsgUtil.toast("最多选择5项");
                return;
            }
            // Before adding, this type's grid is opened and the other grids are closed.
            clickThenUnShowOther(actionType);
            //增加
            categoryInfo.setIsSelect(true);
            // The flag is set first, so the redraw inside addHeadInfo already shows the entry as
            // selected.
            addHeadInfo(categoryInfo, actionType, categoryInfoList, adapter);
        }
        // Runs after both paths so the head grid's height follows the new item count.
        resetHeadViewHight();
    }


    /**
     * Appends a selection to categoryInfoMap and to the end of headCategoryInfoList, so head order
     * is click order, and refreshes the type's detail grid if it has been built.
     */
    private void addHeadInfo(CategoryInfo categoryInfo, Integer actionType, List<CategoryInfo> categoryInfoList, LeatherPropertyAdapter adapter) {
        // A view onto entries from index 4 on, matching the data the detail adapter was built
        // with.
        List<CategoryInfo> mData = categoryInfoList.subList(4, categoryInfoList.size());
        // An existing type list is appended to; otherwise a new one-item list is stored under the
        // type key.
        if (categoryInfoMap.containsKey(actionType)) {
            if (adapter != null) {
                adapter.setmDataList(mData);
                adapter.notifyDataSetChanged();
            }
            // categoryInfoMap holds the same CategoryInfo objects as the shared category lists, so
            // key comparisons find them later.
            categoryInfoMap.get(actionType).add(categoryInfo);
            headCategoryInfoList.add(categoryInfo);
        } else {
            headCategoryInfoList.add(categoryInfo);

            List<CategoryInfo> infoList = new ArrayList<>();
            infoList.add(categoryInfo);
            categoryInfoMap.put(actionType, infoList);
            if (adapter != null) {
                adapter.setmDataList(mData);
                adapter.notifyDataSetChanged();
            }
        }
        // initialHead builds the head grid on the first selection and refreshes it afterwards, and
        // it also recomputes the height.
        initialHead();

    }

    /**
     * Leaves only the grid for actionType open. Because showMorePropert is a toggle, it is called
     * only for grids whose state must change. For example, with actionType 2 and the material grid
     * open, the use grid opens if it was closed and the material grid closes.
     */
    private void clickThenUnShowOther(Integer actionType) {
        if (actionType == 1) {
            // Opens the clicked type's grid only when it is closed, then closes each other grid
            // that is open.
            if (!isMaterialResycleShowing) {
                isMaterialResycleShowing = false;
                showMorePropert(leatherMaterialImg);
            }
            if (isUseResycleShowing) {
                isUseResycleShowing = true;
                showMorePropert(leatherUselImg);
            }
            if (isTextureResycleShowing) {
                isTextureResycleShowing = true;
                showMorePropert(leatherTextureImg);
            }
            if (isSpecialResycleShowing) {
                isSpecialResycleShowing = true;
                showMorePropert(leatherSpecialImg);
            }
        } else if (actionType == 2) {
            // The same rule for use: open the use grid if closed, then close material, texture and
            // special if they are open.
            if (!isUseResycleShowing) {
                isUseResycleShowing = false;
                showMorePropert(leatherUselImg);
            }
            if (isMaterialResycleShowing) {
                isMaterialResycleShowing = true;
                showMorePropert(leatherMaterialImg);
            }
            if (isTextureResycleShowing) {
                isTextureResycleShowing = true;
                showMorePropert(leatherTextureImg);
            }
            if (isSpecialResycleShowing) {
                isSpecialResycleShowing = true;
                showMorePropert(leatherSpecialImg);
            }

        } else if (actionType == 3) {
            // The same rule for texture: open the texture grid if closed, then close the others
            // that are open.
            if (!isTextureResycleShowing) {
                isTextureResycleShowing = false;
                showMorePropert(leatherTextureImg);
            }
            if (isUseResycleShowing) {
                isUseResycleShowing = true;
                showMorePropert(leatherUselImg);
            }
            if (isMaterialResycleShowing) {
                isMaterialResycleShowing = true;
                showMorePropert(leatherMaterialImg);
            }
            if (isSpecialResycleShowing) {
                isSpecialResycleShowing = true;
                showMorePropert(leatherSpecialImg);
            }
        } else if (actionType == 4) {
            // The same rule for special: open the special grid if closed, then close the others
            // that are open.
            if (!isSpecialResycleShowing) {
                isSpecialResycleShowing = false;
                showMorePropert(leatherSpecialImg);
            }
            if (isUseResycleShowing) {
                isUseResycleShowing = true;
                showMorePropert(leatherUselImg);
            }
            if (isTextureResycleShowing) {
                isTextureResycleShowing = true;
                showMorePropert(leatherTextureImg);
            }
            if (isMaterialResycleShowing) {
                isMaterialResycleShowing = true;
                showMorePropert(leatherMaterialImg);
            }
        }
    }

    //**********************************************************************************************
    /**
     * 删除头部数据
     */
    private void removeHeadInfo(int position) {
        // Ignores an empty list or a negative position; the position must be a valid head list
        // index.
        if (headCategoryInfoList != null && headCategoryInfoList.size() != 0 && position >= 0) {
            // The entry is read before removal because its key is needed to find it in
            // categoryInfoMap and to update the category UI.
            CategoryInfo info = headCategoryInfoList.get(position);
            headCategoryInfoList.remove(position);
            headAdapter.notifyItemRemoved(position);
            // The height is updated right after removal so the grid shrinks by a row when one
            // empties.
            resetHeadViewHight();

            // matchKey stays 0 if no type list contains the key. The search stops at the first
            // type whose list held it, scanning each list from its end.
            int matchKey = 0;
            Iterator iter = categoryInfoMap.keySet().iterator();
            while (iter.hasNext()) {
                Integer key = (Integer) iter.next();
                if (categoryInfoMap.containsKey(key)) {
                    List<CategoryInfo> values = categoryInfoMap.get(key);

                    for (int i = values.size() - 1; i >= 0; i--) {
                        CategoryInfo temp = values.get(i);
                        if (temp.getKeys() == info.getKeys()) {
                            values.remove(i);
                            matchKey = key;
                            break;
                        }
                    }
                    if (matchKey != 0) {
                        break;
                    }
                }
            }
            // A key matching one of the first four entries unchecks that fixed chip; any other key
            // is in the detail grid, where its flag is cleared and the grid redrawn. When matchKey
            // is 0, no view changes.
            switch (matchKey) {
                case PROPERTY_TYPE_MATERIAL:
                    if (info.getKeys() == CategoryUtils.materialCategory.get(0).getKeys()) {
                        setTvUnCheck(leatherMaterial1);
                    } else if (info.getKeys() == CategoryUtils.materialCategory.get(1).getKeys()) {
                        setTvUnCheck(leatherMaterial2);
                    } else if (info.getKeys() == CategoryUtils.materialCategory.get(2).getKeys()) {
                        setTvUnCheck(leatherMaterial3);
                    } else if (info.getKeys() == CategoryUtils.materialCategory.get(3).getKeys()) {
                        setTvUnCheck(leatherMaterial4);
                    } else {
                        // Passes the subList view, so clearing the flag changes the shared
                        // category entry itself.
                        removeDetailPropertyInfoSelectStatus(recycler_view_material, materialAdapter, matchKey, info, CategoryUtils.materialCategory.subList(4, CategoryUtils.materialCategory.size()));
                    }
                    break;
                case PROPERTY_TYPE_USE:
                    if (info.getKeys() == CategoryUtils.usageCategory.get(0).getKeys()) {
                        setTvUnCheck(leatherUse1);
                    } else if (info.getKeys() == CategoryUtils.usageCategory.get(1).getKeys()) {
                        setTvUnCheck(leatherUse2);
                    } else if (info.getKeys() == CategoryUtils.usageCategory.get(2).getKeys()) {
                        setTvUnCheck(leatherUse3);
                    } else if (info.getKeys() == CategoryUtils.usageCategory.get(3).getKeys()) {
                        setTvUnCheck(leatherUse4);
                    } else {
                        removeDetailPropertyInfoSelectStatus(recycler_view_use, useAdapter, matchKey, info, CategoryUtils.usageCategory.subList(4, CategoryUtils.usageCategory.size()));
                    }
                    break;
                case PROPERTY_TYPE_TEXTURE:
                    if (info.getKeys() == CategoryUtils.textureCategory.get(0).getKeys()) {
                        setTvUnCheck(leatherTexture1);
                    } else if (info.getKeys() == CategoryUtils.textureCategory.get(1).getKeys()) {
                        setTvUnCheck(leatherTexture2);
                    } else if (info.getKeys() == CategoryUtils.textureCategory.get(2).getKeys()) {
                        setTvUnCheck(leatherTexture3);
                    } else if (info.getKeys() == CategoryUtils.textureCategory.get(3).getKeys()) {
                        setTvUnCheck(leatherTexture4);
                    } else {
                        removeDetailPropertyInfoSelectStatus(recycler_view_texture, textureAdapter, matchKey, info, CategoryUtils.textureCategory.subList(4, CategoryUtils.textureCategory.size()));
                    }
                    break;
                case PROPERTY_TYPE_SPECIAL:
                    if (info.getKeys() == CategoryUtils.specialEffectCategory.get(0).getKeys()) {
                        setTvUnCheck(leatherSpecial1);
                    } else if (info.getKeys() == CategoryUtils.specialEffectCategory.get(1).getKeys()) {
                        setTvUnCheck(leatherSpecial2);
                    } else if (info.getKeys() == CategoryUtils.specialEffectCategory.get(2).getKeys()) {
                        setTvUnCheck(leatherSpecial3);
                    } else if (info.getKeys() == CategoryUtils.specialEffectCategory.get(3).getKeys()) {
                        setTvUnCheck(leatherSpecial4);
                    } else {
                        removeDetailPropertyInfoSelectStatus(recycler_view_special, specialAdapter, matchKey, info, CategoryUtils.specialEffectCategory.subList(4, CategoryUtils.specialEffectCategory.size()));
                    }
                    break;
            }

        }
    }

    /**
     * Clears the selection flag of the first entry with info's key in the given list, and redraws
     * the adapter if one has been built.
     */
    private void removeDetailPropertyInfoSelectStatus(RecyclerView view, LeatherPropertyAdapter specialAdapter, int matchKey, CategoryInfo info, List<CategoryInfo> categoryInfoList) {
        for (int i = 0; i < categoryInfoList.size(); i++) {
            CategoryInfo categoryInfo = categoryInfoList.get(i);
            if (categoryInfo.getKeys() == info.getKeys()) {
                categoryInfoList.get(i).setIsSelect(false);
                break;
            }
        }
        // A null adapter means the grid was never opened; the flag is still cleared, so the grid
        // shows the entry as unselected when it is later built.
        if (specialAdapter != null) {
            specialAdapter.setmDataList(categoryInfoList);
            specialAdapter.notifyDataSetChanged();
        }
    }

    //**********************************************************************************************
    /**
     * 属性前四个标签点击
     */
    @OnClick({R.id.leatherMaterial1, R.id.leatherMaterial2, R.id.leatherMaterial3, R.id.leatherMaterial4,
            R.id.leatherTexture1, R.id.leatherTexture2, R.id.leatherTexture3, R.id.leatherTexture4,
            R.id.leatherUse1, R.id.leatherUse2, R.id.leatherUse3, R.id.leatherUse4,
            R.id.leatherSpecial1, R.id.leatherSpecial2, R.id.leatherSpecial3, R.id.leatherSpecial4})
    public void titlePropertyClick(View view) {
        // Every bound id is a TextView, so the cast holds. The switch picks the category entry at
        // index 0 to 3, its property type, its list, and that type's adapter, which may be null.
        TextView tv = (TextView) view;
        int type = 0;
        CategoryInfo categoryInfo = null;
        List<CategoryInfo> categoryInfoList = null;
        LeatherPropertyAdapter adapter = null;
        // Each chip id maps to a fixed index; the chip texts were set from the same indexes in
        // setLeatherFirstThirdProperty.
        switch (view.getId()) {
            case R.id.leatherMaterial1:
                categoryInfo = CategoryUtils.materialCategory.get(0);
                type = PROPERTY_TYPE_MATERIAL;
                categoryInfoList = CategoryUtils.materialCategory;
                adapter = materialAdapter;
                break;
            case R.id.leatherMaterial2:
                categoryInfo = CategoryUtils.materialCategory.get(1);
                type = PROPERTY_TYPE_MATERIAL;
                categoryInfoList = CategoryUtils.materialCategory;
                adapter = materialAdapter;
                break;
            case R.id.leatherMaterial3:
                categoryInfo = CategoryUtils.materialCategory.get(2);
                type = PROPERTY_TYPE_MATERIAL;
                categoryInfoList = CategoryUtils.materialCategory;
                adapter = materialAdapter;
                break;
            case R.id.leatherMaterial4:
                categoryInfo = CategoryUtils.materialCategory.get(3);
                type = PROPERTY_TYPE_MATERIAL;
                categoryInfoList = CategoryUtils.materialCategory;
                adapter = materialAdapter;
                break;

            case R.id.leatherUse1:
                type = PROPERTY_TYPE_USE;
                categoryInfo = CategoryUtils.usageCategory.get(0);
                categoryInfoList = CategoryUtils.usageCategory;
                adapter = useAdapter;
                break;
            case R.id.leatherUse2:
                type = PROPERTY_TYPE_USE;
                categoryInfo = CategoryUtils.usageCategory.get(1);
                categoryInfoList = CategoryUtils.usageCategory;
                adapter = useAdapter;
                break;
            case R.id.leatherUse3:
                type = PROPERTY_TYPE_USE;
                categoryInfo = CategoryUtils.usageCategory.get(2);
                categoryInfoList = CategoryUtils.usageCategory;
                adapter = useAdapter;
                break;
            case R.id.leatherUse4:
                type = PROPERTY_TYPE_USE;
                categoryInfo = CategoryUtils.usageCategory.get(3);
                categoryInfoList = CategoryUtils.usageCategory;
                adapter = useAdapter;
                break;

            case R.id.leatherTexture1:
                type = PROPERTY_TYPE_TEXTURE;
                categoryInfo = CategoryUtils.textureCategory.get(0);
                categoryInfoList = CategoryUtils.textureCategory;
                adapter = textureAdapter;
                break;
            case R.id.leatherTexture2:
                type = PROPERTY_TYPE_TEXTURE;
                categoryInfo = CategoryUtils.textureCategory.get(1);
                categoryInfoList = CategoryUtils.textureCategory;
                adapter = textureAdapter;
                break;
            case R.id.leatherTexture3:
                type = PROPERTY_TYPE_TEXTURE;
                categoryInfo = CategoryUtils.textureCategory.get(2);
                categoryInfoList = CategoryUtils.textureCategory;
                adapter = textureAdapter;
                break;
            case R.id.leatherTexture4:
                type = PROPERTY_TYPE_TEXTURE;
                categoryInfo = CategoryUtils.textureCategory.get(3);
                categoryInfoList = CategoryUtils.textureCategory;
                adapter = textureAdapter;
                break;

            case R.id.leatherSpecial1:
                type = PROPERTY_TYPE_SPECIAL;
                categoryInfo = CategoryUtils.specialEffectCategory.get(0);
                categoryInfoList = CategoryUtils.specialEffectCategory;
                adapter = specialAdapter;
                break;
            case R.id.leatherSpecial2:
                type = PROPERTY_TYPE_SPECIAL;
                categoryInfo = CategoryUtils.specialEffectCategory.get(1);
                categoryInfoList = CategoryUtils.specialEffectCategory;
                adapter = specialAdapter;
                break;
            case R.id.leatherSpecial3:
                type = PROPERTY_TYPE_SPECIAL;
                categoryInfo = CategoryUtils.specialEffectCategory.get(2);
                categoryInfoList = CategoryUtils.specialEffectCategory;
                adapter = specialAdapter;
                break;
            case R.id.leatherSpecial4:
                type = PROPERTY_TYPE_SPECIAL;
                categoryInfo = CategoryUtils.specialEffectCategory.get(3);
                categoryInfoList = CategoryUtils.specialEffectCategory;
                adapter = specialAdapter;
                break;

        }

        // Same toggle as resetHeadInfo, but the tapped chip is restyled directly because the fixed
        // chips are plain TextViews, not grid items.
        boolean isSelect = isContainsValue(categoryInfo);
        if (isSelect) {
            //删除
            tv.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_unsellected);
            // A gray-bordered unselected background with gray text, matching setTvUnCheck.
            tv.setTextColor(gray);

            //remove categoryInfoMap
            for (int i = 0; i < categoryInfoMap.get(type).size(); i++) {
                // Removes the first matching key from this type's list.
                CategoryInfo tempInfo = categoryInfoMap.get(type).get(i);
                if (categoryInfo != null && categoryInfo.getKeys() == tempInfo.getKeys()) {
                    categoryInfoMap.get(type).remove(i);
                    break;
                }
            }
            //remove headCategoryInfoList
            int removeP = 0;
            // Locates the head row for the key so that just that row is removed and animated.
            for (int i = 0; i < headCategoryInfoList.size(); i++) {
                CategoryInfo info = headCategoryInfoList.get(i);
                if (categoryInfo != null && info.getKeys() == categoryInfo.getKeys()) {
                    removeP = i;
                    break;
                }
            }
            // Removes by the index found above and notifies the same index to keep the head
            // adapter in step.
            headCategoryInfoList.remove(removeP);
            headAdapter.notifyItemRemoved(removeP);

        } else {
            // The five-per-type limit: the chip keeps its unselected style when the add is
            // refused.
            if (type == 2 && categoryInfoMap.get(type) != null && categoryInfoMap.get(type).size() >= 5) {
                MsgUtil.toast("最多选择5项");
                return;
            }

            if (type == 1 && categoryInfoMap.get(type) != null && categoryInfoMap.get(type).size() >= 5) {
                MsgUtil.toast("最多选择5项");
                return;
            }

            if (type == 3 && categoryInfoMap.get(type) != null && categoryInfoMap.get(type).size() >= 5) {
                MsgUtil.toast("最多选择5项");
                return;
            }

            if (type == 4 && categoryInfoMap.get(type) != null && categoryInfoMap.get(type).size() >= 5) {
                MsgUtil.toast("最多选择5项");
                return;
            }

            // The chip is styled as selected before the grids are rearranged and the entry is
            // added.
            tv.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_sellected);
            tv.setTextColor(white);
            // Opens this type's grid and closes the others, as in resetHeadInfo.
            clickThenUnShowOther(type);
            //增加
            addHeadInfo(categoryInfo, type, categoryInfoList, adapter);
        }
        // Recomputed after both paths so the head height tracks the selection count.
        resetHeadViewHight();
    }

    //**********************************************************************************************
    /**
     * 更新到主营产品网络
     */

    @OnClick(R.id.btnDone)
    public void updateMainProductToNet() {
        // An empty selection shows a toast and sends nothing.
        if (headCategoryInfoList == null || headCategoryInfoList.size() == 0) {
            MsgUtil.toast("请选择主营产品");
            return;
        }
        // Fills mainProductIds and mainProductNames; the callback below reads those fields, so
        // this must run first.
        getMainProductIdsAndName();

        // Posts the user key and the comma-joined ids to the company main product endpoint.
        RequestParams params = new RequestParams();
        params.put("userKey", userKey);
        params.put("companyMainProduct", mainProductIds);
        NetUtil.post("/user/company/updateCompanyMainProduct", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String content) {
                // Acts only when NetUtil.requestSuccess accepts the response content; it also
                // receives the failure message text.
                if (NetUtil.requestSuccess(content, "上传失败，请稍候重试")) {
                    MsgUtil.toast("上传成功");
                    // On success a preference flag is set and the logged-in user's ids are
                    // updated, so other screens see the new selection.
                    PrefUtil.write("updateUseMainProduct", true);
                    PPApplication.app().getLoginUser().setMainProductIds(mainProductIds);

                    // The result carries both the joined names and the joined ids for the caller,
                    // then the screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("companyMainProduct", mainProductNames);
                    intent.putExtra("companyMainProductIds", mainProductIds);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }

    /**
     * Filled by getMainProductIdsAndName and read by the upload request and its callback.
     */
    String mainProductIds, mainProductNames;

    /**
     * Joins keys and names in head list order with a comma after each item. The trailing comma is
     * then dropped; for example, keys 12 and 7 give "12,7".
     */
    private void getMainProductIdsAndName() {
        StringBuilder sIds = new StringBuilder();
        StringBuilder sNames = new StringBuilder();
        for (CategoryInfo categoryInfo : headCategoryInfoList) {
            String keys = String.valueOf(categoryInfo.getKeys());
            sIds.append(keys);
            sIds.append(",");
            sNames.append(categoryInfo.getCategoryName());
            sNames.append(",");
        }

        // Both builders receive one comma per item, so when the id builder is non-empty the name
        // builder is too; an empty list leaves both empty.
        if (sIds.length() > 0) {
            sIds.deleteCharAt(sIds.length() - 1);
            sNames.deleteCharAt(sNames.length() - 1);
        }
        // Stored in fields rather than returned, because the asynchronous callback reads them
        // later.
        mainProductIds = sIds.toString();
        mainProductNames = sNames.toString();

    }

    //**********************************************************************************************
    @OnClick(2131231941)
    public void onBackClick() {
        // Closes without calling setResult, so the caller receives the default cancelled result
        // and no data.
        finish();
    }


    /**
     * 重置属性
     */
    @OnClick(2131230986)
    public void resetFragment() {
        // Clears every selection in both collections. Nulling headAdapter makes the next
        // initialHead build a fresh head adapter and layout manager.
        headCategoryInfoList.clear();
        categoryInfoMap.clear();
        headAdapter = null;
        // Both head views are hidden; initialHead shows them again on the next addition.
        recycler_view_head.setVisibility(View.GONE);
        recyclerview_spe.setVisibility(View.GONE);

        //材质
        materialAdapter = null;
        // The grid is hidden and all four fixed chips unchecked.
        recycler_view_material.setVisibility(View.GONE);
        setTvUnCheck(leatherMaterial1);
        setTvUnCheck(leatherMaterial2);
        setTvUnCheck(leatherMaterial3);
        setTvUnCheck(leatherMaterial4);
        // The adapter was nulled just above, so this only clears the flags; the grid gets a new
        // adapter the next time it opens.
        uncheckResycleView(materialAdapter, CategoryUtils.materialCategory);
        //用途
        useAdapter = null;
        recycler_view_use.setVisibility(View.GONE);
        setTvUnCheck(leatherUse1);
        setTvUnCheck(leatherUse2);
        setTvUnCheck(leatherUse3);
        setTvUnCheck(leatherUse4);
        uncheckResycleView(useAdapter, CategoryUtils.usageCategory);
        //质感
        textureAdapter = null;
        recycler_view_texture.setVisibility(View.GONE);
        setTvUnCheck(leatherTexture1);
        setTvUnCheck(leatherTexture2);
        setTvUnCheck(leatherTexture3);
        setTvUnCheck(leatherTexture4);
        uncheckResycleView(textureAdapter, CategoryUtils.textureCategory);
        //工艺
        specialAdapter = null;
        recycler_view_special.setVisibility(View.GONE);
        setTvUnCheck(leatherSpecial1);
        setTvUnCheck(leatherSpecial2);
        setTvUnCheck(leatherSpecial3);
        setTvUnCheck(leatherSpecial4);
        uncheckResycleView(specialAdapter, CategoryUtils.specialEffectCategory);

        // Icons and flags are reset together, so the next tap on any ImageView opens its grid.
        leatherMaterialImg.setImageResource(R.drawable.icon_detail_close);
        leatherUselImg.setImageResource(R.drawable.icon_detail_close);
        leatherTextureImg.setImageResource(R.drawable.icon_detail_close);
        leatherSpecialImg.setImageResource(R.drawable.icon_detail_close);
        // These flags must match the hidden grids, or the next showMorePropert call would take the
        // close branch.
        isMaterialResycleShowing = false;
        isUseResycleShowing = false;
        isTextureResycleShowing = false;
        isSpecialResycleShowing = false;
    }

    /**
     * Clears the flag on every entry, including the four fixed ones. A built adapter is redrawn
     * with the detail subList.
     */
    private void uncheckResycleView(LeatherPropertyAdapter adapter, List<CategoryInfo> categoryInfoList) {
        for (CategoryInfo categoryInfo : categoryInfoList) {
            categoryInfo.setIsSelect(false);
        }
        // Skipped when the grid has no adapter; the flags are still cleared for later builds.
        if (adapter != null) {
            adapter.setmDataList(categoryInfoList.subList(4, categoryInfoList.size()));
            adapter.notifyDataSetChanged();
        }
    }

}
