package com.jalnetra.aichats.feature.group.mgr;

import android.content.Context;
import android.content.Intent;

import com.nortanex.androidutils.page.TioActivity;

/** The group management screen, whose content is not in this project; the group screen only opens it. */
public class GroupMgrActivity extends TioActivity {
    public static void start(Context context, String groupId) {
        context.startActivity(new Intent(context, GroupMgrActivity.class).putExtra("groupId", groupId));
    }
}
