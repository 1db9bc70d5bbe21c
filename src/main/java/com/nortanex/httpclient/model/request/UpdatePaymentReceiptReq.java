/*
 * Builds a request that sends the file at the given path to the receipt-update endpoint, expecting
 * no data.
 */
package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;

import java.io.File;

/** Uploads a payment receipt. */
public class UpdatePaymentReceiptReq extends BaseReq<Void> {
    public UpdatePaymentReceiptReq(String path) {
        super("wallet/receipt/update");
        file = new File(path);
    }
}
