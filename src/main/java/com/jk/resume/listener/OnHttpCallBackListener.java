/*
 * Callbacks for an HTTP request's error, completed response string and loading progress.
 */
package com.jk.resume.listener;

public interface OnHttpCallBackListener {
    void onError(String error);

    void onComplete(String response);

    void onLoading(long total, long current);
}
