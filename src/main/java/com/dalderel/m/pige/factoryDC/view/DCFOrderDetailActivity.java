/*
 * Loads one order by the integer id in the launching intent and fills a detail screen with its
 * product fields, contact and clerk lines, color-card rows and totals. requestData calls
 * OrderController.orderDetail with a spinner showing; on an accepted response the model is stored
 * and setViewByData fills the texts, then setViewByStatus picks action buttons from the order
 * status, and showOrHideViewByData hides rows whose text ended up empty. Button taps open
 * follow-up screens carrying the order id or dial the clerk after a permission check, and onResume
 * reloads when a preference flag is set.
 */
package com.dalderel.m.pige.factoryDC.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.factoryDC.adapter.DCOrderDetailPropertyAdapter;
import com.dalderel.m.pige.factoryDC.common.CgSampleCommonUtils;
import com.dalderel.m.pige.factoryDC.controller.OrderController;
import com.dalderel.m.pige.factoryDC.model.DCOrderDetailModel;
import com.dalderel.m.pige.factoryDC.model.DCOrderProperty;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;

public class DCFOrderDetailActivity extends PPAndroid6BaseActivity {

    /**
     * Intent extra key for the order id; the follow-up screens opened in onClick receive the id
     * under the same literal string.
     */
    public static final String CG_SAMPLE_ORDER_ID = "cgSampleOrderId";
    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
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
    @BindView(R.id.rl_use)
    View rlUse;
    @BindView(R.id.rl_material)
    View rlMaterial;
    @BindView(R.id.rl_bottom)
    View rlBottom;
    @BindView(R.id.rl_height)
    View rlHeight;
    @BindView(R.id.rl_roll_length)
    View rlRollLength;
    @BindView(R.id.rl_delivery_date)
    View rlDeliveryDate;
    @BindView(R.id.rl_remark)
    View rlRemark;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_contact_user)
    TextView tvContactUser;
    @BindView(R.id.rl_address)
    View rlAddress;
    @BindView(R.id.rl_contact_user)
    View rlContactUser;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rl_clerk)
    View rlClerk;
    @BindView(R.id.tv_clerk)
    TextView tvClerk;

    @BindView(R.id.rv_cg_sample_color_card)
    RecyclerView rvCgSampleColorCard;

    @BindView(R.id.ll_button)
    View llButton;
    @BindView(R.id.btn_confirm_order)
    Button btnConfirmOrder;
    @BindView(R.id.btn_confirm_receive)
    Button btnConfirmReceive;
    @BindView(R.id.btn_call_clerk)
    Button btnCallClerk;
    @BindView(R.id.btn_send_info)
    Button btnSendInfo;
    @BindView(R.id.btn_back_info)
    Button btnBackInfo;

    /**
     * Set only after a successful load; while it is null, onClick ignores every button except
     * back.
     */
    DCOrderDetailModel detailModel;
    /**
     * Number dialed by android6CheckProxy; onClick stores the clerk phone here before asking for
     * permission.
     */
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_order_detail);
        unbinder = ButterKnife.bind(this);
        title.setText("订单详情");
        // These two buttons are hidden here, and nothing in this class shows them again.
        btnConfirmOrder.setVisibility(View.GONE);
        btnConfirmReceive.setVisibility(View.GONE);
        requestData();
        // The callback reads phone when it runs, not now, so it dials whatever onClick last
        // stored.
        android6CheckProxy = (requestCode) -> CommonUtil.doPhone(this, phone);
    }

    private void requestData() {
        // A missing extra yields -1, which is still sent to the request unchanged.
        int cgSampleOrderId = getIntent().getIntExtra(CG_SAMPLE_ORDER_ID, -1);
        aVLoadingIndicatorView.show();
        OrderController.orderDetail(cgSampleOrderId, new JsonSerializerProxy<DCOrderDetailModel>() {
            @Override
            public void success(DCOrderDetailModel t, Header[] headers, String content) {
                // NetUtil.requestSuccess decides from the raw content whether to keep the parsed
                // model; when it rejects, the screen stays unfilled and every button except back
                // keeps doing nothing.
                if (NetUtil.requestSuccess(content, "加载订单失败，请重试")) {
                    detailModel = t;
                    setViewByData();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String content, Throwable e) {
                // Failure is passed to the same helper with the same message as a rejected
                // success, and its result is ignored.
                NetUtil.requestSuccess(content, "加载订单失败，请重试");
            }

            @Override
            public void onFinish() {
                // Hides the spinner shown at the start of requestData.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    private void setViewByData() {
        if (detailModel != null) {
            tvTrace.setText(detailModel.getHistoryTitle());
            tvTraceDate.setText(DateUtils.formattoStr(detailModel.getHistoryTitleTime(), DateUtils.DF_YYYYMMDDHHMMSS_COMMON));
            if (!CommonUtil.isEmptyList(detailModel.getShowImgs())) {
                // Only the first image is shown, at the small-medium size from QNImageUtils; an
                // empty list loads the square placeholder instead.
                VolleyHelper.setNetworkImage(imgImage, QNImageUtils.getQNSmallMidImg(detailModel.getShowImgs().get(0)));
            } else {
                VolleyHelper.setNetworkImageWithDefaultId(imgImage, "", R.drawable.image_square_default, R.drawable.image_square_default);
            }
            tvUse.setText(detailModel.getUsage());
            tvMaterial.setText(detailModel.getMaterial());
            tvBottom.setText(detailModel.getBacker());
            tvHeight.setText(detailModel.getThickness());
            // The unit label is looked up in CodeBook.DCLengthUnit by the order's proUnit and
            // appended directly, so roll length 50 with unit label u shows "50u".
            tvRollLength.setText(detailModel.getRollLength() + CodeBook.DCLengthUnit.get(detailModel.getProUnit()));
            tvDeliveryDate.setText(DateUtils.formattoStr(detailModel.getLastCompletedDate(), DateUtils.DF_YYYY_MM_DD));
            tvRemark.setText(detailModel.getRemarks());

            tvAddress.setText(detailModel.getAddress());
            String username = detailModel.getUserName();
            if (TextUtils.isEmpty(username)) {
                username = "";
            }
            // Name and phone combine as name(phone); a missing name gives just (phone), a missing
            // phone gives just the name, and both missing give an empty string.
            username += !TextUtils.isEmpty(detailModel.getPhone()) ? "(" + detailModel.getPhone() + ")" : "";
            tvContactUser.setText(username);

            if (!CommonUtil.isEmptyList(detailModel.getColorCardList())) {
                BigDecimal totalCount = BigDecimal.ZERO;
                BigDecimal totalMoney = BigDecimal.ZERO;
                for (DCOrderProperty property : detailModel.getColorCardList()) {
                    // Each amount is cut to its integer part before it is added, so amounts 2.5
                    // and 3.7 give a count of 5, while money is summed as BigDecimal without
                    // truncation.
                    totalCount = BigDecimalUtils.add(totalCount, new BigDecimal(property.getAmount().intValue()));
                    totalMoney = BigDecimalUtils.add(totalMoney, property.getMoney());
                }
                // Totals are written only for a non-empty card list; otherwise these two views
                // keep whatever text the layout gave them.
                tvTotalCount.setText(BigDecimalUtils.toPlainStr(totalCount) + CodeBook.DCLengthUnit.get(detailModel.getProUnit()));
                tvTotalMoney.setText("¥" + BigDecimalUtils.toPlainStr(totalMoney));
            }
            tvCompany.setText(detailModel.getCustomerName());

            // Empty name and phone leave the text empty, so the clerk row can be hidden.
            String clerk = TextUtils.isEmpty(detailModel.getYwName()) ? "" : detailModel.getYwName();
            clerk += !TextUtils.isEmpty(detailModel.getYwPhone()) ? "(" + detailModel.getYwPhone() + ")" : "";
            tvClerk.setText(clerk);
            DCOrderDetailPropertyAdapter adapter = new DCOrderDetailPropertyAdapter(detailModel.getColorCardList(), this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCgSampleColorCard.setLayoutManager(linearLayoutManager);
            rvCgSampleColorCard.setAdapter(adapter);
            int height = getResources().getDimensionPixelSize(R.dimen.cg_sample_color_card_height);
            // The list is sized to hold every row at the fixed row height, so 3 cards at 120px
            // give 360px and all rows show in full inside the page.
            rvCgSampleColorCard.getLayoutParams().height = height * detailModel.getColorCardList().size();
            // Status buttons and row visibility are set last because showOrHideViewByData reads
            // back the texts set above.
            setViewByStatus(detailModel);
            showOrHideViewByData();
        }
    }

    /**
     * Pairs each row container with its value view; ViewUtil decides visibility from that text, so
     * an empty clerk or contact string produced above hides its row.
     */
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
     * Each call first resets the buttons to call-clerk shown and both info buttons hidden, so a
     * reload with a new status does not keep buttons from the previous one. Status 5 shows both
     * info buttons, 3 and 4 show only send-info, and 99 or any other status leaves only
     * call-clerk.
     */
    private void setViewByStatus(DCOrderDetailModel detailModel) {
        btnCallClerk.setVisibility(View.VISIBLE);
        btnSendInfo.setVisibility(View.GONE);
        btnBackInfo.setVisibility(View.GONE);
        switch (detailModel.getStatus()) {
            case 5:
                btnSendInfo.setVisibility(View.VISIBLE);
                btnBackInfo.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
                btnSendInfo.setVisibility(View.VISIBLE);
                break;
            case 99:
                btnCallClerk.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_send_info, R.id.img_image, R.id.pp_ab_back, R.id.layout_trace, R.id.btn_back_info, R.id.btn_call_clerk})
    public void onClick(View view) {
        Intent intent = null;
        // Until the detail has loaded, only the back button acts; other taps return here, so
        // detailModel is never dereferenced while null.
        if (detailModel == null && view.getId() != R.id.pp_ab_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_send_info:
                intent = new Intent(this, DCFOrderSendInfoActivity.class);
                intent.putExtra("cgSampleOrderId", detailModel.getId());
                startActivity(intent);
                break;
            case R.id.btn_back_info:
                intent = new Intent(this, DCFOrderRejectInfoActivity.class);
                intent.putExtra("cgSampleOrderId", detailModel.getId());
                startActivity(intent);
                break;
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.img_image:
                // Tapping the image passes the full image list, not just the first image shown.
                CgSampleCommonUtils.showImgs(this, detailModel.getShowImgs());
                break;
            case R.id.btn_call_clerk:
                // Stored first so the permission callback dials the clerk's number.
                phone = detailModel.getYwPhone();
                makeCall();
                break;
            case R.id.layout_trace:
                intent = new Intent(this, DCFTraceActivity.class);
                intent.putExtra("cgSampleOrderId", detailModel.getId());
                // Passes forward type 4 to the trace screen along with the order id.
                intent.putExtra("cgSampleForwardType", 4);
                startActivity(intent);
                break;
        }
    }

    private void makeCall() {
        // Dialing goes through CommonUtil's permission check with android6CheckProxy, the callback
        // set up in onCreate.
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }

    @Override
    public void onResume() {
        // updateOrder is false and serves both as the default for the read and as the value
        // written back, so the flag is cleared after one reload.
        Boolean updateOrder = false;
        // When the confirmOrderUpdate preference is true, the order is fetched again on resume and
        // the detail views are refilled.
        if (PrefUtil.readBoolean("confirmOrderUpdate", updateOrder)) {
            requestData();
            PrefUtil.write("confirmOrderUpdate", updateOrder);
        }
        super.onResume();
    }
}
