/*
 * Extends the error callback with download progress and the finished file.
 */
package com.calrovan.net.listener;

import java.io.File;

public interface IDownloadListener extends IResponseListener {
    void onProgress(int progress);

    void success(File file);
}
