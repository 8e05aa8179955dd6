// Stand-in for top.zibin.luban.OnCompressListener (not served by Maven Central): start and result of a Luban compression, in the thread that launched it.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
