// Stand-in for com.hss01248.dialog's StyledDialog: an iOS-style alert built as an AlertDialog. Button
// i (in setBtnText order) calls the listener's onFirst/onSecond/onThird and closes the dialog. It shows
// over the activity in front, which init's application context keeps track of.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.hss01248.dialog.interfaces.MyDialogListener;

public class StyledDialog {
    private static Context context;
    private static Application tracked;
    private static Activity front;

    public static void init(Context ctx) {
        context = ctx;
        Application app = (Application) ctx.getApplicationContext();
        if (app != tracked) {
            tracked = app;
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityResumed(Activity activity) {
                    front = activity;
                }

                public void onActivityDestroyed(Activity activity) {
                    if (front == activity) {
                        front = null;
                    }
                }

                public void onActivityCreated(Activity activity, Bundle state) {
                }

                public void onActivityStarted(Activity activity) {
                }

                public void onActivityPaused(Activity activity) {
                }

                public void onActivityStopped(Activity activity) {
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                }
            });
        }
    }

    public static Alert buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        return new Alert(context instanceof Activity || front == null ? context : front, title, msg, listener);
    }

    public static class Alert {
        private final Context context;
        private final CharSequence title;
        private final CharSequence msg;
        private final MyDialogListener listener;
        private String[] texts = {"取消", "确定"};
        private int[] colors = new int[3];

        Alert(Context context, CharSequence title, CharSequence msg, MyDialogListener listener) {
            this.context = context;
            this.title = title;
            this.msg = msg;
            this.listener = listener;
        }

        /** Colour resource ids of the buttons; 0 keeps the default. */
        public Alert setBtnColor(int first, int second, int third) {
            colors = new int[]{first, second, third};
            return this;
        }

        public Alert setBtnText(String... texts) {
            this.texts = texts;
            return this;
        }

        public Dialog show() {
            AlertDialog.Builder b = new AlertDialog.Builder(context).setMessage(msg);
            if (!TextUtils.isEmpty(title)) {
                b.setTitle(title);
            }
            int n = Math.min(texts.length, 3);
            int[] which = n == 1 ? new int[]{DialogInterface.BUTTON_POSITIVE}
                    : n == 2 ? new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}
                    : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE};
            for (int i = 0; i < n; i++) {
                final int index = i;
                DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int w) {
                        if (listener == null) {
                            return;
                        }
                        if (index == 0) {
                            listener.onFirst();
                        } else if (index == 1) {
                            listener.onSecond();
                        } else {
                            listener.onThird();
                        }
                    }
                };
                if (which[i] == DialogInterface.BUTTON_POSITIVE) {
                    b.setPositiveButton(texts[i], l);
                } else if (which[i] == DialogInterface.BUTTON_NEGATIVE) {
                    b.setNegativeButton(texts[i], l);
                } else {
                    b.setNeutralButton(texts[i], l);
                }
            }
            AlertDialog dialog = b.show();
            for (int i = 0; i < n; i++) {
                if (colors[i] != 0 && dialog.getButton(which[i]) != null) {
                    dialog.getButton(which[i]).setTextColor(ContextCompat.getColor(context, colors[i]));
                }
            }
            return dialog;
        }
    }
}
