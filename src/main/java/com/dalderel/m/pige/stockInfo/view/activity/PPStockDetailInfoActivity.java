/*
 * Shows the detail page for one stock listing and routes the user to collecting, buying, adding to
 * cart, requesting a colour card, calling the publisher, sharing, or opening the publisher's shop.
 * onCreate reads a PPStockInfo from the intent and asks PPStockDetailInfoCtrl for details by its
 * keys; the controller is expected to call setValueByModel, which stores detailMdl, clears
 * isDataLoading and fills every view through setView. Until then, most click handlers return early
 * with a toast, because they read detailMdl. Bottom-sheet fragments are added into R.id.container
 * on the back stack, and onFragmentInteraction pops them again.
 */
package com.dalderel.m.pige.stockInfo.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.ImageAdapter;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.ShareAlphaFragment;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.ColorCardInfoForBuy;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.view.activity.PPAuthImageExplainActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderActivity;
import com.dalderel.m.pige.publishStock.model.PubStockInfoMdl;
import com.dalderel.m.pige.publishVendor.model.PPProductDetailTypeInfo;
import com.dalderel.m.pige.shopCart.model.CompanyOrderShopCarInfo;
import com.dalderel.m.pige.shopCart.model.OrderShopCarCardInfo;
import com.dalderel.m.pige.shopCart.model.ShopCarProductInfo;
import com.dalderel.m.pige.shopCart.view.activity.ShopCartActivity;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.stockInfo.controller.PPStockDetailInfoCtrl;
import com.dalderel.m.pige.stockInfo.model.PPSDetailInfoModel;
import com.dalderel.m.pige.stockInfo.view.fragment.SInfoDetailSelectProductFrag;
import com.dalderel.m.pige.stockInfo.view.fragment.StockColorListFrag;
import com.dalderel.m.pige.vendorInfo.view.activity.Ask4A4OrColorCardActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

/**
 * Extends PPAndroid6BaseActivity, which supplies unbinder, fm and android6CheckProxy; the phone
 * call path goes through that permission proxy.
 */
public class PPStockDetailInfoActivity extends PPAndroid6BaseActivity {
    /**
     * Intent extra keys used when starting Ask4A4OrColorCardActivity, so that screen must read
     * them under the same names.
     */
    public static final String STOCKINFO = "stockInfo";
    public static final String VENDORORSTOCK = "vendorOrStock";
    @BindView(R.id.colorCardDetailPager)
    ViewPager pager;
    @BindView(R.id.indicator)
    RadioGroup indicator;
    @BindView(R.id.indicator1)
    RadioButton indicator1;
    @BindView(R.id.salePrice)
    TextView salePrice;
    @BindView(R.id.price_unit)
    TextView price_unit;
    @BindView(R.id.oldPrice)
    TextView oldPrice;
    @BindView(R.id.collect_img)
    ImageView collectImg;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.product_title)
    TextView productTitle;
    @BindView(R.id.phoneCall)
    View phoneCall;
    @BindView(R.id.userIconDefault)
    CircleImageView userIconDefault;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.icon_auth)
    ImageView iconAuth;
    @BindView(R.id.icon_user_id)
    ImageView iconUserType;
    @BindView(R.id.txt_description)
    TextView txtDescription;
    @BindView(R.id.suoyang)
    View suoyang;
    @BindView(R.id.leatherContainer)
    LinearLayout leatherContainer;
    @BindView(R.id.txtPinMIng)
    TextView txtPinMIng;
    @BindView(R.id.txtLeatherMaterial)
    TextView txtLeatherMaterial;
    @BindView(R.id.txtLeatherSpecial)
    TextView txtLeatherSpecial;
    @BindView(R.id.txtLeatherTexture)
    TextView txtLeatherTexture;
    @BindView(R.id.txtLeatherUsage)
    TextView txtLeatherUsage;
    @BindView(R.id.txtLeatherThickness)
    TextView txtLeatherThickness;
    @BindView(R.id.txtLeatherBottom)
    TextView txtLeatherBottom;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.buyNow)
    Button buyNow;
    @BindView(R.id.addToShopCart)
    Button addToShopCart;
    @BindView(R.id.rl_bottom_back)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_leather_special_effect)
    RelativeLayout rlSpecialEffect;
    @BindView(R.id.rl_leather_usage)
    RelativeLayout rlUsage;
    @BindView(R.id.rl_pin_ming)
    RelativeLayout rlPinMing;
    @BindView(R.id.rl_leather_material)
    RelativeLayout rlMaterial;
    @BindView(R.id.rl_leather_texture)
    RelativeLayout rlTexture;
    @BindView(R.id.rl_leather_thickness)
    RelativeLayout rlThickness;
    @BindView(R.id.rl_leather_description)
    RelativeLayout rlDescription;
    @BindView(R.id.pp_ab_back)
    ImageButton pp_ab_back;
    @BindView(R.id.pp_ab_car)
    ImageButton pp_ab_car;
    @BindView(R.id.aVLoadingIndicatorView)
    public AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Stays true until setValueByModel gets a model; click handlers return early while it is set
     * because they dereference detailMdl.
     */
    boolean isDataLoading = true;
    /**
     * View ids of the pager's indicator dots, in page order; index i holds the dot for image i, so
     * onPageSelected can check the dot by position.
     */
    private ArrayList<Integer> radioButtonIds;
    /**
     * Colour-card rows the user has picked, set from outside through setSelectedDataList; when
     * non-empty, buyNow skips the selection sheet and goes straight to the order screen.
     */
    private ArrayList<ColorCardInfoForBuy>  selectedDataList;
    /**
     * The listing passed in by the caller; its keys identify the stock in the detail request, the
     * collect call, the share link and the order payload.
     */
    private PPStockInfo stockInfo;
    PPSDetailInfoModel detailMdl;

    public PPSDetailInfoModel getDetailMdl() {
        return detailMdl;
    }

    public ArrayList<ColorCardInfoForBuy> getSelectedDataList() {
        return selectedDataList;
    }

    public void setSelectedDataList(ArrayList<ColorCardInfoForBuy> selectedDataList) {
        this.selectedDataList = selectedDataList;
    }

    /**
     * Filled from the model's product images only on the first setView call, then left as is on
     * later calls.
     */
    ArrayList<String> imageUrlList;//图片链接列表

    public PPStockDetailInfoActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is stored under the PPStockInfo class name, so callers must put it with that
        // same key.
        stockInfo = (PPStockInfo) getIntent().getSerializableExtra(PPStockInfo.class.getName());
        setContentView(R.layout.activity_stock_info_detail);
        // Binding must come before requestData, which immediately shows the bound loading
        // indicator.
        unbinder = ButterKnife.bind(this);
        requestData();
        initAndroid6Check();
    }

    private void initAndroid6Check() {
        // The lambda reads detailMdl when the permission check invokes it, not when it is built,
        // so it can be installed before the model has loaded; the request code is ignored.
        android6CheckProxy = requestCode -> CommonUtil.doPhone(this, detailMdl.getPublisherPhone());
    }

    private void requestData(){
        // The spinner is shown before the request starts; this class never hides it itself.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        new PPStockDetailInfoCtrl(this)
                .requestStockDetailInfo(String.valueOf(stockInfo.getKeys()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    //收藏按钮

    @OnClick({R.id.collect_img, R.id.tv_collection})
    public void onCollectClick(View view) {
        if (isDataLoading){
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        if (CommonUtil.checkTouristLogin(this)){
            if (PPApplication.app().getLoginUser().getKeys() == detailMdl.getPublisher().getKeys()){
                MsgUtil.toast("您不需要收藏自己的产品");
                return;
            }
            PPStockDetailInfoCtrl ctrl = new PPStockDetailInfoCtrl(PPStockDetailInfoActivity.this);
            if (detailMdl.getUserCollectId() != 0){
                ctrl.deleteCollect(detailMdl.getUserCollectId());
            }else{
                if (detailMdl.getShopStatus() == 1){
                    MsgUtil.toast("商品已下架");
                    return;
                }
                ctrl.addCollect(stockInfo.getKeys());
            }
            // The preference flag is written right after the request is sent, whether adding or
            // deleting, without waiting for its result.
            PrefUtil.write("updateUserCollectionAttention", Boolean.TRUE);
        }
    }


    @OnClick({R.id.addToShopCart, R.id.buyNow, R.id.phoneCall, R.id.color_count_layout})
    public void onFooterAction(View view) {
        if (isDataLoading){
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        if (!CommonUtil.checkTouristLogin(this)){
            return;
        }
        switch (view.getId()){
            case R.id.phoneCall:
                if (detailMdl != null){
                    checkPhonePermissions();
                }
                break;

            case R.id.buyNow:
                if (detailMdl.getShopStatus() == 1){
                    MsgUtil.toast("商品已下架");
                    return;
                }
                // With a selection already made, buyNow orders it directly; otherwise it opens the
                // same selection sheet that addToShopCart uses.
                if (selectedDataList != null && !selectedDataList.isEmpty()){
                     startOrderActivity(selectedDataList);
                }else{
                    SInfoDetailSelectProductFrag myFragment = new SInfoDetailSelectProductFrag();
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // The fragment is added on top of the page and put on the back stack, so the
                    // back key or closeFragment removes it and plays the reverse animations.
                    ft.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
                    ft.add(R.id.container, myFragment);
                    ft.addToBackStack(myFragment.getClass().getName());
                    ft.commit();
                }
                break;
            case R.id.addToShopCart:
                if (detailMdl.getShopStatus() == 1 && view.getId() == R.id.addToShopCart){
                    MsgUtil.toast("商品已下架");
                    return;
                }
                SInfoDetailSelectProductFrag myFragment = new SInfoDetailSelectProductFrag();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
                ft.add(R.id.container, myFragment);
                ft.addToBackStack(myFragment.getClass().getName());
                ft.commit();
                break;
            case R.id.color_count_layout:
                StockColorListFrag stockColorListFrag = new StockColorListFrag();
                FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
                ft1.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
                ft1.add(R.id.container, stockColorListFrag);
                ft1.addToBackStack(stockColorListFrag.getClass().getName());
                ft1.commit();
                break;
        }
    }

    /**
     * Passes the proxy built in initAndroid6Check, so the call to the publisher's phone runs only
     * through the permission helper.
     */
    private void checkPhonePermissions(){
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }

    /**
     * Builds the order payload first, then lets the company-info check decide; PPOrderActivity is
     * started with it under "preOrderList" only when the callback reports no error.
     */
    public void startOrderActivity(ArrayList<ColorCardInfoForBuy> selectedDataList){
        if (!CommonUtil.checkTouristLogin(this)){
            return;
        }
       ArrayList<CompanyOrderShopCarInfo> dataList = getCompanyOrderShopCarInfoList(selectedDataList);
        CommonUtil.showDialogWhenCompanyInfoNotComleted(this, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean hasError, String content) {
                if (!hasError){
                    Intent intent = new Intent(PPStockDetailInfoActivity.this, PPOrderActivity.class);
                    intent.putParcelableArrayListExtra("preOrderList", dataList);
                    startActivity(intent);
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });

    }

    /**
     * Wraps the selection in the nested cart shape the order screen expects: one company entry for
     * the publisher, holding one product of type 1 with this stock's id, title, name, card number,
     * length unit and image, whose cards are the selected rows converted by
     * OrderShopCarCardInfo.listFromSuper. The result always has exactly one company and one
     * product.
     */
    public ArrayList<CompanyOrderShopCarInfo> getCompanyOrderShopCarInfoList(ArrayList<ColorCardInfoForBuy> orderCardInfoList){
        CompanyOrderShopCarInfo companyInfo = new CompanyOrderShopCarInfo();
        companyInfo.setUser(detailMdl.getPublisher());
        ShopCarProductInfo productInfo = new ShopCarProductInfo();
        productInfo.setProType(1);
        productInfo.setProductId(stockInfo.getKeys());
        productInfo.setTitle(CommonUtil.getTitle(CommonUtil.getPingMing(detailMdl.getStockInfoMdl().getPinMing(),detailMdl.getStockInfoMdl().getColorCardNo()),
                detailMdl.getStockInfoMdl().getName()));
        productInfo.setProName(detailMdl.getStockInfoMdl().getPinMing());
        productInfo.setCodeNum(detailMdl.getStockInfoMdl().getColorCardNo());
        productInfo.setProUnit(detailMdl.getStockInfoMdl().getProductLengthUnit());
        productInfo.setShowImg(stockInfo.getShowImg());
        ArrayList<OrderShopCarCardInfo> shopCarCardList = OrderShopCarCardInfo.listFromSuper(orderCardInfoList);
        productInfo.setOrderShopCarInfo(shopCarCardList);
        ArrayList<ShopCarProductInfo> productInfoList = new ArrayList<>();
        productInfoList.add(productInfo);
        companyInfo.setShopCarProductInfoList(productInfoList);
        ArrayList<CompanyOrderShopCarInfo> dataList = new ArrayList<>();
        dataList.add(companyInfo);
        return dataList;
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment frag, Object... param) {
        closeFragment(frag);
    }

    private void closeFragment(PPBaseFragment frag) {
        // Popping the back stack removes the top sheet added with addToBackStack; the custom
        // animations apply to the transaction committed here.
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out);
        fm.popBackStack();
        ft.commit();
    }

    public void setValueByModel(final PPSDetailInfoModel model){
        // The loading flag is cleared and the views are filled only when a model came back.
        detailMdl = model;
        // A null model leaves isDataLoading true, so every guarded click keeps showing the loading
        // toast.
        if (model != null){
            isDataLoading = false;
            // The star reflects whether the server returned a collect id; 0 means not collected.
            if (model.getUserCollectId() != 0){
                setCollectStar(true);
            }else{
                setCollectStar(false);
            }
            setView();
        }
    }


    /**
     * Fills the page from detailMdl, so it must run only after setValueByModel stored a non-null
     * model.
     */
    private void setView() {
        if (imageUrlList == null){
            imageUrlList = new ArrayList<>();
            imageUrlList.addAll(detailMdl.getStockInfoMdl().getProductImages());
        }

        User loginUser = PPApplication.app().getLoginUser();
        User vendorUser = detailMdl.getPublisher();

        // The sample-request view is hidden when the product service text is null or empty, or
        // when the viewer is the publisher, compared by user keys.
        if (detailMdl.getStockInfoMdl().getProductServeice() == null ||
                "".equals(detailMdl.getStockInfoMdl().getProductServeice()) || loginUser.getKeys() == vendorUser.getKeys()) {
            suoyang.setVisibility(View.GONE);
        } else {
            suoyang.setVisibility(View.VISIBLE);
        }

        PubStockInfoMdl m = detailMdl.getStockInfoMdl();
        // The title is prefixed with spaces, leaving room at the start of the text.
        productTitle.setText("          " + CommonUtil.getTitle(CommonUtil.getPingMing(m.getPinMing(), m.getColorCardNo()), m.getName()));

        setUserTypeAndAuth(detailMdl);
        setPriceArea(m);
        seCountArea(m);
        shopName.setText(detailMdl.getPublisher().getCompany());
        userIconDefault.setDefaultImageResId(R.drawable.icon_default_user_icon);
        VolleyHelper.setUserHeadNetworkImage(userIconDefault, detailMdl.getPublisher().getLogoUrl());
        setProductImages(m);
        setLeatherProductInfo();

        // When the viewer is the publisher, the contact and purchase controls are made unclickable
        // and greyed, so no one can buy, call or request their own listing.
        if (detailMdl.getPublisher().getKeys() == PPApplication.app().getLoginUser().getKeys()){
                phoneCall.setClickable(false);
                suoyang.setClickable(false);
                addToShopCart.setClickable(false);
                buyNow.setClickable(false);
                addToShopCart.setTextColor(CommonUtil.getColorByResId(this, R.color.main_color_white));
                buyNow.setTextColor(CommonUtil.getColorByResId(this, R.color.main_color_white));
                phoneTv.setTextColor(CommonUtil.getColorByResId(this, R.color.main_color_white));
                suoyang.setBackgroundResource(R.color.hint_color);
                phoneCall.setBackgroundResource(R.color.hint_color);
                addToShopCart.setBackgroundResource(R.color.hint_color);
                buyNow.setBackgroundResource(R.color.hint_color);
        }
    }

    /**
     * Picks the user-type badge from the level id and shows the certified badge only on a
     * successful auth status. For an unknown level both badges are first hidden, but the auth
     * check that follows can show the certified badge again; with a null info object no badge is
     * changed.
     */
    private void setUserTypeAndAuth(PPSDetailInfoModel model) {
        iconAuth.setImageResource(R.drawable.icon_certified);
        UserLevelAndAuthInfo userInfo = model.getUserLevelAndAuthInfo();
        if(userInfo != null){
            switch (userInfo.getUserLevelId()) {
                case CodeBook.UserType.Buyer:
                    iconUserType.setImageResource(R.drawable.icon_buyer);
                    break;
                case CodeBook.UserType.Vendor:
                    iconUserType.setImageResource(R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer:
                    iconUserType.setImageResource(R.drawable.icon_manufacture);
                    break;
                default:
                    iconUserType.setVisibility(View.GONE);
                    iconAuth.setVisibility(View.GONE);
                    break;
            }
            if (userInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                iconAuth.setVisibility(View.VISIBLE);
            } else {
                iconAuth.setVisibility(View.GONE);//未认证
            }
        }
    }

    @OnClick(R.id.showColorCard)
    public void getExtra() {
        if (isDataLoading){
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        if (CommonUtil.checkTouristLogin(this)){
            if (detailMdl.getShopStatus() == 1){
                MsgUtil.toast("商品已下架");
                return;
            }
            if(CommonUtil.checkTouristLogin(this)){
                CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack() {
                    @Override
                    public void onCallBack(boolean hasError, String content) {
                        if (hasError){
                            CommonUtil.showDialogWhenLimited(PPStockDetailInfoActivity.this);
                        }else {
                            NetUtil.RequestCallBack requestCallBack = new NetUtil.RequestCallBack() {
                                @Override
                                public void onCallBack(boolean hasError, String content) {
                                    if (!hasError){
                                        // If a request of kind 1 was already made for this stock,
                                        // the user must confirm before asking again; both branches
                                        // start the same screen with VENDORORSTOCK 1 and the
                                        // stock.
                                        if(CommonUtil.hasAlreadyGetA4Card(1, stockInfo.getKeys())){
                                            new AlertDialog.Builder(PPStockDetailInfoActivity.this)
                                                    .setTitle("索要")
                                                    .setMessage("您已经索要过了,是否再次索要")
                                                    .setPositiveButton("确认", (dialog, which) -> {
                                                        Intent intent = new Intent(PPStockDetailInfoActivity.this, Ask4A4OrColorCardActivity.class);
                                                        intent.putExtra(VENDORORSTOCK, 1);
                                                        intent.putExtra(STOCKINFO, stockInfo);
                                                        startActivity(intent);
                                                    }).setNegativeButton("取消", null).show();
                                        }else{
                                            Intent intent = new Intent(PPStockDetailInfoActivity.this, Ask4A4OrColorCardActivity.class);
                                            intent.putExtra(VENDORORSTOCK, 1);
                                            intent.putExtra(STOCKINFO, stockInfo);
                                            startActivity(intent);
                                        }
                                    }
                                }
                                @Override
                                public void onFinishCallBack() {
                                }
                            };
                            CommonUtil.showDialogWhenCompanyInfoNotComleted(PPStockDetailInfoActivity.this, requestCallBack);
                        }
                    }
                    @Override
                    public void onFinishCallBack() {
                    }
                });
            }

        }
    }

    /**
     * Fills the leather attribute rows from the stock model and its detail type info, then hides
     * every row whose text came out empty. The product-name row is also hidden when it shows the
     * unset-name placeholder.
     */
    private void setLeatherProductInfo() {
        PubStockInfoMdl m = detailMdl.getStockInfoMdl();
        PPProductDetailTypeInfo detailTypeInfo = m.getDetailTypeInfos();
        //品名
        txtPinMIng.setText(CommonUtil.getPingMing(m.getPinMing(), m.getColorCardNo()));
        //皮革材质
        txtLeatherMaterial.setText(getCategoryName(detailTypeInfo.getMaterials(), m));
        //纹理样式
        txtLeatherTexture.setText(getCategoryName(detailTypeInfo.getTextures(), m));
        //底料
        txtLeatherBottom.setText(getCategoryName(detailTypeInfo.getBottom(), m));
        //皮革厚度
        txtLeatherThickness.setText(getCategoryName(detailTypeInfo.getThickness(), m));

        // 特殊功效
        StringBuilder specialSb = new StringBuilder();
        // Entries are joined with commas and the last comma is dropped. For example, two entries
        // named A and B give "A,B"; a null list leaves the text empty, and the row is hidden
        // below.
        if (detailTypeInfo.getSpecial() != null) {
            for (CategoryInfo categoryInfo : detailTypeInfo.getSpecial()) {
                specialSb.append(getCategoryName(categoryInfo, m));
                specialSb.append(",");
            }
            if (specialSb.length() > 0) {
                specialSb.deleteCharAt(specialSb.length() - 1);
            }
        }
        txtLeatherSpecial.setText(specialSb.toString());

        //主要用途
        StringBuilder useSb = new StringBuilder();
        if (detailTypeInfo.getUseages() != null) {
            for (CategoryInfo categoryInfo : detailTypeInfo.getUseages()) {
                useSb.append(getCategoryName(categoryInfo, m));
                useSb.append(",");
            }
            if (useSb.length() > 0) {
                useSb.deleteCharAt(useSb.length() - 1);
            }
        }
        txtLeatherUsage.setText(useSb.toString());

        //描述
        txtDescription.setText(m.getDescription());

        // Rows are only ever hidden here, never made visible again, so their visibility depends on
        // the layout's defaults on the first fill.
        String pingMing = txtPinMIng.getText().toString();
        if (TextUtils.isEmpty(pingMing) || pingMing.equals("未设定品名")) {
            rlPinMing.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(txtLeatherMaterial.getText().toString())) {
            rlMaterial.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(txtLeatherTexture.getText().toString())) {
            rlTexture.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(txtLeatherBottom.getText().toString())) {
            rlBottom.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(txtLeatherThickness.getText().toString())) {
            rlThickness.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(txtLeatherSpecial.getText().toString())) {
            rlSpecialEffect.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(txtLeatherUsage.getText().toString())) {
            rlUsage.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(txtDescription.getText().toString())){
            rlDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a category reference into display text. A null info gives an empty string; otherwise
     * the category is looked up by key. For keys 278, 82, 270, 280 and 293, a non-empty fill value
     * from the stock model (material, bottom, texture, use, special in that order) is shown
     * instead of the catalogue name. For example, key 280 with fill use "X" gives "X", and with an
     * empty fill use it gives the category name.
     */
    private String getCategoryName(CategoryInfo info, PubStockInfoMdl stockInfoMdl) {
        if (info == null) {
            return "";
        }
        // The looked-up category is dereferenced right away, so every key coming from the model
        // has to be present in CategoryUtils.
        CategoryInfo categoryInfo = CategoryUtils.get(info.getKeys());
        if (categoryInfo.getKeys() == 278) {
            if (TextUtils.isEmpty(stockInfoMdl.getFillMaterial())) {
                return StringUtils.toStr(categoryInfo.getCategoryName());
            } else {
                return StringUtils.toStr(stockInfoMdl.getFillMaterial());
            }
        } else if (categoryInfo.getKeys() == 82) {
            if (TextUtils.isEmpty(stockInfoMdl.getFillBottom())) {
                return StringUtils.toStr(categoryInfo.getCategoryName());
            } else {
                return StringUtils.toStr(stockInfoMdl.getFillBottom());
            }
        } else if (categoryInfo.getKeys() == 270) {
            if (TextUtils.isEmpty(stockInfoMdl.getFillTexture())) {
                return StringUtils.toStr(categoryInfo.getCategoryName());
            } else {
                return StringUtils.toStr(stockInfoMdl.getFillTexture());
            }
        } else if (categoryInfo.getKeys() == 280) {
            if (TextUtils.isEmpty(stockInfoMdl.getFillUse())) {
                return StringUtils.toStr(categoryInfo.getCategoryName());
            } else {
                return StringUtils.toStr(stockInfoMdl.getFillUse());
            }
        } else if (categoryInfo.getKeys() == 293) {
            if (TextUtils.isEmpty(stockInfoMdl.getFillspecial())) {
                return StringUtils.toStr(categoryInfo.getCategoryName());
            } else {
                return StringUtils.toStr(stockInfoMdl.getFillspecial());
            }
        }
        return StringUtils.toStr(categoryInfo.getCategoryName());
    }


    private void setProductImages(PubStockInfoMdl mdl) {
        // A copy of the image list is handed to the pager, separate from imageUrlList.
        setViewPager(new ArrayList<String>(mdl.getProductImages()));
    }

    /**
     * Sets the pager height to the value SrnUtil.getSrcWidth returns, attaches the image adapter
     * and builds one indicator dot per image.
     */
    private void setViewPager(ArrayList<String> imageUrls) {
        ImageAdapter adapter = new ImageAdapter(this, imageUrls);
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        params.height = SrnUtil.getSrcWidth();
        pager.setLayoutParams(params);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Relies on radioButtonIds having an entry for each page; it is filled below,
                // before the user can swipe.
                indicator.check(radioButtonIds.get(position));
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The first dot is the indicator1 already in the layout; the loop adds one generated
        // button for each further image, inserted at index i with indicator1's layout params. For
        // three images the list becomes indicator1 and two generated ids, and selecting page 2
        // checks the second generated one. With zero or one image no buttons are added.
        radioButtonIds = new ArrayList<>();
        radioButtonIds.add(R.id.indicator1);
        ViewGroup.LayoutParams layoutParams = indicator1.getLayoutParams();
        for (int i = 1; i < imageUrls.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            int id = View.generateViewId();
            radioButton.setButtonDrawable(R.color.transparent);
            radioButton.setBackgroundResource(R.drawable.bg_radio_button_circle);
            radioButton.setId(id);
            radioButtonIds.add(id);
            indicator.addView(radioButton, i, layoutParams);
        }
    }

    private void setPriceArea(PubStockInfoMdl mdl) {
        salePrice.setText(StringUtils.formatPrice(mdl.getDealPrice(), true));
        oldPrice.setText(StringUtils.formatPrice(mdl.getOriginalPrice(), true));
        // OR-ing the flag adds the strike-through and keeps the paint's other flags, so the
        // original price shows crossed out.
        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
        price_unit.setText(CodeBook.LengthUnit.getPriceUnit(mdl.getProductLengthUnit()));
    }

    private void seCountArea(PubStockInfoMdl mdl) {
        // Total amount in plain decimal form followed by the length-unit label, and the number of
        // colour cards followed by "种"; a null colour list counts as 0.
        tvCount.setText(BigDecimalUtils.toPlainStr(mdl.getTotalAmount()) + CodeBook.LengthUnit.get(mdl.getProductLengthUnit()));
        tvColor.setText((mdl.getColorCardDetailInfo() == null ? 0 : mdl.getColorCardDetailInfo().size())+"种");
    }

    /**
     * Swaps the star icon and the label between the collected and uncollected states;
     * setValueByModel calls it with the server's collect state.
     */
    public void setCollectStar(boolean collected){
        if(collected){
            collectImg.setImageResource(R.drawable.icon_shoucang2);
            tvCollection.setText("已收藏");
        }else{
            collectImg.setImageResource(R.drawable.icon_shoucang1);
            tvCollection.setText("收藏");
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.shopName)
    public void showShop() {
        if (isDataLoading){
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        Intent intent = new Intent(this, ShopDetailInfoActivity.class);
        intent.putExtra("0", detailMdl.getPublisher().getKeys());
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics pause and resume calls are paired with the activity's own lifecycle.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @OnClick(R.id.pp_ab_car)
    public void openShopCart(View view) {
        if (!CommonUtil.checkTouristLogin(this)){
            return;
        }
        Intent intent = new Intent(this, ShopCartActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.pp_ab_back)
    public void onBack(){
        finish();
    }

    @OnClick(R.id.shareBtn)
    public void onShare(){
        if (isDataLoading){
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(ShareAlphaFragment.SHARE_TYPE, NetConst.M_SHOP_STOCK);
        bundle.putString(ShareAlphaFragment.SHARE_TARGET_URL, NetUtil.getMShopUrl(NetConst.M_SHOP_STOCK, stockInfo.getKeys(), ""));
        bundle.putString(ShareAlphaFragment.SHARE_IMAGE_URL, QNImageUtils.getQNSmallImg(detailMdl.getStockInfoMdl().getTextureImage()));

        String defaultDes = "【皮革尾货】";
        StringBuilder useSb = new StringBuilder();
        if (detailMdl.getStockInfoMdl().getDetailTypeInfos().getUseages() != null) {
            for (CategoryInfo categoryInfo : detailMdl.getStockInfoMdl().getDetailTypeInfos().getUseages()) {
                // Usage key 280 is left out of the share text, though it is kept in the usage row
                // on the page.
                if (categoryInfo.getKeys() == 280){
                    continue;
                }
                useSb.append(getCategoryName(categoryInfo, detailMdl.getStockInfoMdl()));
                useSb.append("、");
            }
            if (useSb.length() > 0) {
                useSb.deleteCharAt(useSb.length() - 1);
            }
        }
        // With usages A and B and company C the text is "【皮革尾货】适用于：A、B,由C提供销售，赶紧点击看看吧！"; without
        // usages it starts with the default tag alone.
        String con = "";
        if (!TextUtils.isEmpty(useSb.toString())){
           con += "【皮革尾货】适用于：" + useSb.toString() + ",";
        }else{
            con = defaultDes;
        }
        con += "由" + detailMdl.getPublisher().getCompany() + "提供销售，赶紧点击看看吧！";
        bundle.putString(ShareAlphaFragment.SHARE_CONTENT, con);
        bundle.putString(ShareAlphaFragment.SHARE_TITLE, CommonUtil.getTitle(CommonUtil.getPingMing(detailMdl.getStockInfoMdl().getPinMing(),
                detailMdl.getStockInfoMdl().getColorCardNo()),detailMdl.getStockInfoMdl().getName()));
        // Opened like the other bottom sheets: added to R.id.container on the back stack.
        ShareAlphaFragment fragment = ShareAlphaFragment.newInstance(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
        ft.add(R.id.container, fragment);
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    @OnClick({R.id.icon_auth, R.id.icon_user_id})
    public void onClickUserType() {
        Intent intent = new Intent(this, PPAuthImageExplainActivity.class);//用户身份说明
        startActivity(intent);
    }
}
