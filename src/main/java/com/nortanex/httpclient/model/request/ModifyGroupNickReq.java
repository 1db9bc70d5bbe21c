package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;

/** Sets the signed-in user's nick in the group. */
public class ModifyGroupNickReq extends BaseReq<String> {
    public ModifyGroupNickReq(String groupId, String nick) {
        super("group/modify/nick");
        params.put("groupid", groupId);
        params.put("nick", nick);
    }
}
