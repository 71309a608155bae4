/*
 * A settings screen whose buttons open other screens or web pages, several of them only after the
 * tourist-login check passes. The cache figure is the recursive byte total of the external cache
 * folder plus a pipge folder on external storage, formatted by getFormatSize, and it is recomputed
 * after clearing. An update check compares the server's versionCode with a fixed code and asks for
 * confirmation. It then downloads a package and hands it to the installer through a FileProvider
 * URI. The share panel is a fragment on the back stack, which onBackPressed pops before leaving
 * the screen.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.customView.ProgressView;
import com.dalderel.m.pige.common.customView.ShareAlphaFragment;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.UpdateSettingInfo;
import com.dalderel.m.pige.common.model.Version;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DataCleanManager;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.userManage.view.activity.LoginActivity;
import com.dalderel.m.pige.webview.view.WebViewActivity;
import com.calrovan.net.NetHelper;
import com.calrovan.net.listener.IDownloadListener;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UserSettingsActivityNew extends PPBaseActivity {

    public static int USER_SETTING_REQUST = 1;

    @BindView(R.id.pp_ab_title)
    TextView title;

    @BindView(R.id.cacheSize)
    TextView cacheSize;

    @BindView(R.id.nowVersion)
    TextView nowVersion;

    @BindView(R.id.progressView)
    ProgressView progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_new);
        // Views are bound after setContentView so that they exist to be found; setUpView below
        // relies on them.
        unbinder = ButterKnife.bind(this);

        setUpView();
    }

    private void setUpView() {
        title.setText("设置");
        nowVersion.setText("当前版本：3.8");

        setCacheSize();
    }

    /**
     * getExternalCacheDir can return null when external storage is unavailable. getFolderSize then
     * fails inside its try block and counts that entry as 0.
     */
    private void setCacheSize() {
        List<File> fileList = new ArrayList<>();
        fileList.add(this.getExternalCacheDir());
        fileList.add(new File(Environment.getExternalStorageDirectory() + "/pipge"));
        cacheSize.setText(getCacheSize(fileList));
    }

    @OnClick(R.id.layout_change_password)
    public void changePassword(View view) {
        // The screen opens only when checkTouristLogin returns true. The same guard wraps sharing
        // and the address screen.
        if (CommonUtil.checkTouristLogin(this)) {
            Intent intent = new Intent(UserSettingsActivityNew.this, UserChangePasswordActivityNew.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.layout_feedback)
    public void feedback(View view) {
        Intent intent = new Intent(UserSettingsActivityNew.this, UserFeedbackActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_about_ppg)
    public void aboutPPG(View view) {
        Intent intent = new Intent(UserSettingsActivityNew.this, AboutPPGActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_msg_setting)
    public void gotoMsgSetting(View view) {
        Intent intent = new Intent(UserSettingsActivityNew.this, UserMessageSettingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_sign_out)
    public void changeUser(View view) {
        showDialog();
    }

    @OnClick(R.id.btn_delete_user)
    public void delUser(View view) {
        Intent intent = new Intent(UserSettingsActivityNew.this, UserDeleteUserConfirmActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_clear_cache)
    public void clearCache(View view) {
        // The file list is taken before any cleaning runs, so the notify step receives the paths
        // of files that existed. The size label is refreshed at the end.
        List<Uri> files = getPathList();
        DataCleanManager.cleanInternalCache(this);
        DataCleanManager.cleanExternalCache(this);
        DataCleanManager.cleaPipgeCache();
        DataCleanManager.notifyDeleteFilesByDirectory(files, this);

        MsgUtil.toast("清除缓存成功");
        setCacheSize();
    }

    private List<Uri> getPathList() {
        List<Uri> fileList = new ArrayList<>();
        File dir = new File(Environment.getExternalStorageDirectory() + "/pipge");

        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {

                for (File file : files) {
                    fileList.add(Uri.parse("file://" + file.getPath()));
                }
            }
        }

        return fileList;
    }

    @OnClick(R.id.layout_check_version)
    public void checkVersion(View view) {
        checkForUpdate();
    }

    @OnClick(R.id.txt_recommend_pipge)
    public void onRecommendPipgeClick() {
        if (CommonUtil.checkTouristLogin(this)) {

            // The login user's keys value is appended directly to the base invite URL.
            String shareUrl = NetConst.RECOMMEND_REG_ULR +
                    PPApplication.app().getLoginUser().getKeys();

            Bundle bundle = new Bundle();
            bundle.putString(ShareAlphaFragment.SHARE_TYPE, NetConst.M_SHOP_TEXTURE);
            bundle.putString(ShareAlphaFragment.SHARE_TARGET_URL, shareUrl);
            bundle.putString(ShareAlphaFragment.SHARE_IMAGE_URL,
                    "https://user.example:443/app/resource/img/image_share.png");
            bundle.putString(ShareAlphaFragment.SHARE_CONTENT, "一个专注于人造革行业的信息服务平台。");
            bundle.putString(ShareAlphaFragment.SHARE_TITLE,
                    "我正用\"革友\",推荐给还在满大街找皮革的你");

            ShareAlphaFragment shareFragment = ShareAlphaFragment.newInstance(bundle);
            shareFragment.setShowErweima(true);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The four animations are enter, exit, pop-enter and pop-exit. The panel slides down
            // in when added and uses the bottom animations when popped.
            transaction.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
            transaction.add(R.id.container, shareFragment);
            // Adding the panel to the back stack lets onBackPressed and closeFragment remove it by
            // popping.
            transaction.addToBackStack(shareFragment.getClass().getName());
            transaction.commit();
        }
    }

    @OnClick(R.id.layout_delivery_address)
    public void onDeliveryAddressClick() {
        if (CommonUtil.checkTouristLogin(this)) {
            Intent intent = new Intent(UserSettingsActivityNew.this, UserAddressManageActivityNew.class);
            startActivity(intent);
        }
    }

    /**
     * Sums getFolderSize over each entry. An empty list gives 0, which formats as 0.0B.
     */
    public String getCacheSize(List<File> fileList) {
        long cacheSize = 0;
        for (File file : fileList) {
            cacheSize += getFolderSize(file);
        }

        return getFormatSize(cacheSize);
    }

    //递归计算目录下所有文件的大小
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File value : fileList) {
                // 如果下面还有文件
                if (value.isDirectory()) {
                    size = size + getFolderSize(value);
                } else {
                    size = size + value.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    //转换文件大小
    public static String getFormatSize(double size) {
        // Each step divides by 1024, and the first quotient below 1 picks the unit one step down,
        // rounded half-up to two decimals. For example, 500 gives 500.0B, 1536 gives 1.50KB and
        // 5,000,000 gives 4.77MB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        // Any size of 1024 GB or more is reported in TB.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    private void checkForUpdate() {
        NetUtil.get(PPBaseController.APP_VERSION_URL_NEW, null, UpdateSettingInfo.class,
                new JsonSerializerProxy<UpdateSettingInfo>() {
                    @Override
                    public void success(UpdateSettingInfo info, Header[] headers, String body) {
                        // An update is offered only when the server's versionCode is greater than
                        // 168. An equal or lower code gets the up-to-date toast.
                        if (168 < info.getAndroid().getVersionCode()) {
                            confirmUpdate(info.getAndroid());
                        } else {
                            MsgUtil.toast("当前已是最新版本");
                        }
                    }

                    @Override
                    public void failure(int httpcode, Header[] headers, String data, Throwable e) {
                        // The failure toast depends on whether a network is connected: a
                        // server-error message if so, a no-network message otherwise.
                        if (NetUtil.isNetworkConnected(PPApplication.app().getApplicationContext())) {
                            MsgUtil.toast("服务发生错误，请联系管理员");
                        } else {
                            MsgUtil.toast("网络连接不可用");
                        }
                    }
                });
    }

    private void confirmUpdate(Version version) {
        CustomAlertDialog dialog = new CustomAlertDialog(this,
                " 最新版本为:" + version.getVersionName() + "，确定要更新吗？", "返回", "确定"
                , true, false, "");
        // Only the confirm button has a listener. The progress view is shown before the download
        // starts and is hidden by onFinish.
        dialog.setOnClickYesListener(() -> {
            progressView.setVisibility(View.VISIBLE);
            downloadNewVersion(version.getUpdateUrl());
        });

        dialog.show();
    }

    private void downloadNewVersion(String updateUrl) {
        String cachePath = CommonUtil.getExternalCacheDirPath();
        // Without an external cache path, the method returns with no download and no toast.
        if (TextUtils.isEmpty(cachePath)) {
            return;
        }

        File apk = new File(cachePath + "/pige.apk");

        try {
            // Any earlier pige.apk is deleted and an empty file is created in its place, so an old
            // package is not left under that name. If creating the file fails, the update ends
            // with a toast.
            if (!apk.exists()) {
                apk.createNewFile();
            } else {
                apk.delete();
                apk.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            MsgUtil.toast("下载新版本出错。");

            return;
        }

        // Only the file name is passed here. success receives the File the downloader wrote, and
        // that File, not the local apk variable, is what gets installed.
        NetHelper.download(this, updateUrl, apk.getName(), new IDownloadListener() {
            @Override
            public void onProgress(int curP) {
                progressView.setProgress(curP);
            }

            @Override
            public void success(File apk) {
                // Posting to the main looper runs startActivity on the UI thread, whichever thread
                // calls success.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The read grant lets the installer open the content URI. The authority string
                    // must match the FileProvider declared in the manifest, or getUriForFile
                    // throws.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri data = FileProvider.getUriForFile(UserSettingsActivityNew.this,
                            "com.dalderel.m.pige.fileProvider", apk);
                    intent.setDataAndType(data, "application/vnd.android.package-archive");
                    startActivity(intent);
                });
            }

            @Override
            public void error(int code, String errorMsg, Error e) {
                MsgUtil.toast("【出错】：下载新版文件出错");
            }

            @Override
            public void onFinish() {
                progressView.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick() {
        // The same intent that started this screen is returned to the caller with RESULT_OK.
        Intent intent = this.getIntent();

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // An open share panel is popped first. Only with an empty back stack does back leave the
        // screen with a result.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        onBackButtonClick();
    }

    //隐私政策
    @OnClick(R.id.txt_secret)
    public void onPPGScretClick() {
        goWebView("https://user.example/privacy_clause_responsive.html");
    }

    //个人信息
    @OnClick(R.id.txt_personal)
    public void onPersonalInfoClick() {
        goWebView("https://user.example/personalInfo.html");
    }

    //第三方信息
    @OnClick(R.id.txt_third_info)
    public void onThirdInfoClick() {
        goWebView("https://user.example/thridInfo.html");
    }

    //服务条款
    @OnClick(R.id.txt_ppg_service)
    public void onPPGServiceClick() {
        goWebView("https://user.example/clause_responsive.html");
    }

    private void goWebView(String urlParam) {
        Intent intent = new Intent(UserSettingsActivityNew.this, WebViewActivity.class);
        // The current time in milliseconds is added as the t parameter, which gives each open a
        // distinct URL. This assumes urlParam has no query of its own, as is true for every caller
        // here.
        String curTime = String.valueOf(System.currentTimeMillis());
        String url = urlParam + "?t=" + curTime;

        intent.putExtra("WebViewActivity_URL", url);
        intent.putExtra("isShowBack", true);
        startActivity(intent);
    }

    private void showDialog() {
        CustomAlertDialog dialog = new CustomAlertDialog(this, "是否退出当前用户?", ""
                , true, false, "");

        // Logging out happens only when the dialog's confirm button is pressed.
        dialog.setOnClickYesListener(() -> changedUser());
        dialog.show();
    }

    private void changedUser() {
        // The user is cleared both in memory and in preferences, so neither the running app nor
        // the saved value keeps the old login.
        PPApplication.app().setLoginUser(null);
        //清除保存的登录用户
        PrefUtil.write("loginUser", "");

        // LoginActivity is launched before every activity in the base list is finished, so the app
        // is left on the login screen.
        startActivity(new Intent(UserSettingsActivityNew.this, LoginActivity.class));
        //退出此前所有的Activity
        for (PPBaseActivity activity : getActivityList()) {
            activity.finish();
        }
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... params) {
        // Any interaction reported by a child fragment, whatever its params, closes that fragment.
        closeFragment(fragment);
    }

    private void closeFragment(PPBaseFragment fragment) {
        // The top back-stack entry is popped. The committed transaction carries only the
        // animations and no fragment operation.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out);

        fm.popBackStack();
        transaction.commit();
    }
}
