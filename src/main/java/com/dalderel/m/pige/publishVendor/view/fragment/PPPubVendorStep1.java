/*
 * Provides the first form step, for title, name, price, length unit, description and two service
 * checkboxes. In update mode it fills the controls from the activity's model. In publish mode it
 * shows the publish count info taken from the intent. When Next is pressed, checkBeforeNext
 * validates the input and writes it back into the same model, and the activity moves on only if
 * this returns true.
 */
package com.dalderel.m.pige.publishVendor.view.fragment;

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
import com.dalderel.m.pige.publishVendor.model.PubVendorInfoMdl;
import com.dalderel.m.pige.publishVendor.view.activity.PPPubVendorActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PPPubVendorStep1 extends PPBasePubVendorStep {

  @BindView(R.id.edt_title)
  public EditText edtTitle;
  @BindView(R.id.edt_pro_name)
  public EditText edtProName;
  @BindView(R.id.edt_refer_price)
  public EditText edtReferPrice;
  @BindView(R.id.rbUnitMeter)
  RadioButton rbUnitMeter;
  @BindView(R.id.rbUnitYard)
  RadioButton rbUnitYard;
  @BindView(R.id.edt_description)
  public EditText edtDescription;
  @BindView(R.id.cb_SeKa)
  CheckBox cbSeKa;
  @BindView(R.id.cb_JianYang)
  CheckBox cbJianYang;
  @BindView(R.id.ll_layout_upload_count_info)
  View llUploadCountInfo;
  @BindView(R.id.tv_info)
  TextView tvInfo;
  /**
   * Set only in publish mode; in update mode its layout is hidden, so onClickWarnView is not
   * reached with it null through that view.
   */
  PublishCountBean publishCountInfo;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_pppublish_vendor_step1, container, false);
    unbinder = ButterKnife.bind(this, view);
    initTitle();
    return view;
  }

  private void initTitle() {
    if (activity.operateType == PPPubVendorActivity.UPDATE_VENDOR) {
      activity.setNextFragmentActionBar(activity, "修改供应", "下一步");
      llUploadCountInfo.setVisibility(View.GONE);
      initView();
    } else {
      activity.setNextFragmentActionBar(activity, "发布供应", "下一步");
      // Read from the activity's intent under a fixed key, then shown by CommonUtil.showMaxCount.
      publishCountInfo = getActivity().getIntent().getParcelableExtra("publishMaxCountInfo");
      CommonUtil.showMaxCount(publishCountInfo, llUploadCountInfo, tvInfo, 0);

    }

  }

  private void initView() {
    PubVendorInfoMdl mdl = activity.mdl;
    edtTitle.setText(mdl.getName());
    edtProName.setText(mdl.getPinMing());
    // A unit of 1 means meter; any other value checks yard, matching the 1/0 that checkInput
    // writes.
    if (mdl.getProductLengthUnit() == 1) {
      rbUnitMeter.setChecked(true);
    } else {
      rbUnitYard.setChecked(true);
    }
    if (mdl.getBasePrice() != null) {
      // Formats with grouping and two decimals, for example 1234.5 becomes "1,234.50"; checkInput
      // strips the commas again, so this text passes validation unchanged.
      DecimalFormat df = new DecimalFormat("###,##0.00");
      String priceStr = df.format(mdl.getBasePrice());
      edtReferPrice.setText(priceStr);
    }
    edtDescription.setText(mdl.getDescription());
    String productServeice = mdl.getProductServeice();
    // Services are stored as markers, "[0]" for the first checkbox and "[1]" for the second, so
    // "[0][1]" checks both and an empty or null value checks neither.
    if (!TextUtils.isEmpty(productServeice)) {
      if (productServeice.contains("[0]")) {
        cbSeKa.setChecked(true);
      } else {
        cbSeKa.setChecked(false);
      }
      if (productServeice.contains("[1]")) {
        cbJianYang.setChecked(true);
      } else {
        cbJianYang.setChecked(false);
      }
    } else {
      cbSeKa.setChecked(false);
      cbJianYang.setChecked(false);
    }
  }

  @Override
  public boolean checkBeforeNext() {
    // The keyboard is hidden before any validation toast appears.
    if (getView() != null) ViewUtil.hiddenSoftKeyboard(getView());
    return checkInput();
  }

  /**
   * Validates in order (name, then price), writing each accepted field into activity.mdl as it
   * goes. Fields saved before a failure stay in the model.
   */
  private boolean checkInput() {
    boolean isProName = true;
    boolean isReferPrice = true;
    if (TextUtils.isEmpty(edtProName.getText().toString())) {
      isProName = false;
    }
    if (TextUtils.isEmpty(edtReferPrice.getText().toString())) {
      isReferPrice = false;
    }
    // The title is optional and is saved before any check.
    activity.mdl.setName(edtTitle.getText().toString());
    if (!isProName) {
      MsgUtil.toastL("请输入皮革品名或编号");
      return false;
    }
    activity.mdl.setPinMing(edtProName.getText().toString());
    if (!isReferPrice) {
      MsgUtil.toastL("请输入皮革参考价格");
      return false;
    }
    String price = edtReferPrice.getText().toString();
    // Removes the grouping commas that initView added, for example "1,234.50" becomes "1234.50".
    if (price.contains(",")) {
      price = price.replaceAll(",", "");
    }
    BigDecimal mBasePrice;
    // Text such as "12a" throws NumberFormatException and is rejected with a toast.
    try {
      mBasePrice = new BigDecimal(price);
    } catch (NumberFormatException e) {
      MsgUtil.toastL("请输入有效的皮革参考价格");
      return false;
    }
    // Zero and negative prices are rejected; for example "0.00" fails and "0.01" passes.
    if (BigDecimalUtils.compare(mBasePrice, new BigDecimal("0"))<=0) {
      MsgUtil.toastL("请输入有效的皮革参考价格");
      return false;
    }
    activity.mdl.setBasePrice(mBasePrice);

    // 计量单位（码、米）
    if (rbUnitMeter.isChecked()) {
      // The meter button writes 1 and otherwise 0 (yard), which initView reads back.
      activity.mdl.setProductLengthUnit(1);
    } else {
      activity.mdl.setProductLengthUnit(0);
    }

    activity.mdl.setDescription(edtDescription.getText().toString());

    // Built in a fixed order: both boxes checked give "[0][1]", only the second gives "[1]", and
    // neither gives "".
    String serviceString = "";
    if (cbSeKa.isChecked()) {
      serviceString = serviceString + "[0]";
    }
    if (cbJianYang.isChecked()) {
      serviceString = serviceString + "[1]";
    }
    activity.mdl.setProductServeice(serviceString);
    return true;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Passes the authentication status and type from the publish count info to
   * CommonUtil.gotoIdentification.
   */
  @OnClick(R.id.ll_layout_upload_count_info)
  public void onClickWarnView(){
    CommonUtil.gotoIdentification(publishCountInfo.getAuthStatus(), publishCountInfo.getAuthType(), getContext());
  }
}
