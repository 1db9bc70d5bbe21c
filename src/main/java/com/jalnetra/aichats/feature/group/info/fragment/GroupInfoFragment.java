/*
 * Shows and edits the settings screen for one group, whose id comes from the fragment arguments,
 * as the view side of GroupInfoContract while GroupInfoPresenter loads data and runs several
 * actions. The presenter is created in onCreateView, initialised in onActivityCreated, asked to
 * reload group info on every onStart, and detached in onDestroyView. initViews binds the
 * role-independent entries, and showGroupInfo and showGroupOwner bind the loaded data.
 * showGroupInfo copies role and friend flags into fields that click listeners read later. Avatar
 * and background pictures come back through onActivityResult, and only the avatar passes through a
 * square crop before upload.
 */
package com.jalnetra.aichats.feature.group.info.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jalnetra.aichats.R;
import com.jalnetra.aichats.feature.group.info.GroupInfoActivity;
import com.jalnetra.aichats.feature.group.info.fragment.adapter.MemberListAdapter;
import com.jalnetra.aichats.feature.group.member.GroupMemberActivity;
import com.jalnetra.aichats.feature.group.mgr.GroupMgrActivity;
import com.jalnetra.aichats.feature.session.p2p.background.BackgroundListActivity;
import com.jalnetra.aichats.feature.user.detail.UserDetailActivity;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.nortanex.androidutils.page.TioActivity;
import com.nortanex.androidutils.page.TioFragment;
import com.nortanex.db.dao.CacheTableCrud;
import com.nortanex.httpclient.model.request.ModifyBackgroundUploadImgReq;
import com.nortanex.httpclient.model.request.ModifyGroupNickReq;
import com.nortanex.httpclient.model.request.ModifyNameReq;
import com.nortanex.httpclient.model.request.OperReq;
import com.nortanex.httpclient.model.request.UpdateGroupAvatarReq;
import com.nortanex.httpclient.model.response.GroupInfoResp;
import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.nortanex.qrcode.feature.qrcode_group.GroupQRCodeActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import common.net.ApiClient;
import common.net.AppConfig;
import common.net.AppCore;
import common.net.AvatarPickDialog;
import common.net.BackgroundPickDialog;
import common.net.ChatBackgroundEvent;
import common.net.ClickGuard;
import common.net.EditTextDialog;
import common.net.FileTypeUtil;
import common.net.GroupInfoContract;
import common.net.GroupInfoPresenter;
import common.net.GroupMemberItem;
import common.net.HttpCallback;
import common.net.LogUtil;
import common.net.NickRules;
import common.net.PhotoImageEngine;
import common.net.PhotoPicker;
import common.net.SessionCache;
import common.net.SingleClickListener;
import common.net.StringUtil;
import common.net.TipUtil;

public class GroupInfoFragment extends TioFragment implements GroupInfoContract.ViewCallback {
    private ViewHolder views;
    private GroupInfoPresenter presenter;
    private MemberListAdapter memberAdapter;
    /**
     * Set on each load to true for role 1 or 3. The member-list, intro and notice listeners read
     * it when tapped, so they see the latest load.
     */
    boolean isAdmin = false;
    /**
     * True when the loaded group's friendflag is 1. Together with the role, it decides whether the
     * full member list opens and which flags a member tap passes.
     */
    boolean isFriend = false;
    boolean isJoinApproval = false;
    /**
     * The current user's role, copied on each load. Until the first load it is 2, which every role
     * check treats as neither 1 nor 3, so early member taps pass non-admin flags.
     */
    int groupRole = 2;


    /**
     * The id is stored only in the arguments bundle, and getGroupId reads it back on every call.
     * The fragment must therefore carry a "groupId" argument, or getGroupId fails because
     * getArguments() returns null.
     */
    public static GroupInfoFragment newInstance(String groupId) {
        GroupInfoFragment fragment = new GroupInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fixed output file for the avatar crop, in the app cache directory. The crop start and
     * handleCropResult both use it, so each crop overwrites the previous one.
     */
    private Uri cropImageUri;

    @Override
    public String getGroupId() {
        return getArguments().getString("groupId");
    }

    @Override
    public String getSessionId() {
        // The session id is the group id parsed as an int, negated and turned back into text; for
        // example, group "1024" gives session "-1024". A group id that is not a valid int makes
        // parseInt throw NumberFormatException.
        return String.valueOf(-Integer.parseInt(getGroupId()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before the layout is inflated, and views is filled right after.
        // initViews and showGroupInfo return early while either one is still null.
        presenter = new GroupInfoPresenter(this);
        View view = inflater.inflate(R.layout.tio_group_info_fragment, container, false);
        views = new ViewHolder(view);
        cropImageUri = Uri.fromFile(new File(getActivity().getCacheDir(), "cropImage.jpeg"));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the presenter already exists here and getActivity() is
        // available to the listeners it leads to.
        presenter.init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Group info is fetched each time the fragment starts, so changes made on other screens,
        // such as group management, appear when the user returns. Each result rebinds the
        // listeners in showGroupInfo.
        presenter.loadGroupInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the presenter created in onCreateView; a fresh presenter is made if the view
        // is created again.
        presenter.detachView();
    }

    @Override
    public TioActivity getTioActivity() {
        // The cast is unchecked, so the host activity must be a TioActivity or a
        // ClassCastException is thrown.
        return (TioActivity) getActivity();
    }

    @Override
    public void initViews() {
        // These guards let the method run before the view or presenter exists without failing; in
        // that case nothing is bound.
        if (views == null) {
            return;
        }

        if (presenter == null) {
            return;
        }

        /**
         * 成员：图片列表
         */
        memberAdapter = new MemberListAdapter(null, views.memberList);
        // The adapter starts without data, and the presenter fills it through getMemberAdapter. A
        // type 2 row runs its own operation with the activity and group id, and a type 1 row opens
        // that member's profile. For example, with groupRole 2 and isFriend false, the profile
        // gets true then false; a role 1 or 3 user passes false then true.
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupMemberItem memberBean = memberAdapter.getData().get(position);
                if (memberBean.getItemType() == 2) {
                    memberBean.operation.run(getTioActivity(), getGroupId());
                } else if (memberBean.getItemType() == 1) {
                    UserDetailActivity.start(getTioActivity(), String.valueOf(memberBean.user.uid), !((groupRole == 1 || groupRole == 3) || isFriend), (groupRole == 1 || groupRole == 3));
                }
            }
        });
        /**
         * 头像入口按群角色显示；成员：显示“清空聊天记录”
         */
        int cachedRole = CacheTableCrud.getGroupRole(getGroupId());
        // Avatar entry visibility uses the role cached in the local database, not the freshly
        // loaded role, and showGroupInfo does not change it later. Role 1 or 3 shows both the
        // entry and its divider line.
        if (cachedRole == 1 || cachedRole == 3) {
            views.avatarLayout.setVisibility(View.VISIBLE);
            views.avatarLine.setVisibility(View.VISIBLE);
        } else {
            views.avatarLayout.setVisibility(View.GONE);
            views.avatarLine.setVisibility(View.GONE);
        }
        // Clearing chat history is offered to every role, and the presenter carries out the
        // request.
        views.deleteChatRecord.setVisibility(View.VISIBLE);
        views.deleteChatRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clearChatRecord();
            }
        });
        /**
         * 成员：“投诉”
         */
        views.complaint.setOnClickListener(this::complain);
        /**
         * 成员：显示“二维码”
         */
        views.qrCodeLayout.setVisibility(View.VISIBLE);
        // The QR code entry is always visible and opens the code screen for this group id.
        views.qrCodeLayout.setOnClickListener(new ClickGuard.OnGuardedClickListener() {
            @Override
            public void onGuardedClick(View v) {
                GroupQRCodeActivity.start(getTioActivity(), getGroupId());
            }
        });
        /**
         * 默认隐藏“群管理”
         */
        if (views.groupMgrLayout != null) {
            // Group management stays hidden until showGroupInfo knows the role. groupMgrLayout is
            // null-checked here but used unchecked just below, so the layout has to contain it.
            views.groupMgrLayout.setVisibility(View.GONE);
        }
        if (views.groupMgrBottom != null) {
            views.groupMgrBottom.setVisibility(View.GONE);
        }
        views.groupMgrLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                GroupMgrActivity.start(getTioActivity(), getGroupId());
            }
        });

        views.avatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 takes a new camera picture. Any other position opens the album
                // limited to one image, with video off and GIFs allowed. Both choices use request
                // code 1333, which onActivityResult routes to the square crop.
                AvatarPickDialog bottomSheetDialog = new AvatarPickDialog(getActivity());
                bottomSheetDialog.setListener(new AvatarPickDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position, AvatarPickDialog dialog) {
                        if (position == 0) {
                            PhotoPicker.createCamera(GroupInfoFragment.this, true).setFileProviderAuthority("com.ufon.chats.fileprovider").start(1333);
                        } else {
                            PhotoPicker.createAlbum(GroupInfoFragment.this, false, true, PhotoImageEngine.getInstance()).setFileProviderAuthority("com.ufon.chats.fileprovider").setPuzzleMenu(false).setCleanMenu(false).setCount(1).setVideo(false).setGif(true).start(1333);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(View v, AvatarPickDialog dialog) {
                        dialog.dismiss();
                    }
                });
                bottomSheetDialog.show();
            }
        });
        views.changeBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same "1" type argument goes to this dialog, to BackgroundListActivity, to
                // the upload request and to the ChatBackgroundEvent posted after upload.
                BackgroundPickDialog bottomSheetDialog = new BackgroundPickDialog(getContext(), getGroupId(), "1");
                bottomSheetDialog.setListener(new BackgroundPickDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position, BackgroundPickDialog dialog) {
                        // Position 0 picks one album image under request code 1334, which is
                        // uploaded without cropping. Other positions open the preset background
                        // list instead.
                        if (position == 0) {
                            PhotoPicker.createAlbum(GroupInfoFragment.this, false, true, PhotoImageEngine.getInstance()).setFileProviderAuthority("com.ufon.chats.fileprovider").setPuzzleMenu(false).setCleanMenu(false).setCount(1).setVideo(false).setGif(true).start(1334);
                        } else {
                            BackgroundListActivity.start(getActivity(), getGroupId(), "1");
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(View v, BackgroundPickDialog dialog) {
                        dialog.dismiss();
                    }
                });
                bottomSheetDialog.show();
            }
        });
    }


    // ---------------------------
    // 投诉
    // ---------------------------
    private void complain(View v) {
        // The complaint is filed against the session id, which is the negated group id, not
        // against the group id itself.
        presenter.complain(getSessionId());
    }

    /**
     * 回调结果
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker codes share the result parsing. A null intent ends handling here, only the
        // first returned photo is used, and files that FileTypeUtil reports as neither an image
        // nor a GIF are ignored.
        if (requestCode == 1333 || requestCode == 1334) {
            /**
             * 图片选择结果回调
             */
            if (data == null) {
                return;
            }
            // 图片选择的结果集
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // 用户是否选中了原图（结果未使用）
            data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            LogUtil.d(String.valueOf(resultPhotos));
            if (resultPhotos != null && resultPhotos.size() != 0) {
                Photo photo = resultPhotos.get(0);
                if (FileTypeUtil.isImage(photo.path) || FileTypeUtil.isGif(photo.path)) {
                    // A background (code 1334) skips the crop, and its file path is uploaded as it
                    // is.
                    if (requestCode == 1334) {
                        uploadBackground(photo.path);
                        return;
                    }
                    // The avatar crop is fixed at a 1:1 ratio and at most 512 by 512 pixels, and
                    // is saved as JPEG at quality 100 into cropImageUri. The result returns to
                    // this fragment under UCrop.REQUEST_CROP and is handled only when resultCode
                    // is RESULT_OK.
                    UCrop.Options options = new UCrop.Options();
                    options.setToolbarColor(getResources().getColor(R.color.white));
                    options.setStatusBarColor(getResources().getColor(R.color.white));
                    options.setToolbarWidgetColor(getResources().getColor(R.color.black));
                    options.setHideBottomControls(true);
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    options.setCompressionQuality(100);
                    UCrop.of(photo.uri, cropImageUri)
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(512, 512)
                            .withOptions(options)
                            .start(getActivity(), this, UCrop.REQUEST_CROP);
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // The crop result intent is not read. The avatar is taken from the fixed cropImageUri
            // file, once the crop has written it.
            handleCropResult(data);
        }
    }

    /**
     * Ignores its argument and uploads the file at cropImageUri's path. An exception thrown while
     * building or starting the upload shows the cannot-crop toast. Server errors arrive later in
     * updateGroupAvatar's callback, not here.
     */
    private void handleCropResult(Intent result) {
        try {
            updateGroupAvatar(cropImageUri.getPath());
        } catch (Exception e) {
            Toast.makeText(getActivity(), getString(R.string.cannot_crop_pic), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Sends the cropped file for this group, tagged with the fragment. Success only shows a toast
     * and does not reload group info on this screen; an error is shown as a tip.
     */
    private void updateGroupAvatar(String filePath) {
        UpdateGroupAvatarReq req = new UpdateGroupAvatarReq(getGroupId(), filePath);
        req.setCancelTag(this);
        req.upload(new HttpCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                ToastUtils.showShort(getString(R.string.group_head_update));
            }

            @Override
            public void onError(String errMsg) {
                TipUtil.show(errMsg);
            }
        });
    }

    /**
     * Uploads the chosen file as this group's background through ApiClient. The start and progress
     * callbacks only log.
     */
    private void uploadBackground(String filePath) {
        ModifyBackgroundUploadImgReq req = new ModifyBackgroundUploadImgReq(getGroupId(), filePath, "1");
        req.setCancelTag(this);
        ApiClient.upload(req, new HttpCallback<String>() {
            @Override
            public void onStart(Request request) {
                super.onStart(request);
                LogUtil.d("正在上传中...");
            }

            @Override
            public void onProgress(Progress progress) {
                super.onProgress(progress);
                LogUtil.d("uploadProgress: " + progress);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The background event is posted to the app event bus from onFinish rather than
                // onSuccess, so listeners elsewhere can reload the chat background.
                AppCore.getInstance().getEventBus().post(new ChatBackgroundEvent("1"));
            }

            @Override
            public void onSuccess(String imgUrl) {
                LogUtil.d("上传完成: " + imgUrl);
            }

            @Override
            public void onError(String errMsg) {
                LogUtil.d("上传出错: " + errMsg);
                TipUtil.show(errMsg);
            }
        });
    }

    @Override
    public void setChatSettings(boolean noDisturb, boolean chatTop) {
        // Only when the host is a GroupInfoActivity, the title bar's right icon opens the chat
        // menu. The two flags are captured when this method is called and passed unchanged to the
        // menu on each tap.
        if (getActivity() instanceof GroupInfoActivity) {
            ((GroupInfoActivity) getActivity()).getTitleBar().getIvRight().setOnClickListener(v -> {
                showChatMenu(noDisturb, chatTop, v);
            });
        }
    }

    private void showChatMenu(boolean noDisturb, boolean chatTop, View v) {
        if (presenter == null) {
            return;
        }
        // The presenter builds and shows the menu from the captured flags.
        presenter.showMenu(noDisturb, chatTop);
    }

    @Override
    public void showGroupInfo(GroupInfoResp groupInfoResp) {
        /**
         * 检查数据是否有效
         */
        if (groupInfoResp == null) {
            return;
        }
        GroupInfoResp.Group group = groupInfoResp.group;
        GroupInfoResp.GroupUser groupuser = groupInfoResp.groupuser;
        // The group and the current user's membership record must both be present; a response
        // missing either changes nothing on screen.
        if (groupuser == null || group == null) {
            return;
        }
        /**
         * 检查控件是否有效
         */
        if (views == null) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // The role fields are refreshed before any listener is bound, because the listeners below
        // and the member-list listener read them when tapped. For example, grouprole 3 gives
        // isMaster false and isAdmin true: management is shown, but the group name cannot be
        // edited.
        this.groupRole = groupuser.grouprole;
        boolean isMaster = groupuser.grouprole == 1;
        this.isAdmin = groupuser.grouprole == 1 || groupuser.grouprole == 3;
        this.isFriend = group.friendflag == 1;
        this.isJoinApproval = group.joinmode == 2;

        /**
         * 成员：禁用“全部成员”
         * 成员：启用“全部成员”
         */
        if (isAdmin || isFriend) {
            // Admins and users of a friend-flagged group can open the full member list with their
            // role flags. Everyone else still sees the row, but it is disabled.
            views.viewAllMemberLayout.setVisibility(View.VISIBLE);
            views.viewAllMemberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupMemberActivity.start(getTioActivity(), getGroupId(), groupRole, isFriend, isAdmin);
                }
            });
        } else {
            views.viewAllMemberLayout.setVisibility(View.VISIBLE);
            views.viewAllMemberLayout.setEnabled(false);
        }
        // The member count is inserted into the localised template using the default locale.
        views.viewAllMember.setText(String.format(Locale.getDefault(), getString(R.string.query_all_mamber), group.joinnum));
        views.groupName.setText(StringUtil.nonNull(group.name));
        // Only role 1 gets the arrow and a name-edit listener. Other roles get a null listener
        // and, further down, setClickable(false), so taps do nothing. The dialog caps the name at
        // 30 characters and 60 bytes.
        views.groupNameArrow.setVisibility(isMaster ? View.VISIBLE : View.INVISIBLE);
        views.groupNameLayout.setOnClickListener(isMaster ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditTextDialog(getActivity())
                        .setTitle(getString(R.string.repair_group_nick))
                        .setHint(getString(R.string.good_group_nick))
                        .setConfirmText(getString(R.string.confirm))
                        .setContent(group.name)
                        .setMaxLength(30)
                        .setMaxBytes(60)
                        .setListener(new EditTextDialog.OnButtonClickListener() {
                            @Override
                            public void onConfirm(View v, String content, EditTextDialog dialog) {
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtils.showShort(getString(R.string.group_nick_not_empty));
                                } else {
                                    // Renames using the id from the loaded group and sends the
                                    // trimmed text. An empty entry only shows a toast, and the
                                    // dialog stays open.
                                    ModifyNameReq req = new ModifyNameReq(group.id, content.trim());
                                    req.setCancelTag(this);
                                    req.post(new HttpCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            // On success the group info is loaded again so the new
                                            // name is shown. An error is shown as a tip.
                                            presenter.loadGroupInfo();
                                        }

                                        @Override
                                        public void onError(String errMsg) {
                                            TipUtil.show(errMsg);
                                        }
                                    });
                                    // This dialog closes right after the request is sent, before
                                    // any reply arrives.
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancel(View v, EditTextDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        } : null);

        // Switch states come from the cached session for the negated group id;
        // Objects.requireNonNull throws if no session is cached for it. Toggling sends a
        // no-disturb request with 1 for checked and 0 for unchecked.
        boolean isDisturb = Objects.requireNonNull(SessionCache.get(getSessionId())).getNoDisturbFlag() == 1;
        views.noDisturbSwitch.setChecked(isDisturb);
        views.noDisturbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setNoDisturb(isChecked ? 1 : 0, getSessionId());
            }
        });
        // Pinning works the same way, read from the session's top flag and sent through
        // setChatTop.
        boolean isTop = Objects.requireNonNull(SessionCache.get(getSessionId())).getTopFlag() == 1;
        views.chatTopSwitch.setChecked(isTop);
        views.chatTopSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setChatTop(isChecked ? 1 : 0, getSessionId());
            }
        });
        // Keeps the name row untappable for every role except 1, matching the null listener above.
        views.groupNameLayout.setClickable(isMaster);

        /**
         * 详情
         */
        views.groupIntro.setText(StringUtil.nonNull(group.intro));
        // Intro and notice taps go to the presenter with isAdmin, which decides what a non-admin
        // may do, and with the group object from this load.
        views.groupIntroLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.editIntro(isAdmin, group);
            }
        });
        /**
         * 群公告
         */
        views.groupNotice.setText(StringUtil.nonNull(group.notice));
        views.groupNoticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.editNotice(isAdmin, group);
            }
        });
        /**
         * 我的群昵称
         */
        if (!AppConfig.instance.isGroupNickEnabled()) {
            // When the app config turns group nicknames off, the row is hidden and no listener is
            // set.
            views.groupNickLayout.setVisibility(View.GONE);
        } else {
            views.groupNick.setText(StringUtil.nonNull(groupuser.groupnick));
            views.groupNickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new EditTextDialog(getActivity())
                            .setContent(groupuser.groupnick)
                            .setTitle(getString(R.string.my_group_nick))
                            .setHint(getString(R.string.good_nick))
                            .setMaxLength(20)
                            .setMaxBytes(60)
                            .setConfirmText(getString(R.string.submit))
                            .setListener(new EditTextDialog.OnButtonClickListener() {
                                @Override
                                public void onConfirm(View v, String content, EditTextDialog dialog) {
                                    if (TextUtils.isEmpty(content)) {
                                        ToastUtils.showShort(getString(R.string.nick_not_empty));
                                    } else {
                                        try {
                                            // The trimmed nickname must reach a minimum UTF-8 byte
                                            // length: 4 when NickRules.strict is set, otherwise 1.
                                            // Under strict rules, "abc" (3 bytes) or a single CJK
                                            // character (3 bytes) is refused, while two CJK
                                            // characters (6 bytes) pass. An entry of only spaces
                                            // trims to 0 bytes and fails either rule. A refusal
                                            // keeps the dialog open.
                                            int minNickLength = NickRules.strict ? 4 : 1;
                                            if (content.trim().getBytes("utf-8").length < minNickLength) {
                                                TipUtil.show(String.format(Locale.getDefault(), getString(R.string.group_nick_not_low), minNickLength));
                                                return;
                                            }
                                        } catch (UnsupportedEncodingException e) {
                                            // UTF-8 is always supported in Java, so this branch is
                                            // not expected to run. If it did, the length check
                                            // would be skipped and the nickname sent.
                                            e.printStackTrace();
                                        }
                                        // Unlike the group name dialog, this one closes before the
                                        // request is built. Success reloads group info so the new
                                        // nickname appears, and errors show as a tip.
                                        dialog.dismiss();
                                        ModifyGroupNickReq req = new ModifyGroupNickReq(group.id, content.trim());
                                        req.setCancelTag(this);
                                        req.post(new HttpCallback<String>() {
                                            @Override
                                            public void onSuccess(String result) {
                                                presenter.loadGroupInfo();
                                            }

                                            @Override
                                            public void onError(String errMsg) {
                                                TipUtil.show(errMsg);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onCancel(View v, EditTextDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
        }
        // The management row and its bottom divider follow isAdmin on every load, replacing the
        // hidden default set in initViews.
        views.groupMgrLayout.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        if (views.groupMgrBottom != null) {
            views.groupMgrBottom.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public MemberListAdapter getMemberAdapter() {
        // Exposes the adapter created in initViews so the presenter can fill the member grid; it
        // stays null until initViews has run.
        return memberAdapter;
    }

    /**
     * 显示群主信息
     */
    @Override
    public void showGroupOwner(GroupUserListResp.GroupMember owner) {
        // 检查数据是否有效
        if (owner == null) {
            return;
        }
        // 检查控件是否有效
        if (views == null) {
            return;
        }
        // 显示群主昵称
        views.groupOwner.setText(StringUtil.nonNull(owner.nick));
        // Tapping the owner row opens that user's profile through the plain overload, without the
        // role flags that member taps pass.
        views.groupOwnerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailActivity.start(getTioActivity(), String.valueOf(owner.uid));
            }
        });
    }

    /***
     * 设置会话置顶接口
     * @param isTop
     * @param sessionId
     */
    private void setChatTop(int isTop, String sessionId) {
        OperReq req;
        // Sends a top request with true for 1 and false for any other value. Success does nothing,
        // and errors show as a tip.
        if (isTop == 1) {
            req = OperReq.top(sessionId, true);
        } else {
            req = OperReq.top(sessionId, false);
        }
        req.setCancelTag(this);
        req.post(new HttpCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(String errMsg) {
                TipUtil.show(errMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /***
     * 设置消息免打扰
     * @param isNoDisturb
     * @param sessionId
     */
    private void setNoDisturb(int isNoDisturb, String sessionId) {
        // Any value other than 1 turns no-disturb off. Success only logs the server reply, and
        // errors show as a tip.
        OperReq req = OperReq.noDisturb(sessionId, isNoDisturb == 1);
        req.setCancelTag(this);
        req.post(new HttpCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("GroupInfo", "OperReq==>" + result);
            }

            @Override
            public void onError(String errMsg) {
                TipUtil.show(errMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 视图及其控件
     */
    public static class ViewHolder {
        /**
         * 头像
         */
        public LinearLayout avatarLayout;
        public View avatarLine;
        /**
         * 群成员数量
         */
        public TextView viewAllMember;
        public LinearLayout viewAllMemberLayout;
        /**
         * 群成员列表
         */
        public RecyclerView memberList;

        /**
         * 群详情
         */
        public TextView groupIntro;
        public LinearLayout groupIntroLayout;

        /**
         * 群公告
         */
        public TextView groupNotice;
        public LinearLayout groupNoticeLayout;

        /**
         * 勿扰按钮，置顶按钮
         */
        public CheckBox noDisturbSwitch;
        public CheckBox chatTopSwitch;

        /**
         * 群名
         */
        public TextView groupName;
        public ImageView groupNameArrow;
        public LinearLayout groupNameLayout;

        /**
         * 群主
         */
        public LinearLayout groupOwnerLayout;
        public TextView groupOwner;

        /**
         * 我的群昵称
         */
        public LinearLayout groupNickLayout;
        public TextView groupNick;

        /**
         * 投诉
         */
        public RelativeLayout complaint;

        /**
         * 清空聊天记录
         */
        public RelativeLayout deleteChatRecord;

        /**
         * 群管理，二维码，更换背景
         */
        public RelativeLayout groupMgrLayout;
        public RelativeLayout qrCodeLayout;
        public LinearLayout changeBgLayout;

        /**
         * Divider under the management row, shown and hidden with it. It may be null, and each use
         * checks for that.
         */
        public View groupMgrBottom;


        /**
         * 实例化
         */
        private ViewHolder(View view) {
            // Looks up each control by id in the inflated layout. A missing id leaves its field
            // null, and the code checks for null only for groupMgrLayout and groupMgrBottom, and
            // not at every use.
            groupName = view.findViewById(R.id.tv_groupName);
            viewAllMember = view.findViewById(R.id.tv_viewAllMember);
            viewAllMemberLayout = view.findViewById(R.id.ll_viewAllMember);
            groupIntro = view.findViewById(R.id.tv_groupIntro);
            groupNotice = view.findViewById(R.id.tv_groupNotice);
            memberList = view.findViewById(R.id.rv_memberList);
            deleteChatRecord = view.findViewById(R.id.rl_deleteChatRecord);
            complaint = view.findViewById(R.id.rl_complaint);
            groupNameLayout = view.findViewById(R.id.ll_groupName);
            groupNoticeLayout = view.findViewById(R.id.ll_groupNotice);
            groupIntroLayout = view.findViewById(R.id.ll_groupIntro);
            groupNameArrow = view.findViewById(R.id.iv_arrow_groupName);
            groupOwnerLayout = view.findViewById(R.id.ll_groupOwner);
            groupOwner = view.findViewById(R.id.tv_groupOwner);
            groupNickLayout = view.findViewById(R.id.ll_groupNick);
            groupNick = view.findViewById(R.id.tv_groupNick);
            qrCodeLayout = view.findViewById(R.id.rl_QRCode);

            groupMgrLayout = view.findViewById(R.id.rl_groupMgr);
            groupMgrBottom = view.findViewById(R.id.v_groupMgrBottom);

            noDisturbSwitch = view.findViewById(R.id.switch_no_distrub);
            chatTopSwitch = view.findViewById(R.id.switch_chat_top);

            avatarLayout = view.findViewById(R.id.ll_avatar);
            avatarLine = view.findViewById(R.id.view_avatar_line);
            changeBgLayout = view.findViewById(R.id.ll_changeBg);
        }
    }
}
