/*
 * Wraps NetHelper calls to the app's backend: the get/post variants prefix one of several base
 * paths, turn RequestParams into a query string or a JSONObject, and route each listener result
 * into a JsonSerializer or a TextHttpResponseHandler. File uploads through Qiniu run in three
 * stages: fetch an upload token, upload every file on a per-call thread pool, then, once the
 * pending set of paths empties, post to the server the params that ConstructParamsCallBack builds
 * from the path-to-key map. The stages pass results through main-looper Handlers, keyed by the
 * arg1 codes, and share the pending set, the result map and the executor. Helpers for
 * connectivity, shop URL building and status checks with toast feedback complete the class.
 */
package com.dalderel.m.pige.common.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.multiImageSelect.utils.FileUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.calrovan.net.NetHelper;
import com.calrovan.net.base.BasicResponse;
import com.calrovan.net.listener.IObjectResponseListener;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class NetUtil {

    /**
     * Builds the full URL from the base path and the relative url, then appends params as a query
     * string. The BasicResponse body is re-serialized to text so that the JsonSerializer can turn
     * it into clazz before it reaches proxy.
     */
    public static <T> void get(String url, RequestParams params, Class<T> clazz, final JsonSerializerProxy<T> proxy) {
        url = "https://user.service.example:443/pige" + url;
        final JsonSerializer<T> jsonSerializer = new JsonSerializer<>(proxy, clazz);
        // Relies on RequestParams' string form as the query string; with null params the URL is
        // sent bare.
        if (params != null) url = url + "?" + params;
        NetHelper.get(url, BasicResponse.class, new IObjectResponseListener<BasicResponse>() {
            @Override
            public void success(BasicResponse response) {
                Log.d("NET", "success: ");
                // Status OK and null headers are passed because the NetHelper listener reports
                // neither; response.response is a JSONObject (see getString in requestQNToken), so
                // toString yields its JSON text.
                jsonSerializer.onSuccess(NetConst.HttpStatus.OK, null, response.response.toString());
            }

            @Override
            public void error(int code, String message, Error error) {
                Log.d("NET", "error: ");
                jsonSerializer.onFailure(code, null, message, error);
            }

            @Override
            public void onFinish() {
                jsonSerializer.onFinish();
            }
        });
    }

    public static <T> void post(String url, RequestParams params, Class<T> clazz, final JsonSerializerProxy<T> proxy) {
        url = "https://user.service.example:443/pige" + url;
        postRequest(url, params, null, clazz, proxy);
    }

    public static <T> void post(String url, RequestParams params, JSONObject json, Class<T> clazz, final JsonSerializerProxy<T> proxy) {
        url = "https://user.service.example:443/pige" + url;
        postRequest(url, params, json, clazz, proxy);
    }

    /**
     * Flattens plain key/value params into a JSONObject for NetHelper.post, calling RequestParams'
     * non-public getParamsList through reflection. For example, params a=1 and b=2 become
     * {"a":"1","b":"2"}; for a repeated key, JSONObject.put keeps the last value.
     */
    private static JSONObject convert(RequestParams params) {
        // Null input gives null, but a reflection failure below still returns the empty object, so
        // callers cannot tell the two failures apart.
        if (params == null) return null;
        JSONObject result = new JSONObject();
        try {
            Method method = RequestParams.class.getDeclaredMethod("getParamsList");
            // Needed because getParamsList is not public; without it, invoke throws
            // IllegalAccessException and the result stays empty.
            method.setAccessible(true);
            List<BasicNameValuePair> list = (List<BasicNameValuePair>) method.invoke(params);
            if (list != null) {
                list.forEach(pair -> {
                    try {
                        result.put(pair.getName(), pair.getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static <T> void postDC(String url, RequestParams params, Class<T> clazz, final JsonSerializerProxy<T> proxy) {
        url = "https://user.service.example:443/daicai" + url;
        postRequest(url, params, null, clazz, proxy);
    }

    /**
     * Shared by every JSON post variant: it wraps proxy for clazz and passes both the converted
     * params and the optional json body to NetHelper.post, mapping success, error and finish in
     * the same way as get.
     */
    private static <T> void postRequest(String url, RequestParams params, JSONObject json, Class<T> clazz, final JsonSerializerProxy<T> proxy) {
        final JsonSerializer<T> jsonSerializer = new JsonSerializer<>(proxy, clazz);
        NetHelper.post(url, convert(params), json, BasicResponse.class, new IObjectResponseListener<BasicResponse>() {
            @Override
            public void success(BasicResponse response) {
                Log.d("NET", "success: ");
                jsonSerializer.onSuccess(NetConst.HttpStatus.OK, null, response.response.toString());
            }

            @Override
            public void error(int code, String message, Error error) {
                Log.d("NET", "error: ");
                jsonSerializer.onFailure(code, null, message, error);
            }

            @Override
            public void onFinish() {
                jsonSerializer.onFinish();
            }
        });
    }

    public static <T> void postPigeMessagePushServer(String url, RequestParams params, Class<T> clazz, final JsonSerializerProxy<T> proxy) {
        url = "https://user.service.example:443/pigeMessagePush" + url;
        postRequest(url, params, null, clazz, proxy);
    }

    /**
     * Unlike the other post overloads, it uses url as given with no base prefix and issues it
     * through NetHelper.get with params in the query string. The ResponseBean proxy only adapts
     * results to callBack: true plus raw text on success, false plus the message on failure, then
     * onFinishCallBack.
     */
    public static void post(String url, RequestParams params, final RequestCallBack callBack) {
        final JsonSerializer<ResponseBean> jsonSerializer = new JsonSerializer<>(new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean data, Header[] headers, String responseString) {
                if (callBack != null){
                    callBack.onCallBack(true, responseString);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable error) {
                // super runs first so that any default failure handling in JsonSerializerProxy
                // still happens before the caller is told.
                super.failure(statusCode, headers, responseString, error);
                if (callBack != null){
                    callBack.onCallBack(false, responseString);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (callBack != null){
                    callBack.onFinishCallBack();
                }
            }
        }, ResponseBean.class);

        if (params != null) url = url + "?" + params;
        NetHelper.get(url, BasicResponse.class, new IObjectResponseListener<BasicResponse>() {
            @Override
            public void success(BasicResponse response) {
                Log.d("NET", "success: ");
                jsonSerializer.onSuccess(NetConst.HttpStatus.OK, null, response.response.toString());
            }

            @Override
            public void error(int code, String message, Error error) {
                Log.d("NET", "error: ");
                jsonSerializer.onFailure(code, null, message, error);
            }

            @Override
            public void onFinish() {
                jsonSerializer.onFinish();
            }
        });
    }

    /**
     * Entry point for an upload-then-submit flow. With no files it skips Qiniu entirely and
     * submits with an empty map, so constructParams must accept an empty map.
     */
    private static void uploadQNFile3(String netName, String url, List<String> files, final TextHttpResponseHandler responseHandler, final ConstructParamsCallBack constructParams) {
        if (files == null || files.size() <= 0) {
            //没有文件的情况下去服务器请求数据
            requestServerWhenQNUploadDone(constructParams, new HashMap<>(), netName, url, responseHandler);
        } else {
            //上传线程池
            ThreadPoolExecutor executor = new ThreadPoolExecutor(6, 12,
                    10, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
            // The set tracks paths still pending, and duplicate paths collapse into one entry; the
            // map is filled with path to uploaded key as each file finishes.
            Set<String> fileToUpload = new HashSet<>(files);
            Map<String, String> uploadSuccessFileMap = new HashMap<>();
            //上传结果handler
            Handler uploadResultHandler = getUploadResultHandler(files, netName, url,
                    constructParams, responseHandler, fileToUpload, uploadSuccessFileMap, executor);
            //向服务器请求token
            Handler uploadFileHandlerAfterGetToken = uploadFileHandlerAfterGetToken(files,
                    executor, uploadResultHandler);
            requestQNToken(responseHandler, uploadFileHandlerAfterGetToken);
        }
    }

    public static void uploadQNFile(String url, List<String> files, final TextHttpResponseHandler responseHandler, final ConstructParamsCallBack constructParams) {
        uploadQNFile3("https://user.service.example:443/pige", url, files, responseHandler, constructParams);
    }

    public static void uploadQNFileDC(String url, List<String> files, final TextHttpResponseHandler responseHandler, final ConstructParamsCallBack constructParams) {
        uploadQNFile3("https://user.service.example:443/daicai", url, files, responseHandler, constructParams);
    }

    /**
     * Final stage: asks the caller for request params built from the path-to-key map, then posts
     * them to netUrl + url and forwards the outcome to responseHandler with status OK or the
     * NetHelper error code.
     */
    private static void requestServerWhenQNUploadDone(ConstructParamsCallBack constructParams, Map<String, String> uploadSuccessFileMap, String netUrl, String url, final TextHttpResponseHandler responseHandler) {
        //自己服务器上传数据
        RequestParams requestParams = constructParams.constructParams(uploadSuccessFileMap);
        NetHelper.post(netUrl + url, convert(requestParams), BasicResponse.class, new IObjectResponseListener<BasicResponse>() {
            @Override
            public void success(BasicResponse response) {
                Log.d("NET", "success: ");
                responseHandler.onSuccess(NetConst.HttpStatus.OK, null, response.response.toString());
            }

            @Override
            public void error(int code, String message, Error error) {
                Log.d("NET", "error: ");
                responseHandler.onFailure(code, null, message, error);
            }

            @Override
            public void onFinish() {
                responseHandler.onFinish();
            }
        });
    }

    /**
     * Fetches the upload token from a fixed endpoint and reads it from the "data" field. If that
     * field is missing, the flow ends with onFailure(-999) and the raw response text.
     */
    private static void requestQNToken(final TextHttpResponseHandler responseHandler, final Handler mainHandler) {
        NetHelper.get("https://user.service.example:443/pige/QN/getToken", BasicResponse.class, new IObjectResponseListener<BasicResponse>() {
            @Override
            public void success(BasicResponse response) {
                try {
                    String token = response.response.getString("data");
                    Bundle bundle = new Bundle();
                    bundle.putString("token", token);
                    Message message = prepareMessage(mainHandler, bundle, QN_GET_TOKEN);
                    // dispatchMessage calls handleMessage at once on the current thread rather
                    // than queueing on the main looper, so the uploads are scheduled inside this
                    // listener callback.
                    mainHandler.dispatchMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseHandler.onFailure(-999, null, response.response.toString(), null);
                }
            }

            @Override
            public void error(int code, String message, Error error) {
                responseHandler.onFailure(code, null, message, error);
            }
        });
    }

    /**
     * Result stage. Each success removes its path from the pending set and records its key; the
     * server request starts when the set empties. For example, with 3 files the second success
     * reports onProgress(2, 3), and the third first starts the server request and then reports
     * onProgress(3, 3).
     */
    private static Handler getUploadResultHandler(final List<String> files, final String baseUrl, final String url, final ConstructParamsCallBack constructParams, final TextHttpResponseHandler responseHandler, final Set<String> fileToUpload, final Map<String, String> uploadSuccessFileMap, final ThreadPoolExecutor executor) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case QN_UPLOAD_COMPLETED:
                        String fileName = msg.getData().getString("fileName");
                        fileToUpload.remove(fileName);
                        String key = msg.getData().getString("key");
                        uploadSuccessFileMap.put(fileName, key);
                        if (fileToUpload.size() == 0) {
                            requestServerWhenQNUploadDone(constructParams, uploadSuccessFileMap, baseUrl, url, responseHandler);
                        }
                        responseHandler.onProgress(uploadSuccessFileMap.size(), files.size());
                        break;
                    case QN_UPLOAD_ERROR:
                        // shutdownNow drops queued uploads and interrupts running ones, so a
                        // single failed file ends the batch and no server request follows for it.
                        executor.shutdownNow();
                        responseHandler.onFailure(-999, null, "", null);
                        break;
                }
            }
        };
    }

    /**
     * Token stage: turns a QN_GET_TOKEN message into one upload task per file; other codes are
     * ignored.
     */
    private static Handler uploadFileHandlerAfterGetToken(final List<String> files, final ThreadPoolExecutor executor, final Handler uploadResultHandler) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case QN_GET_TOKEN:
                        uploadFile2QN(msg.getData().getString("token"), files, executor, uploadResultHandler);
                        break;
                }
            }
        };
    }

    /**
     * Queues every file before calling shutdown. shutdown still runs the queued tasks but rejects
     * new ones, so it must come after the loop, and the pool's threads end once the batch drains.
     */
    private static void uploadFile2QN(final String token, final List<String> files, final ThreadPoolExecutor executor, final Handler handler) {
        for (final String filePath : files) {
            executor.execute(() -> upload(token, filePath, handler));
        }
        executor.shutdown();
    }

    /**
     * Takes a pooled Message from the handler and carries the stage code in arg1, which both
     * handlers switch on, with the payload in the Bundle.
     */
    private static Message prepareMessage(Handler mainHandler, Bundle bundle, int messageCode) {
        Message message = mainHandler.obtainMessage();
        message.arg1 = messageCode;
        message.setData(bundle);
        return message;
    }

    /**
     * Stage codes stored in Message.arg1.
     */
    private static final int QN_GET_TOKEN = 1;
    private static final int QN_UPLOAD_BEGIN = 2;
    private static final int QN_UPLOAD_COMPLETED = 4;
    private static final int QN_UPLOAD_ERROR = 5;
    /**
     * Shared UploadManager, used whenever the pige.server property is unset.
     */
    private static UploadManager uploadManager = new UploadManager();

    // 设置了 pige.server 时上传到那台机器 (README)
    private static UploadManager uploadManager() {
        String server = System.getProperty("pige.server");
        if (server == null) {
            return uploadManager;
        }
        return new UploadManager(new Configuration.Builder().useHttps(false)
                .zone(new FixedZone(new String[]{Uri.parse(server).getEncodedAuthority()})).build());
    }

    /**
     * Uploads one file under a name from FileUtils.getUploadFileName and reports back to handler.
     * The bundle always carries the local path, so the result handler can clear it from the
     * pending set, and it carries the key only on success.
     */
    private static void upload(String token, String filePath, Handler handler) {
        Log.d("NET", "upload:开始上传文件 " + filePath);
        File file = new File(filePath);
        String uploadFileName = FileUtils.getUploadFileName();
        // Progress is only logged here; caller-visible progress counts whole files in the result
        // handler.
        UploadOptions options = new UploadOptions(null, null, false, (key, percent) -> Log.d("NET", "upload:-->progress " + percent), null);
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
        uploadManager().put(file, uploadFileName, token, (key, info, response) -> {
            Log.d("NET", "uploadManager:返回 " + filePath);
            Message message;
            Bundle bundle = new Bundle();
            bundle.putString("fileName", filePath);
            if (info.isOK()) {
                bundle.putString("key", key);
                message = prepareMessage(handler, bundle, QN_UPLOAD_COMPLETED);
            } else {
                message = prepareMessage(handler, bundle, QN_UPLOAD_ERROR);
            }
            // Runs handleMessage synchronously on whichever thread the Qiniu completion callback
            // uses.
            handler.dispatchMessage(message);
        }, options);
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise it reports
     * NetworkInfo.isAvailable.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Two URL shapes. For the M_SHOP_SHOP cart, shopId 12 and path "a", the result is the prefix +
     * cart + "12/a/", or the prefix + cart + "12/" with an empty path; any other cart gives the
     * prefix + cart + "/12" + M_SHOP_DNS_END.
     */
    public static String getMShopUrl(String shoppingCart, int shopId, String path) {
        if (NetConst.M_SHOP_SHOP.equals(shoppingCart)) {
            if (TextUtils.isEmpty(path)) {
                return NetConst.M_SHOP_DNS_PRE + shoppingCart + shopId + "/";
            } else {
                return NetConst.M_SHOP_DNS_PRE + shoppingCart + shopId + "/" + path + "/";
            }
        } else {
            return NetConst.M_SHOP_DNS_PRE + shoppingCart + "/" + shopId + NetConst.M_SHOP_DNS_END;
        }
    }

    /**
     * Returns true only when the JSON parses and has status "OK" or the success flag set. Every
     * false result shows a toast: the server's error message, else errorMessage, or, for empty or
     * unparsable text, a server-error or no-network notice chosen by current connectivity.
     */
    public static boolean requestSuccess(String responseString, String errorMessage) {
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(responseString)) {
            ResponseBeanForErrorCheck bean = null;
            Gson gson = new Gson();
            try {
                // Parse errors are swallowed so that a malformed body is handled like an empty one
                // by the null check below.
                bean = gson.fromJson(responseString, ResponseBeanForErrorCheck.class);
            } catch (Exception e) {
            }
            if (bean != null) {
                if ("OK".equals(bean.getStatus()) || bean.isSuccess()) {
                    isSuccess = true;
                } else if (!TextUtils.isEmpty(bean.getErrorMessage())) {
                    MsgUtil.toast(bean.getErrorMessage());
                } else {
                    MsgUtil.toast(errorMessage);
                }
            } else {
                if (isNetworkConnected(PPApplication.app().getApplicationContext())) {
                    MsgUtil.toast("服务发生错误，请联系管理员");
                } else {
                    MsgUtil.toast("网络连接不可用");
                }
            }
        } else if (isNetworkConnected(PPApplication.app().getApplicationContext())) {
            MsgUtil.toast("服务发生错误，请联系管理员");
        } else {
            MsgUtil.toast("网络连接不可用");
        }
        return isSuccess;
    }


    /**
     * Receives the local path to uploaded key map (empty when no files were given) and returns the
     * params for the final server request.
     */
    public interface ConstructParamsCallBack {
        RequestParams constructParams(Map<String, String> successFileMap);

    }

    /**
     * isSuccess is true only on the success path; onFinishCallBack follows either outcome through
     * the serializer's onFinish.
     */
    public interface RequestCallBack {
        void onCallBack(boolean isSuccess, String responseString);

        void onFinishCallBack();
    }

}
