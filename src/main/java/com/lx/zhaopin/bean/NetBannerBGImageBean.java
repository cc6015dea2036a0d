package com.lx.zhaopin.bean;

import com.lx.zhaopin.widget.banner.entity.BaseBannerInfo;

/**
 * Wraps one banner image URL and its title.
 */
public class NetBannerBGImageBean implements BaseBannerInfo {

    private String imgUrl;
    private String imgTitle;

    public NetBannerBGImageBean(String imgUrl, String imgTitle) {
        this.imgUrl = imgUrl;
        this.imgTitle = imgTitle;
    }

    /**
     * The interface declares Object, but here the value is always the String URL given at
     * construction.
     */
    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }

    @Override
    public String getXBannerTitle() {
        return imgTitle;
    }
}
