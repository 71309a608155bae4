package com.dalderel.m.pige.shopManage.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.publishBuy.adapter.LeatherPropertyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PPShopCustomizationFilterFrag extends PPBaseFragment implements ItemClickProxy {

    /**
     * Keys of categoryInfoMap and the type given to every LeatherPropertyAdapter; onItemClick
     * reads the same value back from the holder's getActionType() to pick the group. Types 5 to 8
     * get a grid margin and allow only one selected option at a time.
     */
    public static final int PROPERTY_TYPE_MATERIAL = 1;
    public static final int PROPERTY_TYPE_USE = 2;
    public static final int PROPERTY_TYPE_TEXTURE = 3;
    public static final int PROPERTY_TYPE_SPECIAL = 4;
    public static final int PROPERTY_TYPE_GANCA = 5;
    public static final int PROPERTY_TYPE_SHICA = 6;
    public static final int PROPERTY_TYPE_NAIHUANBIAN = 7;
    public static final int PROPERTY_TYPE_NAISHUIJIE = 8;
    public static final int PROPERTY_TYPE_ZURAN = 9;
    public static final int PROPERTY_TYPE_HUANBAO = 10;

    /**
     * Color ints resolved from resources in onCreateView; they hold 0 until the view has been
     * created.
     */
    public int white;
    public int gray;

    /**
     * Host activity, cast and stored in onAttach; onClose reports to it without a null check.
     */
    protected OnFragInteractionListener mInteracteActivityListener;
    /**
     * Expanded state of the texture group's second grid. Each of these flags is passed by value
     * into setRemainRecycleView and flipped by showRemainData after that call, so true means the
     * second grid is currently showing.
     */
    Boolean isTextureResycleShowing = false;

    @BindView(R.id.pp_ab_title)
    TextView pp_ab_title;

    @BindView(R.id.tittle_layout)
    View tittle_layout;

    /**
     * When true, the texture group is shown and the groups for types 5 to 10 are hidden; material,
     * use and special appear either way. It is read only while the view is created, so it must be
     * set before onCreateView.
     */
    private Boolean isShowVendorLayoutShowing = false;

    @BindView(R.id.ganca_layout)
    View ganca_layout;
    @BindView(R.id.shica_layout)
    View shica_layout;
    @BindView(R.id.naihuangbian_layout)
    View naihuangbian_layout;
    @BindView(R.id.texture_layout)
    View texture_layout;
    @BindView(R.id.naishuijieLayout)
    View naishuijieLayout;
    @BindView(R.id.zuranLayout)
    View zuranLayout;
    @BindView(R.id.huanbaoLayout)
    View huanbaoLayout;

    /**
     * Main grids, one per group, each showing at most the first 12 options of its list.
     */
    @BindView(R.id.recycler_view_material)
    RecyclerView recycler_view_material;
    @BindView(R.id.recycler_view_use)
    RecyclerView recycler_view_use;
    @BindView(R.id.recycler_view_texture)
    RecyclerView recycler_view_texture;
    @BindView(R.id.recycler_view_special)
    RecyclerView recycler_view_special;
    @BindView(R.id.recycler_view_ganca)
    RecyclerView recycler_view_ganca;
    @BindView(R.id.recycler_view_shica)
    RecyclerView recycler_view_shica;
    @BindView(R.id.recycler_view_naihuangbian)
    RecyclerView recycler_view_naihuangbian;
    @BindView(R.id.recycler_view_naishuijie)
    RecyclerView recycler_view_naishuijie;
    @BindView(R.id.recycler_view_zuran)
    RecyclerView recycler_view_zuran;
    @BindView(R.id.recycler_view_huanbao)
    RecyclerView recycler_view_huanbao;

    /**
     * Second grids, one per group, showing the options from index 12 onward once expanded.
     */
    @BindView(R.id.recycler_view_material_remain)
    RecyclerView recycler_view_material_remain;
    @BindView(R.id.recycler_view_use_remain)
    RecyclerView recycler_view_use_remain;
    @BindView(R.id.recycler_view_texture_remain)
    RecyclerView recycler_view_texture_remain;
    @BindView(R.id.recycler_view_special_remain)
    RecyclerView recycler_view_special_remain;
    @BindView(R.id.recycler_view_ganca_remain)
    RecyclerView recycler_view_ganca_remain;
    @BindView(R.id.recycler_view_shica_remain)
    RecyclerView recycler_view_shica_remain;
    @BindView(R.id.recycler_view_naihuangbian_remain)
    RecyclerView recycler_view_naihuangbian_remain;
    @BindView(R.id.recycler_view_naishuijie_remain)
    RecyclerView recycler_view_naishuijie_remain;
    @BindView(R.id.recycler_view_zuran_remain)
    RecyclerView recycler_view_zuran_remain;
    @BindView(R.id.recycler_view_huanbao_remain)
    RecyclerView recycler_view_huanbao_remain;

    /**
     * Expanded state of the other nine second grids, with the same meaning as
     * isTextureResycleShowing.
     */
    private Boolean isMaterialResycleShowing = false;
    Boolean isUseResycleShowing = false;
    Boolean isSpecialResycleShowing = false;
    Boolean isGancaResycleShowing = false;
    Boolean isShicaResycleShowing = false;
    Boolean isNaihuangbianResycleShowing = false;
    Boolean isNaishuijieResycleShowing = false;
    Boolean isZuranResycleShowing = false;
    Boolean isHuanbaoResycleShowing = false;

    /**
     * One adapter pair per group. setRecycleView creates the plain one once. setRemainRecycleView
     * creates the Remain one on first expand, and resetFragment sets it back to null so the next
     * expand builds it again.
     */
    LeatherPropertyAdapter materialAdapter;
    LeatherPropertyAdapter materialAdapterRemain;
    LeatherPropertyAdapter useAdapter;
    LeatherPropertyAdapter useAdapterRemain;
    LeatherPropertyAdapter gancaAdapter;
    LeatherPropertyAdapter gancaAdapterRemain;
    LeatherPropertyAdapter shicaAdapter;
    LeatherPropertyAdapter shicaAdapterRemain;
    LeatherPropertyAdapter naihuangbianAdapter;
    LeatherPropertyAdapter naihuangbianAdapterRemain;
    LeatherPropertyAdapter textureAdapter;
    LeatherPropertyAdapter textureAdapterRemain;
    LeatherPropertyAdapter specialAdapter;
    LeatherPropertyAdapter specialAdapterRemain;
    LeatherPropertyAdapter naishuijieAdapter;
    LeatherPropertyAdapter naishuijieAdapterRemain;
    LeatherPropertyAdapter zuranAdapter;
    LeatherPropertyAdapter zuranAdapterRemain;
    LeatherPropertyAdapter huanbaoAdapter;
    LeatherPropertyAdapter huanbaoAdapterRemain;

    @BindView(R.id.leatherMaterialImg)
    ImageView leatherMaterialImg;
    @BindView(R.id.leatherUselImg)
    ImageView leatherUselImg;
    @BindView(R.id.leatherTextureImg)
    ImageView leatherTextureImg;
    @BindView(R.id.leatherSpecialImg)
    ImageView leatherSpecialImg;
    @BindView(R.id.leatherGancaImg)
    ImageView leatherGancaImg;
    @BindView(R.id.leatherShicaImg)
    ImageView leatherShicaImg;
    @BindView(R.id.leatherNaihuangbianImg)
    ImageView leatherNaihuangbianImg;
    @BindView(R.id.leatherNaishuijieImg)
    ImageView leatherNaishuijieImg;
    @BindView(R.id.leatherZuranImg)
    ImageView leatherZuranImg;
    @BindView(R.id.leatherHuanbaoImg)
    ImageView leatherHuanbaoImg;

    @BindView(R.id.user_layout)
    RelativeLayout user_layout;

    /**
     * Shows the title bar with a fixed caption when true; read only in initialVisableView, so it
     * must be set before onCreateView.
     */
    private Boolean isShowTitle = false;

    /**
     * Receives the done button's click; while null, done does nothing.
     */
    View.OnClickListener listener = null;

    /**
     * Selected options per PROPERTY_TYPE_* key. The setter keeps the caller's map itself, so adds,
     * removals and the reset are seen by whoever passed it in.
     */
    private Map<Integer, List<CategoryInfo>> categoryInfoMap = new HashMap<>();
    /**
     * Every selected option across all groups, in the order added; clickItem and resetFragment
     * keep it in step with categoryInfoMap.
     */
    List<CategoryInfo> headCategoryInfoList = new ArrayList<>();


    /**
     * Only takes effect if called before onCreateView, where initialVisableView and
     * initialBodyProperty read it.
     */
    public void setIsShowVendorLayoutShowing(Boolean isShowVendorLayoutShowing) {
        this.isShowVendorLayoutShowing = isShowVendorLayoutShowing;
    }

    /**
     * The framework uses this constructor when it recreates the fragment, so selections then start
     * as the empty map and list from the field initialisers.
     */
    public PPShopCustomizationFilterFrag(){
    }

    /**
     * Returns the field itself, so the caller sees every later tap and reset.
     */
    public Map<Integer, List<CategoryInfo>> getCategoryInfoMap() {
        return categoryInfoMap;
    }


    public void setCategoryInfoMap(Map<Integer, List<CategoryInfo>> categoryInfoMap) {
        this.categoryInfoMap = categoryInfoMap;
    }

    public List<CategoryInfo> getHeadCategoryInfoList() {
        return headCategoryInfoList;
    }

    public void setHeadCategoryInfoList(List<CategoryInfo> headCategoryInfoList) {
        this.headCategoryInfoList = headCategoryInfoList;
    }

    /**
     * Stores both references as given; later taps edit these same caller-owned objects.
     */
    public PPShopCustomizationFilterFrag(List<CategoryInfo> infoList, Map<Integer, List<CategoryInfo>>categoryInfoMap){
        this.setHeadCategoryInfoList(infoList);
        this.setCategoryInfoMap(categoryInfoMap);
    }

    public void setShowTitle(Boolean showTitle) {
        isShowTitle = showTitle;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: views must be bound before setupViews touches them, and the color lookups
     * need the Context that exists once the fragment is attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.shop_customization_filter_layout, container, false);
        // The binder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        white = CommonUtil.getColorByResId(this.getContext(), R.color.main_color_white);
        gray = CommonUtil.getColorByResId(this.getContext(), R.color.text_light_color);
        setupViews();
        return rootView;
    }

    /**
     * Throws ClassCastException at once when the host activity does not implement
     * OnFragInteractionListener, because onClose calls the stored listener without any check.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mInteracteActivityListener = (OnFragInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the bound view fields must not
        // be used after this.
        unbinder.unbind();
    }

    /**
     * Visibility is settled first; initialBodyProperty then builds grids only for the groups left
     * visible by the vendor flag.
     */
    private void setupViews() {
        initialVisableView();
        initialBodyProperty();
    }

    /**
     * Decides per group whether the title, toggle image and second grid are visible. The toggle
     * image and second grid are shown only when the group's option list has more than 12 entries;
     * for example a list of 15 shows them and a list of exactly 12 hides them.
     */
    private void initialVisableView() {
        if(isShowTitle){
            tittle_layout.setVisibility(View.VISIBLE);
            pp_ab_title.setText("筛选");
        }

        // Material and use appear in both modes; only their overflow parts depend on the list
        // size.
        if(CategoryUtils.materialCustomizationCategory.size() > 12){
            recycler_view_material_remain.setVisibility(View.VISIBLE);
            leatherMaterialImg.setVisibility(View.VISIBLE);
        }else{
            recycler_view_material_remain.setVisibility(View.GONE);
            leatherMaterialImg.setVisibility(View.GONE);
        }
        if(CategoryUtils.usageCustomizationCategory.size() > 12){
            recycler_view_use_remain.setVisibility(View.VISIBLE);
            leatherUselImg.setVisibility(View.VISIBLE);
        }else{
            recycler_view_use_remain.setVisibility(View.GONE);
            leatherUselImg.setVisibility(View.GONE);
        }
        // In vendor mode this group's container and main grid are hidden; otherwise the
        // more-than-12 rule decides its overflow parts.
        if(isShowVendorLayoutShowing){
            ganca_layout.setVisibility(View.GONE);
            recycler_view_ganca.setVisibility(View.GONE);
        }else{
            if(CategoryUtils.MaxGanCaSeLaoDuLevelCategory.size() > 12){
                recycler_view_ganca_remain.setVisibility(View.VISIBLE);
                leatherGancaImg.setVisibility(View.VISIBLE);
            }else{
                recycler_view_ganca_remain.setVisibility(View.GONE);
                leatherGancaImg.setVisibility(View.GONE);
            }
        }
        if(isShowVendorLayoutShowing){
            shica_layout.setVisibility(View.GONE);
            recycler_view_shica.setVisibility(View.GONE);
        }else {
            if(CategoryUtils.MaxShiCaSeLaoDuLevelCategory.size() > 12){
                recycler_view_shica_remain.setVisibility(View.VISIBLE);
                leatherShicaImg.setVisibility(View.VISIBLE);
            }else{
                recycler_view_shica_remain.setVisibility(View.GONE);
                leatherShicaImg.setVisibility(View.GONE);
            }
        }
        if(isShowVendorLayoutShowing){
            naihuangbian_layout.setVisibility(View.GONE);
            recycler_view_naihuangbian.setVisibility(View.GONE);
        }else {
            if(CategoryUtils.MaxNaiHuangBianLevelCategory.size() > 12){
                recycler_view_naihuangbian_remain.setVisibility(View.VISIBLE);
                leatherNaihuangbianImg.setVisibility(View.VISIBLE);
            }else{
                recycler_view_naihuangbian_remain.setVisibility(View.GONE);
                leatherNaihuangbianImg.setVisibility(View.GONE);
            }
        }
        // Inverse of the groups around it: texture is hidden unless the vendor flag is set.
        if(!isShowVendorLayoutShowing){
            texture_layout.setVisibility(View.GONE);
            recycler_view_texture.setVisibility(View.GONE);
        }else {
            if(CategoryUtils.textureCategory.size() > 12){
                recycler_view_texture_remain.setVisibility(View.VISIBLE);
                leatherTextureImg.setVisibility(View.VISIBLE);
            }else{
                recycler_view_texture_remain.setVisibility(View.GONE);
                leatherTextureImg.setVisibility(View.GONE);
            }
        }
        // The special group is shown in both modes.
        if(CategoryUtils.specialEffectCustomizationCategory.size() > 12){
            recycler_view_special_remain.setVisibility(View.VISIBLE);
            leatherSpecialImg.setVisibility(View.VISIBLE);
        }else{
            recycler_view_special_remain.setVisibility(View.GONE);
            leatherSpecialImg.setVisibility(View.GONE);
        }
        if(isShowVendorLayoutShowing){
            naishuijieLayout.setVisibility(View.GONE);
            recycler_view_naishuijie.setVisibility(View.GONE);
        }else {
            if(CategoryUtils.MaxNaiShuiJieYears.size() > 12){
                recycler_view_naishuijie_remain.setVisibility(View.VISIBLE);
                leatherNaishuijieImg.setVisibility(View.VISIBLE);
            }else{
                recycler_view_naishuijie_remain.setVisibility(View.GONE);
                leatherNaishuijieImg.setVisibility(View.GONE);
            }
        }
        if(isShowVendorLayoutShowing){
            zuranLayout.setVisibility(View.GONE);
            recycler_view_zuran.setVisibility(View.GONE);
        }else {
            if(CategoryUtils.DingZuoZuRanStandard.size() > 12){
                recycler_view_zuran_remain.setVisibility(View.VISIBLE);
                leatherZuranImg.setVisibility(View.VISIBLE);
            }else{
                recycler_view_zuran_remain.setVisibility(View.GONE);
                leatherZuranImg.setVisibility(View.GONE);
            }
        }
        if(isShowVendorLayoutShowing){
            huanbaoLayout.setVisibility(View.GONE);
            recycler_view_huanbao.setVisibility(View.GONE);
        }else {
            if(CategoryUtils.HuanBaoYaoQiu.size() > 12){
                recycler_view_huanbao_remain.setVisibility(View.VISIBLE);
                leatherHuanbaoImg.setVisibility(View.VISIBLE);
            }else{
                recycler_view_huanbao_remain.setVisibility(View.GONE);
                leatherHuanbaoImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Brings each option's isSelect flag in line with categoryInfoMap, then builds the main grids.
     * The option lists are static fields of CategoryUtils, so flags left from an earlier screen
     * would otherwise show through. Each list is either matched option by option or, when its key
     * is absent, cleared wholesale. A null map skips everything, and then no grid is built.
     */
    private void initialBodyProperty(){
        if(categoryInfoMap != null){
            // With the key present, an option is selected exactly when isContainsValue finds its
            // key in that group's list, so a key mapped to an empty list also clears every flag.
            if(categoryInfoMap.containsKey(PROPERTY_TYPE_MATERIAL)){
                for(int i = 0; i < CategoryUtils.materialCustomizationCategory.size(); i++){
                    CategoryInfo info = CategoryUtils.materialCustomizationCategory.get(i);
                    Boolean flag = isContainsValue(info, PROPERTY_TYPE_MATERIAL);
                    if(flag){
                        info.setIsSelect(true);
                    }else{
                        info.setIsSelect(false);
                    }
                }
            }else{
                for(int i = 0; i < CategoryUtils.materialCustomizationCategory.size(); i++){
                    CategoryUtils.materialCustomizationCategory.get(i).setIsSelect(false);
                }
            }

            if(categoryInfoMap.containsKey(PROPERTY_TYPE_USE)){
                for(int i = 0; i < CategoryUtils.usageCustomizationCategory.size(); i++){
                    CategoryInfo info = CategoryUtils.usageCustomizationCategory.get(i);
                    Boolean flag = isContainsValue(info, PROPERTY_TYPE_USE);
                    if(flag){
                        info.setIsSelect(true);
                    }else{
                        info.setIsSelect(false);
                    }
                }
            }else{
                for(int i = 0; i < CategoryUtils.usageCustomizationCategory.size(); i++){
                    CategoryUtils.usageCustomizationCategory.get(i).setIsSelect(false);
                }
            }

            if(categoryInfoMap.containsKey(PROPERTY_TYPE_GANCA)){
                for(int i = 0; i < CategoryUtils.MaxGanCaSeLaoDuLevelCategory.size(); i++){
                    CategoryInfo info = CategoryUtils.MaxGanCaSeLaoDuLevelCategory.get(i);
                    Boolean flag = isContainsValue(info, PROPERTY_TYPE_GANCA);
                    if(flag){
                        info.setIsSelect(true);
                    }else{
                        info.setIsSelect(false);
                    }
                }
            }else{
                for(int i = 0; i < CategoryUtils.MaxGanCaSeLaoDuLevelCategory.size(); i++){
                    CategoryUtils.MaxGanCaSeLaoDuLevelCategory.get(i).setIsSelect(false);
                }
            }

            if(categoryInfoMap.containsKey(PROPERTY_TYPE_SHICA)){
                for(int i = 0; i < CategoryUtils.MaxShiCaSeLaoDuLevelCategory.size(); i++){
                    CategoryInfo info = CategoryUtils.MaxShiCaSeLaoDuLevelCategory.get(i);
                    Boolean flag = isContainsValue(info, PROPERTY_TYPE_SHICA);
                    if(flag){
                        info.setIsSelect(true);
                    }else{
                        info.setIsSelect(false);
                    }
                }
            }else{
                for(int i = 0; i < CategoryUtils.MaxShiCaSeLaoDuLevelCategory.size(); i++){
                    CategoryUtils.MaxShiCaSeLaoDuLevelCategory.get(i).setIsSelect(false);
                }
            }

            if(categoryInfoMap.containsKey(PROPERTY_TYPE_NAIHUANBIAN)){
                for(int i = 0; i < CategoryUtils.MaxNaiHuangBianLevelCategory.size(); i++){
                    CategoryInfo info = CategoryUtils.MaxNaiHuangBianLevelCategory.get(i);
                    Boolean flag = isContainsValue(info, PROPERTY_TYPE_NAIHUANBIAN);
                    if(flag){
                        info.setIsSelect(true);
                    }else{
                        info.setIsSelect(false);
                    }
                }
            }else{
                for(int i = 0; i < CategoryUtils.MaxNaiHuangBianLevelCategory.size(); i++){
                    CategoryUtils.MaxNaiHuangBianLevelCategory.get(i).setIsSelect(false);
                }
            }

            if(categoryInfoMap.containsKey(PROPERTY_TYPE_TEXTURE)){
                for(int i = 0; i < CategoryUtils.textureCategory.size(); i++){
                    CategoryInfo info = CategoryUtils.textureCategory.get(i);
                    Boolean flag = isContainsValue(info, PROPERTY_TYPE_TEXTURE);
                    if(flag){
                        info.setIsSelect(true);
                    }else{
                        info.setIsSelect(false);
                    }
                }
            }else{
                for(int i = 0; i < CategoryUtils.textureCategory.size(); i++){
                    CategoryUtils.textureCategory.get(i).setIsSelect(false);
                }
            }

            if(categoryInfoMap.containsKey(PROPERTY_TYPE_SPECIAL)){
                for(int i = 0; i < CategoryUtils.specialEffectCustomizationCategory.size(); i++){
                    CategoryInfo info = CategoryUtils.specialEffectCustomizationCategory.get(i);
                    Boolean flag = isContainsValue(info, PROPERTY_TYPE_SPECIAL);
                    if(flag){
                        info.setIsSelect(true);
                    }else{
                        info.setIsSelect(false);
                    }
                }
            }else{
                for(int i = 0; i < CategoryUtils.specialEffectCustomizationCategory.size(); i++){
                    CategoryUtils.specialEffectCustomizationCategory.get(i).setIsSelect(false);
                }
            }

            if(categoryInfoMap.containsKey(PROPERTY_TYPE_NAISHUIJIE)){
                for(int i = 0; i < CategoryUtils.MaxNaiShuiJieYears.size(); i++){
                    CategoryInfo info = CategoryUtils.MaxNaiShuiJieYears.get(i);
                    Boolean flag = isContainsValue(info, PROPERTY_TYPE_NAISHUIJIE);
                    if(flag){
                        info.setIsSelect(true);
                    }else{
                        info.setIsSelect(false);
                    }
                }
            }else{
                for(int i = 0; i < CategoryUtils.MaxNaiShuiJieYears.size(); i++){
                    CategoryUtils.MaxNaiShuiJieYears.get(i).setIsSelect(false);
                }
            }

            if(categoryInfoMap.containsKey(PROPERTY_TYPE_ZURAN)){
                for(int i = 0; i < CategoryUtils.DingZuoZuRanStandard.size(); i++){
                    CategoryInfo info = CategoryUtils.DingZuoZuRanStandard.get(i);
                    Boolean flag = isContainsValue(info, PROPERTY_TYPE_ZURAN);
                    if(flag){
                        info.setIsSelect(true);
                    }else{
                        info.setIsSelect(false);
                    }
                }
            }else{
                for(int i = 0; i < CategoryUtils.DingZuoZuRanStandard.size(); i++){
                    CategoryUtils.DingZuoZuRanStandard.get(i).setIsSelect(false);
                }
            }

            if(categoryInfoMap.containsKey(PROPERTY_TYPE_HUANBAO)){
                for(int i = 0; i < CategoryUtils.HuanBaoYaoQiu.size(); i++){
                    CategoryInfo info = CategoryUtils.HuanBaoYaoQiu.get(i);
                    Boolean flag = isContainsValue(info, PROPERTY_TYPE_HUANBAO);
                    if(flag){
                        info.setIsSelect(true);
                    }else{
                        info.setIsSelect(false);
                    }
                }
            }else{
                for(int i = 0; i < CategoryUtils.HuanBaoYaoQiu.size(); i++){
                    CategoryUtils.HuanBaoYaoQiu.get(i).setIsSelect(false);
                }
            }

            // Main grids are built only for groups visible in the current mode, matching
            // initialVisableView; each toggle image is passed only as a group selector.
            showMorePropert(leatherMaterialImg);
            showMorePropert(leatherUselImg);
            if(!isShowVendorLayoutShowing){
                showMorePropert(leatherGancaImg);
            }
            if(!isShowVendorLayoutShowing){
                showMorePropert(leatherShicaImg);
            }
            if(!isShowVendorLayoutShowing){
                showMorePropert(leatherNaihuangbianImg);
            }
            // Texture uses the opposite condition, as in initialVisableView.
            if(isShowVendorLayoutShowing){
                showMorePropert(leatherTextureImg);
            }
            showMorePropert(leatherSpecialImg);
            if(!isShowVendorLayoutShowing){
                showMorePropert(leatherNaishuijieImg);
            }
            if(!isShowVendorLayoutShowing){
                showMorePropert(leatherZuranImg);
            }
            if(!isShowVendorLayoutShowing){
                showMorePropert(leatherHuanbaoImg);
            }
        }
    }

    /**
     * Builds the main grid of the group chosen by the view's id. When isNeedShowRemain reports a
     * selection at index 12 or later, it also expands the second grid right away so that selection
     * can be seen. setRecycleView returns an existing adapter untouched, so the main grid is built
     * once per adapter field. Ids other than the ten toggle images do nothing.
     */
    public void showMorePropert(View view){
        switch (view.getId()){
            case R.id.leatherMaterialImg:
                // Storing the result keeps the field set, which later calls use to skip rebuilding
                // and onItemClick uses to repaint.
                materialAdapter = setRecycleView(recycler_view_material, materialAdapter, CategoryUtils.materialCustomizationCategory, PROPERTY_TYPE_MATERIAL);
                if(isNeedShowRemain(PROPERTY_TYPE_MATERIAL, CategoryUtils.materialCustomizationCategory)){
                    showRemainData(leatherMaterialImg);
                }
                break;
            case R.id.leatherUselImg:
                useAdapter = setRecycleView(recycler_view_use, useAdapter, CategoryUtils.usageCustomizationCategory, PROPERTY_TYPE_USE);
                if(isNeedShowRemain(PROPERTY_TYPE_USE, CategoryUtils.usageCustomizationCategory)){
                    showRemainData(leatherUselImg);
                }
                break;
            case R.id.leatherGancaImg:
                gancaAdapter = setRecycleView(recycler_view_ganca, gancaAdapter, CategoryUtils.MaxGanCaSeLaoDuLevelCategory, PROPERTY_TYPE_GANCA);
                if(isNeedShowRemain(PROPERTY_TYPE_GANCA, CategoryUtils.MaxGanCaSeLaoDuLevelCategory)){
                    showRemainData(leatherGancaImg);
                }
                break;
            case R.id.leatherShicaImg:
                shicaAdapter = setRecycleView(recycler_view_shica, shicaAdapter, CategoryUtils.MaxShiCaSeLaoDuLevelCategory, PROPERTY_TYPE_SHICA);
                if(isNeedShowRemain(PROPERTY_TYPE_SHICA, CategoryUtils.MaxShiCaSeLaoDuLevelCategory)){
                    showRemainData(leatherShicaImg);
                }
                break;
            case R.id.leatherNaihuangbianImg:
                naihuangbianAdapter = setRecycleView(recycler_view_naihuangbian, naihuangbianAdapter, CategoryUtils.MaxNaiHuangBianLevelCategory, PROPERTY_TYPE_NAIHUANBIAN);
                if(isNeedShowRemain(PROPERTY_TYPE_NAIHUANBIAN, CategoryUtils.MaxNaiHuangBianLevelCategory)){
                    showRemainData(leatherNaihuangbianImg);
                }
                break;
            case R.id.leatherTextureImg:
                textureAdapter = setRecycleView(recycler_view_texture, textureAdapter, CategoryUtils.textureCategory, PROPERTY_TYPE_TEXTURE);
                if(isNeedShowRemain(PROPERTY_TYPE_TEXTURE, CategoryUtils.textureCategory)){
                    showRemainData(leatherTextureImg);
                }
                break;
            case R.id.leatherSpecialImg:
                specialAdapter = setRecycleView(recycler_view_special, specialAdapter, CategoryUtils.specialEffectCustomizationCategory, PROPERTY_TYPE_SPECIAL);
                if(isNeedShowRemain(PROPERTY_TYPE_SPECIAL, CategoryUtils.specialEffectCustomizationCategory)){
                    showRemainData(leatherSpecialImg);
                }
                break;
            case R.id.leatherNaishuijieImg:
                naishuijieAdapter = setRecycleView(recycler_view_naishuijie, naishuijieAdapter, CategoryUtils.MaxNaiShuiJieYears, PROPERTY_TYPE_NAISHUIJIE);
                if(isNeedShowRemain(PROPERTY_TYPE_NAISHUIJIE, CategoryUtils.MaxNaiShuiJieYears)){
                    showRemainData(leatherNaishuijieImg);
                }
                break;
            case R.id.leatherZuranImg:
                zuranAdapter = setRecycleView(recycler_view_zuran, zuranAdapter, CategoryUtils.DingZuoZuRanStandard, PROPERTY_TYPE_ZURAN);
                if(isNeedShowRemain(PROPERTY_TYPE_ZURAN, CategoryUtils.DingZuoZuRanStandard)){
                    showRemainData(leatherZuranImg);
                }
                break;
            case R.id.leatherHuanbaoImg:
                huanbaoAdapter = setRecycleView(recycler_view_huanbao, huanbaoAdapter, CategoryUtils.HuanBaoYaoQiu, PROPERTY_TYPE_HUANBAO);
                if(isNeedShowRemain(PROPERTY_TYPE_HUANBAO, CategoryUtils.HuanBaoYaoQiu)){
                    showRemainData(leatherHuanbaoImg);
                }
                break;
            default:
                break;
        }
    }

    // True when a selected item of this type lies beyond the first 12 shown entries
    private boolean isNeedShowRemain(int key, List<CategoryInfo> dataList){
        // Scanning starts at index 12, the first option of the second grid; a list of 12 or fewer
        // never needs one. Example: in a list of 16 whose option at index 14 matches a selected
        // key, the loop returns true at index 14.
        boolean isNeedShowRemain = false;
        if(categoryInfoMap != null && !CommonUtil.isEmptyList(categoryInfoMap.get(key))){
            int index = 12;
            if(dataList.size() > 12){
                for(; index < dataList.size(); index++){
                    CategoryInfo info = dataList.get(index);
                    List<CategoryInfo> list = categoryInfoMap.get(key);
                    // Matches by getKeys(), the same comparison used by isContainsValue and
                    // clickItem.
                    if(list != null && list.stream().anyMatch(i -> i.getKeys() == info.getKeys())){
                        return true;
                    }
                }
            }
        }
        return isNeedShowRemain;
    }


    /**
     * Handles taps on every toggle image and is also called from showMorePropert to expand a group
     * automatically. Each case passes the current expanded flag, stores the adapter it gets back
     * (new or existing), then flips the flag itself, since the flag is passed by value. Example: a
     * first tap with the flag false builds and shows the second grid and sets the flag true; the
     * next tap hides it and sets the flag false.
     */
    @OnClick({
        R.id.leatherGancaImg,
        R.id.leatherShicaImg,
        R.id.leatherNaihuangbianImg,
        R.id.leatherTextureImg,
        R.id.leatherSpecialImg,
        R.id.leatherNaishuijieImg,
        R.id.leatherZuranImg,
        R.id.leatherHuanbaoImg,
        R.id.leatherMaterialImg,
        R.id.leatherUselImg
    })
    public void showRemainData(View view){
        switch (view.getId()){
            case R.id.leatherMaterialImg:
                materialAdapterRemain = setRemainRecycleView(recycler_view_material_remain, materialAdapterRemain, CategoryUtils.materialCustomizationCategory, isMaterialResycleShowing, leatherMaterialImg, PROPERTY_TYPE_MATERIAL);
                isMaterialResycleShowing = !isMaterialResycleShowing;
                break;
            case R.id.leatherUselImg:
                useAdapterRemain = setRemainRecycleView(recycler_view_use_remain, useAdapterRemain, CategoryUtils.usageCustomizationCategory, isUseResycleShowing, leatherUselImg, PROPERTY_TYPE_USE);
                isUseResycleShowing = !isUseResycleShowing;
                break;
            case R.id.leatherGancaImg:
                gancaAdapterRemain = setRemainRecycleView(recycler_view_ganca_remain, gancaAdapterRemain, CategoryUtils.MaxGanCaSeLaoDuLevelCategory, isGancaResycleShowing, leatherGancaImg, PROPERTY_TYPE_GANCA);
                isGancaResycleShowing = !isGancaResycleShowing;
                break;
            case R.id.leatherShicaImg:
                shicaAdapterRemain = setRemainRecycleView(recycler_view_shica_remain, shicaAdapterRemain, CategoryUtils.MaxShiCaSeLaoDuLevelCategory, isShicaResycleShowing, leatherShicaImg, PROPERTY_TYPE_SHICA);
                isShicaResycleShowing = !isShicaResycleShowing;
                break;
            case R.id.leatherNaihuangbianImg:
                naihuangbianAdapterRemain = setRemainRecycleView(recycler_view_naihuangbian_remain, naihuangbianAdapterRemain, CategoryUtils.MaxNaiHuangBianLevelCategory, isNaihuangbianResycleShowing, leatherNaihuangbianImg, PROPERTY_TYPE_NAIHUANBIAN);
                isNaihuangbianResycleShowing = !isNaihuangbianResycleShowing;
                break;
            case R.id.leatherTextureImg:
                textureAdapterRemain = setRemainRecycleView(recycler_view_texture_remain, textureAdapterRemain, CategoryUtils.textureCategory, isTextureResycleShowing, leatherTextureImg, PROPERTY_TYPE_TEXTURE);
                isTextureResycleShowing = !isTextureResycleShowing;
                break;
            case R.id.leatherSpecialImg:
                specialAdapterRemain = setRemainRecycleView(recycler_view_special_remain, specialAdapterRemain, CategoryUtils.specialEffectCustomizationCategory, isSpecialResycleShowing, leatherSpecialImg, PROPERTY_TYPE_SPECIAL);
                isSpecialResycleShowing = !isSpecialResycleShowing;
                break;
            case R.id.leatherNaishuijieImg:
                naishuijieAdapterRemain = setRemainRecycleView(recycler_view_naishuijie_remain, naishuijieAdapterRemain, CategoryUtils.MaxNaiShuiJieYears, isNaishuijieResycleShowing, leatherNaishuijieImg, PROPERTY_TYPE_NAISHUIJIE);
                isNaishuijieResycleShowing = !isNaishuijieResycleShowing;
                break;
            case R.id.leatherZuranImg:
                zuranAdapterRemain = setRemainRecycleView(recycler_view_zuran_remain, zuranAdapterRemain, CategoryUtils.DingZuoZuRanStandard, isZuranResycleShowing, leatherZuranImg, PROPERTY_TYPE_ZURAN);
                isZuranResycleShowing = !isZuranResycleShowing;
                break;
            case R.id.leatherHuanbaoImg:
                huanbaoAdapterRemain = setRemainRecycleView(recycler_view_huanbao_remain, huanbaoAdapterRemain, CategoryUtils.HuanBaoYaoQiu, isHuanbaoResycleShowing, leatherHuanbaoImg, PROPERTY_TYPE_HUANBAO);
                isHuanbaoResycleShowing = !isHuanbaoResycleShowing;
                break;
            default:
                break;
        }
    }

    /**
     * Builds a group's main grid the first time only; with a non-null adapter it returns that
     * adapter unchanged and leaves the view alone. The adapter gets a subList view of the first 12
     * options, or the whole list when it has 12 or fewer. It therefore reads the same CategoryInfo
     * objects whose isSelect flags the rest of the fragment changes.
     */
    private LeatherPropertyAdapter setRecycleView(RecyclerView recycleView, LeatherPropertyAdapter adapter, List<CategoryInfo> categoryList, int type){
        if(adapter == null){
            int groupCount = 4;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), groupCount);
            int margin = 0;
            // The four single-choice types get margin 2 here and 3 in the second grid; every other
            // type uses 0.
            if(type == PROPERTY_TYPE_GANCA || type == PROPERTY_TYPE_SHICA || type == PROPERTY_TYPE_NAIHUANBIAN || type == PROPERTY_TYPE_NAISHUIJIE){
                margin = 2;
            }
            int count = 0;
            if(categoryList.size() > 12) {
                adapter = new LeatherPropertyAdapter(this.getContext(),  categoryList.subList(0, 12), type, false, false, margin);
                count = 12;
            }else {
                adapter = new LeatherPropertyAdapter(this.getContext(),  categoryList, type, false, false, margin);
                count = categoryList.size();
            }
            adapter.setListener(this);
            // When the adapter reports isAddHead as true, position 0 spans all 4 columns as a
            // full-width row and every other cell takes one column; otherwise each cell takes one
            // column.
            adapter.setChangeGridLayoutManager((viewHolder, isAddHead) -> {
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        return isAddHead && (i == 0) ? gridLayoutManager.getSpanCount() : 1;
                    }
                });
            });
            ViewGroup.LayoutParams params = recycleView.getLayoutParams();
            // Height is SrnUtil.dip2px(38) per started row of four, so rows = ceil(count / 4).
            // Example: count 12 gives 12 % 4 = 0 and 3 rows; count 7 gives 7 / 4 + 1 = 2 rows;
            // count 0 gives height 0.
            params.height = SrnUtil.dip2px(38) * ((count % 4) > 0 ? ((count / 4) + 1) : ((count / 4)));
            recycleView.setLayoutParams(params);
            recycleView.setLayoutManager(gridLayoutManager);
            recycleView.setAdapter(adapter);
            recycleView.setVisibility(View.VISIBLE);
        }
        return adapter;
    }

    /**
     * Toggles one group's second grid. isResycleShowing is the state before the tap: true hides
     * the grid and sets the more icon, while false sets the less icon and shows the grid, building
     * its adapter on first use. The caller must flip its own flag afterwards.
     */
    private LeatherPropertyAdapter setRemainRecycleView(RecyclerView recycleView, LeatherPropertyAdapter adapter, List<CategoryInfo> dataList, Boolean isResycleShowing, ImageView image, int type){
        if(isResycleShowing) {
            image.setImageResource(R.drawable.shaixuan_list_more);
            recycleView.setVisibility(View.GONE);
        }else {
            image.setImageResource(R.drawable.shaixuan_list_less);
            // An adapter kept from an earlier expand is reused and only made visible again.
            if(adapter == null) {
                int groupCount = 4;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), groupCount);
                int margin = 0;
                if(type == PROPERTY_TYPE_GANCA || type == PROPERTY_TYPE_SHICA || type == PROPERTY_TYPE_NAIHUANBIAN || type == PROPERTY_TYPE_NAISHUIJIE){
                    margin = 3;
                }
                // Options from index 12 to the end, as a subList view of the shared list; the
                // fifth argument is true here, where main grids pass false. subList throws for a
                // list shorter than 12, and the toggle image is made visible only for lists over
                // 12.
                adapter = new LeatherPropertyAdapter(this.getContext(), dataList.subList(12, dataList.size()), type, false, true, margin);
                adapter.setListener(this);
                adapter.setChangeGridLayoutManager((viewHolder, isAddHead) -> {
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int i) {
                            return isAddHead && (i == 0) ? gridLayoutManager.getSpanCount() : 1;
                        }
                    });
                });
                // Same row formula as the main grid. Example: 18 options leave count 6, and 6 % 4
                // = 2, so 6 / 4 + 1 = 2 rows.
                int count = dataList.size() - 12;
                ViewGroup.LayoutParams params = recycleView.getLayoutParams();
                params.height = SrnUtil.dip2px(38) * ((count % 4) > 0 ? ((count / 4) + 1) : ((count / 4)));
                recycleView.setLayoutParams(params);
                recycleView.setLayoutManager(gridLayoutManager);
                recycleView.setAdapter(adapter);
                recycleView.setVisibility(View.VISIBLE);
            }else{
                recycleView.setVisibility(View.VISIBLE);
            }
        }
        return adapter;
    }

    /**
     * Close button: passes this fragment to the host activity's onFragmentInteraction.
     */
    @OnClick(R.id.ab_close)
    public void onClose(){
        mInteracteActivityListener.onFragmentInteraction(this);
    }


    /**
     * Called by both adapters of every group when an option is tapped. getActionType() gives the
     * group, and isRemain() tells whether the tap came from the second grid. position counts
     * within the tapped grid, so clickItem adds 12 in the second-grid case. The tapped grid's
     * adapter is passed first and its sibling second; the sibling may still be null.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        LeatherPropertyAdapter.InnerHolder innerHolder = (LeatherPropertyAdapter.InnerHolder) viewHolder;
        int type = innerHolder.getActionType();
        if(!innerHolder.isRemain()){
            switch (type){
                case PROPERTY_TYPE_MATERIAL:
                    clickItem(CategoryUtils.materialCustomizationCategory, type, position, materialAdapter, materialAdapterRemain, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_USE:
                    clickItem(CategoryUtils.usageCustomizationCategory, type, position, useAdapter, useAdapterRemain, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_TEXTURE:
                    clickItem(CategoryUtils.textureCategory, type, position, textureAdapter, textureAdapterRemain, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_SPECIAL:
                    clickItem(CategoryUtils.specialEffectCustomizationCategory, type, position, specialAdapter, specialAdapterRemain, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_GANCA:
                    clickItem(CategoryUtils.MaxGanCaSeLaoDuLevelCategory, type, position,  gancaAdapter, gancaAdapterRemain, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_SHICA:
                    clickItem(CategoryUtils.MaxShiCaSeLaoDuLevelCategory, type, position, shicaAdapter, shicaAdapterRemain, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_NAIHUANBIAN:
                    clickItem(CategoryUtils.MaxNaiHuangBianLevelCategory, type, position, naihuangbianAdapter, naihuangbianAdapterRemain, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_NAISHUIJIE:
                    clickItem(CategoryUtils.MaxNaiShuiJieYears, type, position, naishuijieAdapter, naishuijieAdapterRemain, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_ZURAN:
                    clickItem(CategoryUtils.DingZuoZuRanStandard, type, position, zuranAdapter, zuranAdapterRemain, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_HUANBAO:
                    clickItem(CategoryUtils.HuanBaoYaoQiu, type, position, huanbaoAdapter, huanbaoAdapterRemain, innerHolder.isRemain());
                    break;
                default:
                    break;
            }
        }else{

            // Same dispatch with the two adapters swapped, so the second-grid adapter, which owns
            // the tapped cell, comes first.
            switch (type){
                case PROPERTY_TYPE_MATERIAL:
                    clickItem(CategoryUtils.materialCustomizationCategory, type, position, materialAdapterRemain, materialAdapter, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_USE:
                    clickItem(CategoryUtils.usageCustomizationCategory, type, position, useAdapterRemain, useAdapter, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_TEXTURE:
                    clickItem(CategoryUtils.textureCategory, type, position, textureAdapterRemain, textureAdapter, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_SPECIAL:
                    clickItem(CategoryUtils.specialEffectCustomizationCategory, type, position, specialAdapterRemain, specialAdapter, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_GANCA:
                    clickItem(CategoryUtils.MaxGanCaSeLaoDuLevelCategory, type, position,  gancaAdapterRemain, gancaAdapter, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_SHICA:
                    clickItem(CategoryUtils.MaxShiCaSeLaoDuLevelCategory, type, position, shicaAdapterRemain, shicaAdapter, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_NAIHUANBIAN:
                    clickItem(CategoryUtils.MaxNaiHuangBianLevelCategory, type, position, naihuangbianAdapterRemain, naihuangbianAdapter, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_NAISHUIJIE:
                    clickItem(CategoryUtils.MaxNaiShuiJieYears, type, position, naishuijieAdapterRemain, naishuijieAdapter, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_ZURAN:
                    clickItem(CategoryUtils.DingZuoZuRanStandard, type, position, zuranAdapterRemain, zuranAdapter, innerHolder.isRemain());
                    break;
                case PROPERTY_TYPE_HUANBAO:
                    clickItem(CategoryUtils.HuanBaoYaoQiu, type, position, huanbaoAdapterRemain, huanbaoAdapter, innerHolder.isRemain());
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Toggles one option in the selection. An option found by isContainsValue is unflagged and
     * removed by key from its group list and from headCategoryInfoList. Any other option is
     * flagged and appended to both, and its group list is created on first use. Both grids are
     * repainted because they draw the same CategoryInfo objects.
     */
    private void clickItem(List<CategoryInfo> dataList, Integer type, int position, LeatherPropertyAdapter adapter, LeatherPropertyAdapter dataAdapter1, boolean isRemain){
        CategoryInfo info = dataList.get(position);
        // Second-grid positions start at option 12; for example position 2 there means dataList
        // index 14.
        if(isRemain){
            info = dataList.get(position + 12);
        }
        boolean isSelect = isContainsValue(info, type);
        if(isSelect){       //删除
            info.setIsSelect(false);
            // Only the first entry with a matching key is removed; breaking right after remove
            // keeps the loop from running on the shifted list.
            List<CategoryInfo> materialList = categoryInfoMap.get(type);
            if(materialList != null){
                for(int i = 0; i < materialList.size(); i++){
                    if(info.getKeys() == materialList.get(i).getKeys()){
                        materialList.remove(i);
                        break;
                    }
                }
            }
            // Locates the first head-list entry with the same key, then removes it by index.
            int headindex = 0;
            for(int i = 0; i < headCategoryInfoList.size(); i++){
                CategoryInfo categoryInfo = headCategoryInfoList.get(i);
                if(categoryInfo.getKeys() == info.getKeys()){
                    headindex = i;
                    break;
                }
            }
            headCategoryInfoList.remove(headindex);
        }else {     //加入
            info.setIsSelect(true);
            // A present key may still map to a null list; then the option is added only to
            // headCategoryInfoList.
            if(categoryInfoMap.containsKey(type)){
                List<CategoryInfo> materialList = categoryInfoMap.get(type);
                // These types allow a single selection: drop the previous one first
                if ((type == PROPERTY_TYPE_GANCA || type == PROPERTY_TYPE_SHICA || type == PROPERTY_TYPE_NAIHUANBIAN || type == PROPERTY_TYPE_NAISHUIJIE) && materialList != null) {
                    for (CategoryInfo categoryInfo : materialList) {
                        // Walking backwards lets remove(j) run without skipping the next entry,
                        // and drops every head entry with that key.
                        for (int j = headCategoryInfoList.size()-1 ; j >=0; j--) {
                            if (categoryInfo.getKeys() == headCategoryInfoList.get(j).getKeys()) {
                                headCategoryInfoList.remove(j);
                            }
                        }
                        // The earlier choice's flag is cleared in the shared option list so its
                        // cell repaints as unselected.
                        if (!CommonUtil.isEmptyList(dataList)) {
                            for (int j = 0; j < dataList.size(); j++) {
                                if (categoryInfo.getKeys() == dataList.get(j).getKeys()) {
                                    dataList.get(j).setIsSelect(false);
                                    break;
                                }
                            }
                        }
                    }
                    // Empties the group list so the add below leaves exactly one choice. Example:
                    // with option A chosen, tapping B removes A from the head list, unflags A,
                    // clears the group list, then adds B to both.
                    materialList.clear();

                }

                if(materialList != null){
                    materialList.add(info);
                }
                headCategoryInfoList.add(info);
            }else {
                headCategoryInfoList.add(info);
                List<CategoryInfo> materialList = new ArrayList<>();
                materialList.add(info);
                categoryInfoMap.put(type, materialList);
            }
        }
        // The first adapter belongs to the tapped grid; the second may be null when that group's
        // other grid was never built.
        adapter.notifyDataSetChanged();
        if(dataAdapter1 != null){
            dataAdapter1.notifyDataSetChanged();
        }
    }

    /**
     * True when the group list for type holds an entry with the same getKeys() as info; a missing
     * or empty list gives false.
     */
    private boolean isContainsValue(CategoryInfo info, int type){
        List<CategoryInfo> materialList = categoryInfoMap.get(type);
        boolean isSelect = false;
        if(!CommonUtil.isEmptyList(materialList)){
            for(CategoryInfo category: materialList){
                if(category.getKeys() == info.getKeys()){
                    isSelect = true;
                    break;
                }
            }
        }
        return isSelect;
    }

    /**
     * Reset button: empties both selection structures, which are the caller's own objects. It then
     * collapses every second grid, clears every option flag and repaints the main grids. Finally
     * it returns every toggle image to the more icon with its expanded flag false.
     */
    @OnClick(R.id.pp_layout_reset)
    public void resetFragment(){
        // Both are cleared in place, so the caller's map and list become empty too.
        headCategoryInfoList.clear();
        categoryInfoMap.clear();
        // Nulling each second-grid adapter makes the next expand build a fresh one from the
        // current list.
        materialAdapterRemain = null;
        recycler_view_material_remain.setVisibility(View.GONE);
        useAdapterRemain = null;
        recycler_view_use_remain.setVisibility(View.GONE);
        gancaAdapterRemain = null;
        recycler_view_ganca_remain.setVisibility(View.GONE);
        shicaAdapterRemain = null;
        recycler_view_shica_remain.setVisibility(View.GONE);
        naihuangbianAdapterRemain = null;
        recycler_view_naihuangbian_remain.setVisibility(View.GONE);
        textureAdapterRemain = null;
        recycler_view_texture_remain.setVisibility(View.GONE);
        specialAdapterRemain = null;
        recycler_view_special_remain.setVisibility(View.GONE);
        naishuijieAdapterRemain = null;
        recycler_view_naishuijie_remain.setVisibility(View.GONE);
        zuranAdapterRemain = null;
        recycler_view_zuran_remain.setVisibility(View.GONE);
        huanbaoAdapterRemain = null;
        recycler_view_huanbao_remain.setVisibility(View.GONE);

        // The second-grid adapters were set to null just above, so these calls only clear each
        // shared option list's flags.
        uncheckResycleView(materialAdapterRemain, CategoryUtils.materialCustomizationCategory, true);
        uncheckResycleView(useAdapterRemain, CategoryUtils.usageCustomizationCategory, true);
        uncheckResycleView(gancaAdapterRemain, CategoryUtils.MaxGanCaSeLaoDuLevelCategory, true);
        uncheckResycleView(shicaAdapterRemain, CategoryUtils.MaxShiCaSeLaoDuLevelCategory, true);
        uncheckResycleView(naihuangbianAdapterRemain, CategoryUtils.MaxNaiHuangBianLevelCategory, true);
        uncheckResycleView(textureAdapterRemain, CategoryUtils.textureCategory, true);
        uncheckResycleView(specialAdapterRemain, CategoryUtils.specialEffectCustomizationCategory, true);
        uncheckResycleView(naishuijieAdapterRemain, CategoryUtils.MaxNaiShuiJieYears, true);
        uncheckResycleView(zuranAdapterRemain, CategoryUtils.DingZuoZuRanStandard, true);
        uncheckResycleView(huanbaoAdapterRemain, CategoryUtils.HuanBaoYaoQiu, true);
        // Clears the flags and hands each existing main adapter its first 12 options, then
        // repaints it. Adapters never created are skipped.
        uncheckResycleView(materialAdapter, CategoryUtils.materialCustomizationCategory, false);
        uncheckResycleView(useAdapter, CategoryUtils.usageCustomizationCategory, false);
        uncheckResycleView(gancaAdapter, CategoryUtils.MaxGanCaSeLaoDuLevelCategory, false);
        uncheckResycleView(shicaAdapter, CategoryUtils.MaxShiCaSeLaoDuLevelCategory, false);
        uncheckResycleView(naihuangbianAdapter, CategoryUtils.MaxNaiHuangBianLevelCategory, false);
        uncheckResycleView(textureAdapter, CategoryUtils.textureCategory, false);
        uncheckResycleView(specialAdapter, CategoryUtils.specialEffectCustomizationCategory, false);
        uncheckResycleView(naishuijieAdapter, CategoryUtils.MaxNaiShuiJieYears, false);
        uncheckResycleView(zuranAdapter, CategoryUtils.DingZuoZuRanStandard, false);
        uncheckResycleView(huanbaoAdapter, CategoryUtils.HuanBaoYaoQiu, false);

        // Images and flags return to the collapsed state so the next tap expands rather than
        // hides.
        leatherMaterialImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherUselImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherGancaImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherShicaImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherNaihuangbianImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherTextureImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherSpecialImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherNaishuijieImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherZuranImg.setImageResource(R.drawable.shaixuan_list_more);
        leatherHuanbaoImg.setImageResource(R.drawable.shaixuan_list_more);
        isMaterialResycleShowing = false;
        isUseResycleShowing = false;
        isGancaResycleShowing = false;
        isShicaResycleShowing = false;
        isNaihuangbianResycleShowing = false;
        isTextureResycleShowing = false;
        isSpecialResycleShowing = false;
        isNaishuijieResycleShowing = false;
        isZuranResycleShowing = false;
        isHuanbaoResycleShowing = false;

    }

    /**
     * Done button: forwards the click to the listener from setListener, if one is set. The
     * selection stays in categoryInfoMap and headCategoryInfoList for whoever holds them.
     */
    @OnClick(R.id.pp_sf_class_done)
    public void done(View viewHolder){
        if(listener != null){
            listener.onClick(viewHolder);
        }
    }


    /**
     * Clears isSelect on every option of one group. If the adapter exists, it then gives the
     * adapter a fresh subList of the options its grid covers and repaints it.
     */
    private void uncheckResycleView(LeatherPropertyAdapter adapter, List<CategoryInfo> categoryInfoList, boolean isRemain){
        for(CategoryInfo info: categoryInfoList){
            info.setIsSelect(false);
        }

        if(adapter!=null){
            if(isRemain){
                // Second-grid view: indexes 12 to the end, matching setRemainRecycleView.
                adapter.setmDataList(categoryInfoList.subList(12, categoryInfoList.size()));
            }else{
                // Main-grid view with the same 12 cutoff as setRecycleView, so positions still
                // line up with the index math in clickItem.
                adapter.setmDataList(categoryInfoList.size() > 12 ? categoryInfoList.subList(0, 12) : categoryInfoList);
            }
            adapter.notifyDataSetChanged();
        }
    }

}
