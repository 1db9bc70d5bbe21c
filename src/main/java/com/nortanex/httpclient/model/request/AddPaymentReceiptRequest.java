package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.response.UpPayResp;

import java.io.File;

/** Uploads a recharge's payment receipt with its amount and pay type (1 WeChat, 2 Alipay, 3 bank card, 4 USDT). */
public class AddPaymentReceiptRequest extends BaseReq<UpPayResp> {
    public AddPaymentReceiptRequest(String path, String money, String payType) {
        super("wallet/recharge/add");
        params.put("money", money);
        params.put("payType", payType);
        file = new File(path);
    }
}
