/*
 * Drives the group info screen. loadGroupInfo fetches the group and the user's membership, caches
 * the chat flags and group role, updates the view, and then chains a member-list request. The
 * clear, complain, edit and menu actions each post one request through send; only the edit and
 * menu actions reload the screen after success. Every callback that touches the view checks it
 * first, so answers arriving after detachView are dropped.
 */
package common.net;

import android.app.AlertDialog;
import android.view.View;

import com.jalnetra.aichats.feature.group.member.GroupMemberActivity;
import com.nortanex.db.dao.CacheTableCrud;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.ClearChatRecordReq;
import com.nortanex.httpclient.model.request.ComplainReq;
import com.nortanex.httpclient.model.request.GroupInfoReq;
import com.nortanex.httpclient.model.request.GroupUserListReq;
import com.nortanex.httpclient.model.request.ModifyIntroReq;
import com.nortanex.httpclient.model.request.ModifyNoticeReq;
import com.nortanex.httpclient.model.request.OperReq;
import com.nortanex.httpclient.model.response.GroupInfoResp;
import com.nortanex.httpclient.model.response.GroupUserListResp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Loads the group info screen from the server and carries out its actions. */
public class GroupInfoPresenter {
    /**
     * clearChatRecord and the edit actions read this without a null check, so call them only while
     * the view is attached.
     */
    private GroupInfoContract.ViewCallback view;

    public GroupInfoPresenter(GroupInfoContract.ViewCallback view) {
        this.view = view;
    }

    public void init() {
        view.initViews();
    }

    /** Drops the view: answers that arrive later do nothing. */
    public void detachView() {
        view = null;
    }

    public void loadGroupInfo() {
        if (view == null) {
            return;
        }
        String groupId = view.getGroupId();
        String sessionId = view.getSessionId();
        // groupId and sessionId are captured before the call, so the answer is stored under the
        // ids in use when the request was sent.
        new GroupInfoReq(groupId).post(new HttpCallback<GroupInfoResp>() {
            @Override
            public void onSuccess(GroupInfoResp resp) {
                if (view == null) {
                    return;
                }
                GroupInfoResp.GroupUser me = resp.groupuser;
                // Cached before the view is updated, so SessionCache.get returns the server's
                // latest flags for this session.
                SessionCache.put(sessionId, me.msgfreeflag, me.topflag);
                CacheTableCrud.saveGroupRole(groupId, me.grouprole);
                view.showGroupInfo(resp);
                // Only a flag of exactly 1 counts as on; 0 or any other value is off.
                view.setChatSettings(me.msgfreeflag == 1, me.topflag == 1);
                // The member list is requested only after this answer, because it needs the user's
                // role and the group's friend flag.
                loadMembers(groupId, me.grouprole, resp.group.friendflag == 1);
            }

            @Override
            public void onError(String msg) {
                TipUtil.show(msg);
            }
        });
    }

    private void loadMembers(String groupId, int role, boolean isFriend) {
        new GroupUserListReq(groupId).post(new HttpCallback<GroupUserListResp>() {
            @Override
            public void onSuccess(GroupUserListResp members) {
                if (view == null) {
                    return;
                }
                List<GroupMemberItem> items = new ArrayList<>();
                GroupUserListResp.GroupMember owner = null;
                // Every member gets a cell in server order; the last member with role 1 becomes
                // the owner, or the owner stays null if there is none.
                for (GroupUserListResp.GroupMember member : members) {
                    items.add(new GroupMemberItem(member));
                    if (member.grouprole == 1) {
                        owner = member;
                    }
                }
                // Roles 1 (owner) and 3 (admin) get the manage cell, while role 2 does not.
                boolean isAdmin = role == 1 || role == 3;
                if (isAdmin) {
                    // The manage cell goes after all the members; it opens the member screen with
                    // the role, the friend flag and a final true.
                    items.add(new GroupMemberItem("管理成员",
                            (activity, id) -> GroupMemberActivity.start(activity, id, role, isFriend, true)));
                }
                view.getMemberAdapter().setNewData(items);
                view.showGroupOwner(owner);
            }

            @Override
            public void onError(String msg) {
                TipUtil.show(msg);
            }
        });
    }

    public void clearChatRecord() {
        // Shows a tip on success and does not reload the screen.
        send(new ClearChatRecordReq(view.getSessionId()), "聊天记录已清空", false);
    }

    public void complain(String sessionId) {
        // Takes the session id from the caller, not from the view.
        send(new ComplainReq(sessionId), "投诉已提交", false);
    }

    public void editIntro(boolean isAdmin, GroupInfoResp.Group group) {
        editText(isAdmin, "群简介", group.intro, text -> new ModifyIntroReq(group.id, text));
    }

    public void editNotice(boolean isAdmin, GroupInfoResp.Group group) {
        editText(isAdmin, "群公告", group.notice, text -> new ModifyNoticeReq(group.id, text));
    }

    private void editText(boolean isAdmin, String title, String text, Function<String, BaseReq<String>> request) {
        if (!isAdmin) {
            // A non-admin gets only a tip, and no request is made.
            TipUtil.show("只有群主或管理员可以编辑" + title);
            return;
        }
        new EditTextDialog(view.getTioActivity()).setTitle(title).setHint("请输入" + title).setContent(text)
                .setConfirmText("确定").setMaxLength(500).setMaxBytes(1500)
                .setListener(new EditTextDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm(View v, String content, EditTextDialog dialog) {
                        // The dialog closes before the request goes out, so a failed request shows
                        // its error as a tip with the dialog already gone.
                        dialog.dismiss();
                        // The content is trimmed, so an entry of only spaces is sent as empty
                        // text.
                        send(request.apply(content.trim()), null, true);
                    }

                    @Override
                    public void onCancel(View v, EditTextDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /** The chat settings: each choice flips its flag. */
    public void showMenu(boolean noDisturb, boolean top) {
        if (view == null) {
            return;
        }
        String sessionId = view.getSessionId();
        // Labels follow the current state: when noDisturb is true, the first item offers to turn
        // it off.
        CharSequence[] items = {noDisturb ? "关闭消息免打扰" : "开启消息免打扰", top ? "取消置顶" : "置顶聊天"};
        new AlertDialog.Builder(view.getTioActivity()).setItems(items, (dialog, which) -> send(
                which == 0 ? OperReq.noDisturb(sessionId, !noDisturb) : OperReq.top(sessionId, !top), null, true)).show();
    }

    /** Posts the request; on success shows the tip, if any, and reloads if asked; on error shows the error. */
    private void send(BaseReq<String> req, String successTip, boolean reload) {
        // Every request sent from here carries this presenter as its cancel tag.
        req.setCancelTag(this);
        req.post(new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (successTip != null) {
                    TipUtil.show(successTip);
                }
                if (reload) {
                    // Reloading fetches the group again, and through it the members, so the screen
                    // shows the server's new state.
                    loadGroupInfo();
                }
            }

            @Override
            public void onError(String msg) {
                TipUtil.show(msg);
            }
        });
    }
}
