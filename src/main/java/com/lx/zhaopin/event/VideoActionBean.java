package com.lx.zhaopin.event;

/**
 * Payload of an EvenDyname event.
 */
public class VideoActionBean {
}
