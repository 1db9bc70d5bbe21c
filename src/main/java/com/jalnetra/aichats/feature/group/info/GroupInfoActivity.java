/*
 * A group id goes in through start as the "groupId" extra, and onCreate reads it back to build the
 * fragment for that group. Before that, onCreate sets the bar's title and right icon, and
 * getTitleBar hands the bar to other code.
 */
package com.jalnetra.aichats.feature.group.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnetra.aichats.R;
import com.jalnetra.aichats.feature.group.info.fragment.GroupInfoFragment;
import com.nortanex.androidutils.page.TioActivity;
import com.nortanex.androidutils.widget.WtTitleBar;

/** The group info screen: a title bar, with the chat settings menu on its right icon, over GroupInfoFragment. */
public class GroupInfoActivity extends TioActivity {
    private WtTitleBar titleBar;

    /**
     * A null id is stored as a null extra, and onCreate then passes null on to the fragment.
     */
    public static void start(Context context, String groupId) {
        context.startActivity(new Intent(context, GroupInfoActivity.class).putExtra("groupId", groupId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_group_info_activity);
        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle(getString(R.string.group_info));
        titleBar.getIvRight().setImageResource(R.drawable.ic_more);
        // The bar creates its right icon as GONE, so it has to be shown here.
        titleBar.getIvRight().setVisibility(View.VISIBLE);
        // Only on first creation: after a restore the framework brings back the saved fragment
        // itself, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.container, GroupInfoFragment.newInstance(getIntent().getStringExtra("groupId")))
                    .commit();
        }
    }

    public WtTitleBar getTitleBar() {
        return titleBar;
    }
}
