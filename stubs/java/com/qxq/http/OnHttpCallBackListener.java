// Stand-in for com.qxq.http.OnHttpCallBackListener (not served by Maven Central): result of QxqHttpUtil.get, on the main thread.
package com.qxq.http;

public interface OnHttpCallBackListener {
    void onComplete(String result);

    void onError(String error);
}
