/*
 * Shows one sample order's details. On creation it binds the layout's views, reads the order id
 * from the launching intent and requests the detail through DCFYDController, showing a loading
 * indicator until the request ends. A response that passes NetUtil's check is kept in detailInfo
 * and copied into the text rows, image and colour-card list, and then rows with empty text are
 * hidden. The image and call-button clicks read detailInfo, so they do nothing until the detail
 * has loaded. Calling the clerk stores the number in phone and goes through the base class's
 * permission proxy, which dials it.
 */
package com.dalderel.m.pige.factoryDC.view;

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
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.factoryDC.adapter.YDDetailPropertyAdapter;
import com.dalderel.m.pige.factoryDC.common.CgSampleCommonUtils;
import com.dalderel.m.pige.factoryDC.controller.DCFYDController;
import com.dalderel.m.pige.factoryDC.model.YDDetailInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

public class DCFYDDetailActivity extends PPAndroid6BaseActivity {

    /**
     * Intent extra key for the order id; it is read in initialView and passed on unchanged to the
     * trace screen.
     */
    public static final String CG_SAMPLE_ORDER_ID = "cgSampleOrderId";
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
    @BindView(R.id.tv_price)
    TextView textViewPrice;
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
     * Order id from the intent, or -1 when the extra is absent; the -1 is still sent in the detail
     * request.
     */
    private int ydId;
    /**
     * Stays null until a successful response arrives, which is why setViewByData and the click
     * handlers check it.
     */
    YDDetailInfo detailInfo;
    /**
     * The dial lambda reads this when it runs, so it must be set before makeCall.
     */
    String phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yd_detail);
        // Binding must come before initialView, which writes to the bound views at once; the
        // binder is kept in the base class's unbinder field.
        this.unbinder = ButterKnife.bind(this);
        initialView();
    }

    private void initialView(){
        title.setText("样单详情");
        textViewPrice.setText("工厂报价");
        ydId = getIntent().getIntExtra(CG_SAMPLE_ORDER_ID, -1);
        aVLoadingIndicatorView.show();
        DCFYDController.ydDetail(ydId, new JsonSerializerProxy<YDDetailInfo>() {

            @Override
            public void success(YDDetailInfo yDDetailInfo, Header[] headers, String responseString) {
                // The response is stored and shown only when NetUtil.requestSuccess accepts the
                // body; otherwise the screen keeps its empty layout.
                if(NetUtil.requestSuccess(responseString, "加载打样信息失败，请重新打开此画面")){
                    detailInfo = yDDetailInfo;
                    setViewByData();
                }

            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable exception) {
                // The return value is ignored; the call only gives a failed request the same
                // message handling as a rejected success.
                NetUtil.requestSuccess(responseString, "加载打样信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                // This runs after both success and failure, so the indicator is hidden whichever
                // way the request ends.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
        // The lambda reads the phone field when it runs rather than capturing a value now, so it
        // dials whatever number onClick stored last.
        android6CheckProxy = requestCode -> CommonUtil.doPhone(this, phone);
    }

    private void setViewByData(){
        if(detailInfo != null){
            tvTrace.setText(detailInfo.getCgSampleNewTrace());
            tvTraceDate.setText(DateUtils.formattoStr(detailInfo.getCgSampleNewTraceDate(), DateUtils.DF_YYYYMMDDHHMMSS_COMMON));
            // Only the first image is shown, as its small-mid variant; with no images the square
            // placeholder is used for both the loading and error image.
            if(!CommonUtil.isEmptyList(detailInfo.getShowImgs())){
                VolleyHelper.setNetworkImage(imgImage, QNImageUtils.getQNSmallMidImg(detailInfo.getShowImgs().get(0)));
            } else {
                VolleyHelper.setNetworkImageWithDefaultId(imgImage, "", R.drawable.image_square_default, R.drawable.image_square_default);
            }
            tvUse.setText(detailInfo.getUsage());
            tvMaterial.setText(detailInfo.getMaterial());
            tvBottom.setText(detailInfo.getBacker());
            tvHeight.setText(detailInfo.getThickness());
            tvTexture.setText(detailInfo.getTexture());
            tvRemark.setText(detailInfo.getRemarks());
            tvCompany.setText(detailInfo.getCompanyName());
            // Concatenation always yields at least the parentheses, so this row's text is never
            // empty when showOrHideViewByData checks it.
            tvClerk.setText(detailInfo.getSalesclerkName() + "(" + detailInfo.getSalesclerkTelephone() + ")");

            YDDetailPropertyAdapter yDDetailPropertyAdapter = new YDDetailPropertyAdapter(detailInfo.getCardInfos(), this);
            LinearLayoutManager mLayoutManager =
                    new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCgSampleColorCard.setLayoutManager(mLayoutManager);
            rvCgSampleColorCard.setAdapter(yDDetailPropertyAdapter);
            // The list is sized to fit every card: per-row height times card count, e.g. 4 cards
            // at 60 px gives a 240 px list.
            int height = getResources().getDimensionPixelSize(R.dimen.cg_sample_color_card_height);
            rvCgSampleColorCard.getLayoutParams().height = height * detailInfo.getCardInfos().size();
            // Row visibility is decided from the texts set above, so these calls must stay after
            // the setText lines.
            setViewByStatus();
            showOrHideViewByData();
        }
    }

    /**
     * ViewUtil shows or hides each row container according to the text of its value view; the
     * trace and price views are not checked.
     */
    private void showOrHideViewByData(){
        ViewUtil.showOrHideViewByData(rlUse, tvUse.getText().toString());
        ViewUtil.showOrHideViewByData(rlMaterial, tvMaterial.getText().toString());
        ViewUtil.showOrHideViewByData(rlBottom, tvBottom.getText().toString());
        ViewUtil.showOrHideViewByData(rlHeight, tvHeight.getText().toString());
        ViewUtil.showOrHideViewByData(rlTexture, tvTexture.getText().toString());
        ViewUtil.showOrHideViewByData(rlRemark, tvRemark.getText().toString());
        ViewUtil.showOrHideViewByData(rlCompany, tvCompany.getText().toString());
        ViewUtil.showOrHideViewByData(rlClerk, tvClerk.getText().toString());
    }

    /**
     * The check-order button is hidden for every order, whatever detailInfo holds.
     */
    private void setViewByStatus(){
        btnCheckOrder.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_call_clerk, R.id.img_image, R.id.pp_ab_back, R.id.layout_trace})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //返回按钮
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.layout_trace:
                // The trace screen gets this order's id, a forward type of 2 and a trace order id
                // of 0.
                intent = new Intent(this, DCFTraceActivity.class);
                intent.putExtra(CG_SAMPLE_ORDER_ID, ydId);
                intent.putExtra("cgSampleForwardType", 2);
                intent.putExtra("DC_ORDER_ID_KEY_IN_TRACE", 0);
                startActivity(intent);
                break;
            case R.id.img_image:
                // detail may not be loaded yet
                if (detailInfo == null) {
                    break;
                }
                // Opens the whole image list, not only the first image shown in the thumbnail.
                CgSampleCommonUtils.showImgs(this, detailInfo.getShowImgs());
                break;
            case R.id.btn_call_clerk:
                if (detailInfo == null) {
                    break;
                }
                phone = detailInfo.getSalesclerkTelephone();
                makeCall();
                break;
            default:
        }
    }

    private void makeCall(){
        // The permission check receives android6CheckProxy, whose lambda dials the phone field.
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }
}
