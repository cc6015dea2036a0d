/*
 * Carries a single VideoActionBean as one object, and the setter can replace it.
 */
package com.lx.zhaopin.event;

public class EvenDyname {
    private VideoActionBean videoActionBean;

    public EvenDyname(VideoActionBean videoActionBean) {
        this.videoActionBean = videoActionBean;
    }

    public VideoActionBean getVideoActionBean() {
        return videoActionBean;
    }

    public void setVideoActionBean(VideoActionBean videoActionBean) {
        this.videoActionBean = videoActionBean;
    }
}
