/*
 * Tracks each activity created after init through the application's lifecycle callbacks, adding it
 * on create and removing it on destroy. The list is static and shared by the whole process.
 * finishActivity closes everything in it, so init must run before any activity that should be
 * tracked is created.
 */
package com.lx.zhaopin.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so all of them can be closed at once (e.g. after logout). The
 * application calls init once at start.
 */
public class ActivityManager {

    private static final List<Activity> sActivities = new ArrayList<>();

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Finishes every open activity. */
    public static void finishActivity() {
        // Loops over a copy so removals made by the destroy callback cannot change the list being
        // walked; activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
