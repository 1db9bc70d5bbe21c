/*
 * Robolectric tests for the screen that adds a withdrawal account, each against its own local
 * server. The integer passed to start picks the account kind. Kinds 1 to 4 each have their own
 * title and labels, and kind 3 swaps in the bank-card fields. A confirm tap checks the required
 * fields, posts the account and finishes the screen on success. Empty fields or server errors show
 * a toast and leave the screen open.
 */
package com.nortanex.wallet.yanxun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nortanex.androidutils.widget.WtTitleBar;
import com.nortanex.wallet.R;

import chatserver.ChatServer;
import common.net.ApiClient;
import common.net.TestHelper;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanWithdrawAddActivityTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHelper.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ScanWithdrawAddActivity open(int type) {
        Intent intent = TestHelper.started(caller -> ScanWithdrawAddActivity.start(caller, type));
        return Robolectric.buildActivity(ScanWithdrawAddActivity.class, intent).setup().get();
    }

    private static void fill(ScanWithdrawAddActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(ScanWithdrawAddActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void addsBankCardAccount() throws Exception {
        // Kind 3 reads owner, number, bank and branch from its own bank-card fields, not from the
        // shared name and account fields.
        ScanWithdrawAddActivity activity = open(3);
        fill(activity, R.id.band_card_owner_name_et, "张三");
        fill(activity, R.id.band_card_account_et, "6222000011112222");
        fill(activity, R.id.band_name_et, "工商银行");
        fill(activity, R.id.band_son_name_et, "西湖支行");
        activity.findViewById(R.id.sure_band_btn).performClick();
        TestHelper.await(activity::isFinishing);

        assertEquals("添加成功", TestHelper.toastText());
        Map<String, String> account = server.accounts.get(server.me).get(0);
        assertEquals("3", account.get("type"));
        assertEquals("张三", account.get("name"));
        assertEquals("6222000011112222", account.get("account"));
        assertEquals("工商银行", account.get("bankName"));
        assertEquals("西湖支行", account.get("branchName"));
    }

    @Test
    public void eachTypeHasItsTitleLabelsAndBlock() {
        // Each row lists the kind, the expected title, then the name and account labels. The first
        // title's leading space is part of the exact match.
        String[][] expected = {
                {"1", " 添加微信账号", "微信名称", "微信账号"},
                {"2", "添加支付宝账号", "支付宝名称", "支付宝账号"},
                {"3", "添加银行卡", "充币网络", "充币地址"},
                {"4", "添加USDT", "充币网络", "充币地址"},
        };
        for (String[] row : expected) {
            ScanWithdrawAddActivity activity = open(Integer.parseInt(row[0]));
            WtTitleBar titleBar = activity.findViewById(R.id.titleBar);
            assertEquals(row[1], ((TextView) titleBar.getChildAt(0)).getText().toString());
            assertEquals(row[2], text(activity, R.id.alipay_name_te));
            assertEquals(row[3], text(activity, R.id.alipay_account_te));
            boolean bankCard = row[0].equals("3");
            // Only kind 3 hides ll1 and shows ll2; every other kind does the reverse.
            assertEquals(bankCard ? View.GONE : View.VISIBLE, activity.findViewById(R.id.ll1).getVisibility());
            assertEquals(bankCard ? View.VISIBLE : View.GONE, activity.findViewById(R.id.ll2).getVisibility());
        }
        // The name field is disabled for kind 4. The next test shows the name is sent as
        // USDT-TRC20.
        assertFalse(open(4).findViewById(R.id.alipay_name_et).isEnabled());

        // Started with no extra, the screen falls back to the kind 1 labels.
        ScanWithdrawAddActivity noExtra = Robolectric.buildActivity(ScanWithdrawAddActivity.class).setup().get();
        assertEquals("微信名称", text(noExtra, R.id.alipay_name_te));
    }

    @Test
    public void usdtAddressIsSentAsRemark() throws Exception {
        ScanWithdrawAddActivity activity = open(4);
        fill(activity, R.id.alipay_account_et, "TXyz123");
        activity.findViewById(R.id.sure_band_btn).performClick();
        TestHelper.await(activity::isFinishing);
        Map<String, String> account = server.accounts.get(server.me).get(0);
        assertEquals("USDT-TRC20", account.get("name"));
        // The address typed into the account field is stored as remark, and no account value is
        // stored.
        assertEquals("TXyz123", account.get("remark"));
        assertNull(account.get("account"));
    }

    @Test
    public void requiredFieldLeftEmptyIsNotSent() throws Exception {
        ScanWithdrawAddActivity alipay = open(2);
        fill(alipay, R.id.alipay_name_et, "李四");
        alipay.findViewById(R.id.sure_band_btn).performClick();
        ScanWithdrawAddActivity bankCard = open(3);
        fill(bankCard, R.id.band_card_owner_name_et, "张三");
        fill(bankCard, R.id.band_card_account_et, "6222000011112222");
        bankCard.findViewById(R.id.sure_band_btn).performClick();
        // The sleep gives any request time to arrive before the server is checked. Two toasts
        // means one rejection for each screen.
        Thread.sleep(200);

        assertEquals("必填信息不能为空", TestHelper.toastText());
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(server.accounts.get(server.me));
        assertFalse(alipay.isFinishing() || bankCard.isFinishing());
    }

    @Test
    public void errorIsShownAndScreenStays() throws Exception {
        String serverUrl = ApiClient.baseUrl;
        // baseUrl is static. Adding v0/ makes the local server reject the path, and its error
        // message is shown as the toast. The URL is put back before the second tap.
        ApiClient.baseUrl = serverUrl + "v0/";
        ScanWithdrawAddActivity activity = open(1);
        fill(activity, R.id.alipay_name_et, "王五");
        fill(activity, R.id.alipay_account_et, "wx_wangwu");
        activity.findViewById(R.id.sure_band_btn).performClick();
        TestHelper.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("unknown endpoint: v0/wallet/withdraw/account/add", TestHelper.toastText());

        // Stopping the server turns the retry into a connection failure. The screen still does not
        // finish.
        server.stop();
        ApiClient.baseUrl = serverUrl;
        activity.findViewById(R.id.sure_band_btn).performClick();
        TestHelper.await(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(TestHelper.toastText().startsWith("Failed to connect"));
        assertFalse(activity.isFinishing());
    }
}
