package io.rong.push;

/**
 * Stand-in for RongCloud push's PushType: the channel a push came through (only RongCloud's own).
 */
public enum PushType {
    RONG
}
