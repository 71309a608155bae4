/*
 * Wraps one shared OkHttpClient to send GET and form POST requests and file downloads
 * asynchronously, handing results to listeners on the main thread. get and post build the URL with
 * normalizeURL, add the User-Agent and login headers through addExtraHeader, and enqueue the call.
 * On reply, response parses the body into the caller's HttpResponse subclass through its
 * JSONObject constructor and reports success or error, and onFinish is posted after that. download
 * streams the body into the external cache directory through saveFile, which reports progress.
 * Cookies are kept per host in a static map that every call shares, and an interceptor can send
 * each request to the host named in the pige.server system property.
 */
package com.calrovan.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.calrovan.net.base.HttpResponse;
import com.calrovan.net.listener.IDownloadListener;
import com.calrovan.net.listener.IObjectResponseListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.tls.HandshakeCertificates;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetHelper {
    public static final String TAG = "NetHelper";

    /**
     * Prefix that normalizeURL puts before relative paths; it has no trailing slash, so
     * normalizeURL adds one when the path lacks it.
     */
    public static final String HOST = "https://server.example:443/api";

    /**
     * Code passed to listener.error for transport, parse, reflection and I/O failures, where there
     * is no HTTP or server code to report.
     */
    public static final int ERROR_CODE_NORMAL = -1;

    private OkHttpClient okHttpClient = null;
    private static NetHelper instance = null;
    /**
     * Cookies keyed by host name only; each saved list replaces that host's previous list instead
     * of merging with it.
     */
    private static Map<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

    /**
     * Creates the client on the first call; every request method reaches okHttpClient through
     * here.
     */
    public static NetHelper getInstance() {
        if (instance == null) {
            instance = new NetHelper();
        }
        return instance;
    }

    private NetHelper() {
        try {
            // Trusted roots are the bundled CA plus the platform's roots, so a server that chains
            // to either one passes verification.
            HandshakeCertificates.Builder trusted = new HandshakeCertificates.Builder();
            try {
                trusted.addTrustedCertificate(CA_CONST.GEOTRUST_CA_PEM); // 添加 证书
            } catch (Throwable e) {
                e.printStackTrace(); // 内置证书读不出时只用平台证书
            }
            HandshakeCertificates certificates = trusted
                    .addPlatformTrustedCertificates() // 添加平台 证书
                    .build();

            // The 30-second timeouts apply to every call, downloads included, and the interceptor
            // passes every request URL through serverUrl, so the pige.server override also affects
            // absolute and download URLs.
            okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                            cookieStore.put(url.host(), cookies);
                        }

                        @NotNull
                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            // Hosts with no saved cookies get an empty list; the result is never
                            // null because the default is a new list.
                            return Objects.requireNonNull(cookieStore.getOrDefault(url.host(), new ArrayList<>()));
                        }
                    })
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .url(serverUrl(chain.request().url().toString())).build()))
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置了 pige.server（如 http://127.0.0.1:54321）时地址换到那台机器，路径不变；没设置时原样返回
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("pige.server");
        if (server == null) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException if the property is not a valid http or https
        // URL.
        HttpUrl base = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    /**
     * Null or empty input throws; e.g. "user/info" and "/user/info" both become HOST +
     * "/user/info", with exactly one slash between them.
     */
    public static String normalizeURL(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url不能为空");
        }
        // Any string that starts with "http", https included, is taken as absolute and returned
        // unchanged.
        if (url.startsWith("http")) return url;

        String normalized = HOST;
        if (!url.startsWith("/")) {
            normalized += "/";
        }
        normalized += url;

        return normalized;
    }

    /**
     * Gives a value such as pige/3.8 (BRAND; android 13), built from the device brand and the OS
     * release.
     */
    private static String userAgent() {
        return "pige/3.8" +
                " (" +
                Build.BRAND +
                "; " +
                "android" +
                " " +
                Build.VERSION.RELEASE +
                ")";
    }

    /**
     * Sends a GET, the builder's default method, to the normalized URL. A null listener is
     * allowed. On a transport failure the listener gets error and then onFinish, otherwise
     * response handles the body and onFinish is posted after its callbacks.
     */
    public static <T extends HttpResponse<?>> void get(final String url, final Class<T> c, final IObjectResponseListener<T> listener) {
        Log.i(TAG, "GET: START " + url);

        String requestUrl = normalizeURL(url);

        Request.Builder requestBuilder = new Request.Builder();
        addExtraHeader(requestBuilder, requestUrl);
        Request request = requestBuilder.build();

        getInstance().okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                e.printStackTrace();
                if (listener != null) {
                    Util.runOnMainThread(() -> listener.error(NetHelper.ERROR_CODE_NORMAL, null, new Error("请求出错", e)));
                    Util.runOnMainThread(listener::onFinish);
                }
                // The toast is shown even when there is no listener.
                MsgUtil.toastL("请求出错");
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                NetHelper.response(response, c, listener);
                if (listener != null) {
                    Util.runOnMainThread(listener::onFinish);
                }
            }
        });
    }

    /**
     * Sends params as a multipart form and adds the entries of header with addHeader, so a key
     * that is already set, such as User-Agent, gets a second value instead of being replaced.
     */
    public static <T extends HttpResponse<?>> void post(String url, JSONObject params, JSONObject header, final Class<T> c, final IObjectResponseListener<T> listener) {
        Log.i(TAG, "POST: START " + url);

        String requestUrl = normalizeURL(url);
        RequestBody requestBody = buildRequestBody(params);

        Request.Builder requestBuilder = new Request.Builder().post(requestBody);
        addExtraHeader(requestBuilder, requestUrl);
        if (header != null && header.keys().hasNext()) {
            for (Iterator<String> it = header.keys(); it.hasNext(); ) {
                String key = it.next();
                requestBuilder.addHeader(key, header.optString(key));
            }
        }
        Request request = requestBuilder.build();

        getInstance().okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                Log.d(TAG, "onFailure: ", e);
                // ConnectException, where the server could not be reached, gets its own toast;
                // timeouts and other I/O errors share the generic one.
                if (e instanceof ConnectException) {
                    MsgUtil.toastL("连接服务器失败");
                } else {
                    MsgUtil.toastL("请求失败");
                }

                if (listener != null) {
                    Util.runOnMainThread(() -> listener.error(NetHelper.ERROR_CODE_NORMAL, null, new Error("请求出错", e)));
                    Util.runOnMainThread(listener::onFinish);
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                NetHelper.response(response, c, listener);
                if (listener != null) {
                    Util.runOnMainThread(listener::onFinish);
                }
            }
        });
    }

    /**
     * Same as the full post but with no extra headers.
     */
    public static <T extends HttpResponse<?>> void post(String url, JSONObject params, final Class<T> c, final IObjectResponseListener<T> listener) {
        post(url, params, null, c, listener);
    }

    /**
     * Non-empty params become multipart/form-data; null or empty params give an empty url-encoded
     * form, because OkHttp's post needs a non-null body.
     */
    private static RequestBody buildRequestBody(JSONObject params) {
        if (params != null && params.keys().hasNext()) {
            MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key = it.next();
                // optString turns numbers and booleans into text and nested objects or arrays into
                // their JSON text.
                requestBody.addFormDataPart(key, params.optString(key));
            }
            return requestBody.build();
        } else {
            return new FormBody.Builder().build();
        }
    }

    /**
     * Sets the URL as well as the headers, so callers must run it before build(). Removing
     * User-Agent first leaves only one value.
     */
    private static void addExtraHeader(Request.Builder request, String url) {
        request
                .url(url)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", userAgent());
        // 添加登录Header
        if (PPApplication.app().getLoginUser() != null) {
            // user carries the logged-in user's keys as text and userLevelId the login user type;
            // neither header is sent when no one is logged in.
            request
                    .addHeader("user", String.valueOf(PPApplication.app().getLoginUser().getKeys()))
                    .addHeader("userLevelId", String.valueOf(CommonUtil.getLoginUserType()));
        }
    }

    /**
     * Runs on OkHttp's callback thread and reads the whole body as one string. It then picks one
     * of three outcomes, each delivered on the main thread: an HTTP error, an error reported by
     * the server through t.isSuccess, or success.
     */
    private static <T extends HttpResponse<?>> void response(Response response, Class<T> c, IObjectResponseListener<T> listener) {
        JSONObject resObj;

        // try-with-resources closes the body whichever branch or catch is taken.
        try (ResponseBody responseBody = response.body()) {
            String responseStr = responseBody.string();
            String errorMsg = "请求失败";

            // For a non-2xx reply the listener gets the HTTP code, the raw body and the status
            // message, or the generic text when the message is empty.
            if (!response.isSuccessful()) {
                MsgUtil.toastL(errorMsg);

                //返回HttpCode错误
                if (listener != null) {
                    if (!TextUtils.isEmpty(response.message())) {
                        errorMsg = response.message();
                    }

                    String finalErrorMsg = errorMsg;
                    Util.runOnMainThread(() -> listener.error(response.code(), responseStr, new Error(finalErrorMsg)));
                }
            } else {
                //如果返回JSON数组，还要将它做成Wrapper转成JSONObject
                if (responseStr.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(responseStr);
                    resObj = new JSONObject();
                    resObj.put("data", jsonArray);
                    resObj.put("status", "OK");
                    resObj.put("errorMessage", "");
                } else {
                    resObj = new JSONObject(responseStr);
                }

                if (listener != null) {
                    // c must declare a public constructor that takes a JSONObject, because
                    // getConstructor finds only public ones; otherwise NoSuchMethodException is
                    // handled below.
                    T t = c.getConstructor(JSONObject.class).newInstance(resObj);
                    if (t.isSuccess()) {
                        Util.runOnMainThread(() -> listener.success(t));
                    } else {
                        // Error reported by the server: the listener gets the code and message
                        // that the response object parsed, plus the raw body.
                        Util.runOnMainThread(() -> listener.error(t.getCode(), responseStr, new Error(t.getMsg())));
                    }
                }
            }
        } catch (JSONException e) {
            // Reached when a successful body is neither a valid JSON object nor a valid JSON
            // array, e.g. an HTML page.
            e.printStackTrace();
            if (listener != null) {
                Util.runOnMainThread(() -> listener.error(NetHelper.ERROR_CODE_NORMAL, null, new Error("返回结果不是有效的JSON格式")));
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Util.runOnMainThread(() -> listener.error(NetHelper.ERROR_CODE_NORMAL, null, new Error("NoSuchMethodException")));
            MsgUtil.toastL("NoSuchMethodException");
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // The constructor exists but could not be invoked or threw an exception.
            e.printStackTrace();
            Log.e(TAG, "onResponse: response 转换成 T object 失败");
            Util.runOnMainThread(() -> listener.error(NetHelper.ERROR_CODE_NORMAL, null, new Error("response 转换成 T object 失败")));
            MsgUtil.toastL("response 转换成 T object 失败");
        } catch (IOException e) {
            // Reading the body failed partway through.
            e.printStackTrace();
            if (listener != null) {
                Util.runOnMainThread(() -> listener.error(NetHelper.ERROR_CODE_NORMAL, null, new Error("IOException：responseBody.string()")));
            }
            MsgUtil.toastL("IOException：responseBody.string()");
        }
    }

    /**
     * Fetches url exactly as given, with no normalizeURL and no User-Agent or login headers, and
     * saves it as fileName in the app's external cache directory, truncating any file already
     * there. The listener gets error, onProgress and success but never onFinish.
     */
    public static void download(Context context, String url, String fileName, IDownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        getInstance().okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                e.printStackTrace();
                if (listener != null) {
                    Util.runOnMainThread(() -> listener.error(NetHelper.ERROR_CODE_NORMAL, null, new Error("下载文件出错", e)));
                }
                MsgUtil.toastL("下载文件出错");
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        MsgUtil.toastL("下载文件失败");
                        Log.e(TAG, "url: " + call.request().url());
                        if (listener != null) {
                            Util.runOnMainThread(() -> listener.error(NetHelper.ERROR_CODE_NORMAL, null, new Error("下载文件失败")));
                        }
                    } else {
                        // Runs inside the try so the body is closed only after saveFile has
                        // finished writing.
                        NetHelper.saveFile(responseBody, context.getExternalCacheDir().getPath(), fileName, listener);
                    }
                }
            }
        });
    }

    /**
     * Copies the body in 2 KiB chunks and reports a whole-number percent after each chunk; e.g.
     * with total 10000 and 4096 bytes written, (int)(40.96) gives 40.
     */
    private static void saveFile(ResponseBody body, String destFileDir, String fileName, IDownloadListener listener) {
        int count;
        byte[] buf = new byte[2048];
        File file = new File(destFileDir, fileName);

        Log.i(TAG, "下载文件最终路径：" + file);
        try (FileOutputStream outputStream = new FileOutputStream(file);
             InputStream inputStream = body.byteStream()) {

            long total = 0;
            long fileSizeDownloaded = 0;
            total = body.contentLength();
            while ((count = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, count);
                fileSizeDownloaded += count;
                int sum = (int) (1.0f * fileSizeDownloaded / total * 100);
                // contentLength is -1 when the length is unknown, so progress is reported only
                // when total is positive; success still fires at the end.
                if (listener != null && total > 0) {
                    Log.d(TAG, "onProgress: " + sum);
                    Util.runOnMainThread(() -> listener.onProgress(sum));
                }
            }
            outputStream.flush();

            if (listener != null) {
                Util.runOnMainThread(() -> listener.success(file));
            }
        } catch (Exception e) {
            if (listener != null) {
                // Any read, write or open failure reaches the listener with the exception's own
                // message.
                Util.runOnMainThread(() -> listener.error(NetHelper.ERROR_CODE_NORMAL, null, new Error(e.getMessage(), e)));
            }
        }
    }
}
