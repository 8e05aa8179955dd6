// Stand-in for com.qxq.utils.QxqHttpUtil (not served by Maven Central): GET, file download and multipart upload over OkHttp, results on the main thread.
package com.qxq.utils;

import android.os.Handler;
import android.os.Looper;

import com.qxq.download.OnDownLoadListener;
import com.qxq.http.OnHttpCallBackListener;
import com.qxq.upload.OnUpLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class QxqHttpUtil {
    private static QxqHttpUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized QxqHttpUtil getInstance() {
        if (instance == null) {
            instance = new QxqHttpUtil();
        }
        return instance;
    }

    /** Fetches url as text; listener runs on the main thread. */
    public void get(String url, OnHttpCallBackListener listener) {
        enqueue(url, null, new BodyHandler() {
            @Override
            public void onBody(ResponseBody body) throws IOException {
                String text = body.string();
                mainHandler.post(() -> listener.onComplete(text));
            }

            @Override
            public void onFailure(String message) {
                mainHandler.post(() -> listener.onError(message));
            }
        });
    }

    public DownloadBuilder downloadBuilder() {
        return new DownloadBuilder();
    }

    public UploadBuilder uploadBuilder() {
        return new UploadBuilder();
    }

    private interface BodyHandler {
        void onBody(ResponseBody body) throws IOException;

        void onFailure(String message);
    }

    /** Runs the request on OkHttp's threads; a non-2xx answer or an I/O error goes to onFailure. */
    private void enqueue(String url, RequestBody post, BodyHandler handler) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            request = (post == null ? builder : builder.post(post)).build();
        } catch (IllegalArgumentException e) {
            handler.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.onFailure(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        handler.onFailure("HTTP " + response.code());
                        return;
                    }
                    handler.onBody(body);
                } catch (IOException e) {
                    handler.onFailure(String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /** Downloads a URL into filePath + fileName. */
    public class DownloadBuilder {
        private String url;
        private String filePath;
        private String fileName;
        private OnDownLoadListener listener;

        public DownloadBuilder setDownLoadUrl(String url) {
            this.url = url;
            return this;
        }

        /** The target directory; a trailing "/" is allowed. */
        public DownloadBuilder setDownLoadFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public DownloadBuilder setDownLoadFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadBuilder setDownLoadListener(OnDownLoadListener listener) {
            this.listener = listener;
            return this;
        }

        /** Streams the body to the file; a failed download leaves no partial file. */
        public void startDownload() {
            File file = new File(filePath, fileName);
            enqueue(url, null, new BodyHandler() {
                @Override
                public void onBody(ResponseBody body) throws IOException {
                    long total = body.contentLength();
                    long done = 0;
                    File dir = file.getParentFile();
                    if (dir != null) {
                        dir.mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[64 * 1024];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            long current = done;
                            mainHandler.post(() -> listener.onLoading(current, total));
                        }
                    } catch (IOException e) {
                        file.delete();
                        throw e;
                    }
                    mainHandler.post(() -> listener.onSuccess(file.getPath()));
                }

                @Override
                public void onFailure(String message) {
                    mainHandler.post(() -> listener.onFailure(message));
                }
            });
        }
    }

    /** Posts form fields and files as multipart/form-data. */
    public class UploadBuilder {
        private String url;
        private Map<String, String> files;
        private OnUpLoadListener listener;

        public UploadBuilder setUpLoadUrl(String url) {
            this.url = url;
            return this;
        }

        /** Form field name to local file path. */
        public UploadBuilder setUpLoadFiles(Map<String, String> files) {
            this.files = files;
            return this;
        }

        public UploadBuilder setUpLoadListener(OnUpLoadListener listener) {
            this.listener = listener;
            return this;
        }

        /** Sends params as text fields plus the files, reporting bytes sent. */
        public void startUploadFiles(Map<String, String> params) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, String> entry : files.entrySet()) {
                File file = new File(entry.getValue());
                form.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            enqueue(url, new CountingBody(form.build()), new BodyHandler() {
                @Override
                public void onBody(ResponseBody body) throws IOException {
                    String text = body.string();
                    mainHandler.post(() -> listener.onSuccess(text));
                }

                @Override
                public void onFailure(String message) {
                    mainHandler.post(() -> listener.onFailure(message));
                }
            });
        }

        private class CountingBody extends RequestBody {
            private final RequestBody body;

            CountingBody(RequestBody body) {
                this.body = body;
            }

            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long sent;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        sent += byteCount;
                        long current = sent;
                        mainHandler.post(() -> listener.onLoading(current, total));
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        }
    }
}
