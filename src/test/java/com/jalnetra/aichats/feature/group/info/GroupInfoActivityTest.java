/*
 * Robolectric tests for the group info screen, each against a fresh local chat server that is
 * stopped afterwards. A test opens a group through the screen's own start method and waits for the
 * member grid to fill. It then clicks rows, dialog items and switches, and checks both the views
 * and the maps the server stored. Group 101 shows the admin rows and group 102 hides them, so the
 * two ids cover both layouts. Toasts, started screens and dialogs are read back through
 * Robolectric shadows.
 */
package com.jalnetra.aichats.feature.group.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.jalnetra.aichats.R;
import com.jalnetra.aichats.feature.group.member.GroupMemberActivity;
import com.jalnetra.aichats.feature.group.mgr.GroupMgrActivity;
import com.jalnetra.aichats.feature.session.p2p.background.BackgroundListActivity;
import com.jalnetra.aichats.feature.user.detail.UserDetailActivity;
import com.nortanex.qrcode.feature.qrcode_group.GroupQRCodeActivity;

import chatserver.ChatServer;
import common.net.AppCore;
import common.net.ChatBackgroundEvent;
import common.net.NickRules;
import common.net.TestHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupInfoActivityTest {
    /**
     * Holds background-change events from the app event bus. It fills only while a test has
     * registered this instance.
     */
    private final List<ChatBackgroundEvent> events = new ArrayList<>();
    private ChatServer server;
    private GroupInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestHelper.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // NickRules.strict is static, so it is reset after every test; otherwise a failed
        // strict-nick test would leak the rule into later tests.
        NickRules.strict = false;
    }

    @Subscribe
    public void onEvent(ChatBackgroundEvent event) {
        events.add(event);
    }

    /** Opens the group's screen and waits until the members are shown. */
    private void open(String groupId) throws Exception {
        // TestHelper.started runs the start method and yields its intent, so the screen gets the
        // same extras its real callers pass.
        Intent intent = TestHelper.started(caller -> GroupInfoActivity.start(caller, groupId));
        activity = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        // Members load asynchronously, so views read before the first child appears would show an
        // empty grid.
        TestHelper.await(() -> members().getChildCount() > 0);
    }

    private RecyclerView members() {
        return activity.findViewById(R.id.rv_memberList);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private static void choose(int item) {
        // Clicks an entry of the most recent dialog; 0 is the first entry and 1 the second.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
    }

    /** Types the text into the open edit dialog and confirms it. */
    private static AlertDialog confirm(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
        // The positive button runs the screen's input checks. The dialog is returned so callers
        // can assert that it stayed open after a rejected entry.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    private void edit(int rowId, String text, int valueId) throws Exception {
        click(rowId);
        confirm(text);
        // The shown value changes only after the server call returns, so the check waits for it.
        TestHelper.await(() -> text(valueId).equals(text));
    }

    private void awaitToast(String text) throws Exception {
        TestHelper.await(() -> text.equals(TestHelper.toastText()));
    }

    private Intent started(Class<?> screen) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so repeated calls
        // check screens in the order they were started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsTheGroupWithRowsByRole() throws Exception {
        open("101");
        open("101");
        assertEquals("产品交流群", text(R.id.tv_groupName));
        assertEquals("查看全部3名成员", text(R.id.tv_viewAllMember));
        assertEquals("产品讨论与交流", text(R.id.tv_groupIntro));
        assertEquals("每周五下午例会", text(R.id.tv_groupNotice));
        assertEquals("小明", text(R.id.tv_groupOwner));
        assertFalse(((CheckBox) activity.findViewById(R.id.switch_no_distrub)).isChecked());
        // Group 101 gives four children: three members and a management tile at index 3. Group 102
        // gives three.
        assertEquals(4, members().getChildCount());
        assertEquals("小红", ((TextView) members().getChildAt(1)).getText().toString());
        assertEquals("管理成员", ((TextView) members().getChildAt(3)).getText().toString());
        for (int id : new int[]{R.id.ll_avatar, R.id.iv_arrow_groupName, R.id.rl_groupMgr, R.id.ll_groupNick}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }

        open("102");
        open("102");
        assertEquals("老李", text(R.id.tv_groupOwner));
        assertEquals(3, members().getChildCount());
        // In group 102 the avatar and management rows are removed from the layout, but the name
        // arrow only turns invisible and keeps its space.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_avatar).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_arrow_groupName).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_groupMgr).getVisibility());
    }

    @Test
    public void renamesTheGroup() throws Exception {
        open("101");
        // edit opens the row's dialog, confirms the text and waits for the screen; the server's
        // stored group name is then checked to match.
        edit(R.id.ll_groupName, "新群名", R.id.tv_groupName);
        assertEquals("新群名", server.groups.get("101").get("name"));
    }

    @Test
    public void setsMyGroupNick() throws Exception {
        open("102");
        edit(R.id.ll_groupNick, "阿明", R.id.tv_groupNick);
        assertEquals("阿明", server.members.get("102").get(server.me).get("groupnick"));
    }

    @Test
    public void editsTheIntro() throws Exception {
        open("101");
        edit(R.id.ll_groupIntro, "新简介", R.id.tv_groupIntro);
        assertEquals("新简介", server.groups.get("101").get("intro"));
    }

    @Test
    public void editsTheNotice() throws Exception {
        open("101");
        edit(R.id.ll_groupNotice, "新公告", R.id.tv_groupNotice);
        assertEquals("新公告", server.groups.get("101").get("notice"));
    }

    @Test
    public void togglesNoDisturbAndTop() throws Exception {
        open("101");
        click(R.id.switch_no_distrub);
        // A group's session key is its id with a minus sign in front. The flags are stored as the
        // integer 1, so equals(1) compares boxed Integers.
        TestHelper.await(() -> server.sessions.get("-101").get("msgfreeflag").equals(1));
        click(R.id.switch_chat_top);
        TestHelper.await(() -> server.sessions.get("-101").get("topflag").equals(1));
    }

    @Test
    public void clearsTheChatRecord() throws Exception {
        open("101");
        click(R.id.rl_deleteChatRecord);
        awaitToast("聊天记录已清空");
        // The list of cleared sessions holds exactly the one key, so a single click sends a single
        // clear request.
        assertEquals(List.of("-101"), server.clearedSessions);
    }

    @Test
    public void complains() throws Exception {
        open("102");
        click(R.id.rl_complaint);
        awaitToast("投诉已提交");
        assertEquals(List.of("-102"), server.complaints);
    }

    @Test
    public void menuFlipsTop() throws Exception {
        open("101");
        // The title bar's right icon opens a menu whose second entry pins the chat. The checkbox
        // turns checked once the server holds the flag.
        activity.getTitleBar().getIvRight().performClick();
        choose(1);
        CheckBox top = activity.findViewById(R.id.switch_chat_top);
        TestHelper.await(top::isChecked);
        assertEquals(1, server.sessions.get("-101").get("topflag"));
    }

    @Test
    public void opensTheOtherScreens() throws Exception {
        open("101");
        // Child 1 is a member row. In group 101 its detail screen opens unrestricted and with the
        // group-admin extra set to true.
        members().getChildAt(1).performClick();
        Intent detail = started(UserDetailActivity.class);
        assertEquals("1002", detail.getStringExtra("uid"));
        assertFalse(detail.getBooleanExtra("restricted", true));
        assertTrue(detail.getBooleanExtra("groupAdmin", false));
        click(R.id.ll_groupOwner);
        assertEquals("1001", started(UserDetailActivity.class).getStringExtra("uid"));
        // Child 3 is the management tile, which passes role 1 to the member list.
        members().getChildAt(3).performClick();
        assertEquals(1, started(GroupMemberActivity.class).getIntExtra("groupRole", 0));
        click(R.id.ll_viewAllMember);
        assertTrue(started(GroupMemberActivity.class).getBooleanExtra("isAdmin", false));
        click(R.id.rl_QRCode);
        assertEquals("101", started(GroupQRCodeActivity.class).getStringExtra("groupId"));
        click(R.id.rl_groupMgr);
        assertEquals("101", started(GroupMgrActivity.class).getStringExtra("groupId"));
        // Choosing the second entry of the background menu opens the background list with type
        // "1".
        click(R.id.ll_changeBg);
        choose(1);
        assertEquals("1", started(BackgroundListActivity.class).getStringExtra("type"));

        open("102");
        // In group 102 even the first member opens a restricted detail screen with no admin extra.
        members().getChildAt(0).performClick();
        Intent restricted = started(UserDetailActivity.class);
        assertTrue(restricted.getBooleanExtra("restricted", false));
        assertFalse(restricted.getBooleanExtra("groupAdmin", true));
    }

    @Test
    public void changesTheAvatar() throws Exception {
        open("101");
        open("101");
        click(R.id.ll_avatar);
        choose(1);
        // pick answers the photo picker with the file and crop completes the crop screen. The
        // stored bitmap is 512 pixels wide although the source was 600 by 900.
        TestHelper.pick(activity, TestHelper.image("avatar.png", 600, 900));
        TestHelper.crop(activity);
        awaitToast("群头像已更新");
        byte[] file = server.files.get((String) server.groups.get("101").get("avatar"));
        assertEquals(512, BitmapFactory.decodeByteArray(file, 0, file.length).getWidth());
    }

    @Test
    public void uploadsTheBackground() throws Exception {
        // The test registers before the upload so the event it posts is not missed, and
        // unregisters once an event has arrived.
        AppCore.getInstance().getEventBus().register(this);
        open("101");
        click(R.id.ll_changeBg);
        choose(0);
        File image = TestHelper.image("background.png", 300, 300);
        TestHelper.pick(activity, image);
        TestHelper.await(() -> !events.isEmpty());
        AppCore.getInstance().getEventBus().unregister(this);
        assertEquals("1", events.get(0).type);
        // The background is stored at full length, unlike the avatar, which comes back resized.
        assertEquals(image.length(), server.files.get((String) server.groups.get("101").get("background")).length);
    }

    @Test
    public void emptyNameOrNickKeepsTheDialogOpen() throws Exception {
        open("101");
        click(R.id.ll_groupName);
        // An empty name or nick shows a toast and leaves the dialog open, with no request sent.
        assertTrue(confirm("").isShowing());
        assertEquals("群聊名称不能为空", TestHelper.toastText());
        click(R.id.ll_groupNick);
        assertTrue(confirm("").isShowing());
        assertEquals("昵称不能为空", TestHelper.toastText());
    }

    @Test
    public void nickNeedsItsByteMinimum() throws Exception {
        open("101");
        // With strict rules on, a one-character nick is refused as below the four-byte minimum.
        // With them off, the same nick is saved.
        NickRules.strict = true;
        click(R.id.ll_groupNick);
        assertTrue(confirm("张").isShowing());
        assertEquals("昵称不能少于4个字节", TestHelper.toastText());
        NickRules.strict = false;
        edit(R.id.ll_groupNick, "张", R.id.tv_groupNick);
    }

    @Test
    public void onlyAnAdminEditsTheIntro() throws Exception {
        open("102");
        click(R.id.ll_groupIntro);
        assertEquals("只有群主或管理员可以编辑群简介", TestHelper.toastText());
        // A plain member gets only the toast, and no edit dialog opens.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void nonImageAndCancelledCropAreNotUploaded() throws Exception {
        open("101");
        open("101");
        click(R.id.ll_avatar);
        choose(1);
        File notImage = new File(activity.getCacheDir(), "avatar.txt");
        assertTrue(notImage.createNewFile());
        TestHelper.pick(activity, notImage);
        // The text file is refused before any crop, so the last screen started is still the photo
        // picker.
        assertEquals(EasyPhotosActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(R.id.ll_avatar);
        choose(1);
        TestHelper.pick(activity, TestHelper.image("avatar.png", 200, 200));
        // A crop file left from before must not be sent when this crop is cancelled.
        assertTrue(new File(activity.getCacheDir(), "cropImage.jpeg").createNewFile());
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(crop, Activity.RESULT_CANCELED, null);
        // The fixed sleep gives any upload time to reach the server before the test checks that
        // the avatar stayed unset.
        Thread.sleep(300);
        assertNull(server.groups.get("101").get("avatar"));
    }

    @Test
    public void switchErrorIsShown() throws Exception {
        open("101");
        server.stop();
        // With the server stopped, the switch's request fails and the connection error is shown as
        // a toast. String.valueOf keeps the wait from failing while no toast has been shown yet.
        click(R.id.switch_no_distrub);
        TestHelper.await(() -> String.valueOf(TestHelper.toastText()).startsWith("Failed to connect"));
    }
}
