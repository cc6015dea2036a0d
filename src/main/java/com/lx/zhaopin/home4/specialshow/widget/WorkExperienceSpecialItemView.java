/*
 * Work-experience section: each tap on the inherited add row inflates one more work-experience row
 * into the container. It also hides the description text, and tapping a row shows a toast with
 * workExperienceList as JSON.
 */
package com.lx.zhaopin.home4.specialshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.xz.baselib.utils.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkExperienceSpecialItemView extends BaseSpecialView {

    private List<String> workExperienceList = new ArrayList<>();

    public WorkExperienceSpecialItemView(Context context) {
        super(context);
    }

    public WorkExperienceSpecialItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void addItemContainer() {

        // Inflated with attachToRoot false, so layout params are resolved against this view but
        // the row is then added explicitly to ll_item_container instead of to this view.
        View itemContainer = LayoutInflater.from(mContext).inflate(R.layout.item_special_show_work_experience, this, false);
        itemContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("您当前点击的是：" + new Gson().toJson(workExperienceList));
            }
        });
        tv_item_desc.setVisibility(itemContainer != null ? View.GONE : View.VISIBLE);
        ll_item_container.addView(itemContainer);

    }

    @Override
    protected int getAddImageBG() {
        return R.mipmap.icon_qiuzhi_add;
    }
}
