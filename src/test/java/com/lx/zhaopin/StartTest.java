package com.lx.zhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.common.SplashActivity;
import com.lx.zhaopin.home4.HomeFourFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend(0);
    }

    @Test
    public void splashOpensMainWithItsFourTabs() throws Exception {
        Screens.open(SplashActivity.class, new Intent());
        // Moves the main looper's clock on by 3000 ms so the splash screen's timed step runs and
        // starts the next screen.
        Screens.idleFor(3000);
        Activity main = Screens.next();
        assertEquals(MainActivity.class, main.getClass());
        for (int tab : new int[]{R.id.tv_tab_part_time, R.id.tv_tab_message, R.id.tv_tab_mine, R.id.tv_tab_home}) {
            main.findViewById(tab).performClick();
            Screens.idleFor(100);
            assertTrue(main.findViewById(tab).isSelected());
        }
    }

    @Test
    public void recreatedMainKeepsOneMineTab() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        main.get().findViewById(R.id.tv_tab_mine).performClick();
        Screens.idleFor(100);
        main.recreate();
        Screens.idleFor(100);
        // Counts HomeFourFragment instances after recreate; the test fails if recreating leaves
        // two of them.
        int mine = 0;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            mine += fragment instanceof HomeFourFragment ? 1 : 0;
        }
        assertEquals(1, mine);
    }
}
