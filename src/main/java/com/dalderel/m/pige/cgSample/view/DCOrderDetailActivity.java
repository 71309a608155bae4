/*
 * Loads one order by the id it receives in its Intent and fills a read-only detail page with the
 * result. The response is stored in detailModel. setViewByData then writes each field, sums the
 * colour-card totals, sizes the card list, picks which action buttons to show from the order
 * status, and hides rows by their text. Button clicks either open related screens, passing the
 * model's id under DC_ORDER_ID, or start a call or a confirm-receipt request. The phone field is
 * shared with the call proxy set in onCreate. requestData runs again after a confirmed receipt and
 * on resume when the "confirmOrderUpdate" preference is true.
 */
package com.dalderel.m.pige.cgSample.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.cgSample.adapter.DCOrderDetailPropertyAdapter;
import com.dalderel.m.pige.cgSample.common.CgSampleCommonUtils;
import com.dalderel.m.pige.cgSample.controller.OrderController;
import com.dalderel.m.pige.cgSample.model.DCOrderDetailModel;
import com.dalderel.m.pige.cgSample.model.DCOrderProperty;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;

public class DCOrderDetailActivity extends PPAndroid6BaseActivity {

    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.tv_trace)
    TextView tvTrace;
    @BindView(R.id.tv_trace_date)
    TextView tvTraceDate;
    @BindView(R.id.img_image)
    CircleRadiusImageView imgImage;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_roll_length)
    TextView tvRollLength;
    @BindView(R.id.tv_delivery_date)
    TextView tvDeliveryDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_contact_user)
    TextView tvContactUser;
    @BindView(R.id.rv_cg_sample_color_card)
    RecyclerView rvCgSampleColorCard;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_clerk)
    TextView tvClerk;
    @BindView(R.id.btn_call_clerk)
    Button btnCallClerk;
    @BindView(R.id.btn_confirm_order)
    Button btnConfirmOrder;
    @BindView(R.id.btn_send_info)
    Button btnSendInfo;
    @BindView(R.id.btn_confirm_receive)
    Button btnConfirmReceive;
    @BindView(R.id.btn_back_info)
    Button btnBackInfo;
    /**
     * Null until the first load succeeds; the img_image and layout_trace clicks check for this
     * before using it.
     */
    DCOrderDetailModel detailModel;

    /**
     * Holds -1 when the Intent carries no DC_ORDER_ID extra; it is used only by requestData.
     */
    private int orderId;
    @BindView(R.id.rl_height)
    View rlHeight;
    @BindView(R.id.rl_bottom)
    View rlBottom;
    @BindView(R.id.rl_remark)
    View rlRemark;
    @BindView(R.id.rl_clerk)
    View rlClerk;
    @BindView(R.id.rl_address)
    View rlAddress;
    @BindView(R.id.rl_contact_user)
    View rlContactUser;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.ll_button)
    View llButton;
    @BindView(R.id.rl_material)
    View rlMaterial;
    @BindView(R.id.rl_use)
    View rlUse;
    @BindView(R.id.rl_roll_length)
    View rlRollLength;
    @BindView(R.id.rl_delivery_date)
    View rlDeliveryDate;

    /**
     * The same key is read from the incoming Intent and written into each Intent this screen
     * starts.
     */
    public static final String DC_ORDER_ID = "cgSampleOrderId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_order_detail);
        unbinder = ButterKnife.bind(this);
        title.setText("订单详情");
        Intent i = getIntent();
        orderId = i.getIntExtra(DC_ORDER_ID, -1);
        requestData();
        //设置电话proxy
        android6CheckProxy = requestCode -> CommonUtil.doPhone(DCOrderDetailActivity.this, phone);
    }

    private void requestData() {
        // The indicator is shown for every request; onFinish hides it after either success or
        // failure.
        aVLoadingIndicatorView.show();
        OrderController.orderDetail(orderId, new JsonSerializerProxy<DCOrderDetailModel>() {
            @Override
            public void success(DCOrderDetailModel jsonObject, Header[] headers, String responseString) {
                // The model is stored and the views are filled only when requestSuccess accepts
                // the response; otherwise the previous contents stay on screen.
                if (NetUtil.requestSuccess(responseString, "加载订单失败，请重试")) {
                    detailModel = jsonObject;
                    setViewByData();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "加载订单失败，请重试");
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    private void setViewByData() {
        if (detailModel != null) {
            tvTrace.setText(detailModel.getHistoryTitle());
            tvTraceDate.setText(DateUtils.formattoStr(detailModel.getHistoryTitleTime(), DateUtils.DF_YYYYMMDDHHMMSS_COMMON));
            // Only the first image of getShowImgs is shown here; an empty list loads an empty URL
            // with the square default drawable for both the loading and error images.
            if (!CommonUtil.isEmptyList(detailModel.getShowImgs())) {
                VolleyHelper.setNetworkImage(imgImage, QNImageUtils.getQNSmallMidImg(detailModel.getShowImgs().get(0)));
            } else {
                VolleyHelper.setNetworkImageWithDefaultId(imgImage, "", R.drawable.image_square_default, R.drawable.image_square_default);
            }
            tvUse.setText(detailModel.getUsage());
            tvMaterial.setText(detailModel.getMaterial());
            tvBottom.setText(detailModel.getBacker());
            tvHeight.setText(detailModel.getThickness());
            // The unit text comes from CodeBook.DCLengthUnit, keyed by the order's proUnit; the
            // same lookup labels the total count.
            tvRollLength.setText(detailModel.getRollLength() + CodeBook.DCLengthUnit.get(detailModel.getProUnit()));
            tvDeliveryDate.setText(DateUtils.formattoStr(detailModel.getLastCompletedDate(), DateUtils.DF_YYYY_MM_DD));
            tvRemark.setText(detailModel.getRemarks());
            tvAddress.setText(detailModel.getAddress());
            // Builds "name(phone)" from whichever parts are non-empty: name "A" with phone "123"
            // gives "A(123)", phone alone gives "(123)", and neither gives an empty string.
            String contactUser = "";
            contactUser += !TextUtils.isEmpty(detailModel.getUserName()) ? detailModel.getUserName() : "";
            contactUser += !TextUtils.isEmpty(detailModel.getPhone()) ? "(" + detailModel.getPhone() + ")" : "";
            tvContactUser.setText(contactUser);
            // With an empty card list the totals are not written, so both views keep whatever text
            // they already had.
            if (!CommonUtil.isEmptyList(detailModel.getColorCardList())) {
                BigDecimal amount = BigDecimal.ZERO;
                BigDecimal money = BigDecimal.ZERO;
                for (DCOrderProperty cs : detailModel.getColorCardList()) {
                    // Each amount goes through toString into a new BigDecimal, while getMoney is
                    // added as it is; for cards with amounts 10 and 2.5 and money 100 and 25, the
                    // totals are 12.5 plus the unit and ¥125.
                    amount = BigDecimalUtils.add(amount, new BigDecimal(cs.getAmount().toString()));
                    money = BigDecimalUtils.add(money, cs.getMoney());
                }
                tvTotalCount.setText(BigDecimalUtils.toPlainStr(amount) + CodeBook.DCLengthUnit.get(detailModel.getProUnit()));
                tvTotalMoney.setText("¥" + BigDecimalUtils.toPlainStr(money));
            }
            tvCompany.setText(detailModel.getFactoryName());
            tvClerk.setText((!TextUtils.isEmpty(detailModel.getYwName()) ? detailModel.getYwName() : "") + (!TextUtils.isEmpty(detailModel.getYwPhone()) ? "(" + detailModel.getYwPhone() + ")" : ""));
            DCOrderDetailPropertyAdapter adapter = new DCOrderDetailPropertyAdapter(detailModel.getColorCardList(), this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            rvCgSampleColorCard.setLayoutManager(linearLayoutManager);
            rvCgSampleColorCard.setAdapter(adapter);
            int comHeight = getResources().getDimensionPixelSize(R.dimen.cg_sample_color_card_height);
            // The list height is set to one fixed row height per card, so three cards give 3 ×
            // comHeight and an empty or null list gives 0.
            rvCgSampleColorCard.getLayoutParams().height = CommonUtil.isEmptyList(detailModel.getColorCardList()) ? 0 : comHeight * detailModel.getColorCardList().size();
            // showOrHideViewByData reads back the text set above, so it must run after every field
            // and the contact and clerk strings are written.
            setViewByStatus(detailModel);
            showOrHideViewByData();
        }
    }

    private void showOrHideViewByData() {
        ViewUtil.showOrHideViewByData(rlUse, tvUse.getText().toString());
        ViewUtil.showOrHideViewByData(rlMaterial, tvMaterial.getText().toString());
        ViewUtil.showOrHideViewByData(rlBottom, tvBottom.getText().toString());
        ViewUtil.showOrHideViewByData(rlHeight, tvHeight.getText().toString());
        ViewUtil.showOrHideViewByData(rlRollLength, tvRollLength.getText().toString());
        ViewUtil.showOrHideViewByData(rlDeliveryDate, tvDeliveryDate.getText().toString());
        ViewUtil.showOrHideViewByData(rlRemark, tvRemark.getText().toString());
        ViewUtil.showOrHideViewByData(rlAddress, tvAddress.getText().toString());
        ViewUtil.showOrHideViewByData(rlContactUser, tvContactUser.getText().toString());
        ViewUtil.showOrHideViewByData(rlClerk, tvClerk.getText().toString());
    }

    /**
     * All four action buttons are hidden first and then shown for the current status, so a reload
     * never leaves a button from an earlier status visible. The call-clerk button is always
     * visible. For example, status 3 with needResign 1 shows the re-sign button, send info and
     * confirm receipt; statuses 0, 6, 7 and any unlisted value leave only call clerk.
     */
    private void setViewByStatus(DCOrderDetailModel detailModel) {
        //1.显示客服
        btnCallClerk.setVisibility(View.VISIBLE);
        //2.去掉所有按钮
        btnConfirmOrder.setVisibility(View.GONE);
        btnSendInfo.setVisibility(View.GONE);
        btnConfirmReceive.setVisibility(View.GONE);
        btnBackInfo.setVisibility(View.GONE);
        //确认订单按钮
        if (detailModel.getStatus() == 1 || detailModel.getStatus() == 99) {
            btnConfirmOrder.setText("确认订单");
        } else {
            // needResign is boxed and may be null; it is checked before the unboxing comparison.
            // The re-sign button appears for any status except 1 and 99.
            if (detailModel.getNeedResign() != null && detailModel.getNeedResign() == 1) {
                btnConfirmOrder.setVisibility(View.VISIBLE);
                btnConfirmOrder.setText("重新签名");
            } else {
                btnConfirmOrder.setText("确认订单");
            }
        }
        switch (detailModel.getStatus()) {
            case 0:
                break;
            case 1:
                btnConfirmOrder.setVisibility(View.VISIBLE);
                break;
            case 2:
                //发货信息
                if (detailModel.getDeliverCount() >= 1) {
                    btnSendInfo.setVisibility(View.VISIBLE);
                }
                break;

            case 3:
                btnSendInfo.setVisibility(View.VISIBLE);
                btnConfirmReceive.setVisibility(View.VISIBLE);
                break;

            case 4:
                btnSendInfo.setVisibility(View.VISIBLE);
                break;
            case 5:
                btnSendInfo.setVisibility(View.VISIBLE);
                btnBackInfo.setVisibility(View.VISIBLE);
                break;
            case 6:
                break;
            case 7:
                break;
            // Status 99 sets the confirm button's text above but never makes it visible.
            case 99:
                btnCallClerk.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The screen-opening cases pass detailModel.getId() rather than the orderId field. The confirm
     * button opens SignActivity whether its text reads confirm or re-sign.
     */
    @OnClick({R.id.btn_back_info, R.id.btn_call_clerk, R.id.btn_confirm_order, R.id.btn_send_info,
            R.id.layout_trace, R.id.img_image,R.id.btn_confirm_receive, R.id.pp_ab_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_info:
                Intent i = new Intent(this, DCOrderRejectInfoActivity.class);
                i.putExtra(DC_ORDER_ID, detailModel.getId());
                startActivity(i);
                break;
            case R.id.btn_call_clerk:
                // phone is set before makeCall because the call proxy reads this field when it
                // dials.
                phone = detailModel.getYwPhone();
                makeCall();
                break;
            case R.id.btn_confirm_order:
                Intent intent2Sign = new Intent(this, SignActivity.class);
                intent2Sign.putExtra(DC_ORDER_ID, detailModel.getId());
                startActivity(intent2Sign);
                break;
            case R.id.btn_send_info:
                Intent intent = new Intent(this, DCOrderSendInfoActivity.class);
                intent.putExtra(DC_ORDER_ID, detailModel.getId());
                startActivity(intent);
                break;
            case R.id.img_image:
                if (detailModel == null) break;
                CgSampleCommonUtils.showImgs(this, detailModel.getShowImgs());
                break;
            case R.id.layout_trace:
                if (detailModel == null) break;
                Intent tintent = new Intent(this, TraceActivity.class);
                tintent.putExtra(DC_ORDER_ID, detailModel.getId());
                tintent.putExtra("cgSampleForwardType", 4);
                startActivity(tintent);
                break;
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.btn_confirm_receive:
                confirmReceive(detailModel.getId());
                break;
            default:
                break;
        }
    }

    /**
     * The orderId parameter shadows the field and carries the model id passed in from onClick.
     * Nothing is sent until the user accepts the dialog.
     */
    private void confirmReceive(int orderId) {
        CustomAlertDialog.showDefaultStyle(this, "确定要确认收货吗？", new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                OrderController.confirmReceive(orderId, new JsonSerializerProxy<Integer>() {
                    @Override
                    public void success(Integer integer, Header[] headers, String responseString) {
                        if (NetUtil.requestSuccess(responseString, "确认失败，请再试")) {
                            // The "confirmReceiveUpdate" preference is set to true before the page
                            // reloads to show the new status.
                            PrefUtil.write("confirmReceiveUpdate", true);
                            requestData();
                            MsgUtil.toast("确认成功");
                        }
                    }

                    @Override
                    public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // Failure handling is left to the JsonSerializerProxy base class; unlike
                        // the success path, it does not reload.
                        super.failure(statusCode, headers, responseString, throwable);
                    }
                });
            }
        });
    }

    /**
     * Written by the call-clerk click and read by android6CheckProxy.
     */
    String phone;

    /**
     * 打电话
     */
    private void makeCall() {
        // Passes the proxy set in onCreate to the phone permission check; the proxy dials whatever
        // phone holds at that moment.
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }

    @Override
    public void onResume() {
        // The flag is cleared right after the reload starts, so each time it is set it causes only
        // one extra request; it defaults to false, so the first resume after onCreate does not
        // load the data twice.
        if (PrefUtil.readBoolean("confirmOrderUpdate", false)) {
            requestData();
            PrefUtil.write("confirmOrderUpdate", false);
        }
        super.onResume();
    }
}
