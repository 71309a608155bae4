/*
 * Hosts the texture add and edit screen. It reads an optional texture model from the intent,
 * labels the toolbar for adding or editing, and places PPPubTextureFragment in the container. The
 * toolbar action and back buttons, system back, the progress display and the inherited permission
 * callback are all forwarded to that fragment, which holds the form. The controller reaches the
 * fragment's progress view through setProgressInfo.
 */
package com.dalderel.m.pige.publishTexture.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.publishTexture.view.fragment.PPPubTextureFragment;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;

public class PPPubTextureActivity extends PPAndroid6BaseActivity {

    private PPPubTextureFragment fragment;

    /**
     * Intent extra keys: a parcelable PPTextureInfo to edit, and a boolean that is passed on in
     * the fragment's arguments.
     */
    public static final String PUB_TEXTURE_INFO_MDL = "PubTextureInfoMdl";
    public static final String IS_ZHANTING = "isZhanTing";

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.pp_ab_action)
    TextView tvAction;

    private boolean isZhanTing = false;

    /**
     * Set to 1 when no model was passed (a new texture) and 2 when one was (an edit); initTitle
     * chooses the labels from it.
     */
    public int actionType;

    public PPTextureInfo textureInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pppublish_texture);
        // Binding must come before initTitle, which writes to tvTitle and tvAction, and initModel
        // must run before initTitle so that actionType is set. The fragment is only created in
        // initViews.
        unbinder = ButterKnife.bind(this);
        initModel();
        initTitle();
        initViews();
        initAndroid6Check();
    }

    private void initAndroid6Check() {
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int actionMark) {
                // Runs once the inherited check reports success; the actionMark argument is
                // ignored.
                fragment.addPicture();
            }
        };
    }

    private void initModel() {
        // A missing extra yields null, which selects add mode with an empty model.
        PPTextureInfo srcInfo = getIntent().getParcelableExtra(PUB_TEXTURE_INFO_MDL);
        isZhanTing = getIntent().getBooleanExtra(IS_ZHANTING, false);
        if (srcInfo != null) {
            textureInfo = srcInfo;
            actionType = 2;
            return;
        } else {
            textureInfo = new PPTextureInfo();
            actionType = 1;
        }
    }

    private void initTitle() {
        switch (actionType) {
            case 1:
                tvTitle.setText("添加纹路");
                tvAction.setText("完成");
                break;
            case 2:
                tvTitle.setText("修改纹路");
                tvAction.setText("提交审核");
                break;
            default:
                break;
        }
        tvAction.setEnabled(true);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setTextColor(getResources().getColor(R.color.theme_yellow));
    }

    private void initViews() {
        fragment = new PPPubTextureFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(PPPubTextureActivity.IS_ZHANTING, isZhanTing);
        fragment.setArguments(arguments);
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is tagged and put on the back stack under its class name.
        ft.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    @OnClick({R.id.pp_ab_action, R.id.pp_ab_back})
    public void onClickEachView(View v) {
        switch (v.getId()) {
            case R.id.pp_ab_action:
                gotoMyTextureStock();
                break;
            case R.id.pp_ab_back:
                gotoBack();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back skips the default behaviour and, like the toolbar back button, leaves the
        // decision to the fragment.
        gotoBack();
    }

    private void gotoBack() {
        fragment.onBackPressed();
    }

    private void gotoMyTextureStock() {
        // The action button only runs the fragment's input check. The button is greyed out and
        // disabled when the check returns true, and re-enabled in yellow when it returns false.
        if (fragment.checkedTextureInfoInput()) {
            tvAction.setEnabled(false);
            tvAction.setTextColor(getResources().getColor(R.color.theme_light_gray));
        } else {
            tvAction.setEnabled(true);
            tvAction.setTextColor(getResources().getColor(R.color.theme_yellow));
        }
    }

    public void setProgressInfo(String text, boolean isShow) {
        fragment.setProgressInfo(text, isShow);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }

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
