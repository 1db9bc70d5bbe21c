package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;

import java.io.File;

/** Uploads a payment receipt. */
public class UpdatePaymentReceiptReq extends BaseReq<Void> {
    private final String path;

    public UpdatePaymentReceiptReq(String path) {
        this.path = path;
    }

    @Override
    public String path() {
        return "wallet/receipt/update";
    }

    @Override
    public File file() {
        return new File(path);
    }
}
