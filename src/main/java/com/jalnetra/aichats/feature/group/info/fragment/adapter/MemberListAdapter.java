/*
 * Lays group items out in a grid of five columns; the constructor also sets that layout manager on
 * the given RecyclerView and attaches itself, so callers need no further setup.
 */
package com.jalnetra.aichats.feature.group.info.fragment.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnetra.aichats.R;

import java.util.List;

import common.net.GroupMemberItem;

/** The member grid: each cell shows a member's nick, or an operation's label. */
public class MemberListAdapter extends BaseQuickAdapter<GroupMemberItem, BaseViewHolder> {
    public MemberListAdapter(List<GroupMemberItem> data, RecyclerView recyclerView) {
        super(R.layout.tio_group_member_item, data);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberItem item) {
        // Item type 1 shows the member's nick; every other type shows the item's label instead.
        helper.setText(R.id.tv_name, item.getItemType() == 1 ? item.user.nick : item.label);
    }
}
