package com.lx.zhaopin;

import android.app.Application;

import com.hss01248.dialog.StyledDialog;
import com.lx.zhaopin.im.base.message.ExchangeMobileMessage;
import com.lx.zhaopin.im.base.message.InterviewInvitationMessage;
import com.lx.zhaopin.im.base.messageItemprovider.ExchangeMobileMessageProvider;
import com.lx.zhaopin.im.base.messageItemprovider.InterviewInvitationMessageProvider;
import com.lx.zhaopin.utils.ActivityManager;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.db.DaoManager;

import io.rong.imkit.RongIM;

/**
 * Hands the session store, the search-history database, the activity stack and the dialogs their
 * context, and
 * registers the app's own IM message types with the drawers of their chat items.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPTool.init(this);
        DaoManager.init(this);
        ActivityManager.init(this);
        StyledDialog.init(this);

        RongIM.init(this);
        RongIM.registerMessageType(ExchangeMobileMessage.class);
        RongIM.registerMessageType(InterviewInvitationMessage.class);
        RongIM.registerMessageTemplate(new ExchangeMobileMessageProvider());
        RongIM.registerMessageTemplate(new InterviewInvitationMessageProvider());
    }
}
