/*
 * Empty JCommonService subclass, started with startService by MyReceiver when it handles a
 * broadcast.
 */
package com.lx.zhaopin.jpushservice;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
