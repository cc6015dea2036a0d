package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IMLib's MessageContent: a message body. Subclasses carry a MessageTag,
 * encode themselves to JSON bytes and have a public constructor taking those bytes back.
 */
public abstract class MessageContent {
    private transient UserInfo userInfo;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
