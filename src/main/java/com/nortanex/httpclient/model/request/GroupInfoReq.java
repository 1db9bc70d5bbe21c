package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.response.GroupInfoResp;

/** The group's info, with the signed-in user's place in it. */
public class GroupInfoReq extends BaseReq<GroupInfoResp> {
    public GroupInfoReq(String groupId) {
        super("group/info");
        params.put("groupid", groupId);
    }
}
