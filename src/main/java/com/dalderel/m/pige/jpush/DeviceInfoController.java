/*
 * Sends a user's device record to the server. Each method turns the DeviceInfo into JSON with
 * Gson, posts it as the form field deviceInfo through NetUtil.post, and only logs the reply.
 * insertDeviceInfo calls the insert endpoint and updateDeviceInfo calls the update endpoint. The
 * caller chooses which one to use, and neither method reports the outcome back to it.
 */
package com.dalderel.m.pige.jpush;

import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.DeviceInfo;

public class DeviceInfoController {

    public void insertDeviceInfo(DeviceInfo deviceInfo) {
        RequestParams requestParams = new RequestParams();
        // With Gson's default settings a null deviceInfo becomes the JSON text null, so the
        // request is still sent.
        String deviceJson = new Gson().toJson(deviceInfo);
        requestParams.put("deviceInfo", deviceJson);
        NetUtil.post("/user/insertMobileDeviceInfo", requestParams, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String responseString) {
                // Success and response are only written to the debug log. There is no retry, and
                // nothing is stored.
                Log.d("insertDeviceInfo", "onCallBack() called with: success = [" + isSuccess + "], responseString = [" + responseString + "]");
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }

    public void updateDeviceInfo(DeviceInfo deviceInfo) {
        RequestParams requestParams = new RequestParams();
        String deviceJson = new Gson().toJson(deviceInfo);
        requestParams.put("deviceInfo", deviceJson);
        NetUtil.post("/user/updateMobileDeviceInfo", requestParams, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String responseString) {
                Log.d("updateDeviceInfo", "onCallBack() called with: success = [" + isSuccess + "], responseString = [" + responseString + "]");
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }
}
