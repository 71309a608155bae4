/*
 * Shows a refund application's details, namely requested amount, order total, reason and a grid of
 * evidence pictures, and lets the seller refuse or confirm the refund through dialogs. onCreate
 * reads three int extras, then sets up the bottom buttons, the grid, and a request keyed by the
 * "customerEvidenceId" extra. initRecyclerView has to run before the response arrives, since
 * setupView passes its screenWH cell size to the adapter. Refusing and confirming are keyed by the
 * "serviceKey" extra instead. On success, both write true to the "is_update_seller_order"
 * preference, and confirming also sets RESULT_OK.
 */
package com.dalderel.m.pige.order.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.customView.CustomWithEditTextDialog;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.order.adapter.RefundReasonPictureAdapter;
import com.dalderel.m.pige.order.controller.SellerOrderController;
import com.dalderel.m.pige.order.model.OrderCustomerEvidenceInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 查看退款申请详情
 */

public class CheckApplyDetailActivity extends PPAndroid6BaseActivity {

    // customerStatus: 为1时显示底部按钮
    // applyKey: customerEvidenceId
    private int serviceKey;
    /**
     * Defaults to -1 when the extra is absent; it is used only for the detail request.
     */
    private int applyKey;
    /**
     * Also -1 when absent; initView shows the buttons only for exactly 1.
     */
    private int customerStatus;
    /**
     * Width of one grid cell in pixels, set in initRecyclerView and read in setupView.
     */
    private int screenWH;
    @BindView(R.id.layout_bottom_button)
    LinearLayout layoutBottomButton;
    @BindView(R.id.tv_order_total_money)
    TextView tvOrderTotalMoney;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.tv_request_money)
    TextView tvRequestMoney;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_apply_detail);
        // Binding has to come before initView and initRecyclerView, since both use bound views;
        // unbinder is a field the base activity provides and onDestroy releases.
        unbinder = ButterKnife.bind(this);
        serviceKey = getIntent().getIntExtra("serviceKey", -1);
        applyKey = getIntent().getIntExtra("customerEvidenceId", -1);
        customerStatus = getIntent().getIntExtra("customerStatus", -1);
        initView();
        initRecyclerView();
        requestData();
    }

    private void initView() {
        if (customerStatus == 1) {
            layoutBottomButton.setVisibility(View.VISIBLE);
        } else {
            layoutBottomButton.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // The 3 columns here and allColumn below must stay equal, or cells will not fit the row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        int screeWidth = SrnUtil.getSrcWidth();
        int allColumn = 3;
        // Integer division: with width 1080 and dip2px(10) returning 30, this is 360 - 30 = 330;
        // width 1000 gives 333 - 30 = 303.
        screenWH = (screeWidth / allColumn) - SrnUtil.dip2px(10);
    }

    private void requestData() {
        // The spinner is hidden in onFinish, which runs whether or not the view is filled.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        SellerOrderController.checkApplyDetail(applyKey, new RecyclerLoadCtrl.SingleCompletedListener<OrderCustomerEvidenceInfo>() {
            @Override
            public void onSingleCompleted(OrderCustomerEvidenceInfo response, Header[] headers, String responseString) {
                // The view is filled only when requestSuccess accepts the raw response, which is
                // passed with a fallback failure message, and the parsed object is non-null;
                // otherwise the fields keep their layout defaults.
                if (NetUtil.requestSuccess(responseString, "打开退款申请详情失败，请稍候重试")) {
                    if (response != null) {
                        setupView(response);
                    }
                }
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });

    }

    private void setupView(OrderCustomerEvidenceInfo data) {
        // Both amounts go through StringUtils.formatPrice with the same false flag, so the two are
        // formatted the same way.
        String requestMoney = StringUtils.formatPrice(data.getBackMoney(), false);
        String orderMoney = StringUtils.formatPrice(data.getOrderMoney(), false);
        String refundReason = data.getBackReason();
        List<String> imageList = data.getReturnEvidence();

        tvRequestMoney.setText(requestMoney);
        tvOrderTotalMoney.setText(orderMoney);
        tvRefundReason.setText(refundReason);

        // The cell size computed earlier is handed in here; with the footer and bottom refresh
        // off, the grid shows only the evidence pictures.
        RefundReasonPictureAdapter refundReasonPictureAdapter = new RefundReasonPictureAdapter(imageList, screenWH, false);
        refundReasonPictureAdapter.setIsShowBottom(false);
        refundReasonPictureAdapter.setBottomRefreshable(false);
        recyclerView.setAdapter(refundReasonPictureAdapter);
    }

    /**
     * One handler serves all three ids, so a new clickable id must be added both to the annotation
     * and to the switch.
     */
    @OnClick({R.id.btn_refuse_refund, R.id.btn_confirm_refund, R.id.pp_ab_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refuse_refund:
                // 拒绝退款
                doRefuseRefund();
                break;
            case R.id.btn_confirm_refund:
                // 确认退款
                doConfirmRefund();
                break;
            case R.id.pp_ab_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void doRefuseRefund() {
        // 拒绝退款前的提示框
        final CustomWithEditTextDialog dialog = new CustomWithEditTextDialog(this,"您拒绝后," +
                "买家可能会申请皮皮哥介入处理," +
                "为了不影响您的店铺信誉," +
                "请尽量与买家协商解决~");
        dialog.setOnClickRefuseListener(new CustomWithEditTextDialog.OnClickRefuseListener() {
            @Override
            public void doRefuse() {
                // The reason is read from the dialog's edtContent when refuse is tapped; an empty
                // or null reason only shows a toast and sends nothing.
                String reason = dialog.edtContent;
                if (!TextUtils.isEmpty(reason)) {
                    aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                    // Refusal is keyed by serviceKey, not applyKey, and sends the entered reason
                    // with it.
                    SellerOrderController.refuseRefund(serviceKey, reason, new NetUtil.RequestCallBack() {
                        @Override
                        public void onCallBack(boolean isSuccess, String response) {
                            if (NetUtil.requestSuccess(response, "拒绝退款失败，请稍候重试")) {
                                if (isSuccess) {
                                    // This preference flag is written only when the response
                                    // passes requestSuccess and isSuccess is true.
                                    PrefUtil.write("is_update_seller_order", true);
                                    MsgUtil.toast("拒绝退款成功");
                                } else {
                                    MsgUtil.toast("拒绝退款失败");
                                }
                            }
                        }

                        @Override
                        public void onFinishCallBack() {
                            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                        }
                    });
                } else {
                    MsgUtil.toast("请输入拒绝理由");
                }
            }
        });
        dialog.show();
    }

    private void doConfirmRefund() {
        // 同意退款前的提示框
        final CustomAlertDialog dialog = new CustomAlertDialog(this,"点击确认退款后货款将按" +
                "约定金额退还给买家,请确认您已经收到买家的退货并确认货物完好~",
                "取消", "确认退款", true, false, "");
        // Cancel only dismisses the dialog; confirm sends the request.
        dialog.setOnClickNoListener(new CustomAlertDialog.OnClickNoListener() {
            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                // Confirmation is also keyed by serviceKey.
                SellerOrderController.confirmRefund(serviceKey, new NetUtil.RequestCallBack() {
                    @Override
                    public void onCallBack(boolean isSuccess, String response) {
                        if (NetUtil.requestSuccess(response, "确认退款失败，请稍候重试")) {
                            if (isSuccess) {
                                PrefUtil.write("is_update_seller_order", true);
                                // RESULT_OK is set without finishing, so the caller sees it only
                                // after the user leaves this screen.
                                setResult(RESULT_OK);
                                MsgUtil.toast("确认退款成功");
                            } else {
                                MsgUtil.toast("确认退款失败");
                            }
                        }
                    }

                    @Override
                    public void onFinishCallBack() {
                        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate; the base onDestroy runs first.
        unbinder.unbind();
    }
}
