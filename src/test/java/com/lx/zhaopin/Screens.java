package com.lx.zhaopin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import com.lx.zhaopin.activity.EditCodeActivity;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.Backend;

/**
 * Test support: the backend stand-in on 127.0.0.1 with the app pointed at it, and ways to follow
 * the screens the app opens, read them and save them as pictures.
 */
public final class Screens {

    private static Backend backend;

    private Screens() {
    }

    /**
     * Starts the backend once per test run, on the given port (0: any free one), and brings its
     * data back to the seed, so each test starts from the same data. ButterKnife ignores taps until
     * the main looper runs after one; a test that ends right after a tap would leave that for the
     * next test, so taps are let through again here, and the event bus starts empty.
     */
    public static Backend backend(int port) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Each test is a new start of the app: no subscriber of an earlier test hears its events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        if (backend == null) {
            backend = Backend.start(port);
        } else {
            backend.reset();
        }
        NetClass.BASE_URL = backend.baseUrl();
        NetClass.BASE_URL_NEW = backend.baseUrl();
        NetClass.Web_XieYi1 = backend.baseUrl() + "agreement/user.html";
        NetClass.Web_XieYi2 = backend.baseUrl() + "agreement/privacy.html";
        return backend;
    }

    /**
     * Logs in by SMS code through the app's own screens, as a user would: the code is read where
     * the backend prints it. Returns the MainActivity that login opens.
     */
    public static Activity login(String mobile) throws Exception {
        Activity phone = open(Login1PhoneCodeActivity.class, new Intent());
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText(mobile);
        phone.findViewById(R.id.tv_login_ok).performClick();
        idleUntil(() -> backend.smsCodeFor(mobile) != null && shadowOf(phone).getNextStartedActivity() != null);
        EditCodeActivity edit = open(EditCodeActivity.class, new Intent().putExtra("phoneNumber", mobile));
        ((EditText) edit.findViewById(R.id.editAll)).setText(backend.smsCodeFor(mobile));
        idleUntil(() -> SPTool.getSessionValue("ISLOGIN", false));
        Intent main = shadowOf(edit).getNextStartedActivity();
        return open(MainActivity.class, main);
    }

    /** Runs the main looper until the condition holds: network answers arrive on other threads. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Lets the main looper's clock run on, for screens that step on a timer. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the next screen that the app started, as the system would. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        // An intent without a class (the chat link) goes where the manifest's filters send it.
        android.content.ComponentName component = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The list header that a chat adds once the other side's details arrive. */
    public static View chatHeader(Activity chat) throws Exception {
        android.widget.ListView list = chat.findViewById(R.id.rc_list);
        idleUntil(() -> list.getHeaderViewsCount() > 0);
        return ((android.widget.HeaderViewListAdapter) list.getAdapter()).getView(0, null, list);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of every shown TextView under the view, a line each. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into target/screens/NAME.png. */
    public static File shot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 540;
        int height = 960;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
