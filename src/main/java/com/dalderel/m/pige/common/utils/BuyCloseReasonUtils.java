/*
 * Holds one static, mutable list of dynamic text entries shared across the app.
 */
package com.dalderel.m.pige.common.utils;

import com.dalderel.m.pige.common.model.SysDynamicTextInfo;

import java.util.ArrayList;
import java.util.List;

public class BuyCloseReasonUtils {
    public static List<SysDynamicTextInfo> dynamicList = new ArrayList<>();
}
