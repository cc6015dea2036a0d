package com.lx.zhaopin.event;

/**
 * Part-time job filter change: type 1000 carries the filter as JSON in content, 2000 resets it.
 */
public class PartTimeJobEvent {
    private int type;
    private String content;

    public PartTimeJobEvent(int type) {
        this.type = type;
    }

    public PartTimeJobEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
