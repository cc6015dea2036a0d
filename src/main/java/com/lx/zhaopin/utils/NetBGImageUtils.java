/*
 * Builds the URLs of COUNT numbered background images on the server, either one picked at random
 * or all of them in order. Both come from one lazily created shared instance.
 */
package com.lx.zhaopin.utils;

import com.lx.zhaopin.bean.NetBannerBGImageBean;
import com.lx.zhaopin.net.NetClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Background pictures for the card detail screens, served by the server under images/bg/.
 */
public class NetBGImageUtils {

    private static final int COUNT = 5;
    private static NetBGImageUtils instance;
    private final Random mRandom = new Random();

    public static synchronized NetBGImageUtils getInstance() {
        if (instance == null) {
            instance = new NetBGImageUtils();
        }
        return instance;
    }

    private String url(int index) {
        return NetClass.BASE_URL + "images/bg/" + index + ".jpg";
    }

    /** One of the pictures, picked at random. */
    public String getNetImgUrl() {
        // nextInt(5) gives 0..4, so the number is 1..5, matching the names built in
        // getAllNetImgUrl.
        return url(1 + mRandom.nextInt(COUNT));
    }

    public List<NetBannerBGImageBean> getAllNetImgUrl() {
        List<NetBannerBGImageBean> list = new ArrayList<>();
        for (int i = 1; i <= COUNT; i++) {
            list.add(new NetBannerBGImageBean(url(i), ""));
        }
        return list;
    }
}
