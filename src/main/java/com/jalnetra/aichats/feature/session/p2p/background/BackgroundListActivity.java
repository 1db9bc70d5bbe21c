package com.jalnetra.aichats.feature.session.p2p.background;

import android.content.Context;
import android.content.Intent;

import com.nortanex.androidutils.page.TioActivity;

/** The list of chat backgrounds, whose content is not in this project; the group screen only opens it. */
public class BackgroundListActivity extends TioActivity {
    public static void start(Context context, String groupId, String type) {
        context.startActivity(new Intent(context, BackgroundListActivity.class).putExtra("groupId", groupId).putExtra("type", type));
    }
}
