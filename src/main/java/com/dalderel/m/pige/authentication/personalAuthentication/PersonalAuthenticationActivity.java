/*
 * Runs a three-step personal authentication flow and submits it. On create it either starts with
 * no record, when the login user's auth status is AUTHSTATUS_NOT, or first fetches the stored
 * record from selectUserAuth. It then shows step 1, with steps 2 and 3 chained as next and
 * previous fragments. The action-bar button calls managerFragment, which moves to the current
 * step's next fragment once checkBeforeNext passes, and on step 3 calls uploadToNet instead.
 * uploadToNet uploads local image paths through NetUtil.uploadQNFile, puts the returned values
 * into personalAuthenticationDataBean, and posts it as JSON to the create or the update endpoint,
 * chosen by isStatus.
 */
package com.dalderel.m.pige.authentication.personalAuthentication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.personalAuthentication.data.PersonalAuthenticationDataBean;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.http.JsonSerializer;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Assigns the inherited unbinder and android6CheckProxy fields and uses the inherited fragment
 * manager fm.
 */
public class PersonalAuthenticationActivity extends PPAndroid6BaseActivity {


    @BindView(R.id.pp_ab_title)
    public TextView tvTitle;
    @BindView(R.id.pp_ab_action)
    public TextView tvAction;
    /**
     * The step on screen. It is null until managerFragment first runs, and managerFragment, the
     * back handler and the permission callback all branch on its type.
     */
    public BasePersonalAuthenticationStep currentFragment = null;
    @BindView(R.id.rl_warning_hint)
    View rlWarningHint;
    @BindView(R.id.tv_warning_hint)
    TextView tvWarningHint;
    @BindView(R.id.icon_close_warning_hint)
    View iconCloseWarningHint;
    /**
     * Made visible before the load and before the submission, and hidden by
     * ViewUtil.hideProgressBar when either ends.
     */
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * 接口返回 个人认证资料
     */
    public PersonalAuthenticationDataBean personalAuthenticationDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_infomanege);
        // Binding must happen before initData, which sets the visibility of aVLoadingIndicatorView
        // and, through initView, of the warning views.
        unbinder = ButterKnife.bind(this);
        initData();
        initAndroid6Check();
    }

    /**
     * The proxy ignores requestCode and calls addPicture on the current step: Step2 if that is
     * what is shown, else it casts to Step3.
     */
    private void initAndroid6Check(){
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int requestCode) {
                if (currentFragment instanceof PersonalAuthenticationFragmentStep2){
                    ((PersonalAuthenticationFragmentStep2)currentFragment).addPicture();
                }else {
                    ((PersonalAuthenticationFragmentStep3)currentFragment).addPicture();
                }
            }
        };
    }

    /**
     * When the user has never applied, nothing is fetched and initView runs with a null bean.
     * Otherwise the spinner is shown and the user's key is posted as userKey.
     */
    private void initData() {
        if (PPApplication.app().getLoginUser().getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_NOT) {
            initView();
        }else {
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            RequestParams requestParams = new RequestParams();
            requestParams.put("userKey", PPApplication.app().getLoginUser().getKeys());
            NetUtil.post("/user/auth/user/selectUserAuth", requestParams, PersonalAuthenticationDataBean.class,
                    new JsonSerializerProxy<PersonalAuthenticationDataBean>() {
                        @Override
                        public void success(PersonalAuthenticationDataBean returnObj
                                , Header[] headers, String response) {
                            // Only a response that NetUtil.requestSuccess accepts is kept as the
                            // bean and leads to initView.
                            if (NetUtil.requestSuccess(response, "加载个人认证资料失败，请稍候重试")) {
                                personalAuthenticationDataBean = returnObj;
                                initView();
                            }
                        }

                        @Override
                        public void failure(int statusCode, Header[] headers
                                , String responseString, Throwable throwable) {
                            // On a transport failure the steps are still shown, and initView
                            // supplies an empty bean, so the flow starts from a blank record.
                            NetUtil.requestSuccess(responseString, "加载个人认证资料失败，请稍候重试");
                            initView();
                            super.failure(statusCode, headers, responseString, throwable);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // Runs after the request ends, so the spinner is hidden on both the
                            // success path and the failure path.
                            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                        }
                    });
        }
    }

    /**
     * Sets the title and the text of the action view, then makes it visible in theme_yellow. The
     * action view is the button that calls managerFragment.
     */
    public void setNextFragmentActionBar(String title, String btnText) {
        tvTitle.setText(title);
        tvAction.setText(btnText);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setTextColor(CommonUtil.getColorByResId(this, R.color.theme_yellow));
    }

    private void initView() {
        if (personalAuthenticationDataBean == null) {
            personalAuthenticationDataBean = new PersonalAuthenticationDataBean();
        }
        // When isStatus is 3, the warning bar shows returnReason with a leading space and the
        // close icon is hidden, so the hint stays on screen.
        if (personalAuthenticationDataBean.getIsStatus() == 3){//返回原因
            rlWarningHint.setVisibility(View.VISIBLE);
            tvWarningHint.setText(" " + personalAuthenticationDataBean.getReturnReason());
            iconCloseWarningHint.setVisibility(View.GONE);
        }
        managerFragment();
    }

    /**
     * Either opens the first step, advances one step, or submits, depending on currentFragment.
     */
    protected void managerFragment() {
        if (personalAuthenticationDataBean == null) {
            personalAuthenticationDataBean = new PersonalAuthenticationDataBean();
        }
        BasePersonalAuthenticationStep nextFragment = null;
        // The first call builds the chain and shows step 1 without any check.
        if (currentFragment == null) {
            nextFragment = initFragments();
        } else if (currentFragment.getNextFragment() != null && currentFragment.checkBeforeNext()) {
            nextFragment = currentFragment.getNextFragment();
        }

        if (nextFragment != null) {
            // The class name is used as the fragment tag and the simple name as the back-stack
            // entry name. currentFragment is updated only after the commit, so it tracks the
            // fragment just shown.
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_container, nextFragment,
                    nextFragment.getClass().getName());
            //Fragment加入栈 - 唯一Tag
            ft.addToBackStack(nextFragment.getClass().getSimpleName());
            ft.commit();
            currentFragment = nextFragment;
        } else {
            //提交服务器
            if (currentFragment instanceof PersonalAuthenticationFragmentStep3 && currentFragment.checkBeforeNext()) {
                    try {
                        uploadToNet();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        MsgUtil.toast("图片文件不存在，请重新选择");
                        // uploadToNet shows the spinner before it calls uploadQNFile, so the
                        // spinner must be hidden here when the file is missing.
                        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                    }

            }
        }
    }

    /**
     * Step 3 gets no next fragment, which makes it the last step. Step 1 gets no previous
     * fragment. Only step 1 is returned, and it becomes the first fragment shown.
     */
    private PersonalAuthenticationFragmentStep1 initFragments() {
        PersonalAuthenticationFragmentStep1 fragmentStep1 = new PersonalAuthenticationFragmentStep1();
        PersonalAuthenticationFragmentStep2 fragmentStep2 = new PersonalAuthenticationFragmentStep2();
        PersonalAuthenticationFragmentStep3 fragmentStep3 = new PersonalAuthenticationFragmentStep3();
        fragmentStep1.setNextFragment(fragmentStep2);
        fragmentStep2.setNextFragment(fragmentStep3);
        //前一个fragment
        fragmentStep2.setPrevFragment(fragmentStep1);
        fragmentStep3.setPrevFragment(fragmentStep2);
        return fragmentStep1;
    }

    @OnClick(R.id.pp_ab_action)
    public void onAbNextButtonClick(View view) {
        // The action button both advances and, on step 3, submits.
        managerFragment();
    }

    @Override
    public void onBackPressed() {
        // The system back press goes through the same routing as the toolbar back, so the default
        // back-stack pop never runs.
        onAbBackButtonClick(null);
    }

    @OnClick(R.id.pp_ab_back)
    public void onAbBackButtonClick(View view) {
        // Step 1, or no step shown yet, closes the activity. Steps 2 and 3 handle back themselves,
        // and only any other fragment is popped here.
        if (currentFragment == null || currentFragment instanceof PersonalAuthenticationFragmentStep1) {
            finish();
        } else {
            if (currentFragment instanceof PersonalAuthenticationFragmentStep2) {
                ((PersonalAuthenticationFragmentStep2) currentFragment).onBackPressed();
            } else if (currentFragment instanceof PersonalAuthenticationFragmentStep3) {
                ((PersonalAuthenticationFragmentStep3) currentFragment).onBackPressed();
            } else {
                go2PreFragment();
            }
        }
    }

    /**
     * The pop and the change to currentFragment must happen together, or currentFragment stops
     * matching the fragment that is shown.
     */
    private void go2PreFragment() {
        fm.popBackStack();
        currentFragment = currentFragment.getPrevFragment();
    }

    /**
     * 上传信息到服务器
     */
    private void uploadToNet() throws FileNotFoundException {
        final List<String> qnFileList = new ArrayList<>();

        //手持照片，证件正面，证件反面-仅上传qn，本地文件路径
        if (!TextUtils.isEmpty(personalAuthenticationDataBean.getInHandImgUrl())
                && !personalAuthenticationDataBean.getInHandImgUrl().startsWith("http")) {
            qnFileList.add(personalAuthenticationDataBean.getInHandImgUrl());
        }

        if (!TextUtils.isEmpty(personalAuthenticationDataBean.getImgUrl())
                && !personalAuthenticationDataBean.getImgUrl().startsWith("http")) {
            qnFileList.add(personalAuthenticationDataBean.getImgUrl());
        }

        if (!TextUtils.isEmpty(personalAuthenticationDataBean.getImgBackUrl())
                && !personalAuthenticationDataBean.getImgBackUrl().startsWith("http")) {
            qnFileList.add(personalAuthenticationDataBean.getImgBackUrl());
        }
        final List<String> noNeedQnFileList = new ArrayList<>();
        if (!CommonUtil.isEmptyList(personalAuthenticationDataBean.getEnvironmentImgUrlList())) {
            //环境照片
            for (String s : personalAuthenticationDataBean.getEnvironmentImgUrlList()) {
                if (!s.startsWith("http")) {
                    qnFileList.add(s);
                }else {
                    noNeedQnFileList.add(s);
                }
            }
        }
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // isStatus 0 goes to the create endpoint, with userId set to the user's key. Any other
        // value goes to updateUserAuth with the bean as it is.
        if (personalAuthenticationDataBean.getIsStatus() == 0){
            personalAuthenticationDataBean.setUserId(PPApplication.app().getLoginUser().getKeys());
            NetUtil.uploadQNFile("/user/auth/user/authentication",
                    qnFileList, new TextHttpResponseHandler() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              String responseString, Throwable throwable) {
                            NetUtil.requestSuccess(responseString,"申请认证失败，请稍后再试");
                            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            // The reply body is not inspected here. The stored flag is set, and
                            // the login user is marked PERSONAL and AUTHSTATUS_ING before the
                            // activity closes.
                            MsgUtil.toast("申请认证成功");
                            PrefUtil.write("updateUserInfoSuccessStatus", true);
                            PPApplication.app().getLoginUser().setAuthType(CodeBook.AuthType.PERSONAL);
                            PPApplication.app().getLoginUser().setAuthStatus(CodeBook.AuthStatus.AUTHSTATUS_ING);
                            finish();
                        }
                    }, new NetUtil.ConstructParamsCallBack() {
                        @Override
                        public RequestParams constructParams(Map<String, String> s) {
                            RequestParams requestParams = new RequestParams();
                            if (!s.isEmpty()) {
                                for (Object i : s.keySet()) {
                                    if (i.equals(personalAuthenticationDataBean.getImgUrl())) {
                                        personalAuthenticationDataBean.setImgUrl(s.get(i));
                                    } else if (i.equals(personalAuthenticationDataBean.getImgBackUrl())) {
                                        personalAuthenticationDataBean.setImgBackUrl(s.get(i));
                                    } else if (i.equals(personalAuthenticationDataBean.getInHandImgUrl())) {
                                        personalAuthenticationDataBean.setInHandImgUrl(s.get(i));
                                    } else if (!CommonUtil.isEmptyList(personalAuthenticationDataBean.getEnvironmentImgUrlList())) {
                                        //环境照片
                                        for (String j : personalAuthenticationDataBean.getEnvironmentImgUrlList()) {
                                            // Environment matches are appended after the http URLs
                                            // already in noNeedQnFileList. A local environment
                                            // path missing from the map is left out of the
                                            // submitted list.
                                            if (i.equals(j)) {
                                                //qn生成的文件路径列表
                                                noNeedQnFileList.add(s.get(i));
                                            }
                                        }
                                    }
                                }
                            }
                            // noNeedQnFileList is the outer method's list, so each call of this
                            // callback appends to the same list before it replaces the environment
                            // list.
                            personalAuthenticationDataBean.setEnvironmentImgUrlList(noNeedQnFileList);
                            // The whole bean, now holding uploaded values, is sent as JSON under
                            // signalInfoAuthentication using the shared JsonSerializer.gson.
                            requestParams.put("signalInfoAuthentication", JsonSerializer.gson.toJson(personalAuthenticationDataBean));
                            return requestParams;
                        }
                    });
        }else {
            // Same upload, handlers and mapping as the create branch, but sent to the update
            // endpoint.
            NetUtil.uploadQNFile("/user/auth/user/updateUserAuth"
                    , qnFileList, new TextHttpResponseHandler() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers
                                , String responseString, Throwable throwable) {
                            NetUtil.requestSuccess(responseString, "申请认证失败，请稍后再试");
                            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            MsgUtil.toast("申请认证成功");
                            PPApplication.app().getLoginUser().setAuthType(CodeBook.AuthType.PERSONAL);
                            PPApplication.app().getLoginUser().setAuthStatus(CodeBook.AuthStatus.AUTHSTATUS_ING);
                            PrefUtil.write("updateUserInfoSuccessStatus", true);
                            finish();
                        }
                    }, new NetUtil.ConstructParamsCallBack() {
                        @Override
                        public RequestParams constructParams(Map<String, String> s) {
                            RequestParams requestParams = new RequestParams();
                            if (!s.isEmpty()) {
                                for (Object i : s.keySet()) {
                                    if (i.equals(personalAuthenticationDataBean.getImgUrl())) {
                                        personalAuthenticationDataBean.setImgUrl(s.get(i));
                                    } else if (i.equals(personalAuthenticationDataBean.getImgBackUrl())) {
                                        personalAuthenticationDataBean.setImgBackUrl(s.get(i));
                                    } else if (i.equals(personalAuthenticationDataBean.getInHandImgUrl())) {
                                        personalAuthenticationDataBean.setInHandImgUrl(s.get(i));
                                    } else if (!CommonUtil.isEmptyList(personalAuthenticationDataBean.getEnvironmentImgUrlList())) {
                                        //环境照片
                                        for (String j : personalAuthenticationDataBean.getEnvironmentImgUrlList()) {
                                            if (i.equals(j)) {
                                                //qn生成的文件路径列表
                                                noNeedQnFileList.add(s.get(i));
                                            }
                                        }
                                    }
                                }
                            }
                            personalAuthenticationDataBean.setEnvironmentImgUrlList(noNeedQnFileList);
                            // Here a separate Gson with the pattern "yyyy/MM/dd HH:mm:SS" is used
                            // in place of JsonSerializer.gson. It only changes how Date fields of
                            // the bean are written.
                            Gson myGson = new GsonBuilder().setDateFormat("yyyy/MM/dd HH:mm:SS").create();
                            requestParams.put("signalInfoAuthentication", myGson.toJson(personalAuthenticationDataBean));
                            return requestParams;
                        }
                    });
        }
    }

}
