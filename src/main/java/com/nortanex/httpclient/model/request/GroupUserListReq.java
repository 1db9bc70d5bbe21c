/*
 * Sends the group id as "groupid" to group/members; the answer's data is a GroupUserListResp.
 */
package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.response.GroupUserListResp;

/** The group's members. */
public class GroupUserListReq extends BaseReq<GroupUserListResp> {
    public GroupUserListReq(String groupId) {
        super("group/members");
        params.put("groupid", groupId);
    }
}
