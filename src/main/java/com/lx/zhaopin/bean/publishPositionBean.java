package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of publishing a position, parsed with fastjson.
 */
public class publishPositionBean extends CommonBean {
}
