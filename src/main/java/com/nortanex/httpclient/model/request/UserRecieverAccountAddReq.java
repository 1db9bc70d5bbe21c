package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.response.UserRecieverAccountResp;

import java.util.Map;

/** Adds a withdraw account for the signed-in user; the answer is the new account's id. */
public class UserRecieverAccountAddReq extends BaseReq<String> {
    private final UserRecieverAccountResp.UserWithdrawAccount account;

    public UserRecieverAccountAddReq(UserRecieverAccountResp.UserWithdrawAccount account) {
        this.account = account;
    }

    @Override
    public String path() {
        return "wallet/withdraw/account/add";
    }

    @Override
    public Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("type", String.valueOf(account.getType()));
        params.put("name", account.getName());
        params.put("account", account.getAccount());
        params.put("bankName", account.getBankName());
        params.put("branchName", account.getBranchName());
        params.put("remark", account.getRemark());
        return params;
    }
}
