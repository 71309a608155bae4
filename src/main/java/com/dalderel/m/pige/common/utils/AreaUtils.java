/*
 * Loads the full area list from the server and caches it for lookups by key. initAllArea prepares
 * a Looper on the calling thread, issues the request with SyncHttpClient, then runs Looper.loop().
 * Either the success or the failure callback quits that Looper. The result is kept both as the
 * public list and in a map keyed by area key. get reads the map and never returns null, and
 * getFullAddressByKey chains three lookups through parent ids.
 */
package com.dalderel.m.pige.common.utils;

import android.os.Looper;
import android.util.Log;

import com.loopj.android.http.SyncHttpClient;
import com.dalderel.m.pige.common.http.JsonSerializer;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.model.SysAreaInfo;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaUtils {

    /**
     * Replaced wholesale by initialAreaInfo with the list it is given.
     */
    public static List<SysAreaInfo> list = new ArrayList<>();
    /**
     * Entries are only added or overwritten, never removed, so keys from an earlier load remain
     * after a reload.
     */
    private static HashMap<Integer, SysAreaInfo> hashMap = new HashMap<>();
    private static final String TAG = "AreaUtils";

    public static void initAllArea() {
        synchronized (AreaUtils.TAG) {
            JsonSerializerProxyForList proxy = new JsonSerializerProxyForList<SysAreaInfo>() {
                @Override
                public void success(List<SysAreaInfo> sysAreaInfoList, Header[] headers, String s) {
                    synchronized (AreaUtils.TAG) {
                        initialAreaInfo(sysAreaInfoList);
                        Looper looper = Looper.myLooper();
                        if(looper != null) {
                            looper.quit();
                        }
                    }

                }

                @Override
                public void failure(int statusCode, Header[] headers, String s, Throwable throwable) {
                    Log.d(TAG, "failure() called with: statusCode = [" + statusCode + "], responseString = [" + s + "], throwable = [" + throwable + "]");
                    Looper looper = Looper.myLooper();
                    if(looper != null) {
                        looper.quit();
                    }
                }
            };
            // Looper.prepare() throws if the thread already has a Looper, so initAllArea must run
            // on a thread without one, such as a plain worker thread rather than the main thread.
            Looper.prepare();
            SyncHttpClient httpClient = new SyncHttpClient();
            httpClient.get(
                    "https://user.shop.example:443/pige/sysArea/getAllSysAreaInfoList",
                    new JsonSerializer(proxy, SysAreaInfo.class));
            // Returns once a callback has called quit() on this thread's Looper.
            Looper.loop();
        }
    }

    /**
     * Sets list to the given list. With an empty list the map is left as it was, and where keys
     * repeat the last entry wins.
     */
    public synchronized static void initialAreaInfo(List<SysAreaInfo> sysAreaInfoList) {
        list = sysAreaInfoList;
        if (list.isEmpty()) {
            return;
        }
        for (SysAreaInfo sysAreaInfo : list) {
            hashMap.put(sysAreaInfo.getKeys(), sysAreaInfo);
        }
    }

    /**
     * Synchronized on the class, as initialAreaInfo is, so a lookup does not run while the map is
     * being filled.
     */
    public synchronized static SysAreaInfo get(int key) {
        SysAreaInfo info = new SysAreaInfo();
        try {
            info = hashMap.get(key);
        } catch (Exception e) {
        }

        // A missing key yields a fresh SysAreaInfo instead of null and records in preferences that
        // area data should be loaded again.
        if (info == null) {
            info = new SysAreaInfo();
            PrefUtil.write("isNeedAreaInfo", true);
        }
        return info;
    }

    /**
     * Walks up two parent levels: for a district key it joins the grandparent's, the parent's and
     * the district's own names with "·", as in "Province·City·District". A missing level
     * contributes a blank SysAreaInfo from get.
     */
    public static String getFullAddressByKey(int key) {
        SysAreaInfo info = get(key);
        SysAreaInfo parent = get(info.getParentId());
        SysAreaInfo parentParent = get(parent.getParentId());
        return parentParent.getAreaName() + "·" + parent.getAreaName() + "·" + info.getAreaName();
    }

}
