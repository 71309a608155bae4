/*
 * Shows the details of one sample order whose id arrives as an int intent extra under DC_YD_ID.
 * onCreate binds the views through ButterKnife, then initialView asks YDController for the detail.
 * When the response passes NetUtil.requestSuccess, the data is stored in detailInfo and
 * setViewByData fills the texts, the image, the card list and the order button; rows are then
 * shown or hidden according to their text. The click handler reads detailInfo, so every action
 * except back does nothing until the load has succeeded. Calling the clerk stores the number in
 * phone first, because the permission callback created in initialView dials whatever phone holds
 * when it runs.
 */
package com.dalderel.m.pige.cgSample.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.cgSample.adapter.YDDetailPropertyAdapter;
import com.dalderel.m.pige.cgSample.common.CgSampleCommonUtils;
import com.dalderel.m.pige.cgSample.controller.YDController;
import com.dalderel.m.pige.cgSample.model.YDDetailInfo;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

public class YDDetailActivity extends PPAndroid6BaseActivity {

    /**
     * Intent extra key for the order id; its value matches the literal key this class passes to
     * TraceActivity and DCOrderDetailActivity.
     */
    public static final String DC_YD_ID = "cgSampleOrderId";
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
    @BindView(R.id.tv_texture)
    TextView tvTexture;
    @BindView(R.id.rv_cg_sample_color_card)
    RecyclerView rvCgSampleColorCard;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_clerk)
    TextView tvClerk;
    @BindView(R.id.btn_call_clerk)
    Button btnCallClerk;
    @BindView(R.id.btn_check_order)
    Button btnCheckOrder;
    @BindView(R.id.ll_button)
    View llButton;
    @BindView(R.id.rl_use)
    View rlUse;
    @BindView(R.id.rl_material)
    View rlMaterial;
    @BindView(R.id.rl_bottom)
    View rlBottom;
    @BindView(R.id.rl_height)
    View rlHeight;
    @BindView(R.id.rl_texture)
    View rlTexture;
    @BindView(R.id.rl_remark)
    View rlRemark;
    @BindView(R.id.rl_company)
    View rlCompany;
    @BindView(R.id.rl_clerk)
    View rlClerk;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * Null until a detail response is accepted; onClick relies on this to ignore taps before data
     * arrives.
     */
    YDDetailInfo detailInfo;
    /**
     * Number dialed by the permission callback; onClick assigns it just before makeCall.
     */
    String phone;
    /**
     * Order id read from the intent, or -1 when the extra is absent; it is also forwarded to the
     * trace screen.
     */
    private int ydId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yd_detail);
        // Binding has to come before initialView, which writes to the bound title and loading
        // indicator.
        unbinder = ButterKnife.bind(this);
        initialView();
    }

    private void initialView() {
        title.setText("样单详情");
        // A missing extra gives -1, which is passed to the request unchanged.
        ydId = getIntent().getIntExtra(DC_YD_ID, -1);
        aVLoadingIndicatorView.show();
        YDController.ydDetail(ydId, new JsonSerializerProxy<YDDetailInfo>() {
            @Override
            public void success(YDDetailInfo data, Header[] headers, String responseString) {
                // The screen is filled only when requestSuccess accepts the response text;
                // otherwise detailInfo stays null and the layout keeps its empty fields.
                if (NetUtil.requestSuccess(responseString, "加载打样信息失败，请重新打开此画面")) {
                    detailInfo = data;
                    setViewByData();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString,
                                Throwable e) {
                // Same check as on success, but its return value is ignored, so nothing is stored
                // on failure.
                NetUtil.requestSuccess(responseString, "加载打样信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                // Hides the indicator that was shown just before the request was sent.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
        // The callback reads phone when it fires, not when it is created, so the value set later
        // in onClick is the one dialed.
        android6CheckProxy = status -> CommonUtil.doPhone(YDDetailActivity.this, phone);
    }

    private void setViewByData() {
        if (detailInfo != null) {
            tvTrace.setText(detailInfo.getCgSampleNewTrace());
            tvTraceDate.setText(DateUtils.formattoStr(detailInfo.getCgSampleNewTraceDate(),
                    DateUtils.DF_YYYYMMDDHHMMSS_COMMON));
            // Only the first image is loaded as a thumbnail; with no images, the default drawable
            // serves as both the placeholder and the error image.
            if (!CommonUtil.isEmptyList(detailInfo.getShowImgs())) {
                VolleyHelper.setNetworkImage(imgImage,
                        QNImageUtils.getQNSmallMidImg(detailInfo.getShowImgs().get(0)));
            } else {
                VolleyHelper.setNetworkImageWithDefaultId(imgImage, "",
                        R.drawable.image_square_default, R.drawable.image_square_default);
            }
            tvUse.setText(detailInfo.getUsage());
            tvMaterial.setText(detailInfo.getMaterial());
            tvBottom.setText(detailInfo.getBacker());
            tvHeight.setText(detailInfo.getThickness());
            tvTexture.setText(detailInfo.getTexture());
            tvRemark.setText(detailInfo.getRemarks());
            tvCompany.setText(detailInfo.getCompanyName());
            // Concatenation turns null values into the text null, so this row always contains at
            // least the parentheses and is never empty.
            tvClerk.setText(detailInfo.getSalesclerkName() + "(" + detailInfo.getSalesclerkTelephone() + ")");
            YDDetailPropertyAdapter YDDetailPropertyAdapter =
                    new YDDetailPropertyAdapter(detailInfo.getCardInfos(), this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvCgSampleColorCard.setLayoutManager(layoutManager);
            rvCgSampleColorCard.setAdapter(YDDetailPropertyAdapter);
            // The list height is fixed to one card height per entry, so it is sized to hold every
            // card: for example, 3 cards with a 40px dimension give 120px.
            int height = getResources().getDimensionPixelSize(R.dimen.cg_sample_color_card_height);
            rvCgSampleColorCard.getLayoutParams().height = height * detailInfo.getCardInfos().size();
            setViewByStatus();
            // Runs after the text views are filled, because it decides each row's visibility from
            // their current text.
            showOrHideViewByData();
        }
    }

    private void showOrHideViewByData() {
        ViewUtil.showOrHideViewByData(rlUse, tvUse.getText().toString());
        ViewUtil.showOrHideViewByData(rlMaterial, tvMaterial.getText().toString());
        ViewUtil.showOrHideViewByData(rlBottom, tvBottom.getText().toString());
        ViewUtil.showOrHideViewByData(rlHeight, tvHeight.getText().toString());
        ViewUtil.showOrHideViewByData(rlTexture, tvTexture.getText().toString());
        ViewUtil.showOrHideViewByData(rlRemark, tvRemark.getText().toString());
        ViewUtil.showOrHideViewByData(rlCompany, tvCompany.getText().toString());
        ViewUtil.showOrHideViewByData(rlClerk, tvClerk.getText().toString());
    }

    private void setViewByStatus() {
        // The order button shows only when the frame status equals 4 and the linked order id is
        // positive; any other combination hides it.
        if (detailInfo.getCgSampleFrameStatus() == 4 && detailInfo.getOrderId() > 0) {
            btnCheckOrder.setVisibility(View.VISIBLE);
        } else {
            btnCheckOrder.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.layout_trace, R.id.img_image, R.id.btn_call_clerk, R.id.btn_check_order,
            R.id.pp_ab_back})
    public void onClick(View view) {
        // Back always works; any other tap is dropped while detailInfo is null, since each of the
        // other branches reads it.
        if (detailInfo == null && view.getId() != R.id.pp_ab_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_trace:
                // The trace screen gets this screen's id plus the linked order id taken from the
                // loaded data.
                Intent intent = new Intent(YDDetailActivity.this, TraceActivity.class);
                intent.putExtra("cgSampleOrderId", ydId);
                intent.putExtra("cgSampleForwardType", 2);
                intent.putExtra("DC_ORDER_ID_KEY_IN_TRACE", detailInfo.getOrderId());
                startActivity(intent);
                break;
            case R.id.img_image:
                CgSampleCommonUtils.showImgs(this, detailInfo.getShowImgs());
                break;
            case R.id.btn_call_clerk:
                // Must be set before makeCall, because the permission callback reads this field
                // when it runs.
                phone = detailInfo.getSalesclerkTelephone();
                makeCall();
                break;
            case R.id.btn_check_order:
                Intent intentOrder = new Intent(this, DCOrderDetailActivity.class);
                // The linked order id travels under the same key name that this screen uses for
                // its own id.
                intentOrder.putExtra("cgSampleOrderId", detailInfo.getOrderId());
                startActivity(intentOrder);
                break;
            case R.id.pp_ab_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Dialing goes through the permission check, which hands control to the callback created in
     * initialView.
     */
    private void makeCall() {
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }

}
