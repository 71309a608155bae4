/*
 * Runs the launcher screen's startup sequence. On first launch the user must accept an agreement
 * dialog; after that, third-party SDKs are registered and the server's update settings are
 * fetched. If a higher version code is offered (and, on Huawei devices, the market status allows
 * the check), an update dialog can download and install the APK. Otherwise three reference data
 * sets (categories, textures and areas) are each either fetched from the server and written to the
 * local database, or rebuilt from that database into the static lists in CategoryUtils and
 * AreaUtils. Each finished set calls loginIfNeed, and once all three have reported, the stored
 * user is logged in automatically or the login screen opens.
 */
package com.dalderel.m.pige.launcher.view.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.BuildConfig;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.CustomUpdateDialog;
import com.dalderel.m.pige.common.customView.CustomUserAgreeMentAlertDialog;
import com.dalderel.m.pige.common.customView.ProgressView;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.SysAreaInfo;
import com.dalderel.m.pige.common.model.UpdateSettingInfo;
import com.dalderel.m.pige.common.model.Version;
import com.dalderel.m.pige.common.utils.AreaUtils;
import com.dalderel.m.pige.common.utils.BToast;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.launcher.controller.LoginController;
import com.dalderel.m.pige.userManage.view.activity.LoginActivity;
import com.dalderel.schema.SysArea;
import com.dalderel.schema.SysCategory;
import com.dalderel.schema.SysTexture;
import com.calrovan.net.NetHelper;
import com.calrovan.net.listener.IDownloadListener;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PPLauncherFragment extends PPBaseFragment {
    @BindView(R.id.progressView)
    ProgressView progressView;

    /**
     * Counts the reference data sets (categories, textures, areas) that have finished. Each set
     * adds one through loginIfNeed, whether it came from the server or from the database, so
     * reaching 3 means all are ready. It is reset in onCreateView so a recreated view starts
     * counting again.
     */
    private int infoLoadCount = 0;
    /**
     * Read once in onCreate. LoginAction splits it on the full-width comma '，' and needs at least
     * two parts; otherwise it sends the user to the login screen.
     */
    private String loginUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginUser = PrefUtil.readString("loginUser");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_launcher, container, false);
        unbinder = ButterKnife.bind(this, view);

        infoLoadCount = 0;

        //检查用户协议是否阅读过
        checkUserAgreement();

        return view;
    }

    /**
     * Reads isFirstInApp, which defaults to true when unset. On first run the agreement dialog
     * gates everything. Accepting stores false so the dialog is not shown again, then registers
     * SDKs and checks for updates. Declining finishes the activity, and nothing else runs. Later
     * runs go straight to SDK registration and the update check.
     */
    private void checkUserAgreement() {
        boolean isFirst = PrefUtil.readBoolean("isFirstInApp",true);
        if (isFirst) {
            CustomUserAgreeMentAlertDialog userAgreeMentDialog = new CustomUserAgreeMentAlertDialog(getContext());
            userAgreeMentDialog.setOnClickIKnowListener(() -> {
                PrefUtil.write("isFirstInApp", false);
                PPApplication.regThirdSDK();
                checkForUpdate();
            });
            userAgreeMentDialog.setOnClickNoListener(() -> {
                closeActivity();
            });
            userAgreeMentDialog.show();
        } else {
            PPApplication.regThirdSDK();
            checkForUpdate();
        }

    }

    /**
     * Finishes the host activity only while the fragment is still attached, because getActivity()
     * returns null after detach.
     */
    private void closeActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Fetches the update settings. On success this either shows the update dialog or starts the
     * three data loads. On failure it shows a toast and goes to the login screen without loading
     * any data.
     */
    private void checkForUpdate () {
        NetUtil.get(PPBaseController.APP_VERSION_URL_NEW, null, UpdateSettingInfo.class, new JsonSerializerProxy<UpdateSettingInfo>() {
            @Override
            public void success(UpdateSettingInfo updateSettingInfo, Header[] headers, String rawJsonResponse) {
                boolean isPass = true;
                // 华为机型根据应用市场状态决定是否检查升级
                if (Build.BRAND.equalsIgnoreCase("huawei")) {
                    int marktStatus = updateSettingInfo.getAndroid().getMarketStatus();
                    if (marktStatus == 2) {
                        // 继续检查升级
                    } else if (marktStatus == 1) {
                        BToast.showTextLong(getActivity(), "当前最新版为：" + updateSettingInfo.getAndroid().getVersionName() + "; 请在【设置】->【检查升级】中升级或到华为应用市场升级");
                        isPass = false;
                    } else {
                        isPass = false;

                    }
                }

                // Data loads run when the version check is skipped or when the server's version
                // code is not higher than this build's. Otherwise only confirmUpdate runs, and
                // loading waits for the user's choice in the dialog.
                if (!isPass || !checkUpdateApp(updateSettingInfo)) {
                    // A true flag from the server forces a fresh download of categories. Otherwise
                    // the local database copy is used if it holds rows, and loginIfNeed is called
                    // directly because no request's onFinish will count this set.
                    if (updateSettingInfo.getBusinessData().isSysCategory()) {
                        loadCategoryInfo();
                    } else {
                        List<SysCategory> categoryList = getSysCategoryList();
                        if (categoryList == null || categoryList.size() == 0) {
                            loadCategoryInfo();
                        } else {
                            initCategoryList(categoryList);
                            loginIfNeed();
                        }
                    }

                    // The same rule applies to textures, which are fetched through loadTechnics.
                    if (updateSettingInfo.getBusinessData().isSysTexture()) {
                        loadTechnics();
                    } else {
                        List<SysTexture> textureList = getSysTextureList();
                        if (textureList == null || textureList.size() == 0) {
                            loadTechnics();
                        } else {
                            initTextureList(textureList);
                            loginIfNeed();
                        }
                    }

                    if (updateSettingInfo.getBusinessData().isSysArea()) {
                        loadAreaInfo();
                    } else {
                        List<SysArea> sysAreaList = getSysAreaList();
                        // Areas also reload when the isNeedAreaInfo preference is true, even if
                        // the database has rows. loadAreaInfo clears that flag after a successful
                        // fetch.
                        if ((sysAreaList == null || sysAreaList.size() == 0) || PrefUtil.readBoolean("isNeedAreaInfo")) {
                            loadAreaInfo();
                        } else {
                            initAreaList(sysAreaList);
                            loginIfNeed();
                        }
                    }
                } else {
                    confirmUpdate(updateSettingInfo.getAndroid());
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String rawJsonResponse, Throwable throwable) {
                // The toast tells a server error apart from a missing network connection.
                if (NetUtil.isNetworkConnected(PPApplication.app().getApplicationContext())) {
                    MsgUtil.toast("服务发生错误，请联系管理员");
                } else {
                    MsgUtil.toast("网络连接不可用");
                }

                // The intent falls back to the application context when the fragment is detached,
                // but it is started only while an activity is still attached.
                Intent mIntent = null;
                if (getActivity() == null) {
                    mIntent = new Intent(PPApplication.app().getApplicationContext(), LoginActivity.class);
                } else {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                }
                if (getActivity() != null) {
                    getActivity().startActivity(mIntent);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * True only when the server's version code is strictly greater than this build's. For example,
     * build 10 against server 11 gives true, and 10 against 10 gives false.
     */
    private boolean checkUpdateApp (UpdateSettingInfo updateSettingInfo) {
        return BuildConfig.VERSION_CODE < updateSettingInfo.getAndroid().getVersionCode();
    }

    /**
     * Fetches the category list into CategoryUtils, sorts it and replaces the local SysCategory
     * table. loginIfNeed is called from onFinish to count this set as done.
     */
    private void loadCategoryInfo() {
        NetUtil.get("/category/categoryInfoList", null, CategoryInfo.class, new JsonSerializerProxyForList<CategoryInfo>() {
            @Override
            public void success(List<CategoryInfo> categoryInfolist, Header[] headers, String rawJsonResponse) {
                CategoryUtils.categoryInfolist = categoryInfolist;
                CategoryUtils.sortCategory();
                initialSysCategorySqlLiteData();
            }

            @Override
            public void onFinish() {
                loginIfNeed();
            }
        });
    }

    /**
     * Loads the technics list, parsed as CategoryInfo, into CategoryUtils.technicsList. It then
     * rebuilds the lookup map from that list and replaces the SysTexture table. This request
     * counts as the texture set for loginIfNeed.
     */
    private void loadTechnics() {
        NetUtil.get("/technics/getAllTechnicsInfoList", null, CategoryInfo.class, new JsonSerializerProxyForList<CategoryInfo>() {
            @Override
            public void success(List<CategoryInfo> technicsLs, Header[] headers, String rawJsonResponse) {
                CategoryUtils.technicsList = technicsLs;
                CategoryUtils.initAllTechnicsHashMap();
                initialSysTextureSqlLiteData();
            }

            @Override
            public void onFinish() {
                loginIfNeed();
            }
        });
    }

    /**
     * Loads areas into AreaUtils and the SysArea table. isNeedAreaInfo is cleared only inside
     * success, so a failed fetch leaves the flag set and the next launch fetches again.
     */
    private void loadAreaInfo() {
        NetUtil.get("/sysArea/getAllSysAreaInfoList", null, SysAreaInfo.class, new JsonSerializerProxyForList<SysAreaInfo>() {
            @Override
            public void success(List<SysAreaInfo> list, Header[] headers, String rawResponse) {
                AreaUtils.initialAreaInfo(list);
                initialSysAreaSqlLiteData();
                //如果是，在系统设置中获取值为true，表示需要更新，获取网络数据后，更新isNeedAreaInfo变量
                PrefUtil.write("isNeedAreaInfo", false);
            }

            @Override
            public void onFinish() {
                loginIfNeed();
            }
        });
    }

    /**
     * Called once per data set, and the third call triggers LoginAction. For example, if
     * categories come from the database they count at once, while textures and areas count when
     * their requests finish, so login starts after the later of those two responses.
     */
    private void loginIfNeed() {
        increaseCount();
        if (infoLoadCount >= 3) {
            LoginAction();
        }
    }

    /**
     * Increments under the fragment's lock so that concurrent completions cannot lose an
     * increment.
     */
    private synchronized void increaseCount() {
        synchronized (this) {
            infoLoadCount++;
        }
    }

    /**
     * Shows the update dialog for the given version. An optional update lets the user decline,
     * which starts all three data loads. A forced update offers only download or exit. Accepting
     * in either case shows the progress view and downloads the APK. Any other update type only
     * shows a toast, so neither loading nor login follows.
     */
    private void confirmUpdate (Version version) {
        String updateContent = getUpdateContext(version.getUpdateContent());
        String title = "最新版本\t(" + version.getVersionName() + ")";

        if (version.getVersionUpdateType() == CodeBook.VersionUpdateType.SELECT_UPDATE) {
            CustomUpdateDialog customUpdateDialog = new CustomUpdateDialog(getContext(), title, updateContent,"暂不更新", "立即体验");
            customUpdateDialog.setOnClickYesListener(() -> {
                progressView.setVisibility(View.VISIBLE);
                downloadNewVersion(version.getUpdateUrl());
            });
            customUpdateDialog.setOnClickNoListener(() -> {
                loadCategoryInfo();
                loadTechnics();
                loadAreaInfo();
            });
            customUpdateDialog.setCanceledOnTouchOutside(false);
            customUpdateDialog.show();
        } else if (version.getVersionUpdateType() == CodeBook.VersionUpdateType.FORCE_UPDATE) {
            CustomUpdateDialog customUpdateDialog = new CustomUpdateDialog(getContext(), title, updateContent, "退出", "立即体验");
            customUpdateDialog.setOnClickYesListener(() -> {
                progressView.setVisibility(View.VISIBLE);
                downloadNewVersion(version.getUpdateUrl());
            });
            customUpdateDialog.setOnClickNoListener(() -> {
                closeActivity();
            });
            customUpdateDialog.setCanceledOnTouchOutside(false);
            customUpdateDialog.show();
        } else {
            MsgUtil.toast("版本异常");
        }
    }

    /**
     * Turns semicolon-separated update notes into lines. For example, 'a;b' builds 'a\nb\n', and
     * cutting the last character gives 'a\nb'. A null input gives an empty string.
     */
    private String getUpdateContext (String context) {
        if (context != null) {
            StringBuilder sb = new StringBuilder();
            String[] items = context.split(";");
            for (String item : items) {
                sb.append(item).append("\n");
            }
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    // 系统自动登录
    private void LoginAction() {
        // With no stored user, or fewer than two comma-separated parts, this opens the login
        // screen. Otherwise the first two parts go to LoginController.doLogin, and the controller
        // is kept in the inherited controller field.
        if (TextUtils.isEmpty(loginUser) || loginUser.split("，").length < 2) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            if (getActivity() != null) {
                getActivity().startActivity(intent);
                closeActivity();
            }
        } else {
            controller = new LoginController(getActivity());
            String[] loginUsers = loginUser.split("，");
            ((LoginController)controller).doLogin(loginUsers[0], loginUsers[1]);
        }
    }

    /**
     * An empty URL stops with a toast, and a relative URL is prefixed with a fixed HTTPS host. The
     * APK is downloaded into a new file in the external cache, with progress driving progressView.
     * On success, an ACTION_VIEW intent with a FileProvider URI and read permission hands the file
     * to the package installer, and then the activity finishes.
     */
    private void downloadNewVersion (String url) {
        if (TextUtils.isEmpty(url)) {
            MsgUtil.toast("【出错】：更新地址错误");
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://app.example:443" + url;
        }

        File apkFile = createApkFile();
        if (apkFile == null) {
            return;
        }

        NetHelper.download(requireActivity(), url, apkFile.getName(), new IDownloadListener() {
            @Override
            public void onProgress(int progress) {
                progressView.setProgress(progress);
            }

            @Override
            public void success(File file) {
                // Posted to the main looper so the install intent and finish run on the main
                // thread, whichever thread delivers success.
                new Handler(Looper.getMainLooper()).post(() -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(PPApplication.app(), "com.dalderel.m.pige.fileProvider", file);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    startActivity(intent);
                    closeActivity();
                });
            }

            @Override
            public void error(int errCode, String message, Error error) {
                MsgUtil.toast("【出错】：下载新版文件出错");
            }

            // Hides the progress view when the download listener reports completion.
            @Override
            public void onFinish() {
                progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Creates an empty file named 'pige' plus the current milliseconds plus '.apk' in the external
     * cache directory. It returns null silently when no cache path is available, and with a toast
     * when the file already exists or creation throws.
     */
    private File createApkFile () {
        String defaultDir = CommonUtil.getExternalCacheDirPath();
        if (TextUtils.isEmpty(defaultDir)) {
            return null;
        }

        File file = new File(defaultDir + "/pige" + System.currentTimeMillis() + ".apk");
        try {
            boolean createSuccess = file.createNewFile();
            if (createSuccess) {
                return file;
            } else {
                MsgUtil.toast("【出错】：创建下载文件出错");
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            MsgUtil.toast("下载新版本出错。");
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    private List<SysCategory> getSysCategoryList () {
        return PPApplication.getDaoSession().getSysCategoryDao().queryBuilder().build().list();
    }

    /**
     * Replaces the whole SysCategory table with the in-memory category list. All rows are written
     * in one transaction through insertInTx.
     */
    private void initialSysCategorySqlLiteData () {
        PPApplication.getDaoSession().getSysCategoryDao().deleteAll();

        List<SysCategory> list = new ArrayList<>();
        for (CategoryInfo categoryInfo : CategoryUtils.categoryInfolist) {
            list.add(new SysCategory(null, categoryInfo.getKeys(), categoryInfo.getCategoryName(), categoryInfo.getParentId()));
        }
        PPApplication.getDaoSession().getSysCategoryDao().insertInTx(list);
    }

    /**
     * Rebuilds CategoryUtils.categoryInfolist from database rows, mapping each row's key to keys.
     * It then sorts the list, just as a server load does.
     */
    private void initCategoryList (List<SysCategory> list) {
        CategoryUtils.categoryInfolist = new ArrayList<>();
        for (SysCategory item : list) {
            CategoryInfo categoryInfo = new CategoryInfo();
            categoryInfo.setKeys(item.getKey());
            categoryInfo.setCategoryName(item.getCategoryName());
            categoryInfo.setParentId(item.getParentId());
            CategoryUtils.categoryInfolist.add(categoryInfo);
        }
        CategoryUtils.sortCategory();
    }

    private List<SysTexture> getSysTextureList () {
        return PPApplication.getDaoSession().getSysTextureDao().queryBuilder().build().list();
    }

    /**
     * Replaces the whole SysTexture table with CategoryUtils.technicsList in one transaction.
     */
    private void initialSysTextureSqlLiteData () {
        PPApplication.getDaoSession().getSysTextureDao().deleteAll();

        List<SysTexture> list = new ArrayList<>();
        for (CategoryInfo categoryInfo : CategoryUtils.technicsList) {
            list.add(new SysTexture(null, categoryInfo.getKeys(), categoryInfo.getCategoryName(), categoryInfo.getParentId()));
        }
        PPApplication.getDaoSession().getSysTextureDao().insertInTx(list);
    }

    /**
     * Rebuilds CategoryUtils.technicsList from database rows and then rebuilds its lookup map,
     * matching what loadTechnics does after a fetch.
     */
    private void initTextureList (List<SysTexture> list) {
        CategoryUtils.technicsList = new ArrayList<>();
        for (SysTexture item : list) {
            CategoryInfo categoryInfo = new CategoryInfo();
            categoryInfo.setKeys(item.getKey());
            categoryInfo.setCategoryName(item.getCategoryName());
            categoryInfo.setParentId(item.getParentId());
            CategoryUtils.technicsList.add(categoryInfo);
        }
        CategoryUtils.initAllTechnicsHashMap();
    }

    private List<SysArea> getSysAreaList () {
        return PPApplication.getDaoSession().getSysAreaDao().queryBuilder().build().list();
    }

    /**
     * Replaces the whole SysArea table with AreaUtils.list in one transaction.
     */
    private void initialSysAreaSqlLiteData () {
        PPApplication.getDaoSession().getSysAreaDao().deleteAll();

        List<SysArea> list = new ArrayList<>();
        for (SysAreaInfo sysAreaInfo : AreaUtils.list) {
            list.add(new SysArea(null, sysAreaInfo.getKeys(), sysAreaInfo.getAreaName(), sysAreaInfo.getParentId()));
        }
        PPApplication.getDaoSession().getSysAreaDao().insertInTx(list);
    }

    /**
     * Converts database rows back into SysAreaInfo objects and passes them through
     * AreaUtils.initialAreaInfo, the same entry point a server load uses.
     */
    private void initAreaList (List<SysArea> list) {
        List<SysAreaInfo> areaList = new ArrayList<>();
        for (SysArea sysArea : list) {
            SysAreaInfo sysAreaInfo = new SysAreaInfo();
            sysAreaInfo.setKeys(sysArea.getKey());
            sysAreaInfo.setAreaName(sysArea.getAreaName());
            sysAreaInfo.setParentId(sysArea.getParentId());
            areaList.add(sysAreaInfo);
        }
        AreaUtils.initialAreaInfo(areaList);
    }
}
