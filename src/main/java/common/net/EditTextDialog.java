/*
 * Shows an AlertDialog around a single EditText, set up through chained setters. Title, hint,
 * content and button text are read when show runs, while the two limits are read by the filter on
 * every edit. The confirm and cancel buttons do not close the dialog on their own. Each passes the
 * current text and this object to the listener, which calls dismiss when it is done.
 */
package common.net;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;

/** A dialog that edits one text, at most maxLength characters and maxBytes UTF-8 bytes; 0 is no limit. */
public class EditTextDialog {
    public interface OnButtonClickListener {
        void onConfirm(View v, String content, EditTextDialog dialog);

        void onCancel(View v, EditTextDialog dialog);
    }

    private final Context context;
    private String title;
    private String hint;
    private String content;
    private String confirmText;
    private int maxLength;
    private int maxBytes;
    private OnButtonClickListener listener;
    private AlertDialog dialog;

    public EditTextDialog(Context context) {
        this.context = context;
    }

    public EditTextDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public EditTextDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public EditTextDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public EditTextDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public EditTextDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public EditTextDialog setMaxBytes(int maxBytes) {
        this.maxBytes = maxBytes;
        return this;
    }

    public EditTextDialog setListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        EditText editText = new EditText(context);
        editText.setId(android.R.id.edit);
        editText.setHint(hint);
        // Builds the text as it would be after the edit: dest before dstart, then the new source,
        // then dest after dend.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            boolean tooLong = maxLength > 0 && result.length() > maxLength;
            // Returning "" rejects the whole edit and null accepts it, so a paste that would
            // overflow is dropped entirely, not cut short; with maxBytes 1500, 500 three-byte
            // characters fit exactly.
            return tooLong || maxBytes > 0 && result.getBytes(StandardCharsets.UTF_8).length > maxBytes ? "" : null;
        }});
        // setText runs after the filter is installed, so content longer than the limits is
        // rejected and the field starts empty.
        editText.setText(content);
        dialog = new AlertDialog.Builder(context).setTitle(title).setView(editText)
                .setPositiveButton(confirmText, null).setNegativeButton("取消", null).show();
        // The buttons report to the listener, which decides when the dialog closes.
        View confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Set on the button after show, because a listener given to the builder would close the
        // dialog on every click, and getButton returns nothing before show.
        confirm.setOnClickListener(v -> listener.onConfirm(v, editText.getText().toString(), this));
        // The listener field is read at click time, so it must be set before either button is
        // pressed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> listener.onCancel(v, this));
    }

    public void dismiss() {
        // Works only after show; until then dialog is null.
        dialog.dismiss();
    }
}
