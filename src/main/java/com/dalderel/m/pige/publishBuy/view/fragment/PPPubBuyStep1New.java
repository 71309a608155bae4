/*
 * Builds and submits the first screen of a purchase request, covering quantity, length unit,
 * validity days, notes, accept type and up to 10 product photos. Shared state lives on the host
 * activity: `activity.mdl` holds the request model and `activity.productImageBitmaps` holds the
 * photo list, so the screen restores itself when the user comes back to it. On creation the views
 * are bound, sized and filled from that model. `onResume` rebuilds the read-only requirement
 * summary. `doPub` validates the inputs, writes them back into the model and the image lists, then
 * hands the model to `PPPubBuyController` to publish or update.
 */
package com.dalderel.m.pige.publishBuy.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.customView.CustomListDialog;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.dalderel.m.pige.publishBuy.adapter.PPPubBuyAdapter;
import com.dalderel.m.pige.publishBuy.controller.PPPubBuyController;
import com.dalderel.m.pige.publishBuy.model.PubBuyInfoMdl;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;
import com.suke.widget.SwitchButton;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the click proxy for the photo adapter, so a tap on a thumbnail comes back through
 * `onItemClick` and asks whether to delete that photo.
 */
public class PPPubBuyStep1New extends PPPubBuyStepBaseFrag implements ItemClickProxy{

    /**
     * Request code passed to `startActivityForResult` for the image picker and matched again in
     * `onActivityResult`.
     */
    public static int REQUEST_IMAGE = 9;

    @BindView(R.id.ll_only_buy_info)
    View llOnlyBuyInfo;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips_icon)
    TextView tvTipsIcon;
    @BindView(R.id.edt_buy_count)
    public EditText edtBuyCount;
    @BindView(R.id.tv_buy_unit)
    TextView tvBuyUnit;
    @BindView(R.id.spe_valid_date)
    View speValidDate;
    @BindView(R.id.tv_valid_date)
    TextView tvValidDays;
    @BindView(R.id.edt_buy_yaoqiu)
    public TextView edtBuyYaoqiu;
    @BindView(R.id.edt_tips)
    public EditText edtTips;

    @BindView(R.id.layout_accept_type)
    View layoutAcceptType;
    @BindView(R.id.cb_accept_type)
    SwitchButton cbAcceptType;

    @BindView(R.id.circle_img_publish_buy)
    ImageView circleImageView;
    @BindView(R.id.recycler_view_product_image)
    RecyclerView rvProductImage;

    private Context context;
    private PPPubBuyAdapter adapter;
    /**
     * Backing list for the photo RecyclerView. It may be the same list object as
     * `activity.productImageBitmaps`, so changes here are seen there too.
     */
    public List<ItemDataModel> listProductImgs = new ArrayList<>(); //产品实物图片信息
    /**
     * Usually replaced by `activity.mdl` itself in `setPurchaseInfoForSecondEntrance`, so edits
     * made through the dialogs land directly on the shared model.
     */
    private PubBuyInfoMdl pubBuyInfoMdl = new PubBuyInfoMdl();

    /**
     * Thumbnail size in pixels, computed once in `resetCircleImageViewLayoutParams` and handed to
     * every adapter built by `resetRecyclerView`.
     */
    private int imgWidth;
    private int imgHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_pppublish_buy_step1_new, container, false);
        // Binding must happen before `initView`, because every init step reads or writes bound
        // views. The unbinder is released in `onDestroyView`.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * The order matters: sizes are set before the adapter is built, because the adapter receives
     * `imgWidth` and `imgHeight`.
     */
    private void initView() {
        context = getContext();
        initTitle();
        resetCircleImageViewLayoutParams();
        initRecyclerView();
        setPurchaseInfoForSecondEntrance();
    }

    private void initTitle() {
        // Shows the host activity's action-bar button as the yellow "publish" action.
        activity.pp_ab_action.setVisibility(View.VISIBLE);
        activity.pp_ab_action.setText("发布");
        activity.pp_ab_action.setTextColor(getResources().getColor(R.color.theme_yellow));
    }

    private void resetCircleImageViewLayoutParams() {
        // The screen width minus a 28dp margin is split into sevenths, and two of them are taken,
        // with integer division before the multiply. For example, with a 1080px screen and a
        // margin of 84px: (1080-84)/7 = 142, and 142*2 = 284px.
        imgWidth = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(28)) / 7 * 2;
        imgHeight = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(28)) / 7 * 2;
        circleImageView.getLayoutParams().width = imgWidth;
        circleImageView.getLayoutParams().height = imgHeight;
        // Only the height of the RecyclerView is fixed, so it shows a single row the height of one
        // thumbnail.
        rvProductImage.getLayoutParams().height = imgHeight;
    }

    private void initRecyclerView() {
        setProductImageForSecondEntrance();
        resetRecyclerView();
    }

    /**
     * Restores photos when the screen is re-entered. A list kept by an earlier
     * `savePublishBuyImages` wins. Otherwise the list is rebuilt from the model's image names.
     * Assigning the list makes the two fields share one object.
     */
    private void setProductImageForSecondEntrance() {
        if (!activity.productImageBitmaps.isEmpty()) {
            listProductImgs = activity.productImageBitmaps;
        } else if (!activity.mdl.getProductImages().isEmpty() ||
                !activity.mdl.getNetProductImages().isEmpty()) {
            getDataModels();
        }
    }

    /**
     * Network images are added before local ones. An entry whose name equals `getHomePageImage()`
     * is flagged as the home image, so an entry matched by both loops is flagged twice.
     */
    private void getDataModels() {
        for (String fileName : activity.mdl.getNetProductImages()) {
            ItemDataModel model = new ItemDataModel(fileName);
            if (fileName.equals(activity.mdl.getHomePageImage())) {
                model.setIsHomePage(true);
            }
            listProductImgs.add(model);
        }
        for (String fileName : activity.mdl.getProductImages()) {
            ItemDataModel model = new ItemDataModel(fileName);
            if (fileName.equals(activity.mdl.getHomePageImage())) {
                model.setIsHomePage(true);
            }
            listProductImgs.add(model);
        }
    }

    private void resetRecyclerView() {
        if(listProductImgs != null) {
            // One span with orientation 0 gives a horizontal single-row strip.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 0);
            rvProductImage.setItemAnimator(new DefaultItemAnimator());
            rvProductImage.setLayoutManager(layoutManager);
            // A new adapter is created on each call over the same `listProductImgs`, and this
            // fragment is registered as its click listener.
            adapter = new PPPubBuyAdapter(context, listProductImgs, imgWidth, imgHeight);
            adapter.setListener(this);
            rvProductImage.setAdapter(adapter);
        }
    }

    /**
     * Runs only when the host already has a model; each setter then copies one field of that model
     * into its view.
     */
    private void setPurchaseInfoForSecondEntrance() {
        if (activity.mdl != null) {
            pubBuyInfoMdl = activity.mdl;
            setEdtBuycount();
            setEdtBuyExpectPriceUnit();
            setEdtBuyValidDay();
            setEdtTips();
            setAcceptType();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host's radio group is shown on every resume. The requirement text is rebuilt here
        // because its source fields can change while this screen is not visible.
        activity.setIsShowRG(true);
        setProductYaoqiu();
    }

    /**
     * Joins the usage (first entry only), material, bottom, thickness and texture category names,
     * each followed by a comma, and drops the trailing comma. For example, "A," then "B," gives
     * "A,B". If nothing was appended, the existing text is left unchanged.
     */
    private void setProductYaoqiu() {
        StringBuilder sb = new StringBuilder();
        if (activity.mdl.getDetailTypeInfos() != null) {
            if (!CommonUtil.isEmptyList(activity.mdl.getDetailTypeInfos().getUseages()) &&
                    !TextUtils.isEmpty(((CategoryInfo) activity.mdl.getDetailTypeInfos().getUseages().get(0)).getCategoryName())) {
                sb.append(((CategoryInfo) activity.mdl.getDetailTypeInfos().getUseages().get(0)).getCategoryName()).append(",");
            }
            if (activity.mdl.getDetailTypeInfos().getMaterials() != null &&
                    !TextUtils.isEmpty(activity.mdl.getDetailTypeInfos().getMaterials().getCategoryName())) {
                sb.append(activity.mdl.getDetailTypeInfos().getMaterials().getCategoryName()).append(",");
            }
            if (activity.mdl.getDetailTypeInfos().getBottom() != null &&
                    !TextUtils.isEmpty(activity.mdl.getDetailTypeInfos().getBottom().getCategoryName())) {
                sb.append(activity.mdl.getDetailTypeInfos().getBottom().getCategoryName()).append(",");
            }
            if (activity.mdl.getDetailTypeInfos().getThickness() != null &&
                    !TextUtils.isEmpty(activity.mdl.getDetailTypeInfos().getThickness().getCategoryName())) {
                sb.append(activity.mdl.getDetailTypeInfos().getThickness().getCategoryName()).append(",");
            }
            if (activity.mdl.getDetailTypeInfos().getTextures() != null &&
                    !TextUtils.isEmpty(activity.mdl.getDetailTypeInfos().getTextures().getCategoryName())) {
                sb.append(activity.mdl.getDetailTypeInfos().getTextures().getCategoryName()).append(",");
            }
        }
        if (sb.length() > 1) {
            edtBuyYaoqiu.setText(sb.toString().substring(0, sb.length() - 1));
        }
        // The unit label is refreshed here too, so it follows `pubBuyInfoMdl` after a return to
        // the screen.
        setEdtBuyExpectPriceUnit();
    }

    private void setEdtBuycount() {
        // A zero length is treated as "not entered" and clears the field, instead of showing 0.
        if (pubBuyInfoMdl.getProductLength() != 0) {
            edtBuyCount.setText(StringUtils.formatFloat(pubBuyInfoMdl.getProductLength()));
        } else {
            edtBuyCount.setText(null);
        }
    }

    private void setEdtBuyExpectPriceUnit() {
        // The stored unit code is mapped to its label through `CodeBook.LengthUnit`.
        // `savePublishBuyInfo` maps the label back using the literal texts "码" (0) and "米" (1).
        tvBuyUnit.setText(CodeBook.LengthUnit.get(pubBuyInfoMdl.getProductLengthUnit()));
    }

    private void setEdtBuyValidDay() {
        // A zero value falls back to the text "7" as the default validity.
        if (pubBuyInfoMdl.getValidDays() != 0) {
            tvValidDays.setText(StringUtils.toStr(pubBuyInfoMdl.getValidDays()));
        } else {
            tvValidDays.setText("7");
        }
    }

    private void setEdtTips() {
        edtTips.setText(activity.mdl.getName());
    }

    private void setAcceptType() {
        // The accept-type switch applies only to buy-need type 0. Its checked state mirrors
        // `acceptType`: 0 means off and any other value means on.
        if (activity.mdl.getBuyNeedType() == 0) {
            layoutAcceptType.setVisibility(View.VISIBLE);
            if (activity.mdl.getAcceptType() == 0) {
                cbAcceptType.setChecked(false);
            } else {
                cbAcceptType.setChecked(true);
            }
        } else {
            layoutAcceptType.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean checkBeforeNext() {
        // Only hides the keyboard; this step never blocks moving on.
        ViewUtil.closeInputMethodForView(edtBuyCount);
        return true;
    }

    /**
     * Validation depends on the buy-need type. Type 0 needs a non-zero quantity plus a
     * supplementary note; type 1 needs only a requirement description. Any other type skips
     * validation. Each failure shows a toast and returns before the loading indicator starts.
     */
    public void doPub() {
        boolean hasCount = !TextUtils.isEmpty(edtBuyCount.getText().toString());

        if (activity.mdl.getBuyNeedType() == 0) {
            if (!hasCount) {
                MsgUtil.toast("请填写采购数量");
                return;
            } else if(".".equals(edtBuyCount.getText().toString()) ||
                    Float.parseFloat(edtBuyCount.getText().toString()) == 0){
                MsgUtil.toast("采购数量不能为零");
                return;
            }
            if (TextUtils.isEmpty(edtTips.getText().toString())) {
                MsgUtil.toast("请填写补充说明");
                return;
            }
        } else if (activity.mdl.getBuyNeedType() == 1) {
            if (TextUtils.isEmpty(edtTips.getText().toString())) {
                MsgUtil.toast("请填写需求说明");
                return;
            }
        }

        activity.isShowaVLoadingIndicatorView(true);
        // This order is required: `savePublishBuyInfo` assigns `activity.mdl`, and
        // `savePublishBuyImages` then writes the image lists onto that same model.
        savePublishBuyInfo();
        savePublishBuyImages();

        PPPubBuyController pppublishBuyInfoController = new PPPubBuyController(activity);

        // An `actionType` of 55 sends the model through `updateBuyInfo`; every other value
        // publishes it as new. The indicator is turned off here only when `FileNotFoundException`
        // is thrown.
        if (activity.actionType == 55) {
            try {
                pppublishBuyInfoController.updateBuyInfo(activity.mdl);
            } catch (FileNotFoundException e) {
                MsgUtil.toast("修改采购信息出错");
                e.printStackTrace();
                activity.isShowaVLoadingIndicatorView(false);
            }
        } else {
            try {
                pppublishBuyInfoController.publishBuyInfo(activity.mdl);
            } catch (FileNotFoundException e) {
                MsgUtil.toast("上传采购信息出错");
                e.printStackTrace();
                activity.isShowaVLoadingIndicatorView(false);
            }
        }
    }

    /**
     * Copies the form back into the model. Empty quantity or validity text leaves the old value in
     * place. A unit label other than the two literals leaves the unit unchanged. The switch state
     * becomes `acceptType` 1 or 0.
     */
    private void savePublishBuyInfo() {
        pubBuyInfoMdl.setName(edtTips.getText().toString());
        if (!TextUtils.isEmpty(edtBuyCount.getText().toString())) {
            pubBuyInfoMdl.setProductLength(Float.parseFloat(edtBuyCount.getText().toString()));
        }
        if (!TextUtils.isEmpty(tvValidDays.getText().toString())) {
            pubBuyInfoMdl.setValidDays(Integer.parseInt(tvValidDays.getText().toString()));
        }

        if ("码".equals(tvBuyUnit.getText().toString())) {
            pubBuyInfoMdl.setProductLengthUnit(0);
        } else if ("米".equals(tvBuyUnit.getText().toString())) {
            pubBuyInfoMdl.setProductLengthUnit(1);
        }

        if (cbAcceptType.isChecked()) {
            pubBuyInfoMdl.setAcceptType(1);
        } else {
            pubBuyInfoMdl.setAcceptType(0);
        }
        activity.mdl = pubBuyInfoMdl;
    }

    private void savePublishBuyImages() {
        // Keeps the photo list itself on the activity, then records the non-empty image names as
        // `productImages`.
        activity.productImageBitmaps = listProductImgs;
        List<String> productImages = new ArrayList<>();
        for (ItemDataModel model : listProductImgs) {
            if (!TextUtils.isEmpty(model.getImageName())) {
                productImages.add(model.getImageName());
            }
        }
        activity.mdl.setProductImages(productImages);
        if(activity.actionType == 55){
            List<String> newProductImages = new ArrayList<>();
            List<String> netProductImages = new ArrayList<>();
            if(activity.mdl.getProductImages() != null && activity.mdl.getProductImages().size() > 0){
                for (int i = 0; i < activity.mdl.getProductImages().size(); i++){
                    String imgName = activity.mdl.getProductImages().get(i);
                    if(imgName.startsWith("http")){
                        netProductImages.add(imgName);
                    }else {
                        newProductImages.add(imgName);
                    }
                    if(activity.mdl.getHomePageImage() != null && !imgName.startsWith("http") &&
                            activity.mdl.getHomePageImage().equals(StringUtils.toStr(i+1))){
                        int num = newProductImages.size();
                        activity.mdl.setHomePageImage(StringUtils.toStr(num));
                    }else if (activity.mdl.getHomePageImage() != null && imgName.startsWith("http") &&
                            activity.mdl.getHomePageImage().equals(StringUtils.toStr(i+1))){
                        activity.mdl.setHomePageImage(imgName);
                    }
                }
                activity.mdl.setProductImages(newProductImages);
                activity.mdl.setNetProductImages(netProductImages);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, final int position) {
        deletePicture(position);
    }

    /**
     * The position is captured when the item is tapped and used only if the user confirms.
     */
    private void deletePicture(final int position) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(context,
                "确定要删除这张照片吗?",
                "取消",
                "确定",
                true,
                false,
                "");
        customAlertDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                // Removing the item and notifying that one position lets the item animator play
                // the removal without rebuilding the adapter.
                listProductImgs.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
        customAlertDialog.show();
    }

    @OnClick({
            R.id.edt_buy_yaoqiu,
            R.id.layout_buy_unit,
            R.id.layout_valid_date,
            R.id.tv_valid_date,
            R.id.circle_img_publish_buy
    })
    public void onClick(View v) {
        // The requirement field opens the host's next step instead of editing text, and both the
        // validity row and its label open the same chooser.
        switch (v.getId()) {
            case R.id.circle_img_publish_buy:
                checkStoragePermission();
                break;
            case R.id.edt_buy_yaoqiu:
                activity.onAbNextButtonClick(v);
                break;
            case R.id.layout_buy_unit:
                showUnitChoice();
                break;
            case R.id.layout_valid_date:
            case R.id.tv_valid_date:
                showValidDateChoice();
                break;
            default:
                break;
        }
    }

    /**
     * The purchase radio button sets buy-need type 0 and shows the quantity, accept-type and
     * validity sections. Any other id sets type 1, hides those sections and relabels the note as a
     * requirement description.
     */
    public void onRGClick(int checkId) {
        if (checkId == R.id.radio_btn_pub_buy) {
            activity.mdl.setBuyNeedType(0);
            llOnlyBuyInfo.setVisibility(View.VISIBLE);
            tvTips.setText("补充说明");
            tvTipsIcon.setVisibility(View.GONE);
            layoutAcceptType.setVisibility(View.VISIBLE);
            speValidDate.setVisibility(View.VISIBLE);
            edtTips.setHint("请输入您的采购需求，如产品物性、环保要求...");
        } else {
            llOnlyBuyInfo.setVisibility(View.GONE);
            activity.mdl.setBuyNeedType(1);
            tvTips.setText("需求说明");
            tvTipsIcon.setVisibility(View.VISIBLE);
            layoutAcceptType.setVisibility(View.GONE);
            speValidDate.setVisibility(View.GONE);
            edtTips.setHint("请描述您的需求,比如对物性、环保、材质、价格等有特殊要求的皮革或者开发意向等…...");
        }
    }

    private void checkStoragePermission() {
        // Runs only when the host is a `PPPubBuyActivity`, whose `android6CheckProxy` receives the
        // permission outcome.
        if (getActivity() instanceof PPPubBuyActivity) {
            PPPubBuyActivity act = (PPPubBuyActivity) getActivity();
            CommonUtil.checkStoragePermission(act, act.android6CheckProxy);
        }
    }

    public void upLoadProductImages() {
        // At most 10 photos are allowed, and the picker is limited to the remaining slots. For
        // example, with 7 photos already added, `max_select_count` is 3.
        if (10 <= listProductImgs.size()) {
            MsgUtil.toast("最多能上传10张产品实物图");
            return;
        }
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 设置最大选择图片数目
        intent.putExtra("max_select_count", 10 - listProductImgs.size());
        // 设置图片选择模式
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled here. Other results go to `super`; an OK result with another
        // request code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                List<String> result = data.getStringArrayListExtra("select_result");
                if (result != null) {
                    //拼接list
                    List<ItemDataModel> datas = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        // Each chosen path is decoded with 900x900 bounds, resized, saved, and
                        // wrapped with its saved name. Paths that fail to decode are skipped
                        // silently.
                        Bitmap bitMap = ImageUtils.getSmallBitMap(result.get(i), 900, 900);
                        if (bitMap != null) {
                            Bitmap bitmap = ImageUtils.resizeImageAndGetMid(bitMap, 900, 900);
                            String imgName = ImageUtils.saveBitmap(getContext(), bitmap, false);
                            ItemDataModel dataModel = new ItemDataModel(new BitmapDrawable(getResources(), bitmap));
                            dataModel.setImageName(imgName);
                            datas.add(dataModel);
                        }
                    }
                    // The error is shown only if every selected image failed; a partial failure
                    // still adds the images that worked.
                    if (CommonUtil.isEmptyList(datas)) {
                        MsgUtil.toastL("选择的图片无法解析，请重新选择");
                        return;
                    }
                    listProductImgs.addAll(datas);
                    // The adapter is rebuilt rather than notified, so the appended items are shown
                    // from a fresh adapter over the same list.
                    resetRecyclerView();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showUnitChoice() {
        // A list dialog with two choices; each choice updates the label and the model's unit code
        // together, so both stay in step.
        CustomListDialog customAlertDialog = new CustomListDialog(getActivity(), 3, true);
        customAlertDialog.setOnClickFirstListener(new CustomListDialog.OnClickFirstListener() {
            @Override
            public void doSomethingFirst() {
                tvBuyUnit.setText("码");
                pubBuyInfoMdl.setProductLengthUnit(0);
            }
        });

        customAlertDialog.setOnClickSecondListener(new CustomListDialog.OnClickSecondListener() {
            @Override
            public void doSomethingSecond() {
                tvBuyUnit.setText("米");
                pubBuyInfoMdl.setProductLengthUnit(1);
            }
        });
        customAlertDialog.show();
    }


    private void showValidDateChoice() {
        // Four validity choices: 3, 7, 15 and 30 days. Each sets the label from a string resource
        // and stores the matching day count on the model.
        CustomListDialog customAlertDialog = new CustomListDialog(getActivity(), 4, true);
        final Resources resources = getResources();
        customAlertDialog.setOnClickFirstListener(new CustomListDialog.OnClickFirstListener() {
            @Override
            public void doSomethingFirst() {
                tvValidDays.setText(resources.getText(R.string.three_days));
                pubBuyInfoMdl.setValidDays(3);
            }
        });

        customAlertDialog.setOnClickSecondListener(new CustomListDialog.OnClickSecondListener() {
            @Override
            public void doSomethingSecond() {
                tvValidDays.setText(resources.getText(R.string.seven_days));
                pubBuyInfoMdl.setValidDays(7);
            }
        });

        customAlertDialog.setOnClickThirdListener(new CustomListDialog.OnClickThirdListener() {
            @Override
            public void doSomethingThird() {
                tvValidDays.setText(resources.getText(R.string.fifteen_days));
                pubBuyInfoMdl.setValidDays(15);
            }
        });

        customAlertDialog.setOnClickFourthListener(new CustomListDialog.OnClickFourthListener() {
            @Override
            public void doSomethingFourth() {
                tvValidDays.setText(resources.getText(R.string.thirty_days));
                pubBuyInfoMdl.setValidDays(30);
            }
        });
        customAlertDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in `onCreateView`, so the bound views are not held
        // after the view is destroyed.
        unbinder.unbind();
    }
}
