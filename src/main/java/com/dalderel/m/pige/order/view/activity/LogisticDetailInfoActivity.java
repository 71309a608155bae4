/*
 * Shows the shipping details of one order. It reads an order key and an order type from the
 * launching intent and requests the data from one of two endpoints. On success it fills the
 * tracking number, the carrier name and an optional bill image, and when the status is not "NG" it
 * also lists the trace entries. mData holds the last good response and is read by every later
 * step, including the bill-image click that opens a gallery.
 */
package com.dalderel.m.pige.order.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.GalleryActivity;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.order.adapter.LogisticDetailInfoAdapter;
import com.dalderel.m.pige.order.model.LogisticDetailInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

/**
 * 物流信息
 */
public class LogisticDetailInfoActivity extends PPBaseActivity {
    /**
     * Intent extra names. Callers must use these exact strings, or the defaults in onCreate apply.
     */
    public static final String ORDER_KER = "orderKey";
    public static final String ORDER_TYPE = "orderType";

    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.logistic_id_value)
    TextView logisticId;
    @BindView(R.id.logistic_company_name_value)
    TextView logisticCompany;
    @BindView(R.id.rl_img)
    View rlImg;
    @BindView(R.id.img_bill)
    CircleRadiusImageView imgBill;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Defaults to 0 when the intent has no key extra.
     */
    private int orderKey;
    /**
     * Stays null until a response passes the checks in onSingleCompleted.
     */
    private LogisticDetailInfo mData;
    /**
     * -1 when the extra is missing, which selects the plain order endpoint. 1 selects the card
     * order endpoint, and any other value sends no request.
     */
    private int mOrderType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistic_detail_info);
        // Binding must follow setContentView so the layout's views exist. The returned Unbinder is
        // kept in unbinder.
        unbinder = ButterKnife.bind(this);

        orderKey = getIntent().getIntExtra(ORDER_KER, 0);
        mOrderType = getIntent().getIntExtra(ORDER_TYPE, -1);
        title.setText("物流信息");
        // The layout manager is set before the request starts, so the adapter attached later can
        // lay out its rows at once.
        initialResycleViewLayout();
        onListRefresh();
    }

    private void initialResycleViewLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void onListRefresh() {
        RecyclerLoadCtrl recycleCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        // For example, with no type extra the request goes to /order/selectLogisticInfo carrying
        // orderKey. With type 1 it goes to /cardOrder/selectCardDeliveryInfo carrying
        // cardOrderKey.
        if (mOrderType == -1) {
            params.put("orderKey", orderKey);
            recycleCtrl.loadingSingleData(params, "/order/selectLogisticInfo",
                    LogisticDetailInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<LogisticDetailInfo>() {
                        @Override
                        public void onSingleCompleted(LogisticDetailInfo result, Header[] headers, String responseString) {
                            // The result is used only when NetUtil.requestSuccess accepts the raw
                            // response and parsing produced an object. Otherwise mData and the
                            // views keep their earlier state.
                            if (NetUtil.requestSuccess(responseString, "加载物流信息失败，请稍候重试") && result != null) {
                                mData = result;

                                // An "NG" status shows the server's message, or the fixed text if
                                // that message is empty. It still fills the static fields but
                                // builds no trace list.
                                if ("NG".equals(mData.getStatus())) {
                                    if (!TextUtils.isEmpty(mData.getErrorMessage())) {
                                        MsgUtil.toastL(mData.getErrorMessage());
                                    } else {
                                        MsgUtil.toastL("加载物流信息失败，请稍候重试");
                                    }
                                    setStaticView();
                                } else {
                                    setStaticView();
                                    setRecycleView();
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            // The loading indicator is hidden here, in the finish callback,
                            // instead of in the success path above.
                            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                        }
                    });
        } else if (mOrderType == 1) {
            // Card orders send the same key under the name cardOrderKey.
            params.put("cardOrderKey", orderKey);
            recycleCtrl.loadingSingleData(params,
                    "/cardOrder/selectCardDeliveryInfo",
                    LogisticDetailInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<LogisticDetailInfo>() {
                        @Override
                        public void onSingleCompleted(LogisticDetailInfo result, Header[] headers, String responseString) {
                            // Same acceptance and "NG" handling as the plain order branch.
                            if (NetUtil.requestSuccess(responseString, "加载物流信息失败，请稍候重试") && result != null) {
                                mData = result;

                                if ("NG".equals(mData.getStatus())) {
                                    if (!TextUtils.isEmpty(mData.getErrorMessage())) {
                                        MsgUtil.toastL(mData.getErrorMessage());
                                    } else {
                                        MsgUtil.toastL("加载物流信息失败，请稍候重试");
                                    }
                                    setStaticView();
                                } else {
                                    setStaticView();
                                    setRecycleView();
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                        }
                    });
        }
    }

    /**
     * Requires mData to be set. TextUtils.isEmpty treats both null and "" as no image, and in that
     * case the image row is hidden.
     */
    private void setStaticView() {
        logisticId.setText(mData.getLogisticCode());
        logisticCompany.setText(mData.getLogisticCompanyName());
        if (TextUtils.isEmpty(mData.getBillImageURL())) {
            rlImg.setVisibility(View.GONE);
        } else {
            rlImg.setVisibility(View.VISIBLE);
            // The thumbnail URL comes from QNImageUtils.getQNSmallMidImg. The gallery below
            // receives the untransformed URL.
            VolleyHelper.setNetworkImage(imgBill, QNImageUtils.getQNSmallMidImg(mData.getBillImageURL()));
        }
    }

    private void setRecycleView() {
        // The adapter gets the trace list straight from the response, so each new result replaces
        // the adapter.
        LogisticDetailInfoAdapter adapter = new LogisticDetailInfoAdapter(this,
                mData.getTraces());
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.img_bill)
    public void onImgBillClick() {
        // The gallery gets a one-item list holding the bill image URL.
        ArrayList<String> imagList = new ArrayList<String>();
        imagList.add(mData.getBillImageURL());
        Intent picIntent = new Intent(this, GalleryActivity.class);
        picIntent.putStringArrayListExtra("PP_Image_List", imagList);
        picIntent.putExtra("PP_Image_Current", 1);
        startActivity(picIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded together so UMEventUtils sees matching calls.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
