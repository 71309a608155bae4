/*
 * Shows the return details of one sample order. The order id comes from the intent and is passed
 * to OrderController.rejectInfo; on a successful response the data is stored and two lists and the
 * totals are filled from it. The loading indicator is shown before the request and hidden when the
 * request ends. setViewByData changes nothing if the response is null or has no card list, so the
 * relabelled captions stay with no values.
 */
package com.dalderel.m.pige.cgSample.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.cgSample.adapter.DCORejectCountDetailAdapter;
import com.dalderel.m.pige.cgSample.adapter.DCORejectPropertyAdapter;
import com.dalderel.m.pige.cgSample.controller.OrderController;
import com.dalderel.m.pige.cgSample.model.DCOrderRejectInfo;
import com.dalderel.m.pige.cgSample.model.DCOrderRejectProperty;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;

/**
 * 代采订单退货明细, 订单 id 由 CG_SAMPLE_ORDER_ID 传入
 */
public class DCOrderRejectInfoActivity extends PPBaseActivity {

    /**
     * Intent extra key for the order id. When the extra is absent the id defaults to -1, and that
     * value is still sent in the request.
     */
    public final static String CG_SAMPLE_ORDER_ID = "cgSampleOrderId";

    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.rv_cg_sample_color_card)
    RecyclerView rvCgSampleColorCard;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_send_count)
    TextView tvSendCount;
    @BindView(R.id.rv_cg_goods_detail)
    RecyclerView rvCgGoodsDetail;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_send_count_pre)
    TextView tvSendCountPre;
    @BindView(R.id.tv_send_date_title)
    TextView tvSendDateTitle;

    /**
     * Last successful response. Only the success callback writes it, and only setViewByData reads
     * it.
     */
    DCOrderRejectInfo mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_order_reject_and_send);
        unbinder = ButterKnife.bind(this);
        initialView();
    }

    private void initialView() {
        int cgSampleOrderId = getIntent().getIntExtra(CG_SAMPLE_ORDER_ID, -1);
        // 布局与发货明细共用, 标题和标签改为退货
        title.setText("退货明细");
        tvCount.setText("退货数量");
        tvSendCountPre.setText("退货数量共");
        tvSendDateTitle.setText("退货时间:");
        aVLoadingIndicatorView.show();
        OrderController.rejectInfo(cgSampleOrderId, new JsonSerializerProxy<DCOrderRejectInfo>() {
            @Override
            public void success(DCOrderRejectInfo obj, Header[] headers, String responseString) {
                // obj is stored and drawn only when requestSuccess returns true for the raw
                // response string. The message argument covers the failure case.
                if (NetUtil.requestSuccess(responseString, "加载退货信息失败，请重新打开此画面")) {
                    mData = obj;
                    setViewByData();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The return value is ignored here; the call is made with the same message as on
                // the success path.
                NetUtil.requestSuccess(responseString, "加载退货信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                // Hides the indicator that initialView showed before sending the request.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    private void setViewByData() {
        // Everything below depends on the card list, so a null response or an empty list leaves
        // the totals and lists as the layout set them.
        if (mData != null && !CommonUtil.isEmptyList(mData.getOrderTradeCardInfo())) {
            rvCgSampleColorCard.setLayoutManager(new LinearLayoutManager(this));
            rvCgSampleColorCard.setAdapter(new DCORejectPropertyAdapter(mData.getOrderTradeCardInfo(), this));
            // 列表按行数定高
            int viewHeight = getResources().getDimensionPixelSize(R.dimen.cg_sample_color_card_height);
            // For example, 3 cards and a 40px row dimension give a 120px list. This only fits if
            // each adapter row has exactly that height.
            rvCgSampleColorCard.getLayoutParams().height = viewHeight * mData.getOrderTradeCardInfo().size();

            BigDecimal count = BigDecimal.ZERO;
            BigDecimal rejectCount = BigDecimal.ZERO;
            BigDecimal money = BigDecimal.ZERO;
            // The unit comes from the first card whose code CodeBook.DCLengthUnit maps to a
            // non-empty name; the units of later cards are not checked.
            String unit = null;
            for (DCOrderRejectProperty rejectProperty : mData.getOrderTradeCardInfo()) {
                // intValue() keeps only the integer part of each count and amount before summing,
                // while money is added with its decimals.
                count = BigDecimalUtils.add(new BigDecimal(rejectProperty.getRejectRollCount().intValue()), count);
                rejectCount = BigDecimalUtils.add(new BigDecimal(rejectProperty.getRejectAmount().intValue()), rejectCount);
                money = BigDecimalUtils.add(rejectProperty.getMoney(), money);
                if (TextUtils.isEmpty(unit)) unit = CodeBook.DCLengthUnit.get(rejectProperty.getUnit());
            }
            // tvSendCount gets the roll total and tvTotalCount gets the amount total followed by
            // the unit. For example, reject amounts 10 and 5 show as 15 plus the unit name.
            tvSendCount.setText(BigDecimalUtils.toPlainStr(count));
            tvTotalCount.setText(BigDecimalUtils.toPlainStr(rejectCount) + unit);
            tvTotalMoney.setText("¥" + BigDecimalUtils.toPlainStr(money));
            tvRemark.setText(mData.getRemarks());

            rvCgGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
            // The same card list feeds both adapters; this second list uses its own row height
            // dimension.
            rvCgGoodsDetail.setAdapter(new DCORejectCountDetailAdapter(mData.getOrderTradeCardInfo(), this));
            int goodsDetailViewHeight = getResources().getDimensionPixelSize(R.dimen.cg_roll_card_height);
            rvCgGoodsDetail.getLayoutParams().height = goodsDetailViewHeight * mData.getOrderTradeCardInfo().size();

            // Only the date part of the reject date is shown.
            tvSendDate.setText(DateUtils.formattoStr(mData.getRejectDate(), DateUtils.DF_YYYY_MM_DD));
        }
    }

    @OnClick({R.id.pp_ab_back})
    public void onViewClicked(View view) {
        // Only the back button is bound, so any other id does nothing.
        if (view.getId() == R.id.pp_ab_back) {
            finish();
        }
    }
}
