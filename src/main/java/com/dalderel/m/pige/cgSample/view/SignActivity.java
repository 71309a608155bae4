/*
 * Loads one order's detail using the id passed in the intent and fills a read-only summary:
 * contacts, first product image, attribute rows, colour card rows with summed quantity and money,
 * and the delivery address. The user then draws a signature to confirm the order. onCreate binds
 * the views, and initialView prepares the indicator, the permission callback and the pad listener
 * before requestData starts the load. A successful load stores detailModel and calls
 * setViewByData. The pad listener keeps signatureBitmap in step with what is drawn, and confirm
 * proceeds only when it is non-null: the bitmap is saved, the user confirms in a dialog, and
 * confirmOrder sends the saved path.
 */
package com.dalderel.m.pige.cgSample.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.cgSample.adapter.DCOrderDetailPropertyAdapter;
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
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;

public class SignActivity extends PPAndroid6BaseActivity {

    /**
     * Intent extra key for the order id; requestData and initialView both read it, and each falls
     * back to -1 when the extra is absent.
     */
    public static final String CG_SAMPLE_ORDER_ID = "cgSampleOrderId";

    @BindView(R.id.signature_pad)
    SignaturePad signaturePad;
    @BindView(R.id.img_image)
    CircleRadiusImageView imgImage;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.rl_use)
    RelativeLayout rlUse;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.rl_material)
    RelativeLayout rlMaterial;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.tv_roll_length)
    TextView tvRollLength;
    @BindView(R.id.rl_roll_length)
    RelativeLayout rlRollLength;
    @BindView(R.id.tv_delivery_date)
    TextView tvDeliveryDate;
    @BindView(R.id.rl_delivery_date)
    RelativeLayout rlDeliveryDate;
    @BindView(R.id.dc_order_detail_property_rv)
    RecyclerView dcOrderDetailPropertyRv;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.supply_man)
    TextView supplyMan;
    @BindView(R.id.customer)
    TextView customer;
    @BindView(R.id.customer_contact)
    TextView customerContact;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    /**
     * Set in onSigned and reset in onClear; null means there is nothing to confirm, and
     * onConfirmClick checks this.
     */
    private Bitmap signatureBitmap;
    /**
     * Null until a load passes NetUtil.requestSuccess; setViewByData returns early while it is
     * null.
     */
    private DCOrderDetailModel detailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_order_sign);
        // Binding has to happen before initialView and requestData, because both touch the bound
        // views at once.
        unbinder = ButterKnife.bind(this);
        // Runs before requestData so the indicator style and listeners are in place before the
        // request shows the indicator.
        initialView();
        requestData();

    }

    private void requestData() {
        int orderId = getIntent().getIntExtra(CG_SAMPLE_ORDER_ID, -1);
        aVLoadingIndicatorView.show();
        // The id goes to the server unchanged, including -1 when no extra was passed.
        OrderController.orderDetail(orderId, new JsonSerializerProxy<DCOrderDetailModel>(){
            @Override
            public void success(DCOrderDetailModel data, Header[] headers, String response) {
                // The boolean from requestSuccess gates the update; if it rejects the response,
                // the parsed data is dropped and detailModel keeps its earlier value.
                if(NetUtil.requestSuccess(response, "加载订单失败，请重试")){
                    detailModel = data;
                    setViewByData();
                }
            }

            @Override
            public void failure(int code, Header[] headers, String response, Throwable throwable) {
                // Only the failure response and message are handed over here; the returned boolean
                // is not used.
                NetUtil.requestSuccess(response, "加载订单失败，请重试");
            }

            @Override
            public void onFinish() {
                // Hides the indicator in onFinish, so hiding does not depend on which of the two
                // callbacks ran.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    private void initialView() {
        aVLoadingIndicatorView.setIndicator("PacmanIndicator");
        title.setText("签名确认");

        // Read once here and captured by the lambda, which uses this value rather than reading the
        // intent again.
        final int orderId = getIntent().getIntExtra(CG_SAMPLE_ORDER_ID, -1);
        // Runs once storage permission is granted: saves the signature and confirms the order
        android6CheckProxy = requestCode -> {
            // The bitmap is written to storage when the callback runs, before the dialog appears,
            // so the file exists even if the user declines.
            String imagePath = ImageUtils.saveBitmap(this, signatureBitmap, false);
            CustomAlertDialog.showDefaultStyle(this, "确定要使用此签名吗？", () -> {
                try {
                    aVLoadingIndicatorView.show();
                    // On success the toast, the two preference writes and finish() run in that
                    // order; on failure only onFinishCallBack's hide runs here.
                    OrderController.confirmOrder(orderId, imagePath, new NetUtil.RequestCallBack() {
                        @Override
                        public void onCallBack(boolean success, String response) {
                            if (success) {
                                MsgUtil.toast("确认订单成功");
                                // Both flags are written as true before finish(), so they are
                                // already stored by the time this screen closes.
                                PrefUtil.write("confirmOrderUpdate", true);
                                PrefUtil.write("confirmOrderUpdateList", true);
                                finish();
                            }
                        }

                        @Override
                        public void onFinishCallBack() {
                            aVLoadingIndicatorView.hide();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        };

        // Keeps signatureBitmap matched to the pad: each finished stroke replaces it and clearing
        // resets it to null.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // Taken again after each stroke ends, so by the time confirm is pressed it holds
                // the whole drawing, not only the first stroke.
                signatureBitmap = signaturePad.getSignatureBitmap();
            }

            @Override
            public void onClear() {
                // With null here, onConfirmClick shows the prompt instead of starting the
                // permission check.
                signatureBitmap = null;
            }
        });
    }

    private void setViewByData() {
        if (detailModel == null) {
            return;
        }
        // Plain string concatenation, so a null name or phone appears as the text "null".
        supplyMan.setText(detailModel.getYwName() + "    电话：" + detailModel.getYwPhone());
        customer.setText(detailModel.getCustomerName());
        customerContact.setText(detailModel.getCustomerContactName() + "    电话：" + detailModel.getCustomerContactPhone());

        // With no images an empty URL is passed, showing the square default drawable; otherwise
        // only the first image is used, after conversion by QNImageUtils.getQNSmallMidImg.
        if (CommonUtil.isEmptyList(detailModel.getShowImgs())) {
            VolleyHelper.setNetworkImageWithDefaultId(imgImage, "", R.drawable.image_square_default, R.drawable.image_square_default);
        } else {
            VolleyHelper.setNetworkImage(imgImage, QNImageUtils.getQNSmallMidImg(detailModel.getShowImgs().get(0)));
        }

        tvUse.setText(detailModel.getUsage());
        tvMaterial.setText(detailModel.getMaterial());
        tvBottom.setText(detailModel.getBacker());
        tvHeight.setText(detailModel.getThickness());
        // Unit text comes from CodeBook.DCLengthUnit keyed by getProUnit; for example a length of
        // 100 with a unit entry "m" gives "100m".
        tvRollLength.setText(detailModel.getRollLength() + CodeBook.DCLengthUnit.get(detailModel.getProUnit()));
        tvDeliveryDate.setText(DateUtils.formattoStr(detailModel.getLastCompletedDate(), DateUtils.DF_YYYY_MM_DD));

        // Totals are computed only for a non-empty list; otherwise the two total views keep the
        // text the layout gives them. For example, rows with amounts 10 and 5.5 and money 30 and
        // 12 give "15.5" plus the unit and "¥42".
        if (!CommonUtil.isEmptyList(detailModel.getColorCardList())) {
            BigDecimal totalCount = BigDecimal.ZERO;
            BigDecimal totalMoney = BigDecimal.ZERO;
            for (DCOrderProperty property : detailModel.getColorCardList()) {
                // The amount passes through its string form, so a double such as 0.1 becomes
                // exactly 0.1 rather than the long binary expansion that new BigDecimal(double)
                // would give.
                totalCount = BigDecimalUtils.add(totalCount, new BigDecimal(property.getAmount().toString()));
                totalMoney = BigDecimalUtils.add(totalMoney, property.getMoney());
            }
            tvTotalCount.setText(BigDecimalUtils.toPlainStr(totalCount) + CodeBook.DCLengthUnit.get(detailModel.getProUnit()));
            tvTotalMoney.setText("¥" + BigDecimalUtils.toPlainStr(totalMoney));
        }

        // The adapter gets the list as it is, including null or empty.
        DCOrderDetailPropertyAdapter propertyAdapter = new DCOrderDetailPropertyAdapter(detailModel.getColorCardList(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dcOrderDetailPropertyRv.setLayoutManager(layoutManager);
        dcOrderDetailPropertyRv.setAdapter(propertyAdapter);
        // Fixes the list height to row count times row height so every row shows inside the page;
        // for example, 3 rows of 40 px give 120 px, and a null list gives 0.
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.cg_sample_color_card_height);
        dcOrderDetailPropertyRv.getLayoutParams().height = detailModel.getColorCardList() == null ? 0 : itemHeight * detailModel.getColorCardList().size();

        tvRemark.setText(detailModel.getRemarks());

        // Builds the recipient suffix from the name and phone. For example, name "A" with phone
        // "123" gives "A(123)", no name gives "(123)", and no phone leaves just the name. The
        // suffix is appended straight after the address with no separator.
        String userNameStr = detailModel.getUserName();
        if(TextUtils.isEmpty(userNameStr)){
            userNameStr = "";
        }
        if(!TextUtils.isEmpty(detailModel.getPhone())){
            userNameStr = userNameStr+"("+detailModel.getPhone()+")";
        }
        tvAddress.setText(detailModel.getAddress()+userNameStr);
        // Visibility is judged from text already set above, so this call must come after all the
        // setText calls.
        showOrHideViewByData();
    }

    /**
     * Each attribute row is shown or hidden by ViewUtil.showOrHideViewByData according to the text
     * of its TextView.
     */
    private void showOrHideViewByData() {
        ViewUtil.showOrHideViewByData(rlUse, tvUse.getText().toString());
        ViewUtil.showOrHideViewByData(rlMaterial, tvMaterial.getText().toString());
        ViewUtil.showOrHideViewByData(rlBottom, tvBottom.getText().toString());
        ViewUtil.showOrHideViewByData(rlHeight, tvHeight.getText().toString());
        ViewUtil.showOrHideViewByData(rlRollLength, tvRollLength.getText().toString());
        ViewUtil.showOrHideViewByData(rlDeliveryDate, tvDeliveryDate.getText().toString());
    }

    @OnClick(R.id.btn_clear)
    public void onClearClick(View v) {
        // Clearing the pad fires the onClear listener, which sets signatureBitmap back to null.
        signaturePad.clear();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick(View v) {
        if (signatureBitmap != null) {
            // The check is given android6CheckProxy, so the save-and-confirm flow starts from
            // there rather than directly in this handler.
            CommonUtil.checkStoragePermission(this, android6CheckProxy);
        } else {
            MsgUtil.toast("请签名后点击确认");
        }
    }

    @OnClick(R.id.pp_ab_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler.
        if (view.getId() == R.id.pp_ab_back) {
            finish();
        }
    }
}
