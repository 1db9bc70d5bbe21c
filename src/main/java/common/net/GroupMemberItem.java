/*
 * Holds one grid cell as either a member (type 1, user set) or a labelled operation (type 2, label
 * and operation set). Only the two public constructors reach the private one, so the fields the
 * other type uses are always null.
 */
package common.net;

import com.nortanex.androidutils.page.TioActivity;
import com.nortanex.httpclient.model.response.GroupUserListResp;

/** One cell of the member grid: a member (type 1), or an operation on the group (type 2). */
public class GroupMemberItem {
    public interface Operation {
        /**
         * The activity and group id are given by whoever runs the operation, so an item holds
         * neither.
         */
        void run(TioActivity activity, String groupId);
    }

    private final int itemType;
    public final GroupUserListResp.GroupMember user;
    public final String label;
    public final Operation operation;

    public GroupMemberItem(GroupUserListResp.GroupMember user) {
        this(1, user, null, null);
    }

    public GroupMemberItem(String label, Operation operation) {
        this(2, null, label, operation);
    }

    private GroupMemberItem(int itemType, GroupUserListResp.GroupMember user, String label, Operation operation) {
        this.itemType = itemType;
        this.user = user;
        this.label = label;
        this.operation = operation;
    }

    public int getItemType() {
        return itemType;
    }
}
