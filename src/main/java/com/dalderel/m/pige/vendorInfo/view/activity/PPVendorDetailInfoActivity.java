/*
 * Shows the detail page of one listed leather product, loaded from the product keys carried by the
 * launching intent. onCreate reads the PPVendorInfo extra, binds the views and sends a request
 * through PPVendorDetailInfoCtrl. setValueByModel later stores the PPVDetailInfoModel, clears
 * isDataLoading and fills in prices, ratings, seller info, leather attributes and two image views:
 * a swiping pager and a stacked picture list. Most click handlers first refuse while isDataLoading
 * is true, then require a logged-in user, and only then read detailMdl. The product picker and the
 * share panel are added to R.id.container on the back stack, and onFragmentInteraction pops them
 * again.
 */
package com.dalderel.m.pige.vendorInfo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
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
import com.dalderel.m.pige.common.customView.GalleryActivity;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.customView.ShareAlphaFragment;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.ColorCardInfoForBuy;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPAuthImageExplainActivity;
import com.dalderel.m.pige.main.view.activity.PPProductCommentActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderActivity;
import com.dalderel.m.pige.publishVendor.model.PPProductDetailTypeInfo;
import com.dalderel.m.pige.publishVendor.model.PubVendorInfoMdl;
import com.dalderel.m.pige.shopCart.model.CompanyOrderShopCarInfo;
import com.dalderel.m.pige.shopCart.model.OrderShopCarCardInfo;
import com.dalderel.m.pige.shopCart.model.ShopCarProductInfo;
import com.dalderel.m.pige.shopCart.view.activity.ShopCartActivity;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.vendorInfo.controller.PPVendorDetailInfoCtrl;
import com.dalderel.m.pige.vendorInfo.model.PPVDetailInfoModel;
import com.dalderel.m.pige.vendorInfo.view.fragment.VInfoDetailSelectProductFrag;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class PPVendorDetailInfoActivity extends PPAndroid6BaseActivity {
    /**
     * Intent extra keys and values shared with the activities this screen opens. VENDORORSTOCK
     * carries VENDOR here, and VENDORINFO or PRODUCTID carry the product.
     */
    public static final String VENDORORSTOCK = "vendorOrStock";
    public static final int VENDOR = 0;
    public static final int STOCK = 1;
    public static final String VENDORINFO = "vendorInfo";
    public static final String STOCKINFO = "stockInfo";
    public static final String PRODUCTID = "productId";

    @BindView(R.id.icon_user_id)
    ImageView iconUserType;

    @BindView(R.id.icon_auth)
    ImageView iconAuth;

    /**
     * Its change listener is set in onCreate and swaps between the second layout and the top back
     * and cart buttons.
     */
    @BindView(R.id.scrollViewContainer)
    ScrollViewContainer scrollViewContainer;

    @BindView(R.id.second_layout)
    RelativeLayout second_layout;

    @BindView(R.id.tv_collection)
    TextView tvCollection;

    @BindView(R.id.addToShopCart)
    Button addToShopCart;

    @BindView(R.id.tv_base_price)
    TextView basePrice;

    @BindView(R.id.buyNow)
    Button buyNow;

    @BindView(R.id.collect_img)
    ImageView collectImg;

    @BindView(R.id.tv_colorNo)
    TextView colorNo;

    @BindView(R.id.dealCount)
    TextView dealCount;

    @BindView(R.id.indicator)
    RadioGroup indicator;

    @BindView(R.id.indicator1)
    RadioButton indicator1;

    @BindView(R.id.leatherContainer)
    LinearLayout leatherContainer;

    @BindView(R.id.colorCardDetailPager)
    ViewPager pager;

    @BindView(R.id.phoneCall)
    View phoneCall;

    @BindView(R.id.phoneTv)
    TextView phoneTv;

    @BindView(R.id.picture_word_layout)
    LinearLayout picture_word_layout;

    @BindView(R.id.poingjia_count)
    TextView poingjia_count;

    @BindView(R.id.pp_ab_back)
    ImageButton pp_ab_back;

    @BindView(R.id.pp_ab_car)
    ImageButton pp_ab_car;

    @BindView(R.id.product_area_from)
    TextView productAreaFrom;

    @BindView(R.id.product_title)
    TextView productTitle;

    @BindView(R.id.rb_order_review)
    MaterialRatingBar rb_order_review;

    @BindView(R.id.reviewCount)
    TextView reviewCount;

    @BindView(R.id.rl_bottom_back)
    RelativeLayout rlBottom;

    @BindView(R.id.rl_leather_description)
    RelativeLayout rlDescription;

    @BindView(R.id.rl_leather_material)
    RelativeLayout rlMaterial;

    @BindView(R.id.rl_pin_ming)
    RelativeLayout rlPinMing;

    @BindView(R.id.rl_leather_special_effect)
    RelativeLayout rlSpecialEffect;

    @BindView(R.id.rl_leather_texture)
    RelativeLayout rlTexture;

    @BindView(R.id.rl_leather_thickness)
    RelativeLayout rlThickness;

    @BindView(R.id.rl_leather_usage)
    RelativeLayout rlUsage;

    @BindView(R.id.secend_collection_img)
    ImageView secend_collection_img;

    @BindView(R.id.separate_line_special_effect)
    View separate_line_special_effect;

    @BindView(R.id.separate_line_usage)
    View separate_line_usage;

    @BindView(R.id.shopName)
    TextView shopName;

    @BindView(R.id.suoyang)
    View suoyang;

    @BindView(R.id.txt_description)
    TextView txtDescription;

    @BindView(R.id.txtLeatherBottom)
    TextView txtLeatherBottom;

    @BindView(R.id.txtLeatherMaterial)
    TextView txtLeatherMaterial;

    @BindView(R.id.txtLeatherSpecial)
    TextView txtLeatherSpecial;

    @BindView(R.id.txtLeatherTexture)
    TextView txtLeatherTexture;

    @BindView(R.id.txtLeatherThickness)
    TextView txtLeatherThickness;

    @BindView(R.id.txtLeatherUsage)
    TextView txtLeatherUsage;

    @BindView(R.id.txtPinMIng)
    TextView txtPinMIng;

    @BindView(R.id.tv_unit)
    TextView unit;

    @BindView(R.id.userIconDefault)
    CircleImageView userIconDefault;

    /**
     * Radio button ids in page order, so selecting pager page i checks radioButtonIds.get(i). The
     * list is rebuilt in setViewPager.
     */
    private ArrayList<Integer> radioButtonIds;
    /**
     * Colour-card rows chosen for purchase. The getter and setter let other parts of the screen
     * read and replace the list.
     */
    private ArrayList<ColorCardInfoForBuy> selectedDataList;
    /**
     * Product passed in by the launching intent. Its keys identify the product in every request,
     * order, comment view and share made from this screen.
     */
    private PPVendorInfo vendorInfo;
    /**
     * Starts true and is cleared only by setValueByModel when it gets a non-null model. Handlers
     * that read detailMdl check it first.
     */
    boolean isDataLoading = true;

    @BindView(R.id.aVLoadingIndicatorView)
    public AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Loaded detail; it stays null until setValueByModel runs.
     */
    PPVDetailInfoModel detailMdl;
    /**
     * Image URLs for the stacked picture list and the gallery. They are copied from the first
     * model only.
     */
    ArrayList<String> imageUrlList;

    public PPVDetailInfoModel getDetailMdl() {
        return detailMdl;
    }

    public ArrayList<ColorCardInfoForBuy> getSelectedDataList() {
        return selectedDataList;
    }

    public void setSelectedDataList(ArrayList<ColorCardInfoForBuy> selectedDataList) {
        this.selectedDataList = selectedDataList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is stored under the class name. requestData dereferences vendorInfo straight
        // away, so the intent must carry it.
        vendorInfo = (PPVendorInfo) getIntent().getSerializableExtra(PPVendorInfo.class.getName());
        setContentView(R.layout.activity_vendor_info_detail);
        unbinder = ButterKnife.bind(this);
        // A value of 1 shows second_layout and hides the top back and cart buttons; any other
        // value reverses all three.
        scrollViewContainer.onChangedListener = value -> {
            if (value == 1) {
                second_layout.setVisibility(View.VISIBLE);
                pp_ab_back.setVisibility(View.GONE);
                pp_ab_car.setVisibility(View.GONE);
            } else {
                second_layout.setVisibility(View.GONE);
                pp_ab_back.setVisibility(View.VISIBLE);
                pp_ab_car.setVisibility(View.VISIBLE);
            }
        };
        // The loader is shown and the request sent before the phone proxy is set up. The proxy
        // needs detailMdl only when a call is actually placed.
        requestData();
        initAndroid6Check();
    }

    private void initAndroid6Check(){
        // The proxy runs after the phone permission check passes and reads detailMdl at that
        // moment, so it depends on a loaded model. onFooterAction reaches it only after the
        // loading and null checks.
        android6CheckProxy = integer ->
            CommonUtil.doPhone(PPVendorDetailInfoActivity.this, detailMdl.getPublisherPhone());

    }
    private void requestData() {
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // The product keys go to the controller as a string. The views fill only once a model
        // reaches setValueByModel.
        new PPVendorDetailInfoCtrl(this).requestVendorDetailInfo(String.valueOf(vendorInfo.getKeys()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate, after the superclass teardown.
        unbinder.unbind();
    }


    @OnClick({R.id.pp_ab_back, R.id.pp_ab_back2})
    public void onBack() {
        finish();
    }

    @OnClick({R.id.collect_img, R.id.tv_collection, R.id.secend_collection_img})
    public void onCollectClick(View view) {
        // isDataLoading stays true until setValueByModel gets a model. This keeps detailMdl from
        // being read before a model came.
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        // The login check comes after the loading check, so a guest tapping early sees the loading
        // toast first.
        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        // A publisher can't collect their own product; the login user's keys are compared with the
        // publisher's keys.
        if (PPApplication.app().getLoginUser().getKeys() == detailMdl.getPublisher().getKeys()) {
            MsgUtil.toast("您不需要收藏自己的产品");
            return;
        }
        PPVendorDetailInfoCtrl ctr1 = new PPVendorDetailInfoCtrl(this);
        // A non-zero collect id means the product is already collected, so the tap removes it.
        // Otherwise the tap adds it, unless shopStatus is 1, which this screen treats as off the
        // shelf.
        if (detailMdl.getUserCollectId() != 0) {
            ctr1.deleteCollect(detailMdl.getUserCollectId());
        } else {
            if (detailMdl.getShopStatus() == 1) {
                MsgUtil.toast("商品已下架");
                return;
            }

            ctr1.addCollect(vendorInfo.getKeys());
        }
        // The flag is written as soon as either request is started, whatever its outcome.
        PrefUtil.write("updateUserCollectionAttention", Boolean.TRUE);
    }

    /**
     * Handles the colour-count row and the phone, add-to-cart and buy-now buttons, after the same
     * loading and login checks as onCollectClick.
     */
    @OnClick({R.id.color_count_layout, R.id.phoneCall, R.id.addToShopCart, R.id.buyNow})
    public void onFooterAction(View view) {
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        switch (view.getId()) {
            case R.id.color_count_layout:
            case R.id.addToShopCart: {
                // Here the off-shelf state blocks only the add-to-cart button; the colour-count
                // row still opens the picker.
                if (detailMdl.getShopStatus() == 1 &&
                        view.getId() == R.id.addToShopCart) {
                    MsgUtil.toast("商品已下架");
                    return;
                }
                // The picker is added over R.id.container and pushed on the back stack, so either
                // back or onFragmentInteraction removes it.
                VInfoDetailSelectProductFrag frag = new VInfoDetailSelectProductFrag();
                FragmentTransaction fmTrans = getSupportFragmentManager().beginTransaction();
                fmTrans.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
                fmTrans.add(R.id.container, frag);
                fmTrans.addToBackStack(frag.getClass().getName());
                fmTrans.commit();
                break;
            }
            case R.id.buyNow: {
                if (detailMdl.getShopStatus() == 1) {
                    MsgUtil.toast("商品已下架");
                    return;
                }
                // Buy now opens the same picker as add-to-cart; the two paths differ only in where
                // the off-shelf check applies.
                VInfoDetailSelectProductFrag frag = new VInfoDetailSelectProductFrag();
                FragmentTransaction fmTrans = getSupportFragmentManager().beginTransaction();
                fmTrans.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
                fmTrans.add(R.id.container, frag);
                fmTrans.addToBackStack(frag.getClass().getName());
                fmTrans.commit();
                break;
            }
            case R.id.phoneCall:
                // Dialling goes through checkPhonePermissions, and android6CheckProxy places the
                // call once permission is granted.
                if (detailMdl != null) {
                    checkPhonePermissions();
                } else {
                    MsgUtil.toast("获取电话号码出错");
                }
                break;
        }
    }

    private void checkPhonePermissions() {
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }

    @OnClick({R.id.pp_ab_car, R.id.pp_ab_car2})
    public void openShopCart(View view) {
        // The cart opens without waiting for the detail, because this handler reads nothing from
        // detailMdl.
        if (CommonUtil.checkTouristLogin(this)) {
            Intent intent = new Intent(this, ShopCartActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Wraps the chosen colour-card rows into a one-company order list and opens PPOrderActivity
     * with it under the preOrderList extra. Login is checked again here. The list is built before
     * the company info check, and the order screen opens only when that check's callback reports
     * no error.
     */
    public void startOrderActivity(ArrayList<ColorCardInfoForBuy> selectedDataList) {
        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        ArrayList<CompanyOrderShopCarInfo> companyInfoList = getCompanyOrderShopCarInfoList(selectedDataList);
        CommonUtil.showDialogWhenCompanyInfoNotComleted(PPVendorDetailInfoActivity.this, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean hasError, String message) {
                if (!hasError) {
                    Intent intent = new Intent(PPVendorDetailInfoActivity.this, PPOrderActivity.class);
                    intent.putParcelableArrayListExtra("preOrderList", companyInfoList);
                    startActivity(intent);
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });


    }

    /**
     * Builds a list with exactly one company entry for the publisher, holding exactly one product
     * entry. That entry gets proType 0, the product keys, the composed title, pin ming, colour
     * card number, length unit and show image, plus order rows converted from the selected list by
     * listFromSuper. It reads detailMdl, so a loaded model is required.
     */
    public ArrayList<CompanyOrderShopCarInfo> getCompanyOrderShopCarInfoList(ArrayList<ColorCardInfoForBuy> selectedDataList) {
        CompanyOrderShopCarInfo companyInfo = new CompanyOrderShopCarInfo();
        ShopCarProductInfo productInfo = new ShopCarProductInfo();
        productInfo.setProType(0);
        productInfo.setProductId((vendorInfo.getKeys()));
        productInfo.setTitle(CommonUtil.getTitle(CommonUtil.getPingMing(detailMdl.getVendorInfoMdl().getPinMing(), detailMdl.getVendorInfoMdl().getColorCardNo()), detailMdl.getVendorInfoMdl().getName()));
        productInfo.setProName(detailMdl.getVendorInfoMdl().getPinMing());
        productInfo.setCodeNum(detailMdl.getVendorInfoMdl().getColorCardNo());
        productInfo.setProUnit(detailMdl.getVendorInfoMdl().getProductLengthUnit());
        productInfo.setShowImg(vendorInfo.getShowImg());

        productInfo.setOrderShopCarInfo(OrderShopCarCardInfo.listFromSuper(selectedDataList));

        ArrayList<ShopCarProductInfo> productInfoList = new ArrayList<>();
        productInfoList.add(productInfo);

        companyInfo.setShopCarProductInfoList(productInfoList);
        companyInfo.setUser(detailMdl.getPublisher());

        ArrayList<CompanyOrderShopCarInfo> companyOrderShopCarInfoList = new ArrayList<>();
        companyOrderShopCarInfoList.add(companyInfo);
        return companyOrderShopCarInfoList;
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... params) {
        closeFragment(fragment);
    }

    private void closeFragment(PPBaseFragment frag) {
        // popBackStack removes the top back stack entry, which is the picker or share panel added
        // earlier. The separate transaction carries only the exit animations.
        FragmentTransaction fmTrans = fm.beginTransaction();
        fmTrans.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out);
        fm.popBackStack();
        fmTrans.commit();
    }

    @OnClick({R.id.word_txt})
    public void showProductPicture() {
        // The two tabs toggle between the leather attribute list and the stacked product pictures,
        // keeping exactly one of them visible.
        leatherContainer.setVisibility(View.GONE);
        picture_word_layout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.products_txt})
    public void showProductInfo() {
        leatherContainer.setVisibility(View.VISIBLE);
        picture_word_layout.setVisibility(View.GONE);
    }

    public void setValueByModel(PPVDetailInfoModel mdl) {
        detailMdl = mdl;
        // A null model leaves the views untouched and the loading flag set.
        if (detailMdl != null) {
            isDataLoading = false;
            // The star is lit when the user has already collected this product, which shows as a
            // non-zero collect id.
            if (detailMdl.getUserCollectId() != 0) {
                setCollectStar(true);
            } else {
                setCollectStar(false);
            }
            // This must come after detailMdl is assigned, because setView and every helper it
            // calls read that field.
            setView();
        }
    }

    private void setView() {
        // The list is filled only while still null, so a later model keeps the first image list
        // for the stacked pictures. The pager, by contrast, is rebuilt from each model.
        if (imageUrlList == null) {
            imageUrlList = new ArrayList<>();
            imageUrlList.addAll(detailMdl.getVendorInfoMdl().getProductImages());
        }
        User loginUser = PPApplication.app().getLoginUser();
        User publisher = detailMdl.getPublisher();
        // The request-sample view shows only when the product service text is non-null and
        // non-empty and the viewer is not the publisher.
        if (detailMdl.getVendorInfoMdl().getProductServeice() != null &&
                !"".equals(detailMdl.getVendorInfoMdl().getProductServeice()) &&
                loginUser.getKeys() != publisher.getKeys()) {
            suoyang.setVisibility(View.VISIBLE);
        } else {
            suoyang.setVisibility(View.GONE);
        }

        PubVendorInfoMdl vendorInfoMdl = detailMdl.getVendorInfoMdl();
        productTitle.setText(CommonUtil.getTitle(CommonUtil.getPingMing(vendorInfoMdl.getPinMing(), vendorInfoMdl.getColorCardNo()), vendorInfoMdl.getName()));

        setUserTypeAndAuth(detailMdl);
        setPriceArea(vendorInfoMdl);

        setTransferInfo(detailMdl);

        // Shows the trade amount, or "0" when it is null, followed by the length unit label. For a
        // trade amount of "120" the text is "120" plus that label.
        String dealCountStr = (detailMdl.getTradeAmount() == null ? "0" : detailMdl.getTradeAmount()) + CodeBook.LengthUnit.get(detailMdl.getVendorInfoMdl().getProductLengthUnit());
        dealCount.setText(dealCountStr);

        reviewCount.setText(StringUtils.toStr(detailMdl.getUserRating()));
        // getUserRating must hold numeric text here, because Float.parseFloat throws on null or
        // non-numeric input.
        rb_order_review.setRating(Float.parseFloat(detailMdl.getUserRating()));

        poingjia_count.setText(StringUtils.toStr(detailMdl.getCommentCount()));

        shopName.setText(detailMdl.getPublisher().getCompany());

        // The publisher logo loads in its small size, while the stacked pictures below load in the
        // big size.
        VolleyHelper.setUserHeadNetworkImage(userIconDefault,
                QNImageUtils.getQNSmallImg(detailMdl.getPublisher().getLogoUrl()));

        // Fills the pager, then the attribute rows, then the stacked pictures. The last step reads
        // imageUrlList, which is set at the top of this method.
        setProductImages(vendorInfoMdl);
        setLeatherProductInfo();
        setProductImgRecyclerView();

        // 自己发布的产品，禁用联系和购买操作
        if (detailMdl.getPublisher().getKeys() == PPApplication.app().getLoginUser().getKeys()) {
            // setClickable(false) is what stops the taps. The white text and hint-colour
            // backgrounds only mark the buttons as greyed out.
            phoneCall.setClickable(false);
            suoyang.setClickable(false);
            addToShopCart.setClickable(false);
            buyNow.setClickable(false);
            addToShopCart.setTextColor(CommonUtil.getColorByResId(PPVendorDetailInfoActivity.this, R.color.main_color_white));
            buyNow.setTextColor(CommonUtil.getColorByResId(PPVendorDetailInfoActivity.this, R.color.main_color_white));
            phoneTv.setTextColor(CommonUtil.getColorByResId(PPVendorDetailInfoActivity.this, R.color.main_color_white));
            suoyang.setBackgroundResource(R.color.hint_color);
            phoneCall.setBackgroundResource(R.color.hint_color);
            addToShopCart.setBackgroundResource(R.color.hint_color);
            buyNow.setBackgroundResource(R.color.hint_color);
        }
    }

    private void setUserTypeAndAuth(PPVDetailInfoModel mdl) {
        // A null level and auth info leaves both icons as the layout declares them.
        UserLevelAndAuthInfo levelAuthInfo = mdl.getUserLevelAndAuthInfo();
        if (levelAuthInfo != null) {
            switch (levelAuthInfo.getUserLevelId()) {
                case CodeBook.UserType.Buyer:     //买家
                    iconUserType.setImageResource(R.drawable.icon_buyer);
                    break;
                case CodeBook.UserType.Vendor:     //经销商
                    iconUserType.setImageResource(R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer:     //厂家
                    iconUserType.setImageResource(R.drawable.icon_manufacture);
                    break;
                default:
                    // An unknown level hides both icons. The auth check below runs after the
                    // switch, though, and shows iconAuth again when authentication succeeded.
                    iconUserType.setVisibility(View.GONE);
                    iconAuth.setVisibility(View.GONE);
                    break;
            }
            if (levelAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                iconAuth.setVisibility(View.VISIBLE);
            } else {
                iconAuth.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens Ask4A4OrColorCardActivity so the user can ask for a sample of this product.
     */
    @OnClick({R.id.requestA4Layout})
    public void getExtra() {
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }

        //商品下架
        if (detailMdl.getShopStatus() == 1) {
            MsgUtil.toast("商品已下架");
            return;
        }

        // In this handler the off-shelf check runs before the login check, unlike in the footer
        // handlers.
        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        // Three checks run in turn. userBeforeOperateCheck reports whether the user is limited,
        // and limited users get showDialogWhenLimited. Next, showDialogWhenCompanyInfoNotComleted
        // must report no error. Only then is the sample screen opened.
        CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isLimited, String message) {
                if (!isLimited) {
                    NetUtil.RequestCallBack defaultCall = new NetUtil.RequestCallBack() {
                        @Override
                        public void onCallBack(boolean hasError, String message) {
                            if (!hasError) {
                                // The first argument 0 equals VENDOR. If a request was already
                                // made for this product, a dialog asks before opening the same
                                // screen again, and cancelling does nothing.
                                if (CommonUtil.hasAlreadyGetA4Card(0, vendorInfo.getKeys())) {
                                    new AlertDialog.Builder(PPVendorDetailInfoActivity.this)
                                            .setTitle("索要")
                                            .setMessage("您已经索要过了,是否再次索要")
                                            .setPositiveButton("确认", (dialog, which) -> {
                                                Intent intent = new Intent(PPVendorDetailInfoActivity.this, Ask4A4OrColorCardActivity.class);
                                                intent.putExtra(VENDORORSTOCK, VENDOR);
                                                intent.putExtra(VENDORINFO, vendorInfo);
                                                startActivity(intent);
                                            })
                                            .setNegativeButton("取消",null)
                                            .show();
                                } else {
                                    Intent intent = new Intent(PPVendorDetailInfoActivity.this, Ask4A4OrColorCardActivity.class);
                                    intent.putExtra(VENDORORSTOCK, VENDOR);
                                    intent.putExtra(VENDORINFO, vendorInfo);
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void onFinishCallBack() {

                        }
                    };
                    CommonUtil.showDialogWhenCompanyInfoNotComleted(PPVendorDetailInfoActivity.this,defaultCall);
                } else {
                    CommonUtil.showDialogWhenLimited(PPVendorDetailInfoActivity.this);
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }

    /**
     * Fills the attribute rows, then hides each row whose text ends up empty.
     */
    private void setLeatherProductInfo() {
        PubVendorInfoMdl vendorInfoMdl = detailMdl.getVendorInfoMdl();
        PPProductDetailTypeInfo typeInfo = vendorInfoMdl.getDetailTypeInfos();
        txtPinMIng.setText(CommonUtil.getPingMing(detailMdl.getVendorInfoMdl().getPinMing(), detailMdl.getVendorInfoMdl().getColorCardNo()));
        // Single categories go through getCategoryName, which returns an empty string for a null
        // category, so a missing category hides its row below.
        txtLeatherMaterial.setText(getCategoryName(typeInfo.getMaterials(), vendorInfoMdl));
        txtLeatherTexture.setText(getCategoryName(typeInfo.getTextures(), vendorInfoMdl));
        txtLeatherBottom.setText(getCategoryName(typeInfo.getBottom(), vendorInfoMdl));
        txtLeatherThickness.setText(getCategoryName(typeInfo.getThickness(), vendorInfoMdl));
        StringBuilder specialBuilder = new StringBuilder();
        // Multi-value categories are joined with commas and the trailing comma is cut: usages A
        // and B give "A,B," and then "A,B". A null or empty list leaves the text empty, and the
        // length check keeps deleteCharAt off an empty builder.
        if (typeInfo.getSpecial() != null) {
            for (CategoryInfo spec : typeInfo.getSpecial()) {
                specialBuilder.append(getCategoryName(spec, vendorInfoMdl));
                specialBuilder.append(",");
            }
            if (specialBuilder.length() > 0) {
                specialBuilder.deleteCharAt(specialBuilder.length() - 1);
            }
        }
        txtLeatherSpecial.setText(specialBuilder.toString());
        StringBuilder usageBuilder = new StringBuilder();
        if (typeInfo.getUseages() != null) {
            for (CategoryInfo usage : typeInfo.getUseages()) {
                usageBuilder.append(getCategoryName(usage, vendorInfoMdl));
                usageBuilder.append(",");
            }
            if (usageBuilder.length() > 0) {
                usageBuilder.deleteCharAt(usageBuilder.length() - 1);
            }
        }

        txtLeatherUsage.setText(usageBuilder.toString());
        txtDescription.setText(vendorInfoMdl.getDescription());

        String pingming = txtPinMIng.getText().toString();
        // The pin ming row hides for the placeholder text 未设定品名 as well as for empty text.
        if (TextUtils.isEmpty(pingming) || pingming.equals("未设定品名")) {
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
            separate_line_special_effect.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(txtLeatherUsage.getText().toString())) {
            rlUsage.setVisibility(View.GONE);
            separate_line_usage.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(txtDescription.getText().toString())) {
            rlDescription.setVisibility(View.GONE);
            separate_line_usage.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up a category in CategoryUtils by its keys. For keys 278, 82, 270, 280 and 293, the
     * product's own free-text field is used when it is non-empty: fill material, bottom, texture,
     * use and special, in that order. Otherwise the category name is used, and any other key gives
     * the category name directly. A null info gives an empty string.
     */
    private String getCategoryName(CategoryInfo info, PubVendorInfoMdl vendorInfoMdl) {
        if (info == null) {
            return "";
        }
        CategoryInfo cateInfo = CategoryUtils.get(info.getKeys());
        if (cateInfo.getKeys() == 278) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
            // category name.
            if (TextUtils.isEmpty(vendorInfoMdl.getFillMaterial())) {
                return StringUtils.toStr(cateInfo.getCategoryName());
            } else {
                return StringUtils.toStr(vendorInfoMdl.getFillMaterial());
            }

        } else if (cateInfo.getKeys() == 82) {
            if (TextUtils.isEmpty(vendorInfoMdl.getFillBottom())) {
                return StringUtils.toStr(cateInfo.getCategoryName());
            } else {
                return StringUtils.toStr(vendorInfoMdl.getFillBottom());
            }

        } else if (cateInfo.getKeys() == 270) {
            if (TextUtils.isEmpty(vendorInfoMdl.getFillTexture())) {
                return StringUtils.toStr(cateInfo.getCategoryName());
            } else {
                return StringUtils.toStr(vendorInfoMdl.getFillTexture());
            }

        } else if (cateInfo.getKeys() == 280) {
            if (TextUtils.isEmpty(vendorInfoMdl.getFillUse())) {
                return StringUtils.toStr(cateInfo.getCategoryName());
            } else {
                return StringUtils.toStr(vendorInfoMdl.getFillUse());
            }

        } else if (cateInfo.getKeys() == 293) {
            if (TextUtils.isEmpty(vendorInfoMdl.getFillspecial())) {
                return StringUtils.toStr(cateInfo.getCategoryName());
            } else {
                return StringUtils.toStr(vendorInfoMdl.getFillspecial());
            }

        } else {
            return StringUtils.toStr(cateInfo.getCategoryName());
        }

    }

    private void setProductImages(PubVendorInfoMdl mdl) {
        ArrayList<String> imgList = new ArrayList<>();
        // Copies the images into a new list, so the pager adapter does not share the model's list.
        imgList.addAll(mdl.getProductImages());
        setViewPager(imgList);
    }

    /**
     * Builds the pager with one image per URL and makes it as tall as the screen is wide. It also
     * adds one indicator radio button for each page after the first.
     */
    private void setViewPager(ArrayList<String> list) {
        ImageAdapter adapter = new ImageAdapter(this, list);
        ViewGroup.LayoutParams layParam = pager.getLayoutParams();
        layParam.height = SrnUtil.getSrcWidth();
        pager.setLayoutParams(layParam);
        pager.setAdapter(adapter);
        // The listener reads radioButtonIds only when a page is selected, by which time the loop
        // below has filled the list.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                indicator.check(radioButtonIds.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        radioButtonIds = new ArrayList<>();
        radioButtonIds.add(R.id.indicator1);
        ViewGroup.LayoutParams rdParams = indicator1.getLayoutParams();
        // indicator1 from the layout serves page 0, so the loop starts at 1. With three images it
        // adds two buttons at indexes 1 and 2 with generated ids, leaving three entries in
        // radioButtonIds.
        for (int i = 1; i < list.size(); i++) {
            RadioButton rd = new RadioButton(this);
            int id = View.generateViewId();
            // A transparent button drawable lets only the circle background show.
            rd.setButtonDrawable(R.color.transparent);
            rd.setBackgroundResource(R.drawable.bg_radio_button_circle);
            rd.setId(id);
            radioButtonIds.add(id);
            indicator.addView(rd, i, rdParams);
        }
    }

    private void setTransferInfo(PPVDetailInfoModel mdl) {
        User user = mdl.getPublisher();
        // A null publisher leaves the area text unchanged.
        if (user != null) {
            String areaInfo = StringUtils.getAddress(user.getAreaId());
            productAreaFrom.setText(areaInfo);
        }
    }

    private void setPriceArea(PubVendorInfoMdl mdl) {
        // Repeats the same pin ming and colour card text that the attribute list shows.
        colorNo.setText(CommonUtil.getPingMing(detailMdl.getVendorInfoMdl().getPinMing(), detailMdl.getVendorInfoMdl().getColorCardNo()));
        basePrice.setText(StringUtils.formatPrice(mdl.getBasePrice(), true));
        unit.setText(CodeBook.LengthUnit.getPriceUnit(mdl.getProductLengthUnit()));
    }

    /**
     * @param isTrue 点亮收藏星星
     */
    public void setCollectStar(boolean isTrue) {
        // Updates the footer star, its label and the second layout's star together, so both
        // collect controls show the same state.
        if (isTrue) {
            collectImg.setImageResource(R.drawable.icon_shoucang2);
            tvCollection.setText("已收藏");
            secend_collection_img.setImageResource(R.drawable.icon_collect_star_yellow);
        } else {
            collectImg.setImageResource(R.drawable.icon_shoucang1);
            tvCollection.setText("收藏");
            secend_collection_img.setImageResource(R.drawable.icon_star_hollow_black);
        }

    }

    @Override
    public void onBackPressed() {
        // Back pops any picker or share panel on the back stack before the activity finishes.
        super.onBackPressed();
    }

    /**
     * 产品图片关联， 上下图片更多
     */
    private void setProductImgRecyclerView() {
        int srcWidth = SrnUtil.getSrcWidth();
        // viewWidth is one pixel less than the screen width. It is used both for the layout params
        // and for the height ratio below.
        int viewWidth = srcWidth - 1;
        RelativeLayout.LayoutParams pmImageParams = new RelativeLayout.LayoutParams(
                viewWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // idImageView maps generated view ids to their views, and idRealHeight collects one height
        // per view id as each load completes.
        final Map<Integer, PPNetImageView> idImageView = new HashMap<>();
        final Map<Integer, Integer> idRealHeight = new HashMap<>();
        for (int i = 0; i < imageUrlList.size(); i++) {
            final int position = i;
            final String imageUrl = imageUrlList.get(i);
            //图片显示
            PPNetImageView imageView = (PPNetImageView) LayoutInflater
                    .from(this).inflate(R.layout.network_image_layout, null);
            //设置id 和设置图片
            int id = CommonUtil.generateViewId();

            imageView.setId(id);
            idImageView.put(id, imageView);
            // An invalid URL shows the load_error image instead of starting a network load.
            if (URLUtil.isValidUrl(imageUrl)) {

                VolleyHelper.setNetworkImage(imageView,
                        QNImageUtils.getQNBigImg(imageUrl));
            } else {
                imageView.setDefaultImageResId(R.drawable.load_error);
            }
            //加载图片调整高度监听
            imageView.onLoadCompletedListener = new PPNetImageView.OnLoadCompletedListener() {
                @Override
                public void onLoadCompleted(int id, int width, int height) {
                    // The height keeps the image's aspect ratio at viewWidth. On a 1080-pixel
                    // screen viewWidth is 1079, so an 800×600 image gives 1079*600/800 = 809 after
                    // integer division. A zero size records 0 so that the image still counts.
                    if (width > 0 && height > 0) {
                        //根据比例把自动计算出高度
                        int newHeight = viewWidth * height / width;
                        idRealHeight.put(id, newHeight);
                    } else {
                        idRealHeight.put(id, 0);
                    }
                    // Heights are applied only once every image has reported, since the map holds
                    // one entry per id. Entries of 0 keep their wrap-content height.
                    if (idRealHeight.size() == imageUrlList.size()) {
                        for (Integer key : idRealHeight.keySet()) {
                            Integer realHeight = idRealHeight.get(key);
                            if (realHeight != null && realHeight > 0) {
                                PPNetImageView imageView = idImageView.get(key);
                                imageView.getLayoutParams().height = realHeight;
                            }
                        }
                    }
                }
            };
            // Tapping any picture opens the gallery with the full list at that picture's position,
            // using a fade transition.
            imageView.setOnClickListener(v -> {
                Intent intent = new Intent(PPVendorDetailInfoActivity.this, GalleryActivity.class);
                intent.putStringArrayListExtra("PP_Image_List", imageUrlList);
                intent.putExtra("PP_Image_Current", position);
                startActivity(intent);
                PPVendorDetailInfoActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            });
            picture_word_layout.addView(imageView, pmImageParams);
        }

    }

    @OnClick({R.id.poingjia_lay})
    public void userComments() {
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        // A product with no comments opens nothing and shows a toast.
        if (detailMdl == null || detailMdl.getCommentCount() == 0) {
            // 暂无评价, 不跳转
            MsgUtil.toast("暂无评论");
            return;
        }
        Intent intent = new Intent(this, PPProductCommentActivity.class);
        intent.putExtra(VENDORORSTOCK, VENDOR);
        // The comment screen gets the product keys, with VENDOR as the product kind.
        intent.putExtra(PRODUCTID, vendorInfo.getKeys());
        startActivity(intent);
    }

    @OnClick({R.id.shopName})
    public void showShop() {
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        Intent intent = new Intent(this, ShopDetailInfoActivity.class);
        // ShopDetailInfoActivity receives the publisher keys under the key "0".
        intent.putExtra(0 + "", detailMdl.getPublisher().getKeys());
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics pause and resume calls are paired with the activity's own onPause and
        // onResume.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @OnClick({R.id.ab_share})
    public void onShare() {
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        Bundle params = new Bundle();
        params.putString(ShareAlphaFragment.SHARE_TYPE, NetConst.M_SHOP_VENDOR);
        // The share link is built from the vendor share type and the product keys, and the small
        // texture image is used as the thumbnail.
        params.putString(ShareAlphaFragment.SHARE_TARGET_URL, NetUtil.getMShopUrl(NetConst.M_SHOP_VENDOR, vendorInfo.getKeys(), ""));
        params.putString(ShareAlphaFragment.SHARE_IMAGE_URL, QNImageUtils.getQNSmallImg(detailMdl.getVendorInfoMdl().getTextureImage()));
        String title = "【皮革现货】";
        StringBuilder useageStr = new StringBuilder();
        // Joins usage names with "、" and skips entries with key 280. That check uses info's own
        // keys, not the keys of the looked-up category.
        if (detailMdl.getVendorInfoMdl().getDetailTypeInfos().getUseages() != null) {
            for (CategoryInfo info : detailMdl.getVendorInfoMdl().getDetailTypeInfos().getUseages()) {
                if (info.getKeys() == 280) {    //用途 "其他"
                    continue;
                }
                useageStr.append(getCategoryName(info, detailMdl.getVendorInfoMdl()));
                useageStr.append("、");
            }
            if (useageStr.length() > 0) {
                useageStr.deleteCharAt(useageStr.length() - 1);
            }
        }
        // With usages A and B and company C, the content reads 【皮革现货】适用于：A、B,由C提供销售，赶紧点击看看吧！. With
        // no usages the prefix is just 【皮革现货】.
        String useageTitle = TextUtils.isEmpty(useageStr.toString()) ? title : ("【皮革现货】适用于：" + useageStr.toString() + ",");
        title = useageTitle + "由" + detailMdl.getPublisher().getCompany() + "提供销售，赶紧点击看看吧！";
        params.putString(ShareAlphaFragment.SHARE_CONTENT, title);
        // The share title is the same composed title that setView puts in productTitle.
        params.putString(ShareAlphaFragment.SHARE_TITLE, (CommonUtil.getTitle(CommonUtil.getPingMing(detailMdl.getVendorInfoMdl().getPinMing(), detailMdl.getVendorInfoMdl().getColorCardNo()), detailMdl.getVendorInfoMdl().getName())));

        // The panel is added the same way as the picker, so back or onFragmentInteraction removes
        // it.
        ShareAlphaFragment frag = ShareAlphaFragment.newInstance(params);
        FragmentTransaction fmTrans = getSupportFragmentManager().beginTransaction();
        fmTrans.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
        fmTrans.add(R.id.container, frag);
        fmTrans.addToBackStack(frag.getClass().getName());
        fmTrans.commit();
    }

    @OnClick({R.id.icon_user_id, R.id.icon_auth})
    public void onClickUserType(){
        // Either icon opens the explanation screen. It needs no loaded data, so there is no
        // loading check.
        Intent it = new Intent(this, PPAuthImageExplainActivity.class);
        startActivity(it);
    }
}
