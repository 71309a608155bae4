/*
 * Walks a phone-sized screen by dispatching real touch events: it opens the launcher, taps through
 * the agreement dialog, logs in as the vendor account and then taps every home tab. Before each
 * touch, usable walks the visible view tree. It collects every shown text, image, filled list or
 * clickable view that has a zero size, or that lies outside the window with no scrolling container
 * above it. touch rejects views that are hidden or off the window, and then sends a down and an up
 * event at the view's centre through the root. After each tap the main looper is idled so that the
 * queued click work has run before the next assertion.
 */
package com.dalderel.m.pige.launcher;

import static com.dalderel.m.pige.TestHost.next;
import static com.dalderel.m.pige.TestHost.settle;
import static com.dalderel.m.pige.TestHost.startServer;
import static com.dalderel.m.pige.TestHost.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.launcher.view.activity.PPLauncherActivity;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.userManage.view.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import pigeserver.PigeServer;

/** 在 360x740 dp 的手机上从启动一路点到首页各栏: 用到的控件都有大小、在屏幕上、点得到 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest {

    private PigeServer server;

    @Before
    public void setUp() {
        server = startServer();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    @Test
    public void walkFromStartThroughHomeTabsByTouch() {
        // Setting up the launcher is expected to show the agreement dialog, which is read back as
        // the latest dialog.
        Robolectric.buildActivity(PPLauncherActivity.class).setup();
        View agreement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        usable(agreement);
        touch(agreement.findViewById(R.id.dialog_btn_iknow));
        LoginActivity login = next(LoginActivity.class);
        usable(login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.edt_user_id)).setText("13800000002");
        ((EditText) login.findViewById(R.id.edt_password)).setText("vendor123");
        touch(login.findViewById(R.id.btn_login));
        PPHomeActivity home = next(PPHomeActivity.class);
        ViewPager pages = home.findViewById(R.id.viewpager_activity_home);
        // Tabs are tapped in an order where each tap moves the pager one page forward.
        int[] tabs = {R.id.radio_btn_check_baojia_activity_home, R.id.radio_btn_leather_cart_activity_home,
                R.id.radio_btn_user_center_activity_home, R.id.radio_btn_home_activity_home};
        for (int i = 0; i < tabs.length; i++) {
            // Lets pending work finish so the previous tap's screen is fully laid out before it is
            // checked.
            settle();
            usable(home.getWindow().getDecorView());
            touch(home.findViewById(tabs[i]));
            // Tapping tab i must select page (i + 1) % 4, so the last tab, the home tab (i = 3),
            // brings the pager back to page 0.
            assertEquals((i + 1) % tabs.length, pages.getCurrentItem());
        }
    }

    /** 像手指那样点在控件中间: 盖住它的控件会接住这一下 */
    private static void touch(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, e.g. a view at (40, 600) sized 200x100 is touched at
        // (140, 650).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Checks only that the centre falls inside the root; the event still goes to whichever
        // view is on top at that point.
        assertTrue("not on the screen: " + describe(view), view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the down time, and the up comes 50 ms after it, so the pair arrives as
        // one tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handlers the tap posted before the caller asserts on their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 画面上显示的控件和文字没有 0 px 的, 也没有落在屏幕外而又不能滚动过去的 */
    private static void usable(View root) {
        List<String> faults = new ArrayList<>();
        // Starts with scrolls false, so a view is only excused from the off-screen check when a
        // scrolling container lies between it and the root.
        check(root, root, false, faults);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void check(View root, View view, boolean scrolls, List<String> faults) {
        // Skips invisible and gone views together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // 代码把宽或高设成 0 的 (收起的下拉刷新头部) 不算; 按权重分大小的 0dp 照样算
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A LinearLayout child sized 0 with weight 1 still counts, while a header whose code set
        // its height to 0 does not.
        boolean collapsed = params != null && (params.width == 0 || params.height == 0)
                && !(params instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) params).weight > 0);
        // 列表有行时才算 (AbsListView 本身总是 clickable)
        boolean control = view.isClickable() && !(view instanceof AbsListView) || view instanceof EditText
                || view instanceof AbsListView && ((AbsListView) view).getCount() > 0
                || view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0;
        // Plain layouts with nothing shown and no click handling are skipped, but their children
        // are still walked.
        boolean shows = view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        if (!collapsed && (control || shows)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add("0 px: " + describe(view));
            } else if (!scrolls && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth() || at[1] + view.getHeight() > root.getHeight())) {
                faults.add("off the screen: " + describe(view));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Once any ancestor is one of these scrolling types, the flag is passed down to every
            // view below it.
            boolean scroller = group instanceof ScrollView || group instanceof NestedScrollView || group instanceof HorizontalScrollView
                    || group instanceof AbsListView || group instanceof RecyclerView || group instanceof ViewPager;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // ViewPager 只看当前页
                if (!(group instanceof ViewPager) || child.getLeft() == group.getScrollX()) {
                    check(root, child, scrolls || scroller, faults);
                }
            }
        }
    }

    private static String describe(View view) {
        // Views without an id show an empty name; for text views the text is added in quotes so a
        // failure message can be matched to the screen.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
