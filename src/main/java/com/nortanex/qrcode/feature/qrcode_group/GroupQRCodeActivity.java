package com.nortanex.qrcode.feature.qrcode_group;

import android.content.Context;
import android.content.Intent;

import com.nortanex.androidutils.page.TioActivity;

/** The group's QR code screen, whose content is not in this project; the group screen only opens it. */
public class GroupQRCodeActivity extends TioActivity {
    public static void start(Context context, String groupId) {
        context.startActivity(new Intent(context, GroupQRCodeActivity.class).putExtra("groupId", groupId));
    }
}
