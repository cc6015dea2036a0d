package com.lx.zhaopin.common;

/**
 * Event that asks the application list to refresh with a dealt application.
 */
public class ShuaXinBean {

    private GouTongCaoZuoBean gouTongCaoZuoBean;

    public ShuaXinBean(GouTongCaoZuoBean gouTongCaoZuoBean) {
        this.gouTongCaoZuoBean = gouTongCaoZuoBean;
    }

    public GouTongCaoZuoBean getGouTongCaoZuoBean() {
        return gouTongCaoZuoBean;
    }
}
