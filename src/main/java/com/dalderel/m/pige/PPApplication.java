/*
 * Holds process-wide state for the app: the instance set in onCreate, the database and DAO
 * session, the WeChat and QQ API objects, and the current login user. The static block installs
 * default refresh header and footer creators before any refresh layout is built. onCreate only
 * records the instance and clears the user. The crash handler, database and third-party SDKs start
 * later, when regThirdSDK is called. Until then getDaoSession and getDb return null.
 */
package com.dalderel.m.pige;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.CrashHandler;
import com.dalderel.schema.DaoMaster;
import com.dalderel.schema.DaoSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class PPApplication extends Application {

    /**
     * The helper and daoMaster are per-instance, while db and daoSession are static. All four are
     * assigned together in setupDatabase.
     */
    public DaoMaster.DevOpenHelper helper;
    public static SQLiteDatabase db;
    public DaoMaster daoMaster;
    public static DaoSession daoSession;
    public static IWXAPI api;
    public static Tencent mTencent;

    public static int userType = 1;

    /**
     * A null value means no user is set; getLoginUser then substitutes a guest user.
     */
    private static User loginUser;

    /**
     * This stays null until onCreate runs, so app() and regThirdSDK depend on the Application
     * having been created.
     */
    private static PPApplication ourInstance;


    static {


        // Runs for every refresh layout without its own header: 60 high, with theme colours.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.theme_background, R.color.text_light_color);
            layout.setHeaderHeight(60);

            // REFRESH_HEADER_FINISH is a static field, so the empty text reaches every
            // ClassicsHeader. Together with a zero finish duration, the header shows no finished
            // message and does not pause.
            ClassicsHeader.REFRESH_HEADER_FINISH = "";


            ClassicsHeader header = new ClassicsHeader(context);
            header.setFinishDuration(0);
            return header;//指定为经典Header
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            layout.setFooterHeight(60);
            // The footer returned by the chained setDrawableSize call is what the lambda returns.
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    public static PPApplication app(){
        return ourInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ourInstance = this;

        // Each new process starts without a user, so callers see the guest from getLoginUser until
        // setLoginUser is called.
        loginUser = null;

    }

    /**
     * The crash handler is registered first so that failures in the later SDK setup reach it.
     * Every step reads ourInstance, so this must run after onCreate.
     */
    public static void regThirdSDK() {
        //注册全局异常处理
        CrashHandler.getInstance().init(ourInstance);
        ourInstance.setupDatabase();

        //注册至微信
        registerToWx();

        //注册至QQ
        registerToQQ();

        //极光推送
        {
            JPushInterface.setDebugMode(true);
            JPushInterface.init(ourInstance);
            Log.d("JPush", "run:---------> registrationId： "+ JPushInterface.getRegistrationID(ourInstance));
            Log.d("JPush", "run:---------> Udid： "+ JPushInterface.getUdid(ourInstance));
        }


        //  扫码
        ZXingLibrary.initDisplayOpinion(ourInstance);

    }

    /**
     * Opens or creates the database named "pipge". Each object is built from the one before it, so
     * the order of these steps matters.
     */
    private void setupDatabase() {
        //  通过DevOpenHelper（DaoMaster的内部类）得到可操作的db
        helper = new DaoMaster.DevOpenHelper(this, "pipge", null);
        //  获得可用db
        db = helper.getWritableDatabase();
        //  获取Master对象
        daoMaster = new DaoMaster(db);
        //  获取Session对象（实质上是操作Dao）
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoSession(){
        return daoSession;
    }

    public static SQLiteDatabase getDb() {
        return db;
    }

    public static void registerToWx(){
        // No app id is given at creation; registerApp on the next line supplies it.
        api = WXAPIFactory.createWXAPI(ourInstance, null);
        api.registerApp("YOUR_WX_APP_ID");
    }

    public static void registerToQQ() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", ourInstance.getApplicationContext());
    }

    /**
     * The guest has keys 0, level 1, the visitor name and a company-not-set text. The object
     * returned is the shared static one, so changes to it last until setLoginUser replaces it.
     */
    public User getLoginUser() {

        if(loginUser == null){
            loginUser = new User();
            loginUser.setKeys(0);
            loginUser.setUserLevelId(1);
            loginUser.setUserName("游客");
            loginUser.setCompany("暂未设定公司名称");
        }
        return loginUser;
    }

    /**
     * This writes a static field. Passing null brings the guest back on the next getLoginUser
     * call.
     */
    public void setLoginUser(User loginUser) {
        PPApplication.loginUser = loginUser;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes in secondary dex files can
        // load before other app code runs.
        MultiDex.install(this);
    }
}
