/*
 * Process-wide holder of the app's Volley RequestQueue and ImageLoader, plus static helpers that
 * load a URL into an image view with preset placeholder drawables. getInstance builds the helper
 * once from the application context. Its constructor creates the queue first, then an ImageLoader
 * over that queue backed by the shared LruImageCache. setNetworkImage, setUserHeadNetworkImage and
 * setSquareNetworkImage pick loading and error drawables and pass them to
 * setNetworkImageWithDefaultId.
 */
package com.dalderel.m.pige.common.volley;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.calrovan.net.NetHelper;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.PPNetImageView;

public class VolleyHelper {

    private static VolleyHelper mInstance;
    private static Context mCtx;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    private VolleyHelper(Context context) {
        mCtx = context;
        mRequestQueue = getRequestQueue();
        mImageLoader = new ImageLoader(mRequestQueue, LruImageCache.instance());
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized VolleyHelper getInstance() {
        if (mInstance == null) {
            mInstance = new VolleyHelper(PPApplication.app().getApplicationContext());
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // NetHelper::serverUrl is passed as HurlStack's URL rewriter, so every request URL
            // goes through it before a connection is opened.
            mRequestQueue = Volley.newRequestQueue(mCtx.getApplicationContext(), new HurlStack(NetHelper::serverUrl));
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public static void setNetworkImage(ImageView imageView, String url) {
        setNetworkImageWithDefaultId(imageView, url, R.drawable.loading, R.drawable.load_error);
    }

    public static void setUserHeadNetworkImage(ImageView imageView, String url) {
        setNetworkImageWithDefaultId(imageView, url, R.drawable.icon_default_user_icon, R.drawable.icon_default_user_icon);
    }

    public static void setSquareNetworkImage(ImageView imageView, String url) {
        setNetworkImageWithDefaultId(imageView, url, R.drawable.image_square_default, R.drawable.image_square_default);
    }

    /**
     * Ids of 0 or below leave the view's current placeholder unchanged. NetworkImageView loads
     * through the shared ImageLoader, PPNetImageView through its own setImageUrl, and any other
     * ImageView is left untouched.
     */
    public static void setNetworkImageWithDefaultId(ImageView imageView, String url, int defaultId, int errorId) {
        if (imageView instanceof NetworkImageView) {
            NetworkImageView networkImageView = (NetworkImageView) imageView;
            if (defaultId > 0) {
                networkImageView.setDefaultImageResId(defaultId);
            }
            if (errorId > 0) {
                networkImageView.setErrorImageResId(errorId);
            }
            networkImageView.setImageUrl(url, VolleyHelper.getInstance().getImageLoader());
        } else if (imageView instanceof PPNetImageView) {
            PPNetImageView networkImageView = (PPNetImageView) imageView;
            if (defaultId > 0) {
                networkImageView.setDefaultImageResId(defaultId);
            }
            if (errorId > 0) {
                networkImageView.setErrorImageResId(errorId);
            }
            networkImageView.setImageUrl(url);
        }
    }
}
