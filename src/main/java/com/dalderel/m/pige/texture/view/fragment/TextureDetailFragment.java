/*
 * Shows one texture listing inside a pager page: its image, category and craft, the publishing
 * shop, the collect star and the exhibition halls it appears in. onCreateView reads the texture
 * key and hall id from the arguments and asks TextureDetailController for the detail. initViews
 * then fills the page from the public textureInfo field, which this fragment reads but never
 * assigns. When the publisher's level is Manufacturer, initViews also requests the shop's
 * customization parameters; only that request's onFinish, and only for a viewer who is the
 * publisher, starts loading hall visit records. The later steps adjust bottom margins around the
 * footer bar. Every callback first checks getView(), so answers that arrive after onDestroyView
 * change nothing.
 */
package com.dalderel.m.pige.texture.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.loopj.android.http.RequestParams;
import com.peldadex.v2.util.PermissionUtil;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.GalleryActivity;
import com.dalderel.m.pige.common.customView.ShareAlphaFragment;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.TextureUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.UserCustomizationParamInfo;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.texture.controller.TextureDetailController;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.webview.view.BBSWebViewActivity;
import com.dalderel.m.pige.zhanTing.adapter.TextureDetailZhanTingListAdapter;
import com.dalderel.m.pige.zhanTing.adapter.TextureDetailZhanTingVisitRecordAdapter;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;
import com.dalderel.m.pige.zhanTing.model.ZhanTingInfo;
import com.dalderel.m.pige.zhanTing.view.activity.OneProVisitListActivity;
import com.dalderel.m.pige.zhanTing.view.activity.OneUserZTVisitListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the item-click listener for both hall adapters; onItemClick tells them apart by the
 * type of the view holder.
 */
public class TextureDetailFragment extends PPBaseFragment implements ItemClickProxy {

    @BindView(R.id.shop_detail_layout)
    View shopDetailLayout;
    @BindView(R.id.circle_img_shop_logo)
    CircleImageView circleImgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.network_img_texture)
    NetworkImageView netWorkImgTexture;
    @BindView(R.id.texture_category_detail)
    TextView tvTextureCategory;
    @BindView(R.id.texture_category_layout)
    LinearLayout llTextureCategory;
    @BindView(R.id.craft_and_material_detail)
    TextView tvTextureCraft;
    @BindView(R.id.craft_and_material_layout)
    LinearLayout llTextureCraft;
    @BindView(R.id.texture_name_detail)
    TextView tvTextureName;
    @BindView(R.id.collect_img)
    ImageView collect_img;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.actionBaoJia)
    View baojiaView;    //先隐藏
    @BindView(R.id.icon_user_id)
    ImageView iconUserType;
    @BindView(R.id.icon_auth)
    ImageView iconAuth;
    @BindView(R.id.aVLoadingIndicatorView)
    public AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.ll_qiding_count)
    View llQidingCount;
    @BindView(R.id.tv_qiding_count)
    TextView tvQidingCount;
    @BindView(R.id.ll_breadth)
    View llBreadth;
    @BindView(R.id.tv_breadth)
    TextView tvBreadth;
    @BindView(R.id.ll_boli)
    View llBoli;
    @BindView(R.id.tv_boli)
    TextView tvBoli;
    @BindView(R.id.ll_quzhe)
    View llQuzhe;
    @BindView(R.id.tv_quzhe)
    TextView tvQuzhe;
    @BindView(R.id.ll_selaodu)
    View llSelaodu;
    @BindView(R.id.tv_selaodu)
    TextView tvSelaodu;
    @BindView(R.id.ll_naihuangbian)
    View llNaihuangbian;
    @BindView(R.id.tv_naihuangbian)
    TextView tvNaihuangbian;
    @BindView(R.id.ll_naishuijie)
    View llNaishuijie;
    @BindView(R.id.tv_naishuijie)
    TextView tvNaishuijie;
    @BindView(R.id.ll_zuran)
    View llZuran;
    @BindView(R.id.tv_zuran)
    TextView tvZuran;
    @BindView(R.id.ll_huanbaoyaoqiu)
    View llHuanbaoyaoqiu;
    @BindView(R.id.tv_huanbaoyaoqiu)
    TextView tvHuanbaoyaoqiu;
    @BindView(R.id.ll_special)
    View llSpecial;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.ll_material)
    View llMaterial;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.ll_use)
    View llUse;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.ll_memo)
    View llMemo;
    @BindView(R.id.tv_memo)
    TextView tvMemo;

    @BindView(R.id.ll_customization_info)
    View llCustomizationInfo;
    @BindView(R.id.spe_texture_customization_info)
    View speTextureCustomizationInfo;
    @BindView(R.id.spe_zhanting_info)
    View speZhantingInfo;
    @BindView(R.id.ll_zhanting_info)
    View llZhantingInfo;
    @BindView(R.id.rv_zhanting_info)
    RecyclerView rvZhantingInfo;
    @BindView(R.id.ll_zhanting_vist_info)
    View llZhantingVistInfo;
    @BindView(R.id.rv_zhanting_visit_info)
    RecyclerView rvZhantingVisitInfo;
    @BindView(R.id.footerActionContainer)
    View footerActionContainer;

    /**
     * Null until the customization request succeeds with data; onShare, the margin logic and
     * setupDingzuoViewsWithDatas all branch on it.
     */
    private UserCustomizationParamInfo userCustomizationParamInfo;
    public PPTextureInfo textureInfo;
    /**
     * Read from the "textureDetailInfoKeys" argument; used for the detail request, the
     * visit-record query and the visit list screen.
     */
    private int textureKey;
    /**
     * Read from the "zhanTingId" argument and passed only to the detail request.
     */
    private int zhanTingId;


    /**
     * The bundle should carry the int extras "textureDetailInfoKeys" and "zhanTingId";
     * Bundle.getInt gives 0 for either one when it is absent.
     */
    public static TextureDetailFragment newInstance(Bundle bundle) {
        TextureDetailFragment fragment = new TextureDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order below matters: views must be bound before baojiaView and the lists are
        // touched, and both lists need layout managers before any adapter set in later callbacks
        // can lay out rows.
        View view = inflater.inflate(R.layout.activity_texture_detail_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        baojiaView.setVisibility(View.GONE);
        textureKey = getArguments().getInt("textureDetailInfoKeys");
        zhanTingId = getArguments().getInt("zhanTingId");
        intitalRecycleViewLayout();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Gives each list its own LinearLayoutManager, because a RecyclerView layout manager can be
     * attached to only one RecyclerView at a time.
     */
    private void intitalRecycleViewLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvZhantingInfo.setLayoutManager(layoutManager);
        ViewUtil.setRecyclerViewItemDecoration(rvZhantingInfo);
        LinearLayoutManager llmUserVist = new LinearLayoutManager(getContext());
        llmUserVist.setOrientation(RecyclerView.VERTICAL);
        ViewUtil.setRecyclerViewItemDecoration(rvZhantingVisitInfo);
        rvZhantingVisitInfo.setLayoutManager(llmUserVist);
    }

    private void initData() {
        // Sends the texture key, the logged-in user's key and the hall id; showing the result is
        // left to the controller, which has this fragment as its owner.
        new TextureDetailController(this).selectTextureDetailInfo(textureKey, PPApplication.app().getLoginUser().getKeys(), zhanTingId);
    }

    /**
     * Requests the first page of visit records for this product: page 1, pageNo 10,
     * zhanTingProType 0 and requestDateType 1. It runs only from requestCompanyDingzuoDatas'
     * onFinish when the viewer published the texture.
     */
    private void initialZhanTingUserVisitInfo() {
        RecyclerLoadCtrl vistCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("proId", textureKey);
        params.put("zhanTingProType", 0);
        params.put("requestDateType", 1);
        params.put("page", 1);
        params.put("pageNo", 10);
        vistCtrl.loadingData(params, "/zhanTing/getOneProVisitList", UserVisitInfo.class, new RecyclerLoadCtrl.CompletedListener<UserVisitInfo>() {
            @Override
            public void onListCompleted(List<UserVisitInfo> dataList, Header[] headers, String responseString) {
                if (getView() == null) return;
                // The rest runs only on a successful response; on failure NetUtil.requestSuccess
                // is given the message, and the section keeps its current visibility.
                if (NetUtil.requestSuccess(responseString, "加载用户关注信息失败")) {
                    if (dataList != null && dataList.size() > 0) {
                        // Kept so onItemClick can map a tapped row back to its record, and so the
                        // margin checks can tell whether records were shown.
                        userVisitList = dataList;
                        llZhantingVistInfo.setVisibility(View.VISIBLE);
                        // With records on screen the footer bar is hidden; the empty branch below
                        // shows it again and reserves 60dp under the customization section.
                        footerActionContainer.setVisibility(View.GONE);
                        textureDetailZhanTingVisitRecordAdapter = new TextureDetailZhanTingVisitRecordAdapter(getContext(), dataList);
                        textureDetailZhanTingVisitRecordAdapter.setListener(TextureDetailFragment.this);
                        textureDetailZhanTingVisitRecordAdapter.setIsShowBottom(false);
                        textureDetailZhanTingVisitRecordAdapter.setBottomRefreshable(false);
                        rvZhantingVisitInfo.setAdapter(textureDetailZhanTingVisitRecordAdapter);
                        // Fixes the list height to the row count times dip2px(69), so all rows
                        // show without scrolling inside the page; three records give three times
                        // dip2px(69).
                        rvZhantingVisitInfo.getLayoutParams().height = dataList.size()*SrnUtil.dip2px(69);
                    }else {
                        llZhantingVistInfo.setVisibility(View.GONE);
                        footerActionContainer.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)llCustomizationInfo.getLayoutParams();
                        layoutParams.setMargins(0,0,0, SrnUtil.dip2px(60));
                        llCustomizationInfo.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                // With no records and no customization data, the shop block is the last section,
                // so it gets 10dp on top and 60dp below to clear the footer.
                if (CommonUtil.isEmptyList(userVisitList) && userCustomizationParamInfo == null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shopDetailLayout.getLayoutParams();
                    layoutParams.setMargins(0, SrnUtil.dip2px(10), 0, SrnUtil.dip2px(60));
                    shopDetailLayout.setLayoutParams(layoutParams);
                }
                // With no records but customization data shown, the customization section is last
                // and gets the 60dp bottom margin.
                if (CommonUtil.isEmptyList(userVisitList) && userCustomizationParamInfo != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)llCustomizationInfo.getLayoutParams();
                    layoutParams.setMargins(0,0,0, SrnUtil.dip2px(60));
                    llCustomizationInfo.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Package-visible and null until a non-empty page of records arrives; CommonUtil.isEmptyList
     * is used on it in the margin checks.
     */
    List<UserVisitInfo> userVisitList;
    private TextureDetailZhanTingVisitRecordAdapter textureDetailZhanTingVisitRecordAdapter;

    /**
     * Public entry point that fills the page once textureInfo is set; it does nothing without a
     * view or while textureInfo is null.
     */
    public void initViews() {
        if (getView() == null) return;
        if (textureInfo != null) {
            setTextureData();
            setShopData();
            // Sets the star from textureInfo's collect id before any tap can change it.
            changedStarStatus();
            setZhanTIngInfo();
            // Only manufacturer publishers have customization data to fetch; for every other level
            // that section keeps its layout default, and visit records are never requested.
            if (textureInfo.getUserLevelAndAuthInfo() != null && textureInfo.getUserLevelAndAuthInfo().getUserLevelId() == CodeBook.UserType.Manufacturer) {
                requestCompanyDingzuoDatas();
            }
            // Viewers see their own listing without the shop block, since linking to their own
            // shop has no use; the same key comparison guards collecting and calling.
            if (PPApplication.app().getLoginUser().getKeys() == textureInfo.getPublishUserId()) {
                shopDetailLayout.setVisibility(View.GONE);
            } else {
                shopDetailLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the customization section and shows each row only when its value is present and
     * positive, or for text fields non-empty; rows are hidden otherwise, so a second call with
     * other data leaves no stale rows.
     */
    private void setupDingzuoViewsWithDatas() {
        if (userCustomizationParamInfo != null) {
            llCustomizationInfo.setVisibility(View.VISIBLE);
            speTextureCustomizationInfo.setVisibility(View.VISIBLE);
            if (userCustomizationParamInfo.getQiDingCount() != null && userCustomizationParamInfo.getQiDingCount() > 0) {
                llQidingCount.setVisibility(View.VISIBLE);
                TextureUtils.setQidingView(tvQidingCount, userCustomizationParamInfo);
            } else {
                llQidingCount.setVisibility(View.GONE);
            }
            if (userCustomizationParamInfo.getMaxBreadth() != null && BigDecimalUtils.compare(userCustomizationParamInfo.getMaxBreadth(), BigDecimal.ZERO) > 0) {
                llBreadth.setVisibility(View.VISIBLE);
                TextureUtils.setBreadthView(tvBreadth, userCustomizationParamInfo);
            } else {
                llBreadth.setVisibility(View.GONE);
            }
            if (userCustomizationParamInfo.getMaxBoliStrenth() != null && BigDecimalUtils.compare(userCustomizationParamInfo.getMaxBoliStrenth(), BigDecimal.ZERO) > 0) {
                llBoli.setVisibility(View.VISIBLE);
                TextureUtils.setBoliView(tvBoli, userCustomizationParamInfo);
            } else {
                llBoli.setVisibility(View.GONE);
            }
            // The bending row shows when either the normal or the low bend count is above zero;
            // for example normal 0 and low 5 still shows it.
            if ((userCustomizationParamInfo.getMaxNormalQuZheCount() != null && userCustomizationParamInfo.getMaxNormalQuZheCount() > 0) ||
                    (userCustomizationParamInfo.getMaxLowQuZheCount() != null && userCustomizationParamInfo.getMaxLowQuZheCount() > 0)) {
                llQuzhe.setVisibility(View.VISIBLE);
                TextureUtils.setQuzheView(tvQuzhe, userCustomizationParamInfo);
            } else {
                llQuzhe.setVisibility(View.GONE);
            }
            // Inverted test: the colour-fastness row is hidden only when both the dry and the wet
            // level are zero or less, and shown if either is positive.
            if (BigDecimalUtils.compare(userCustomizationParamInfo.getMaxGanCaSeLaoDuLevel(), BigDecimal.ZERO) <= 0 && BigDecimalUtils.compare(userCustomizationParamInfo.getMaxShiCaSeLaoDuLevel(), BigDecimal.ZERO) <= 0) {
                llSelaodu.setVisibility(View.GONE);
            } else {
                llSelaodu.setVisibility(View.VISIBLE);
                TextureUtils.setSelaoduView(tvSelaodu, userCustomizationParamInfo);
            }
            if (BigDecimalUtils.compare(userCustomizationParamInfo.getMaxNaiHuangBianLevel(), BigDecimal.ZERO) > 0) {
                llNaihuangbian.setVisibility(View.VISIBLE);
                TextureUtils.setNaihuangbianView(tvNaihuangbian, userCustomizationParamInfo);
            } else {
                llNaihuangbian.setVisibility(View.GONE);
            }
            if (BigDecimalUtils.compare(userCustomizationParamInfo.getMaxNaiShuiJieYears(), BigDecimal.ZERO) > 0) {
                llNaishuijie.setVisibility(View.VISIBLE);
                TextureUtils.setNaishuijieView(tvNaishuijie, userCustomizationParamInfo);
            } else {
                llNaishuijie.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getDingZuoZuRanStandard())) {
                llZuran.setVisibility(View.VISIBLE);
                TextureUtils.setZuranView(tvZuran, userCustomizationParamInfo);
            } else {
                llZuran.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getHuanBaoYaoQiu())) {
                llHuanbaoyaoqiu.setVisibility(View.VISIBLE);
                TextureUtils.setHuanbaoView(tvHuanbaoyaoqiu, userCustomizationParamInfo);
            } else {
                llHuanbaoyaoqiu.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getSpecialIds())) {
                llSpecial.setVisibility(View.VISIBLE);
                TextureUtils.setSpecialView(tvSpecial, userCustomizationParamInfo);
            } else {
                llSpecial.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getMaterialIds())) {
                llMaterial.setVisibility(View.VISIBLE);
                TextureUtils.setMaterialView(tvMaterial, userCustomizationParamInfo);
            } else {
                llMaterial.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getUseIds())) {
                llUse.setVisibility(View.VISIBLE);
                TextureUtils.setUseView(tvUse, userCustomizationParamInfo);
            } else {
                llUse.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getMemo())) {
                llMemo.setVisibility(View.VISIBLE);
                TextureUtils.setMemoView(tvMemo, userCustomizationParamInfo);
            } else {
                llMemo.setVisibility(View.GONE);
            }
        } else {
            llCustomizationInfo.setVisibility(View.GONE);
            speTextureCustomizationInfo.setVisibility(View.GONE);
        }
    }

    private void requestCompanyDingzuoDatas() {
        // The indicator is shown here and hidden again in onFinish, so it clears even when the
        // success branch below is skipped.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        RecyclerLoadCtrl myCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        // The shop is looked up by the publisher's user key, not by the viewer's.
        params.put("userKey", textureInfo.getPublishUserId());
        myCtrl.loadingSingleData(params, "/user/selectShopCustomizationInfo", UserCustomizationParamInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<UserCustomizationParamInfo>() {
            @Override
            public void onSingleCompleted(UserCustomizationParamInfo singleData, Header[] headers, String responseString) {
                if (getView() == null) return;
                // Only a successful response replaces userCustomizationParamInfo; a null result
                // leaves the section as laid out and the later margin checks treat it as absent.
                if (NetUtil.requestSuccess(responseString, "加载企业订做信息失败，请稍候重试")) {
                    userCustomizationParamInfo = singleData;
                    if (userCustomizationParamInfo != null) {
                        setupDingzuoViewsWithDatas();
                    }
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                // the publisher sees the visit records of the exhibition halls
                if (PPApplication.app().getLoginUser().getKeys() == textureInfo.getPublishUserId()) {
                    speZhantingInfo.setVisibility(View.VISIBLE);
                    initialZhanTingUserVisitInfo();
                } else {
                    // Same margin rules as the visit-record onFinish, applied here because
                    // non-publishers never load records and userVisitList stays null.
                    if (CommonUtil.isEmptyList(userVisitList) && userCustomizationParamInfo == null) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shopDetailLayout.getLayoutParams();
                        layoutParams.setMargins(0, SrnUtil.dip2px(10), 0, SrnUtil.dip2px(60));
                        shopDetailLayout.setLayoutParams(layoutParams);
                    }
                    if (CommonUtil.isEmptyList(userVisitList) && userCustomizationParamInfo != null) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)llCustomizationInfo.getLayoutParams();
                        layoutParams.setMargins(0,0,0, SrnUtil.dip2px(60));
                        llCustomizationInfo.setLayoutParams(layoutParams);
                    }
                    // Non-publishers never see the visit-record area or its separator.
                    speZhantingInfo.setVisibility(View.GONE);
                    llZhantingVistInfo.setVisibility(View.GONE);
                }
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    private void setZhanTIngInfo() {
        // The hall list gets an adapter only when textureInfo has halls; otherwise the whole hall
        // section is hidden.
        if (!CommonUtil.isEmptyList(textureInfo.getZhanTingInfoList())) {
            TextureDetailZhanTingListAdapter zhanTingListAdapter = new TextureDetailZhanTingListAdapter(getContext(), textureInfo.getZhanTingInfoList());
            zhanTingListAdapter.setIsShowBottom(false);
            zhanTingListAdapter.setBottomRefreshable(false);
            zhanTingListAdapter.setListener(this);
            // The list height is fixed before the adapter is attached so the first layout already
            // uses it.
            resetzhanTingInfoH();
            rvZhantingInfo.setAdapter(zhanTingListAdapter);
        }else {
            llZhantingInfo.setVisibility(View.GONE);
        }
    }

    private void resetzhanTingInfoH() {
        // Sizes the list to fit every hall row; four halls give four times dip2px(50).
        rvZhantingInfo.getLayoutParams().height = textureInfo.getZhanTingInfoList().size()*SrnUtil.dip2px(50);
    }

    private void setShopData() {
        tvShopName.setText(textureInfo.getPublishUserName());
        setUserTypeAndAuth();
        loadShopLogo();
    }

    /**
     * Picks the type icon for the three known user levels; any other level id leaves the icon as
     * it is. The authenticated badge shows only for AUTHSTATUS_SUCCESS.
     */
    private void setUserTypeAndAuth() {
        UserLevelAndAuthInfo userLevelAndAuthInfo = textureInfo.getUserLevelAndAuthInfo();
        if (userLevelAndAuthInfo != null) {
            switch (userLevelAndAuthInfo.getUserLevelId()) {
                case CodeBook.UserType.Buyer:
                    iconUserType.setImageResource(R.drawable.icon_buyer);
                    break;
                case CodeBook.UserType.Vendor:
                    iconUserType.setImageResource(R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer:
                    iconUserType.setImageResource(R.drawable.icon_manufacture);
                    break;
            }
            if (userLevelAndAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                iconAuth.setVisibility(View.VISIBLE);
            } else {
                iconAuth.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the small image variant of the publisher's logo; an empty logo leaves the view's
     * default image.
     */
    private void loadShopLogo() {
        if (!TextUtils.isEmpty(textureInfo.getPublishUserLogo())) {
            VolleyHelper.setUserHeadNetworkImage(circleImgShopLogo, QNImageUtils.getQNSmallImg(textureInfo.getPublishUserLogo()));
        }
    }


    /**
     * Fills the name, category and craft lines, then hides the category or craft row when its text
     * ends up empty.
     */
    private void setTextureData() {
        loadTextureImage();
        tvTextureName.setText(textureInfo.getTextureCode());
        tvTextureCategory.setText(getCategoryName(CategoryUtils.get(textureInfo.getTextureId()), textureInfo));
        tvTextureCraft.setText(CategoryUtils.getTechnics(textureInfo.getTechnicsId()).getCategoryName());
        // For technics id 1 the texture's area name is appended in parentheses, e.g.
        // "Craft(Area)". If the area list is not cached yet it is fetched first and the text is
        // added in onSuccess.
        if (textureInfo.getTechnicsId() == 1) {
            if (CommonUtil.isEmptyList(CategoryUtils.textureAreaCategory)) {
                CategoryUtils.getTextureAreaList(new CategoryUtils.ITextureArea() {
                    @Override
                    public void onSuccess() {
                        // This callback may arrive after the page was destroyed, hence the view
                        // check before touching tvTextureCraft.
                        if (getView() == null) return;
                        String textureArea = CategoryUtils.getTextureAreaCategory(textureInfo.getTextureCountryId()).getCategoryName();
                        if (!TextUtils.isEmpty(textureArea)) {
                            tvTextureCraft.setText(tvTextureCraft.getText().toString() + "(" + textureArea + ")");
                        }
                    }

                    @Override
                    public void onFailure() {
                        MsgUtil.toast("获取纹路产地失败，请稍后重试");
                    }
                });
            } else {
                String textureArea = CategoryUtils.getTextureAreaCategory(textureInfo.getTextureCountryId()).getCategoryName();
                if (!TextUtils.isEmpty(textureArea)) {
                    tvTextureCraft.setText(tvTextureCraft.getText().toString() + "(" + textureArea + ")");
                }
            }
        }
        if (TextUtils.isEmpty(tvTextureCategory.getText().toString())) {
            llTextureCategory.setVisibility(View.GONE);
        }
        // This runs right away, before any area fetch returns, so it only sees the craft name
        // itself; a later append never hides or shows the row.
        if (TextUtils.isEmpty(tvTextureCraft.getText().toString())) {
            llTextureCraft.setVisibility(View.GONE);
        }
    }

    private void loadTextureImage() {
        // Sizes the image as a square whose side is SrnUtil.getSrcWidth().
        netWorkImgTexture.getLayoutParams().height = SrnUtil.getSrcWidth();
        netWorkImgTexture.getLayoutParams().width = SrnUtil.getSrcWidth();
        netWorkImgTexture.setDefaultImageResId(R.drawable.loading_big);
        netWorkImgTexture.setErrorImageResId(R.drawable.load_error_big);
        // The big image variant is requested only when a show image is set; the default and error
        // resources are set on the view beforehand either way.
        if (!TextUtils.isEmpty(textureInfo.getShowImg())) {
            VolleyHelper.setNetworkImageWithDefaultId(netWorkImgTexture, QNImageUtils.getQNBigImg(textureInfo.getShowImg()), R.drawable.loading_big, R.drawable.load_error_big);
        }
    }

    /**
     * Looks up the category again by the key of the one passed in, and returns "" when either
     * lookup fails. For keys 270 and 293 the texture's own fill text, if non-empty, replaces the
     * category name.
     */
    private String getCategoryName(CategoryInfo categoryInfo, PPTextureInfo pPTextureInfo) {
        if (categoryInfo == null) {
            return "";
        }
        CategoryInfo mCategoryInfo = CategoryUtils.get(categoryInfo.getKeys());
        if (mCategoryInfo == null) {
            return "";
        }
        if (mCategoryInfo.getKeys() == 270) {
            if (TextUtils.isEmpty(pPTextureInfo.getFillTexture())) {
                return StringUtils.toStr(mCategoryInfo.getCategoryName());
            } else {
                return StringUtils.toStr(pPTextureInfo.getFillTexture());
            }
        } else if (mCategoryInfo.getKeys() == 293) {
            if (TextUtils.isEmpty(pPTextureInfo.getFillTechnics())) {
                return StringUtils.toStr(mCategoryInfo.getCategoryName());
            } else {
                return StringUtils.toStr(pPTextureInfo.getFillTechnics());
            }
        } else {
            return StringUtils.toStr(mCategoryInfo.getCategoryName());
        }
    }

    @OnClick({
            R.id.pp_ab_back,
            R.id.btn_goto_shop,
            R.id.collect_img,
            R.id.network_img_texture,
            R.id.rl_footer_phone,
            R.id.ll_zhanting_vist_info
    })
    public void onTextureEachClick(View v) {
        // Back is handled before the data check, so the user can leave while the detail is still
        // loading.
        if (v.getId() == R.id.pp_ab_back) {
            goBack();
            return;
        }
        // Every other action needs textureInfo, so taps before the detail arrives only show a
        // toast.
        if (textureInfo == null) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }

        // Clicks on the visit-record section reach the default branch and do nothing here.
        switch (v.getId()) {
            case R.id.collect_img:
                doCollection();
                break;

            case R.id.network_img_texture:
                gotoWatchTexture();
                break;

            case R.id.rl_footer_phone:
                doContactShop();
                break;

            case R.id.btn_goto_shop:
                gotoShopDetailActivity();
                break;

            default:
                break;
        }
    }

    private void goBack() {
        getActivity().finish();
    }

    /**
     * Opens the gallery with a one-item list holding the raw show image and starts at index 0.
     */
    private void gotoWatchTexture() {
        ArrayList<String> showImgList = new ArrayList<>();
        showImgList.add(textureInfo.getShowImg());
        Intent intent = new Intent(getActivity(), GalleryActivity.class);
        intent.putStringArrayListExtra("PP_Image_List", showImgList);
        intent.putExtra("PP_Image_Current", 0);
        startActivity(intent);
    }

    /**
     * Returns early for tourists or for the publisher; executeCollection repeats both checks
     * before it sends anything.
     */
    private void doCollection() {
        if (!CommonUtil.checkTouristLogin(this))
            return;

        if (PPApplication.app().getLoginUser().getKeys() == textureInfo.getPublishUserId()) {
            MsgUtil.toast("这是您自已的纹路哟");
            return;
        }
        // Sets the star from the collect id as it is now, before the request goes out.
        changedStarStatus();
        executeCollection();
    }

    private void changedStarStatus() {
        // A non-zero collect id means this user has already collected the texture; that id is what
        // deleteCollect removes.
        if (textureInfo.getUserCollectId() != 0) {
            setCollectStar(true);
        } else {
            setCollectStar(false);
        }
    }

    /**
     * Public and guarded by getView(), so a result that arrives late after the view is destroyed
     * does nothing.
     */
    public void setCollectStar(boolean isCollected) {
        if (getView() == null) return;
        if (isCollected) {
            collect_img.setImageResource(R.drawable.icon_shoucang2);
            tvCollection.setText("已收藏");
        } else {
            collect_img.setImageResource(R.drawable.icon_shoucang1);
            tvCollection.setText("收藏");
        }
    }

    private void executeCollection() {
        if (!CommonUtil.checkTouristLogin(this))
            return;
        if (PPApplication.app().getLoginUser().getKeys() == textureInfo.getPublishUserId()) {
            MsgUtil.toast("您不需要收藏自己的纹路");
            return;
        }
        TextureDetailController controller = new TextureDetailController(this);
        // Toggles: with a collect id it deletes that record, otherwise it adds one for the texture
        // key.
        if (textureInfo.getUserCollectId() != 0) {
            controller.deleteCollect(textureInfo.getUserCollectId());
        } else {
            controller.addCollect(textureInfo.getKeys());
        }
        // Sets both preference flags to true after any toggle request is sent, whatever its
        // outcome.
        PrefUtil.write("updateUserTexture", true);
        PrefUtil.write("updateUserCollectionAttention", true);
    }

    private void gotoChatActivity() {

    }

    private void gotoShopDetailActivity() {
        Intent intent = new Intent(getActivity(), ShopDetailInfoActivity.class);
        // The publisher's user id goes under the extra key "0".
        intent.putExtra("0", textureInfo.getPublishUserId());
        startActivity(intent);
    }

    /**
     * Tourists and the publisher are stopped before the call permission is requested.
     */
    private void doContactShop() {
        if (!CommonUtil.checkTouristLogin(this))
            return;
        if (PPApplication.app().getLoginUser().getKeys() == textureInfo.getPublishUserId()) {
            MsgUtil.toast("这是您自已的纹路哟");
            return;
        }
        checkPhonePermissions();
    }

    private void checkPhonePermissions() {
        // The host activity must be a PPTextureDetailActivity, or the cast fails; permission
        // request code 3, and doPhone runs as the callback.
        PermissionUtil.requestPermission((PPTextureDetailActivity) getActivity(), "android.permission.CALL_PHONE",
                getString(R.string.permission_denied_make_call), 3, this::doPhone);
    }

    /**
     * Public so the permission callback can reach it; it dials the publisher's telephone number
     * from textureInfo.
     */
    public void doPhone() {
        String phoneNo = textureInfo.getPublishUserTelePhone();
        CommonUtil.doPhone(getContext(), phoneNo);
    }

    /**
     * Unbinds the views. An answer that arrives after this (the pager has moved this page away)
     * finds getView() null and returns at once from initViews, setCollectStar and the request
     * callbacks, so it changes nothing on the page.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_share_fixed)
    public void onShare() {
        // Sharing needs the loaded detail, as with the other actions.
        if (textureInfo == null) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(ShareAlphaFragment.SHARE_TYPE, NetConst.M_SHOP_TEXTURE);
        String url = NetUtil.getMShopUrl(NetConst.M_SHOP_TEXTURE, textureInfo.getKeys(), "");
        bundle.putString(ShareAlphaFragment.SHARE_TARGET_URL, url);
        if (!TextUtils.isEmpty(textureInfo.getShowImg())) {
            bundle.putString(ShareAlphaFragment.SHARE_IMAGE_URL, QNImageUtils.getQNSmallImg(textureInfo.getShowImg()));
        }
        // Builds the share text in up to three clauses: category (when textureId is above 0), uses
        // (when the customization data lists use ids), then publisher. The publisher clause gets a
        // leading comma only when an earlier clause exists.
        String atStr = "";
        if (textureInfo.getTextureId() > 0) {
            atStr = "该纹路为" + getCategoryName(CategoryUtils.get(textureInfo.getTextureId()), textureInfo);
        }
        // Use ids come only from the customization data, so a non-manufacturer listing never gets
        // the uses clause.
        if (userCustomizationParamInfo != null && !TextUtils.isEmpty(userCustomizationParamInfo.getUseIds())) {
            atStr += ",适用于" + CommonUtil.getCategoryNamesByIds(userCustomizationParamInfo.getUseIds(), "、");
        }
        if (TextUtils.isEmpty(atStr)) {
            atStr += "由" + textureInfo.getPublishUserName() + "提供！点击查看纹路详情！";
        } else {
            atStr += ",由" + textureInfo.getPublishUserName() + "提供！点击查看纹路详情！";
        }
        bundle.putString(ShareAlphaFragment.SHARE_CONTENT, atStr);
        bundle.putString(ShareAlphaFragment.SHARE_TITLE, "皮革纹路编号：" + textureInfo.getTextureCode());
        ShareAlphaFragment shareFragment = ShareAlphaFragment.newInstance(bundle);
        // Adds the share fragment on top in R.id.container and puts it on the back stack, so Back
        // closes it instead of the page.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
        ft.add(R.id.container, shareFragment);
        ft.addToBackStack(shareFragment.getClass().getName());
        ft.commit();
    }
    @OnClick(R.id.footerAction)
    public void onLookMore(){
        // Opens the full visit list for this texture, passing textureKey as "textureId".
        Intent intent = new Intent(getContext(), OneProVisitListActivity.class);
        intent.putExtra("textureId",textureKey);
        getContext().startActivity(intent);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // Hall rows open that hall's web page, built from its keys at the tapped position in
        // textureInfo's hall list.
        if (holder instanceof TextureDetailZhanTingListAdapter.InnerViewHolder) {
            Intent intent_web_view = new Intent(getContext(), BBSWebViewActivity.class);
            intent_web_view.putExtra("WebViewActivity_URL", "https://user.texture-market.example:443/app/html/exhibition/exh-"
                    + ((ZhanTingInfo) textureInfo.getZhanTingInfoList().get(position)).getKeys() + ".html");
            startActivity(intent_web_view);
        }else {
            // Any other holder is taken as a visit-record row, indexed into userVisitList, which
            // is set whenever that adapter exists.
            UserVisitInfo userVisitInfo = userVisitList.get(position);
            Intent intentAll = new Intent(getContext(), OneUserZTVisitListActivity.class);
            intentAll.putExtra("zhanTingId",userVisitInfo.getZhanTingId());
            intentAll.putExtra("zhanTingName",userVisitInfo.getZhanTingName());
            intentAll.putExtra("visitUserId",userVisitInfo.getUserId());
            getContext().startActivity(intentAll);
        }
    }
}
