package com.dalderel.m.pige.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 自定义 JPushMessageReceiver 继承 JPushMessageReceiver
 */
public class PigeJPushMessageReceiver extends JPushMessageReceiver {
}
