/*
 * Fills the header of an order detail screen for either the buyer's or the seller's view of an
 * order. The constructor finds the header's child views and wires one shared click listener;
 * setupOrderDetailHeaderView then stores the order and role, writes the receiver block, chooses
 * between the logistics panel and the after-sale service panel by order status, and sets the
 * counterpart's name. The stored order and role drive later clicks: calling the other party,
 * opening the seller's shop, or opening the after-sale detail web page, each launched from the
 * host fragment's context. Clicks do nothing while the stored order is null.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.OrderDetailInfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.order.model.OrderServiceInfo;
import com.dalderel.m.pige.order.model.PPOrderDetailInfo;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.view.Fragment.PPOrderDetailFrag;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.model.PPOrderDeliveryAddressInfo;
import com.dalderel.m.pige.webview.view.WebViewActivity;

import java.util.Date;

public class OrderDetailHeader {

    /**
     * Stored by setup and read by the click listener; null until setup runs with non-null data.
     */
    private PPOrderInfoModel orderInfo;
    /**
     * Host fragment that supplies the context and activity for launching screens and requesting
     * permissions; null if the constructor got no fragment.
     */
    private PPOrderDetailFrag frag;
    /**
     * When true, the shipped state shows the after-sale service panel instead of the logistics
     * message, for both roles.
     */
    private boolean isShowCustomer;
    /**
     * Viewer role compared against BUYER and SELLER; any other value leaves the title and panels
     * untouched, disables the phone and shop clicks, and makes the service click use the buyer's
     * id.
     */
    private int buyerORseller;
    private TextView tvShopName;
    private RelativeLayout layoutServiceTop;
    private RelativeLayout layoutLogisticsTop;
    private TextView tvStatus;
    private TextView tvMessage;
    private TextView tvReceiverCompany;
    private TextView tvReceiverPhone;
    private TextView tvReceiverAddress;
    private LinearLayout layoutRefundMoney;
    private LinearLayout layoutRefuseReason;
    private TextView tvUndisposedRemainTime;
    private TextView tvServiceStatus;
    private TextView tvRefundMoney;
    private TextView tvRefuseReason;
    private View rlGotoShop;
    /**
     * Role codes matched against buyerORseller: 1 for the buyer, 2 for the seller.
     */
    private static final int BUYER = 1;
    private static final int SELLER = 2;

    /**
     * A null headView skips every view lookup, and type 2 gives the shop row a white background.
     * The fragment is cast to PPOrderDetailFrag, so a non-null fragment of any other type throws
     * ClassCastException.
     */
    public OrderDetailHeader(Fragment fragment, View headView, int type, boolean isShowCustomer) {
        if (headView != null){
            doBindChildView(headView);
            if (type == 2){
                rlGotoShop.setBackgroundResource(R.color.main_color_white);
            }
        }
        if (fragment != null){
            frag = (PPOrderDetailFrag) fragment;
        }
        this.isShowCustomer = isShowCustomer;
    }

    /**
     * Null data does nothing. The order and role are saved before the switch because the click
     * listener reads them later; the receiver block is filled only when address info exists, but
     * the role switch runs either way.
     */
    public void setupOrderDetailHeaderView(PPOrderDetailInfo data, int buyerORseller, int orderStatus) {
        if (data != null) {
            PPOrderDeliveryAddressInfo addressInfo = data.getAddressInfo();
            orderInfo = data.getOrderInfoModel();
            this.buyerORseller = buyerORseller;
            if (addressInfo != null) {
                setReceiverInfo(addressInfo);
            }
            switch (this.buyerORseller){
                case BUYER:
                    setupBuyerHeadView(orderStatus,orderInfo);
                    setOrderHeadName(BUYER,addressInfo,orderInfo);
                    break;
                case SELLER:
                    setupSellerHeadView(orderStatus,orderInfo);
                    setOrderHeadName(SELLER,addressInfo,orderInfo);
                    break;
                default:
                    break;
            }
        }
    }

    private void setReceiverInfo(PPOrderDeliveryAddressInfo addressInfo) {
        String company =  addressInfo.getCompany();
        String name = addressInfo.getName();
        String completeAddress = addressInfo.getCompleteAddress();
        String mobilePhone = addressInfo.getMobilePhone();
        String telePhone = addressInfo.getTelePhone();
        // Both numbers present gives mobile and telephone joined by a slash; an empty mobile shows
        // the telephone, even when that is empty too; otherwise the mobile alone is shown.
        if (!TextUtils.isEmpty(mobilePhone) && !TextUtils.isEmpty(telePhone)){
            tvReceiverPhone.setText(mobilePhone + " / " + telePhone);
        }else if (TextUtils.isEmpty(mobilePhone)) {
            tvReceiverPhone.setText(telePhone);
        }else if (TextUtils.isEmpty(telePhone)) {
            tvReceiverPhone.setText(mobilePhone);

        }
        // Company and name are joined by a slash unless the company is empty, in which case only
        // the name is shown.
        if (TextUtils.isEmpty(company)) {
            tvReceiverCompany.setText(name);
        } else {
            tvReceiverCompany.setText(company + " / " + name);
        }
        tvReceiverAddress.setText(completeAddress);
    }

    /**
     * Each lookup expects the id in the header layout; the phone icon, shop row and service panel
     * all share one listener that dispatches by view id.
     */
    private void doBindChildView(View headView) {
        layoutServiceTop = (RelativeLayout) headView.findViewById(R.id.layout_top_service);
        layoutLogisticsTop = (RelativeLayout) headView.findViewById(R.id.rl_orderdetail_status);
        layoutRefundMoney = (LinearLayout) headView.findViewById(R.id.ll_refund_money);
        layoutRefuseReason = (LinearLayout) headView.findViewById(R.id.ll_refuse_reason);
        tvUndisposedRemainTime = (TextView) headView.findViewById(R.id.tv_undisposed_remain_time);
        tvServiceStatus = (TextView) headView.findViewById(R.id.tv_service_status);
        tvRefundMoney = (TextView) headView.findViewById(R.id.tv_refund_money);
        tvRefuseReason = (TextView) headView.findViewById(R.id.tv_refuse_reason);
        tvStatus = (TextView) headView.findViewById(R.id.tv_orderdetail_status);
        tvMessage = (TextView) headView.findViewById(R.id.tv_orderdetail_remain_time);
        tvReceiverCompany = (TextView) headView.findViewById(R.id.tv_receiver_company);
        tvReceiverPhone = (TextView) headView.findViewById(R.id.tv_receiver_phone_number);
        tvReceiverAddress = (TextView) headView.findViewById(R.id.tv_orderdetail_addressdetail);
        tvShopName = (TextView)headView.findViewById(R.id.tv_orderdetail_shopname);
        rlGotoShop = headView.findViewById(R.id.rl_orderdetail_goToShop);
        ImageView imgPhone = (ImageView)headView.findViewById(R.id.img_phone);
        rlGotoShop.setOnClickListener(onClick);
        imgPhone.setOnClickListener(onClick);
        layoutServiceTop.setOnClickListener(onClick);
    }
    /**
     * As a field initializer this runs before the constructor body, so the listener already exists
     * when doBindChildView attaches it.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View clickView) {

            if (orderInfo !=null){
                switch (clickView.getId()) {
                    //给对方打电话
                    case R.id.img_phone:
                        // The phone icon calls the other party: a seller reaches the buyer, a
                        // buyer reaches the seller.
                        if (buyerORseller == SELLER) {
                            doContactBuyer(orderInfo);
                        } else if (buyerORseller == BUYER) {
                            doContactSeller(orderInfo);
                        }
                        break;
                    // Only the buyer opens the shop page; for a seller this row does nothing.
                    case R.id.rl_orderdetail_goToShop:
                        /**
                         * 跳转到店铺
                         */
                        if (buyerORseller == BUYER)
                            go2OrderDetailActivity(orderInfo);

                        break;
                    /**
                     * 跳转到商品售后详情界面
                     */
                    case R.id.layout_top_service:
                        go2ServiceDetailActivity(orderInfo);
                        break;

                }
            }
        }
    };

    /**
     * 设置买家订单详情头部
     *
     */
    private void setupBuyerHeadView(int purchaseOrderStatus, PPOrderInfoModel orderInfoModel) {
        if (orderInfoModel !=null) {
            // The code-book label is set first as a default that the cases below overwrite;
            // unlisted statuses keep it while the message and panel visibility stay as they were.
            tvStatus.setText(CodeBook.OrderStatus2.get(purchaseOrderStatus));
            switch (purchaseOrderStatus) {
                case CodeBook.OrderStatus2.BUY_WF_SEND:
                    tvStatus.setText("已付款");
                    tvMessage.setText("请等待卖家发货~");
                    changeTopLayoutVisible(layoutLogisticsTop);
                    break;
                case CodeBook.OrderStatus2.BUY_WF_RECEIVE:
                    // With isShowCustomer the shipped order shows the service panel and the
                    // buyer's after-sale details in place of the automatic-receipt countdown.
                    if (isShowCustomer){
                        changeTopLayoutVisible(layoutServiceTop);
                        changeTopLayoutStatusBuyer(orderInfoModel);
                    }else {
                        tvStatus.setText("已发货");
                        String currentTime = getCalculateTime(orderInfoModel);
                        tvMessage.setText("剩余" + currentTime + "自动确认收货~");
                        changeTopLayoutVisible(layoutLogisticsTop);
                    }
                    break;
                case CodeBook.OrderStatus2.BUY_ALREADY_CLOSE:
                    /**关闭订单原因*/
                    int orderCloseIdentity2 = orderInfoModel.getOrderCloseIdentity();
                    String closeReason2 = orderInfoModel.getCloseReason();
                    // The closing party's label comes from CodeBook.CloseRole for the order's
                    // close identity and prefixes the closed status text; the stored close reason
                    // fills the message.
                    String role2 = CodeBook.CloseRole.get(orderCloseIdentity2);
                    tvStatus.setText(role2 + "已关闭");
                    tvMessage.setText("关闭原因：" + closeReason2);
                    changeTopLayoutVisible(layoutLogisticsTop);
                    break;
                case CodeBook.OrderStatus2.BUY_ALREADY_RECEIVER:
                    int evaluateStatus1 = orderInfoModel.getEvaluateStatus();
                    // The message depends on evaluateStatus being 0 or 1; any other value leaves
                    // the previous message in place.
                    if (evaluateStatus1 == 0) {
                        tvMessage.setText("感谢您的评价~");
                    } else if (evaluateStatus1 == 1) {
                        tvMessage.setText("卖家很期待您的评价哦~~~");
                    }
                    changeTopLayoutVisible(layoutLogisticsTop);
                    break;
                case CodeBook.OrderStatus2.BUY_SERVICE:
                    changeTopLayoutVisible(layoutServiceTop);
                    changeTopLayoutStatusBuyer(orderInfoModel);
                    break;
            }
        }
    }

    /**
     * Buyer variant: the service status description is always shown, then the refund and refusal
     * rows are set by service status, with the refusal text taken from the seller's refuse reason.
     * The refund amount is formatted through StringUtils.formatPrice before the switch.
     */
    private void changeTopLayoutStatusBuyer(PPOrderInfoModel orderInfoModel) {
        OrderServiceInfo orderServiceInfo = orderInfoModel.getOrderServiceInfo();
        int orderServiceStatus = orderServiceInfo.getOrderServiceStatus();
        int applyCount = orderServiceInfo.getApplyCount();
        int applyMaxCount = orderServiceInfo.getApplyMaxCount();
        int appealCount = orderServiceInfo.getAppealCount();
        int appealMaxCount = orderServiceInfo.getAppealCountMax();
        String sellerRefuseReason = orderServiceInfo.getSellerRefuseReason();
        String sellerRemainderTime = orderServiceInfo.getSellerRemainderDateDes();
        String price = StringUtils.formatPrice(orderServiceInfo.getReturnMoney(),false);
        String serviceStatusDes = orderServiceInfo.getServiceStatusDescription();
        tvServiceStatus.setText(serviceStatusDes);
        //申请售后或申诉次数是否超限
        if (appealCount >= appealMaxCount && applyCount >= applyMaxCount){
            return;
        }
        switch (orderServiceStatus){
            // Only the in-progress state writes the seller's remaining time; the agree and
            // completed states share one branch and write only the amount.
            case CodeBook.OrderCustomerStatus.CUSTOMER_ING:
                layoutRefundMoney.setVisibility(View.VISIBLE);
                layoutRefuseReason.setVisibility(View.GONE);
                tvUndisposedRemainTime.setText(sellerRemainderTime);
                tvRefundMoney.setText(price);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_AGREE:
            case CodeBook.OrderCustomerStatus.CUSTOMER_COMPLETED:
                layoutRefundMoney.setVisibility(View.VISIBLE);
                layoutRefuseReason.setVisibility(View.GONE);
                tvRefundMoney.setText(price);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATION_ING:
                layoutRefundMoney.setVisibility(View.GONE);
                layoutRefuseReason.setVisibility(View.GONE);
                break;
            // The refund row is shown here without writing the amount, so it keeps whatever text
            // it last held.
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATIO_COMPLETED:
                layoutRefundMoney.setVisibility(View.VISIBLE);
                layoutRefuseReason.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_REFUSE:
                layoutRefundMoney.setVisibility(View.GONE);
                layoutRefuseReason.setVisibility(View.VISIBLE);
                tvRefuseReason.setText(sellerRefuseReason);
                break;
        }
    }

    /**
     * Exactly one top panel is visible after each call; any view other than the logistics panel is
     * treated as the service panel.
     */
    private void changeTopLayoutVisible(View changedLayout) {

        if (changedLayout == layoutLogisticsTop){
            layoutLogisticsTop.setVisibility(View.VISIBLE);
            layoutServiceTop.setVisibility(View.GONE);
        }else {
            layoutServiceTop.setVisibility(View.VISIBLE);
            layoutLogisticsTop.setVisibility(View.GONE);
        }
    }

    /**
     * DateUtils computes the remaining time from the order's default time and its send date.
     */
    private String getCalculateTime(PPOrderInfoModel orderInfoModel) {
        Date consignTime = orderInfoModel.getSendDate();
        String time = DateUtils.getRemaingingTime(orderInfoModel.getDefaultTime(),consignTime);
        return time;
    }

    /**
     * A buyer sees the seller's company; a seller sees the buyer's company name and falls back to
     * the receiver name only when that name is null, so an empty string is still shown.
     */
    private void setOrderHeadName( int buyerORseller,PPOrderDeliveryAddressInfo addressInfo,PPOrderInfoModel orderInfoModel) {
        if (orderInfoModel!=null) {
            switch (buyerORseller) {
                case BUYER:
                    String company = orderInfoModel.getSellUserInfo().getCompany();
                    tvShopName.setText(company);
                    break;
                case SELLER:
                    String buyUserCompanyName = orderInfoModel.getBuyUserCompanyName();
                    if (buyUserCompanyName!=null){
                        tvShopName.setText(buyUserCompanyName);
                    }else {
                        tvShopName.setText(addressInfo.getName());
                    }
                    break;
            }
        }
    }

    /**
     * 设置卖家家订单详情头部
     *
     * @param orderStatus
     */
    private void setupSellerHeadView(int orderStatus, PPOrderInfoModel orderInfoModel) {
        if (orderInfoModel != null){
            // As in the buyer header, the code-book label is a default that the cases override.
            tvStatus.setText(CodeBook.OrderStatus2.get(orderStatus));
            switch (orderStatus) {
                case CodeBook.OrderStatus2.SELL_WF_SEND:
                    tvStatus.setText("已付款");
                    tvMessage.setText("请尽快发货~");
                    changeTopLayoutVisible(layoutLogisticsTop);
                    break;
                // Both branches end with break, so this case never falls through into the closed
                // case.
                case CodeBook.OrderStatus2.SELL_SENDED:
                    if (isShowCustomer){
                        changeTopLayoutVisible(layoutServiceTop);
                        changeTopLayoutStatusSeller(orderInfoModel);
                        break;
                    }else {
                        tvStatus.setText("已发货");
                        tvMessage.setText("请等待买家收货~");
                        changeTopLayoutVisible(layoutLogisticsTop);
                        break;
                    }
                case CodeBook.OrderStatus2.SELL_ALREADY_CLOSE:
                    int orderCloseIdentity1 = orderInfoModel.getOrderCloseIdentity();
                    String closeReason1 = orderInfoModel.getCloseReason();
                    String role1 = CodeBook.CloseRole.get(orderCloseIdentity1);
                    tvStatus.setText(role1 + "已关闭");
                    tvMessage.setText("关闭原因：" + closeReason1);
                    changeTopLayoutVisible(layoutLogisticsTop);
                    break;
                case CodeBook.OrderStatus2.SELL_SERVICE:
                    changeTopLayoutVisible(layoutServiceTop);
                    changeTopLayoutStatusSeller(orderInfoModel);
                    break;
                case CodeBook.OrderStatus2.SELL_ALREADY_RECEIVER:
                    int evaluateStatus = orderInfoModel.getEvaluateStatus();
                    if (evaluateStatus == 0) {
                        tvMessage.setText("买家已评价~");
                    } else if (evaluateStatus == 1) {
                        tvMessage.setText("请等待买家评价~");
                    }
                    changeTopLayoutVisible(layoutLogisticsTop);
                    break;
            }
        }
    }

    /**
     * Seller variant of changeTopLayoutStatusBuyer with the same limit check; it takes the refusal
     * text from the return reason rather than the seller's refuse reason.
     */
    private void changeTopLayoutStatusSeller(PPOrderInfoModel orderInfoModel) {
        OrderServiceInfo orderServiceInfo = orderInfoModel.getOrderServiceInfo();
        int orderServiceStatus = orderServiceInfo.getOrderServiceStatus();
        int applyCount = orderServiceInfo.getApplyCount();
        int applyMaxCount = orderServiceInfo.getApplyMaxCount();
        int appealCount = orderServiceInfo.getAppealCount();
        int appealMaxCount = orderServiceInfo.getAppealCountMax();
        String serviceRefuseReason = orderServiceInfo.getReturnReason();
        String sellerRemainderTime = orderServiceInfo.getSellerRemainderDateDes();
        String price = StringUtils.formatPrice(orderServiceInfo.getReturnMoney(),false);
        String serviceStatusDes = orderServiceInfo.getServiceStatusDescription();
        tvServiceStatus.setText(serviceStatusDes);
        //申请售后或申诉次数是否超限
        if (appealCount >= appealMaxCount && applyCount >= applyMaxCount){
            return;
        }
        switch (orderServiceStatus){
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATIO_COMPLETED:
                layoutRefundMoney.setVisibility(View.VISIBLE);
                layoutRefuseReason.setVisibility(View.GONE);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_ING:
                layoutRefundMoney.setVisibility(View.VISIBLE);
                layoutRefuseReason.setVisibility(View.GONE);
                tvUndisposedRemainTime.setText(sellerRemainderTime);
                tvRefundMoney.setText(price);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_AGREE:
            case CodeBook.OrderCustomerStatus.CUSTOMER_COMPLETED:
                layoutRefundMoney.setVisibility(View.VISIBLE);
                layoutRefuseReason.setVisibility(View.GONE);
                tvRefundMoney.setText(price);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_REFUSE:
                layoutRefundMoney.setVisibility(View.GONE);
                layoutRefuseReason.setVisibility(View.VISIBLE);
                tvRefuseReason.setText(serviceRefuseReason);
                break;
            case CodeBook.OrderCustomerStatus.CUSTOMER_SERVICE_DEDIATION_ING:
                layoutRefundMoney.setVisibility(View.GONE);
                layoutRefuseReason.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 去售后详情页面
     */
    private void go2ServiceDetailActivity(PPOrderInfoModel orderInfoModel) {
        // A seller passes the shop user id and every other role the buyer id; that id and the
        // service keys, both from the order's service info, go into the query string of the page
        // loaded in WebViewActivity.
        int userKey = 0;
        if (buyerORseller == SELLER){
            userKey = orderInfoModel.getOrderServiceInfo().getShopUserId();
        }else {
            userKey = orderInfoModel.getOrderServiceInfo().getBuyUserId();
        }
        int serviceKeys = orderInfoModel.getOrderServiceInfo().getKeys();
        Intent servicerDetailIntent = new Intent(frag.getContext(), WebViewActivity.class);
        servicerDetailIntent.putExtra("WebViewActivity_URL", "https://user.market.example:443/app/html/orderServiceDetailPage.html?serviceKey="+serviceKeys+"&userKey="+userKey);
        frag.getContext().startActivity(servicerDetailIntent);
    }

    /**
     * Opens the shop detail screen, not an order screen, and passes the seller's keys under the
     * extra named "0".
     */
    private void go2OrderDetailActivity(PPOrderInfoModel orderInfoModel) {
        Intent intent = new Intent(frag.getContext(), ShopDetailInfoActivity.class);
        intent.putExtra("0",orderInfoModel.getSellUserInfo().getKeys());
        frag.getContext().startActivity(intent);
    }

    /**
     * 联系卖家
     *
     * @param data
     */
    private void doContactSeller(PPOrderInfoModel data) {
        // With CALL_PHONE granted, the seller's telephone is dialled through CommonUtil.doPhone;
        // otherwise the permission is requested on the host activity with request code 3, and this
        // method does not place the call afterwards.
        if (ContextCompat.checkSelfPermission(frag.getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            CommonUtil.doPhone(frag.getContext(), data.getSellUserInfo().getTelephone());
        } else {
            ActivityCompat.requestPermissions(frag.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 3);
        }
    }

    /**
     * 联系买家
     *
     * @param data
     */
    private void doContactBuyer(PPOrderInfoModel data) {
        // Same flow as doContactSeller, but dialling the buyer's phone from the order.
        if (ContextCompat.checkSelfPermission(frag.getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            CommonUtil.doPhone(frag.getContext(), data.getBuyUserPhone());
        } else {
            ActivityCompat.requestPermissions(frag.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 3);
        }
    }
}
