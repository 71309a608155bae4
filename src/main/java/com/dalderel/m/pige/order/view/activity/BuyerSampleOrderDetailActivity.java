/*
 * Shows one sample order from the buyer's side and lets the buyer act on it according to its
 * state. onCreate reads the order key from the launching intent, binds the views, and initData
 * posts that key to the server. A reply accepted by requestSuccess is stored in mDetailInfo, and
 * setView fills the screen, with setBtnOnState and setHeadByState choosing buttons and header rows
 * from the state the server returned. Clicks route through onClick to handlers that post under the
 * same key with the change overlay shown, and after closing or confirming receipt they call
 * initData again so the whole screen is rebuilt from fresh data.
 */
package com.dalderel.m.pige.order.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.SelectAdapterModel;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.volley.LruImageCache;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.order.model.SampleOrderDetailInfo;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * Extends the base activity whose inherited unbinder and android6CheckProxy fields are assigned in
 * onCreate and initAndroid6Check.
 */
public class BuyerSampleOrderDetailActivity extends PPAndroid6BaseActivity {

    /**
     * Sent both as buySellType when fetching close reasons and as closeRole when closing, marking
     * the request as coming from the buyer side.
     */
    private static final int BUYER = 1;
    /**
     * Passed as orderType to the logistics screen alongside orderKey.
     */
    private static final int SAMPLEORDER = 1;

    @BindView(R.id.pp_ab_title)
    TextView pp_ab_title;

    @BindView(R.id.criv_activity_b_sampleOrder_detial_productImg)
    CircleRadiusImageView mCriv_ProductImg;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_productTitle)
    TextView mTv_ProductTitle;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_colorCardNum)
    TextView mTv_ColorCardNum;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_order_creattime)
    TextView mTv_CreatTime;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_order_sendtime)
    TextView mTv_SendTime;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_order_sendtime_titl)
    TextView mTv_SendTimeTitle;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_confirm_order_sendtime)
    TextView tv_activity_b_sampleOrder_detial_confirm_order_sendtime;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_confirm_order_sendtime_titl)
    TextView tv_activity_b_sampleOrder_detial_confirm_order_sendtime_titl;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_close_order_time_title)
    TextView tv_activity_b_sampleOrder_detial_close_order_time_title;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_close_order_time)
    TextView tv_activity_b_sampleOrder_detial_close_order_time;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_close_order_role_title)
    TextView tv_activity_b_sampleOrder_detial_close_order_role_title;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_close_order_role)
    TextView tv_activity_b_sampleOrder_detial_close_order_role;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_close_order_reason_title)
    TextView tv_activity_b_sampleOrder_detial_close_order_reason_title;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_close_order_reason)
    TextView tv_activity_b_sampleOrder_detial_close_order_reason;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_ordernum)
    TextView mTv_OrderNum;
    @BindView(R.id.tv_activity_b_sampleOrder_detial_shopname)
    TextView mTv_ShopName;
    @BindView(R.id.rl_activity_b_sampleOrder_detial_goToShop)
    RelativeLayout mRl_Go2Shop;
    @BindView(R.id.btn_item_buyer_sampleorder_remindSend)
    Button mBtn_RemindSend;
    @BindView(R.id.btn_item_buyer_sampleorder_CloseOrder)
    Button mBtn_CloseOrder;
    @BindView(R.id.btn_item_buyer_sampleorder_ConfirmReceiver)
    Button mBtn_ConfirmReceiver;
    @BindView(R.id.btn_item_buyer_sampleorder_TransferDetailInfo)
    Button mBtn_TransferDetailInfo;
    @BindView(R.id.btn_item_buyer_sampleorder_Delete)
    Button mBtn_Delete;
    @BindView(R.id.gv_activity_b_sampleOrder_detial_list)
    GridView mGv_List;
    @BindView(R.id.rl_activity_b_sampleOrder_detial_loading)
    RelativeLayout loading;
    @BindView(R.id.rl_activity_b_sampleOrder_detial_error)
    RelativeLayout error;
    @BindView(R.id.rl_activity_b_sampleOrder_detial_change)
    RelativeLayout change;
    @BindView(R.id.tv_receiver_phone_number)
    TextView tvReceiverPhoneNumber;
    @BindView(R.id.tv_orderdetail_addressdetail)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_receiver_company)
    TextView tvReceiverCompany;
    @BindView(R.id.buyer_sampleorder_footer_layout)
    View buyer_sampleorder_footer_layout;
    @BindView(R.id.rl_activity_b_sampleOrder_detail_status)
    ImageView rl_activity_b_sampleOrder_detail_status;

    /**
     * Starts as the "sampleOrderState" intent extra, or -1 if it is absent, and is replaced by the
     * server's state on every accepted load; setView always reads this field after that
     * replacement.
     */
    private int mSampleOrderState;
    /**
     * The "sampleOrderKey" extra, or -1 when the intent lacks it; every request on this screen is
     * keyed by this value rather than by the key inside mDetailInfo.
     */
    private int mSampleOrderKey;
    /**
     * Stays null until initData's first accepted reply; go2ProductDetail, go2Shop, doPhone and
     * remindSend read it and so rely on that load having completed.
     */
    private SampleOrderDetailInfo mDetailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_sampleorder_detial);
        mSampleOrderKey = getIntent().getIntExtra("sampleOrderKey", -1);
        // This value is only a starting point, since initData overwrites it from the reply before
        // any view depends on it.
        mSampleOrderState = getIntent().getIntExtra("sampleOrderState", -1);
        // ButterKnife.bind must run before initData, because initData immediately writes to
        // pp_ab_title, loading and error, which are null until bound.
        unbinder = ButterKnife.bind(this);
        initData();
        // The proxy is only needed once the user asks to call the shop, so building it after
        // starting the load is fine, but it must exist before checkPhonePermissions runs.
        initAndroid6Check();
    }

    private void initAndroid6Check() {
        // onSuccess is the path by which a granted phone permission leads to dialing the seller
        // through doPhone.
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int code) {
                doPhone();
            }
        };
    }

    private void setView() {
        // All five action buttons are hidden first so setBtnOnState only has to show the ones for
        // the current state; without this, a reload after closing or confirming would leave the
        // previous state's buttons visible.
        mBtn_RemindSend.setVisibility(View.GONE);
        mBtn_CloseOrder.setVisibility(View.GONE);
        mBtn_ConfirmReceiver.setVisibility(View.GONE);
        mBtn_TransferDetailInfo.setVisibility(View.GONE);
        mBtn_Delete.setVisibility(View.GONE);
        //收货信息
        String buyerDeliveryPhone = mDetailInfo.getBuyerDeliveryPhone();
        String buyerDeliveryTelephone = mDetailInfo.getBuyerDeliveryTelephone();
        // With phone "A" and telephone "B" the text is "A / B". If only one is non-empty, that one
        // is shown alone, and if both are empty the second branch sets the empty telephone value.
        if (!TextUtils.isEmpty(buyerDeliveryPhone) && !TextUtils.isEmpty(buyerDeliveryTelephone)) {
            tvReceiverPhoneNumber.setText(buyerDeliveryPhone + " / " + buyerDeliveryTelephone);
        } else if (TextUtils.isEmpty(buyerDeliveryPhone)) {
            tvReceiverPhoneNumber.setText(buyerDeliveryTelephone);
        } else if (TextUtils.isEmpty(buyerDeliveryTelephone)) {
            tvReceiverPhoneNumber.setText(buyerDeliveryPhone);
        }
        tvReceiverAddress.setText(mDetailInfo.getBuyerDetailAddress());
        mTv_ShopName.setText(mDetailInfo.getShopName());
        String buyerDeliveryCompany = mDetailInfo.getBuyerDeliveryCompany();
        String buyerDeliveryName = mDetailInfo.getBuyerDeliveryName();
        // The company is prefixed only when present, giving "C / N"; otherwise only the contact
        // name N is shown.
        if (!TextUtils.isEmpty(buyerDeliveryCompany)) {
            tvReceiverCompany.setText(buyerDeliveryCompany + " / " + buyerDeliveryName);
        } else {
            tvReceiverCompany.setText(buyerDeliveryName);
        }

        VolleyHelper.setNetworkImage(mCriv_ProductImg, mDetailInfo.getSmallImg());
        // A null list hides the grid. A non-null but empty list keeps the grid visible with height
        // zero, since setGridViewH(0) gives ceil(0 / 3) = 0 rows.
        if (mDetailInfo.getA4Info() != null) {
            mGv_List.setAdapter(new MyGridAdapter(mDetailInfo.getA4Info()));
            // A transparent selector stops tapped cells from drawing the default highlight.
            mGv_List.setSelector(new ColorDrawable(Color.TRANSPARENT));
            setGridViewH(mDetailInfo.getA4Info().size());
        } else {
            mGv_List.setVisibility(View.GONE);
        }
        // The button and header passes both read the state just taken from the reply, so they run
        // only after mDetailInfo is set.
        setBtnOnState(mSampleOrderState);//设置按钮
        setHeadByState(mSampleOrderState);//根据状态给头部赋值
        setSampleOrderView();
    }

    /**
     * Sizes the grid to show every row without scrolling, assuming three cells per row. The count
     * arrives as a double so size / 3 is not truncated: 7 items give ceil(2.33) = 3 rows and a
     * height of 3 times d_select_p_item_height, whereas integer division would give 2 and clip the
     * last row.
     */
    private void setGridViewH(double size) {
        int lineNum = (int) Math.ceil(size / 3);
        ViewGroup.LayoutParams layoutParams = mGv_List.getLayoutParams();
        layoutParams.height = lineNum * getResources().getDimensionPixelOffset(R.dimen.d_select_p_item_height);
        mGv_List.setLayoutParams(layoutParams);
    }

    /**
     * The title comes from CommonUtil.getPingMing with the product name and number. The order
     * number shown is the key carried in the reply, not mSampleOrderKey.
     */
    private void setSampleOrderView() {
        String colorCard = "色卡" + mDetailInfo.getColorCardNum() + "张";
        String orderNumber = mDetailInfo.getSampleOrderKey() + "";
        mTv_ProductTitle.setText(CommonUtil.getPingMing(mDetailInfo.getPinMing(), mDetailInfo.getProductNum()));
        // A count of zero or below hides the row; otherwise it reads "色卡" + N + "张", so 5 gives
        // "色卡5张".
        if (mDetailInfo.getColorCardNum() <= 0) {
            mTv_ColorCardNum.setVisibility(View.GONE);
        } else {
            mTv_ColorCardNum.setText(colorCard);
        }
        // Creation time, like every time on this screen, is formatted with DF_YYYYMMDDHHMM.
        mTv_CreatTime.setText(DateUtils.formattoStr(mDetailInfo.getCreateTime(), DateUtils.DF_YYYYMMDDHHMM));
        mTv_OrderNum.setText(orderNumber);
    }

    /**
     * Loads url into either network image view type the app uses. A valid URL shows loading while
     * fetching and load_error on failure, while an invalid one (URLUtil.isValidUrl is also false
     * for null or empty) only sets load_error as the default image. NetworkImageView needs an
     * ImageLoader, built from the caller's queue and the shared LruImageCache; PPNetImageView
     * takes the URL alone. Any other ImageView is left untouched.
     */
    public static void setNetworkImage(ImageView imageView, String url, RequestQueue requestQueue) {
        if (imageView instanceof NetworkImageView) {
            NetworkImageView networkImageView = (NetworkImageView) imageView;
            if (URLUtil.isValidUrl(url)) {
                networkImageView.setDefaultImageResId(R.drawable.loading);
                networkImageView.setErrorImageResId(R.drawable.load_error);
                networkImageView.setImageUrl(url, new ImageLoader(requestQueue, LruImageCache.instance()));
            } else {
                networkImageView.setDefaultImageResId(R.drawable.load_error);
            }
        } else if (imageView instanceof PPNetImageView) {
            PPNetImageView ppNetImageView = (PPNetImageView) imageView;
            if (URLUtil.isValidUrl(url)) {
                ppNetImageView.setDefaultImageResId(R.drawable.loading);
                ppNetImageView.setErrorImageResId(R.drawable.load_error);
                ppNetImageView.setImageUrl(url);
            } else {
                ppNetImageView.setDefaultImageResId(R.drawable.load_error);
            }
        }
    }

    /**
     * The footer is always shown. Each of the four known states shows or hides the send, confirm
     * and close rows and picks a status image. Any other value, such as -1, changes only the
     * footer and leaves the rows as the layout declared them.
     */
    private void setHeadByState(int state) {
        buyer_sampleorder_footer_layout.setVisibility(View.VISIBLE);
        switch (state) {
            case CodeBook.SampleOrderState.BUY_WF_SEND://已付样
                tv_activity_b_sampleOrder_detial_confirm_order_sendtime_titl.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_confirm_order_sendtime.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_time_title.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_time.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_role_title.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_role.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_reason_title.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_reason.setVisibility(View.GONE);
                mTv_SendTimeTitle.setVisibility(View.GONE);
                mTv_SendTime.setVisibility(View.GONE);
                rl_activity_b_sampleOrder_detail_status.setBackgroundResource(R.drawable.sample_order_detail_yfy);
                break;
            // From the shipped state on, the send time row is shown with the reply's sendTime.
            case CodeBook.SampleOrderState.BUY_WF_RECEIVE://已发货
                tv_activity_b_sampleOrder_detial_confirm_order_sendtime_titl.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_confirm_order_sendtime.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_time_title.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_time.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_reason_title.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_reason.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_role_title.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_role.setVisibility(View.GONE);
                mTv_SendTime.setVisibility(View.VISIBLE);
                mTv_SendTimeTitle.setVisibility(View.VISIBLE);
                mTv_SendTime.setText(DateUtils.formattoStr(mDetailInfo.getSendTime(), DateUtils.DF_YYYYMMDDHHMM));
                rl_activity_b_sampleOrder_detail_status.setBackgroundResource(R.drawable.sample_order_detail_dsy);
                break;
            case CodeBook.SampleOrderState.BUY_WF_COMPLETE://已收货
                tv_activity_b_sampleOrder_detial_close_order_time_title.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_time.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_role_title.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_role.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_reason_title.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_reason.setVisibility(View.GONE);
                mTv_SendTime.setVisibility(View.VISIBLE);
                mTv_SendTimeTitle.setVisibility(View.VISIBLE);
                mTv_SendTime.setText(DateUtils.formattoStr(mDetailInfo.getSendTime(), DateUtils.DF_YYYYMMDDHHMM));
                rl_activity_b_sampleOrder_detail_status.setBackgroundResource(R.drawable.sample_order_detail_ywc);
                tv_activity_b_sampleOrder_detial_confirm_order_sendtime_titl.setVisibility(View.VISIBLE);
                tv_activity_b_sampleOrder_detial_confirm_order_sendtime.setVisibility(View.VISIBLE);
                // In the completed state, updateTime is shown as the time receipt was confirmed.
                tv_activity_b_sampleOrder_detial_confirm_order_sendtime.setText(DateUtils.formattoStr(mDetailInfo.getUpdateTime(), DateUtils.DF_YYYYMMDDHHMM));
                break;
            case CodeBook.SampleOrderState.BUY_WF_CLOSE://已关闭
                tv_activity_b_sampleOrder_detial_confirm_order_sendtime_titl.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_confirm_order_sendtime.setVisibility(View.GONE);
                tv_activity_b_sampleOrder_detial_close_order_time_title.setVisibility(View.VISIBLE);
                tv_activity_b_sampleOrder_detial_close_order_time.setVisibility(View.VISIBLE);
                tv_activity_b_sampleOrder_detial_close_order_role_title.setVisibility(View.VISIBLE);
                tv_activity_b_sampleOrder_detial_close_order_role.setVisibility(View.VISIBLE);
                tv_activity_b_sampleOrder_detial_close_order_reason_title.setVisibility(View.VISIBLE);
                tv_activity_b_sampleOrder_detial_close_order_reason.setVisibility(View.VISIBLE);
                // In the closed state, the same updateTime field is shown as the close time
                // instead.
                tv_activity_b_sampleOrder_detial_close_order_time.setText(DateUtils.formattoStr(mDetailInfo.getUpdateTime(), DateUtils.DF_YYYYMMDDHHMM));
                // The role text is looked up in CodeBook.CloseRole by the reply's closeUserType.
                tv_activity_b_sampleOrder_detial_close_order_role.setText(CodeBook.CloseRole.get(mDetailInfo.getCloseUserType()));
                tv_activity_b_sampleOrder_detial_close_order_reason.setText(mDetailInfo.getCloseReason());
                mTv_SendTime.setVisibility(View.GONE);
                mTv_SendTimeTitle.setVisibility(View.GONE);
                rl_activity_b_sampleOrder_detail_status.setBackgroundResource(R.drawable.sample_order_detail_ygb);
                break;
        }
    }

    /**
     * Only turns buttons on, because setView has already hidden all five. Paid shows remind and
     * close; shipped shows confirm receipt and logistics; completed or closed show delete only;
     * any other state leaves none visible.
     */
    private void setBtnOnState(int state) {
        switch (state) {
            case CodeBook.SampleOrderState.BUY_WF_SEND://已付样
                mBtn_RemindSend.setVisibility(View.VISIBLE);
                mBtn_CloseOrder.setVisibility(View.VISIBLE);
                break;
            case CodeBook.SampleOrderState.BUY_WF_RECEIVE://已发货
                mBtn_ConfirmReceiver.setVisibility(View.VISIBLE);
                mBtn_TransferDetailInfo.setVisibility(View.VISIBLE);
                break;
            case CodeBook.SampleOrderState.BUY_WF_COMPLETE://已收货
                mBtn_Delete.setVisibility(View.VISIBLE);
                break;
            case CodeBook.SampleOrderState.BUY_WF_CLOSE://已关闭
                mBtn_Delete.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Kept in each cell's tag so a recycled grid cell reuses its text view without another
     * findViewById.
     */
    static class ViewHolder {
        private TextView colorCard;
    }

    /**
     * Shows the loading layer, hides the error layer, then posts the key as "cardOrderKeys". It
     * runs from onCreate and again after a successful close or receipt confirmation, and each
     * accepted reply rebuilds the whole screen through setView.
     */
    private void initData() {
        pp_ab_title.setText("样单详情");
        loading.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        RequestParams params = new RequestParams();
        params.put("cardOrderKeys", mSampleOrderKey);
        NetUtil.post("/cardOrder/selectCardOrderInfo", params, SampleOrderDetailInfo.class,
                new JsonSerializerProxy<SampleOrderDetailInfo>() {
                    @Override
                    public void success(SampleOrderDetailInfo data, Header[] headers, String rawJsonData) {
                        // Only when requestSuccess accepts the raw JSON is the reply kept, and the
                        // state it carries then replaces the value from the intent.
                        if (NetUtil.requestSuccess(rawJsonData, "加载样单失败，请稍候重试")) {
                            mDetailInfo = data;
                            mSampleOrderState = mDetailInfo.getSampleOrderState();
                            setView();
                            loading.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                        // A transport failure shows the error layer, and the raw body is still
                        // passed to requestSuccess with the same message text.
                        error.setVisibility(View.VISIBLE);
                        loading.setVisibility(View.GONE);
                        NetUtil.requestSuccess(rawJsonData, "加载样单失败，请稍候重试");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * One method handles every tap on the screen. The two shop phone views share a case, and the
     * product image opens product detail.
     */
    @OnClick({R.id.btn_item_buyer_sampleorder_remindSend, R.id.btn_item_buyer_sampleorder_CloseOrder, R.id.btn_item_buyer_sampleorder_ConfirmReceiver, R.id.btn_item_buyer_sampleorder_TransferDetailInfo, R.id.btn_item_buyer_sampleorder_Delete, R.id.rl_activity_b_sampleOrder_detial_goToShop, R.id.img_sample_order_detail_shop_phone, R.id.tv_sample_order_detail_shop_phone, 2131231592, R.id.criv_activity_b_sampleOrder_detial_productImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_item_buyer_sampleorder_remindSend://提醒发货
                remindSend();
                break;
            case R.id.btn_item_buyer_sampleorder_CloseOrder: // 关闭订单
                closeSampleOrder();
                break;
            case R.id.btn_item_buyer_sampleorder_ConfirmReceiver: //确认收货
                confirmReceive();
                break;
            case R.id.btn_item_buyer_sampleorder_TransferDetailInfo: //物流信息
                logistics();
                break;
            case R.id.btn_item_buyer_sampleorder_Delete: // 删除
                delete();
                break;
            case R.id.rl_activity_b_sampleOrder_detial_goToShop:// 去店铺
                go2Shop();
                break;
            case R.id.img_sample_order_detail_shop_phone:
            case R.id.tv_sample_order_detail_shop_phone:
                doContactShop();
                break;
            case R.id.criv_activity_b_sampleOrder_detial_productImg:
                go2ProductDetail();
                break;
        }
    }

    private void go2ProductDetail() {
        // proType 0 opens the vendor detail screen and 1 the stock detail screen. Each gets a
        // fresh info object holding only productId as its keys, passed under that class's full
        // name. Any other value does nothing.
        if (mDetailInfo.getProType() == 0) {
            PPVendorInfo vendor = new PPVendorInfo();
            vendor.setKeys(mDetailInfo.getProductId());
            Intent intent = new Intent(this, PPVendorDetailInfoActivity.class);
            intent.putExtra(PPVendorInfo.class.getName(), vendor);
            startActivity(intent);
        } else if (mDetailInfo.getProType() == 1) {
            PPStockInfo stock = new PPStockInfo();
            stock.setKeys(mDetailInfo.getProductId());
            Intent intent = new Intent(this, PPStockDetailInfoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(PPStockInfo.class.getName(), stock);
            startActivity(intent);
        }
    }

    /**
     * Dialing takes three steps: this confirm dialog, then checkPhonePermissions, then the proxy's
     * onSuccess calling doPhone. Only the yes listener is set, so declining the dialog ends the
     * chain.
     */
    private void doContactShop() {
        CustomAlertDialog dialog = new CustomAlertDialog(this, "确定要拨打电话吗?",
                "取消", "确定", true, false, "");
        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                checkPhonePermissions();
            }
        });
        dialog.show();
    }

    private void checkPhonePermissions() {
        // Hands the proxy built in initAndroid6Check to the permission helper, which is how a
        // grant reaches doPhone.
        CommonUtil.checkPhonePermission(BuyerSampleOrderDetailActivity.this, android6CheckProxy);
    }

    /**
     * 拨打电话
     */
    private void doPhone() {
        // Dials the seller phone number taken from the loaded reply.
        CommonUtil.doPhone(BuyerSampleOrderDetailActivity.this, mDetailInfo.getSellerPhone());
    }

    /**
     * 去卖家店铺
     */
    private void go2Shop() {
        Intent intent = new Intent(this, ShopDetailInfoActivity.class);
        // The shop screen receives the seller id under the extra key "0".
        intent.putExtra("0", mDetailInfo.getSellerId());
        startActivity(intent);
    }

    // 关闭订单，加载原因
    private void closeSampleOrder() {
        // Closing takes two requests. This one fetches the buyer-side reasons with the change
        // overlay up, and only a reply accepted by requestSuccess opens the choice dialog;
        // closeOrder then sends the choice.
        change.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("buySellType", BUYER);
        NetUtil.post("/order/selectCloseReason", params,
                SelectAdapterModel.class, new JsonSerializerProxyForList<SelectAdapterModel>() {
                    @Override
                    public void success(List<SelectAdapterModel> data, Header[] headers, String rawJsonData) {
                        if (NetUtil.requestSuccess(rawJsonData, "加载关闭理由失败，请稍候重试")) {
                            change.setVisibility(View.GONE);
                            showCloseReason(data);
                        }
                    }

                    @Override
                    public void failure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                        // The overlay is cleared in failure and again in onFinish, so it is gone
                        // whichever path ends the request.
                        change.setVisibility(View.GONE);
                        NetUtil.requestSuccess(rawJsonData, "加载关闭理由失败，请稍候重试");
                    }

                    @Override
                    public void onFinish() {
                        change.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 加载关闭订单的理由
     */
    private void showCloseReason(final List<SelectAdapterModel> models) {
        // An ArrayAdapter built from a layout resource alone shows each model's toString() in that
        // layout's TextView. Item 0 starts checked, but nothing is sent until an item is tapped. A
        // tap on any item, including item 0, closes the order with that reason at once and
        // dismisses the dialog, with no separate confirm step. An empty list gives a dialog with
        // no choices.
        ArrayAdapter arrayAdapter = new ArrayAdapter<SelectAdapterModel>(this,
                R.layout.sp_list_item, models);
        new AlertDialog.Builder(this)
                .setTitle("选择关闭理由")
                .setSingleChoiceItems(arrayAdapter, 0,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SelectAdapterModel closeReason = models.get(which);
                                closeOrder(closeReason);
                                dialog.dismiss();
                            }
                        }).create().show();
    }

    /**
     * 关闭订单的网络请求，修改元数据
     */
    private void closeOrder(final SelectAdapterModel closeReason) {
        // Sends the key, BUYER as closeRole and the chosen reason's code. On acceptance, initData
        // reloads the order so setView rebuilds the header and buttons from the server's new
        // state, and the "updateSampleOrderList" preference flag is set.
        change.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("cardOrderKey", mSampleOrderKey);
        params.put("closeRole", BUYER);
        params.put("closeReason", closeReason.getCode());
        NetUtil.post("/cardOrder/closeCardOrder", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean success, String rawJsonData) {
                if (NetUtil.requestSuccess(rawJsonData, "关闭样单失败，请稍候重试")) {
                    mSampleOrderState = 4;
                    //重新赋值，修改元数据
                    initData();
                    MsgUtil.toast("关闭样单成功");
                    PrefUtil.write("updateSampleOrderList", true);//写一个状态，标记可以更新样单列表
                }
                // The overlay is hidden in both onCallBack and onFinishCallBack, so it clears
                // whichever callback runs.
                change.setVisibility(View.GONE);
            }

            @Override
            public void onFinishCallBack() {
                change.setVisibility(View.GONE);
            }

        });
    }

    /**
     * 提醒发货
     */
    public void remindSend() {
        // Sends the seller id from the loaded reply as shopId, plus the order key. On acceptance
        // only a toast appears, since the order's state does not change here.
        change.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("shopId", mDetailInfo.getSellerId());
        params.put("cardOrderKey", mSampleOrderKey);
        NetUtil.post("/cardOrder/remindCardOrderSend", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean success, String rawJsonData) {
                if (NetUtil.requestSuccess(rawJsonData, "提醒卖家失败，请稍候重试")) {
                    MsgUtil.toast("提醒卖家成功");
                }
                change.setVisibility(View.GONE);
            }

            @Override
            public void onFinishCallBack() {
                change.setVisibility(View.GONE);
            }

        });
    }

    /**
     * 确认收货
     */
    public void confirmReceive() {
        // The request is sent only after the user picks "是" in the confirm dialog. On acceptance
        // the order is reloaded through initData, so the server's new state drives the buttons and
        // rows, and the list refresh flag is written.
        CustomAlertDialog dialog = new CustomAlertDialog(BuyerSampleOrderDetailActivity.this,
                "是否确认收样？", "否", "是", true, false, "");
        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                change.setVisibility(View.VISIBLE);
                RequestParams params = new RequestParams();
                params.put("cardOrderKey", mSampleOrderKey);
                NetUtil.post("/cardOrder/confirmReceive",
                        params, new NetUtil.RequestCallBack() {
                            @Override
                            public void onCallBack(boolean success, String rawJsonData) {
                                if (NetUtil.requestSuccess(rawJsonData, "确认收样失败，请稍候重试")) {
                                    MsgUtil.toast("确认收样成功");
                                    mSampleOrderState = 3;
                                    initData();
                                    PrefUtil.write("updateSampleOrderList", true);
                                }
                                change.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFinishCallBack() {
                                change.setVisibility(View.GONE);
                            }
                        });
            }
        });
        dialog.show();

    }


    /**
     * 查看物流信息，进入物流详情
     */
    public void logistics() {
        // LogisticDetailInfoActivity has no import, so it lives in this same package. It receives
        // the order key as "orderKey" and SAMPLEORDER as "orderType".
        Intent intent = new Intent(this, LogisticDetailInfoActivity.class);
        intent.putExtra("orderKey", mSampleOrderKey);
        intent.putExtra("orderType", SAMPLEORDER);
        startActivity(intent);
    }

    /**
     * 删除样单
     */
    public void delete() {
        // After the user confirms, the order is deleted on the server. On acceptance the list flag
        // is written and the screen closes, since there is no order left to show.
        CustomAlertDialog dialog = new CustomAlertDialog(BuyerSampleOrderDetailActivity.this,
                "是否确认删除？", "否", "是", true, false, "");
        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                change.setVisibility(View.VISIBLE);
                RequestParams params = new RequestParams();
                params.put("cardOrderKey", mSampleOrderKey);
                NetUtil.post("/cardOrder/deleteCardOrder", params,
                        new NetUtil.RequestCallBack() {
                            @Override
                            public void onCallBack(boolean success, String rawJsonData) {
                                if (NetUtil.requestSuccess(rawJsonData, "删除样单失败，请稍候重试")) {
                                    MsgUtil.toast("删除样单成功");
                                    PrefUtil.write("updateSampleOrderList", true);//写一个状态，标记可以更新样单列表
                                    finish();
                                }
                                change.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFinishCallBack() {
                                change.setVisibility(View.GONE);
                            }
                        });
            }
        });
        dialog.show();

    }

    /**
     * 样单信息
     */
    public class MyGridAdapter extends BaseAdapter {
        /**
         * Holds the strings from getA4Info, one per grid cell. It may be null, which getCount
         * tolerates.
         */
        private final List<String> mDatas;

        public MyGridAdapter(List<String> a4Info) {
            mDatas = a4Info;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, so getView is never asked for a cell in that
            // case.
            return mDatas != null && mDatas.size() > 0 ? mDatas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return placeholders; getView reads mDatas directly by position
            // instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A null convertView means a new cell: it is inflated with a null parent, so the
            // layout root's layout parameters are not applied, and its holder is stored in the tag
            // for reuse.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(BuyerSampleOrderDetailActivity.this).inflate(
                        R.layout.item_sampleorder_gv, null);
                viewHolder.colorCard = (TextView) convertView.findViewById(R.id.tv_item_sampleOrder_gv_colorCard);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Each cell shows the string at its position as is.
            viewHolder.colorCard.setText(mDatas.get(position));
            return convertView;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to UMEventUtils, paired with the resume call below.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @OnClick(R.id.ll_pp_ab_back)
    public void onBackClick() {
        // The back arrow in the title bar closes the screen without reloading or writing the list
        // flag.
        finish();
    }

}
