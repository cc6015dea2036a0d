/*
 * Abstract section widget that inflates a shared layout (title, add row, description and item
 * container) into itself. Subclasses decide which icon the add button shows and what a tap on the
 * add row does. Construction runs initView, which finds the child views, applies the subclass icon
 * and sends add-row taps to addItemContainer.
 */
package com.lx.zhaopin.home4.specialshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lx.zhaopin.R;

public abstract class BaseSpecialView extends RelativeLayout {

    //上下文
    protected Context mContext;
    protected TextView tv_item_title;
    protected LinearLayout ll_item_add;
    protected ImageView iv_item_add;
    protected TextView tv_item_desc;
    protected LinearLayout ll_item_container;

    public BaseSpecialView(Context context) {
        super(context);
        initView(context);
    }

    public BaseSpecialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Runs from the superclass constructor, so getAddImageBG and any override here run before a
     * subclass's own field initializers; they must not depend on subclass instance state.
     */
    protected void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.layout_base_special_show_item, this);
        tv_item_title = findViewById(R.id.tv_item_title);
        ll_item_add = findViewById(R.id.ll_item_add);
        iv_item_add = findViewById(R.id.iv_item_add);
        tv_item_desc = findViewById(R.id.tv_item_desc);
        ll_item_container = findViewById(R.id.ll_item_container);

        iv_item_add.setBackground(mContext.getResources().getDrawable(getAddImageBG()));
        ll_item_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addItemContainer();
            }
        });
    }

    protected abstract void addItemContainer();

    protected abstract int getAddImageBG();

    /**
     * Replaces the listener set in initView, so after this call tapping the add row no longer runs
     * addItemContainer.
     */
    protected void setOnclickLeft(OnClickListener onClicklistener){
        ll_item_add.setOnClickListener(onClicklistener);
    }

    protected void setTitle(String title){
        tv_item_title.setText(title);
    }

    protected void setItemDesc(String desc){
        tv_item_desc.setText(desc);
    }
}
