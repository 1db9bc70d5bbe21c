package com.nortanex.httpclient.model.request;

import com.nortanex.httpclient.model.BaseReq;

import java.io.File;

/** Uploads a chat background; the answer is its URL. Type "1" is a group chat. */
public class ModifyBackgroundUploadImgReq extends BaseReq<String> {
    public ModifyBackgroundUploadImgReq(String groupId, String path, String type) {
        super("chat/background");
        params.put("groupid", groupId);
        params.put("type", type);
        file = new File(path);
    }
}
