/*
 * Manages up to three business qualification photos for the verification flow and stores them in
 * the activity's shared data bean. When the view is built, it sets the title according to status
 * and sizes the add button and the list. If the fragment's list is still empty, it fills it from
 * the bean's environment image URLs. Tapping add runs the permission check, after which addPicture
 * opens a multi-image picker for the remaining slots, and onActivityResult shrinks, saves and
 * appends the chosen images. checkBeforeNext writes the image names back to the bean.
 */
package com.dalderel.m.pige.authentication.personalAuthentication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.dalderel.m.pige.publishBuy.adapter.PPPubBuyAdapter;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;

import java.util.ArrayList;
import java.util.List;

public class PersonalAuthenticationFragmentStep3 extends BasePersonalAuthenticationStep implements ItemClickProxy {
    public static int REQUEST_IMAGE = 9;
    /**
     * Holds both restored URLs and newly saved images; its size drives the add button, the counter
     * and the picker limit.
     */
    public List<ItemDataModel> listProductImgs = new ArrayList<>();
    @BindView(R.id.circle_img_publish_buy)
    ImageView circleImageView;
    @BindView(R.id.recycler_view_product_image)
    RecyclerView rvProductImage;
    @BindView(R.id.tv_upload_count)
    TextView tvUploadCount;

    private int imgWidth;
    private int imgHeight;
    private PPPubBuyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_info_manage_step3, container, false);
        unbinder = ButterKnife.bind(this, view);
        initTitleAndView();
        return view;
    }

    private void initTitleAndView() {
        // Statuses 0 and 3 are editable. Any other status turns off the add button and passes an
        // empty action label.
        if (activity.personalAuthenticationDataBean.getIsStatus() == 3
                || activity.personalAuthenticationDataBean.getIsStatus() == 0){
            activity.setNextFragmentActionBar("提交企业资质证明","申请认证");
        }else {
            circleImageView.setClickable(false);
            activity.setNextFragmentActionBar("企业资质证明","");
        }
        initView();
    }

    private void initView() {
        resetCircleImageViewLayoutParams();
        initRecyclerView();
    }

    private void resetCircleImageViewLayoutParams() {
        // Both sides are two sevenths of the screen width minus dip2px(40), dividing before
        // multiplying. For example, 1080 px with dip2px(40) = 120 gives (960/7)*2 = 137*2 = 274.
        // The list gets the same height, one row of items.
        imgWidth = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(40)) / 7 * 2;
        imgHeight = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(40)) / 7 * 2;
        circleImageView.getLayoutParams().width = imgWidth;
        circleImageView.getLayoutParams().height = imgHeight;
        rvProductImage.getLayoutParams().height = imgHeight;
    }

    private void initRecyclerView() {
        setProductImageForSecondEntrance();
        resetRecyclerView();
    }

    private void setProductImageForSecondEntrance() {
        // Restores only when the bean has URLs and the local list is empty, so rebuilding the view
        // while the fragment keeps its list does not add the same URLs twice.
        if (!CommonUtil.isEmptyList(activity.personalAuthenticationDataBean.getEnvironmentImgUrlList()) && CommonUtil.isEmptyList(listProductImgs)){
            getDataModels();
        }
    }

    private void getDataModels() {
        for (String str : activity.personalAuthenticationDataBean.getEnvironmentImgUrlList()){
            ItemDataModel model = new ItemDataModel(str);
            listProductImgs.add(model);
        }
    }

    private void resetRecyclerView() {
        if (listProductImgs != null) {
            // A single horizontal span gives one scrolling row.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            rvProductImage.setItemAnimator(new DefaultItemAnimator());
            rvProductImage.setLayoutManager(staggeredGridLayoutManager);
            // A new adapter is built on every call, so after onActivityResult the whole row is
            // rebound with the grown list.
            adapter = new PPPubBuyAdapter(getActivity(), listProductImgs, imgWidth, imgHeight);
            adapter.setListener(this);
            rvProductImage.setAdapter(adapter);
        }
        resetAlreadyUploadPicCount();
    }

    public void checkPermissions() {
        CommonUtil.checkCamerAndStoragePermission(this.activity, activity.android6CheckProxy);
    }

    public void addPicture() {
        // With three photos stored, the picker is not opened. Otherwise it may return at most 3
        // minus the current count; for example, 1 stored photo allows 2 more.
        if (3 <= listProductImgs.size()){
            MsgUtil.toast("最多能上传3张照片图");
            return;
        }
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 3 - listProductImgs.size());
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                // A null result list leaves everything unchanged.
                List<String> selectedImagePathList = data.getStringArrayListExtra("select_result");
                if (selectedImagePathList != null) {
                    List<ItemDataModel> listTemp = new ArrayList<>();
                    for (int i = 0; i < selectedImagePathList.size(); i++) {
                        // Images that can't be decoded come back null and are skipped. Each
                        // remaining image goes through resizeImageAndGetMid at 900 by 900 and is
                        // saved to a local file, and the saved path becomes the item's image name,
                        // which checkInput later sends to the bean.
                        Bitmap bitmap = ImageUtils.getSmallBitMap(selectedImagePathList.get(i), 900, 900);
                        if (bitmap == null) {
                            continue;
                        }
                        Bitmap finalBitmap = ImageUtils.resizeImageAndGetMid(bitmap, 900, 900);// 获取基本图片
                        String finalPath = ImageUtils.saveBitmap(getContext(), finalBitmap, false);// 保存图片并获取名称
                        ItemDataModel model = new ItemDataModel(new BitmapDrawable(getResources(), finalBitmap));
                        model.setImageName(finalPath);
                        listTemp.add(model);
                    }
                    // Only when every chosen image failed is the user told to choose again;
                    // partial failures are dropped without a message.
                    if (CommonUtil.isEmptyList(listTemp)) {
                        MsgUtil.toastL("选择的图片无法解析，请重新选择");
                    } else {
                        listProductImgs.addAll(listTemp);
                        resetRecyclerView();
                        resetAlreadyUploadPicCount();
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.circle_img_publish_buy})
    public void onClick(View view) {
        if (view.getId() == R.id.circle_img_publish_buy) {
            checkPermissions();
        }
    }

    @Override
    public boolean checkBeforeNext() {
        if (getView() != null ){
            ViewUtil.hiddenSoftKeyboard(getView());
        }
        return checkInput();
    }

    private boolean checkInput() {
        // At least one photo is required; the bean then gets one image name per item, in list
        // order.
        if (CommonUtil.isEmptyList(listProductImgs) || listProductImgs.size() <= 0){
            MsgUtil.toast("最少上传一张照片");
            return false;
        }
        List<String> list = new ArrayList<>();
        for (ItemDataModel model : listProductImgs){
            list.add(model.getImageName());
        }
        activity.personalAuthenticationDataBean.setEnvironmentImgUrlList(list);
        return true;
    }

    public void onBackPressed() {
        // Steps back without validating, so photos added here stay only in this fragment's list
        // until checkBeforeNext runs.
        activity.currentFragment = activity.currentFragment.getPrevFragment();
        activity.fm.popBackStack();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, final int position) {
        // Deletion is offered only in the editable statuses 0 and 3; taps are ignored otherwise.
        if (activity.personalAuthenticationDataBean.getIsStatus() == 3
                || activity.personalAuthenticationDataBean.getIsStatus() == 0) {
            deletePicture(position);
        }
    }

    private void deletePicture(final int position) {
        // The position is fixed when the item is tapped. On confirm, that item is removed, the
        // adapter is told of the single removal, and the counter and add button are refreshed.
        final CustomAlertDialog dialog = new CustomAlertDialog(getContext(), "确定要删除这张照片吗?", "取消", "确定", true, false, "");
        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                listProductImgs.remove(position);
                adapter.notifyItemRemoved(position);
                resetAlreadyUploadPicCount();
            }
        });
        dialog.show();
    }

    private void resetAlreadyUploadPicCount() {
        if (!CommonUtil.isEmptyList(listProductImgs)) {
            // The add button is hidden only at exactly three photos and shows again once a
            // deletion brings the count below three.
            if (listProductImgs.size() == 3) {
                circleImageView.setVisibility(View.GONE);
            }else {
                circleImageView.setVisibility(View.VISIBLE);
            }
            tvUploadCount.setText(String.valueOf(listProductImgs.size()));
        } else {
            tvUploadCount.setText("0");
            circleImageView.setVisibility(View.VISIBLE);
        }
    }
}
