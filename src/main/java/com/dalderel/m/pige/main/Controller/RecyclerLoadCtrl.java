/*
 * Runs a POST through NetUtil and hands the parsed result to a caller's listener on the UI thread
 * of the controller's activity. loadingData expects a list of T and loadingSingleData a single T,
 * each built from the given class. Every callback first checks that an activity is available; if
 * none is, it drops the result without notifying the listener.
 */
package com.dalderel.m.pige.main.Controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class RecyclerLoadCtrl extends PPBaseController {

    public RecyclerLoadCtrl(PPBaseActivity activity) {
        super(activity);
    }

    public RecyclerLoadCtrl(PPBaseFragment fragment){
        super(fragment);
    }

    /**
     * Listener for list loads. When the request fails, onListCompleted receives null for all three
     * arguments, so implementations must treat a null list as failure.
     */
    public interface CompletedListener<T> {
        void onListCompleted(List<T> list, Header[] header, String responseString);
        void onFinish();
    }

    /**
     * Listener for single-object loads; onSingleCompleted is called only from the success path.
     */
    public interface SingleCompletedListener<T> {
        void onSingleCompleted(T data, Header[] header, String responseString);

        void onFinish();
    }


    public <T> void loadingData(RequestParams requestParams, String url, Class<T> clzz, final CompletedListener<T> completed) {
        NetUtil.post(url, requestParams, clzz, new JsonSerializerProxyForList<T>() {
            @Override
            public void success(final List<T> ts, final Header[] header, final String responseString) {
                // Callbacks are posted with runOnUiThread so the listener can touch views; if
                // getActivity() returns null the listener is never called.
                if (getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            completed.onListCompleted(ts, header, responseString);
                            completed.onFinish();
                        }
                    });
                }
            }

            @Override
            public void failure(int code, Header[] header, String responseString, Throwable throwable) {
                if (getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            completed.onListCompleted(null, null, null);
                            completed.onFinish();
                        }
                    });
                }
            }

            // The listener's onFinish is invoked here and also right after success or failure
            // above, so it may run more than once for one request and should tolerate repeats.
            @Override
            public void onFinish() {
                if (getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            completed.onFinish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Unlike loadingData, no failure callback is overridden here and success does not call
     * onFinish. The listener therefore learns of completion only through the proxy's onFinish
     * below.
     */
    public <T> void loadingSingleData(RequestParams requestParams, String url, Class<T> clzz, final SingleCompletedListener<T> completed) {
        NetUtil.post(url, requestParams, clzz, new JsonSerializerProxy<T>() {
            @Override
            public void success(final T t, final Header[] header, final String responseString) {
                if (getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            completed.onSingleCompleted(t, header, responseString);
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
                if (getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            completed.onFinish();
                        }
                    });
                }
            }
        });
    }
}
