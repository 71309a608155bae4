/*
 * Lets a user report a missing texture by choosing a picture and entering a texture code and a
 * production company, then uploading them. Tapping the image runs a camera and storage permission
 * check. Its success callback opens a sheet that offers capture or album. Returned images pass
 * through onActivityResult and cropping, and the cropped file path is kept in textureImagePath and
 * shown in the image view. Submit validates all three inputs, uploads the file, then posts the
 * info as JSON and finishes with RESULT_OK on success. Back closes an open sheet first and asks
 * for confirmation when any input is filled.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.textureSearch.model.ProUserUploadReleasePaperInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用户提交缺失纹路
 */
public class UserAddMissReleasePaperActivity extends PPAndroid6BaseActivity implements ActionSheet.ActionSheetListener {
    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.pp_ab_action)
    TextView tvAction;
    @BindView(R.id.img_texture)
    CircleRadiusImageView imgTexture;
    @BindView(R.id.edt_texture_code)
    EditText edtTextureCode;
    @BindView(R.id.edt_product_company)
    TextView edtProductCompany;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * Local path of the cropped picture. It stays null until a crop result arrives, and both
     * submit validation and the back-press check treat null or empty as "no picture".
     */
    private String textureImagePath;
    PPActionSheet pPActionSheet;
    /**
     * Lets back close the sheet instead of leaving the screen; it is set after show and cleared in
     * onDismiss.
     */
    private boolean isActionSheetVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_add_miss_repease_paper);
        // Views must be bound before initViews, because initViews writes to tvTitle and tvAction.
        unbinder = ButterKnife.bind(this);
        initViews();
        initAndroid6Check();
    }

    // sdk23判断
    private void initAndroid6Check() {
        // Assigned in onCreate so the proxy exists before any image tap. Every successful check
        // opens the picture sheet, whatever the request code.
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int requestCode) {
                addPicture();
            }
        };
    }

    private void initViews() {
        tvTitle.setText("提交缺失纹路");
        tvAction.setText("提交");
        tvAction.setEnabled(true);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setTextColor(getResources().getColor(R.color.theme_yellow));
    }

    @OnClick({R.id.pp_ab_back,
            R.id.pp_ab_action,
            R.id.img_texture
    })
    public void onClickEachView(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                onBackPressed();
                break;
            case R.id.pp_ab_action:
                uploadTextureInfo();
                break;
            case R.id.img_texture:
                uploadTexturePicture();
                break;
        }
    }


    /**
     * 上传纹理图片
     */
    private void uploadTexturePicture() {
        checkPermissions();
    }

    public void checkPermissions() {
        // The proxy set in initAndroid6Check is passed here, so a granted check continues in
        // addPicture.
        CommonUtil.checkCamerAndStoragePermission(this, android6CheckProxy);
    }

    // 拍照或者选择图片
    public void addPicture() {
        pPActionSheet = PPActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("关闭")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true)
                .setListener(this).show();
        isActionSheetVisible = true;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {
        // Resets the flag however the sheet closes, so a later back press goes to the exit logic
        // again.
        isActionSheetVisible = false;
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is the first extra button ("拍照"); any other index, which here can only be the
        // album button, opens the picker.
        if (index == 0) {
            ImageUtils.takePhotoWithCoin(this, null);
        } else {
            ImageUtils.pickPhoto(this, null);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, so a cancelled capture, pick or crop leaves
        // textureImagePath and the image unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                ImageUtils.onImageCompleted(requestCode, data, true, this, null);
            } else if (requestCode == 201) {
                textureImagePath = data.getStringExtra("clippedPicPath");
                VolleyHelper.setNetworkImage(imgTexture, "file://" + textureImagePath);
            } else if (requestCode == 199) {
                //拿到图片之后，调用截取的方法
                String imagePath = data.getStringExtra("clippedPicPath");
                ImageUtils.cropImage(requestCode, imagePath, this, null);
            }
        }

        // The base class still receives every result after the local handling, including the ones
        // handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传纹理信息
     */
    private void uploadTextureInfo() {
        //判断输入缺失纹路信息
        if (TextUtils.isEmpty(textureImagePath)) {
            // Checks run in the order picture, code, company. The first failure shows its toast
            // and stops, so one tap shows at most one message.
            MsgUtil.toast("纹路图片不能为空");
            return;
        }

        String textureCode = edtTextureCode.getText().toString();
        if (TextUtils.isEmpty(textureCode)) {
            MsgUtil.toast("纹路编号不能为空");
            return;
        }

        String productCompany = edtProductCompany.getText().toString();
        if (TextUtils.isEmpty(productCompany)) {
            MsgUtil.toast("生产公司不能为空");
            return;
        }

        final ProUserUploadReleasePaperInfo proUserUploadReleasePaperInfo = new ProUserUploadReleasePaperInfo();
        proUserUploadReleasePaperInfo.setUserId(PPApplication.app().getLoginUser().getKeys());
        proUserUploadReleasePaperInfo.setProductCompany(productCompany);
        proUserUploadReleasePaperInfo.setReleasePaperCode(textureCode);
        proUserUploadReleasePaperInfo.setReleasePaperImg(textureImagePath);

        final List<String> fileList = new ArrayList<>();

        // Always true here, because an empty path returned earlier. So fileList holds exactly one
        // entry, and constructParams relies on that when it reads index 0.
        if (!TextUtils.isEmpty(proUserUploadReleasePaperInfo.getReleasePaperImg())) {
            fileList.add(proUserUploadReleasePaperInfo.getReleasePaperImg());
        }

        // The code is cleaned only after the empty check, so that check saw the raw text.
        proUserUploadReleasePaperInfo.setReleasePaperCode(StringUtils.deleteUnvalidSpeceAndEnter(proUserUploadReleasePaperInfo.getReleasePaperCode()));

        setProgressInfo("开始上传纹路信息", true);

        // The file list is uploaded first. The parameter callback below then builds the form for
        // the endpoint path from the upload's result map.
        NetUtil.uploadQNFile("/texture/addReleasePaperInfo", fileList, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, String s) {

                // The indicator is hidden before the response check, so it goes away whether the
                // server accepts the data or rejects it.
                setProgressInfo("", false);

                if (NetUtil.requestSuccess(s, "上传纹路信息失败，请稍候重试")) {
                    MsgUtil.toast("上传纹路信息成功");
                    // RESULT_OK is what makes the calling list reload.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                // The failure body goes through the same check with the same fallback message, and
                // its return value is ignored.
                NetUtil.requestSuccess(s, "上传纹路信息失败，请稍候重试");

                setProgressInfo("", false);
            }

            @Override
            public void onStart() {
            }
        }, new NetUtil.ConstructParamsCallBack() {
            @Override
            public RequestParams constructParams(Map<String, String> map) {
                // The map is looked up by the local file path. The value stored for it replaces
                // the device path in the info before serialising, so the JSON carries that value.
                // For example, if the local path "/a.jpg" maps to "k", releasePaperImg becomes
                // "k".
                String img = map.get(fileList.get(0));
                proUserUploadReleasePaperInfo.setReleasePaperImg(img);
                Gson gson = new Gson();
                String data = gson.toJson(proUserUploadReleasePaperInfo);
                RequestParams params = new RequestParams();
                // The whole info object travels as one JSON string in the single form field
                // releasePaperInfo.
                params.add("releasePaperInfo", data);
                return params;
            }
        });
    }

    /**
     * The text is only logged; showing sets the indicator visible directly, while hiding goes
     * through ViewUtil.hideProgressBar.
     */
    public void setProgressInfo(String str, boolean isShow) {
        Log.d("setProgressInfo", str);
        if (isShow) {
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        } else {
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
        }
    }

    @Override
    public void onBackPressed() {
        // A sheet that has been created and is still showing is dismissed first. Only otherwise
        // does back lead to leaving the screen.
        if (pPActionSheet == null || !isActionSheetVisible) {
            //检测是否可以直接退出
            if (canFinishDirect()) {
                finish();
            } else {
                // The screen finishes only on confirm; cancelling the dialog keeps the user and
                // the entered data.
                CustomAlertDialog alertDialog = new CustomAlertDialog(this, "是否放弃提交?", "", true, false, "");
                alertDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                    @Override
                    public void doConfirm() {
                        finish();
                    }
                });
                alertDialog.show();
            }
        } else {
            pPActionSheet.dismiss();
        }
    }

    /**
     * True only when the picture path, the code and the company are all empty. Any one filled
     * value leads to the confirmation dialog instead.
     */
    private boolean canFinishDirect() {
        return TextUtils.isEmpty(textureImagePath)
                && TextUtils.isEmpty(edtTextureCode.getText().toString())
                && TextUtils.isEmpty(edtProductCompany.getText().toString());
    }
}
