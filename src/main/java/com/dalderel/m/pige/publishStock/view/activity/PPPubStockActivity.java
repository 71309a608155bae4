/*
 * Hosts the multi-step form for publishing a new stock listing or editing one passed in by Intent,
 * holding the PubStockInfoMdl in mdl that is built up and finally submitted. Steps are linked by
 * next and previous references. The action button advances through managerFragment, which moves on
 * only when the current step's checkBeforeNext passes, and back walks backward by popping the
 * fragment back stack. On step 2 with no color card entry, advancing first opens a color picker
 * whose result is appended to the model. When publishType is 1 and the step reached is a
 * PPPubStockStep1, the model is submitted instead of shown.
 */
package com.dalderel.m.pige.publishStock.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.dalderel.m.pige.common.model.LeatherColorCardInfo;
import com.dalderel.m.pige.common.userFillCategory.UserFillCategoryController;
import com.dalderel.m.pige.common.userFillCategory.UserFillCategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.publishStock.controller.PPPubStockController;
import com.dalderel.m.pige.publishStock.model.PubStockInfoMdl;
import com.dalderel.m.pige.publishStock.view.fragment.PPBasePubStockStep;
import com.dalderel.m.pige.publishStock.view.fragment.PPPubStockStep1;
import com.dalderel.m.pige.publishStock.view.fragment.PPPubStockStep2;
import com.dalderel.m.pige.publishStock.view.fragment.PPPubStockStep3;
import com.dalderel.m.pige.publishStock.view.fragment.PPPubStockStep4;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PPPubStockActivity extends PPAndroid6BaseActivity {

    @BindView(R.id.pp_ab_back)
    public ImageButton ppAbBack;
    @BindView(R.id.pp_ab_title)
    public TextView tvTitle;
    @BindView(R.id.pp_ab_action)
    public TextView tvAction;

    public Bitmap colorCardBmp = null;
    public Bitmap textureBmp = null;
    public String colorCardFile = null;
    public String textureFile = null;
    public List<ItemDataModel> productImageBitmaps = new ArrayList<ItemDataModel>();
    public static final int PUBLISH_STOCK = 100;
    public static final int UPDATE_STOCK = 101;
    //是当前修改还是新建，PUBLISH_STOCK=新建，UPDATE_STOCK=修改
    public int operateType;

    /**
     * Sent with the publish request as its uploadType parameter.
     */
    public int uploadType;

    /**
     * Compared with 1 in managerFragment: at 1, reaching a PPPubStockStep1 submits the model
     * instead of showing that step.
     */
    public int publishType = 0;

    public PubStockInfoMdl mdl;
    /**
     * The step on screen, or null before the first is shown; the back and next buttons,
     * setProgressInfo and the permission callback all act on its type.
     */
    public PPBasePubStockStep currentFragment = null;
    /**
     * Shown by PPPubStockController after a successful or failed publish.
     */
    public String toastSuccess, toastFailure;

    public List<CategoryInfo> filterHeadCategoryInfoList = new ArrayList<>();

    public Map<Integer, List<CategoryInfo>> categoryInfoMap = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pppublish_stock);
        unbinder = ButterKnife.bind(this);
        initView();
        initAndroid6Check();
    }

    private void initAndroid6Check() {
        // Assumes a PPPubStockStep2 is on screen when the permission check succeeds, since the
        // cast throws for any other step.
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int position) {
                ((PPPubStockStep2)currentFragment).addPicture();
            }
        };
    }

    private void initView() {
        // An extra under PPStockInfo's class name means an existing listing is being edited;
        // without it managerFragment creates an empty model for a new one.
        mdl = getIntent().getParcelableExtra(PPStockInfo.class.getName());

        if (mdl != null) {
            operateType = UPDATE_STOCK;
        } else {
            operateType = PUBLISH_STOCK;
        }

        managerFragment();
    }
    protected void managerFragment() {
        if (mdl == null) {
            mdl = new PubStockInfoMdl();
        }

        PPBasePubStockStep fragment = null;

        // The first call builds the step chain and shows step 1. Later calls advance only if a
        // next step exists and checkBeforeNext passes; otherwise nothing changes.
        if (currentFragment == null) {
            fragment = initFragments();
        } else {
            if (currentFragment.getNextFragment() != null && currentFragment.checkBeforeNext()) {
                fragment = currentFragment.getNextFragment();
            }
        }

        if (fragment != null) {
            // Here currentFragment is left on the step that triggered the submit, so the
            // controller's progress updates reach it through setProgressInfo if it is a
            // PPPubStockStep4.
            if(fragment instanceof PPPubStockStep1 && publishType ==1) {
                PPPubStockController controller = new PPPubStockController(this);
                try {
                    controller.publishStockInfo(mdl);
                    UserFillCategoryController userFillCategoryController = new UserFillCategoryController
                            (this);
                    List<UserFillCategoryInfo> userFillCategoryInfos = getUserFillCategoryInfo();
                    // User-typed category entries are saved only when at least one exists.
                    if(!userFillCategoryInfos.isEmpty()){
                        userFillCategoryController.insertUserFillCategory(userFillCategoryInfos);
                    }
                } catch (FileNotFoundException e) {
                    MsgUtil.toast(toastFailure);
                    e.printStackTrace();
                }
            }else {
                // Each shown step is pushed on the back stack, which go2PreFragment later pops one
                // entry at a time.
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
                ft.addToBackStack(fragment.getClass().getSimpleName());
                ft.commit();

                currentFragment = fragment;
            }
        }
    }

    private List<UserFillCategoryInfo> getUserFillCategoryInfo() {
        List<UserFillCategoryInfo> userFillCategoryInfos = new ArrayList<>();
        // Each filled field becomes one entry with a fixed category code: material 0, use 1,
        // texture 2, bottom 3, special 4. For example, only fillUse set gives one entry with
        // category 1.
        if(!TextUtils.isEmpty(mdl.getFillTexture())){
            UserFillCategoryInfo userFillCategoryInfo = new UserFillCategoryInfo();
            userFillCategoryInfo.setCategory(2);
            userFillCategoryInfo.setFillContent(mdl.getFillTexture());
            userFillCategoryInfos.add(userFillCategoryInfo);
        }
        if(!TextUtils.isEmpty(mdl.getFillUse())){
            UserFillCategoryInfo userFillCategoryInfo = new UserFillCategoryInfo();
            userFillCategoryInfo.setCategory(1);
            userFillCategoryInfo.setFillContent(mdl.getFillUse());
            userFillCategoryInfos.add(userFillCategoryInfo);
        }
        if(!TextUtils.isEmpty(mdl.getFillBottom())){
            UserFillCategoryInfo userFillCategoryInfo = new UserFillCategoryInfo();
            userFillCategoryInfo.setCategory(3);
            userFillCategoryInfo.setFillContent(mdl.getFillBottom());
            userFillCategoryInfos.add(userFillCategoryInfo);
        }
        if(!TextUtils.isEmpty(mdl.getFillMaterial())){
            UserFillCategoryInfo userFillCategoryInfo = new UserFillCategoryInfo();
            userFillCategoryInfo.setCategory(0);
            userFillCategoryInfo.setFillContent(mdl.getFillMaterial());
            userFillCategoryInfos.add(userFillCategoryInfo);
        }
        if(!TextUtils.isEmpty(mdl.getFillspecial())){
            UserFillCategoryInfo userFillCategoryInfo = new UserFillCategoryInfo();
            userFillCategoryInfo.setCategory(4);
            userFillCategoryInfo.setFillContent(mdl.getFillspecial());
            userFillCategoryInfos.add(userFillCategoryInfo);
        }
        return userFillCategoryInfos;
    }

    private PPPubStockStep1 initFragments() {
        PPPubStockStep1 fragment1 = new PPPubStockStep1();
        PPPubStockStep2 fragment2 = new PPPubStockStep2();
        PPPubStockStep3 fragment3 = new PPPubStockStep3();
        PPPubStockStep4 fragment4 = new PPPubStockStep4();

        // Step 4 gets no next step and step 1 no previous step here.
        fragment1.setNextFragment(fragment2);
        fragment2.setNextFragment(fragment3);
        fragment3.setNextFragment(fragment4);

        fragment2.setPrevFragment(fragment1);
        fragment3.setPrevFragment(fragment2);
        fragment4.setPrevFragment(fragment3);

        return fragment1;
    }


    public void setNextFragmentActionBar(PPPubStockActivity activity, String title, String actionString) {
        activity.tvTitle.setText(title);
        activity.tvAction.setText(actionString);
        activity.tvAction.setVisibility(View.VISIBLE);
        activity.tvAction.setTextColor(CommonUtil.getColorByResId(this, R.color.theme_yellow));
    }

    public void setProgressInfo(String progressInfo, boolean isShow) {
        System.out.println("[progress] =  " + isShow);
        // Progress is shown only on a PPPubStockStep4; on any other step only the console line is
        // printed.
        if(currentFragment instanceof  PPPubStockStep4){
            ((PPPubStockStep4)currentFragment).setProgressInfo(progressInfo,isShow);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down the soft keyboard is hidden when ViewUtil judges the touch to be away from
        // the focused view. Other events take the window-then-onTouchEvent path that Activity's
        // own dispatch also uses.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ViewUtil.isShowldHideInput(v, ev)) {
                ViewUtil.hiddenSoftKeyboard(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)){
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same step-aware handler instead of the default finish.
        onAbBackButtonClick(null);
    }

    @OnClick(R.id.pp_ab_back)
    public void onAbBackButtonClick(View view) {
        // On step 1 the activity finishes at once when the form is blank, otherwise only after
        // confirmation; the prompt asks about abandoning a publish or an edit according to
        // operateType.
        if (currentFragment instanceof PPPubStockStep1) {
            if(canFinishDirect()){
                finish();
            }else {
                String actionName;
                if(operateType == PUBLISH_STOCK){
                    actionName = "是否放弃发布?";
                }else {
                    actionName = "是否放弃修改?";
                }
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(this,actionName,"",true,false,"");
                customAlertDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                    @Override
                    public void doConfirm() {
                        finish();
                        return;
                    }
                });
                customAlertDialog.show();
            }

        } else if( currentFragment instanceof PPPubStockStep2){
            ((PPPubStockStep2)currentFragment).onBackPressed();
        } else if( currentFragment instanceof PPPubStockStep4){
            ((PPPubStockStep4)currentFragment).setFlashLeatherInfo();
            // PPPubStockStep4.setFlashLeatherInfo runs before stepping back to the previous step.
            go2PreFragment();
        }else {
            go2PreFragment();
        }
    }

    private boolean canFinishDirect() {
        // Only called while currentFragment is a PPPubStockStep1; returns true only when all five
        // text fields are empty.
        PPPubStockStep1 tempFragment1 = (PPPubStockStep1)currentFragment;
        if(TextUtils.isEmpty(tempFragment1.edtTitle.getText().toString()) && TextUtils.isEmpty(tempFragment1.edtProName.getText().toString())
                && TextUtils.isEmpty(tempFragment1.edtDealPrice.getText().toString()) && TextUtils.isEmpty(tempFragment1.edtOriginalPrice.getText().toString())
                && TextUtils.isEmpty(tempFragment1.edtDescription.getText().toString())){
            return true;
        }
        return false;
    }

    private void go2PreFragment() {
        // currentFragment must move in step with the back stack pop, because the next and back
        // buttons dispatch on it.
        currentFragment = currentFragment.getPrevFragment();
        fm.popBackStack();
    }

    @OnClick(R.id.pp_ab_action)
    public void onAbNextButtonClick(View view) {
        // Step 2 with no color card entries that passes its checks opens the color picker first;
        // its result later calls managerFragment, which checks again and advances.
        if ((currentFragment instanceof PPPubStockStep2)
                && CommonUtil.isEmptyList(mdl.getColorCardDetailInfo())
                && currentFragment.checkBeforeNext()) {
            Intent intent = new Intent(PPPubStockActivity.this, PPSelectStockColorActivity.class);
            intent.putExtra("proUnit",mdl.getProductLengthUnit());
            startActivityForResult(intent, 1);
        } else {
            managerFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Each of the three selections defaults to 0 when missing and is turned into a
            // category through CategoryUtils.get.
            int selectColorProperty = data.getIntExtra("selectColorProperty", 0);
            int selectColor = data.getIntExtra("selectColor", 0);
            int selectBottomColor = data.getIntExtra("selectBottomColor", 0);
            String edtAmountCount = data.getStringExtra("edtAmountCount");
            String edtColorNo = data.getStringExtra("edtColorNo");

            LeatherColorCardInfo info = new LeatherColorCardInfo();
            // The picker must return edtAmountCount as numeric text, since Float.parseFloat throws
            // on null or malformed input.
            info.setAmount(Float.parseFloat(edtAmountCount));
            info.setColorCardNo(edtColorNo);
            info.setColor(CategoryUtils.get(selectColor));;
            info.setBottomColor(CategoryUtils.get(selectBottomColor));
            info.setColorProperty(CategoryUtils.get(selectColorProperty));

            // The list is created on first use so each returned color is appended to the earlier
            // ones.
            if (CommonUtil.isEmptyList(mdl.getColorCardDetailInfo())) {
                mdl.setColorCardDetailInfo(new ArrayList<LeatherColorCardInfo>());
            }

            mdl.getColorCardDetailInfo().add(info);
            PrefUtil.write("pubStockOpenDialog", true);
            // Re-runs the step 2 check and advances now that a color card entry exists.
            managerFragment();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // UMEventUtils is told of each pause and resume of this screen.
        UMEventUtils.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
