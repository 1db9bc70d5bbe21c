package com.jalnetra.aichats.feature.group.member;

import android.content.Context;
import android.content.Intent;

import com.nortanex.androidutils.page.TioActivity;

/** The screen of all a group's members, whose content is not in this project; the group screen only opens it. */
public class GroupMemberActivity extends TioActivity {
    public static void start(Context context, String groupId, int groupRole, boolean isFriend, boolean isAdmin) {
        context.startActivity(new Intent(context, GroupMemberActivity.class).putExtra("groupId", groupId)
                .putExtra("groupRole", groupRole).putExtra("isFriend", isFriend).putExtra("isAdmin", isAdmin));
    }
}
