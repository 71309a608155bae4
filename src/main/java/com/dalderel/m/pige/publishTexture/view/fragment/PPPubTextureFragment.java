/*
 * Drives the form for publishing a new texture record or editing an existing one. At view creation
 * it takes the action type and record from the host activity and, if a record is given, fills the
 * image, code, category, technics and area views from it. The selection dialogs store the chosen
 * keys in textureId, technicsId and countryId. Picking technics key 1 shows the area row through
 * mHandler; any other key hides the row and clears the area. A picture comes from the action
 * sheet, then camera or gallery, then the onActivityResult steps. checkedTextureInfoInput
 * validates the form, merges the choices into the record in getPubTextureInfo and hands it to
 * PPPubTextureController.
 */
package com.dalderel.m.pige.publishTexture.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.customView.CustomTextureDialog;
import com.dalderel.m.pige.common.customView.CustomTextureHintDialog;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.PublishCountBean;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.publishTexture.controller.PPPubTextureController;
import com.dalderel.m.pige.publishTexture.view.activity.PPPubTextureActivity;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.FileNotFoundException;

/**
 * Also listens to the photo ActionSheet opened in addPicture, which calls back onOtherButtonClick
 * and onDismiss.
 */
public class PPPubTextureFragment extends PPBaseFragment implements ActionSheet.ActionSheetListener {

    @BindView(R.id.img_texture)
    CircleRadiusImageView imgTexture;
    @BindView(R.id.edt_texture_code)
    EditText edtTextureCode;
    @BindView(R.id.tv_texture_category)
    TextView tvTextureCategory;
    @BindView(R.id.tv_texture_craft)
    TextView tvTextureTechnics;
    @BindView(R.id.sixth_content)
    RelativeLayout rlTextureArea;
    @BindView(R.id.tv_texture_area)
    TextView tvTextureArea;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.ll_layout_upload_count_info)
    View llUploadCountInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * The host activity, cast in initViews; its actionType, textureInfo and android6CheckProxy are
     * read from here.
     */
    private PPPubTextureActivity activity;
    /**
     * getPubTextureInfo writes into this object rather than creating one, so it must be non-null
     * by submit time.
     */
    private PPTextureInfo textureInfo;
    /**
     * The category last picked in selectTexture, handed on to inputNewTexture.
     */
    private CategoryInfo info;

    /**
     * Local path of the cropped picture from request 201. While it is null, getPubTextureInfo
     * keeps the record's own image and canFinishDirect treats the form as having no picture.
     */
    private String textureImagePath;
    /**
     * 1 is a new publish and 2 an edit. It selects the controller call in checkedTextureInfoInput
     * and the confirmation text in onBackPressed, and any other value does neither.
     */
    private int actionType;

    /**
     * -1 means the area was never touched, so the record's country id is kept. 0 means it was
     * cleared by choosing a technics other than key 1. Any other value is a picked area key.
     */
    private int countryId = -1;
    /**
     * 0 means no technics was picked in this session, so the record's id is kept on submit;
     * textureId follows the same rule.
     */
    private int technicsId;
    private int textureId;

    /**
     * Read from the activity intent extra "publishMaxCountInfo"; onClickWarnView uses its auth
     * status and type.
     */
    PublishCountBean publishCountInfo;//根据入参展示信息

    /**
     * Message codes for mHandler, which toggles the area row rlTextureArea.
     */
    private final static int SHOW_RELEASE_PAPER = 0;
    private final static int HIDE_RELEASE_PAPER = 1;
    PPActionSheet pPActionSheet;
    private boolean isActionSheetVisible = false;


    /**
     * The no-argument Handler binds to the Looper of the thread that built the fragment, and the
     * visibility change runs when the message is handled, after the current callback returns.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_RELEASE_PAPER:
                    rlTextureArea.setVisibility(View.VISIBLE);
                    break;
                case HIDE_RELEASE_PAPER:
                    rlTextureArea.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Set from the "isZhanTing" argument; when true the image can't be tapped and the code box is
     * disabled.
     */
    boolean isZhanTIng = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pppublish_texture, container, false);
        // Binding has to happen before initViews, which touches the bound views; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initViews();

        return view;
    }

    private void initViews() {
        activity = (PPPubTextureActivity) getActivity();
        Bundle bundle = getArguments();
        // Requires the fragment to have been given arguments.
        isZhanTIng = bundle.getBoolean("isZhanTing", false);
        if (isZhanTIng) {
            imgTexture.setClickable(false);
            edtTextureCode.setEnabled(false);
        }
        // The action type and record are taken once, at view creation.
        actionType = activity.actionType;
        textureInfo = activity.textureInfo;
        if (textureInfo != null) {
            setTextureInfo();
        }
        // The count info comes from the activity's intent, not from the arguments; showMaxCount
        // gets it with the info row, its text view and 3.
        publishCountInfo = getActivity().getIntent().getParcelableExtra("publishMaxCountInfo");
        CommonUtil.showMaxCount(publishCountInfo, llUploadCountInfo, tvInfo, 3);
    }


    private void setTextureInfo() {

        // Each setter reads textureInfo and is only reached when it is non-null.
        setTextureImage();
        setTextureNumber();
        setTextureCategory();
        setTextureCraft();
        setTextureArea();
    }

    private void setTextureImage() {
        // With no image URL the view is left as laid out. Otherwise load_error serves as both the
        // placeholder and the error image while the small-size URL loads.
        if (!TextUtils.isEmpty(textureInfo.getShowImg())) {
            imgTexture.setDefaultImageResId(R.drawable.load_error);
            imgTexture.setErrorImageResId(R.drawable.load_error);
            VolleyHelper.setNetworkImage(imgTexture, QNImageUtils.getQNSmallImg(textureInfo.getShowImg()));
        }
    }

    private void setTextureNumber() {
        if (!TextUtils.isEmpty(textureInfo.getTextureCode())) {
            edtTextureCode.setText(textureInfo.getTextureCode());
        } else {
            edtTextureCode.setText("");
        }
    }

    private void setTextureCategory() {
        // The label text is built from the category looked up by id plus the record's two
        // free-text fill fields; an empty result clears the label.
        CategoryInfo textureCategory = CategoryUtils.get(textureInfo.getTextureId());
        String textureFill = textureInfo.getFillTexture();
        String technicsFill = textureInfo.getFillTechnics();
        String textureStr = CommonUtil.getCategoryName(textureCategory, "", textureFill, technicsFill);
        if (!TextUtils.isEmpty(textureStr)) {
            tvTextureCategory.setText(textureStr);
        } else {
            tvTextureCategory.setText("");
        }
    }

    private void setTextureCraft() {
        CategoryInfo categoryInfo = CategoryUtils.getTechnics(textureInfo.getTechnicsId());
        String technicsStr = categoryInfo.getCategoryName();
        // Text is shown only for an id above 0 whose name is non-empty and not "暂无". Only then is
        // the area row toggled: id 1 shows it and id 3 hides it. In the other cases the row keeps
        // its current visibility.
        if (textureInfo.getTechnicsId() > 0) {
            if (!TextUtils.isEmpty(technicsStr) && !technicsStr.equals("暂无")) {
                tvTextureTechnics.setText(technicsStr);
                if (textureInfo.getTechnicsId() == 1) {
                    mHandler.sendEmptyMessage(SHOW_RELEASE_PAPER);
                } else {
                    mHandler.sendEmptyMessage(HIDE_RELEASE_PAPER);
                }
            } else {
                tvTextureTechnics.setText("");
            }
        } else {
            tvTextureTechnics.setText("");
        }
    }

    private void setTextureArea() {
        // The area list is a shared static cache. When it is empty it is fetched first and the
        // label is set later, in onSuccess. On failure a toast shows and the label stays
        // unchanged.
        if (CommonUtil.isEmptyList(CategoryUtils.textureAreaCategory)) {
            CategoryUtils.getTextureAreaList(new CategoryUtils.ITextureArea() {
                @Override
                public void onSuccess() {
                    String areaStr = CategoryUtils.getTextureAreaCategory(textureInfo.getTextureCountryId()).getCategoryName();
                    tvTextureArea.setText(areaStr);
                }

                @Override
                public void onFailure() {
                    MsgUtil.toast("获取纹路产地失败，请稍后重试");
                }
            });
        } else {
            String areaStr = CategoryUtils.getTextureAreaCategory(textureInfo.getTextureCountryId()).getCategoryName();
            tvTextureArea.setText(areaStr);
        }
    }

    @OnClick({R.id.arrow_1, R.id.tv_texture_category, R.id.arrow_2, R.id.tv_texture_craft,
            R.id.arrow_3, R.id.tv_texture_area, R.id.img_texture})
    public void onClickEachView(View view) {

        // Each arrow and its label map to the same action, so tapping either works.
        switch (view.getId()) {
            case R.id.img_texture:
                // 上传图片
                uploadTexturePicture();
                break;
            case R.id.arrow_1:
            case R.id.tv_texture_category:
                // 选择纹路
                selectTexture();
                break;
            case R.id.arrow_2:
            case R.id.tv_texture_craft:
                // 选择纹路工艺
                selectCraft();
                break;
            case R.id.arrow_3:
            case R.id.tv_texture_area:
                // 选择纹路产地
                selectArea();
                break;
        }
    }

    private void uploadTexturePicture() {

        // Getting a picture starts with the camera and storage permission check through the
        // activity's proxy; addPicture opens the photo sheet.
        checkPermissions();

    }

    private void selectTexture() {

        // Dialog type 1 lists texture categories. The clicked position indexes
        // CategoryUtils.textureCategory, so the dialog rows must follow that list's order.
        CustomTextureDialog dialog = new CustomTextureDialog(activity, 1, true);
        dialog.setOnItemClickListener(new CustomTextureDialog.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, TextView tv, int position) {
                info = CategoryUtils.textureCategory.get(position);
                // Key 270 asks for custom text instead of setting the label; textureId takes the
                // key in both cases.
                if (info.getKeys() == 270) {
                    inputNewTexture(info);
                } else {
                    tvTextureCategory.setText(info.getCategoryName());
                }
                textureId = info.getKeys();
            }
        });
        dialog.show();
    }

    private void inputNewTexture(final CategoryInfo info) {
        final CustomTextureHintDialog dialog = new CustomTextureHintDialog(getActivity(), "请输入自定义纹路分类", "取消", "确定", true);

        dialog.setOnClickYesListener(new CustomTextureHintDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                // Empty input falls back to the category's own name. The same text goes to the
                // label and, right away, to the record's fill texture, outside getPubTextureInfo.
                if (TextUtils.isEmpty(dialog.edtContent)) {
                    tvTextureCategory.setText(info.getCategoryName());
                    textureInfo.setFillTexture(info.getCategoryName());
                } else {
                    tvTextureCategory.setText(dialog.edtContent);
                    textureInfo.setFillTexture(dialog.edtContent);
                }
            }
        });

        dialog.show();
    }

    private void selectCraft() {
        final CustomTextureDialog dialog = new CustomTextureDialog(activity, 2, true);
        dialog.setOnItemClickListener(new CustomTextureDialog.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, TextView tv, int position) {
                // Unlike selectTexture, the item is taken from the dialog's own list.
                CategoryInfo info = (CategoryInfo) dialog.getList().get(position);
                tvTextureTechnics.setText(info.getCategoryName());
                technicsId = info.getKeys();
                // Only technics key 1 keeps the area row. For example, picking key 2 after area 5
                // hides the row, sets countryId to 0 and blanks the label, so the submit sends
                // country id 0.
                if (technicsId == 1) {
                    mHandler.sendEmptyMessage(SHOW_RELEASE_PAPER);
                } else {
                    mHandler.sendEmptyMessage(HIDE_RELEASE_PAPER);
                    countryId = 0;
                    tvTextureArea.setText(null);
                }
            }
        });
        dialog.show();
    }

    private void selectArea() {

        final CustomTextureDialog dialog = new CustomTextureDialog(activity, 3, true);
        dialog.setOnItemClickListener(new CustomTextureDialog.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, TextView tv, int position) {
                // The position indexes the shared area cache, which is loaded before the dialog is
                // shown below.
                CategoryInfo info = CategoryUtils.textureAreaCategory.get(position);
                tvTextureArea.setText(info.getCategoryName());
                countryId = info.getKeys();
            }
        });
        // The dialog opens only once the area list is present; a failed fetch shows a toast and no
        // dialog.
        if (CommonUtil.isEmptyList(CategoryUtils.textureAreaCategory)) {
            CategoryUtils.getTextureAreaList(new CategoryUtils.ITextureArea() {
                @Override
                public void onSuccess() {
                    dialog.show();
                }

                @Override
                public void onFailure() {
                    MsgUtil.toast("获取纹路产地失败，请稍后重试");
                }
            });
        } else {
            dialog.show();
        }
    }

    public void checkPermissions() {
        CommonUtil.checkCamerAndStoragePermission(activity, activity.android6CheckProxy);
    }

    public void addPicture() {
        // A close button plus two options: index 0 takes a photo and index 1 picks from the album.
        // The flag lets onBackPressed dismiss the sheet first.
        pPActionSheet = PPActionSheet.createBuilder(acitivity(),
                activity.getSupportFragmentManager())
                .setCancelButtonTitle("关闭")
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

        // Every index other than 0 picks from the gallery.
        if (index == 0) {
            ImageUtils.takePhotoWithCoin(null, this);
        } else {
            ImageUtils.pickPhoto(null, this);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results that are not OK skip the handling but still reach super.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 200:
                    ImageUtils.onImageCompleted(requestCode, data, true, null, this);
                    break;
                case 201:
                    textureImagePath = data.getStringExtra("clippedPicPath");
                    VolleyHelper.setNetworkImage(imgTexture, "file://" + textureImagePath);
                    break;
                case 199:
                    ImageUtils.cropImage(requestCode, data.getStringExtra("clippedPicPath"), null, this);
                    break;
                default:
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public boolean checkedTextureInfoInput() {

        boolean pictureOK = imgTexture.getImageURL() != null;
        boolean textureNumberOK = !TextUtils.isEmpty(edtTextureCode.getText().toString());

        if (!pictureOK) {
            MsgUtil.toast("纹路图片不能为空");
            return false;
        } else if (!textureNumberOK) {
            MsgUtil.toast("纹路编号不能为空");
            edtTextureCode.requestFocus();
            return false;
        } else {
            // The merge runs only after both checks pass. The method returns true once the
            // controller call starts, and also for an actionType matching neither case.
            textureInfo = getPubTextureInfo();

            PPPubTextureController controller = new PPPubTextureController(activity);
            switch (actionType) {
                case 1:
                    // 新发布
                    uploadTextureInfo(controller);
                    break;
                case 2:
                    // 修改发布
                    updateTextureInfo(controller);
                    break;
            }
            return true;
        }
    }

    private PPTextureInfo getPubTextureInfo() {

        // For each field, a value chosen in this session overrides the record's value; a null path
        // or a zero id leaves the record's value in place.
        if (textureImagePath == null) {
            textureInfo.setShowImg(textureInfo.getShowImg());
        } else {
            textureInfo.setShowImg(textureImagePath);
        }

        if (textureId == 0) {
            textureInfo.setTextureId(textureInfo.getTextureId());
        } else {
            textureInfo.setTextureId(textureId);
        }

        if (technicsId == 0) {
            textureInfo.setTechnicsId(textureInfo.getTechnicsId());
        } else {
            textureInfo.setTechnicsId(technicsId);
        }

        // Three cases: -1 keeps the record's id, 0 clears it and any other value sets the chosen
        // key.
        if (countryId == -1) {
            textureInfo.setTextureCountryId(textureInfo.getTextureCountryId());
        } else if (countryId == 0) {
            textureInfo.setTextureCountryId(0);
        } else {
            textureInfo.setTextureCountryId(countryId);
        }

        // The code is always taken from the text box, even if it was not changed.
        textureInfo.setTextureCode(edtTextureCode.getText().toString());
        return textureInfo;
    }

    private void uploadTextureInfo(PPPubTextureController controller) {
        // A FileNotFoundException is only printed; checkedTextureInfoInput still returns true.
        try {
            controller.publishTextureInfo(textureInfo);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void updateTextureInfo(PPPubTextureController controller) {
        try {
            controller.updateTextureInfo(textureInfo);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The info text is only logged; isProcess decides whether the indicator is shown or hidden
     * through ViewUtil.
     */
    public void setProgressInfo(String info, boolean isProcess) {
        Log.d("setProgressInfo", info);
        if (isProcess) {
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        } else {
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
        }
    }

    @OnClick(R.id.ll_layout_upload_count_info)
    public void onClickWarnView() {
        // Needs publishCountInfo from the intent and passes its auth status and type on.
        CommonUtil.gotoIdentification(publishCountInfo.getAuthStatus(), publishCountInfo.getAuthType(), getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the bound view fields are null afterwards.
        unbinder.unbind();
    }

    public void onBackPressed() {
        // The order is: an open sheet is dismissed first; then an empty form finishes at once;
        // otherwise a confirmation chosen by actionType appears. Any other actionType does
        // nothing.
        if (null != pPActionSheet && isActionSheetVisible) {
            pPActionSheet.dismiss();
        } else {
            if (canFinishDirect()) {
                getActivity().finish();
            } else {
                switch (actionType) {
                    case 1:
                        // 新发布

                        final CustomAlertDialog dialog = new CustomAlertDialog(getContext(), "是否放弃发布?", "", true, false, "");
                        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                            @Override
                            public void doConfirm() {
                                getActivity().finish();
                            }
                        });
                        dialog.show();
                        break;
                    case 2:
                        // 修改发布

                        final CustomAlertDialog dialog1 = new CustomAlertDialog(getContext(), "是否放弃修改?", "", true, false, "");
                        dialog1.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                            @Override
                            public void doConfirm() {
                                getActivity().finish();
                            }
                        });
                        dialog1.show();
                        break;
                }
            }
        }
    }

    private boolean canFinishDirect() {
        // The form counts as empty only if all five are empty. An existing network image leaves
        // textureImagePath null, but the filled text views still make an edit ask before closing.
        return TextUtils.isEmpty(textureImagePath) &&
                TextUtils.isEmpty(edtTextureCode.getText().toString()) &&
                TextUtils.isEmpty(tvTextureCategory.getText().toString()) &&
                TextUtils.isEmpty(tvTextureTechnics.getText().toString()) &&
                TextUtils.isEmpty(tvTextureArea.getText().toString());
    }
}
