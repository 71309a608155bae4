/*
 * Collects three identity photos (ID held in hand, ID front, ID back) as one step of a multi-step
 * personal verification flow run by the host activity. When the view is built, it sizes the image
 * slots and restores any paths already held in the activity's shared data bean. A tap records the
 * targeted slot in imgType and then starts a permission check. A photo taken or picked comes back
 * through onActivityResult, which stores the path for that slot and shows it. checkBeforeNext
 * copies the three paths into the bean and stops at the first missing one.
 */
package com.dalderel.m.pige.authentication.personalAuthentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;

/**
 * Implements ActionSheet.ActionSheetListener so the photo-source sheet shown by addPicture reports
 * its button taps and its dismissal back to this fragment.
 */
public class PersonalAuthenticationFragmentStep2 extends BasePersonalAuthenticationStep implements ActionSheet.ActionSheetListener {

    @BindView(R.id.idInHandImg)
    CircleRadiusImageView idInHandImg;
    @BindView(R.id.idImageFront)
    CircleRadiusImageView idImageFront;
    @BindView(R.id.idImageBack)
    CircleRadiusImageView idImageBack;
    @BindView(R.id.idTips)
    CircleRadiusImageView idTips;

    /**
     * Each slot holds either a local path or an http URL; null or empty means the slot has nothing
     * yet, and checkInput rejects it.
     */
    private String imageFrontPath;
    private String imageBackPath;
    private String idInHandImgPath;


    /**
     * Slot chosen by the last tap: 1 front, 2 back, 3 in-hand. It must stay set across the
     * permission check and the camera or album round trip, because onActivityResult reads it to
     * pick the slot that receives the returned path; while it is still 0, a result is dropped.
     */
    int imgType;

    PPActionSheet pPActionSheet;
    /**
     * True from show() until onDismiss; onBackPressed uses it to close the sheet instead of
     * leaving the step.
     */
    private boolean isActionSheetVisiable = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_info_manage_step2, container, false);
        // Binding must come before initTitleAndView, which reads the bound image views' layout
        // params.
        unbinder = ButterKnife.bind(this, view);
        initTitleAndView();
        return view;
    }

    private void initTitleAndView() {
        // Only status 0 or 3, or no data yet, gets the upload title. Every other status shows the read-only title.
        if (activity.personalAuthenticationDataBean == null
                || activity.personalAuthenticationDataBean.getIsStatus() == 3
                || activity.personalAuthenticationDataBean.getIsStatus() == 0){
            activity.setNextFragmentActionBar("上传身份证明","下一步");
        }else {
            activity.setNextFragmentActionBar("身份证明","下一步");
        }

        initView();
    }

    private void initView() {
        // Each slot is 5/11 of the screen width using integer division. For example, 1080 px gives
        // 1080*5/11 = 490, so the two card slots get 490*3/5 = 294 px of height, while the in-hand
        // and tips slots stay square.
        idImageFront.getLayoutParams().width = SrnUtil.getSrcWidth() * 5 / 11;
        idImageFront.getLayoutParams().height = idImageFront.getLayoutParams().width * 3 / 5;
        idImageBack.getLayoutParams().width = SrnUtil.getSrcWidth() * 5 / 11;
        idImageBack.getLayoutParams().height = idImageBack.getLayoutParams().width * 3 / 5;
        idInHandImg.getLayoutParams().width = SrnUtil.getSrcWidth() * 5 / 11;
        idInHandImg.getLayoutParams().height = idInHandImg.getLayoutParams().width;
        idTips.getLayoutParams().width = SrnUtil.getSrcWidth() * 5 / 11;
        idTips.getLayoutParams().height = idTips.getLayoutParams().width;
        if (activity.personalAuthenticationDataBean != null){

            if (!TextUtils.isEmpty(activity.personalAuthenticationDataBean.getInHandImgUrl())){
                if (activity.personalAuthenticationDataBean.getInHandImgUrl().startsWith("http")){
                    VolleyHelper.setNetworkImage(idInHandImg,activity.personalAuthenticationDataBean.getInHandImgUrl());
                }else {
                    VolleyHelper.setNetworkImage(idInHandImg,"file://" + activity.personalAuthenticationDataBean.getInHandImgUrl());
                }
                idInHandImgPath = activity.personalAuthenticationDataBean.getInHandImgUrl();
            }else {
                // An empty URL makes the view show the given upload placeholder drawable.
                VolleyHelper.setNetworkImageWithDefaultId(idInHandImg,"",R.drawable.inhand_id_card_upload_icon,0);
            }
            if (!TextUtils.isEmpty(activity.personalAuthenticationDataBean.getImgUrl())){
                if (activity.personalAuthenticationDataBean.getImgUrl().startsWith("http")){
                    VolleyHelper.setNetworkImage(idImageFront,activity.personalAuthenticationDataBean.getImgUrl());
                }else {
                    VolleyHelper.setNetworkImage(idImageFront,"file://" + activity.personalAuthenticationDataBean.getImgUrl());
                }
                imageFrontPath = activity.personalAuthenticationDataBean.getImgUrl();
            }else {
                VolleyHelper.setNetworkImageWithDefaultId(idImageFront,"",R.drawable.upload_img1,0);
            }
            if (!TextUtils.isEmpty(activity.personalAuthenticationDataBean.getImgBackUrl())){
                if (activity.personalAuthenticationDataBean.getImgBackUrl().startsWith("http")){
                    VolleyHelper.setNetworkImage(idImageBack,activity.personalAuthenticationDataBean.getImgBackUrl());
                }else {
                    VolleyHelper.setNetworkImage(idImageBack,"file://" + activity.personalAuthenticationDataBean.getImgBackUrl());
                }
                imageBackPath = activity.personalAuthenticationDataBean.getImgBackUrl();
            }else {
                VolleyHelper.setNetworkImageWithDefaultId(idImageBack,"",R.drawable.upload_img2,0);
            }
            // Under status 2, taps on the three photo slots are turned off, so no new photo can be
            // chosen.
            if (activity.personalAuthenticationDataBean.getIsStatus() == 2){
                idInHandImg.setClickable(false);
                idImageFront.setClickable(false);
                idImageBack.setClickable(false);
            }
        }else {
            VolleyHelper.setNetworkImageWithDefaultId(idInHandImg, "", R.drawable.inhand_id_card_upload_icon, 0);
            VolleyHelper.setNetworkImageWithDefaultId(idImageFront, "", R.drawable.upload_img1, 0);
            VolleyHelper.setNetworkImageWithDefaultId(idImageBack, "", R.drawable.upload_img2, 0);
        }
    }

    @OnClick({R.id.idImageFront, R.id.idImageBack, R.id.idInHandImg})
    public void onImgSelect(View view) {
        if (view.getId() == R.id.idImageFront){
            imgType = 1;
        }else if (view.getId() == R.id.idImageBack){
            imgType = 2;
        }else if (view.getId() == R.id.idInHandImg){
            imgType = 3;
        }
        // Selection continues only through the permission helper and the activity's proxy; this
        // method opens no picker itself.
        checkPermissions();
    }

    public void checkPermissions() {
        CommonUtil.checkCamerAndStoragePermission(this.activity, activity.android6CheckProxy);
    }

    public void addPicture() {
        // Offers two sources: the first other button takes a photo and the second picks from the
        // album, as handled in onOtherButtonClick.
        pPActionSheet = PPActionSheet.createBuilder(getContext(), getFragmentManager())
                .setCancelButtonTitle("关闭")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true).setListener(this).show();
        isActionSheetVisiable = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only request codes 200 and 199 are handled; OK results carrying any other code are
            // dropped here and not passed to super.
            if (requestCode == 200 || requestCode == 199) {
                // Both the camera result and the album result are turned into one local path by
                // ImageUtils.onImageCompleted.
                String imgPath = ImageUtils.onImageCompleted(requestCode, data, false, null, this);
                if (imgType == 1){
                    imageFrontPath  = imgPath;
                    // Display waits 500 ms on the current thread's looper. The runnable reads the
                    // field when it runs, so if a newer result is stored within that time, the
                    // newer one is shown.
                    Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            VolleyHelper.setNetworkImageWithDefaultId(idImageFront, "file://" + imageFrontPath, R.drawable.image_upload_front, 0);
                        }
                    },500);
                }else if (imgType == 2){
                    imageBackPath = imgPath;
                    Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            VolleyHelper.setNetworkImageWithDefaultId(idImageBack, "file://" + imageBackPath, R.drawable.image_upload_reverse, 0);
                        }
                    },500);
                }else if (imgType == 3){
                    idInHandImgPath = imgPath;
                    Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            VolleyHelper.setNetworkImageWithDefaultId(idInHandImg, "file://" + idInHandImgPath, R.drawable.image_upload_picture, 0);
                        }
                    },500);
                }
            }
        } else {
            // Cancelled or failed results go to the base fragment unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        isActionSheetVisiable = false;
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is the camera button; any other index opens the album.
        if (index == 0) {
            ImageUtils.takePhoto(null, this);
        } else {
            ImageUtils.pickPhoto(null, this);
        }
    }

    @Override
    public boolean checkBeforeNext() {
        // getView is null once the view is gone, so the keyboard is hidden only while the view
        // exists.
        if (getView() != null ){
            ViewUtil.hiddenSoftKeyboard(getView());
        }
        return checkInput();
    }

    private boolean checkInput() {
        // Checks run in the order in-hand, front, back, and each passing path is written to the
        // shared bean at once. A failure on a later photo therefore leaves the earlier ones
        // already saved.
        if (TextUtils.isEmpty(idInHandImgPath)){
            MsgUtil.toastL("请上传手持身份证照片");
            return false;
        }
        activity.personalAuthenticationDataBean.setInHandImgUrl(idInHandImgPath);
        if (TextUtils.isEmpty(imageFrontPath)){
            MsgUtil.toastL("请上传身份证正面照片");
            return false;
        }
        activity.personalAuthenticationDataBean.setImgUrl(imageFrontPath);
        if (TextUtils.isEmpty(imageBackPath)){
            MsgUtil.toastL("请上传身份证反面照片");
            return false;
        }
        activity.personalAuthenticationDataBean.setImgBackUrl(imageBackPath);
        return true;
    }

    public void onBackPressed() {
        // Back first closes an open action sheet. Only when none is showing does it move the
        // activity's current fragment to the previous one and pop the fragment stack, keeping the
        // two in step.
        if (pPActionSheet != null && isActionSheetVisiable){
            pPActionSheet.dismiss();
        }else {
            activity.currentFragment = activity.currentFragment.getPrevFragment();
            activity.fm.popBackStack();
        }

    }
}
