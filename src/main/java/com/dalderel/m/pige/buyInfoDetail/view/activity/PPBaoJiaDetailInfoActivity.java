/*
 * Displays the details of one quote held in baojiaModel, read from the launching intent. From this
 * screen the user can call the quote's author, accept the quote, open the author's shop, browse
 * its images in a gallery, or jump to the linked stock or vendor product. onCreate binds the
 * views, sets up a three-column image grid, reads baojiaModel and buyInfoStatus from the intent
 * and fills the views from them. It then installs the permission callback that dials once phone
 * permission is granted. Every later click handler reads the same baojiaModel, and the
 * product-detail button first posts a status lookup, opening the detail screen only when both
 * returned status fields are 0.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.buyInfoDetail.adapter.BaojiaDetailAdapter;
import com.dalderel.m.pige.buyInfoDetail.controller.PPBuyBaoJiaController;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaListModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.customView.GalleryActivity;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.stockInfo.model.PPSDetailInfoModel;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.vendorInfo.model.PPVDetailInfoModel;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Implements ItemClickProxy so that BaojiaDetailAdapter can report image taps back to onItemClick.
 */
public class PPBaoJiaDetailInfoActivity extends PPAndroid6BaseActivity implements ItemClickProxy {
    @BindView(R.id.pp_ab_title)                  TextView pp_ab_title;

    @BindView(R.id.img_baojia_buyer)             CircleImageView img_baojia_buyer;
    @BindView(R.id.tv_company_name)              TextView tv_company_name;
    @BindView(R.id.tv_sys_recommend)             TextView tvSystemRecommend;
    @BindView(R.id.btn_product_detail)           Button btnProductDetail;
    @BindView(R.id.img_user_id)                  ImageView iconUserId;
    @BindView(R.id.img_auth)                     ImageView iconAuth;
    @BindView(R.id.publishDate)                  TextView publishDate;
    @BindView(R.id.publishAddress)               TextView publishAddress;
    @BindView(R.id.description)                  TextView description;
    @BindView(R.id.price)                        TextView price;
    @BindView(R.id.priceUnit)                    TextView priceUnit;
    @BindView(R.id.recycler_view_product_image)  RecyclerView rvProductImage;

    @BindView(R.id.bottom_layout)               LinearLayout bottom_layout;
    @BindView(R.id.accept)                      TextView accept;
    @BindView(R.id.actionBaoJia)                RelativeLayout actionBaoJia;

    /**
     * Created only when the model has texture images; otherwise it stays null.
     */
    BaojiaDetailAdapter mAdapter;


    /*
     * 报价的参数
     */
    PPBaoJiaListModel baojiaModel;

    /*
     * 求购信息项目的状态
     */
    public static String BUY_INFO_STATUS_KEY = "buyInfoStatus";
    /**
     * Read once in initialData. Only COMPLETING changes the view, turning the accept action into a
     * disabled label.
     */
    private int buyInfoStatus;

    /*
     * 获取图片列表
     */
    ArrayList<String> imageList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baojia_detail_info);
        // Binding must come first because every later step touches bound view fields. initialData
        // must also run before initialView, which dereferences baojiaModel.
        unbinder = ButterKnife.bind(this);
        initRyLayout();
        initialData();
        initialView();
        // The permission callback is installed last. It reads baojiaModel when permission is
        // granted, not when it is created.
        initAndroid6Check();
    }

    private void initRyLayout() {
        // Three columns per row; setImageInfo computes the grid height on the same three-per-row
        // basis.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvProductImage.setLayoutManager(manager);
    }

    private void initAndroid6Check(){
        // android6CheckProxy is a base-activity field handed to CommonUtil.checkPhonePermission by
        // checkPhonePermissions. onSuccess is the only place the dial is actually started.
        android6CheckProxy=new Android6CheckProxy() {
            @Override
            public void onSuccess(int requestCode) {
                doPhone(baojiaModel.getBaojiaUserTelephone());
            }
        };
    }

    private void initialData(){
        // Precondition: the launcher must put the model under this key. getParcelableExtra returns
        // null otherwise, and initialView would fail on its first dereference.
        baojiaModel = getIntent().getParcelableExtra("PPBaoJiaListModel");
        // Defaults to OFFERING when the extra is absent, which leaves the accept action enabled.
        buyInfoStatus = getIntent().getIntExtra(BUY_INFO_STATUS_KEY,CodeBook.BuyInfoStatus.OFFERING);
    }

    private void initialView(){
        pp_ab_title.setText("报价详情");

        /*
         * 自己的报价不需调用电话
         */
        if(PPApplication.app().getLoginUser().getKeys() == baojiaModel.getBaojiaUserKey()) {
            // Hides the bottom action bar when the logged-in user authored this quote; makeCall
            // repeats the same check.
            bottom_layout.setVisibility(View.GONE);
        }

        setBaseInfo();
        setImageInfo();
        setUserIdAndAuth();
    }

    private void setBaseInfo() {

        // The placeholder and error images are set before any network load, so an empty or failing
        // logo URL still shows the default icon.
        img_baojia_buyer.setDefaultImageResId(R.drawable.icon_default_user_icon);
        img_baojia_buyer.setErrorImageResId(R.drawable.icon_default_user_icon);
        if (!TextUtils.isEmpty(baojiaModel.getBaojiaUserLogoUrl())) {
            // Loads the small variant of the logo URL, and only when the URL is non-empty.
            VolleyHelper.setUserHeadNetworkImage(img_baojia_buyer, QNImageUtils.getQNSmallImg(baojiaModel.getBaojiaUserLogoUrl()));
        }

        tv_company_name.setText(baojiaModel.getBaojiaUserCompany());
        publishDate.setText(DateUtils.formatRelativeString(baojiaModel.getCreateDate(),DateUtils.DF_COMMON_YYYYMMDDHHMM));
        publishAddress.setText(baojiaModel.getBaojiaUserAddress());
        description.setText(baojiaModel.getDescription());

        // The price text is always set, but the unit only when the price is non-null and above
        // zero. For example, a price of 0 shows no unit and leaves priceUnit at its layout text.
        price.setText(StringUtils.formatPrice(baojiaModel.getPrice(),false));
        if(baojiaModel.getPrice()!=null && BigDecimalUtils.compare(baojiaModel.getPrice(), BigDecimal.ZERO)>0){
            // getPriceUnit is turned into an Integer code, which CodeBook.LengthUnit maps to the
            // unit label.
            priceUnit.setText(CodeBook.LengthUnit.getPriceUnit(Integer.valueOf(baojiaModel.getPriceUnit())));
        }

        // This runs after ButterKnife.bind has attached click listeners. setOnClickListener makes
        // a view clickable, so disabling clickability only sticks because it happens after
        // binding.
        if(buyInfoStatus == CodeBook.BuyInfoStatus.COMPLETING) {
            accept.setText("    已采纳    ");
            accept.setTextColor(CommonUtil.getColorByResId(this, R.color.main_color_white));
            accept.setClickable(false);
            actionBaoJia.setClickable(false);
            actionBaoJia.setBackgroundColor(CommonUtil.getColorByResId(this, R.color.theme_light_gray2));
        }

        /*
         * 对于系统推荐价格
         */
        if(baojiaModel.getPriceFromType() == 1){
            tvSystemRecommend.setVisibility(View.VISIBLE);
            btnProductDetail.setVisibility(View.VISIBLE);
            description.setVisibility(View.GONE);
        }

    }

    private void setImageInfo() {

        // imageList receives the same entries in the same order as the list given to the adapter,
        // so an adapter position indexes imageList directly in onItemClick.
        if(!CommonUtil.isEmptyList(baojiaModel.getTextureImages())){
            imageList.addAll(baojiaModel.getTextureImages());

            mAdapter = new BaojiaDetailAdapter(this,baojiaModel.getTextureImages());
            mAdapter.setIsShowBottom(false);
            mAdapter.setListener(this);
            rvProductImage.setAdapter(mAdapter);

            // The grid is one row tall for up to three images and two rows otherwise, each row a
            // third of the screen width, plus 16 dp. On a 1080 px wide screen, 2 images give 360
            // px and 5 images give 1080/3*2 = 720 px, each plus the converted 16 dp. Any count
            // above three, including more than six, gets the two-row height.
            if(baojiaModel.getTextureImages().size() <= 3){
                rvProductImage.getLayoutParams().height = SrnUtil.getSrcWidth()/3+SrnUtil.dip2px(16.0F);
            }else {
                rvProductImage.getLayoutParams().height = SrnUtil.getSrcWidth()/3*2+SrnUtil.dip2px(16.0F);
            }
        }else {
            // With no images the grid is hidden and mAdapter stays null, so no taps can reach
            // onItemClick.
            rvProductImage.setVisibility(View.GONE);
        }


    }

    /**
     * Called by BaojiaDetailAdapter through setListener. It opens the gallery over the whole
     * imageList, starting at the tapped position.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {

        /*
         * 用activity来监听事件
         */
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putStringArrayListExtra("PP_Image_List", imageList);
        intent.putExtra("PP_Image_Current",position);
        startActivity(intent);
        //设置进退场的效果
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    private void setUserIdAndAuth() {
        // Without level or auth info, both icons keep their layout defaults.
        UserLevelAndAuthInfo userLevelAndAuthInfo = baojiaModel.getUserLevelAndAuthInfo();
        if (userLevelAndAuthInfo != null) {
            /*
             * 身份显示
             */
            switch (userLevelAndAuthInfo.getUserLevelId())
            {
                // Only the Vendor and Manufacturer level ids set an icon; any other id leaves
                // iconUserId unchanged.
                case CodeBook.UserType.Vendor:
                    iconUserId.setImageResource(R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer:
                    iconUserId.setImageResource(R.drawable.icon_manufacture);
                    break;
            }

            /*
             * 认证图标显示
             */
            if (userLevelAndAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                // The auth badge shows only for AUTHSTATUS_SUCCESS; every other status hides it.
                iconAuth.setVisibility(View.VISIBLE);
            } else {
                iconAuth.setVisibility(View.GONE);
            }

        }
    }

    @OnClick({R.id.call_baojia})
    public void makeCall(View view) {

        /*
         * 自己的报价不需调用电话
         */
        if(PPApplication.app().getLoginUser().getKeys() == baojiaModel.getBaojiaUserKey()){
            MsgUtil.toast("您不需要拨打自己的电话");
            return;
        }

        // No dialing happens here. When the permission check succeeds,
        // android6CheckProxy.onSuccess calls doPhone with the quote's telephone.
        checkPhonePermissions();
    }

    private void checkPhonePermissions(){
        CommonUtil.checkPhonePermission(this,android6CheckProxy);
    }


    private void doPhone(String phoneNo){
        CommonUtil.doPhone(this,phoneNo);
    }

    @OnClick(R.id.actionBaoJia)
    public void acceptBaojia(View view){
        // Nothing is sent until the user confirms; dismissing the dialog triggers nothing further
        // in this class.
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this, "确定要接受报价吗？", "返回", "确定", true, false, "");
        customAlertDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                // Sends getCgId() and this quote's keys. Any screen update after acceptance is
                // left to PPBuyBaoJiaController.
                new PPBuyBaoJiaController(PPBaoJiaDetailInfoActivity.this).acceptBaoJia(baojiaModel.getCgId(),baojiaModel.getKeys());
            }
        });

        customAlertDialog.show();
    }

    @OnClick(R.id.rl_shop_detail)
    public void onClickShopDetail(View view){
        Intent intent = new Intent(this, ShopDetailInfoActivity.class);
        // Passes the quote author's key under the extra name "0"; the receiving screen must read
        // that same name.
        intent.putExtra("0", baojiaModel.getBaojiaUserKey());
        startActivity(intent);
    }

    @OnClick(R.id.btn_product_detail)
    public void onClickProductDetail(View view){
        // The request sends the logged-in user's key as userKey and getProductInfoKey() as the product id.
        int userKey = PPApplication.app().getLoginUser().getKeys();
        String productId = String.valueOf(baojiaModel.getProductInfoKey());

        // SELECT_STOCK routes to the stock endpoint; every other price type goes to the vendor
        // endpoint.
        if(baojiaModel.getPriceType() == CodeBook.PriceType.SELECT_STOCK){ // 尾货
            requestStockInfo(productId, userKey);
        }else{ // 供应
            requestVendorInfo(productId, userKey);
        }
    }

    public void requestStockInfo(String kcId, int userKey) {
        RequestParams params = new RequestParams();
        params.put("kcId", kcId);
        params.put("userKey", userKey);

        // The stock detail screen is opened only from this callback, after the lookup returns.
        NetUtil.post("/stock/stockDetailInfo", params, PPSDetailInfoModel.class, new JsonSerializerProxy<PPSDetailInfoModel>() {
            @Override
            public void success(PPSDetailInfoModel model, Header[] headers, String result) {
                // requestSuccess judges the raw result and is given the message to use otherwise.
                // The model is read only when it returns true.
                if(NetUtil.requestSuccess(result, "加载尾货详细失败，请重新打开此画面")) {
                    int isStatus = model.getIsStatus();
                    int shopStatus = model.getShopStatus();
                    // Both statuses must be 0 to open the stock screen; any nonzero value shows
                    // the toast instead.
                    if(isStatus == 0 && shopStatus == 0){
                        // The stock screen receives a PPStockInfo that carries only the product
                        // key, stored under the class name as the extra key.
                        PPStockInfo stockInfo = new PPStockInfo();
                        stockInfo.setKeys(baojiaModel.getProductInfoKey());
                        Intent intent = new Intent(PPBaoJiaDetailInfoActivity.this, PPStockDetailInfoActivity.class);
                        intent.putExtra(PPStockInfo.class.getName(), stockInfo);
                        startActivity(intent);
                    }else{
                        MsgUtil.toast("该产品已下架");
                    }
                }
            }

            @Override
            public void failure(int i, Header[] headers, String result, Throwable throwable) {
                // The boolean result is ignored here; the call is reused with the same fallback
                // message as the success path.
                NetUtil.requestSuccess(result, "加载尾货详细失败，请重新打开此画面");
            }
        });
    }

    /**
     * Same flow as requestStockInfo, but against the vendor endpoint with gyId and opening
     * PPVendorDetailInfoActivity.
     */
    public void requestVendorInfo(String gyId, int userKey) {
        RequestParams params = new RequestParams();
        params.put("gyId", gyId);
        params.put("userKey", userKey);
        NetUtil.post("/vendor/vendorDetailInfo", params, PPVDetailInfoModel.class, new JsonSerializerProxy<PPVDetailInfoModel>() {
            @Override
            public void success(PPVDetailInfoModel model, Header[] headers, String result) {
                if(NetUtil.requestSuccess(result, "加载供应详细失败，请重新打开此画面")) {
                    int isStatus = model.getIsStatus();
                    int shopStatus = model.getShopStatus();
                    // Both statuses must be 0 to open the vendor screen; otherwise the toast is
                    // shown.
                    if(isStatus == 0 && shopStatus == 0){
                        PPVendorInfo vendorInfo = new PPVendorInfo();
                        vendorInfo.setKeys(baojiaModel.getProductInfoKey());
                        Intent intent = new Intent(PPBaoJiaDetailInfoActivity.this, PPVendorDetailInfoActivity.class);
                        intent.putExtra(PPVendorInfo.class.getName(), vendorInfo);
                        startActivity(intent);
                    }else{
                        MsgUtil.toast("该产品已下架");
                    }
                }
            }

            @Override
            public void failure(int i, Header[] headers, String result, Throwable throwable) {
                // Return value ignored, mirroring the stock failure handler.
                NetUtil.requestSuccess(result, "加载供应详细失败，请重新打开此画面");
            }
        });
    }


    @OnClick(R.id.pp_ab_back)
    public void onViewClick(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each UMEventUtils hook runs after its super call, keeping the pause and resume tracking
        // paired.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
