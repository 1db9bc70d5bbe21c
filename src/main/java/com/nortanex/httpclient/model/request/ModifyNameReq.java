/*
 * Sends the group id and the new name as "groupid" and "name" to group/modify/name.
 */
package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;

/** Renames the group. */
public class ModifyNameReq extends BaseReq<String> {
    public ModifyNameReq(String groupId, String name) {
        super("group/modify/name");
        params.put("groupid", groupId);
        params.put("name", name);
    }
}
