/*
 * An empty platform Fragment with only a public no-argument constructor.
 */
package com.lx.zhaopin.home3.pager;

import android.app.Fragment;

public class NotificationSettingFragment extends Fragment {

    public NotificationSettingFragment() {
    }
}
