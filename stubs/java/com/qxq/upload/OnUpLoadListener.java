// Stand-in for com.qxq.upload.OnUpLoadListener (not served by Maven Central): progress and result of a multipart upload, on the main thread.
package com.qxq.upload;

public interface OnUpLoadListener {
    void onLoading(long currentLength, long totalLength);

    /** content is the server's response body. */
    void onSuccess(String content);

    void onFailure(String errorMessage);
}
