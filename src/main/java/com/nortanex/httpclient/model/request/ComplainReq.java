/*
 * Sends the session id as "sessionid" to chat/complain; the answer's data is a String.
 */
package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;

/** Complains about a session. */
public class ComplainReq extends BaseReq<String> {
    public ComplainReq(String sessionId) {
        super("chat/complain");
        params.put("sessionid", sessionId);
    }
}
