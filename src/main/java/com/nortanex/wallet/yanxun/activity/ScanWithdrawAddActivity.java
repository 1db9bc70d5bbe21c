/*
 * Lets the user add an account for receiving withdrawals, with the account kind taken from the
 * "add_type" extra. onCreate reads that type first, because setupTitleBar and initViews both
 * branch on it to choose the title, the visible form section and the field labels. On submit, the
 * fields that initViews looked up are checked and copied into a UserWithdrawAccount. That account
 * is posted through UserRecieverAccountAddReq, and the screen closes only when the server reports
 * success.
 */
package com.nortanex.wallet.yanxun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.nortanex.androidutils.page.TioActivity;
import com.nortanex.androidutils.widget.WtTitleBar;
import com.nortanex.httpclient.model.request.UserRecieverAccountAddReq;
import com.nortanex.httpclient.model.response.UserRecieverAccountResp;
import com.nortanex.wallet.R;

import p.a.y.e.a.s.e.net.ResultCallback;

public class ScanWithdrawAddActivity extends TioActivity {

    private EditText alipayNameEt;
    private EditText alipayAccountEt;
    private EditText bandCardOwnerNameEt;
    private EditText bandCardAccountEt;
    private EditText bandNameEt;
    private EditText bandSonNameEt;
    private EditText bandCardRemarkEt;
    private TextView alipayNameTe;
    private TextView alipayAccountTe;
    /**
     * Stays 0 until onCreate reads the extra. Code paths exist for 1, 2, 3 and 4, and the labels
     * used for 4 are those of the USDT form.
     */
    private int addType = 0;

    /**
     * The caller's type travels in the "add_type" extra, which onCreate reads back.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ScanWithdrawAddActivity.class);
        starter.putExtra("add_type", type);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_withdraw_add);
        // A missing extra gives 1, so the screen falls back to the WeChat form. This must run
        // before setupTitleBar and initViews, which both read addType.
        addType = getIntent().getIntExtra("add_type", 1);
        setupTitleBar();
        initViews();
        bindListeners();
    }

    private void setupTitleBar() {
        WtTitleBar titleBar = findViewById(R.id.titleBar);
        String mainTitle = null;
        // Any value other than 1, 2 or 3 reaches the default branch. For example, 4 gets the USDT
        // title.
        switch (addType) {
            case 2:
                mainTitle = getString(R.string.select_withdraw_add_alipay_account);
                break;
            case 1:
                mainTitle = " 添加微信账号";
                break;
            case 3:
                mainTitle = getString(R.string.select_withdraw_add_band_card_account);
                break;
            default:
                mainTitle = "添加USDT";
                break;
        }
        titleBar.setTitle(mainTitle);
    }

    private void initViews() {
        // This makes only one section visible: ll2 holds the bank card fields for type 3, and ll1
        // holds the two shared name/account fields for every other type.
        findViewById(addType==3 ? R.id.ll2 : R.id.ll1).setVisibility(View.VISIBLE);
        alipayNameEt = findViewById(R.id.alipay_name_et);
        alipayAccountEt = findViewById(R.id.alipay_account_et);
        alipayNameTe = findViewById(R.id.alipay_name_te);
        alipayAccountTe = findViewById(R.id.alipay_account_te);
        bandCardOwnerNameEt = findViewById(R.id.band_card_owner_name_et);
        bandCardAccountEt = findViewById(R.id.band_card_account_et);
        bandNameEt = findViewById(R.id.band_name_et);
        bandSonNameEt = findViewById(R.id.band_son_name_et);
        bandCardRemarkEt = findViewById(R.id.band_card_remark_et);

        // 动态设置页面文字
        if (addType == 2) {
            alipayNameTe.setText(getString(R.string.select_withdraw_alipay_name));
            alipayAccountTe.setText(getString(R.string.select_withdraw_alipay_account));
        }else if (addType == 1){
            alipayNameTe.setText("微信名称");
            alipayAccountTe.setText("微信账号");
        }else {
            // For the USDT form the network field is filled with a fixed value and disabled, so
            // the name check in submit passes with that value.
            alipayNameEt.setText("USDT-TRC20");
            alipayNameEt.setEnabled(false);
            alipayNameTe.setText("充币网络");
            alipayAccountTe.setText("充币地址");
        }
    }

    private void bindListeners() {
        findViewById(R.id.sure_band_btn).setOnClickListener(v -> onSubmitClick(v));
    }

    private void onSubmitClick(View v) {
        submit();
    }

    private void submit() {
        UserRecieverAccountResp.UserWithdrawAccount account = new UserRecieverAccountResp.UserWithdrawAccount();

        // Types 1, 2 and 4 read only the two shared fields. Every other value takes the bank card
        // branch and is sent as type 3.
        if (addType == 1
                || addType== 2
                ||addType==4) {
            String name = alipayNameEt.getText().toString().trim();
            String accountText = alipayAccountEt.getText().toString().trim();
            // Both values are trimmed first, so input made only of spaces counts as empty and
            // stops the submit with a toast.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(accountText)) {
                ToastUtils.showShort(getString(R.string.must_edit_info_cannot_null));
                return;
            }
            account.setType(addType);
            account.setName(name);
            // For USDT the entered address is stored as the remark rather than the account.
            if (addType==4){
                account.setRemark(accountText);
            }else {
                account.setAccount(accountText);
            }
        } else {
            String name = bandCardOwnerNameEt.getText().toString().trim();
            String bankAccount = bandCardAccountEt.getText().toString().trim();
            String mainBranch = bandNameEt.getText().toString().trim();
            String subBranch = bandSonNameEt.getText().toString().trim();
            String remark = bandCardRemarkEt.getText().toString().trim();
            // Only the owner, card number and bank name are required. The branch and remark may go
            // out as empty strings.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(bankAccount) || TextUtils.isEmpty(mainBranch)) {
                ToastUtils.showShort(getString(R.string.must_edit_info_cannot_null));
                return;
            }
            account.setType(3);
            account.setName(name);
            account.setAccount(bankAccount);
            account.setBankName(mainBranch);
            account.setBranchName(subBranch);
            account.setRemark(remark);
        }

        UserRecieverAccountAddReq req = new UserRecieverAccountAddReq(account);
        // Tags the request with this activity so it can be cancelled by that tag.
        req.setCancelTag(this);
        req.post(new ResultCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                ToastUtils.showShort(getString(R.string.add_success));
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
