/*
 * Declares the view side of the group info screen: the presenter reads the group id, session id
 * and host activity from it, and pushes back group details, chat flags, member cells and the
 * owner.
 */
package common.net;

import com.jalnetra.aichats.feature.group.info.fragment.adapter.MemberListAdapter;
import com.nortanex.androidutils.page.TioActivity;
import com.nortanex.httpclient.model.response.GroupInfoResp;
import com.nortanex.httpclient.model.response.GroupUserListResp;

public interface GroupInfoContract {
    /** What the group info presenter drives. */
    interface ViewCallback {
        String getGroupId();

        String getSessionId();

        TioActivity getTioActivity();

        void initViews();

        void showGroupInfo(GroupInfoResp groupInfoResp);

        void setChatSettings(boolean noDisturb, boolean chatTop);

        MemberListAdapter getMemberAdapter();

        /**
         * owner is null when no member in the list has role 1.
         */
        void showGroupOwner(GroupUserListResp.GroupMember owner);
    }
}
