/*
 * Shows the subclass's fixed choices as an AlertDialog list with a cancel button, and passes the
 * subclass itself to the listener as D. A list tap reports the ListView and the position; cancel
 * reports the negative button. The listener must be set before the dialog is clicked.
 */
package common.net;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** A list of choices and a cancel button, each reported to the listener as the dialog D. */
public abstract class ItemPickDialog<D extends ItemPickDialog<D>> {
    public interface Listener<D> {
        void onItemClick(View v, int position, D dialog);

        void onCancel(View v, D dialog);
    }

    private final Context context;
    private final CharSequence[] items;
    private Listener<D> listener;
    private AlertDialog dialog;

    protected ItemPickDialog(Context context, CharSequence... items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(Listener<D> listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void show() {
        // The cast holds because each subclass names itself as D, as AvatarPickDialog does.
        D self = (D) this;
        dialog = new AlertDialog.Builder(context)
                .setItems(items, (d, which) -> listener.onItemClick(dialog.getListView(), which, self))
                .setNegativeButton("取消", (d, which) -> listener.onCancel(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), self))
                .show();
    }

    public void dismiss() {
        // Works only after show; until then dialog is null.
        dialog.dismiss();
    }
}
