package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.response.UpPayResp;

import java.io.File;
import java.util.Map;

/** Uploads a recharge's payment receipt with its amount and pay type (1 WeChat, 2 Alipay, 3 bank card, 4 USDT). */
public class AddPaymentReceiptRequest extends BaseReq<UpPayResp> {
    private final String path;
    private final String money;
    private final String payType;

    public AddPaymentReceiptRequest(String path, String money, String payType) {
        this.path = path;
        this.money = money;
        this.payType = payType;
    }

    @Override
    public String path() {
        return "wallet/recharge/add";
    }

    @Override
    public Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("money", money);
        params.put("payType", payType);
        return params;
    }

    @Override
    public File file() {
        return new File(path);
    }
}
