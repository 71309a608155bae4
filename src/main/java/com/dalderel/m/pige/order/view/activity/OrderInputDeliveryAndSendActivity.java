/*
 * A seller confirms a shipment on this screen by entering a logistics company and a tracking
 * number, and can attach a photo of the waybill. Intent extras set the starting state. Tapping the
 * image first runs a permission check, then shows an action sheet that starts camera or album
 * capture through ImageUtils, and the clipped result comes back in onActivityResult as imgPath.
 * Confirming checks both fields, may post a delivery-company record, and then picks
 * orderConfirmSend or sampleConfirmSend by proType. Each of those uploads the optional image
 * through NetUtil.uploadQNFile and builds its request from the upload result, then updates the
 * cached login user's counters and finishes with RESULT_OK.
 */
package com.dalderel.m.pige.order.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own ActionSheet listener, so the button indexes and the dismiss state of the sheet
 * built in addPicture are handled in this class.
 */
public class OrderInputDeliveryAndSendActivity extends PPAndroid6BaseActivity implements ActionSheet.ActionSheetListener {

    /**
     * Intent extra keys read in initChildViews. A missing int extra reads as 0 and a missing
     * boolean as false, so callers must supply the ones they need.
     */
    public static final String BIZ_ID = "bizId";
    public static final String PRO_TYPE = "proType";
    public static final String SELECTED_LOGISTIC_ID = "selectedLogisticId";
    public static final String IS_SELECT = "isSelect";
    public static final String SELECTED_LOGISTIC_NAME = "selectedLogisticName";
    public static final String IS_ALREADY_HAVE = "isAlreadyHave";

    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.ed_company)
    EditText edCompany;
    @BindView(R.id.ed_logistic_number)
    EditText edLogisticNumber;
    @BindView(R.id.img_upload_bill)
    CircleRadiusImageView imgUploadBill;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * Bound as a plain View because only its visibility changes, and only when isSelect is true.
     */
    @BindView(R.id.tv_tips)

    View tv_tips;

    /**
     * Kept so the back button can dismiss an open sheet instead of leaving the screen.
     */
    private PPActionSheet pPActionSheet;
    /**
     * Path of the clipped picture, set only by the crop branch of onActivityResult. While it is
     * null or empty, no file is uploaded and logisticsBillImage is not sent.
     */
    private String imgPath;

    private int bizId;
    private int proType;
    /**
     * Defaults to 0 when the extra is absent. It is sent as logisticsCompanyId on confirm and as
     * deliveryInfo for a new company.
     */
    private int selectedLogisticId;
    private boolean isSelect;
    private boolean isAlreadyHave;
    /**
     * Set in addPicture and cleared in onDismiss, so it tracks whether pPActionSheet is currently
     * shown.
     */
    private boolean isActionSheetVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_delivery_and_send);
        // Binding must finish before initChildViews, because that method writes to the bound
        // views.
        unbinder = ButterKnife.bind(this);

        initChildViews();


        // Must run before any tap on the image, since checkPermissions passes the
        // android6CheckProxy created here.
        initAndroid6Check();
    }

    public void initChildViews() {
        title.setText("输入物流信息");
        imgUploadBill.setDefaultImageResId(R.drawable.image_upload_picture);

        bizId = getIntent().getIntExtra(BIZ_ID, 0);
        proType = getIntent().getIntExtra(PRO_TYPE, 0);
        selectedLogisticId = getIntent().getIntExtra(SELECTED_LOGISTIC_ID, 0);
        String selectedLogisticName = getIntent().getStringExtra(SELECTED_LOGISTIC_NAME);
        isSelect = getIntent().getBooleanExtra(IS_SELECT, false);
        isAlreadyHave = getIntent().getBooleanExtra(IS_ALREADY_HAVE, false);
        // A preselected company name fills the field and locks it. With a null or empty name the
        // field stays editable for free text.
        if (!TextUtils.isEmpty(selectedLogisticName)) {
            edCompany.setText(selectedLogisticName);
            edCompany.setEnabled(false);

        }
        if (isSelect) {
            tv_tips.setVisibility(View.GONE);
        }
    }

    /////////////////////////////// 权限检查 /////////////////////////////////////
    private void initAndroid6Check() {
        // permissionType is ignored, so any permission grant routed through this proxy opens the
        // picture sheet.
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int permissionType) {
                    addPicture();

            }
        };
    }

    ////////////////////////////////// 操作拍照或者相册 /////////////////////////////////////
    public void addPicture() {
        // The button order sets the indexes seen in onOtherButtonClick: 0 is take photo, 1 is
        // choose from album.
        pPActionSheet = PPActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("关闭")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true).setListener(this).show();
        isActionSheetVisible = true;
    }


    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        isActionSheetVisible = false;
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

        // Every index other than 0 goes to the album picker.
        if (index == 0) {
            ImageUtils.takePhoto(this, null);
        } else {
            ImageUtils.pickPhoto(this, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results that are not RESULT_OK skip the switch, but they still reach super below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // photo taken or picked from the album
                case 199:
                case 200:
                    ImageUtils.onImageCompleted(requestCode, intent, true, this, null);
                    break;
                // clipped picture
                case 201:
                    // If the extra is missing, pathName and imgPath become null, and confirming
                    // then uploads no image.
                    final String pathName = intent.getStringExtra("clippedPicPath");
                    imgPath = pathName;
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            VolleyHelper.setNetworkImageWithDefaultId(imgUploadBill, "file://" + pathName, R.drawable.image_upload_picture, 0);
                        }
                    }, 500);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @OnClick(R.id.img_upload_bill)
    public void onClickUpload(View view) {
        checkPermissions();
    }

    public void checkPermissions() {
        // When the camera and storage check succeeds, android6CheckProxy.onSuccess calls
        // addPicture.
        CommonUtil.checkCamerAndStoragePermission(this, android6CheckProxy);
    }

    @OnClick(R.id.btn_confirm_send)
    public void onConfirmSendClick() {
        String company = edCompany.getText().toString();
        String logisticsNumber = edLogisticNumber.getText().toString();
        // The company is checked before the tracking number, so only the first missing field is
        // reported. The loading indicator appears only after both checks pass.
        if (TextUtils.isEmpty(company)) {

            MsgUtil.toast("请输入物流公司");
            return;
        } else if (TextUtils.isEmpty(logisticsNumber)) {

            MsgUtil.toast("请输入物流单号");
            return;
        }

        aVLoadingIndicatorView.setVisibility(View.VISIBLE);


        // There are three cases. If isSelect is false, the typed name is posted with the user key.
        // If isSelect is true and isAlreadyHave is false, selectedLogisticId is posted. If both
        // are true, no extra request is made. These requests are not awaited, and the shipment
        // confirmation below starts at once.
        if (!isSelect) { //自主填写物流公司

            RequestParams requestParams1 = new RequestParams();
            requestParams1.put("selfInputCompanyName", company);
            requestParams1.put("userKey", PPApplication.app().getLoginUser().getKeys());

            NetUtil.post("/order/addDeliveryForSelfInput", requestParams1, UserLogisticsInfo.class, new JsonSerializerProxy<UserLogisticsInfo>() {

                @Override
                public void success(UserLogisticsInfo response, Header[] headerList, String responseString) {

                }

                @Override
                public void failure(int statusCode, Header[] headerList,
                                    String errorResponseString, Throwable throwable) {

                }

                @Override
                public void onFinish() {
                }
            });


        } else if (!isAlreadyHave) {  //输入新的物流公司

            RequestParams requestParams2 = new RequestParams();
            requestParams2.add("deliveryInfo", String.valueOf(selectedLogisticId));

            NetUtil.post("/order/addDeliveryForNew", requestParams2, UserLogisticsInfo.class, new JsonSerializerProxy<UserLogisticsInfo>() {
                @Override
                public void success(UserLogisticsInfo response, Header[] headerList, String responseString) {

                }

                @Override
                public void failure(int statusCode, Header[] headerList,
                                    String errorResponseString, Throwable throwable) {

                }


            });

        }
        // A proType of 5 goes to the order endpoint with orderKey. Any other value, including the
        // default 0, goes to the card-order endpoint with cardOrderKey.
        if(proType==5) {
            orderConfirmSend(company, logisticsNumber, selectedLogisticId);
        }else{
            sampleConfirmSend(company, logisticsNumber, selectedLogisticId);
        }

    }

    /**
     * logisticsId receives the tracking-number text and otherCompany receives the company field
     * text. fileList holds zero or one path.
     */
    private void orderConfirmSend(final String otherCompany, final String logisticsId, final int logisticsCompanyId) {
        final List<String> fileList = new ArrayList<String>();
        if (!TextUtils.isEmpty(imgPath)) {
            fileList.add(imgPath);
        }
        // The file list is uploaded first, and constructParams then builds the final request.
        // respMap is looked up by the local path to get the uploaded image value.
        NetUtil.uploadQNFile("/order/sellerDelivery", fileList, new TextHttpResponseHandler() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                // The response body is checked for success. The message given here is the text
                // used when the body reports failure.
                boolean returnSuccess = NetUtil.requestSuccess(s, "确认发货失败，请稍候重试");
                if (returnSuccess) {
                    final User user = PPApplication.app().getLoginUser();
                    // Math.max keeps the pending-send count from going negative: 3 becomes 2, and
                    // 0 stays 0. The sent count always goes up by one.
                    user.setSellWfSendCount(Math.max(0, user.getSellWfSendCount() - 1));
                    user.setSellSendedCount(user.getSellSendedCount() + 1);
                    // Both preference flags are written as true before finishing.
                    PrefUtil.write("is_update_seller_order", true);
                    PrefUtil.write("is_update_order_detail", true);
                    MsgUtil.toast("确认成功");
                    // setResult comes before finish so that the calling screen receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On a failed body, only the progress indicator is hidden and the screen stays
                    // open so the user can confirm again.
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                // The return value is discarded. The call is made for its handling of the error
                // body and message.
                NetUtil.requestSuccess(s, "确认发货失败，请稍候重试");
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }

        }, new NetUtil.ConstructParamsCallBack() {

            @Override
            public RequestParams constructParams(Map<String, String> respMap) {
                RequestParams requestParams = new RequestParams();
                requestParams.put("orderKey", bizId);
                requestParams.put("logisticsId", logisticsId);
                requestParams.put("logisticsCompanyName", otherCompany);
                requestParams.put("logisticsCompanyId", logisticsCompanyId);
                // The bill image is added only when a file was selected and the upload returned a
                // map.
                if (!CommonUtil.isEmptyList(fileList) && respMap != null) {
                    requestParams.put("logisticsBillImage", respMap.get(fileList.get(0)));
                }
                return requestParams;
            }
        });
    }

    /**
     * Mirrors orderConfirmSend but posts to the card-order endpoint with cardOrderKey. On success
     * it changes only the sample-sent counter and writes no preference flags.
     */
    private void sampleConfirmSend(final String otherCompany, final String logisticsId, final int logisticsCompanyId){
        final List<String> fileList = new ArrayList<String>();
        if (!TextUtils.isEmpty(imgPath)) {
            fileList.add(imgPath);
        }
        NetUtil.uploadQNFile("/cardOrder/sellerDelivery", fileList, new TextHttpResponseHandler() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {

                boolean returnSuccess = NetUtil.requestSuccess(s, "确认发货失败，请稍候重试");
                if (returnSuccess) {
                    final User user = PPApplication.app().getLoginUser();
                    // Increments only the seller sample counter. The pending count is not
                    // decreased here.
                    user.setSellerSampleWfSendedCount(user.getSellerSampleWfSendedCount() + 1);
                    Intent mIntent = new Intent();
                    setResult(RESULT_OK,mIntent);
                    MsgUtil.toast("确认成功");
                    finish();
                } else {
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }


            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                NetUtil.requestSuccess(s, "确认发货失败，请稍候重试");
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        }, new NetUtil.ConstructParamsCallBack() {
            @Override
            public RequestParams constructParams(Map<String, String> respMap) {
                RequestParams requestParams = new RequestParams();
                requestParams.put("cardOrderKey", bizId);
                requestParams.put("logisticsId", logisticsId);
                requestParams.put("logisticsCompanyName", otherCompany);
                requestParams.put("logisticsCompanyId", logisticsCompanyId);
                if (!CommonUtil.isEmptyList(fileList) && respMap != null) {
                    requestParams.put("logisticsBillImage", respMap.get(fileList.get(0)));
                }


                return requestParams;
            }
        });
    }
    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(View view) {
        // Back first closes an open picture sheet. Only when no sheet is showing does it leave the
        // screen.
        if (pPActionSheet != null && isActionSheetVisible) {
            pPActionSheet.dismiss();
            return;
        }
        finish();
    }
}
