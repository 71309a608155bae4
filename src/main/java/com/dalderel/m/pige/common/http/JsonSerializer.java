package com.dalderel.m.pige.common.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.base.model.PPBaseModel;
import com.dalderel.m.pige.common.utils.MsgUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用的Json解析器
 *
 * @param <T>
 */
public class JsonSerializer<T> extends TextHttpResponseHandler {

    private static final String TAG = "JsonSerializer";

    /**
     * This instance is shared, and date fields in responses must match this pattern for Gson to
     * parse them.
     */
    public static final Gson gson = new GsonBuilder().setDateFormat("yyyy/MM/dd HH:mm:ss").create();

    private final JsonSerializerProxy<T> proxy;
    private final Class<T> resultClass;


    public JsonSerializer(JsonSerializerProxy<T> proxy, final Class<T> resultClass) {
        this.proxy = proxy;
        this.resultClass = resultClass;
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        proxy.onProgress(bytesWritten, totalSize);
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final String responseString) {

        // 记录日志
        Log.d(TAG, "responseString = " + responseString);

        // Only status 200 is parsed. Any other success status produces neither a success nor a
        // failure callback.
        String errorMsg = null;

        // 只有200时才解析返回结果
        if (statusCode == NetConst.HttpStatus.OK) {
            errorMsg = analysisResult(headers, responseString);
        }

        // 如果后台返回错误，走自定义的失败流程
        if (!TextUtils.isEmpty(errorMsg)) {
            // -999 marks an error reported by the backend and keeps it apart from real HTTP status
            // codes.
            proxy.failure(-999, headers, responseString, new Exception(errorMsg));
        }

    }

    /**
     * 解析http请求结果
     *
     * @param headers
     * @param responseString
     */
    private String analysisResult(final Header[] headers, final String responseString) {
        String errorMsg = null;
        try {
            final JSONObject jsonObj = new JSONObject(responseString);

            // 获取返回状态
            boolean success;
            // "status" takes precedence over "success", and a body with neither counts as failure.
            // On success, a missing "errorMessage" key is read as an empty string.
            if (jsonObj.has("status")) {
                success = NetConst.OK.equals(jsonObj.getString("status"));
            } else if (jsonObj.has("success")) {
                success = jsonObj.getBoolean("success");
            } else {
                success = false;
            }

            // 成功的情况
            if (success) {
                // 获取错误信息（review：奇怪的是当success = true的时候，依然返回errorMessage字段，姑且做保护吧）
                final String errorMessage = jsonObj.optString("errorMessage");

                // 解析通常后台返回的数据中，都会有一个data字段，里面就是本次请求需要的数据
                // 另外后台有时返回的数据不是一个对象而是一个数组
                if (proxy instanceof JsonSerializerProxyForList) {
                    // "data" must hold an array of objects. A non-object element fails the cast
                    // and ends parsing with a failure callback, and an empty array yields an empty list.
                    final JSONArray jsonArray = new JSONArray(jsonObj.getString("data"));
                    final List<T> results = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final JSONObject jsonObj2 = (JSONObject) jsonArray.get(i);
                        final T result = gson.fromJson(jsonObj2.toString(), resultClass);
                        if (!TextUtils.isEmpty(errorMessage) && result instanceof PPBaseModel) {
                            ((PPBaseModel) result).setErrorMsg(errorMessage);
                        }

                        results.add(result);
                    }
                    // 返回解析后的数据
                    ((JsonSerializerProxyForList<T>) proxy).success(results, headers, responseString);
                } else {
                    final String string = jsonObj.getString("data");
                    // The unchecked cast below holds because T is String in this branch.
                    if (resultClass == String.class) {
                        // 如果调用请求方期望的返回值类型是String，那么直接返回字符串类型的"data"（无需使用Gson反序列化）
                        proxy.success((T) string, headers, responseString);
                    } else {
                        // 后台返回值解析为实体类
                        //(先将"data"字符串，然后用Gson反序列化~)
                        // 约定的行为：如果返回值类型是ResponsBean类型，就用最外层的Json字符串用Gson反序列化
                        // 个人认为就算调用请求方的定议的返回类型是如ResponseBean等这样的类型，
                        // 通常返回的Json字符串还是应该考虑data字段的内容
                        final String jsonString = resultClass == ResponseBean.class ? responseString : string;
                        // For ResponseBean the whole body is deserialized, not just "data".
                        final T resultObj = gson.fromJson(jsonString, resultClass);
                        if (!TextUtils.isEmpty(errorMessage) && resultObj instanceof PPBaseModel) {
                            ((PPBaseModel) resultObj).setErrorMsg(errorMessage);
                        }

                        // 返回解析后的数据
                        proxy.success(resultObj, headers, responseString);
                    }
                }
            } else {
                // 返回统一的错误信息
                errorMsg = jsonObj.optString("errorMessage");
                // This keeps the failure message non-empty, so onSuccess always reports a backend
                // failure.
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = "未知错误，请联系管理员(-999)";
                }
            }
        } catch (JSONException | JsonParseException | ClassCastException e) {
            // A JSON error, including a missing "data" key, lands here and returns a non-empty
            // message so that onSuccess reports a failure.
            e.printStackTrace();
            errorMsg = "未知错误，请联系管理员(-999)";
        } catch (Exception e) {
            // An exception thrown by a success callback is only printed, so no failure follows it.
            e.printStackTrace();
        }
        return errorMsg;

    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final String responseString, final Throwable throwable) {
        // 请求状态
        switch (statusCode) {
            // 400:错误请求
            case NetConst.HttpStatus.BAD_REQUEST:
				// Only 400 and 404 show a toast, and every status is then passed on to the proxy.
				MsgUtil.toast("请求错误(400)");
                break;
            // 404:请求资源不存在
            case NetConst.HttpStatus.NOT_FOUNT:
				MsgUtil.toast("找不到请求地址(404)");
                break;
            default:
                break;
        }

        proxy.failure(statusCode, headers, responseString, throwable);

    }

    @Override
    public void onFinish() {
        // call-back
        super.onFinish();
        // This runs after either success or failure.
        proxy.onFinish();
    }

}
