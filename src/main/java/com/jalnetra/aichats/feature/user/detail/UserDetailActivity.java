package com.jalnetra.aichats.feature.user.detail;

import android.content.Context;
import android.content.Intent;

import com.nortanex.androidutils.page.TioActivity;

/** A user's detail screen, whose content is not in this project; the group screen only opens it. */
public class UserDetailActivity extends TioActivity {
    public static void start(Context context, String uid) {
        context.startActivity(new Intent(context, UserDetailActivity.class).putExtra("uid", uid));
    }

    /** From a group: restricted hides what a plain member may not see; groupAdmin, whether the viewer manages the group. */
    public static void start(Context context, String uid, boolean restricted, boolean groupAdmin) {
        context.startActivity(new Intent(context, UserDetailActivity.class).putExtra("uid", uid)
                .putExtra("restricted", restricted).putExtra("groupAdmin", groupAdmin));
    }
}
