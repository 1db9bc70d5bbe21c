package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;

/** Clears the chat record of a session. */
public class ClearChatRecordReq extends BaseReq<String> {
    public ClearChatRecordReq(String sessionId) {
        super("chat/clear");
        params.put("sessionid", sessionId);
    }
}
