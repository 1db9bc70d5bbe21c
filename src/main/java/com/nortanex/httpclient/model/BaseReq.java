package com.nortanex.httpclient.model;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import common.net.ApiClient;
import p.a.y.e.a.s.e.net.ResultCallback;

/**
 * One request to the server: its path, its form parameters and, for an upload, its file. T is the
 * type of the answer's data, taken from the request class's declaration.
 */
public abstract class BaseReq<T> extends Request<BaseResp<T>, BaseReq<T>> {
    private final String path;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected File file;
    private Object cancelTag;

    protected BaseReq(String path) {
        this.path = path;
    }

    public String path() {
        return path;
    }

    public Map<String, String> params() {
        return params;
    }

    public File file() {
        return file;
    }

    public Type dataType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /** Links the request to the page or object that sent it. */
    public void setCancelTag(Object cancelTag) {
        this.cancelTag = cancelTag;
    }

    public void post(ResultCallback<T> callback) {
        ApiClient.post(this, callback);
    }

    public void upload(ResultCallback<T> callback) {
        ApiClient.upload(this, callback);
    }
}
