/*
 * Holds the child views of a job seeker card row and exposes each through a getter so callers can
 * fill them when binding. The views are looked up once by id when the holder is built. The holder
 * sets no content itself and keeps no state beyond these view references.
 */
package com.lx.zhaopin.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.zhaopin.R;

public class CardJobSeekersHolder extends RecyclerView.ViewHolder {
    /**
     * Looked up as an ImageView whatever its prefix says. The generic findViewById result is cast
     * to the field type, so the view with this id must be an ImageView or the constructor throws
     * ClassCastException.
     */
    private ImageView ll_card_bg;

    private TextView tv_name;
    private TextView tv_salary;

    private TextView tv_desc;
    private TextView tv_duty_tip;
    private TextView tv_duty_desc;

    private TextView tv_company_location;

    private ImageView iv_company_avatar;

    private LinearLayout ll_company_avatar;
    private TextView tv_company_name;
    private TextView tv_company_content;

    /**
     * A nested list that shows nothing until a caller gives it a layout manager and an adapter.
     */
    private RecyclerView recycle_view;
    private TextView tv_company_desc;


    public CardJobSeekersHolder(View convertView) {
        super(convertView);
        // findViewById returns null for an id that is missing from this layout, and the matching
        // getter then returns null as well.
        ll_card_bg = convertView.findViewById(R.id.ll_card_bg);
        tv_name = convertView.findViewById(R.id.tv_name);
        tv_salary = convertView.findViewById(R.id.tv_salary);
        tv_desc = convertView.findViewById(R.id.tv_desc);
        tv_duty_tip = convertView.findViewById(R.id.tv_duty_tip);
        tv_duty_desc = convertView.findViewById(R.id.tv_duty_desc);
        tv_company_location = convertView.findViewById(R.id.tv_company_location);
        iv_company_avatar = convertView.findViewById(R.id.iv_company_avatar);
        ll_company_avatar = convertView.findViewById(R.id.ll_company_avatar);
        tv_company_name = convertView.findViewById(R.id.tv_company_name);
        tv_company_content = convertView.findViewById(R.id.tv_company_content);
        recycle_view = convertView.findViewById(R.id.recycle_view);
        tv_company_desc = convertView.findViewById(R.id.tv_company_desc);
    }

    public ImageView getLl_card_bg() {
        return ll_card_bg;
    }

    public TextView getTv_name() {
        return tv_name;
    }

    public TextView getTv_salary() {
        return tv_salary;
    }

    public TextView getTv_desc() {
        return tv_desc;
    }

    public TextView getTv_duty_tip() {
        return tv_duty_tip;
    }

    public TextView getTv_duty_desc() {
        return tv_duty_desc;
    }

    public TextView getTv_company_location() {
        return tv_company_location;
    }

    public ImageView getIv_company_avatar() {
        return iv_company_avatar;
    }

    public LinearLayout getLl_company_avatar() {
        return ll_company_avatar;
    }

    public TextView getTv_company_name() {
        return tv_company_name;
    }

    public TextView getTv_company_content() {
        return tv_company_content;
    }

    public RecyclerView getRecycle_view() {
        return recycle_view;
    }

    public TextView getTv_company_desc() {
        return tv_company_desc;
    }
}
