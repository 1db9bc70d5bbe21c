package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.response.UserRecieverAccountResp;

/** Adds a withdraw account for the signed-in user; the answer is the new account's id. */
public class UserRecieverAccountAddReq extends BaseReq<String> {
    public UserRecieverAccountAddReq(UserRecieverAccountResp.UserWithdrawAccount account) {
        super("wallet/withdraw/account/add");
        params.put("type", String.valueOf(account.getType()));
        params.put("name", account.getName());
        params.put("account", account.getAccount());
        params.put("bankName", account.getBankName());
        params.put("branchName", account.getBranchName());
        params.put("remark", account.getRemark());
    }
}
