/*
 * Sends a session id, a setting name and its value to chat/oper; the private constructor limits
 * the settings to "top" and "nodisturb".
 */
package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;

/** Turns one of a chat session's settings on or off. */
public class OperReq extends BaseReq<String> {
    private OperReq(String sessionId, String oper, boolean on) {
        super("chat/oper");
        params.put("sessionid", sessionId);
        params.put("oper", oper);
        // A true value goes as "1", false as "0".
        params.put("value", on ? "1" : "0");
    }

    public static OperReq top(String sessionId, boolean top) {
        return new OperReq(sessionId, "top", top);
    }

    public static OperReq noDisturb(String sessionId, boolean noDisturb) {
        return new OperReq(sessionId, "nodisturb", noDisturb);
    }
}
