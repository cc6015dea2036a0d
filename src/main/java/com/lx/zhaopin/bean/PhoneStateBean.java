package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of requests that only report success or failure.
 */
public class PhoneStateBean extends CommonBean {
}
