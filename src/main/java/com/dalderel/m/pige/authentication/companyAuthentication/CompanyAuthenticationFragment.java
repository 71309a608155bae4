/*
 * Drives the company verification form: it fills the fields, lets the user edit each one on a
 * separate screen, picks a licence image and hands the entered values to the presenter for upload.
 * The presenter must be attached through setPresenter before the view is created, because
 * onCreateView calls start on it, and the presenter later calls back into showData,
 * showProcessBar, checkPermissions and showConfirmDialog. Each editable row launches
 * PPUserInfoUploadActivity with an entrance code that doubles as the request code, and
 * onActivityResult routes the returned extras back to the matching TextView and address fields.
 */
package com.dalderel.m.pige.authentication.companyAuthentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.companyAuthentication.data.CompanyAuthenticationDataBean;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.view.activity.PPUserInfoUploadActivity;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Acts both as the contract view the presenter drives and as the listener for the photo action
 * sheet opened by addPicture.
 */
public class CompanyAuthenticationFragment extends PPBaseFragment implements CompanyAuthenticationContract.View, ActionSheet.ActionSheetListener {

  @BindView(R.id.idBusinesImage)
  CircleRadiusImageView idBusinesImage;
  @BindView(R.id.tv_company_name_vendor)
  TextView tvCompanyName;
  @BindView(R.id.tv_company_address_vendor)
  TextView tvCompanyAddressVendor;
  @BindView(R.id.tv_businessIdCod)
  TextView tvBusinessIdCod;
  @BindView(R.id.tv_name_vendor)
  TextView tvNameVendor;
  @BindView(R.id.tv_superiority_vendor)
  TextView tvSuperiorityVendor;
  @BindView(R.id.pp_ab_title)
  TextView title;
  @BindView(R.id.pp_ab_action)
  TextView next;
  @BindView(R.id.aVLoadingIndicatorView)
  AVLoadingIndicatorView aVLoadingIndicatorView;
  @BindView(R.id.rl_name_vendor)
  RelativeLayout rlNameVendor;
  @BindView(R.id.rl_superiority_vendor)
  RelativeLayout rlSuperiorityVendor;
  @BindView(R.id.rl_warning_hint)
  View rlWarningHint;
  @BindView(R.id.tv_warning_hint)
  TextView tvWarningHint;
  @BindView(R.id.icon_close_warning_hint)
  View iconCloseWarningHint;
  @BindView(R.id.rl_businessIdCode)
  RelativeLayout rlBusinessIdCode;
  @BindView(R.id.rl_company_address_vendor)
  RelativeLayout rlCompanyAddressVendor;
  @BindView(R.id.rl_company_name_vendor)
  RelativeLayout rlCompanyNameVendor;
  @BindView(R.id.im_user_info_check_tips)
  ImageView imUserInfoCheckTips;

  /**
   * Assigned only through setPresenter and dereferenced as soon as the view is created, so it must
   * be non-null by then.
   */
  private CompanyAuthenticationContract.Presenter mPresenter;
  /**
   * Kept with the visibility flag so onBackPressed can close an open sheet instead of leaving the
   * screen.
   */
  PPActionSheet pPActionSheet;
  /**
   * Local file path of the chosen licence image; stays null until a camera or gallery result
   * arrives and is passed to upload as is.
   */
  private String businessImagePath;
  /**
   * Copied from the loaded data in showData and sent with the upload; stays 0 when no existing
   * data was loaded.
   */
  private int authStatus = 0;
  private String areaAddress;
  private String detailAddress;
  /**
   * Zero means no area is known yet, which makes doEditCompanyAddress fall back to the data bean's
   * area.
   */
  private int areaId;
  private boolean isActionSheetVisiable = false;

  private CompanyAuthenticationDataBean companyAuthenticationDataBean;

  /**
   * Views must be bound before initView touches them, and start runs last so presenter callbacks
   * find bound views.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_comany_authentication_manage, container, false);

    unbinder = ButterKnife.bind(this, view);
    initView();
    mPresenter.start();
    return view;
  }

  /**
   * Hides the contact name and strengths rows and sizes the tips image to the screen width in the
   * ratio 280 to 750; on a 1080 pixel wide screen that gives 1080 * 280 / 750 = 403 pixels after
   * integer division.
   */
  private void initView() {
    title.setText("填写企业认证资料");
    next.setVisibility(View.VISIBLE);
    next.setText("申请认证");

    rlNameVendor.setVisibility(View.GONE);
    rlSuperiorityVendor.setVisibility(View.GONE);

    // 设置比例
    imUserInfoCheckTips.getLayoutParams().height = SrnUtil.getSrcWidth() * 280 / 750;
  }

  public static CompanyAuthenticationFragment newInstance() {
    return new CompanyAuthenticationFragment();
  }

  /**
   * Fills the form from the saved verification data when there is any, and otherwise prefills from
   * the logged-in user; empty values leave a hint instead of text.
   */
  @Override public void showData(CompanyAuthenticationDataBean companyAuthenticationDataBean) {
    this.companyAuthenticationDataBean = companyAuthenticationDataBean;
    if (companyAuthenticationDataBean != null) {
      VolleyHelper.setNetworkImageWithDefaultId(idBusinesImage,
          QNImageUtils.getQNMidImg(companyAuthenticationDataBean.getImgUrl()),
          R.drawable.image_upload_picture, 0);
      if (!TextUtils.isEmpty(companyAuthenticationDataBean.getCompany())) {
        tvCompanyName.setText(companyAuthenticationDataBean.getCompany());
      } else {
        tvCompanyName.setHint("请输入企业名称");
      }
      if (!TextUtils.isEmpty(companyAuthenticationDataBean.getCorporationName())) {
        tvNameVendor.setText(companyAuthenticationDataBean.getCorporationName());
      } else {
        tvNameVendor.setHint("请输入联系人的姓名");
      }

      if (!TextUtils.isEmpty(companyAuthenticationDataBean.getSuperiority())) {
        tvSuperiorityVendor.setText(companyAuthenticationDataBean.getSuperiority());
      } else {
        tvSuperiorityVendor.setHint("如:现货库存、新品开发、品牌、技术等方面优势");
      }

      // The shown address is the area's full name followed by the detail text, and it is set only
      // when both parts are non-empty.
      areaAddress = StringUtils.getFullAddress(companyAuthenticationDataBean.getAreaId());
      detailAddress = companyAuthenticationDataBean.getAddress();
      String address = areaAddress + detailAddress;
      areaId = companyAuthenticationDataBean.getAreaId();
      if (!TextUtils.isEmpty(areaAddress) && !TextUtils.isEmpty(detailAddress)) {
        tvCompanyAddressVendor.setText(address);
      } else {
        tvCompanyAddressVendor.setHint("请输入企业名地址");
      }

      if (!TextUtils.isEmpty(companyAuthenticationDataBean.getBusinessLicenceCode())) {
        tvBusinessIdCod.setText(companyAuthenticationDataBean.getBusinessLicenceCode());
      } else {
        tvBusinessIdCod.setHint("请输入统一社会信用代码");
      }

      // Status 2 relabels the action button, retitles the screen and makes the button, image and
      // rows unclickable; status 3 shows the returned reason in the warning bar without its close
      // icon.
      authStatus = companyAuthenticationDataBean.getIsStatus();

      if (companyAuthenticationDataBean.getIsStatus() == 2) {
        next.setText("认证中");
        title.setText("企业认证资料");
        next.setClickable(false);
        idBusinesImage.setClickable(false);
        rlBusinessIdCode.setClickable(false);
        rlCompanyAddressVendor.setClickable(false);
        rlCompanyNameVendor.setClickable(false);
      } else if (companyAuthenticationDataBean.getIsStatus() == 3) {
        rlWarningHint.setVisibility(View.VISIBLE);
        tvWarningHint.setText(" " + companyAuthenticationDataBean.getReturnReason());
        iconCloseWarningHint.setVisibility(View.GONE);
      }
    } else {
      // With no saved data the image shows only the upload placeholder.
      VolleyHelper.setNetworkImageWithDefaultId(idBusinesImage, "",
          R.drawable.image_upload_picture, 0);
      if (TextUtils.isEmpty(PPApplication.app().getLoginUser().getCompany())) {
        tvCompanyName.setHint("请输入企业名称");
      } else {
        tvCompanyName.setText(PPApplication.app().getLoginUser().getCompany());
      }
      // The address is filled only when the user has a positive area id; otherwise areaId and the
      // address fields keep their earlier values.
      if (PPApplication.app().getLoginUser().getAreaId() > 0) {
        areaAddress =
            StringUtils.getFullAddress(PPApplication.app().getLoginUser().getAreaId());
        detailAddress = PPApplication.app().getLoginUser().getAddress();
        String address = areaAddress + detailAddress;
        areaId = PPApplication.app().getLoginUser().getAreaId();
        if (!TextUtils.isEmpty(areaAddress) && !TextUtils.isEmpty(detailAddress)) {
          tvCompanyAddressVendor.setText(address);
        } else {
          tvCompanyAddressVendor.setHint("请输入企业地址");
        }
      }

      tvBusinessIdCod.setHint("请输入统一社会信用代码");

      if (TextUtils.isEmpty(PPApplication.app().getLoginUser().getUserName())) {
        tvNameVendor.setHint("请输入联系人的姓名");
      } else {
        tvNameVendor.setText(PPApplication.app().getLoginUser().getUserName());
      }
      tvSuperiorityVendor.setHint("如:现货库存、新品开发、品牌、技术等方面优势");
    }
  }

  /**
   * Showing sets the indicator visible directly, while hiding goes through ViewUtil.
   */
  @Override public void showProcessBar(boolean show) {
    if (show) {
      aVLoadingIndicatorView.setVisibility(View.VISIBLE);
    } else {
      ViewUtil.hideProgressBar(aVLoadingIndicatorView);
    }
  }

  /**
   * Assumes the host is CompanyAuthenticationActivity, whose permission proxy receives the result
   * of the camera and storage check.
   */
  @Override public void checkPermissions() {
    CompanyAuthenticationActivity companyAuthenticationActivity =
        (CompanyAuthenticationActivity) getActivity();
    CommonUtil.checkCamerAndStoragePermission(companyAuthenticationActivity,
        companyAuthenticationActivity.android6CheckProxy);
  }

  /**
   * Opens a sheet with camera and gallery choices; the flag is cleared again in onDismiss.
   */
  public void addPicture() {
    pPActionSheet = PPActionSheet.createBuilder(getContext(), getFragmentManager())
        .setCancelButtonTitle("关闭")
        .setOtherButtonTitles("拍照", "从相册选择").setCancelableOnTouchOutside(true).setListener(this)
        .show();
    isActionSheetVisiable = true;
  }

  @Override public void setPresenter(CompanyAuthenticationContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @OnClick(R.id.btn_update) public void onUpload() {
  }

  /**
   * Reads the current text of each field, so edits returned from the edit screens are included
   * even though the data bean itself is not updated with them.
   */
  @OnClick(R.id.btn_update) public void onUpdateBtnClick() {
    mPresenter.upload(companyAuthenticationDataBean, businessImagePath,
        tvCompanyName.getText().toString(), tvBusinessIdCod.getText().toString(),
        tvNameVendor.getText().toString(), tvSuperiorityVendor.getText().toString(), detailAddress,
        areaId, authStatus);
  }

  @OnClick(R.id.pp_ab_left_action) public void onBackClick() {
    getActivity().finish();
  }

  /**
   * Image selection is decided by the presenter, which may call checkPermissions or addPicture.
   */
  @OnClick(R.id.idBusinesImage) public void onImgSelect(View view) {
    mPresenter.onImageSelect(view);
  }

  @OnClick({
      R.id.rl_company_name_vendor, R.id.rl_businessIdCode, R.id.rl_company_address_vendor,
      R.id.rl_superiority_vendor, R.id.rl_name_vendor
  }) public void onClickEditView(View view) {
      // Creates an empty bean on first edit so doEditCompanyAddress can read an area id from it
      // when none has been loaded.
      if(companyAuthenticationDataBean == null){
          companyAuthenticationDataBean = new CompanyAuthenticationDataBean();
      }

    switch (view.getId()) {
      case R.id.rl_company_name_vendor:
        doEditCompanyName();
        break;
      case R.id.rl_businessIdCode:
        doEditBusinessIdCode();
        break;
      case R.id.rl_company_address_vendor:
        doEditCompanyAddress();
        break;
      case R.id.rl_superiority_vendor:
        doEditSuperiority();
        break;
      case R.id.rl_name_vendor:
        doEditUserName();
        break;
      default:

        break;
    }
  }

  /**
   * Each edit method passes the logged-in user, the current field value and an entrance code that
   * is also the request code; isNeedUpload false keeps the edit local until the form is submitted,
   * and doRefreshWithRequestCode matches these same codes.
   */
  private void doEditBusinessIdCode() {
    Intent intent = new Intent(getContext(), PPUserInfoUploadActivity.class);
    intent.putExtra("userInfo", PPApplication.app()
        .getLoginUser());
    intent.putExtra("isNeedUpload", false);
    intent.putExtra("businessLicenceCode", tvBusinessIdCod.getText().toString());
    intent.putExtra("entrance", 14);
    startActivityForResult(intent, 14);
  }

  private void doEditCompanyName() {
    Intent intent = new Intent(getContext(), PPUserInfoUploadActivity.class);
    intent.putExtra("userInfo", PPApplication.app()
        .getLoginUser());
    intent.putExtra("isNeedUpload", false);
    intent.putExtra("companyName", tvCompanyName.getText().toString());
    intent.putExtra("entrance", 7);
    startActivityForResult(intent, 7);
  }

  private void doEditSuperiority() {
    Intent intent = new Intent(getContext(), PPUserInfoUploadActivity.class);
    intent.putExtra("userInfo", PPApplication.app()
        .getLoginUser());
    intent.putExtra("isNeedUpload", false);
    intent.putExtra("superiority", tvSuperiorityVendor.getText().toString());
    intent.putExtra("entrance", 17);
    startActivityForResult(intent, 17);
  }

  private void doEditUserName() {
    Intent intent = new Intent(getContext(), PPUserInfoUploadActivity.class);
    intent.putExtra("userInfo", PPApplication.app()
        .getLoginUser());
    intent.putExtra("isNeedUpload", false);
    intent.putExtra("contactName", tvNameVendor.getText().toString());
    intent.putExtra("entrance", 2);
    startActivityForResult(intent, 2);
  }

  private void doEditCompanyAddress() {
    Intent intent = new Intent(getContext(), PPUserInfoUploadActivity.class);
    intent.putExtra("isNeedUpload", false);
    intent.putExtra("userInfo", PPApplication.app()
        .getLoginUser());
    // An areaId of 0 falls back to the bean's area id, which is safe to read because
    // onClickEditView guarantees a bean.
    if (areaId == 0) {
      intent.putExtra("areaId", companyAuthenticationDataBean.getAreaId());
    } else {
      intent.putExtra("areaId", areaId);
    }

    intent.putExtra("companyAddress", detailAddress);
    intent.putExtra("entrance", 8);
    startActivityForResult(intent, 8);
  }

  /**
   * Called whenever the sheet closes, by a button, an outside touch or dismiss, keeping the back
   * key logic in step.
   */
  @Override public void onDismiss(ActionSheet actionSheet, boolean b) {
    isActionSheetVisiable = false;
  }

  /**
   * Button index 0 is the camera choice, any other index the gallery.
   */
  @Override public void onOtherButtonClick(ActionSheet actionSheet, int i) {
    if (i == 0) {
      ImageUtils.takePhoto(null, this);
    } else {
      ImageUtils.pickPhoto(null, this);
    }
  }

  /**
   * Only successful results are handled here; cancelled or failed ones go straight to the
   * superclass.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      // 200 / 199: image picked from gallery or taken with the camera
      if (requestCode == 200
          || requestCode == 199) {
        businessImagePath =
            ImageUtils.onImageCompleted(requestCode, data, false, null, this);
        // Shows the new image from its local file URI after a 500 ms delay on the current thread's
        // looper.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            VolleyHelper.setNetworkImageWithDefaultId(idBusinesImage,
                "file://" + businessImagePath, R.drawable.image_upload_picture, 0);
          }
        }, 500);
      } else {
        // Any other successful request code is treated as a return from one of the edit screens.
        doRefreshWithRequestCode(requestCode, data);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Expects the result intent to carry extras under the same keys that were sent; unknown request
   * codes change nothing.
   */
  private void doRefreshWithRequestCode(int requestCode, Intent data) {
    Bundle bundle = data.getExtras();
    switch (requestCode) {
      case 7:
        String companyNameStr = bundle.getString("companyName");
        tvCompanyName.setText(companyNameStr);
        break;
      case 14:
        String idCode = bundle.getString("businessLicenceCode");
        tvBusinessIdCod.setText(idCode);
        break;
      // An address result replaces area name, detail text and area id together, so the next upload
      // and the next address edit both use the new values.
      case 8:
        areaAddress = bundle.getString("area_address");
        detailAddress = bundle.getString("companyAddress");
        String address = areaAddress + detailAddress;
        tvCompanyAddressVendor.setText(address);
        areaId = bundle.getInt("area_id");
        break;
      case 2:
        String name = bundle.getString("contactName");
        tvNameVendor.setText(name);
        break;
      case 17:
        String phone = bundle.getString("superiority");
        tvSuperiorityVendor.setText(phone);
        break;
      default:
        break;
    }
  }

  /**
   * Shows a confirmation dialog and hands its yes and no callbacks to whoever the presenter passes
   * in.
   */
  @Override public void showConfirmDialog(CustomAlertDialog.OnClickYesListener onClickYesListener,
      CustomAlertDialog.OnClickNoListener onClickNoListener) {
    CustomAlertDialog customAlertDialog =
        new CustomAlertDialog(this.getContext(), "确认要提交吗？", "返回", "确定", true, false, "");
    customAlertDialog.setOnClickYesListener(onClickYesListener);
    customAlertDialog.setOnClickNoListener(onClickNoListener);
    customAlertDialog.show();
  }

  /**
   * The back key first closes an open photo sheet, and only a second press, with no sheet showing,
   * finishes the activity.
   */
  public void onBackPressed() {
    if (pPActionSheet != null && isActionSheetVisiable) {
      pPActionSheet.dismiss();
    } else {
      getActivity().finish();
    }
  }
}
