package p.a.y.e.a.s.e.net;

import com.lzy.okgo.request.base.Request;
import com.nortanex.httpclient.model.BaseResp;

/**
 * Answer of one request, on the main thread: onStart, then onSuccess or onError (a failed call,
 * or the server's message), then onFinish.
 */
public abstract class ResultCallback<T> {
    public void onStart(Request<BaseResp<T>, ? extends Request> request) {
    }

    public abstract void onSuccess(T data);

    public abstract void onError(String msg);

    public void onFinish() {
    }
}
