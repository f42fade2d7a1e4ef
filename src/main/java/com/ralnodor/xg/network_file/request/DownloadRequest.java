/*
 * Downloads a URL into savePath/saveName through RetrofitManagers and reports to a
 * DownloadProgressCallBack on the main thread. onStart fires before the call is queued. The body
 * is streamed to disk with progress updates that happen only when the whole percent rises. Success
 * sends a final done update, then onComplete with the absolute path, then onCompleted; every
 * failure goes to onError only, without onCompleted.
 */
package com.ralnodor.xg.network_file.request;

import com.ralnodor.xg.network_file.RetrofitManagers;
import com.ralnodor.xg.network_file.callback.DownloadProgressCallBack;
import com.ralnodor.xg.network_file.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GET of url into savePath/saveName, reporting progress; onComplete gets the file's path. A failed
 * download leaves no file behind.
 */
public class DownloadRequest {

    private final String url;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    public <T> void execute(DownloadProgressCallBack<T> callBack) {
        RetrofitManagers manager = RetrofitManagers.getInstance();
        // Called on the caller's thread before the call is queued, so it runs before any other
        // callback.
        callBack.onStart();
        manager.enqueue(manager.getOkHttpClient(), manager.newRequest(url).get().build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached only after RetrofitManagers has used up its retries.
                RetrofitManagers.runOnMain(() -> callBack.onError(new ApiException(-1, "网络异常")));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(savePath);
                // savePath and saveName must be set before execute, as they are read here on the
                // OkHttp thread.
                File file = new File(dir, saveName);
                // Try-with-resources closes the body on every path, including the early return for
                // an error status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        RetrofitManagers.runOnMain(() -> callBack.onError(new ApiException(response.code(), "网络异常")));
                        return;
                    }
                    // The result of mkdirs is ignored; if the folder is still missing,
                    // FileOutputStream throws and the catch below reports the error.
                    dir.mkdirs();
                    long total = body.contentLength();
                    long read = 0;
                    int percent = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            // An update is sent only when the whole percent rises and the download
                            // is not yet complete. With a total of 20000 and 8192-byte reads,
                            // updates go out at 8192 (40%) and 16384 (81%); the last read is left
                            // to the final done update. An unknown length (-1) sends no
                            // intermediate updates.
                            if (total > 0 && read < total && read * 100 / total > percent) {
                                percent = (int) (read * 100 / total);
                                // Copied into a final local because the lambda needs an
                                // effectively final value.
                                long done = read;
                                RetrofitManagers.runOnMain(() -> callBack.update(done, total, false));
                            }
                        }
                    }
                    long size = read;
                    String path = file.getAbsolutePath();
                    RetrofitManagers.runOnMain(() -> {
                        // The final update always reports done as true, with the bytes actually
                        // read and the server's total.
                        callBack.update(size, total, true);
                        callBack.onComplete(path);
                        callBack.onCompleted();
                    });
                } catch (IOException e) {
                    // Removes any partially written file, so an interrupted download leaves
                    // nothing behind.
                    file.delete();
                    RetrofitManagers.runOnMain(() -> callBack.onError(new ApiException(-1, "网络异常")));
                }
            }
        });
    }
}
