// The host (stand-in for an Android device): runs the app under Robolectric as Android would and
// saves what the screen it reached shows. Run by the README's start command, not by `mvn test`.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalderel.m.pige.launcher.view.activity.PPLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        PigeServer server = PigeServer.start();
        System.setProperty("pige.server", server.url());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity top = Robolectric.buildActivity(PPLauncherActivity.class, main).setup().get();
        // 运行 looper; 应用打开下一个画面时像 Android 那样启动它
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The previous activity is left resumed, whereas Android pauses and stops it when
                // the next activity comes to the front.
                top = Robolectric.buildActivity(type, next).setup().get();
                end = System.currentTimeMillis() + 8000;
            }
            Thread.sleep(50);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
        File out = new File("target/start/screen.png");
        out.getParentFile().mkdirs();
        // The screen is laid out at a fixed 1080 px width and at most 1920 px height instead of a
        // device's display size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen: " + top.getClass().getSimpleName() + (dialog != null && dialog.isShowing() ? " + " + dialog.getClass().getSimpleName() : ""));
        printText(screen);
        System.out.println("screenshot: " + out.getAbsolutePath());
        server.stop();
    }

    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
