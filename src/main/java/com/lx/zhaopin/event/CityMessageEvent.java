package com.lx.zhaopin.event;

/**
 * A picked city: message is the city row as JSON, type tells which screen asked (1000, 2000).
 */
public class CityMessageEvent {
    private int type;
    private String message;

    public CityMessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
