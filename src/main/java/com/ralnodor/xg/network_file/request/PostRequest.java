/*
 * Builds a multipart form upload of one or more files and posts it through RetrofitManagers, with
 * optional extra interceptors for this request only. Each file part streams from disk and reports
 * bytes written on the main thread. The answer is read in full, parsed into BaseResponse of the
 * callback's type, and sent on the main thread to onSuccess and onCompleted, or to onError on
 * failure.
 */
package com.ralnodor.xg.network_file.request;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralnodor.xg.bean.response.BaseResponse;
import com.ralnodor.xg.network_file.RetrofitManagers;
import com.ralnodor.xg.network_file.callback.SimpleCallBack;
import com.ralnodor.xg.network_file.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Multipart POST of files. The answer is the {code, msg, data} envelope; data is parsed into the
 * callback's type, code != 0 reaches onError with the server's msg.
 */
public class PostRequest {

    private final String url;
    /**
     * FORM type sends the parts as multipart/form-data, the encoding used for HTML file fields.
     */
    private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private final List<Interceptor> interceptors = new ArrayList<>();

    public PostRequest(String url) {
        this.url = url;
    }

    /**
     * Adds file as part key with fileName; listener (may be null) hears the bytes sent.
     */
    public PostRequest params(String key, File file, String fileName, UploadProgressListener listener) {
        // The content type is guessed from the file name, not its contents: "a.png" gives
        // image/png, and an unknown extension falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(fileName);
        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                // The length is read from disk each time it is asked for, so the file must not
                // change between building the request and sending it.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                long written = 0;
                try (Source source = Okio.source(file)) {
                    // Each pass moves up to 8192 bytes into the sink's buffer and emits it, so the
                    // progress reported follows the bytes passed to the network. A retried call
                    // writes the body again, so progress starts over from zero.
                    for (long read; (read = source.read(sink.buffer(), 8192)) != -1; ) {
                        sink.emit();
                        written += read;
                        if (listener != null) {
                            long done = written;
                            // done is true only when the bytes written equal file.length() as read
                            // at the start of writeTo.
                            RetrofitManagers.runOnMain(() -> listener.onProgress(done, total, done == total));
                        }
                    }
                }
            }
        };
        // Each call adds another part; repeating a key sends several parts under the same name.
        multipart.addFormDataPart(key, fileName, body);
        return this;
    }

    public PostRequest addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public <T> void execute(SimpleCallBack<T> callBack) {
        RetrofitManagers manager = RetrofitManagers.getInstance();
        OkHttpClient.Builder client = manager.getOkHttpClient().newBuilder();
        // newBuilder shares the pool and the host-override interceptor, and these interceptors run
        // after it and only for this request.
        client.interceptors().addAll(interceptors);
        // Runs on the caller's thread before the call is queued.
        callBack.onStart();
        manager.enqueue(client.build(), manager.newRequest(url).post(multipart.build()).build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RetrofitManagers.runOnMain(() -> callBack.onError(new ApiException(-1, "网络异常")));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read, and thereby closed, before the status check, so an error
                // status also releases the connection.
                String json = response.body().string();
                if (!response.isSuccessful()) {
                    RetrofitManagers.runOnMain(() -> callBack.onError(new ApiException(response.code(), "网络异常")));
                    return;
                }
                BaseResponse<T> result = null;
                try {
                    // The data type comes from callBack.getType(); when that is Object.class, data
                    // stays in Gson's generic maps and lists.
                    result = new Gson().fromJson(json, TypeToken.getParameterized(BaseResponse.class, callBack.getType()).getType());
                } catch (JsonParseException ignored) {
                }
                // Null means the body could not be parsed into the envelope or held no JSON, and
                // it is reported as a data error with code -1.
                if (result == null) {
                    RetrofitManagers.runOnMain(() -> callBack.onError(new ApiException(-1, "数据异常")));
                    return;
                }
                BaseResponse<T> answer = result;
                RetrofitManagers.runOnMain(() -> {
                    // A non-zero server code goes to onError with the server's code and msg;
                    // onCompleted follows only a successful onSuccess.
                    if (answer.getCode() != 0) {
                        callBack.onError(new ApiException(answer.getCode(), answer.getMsg()));
                    } else {
                        callBack.onSuccess(answer.getData());
                        callBack.onCompleted();
                    }
                });
            }
        });
    }

    public interface UploadProgressListener {
        void onProgress(long bytesWritten, long contentLength, boolean done);
    }
}
