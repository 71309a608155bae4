/*
 * Runs a purchase quote screen where the user enters a price and a description, attaches up to
 * five product images, and submits. The quote and view type from the launching Intent prefill the
 * form and decide whether submit calls postBaoJia or updateBaoJia on PPBuyBaoJiaController. A
 * picker dialog offers three image sources: the image selector reached after a storage permission
 * check, a product pick that adds two images, and a texture pick that adds one. Each source
 * appends to listProductImgs and rebuilds the horizontal image strip. Tapping an image asks before
 * deleting it, and back or close return RESULT_CANCELED.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPProductMarketListModel;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.buyInfoDetail.controller.PPBuyBaoJiaController;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.customView.CustomBaojiaPicSelectDialog;
import com.dalderel.m.pige.common.model.PublishCountBean;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.dalderel.m.pige.publishBuy.adapter.PPPubBuyAdapter;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.wang.avi.AVLoadingIndicatorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PPBaoJiaActivity extends PPAndroid6BaseActivity implements ItemClickProxy {

    /**
     * Quote passed in under "PPBaoJiaModel"; it prefills the form and supplies the keys copied
     * into the submitted quote, and initialView reads it without a null check, so the caller must
     * provide it.
     */
    private PPBaoJiaModel baojiaModel;
    /**
     * Side of the square upload button and of each image cell; set once in
     * resetCircleImageViewLayoutParams and handed to every new adapter.
     */
    private int imgWidth;   //宽度
    private int imgHeight;  //高度
    /**
     * NEW_TYPE or UPDATE_TYPE from the VIEW_TYPE extra, defaulting to NEW_TYPE; only UPDATE_TYPE
     * sends the submit to updateBaoJia.
     */
    private int type;//类型

    /***图片上传请求码***/
    public static int REQUEST_IMAGE = 9;
    /**
     * The adapter is given this same list, so every add or delete changes it before the strip
     * refreshes; the five-image cap is checked against its size.
     */
    private List<ItemDataModel> listProductImgs = new ArrayList<>();   //产品图片集合
    private PPPubBuyAdapter adapter;

    @BindView(R.id.recycler_view_product_image)
    RecyclerView rvProductImage;

    @BindView(R.id.circle_img_upload)
    CircleRadiusImageView circleImageView;

    @BindView(R.id.txtPrice)
    EditText txtPrice;
    @BindView(R.id.txtPriceUnit)
    TextView txtPriceUnit;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.pp_ab_action)
    TextView upload;
    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.picture_layout)
    View picture_layout;
    @BindView(R.id.sp_pic)
    View sp_pic;
    @BindView(R.id.fill_layout)
    View fill_layout;
    @BindView(R.id.ll_layout_upload_count_info)
    View llUploadCountInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Quota info from the Intent, shown in the upload count banner and read again when that banner
     * is tapped.
     */
    PublishCountBean publishCountInfo;
    @BindView(R.id.aVLoadingIndicatorView)
    public AVLoadingIndicatorView aVLoadingIndicatorView;

    public static final String VIEW_TYPE = "viewType";

    public static final int NEW_TYPE = 2;
    public static final int UPDATE_TYPE = 3;
    public static final int REQUST_CODE_UPDATE_BAOJIA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_ppbao_jia);
        // unbinder is inherited and not declared here; binding must come before the sizing below,
        // which reads the bound views.
        unbinder = ButterKnife.bind(this);
        resetCircleImageViewLayoutParams();
        initialData();
    }

    private void resetCircleImageViewLayoutParams() {
        // Makes each cell a square two sevenths of the screen width after 28dp of margin, with
        // integer division: if the screen is 1080px and 28dp converts to 84px, (1080 - 84) / 7 =
        // 142, times 2 gives 284px. The recycler gets the same height so one row of cells fits.
        imgWidth = imgHeight = ((SrnUtil.getSrcWidth() - SrnUtil.dip2px(28))
                /7 * 2);
        circleImageView.getLayoutParams().width = imgWidth;
        circleImageView.getLayoutParams().height = imgHeight;
        rvProductImage.getLayoutParams().height = imgHeight;
    }


    private void initialData() {
        upload.setVisibility(View.VISIBLE);
        upload.setText("提交");

        publishCountInfo = getIntent().getParcelableExtra("publishMaxCountInfo");
        CommonUtil.showMaxCount(publishCountInfo, llUploadCountInfo, tvInfo, 6);

        baojiaModel = getIntent().getParcelableExtra("PPBaoJiaModel");
        type = getIntent().getIntExtra(VIEW_TYPE,NEW_TYPE);//类型：新增和更新
        initialView();
        // The proxy handed to CommonUtil.checkStoragePermission ignores its request code and
        // always opens the image selector.
        android6CheckProxy = requestCode -> upLoadProductImages();
    }

    private void initialView() {
        title.setText("采购报价");

        circleImageView.setDefaultImageResId(R.drawable.image_upload_picture);
// 产品图片
        if(baojiaModel.getTextureImages()!=null&&baojiaModel.getTextureImages().size()>0){
            // Each stored image string becomes an item built from that string, so an edited quote
            // shows its earlier images.
            for(String img : baojiaModel.getTextureImages()){
                ItemDataModel dataModel = new ItemDataModel(img);
                listProductImgs.add(dataModel);
            }
        }




        // Builds the adapter even when the list is empty, so deletePicture and later appends
        // always find one in place.
        resetRecyclerView();
        // 数据回填
        // 报价
        if(BigDecimalUtils.compare(baojiaModel.getPrice(),BigDecimal.ZERO)<=0){
            // A price of zero or less leaves the field blank, so the user must type a price before
            // submitting.
            txtPrice.setText("");
        }else {
            txtPrice.setText(StringUtils.formatPriceNoComm(baojiaModel.getPrice()));
        }

        //报价单位
        txtPriceUnit.setText("元" + CodeBook.LengthUnit.getPriceUnit(Integer.valueOf(baojiaModel.getBuyInfoPriceUnit())));
        txtPrice.setEnabled(true);
        etDescription.setText(baojiaModel.getDescription());
    }

    @OnClick({R.id.circle_img_upload})
    public void onClick(View view){
        switch (view.getId()){
            // Each dialog choice comes back through onActivityResult under REQUEST_IMAGE,
            // REQ_CODE_SELECT_V or REQ_CODE_SELECT_T; with five images already listed the dialog
            // is never shown.
            case R.id.circle_img_upload:
                // 判断上传图片的个数
                if(5 <= listProductImgs.size()){
                    MsgUtil.toast("最多能上传5张产品实物图");
                    return;
                }
                CustomBaojiaPicSelectDialog dialog = new CustomBaojiaPicSelectDialog(this, true);
                dialog.setOnClickFirstListener(() -> checkStoragePermission()
                );
                dialog.setOnClickSecondListener(() -> {
                    Intent intent = new Intent(this, PPBaojiaProductInfoActivity.class);
                    startActivityForResult(intent, REQ_CODE_SELECT_V);
                });
                dialog.setOnClickThirdListener(() -> {
                    Intent intent = new Intent(this, PPBaojiaTextureActivity.class);
                    startActivityForResult(intent, REQ_CODE_SELECT_T);
                });
                dialog.show();
        }
    }

    //验证是否有访问读写存储权限
    private void checkStoragePermission() {
        CommonUtil.checkStoragePermission(this, android6CheckProxy);
    }

    /**
     * Repeats the cap check because it runs after the permission step, and asks the selector for
     * only the remaining room: with two images listed, max_select_count is 3.
     */
    private void upLoadProductImages() {
        // 判断上传图片的个数
        if(5 <= listProductImgs.size()){
            MsgUtil.toast("最多能上传5张产品实物图");
            return;
        }
            Intent intent = new Intent(this, MultiImageSelectorActivity.class);
            intent.putExtra("show_camera", true);
            intent.putExtra("max_select_count", 5 - listProductImgs.size());
            intent.putExtra("select_count_mode", 1);
            startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; any other result, such as a cancel, goes to the base class and
        // leaves the list unchanged.
        if(-1 == resultCode){
            if(requestCode == REQUEST_IMAGE){
                List<String> selectPath = data.getStringArrayListExtra("select_result");
                List<ItemDataModel> selectImageList = new ArrayList<>();
                if(null != selectPath){
                    // Each picked path is decoded at a bounded size, resized to 900 by 900, saved,
                    // and wrapped with the saved name; a path whose bitmap comes back null is
                    // skipped, and if every path fails a toast is shown and nothing is added.
                    for(int i = 0; i < selectPath.size(); i++){
                        Bitmap image = ImageUtils.getSmallBitMap(selectPath.get(i),900,900);
                        if (image != null) {
                            image = ImageUtils.resizeImageAndGetMid(image, 900, 900);
                            String imageName = ImageUtils.saveBitmap(this,image,false);
                            ItemDataModel dataModel = new ItemDataModel(new BitmapDrawable(getResources(), image));
                            dataModel.setImageName(imageName);
                            selectImageList.add(dataModel);
                        }
                    }

                    if(CommonUtil.isEmptyList(selectImageList)){
                        MsgUtil.toastL("选择的图片无法解析，请重新选择");
                        return;
                    }

                    listProductImgs.addAll(selectImageList);
                    resetRecyclerView();
                }
            }
            else if (requestCode == REQ_CODE_SELECT_V) {
                // This route adds two images, the product's show image and its color card, so it
                // needs room for both: with three listed, 5 < 5 is false and the list reaches
                // five; with four, 5 < 6 rejects.
                if(5 < listProductImgs.size() + 2){
                    MsgUtil.toast("最多能上传5张产品实物图");
                    return;
                }
                PPProductMarketListModel model = (PPProductMarketListModel) data.getParcelableExtra(PPProductMarketListModel.class.getName());
                // Both entries carry an empty drawable; only the image name from the picked
                // product is filled in.
                ItemDataModel itemDataModel = new ItemDataModel(new BitmapDrawable(getResources(), (Bitmap) null));
                itemDataModel.setImageName(model.getShowImg());
                listProductImgs.add(itemDataModel);
                ItemDataModel itemDataModel2 = new ItemDataModel(new BitmapDrawable(getResources(), (Bitmap) null));
                itemDataModel2.setImageName(model.getColorCardImg());
                listProductImgs.add(itemDataModel2);
                resetRecyclerView();
            } else if (requestCode == REQ_CODE_SELECT_T) {
                // The texture route adds one entry holding the texture's show image name.
                PPTextureInfo ppTextureInfo = data.getParcelableExtra(PPTextureInfo.class.getName());
                ItemDataModel itemDataModel = new ItemDataModel(new BitmapDrawable(getResources(), (Bitmap) null));
                itemDataModel.setImageName(ppTextureInfo.getShowImg());
                listProductImgs.add(itemDataModel);
                resetRecyclerView();
            }
        }else{
            super.onActivityResult(requestCode,resultCode,data);
        }
    }

    public static final int REQ_CODE_SELECT_V = 69;
    public static final int REQ_CODE_SELECT_T = 70;


    /**
     * 刷新图片展示集合
     */
    private void resetRecyclerView(){
        // Recreates the layout manager and adapter on every call instead of notifying changes; a
        // single horizontal row holds all images.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        rvProductImage.setItemAnimator(new DefaultItemAnimator());
        rvProductImage.setLayoutManager(gridLayoutManager);
        adapter = new PPPubBuyAdapter(this, listProductImgs, imgWidth, imgHeight);
        adapter.setListener(this);
        rvProductImage.setAdapter(adapter);

    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The adapter's item click is the only delete path, and its position indexes
        // listProductImgs directly.
        deletePicture(position);
    }

    /**
     * 删除图片
     * @param position 位置
     */
    private void deletePicture(final int position){
        // Removal happens only on confirm; the guard skips a negative position and an empty list,
        // and the adapter, which shares this list, is told of the single removal so the other
        // cells move over.
        CustomAlertDialog dialog = new CustomAlertDialog(this, "确定要删除这张照片吗?", "取消"
                , "确定" , true, false, "");

        dialog.setOnClickYesListener(() -> {
            if(null != listProductImgs && listProductImgs.size() > 0
                    && position > -1){
                listProductImgs.remove(position);
                adapter.notifyItemRemoved(position);

            }
        });
        dialog.show();
    }

    @OnClick({R.id.pp_ab_action})
    public void onConfirmBaojia(View view){
        //报价
        PPBaoJiaModel baoJiaModel = new PPBaoJiaModel();
        // Both known view types take the same path; any other type makes the button do nothing.
        if(type == NEW_TYPE||type == UPDATE_TYPE){
            if(baojiaModel!=null) {
                // Only the keys carry over from the incoming quote; price, images and description
                // come from the form.
                baoJiaModel.setKeys(baojiaModel.getKeys());
            }
            baoJiaModel.setPriceType(CodeBook.PriceType.FILL_MESSAGE);
            // Blank input, whitespace-only input or exactly "0" is rejected before parsing.
            if(TextUtils.isEmpty(txtPrice.getText()) || txtPrice.getText().toString().trim().length()==0 || txtPrice.getText().toString().equals("0")){
                MsgUtil.toast("请输入报价产品的价格");
                return;
            }

            try {
                // new BigDecimal throws on text such as "1.2.3", which ends the submit with a
                // toast.
                baoJiaModel.setPrice(new BigDecimal(txtPrice.getText().toString().trim()));
            } catch (Exception e) {
                MsgUtil.toast("请输入有效的价格");
                return;
            }
            List<String> textureImages = new ArrayList<>();

            if(null != listProductImgs && listProductImgs.size() > 0){
                // Every listed image, whatever its source, is sent by its image name in list
                // order.
                for(ItemDataModel img : listProductImgs) {
                    textureImages.add(img.getImageName());
                }
            }

            if (type == NEW_TYPE) {
                baoJiaModel.setTextureImages(textureImages);
            } else {
                baoJiaModel.setTextureImages(textureImages);
            }

            //描述
            if(TextUtils.isEmpty(etDescription.getText())){
                MsgUtil.toast("请输入详细描述");
                return;
            }
            String description = etDescription.getText().toString();

            baoJiaModel.setDescription(TextUtils.isEmpty(description)?"暂无描述":description);
            // Both branches copy buyInfoKey from the incoming quote; UPDATE_TYPE calls
            // updateBaoJia and NEW_TYPE calls postBaoJia.
            if(type == UPDATE_TYPE){
                PPBuyBaoJiaController ppBuyBaoJiaController = new PPBuyBaoJiaController(this);
                baoJiaModel.setBuyInfoKey(baojiaModel.getBuyInfoKey());
                ppBuyBaoJiaController.updateBaoJia(baoJiaModel);
            }else {
                PPBuyBaoJiaController ppBuyBaoJiaController = new PPBuyBaoJiaController(this);
                baoJiaModel.setBuyInfoKey(baojiaModel.getBuyInfoKey());
                ppBuyBaoJiaController.postBaoJia(baoJiaModel);
            }
        }
    }

    @OnClick(R.id.ll_layout_upload_count_info)
    public void onClickWarnView() {
        // Hands the quota's auth status and type to CommonUtil.gotoIdentification;
        // publishCountInfo must have come with the Intent.
        CommonUtil.gotoIdentification(publishCountInfo.getAuthStatus(), publishCountInfo.getAuthType(), this);
    }

    @OnClick({R.id.pp_ab_back})
    public void close() {
        Intent intent = new Intent();
        // An empty result Intent with RESULT_CANCELED tells the caller nothing was submitted, just
        // as onBackPressed does.
        setResult(Activity.RESULT_CANCELED, intent);
        finishWithPushBottomOut();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    private void finishWithPushBottomOut() {
        finish();
        // Called after finish so the exit plays the push-bottom animations.
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }
    /***友盟统计***/
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so UMEventUtils is told each time the screen is hidden and shown.
        UMEventUtils.onPause(this);
    }

    /***友盟统计***/
    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
