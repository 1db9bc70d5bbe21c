/*
 * Sends the group id and the new notice as "groupid" and "notice" to group/modify/notice.
 */
package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;

/** Sets the group's notice. */
public class ModifyNoticeReq extends BaseReq<String> {
    public ModifyNoticeReq(String groupId, String notice) {
        super("group/modify/notice");
        params.put("groupid", groupId);
        params.put("notice", notice);
    }
}
