/*
 * Extends the JPush SDK's JCommonService, adds no members, and keeps all inherited behaviour.
 */
package com.dalderel.m.pige.jpush;

import cn.jpush.android.service.JCommonService;

public class PigeJCommonService extends JCommonService {
}
