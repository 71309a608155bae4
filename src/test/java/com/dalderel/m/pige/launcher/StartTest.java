/*
 * Drives the app's start-up in Robolectric against a local test server that each test starts in
 * setUp and stops in tearDown. It covers the launcher's agreement dialog, first-run dictionary
 * loading, password login, guest login with a role choice, and automatic login from a saved
 * credential. Some tests start from a fresh launcher and accept the agreement through
 * launchToLogin. Others first write the first-run flag and the saved login into preferences, so
 * the launcher goes straight on without the dialog. Results are checked through the activities
 * that get started, preference values, database tables and the logged-in user's level.
 */
package com.dalderel.m.pige.launcher;

import static com.dalderel.m.pige.TestHost.click;
import static com.dalderel.m.pige.TestHost.next;
import static com.dalderel.m.pige.TestHost.startServer;
import static com.dalderel.m.pige.TestHost.stop;
import static com.dalderel.m.pige.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.MD5Util;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.launcher.view.activity.PPLauncherActivity;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.userManage.view.activity.LoginActivity;
import com.dalderel.m.pige.userManage.view.activity.RoleSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Each test gets its own server from setUp, and the same instance is passed to stop
     * afterwards.
     */
    private PigeServer server;

    @Before
    public void setUp() {
        server = startServer();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    private LoginActivity launchToLogin() {
        // setup() runs the launcher through create, start and resume, and by then the agreement
        // dialog is the most recent dialog.
        PPLauncherActivity launcher = Robolectric.buildActivity(PPLauncherActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Accepting the agreement moves the app on to the login screen, and the launcher is
        // expected to finish itself.
        click(agreement.findViewById(R.id.dialog_btn_iknow));
        LoginActivity login = next(LoginActivity.class);
        assertTrue(launcher.isFinishing());
        return login;
    }

    /** 等其余的应答到齐：type 的画面没有再打开一次 */
    private static void openedOnce(Class<?> type) {
        // Waits one second of wall-clock time so that late server replies can arrive, then drains
        // every queued started-activity intent and fails if any of them targets type again. A
        // shorter wait could let a duplicate start go unnoticed.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(new ComponentName(RuntimeEnvironment.getApplication(), type), i.getComponent());
        }
    }

    @Test
    public void firstStartShowsAgreementThenFillsDictionariesAndOpensLogin() {
        launchToLogin();
        openedOnce(LoginActivity.class);
        // Once the agreement is accepted, the first-run flag must be false and the category table,
        // the area table and the technics list must all be filled from the server.
        assertFalse(PrefUtil.readBoolean("isFirstInApp", true));
        assertFalse(PPApplication.daoSession.getSysCategoryDao().queryBuilder().build().list().isEmpty());
        assertFalse(PPApplication.daoSession.getSysAreaDao().queryBuilder().build().list().isEmpty());
        assertFalse(CategoryUtils.technicsList.isEmpty());
    }

    @Test
    public void decliningTheAgreementGoesNoFurther() {
        PPLauncherActivity launcher = Robolectric.buildActivity(PPLauncherActivity.class).setup().get();
        // Declining closes the launcher and leaves the first-run flag unwritten, so the default
        // true is read back.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_no));
        assertTrue(launcher.isFinishing());
        assertTrue(PrefUtil.readBoolean("isFirstInApp", true));
    }

    @Test
    public void loginWithPhoneAndPasswordOpensHomeWithRoleTabs() {
        LoginActivity login = launchToLogin();
        ((EditText) login.findViewById(R.id.edt_user_id)).setText("13800000002");
        ((EditText) login.findViewById(R.id.edt_password)).setText("vendor123");
        click(login.findViewById(R.id.btn_login));
        next(PPHomeActivity.class);
        // This account has level id 2. The saved login is the phone number, a full-width comma,
        // then the MD5 of the password, which is the format savedLoginLogsInByItselfOnNextStart
        // writes by hand.
        assertEquals(2, PPApplication.app().getLoginUser().getUserLevelId());
        assertEquals("13800000002，" + MD5Util.string2MD5("vendor123"), PrefUtil.readString("loginUser", ""));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndEmptyFieldIsRefused() {
        LoginActivity login = launchToLogin();
        ((EditText) login.findViewById(R.id.edt_user_id)).setText("13800000002");
        // With the password left empty, the login is refused by a toast.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.edt_password)).setText("wrong");
        click(login.findViewById(R.id.btn_login));
        // The wrong-password text comes from the server reply, so it is awaited rather than
        // asserted at once, and the login screen stays open.
        waitFor(() -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void guestChoosesRoleAndGetsThatHome() {
        LoginActivity login = launchToLogin();
        // Guest login needs no credentials; picking the manufacturer tile gives a user with keys 0
        // and level id 3.
        click(login.findViewById(R.id.btn_guest));
        RoleSelectActivity roles = next(RoleSelectActivity.class);
        click(roles.findViewById(R.id.rl_manufacturer));
        next(PPHomeActivity.class);
        assertEquals(0, PPApplication.app().getLoginUser().getKeys());
        assertEquals(3, PPApplication.app().getLoginUser().getUserLevelId());
    }

    @Test
    public void savedLoginOfPhoneAloneOpensLogin() {
        // 补完资料后存下的登录信息只有手机号, 没有密码: 下次启动去登录页
        PrefUtil.write("isFirstInApp", false);
        // The saved value has no comma and no hash, so there is no password to log in with; the
        // launcher opens login with the phone already filled in.
        PrefUtil.write("loginUser", "13800000001");
        PPLauncherActivity launcher = Robolectric.buildActivity(PPLauncherActivity.class).setup().get();
        LoginActivity login = next(LoginActivity.class);
        assertTrue(launcher.isFinishing());
        assertEquals("13800000001", ((EditText) login.findViewById(R.id.edt_user_id)).getText().toString());
    }

    @Test
    public void savedLoginLogsInByItselfOnNextStart() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        // A recording default handler is installed, and before keeps the original so it can be put
        // back.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        PrefUtil.write("isFirstInApp", false);
        PrefUtil.write("loginUser", "13800000001，" + MD5Util.string2MD5("buyer123"));
        PPLauncherActivity launcher = Robolectric.buildActivity(PPLauncherActivity.class).setup().get();
        next(PPHomeActivity.class);
        openedOnce(PPHomeActivity.class);
        assertTrue(launcher.isFinishing());
        assertEquals(1, PPApplication.app().getLoginUser().getUserLevelId());
        // 同一进程里再启动一次后，未捕获的异常记下一次并交给原来的处理器
        Robolectric.buildActivity(PPLauncherActivity.class).setup();
        next(PPHomeActivity.class);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(before);
        RuntimeException crash = new RuntimeException("crash");
        handler.uncaughtException(Thread.currentThread(), crash);
        // The crash must reach the recording handler exactly once, and exactly one file must exist
        // in the crash folder, even though the launcher started twice.
        assertEquals(List.of(crash), passedOn);
        assertEquals(1, new File(PPApplication.app().getFilesDir(), "crash").list().length);
    }
}
