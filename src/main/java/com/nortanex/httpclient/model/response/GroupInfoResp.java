package com.nortanex.httpclient.model.response;

/** A group, and the signed-in user's place in it. */
public class GroupInfoResp {
    public Group group;
    public GroupUser groupuser;

    public static class Group {
        public String id;
        public String name;
        public String intro;
        public String notice;
        public int joinnum;
        /** 1: members may add each other as friends. */
        public int friendflag;
        /** 2: joining needs approval. */
        public int joinmode;
    }

    public static class GroupUser {
        /** 1 owner, 2 member, 3 admin. */
        public int grouprole;
        public String groupnick;
        /** This chat's no-disturb and top flags, 1 for on. */
        public int msgfreeflag;
        public int topflag;
    }
}
