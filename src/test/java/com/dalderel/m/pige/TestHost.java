/*
 * Robolectric test support. startServer clears static app state left by earlier tests, starts a
 * fresh PigeServer and puts its URL in the "pige.server" system property; stop pauses the open
 * screens, waits for outstanding work, then stops the server. waitFor drives the main looper until
 * a condition holds, and it checks that condition while holding the server's lock. settle,
 * clickWhenLoaded, next and startAs all build on waitFor. Because waitFor synchronizes on the
 * static server field, startServer must run before any waiting helper.
 */
package com.dalderel.m.pige;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.core.content.FileProvider;

import com.calrovan.net.NetHelper;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.MD5Util;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.launcher.view.activity.PPLauncherActivity;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import pigeserver.PigeServer;

/** 测试用: 启动后端替身并指向它, 在主线程 looper 上等待应答 */
public final class TestHost {

    /** 当前测试的后端替身: 它在自己的锁下执行一个请求 */
    private static PigeServer server;

    /**
     * Only static helpers; no instances.
     */
    private TestHost() {
    }

    /** 每个测试一个新的后端替身 (数据从 data.json 重新载入) */
    public static PigeServer startServer() {
        // PrefUtil 把第一个 Application 的 SharedPreferences 存在静态字段里, 每个测试换成新的
        try {
            // Each reset below depends on a private field name; if a field is renamed, the
            // ReflectiveOperationException becomes an AssertionError and setup fails.
            Field pref = PrefUtil.class.getDeclaredField("pref");
            pref.setAccessible(true);
            // The replacement comes from the current test's application, so values written by
            // startAs or PrefUtil.write land in this test's preferences.
            pref.set(null, PPApplication.app().getSharedPreferences(PPApplication.app().getPackageName(), Context.MODE_PRIVATE));
            // FileProvider 把各 authority 的根目录存在静态表里, Robolectric 每个测试换一个临时目录
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            // Volley 的 ImageLoader 活过测试, 上个测试留下的投递随 looper 清掉后不再有图片到达
            Field volley = VolleyHelper.class.getDeclaredField("mInstance");
            volley.setAccessible(true);
            // Setting the static field to null drops the previous test's instance.
            volley.set(null, null);
            // 上个测试没销毁的画面还在静态的画面表里, 会被当成当前的画面
            activityList().clear();
            // ButterKnife 的防连点等一个主线程消息才再放行点击; 上个测试失败时这个消息随 looper 清掉, 之后的点击全被挡住
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Code that checks the external storage state sees it as mounted in every test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = PigeServer.start();
        // The property is rewritten on every start, so it always holds the URL of this test's
        // server.
        System.setProperty("pige.server", server.url());
        return server;
    }

    /**
     * 测试结束: 像离开应用那样暂停还开着的画面 (它们的定时器随之停下), 再停后端替身.
     * 停之前等 app 的请求都答完、回调在主线程跑完, 晚到的应答 (和它写下的刷新标记) 不落进下一个测试
     */
    public static void stop(PigeServer server) {
        // The loop runs over a copy, so any change to the static list while a screen pauses does
        // not disturb the iteration.
        for (PPBaseActivity activity : new ArrayList<>(activityList())) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        }
        settle();
        server.stop();
    }

    /** 等 app 的请求都答完、回调在主线程跑完 (要断言一个操作没有发出或改变什么时用) */
    public static void settle() {
        try {
            Field client = NetHelper.class.getDeclaredField("okHttpClient");
            client.setAccessible(true);
            // Reads NetHelper's private client to reach the OkHttp dispatcher, which counts calls
            // still in flight.
            Dispatcher calls = ((OkHttpClient) client.get(NetHelper.getInstance())).dispatcher();
            // Both conditions are needed: a finished call posts its callback to the main looper,
            // so "no running calls" alone could still leave a callback waiting to run.
            waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<PPBaseActivity> activityList() {
        try {
            Field activities = PPBaseActivity.class.getDeclaredField("activityList");
            activities.setAccessible(true);
            return (List<PPBaseActivity>) activities.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** 从程序启动登录 (已同意协议、保存过登录), 返回打开的首页 */
    public static PPHomeActivity startAs(String phone, String password) {
        PrefUtil.write("isFirstInApp", false);
        // The saved login is the phone, a full-width comma and the password's MD5, for example
        // "13800000001" + "，" + MD5 of "buyer123".
        PrefUtil.write("loginUser", phone + "，" + MD5Util.string2MD5(password));
        Robolectric.buildActivity(PPLauncherActivity.class).setup();
        return next(PPHomeActivity.class);
    }

    /**
     * 运行主线程 looper, 直到条件成立 (后端应答在 OkHttp 线程到达后投递到主线程).
     * 条件在后端替身的锁下判断, 所以成立时没有写了一半的请求, 之后读到的数据行是完整的
     */
    public static void waitFor(BooleanSupplier done) {
        // The 15-second deadline is wall-clock time. Each round idles the looper, checks the
        // condition, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean reached;
            // Fails with a NullPointerException if startServer has not set server yet.
            synchronized (server) {
                reached = done.getAsBoolean();
            }
            if (reached) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** 像用户那样点击 (看不见的控件点不到) 并运行 looper (ButterKnife 的防连点要等主线程消息) */
    public static void click(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden buttons make
        // the test fail instead of being pressed.
        if (!view.isShown()) {
            throw new AssertionError("tapped a control the user can't see: " + view);
        }
        view.performClick();
        // Idling runs the posted messages, including the one that lets ButterKnife accept the next
        // click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 数据到达前, 有的控件只提示 数据正在加载中，请稍后; 像用户那样过一会再点 */
    public static void clickWhenLoaded(View view) {
        waitFor(() -> {
            // Clearing the toasts before each tap means only this tap's toast counts; any other
            // text, or no toast at all, ends the wait.
            ShadowToast.reset();
            click(view);
            return !"数据正在加载中，请稍后".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /** 等到 app 打开 type 的画面, 并像 Android 那样启动它 */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Non-matching started intents are taken off the queue and discarded, so a later next
            // call will not see them.
            while ((i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Building from the found intent keeps its extras; setup then takes the activity through
        // creation to resumed and visible.
        ActivityController<T> c = Robolectric.buildActivity(type, found[0]);
        return c.setup().get();
    }
}
