package com.lx.zhaopin;

import android.app.Activity;
import android.content.Intent;

import com.lx.zhaopin.common.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/**
 * The start command (README): the backend stand-in on 127.0.0.1:8090, then the app from its
 * launcher activity, printing the text of each screen it reaches and saving it as
 * target/screens/NN-name.png. With -Dzhaopin.login=MOBILE it logs in by SMS code first.
 * Not a test: surefire runs it only when asked by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private int shots;

    @Test
    public void start() throws Exception {
        Screens.backend(Backend.DEFAULT_PORT);
        Activity splash = Screens.open(SplashActivity.class, new Intent());
        show(splash);
        Screens.idleFor(3000);
        Activity main = Screens.next();
        String mobile = System.getProperty("zhaopin.login", "");
        if (!mobile.isEmpty()) {
            main = Screens.login(mobile);
        }
        for (int tab : new int[]{R.id.tv_tab_home, R.id.tv_tab_part_time, R.id.tv_tab_message, R.id.tv_tab_mine}) {
            main.findViewById(tab).performClick();
            settle();
            show(main);
        }
    }

    /** Lets the screen's requests come back. */
    private static void settle() throws Exception {
        long end = System.currentTimeMillis() + 1500;
        Screens.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private void show(Activity activity) throws Exception {
        String name = String.format("%02d-%s", ++shots, activity.getClass().getSimpleName());
        System.out.println("==== " + name + " ====");
        System.out.println(Screens.text(activity.getWindow().getDecorView()));
        System.out.println("(saved " + Screens.shot(activity, name) + ")");
    }
}
