package com.lx.zhaopin.bean;

/**
 * One common phrase of the chat, with its selection state.
 */
public class CommonWordsBean {

    private boolean select;
    private String title;

    public CommonWordsBean(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }
}
