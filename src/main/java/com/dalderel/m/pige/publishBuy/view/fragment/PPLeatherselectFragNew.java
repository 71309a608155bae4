/*
 * A fragment that lets the user pick values for each attribute keyed by the PROPERTY_TYPE
 * constants, using grids of CategoryInfo items. The setters must run before the view is created,
 * because onCreateView builds everything once from the flags, custom lists and selection map they
 * set. Each attribute shows its first 12 items in a four-column grid and the rest in a second
 * grid, which its arrow image expands or collapses. Taps reach onItemClick, which routes them to
 * clickItem. That method keeps the per-type selection map, the flat head list and each item's
 * select flag in step, then refreshes both grids and the hint.
 */
package com.dalderel.m.pige.publishBuy.view.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.OnFragInteractionListener;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.publishBuy.adapter.LeatherPropertyAdapter;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ItemClickProxy so that every adapter built here can report taps back through
 * onItemClick. The fragment registers itself as the listener of each adapter it creates.
 */
public class PPLeatherselectFragNew extends PPBaseFragment implements ItemClickProxy {
    /**
     * When this is true before onCreateView runs, initialVisableView shows the title bar and sets
     * its text to 筛选. When it is false, the bar keeps whatever visibility the layout gives it.
     */
    private Boolean isShowTitle = false;
    @BindView(R.id.pp_ab_title)
    TextView pp_ab_title;


    /**
     * The action type decides which buttons and margins setupViews applies, and whether save and
     * done check for required attributes. Only PUBLISH_VENDOR_OR_STOCK triggers those checks. Only
     * PUBLISH_BUY and UPDATE hide all three buttons. FILTER, BUY_FILTER, TEXTURE_FILTER and any
     * unknown value share the remaining branch.
     */
    public static final int ACTION_TYPE_PUBLISH_BUY = 1;
    public static final int ACTION_TYPE_PUBLISH_VENDOR_OR_STOCK = 2;
    public static final int ACTION_TYPE_FILTER = 3;
    public static final int ACTION_TYPE_UPDATE = 4;
    public static final int ACTION_TYPE_BUY_FILTER = 6;//求购筛选
    public static final int ACTION_TYPE_TEXTURE_FILTER = 5;//纹路筛选


    /**
     * Only the three-argument constructor sets this. A fragment made with the no-argument
     * constructor keeps 0, which matches no ACTION_TYPE constant. It therefore takes the last
     * branch of setupViews and skips the required-field checks in save and done.
     */
    int actionType;

    ///材质
    public static final int PROPERTY_TYPE_MATERIAL = 1;
    ///用途
    public static final int PROPERTY_TYPE_USE = 2;
    ///纹路
    public static final int PROPERTY_TYPE_TEXTURE = 3;
    ///纹路2
    public static final int PROPERTY_TYPE_TEXTURE2 = 4;

    ///纹路范围
    public static final int PROPERTY_TYPE_TEXTURE_AREA = 11;
    /**
     * The PROPERTY_TYPE values are the keys of categoryInfoMap. They are also the type each
     * adapter carries back through its holder to onItemClick. TEXTURE and TEXTURE2 are separate
     * keys over the same texture list, so a pick under one key never clears a pick under the
     * other.
     */
    public static final int PROPERTY_TYPE_BOTTOM = 5;
    public static final int PROPERTY_TYPE_THICKNESS = 6;

    ///特殊效果
    public static final int PROPERTY_TYPE_SPECIAL = 7;
    ////颜色
    public static final int PROPERTY_TYPE_COLOR = 8;

    ///色性
    public static final int PROPERTY_TYPE_COLOR_PROPERTY = 9;

    ////工艺
    public static final int PROPERTY_TYPE_TECHNICS = 10;

    /**
     * Shop type has no arrow and no second grid. Its single grid is built directly in
     * initialBodyProperty, and its taps arrive only through the non-remain branch of onItemClick.
     */
    public static final int PROPERTY_TYPE_SHOP_TYPE = 12;
    ///头部
    public static final int PROPERTY_TYPE_HEAD = 99;
    /**
     * onAttach sets this from the host activity. onClose uses it to hand this fragment back to the
     * host.
     */
    protected OnFragInteractionListener mInteracteActivityListener;


    /**
     * Click callback supplied through setListener. save and done pass their button view to it once
     * validation passes. When it is null, they do nothing further.
     */
    View.OnClickListener listener = null;

    /**
     * Arrow images, one per attribute. Each toggles its attribute's second grid through
     * showRemainData and switches between the more and less drawables. initialVisableView shows an
     * arrow only when its list has more than 12 items.
     */
    @BindView(R.id.leatherMaterialImg)
    ImageView leatherMaterialImg;

    @BindView(R.id.leatherUselImg)
    ImageView leatherUselImg;

    @BindView(R.id.leatherTextureImg)
    ImageView leatherTextureImg;

    @BindView(R.id.leatherTextureImg2)
    ImageView leatherTextureImg2;


    @BindView(R.id.leatherBottomImg)
    ImageView leatherBottomImg;

    @BindView(R.id.leatherThicknessImg)
    ImageView leatherThicknessImg;


    @BindView(R.id.leatherSpecialImg)
    ImageView leatherSpecialImg;

    @BindView(R.id.leatherColorImg)
    ImageView leatherColorImg;

    @BindView(R.id.leatherColorPropertyImg)
    ImageView leatherColorPropertyImg;

    @BindView(R.id.leathertextureAreaImg)
    ImageView leatherTextureAreaImg;

    @BindView(R.id.leatherTechnicsImg)
    ImageView leatherTechnicsImg;


    /**
     * Adapters are created lazily and then kept. setRecycleView and setRemainRecycleView build one
     * only when the field is null, so a non-null field means that grid is already wired. Each
     * Remain adapter covers the items from index 12 onward, and its partner covers the first 12.
     */
    LeatherPropertyAdapter shopAdapter;


    LeatherPropertyAdapter useAdapter;
    LeatherPropertyAdapter useAdapterRemain;


    LeatherPropertyAdapter materialAdapter;
    LeatherPropertyAdapter materialAdapterRemain;

    LeatherPropertyAdapter textureAdapter;
    LeatherPropertyAdapter textureAdapterRemain;

    LeatherPropertyAdapter textureAdapter2;
    LeatherPropertyAdapter textureAdapterRemain2;

    LeatherPropertyAdapter bottomAdapter;
    LeatherPropertyAdapter bottomAdapterRemain;

    LeatherPropertyAdapter thicknessAdapter;
    LeatherPropertyAdapter thicknessAdapterRemain;

    LeatherPropertyAdapter specialAdapter;
    LeatherPropertyAdapter specialAdapterRemain;

    LeatherPropertyAdapter colorAdapter;
    LeatherPropertyAdapter colorAdapterRemain;

    LeatherPropertyAdapter propertyAdapter;
    LeatherPropertyAdapter propertyAdapterRemain;

    LeatherPropertyAdapter technicsAdapter;
    LeatherPropertyAdapter technicsAdapterRemain;


    LeatherPropertyAdapter textureAreaAdapter;
    LeatherPropertyAdapter textureAreaAdapterRemain;


    /**
     * Section containers. initialVisableView switches each one between VISIBLE and GONE together
     * with its first grid.
     */
    @BindView(R.id.tittle_layout)
    View tittle_layout;

    @BindView(R.id.user_layout)
    View user_layout;

    @BindView(R.id.material_layout)
    RelativeLayout material_layout;

    @BindView(R.id.texture_layout)
    View texture_layout;

    @BindView(R.id.texture_layout2)
    View texture_layout2;

    @BindView(R.id.bottom_layout)
    View bottom_layout;


    @BindView(R.id.thickness_layout)
    View thickness_layout;

    @BindView(R.id.specialLayout)
    View specialLayout;

    @BindView(R.id.colorLayout)
    View colorLayout;

    @BindView(R.id.colorPropertyLayout)
    View colorPropertyLayout;

    @BindView(R.id.technicsLayout)
    View technicsLayout;
    

    @BindView(R.id.ll_shop)
    View llShop;

    @BindView(R.id.ll_leather)
    View llLeather;

    @BindView(R.id.recycler_view_shop)
    RecyclerView recyclerViewShop;


    @BindView(R.id.textureAreaLayout)
    View textureAreaLayout;

    /**
     * Whether each attribute's second grid is currently expanded. showRemainData passes the old
     * value to setRemainRecycleView and then flips it. resetFragment sets all of them back to
     * false along with the arrow images.
     */
    Boolean isUseResycleShowing = false;
    Boolean isTextureResycleShowing = false;
    Boolean isTextureResycleShowing2 = false;
    Boolean isBottomResycleShowing = false;
    Boolean isThicknessResycleShowing = false;
    Boolean isSpecialResycleShowing = false;
    Boolean isColorResycleShowing = false;
    Boolean isColorPropertyResycleShowing = false;
    Boolean isTechnicsResycleShowing = false;
    Boolean isTextureAreaResycleShowing = false;

    /**
     * Second grids, holding the items from index 12 onward. They get adapters only when first
     * expanded, either by a tap or by showMorePropert.
     */
    @BindView(R.id.recycler_view_material_remain)
    RecyclerView recycler_view_material_remain;

    @BindView(R.id.recycler_view_use_remain)
    RecyclerView recycler_view_use_remain;

    @BindView(R.id.recycler_view_texture_remain)
    RecyclerView recycler_view_texture_remain;


    @BindView(R.id.recycler_view_texture_remain2)
    RecyclerView recycler_view_texture_remain2;


    /**
     * First grids, each holding at most the first 12 items of its list, laid out four per row.
     */
    @BindView(R.id.recycler_view_use)
    RecyclerView recycler_view_use;

    @BindView(R.id.recycler_view_texture)
    RecyclerView recycler_view_texture;

    @BindView(R.id.recycler_view_texture2)
    RecyclerView recycler_view_texture2;


    @BindView(R.id.recycler_view_bottom)
    RecyclerView recycler_view_bottom;

    @BindView(R.id.recycler_view_bottom_remain)
    RecyclerView recycler_view_bottom_remain;

    @BindView(R.id.recycler_view_thickness)
    RecyclerView recycler_view_thickness;

    @BindView(R.id.recycler_view_thickness_remain)
    RecyclerView recycler_view_thickness_remain;


    @BindView(R.id.recycler_view_special)
    RecyclerView recycler_view_special;

    @BindView(R.id.recycler_view_special_remain)
    RecyclerView recycler_view_special_remain;

    @BindView(R.id.recycler_view_color)
    RecyclerView recycler_view_color;

    @BindView(R.id.recycler_view_color_remain)
    RecyclerView recycler_view_color_remain;


    @BindView(R.id.recycler_view_color_property)
    RecyclerView recycler_view_color_property;

    @BindView(R.id.recycler_view_color_property_remain)
    RecyclerView recycler_view_color_property_remain;

    @BindView(R.id.recycler_view_texture_area)
    RecyclerView recycler_view_texture_area;

    @BindView(R.id.recycler_view_texture_area_remain)
    RecyclerView recycler_view_texture_area_remain;


    @BindView(R.id.recycler_view_technics)
    RecyclerView recycler_view_technics;

    @BindView(R.id.recycler_view_technics_remain)
    RecyclerView recycler_view_technics_remain;

    @BindView(R.id.recycler_view_material)
    RecyclerView recycler_view_material;

    /**
     * btn_done and btn_save are public, so the host can read or change them directly. Both run the
     * same validation before forwarding to listener.
     */
    @BindView(R.id.btn_done)
    public Button btn_done;

    @BindView(R.id.btn_save)
    public Button btn_save;

    @BindView(R.id.btn_reset)
    Button btn_reset;

    /**
     * setupViews casts its LayoutParams to RelativeLayout.LayoutParams. clickItem animates its
     * translationY whenever the hint appears or disappears.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * setupViews sets this hint's visibility only in PUBLISH_BUY and UPDATE mode, shown when the
     * head list is empty. In any mode, clickItem later hides it or shows it again with a slide of
     * the scroll view.
     */
    @BindView(R.id.tv_detail_hint)
    TextView tvHint;

    public int white;
    public int gray;
    private Boolean isShowTips = false;

    /**
     * initialVisableView and initialBodyProperty read these section switches once. Changing them
     * after the view exists has no effect until the view is created again. Technics, texture area
     * and shop start hidden; the rest start shown.
     */
    private Boolean isMaterialLayoutShowing = true;
    private Boolean isUseLayoutShowing = true;
    private Boolean isTextureLayoutShowing = true;
    private Boolean isTextureLayoutShowing2 = true;
    private Boolean isBottomLayoutShowing = true;
    private Boolean isThicknessLayoutShowing = true;
    private Boolean isSpecialLayoutShowing = true;
    private Boolean isColorLayoutShowing = true;
    Boolean isColorPropertyLayoutShowing = true;
    private Boolean isTechnicsLayoutShowing = false;
    private Boolean isTextureAreaLayoutShowing = false;
    private Boolean isShopLayoutShowing = false;

    /**
     * When true, material behaves like special and non-buy use: up to five picks accumulate. When
     * false, a new material pick replaces the previous one.
     */
    private Boolean isMaterialCanMuitSelect = false;

    private Boolean isMaterialResycleShowing= false;


    /**
     * Selected items per PROPERTY_TYPE key. setCategoryInfoMap and the constructor store the
     * caller's map object itself, so clickItem and resetFragment change the caller's map too. If
     * the map is null, initialBodyProperty skips all flag syncing and grid building.
     */
    private Map<Integer,List<CategoryInfo>> categoryInfoMap = new HashMap<>();

    /**
     * initialBodyProperty applies this as the material section title once. The five-item limit
     * toast in clickItem reads the current value on every click.
     */
    private String materialTittleName = "材质";

    /**
     * Flat list of every selected item across all types, in pick order. It must hold the same
     * items as the map's lists combined. Whether it is empty drives the hint and the label chosen
     * for the next button.
     */
    List<CategoryInfo> headCategoryInfoList = new ArrayList<>();

    /**
     * Cached only when the host is a PPPubBuyActivity in PUBLISH_BUY or UPDATE mode; otherwise it
     * stays null.
     */
    PPPubBuyActivity pPPubBuyActivity = null;

    /**
     * Optional replacements for the CategoryUtils defaults. initialVisableView copies a non-null
     * custom list into the matching working field below, and otherwise uses the default.
     */
    private List<CategoryInfo> customMaterialCategory = null;
    private List<CategoryInfo> customTechnicsCategory = null;
    private List<CategoryInfo> customTextureCategory = null;
    private List<CategoryInfo> customTextureAreaCategory = null;

    /**
     * Working lists used by every grid, click and reset path for these four attributes. They stay
     * null until initialVisableView runs. The other attributes read static CategoryUtils lists
     * directly, so select flags set on those lists are shared with every other reader of them.
     */
    private List<CategoryInfo> materialCategory = null;
    private List<CategoryInfo> technicsCategory = null;
    private List<CategoryInfo> textureCategory = null;
    private List<CategoryInfo> textureAreaCategory = null;

    /**
     * When true, use becomes single choice with a 单选 tip, and the texture2 section replaces
     * texture. It must be set before the view is created. A null value would throw
     * NullPointerException on unboxing in initialVisableView and clickItem.
     */
    private Boolean isBuy = false;


    /**
     * Section tips. initialVisableView shows or hides them according to showTips, and in buy mode
     * rewrites four of them to 单选.
     */
    @BindView(R.id.material_tittle_tips)
    public TextView materialTittleTips;

    @BindView(R.id.use_tittle_tips)
    public TextView useTittleTips;

    @BindView(R.id.texture_tittle_tips)
    public TextView textureTittleTips;

    @BindView(R.id.bottom_tittle_tips)
    public TextView bottomTittleTips;

    @BindView(R.id.thickness_tittle_tips)
    public TextView thicknessTittleTips;

    @BindView(R.id.material_tittle)
    TextView material_tittle;

    @BindView(R.id.special_tittle_tips)
    public TextView specialTittleTips;


    /**
     * Android needs a public no-argument constructor to recreate fragments. Such an instance keeps
     * actionType 0, the default empty head list and map, and no custom lists.
     */
    public PPLeatherselectFragNew() {
        super();
    }


    /**
     * The getters and setters below only read or replace fields. The view-related ones take effect
     * when initialVisableView or initialBodyProperty next run, which happens once per
     * onCreateView.
     */
    public Boolean getShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(Boolean showTitle) {
        isShowTitle = showTitle;
    }

    public Map<Integer, List<CategoryInfo>> getCategoryInfoMap() {
        return categoryInfoMap;
    }

    public void setCategoryInfoMap(Map<Integer, List<CategoryInfo>> categoryInfoMap) {
        this.categoryInfoMap = categoryInfoMap;
    }

    public Boolean getBuy() {
        return isBuy;
    }

    public void setBuy(Boolean buy) {
        isBuy = buy;
    }

    public List<CategoryInfo> getCustomMaterialCategory() {
        return customMaterialCategory;
    }

    public void setCustomMaterialCategory(List<CategoryInfo> customMaterialCategory) {
        this.customMaterialCategory = customMaterialCategory;
    }

    public List<CategoryInfo> getCustomTechnicsCategory() {
        return customTechnicsCategory;
    }

    public void setCustomTechnicsCategory(List<CategoryInfo> customTechnicsCategory) {
        this.customTechnicsCategory = customTechnicsCategory;
    }

    public List<CategoryInfo> getCustomTextureCategory() {
        return customTextureCategory;
    }

    public void setCustomTextureCategory(List<CategoryInfo> customTextureCategory) {
        this.customTextureCategory = customTextureCategory;
    }

    public List<CategoryInfo> getCustomTextureAreaCategory() {
        return customTextureAreaCategory;
    }

    public void setCustomTextureAreaCategory(List<CategoryInfo> customTextureAreaCategory) {
        this.customTextureAreaCategory = customTextureAreaCategory;
    }

    public Boolean getIsUseLayoutShowing() {
        return isUseLayoutShowing;
    }

    public void setIsUseLayoutShowing(Boolean useLayoutShowing) {
        isUseLayoutShowing = useLayoutShowing;
    }

    public Boolean getIsMaterialLayoutShowing() {
        return isMaterialLayoutShowing;
    }

    public void setIsMaterialLayoutShowing(Boolean materialLayoutShowing) {
        isMaterialLayoutShowing = materialLayoutShowing;
    }

    public Boolean getIsTextureLayoutShowing() {
        return isTextureLayoutShowing;
    }

    public void setIsTextureLayoutShowing(Boolean textureLayoutShowing) {
        isTextureLayoutShowing = textureLayoutShowing;
    }

    public Boolean getIsTextureLayoutShowing2() {
        return isTextureLayoutShowing2;
    }

    public void setIsTextureLayoutShowing2(Boolean textureLayoutShowing2) {
        isTextureLayoutShowing2 = textureLayoutShowing2;
    }

    public Boolean getIsBottomLayoutShowing() {
        return isBottomLayoutShowing;
    }

    public void setIsBottomLayoutShowing(Boolean bottomLayoutShowing) {
        isBottomLayoutShowing = bottomLayoutShowing;
    }

    public Boolean getIsThicknessLayoutShowing() {
        return isThicknessLayoutShowing;
    }

    public void setIsThicknessLayoutShowing(Boolean thicknessLayoutShowing) {
        isThicknessLayoutShowing = thicknessLayoutShowing;
    }

    public Boolean getIsSpecialLayoutShowing() {
        return isSpecialLayoutShowing;
    }

    public void setIsSpecialLayoutShowing(Boolean specialLayoutShowing) {
        isSpecialLayoutShowing = specialLayoutShowing;
    }

    public Boolean getIsColorLayoutShowing() {
        return isColorLayoutShowing;
    }

    public void setIsColorLayoutShowing(Boolean colorLayoutShowing) {
        isColorLayoutShowing = colorLayoutShowing;
    }

    public Boolean getIsTechnicsLayoutShowing() {
        return isTechnicsLayoutShowing;
    }

    public void setIsTechnicsLayoutShowing(Boolean technicsLayoutShowing) {
        isTechnicsLayoutShowing = technicsLayoutShowing;
    }

    public Boolean getIsColorPropertyLayoutShowing() {
        return isColorPropertyLayoutShowing;
    }

    public void setIsColorPropertyLayoutShowing(Boolean colorPropertyLayoutShowing) {
        isColorPropertyLayoutShowing = colorPropertyLayoutShowing;
    }

    public Boolean getTextureAreaLayoutShowing() {
        return isTextureAreaLayoutShowing;
    }

    public void setTextureAreaLayoutShowing(Boolean textureAreaLayoutShowing) {
        isTextureAreaLayoutShowing = textureAreaLayoutShowing;
    }

    public Boolean getMaterialCanMuitSelect() {
        return isMaterialCanMuitSelect;
    }

    public void setMaterialCanMuitSelect(Boolean materialCanMuitSelect) {
        isMaterialCanMuitSelect = materialCanMuitSelect;
    }

    public List<CategoryInfo> getHeadCategoryInfoList() {
        return headCategoryInfoList;
    }

    public void setHeadCategoryInfoList(List<CategoryInfo> headCategoryInfoList) {
        this.headCategoryInfoList = headCategoryInfoList;
    }

    public Boolean getShowTips() {
        return isShowTips;
    }

    public void setShowTips(Boolean showTips) {
        isShowTips = showTips;
    }


    public Boolean getShopLayoutShowing() {
        return isShopLayoutShowing;
    }

    public void setShopLayoutShowing(Boolean shopLayoutShowing) {
        isShopLayoutShowing = shopLayoutShowing;
    }

    /**
     * Stores the mode together with the caller's own head list and map, not copies. Selections
     * made here are therefore visible to the caller through the same objects. The other settings
     * still need their setters before the view is created.
     */
    public PPLeatherselectFragNew(int type, List<CategoryInfo> headCategoryInfoList, Map<Integer,List<CategoryInfo>> categoryInfoMap) {
        super();
        this.actionType = type;
        this.setHeadCategoryInfoList(headCategoryInfoList);
        this.setCategoryInfoMap(categoryInfoMap);
    }

    public void setMaterialTittle(String materialTittle){
        this.materialTittleName = materialTittle;
    }


    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before setupViews, because setupViews reads and configures the bound
        // views and builds every grid.
        View rootView = inflater.inflate(R.layout.leather_info_select_layout_new, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        white = CommonUtil.getColorByResId(getContext(), R.color.main_color_white);
        gray = CommonUtil.getColorByResId(getContext(), R.color.text_light_color);

        setupViews();

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnFragInteractionListener. Otherwise attaching fails at
        // once with a ClassCastException that names the activity, instead of failing later in
        // onClose.
        try {
            mInteracteActivityListener = (OnFragInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView. Unbinding clears the bound
        // fields, so no method here that touches views may run after this point.
        unbinder.unbind();
    }

    /**
     * Order matters here. initialVisableView picks the working category lists that
     * initialBodyProperty then iterates; running initialBodyProperty first would read null lists.
     * initialHead only needs the head list.
     */
    private void setupViews() {
        initialVisableView();

        // PUBLISH_BUY and UPDATE hide reset, save and done and use the hint instead.
        // PUBLISH_VENDOR_OR_STOCK keeps all three buttons and reserves 70 dp under the scroll view
        // for them.
        if(actionType == ACTION_TYPE_PUBLISH_VENDOR_OR_STOCK || actionType ==ACTION_TYPE_UPDATE || actionType == ACTION_TYPE_PUBLISH_BUY){
            if(actionType == ACTION_TYPE_PUBLISH_BUY || actionType ==ACTION_TYPE_UPDATE){
                btn_reset.setVisibility(View.GONE);
                btn_save.setVisibility(View.GONE);
                btn_done.setVisibility(View.GONE);


                if(headCategoryInfoList.isEmpty()){
                    tvHint.setVisibility(View.VISIBLE);
                }else {
                    tvHint.setVisibility(View.GONE);
                }

                // setIsShowRG(false) is called on the host only when it is a PPPubBuyActivity.
                // Other hosts are left untouched and pPPubBuyActivity stays null.
                if(getActivity() instanceof PPPubBuyActivity){
                    pPPubBuyActivity = ((PPPubBuyActivity)getActivity());
                    pPPubBuyActivity.setIsShowRG(false);
                }
            }else {
                // This cast requires the scroll view to sit in a RelativeLayout. SrnUtil.dip2px
                // converts 70 dp to pixels before it is used as the bottom margin.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                params.setMargins(0,0,0, SrnUtil.dip2px(70));
                scrollView.setLayoutParams(params);
            }
        }else {
            // Any other action type, including the filter types and 0, hides save and relabels
            // done to 确认. Reset and done stay visible, and the scroll view gets the same 70 dp
            // bottom margin.
            btn_save.setVisibility(View.GONE);
            btn_done.setText("确认");
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            params.setMargins(0,0,0, SrnUtil.dip2px(70));
            scrollView.setLayoutParams(params);
        }


        initialHead();
        initialBodyProperty();
    }

    /**
     * Decides which sections, arrows and tips are visible, and fixes the working category lists.
     * It runs before any adapter exists, so no grid content is touched here.
     */
    private void initialVisableView(){
        // Shop mode shows only the shop container and hides the leather one, and the other way
        // round otherwise. The leather sections are still configured below in either case.
        if(getShopLayoutShowing()){
            llShop.setVisibility(View.VISIBLE);
            llLeather.setVisibility(View.GONE);
        } else {
            llShop.setVisibility(View.GONE);
            llLeather.setVisibility(View.VISIBLE);
        }


        if(getShowTips()){
            useTittleTips.setVisibility(View.VISIBLE);
            materialTittleTips.setVisibility(View.VISIBLE);
            textureTittleTips.setVisibility(View.VISIBLE);
            bottomTittleTips.setVisibility(View.VISIBLE);
            thicknessTittleTips.setVisibility(View.VISIBLE);
            specialTittleTips.setVisibility(View.VISIBLE);
        }else {
            useTittleTips.setVisibility(View.GONE);
            materialTittleTips.setVisibility(View.GONE);
            textureTittleTips.setVisibility(View.GONE);
            bottomTittleTips.setVisibility(View.GONE);
            thicknessTittleTips.setVisibility(View.GONE);
            specialTittleTips.setVisibility(View.GONE);
        }

        // Buy mode overrides the tips of four sections: it sets them to 单选 and shows them even
        // when showTips is false. The texture and special tips keep whatever showTips chose.
        if(isBuy) {
            useTittleTips.setText("  单选");
            materialTittleTips.setText("  单选");
            bottomTittleTips.setText("  单选");
            thicknessTittleTips.setText("  单选");

            useTittleTips.setVisibility(View.VISIBLE);
            materialTittleTips.setVisibility(View.VISIBLE);
            bottomTittleTips.setVisibility(View.VISIBLE);
            thicknessTittleTips.setVisibility(View.VISIBLE);
        }

        if(isShowTitle){
            tittle_layout.setVisibility(View.VISIBLE);
            pp_ab_title.setText("筛选");
        }


        // Each working list is the custom list when one is given, otherwise the shared
        // CategoryUtils list. With a default list, the fragment changes the flags on the same
        // objects that any other reader of that list sees.
        if(customTechnicsCategory != null){
            technicsCategory = customTechnicsCategory;
        }else {
            technicsCategory = CategoryUtils.technicsList;
        }

        if(customTextureCategory != null){
            textureCategory = customTextureCategory;
        }else {
            textureCategory = CategoryUtils.textureCategory;
        }

        if(customMaterialCategory != null){
            materialCategory = customMaterialCategory;
        }else {
            materialCategory = CategoryUtils.materialCategory;
        }



        if(customTextureAreaCategory != null){
            textureAreaCategory = customTextureAreaCategory;
        }else {
            textureAreaCategory = CategoryUtils.textureAreaCategory;
        }


        // A section is hidden when its switch is off. For material, texture, texture area and
        // technics, it is also hidden when its list is null or empty.
        if(!isMaterialLayoutShowing){
            material_layout.setVisibility(View.GONE);
            recycler_view_material.setVisibility(View.GONE);
        }else {

            if(CommonUtil.isEmptyList(materialCategory)){
                material_layout.setVisibility(View.GONE);
                recycler_view_material.setVisibility(View.GONE);
            }else {
                material_layout.setVisibility(View.VISIBLE);
                recycler_view_material.setVisibility(View.VISIBLE);
                // The 12-item threshold matches the split used in setRecycleView and
                // setRemainRecycleView. With 13 items the arrow and second grid appear. With
                // exactly 12 they stay hidden, and the second grid would hold nothing.
                if(materialCategory.size() > 12){
                    recycler_view_material_remain.setVisibility(View.VISIBLE);
                    leatherMaterialImg.setVisibility(View.VISIBLE);
                }else {
                    recycler_view_material_remain.setVisibility(View.GONE);
                    leatherMaterialImg.setVisibility(View.GONE);
                }
            }

        }

        if(!isUseLayoutShowing){
            user_layout.setVisibility(View.GONE);
            recycler_view_use.setVisibility(View.GONE);
        }else {
            user_layout.setVisibility(View.VISIBLE);
            recycler_view_use.setVisibility(View.VISIBLE);
            if(CategoryUtils.usageCategory.size() > 12){
                recycler_view_use_remain.setVisibility(View.VISIBLE);
                leatherUselImg.setVisibility(View.VISIBLE);
            }else {
                recycler_view_use_remain.setVisibility(View.GONE);
                leatherUselImg.setVisibility(View.GONE);
            }
        }

        if(!isTextureLayoutShowing){
            texture_layout.setVisibility(View.GONE);
            recycler_view_texture.setVisibility(View.GONE);
        }else {
            if(CommonUtil.isEmptyList(textureCategory)){//纹路无数据
                texture_layout.setVisibility(View.GONE);
                recycler_view_texture.setVisibility(View.GONE);
            }else {
                texture_layout.setVisibility(View.VISIBLE);
                recycler_view_texture.setVisibility(View.VISIBLE);
                if(textureCategory.size() > 12){
                    recycler_view_texture_remain.setVisibility(View.VISIBLE);
                    leatherTextureImg.setVisibility(View.VISIBLE);
                }else {
                    recycler_view_texture_remain.setVisibility(View.GONE);
                    leatherTextureImg.setVisibility(View.GONE);
                }
            }

        }

        // The second texture section reads the same textureCategory list as the first; only its
        // map key, PROPERTY_TYPE_TEXTURE2, differs.
        if(!isTextureLayoutShowing2){
            texture_layout2.setVisibility(View.GONE);
            recycler_view_texture2.setVisibility(View.GONE);
        }else {

            if(CommonUtil.isEmptyList(textureCategory)){//纹路无数据
                texture_layout2.setVisibility(View.GONE);
                recycler_view_texture2.setVisibility(View.GONE);
            }else {
                texture_layout2.setVisibility(View.VISIBLE);
                recycler_view_texture2.setVisibility(View.VISIBLE);
                if(textureCategory.size() > 12){
                    recycler_view_texture_remain2.setVisibility(View.VISIBLE);
                    leatherTextureImg2.setVisibility(View.VISIBLE);
                }else {
                    recycler_view_texture_remain2.setVisibility(View.GONE);
                    leatherTextureImg2.setVisibility(View.GONE);
                }

            }
        }

        if(!isTextureAreaLayoutShowing){
            textureAreaLayout.setVisibility(View.GONE);
            recycler_view_texture_area.setVisibility(View.GONE);
        }else {
            if(CommonUtil.isEmptyList(textureAreaCategory)){//纹路范围无数据
                textureAreaLayout.setVisibility(View.GONE);
                recycler_view_texture_area.setVisibility(View.GONE);
            }else {
                textureAreaLayout.setVisibility(View.VISIBLE);
                recycler_view_texture_area.setVisibility(View.VISIBLE);

                if(textureAreaCategory.size() > 12){
                    recycler_view_texture_area_remain.setVisibility(View.VISIBLE);
                    leatherTextureAreaImg.setVisibility(View.VISIBLE);
                }else {
                    recycler_view_texture_area_remain.setVisibility(View.GONE);
                    leatherTextureAreaImg.setVisibility(View.GONE);
                }
            }

        }

        if(!isBottomLayoutShowing){
            bottom_layout.setVisibility(View.GONE);
            recycler_view_bottom.setVisibility(View.GONE);
        }else {
            bottom_layout.setVisibility(View.VISIBLE);
            recycler_view_bottom.setVisibility(View.VISIBLE);
            if(CategoryUtils.bottomCategory.size() > 12){
                recycler_view_bottom_remain.setVisibility(View.VISIBLE);
                leatherBottomImg.setVisibility(View.VISIBLE);
            }else {
                recycler_view_bottom_remain.setVisibility(View.GONE);
                leatherBottomImg.setVisibility(View.GONE);
            }
        }

        if(!isThicknessLayoutShowing){
            thickness_layout.setVisibility(View.GONE);
            recycler_view_thickness.setVisibility(View.GONE);
        }else {
            thickness_layout.setVisibility(View.VISIBLE);
            recycler_view_thickness.setVisibility(View.VISIBLE);
            if(CategoryUtils.thicknessCategory.size() > 12){
                recycler_view_thickness_remain.setVisibility(View.VISIBLE);
                leatherThicknessImg.setVisibility(View.VISIBLE);
            }else {
                recycler_view_thickness_remain.setVisibility(View.GONE);
                leatherThicknessImg.setVisibility(View.GONE);
            }
        }

        if(!isSpecialLayoutShowing){
            specialLayout.setVisibility(View.GONE);
            recycler_view_special.setVisibility(View.GONE);
        }else {
            specialLayout.setVisibility(View.VISIBLE);
            recycler_view_special.setVisibility(View.VISIBLE);
            if(CategoryUtils.specialEffectCategory.size() > 12){
                recycler_view_special_remain.setVisibility(View.VISIBLE);
                leatherSpecialImg.setVisibility(View.VISIBLE);
            }else {
                recycler_view_special_remain.setVisibility(View.GONE);
                leatherSpecialImg.setVisibility(View.GONE);
            }
        }

        if(!isColorLayoutShowing){
            colorLayout.setVisibility(View.GONE);
            recycler_view_color.setVisibility(View.GONE);
        }else {
            colorLayout.setVisibility(View.VISIBLE);
            recycler_view_color.setVisibility(View.VISIBLE);
            if(CategoryUtils.colorCategory.size() > 12){
                recycler_view_color_remain.setVisibility(View.VISIBLE);
                leatherColorImg.setVisibility(View.VISIBLE);
            }else {
                recycler_view_color_remain.setVisibility(View.GONE);
                leatherColorImg.setVisibility(View.GONE);
            }
        }


        if(!isColorPropertyLayoutShowing){
            colorPropertyLayout.setVisibility(View.GONE);
            recycler_view_color_property.setVisibility(View.GONE);
        }else {
            colorPropertyLayout.setVisibility(View.VISIBLE);
            recycler_view_color_property.setVisibility(View.VISIBLE);
            if(CategoryUtils.colorPropertyCategory.size() > 12){
                recycler_view_color_property_remain.setVisibility(View.VISIBLE);
                leatherColorPropertyImg.setVisibility(View.VISIBLE);
            }else {
                recycler_view_color_property_remain.setVisibility(View.GONE);
                leatherColorPropertyImg.setVisibility(View.GONE);
            }
        }



        if(!isTechnicsLayoutShowing){
            technicsLayout.setVisibility(View.GONE);
            recycler_view_technics.setVisibility(View.GONE);
        }else {
            if(CommonUtil.isEmptyList(technicsCategory)){//工艺无数据
                technicsLayout.setVisibility(View.GONE);
                recycler_view_technics.setVisibility(View.GONE);
            }else {
                technicsLayout.setVisibility(View.VISIBLE);
                recycler_view_technics.setVisibility(View.VISIBLE);
                if(technicsCategory.size() > 12){
                    recycler_view_technics_remain.setVisibility(View.VISIBLE);
                    leatherTechnicsImg.setVisibility(View.VISIBLE);
                }else {
                    recycler_view_technics_remain.setVisibility(View.GONE);
                    leatherTechnicsImg.setVisibility(View.GONE);
                }
            }
        }

        // This runs last, so it overrides the texture decisions above. Buy mode shows only
        // texture2 and other modes show only texture, regardless of the texture switches or an
        // empty texture list.
        if (isBuy) {
            texture_layout.setVisibility(View.GONE);
            recycler_view_texture.setVisibility(View.GONE);

            texture_layout2.setVisibility(View.VISIBLE);
            recycler_view_texture2.setVisibility(View.VISIBLE);
        } else {
            texture_layout.setVisibility(View.VISIBLE);
            recycler_view_texture.setVisibility(View.VISIBLE);

            texture_layout2.setVisibility(View.GONE);
            recycler_view_texture2.setVisibility(View.GONE);
        }
    }

    /**
     * Syncs each item's select flag with categoryInfoMap, then builds the grids of the enabled
     * sections. The flags are set before the adapters are created, so the first draw already shows
     * existing picks. Everything here is skipped when the map is null.
     */
    private void initialBodyProperty(){
        material_tittle.setText(materialTittleName);

        if(categoryInfoMap != null ){


            // An item counts as selected when its key matches a key in the map's list for that
            // type. For types absent from the map, all flags are cleared. This also wipes flags
            // left on the shared lists by earlier use.
            if(categoryInfoMap.containsKey(PROPERTY_TYPE_MATERIAL)){
                for (int i = 0; i < materialCategory.size(); i++) {
                    CategoryInfo categoryInfo = materialCategory.get(i);
                    boolean selected = isContainsValue(categoryInfo,PROPERTY_TYPE_MATERIAL);
                    if (selected) {
                        categoryInfo.setIsSelect(true);
                    }else {
                        categoryInfo.setIsSelect(false);
                    }
                }

            }else {
                for (int i = 0; i < materialCategory.size(); i++) {
                    materialCategory.get(i).setIsSelect(false);
                }
            }


            if(categoryInfoMap.containsKey(PROPERTY_TYPE_USE)){
                for (int i = 0; i < CategoryUtils.usageCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.usageCategory.get(i);
                    boolean selected = isContainsValue(categoryInfo,PROPERTY_TYPE_USE);
                    if (selected) {
                        categoryInfo.setIsSelect(true);
                    }else {
                        categoryInfo.setIsSelect(false);
                    }
                }
            }else {
                for (int i = 0; i < CategoryUtils.usageCategory.size(); i++) {
                    CategoryUtils.usageCategory.get(i).setIsSelect(false);
                }
            }


            // Texture items are marked from either texture key, because both texture sections show
            // the same list. A pick stored under TEXTURE2 therefore also appears selected in the
            // TEXTURE grid.
            if(categoryInfoMap.containsKey(PROPERTY_TYPE_TEXTURE) || categoryInfoMap.containsKey(PROPERTY_TYPE_TEXTURE2)){
                for (int i = 0; i < textureCategory.size(); i++) {
                    CategoryInfo categoryInfo = textureCategory.get(i);
                    boolean selected = isContainsValue(categoryInfo,PROPERTY_TYPE_TEXTURE) ||  isContainsValue(categoryInfo,PROPERTY_TYPE_TEXTURE2);
                    if (selected) {
                        categoryInfo.setIsSelect(true);
                    }else {
                        categoryInfo.setIsSelect(false);
                    }
                }
            }else {
                for (int i = 0; i < textureCategory.size(); i++) {
                    textureCategory.get(i).setIsSelect(false);
                }
            }



            if(categoryInfoMap.containsKey(PROPERTY_TYPE_TEXTURE_AREA)){
                for (int i = 0; i < textureAreaCategory.size(); i++) {
                    CategoryInfo categoryInfo = textureAreaCategory.get(i);
                    boolean selected = isContainsValue(categoryInfo,PROPERTY_TYPE_TEXTURE_AREA);
                    if (selected) {
                        categoryInfo.setIsSelect(true);
                    }else {
                        categoryInfo.setIsSelect(false);
                    }
                }
            }else {
                for (int i = 0; i < textureAreaCategory.size(); i++) {
                    textureAreaCategory.get(i).setIsSelect(false);
                }
            }


            if(categoryInfoMap.containsKey(PROPERTY_TYPE_BOTTOM)){
                for (int i = 0; i < CategoryUtils.bottomCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.bottomCategory.get(i);
                    boolean selected = isContainsValue(categoryInfo,PROPERTY_TYPE_BOTTOM);
                    if (selected) {
                        categoryInfo.setIsSelect(true);
                    }else {
                        categoryInfo.setIsSelect(false);
                    }
                }
            }else {
                for (int i = 0; i < CategoryUtils.bottomCategory.size(); i++) {
                    CategoryUtils.bottomCategory.get(i).setIsSelect(false);
                }
            }



            if(categoryInfoMap.containsKey(PROPERTY_TYPE_THICKNESS)){
                for (int i = 0; i < CategoryUtils.thicknessCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.thicknessCategory.get(i);
                    boolean selected = isContainsValue(categoryInfo,PROPERTY_TYPE_THICKNESS);
                    if (selected) {
                        categoryInfo.setIsSelect(true);
                    }else {
                        categoryInfo.setIsSelect(false);
                    }
                }
            }else {
                for (int i = 0; i < CategoryUtils.thicknessCategory.size(); i++) {
                    CategoryUtils.thicknessCategory.get(i).setIsSelect(false);
                }
            }



            if(categoryInfoMap.containsKey(PROPERTY_TYPE_SPECIAL)){
                for (int i = 0; i < CategoryUtils.specialEffectCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.specialEffectCategory.get(i);
                    boolean selected = isContainsValue(categoryInfo,PROPERTY_TYPE_SPECIAL);
                    if (selected) {
                        categoryInfo.setIsSelect(true);
                    }else {
                        categoryInfo.setIsSelect(false);
                    }
                }
            }else {
                for (int i = 0; i < CategoryUtils.specialEffectCategory.size(); i++) {
                    CategoryUtils.specialEffectCategory.get(i).setIsSelect(false);
                }

            }



            if(categoryInfoMap.containsKey(PROPERTY_TYPE_COLOR)){
                for (int i = 0; i < CategoryUtils.colorCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.colorCategory.get(i);
                    boolean selected = isContainsValue(categoryInfo,PROPERTY_TYPE_COLOR);
                    if (selected) {
                        categoryInfo.setIsSelect(true);
                    }else {
                        categoryInfo.setIsSelect(false);
                    }
                }
            }else {
                for (int i = 0; i < CategoryUtils.colorCategory.size(); i++) {
                    CategoryUtils.colorCategory.get(i).setIsSelect(false);
                }
            }



            if(categoryInfoMap.containsKey(PROPERTY_TYPE_COLOR_PROPERTY)){
                for (int i = 0; i < CategoryUtils.colorPropertyCategory.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.colorPropertyCategory.get(i);
                    boolean selected = isContainsValue(categoryInfo,PROPERTY_TYPE_COLOR_PROPERTY);
                    if (selected) {
                        categoryInfo.setIsSelect(true);
                    }else {
                        categoryInfo.setIsSelect(false);
                    }
                }
            }else {
                for (int i = 0; i < CategoryUtils.colorPropertyCategory.size(); i++) {
                    CategoryUtils.colorPropertyCategory.get(i).setIsSelect(false);
                }
            }




            if(categoryInfoMap.containsKey(PROPERTY_TYPE_TECHNICS)){
                for (int i = 0; i < technicsCategory.size(); i++) {
                    CategoryInfo categoryInfo = technicsCategory.get(i);
                    boolean selected = isContainsValue(categoryInfo,PROPERTY_TYPE_TECHNICS);
                    if (selected) {
                        categoryInfo.setIsSelect(true);
                    }else {
                        categoryInfo.setIsSelect(false);
                    }
                }
            }else {
                for (int i = 0; i < technicsCategory.size(); i++) {
                    technicsCategory.get(i).setIsSelect(false);
                }
            }

                //SHOP_TYPE
            if(categoryInfoMap.containsKey(PROPERTY_TYPE_SHOP_TYPE)){
                for (int i = 0; i < CategoryUtils.shopFilerList.size(); i++) {
                    CategoryInfo categoryInfo = CategoryUtils.shopFilerList.get(i);
                    boolean selected = isContainsValue(categoryInfo,PROPERTY_TYPE_SHOP_TYPE);
                    if (selected) {
                        categoryInfo.setIsSelect(true);
                    }else {
                        categoryInfo.setIsSelect(false);
                    }
                }
            }else {
                for (int i = 0; i < CategoryUtils.shopFilerList.size(); i++) {
                    CategoryUtils.shopFilerList.get(i).setIsSelect(false);
                }
            }



                // showMorePropert builds each enabled section's first grid. It also opens the
                // second grid when a selection sits at index 12 or later. Texture area is built
                // after technics, and shop gets its grid directly because showMorePropert has no
                // shop case.
                if(isMaterialLayoutShowing){
                    showMorePropert(leatherMaterialImg);
                }

                if(isUseLayoutShowing){
                    showMorePropert(leatherUselImg);
                }

                if(isTextureLayoutShowing){
                    showMorePropert(leatherTextureImg);
                }

                if(isTextureLayoutShowing2){
                    showMorePropert(leatherTextureImg2);
                }

                if(isBottomLayoutShowing){
                    showMorePropert(leatherBottomImg);
                }

                if(isThicknessLayoutShowing){
                    showMorePropert(leatherThicknessImg);
                }

                if(isSpecialLayoutShowing){
                    showMorePropert(leatherSpecialImg);
                }

                if(isColorLayoutShowing){
                    showMorePropert(leatherColorImg);
                }


                if(isColorPropertyLayoutShowing){
                    showMorePropert(leatherColorPropertyImg);
                }

                if(isTechnicsLayoutShowing){
                    showMorePropert(leatherTechnicsImg);

                    // When technics is shown, the section above it gets an 8 dp bottom margin:
                    // material when material is enabled, otherwise texture. The cast assumes these
                    // layouts sit in a LinearLayout.
                    if(isMaterialLayoutShowing){
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)material_layout.getLayoutParams();
                        layoutParams.setMargins(0,0,0,SrnUtil.dip2px(8));
                        material_layout.setLayoutParams(layoutParams);
                    }else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)texture_layout.getLayoutParams();
                        layoutParams.setMargins(0,0,0,SrnUtil.dip2px(8));
                        texture_layout.setLayoutParams(layoutParams);
                    }
                }

                if(isTextureAreaLayoutShowing){
                    showMorePropert(leatherTextureAreaImg);
                }

                if(isShopLayoutShowing){
                    // Shop type has no second grid, and setRecycleView still caps its adapter at
                    // the first 12 items of shopFilerList.
                    shopAdapter = setRecycleView(recyclerViewShop, shopAdapter, CategoryUtils.shopFilerList,null, PROPERTY_TYPE_SHOP_TYPE);
                }
            }

    }

    /**
     * Uses the given arrow image only to choose a section by its id; any other view falls through
     * the switch and nothing happens. Building a first grid twice is harmless, because
     * setRecycleView keeps an existing adapter. However, each call with a selection beyond index
     * 11 toggles the second grid again through showRemainData.
     */
    public void showMorePropert(View view){
        switch (view.getId()){
            case R.id.leatherTechnicsImg :
                technicsAdapter = setRecycleView(recycler_view_technics,technicsAdapter,technicsCategory,leatherTechnicsImg,PROPERTY_TYPE_TECHNICS);

                // Example: a technics list of 20 items with one pick at index 15. isNeedShowRemain
                // returns true, so the second grid is built and expanded at once and the arrow
                // switches to the less icon.
                if(isNeedShowRemain(PROPERTY_TYPE_TECHNICS,technicsCategory)){
                    showRemainData(leatherTechnicsImg);
                }

                break;

            case R.id.leathertextureAreaImg :
                textureAreaAdapter = setRecycleView(recycler_view_texture_area,textureAreaAdapter,textureAreaCategory,leatherTextureAreaImg,PROPERTY_TYPE_TEXTURE_AREA);

                if(isNeedShowRemain(PROPERTY_TYPE_TEXTURE_AREA,textureAreaCategory)){
                    showRemainData(leatherTextureAreaImg);
                }

                break;

            case R.id.leatherMaterialImg :
                materialAdapter = setRecycleView(recycler_view_material,materialAdapter,materialCategory,leatherMaterialImg,PROPERTY_TYPE_MATERIAL);

                if(isNeedShowRemain(PROPERTY_TYPE_MATERIAL,materialCategory)){
                    showRemainData(leatherMaterialImg);
                }

                break;

            case R.id.leatherUselImg :
                useAdapter = setRecycleView(recycler_view_use,useAdapter,CategoryUtils.usageCategory,leatherUselImg,PROPERTY_TYPE_USE);

                if(isNeedShowRemain(PROPERTY_TYPE_USE,CategoryUtils.usageCategory)){
                    showRemainData(leatherUselImg);
                }

                break;

            case R.id.leatherTextureImg :
                textureAdapter = setRecycleView(recycler_view_texture,textureAdapter,textureCategory,leatherTextureImg,PROPERTY_TYPE_TEXTURE);

                if(isNeedShowRemain(PROPERTY_TYPE_TEXTURE,textureCategory)){
                    showRemainData(leatherTextureImg);
                }

                break;

            case R.id.leatherTextureImg2 :
                textureAdapter2 = setRecycleView(recycler_view_texture2,textureAdapter2,textureCategory,leatherTextureImg2,PROPERTY_TYPE_TEXTURE2);

                if(isNeedShowRemain(PROPERTY_TYPE_TEXTURE2,textureCategory)){
                    showRemainData(leatherTextureImg2);
                }

                break;

            case R.id.leatherBottomImg :
                bottomAdapter = setRecycleView(recycler_view_bottom,bottomAdapter,CategoryUtils.bottomCategory,leatherBottomImg,PROPERTY_TYPE_BOTTOM);

                if(isNeedShowRemain(PROPERTY_TYPE_BOTTOM,CategoryUtils.bottomCategory)){
                    showRemainData(leatherBottomImg);
                }

                break;

            case R.id.leatherThicknessImg :
                thicknessAdapter = setRecycleView(recycler_view_thickness,thicknessAdapter,CategoryUtils.thicknessCategory,leatherThicknessImg,PROPERTY_TYPE_THICKNESS);

                if(isNeedShowRemain(PROPERTY_TYPE_THICKNESS,CategoryUtils.thicknessCategory)){
                    showRemainData(leatherThicknessImg);
                }
                break;


            case R.id.leatherSpecialImg :
                specialAdapter = setRecycleView(recycler_view_special,specialAdapter,CategoryUtils.specialEffectCategory,leatherSpecialImg,PROPERTY_TYPE_SPECIAL);

                if(isNeedShowRemain(PROPERTY_TYPE_SPECIAL,CategoryUtils.specialEffectCategory)){
                    showRemainData(leatherSpecialImg);
                }

                break;

            case R.id.leatherColorImg :
                colorAdapter = setRecycleView(recycler_view_color,colorAdapter,CategoryUtils.colorCategory,leatherColorImg,PROPERTY_TYPE_COLOR);

                if(isNeedShowRemain(PROPERTY_TYPE_COLOR,CategoryUtils.colorCategory)){
                    showRemainData(leatherColorImg);
                }

                break;


            case R.id.leatherColorPropertyImg :
                propertyAdapter = setRecycleView(recycler_view_color_property,propertyAdapter,CategoryUtils.colorPropertyCategory,leatherColorPropertyImg,PROPERTY_TYPE_COLOR_PROPERTY);

                if(isNeedShowRemain(PROPERTY_TYPE_COLOR_PROPERTY,CategoryUtils.colorPropertyCategory)){
                    showRemainData(leatherColorPropertyImg);
                }

                break;
        }
    }


    /**
     * Returns true when any selected item of this type matches, by key, an item at index 12 or
     * later. It first returns false when the map is null or the type has no picks. Example: in a
     * 15-item list, a single pick at index 13 gives true and a pick at index 4 gives false. Lists
     * of 12 or fewer items always give false.
     */
    private boolean isNeedShowRemain(int type,List<CategoryInfo> categoryInfoList){
        if(categoryInfoMap == null || (categoryInfoMap != null && CommonUtil.isEmptyList(categoryInfoMap.get(type)))){
            return false;
        }

        if(categoryInfoList.size()>12){
            for(int i = 12; i < categoryInfoList.size(); i++){
                CategoryInfo categoryInfoCurrent = categoryInfoList.get(i);
                List<CategoryInfo> categoryInfoList1 = categoryInfoMap.get(type);
                for (CategoryInfo selectCategoryInfo:categoryInfoList1
                ) {
                    // Keys are compared with ==, the same test isContainsValue and clickItem use,
                    // so all three agree on which items count as the same pick.
                    if(selectCategoryInfo.getKeys() == categoryInfoCurrent.getKeys())
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * ButterKnife binds this to all eleven arrow images, and showMorePropert also calls it
     * directly. It hands the current expanded flag to setRemainRecycleView and flips it
     * afterwards. The flag and the arrow icon stay paired only if every toggle goes through here.
     */
    @OnClick({R.id.leatherMaterialImg,R.id.leatherUselImg,R.id.leatherTextureImg,R.id.leatherTextureImg2,R.id.leatherBottomImg,R.id.leatherThicknessImg,R.id.leatherSpecialImg,
            R.id.leatherColorImg,R.id.leatherColorPropertyImg,R.id.leatherTechnicsImg, R.id.leathertextureAreaImg})
    public void showRemainData(View view){
        switch (view.getId()) {


            case R.id.leatherTechnicsImg:

                technicsAdapterRemain = setRemainRecycleView(recycler_view_technics_remain,technicsAdapterRemain,technicsCategory,isTechnicsResycleShowing,leatherTechnicsImg ,PROPERTY_TYPE_TECHNICS);

                isTechnicsResycleShowing = !isTechnicsResycleShowing;

                break;

            case R.id.leathertextureAreaImg:

                textureAreaAdapterRemain = setRemainRecycleView(recycler_view_texture_area_remain,textureAreaAdapterRemain,textureAreaCategory,isTextureAreaResycleShowing,leatherTextureAreaImg ,PROPERTY_TYPE_TEXTURE_AREA);

                isTextureAreaResycleShowing = !isTextureAreaResycleShowing;

                break;

            case R.id.leatherMaterialImg:

                materialAdapterRemain = setRemainRecycleView(recycler_view_material_remain,materialAdapterRemain,materialCategory,isMaterialResycleShowing,leatherMaterialImg ,PROPERTY_TYPE_MATERIAL);

                isMaterialResycleShowing = !isMaterialResycleShowing;

                break;

            case R.id.leatherUselImg:

                useAdapterRemain = setRemainRecycleView(recycler_view_use_remain,useAdapterRemain,CategoryUtils.usageCategory,isUseResycleShowing,leatherUselImg ,PROPERTY_TYPE_USE);

                isUseResycleShowing = !isUseResycleShowing;

                break;

            case R.id.leatherTextureImg:

                textureAdapterRemain = setRemainRecycleView(recycler_view_texture_remain,textureAdapterRemain,textureCategory,isTextureResycleShowing,leatherTextureImg ,PROPERTY_TYPE_TEXTURE);

                isTextureResycleShowing = !isTextureResycleShowing;

                break;

            case R.id.leatherTextureImg2:

                textureAdapterRemain2 = setRemainRecycleView(recycler_view_texture_remain2,textureAdapterRemain2,textureCategory,isTextureResycleShowing2,leatherTextureImg2 ,PROPERTY_TYPE_TEXTURE2);

                isTextureResycleShowing2 = !isTextureResycleShowing2;

                break;

            case R.id.leatherBottomImg:

                bottomAdapterRemain = setRemainRecycleView(recycler_view_bottom_remain,bottomAdapterRemain,CategoryUtils.bottomCategory,isBottomResycleShowing,leatherBottomImg ,PROPERTY_TYPE_BOTTOM);

                isBottomResycleShowing = !isBottomResycleShowing;

                break;

            case R.id.leatherThicknessImg:

                thicknessAdapterRemain = setRemainRecycleView(recycler_view_thickness_remain,thicknessAdapterRemain,CategoryUtils.thicknessCategory,isThicknessResycleShowing,leatherThicknessImg ,PROPERTY_TYPE_THICKNESS);

                isThicknessResycleShowing = !isThicknessResycleShowing;

                break;

            case R.id.leatherSpecialImg:

                specialAdapterRemain = setRemainRecycleView(recycler_view_special_remain,specialAdapterRemain,CategoryUtils.specialEffectCategory,isSpecialResycleShowing,leatherSpecialImg ,PROPERTY_TYPE_SPECIAL);

                isSpecialResycleShowing = !isSpecialResycleShowing;

                break;


            case R.id.leatherColorImg:

                colorAdapterRemain = setRemainRecycleView(recycler_view_color_remain,colorAdapterRemain,CategoryUtils.colorCategory,isColorResycleShowing,leatherColorImg ,PROPERTY_TYPE_COLOR);

                isColorResycleShowing = !isColorResycleShowing;

                break;

            case R.id.leatherColorPropertyImg:

                propertyAdapterRemain = setRemainRecycleView(recycler_view_color_property_remain,propertyAdapterRemain,CategoryUtils.colorPropertyCategory,isColorPropertyResycleShowing,leatherColorPropertyImg ,PROPERTY_TYPE_COLOR_PROPERTY);

                isColorPropertyResycleShowing = !isColorPropertyResycleShowing;

                break;
        }
    }


    /**
     * Builds a section's first grid once and returns its adapter. If the field already holds an
     * adapter, that adapter is returned untouched and the RecyclerView is not reconfigured. The
     * imageView argument plays no part in the result.
     */
    private LeatherPropertyAdapter setRecycleView(RecyclerView recyclerView, LeatherPropertyAdapter adapter, List<CategoryInfo> categoryInfoList, ImageView imageView,int type){
        LeatherPropertyAdapter leatherPropertyAdapter = adapter;
        if(leatherPropertyAdapter == null){
            GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),4);

            LeatherPropertyAdapter leatherPropertyAdapter1;
            int listSize;

            // Lists longer than 12 show only their first 12 items here, as a subList view, so the
            // adapter reads the same CategoryInfo objects whose flags clickItem changes. Example:
            // 20 items give a 12-item adapter with listSize 12.
            if(categoryInfoList.size() > 12){

                listSize = 12;
                leatherPropertyAdapter1 = new LeatherPropertyAdapter(getContext(),categoryInfoList.subList(0,listSize),type,false,false,0);
            }else {
                leatherPropertyAdapter1 = new LeatherPropertyAdapter(getContext(),categoryInfoList,type,false,false,0);
                listSize = categoryInfoList.size();
            }

            // Registering the fragment as listener is what routes taps in this grid to
            // onItemClick.
            leatherPropertyAdapter1.setListener(this);

            // The adapter calls back with isAddHead. When it is true, position 0 spans all four
            // columns as a full-width header and every other cell takes one column.
            leatherPropertyAdapter1.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
                @Override
                public void change(int currentPosition,boolean isAddHead) {
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if(isAddHead && position == 0){
                                return gridLayoutManager.getSpanCount(); //需要占据一行
                            }
                            return 1;
                        }
                    });
                }
            });


            leatherPropertyAdapter = leatherPropertyAdapter1;


            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // Height is the number of rows times 38 dp, rounding a partial row up. For example, 12
            // items give 3 rows, 7 items give 2 rows, and 0 items give height 0. The RecyclerView
            // is given this fixed pixel height.
            int length = listSize % 4>0? ((listSize/4)+1)*SrnUtil.dip2px(38):(listSize/4)*SrnUtil.dip2px(38);

            layoutParams.height = length;
            recyclerView.setLayoutParams(layoutParams);

            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(leatherPropertyAdapter1);
            recyclerView.setVisibility(View.VISIBLE);
        }

        return leatherPropertyAdapter;
    }

    /**
     * Toggles a second grid. When isShowing is true, it collapses the grid and shows the more
     * icon. When false, it expands the grid, builds the adapter on first use, and shows the less
     * icon. The caller must store the returned adapter, since a newly built one exists only in
     * this return value.
     */
    private LeatherPropertyAdapter setRemainRecycleView(RecyclerView recyclerView, LeatherPropertyAdapter adapter, List<CategoryInfo> categoryInfoList,Boolean isShowing,ImageView imageView,int type) {
        if (isShowing) {
            imageView.setImageResource(R.drawable.shaixuan_list_more);
            recyclerView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(R.drawable.shaixuan_list_less);
            if (adapter == null) {
                GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),4);

                // Covers the items from index 12 to the end, as a view of the source list. The
                // list must have at least 12 items, or subList throws IndexOutOfBoundsException.
                // The fifth constructor argument is true here and false for first grids.
                LeatherPropertyAdapter adapter1 =  new LeatherPropertyAdapter(getContext(),categoryInfoList.subList(12,categoryInfoList.size()),type,false,true,0);
                adapter  =  adapter1;
                adapter1.setListener(this);

                adapter1.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
                    @Override
                    public void change(int currentPosition,boolean isAddHead) {
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if(isAddHead && position == 0){
                                    return gridLayoutManager.getSpanCount(); //需要占据一行
                                }
                                return 1;
                            }
                        });
                    }
                });


                // Example: 17 items leave 5 for this grid. That needs 2 rows, so the height is 2 ×
                // 38 dp in pixels.
                int listSize = categoryInfoList.size()-12;

                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                int length = listSize % 4>0? ((listSize/4)+1)*SrnUtil.dip2px(38):(listSize/4)*SrnUtil.dip2px(38);

                layoutParams.height = length;
                recyclerView.setLayoutParams(layoutParams);

                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter1);
                recyclerView.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }

        return adapter;
    }


    /**
     * Routes a tap to clickItem, using the type and remain marker carried by the holder. position
     * is relative to the grid that was tapped, and clickItem adds 12 for second grids. Types with
     * no matching case are ignored.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {


        // The cast assumes the holder comes from a LeatherPropertyAdapter. Every adapter that gets
        // this fragment as listener here is one.
        LeatherPropertyAdapter.InnerHolder innerHolder = (LeatherPropertyAdapter.InnerHolder) viewHolder;

        int type = innerHolder.getActionType();
        // For taps in a second grid, the remain adapter is passed in the first adapter slot.
        // clickItem refreshes whichever adapters are non-null in both slots, so the order does not
        // change the outcome.
        if(innerHolder.isRemain()){
            switch (type){

                case PROPERTY_TYPE_MATERIAL:

                    clickItem(materialCategory,type,position,innerHolder,materialAdapterRemain,materialAdapter,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_USE:

                    clickItem(CategoryUtils.usageCategory,type,position,innerHolder,useAdapterRemain,useAdapter,innerHolder.isRemain());

                    break;


                case PROPERTY_TYPE_TEXTURE:

                    clickItem(textureCategory,type,position,innerHolder,textureAdapterRemain,textureAdapter,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_TEXTURE2:

                    clickItem(textureCategory,type,position,innerHolder,textureAdapterRemain2,textureAdapter2,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_BOTTOM:

                    clickItem(CategoryUtils.bottomCategory,type,position,innerHolder,bottomAdapterRemain,bottomAdapter,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_THICKNESS:

                    clickItem(CategoryUtils.thicknessCategory,type,position,innerHolder,thicknessAdapterRemain,thicknessAdapter,innerHolder.isRemain());

                    break;


                case PROPERTY_TYPE_SPECIAL:

                    clickItem(CategoryUtils.specialEffectCategory,type,position,innerHolder,specialAdapterRemain,specialAdapter,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_COLOR:

                    clickItem(CategoryUtils.colorCategory,type,position,innerHolder,colorAdapterRemain,colorAdapter,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_COLOR_PROPERTY:

                    clickItem(CategoryUtils.colorPropertyCategory,type,position,innerHolder,propertyAdapterRemain,propertyAdapter,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_TECHNICS:

                    clickItem(technicsCategory,type,position,innerHolder,technicsAdapterRemain,technicsAdapter,innerHolder.isRemain());

                    break;


                case PROPERTY_TYPE_TEXTURE_AREA:

                    clickItem(textureAreaCategory,type,position,innerHolder,textureAreaAdapterRemain,textureAreaAdapter,innerHolder.isRemain());

                    break;
            }

        }else {
            switch (type){

                case PROPERTY_TYPE_MATERIAL:

                    clickItem(materialCategory,type,position,innerHolder,materialAdapter,materialAdapterRemain,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_USE:

                    clickItem(CategoryUtils.usageCategory,type,position,innerHolder,useAdapter,useAdapterRemain,innerHolder.isRemain());

                    break;


                case PROPERTY_TYPE_TEXTURE:

                    clickItem(textureCategory,type,position,innerHolder,textureAdapter,textureAdapterRemain,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_TEXTURE2:

                    clickItem(textureCategory,type,position,innerHolder,textureAdapter2,textureAdapterRemain2,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_BOTTOM:

                    clickItem(CategoryUtils.bottomCategory,type,position,innerHolder,bottomAdapter,bottomAdapterRemain,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_THICKNESS:

                    clickItem(CategoryUtils.thicknessCategory,type,position,innerHolder,thicknessAdapter,thicknessAdapterRemain,innerHolder.isRemain());

                    break;


                case PROPERTY_TYPE_SPECIAL:

                    clickItem(CategoryUtils.specialEffectCategory,type,position,innerHolder,specialAdapter,specialAdapterRemain,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_COLOR:

                    clickItem(CategoryUtils.colorCategory,type,position,innerHolder,colorAdapter,colorAdapterRemain,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_COLOR_PROPERTY:

                    clickItem(CategoryUtils.colorPropertyCategory,type,position,innerHolder,propertyAdapter,propertyAdapterRemain,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_TECHNICS:

                    clickItem(technicsCategory,type,position,innerHolder,technicsAdapter,technicsAdapterRemain,innerHolder.isRemain());

                    break;

                case PROPERTY_TYPE_TEXTURE_AREA:

                    clickItem(textureAreaCategory,type,position,innerHolder,textureAreaAdapter,textureAreaAdapterRemain,innerHolder.isRemain());

                    break;
                // Shop taps arrive only here, with no second-grid adapter to refresh.
                case PROPERTY_TYPE_SHOP_TYPE:

                    clickItem(CategoryUtils.shopFilerList,type,position,innerHolder,shopAdapter,null,innerHolder.isRemain());

                    break;
            }
        }
    }

    /**
     * Clears the select flag of the first item whose key matches categoryInfo. If there is an
     * adapter, it then hands the adapter the whole list and refreshes it; no 12-item slice is
     * taken, unlike in uncheckResycleView.
     */
    private void removeDetailPropertyInfoSelectStatus(RecyclerView recyclerView,LeatherPropertyAdapter adapter, int position,CategoryInfo categoryInfo, List<CategoryInfo> categoryInfoList){
        for (int i = 0; i < categoryInfoList.size(); i++) {
            if(categoryInfoList.get(i).getKeys() == categoryInfo.getKeys()){
                categoryInfoList.get(i).setIsSelect(false);
                break;
            }
        }

        if(adapter != null){
            adapter.setmDataList(categoryInfoList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles one item for a type. An item already in the map is removed from the map list and the
     * head list. A new item is added to both, after enforcing the five-pick limit for multi-choice
     * types or clearing the previous pick for single-choice types. Both grids are then refreshed
     * and the hint updated.
     */
    private void clickItem(List<CategoryInfo> categoryInfoList, Integer actionType, int position, LeatherPropertyAdapter.InnerHolder innerHolder, LeatherPropertyAdapter adapter,LeatherPropertyAdapter adapterRemain,boolean isRemain){
        CategoryInfo mainCategoryInfo = categoryInfoList.get(position);
        // Worked example: position 2 in a second grid resolves to item 14 of the source list.
        if(isRemain){
            // 折叠区域的条目位置从第 12 项之后开始
            mainCategoryInfo = categoryInfoList.get(position+12);
        }

                // Deselect path: its flag is cleared, the first map entry with the same key is
                // removed, and the head list entry found by that key is removed.
                if(isContainsValue(mainCategoryInfo,actionType)){ // 删除
                    mainCategoryInfo.setIsSelect(false);

                    // The map list for this type exists and is non-empty here, because
                    // isContainsValue returns true only in that case.
                    for (int i = 0; i < categoryInfoMap.get(actionType).size(); i++) {
                        if(mainCategoryInfo.getKeys() == categoryInfoMap.get(actionType).get(i).getKeys()){
                            categoryInfoMap.get(actionType).remove(i);
                            break;
                        }
                    }

                    int j = 0;
                    for (int i = 0; i < headCategoryInfoList.size(); i++) {
                        if(headCategoryInfoList.get(i).getKeys() == mainCategoryInfo.getKeys()){
                            j = i;
                            break;
                        }
                    }
                    headCategoryInfoList.remove(j);

                }else {
                    // Multi-choice types are use outside buy mode, special, and material when
                    // multi-select is on. With five already picked, a toast names the attribute
                    // and the method returns before any flag, list, adapter or hint changes.
                    // Example: a sixth special pick is refused.
                    if((actionType == PROPERTY_TYPE_USE && !isBuy) || actionType == PROPERTY_TYPE_SPECIAL || (isMaterialCanMuitSelect && actionType == PROPERTY_TYPE_MATERIAL)){
                        if(categoryInfoMap != null && !CommonUtil.isEmptyList(categoryInfoMap.get(actionType)) && categoryInfoMap.get(actionType).size() >= 5){
                            if(actionType == PROPERTY_TYPE_USE ){
                                MsgUtil.toast("最多只能选择五项用途");
                            }else  if(actionType == PROPERTY_TYPE_MATERIAL){
                                MsgUtil.toast("最多只能选择五项"+materialTittleName);
                            }else  if( actionType == PROPERTY_TYPE_SPECIAL){
                                MsgUtil.toast("最多只能选择五项特殊效果");
                            }
                            return;
                        }
                    }
                    mainCategoryInfo.setIsSelect(true);


                    List<CategoryInfo> list1;
                    // A type picked before keeps its list in the map, even once that list is
                    // empty. A type never picked gets a new one-item list in the else branch.
                    if(categoryInfoMap.containsKey(actionType)){

                        // Single-choice types drop every earlier pick of this type before the new
                        // one is added. Each old item is removed from the head list, walking
                        // backwards so removals do not shift indices still to be checked. Its flag
                        // is cleared in the source list, and then the map list is emptied.
                        // Multi-choice types skip this and simply append.
                        if((!isMaterialCanMuitSelect && actionType == PROPERTY_TYPE_MATERIAL) || actionType == PROPERTY_TYPE_TEXTURE || actionType == PROPERTY_TYPE_TEXTURE2
                                || (actionType == PROPERTY_TYPE_USE && isBuy)
                                || actionType == PROPERTY_TYPE_BOTTOM || actionType == PROPERTY_TYPE_THICKNESS
                                || actionType == PROPERTY_TYPE_COLOR
                                || actionType == PROPERTY_TYPE_COLOR_PROPERTY || actionType == PROPERTY_TYPE_TECHNICS
                                || actionType == PROPERTY_TYPE_TEXTURE_AREA || actionType == PROPERTY_TYPE_SHOP_TYPE){
                            list1 = categoryInfoMap.get(actionType);
                            for(CategoryInfo info:list1){

                                for (int i = headCategoryInfoList.size() -1; i >=0; i--) {
                                    if(info.getKeys() == headCategoryInfoList.get(i).getKeys()){
                                        headCategoryInfoList.remove(i);
                                    }
                                }

                                if(!CommonUtil.isEmptyList(categoryInfoList)){
                                    for (int i = 0; i < categoryInfoList.size(); i++) {
                                        if(info.getKeys() == categoryInfoList.get(i).getKeys()){
                                            categoryInfoList.get(i).setIsSelect(false);
                                            break;
                                        }
                                    }
                                }
                            }
                            // Clearing the list in place keeps the same list object in the map, so
                            // the caller's map keeps pointing at the current picks.
                            categoryInfoMap.get(actionType).clear();
                        }
                        // The new pick is appended to both the map list and the head list, which
                        // keeps them in step.
                        categoryInfoMap.get(actionType).add(mainCategoryInfo);
                        headCategoryInfoList.add(mainCategoryInfo);

                    }else {
                        headCategoryInfoList.add(mainCategoryInfo);
                        list1 = new ArrayList<>();
                        list1.add(mainCategoryInfo);
                        categoryInfoMap.put(actionType,list1);
                    }
                }


        // Both grids of the section are refreshed, because the earlier pick cleared by a
        // single-choice swap may sit in the other grid.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }

        if(adapterRemain != null){
            adapterRemain.notifyDataSetChanged();
        }


        // Uses the same label rule as initialHead: 发布 when anything is picked, 跳过并发布 otherwise.
        if(headCategoryInfoList != null && headCategoryInfoList.size() != 0){
            setPubBuyActivityNextButton("发布");
        }else {
            setPubBuyActivityNextButton("跳过并发布");
        }

        // While the hint is showing, a completed click hides it and slides the scroll view up from
        // 40 dp below its place. When the last pick is removed, the hint comes back and the scroll
        // view slides down from 40 dp above.
        if (tvHint.getVisibility()==View.VISIBLE){
            translateAnimationUp(scrollView);
            tvHint.setVisibility(View.GONE);
        } else if (headCategoryInfoList.isEmpty()) {
            translateAnimationDown(scrollView);
            tvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Animates translationY from +40 dp to 0 over 200 ms with an accelerate-decelerate curve, so
     * the view ends at its laid-out position.
     */
    private void translateAnimationUp(View view){
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", SrnUtil.dip2px(40), 0 );
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(200).start();
    }

    /**
     * Mirrors translateAnimationUp but starts 40 dp above the resting position, so the view moves
     * down into place.
     */
    private void translateAnimationDown(View view){
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY",-SrnUtil.dip2px(40), 0 );
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(200).start();
    }

    /**
     * Chooses the label 发布 when picks already exist and 跳过并发布 otherwise, passing it to
     * setPubBuyActivityNextButton. clickItem makes the same choice after every completed click.
     */
    private void initialHead(){
        if(headCategoryInfoList != null && headCategoryInfoList.size()>0){
            setPubBuyActivityNextButton("发布");
        }else {
            setPubBuyActivityNextButton("跳过并发布");
        }
    }

    private void setPubBuyActivityNextButton(String name){
    }


    /**
     * Compares the getKeys value of each stored pick with the item's using ==. It returns false
     * when the type has no list or an empty one. The map itself must be non-null.
     */
    private boolean isContainsValue(CategoryInfo categoryInfo, int actionType){
        List<CategoryInfo> list = categoryInfoMap.get(actionType);
        if(!CommonUtil.isEmptyList(list)){
            for (CategoryInfo categoryInfo1:list) {
                if(categoryInfo1.getKeys() == categoryInfo.getKeys())
                    return true;
            }

        }
        return false;
    }



    /**
     * Bound to the reset button. It clears the head list and map, hides every second grid, and
     * drops most remain adapters so they are rebuilt on the next expand. It then clears all select
     * flags, refills the first grids with their slice, and returns every arrow and expanded flag
     * to the collapsed state.
     */
    @OnClick({R.id.btn_reset})
    public void resetFragment(){
        // Both are cleared in place, so a caller holding the same head list and map sees them
        // empty too.
        headCategoryInfoList.clear();
        categoryInfoMap.clear();

        // The remain adapters are nulled before the uncheck calls below, so for these sections
        // those calls only clear flags. The next expand builds a fresh adapter through
        // setRemainRecycleView.
        materialAdapterRemain = null;
        recycler_view_material_remain.setVisibility(View.GONE);


        useAdapterRemain = null;
        recycler_view_use_remain.setVisibility(View.GONE);


        textureAdapterRemain = null;
        recycler_view_texture_remain.setVisibility(View.GONE);

        textureAdapterRemain2 = null;
        recycler_view_texture_remain2.setVisibility(View.GONE);


        bottomAdapterRemain = null;
        recycler_view_bottom_remain.setVisibility(View.GONE);


        thicknessAdapterRemain = null;
        recycler_view_thickness_remain.setVisibility(View.GONE);

        specialAdapterRemain = null;
        recycler_view_special_remain.setVisibility(View.GONE);

        colorAdapterRemain = null;
        recycler_view_color_remain.setVisibility(View.GONE);

        propertyAdapterRemain = null;
        recycler_view_color_property_remain.setVisibility(View.GONE);

        textureAreaAdapterRemain = null;
        recycler_view_texture_area_remain.setVisibility(View.GONE);

        // The technics second grid is hidden but its adapter is kept. Its uncheck call below
        // therefore also refreshes that adapter, and a later expand simply shows it again.
        recycler_view_technics_remain.setVisibility(View.GONE);


        uncheckResycleView(materialAdapterRemain,materialCategory,true);
        uncheckResycleView(useAdapterRemain,CategoryUtils.usageCategory,true);
        uncheckResycleView(textureAdapterRemain,textureCategory,true);
        uncheckResycleView(textureAdapterRemain2,textureCategory,true);
        uncheckResycleView(bottomAdapterRemain,CategoryUtils.bottomCategory,true);
        uncheckResycleView(thicknessAdapterRemain,CategoryUtils.thicknessCategory,true);
        uncheckResycleView(specialAdapterRemain,CategoryUtils.specialEffectCategory,true);
        uncheckResycleView(colorAdapterRemain,CategoryUtils.colorCategory,true);
        uncheckResycleView(propertyAdapterRemain,CategoryUtils.colorPropertyCategory,true);
        uncheckResycleView(technicsAdapterRemain,technicsCategory,true);
        uncheckResycleView(textureAreaAdapterRemain,textureAreaCategory,true);



        // First grids keep their adapters. uncheckResycleView resets each one's data to the first
        // 12 items, or the whole list when it is shorter, and refreshes it.
        uncheckResycleView(materialAdapter,materialCategory,false);
        uncheckResycleView(useAdapter,CategoryUtils.usageCategory,false);
        uncheckResycleView(textureAdapter,textureCategory,false);
        uncheckResycleView(textureAdapter2,textureCategory,false);
        uncheckResycleView(bottomAdapter,CategoryUtils.bottomCategory,false);
        uncheckResycleView(thicknessAdapter,CategoryUtils.thicknessCategory,false);
        uncheckResycleView(specialAdapter,CategoryUtils.specialEffectCategory,false);
        uncheckResycleView(colorAdapter,CategoryUtils.colorCategory,false);
        uncheckResycleView(propertyAdapter,CategoryUtils.colorPropertyCategory,false);
        uncheckResycleView(technicsAdapter,technicsCategory,false);

        uncheckResycleView(textureAreaAdapter,textureAreaCategory,false);





        // Every arrow goes back to the more icon to match the hidden second grids.
        leatherMaterialImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherUselImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherTextureImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherTextureImg2.setImageResource(R.drawable.shaixuan_list_more);
        leatherBottomImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherThicknessImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherSpecialImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherColorImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherColorPropertyImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherTechnicsImg.setImageResource(R.drawable.shaixuan_list_more);

        leatherTextureAreaImg.setImageResource(R.drawable.shaixuan_list_more);

        // These flags must match the collapsed state set above. Otherwise the next arrow tap would
        // try to collapse a grid that is already hidden.
        isMaterialResycleShowing= false;
        isUseResycleShowing = false;
        isTextureResycleShowing = false;
        isTextureResycleShowing2 = false;
        isBottomResycleShowing = false;
        isThicknessResycleShowing = false;
        isSpecialResycleShowing = false;
        isColorResycleShowing = false;
        isColorPropertyResycleShowing = false;
        isTechnicsResycleShowing = false;

        isTextureAreaResycleShowing = false;

    }

    /**
     * Bound to the save button. In PUBLISH_VENDOR_OR_STOCK mode it requires at least one pick each
     * for material, texture, thickness, use and bottom, checked in that order. It toasts the first
     * one missing and stops. Other modes skip the checks. On success the button view goes to the
     * listener.
     */
    @OnClick({R.id.btn_save})
    public void save(View v){
        if(actionType == ACTION_TYPE_PUBLISH_VENDOR_OR_STOCK){
            if(getCategoryInfoMap().get(PROPERTY_TYPE_MATERIAL) == null || getCategoryInfoMap().get(PROPERTY_TYPE_MATERIAL).size() == 0){
                MsgUtil.toast("请勾选皮革材质");
                return;
            }

            if(getCategoryInfoMap().get(PROPERTY_TYPE_TEXTURE) == null || getCategoryInfoMap().get(PROPERTY_TYPE_TEXTURE).size() == 0){
                MsgUtil.toast("请勾选皮革纹路");
                return;
            }

            if(getCategoryInfoMap().get(PROPERTY_TYPE_THICKNESS) == null || getCategoryInfoMap().get(PROPERTY_TYPE_THICKNESS).size() == 0){
                MsgUtil.toast("请勾选皮革厚度");
                return;
            }

            if(getCategoryInfoMap().get(PROPERTY_TYPE_USE) == null || getCategoryInfoMap().get(PROPERTY_TYPE_USE).size() == 0){
                MsgUtil.toast("请勾选皮革用途");
                return;
            }


            if(getCategoryInfoMap().get(PROPERTY_TYPE_BOTTOM) == null || getCategoryInfoMap().get(PROPERTY_TYPE_BOTTOM).size() == 0){
                MsgUtil.toast("请勾选皮革底布");
                return;
            }


        }

        if(listener != null){
            listener.onClick(v);
        }


    }

    /**
     * Same checks and forwarding as save, bound to the done button. The listener receives this
     * button's view rather than the save button's.
     */
    @OnClick({R.id.btn_done})
    public void done(View v){
        if(actionType == ACTION_TYPE_PUBLISH_VENDOR_OR_STOCK){
            if(getCategoryInfoMap().get(PROPERTY_TYPE_MATERIAL) == null || getCategoryInfoMap().get(PROPERTY_TYPE_MATERIAL).size() == 0){
                MsgUtil.toast("请勾选皮革材质");
                return;
            }

            if(getCategoryInfoMap().get(PROPERTY_TYPE_TEXTURE) == null || getCategoryInfoMap().get(PROPERTY_TYPE_TEXTURE).size() == 0){
                MsgUtil.toast("请勾选皮革纹路");
                return;
            }

            if(getCategoryInfoMap().get(PROPERTY_TYPE_THICKNESS) == null || getCategoryInfoMap().get(PROPERTY_TYPE_THICKNESS).size() == 0){
                MsgUtil.toast("请勾选皮革厚度");
                return;
            }

            if(getCategoryInfoMap().get(PROPERTY_TYPE_USE) == null || getCategoryInfoMap().get(PROPERTY_TYPE_USE).size() == 0){
                MsgUtil.toast("请勾选皮革用途");
                return;
            }


            if(getCategoryInfoMap().get(PROPERTY_TYPE_BOTTOM) == null || getCategoryInfoMap().get(PROPERTY_TYPE_BOTTOM).size() == 0){
                MsgUtil.toast("请勾选皮革底布");
                return;
            }


        }

        // With no listener set, a valid done tap has no effect beyond the checks.
        if(listener != null){
            listener.onClick(v);
        }
    }

    /**
     * Clears the select flag of every item in the full list. If an adapter exists, it gives the
     * adapter its slice again: items from index 12 onward for a second grid, otherwise the first
     * 12 or the whole list when shorter. The second-grid slice needs at least 12 items.
     */
    private void uncheckResycleView(LeatherPropertyAdapter adapter,List<CategoryInfo> categoryInfoList,boolean isRemain){
        for (CategoryInfo categoryInfo:categoryInfoList) {
            categoryInfo.setIsSelect(false);
        }



        if(adapter != null){
            if(isRemain){
                adapter.setmDataList(categoryInfoList.subList(12,categoryInfoList.size()));
            }else {
                adapter.setmDataList(categoryInfoList.size() > 12 ? categoryInfoList.subList(0,12) : categoryInfoList);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Bound to the close control. It hands this fragment to the host's OnFragInteractionListener,
     * which onAttach set, and does nothing else here.
     */
    @OnClick({R.id.close_pressed})
    public void onClose() {
        mInteracteActivityListener.onFragmentInteraction(this);
    }
}
