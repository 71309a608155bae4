/*
 * Download listener that reports any error through MsgUtil.toastL with a fixed message and ignores
 * progress and completion.
 */
package com.calrovan.net.listener;

import com.dalderel.m.pige.common.utils.MsgUtil;

import java.io.File;

public class DefaultDownloadListener implements IDownloadListener {
    @Override
    public void error(int code, String msg, Error error) {
        MsgUtil.toastL("下载文件出错");
    }

    @Override
    public void success(File file) {

    }

    @Override
    public void onProgress(int progress) {

    }
}
