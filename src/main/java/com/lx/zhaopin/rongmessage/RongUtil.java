package com.lx.zhaopin.rongmessage;

import android.net.Uri;
import android.text.TextUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * Helpers around the RongCloud chat client.
 */
public class RongUtil {

    /** Stores the other user's name and avatar in the chat client's local user cache. */
    public static void addBenDiMessage(String userId, String name, String avatar) {
        Uri portrait = TextUtils.isEmpty(avatar) ? null : Uri.parse(avatar);
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, name, portrait));
    }
}
