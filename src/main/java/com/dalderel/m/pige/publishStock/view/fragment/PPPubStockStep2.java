/*
 * Second step of the stock-publishing flow. It collects one texture image and up to ten product
 * photos and writes them into the activity's shared model. A photo is added through a permission
 * check, an action sheet offering camera or album, and activity results that crop and decode the
 * chosen file. recycleViewClickIndex and imageType remember which slot started the request: the
 * result goes to the texture view when the index is -1 and to a grid item otherwise. The grid list
 * always keeps a placeholder upload item at index 0, and checkBeforeNext only lets the flow
 * advance once a texture file is set.
 */
package com.dalderel.m.pige.publishStock.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.publishStock.adapter.PubStockAdapter;
import com.dalderel.m.pige.publishStock.model.PubStockInfoMdl;
import com.dalderel.m.pige.publishStock.view.activity.PPPubStockActivity;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;

import java.util.ArrayList;
import java.util.List;

public class PPPubStockStep2 extends PPBasePubStockStep implements ItemClickProxy,
        ActionSheet.ActionSheetListener {

    /**
     * Index 0 always holds the upload placeholder, and real photos start at index 1.
     */
    private List<ItemDataModel> listProImage = new ArrayList<>();

    @BindView(R.id.recycler_view_tackPhoto) RecyclerView recyclerView;
    private PubStockAdapter adapter;

    @BindView(R.id.tv_picture_description)
    TextView tvPictureDescription;

    @BindView(R.id.img_upload_texture) CircleRadiusImageView imgUploadTexture;
    @BindView(R.id.btn_delete_texture_img) Button btnDeleteTextureImg;

    private int recycleViewClickIndex = -1; //根据该值获取到点击的RecycleView中的哪个position  原始位置

    private PPActionSheet pPActionSheet;
    private boolean isActionSheetVisible = false;
    /**
     * Set first from the screen width in initImageWH, then recomputed from the grid padding in
     * setRecycleView; imgHeight keeps the first value.
     */
    private int imgWidth = 0;
    private int imgHeight = 0;

    private int imageType = -1; //1：纹路图片

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pppublish_stock_step2, container, false);
        unbinder = ButterKnife.bind(this, view);

        initTitle();

        initImageWH();

        initView();

        return view;
    }

    private void initTitle() {
        if (activity.operateType == PPPubStockActivity.UPDATE_STOCK) {
            activity.setNextFragmentActionBar(activity, "修改图片", "下一步");
        } else {
            activity.setNextFragmentActionBar(activity, "上传图片", "下一步");
        }
    }

    private void initImageWH() {
        // Three square cells share the screen width less a 30dp margin. With a width of 1080 and
        // dip2px(30) returning 90, each side is (1080 - 90) / 3 = 330.
        imgWidth = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(30)) / 3;
        imgHeight = imgWidth;
        imgUploadTexture.getLayoutParams().width = imgWidth;
        imgUploadTexture.getLayoutParams().height = imgHeight;
    }

    private void initView() {
        PubStockInfoMdl mdl = activity.mdl;
        setTexturePhotos(mdl);
        setProductPhotos(mdl);
    }

    private void setTexturePhotos(PubStockInfoMdl mdl) {
        btnDeleteTextureImg.setVisibility(View.GONE);
        imgUploadTexture.setDefaultImageResId(R.drawable.image_upload_picture);
        if (activity.textureFile != null) {
            if (activity.textureFile.startsWith("http")) {
                VolleyHelper.setNetworkImageWithDefaultId(imgUploadTexture,
                        activity.textureFile,
                        R.drawable.image_upload_picture,
                        0);
            } else {
                VolleyHelper.setNetworkImageWithDefaultId(imgUploadTexture,
                        "file://" + activity.textureFile,
                        R.drawable.image_upload_picture,
                        0);
            }

            btnDeleteTextureImg.setVisibility(View.VISIBLE);
        } else if (mdl.getTextureImage() != null) {
            VolleyHelper.setNetworkImageWithDefaultId(imgUploadTexture,
                    mdl.getTextureImage(),
                    R.drawable.image_upload_picture,
                    0);
            // Copying the model's image into textureFile lets checkBeforeNext pass in update mode
            // without a new texture being taken.
            activity.textureFile = mdl.getTextureImage();
            btnDeleteTextureImg.setVisibility(View.VISIBLE);
        }
    }

    private void setProductPhotos(PubStockInfoMdl mdl) {
        ArrayList<String> proImages = mdl.getProductImages();
        String mdlPaiHao = mdl.getColorCardImage();
        String mdlWenLu = mdl.getTextureImage();
        ItemDataModel itemDataModel = new ItemDataModel(getResources().getDrawable(R.drawable.image_upload_picture, null));
        listProImage.clear();
        listProImage.add(itemDataModel);
        // Images equal to the colour-card or texture image are dropped so they do not reappear as
        // product photos. The loop runs backwards so each removal does not shift the entries still
        // to be checked.
        for (int m=proImages.size()-1; m >= 0; m--) {
            if (proImages.get(m).equals(mdlPaiHao) || proImages.get(m).equals(mdlWenLu)) {
                proImages.remove(m);
            }
        }
        if (proImages.size() >= 1) {
            tvPictureDescription.setVisibility(View.GONE);
        }
        if (proImages.size() > 0) {
            for (String proImage : proImages) {
                ItemDataModel itemImage = new ItemDataModel(proImage);
                listProImage.add(itemImage);
            }
        }
        setRecycleView();
    }

    private void setRecycleView() {
        imgWidth = (SrnUtil.getSrcWidth() - recyclerView.getPaddingLeft() * 2 - 2) / 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(getAdapter());
        resetRecyclerViewHeight();
    }

    private PubStockAdapter getAdapter() {
        adapter = new PubStockAdapter(activity, listProImage);
        adapter.setItemViewMaxHeight(imgHeight);
        adapter.setItemClickProxy(this);
        return adapter;
    }

    private void resetRecyclerViewHeight() {
        // Row count is the ceiling of items / 3; for example 4 items give 2 rows, so the height is
        // 2 × (imgWidth + dip2px(8)).
        recyclerView.getLayoutParams().height = (imgWidth + SrnUtil.dip2px(8)) * (listProImage.size() % 3 > 0 ? (listProImage.size() / 3 + 1) : listProImage.size() / 3);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        PubStockAdapter.InnerVH holder = (PubStockAdapter.InnerVH) viewHolder;
        if (holder.getActionType() == PubStockAdapter.ACTION_TYPE_TAKE_PHOTO) {
            // The size includes the placeholder, so 11 entries means 10 photos are already
            // present.
            if (11 <= listProImage.size()) {
                MsgUtil.toast("最多能上传10张产品实物图");
                return;
            }
            recycleViewClickIndex = position;
            checkPermissions();
        } else if (holder.getActionType() == PubStockAdapter.ACTION_TYPE_DELETE_PHONE) {
            // Position 0 is the placeholder and is never removed. Once only it is left, the hint
            // text is shown again.
            if (position > 0) {
                listProImage.remove(position);
                adapter.notifyItemRemoved(position);
                if (listProImage.size() <= 1) {
                    tvPictureDescription.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick(R.id.img_upload_texture)
    public void onClickUpload(View view) {
        if (view.getId() == R.id.img_upload_texture) {
            // Index -1 with imageType 1 routes the later crop result to the texture view instead
            // of a grid cell.
            imageType = 1;
            recycleViewClickIndex = -1;
        }
        checkPermissions();
    }

    public void checkPermissions() {
        CommonUtil.checkCamerAndStoragePermission(activity, activity.android6CheckProxy);
    }

    public void addPicture() {
        pPActionSheet = PPActionSheet.createBuilder(getActivity(), activity.getSupportFragmentManager())
                .setCancelButtonTitle("关闭")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true).setListener(this).show();
        isActionSheetVisible = true;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        isActionSheetVisible = false;
        if (isCancel) {
            recycleViewClickIndex = -1;
        }
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (index == 0) {
            ImageUtils.takePhotoWithCoin(null, this);
        } else {
            ImageUtils.pickPhoto(null, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so cancelled or failed picks are ignored. Request 199 passes
        // the returned path on to cropImage, 200 goes to onImageCompleted, and 201 carries the
        // final "clippedPicPath" handled here.
        if (resultCode == -1) {
            if (requestCode == 200) {
                ImageUtils.onImageCompleted(requestCode, data, true, null, this);
            } else if (requestCode == 201) {
                String filePath = data.getStringExtra("clippedPicPath");
                if (recycleViewClickIndex == -1) {  //代表是纹路图片
                    Bitmap bitmap = ImageUtils.decodeSampledBitmapFromFd(filePath, imgUploadTexture.getWidth(), imgUploadTexture.getHeight());
                    if (imageType == 1) {
                        resetTexturePhoto(filePath, bitmap);
                        btnDeleteTextureImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A grid result is decoded at cell size and placed by resetDataAdapter. The
                    // index is then reset so the next result is not applied to the same slot.
                    Bitmap bitmap = ImageUtils.decodeSampledBitmapFromFd(filePath, imgWidth, imgHeight);
                    resetDataAdapter(bitmap, recycleViewClickIndex, filePath);
                    recycleViewClickIndex = -1;
                }
            } else if (requestCode == 199) {
                String filePath = data.getStringExtra("clippedPicPath");
                ImageUtils.cropImage(requestCode, filePath, null, this);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_delete_texture_img)
    public void deleteTextureImg() {
        // An empty path clears textureFile, so checkBeforeNext blocks the next step until a new
        // texture is chosen.
        resetTexturePhoto("", null);
        btnDeleteTextureImg.setVisibility(View.GONE);
    }

    private void resetTexturePhoto(String path, Bitmap bitmap) {
        activity.textureBmp = bitmap;
        activity.textureFile = path;
        VolleyHelper.setNetworkImageWithDefaultId(imgUploadTexture,
                "file://" + path,
                R.drawable.image_upload_picture,
                0);
    }

    /**
     * Choosing from the placeholder (index 0) appends a new photo. A valid index above 0 replaces
     * that photo, and an out-of-range index adds nothing. A fresh adapter is then set over the
     * updated list, and the list is shared with the activity.
     */
    private void resetDataAdapter(Bitmap bitmap, int reCusViewIndex, String srcName) {
        ItemDataModel dataModel = new ItemDataModel(new BitmapDrawable(getResources(), bitmap));
        dataModel.setImageName(srcName);
        if (reCusViewIndex == 0) {
            listProImage.add(dataModel);
        } else if (reCusViewIndex > 0 && reCusViewIndex < listProImage.size()) {
            listProImage.set(reCusViewIndex, dataModel);
        }
        if (adapter.getItemCount() > 1) {
            tvPictureDescription.setVisibility(View.GONE);
        } else {
            tvPictureDescription.setVisibility(View.VISIBLE);
        }
        activity.productImageBitmaps = listProImage;
        resetRecyclerViewHeight();
        recyclerView.setAdapter(getAdapter());
    }

    @Override
    public boolean checkBeforeNext() {
        // Only items with a non-empty image name become product images, so the placeholder is
        // skipped. publishType is set to 1 once the texture check passes.
        if (!TextUtils.isEmpty(activity.textureFile)) {
            activity.mdl.setTextureImage(activity.textureFile);       // 纹路图片
            ArrayList<String> productImages = new ArrayList<>();    // 产品实物图片
            for (ItemDataModel itemDataModel : listProImage) {
                if (!TextUtils.isEmpty(itemDataModel.getImageName())) {
                    productImages.add(itemDataModel.getImageName());
                }
            }
            activity.mdl.setProductImages(productImages);
            activity.publishType = 1;
            return true;
        } else {
            MsgUtil.toast("请拍摄纹路图片");
            return false;
        }
    }

    public void onBackPressed() {
        // Back first closes an open action sheet. Otherwise it moves currentFragment to the
        // previous step and pops the fragment back stack, keeping the two in step.
        if (pPActionSheet != null && isActionSheetVisible) {
            pPActionSheet.dismiss();
            return;
        }
        activity.currentFragment = activity.currentFragment.getPrevFragment();
        activity.fm.popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
