package com.nortanex.httpclient.model;

/** The server's answer: {"ok":true,"data":...} or {"ok":false,"msg":"..."}. */
public class BaseResp<T> {
    public boolean ok;
    public String msg;
    public T data;
}
