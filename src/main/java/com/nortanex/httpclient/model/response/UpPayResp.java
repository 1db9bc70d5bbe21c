package com.nortanex.httpclient.model.response;

/** The receipt that a recharge upload added. */
public class UpPayResp {
    public String id;
    public String file;
}
