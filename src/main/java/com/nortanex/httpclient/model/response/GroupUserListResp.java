/*
 * Models a group's member list as an ArrayList of GroupMember, so a JSON array of members fills it
 * directly.
 */
package com.nortanex.httpclient.model.response;

import java.util.ArrayList;

/** A group's members. */
public class GroupUserListResp extends ArrayList<GroupUserListResp.GroupMember> {
    public static class GroupMember {
        public int uid;
        public String nick;
        /** 1 owner, 2 member, 3 admin. */
        public int grouprole;
    }
}
