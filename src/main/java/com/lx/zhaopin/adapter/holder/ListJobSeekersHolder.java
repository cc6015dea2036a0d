/*
 * Holds the child views of a job seeker list row, found once by id in the constructor and handed
 * out through getters. It binds no data itself, so all content is set by whoever uses the holder.
 */
package com.lx.zhaopin.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.zhaopin.R;

public class ListJobSeekersHolder extends RecyclerView.ViewHolder {
    private TextView tv_user_nick_name;
    private TextView tv_user_salary;
    private TextView tv_user_work_info;

    private TextView tv_user_info;
    /**
     * tv_user_info and its container are held as separate references, so the text and the
     * container's visibility can be changed independently.
     */
    private LinearLayout ll_user_info_container;

    private ImageView iv_avatar;
    private LinearLayout ll_avatar;
    private TextView tv_content;

    public ListJobSeekersHolder(View convertView) {
        super(convertView);
        // Any id absent from the inflated layout leaves its field null, and the getter returns
        // that null rather than failing.
        tv_user_nick_name = convertView.findViewById(R.id.tv_user_nick_name);
        tv_user_salary = convertView.findViewById(R.id.tv_user_salary);
        tv_user_work_info = convertView.findViewById(R.id.tv_user_work_info);
        tv_user_info = convertView.findViewById(R.id.tv_user_info);
        ll_user_info_container = convertView.findViewById(R.id.ll_user_info_container);
        iv_avatar = convertView.findViewById(R.id.iv_avatar);
        ll_avatar = convertView.findViewById(R.id.ll_avatar);
        tv_content = convertView.findViewById(R.id.tv_content);
    }

    public TextView getTv_user_nick_name() {
        return tv_user_nick_name;
    }

    public TextView getTv_user_salary() {
        return tv_user_salary;
    }

    public TextView getTv_user_work_info() {
        return tv_user_work_info;
    }

    public TextView getTv_user_info() {
        return tv_user_info;
    }

    public LinearLayout getLl_user_info_container() {
        return ll_user_info_container;
    }

    public ImageView getIv_avatar() {
        return iv_avatar;
    }

    public LinearLayout getLl_avatar() {
        return ll_avatar;
    }

    public TextView getTv_content() {
        return tv_content;
    }
}
