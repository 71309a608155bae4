/*
 * First step of publishing or editing a stock item: a form for title, product name, deal price,
 * original price, length unit, description and a sample service flag. onCreateView binds the views
 * and then sets up the form for the activity's operateType. In update mode the form is filled from
 * the shared activity.mdl. Otherwise it shows the publish-count banner read from the launching
 * intent. checkBeforeNext validates the input and copies each accepted value back into
 * activity.mdl, so the later steps and the activity see what the user entered.
 */
package com.dalderel.m.pige.publishStock.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.model.PublishCountBean;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.publishStock.model.PubStockInfoMdl;
import com.dalderel.m.pige.publishStock.view.activity.PPPubStockActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PPPubStockStep1 extends PPBasePubStockStep {
    @BindView(R.id.edt_title)
    public EditText edtTitle;
    @BindView(R.id.edt_pro_name)
    public EditText edtProName;
    @BindView(R.id.edt_reduced_price)
    public EditText edtDealPrice;
    @BindView(R.id.edt_original_price)
    public EditText edtOriginalPrice;
    @BindView(R.id.rbUnitMeter)
    RadioButton rbUnitMeter;
    @BindView(R.id.rbUnitYard)
    RadioButton rbUnitYard;
    @BindView(R.id.edt_description)
    public EditText edtDescription;
    @BindView(R.id.cb_JianYang) CheckBox cbJianYang;
    @BindView(R.id.ll_layout_upload_count_info) View llUploadCountInfo;
    @BindView(R.id.tv_info) TextView tvInfo;

    /**
     * Read from the intent only when publishing a new item; in update mode it stays null, and the
     * banner that uses it is hidden.
     */
    PublishCountBean publishCountInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pppublish_stock_step1, container, false);
        // The bindings are held in unbinder and released in onDestroyView; the view fields are
        // null outside that window.
        unbinder = ButterKnife.bind(this, view);
        initTitleAndView();
        return view;
    }

    private void initTitleAndView() {
        // Update mode hides the count banner and loads existing values. New publishing instead
        // reads the "publishMaxCountInfo" extra and hands it to CommonUtil.showMaxCount with the
        // banner views.
        if (activity.operateType == PPPubStockActivity.UPDATE_STOCK) {
            activity.setNextFragmentActionBar(activity, "修改尾货", "下一步");
            llUploadCountInfo.setVisibility(View.GONE);
            initView();
        } else {
            activity.setNextFragmentActionBar(activity, "发布尾货", "下一步");
            publishCountInfo = getActivity().getIntent().getParcelableExtra("publishMaxCountInfo");
            CommonUtil.showMaxCount(publishCountInfo, llUploadCountInfo, tvInfo, 1);
        }
    }

    private void initView() {
        PubStockInfoMdl mdl = activity.mdl;
        edtTitle.setText(mdl.getName());
        edtProName.setText(mdl.getPinMing());

        // Unit code 1 selects metres and any other value selects yards, matching the 1/0 that
        // checkInput writes back.
        if (mdl.getProductLengthUnit() == 1) {
            rbUnitMeter.setChecked(true);
        } else {
            rbUnitYard.setChecked(true);
        }
        if (mdl.getDealPrice() != null) {
            // Prices are shown with thousands separators and two decimals, so 1234.5 becomes
            // "1,234.50". checkInput strips the commas again before parsing.
            DecimalFormat df = new DecimalFormat("###,##0.00");
            String dealPriceStr = df.format(mdl.getDealPrice());
            edtDealPrice.setText(dealPriceStr);
        }
        if (mdl.getOriginalPrice() != null) {
            DecimalFormat df = new DecimalFormat("###,##0.00");
            String oriPriceStr = df.format(mdl.getOriginalPrice());
            edtOriginalPrice.setText(oriPriceStr);
        }

        edtDescription.setText(mdl.getDescription());

        // The service string is checked for the "[1]" marker, which is the only value checkInput
        // ever writes for the sample checkbox. A null or empty string leaves the box unchecked.
        String productServiceStr = mdl.getProductServeice();
        if (!TextUtils.isEmpty(productServiceStr)) {
            if (productServiceStr.contains("[1]")) {
                cbJianYang.setChecked(true);
            } else {
                cbJianYang.setChecked(false);
            }
        } else {
            cbJianYang.setChecked(false);
        }
    }

    @Override
    public boolean checkBeforeNext() {
        // getView can be null if this is called after the view is destroyed, so the keyboard is
        // only hidden when a view exists.
        if (getView() != null) {
            ViewUtil.hiddenSoftKeyboard(getView());
        }
        return checkInput();
    }

    /**
     * Validates the fields in screen order and stops at the first failure with a toast. Each value
     * is stored in activity.mdl as soon as its own check passes, so a failure part-way leaves the
     * earlier fields already updated. The title is stored with no check at all.
     */
    private boolean checkInput() {
        boolean productNameFilled = !TextUtils.isEmpty(edtProName.getText().toString());
        // These emptiness flags look at the raw text before commas are removed. Input of just ","
        // counts as filled, becomes "" and then fails to parse as a BigDecimal.
        boolean priceFilled = !TextUtils.isEmpty(edtDealPrice.getText().toString());
        boolean oriPriceFilled = !TextUtils.isEmpty(edtOriginalPrice.getText().toString());
        activity.mdl.setName(edtTitle.getText().toString());

        if (!productNameFilled) {
            MsgUtil.toastL("请输入皮革品名或编号");
            return false;
        }

        activity.mdl.setPinMing(edtProName.getText().toString());

        String dealPrice = edtDealPrice.getText().toString();
        if (dealPrice.contains(",")) {
            dealPrice = dealPrice.replaceAll(",", "");
        }
        if (!priceFilled) {
            MsgUtil.toastL("请输入皮革处理价格");
            return false;
        }
        BigDecimal dealPriceDecimal;
        try {
            dealPriceDecimal = new BigDecimal(dealPrice);
        } catch (NumberFormatException e) {
            MsgUtil.toastL("请输入有效的皮革处理价格");
            return false;
        }
        // The price must compare greater than zero, so "0" and "0.00" are both rejected.
        if (BigDecimalUtils.compare(dealPriceDecimal, new BigDecimal("0")) <= 0) {
            MsgUtil.toastL("请输入有效的皮革处理价格");
            return false;
        }

        activity.mdl.setDealPrice(dealPriceDecimal);

        String originalPrice = edtOriginalPrice.getText().toString();
        if (originalPrice.contains(",")) {
            originalPrice = originalPrice.replaceAll(",", "");
        }
        if (!oriPriceFilled) {
            MsgUtil.toastL("请输入皮革原价格");
            return false;
        }

        BigDecimal oriDealPrice;
        try {
            oriDealPrice = new BigDecimal(originalPrice);
        } catch (NumberFormatException e) {
            MsgUtil.toastL("请输入有效的皮革原价格");
            return false;
        }
        if (BigDecimalUtils.compare(oriDealPrice, new BigDecimal("0")) <= 0) {
            MsgUtil.toastL("请输入有效的皮革原价格");
            return false;
        }
        activity.mdl.setOriginalPrice(oriDealPrice);
        // The deal price must be strictly lower than the original. A deal price of 80 against 100
        // passes, while 100 against 100 fails.
        BigDecimal dealPriceDec = new BigDecimal(dealPrice);
        BigDecimal originalPriceDec = new BigDecimal(originalPrice);
        if (BigDecimalUtils.compare(dealPriceDec, originalPriceDec) >= 0) {
            MsgUtil.toast("处理价只能低于原价");
            return false;
        }

        if (rbUnitMeter.isChecked()) {
            activity.mdl.setProductLengthUnit(1);
        } else {
            activity.mdl.setProductLengthUnit(0);
        }

        activity.mdl.setDescription(edtDescription.getText().toString());

        // The service string is rebuilt from the checkbox each time, so unchecking it stores ""
        // rather than leaving an old "[1]".
        String productService = "";
        if (cbJianYang.isChecked()) {
            productService += "[1]";
        }
        activity.mdl.setProductServeice(productService);

        return true;
    }

    @OnClick(R.id.ll_layout_upload_count_info)
    public void onClickWarnView() {
        // Opens the identification page for the current auth status and type. The banner is only
        // visible when publishCountInfo was read from the intent.
        CommonUtil.gotoIdentification(publishCountInfo.getAuthStatus(), publishCountInfo.getAuthType(), getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
