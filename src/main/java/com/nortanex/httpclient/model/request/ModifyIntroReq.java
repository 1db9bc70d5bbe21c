/*
 * Sends the group id and the new intro as "groupid" and "intro" to group/modify/intro.
 */
package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;

/** Sets the group's intro. */
public class ModifyIntroReq extends BaseReq<String> {
    public ModifyIntroReq(String groupId, String intro) {
        super("group/modify/intro");
        params.put("groupid", groupId);
        params.put("intro", intro);
    }
}
