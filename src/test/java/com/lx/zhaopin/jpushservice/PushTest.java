/*
 * Sends a JPush notification-opened broadcast, addressed to the app's own package and carrying an
 * alert and a JSON extra, then checks what the receiver started. It must start MainActivity as a
 * new task with the alert passed through, and also start PushService. setUp prepares the backend
 * and keeps the application, whose queues of started activities and started services are read.
 */
package com.lx.zhaopin.jpushservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lx.zhaopin.Screens;
import com.lx.zhaopin.common.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        Screens.backend(0);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void openedJPushNotificationOpensTheMainScreenWithItsExtras() throws Exception {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("com.lx.zhaopin")
                .setPackage("com.lx.zhaopin").putExtra("cn.jpush.android.ALERT", "您有新的面试邀请")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"interview\"}");
        app.sendBroadcast(opened);
        // Lets the broadcast be handled before the started-intent queues are read.
        Screens.idleFor(100);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("您有新的面试邀请", started.getStringExtra("cn.jpush.android.ALERT"));
        // A start made from a receiver's context has no task of its own, so this flag has to be
        // set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Started services sit in a queue of their own, apart from started activities, so reading
        // the activity first does not affect this check.
        assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
