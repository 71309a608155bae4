/*
 * Runs a multi-step form for publishing a new vendor listing or editing an existing one, showing
 * one step fragment at a time in a single container. The presence of an intent extra picks the
 * mode, and the shared PubVendorInfoMdl collects the input as the user moves through the steps.
 * The Next action calls managerFragment, which validates the current step before moving to its
 * linked successor. Back either asks before leaving from the first step, lets the step handle it,
 * or pops the back stack. currentFragment must always mirror the fragment on top of the back
 * stack.
 */
package com.dalderel.m.pige.publishVendor.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.userFillCategory.UserFillCategoryController;
import com.dalderel.m.pige.common.userFillCategory.UserFillCategoryInfo;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.publishVendor.controller.PPPubVendorController;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;
import com.dalderel.m.pige.publishVendor.model.PubVendorInfoMdl;
import com.dalderel.m.pige.publishVendor.view.fragment.PPBasePubVendorStep;
import com.dalderel.m.pige.publishVendor.view.fragment.PPPubVendorStep1;
import com.dalderel.m.pige.publishVendor.view.fragment.PPPubVendorStep2;
import com.dalderel.m.pige.publishVendor.view.fragment.PPPubVendorStep3;
import com.dalderel.m.pige.publishVendor.view.fragment.PPPubVendorStep4;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 发布产品信息的Activity
 * 根据用户的行为，用Fragment来显示表单的填写
 *
 */
public class PPPubVendorActivity extends PPAndroid6BaseActivity {
    @BindView(R.id.pp_ab_back)
    public ImageButton ppAbBack;
    @BindView(R.id.pp_ab_title)
    public TextView tvTitle;
    @BindView(R.id.pp_ab_action)
    public TextView tvAction;
    /**
     * Public so that step fragments holding this activity can read and write them; nothing in this
     * class reads them itself.
     */
    public Bitmap colorCardBmp = null;
    public Bitmap textureBmp = null;
    public String colorCardFile = null;
    public String textureFile = null;
    public List<ItemDataModel> productImageBitmaps = new ArrayList<>(); //商品图的bitmap list
    /**
     * Compared with 1 in managerFragment: when it is 1 and the chosen fragment is a Step1, the
     * model is published instead of the fragment being shown.
     */
    public int publishType = 0; //发布类型
    /**
     * The form model shared by all steps; it comes from the intent in update mode and is created
     * empty in managerFragment otherwise, so it is non-null once the first step is shown.
     */
    public PubVendorInfoMdl mdl;

    public static final int PUBLISH_VENDOR = 100;//发布
    public static final int UPDATE_VENDOR = 101;//修改

    public String toastSuccess;
    public String toastFailure;

    /**
     * Set once in initView and read by Step1 for its title and by the back dialog for its wording.
     */
    public int operateType;// 100:发布 101：修改
    public int uploadType;

    /**
     * The step now on screen; null only before the first managerFragment call, which builds the
     * step chain.
     */
    public PPBasePubVendorStep currentFragment = null;

    public List<CategoryInfo> filterHeadCategoryInfoList = new ArrayList<>();//商品分类
    public Map<Integer, List<CategoryInfo>> categoryInfoMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pppublish_vendor);
        // Views are bound before initView so the action bar fields exist before the first step
        // sets its title through setNextFragmentActionBar.
        unbinder = ButterKnife.bind(this);
        initView();
        initAndroid6Check();
    }

    private void initAndroid6Check() {
        // On any granted request, whatever reqCode, this goes to Step2's addPicture;
        // currentFragment must be a PPPubVendorStep2 at that point or the cast throws.
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int reqCode) {
                PPPubVendorStep2 step2Fragment = (PPPubVendorStep2) currentFragment;
                step2Fragment.addPicture();
            }
        };
    }

    private void initView() {
        // Only the presence of this extra chooses the mode: a parcel present means update (101),
        // absent means publish (100).
        mdl = getIntent().getParcelableExtra(PPVendorInfo.class.getName());
        if (mdl != null) {
            operateType = UPDATE_VENDOR;
        } else {
            operateType = PUBLISH_VENDOR;
        }
        managerFragment();
    }

    /**
     * Shows the first step on the first call; later calls, from the Next action, move forward one
     * step only if the current step has a successor and its validation passes.
     */
    protected void managerFragment() {
        if (mdl == null) {
            mdl = new PubVendorInfoMdl();
        }
        PPBasePubVendorStep fragment = null;
        if (currentFragment == null) {
            fragment = initFragments();
        }else {
            // Because getNextFragment is tested first, checkBeforeNext is never called on the last
            // step, which has no successor.
            if (currentFragment.getNextFragment() != null && currentFragment.checkBeforeNext()) {
                fragment = currentFragment.getNextFragment();
            }
        }

        // Nothing to show: either the last step was reached or validation failed and the step has
        // already shown its own message.
        if (fragment == null) {
            return;
        }
        // Publishes the model through the controller and then stores the user's free-text category
        // entries; no fragment is shown in this branch.
        if (fragment instanceof PPPubVendorStep1 && publishType == 1) {
            PPPubVendorController controller = new PPPubVendorController(this);
            try {
                controller.publishVendorInfo(mdl);
                UserFillCategoryController userFillCategoryController = new UserFillCategoryController(this);
                List<UserFillCategoryInfo> infoList = getUserFillCategoryInfo();
                // An empty list means the user filled none of the five custom fields, so no insert
                // is made.
                if (!infoList.isEmpty()) {
                    userFillCategoryController.insertUserFillCategory(infoList);
                }
            } catch (FileNotFoundException e) {
                // Only FileNotFoundException from publishing is caught, and toastFailure is shown;
                // in that case the category entries are not stored.
                MsgUtil.toast(toastFailure);
                e.printStackTrace();
            }
        } else {
            // Each forward step is added to the back stack, so go2PreFragment can pop exactly one
            // step and stay in step with currentFragment.
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            transaction.commit();
            currentFragment = fragment;
        }
    }

    /**
     * Builds one entry for each non-empty custom field, tagging it with a fixed category number:
     * material 0, use 1, texture 2, bottom 3, special 4. For example, if only texture and material
     * are filled, the list is [2, 0] in that order.
     */
    private List<UserFillCategoryInfo> getUserFillCategoryInfo() {
        List<UserFillCategoryInfo> infoList = new ArrayList<>();
        if (!TextUtils.isEmpty(mdl.getFillTexture())) {
            UserFillCategoryInfo textureInfo = new UserFillCategoryInfo();
            textureInfo.setCategory(2);
            textureInfo.setFillContent(mdl.getFillTexture());
            infoList.add(textureInfo);
        }
        if (!TextUtils.isEmpty(mdl.getFillUse())) {
            UserFillCategoryInfo useInfo = new UserFillCategoryInfo();
            useInfo.setCategory(1);
            useInfo.setFillContent(mdl.getFillUse());
            infoList.add(useInfo);
        }
        if (!TextUtils.isEmpty(mdl.getFillBottom())) {
            UserFillCategoryInfo bottomInfo = new UserFillCategoryInfo();
            bottomInfo.setCategory(3);
            bottomInfo.setFillContent(mdl.getFillBottom());
            infoList.add(bottomInfo);
        }
        if (!TextUtils.isEmpty(mdl.getFillMaterial())) {
            UserFillCategoryInfo materialinfo = new UserFillCategoryInfo();
            materialinfo.setCategory(0);
            materialinfo.setFillContent(mdl.getFillMaterial());
            infoList.add(materialinfo);
        }
        if (!TextUtils.isEmpty(mdl.getFillspecial())) {
            UserFillCategoryInfo specialinfo = new UserFillCategoryInfo();
            specialinfo.setCategory(4);
            specialinfo.setFillContent(mdl.getFillspecial());
            infoList.add(specialinfo);
        }
        return infoList;
    }

    /**
     * Creates all four steps at once and links them both ways; Step1 has no previous step and
     * Step4 has no next step, which is what ends forward movement.
     */
    private PPPubVendorStep1 initFragments() {
        PPPubVendorStep1 fragmentStep1 = new PPPubVendorStep1();
        PPPubVendorStep2 fragmentStep2 = new PPPubVendorStep2();
        PPPubVendorStep3 fragmentStep3 = new PPPubVendorStep3();
        PPPubVendorStep4 fragmentStep4 = new PPPubVendorStep4();
        fragmentStep1.setNextFragment(fragmentStep2);
        fragmentStep2.setNextFragment(fragmentStep3);
        fragmentStep3.setNextFragment(fragmentStep4);
        fragmentStep2.setPrevFragment(fragmentStep1);
        fragmentStep3.setPrevFragment(fragmentStep2);
        fragmentStep4.setPrevFragment(fragmentStep3);
        return fragmentStep1;
    }

    /**
     * Sets the title and action text, then makes the action visible in the theme colour; the
     * colour lookup uses this activity, not the activity argument.
     */
    public void setNextFragmentActionBar(PPPubVendorActivity activity, String title, String actionName) {
        activity.tvTitle.setText(title);
        activity.tvAction.setText(actionName);
        activity.tvAction.setVisibility(View.VISIBLE);
        activity.tvAction.setTextColor(CommonUtil.getColorByResId(this, R.color.theme_yellow));
    }

    /**
     * Progress updates are ignored unless Step4 is on screen.
     */
    public void setProgressInfo(String text, boolean isAll) {
        if (currentFragment instanceof PPPubVendorStep4) {
            PPPubVendorStep4 fragmentStep4 = (PPPubVendorStep4) currentFragment;
            fragmentStep4.setProgressInfo(text, isAll);
        }
    }

    @OnClick(R.id.pp_ab_action)
    public void onAbNextButtonClick(View view) {
        managerFragment();
    }

    /**
     * The system back key follows the same path as the action bar back button.
     */
    @Override
    public void onBackPressed() {
        onAbBackButtonClick(null);
    }

    /**
     * From Step1 this leaves the form, asking first if any text was entered. Step2 handles back
     * itself, Step4 saves its info before stepping back, and any other step just goes back one
     * step.
     */
    @OnClick(R.id.pp_ab_back)
    public void onAbBackButtonClick(View view) {
        if (currentFragment instanceof PPPubVendorStep1) {
            if (canFinishDirect()) {
                finish();
                return;
            }
            // The wording depends on the mode: it offers to abandon either the publish or the
            // edit.
            String title = operateType == PUBLISH_VENDOR ? "是否放弃发布?" : "是否放弃修改?";
            CustomAlertDialog dialog = new CustomAlertDialog(this, title, "", true, false, "");
            dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                @Override
                public void doConfirm() {
                    PPPubVendorActivity.this.finish();
                }
            });
            dialog.show();
        } else if (currentFragment instanceof PPPubVendorStep2) {
            PPPubVendorStep2 fragmentStep2 = (PPPubVendorStep2)currentFragment;
            fragmentStep2.onBackPressed();
        } else if (currentFragment instanceof PPPubVendorStep4) {
            PPPubVendorStep4 fragmentStep4 = (PPPubVendorStep4)currentFragment;
            fragmentStep4.setFlashLeatherInfo();
            go2PreFragment();
        } else {
            go2PreFragment();
        }

    }

    /**
     * True only when title, name, price and description are all empty; the radio buttons and
     * checkboxes are not considered. Must be called only while Step1 is current because of the
     * cast.
     */
    private boolean canFinishDirect() {
        PPPubVendorStep1 step1 = (PPPubVendorStep1)currentFragment;
        if (TextUtils.isEmpty(step1.edtTitle.getText().toString())
                && TextUtils.isEmpty(step1.edtProName.getText().toString())
                && TextUtils.isEmpty(step1.edtReferPrice.getText().toString())
                && TextUtils.isEmpty(step1.edtDescription.getText().toString())) {
            return true;
        }
        return false;
    }

    /**
     * Pops the back stack and moves currentFragment to the linked previous step, keeping both on
     * the same step.
     */
    private void go2PreFragment() {
        fm.popBackStack();
        currentFragment = currentFragment.getPrevFragment();
    }

    /**
     * Each lifecycle change is passed to UMEventUtils, paired with the onResume call below.
     */
    @Override
    protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
