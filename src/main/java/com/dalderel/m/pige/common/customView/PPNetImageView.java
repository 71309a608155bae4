/*
 * Keeps at most one load in mImageContainer and tracks it by URL. loadImage skips a request
 * already made for the current URL, cancels one made for a different URL, and waits until the view
 * is attached before loading. Detaching cancels the request and clears the container, so
 * reattaching loads again. The max width and height are passed to the ImageLoader only when a load
 * starts, so they must be set before the URL to take effect.
 */
package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.dalderel.m.pige.common.volley.VolleyHelper;

/**
 * ImageView that loads its url through VolleyHelper's ImageLoader once it is attached to a
 * window. The default image shows while loading, the error image when the load fails, and
 * onLoadCompletedListener hears the bitmap size (0, 0 on failure).
 */
public class PPNetImageView extends ImageView {

    public interface OnLoadCompletedListener {
        void onLoadCompleted(int id, int width, int height);
    }

    /**
     * Public field read on each response; it is not called when a response has no bitmap.
     */
    public OnLoadCompletedListener onLoadCompletedListener;

    private String mUrl;
    /**
     * 0 means none, in which case a bitmap-less response leaves the current image in place.
     */
    private int mDefaultImageId;
    private int mErrorImageId;
    /**
     * 解码的最大宽高，0 表示原图大小
     */
    private int pMaxWidth;
    private int pMaxHeight;
    private ImageLoader.ImageContainer mImageContainer;

    public PPNetImageView(Context context) {
        this(context, null);
    }

    public PPNetImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPNetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An empty url cancels any load and shows the default image.
     */
    public void setImageUrl(String url) {
        mUrl = url;
        if (TextUtils.isEmpty(url)) {
            cancelLoad();
            // With no default set this passes 0, which clears the image.
            setImageResource(mDefaultImageId);
            return;
        }
        loadImage();
    }

    public String getImageURL() {
        return mUrl;
    }

    public void setDefaultImageResId(int defaultImage) {
        mDefaultImageId = defaultImage;
        // Shows the new default right away unless a loaded bitmap is already displayed.
        if (mImageContainer == null || mImageContainer.getBitmap() == null) {
            setImageResource(defaultImage);
        }
    }

    public void setErrorImageResId(int errorImage) {
        mErrorImageId = errorImage;
    }

    public void setpMaxWidth(int pMaxWidth) {
        this.pMaxWidth = pMaxWidth;
    }

    public void setpMaxHeight(int pMaxHeight) {
        this.pMaxHeight = pMaxHeight;
    }

    private void loadImage() {
        // Before attachment the URL is only stored; onAttachedToWindow calls this method again.
        if (!isAttachedToWindow() || TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mImageContainer != null) {
            // 同一地址已在加载或已加载
            if (TextUtils.equals(mImageContainer.getRequestUrl(), mUrl)) {
                return;
            }
            cancelLoad();
        }
        // On a cache hit the listener fires inside get() with the bitmap. On a miss it also fires
        // at once, but with a null bitmap, so the default image shows until the real response
        // arrives.
        mImageContainer = VolleyHelper.getInstance().getImageLoader().get(mUrl, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                Bitmap bitmap = response.getBitmap();
                if (bitmap != null) {
                    setImageBitmap(bitmap);
                    if (onLoadCompletedListener != null) {
                        onLoadCompletedListener.onLoadCompleted(getId(), bitmap.getWidth(), bitmap.getHeight());
                    }
                } else if (mDefaultImageId != 0) {
                    setImageResource(mDefaultImageId);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (mErrorImageId != 0) {
                    setImageResource(mErrorImageId);
                }
                if (onLoadCompletedListener != null) {
                    onLoadCompletedListener.onLoadCompleted(getId(), 0, 0);
                }
            }
        }, pMaxWidth, pMaxHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadImage();
    }

    @Override
    protected void onDetachedFromWindow() {
        // 离开窗口时取消加载，重新挂上时再加载（内存缓存命中时立即显示）
        cancelLoad();
        super.onDetachedFromWindow();
    }

    private void cancelLoad() {
        if (mImageContainer != null) {
            // After cancelling, this request no longer calls the listener, so a late response
            // cannot overwrite a newer image.
            mImageContainer.cancelRequest();
            mImageContainer = null;
        }
    }
}
