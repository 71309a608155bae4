/*
 * Shows the details of a rejected order. It reads an order id from the launching Intent and
 * requests the reject info through OrderController.rejectInfo. On an accepted response it stores
 * the data in mData and fills the screen. setViewByData builds two vertical lists from the same
 * getOrderTradeCardInfo() items, sets each list's height to one fixed row height per item, and
 * sums counts, amounts and money across the items for the totals. Views must be bound in onCreate
 * before initialView runs, because initialView sets their text at once.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.factoryDC.adapter.DCORejectCountDetailAdapter;
import com.dalderel.m.pige.factoryDC.adapter.DCORejectPropertyAdapter;
import com.dalderel.m.pige.factoryDC.controller.OrderController;
import com.dalderel.m.pige.factoryDC.model.DCOrderRejectInfo;
import com.dalderel.m.pige.factoryDC.model.DCOrderRejectProperty;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;

public class DCFOrderRejectInfoActivity extends PPBaseActivity {

    @BindView(R.id.pp_ab_title) TextView title;

    @BindView(R.id.rv_cg_sample_color_card) RecyclerView rvCgSampleColorCard;
    @BindView(R.id.tv_total_count) TextView tvTotalCount;
    @BindView(R.id.tv_total_money) TextView tvTotalMoney;
    @BindView(R.id.tv_remark) TextView tvRemark;
    @BindView(R.id.tv_send_count) TextView tvSendCount;
    @BindView(R.id.rv_cg_goods_detail) RecyclerView rvCgGoodsDetail;
    @BindView(R.id.tv_send_date) TextView tvSendDate;

    @BindView(R.id.tv_count) TextView tvCount;
    @BindView(R.id.tv_send_count_pre) TextView tvSendCountPre;
    @BindView(R.id.tv_send_date_title) TextView tvSendDateTitle;

    @BindView(R.id.aVLoadingIndicatorView) AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Intent extra key for the order id. DCFTraceActivity passes its ydOrOrderId under this key.
     */
    public static final String CG_SAMPLE_ORDER_ID = "cgSampleOrderId";
    /**
     * Holds the last accepted reject response. It stays null until then, and setViewByData draws
     * nothing while it is null.
     */
    DCOrderRejectInfo mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_order_reject_and_send);
        // Binding needs the layout set first, and must finish before initialView touches the
        // views. The Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        initialView();
    }

    private void initialView() {
        Intent intent = getIntent();
        // A missing extra gives -1, and that value is still sent as the id.
        int cgSampleOrderId = intent.getIntExtra(CG_SAMPLE_ORDER_ID, -1);
        title.setText("退货明细");
        tvCount.setText("退货数量");
        tvSendCountPre.setText("退货数量共");
        tvSendDateTitle.setText("退货时间:");
        aVLoadingIndicatorView.show();
        // The callback runs after the request completes, so mData and the views are filled later,
        // not inside initialView.
        OrderController.rejectInfo(cgSampleOrderId, new JsonSerializerProxy<DCOrderRejectInfo>() {
            @Override
            public void success(DCOrderRejectInfo data, Header[] headers, String response) {
                // The screen is filled only when NetUtil.requestSuccess returns true for the body.
                // The string is the message handed to it for a failed load.
                if (NetUtil.requestSuccess(response, "加载退货信息失败，请重新打开此画面")) {
                    mData = data;
                    setViewByData();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String errorResponse, Throwable e) {
                // The return value is ignored here; the call is made with the error body and the
                // same message.
                NetUtil.requestSuccess(errorResponse, "加载退货信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                // Hides the indicator that was shown just before the request.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    private void setViewByData() {
        // A null response or an empty item list leaves only the static labels set in initialView.
        if (mData != null && !CommonUtil.isEmptyList(mData.getOrderTradeCardInfo())) {
            DCORejectPropertyAdapter adapter = new DCORejectPropertyAdapter(mData.getOrderTradeCardInfo(), this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            rvCgSampleColorCard.setLayoutManager(layoutManager);
            rvCgSampleColorCard.setAdapter(adapter);
            // The height is row height times item count: 3 items at 120 px give 360 px, which is
            // tall enough for every row at that fixed height.
            int viewHeight = getResources().getDimensionPixelSize(R.dimen.cg_sample_color_card_height);
            rvCgSampleColorCard.getLayoutParams().height = viewHeight * mData.getOrderTradeCardInfo().size();

            java.math.BigDecimal count = java.math.BigDecimal.ZERO;
            java.math.BigDecimal sendCount = java.math.BigDecimal.ZERO;
            BigDecimal money = BigDecimal.ZERO;
            String unit = null;
            // One pass builds three totals. count sums each getRejectRollCount() and sendCount
            // sums each getRejectAmount(), both through intValue(), so fractions are dropped (2.7
            // and 3.0 give 5). money sums getMoney() unchanged. unit comes from the first item
            // whose code maps to a non-empty CodeBook.DCLengthUnit entry.
            for (DCOrderRejectProperty rejectProperty : mData.getOrderTradeCardInfo()) {
                count = BigDecimalUtils.add(new java.math.BigDecimal(rejectProperty.getRejectRollCount().intValue()), count);
                sendCount = BigDecimalUtils.add(new java.math.BigDecimal(rejectProperty.getRejectAmount().intValue()), sendCount);
                money = BigDecimalUtils.add(rejectProperty.getMoney(), money);
                if (TextUtils.isEmpty(unit)) unit = CodeBook.DCLengthUnit.get(rejectProperty.getUnit());
            }
            // tvSendCount gets count (the roll totals), while tvTotalCount gets sendCount (the
            // amount totals) with the unit appended.
            tvSendCount.setText(BigDecimalUtils.toPlainStr(count));
            tvTotalCount.setText(BigDecimalUtils.toPlainStr(sendCount) + unit);
            tvTotalMoney.setText("¥" + BigDecimalUtils.toPlainStr(money));
            tvRemark.setText(mData.getRemarks());

            // The second list shows the same items with a different adapter and a different fixed
            // row height.
            DCORejectCountDetailAdapter rejectCountDetailAdapter = new DCORejectCountDetailAdapter(mData.getOrderTradeCardInfo(), this);
            LinearLayoutManager goodsDetailLayoutManager = new LinearLayoutManager(this);
            goodsDetailLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            rvCgGoodsDetail.setLayoutManager(goodsDetailLayoutManager);
            rvCgGoodsDetail.setAdapter(rejectCountDetailAdapter);
            int goodsDetailViewHeight = getResources().getDimensionPixelSize(R.dimen.cg_roll_card_height);
            rvCgGoodsDetail.getLayoutParams().height = goodsDetailViewHeight * mData.getOrderTradeCardInfo().size();

            // The reject date is shown in year-month-day form through DateUtils.DF_YYYY_MM_DD.
            tvSendDate.setText(DateUtils.formattoStr(mData.getRejectDate(), DateUtils.DF_YYYY_MM_DD));
        }
    }

    /**
     * Bound to the back button, which closes this screen.
     */
    @OnClick({R.id.pp_ab_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pp_ab_back) {
            this.finish();
        }
    }
}
