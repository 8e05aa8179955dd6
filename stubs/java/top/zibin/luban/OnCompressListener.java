// Stand-in for top.zibin.luban.OnCompressListener (not served by Maven Central): start and result of a Luban compression, on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
