/*
 * Lets the user choose the images for a PPBaoJiaActivity in one of four ways. They can pick photos
 * (after a storage-permission check) through the multi-image selector, reuse the images of one of
 * their items from PPBaojiaProductInfoActivity, reuse a texture image from
 * PPBaojiaTextureActivity, or go on with no image. Each path ends in startPPbaojiaActivity. That
 * method combines the image paths with the buy info from this screen's intent and forwards
 * publishMaxCountInfo unchanged. This screen closes only when PPBaoJiaActivity reports
 * baojiaSucessType 1.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPProductMarketListModel;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaModel;
import com.dalderel.m.pige.common.model.PublishCountBean;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.main.Model.PPBuyInfo;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;

import java.util.ArrayList;
import java.util.List;

public class PPBaojiaSelectImageActivity extends PPAndroid6BaseActivity {

    /**
     * The request codes are distinct so onActivityResult can tell which child screen answered.
     */
    public static int REQUEST_IMAGE = 9;
    public static final int REQ_CODE_SELECT_V = 69;//选择供应信息
    public static final int REQ_CODE_SELECT_T = 70;//选择书样信息
    public static final int REQ_CODE_BAOJIA = 71;//报价
    @BindView(R.id.pp_ab_title)
    TextView title;
    PublishCountBean publishCountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppbaojia_select_image);
        unbinder = ButterKnife.bind(this);
        initial();
    }

    private void initial() {
        title.setText("采购报价-选图片");
        // Passed to CommonUtil.checkStoragePermission. When invoked, it opens the image picker
        // whatever request code it receives.
        android6CheckProxy = (requestCode) -> {
            upLoadProductImages();
        };
        // Read once here and passed through to every PPBaoJiaActivity launch.
        publishCountInfo = getIntent().getParcelableExtra("publishMaxCountInfo");
    }

    @OnClick({R.id.no_teture_layout, R.id.select_product_layout, R.id.select_teture_layout, R.id.take_photo_layout})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.take_photo_layout:
                checkStoragePermission();
                break;
            //取所选产品信息的图片
            case R.id.select_product_layout:
                Intent intent = new Intent(this, PPBaojiaProductInfoActivity.class);
                startActivityForResult(intent, REQ_CODE_SELECT_V);
                return;
            //取所选书样信息的图片
            case R.id.select_teture_layout:
                intent = new Intent(this, PPBaojiaTextureActivity.class);
                startActivityForResult(intent, REQ_CODE_SELECT_T);
                return;
            case R.id.no_teture_layout:
                // An empty list starts PPBaoJiaActivity without any images.
                List<String> images = new ArrayList<>();
                startPPbaojiaActivity(images);
                break;
        }
    }

    private void checkStoragePermission() {
        CommonUtil.checkStoragePermission(this, android6CheckProxy);
    }

    private void upLoadProductImages() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        // Allows at most 5 pictures, with the camera entry shown.
        intent.putExtra("max_select_count", 5);
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results go to the superclass; successful ones are handled here
        // without calling it.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                List<String> paths = data.getStringArrayListExtra("select_result");
                if (paths != null) {
                    List<String> filePathList = new ArrayList<>();
                    // Each path is decoded at no more than 900x900, resized, then saved, and the
                    // saved path is kept. Paths that fail to decode are skipped. For example, 3
                    // chosen with 1 unreadable forwards 2 paths.
                    for (int index = 0; index < paths.size(); index++) {
                        Bitmap bitmap = ImageUtils.getSmallBitMap(paths.get(index), 900, 900);
                        if (bitmap != null) {
                            Bitmap bitmapMid = ImageUtils.resizeImageAndGetMid(bitmap, 900, 900);
                            String filePath = ImageUtils.saveBitmap(this, bitmapMid, false);
                            filePathList.add(filePath);
                        }
                    }
                    // If no picture survives, the user is asked to choose again and this screen
                    // stays open.
                    if (CommonUtil.isEmptyList(filePathList)) {
                        MsgUtil.toastL("选择的图片无法解析，请重新选择");
                        return;
                    }
                    startPPbaojiaActivity(filePathList);
                }
            } else if (requestCode == REQ_CODE_SELECT_V) {
                PPProductMarketListModel marketListModel = data.getParcelableExtra(PPProductMarketListModel.class.getName());
                List<String> baojiaImages = new ArrayList<>();
                // The product's show image comes first and its color-card image second.
                baojiaImages.add(marketListModel.getShowImg());
                baojiaImages.add(marketListModel.getColorCardImg());
                startPPbaojiaActivity(baojiaImages);
            } else if (requestCode == REQ_CODE_SELECT_T) {
                PPTextureInfo textureInfo = data.getParcelableExtra(PPTextureInfo.class.getName());
                List<String> baojiaImages = new ArrayList<>();
                // A texture contributes a single image.
                baojiaImages.add(textureInfo.getShowImg());
                startPPbaojiaActivity(baojiaImages);
            } else if (requestCode == REQ_CODE_BAOJIA) {
                // -99 stands for "no result". Any value other than 1 keeps this screen open for
                // another choice.
                int baojiaSucessType = -99;
                Bundle extras = data.getExtras();
                if (extras != null) {
                    baojiaSucessType = extras.getInt("baojiaSucessType", -99);
                }
                if (baojiaSucessType == 1) {
                    finish();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void startPPbaojiaActivity(List<String> baojiaImages) {
        PPBaoJiaModel model = new PPBaoJiaModel();
        model.setTextureImages(baojiaImages);
        // The buy info is taken from this screen's launch intent each time, and its key and price
        // unit are copied into the model.
        PPBuyInfo buyInfo = (PPBuyInfo) getIntent().getSerializableExtra(PPBuyInfo.class.getName());
        model.setBuyInfoKey(buyInfo.getKeys());
        model.setBuyInfoPriceUnit(buyInfo.getProUnit());
        Intent intent = new Intent(this, PPBaoJiaActivity.class);
        intent.putExtra("PPBaoJiaModel", model);
        // viewType 2 is sent for every launch from this screen.
        intent.putExtra("viewType", 2);
        intent.putExtra("publishMaxCountInfo", publishCountInfo);
        startActivityForResult(intent, REQ_CODE_BAOJIA);
    }

    @OnClick({R.id.pp_ab_back})
    public void onBackClick() {
        finish();
    }
}
