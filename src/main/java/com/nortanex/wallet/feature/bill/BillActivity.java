package com.nortanex.wallet.feature.bill;

import android.content.Context;
import android.content.Intent;

import com.nortanex.androidutils.page.TioActivity;

/** The bill screen, whose content is not in this project; the wallet only opens it. */
public class BillActivity extends TioActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, BillActivity.class).putExtra("type", type));
    }
}
