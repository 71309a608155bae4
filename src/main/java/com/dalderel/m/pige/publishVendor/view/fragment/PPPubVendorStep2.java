/*
 * Runs the second step of the vendor-publishing flow, where the user supplies a color card image,
 * a texture image and up to ten product photos. onCreateView binds the views, sizes the two header
 * images and fills them and the grid from the activity's saved files or from activity.mdl. A tap
 * on a header image or a grid cell records the target in imageType and recycleViewClickIndex, then
 * starts the permission check. The picked or cropped image comes back through onActivityResult and
 * lands in the recorded slot. checkBeforeNext copies everything back into activity.mdl before the
 * activity moves on.
 */
package com.dalderel.m.pige.publishVendor.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.dalderel.m.pige.publishVendor.adapter.PubVendorAdapter;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;
import com.dalderel.m.pige.publishVendor.model.PubVendorInfoMdl;
import com.dalderel.m.pige.publishVendor.view.activity.PPPubVendorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Depends on the host activity's shared state (mdl, colorCardFile, textureFile, bitmaps), reached
 * through the inherited activity field.
 */
public class PPPubVendorStep2 extends PPBasePubVendorStep implements ItemClickProxy, ActionSheet.ActionSheetListener {

    @BindView(R.id.img_upload_color_card)
    CircleRadiusImageView imgUploadColorCard;
    @BindView(R.id.img_upload_texture)
    CircleRadiusImageView imgUploadTexture;
    @BindView(R.id.recycler_view_tackPhoto)
    RecyclerView recyclerView;
    @BindView(R.id.tv_picture_description)
    TextView tvPictureDescription;

    /**
     * Grid backing list whose entry 0 is always the add-picture tile, so photo entries start at
     * index 1.
     */
    private List<ItemDataModel> listProImage = new ArrayList<>();
    private PubVendorAdapter adapter;
    private PPActionSheet pPActionSheet;
    /**
     * Slot the next cropped image goes to: -1 sends it to a header image chosen by imageType, 0
     * appends a new photo, and a larger value replaces that entry.
     */
    private int recycleViewClickIndex = -1;
    /**
     * Read by onBackPressed so that Back closes an open sheet instead of leaving the step.
     */
    private boolean isActionSheetVisible = false;
    private int imgWidth = 0;
    private int imgHeight = 0;
    /**
     * 0 targets the color card, 1 the texture, and -1 means neither has been chosen yet.
     */
    private int imageType = -1;


    public PPPubVendorStep2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pppublish_vendor_step2, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initTitle();
        initImageWH();
        initView();
        return rootView;
    }

    private void initTitle() {
        // 101: modifying an existing publication
        if (activity.operateType == PPPubVendorActivity.UPDATE_VENDOR) {
            activity.setNextFragmentActionBar(activity, "修改图片", "下一步");
        } else {
            activity.setNextFragmentActionBar(activity, "上传图片", "下一步");
        }

    }

    /**
     * Makes the two header images square, each a third of the screen width less 30dp; for example,
     * a 1080px screen with dip2px(30) = 90 gives (1080 - 90) / 3 = 330px per side.
     */
    private void initImageWH() {
        imgWidth = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(30)) / 3;
        imgHeight = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(30)) / 3;
        imgUploadColorCard.getLayoutParams().width = imgWidth;
        imgUploadColorCard.getLayoutParams().height = imgHeight;
        imgUploadTexture.getLayoutParams().width = imgWidth;
        imgUploadTexture.getLayoutParams().height = imgHeight;

    }


    /**
     * Must run after binding and initImageWH, because the header views and imgHeight are used
     * here.
     */
    private void initView() {

        PubVendorInfoMdl mdl = activity.mdl;


        setColorCardPhotos(mdl);
        setTexturePhotos(mdl);
        setProductPhotos(mdl);

    }

    private void setColorCardPhotos(PubVendorInfoMdl mdl) {
        imgUploadColorCard.setDefaultImageResId(R.drawable.image_upload_picture);
        if (activity.colorCardFile != null) {
            if (activity.colorCardFile.startsWith("http")) {
                VolleyHelper.setNetworkImageWithDefaultId(imgUploadColorCard, activity.colorCardFile, R.drawable.image_upload_picture, 0);
            } else {
                VolleyHelper.setNetworkImageWithDefaultId(imgUploadColorCard, "file://" + activity.colorCardFile, R.drawable.image_upload_picture, 0);
            }

        } else {
            if (mdl.getColorCardImage() != null) {
                VolleyHelper.setNetworkImageWithDefaultId(imgUploadColorCard, mdl.getColorCardImage(), R.drawable.image_upload_picture, 0);
                // Copies the model's URL into the activity so that checkBeforeNext counts an
                // existing image as present.
                activity.colorCardFile = mdl.getColorCardImage();
            }
        }
    }

    /**
     * Same precedence and prefix rule as the color card, applied to the texture image.
     */
    private void setTexturePhotos(PubVendorInfoMdl mdl) {
        imgUploadTexture.setDefaultImageResId(R.drawable.image_upload_picture);
        if (activity.textureFile != null) {
            if (activity.textureFile.startsWith("http")) {
                VolleyHelper.setNetworkImageWithDefaultId(imgUploadTexture, activity.textureFile, R.drawable.image_upload_picture, 0);
            } else {
                VolleyHelper.setNetworkImageWithDefaultId(imgUploadTexture, "file://" + activity.textureFile, R.drawable.image_upload_picture, 0);
            }
        } else {
            if (mdl.getTextureImage() != null) {
                VolleyHelper.setNetworkImageWithDefaultId(imgUploadTexture, mdl.getTextureImage(), R.drawable.image_upload_picture, 0);
                activity.textureFile = mdl.getTextureImage();
            }
        }
    }

    private void setProductPhotos(PubVendorInfoMdl mdl) {
        ArrayList<String> productImages = mdl.getProductImages();
        String colorCardImage = mdl.getColorCardImage();
        String textureImage = mdl.getTextureImage();

        ItemDataModel mDel1 = new ItemDataModel(getResources().getDrawable(R.drawable.image_upload_picture, null));
        listProImage.clear();
        listProImage.add(mDel1);
        // Walks backwards so that removing an entry does not shift the indices still to be
        // visited. Any product image equal to the color card or texture URL is dropped so it does
        // not appear twice.
        for (int i = productImages.size() - 1; i >= 0; i--) {
            if (productImages.get(i).equals(colorCardImage)
                    || productImages.get(i).equals(textureImage)) {
                productImages.remove(i);
            }
        }

        // The hint text is hidden once at least one real product photo remains.
        if (productImages.size() >= 1) {
            tvPictureDescription.setVisibility(View.GONE);
        }
        if (productImages.size() > 0) {

            for (String imagTemp : productImages) {
                ItemDataModel itemDataModel = new ItemDataModel(imagTemp);
                listProImage.add(itemDataModel);
            }
        }
        setRecycleView();
    }


    /**
     * Recomputes imgWidth from the grid's padding, which overrides the value from initImageWH,
     * while imgHeight is kept. For example, 1080px with 20px padding gives (1080 - 40 - 2) / 3 =
     * 346.
     */
    private void setRecycleView() {
        imgWidth = (SrnUtil.getSrcWidth() - recyclerView.getPaddingLeft() * 2 - 2) / 3;
        GridLayoutManager gm = new GridLayoutManager(getContext(), 3);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(gm);
        recyclerView.setAdapter(getAdapter());
        resetRecyclerViewHeight();
    }

    /**
     * Builds a fresh adapter on every call and stores it in the adapter field, which the delete
     * handler and resetDataAdapter later use.
     */
    private PubVendorAdapter getAdapter() {
        adapter = new PubVendorAdapter(activity, listProImage);
        adapter.setItemViewMaxHeight(imgHeight);
        adapter.setItemClickProxy(this);
        return adapter;
    }

    /**
     * Fixes the grid height to whole rows of three, rounding up. For example, 4 entries give 4 / 3
     * + 1 = 2 rows of (imgWidth + 8dp) each.
     */
    private void resetRecyclerViewHeight() {
        recyclerView.getLayoutParams().height = (imgWidth + SrnUtil.dip2px(8)) * (listProImage.size() % 3 > 0 ? listProImage.size() / 3 + 1 : listProImage.size() / 3);
    }


    @Override
    public void onItemClick(final RecyclerView.ViewHolder viewHolder, final int position) {
        PubVendorAdapter.InnerVH holder = (PubVendorAdapter.InnerVH) viewHolder;
        // action type 1: add a picture, 2: delete a picture
        if (holder.getActionType() == PubVendorAdapter.ACTION_TYPE_TAKE_PHOTO) {
            // the first entry is the add button, so 11 entries mean 10 photos
            if (11 <= listProImage.size()) {
                MsgUtil.toast("最多能上传10张产品实物图");
                return;
            }
            // Remembers the tapped cell so that onActivityResult knows which slot the new image
            // fills.
            recycleViewClickIndex = position;
            checkPermissions();
        } else if (holder.getActionType() == PubVendorAdapter.ACTION_TYPE_DELETE_PHONE) {
            // Position 0 is the add tile, so it is never deleted.
            if (position > 0) {
                new AlertDialog.Builder(activity)
                        .setTitle("删除皮革图片")
                        .setMessage("真的要删除吗~~~")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the position captured when the item was tapped, not the
                                // position at the moment the dialog is confirmed.
                                listProImage.remove(position);
                                adapter.notifyItemRemoved(position);
                                if (listProImage.size() <= 1) {
                                    tvPictureDescription.setVisibility(View.VISIBLE);
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }

        }
    }

    @OnClick({R.id.img_upload_color_card, R.id.img_upload_texture})
    public void onClickUpload(View view) {
        // Clearing the grid index first makes sure the result is not written into a grid slot left
        // over from an earlier tap.
        recycleViewClickIndex = -1;
        switch (view.getId()) {
            case R.id.img_upload_color_card:
                // The grid index is cleared above, so it is -1 and the result goes to the color
                // card or texture image.
                imageType = 0;
                break;
            case R.id.img_upload_texture:
                imageType = 1;
                break;
        }
        checkPermissions();
    }


    /**
     * Only asks for camera and storage permission through the activity's proxy; the picker is
     * shown by addPicture, not here.
     */
    public void checkPermissions() {
        CommonUtil.checkCamerAndStoragePermission(activity, activity.android6CheckProxy);
    }

    public void addPicture() {
        pPActionSheet = PPActionSheet.createBuilder(this.getActivity(), activity.getSupportFragmentManager())
                .setCancelButtonTitle("关闭")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true).setListener(this).show();
        isActionSheetVisible = true;
    }

    /**
     * A cancel clears the target slot so that a later unrelated result is not applied to the grid.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        isActionSheetVisible = false;
        if (isCancel) {
            recycleViewClickIndex = -1;
        }
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is the first extra button (take photo); any other index opens the gallery
        // picker.
        if (index == 0) {
            ImageUtils.takePhotoWithCoin(null, this);
        } else {
            ImageUtils.pickPhoto(null, this);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled. Code 200 is passed to ImageUtils.onImageCompleted,
        // code 199 has its "clippedPicPath" sent on to cropImage, and code 201 carries the final
        // cropped path that is placed into a slot.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                ImageUtils.onImageCompleted(requestCode, data, true, null, this);

            } else if (requestCode == 201) {
                // cropped picture is ready
                String clippedPicPath = data.getStringExtra("clippedPicPath");
                if (recycleViewClickIndex == -1) {


                    // Decodes to the header view's current size, so the view must already be laid
                    // out. If imageType is still -1, nothing is stored.
                    Bitmap bm = ImageUtils.decodeSampledBitmapFromFd(clippedPicPath, imgUploadColorCard.getWidth(), imgUploadColorCard.getHeight());
                    if (imageType == 0) {
                        resetColorCardPhoto(clippedPicPath, bm);
                    } else if (imageType == 1) {
                        resetTexturePhoto(clippedPicPath, bm);
                    }


                } else {
                    Bitmap bm = ImageUtils.decodeSampledBitmapFromFd(clippedPicPath, imgWidth, imgHeight);
                    resetDataAdapter(bm, recycleViewClickIndex, clippedPicPath);
                    // Resetting to -1 makes the next result default to the header path unless a
                    // grid cell is tapped again.
                    recycleViewClickIndex = -1;
                }

            } else if (requestCode == 199) {
                String picPath = data.getStringExtra("clippedPicPath");
                ImageUtils.cropImage(requestCode, picPath, null, this);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Keeps both the bitmap and the path on the activity, so they survive this fragment's view
     * being rebuilt.
     */
    private void resetColorCardPhoto(String clippedPicPath, Bitmap bm) {
        activity.colorCardBmp = bm;
        activity.colorCardFile = clippedPicPath;
        VolleyHelper.setNetworkImageWithDefaultId(imgUploadColorCard, "file://" + clippedPicPath, R.drawable.image_upload_picture, 0);
    }

    private void resetTexturePhoto(String clippedPicPath, Bitmap bm) {
        activity.textureBmp = bm;
        activity.textureFile = clippedPicPath;
        VolleyHelper.setNetworkImageWithDefaultId(imgUploadTexture, "file://" + clippedPicPath, R.drawable.image_upload_picture, 0);
    }

    /**
     * Index 0 appends the photo, an index inside the list replaces that entry, and any other index
     * changes nothing; the grid is still refreshed either way.
     */
    private void resetDataAdapter(Bitmap bmp, int recycleViewClickIndex, String imageName) {
        ItemDataModel itemDataModel = new ItemDataModel(new BitmapDrawable(this.getResources(), bmp));
        itemDataModel.setImageName(imageName);
        if (recycleViewClickIndex == 0) {
            listProImage.add(itemDataModel);
        } else if (recycleViewClickIndex > 0 && recycleViewClickIndex < listProImage.size()) {
            listProImage.set(recycleViewClickIndex, itemDataModel);
        }
        if (adapter.getItemCount() > 1) {
            tvPictureDescription.setVisibility(View.GONE);
        } else {
            tvPictureDescription.setVisibility(View.VISIBLE);
        }
        // Hands the activity a reference to this same list, not a copy, so later edits here are
        // seen there.
        activity.productImageBitmaps = listProImage;
        resetRecyclerViewHeight();
        // Rebinds a brand-new adapter instead of sending item notifications, which redraws the
        // whole grid.
        recyclerView.setAdapter(getAdapter());


    }


    @Override
    public boolean checkBeforeNext() {
        boolean isOk = false;
        boolean isColorCardImage = !TextUtils.isEmpty(activity.colorCardFile);
        boolean isTextureImage = !TextUtils.isEmpty(activity.textureFile);

        if (isColorCardImage) {
            activity.mdl.setColorCardImage(activity.colorCardFile);
            if (isTextureImage) {
                activity.mdl.setTextureImage(activity.textureFile);
                ArrayList<String> listProduct = new ArrayList<>();
                // Only entries that carry an image name are passed to the model as product images;
                // the rest are skipped.
                for (ItemDataModel imgTemp : listProImage) {
                    if (!TextUtils.isEmpty(imgTemp.getImageName())) {
                        listProduct.add(imgTemp.getImageName());
                    }
                }
                activity.mdl.setProductImages(listProduct);
                // publishType is set only on success, after the model has been updated.
                activity.publishType = 1;
                isOk = true;
            } else {
                MsgUtil.toast("请拍摄纹路图片");
            }
        } else {
            MsgUtil.toast("请拍摄色卡图片");
        }
        return isOk;
    }

    /**
     * The first Back press closes an open sheet. Otherwise it steps the activity's
     * current-fragment pointer back and pops the fragment stack.
     */
    public void onBackPressed() {
        if (pPActionSheet != null && isActionSheetVisible) {
            pPActionSheet.dismiss();
        } else {
            activity.currentFragment = activity.currentFragment.getPrevFragment();
            activity.fm.popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references so that they do not outlive the destroyed view.
        unbinder.unbind();
    }

}
