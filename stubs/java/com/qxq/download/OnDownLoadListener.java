// Stand-in for com.qxq.download.OnDownLoadListener (not served by Maven Central): progress and result of a download, on the main thread.
package com.qxq.download;

public interface OnDownLoadListener {
    /** result is the path of the written file. */
    void onSuccess(String result);

    void onFailure(String errorInfo);

    void onLoading(long currentBytes, long totalBytes);
}
