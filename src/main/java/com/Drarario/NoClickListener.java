/*
 * Keeps the context that dlg.disableDialog needs on click. Dismissal comes after that call, so if
 * it throws, the dialog stays shown.
 */
package com.Drarario;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Positive button. It marks the dialog as seen, so it does not show again, then dismisses.
 */
class NoClickListener implements DialogInterface.OnClickListener {
    final Context context;

    NoClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dlg.disableDialog(context);
        dialog.dismiss();
    }
}
