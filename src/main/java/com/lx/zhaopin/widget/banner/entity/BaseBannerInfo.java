package com.lx.zhaopin.widget.banner.entity;

/**
 * One page of an XZBanner: its image (URL or resource) and title.
 */
public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
