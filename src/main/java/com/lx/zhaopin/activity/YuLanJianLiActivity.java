package com.lx.zhaopin.activity;

import com.lx.zhaopin.utils.SPTool;

/**
 * 预览简历: the logged-in member's own resume, as others see it.
 */
public class YuLanJianLiActivity extends RenCaiDetailActivity {

    @Override
    protected String title() {
        return "预览简历";
    }

    @Override
    protected String readRid() {
        return SPTool.getSessionValue("uid");
    }
}
