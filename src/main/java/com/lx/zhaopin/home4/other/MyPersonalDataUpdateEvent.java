package com.lx.zhaopin.home4.other;

/**
 * 个人资料发生变动的事件类型
 */
public class MyPersonalDataUpdateEvent {
}
