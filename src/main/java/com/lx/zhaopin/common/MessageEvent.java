package com.lx.zhaopin.common;

/**
 * General app event: messageType says what happened (e.g. 2 logged in, 4 city picked), the key
 * words carry its values in the order the sender gives them.
 */
public class MessageEvent {
    private int messageType;
    private String keyWord1;
    private String keyWord2;
    private String keyWord3;
    private String keyWord4;
    private String keyWord5;
    private String keyWord6;

    public MessageEvent(int messageType, String keyWord1, String keyWord2, String keyWord3,
                        String keyWord4, String keyWord5, String keyWord6) {
        this.messageType = messageType;
        this.keyWord1 = keyWord1;
        this.keyWord2 = keyWord2;
        this.keyWord3 = keyWord3;
        this.keyWord4 = keyWord4;
        this.keyWord5 = keyWord5;
        this.keyWord6 = keyWord6;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getKeyWord1() {
        return keyWord1;
    }

    public String getKeyWord2() {
        return keyWord2;
    }

    public String getKeyWord3() {
        return keyWord3;
    }

    public String getKeyWord4() {
        return keyWord4;
    }

    public String getKeyWord5() {
        return keyWord5;
    }

    public String getKeyWord6() {
        return keyWord6;
    }
}
