/*
 * Uploads a cropped image of a payment receipt. With add_type 5 it also collects an amount and a
 * payment channel and sends AddPaymentReceiptRequest; other types send the image alone through
 * UpdatePaymentReceiptReq. The image arrives in onActivityResult: a picker result under code 1334
 * is passed to UCrop, which writes a square JPEG to cropUri. When the crop finishes, the image is
 * shown and hasImage is set. onSubmitClick needs hasImage, and the submitting flag blocks repeat
 * taps until a request callback or a thrown exception clears it. The tips text and which payment
 * tabs show come from WalletConfig.
 */
package com.nortanex.wallet.yanxun.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lzy.okgo.request.base.Request;
import com.nortanex.androidutils.page.TioActivity;
import com.nortanex.androidutils.widget.WtTitleBar;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.AddPaymentReceiptRequest;
import com.nortanex.httpclient.model.request.UpdatePaymentReceiptReq;
import com.nortanex.httpclient.model.response.UpPayResp;
import com.nortanex.wallet.R;
import com.nortanex.wallet.feature.bill.BillActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import p.a.y.e.a.s.e.net.DebugLog;
import p.a.y.e.a.s.e.net.PathChecker;
import p.a.y.e.a.s.e.net.ResultCallback;
import p.a.y.e.a.s.e.net.WalletConfig;
import p.a.y.e.a.s.e.net.UploadDialog;

public class ScanWithdrawAddActivityWx extends TioActivity {


    /**
     * Stays 0 until onCreate reads the extra. The value 5 selects the amount-plus-channel receipt
     * upload, and a missing extra gives 1.
     */
    private int addType = 0;

    /**
     * The caller's type travels in the "add_type" extra, which onCreate reads back.
     */
    public static void start2(Context context, int type) {
        Intent starter = new Intent(context, ScanWithdrawAddActivityWx.class);
        starter.putExtra("add_type", type);
        context.startActivity(starter);
    }

    /**
     * Picking a new photo clears this, and only a successful crop sets it again.
     */
    private boolean hasImage;
    /**
     * Every crop goes to the same cache file, so each new crop replaces the previous image.
     */
    private Uri cropUri;
    private ImageView addIcon, addIcon2;
    private Button submitBtn;
    private LinearLayout moneyLayout;
    private TextView tipsText, tabOne, tabTwo, tabThree, tabFour;
    /**
     * Set just before an upload starts and cleared on success, on error, or when starting the
     * upload throws.
     */
    private boolean submitting;
    /**
     * Defaults to "1" and is sent only with type 5 requests. The tab colours stay as the layout
     * defines them until selectPayType first runs.
     */
    private String payType = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_withdraw_add_wx);
        submitBtn = findViewById(R.id.sure_band_btn);
        moneyLayout = findViewById(R.id.ll_money);
        addIcon = findViewById(R.id.add_icon);
        addIcon2 = findViewById(R.id.add_icon2);
        tipsText = findViewById(R.id.tv_tips);
        tipsText.setText(WalletConfig.get().getTipsText());
        addType = getIntent().getIntExtra("add_type", 1);
        // Type 5 relabels the button, shows the amount row and hides the first image slot, so only
        // addIcon2 can be tapped.
        if (addType == 5) {
            submitBtn.setText("确定");
            moneyLayout.setVisibility(View.VISIBLE);
            addIcon.setVisibility(View.GONE);
        }
        // The tips text from WalletConfig is shown only for type 5.
        tipsText.setVisibility(addType == 5 ? View.VISIBLE : View.GONE);

        // The crop output is kept in the app cache directory. uploadCroppedImage later sends this
        // file's path.
        cropUri = Uri.fromFile(new File(getCacheDir(), "cropImage1.jpeg"));
        setupTitleBar();
        bindClickListeners();
        tabOne = findViewById(R.id.tv_1);
        tabTwo = findViewById(R.id.tv_2);
        tabThree = findViewById(R.id.tv_3);
        tabFour = findViewById(R.id.tv_4);
        tabOne.setOnClickListener(this::onTabOneClick);
        tabTwo.setOnClickListener(this::onTabTwoClick);
        tabThree.setOnClickListener(this::onTabThreeClick);
        tabFour.setOnClickListener(this::onTabFourClick);

        // Each tab is shown or hidden by WalletConfig. payType still starts as "1" even when tab
        // one is hidden.
        tabOne.setVisibility(WalletConfig.get().isTabOneVisible() ? View.VISIBLE : View.GONE);
        tabTwo.setVisibility(WalletConfig.get().isTabTwoVisible() ? View.VISIBLE : View.GONE);
        tabThree.setVisibility(WalletConfig.get().isTabThreeVisible() ? View.VISIBLE : View.GONE);
        tabFour.setVisibility(WalletConfig.get().isTabFourVisible() ? View.VISIBLE : View.GONE);


    }

    private void onTabOneClick(View v) {
        selectPayType("1");
    }

    private void onTabTwoClick(View v) {
        selectPayType("2");
    }

    private void onTabThreeClick(View v) {
        selectPayType("3");
    }

    private void onTabFourClick(View v) {
        selectPayType("4");
    }

    /**
     * This sets payType and restyles all four tabs, so exactly one looks selected. For example,
     * tapping tab three sets "3", gives it white text on shape_green_5dp, and gives the other
     * three black text on shape_hui_x_5dp.
     */
    private void selectPayType(String type) {
        payType = type; // 更新payType的值

        // 根据选中的标签设置文本颜色
        tabOne.setTextColor(ContextCompat.getColor(this, type.equals("1") ? R.color.white : R.color.black));
        tabTwo.setTextColor(ContextCompat.getColor(this, type.equals("2") ? R.color.white : R.color.black));
        tabThree.setTextColor(ContextCompat.getColor(this, type.equals("3") ? R.color.white : R.color.black));
        tabFour.setTextColor(ContextCompat.getColor(this, type.equals("4") ? R.color.white : R.color.black));

        // 根据选中的标签设置背景
        tabOne.setBackgroundResource(type.equals("1") ? R.drawable.shape_green_5dp : R.drawable.shape_hui_x_5dp);
        tabTwo.setBackgroundResource(type.equals("2") ? R.drawable.shape_green_5dp : R.drawable.shape_hui_x_5dp);
        tabThree.setBackgroundResource(type.equals("3") ? R.drawable.shape_green_5dp : R.drawable.shape_hui_x_5dp);
        tabFour.setBackgroundResource(type.equals("4") ? R.drawable.shape_green_5dp : R.drawable.shape_hui_x_5dp);
    }

    private void setupTitleBar() {
        WtTitleBar titleBar = findViewById(R.id.titleBar);
        // Only type 1 gets the WeChat title. Every other type, 5 included, gets the receipt upload
        // title.
        titleBar.setTitle(addType == 1 ? "添加微信账号" : "上传付款凭证");
    }

    private void bindClickListeners() {
        findViewById(R.id.sure_band_btn).setOnClickListener(this::onSubmitClick);
        findViewById(R.id.add_icon).setOnClickListener(this::onAddIconClick);
        findViewById(R.id.add_icon2).setOnClickListener(this::onAddIcon2Click);
    }

    private void onSubmitClick(View v) {
        // hasImage turns true only after a crop succeeds, so a picked but uncropped photo cannot
        // be submitted.
        if (hasImage) {
            // The amount field is read for every type, but uploadReceipt uses the amount only for
            // type 5.
            EditText et = findViewById(R.id.et_money);
            if (addType == 5 && TextUtils.isEmpty(et.getText().toString())) {
                ToastUtils.showShort("请输入充值金额");
                return;
            }
            // The duplicate check runs after validation. A tap that fails validation never sets
            // the flag, so it cannot block a later tap.
            if (submitting) {
                return;
            }
            submitting = true;
            uploadCroppedImage(et.getText().toString());
        } else {
            ToastUtils.showShort("请上传付款凭证");
        }
    }

    private void onAddIconClick(View v) {
        showUploadDialog();
    }

    private void onAddIcon2Click(View v) {
        showUploadDialog();
    }

    /**
     * The dialog is attached to this activity. Its callbacks only show toasts and never set
     * hasImage, so the image reaches this screen only through onActivityResult.
     */
    private void showUploadDialog() {
        ResultCallback<Void> listener = new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                Toast.makeText(ScanWithdrawAddActivityWx.this, "上传成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String error) {
                Toast.makeText(ScanWithdrawAddActivityWx.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
        };
        UploadDialog uploadDialog = new UploadDialog(this, listener);
        uploadDialog.attach(this);
        uploadDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1334) {
            // A null intent from the picker returns here, before hasImage is cleared.
            if (data == null)
                return;

            // From here until a crop finishes, submitting is refused, even though the previews
            // still show the last cropped image.
            hasImage = false;
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            DebugLog.print(String.valueOf(resultPhotos));
            // An empty or missing result list ends here, leaving hasImage false.
            if (resultPhotos == null || resultPhotos.size() == 0) {
                return;
            }
            // Only the first picked photo is used.
            Photo photo = resultPhotos.get(0);
            // A path rejected by PathChecker.isValid ends the flow without starting a crop.
            if (!PathChecker.isValid(photo.path))
                return;

            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(getResources().getColor(R.color.white));
            options.setStatusBarColor(getResources().getColor(R.color.white));
            options.setToolbarWidgetColor(getResources().getColor(R.color.black));
            // Bottom controls are hidden. Together with the fixed aspect ratio below, this leaves
            // only the framing of the square crop to the user.
            options.setHideBottomControls(true);
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(100);

            // The crop is a square limited to 512x512, saved as JPEG at quality 100 into cropUri.
            // Its result returns under UCrop.REQUEST_CROP.
            UCrop.of(photo.uri, cropUri)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(512, 512)
                    .withOptions(options)
                    .start(this, UCrop.REQUEST_CROP);

        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // Only a finished crop counts: a cancelled one leaves hasImage as it was. The image is
            // decoded from the cache file, not from the returned intent. The same image fills both
            // slots, whichever one was tapped.
            addIcon.setImageBitmap(BitmapFactory.decodeFile(cropUri.getPath()));
            addIcon2.setImageBitmap(BitmapFactory.decodeFile(cropUri.getPath()));
            hasImage = true;
        }
    }

    private void uploadCroppedImage(String money) {
        try {
            // The cached crop path is passed on as is. Only exceptions thrown while building or
            // starting the request are caught below; failures reported later arrive in the
            // callbacks' onError.
            uploadReceipt(cropUri.getPath(), money);
        } catch (Exception e) {
            // Clearing the flag here lets the user tap submit again after a synchronous failure.
            submitting = false;
            Toast.makeText(this, getString(R.string.cannot_crop_pic), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void uploadReceipt(String receiptPath, String money) {
        // Type 5 sends the amount and the selected payType with the image. Every other type sends
        // only the image path.
        if (addType == 5) {
            AddPaymentReceiptRequest upPayReq = new AddPaymentReceiptRequest(receiptPath, money, payType);
            upPayReq.setCancelTag(this);
            upPayReq.upload(new ResultCallback<UpPayResp>() {
                @Override
                public void onStart(Request<BaseResp<UpPayResp>, ? extends Request> request) {
                    super.onStart(request);
                    System.out.println("Upload started");
                }
                @Override
                public void onSuccess(UpPayResp upPayResp) {
                    // On success the flag is cleared, BillActivity opens with 1, and this screen
                    // finishes.
                    submitting = false;
                    BillActivity.start(ScanWithdrawAddActivityWx.this, 1);
                    ToastUtils.showShort("上传成功!");
                    finish();
                }
                @Override
                public void onError(String msg) {
                    // On error the flag is cleared and the screen stays open, so the same cropped
                    // image can be sent again.
                    submitting = false;
                    System.out.println("Upload failed: " + msg);
                    ToastUtils.showShort(msg);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    System.out.println("Upload finished");
                }
            });
        } else {
            // Other types build the request from the file path alone.
            UpdatePaymentReceiptReq req = new UpdatePaymentReceiptReq(receiptPath);
            req.setCancelTag(this);
            req.upload(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    submitting = false;
                    ToastUtils.showShort("上传成功!");
                    finish();
                }

                @Override
                public void onError(String error) {
                    // As in the type 5 branch, the flag is cleared so the user can retry.
                    submitting = false;
                    ToastUtils.showShort(error);
                }
            });
        }
    }
}
