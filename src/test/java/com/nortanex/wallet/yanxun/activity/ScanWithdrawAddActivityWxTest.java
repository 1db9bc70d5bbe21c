/*
 * Robolectric tests for the screen that uploads a payment receipt (kind 1) or a recharge with an
 * amount and pay type (kind 5). An image slot opens a camera-or-album dialog. The album leads to
 * the photo picker, and a valid image then goes to a crop screen whose output is the file that
 * gets uploaded. Submitting checks the image and the amount, uploads, and finishes the screen.
 * Errors show a toast and leave it open. Each test starts its own local server.
 */
package com.nortanex.wallet.yanxun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.nortanex.wallet.R;
import com.nortanex.wallet.feature.bill.BillActivity;

import chatserver.ChatServer;
import common.net.ApiClient;
import common.net.TestHelper;

import java.io.File;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanWithdrawAddActivityWxTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHelper.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ScanWithdrawAddActivityWx open(int type) {
        Intent intent = TestHelper.started(caller -> ScanWithdrawAddActivityWx.start2(caller, type));
        return Robolectric.buildActivity(ScanWithdrawAddActivityWx.class, intent).setup().get();
    }

    /** Taps an image slot, chooses the album, and answers the picker with the file. */
    private static void pick(ScanWithdrawAddActivityWx activity, File file) {
        activity.findViewById(R.id.add_icon2).performClick();
        // The album is the second dialog entry, and TestHelper.pick returns the file as the
        // picker's result.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        TestHelper.pick(activity, file);
    }

    private static void submit(ScanWithdrawAddActivityWx activity) {
        activity.findViewById(R.id.sure_band_btn).performClick();
    }

    @Test
    public void uploadsCroppedReceipt() throws Exception {
        ScanWithdrawAddActivityWx activity = open(1);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_money).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_tips).getVisibility());
        pick(activity, TestHelper.image("receipt.png", 1000, 600));
        // A 1000 by 600 source is stored as 512 by 512, so the cropped output is what gets
        // uploaded. The corner pixel check shows the image content came through.
        TestHelper.crop(activity);
        submit(activity);
        TestHelper.await(activity::isFinishing);

        assertEquals("上传成功!", TestHelper.toastText());
        Map<String, String> receipt = server.receipts.get(server.me).get(0);
        byte[] file = server.files.get(receipt.get("file"));
        Bitmap held = BitmapFactory.decodeByteArray(file, 0, file.length);
        assertEquals(512, held.getWidth());
        assertEquals(512, held.getHeight());
        assertTrue(Color.green(held.getPixel(0, 0)) > 200 && Color.red(held.getPixel(0, 0)) < 60);
    }

    @Test
    public void rechargesWithAmountAndPayType() throws Exception {
        // Kind 5 shows the tips text from wallet_tips_text and the amount row; kind 1 hides both.
        ScanWithdrawAddActivityWx activity = open(5);
        TextView tips = activity.findViewById(R.id.tv_tips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(activity.getString(R.string.wallet_tips_text), tips.getText().toString());
        ((EditText) activity.findViewById(R.id.et_money)).setText("88.50");
        // tv_2 is the second pay tab and is sent as payType "2". The amount is sent as the exact
        // typed string "88.50".
        activity.findViewById(R.id.tv_2).performClick();
        pick(activity, TestHelper.image("recharge.png", 300, 400));
        TestHelper.crop(activity);
        submit(activity);
        TestHelper.await(activity::isFinishing);

        Map<String, String> receipt = server.receipts.get(server.me).get(0);
        assertEquals("88.50", receipt.get("money"));
        assertEquals("2", receipt.get("payType"));
        assertTrue(server.files.containsKey(receipt.get("file")));
        // After a successful recharge, the bill screen is started with type 1.
        Intent bill = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(1, bill.getIntExtra("type", 0));
    }

    @Test
    public void imageAndAmountAreRequired() throws Exception {
        ScanWithdrawAddActivityWx receipt = open(1);
        // With no image, submit shows one toast; with an image but no amount, it shows another.
        // The sleep lets any request land before the server is checked for receipts.
        submit(receipt);
        assertEquals("请上传付款凭证", TestHelper.toastText());
        ScanWithdrawAddActivityWx recharge = open(5);
        pick(recharge, TestHelper.image("noamount.png", 200, 200));
        TestHelper.crop(recharge);
        submit(recharge);
        assertEquals("请输入充值金额", TestHelper.toastText());
        Thread.sleep(200);
        assertNull(server.receipts.get(server.me));
    }

    @Test
    public void invalidPathAndCancelledCropLeaveNoImage() throws Exception {
        ScanWithdrawAddActivityWx activity = open(1);
        File notImage = new File(activity.getCacheDir(), "receipt.txt");
        assertTrue(notImage.createNewFile());
        pick(activity, notImage);
        // A missing file is refused just like the text file.
        pick(activity, new File(activity.getCacheDir(), "missing.png"));
        // No crop was opened: the last screen started is still the picker.
        String last = shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
        assertEquals(EasyPhotosActivity.class.getName(), last);

        pick(activity, TestHelper.image("first.png", 200, 200));
        TestHelper.crop(activity);
        // The first crop succeeded, but cancelling the second crop leaves no image at all, so
        // submit asks for a receipt again.
        pick(activity, TestHelper.image("second.png", 200, 200));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(crop, Activity.RESULT_CANCELED, null);
        submit(activity);
        assertEquals("请上传付款凭证", TestHelper.toastText());
    }

    @Test
    public void tabsFollowSettingsAndShowSelection() {
        ScanWithdrawAddActivityWx activity = open(5);
        int[] tabs = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4};
        int[] settings = {R.bool.wallet_tab_one_visible, R.bool.wallet_tab_two_visible,
                R.bool.wallet_tab_three_visible, R.bool.wallet_tab_four_visible};
        // Clicking tv_3 makes it the only selected tab. Each tab's visibility follows its boolean
        // resource.
        activity.findViewById(R.id.tv_3).performClick();
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = activity.findViewById(tabs[i]);
            boolean visible = activity.getResources().getBoolean(settings[i]);
            assertEquals(visible ? View.VISIBLE : View.GONE, tab.getVisibility());
            boolean selected = i == 2;
            assertEquals(selected ? Color.WHITE : Color.BLACK, tab.getCurrentTextColor());
            // GradientDrawable.getColor returns a ColorStateList, so its default color is compared
            // with the selected or unselected value.
            int background = ((GradientDrawable) tab.getBackground()).getColor().getDefaultColor();
            assertEquals(selected ? 0xFF07C160 : 0xFFE5E5E5, background);
        }
    }

    @Test
    public void serverErrorsKeepTheScreenOpen() throws Exception {
        String serverUrl = ApiClient.baseUrl;
        // The prefixed URL sends the receipt update to an unknown endpoint. The toast count is
        // taken just before submit, so the wait ends only on a new toast.
        ApiClient.baseUrl = serverUrl + "v0/";
        ScanWithdrawAddActivityWx receipt = open(1);
        pick(receipt, TestHelper.image("refused.png", 200, 200));
        TestHelper.crop(receipt);
        int shown = ShadowToast.shownToastCount();
        submit(receipt);
        TestHelper.await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("unknown endpoint: v0/wallet/receipt/update", TestHelper.toastText());
        assertFalse(receipt.isFinishing());

        ApiClient.baseUrl = serverUrl;
        ScanWithdrawAddActivityWx recharge = open(5);
        EditText money = recharge.findViewById(R.id.et_money);
        // A non-numeric amount passes the screen's empty check and is refused by the server. The
        // amount is changed to 10 before the retries.
        money.setText("abc");
        pick(recharge, TestHelper.image("recharge.png", 200, 200));
        TestHelper.crop(recharge);
        submit(recharge);
        money.setText("10");
        // The refused upload clears the double-tap guard, so a later tap sends the amount again.
        TestHelper.await(() -> {
            // Taps repeat until the screen finishes. Only one receipt is stored, and it carries
            // the later amount.
            if (recharge.isFinishing()) {
                return true;
            }
            submit(recharge);
            return false;
        });
        assertEquals(1, server.receipts.get(server.me).size());
        assertEquals("10", server.receipts.get(server.me).get(0).get("money"));
    }
}
