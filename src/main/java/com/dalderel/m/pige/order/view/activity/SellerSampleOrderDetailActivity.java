/*
 * Shows one sample order to its seller and lets the seller act on it. The order key from the
 * launching intent drives a detail request. When the response is accepted, setView fills the
 * receiver, product and color card views, and the order state then picks which footer buttons,
 * header rows and status image appear. Clicks start further requests (close, delete, remind) or
 * open other screens (product detail, logistics, send confirmation, phone dialer). Closing and
 * confirmed shipping reload the detail and write the updateSampleOrderList preference flag;
 * deleting also writes that flag, then finishes the screen.
 */
package com.dalderel.m.pige.order.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.SelectAdapterModel;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.order.model.SampleOrderDetailInfo;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * Extends PPAndroid6BaseActivity, whose inherited unbinder and android6CheckProxy fields are
 * assigned here. The change overlay is shown while an action request runs and is hidden from that
 * request's callbacks.
 */
public class SellerSampleOrderDetailActivity extends PPAndroid6BaseActivity {
    /**
     * Holds this activity so the anonymous callbacks and the inner adapter can pass it as a
     * Context without qualifying this.
     */
    private SellerSampleOrderDetailActivity mActivity = SellerSampleOrderDetailActivity.this;
    private static final int SAMPLEORDER = 1;
    /**
     * Sent as closeRole when the seller closes the order.
     */
    private static final int SELLER = 2;
    /**
     * Order key from the launching intent, or -1 when the extra is absent. It is sent as-is by the
     * detail, close, delete and remind requests and the logistics screen.
     */
    private int mSampleOrderKey;
    /**
     * Starts as the intent extra, but each accepted detail response overwrites it before setView
     * reads it, so the displayed state always comes from the server.
     */
    private int mSampleOrderState;
    @BindView(R.id.tv_sample_order_buyer)
    TextView tvSampleOrderBuyer;
    @BindView(R.id.tv_orderdetail_addressdetail)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_receiver_phone_number)
    TextView tvReceiverPhoneNumber;
    @BindView(R.id.tv_receiver_company)
    TextView tvReceiverCompany;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_productTitle)
    TextView mTv_ProductTitle;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_colorCardNum)
    TextView mTv_ColorCardNum;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_order_creattime)
    TextView mTv_CreatTime;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_order_sendtime)
    TextView mTv_SendTime;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_order_sendtime_titl)
    TextView mTv_SendTimeTitle;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_ordernum)
    TextView mTv_OrderNum;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_close_order_time_title)
    TextView tv_activity_s_sampleOrder_detial_close_order_time_title;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_close_order_time)
    TextView tv_activity_s_sampleOrder_detial_close_order_time;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_close_order_role_title)
    TextView tv_activity_s_sampleOrder_detial_close_order_role_title;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_close_order_role)
    TextView tv_activity_s_sampleOrder_detial_close_order_role;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_close_order_reason_title)
    TextView tv_activity_s_sampleOrder_detial_close_order_reason_title;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_close_order_reason)
    TextView tv_activity_s_sampleOrder_detial_close_order_reason;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_confirm_order_sendtime_titl)
    TextView tv_activity_s_sampleOrder_detial_confirm_order_sendtime_titl;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_confirm_order_sendtime)
    TextView tv_activity_s_sampleOrder_detial_confirm_order_sendtime;
    @BindView(R.id.btn_item_seller_sampleorder_footer_SendConfirm)
    Button mBtn_SendConfirm;
    @BindView(R.id.btn_item_seller_sampleorder_footer_CloseOrder)
    Button mBtn_CloseOrder;
    @BindView(R.id.btn_item_seller_sampleorder_footer_DeliveryInfo)
    Button mBtn_DeliveryInfo;
    @BindView(R.id.btn_item_seller_sampleorder_footer_Delete)
    Button mBtn_Delete;
    @BindView(R.id.select_logstic_layout)
    View select_logstic_layout;
    @BindView(R.id.criv_activity_s_sampleOrder_detial_productImg)
    CircleRadiusImageView mCriv_ProductImg;
    @BindView(R.id.gv_activity_s_sampleOrder_detial_list)
    GridView mGv_List;
    @BindView(R.id.tv_activity_s_sampleOrder_detial_logistic)
    TextView tv_activity_s_sampleOrder_detial_logistic;
    @BindView(R.id.rl_activity_s_sampleOrder_detial_status)
    ImageView rl_activity_s_sampleOrder_detial_status;
    @BindView(R.id.seller_sampleorder_footer_layout)
    View seller_sampleorder_footer_layout;
    @BindView(R.id.pp_ab_title)
    TextView pp_ab_title;
    @BindView(R.id.rl_activity_s_sampleOrder_detial_change)
    RelativeLayout change;
    @BindView(R.id.rl_activity_s_sampleOrder_detial_loading)
    RelativeLayout loading;
    @BindView(R.id.rl_activity_s_sampleOrder_detial_error)
    RelativeLayout error;
    /**
     * Null until the first detail response is accepted. Product navigation, calling, reminding and
     * send confirmation read it, so they need a loaded order.
     */
    private SampleOrderDetailInfo mDetailInfo;
    /**
     * Matched in onActivityResult to recognize the return from the send confirmation screen.
     */
    private static final int CONFIRM_ORDER_REQUEST_CODE = 1; //确认发货request_code

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_sampleorder_detial);
        unbinder = ButterKnife.bind(this);
        mSampleOrderKey = getIntent().getIntExtra("sampleOrderKey", -1);
        mSampleOrderState = getIntent().getIntExtra("samplerOrderState", -1);
        // The detail request starts before the permission proxy is assigned. The proxy is only
        // used once the phone icon is clicked.
        initData();
        initAndroid6Check();
    }

    private void initAndroid6Check(){
        // The phone permission check reports through this proxy; only a granted result dials, via
        // doPhone.
        android6CheckProxy = new Android6CheckProxy(){

            @Override
            public void onSuccess(int permissionCode) {
                doPhone();
            }
        };
    }

    /**
     * Hides every footer button first. When the detail is reloaded after a state change, buttons
     * shown for the old state would otherwise stay visible; setBtnOnState then shows only those of
     * the new state.
     */
    private  void setView(){
        //隐藏按钮
        mBtn_SendConfirm.setVisibility(View.GONE);
        mBtn_CloseOrder.setVisibility(View.GONE);
        mBtn_DeliveryInfo.setVisibility(View.GONE);
        mBtn_Delete.setVisibility(View.GONE);
        String buyerCompanyPhone = mDetailInfo.getBuyerDeliveryPhone();
        String buyerDeliveryPhone = mDetailInfo.getBuyerDeliveryTelephone();
        // Two numbers give "a / b", e.g. "0571-1" and "138" give "0571-1 / 138". If the first is
        // empty, only the second is shown, even when it is empty too. If only the second is empty,
        // only the first is shown.
        if(!TextUtils.isEmpty(buyerCompanyPhone) && !TextUtils.isEmpty(buyerDeliveryPhone)){
            tvReceiverPhoneNumber.setText(buyerCompanyPhone + " / " + buyerDeliveryPhone);
        }else if(TextUtils.isEmpty(buyerCompanyPhone)){
            tvReceiverPhoneNumber.setText(buyerDeliveryPhone);
        }else if (TextUtils.isEmpty(buyerDeliveryPhone)){
            tvReceiverPhoneNumber.setText(buyerCompanyPhone);
        }
        tvReceiverAddress.setText(mDetailInfo.getBuyerDetailAddress());
        String buyerCompany = mDetailInfo.getBuyerDeliveryCompany();
        String buyerReceiver = mDetailInfo.getBuyerDeliveryName();
        // Without a company, the receiver line shows just the receiver name and the buyer header
        // falls back to the buyer name. With a company, the receiver line reads "company /
        // receiver" and the header shows the company.
        if (TextUtils.isEmpty(buyerCompany)){
            tvReceiverCompany.setText(buyerReceiver);
            tvSampleOrderBuyer.setText(mDetailInfo.getBuyerName());
        }else {
            tvReceiverCompany.setText(buyerCompany + " / " + buyerReceiver);
            tvSampleOrderBuyer.setText(buyerCompany);
        }
        tv_activity_s_sampleOrder_detial_logistic.setText(mDetailInfo.getLogisticsCompany());
        VolleyHelper.setNetworkImage(mCriv_ProductImg, mDetailInfo.getSmallImg());
        // A null color card list hides the grid. An empty list keeps the grid, but setGridViewH
        // gives it zero height.
        if(mDetailInfo.getA4Info()!= null){
            mGv_List.setAdapter(new MyGridAdapter(mDetailInfo.getA4Info()));
            // A transparent selector, so tapped cells show no highlight.
            mGv_List.setSelector(new ColorDrawable(0));
            setGridViewH(mDetailInfo.getA4Info().size());
        }else {
            mGv_List.setVisibility(View.GONE);
        }
        // Buttons are shown only after the reset at the top of this method, and the header rows
        // are set from the freshly loaded detail.
        setBtnOnState(mSampleOrderState);
        setHeadByState(mSampleOrderState);
        setSampleOrderView();
    }
    //设置Header
    private void setSampleOrderView() {
        // Builds the card count text, e.g. 5 cards give "色卡5张".
        String mColorCardNum = "色卡" + mDetailInfo.getColorCardNum() + "张";
        // This local shadows the field; the order number shown comes from the loaded detail, not
        // from the intent.
        String mSampleOrderKey = mDetailInfo.getSampleOrderKey() + "";
        // CommonUtil.getPingMing builds the title from the product name and the product number.
        mTv_ProductTitle.setText(CommonUtil.getPingMing(mDetailInfo.getPinMing(), mDetailInfo.getProductNum()));
        mTv_ColorCardNum.setText(mColorCardNum);
        // Creation time uses DF_YYYYMMDDHHMM, as do all the other times on this screen.
        mTv_CreatTime.setText(DateUtils.formattoStr(mDetailInfo.getCreateTime(), DateUtils.DF_YYYYMMDDHHMM));
        mTv_OrderNum.setText(mSampleOrderKey);
    }

    /**
     * Fixes the grid height to whole rows of three so the grid sizes to its content. For example,
     * 7 cards give ceil(7/3.0) = 3 rows, each d_select_p_item_height tall. The double parameter
     * keeps the division from truncating.
     */
    private void setGridViewH(double size){
        //每行3个
        int hang = (int)Math.ceil(size/3.0);
        ViewGroup.LayoutParams layoutParams = mGv_List.getLayoutParams();
        layoutParams.height = hang * mActivity.getResources().getDimensionPixelOffset(R.dimen.d_select_p_item_height);
        mGv_List.setLayoutParams(layoutParams);
    }

    /**
     * Views are only hidden or filled per state, never set back to visible, except the send time
     * rows and, in the closed state, the close rows. Any other state value leaves the layout
     * defaults.
     */
    private void setHeadByState(int state){
        //状态显示
        seller_sampleorder_footer_layout.setVisibility(View.VISIBLE);
        switch (state){
            // Waiting to ship is the only case that leaves select_logstic_layout untouched. Apart
            // from creation, every time row is hidden.
            case CodeBook.SampleOrderState.SELLER_WF_SEND:
                //待发货
                tv_activity_s_sampleOrder_detial_confirm_order_sendtime_titl.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_confirm_order_sendtime.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_time_title.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_time.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_role_title.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_role.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_reason_title.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_reason.setVisibility(View.GONE);
                mTv_SendTimeTitle.setVisibility(View.GONE);
                mTv_SendTime.setVisibility(View.GONE);
                rl_activity_s_sampleOrder_detial_status.setBackgroundResource(R.drawable.sample_order_detail_s_dfy);
                break;
            // Shipped shows the send time; the confirm and close rows stay hidden.
            case CodeBook.SampleOrderState.SELLER_WF_SENDED:
                //已发货
                select_logstic_layout.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_confirm_order_sendtime_titl.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_confirm_order_sendtime.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_time_title.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_time.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_reason_title.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_reason.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_role_title.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_role.setVisibility(View.GONE);
                mTv_SendTime.setVisibility(View.VISIBLE);
                mTv_SendTimeTitle.setVisibility(View.VISIBLE);
                mTv_SendTime.setText(DateUtils.formattoStr(mDetailInfo.getSendTime(), DateUtils.DF_YYYYMMDDHHMM));
                rl_activity_s_sampleOrder_detial_status.setBackgroundResource(R.drawable.sample_order_detail_s_yfy);
                break;
            // Completed does not hide the confirm row; it fills that row with the update time,
            // next to the send time.
            case CodeBook.SampleOrderState.SELLER_WF_COMPLETE:
                //已完成
                select_logstic_layout.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_time_title.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_time.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_role_title.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_role.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_reason_title.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_reason.setVisibility(View.GONE);
                mTv_SendTime.setVisibility(View.VISIBLE);
                mTv_SendTimeTitle.setVisibility(View.VISIBLE);
                mTv_SendTime.setText(DateUtils.formattoStr(mDetailInfo.getSendTime(), DateUtils.DF_YYYYMMDDHHMM));
                rl_activity_s_sampleOrder_detial_status.setBackgroundResource(R.drawable.sample_order_detail_s_ywc);
                tv_activity_s_sampleOrder_detial_confirm_order_sendtime.setText(DateUtils.formattoStr(mDetailInfo.getUpdateTime(), DateUtils.DF_YYYYMMDDHHMM));
                break;
            // Closed uses the update time as the close time, and CodeBook.CloseRole maps the close
            // user type to the role text.
            case CodeBook.SampleOrderState.SELLER_WF_CLOSE:
                //已关闭
                select_logstic_layout.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_confirm_order_sendtime_titl.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_confirm_order_sendtime.setVisibility(View.GONE);
                tv_activity_s_sampleOrder_detial_close_order_time_title.setVisibility(View.VISIBLE);
                tv_activity_s_sampleOrder_detial_close_order_time.setVisibility(View.VISIBLE);
                tv_activity_s_sampleOrder_detial_close_order_role_title.setVisibility(View.VISIBLE);
                tv_activity_s_sampleOrder_detial_close_order_role.setVisibility(View.VISIBLE);
                tv_activity_s_sampleOrder_detial_close_order_reason_title.setVisibility(View.VISIBLE);
                tv_activity_s_sampleOrder_detial_close_order_reason.setVisibility(View.VISIBLE);
                tv_activity_s_sampleOrder_detial_close_order_time.setText(DateUtils.formattoStr(mDetailInfo.getUpdateTime(), DateUtils.DF_YYYYMMDDHHMM));
                tv_activity_s_sampleOrder_detial_close_order_role.setText(CodeBook.CloseRole.get(mDetailInfo.getCloseUserType()));
                tv_activity_s_sampleOrder_detial_close_order_reason.setText(mDetailInfo.getCloseReason());
                mTv_SendTime.setVisibility(View.GONE);
                mTv_SendTimeTitle.setVisibility(View.GONE);
                rl_activity_s_sampleOrder_detial_status.setBackgroundResource(R.drawable.sample_order_detail_s_ygb);
                break;
            default:
                break;
        }
    }
    /**
     * Relies on setView having hidden all four buttons first. Waiting to ship shows send confirm
     * and close; shipped shows logistics; completed and closed show delete. The remind button is
     * never toggled here, so its visibility comes from the layout.
     */
    private void setBtnOnState(int state){
        switch (state){
            case CodeBook.SampleOrderState.SELLER_WF_SEND:
                mBtn_SendConfirm.setVisibility(View.VISIBLE);
                mBtn_CloseOrder.setVisibility(View.VISIBLE);
                break;
            case CodeBook.SampleOrderState.SELLER_WF_SENDED:
                mBtn_DeliveryInfo.setVisibility(View.VISIBLE);
                break;
            case CodeBook.SampleOrderState.SELLER_WF_COMPLETE:
                mBtn_Delete.setVisibility(View.VISIBLE);
                break;
            case CodeBook.SampleOrderState.SELLER_WF_CLOSE:
                mBtn_Delete.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
    /**
     * Each call shows the loading overlay and hides the error view before posting, so the same
     * method serves the first load and the reloads after close and send confirmation.
     */
    private void initData() {
        pp_ab_title.setText("样单详情");
        loading.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        //加载头部
        RequestParams params = new RequestParams();
        // The key goes out under cardOrderKeys, while the close, delete and remind requests use
        // cardOrderKey.
        params.put("cardOrderKeys", mSampleOrderKey);
        NetUtil.post("/cardOrder/selectCardOrderInfo", params, SampleOrderDetailInfo.class, new JsonSerializerProxy<SampleOrderDetailInfo>() {
            @Override
            public void success(SampleOrderDetailInfo content, Header[] headers, String rawJsonResponse) {
                // Only an accepted response replaces the detail and state, renders the views and
                // hides loading; otherwise the loading overlay stays up.
                if(NetUtil.requestSuccess(rawJsonResponse, "加载样单信息失败，请稍候重试")) {
                    mDetailInfo = content;
                    mSampleOrderState = mDetailInfo.getSampleOrderState();
                    setView();
                    loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                // A failed request shows the error view while loading stays visible. It also
                // passes the raw data to NetUtil.requestSuccess with the same message and ignores
                // the result.
                error.setVisibility(View.VISIBLE);
                NetUtil.requestSuccess(rawJsonData, "加载样单信息失败，请稍候重试");
            }
        });
    }




    @OnClick({R.id.criv_activity_s_sampleOrder_detial_productImg, R.id.img_phone,
            R.id.btn_item_seller_sampleorder_footer_SendConfirm, R.id.btn_item_seller_sampleorder_footer_CloseOrder,
            R.id.btn_item_seller_sampleorder_footer_DeliveryInfo, R.id.btn_item_seller_sampleorder_footer_Delete,
            R.id.btn_item_seller_sampleorder_footer_RemindReceive})
    public void onClick(View view) {
        // Each bound view maps to one action. The phone icon goes through the permission check
        // instead of dialing directly.
        switch (view.getId()) {
            case R.id.criv_activity_s_sampleOrder_detial_productImg:
                go2ProductDetail();
                break;
            case R.id.img_phone:
                //call buyer, not call deliver
                doContactShop();
                break;
            case R.id.btn_item_seller_sampleorder_footer_CloseOrder:
                //关闭订单
                closeSampleOrder();
                break;
            case R.id.btn_item_seller_sampleorder_footer_DeliveryInfo:
                //查看物流
                logistics();
                break;
            case R.id.btn_item_seller_sampleorder_footer_Delete:
                //删除订单
                delete();
                break;
            case R.id.btn_item_seller_sampleorder_footer_RemindReceive:
                //提醒买家收货
                remindBuyerReceive();
                break;
            case R.id.btn_item_seller_sampleorder_footer_SendConfirm:
                //确认发货
                sendConfirm();
                break;
        }
    }
    private void go2ProductDetail(){

        // proType 0 opens the vendor detail and 1 the stock detail. Each gets a new info object
        // carrying only the product id as its keys, passed under the info class name. Any other
        // value does nothing.
        if(mDetailInfo.getProType() == 0){
            //vendor
            PPVendorInfo ppVendorInfo = new PPVendorInfo();
            ppVendorInfo.setKeys(mDetailInfo.getProductId());
            Intent intent = new Intent(mActivity, PPVendorDetailInfoActivity.class);
            intent.putExtra(PPVendorInfo.class.getName(), ppVendorInfo);
            startActivity(intent);
        }else if(mDetailInfo.getProType() == 1){
            PPStockInfo ppStockInfo = new PPStockInfo();
            ppStockInfo.setKeys(mDetailInfo.getProductId());
            Intent intent = new Intent(mActivity, PPStockDetailInfoActivity.class);
            // Only the stock path sets FLAG_ACTIVITY_NEW_TASK; the vendor path starts in the
            // current task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(PPStockInfo.class.getName(), ppStockInfo);
            startActivity(intent);
        }
    }

    /**
     * Contacting always starts with the permission check; dialing happens only in the proxy
     * callback.
     */
    private void doContactShop() {
        checkPhonePermissions();
    }

    private void checkPhonePermissions() {
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }

    private void doPhone(){
        // Passes getBuyerCompanyPhone, a different field from the two phones setView shows in the
        // receiver line.
        CommonUtil.doPhone(mActivity, mDetailInfo.getBuyerCompanyPhone());
    }

    /**
     * 拨打电话
     */
    private void callBuyer() {
        // ACTION_DIAL with a tel: URI opens the dialer prefilled with the number without placing
        // the call, so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetailInfo.getBuyerCompanyPhone())));
    }

    /**
     * Caches the cell's text view in the view tag, so recycled cells skip findViewById.
     */
    static class ViewHolder {
        private TextView colorCard;
    }

    /**
     * Shows one color card string per cell; only getCount and getView carry data.
     */
    public class MyGridAdapter extends BaseAdapter {

        private final List<String> mDatas;

        public MyGridAdapter(List<String> mDatas) {
            this.mDatas = mDatas;
        }

        @Override
        public int getCount() {
            // A null or empty list yields zero cells instead of a NullPointerException.
            if (mDatas == null || mDatas.size() <= 0) {
                return 0;
            } else {
                return mDatas.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflating with a null parent means layout params declared on the item root are
                // not applied.
                convertView = LayoutInflater.from(mActivity).inflate(
                        R.layout.item_sampleorder_gv, null);
                holder.colorCard = (TextView) convertView.findViewById(R.id.tv_item_sampleOrder_gv_colorCard);
                convertView.setTag(holder);
            } else {
                // A recycled cell already carries the holder stored by the branch above.
                holder = (ViewHolder) convertView.getTag();
            }

            holder.colorCard.setText(mDatas.get(position));

            return convertView;
        }
    }


    /**
     * 关闭订单
     */
    private void closeSampleOrder() {
        // The change overlay covers the screen while the reason list loads; success, failure and
        // onFinish each hide it.
        change.setVisibility(View.VISIBLE);
        //查询卖家关闭订单原因列表
        RequestParams param = new RequestParams();
        param.put("buySellType", 2);
        NetUtil.post("/order/selectCloseReason", param, SelectAdapterModel.class, new JsonSerializerProxyForList<SelectAdapterModel>() {
            @Override
            public void success(List<SelectAdapterModel> content, Header[] headers, String rawJsonResponse) {
                // The reason dialog opens only for an accepted response.
                if (NetUtil.requestSuccess(rawJsonResponse, "关闭样单失败，请稍候重试")) {
                    change.setVisibility(View.GONE);
                    showCloseReason(content);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
                NetUtil.requestSuccess(rawJsonData, "关闭样单失败，请稍候重试");
                change.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                change.setVisibility(View.GONE);
            }
        });
    }

    private void showCloseReason(final List<SelectAdapterModel> models) {
        // ArrayAdapter renders each model through its toString in sp_list_item.
        final ArrayAdapter adapter = new ArrayAdapter(mActivity,
                R.layout.sp_list_item, models);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("选择关闭理由")
                .setSingleChoiceItems(adapter, 0,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                SelectAdapterModel model = models.get(which);
                                closeOrder(model);
                                dialog.dismiss();
                            }
                        }).create().show();

    }

    private void closeOrder(SelectAdapterModel model) {
        change.setVisibility(View.VISIBLE);
        //请求关闭样单
        RequestParams params = new RequestParams();
        params.put("cardOrderKey", mSampleOrderKey);
        // closeRole is SELLER (2), and closeReason is the chosen model's code.
        params.put("closeRole", SELLER);
        params.put("closeReason", model.getCode());
        NetUtil.post("/cardOrder/closeCardOrder", params, new NetUtil.RequestCallBack(){
            @Override
            public void onCallBack(boolean requestSuccess, String rawJsonResponse) {
                if (NetUtil.requestSuccess(rawJsonResponse, "关闭样单失败，请稍候重试")) {
                    // Sets 54 before reloading, but the reload's accepted response overwrites it
                    // with the server state. The preference flag is written right after the reload
                    // starts.
                    mSampleOrderState = 54;
                    initData();
                    PrefUtil.write("updateSampleOrderList", true);
                }
                // Both callbacks hide the overlay, whatever the result.
                change.setVisibility(View.GONE);
            }

            @Override
            public void onFinishCallBack() {
                change.setVisibility(View.GONE);
            }
        });
    }
    /**
     * 查看物流
     */
    public void logistics() {
        Intent intent = new Intent(mActivity, LogisticDetailInfoActivity.class);
        // Passes the intent's order key with orderType 1.
        intent.putExtra("orderKey", mSampleOrderKey);
        intent.putExtra("orderType", 1);
        mActivity.startActivity(intent);
    }

    /**
     * 删除样单
     */
    public void delete() {
        // Nothing is sent until the user confirms in this dialog.
        CustomAlertDialog dialog = new CustomAlertDialog(mActivity, "是否确认删除？", "否", "是", true, false, "");
        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                change.setVisibility(View.VISIBLE);
                //删除样单
                RequestParams params = new RequestParams();
                params.put("cardOrderKey", mSampleOrderKey);
                NetUtil.post("/cardOrder/deleteCardOrder", params, new NetUtil.RequestCallBack(){
                    @Override
                    public void onCallBack(boolean requestSuccess, String rawJsonResponse) {
                        // On an accepted response the screen finishes after raising the flag. On a
                        // rejected one it stays open, and only onFinishCallBack hides the overlay.
                        if (NetUtil.requestSuccess(rawJsonResponse, "删除样单失败，请稍候重试")) {
                            MsgUtil.toast("删除样单成功");
                            PrefUtil.write("updateSampleOrderList", true);
                            finish();
                        }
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
     * 提醒收货
     */
    public void remindBuyerReceive() {
        change.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        // Sends the buyer id from the loaded detail along with the order key.
        params.put("userKeys", mDetailInfo.getBuyerId());
        params.put("cardOrderKey", mSampleOrderKey);

        NetUtil.post("/cardOrder/remindBuyerReceiveCardOrder", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean requestSuccess, String rawJsonResponse) {
                // Both callbacks hide the overlay; only an accepted response shows the success
                // toast.
                if (NetUtil.requestSuccess(rawJsonResponse, "提醒失败，请稍候重试")) {
                    MsgUtil.toast("提醒成功");
                }
                change.setVisibility(View.GONE);
            }

            @Override
            public void onFinishCallBack() {
                change.setVisibility(View.GONE);
            }
        });

    }





    //    点击确认发货
    public void sendConfirm() {
        Intent intent = new Intent(this, PPOrderConfirmSendActivity.class);
        // bizId is the order key from the loaded detail rather than the intent field, and proType
        // 4 goes with it.
        intent.putExtra("bizId", mDetailInfo.getSampleOrderKey());
        intent.putExtra("proType", 4);

        // Started for a result so onActivityResult can reload once shipping is confirmed.
        startActivityForResult(intent, CONFIRM_ORDER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the screen as it was.
        if (resultCode == RESULT_OK && requestCode == CONFIRM_ORDER_REQUEST_CODE) {
            // The server state replaces 52 once the reload is accepted, just as in closeOrder.
            mSampleOrderState = 52;
            //初始化
            initData();
            PrefUtil.write("updateSampleOrderList", true);
        }
    }

    @OnClick(R.id.iv_back_btn)
    public void onBackClick(){
        // The back icon only finishes; no flag is written on this path.
        finish();
    }

    /**
     * UMEventUtils is told about pause and resume from the matching lifecycle callbacks, each
     * after the super call.
     */
    @Override
    protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(mActivity);
    }

}
