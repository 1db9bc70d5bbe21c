/*
 * Sends each request as an HTTP POST to baseUrl plus the request's path, either as a form of its
 * non-null parameters or as a multipart body that also carries its file. OkHttp runs the call on
 * its own threads. The reply is parsed as a JSON object with ok, msg and data, and Gson turns data
 * into the request's data type. onStart runs first, on the caller's thread. Every outcome, network
 * failure included, is then posted to the main thread, where the callback gets onSuccess or
 * onError and then onFinish.
 */
package common.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.Progress;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.function.BiConsumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import p.a.y.e.a.s.e.net.ResultCallback;

/** Sends requests to the server at baseUrl and hands each answer to its callback on the main thread. */
public final class ApiClient {
    /**
     * Read at each send, so a change affects later requests; it must end with a slash because
     * paths are appended directly.
     */
    public static String baseUrl = "http://localhost:8080/";

    /**
     * One shared client, so all calls share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiClient() {
    }

    /** A form post of the request's parameters. */
    public static <T> void post(BaseReq<T> req, ResultCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        addParams(req, form::add);
        send(req, form.build(), callback);
    }

    /** A multipart post of the request's parameters, with its file in part "file". */
    public static <T> void upload(BaseReq<T> req, ResultCallback<T> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addParams(req, body::addFormDataPart);
        // The request must have a file here, since getName is called on it.
        File file = req.file();
        // The file's own name becomes the part's filename, and the file is sent as raw bytes
        // whatever its real type.
        body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file));
        send(req, counting(body.build(), callback), callback);
    }

    /** Hands each parameter that has a value to add. */
    private static void addParams(BaseReq<?> req, BiConsumer<String, String> add) {
        for (Map.Entry<String, String> param : req.params().entrySet()) {
            // A null value is skipped, so that field is absent from the body.
            if (param.getValue() != null) {
                add.accept(param.getKey(), param.getValue());
            }
        }
    }

    /** For an HttpCallback, the body reports each write to it as onProgress. */
    private static RequestBody counting(RequestBody body, ResultCallback<?> callback) {
        // Callbacks that are not HttpCallbacks get the body unwrapped, with no progress reports.
        if (!(callback instanceof HttpCallback)) {
            return body;
        }
        return new RequestBody() {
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
                // The forwarding sink counts bytes on their way to the real sink; with the buffer
                // in front, writes arrive in chunks rather than byte by byte.
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    private long sent;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        // sent is a running count: after writes of 8192 and 1000 bytes, the
                        // reports are 8192 and then 9192, each out of the same total.
                        Progress progress = new Progress(sent += byteCount, total);
                        mainHandler.post(() -> ((HttpCallback<?>) callback).onProgress(progress));
                    }
                });
                body.writeTo(counted);
                // Without this flush, bytes still held in the buffer would never reach the real
                // sink.
                counted.flush();
            }
        };
    }

    private static <T> void send(BaseReq<T> req, RequestBody body, ResultCallback<T> callback) {
        callback.onStart(req);
        Request request = new Request.Builder().url(baseUrl + req.path()).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage can be null, and String.valueOf turns that into the text "null".
                deliver(callback, null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                BaseResp<T> resp = new BaseResp<>();
                try {
                    // A body that is not a JSON object, or that lacks ok, ends up in the catch
                    // below.
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    resp.ok = json.get("ok").getAsBoolean();
                    resp.msg = json.has("msg") ? json.get("msg").getAsString() : null;
                    // data is parsed only when ok is true; otherwise it stays null and the
                    // server's msg becomes the error.
                    resp.data = resp.ok ? gson.fromJson(json.get("data"), req.dataType()) : null;
                } catch (Exception e) {
                    // For example, a 502 reply with an HTML page gives "HTTP 502: " followed by
                    // the parser's exception message.
                    resp.msg = "HTTP " + response.code() + ": " + e.getMessage();
                } finally {
                    // Closing in finally frees the connection whether or not parsing succeeded.
                    response.close();
                }
                deliver(callback, resp, resp.msg);
            }
        });
    }

    private static <T> void deliver(ResultCallback<T> callback, BaseResp<T> resp, String errorMsg) {
        mainHandler.post(() -> {
            // resp is null only after a network failure, which therefore goes to onError.
            if (resp != null && resp.ok) {
                callback.onSuccess(resp.data);
            } else {
                callback.onError(errorMsg);
            }
            // onFinish follows either branch, inside the same main-thread task.
            callback.onFinish();
        });
    }
}
