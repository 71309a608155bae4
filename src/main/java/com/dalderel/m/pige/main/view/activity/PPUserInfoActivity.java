/*
 * Shows the company-profile screen, which hosts a single PPUserInfoFrag. onCreate reads the User
 * from the launching intent, sets the title, commits the fragment, and sets the permission
 * callback. That callback forwards to the fragment's addPicture. The back button and system back
 * both go through onBackPressed. If the fragment reports incomplete fields, it asks before
 * closing; otherwise it finishes at once.
 */
package com.dalderel.m.pige.main.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.IF.OnActivityInteractionListener;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.main.view.Fragment.PPUserInfoFrag;

public class PPUserInfoActivity extends PPAndroid6BaseActivity implements OnActivityInteractionListener {
    public static String IS_FIRST_SHOWDINGZUO_FRAGMENT = "isFirstShowDingzuoFrament";
    public static final String USER_INFO = "userInfo";

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;

    /**
     * Read from the intent extra under USER_INFO. It is null when the extra is absent.
     */
    public User userInfo;

    /**
     * The view-binding fields are unbound in onDestroy.
     */
    public String personLogo, companyLogo;
    private PPUserInfoFrag ppUserInfoFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        unbinder = ButterKnife.bind(this);
        initialPara();
        initTitle("企业资料");
        manageFragment();
        // Runs after manageFragment, so ppUserInfoFrag is already assigned when the permission
        // callback is created.
        initAndroid6Check();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * android6权限检查
     */
    private void initAndroid6Check() {
        // Ignores requestCode, so every granted request ends in the fragment's addPicture.
        android6CheckProxy = requestCode -> ppUserInfoFrag.addPicture();

    }

    /**
     * initialized parameters for this activity
     */
    private void initialPara() {
        userInfo = getIntent().getParcelableExtra(USER_INFO);
    }

    private void initTitle(final String title) {
        tvTitle.setText(title);
    }

    /**
     * 管理界面中的fragment
     */
    public void manageFragment() {
        ppUserInfoFrag = new PPUserInfoFrag();
        // fm is a fragment manager inherited from the base activity.
        FragmentTransaction ft = fm.beginTransaction();
        // Uses the fragment's class name as its tag. addToBackStack records the transaction, but
        // onBackPressed below never pops it.
        ft.replace(R.id.container, ppUserInfoFrag, ppUserInfoFrag.getClass().getName());
        ft.addToBackStack(ppUserInfoFrag.getClass().getSimpleName());
        ft.commit();
    }

    @OnClick(R.id.pp_ab_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onActivityAction(Object... params) {
    }

    @Override
    public void onBackPressed() {
        // Asks the fragment whether some fields are still incomplete. If so, a dialog is shown
        // instead of leaving.
        if (ppUserInfoFrag.isHasfalidCulom()) {
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(this, "还有企业资料未完善，是否继续完善?", "以后再说", "继续完善", true, false, "");
            // The yes button ("继续完善") only dismisses the dialog and keeps the user here. The no
            // button ("以后再说") finishes the activity.
            customAlertDialog.setOnClickYesListener(() -> customAlertDialog.dismiss());
            customAlertDialog.setOnClickNoListener(() -> {
                finish();
            });
            customAlertDialog.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife bindings for tvTitle and the back button once the activity is
        // destroyed.
        unbinder.unbind();
    }
}
