/*
 * Sends the group id as "groupid" with the file at the given path to group/avatar; the answer's
 * data type is Void.
 */
package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;

import java.io.File;

/** Uploads the group's avatar. */
public class UpdateGroupAvatarReq extends BaseReq<Void> {
    public UpdateGroupAvatarReq(String groupId, String path) {
        super("group/avatar");
        params.put("groupid", groupId);
        file = new File(path);
    }
}
