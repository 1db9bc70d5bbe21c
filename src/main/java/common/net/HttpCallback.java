package common.net;

import com.lzy.okgo.model.Progress;

import p.a.y.e.a.s.e.net.ResultCallback;

/** A ResultCallback that also hears, on the main thread, how much of an upload has been sent. */
public abstract class HttpCallback<T> extends ResultCallback<T> {
    public void onProgress(Progress progress) {
    }
}
