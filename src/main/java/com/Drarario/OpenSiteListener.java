/*
 * Handles the dialog's open-site button. It first turns off the first-run dialog, then opens the
 * website with an ACTION_VIEW intent and closes the dialog.
 */
package com.Drarario;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenSiteListener implements DialogInterface.OnClickListener {
    final Context context;

    OpenSiteListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        dlg.disableDialog(context);
        // With no app able to handle the intent, startActivity throws, so the dialog stays open
        // but is already disabled.
        context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://apps.example/application/")));
        dialog.dismiss();
    }
}
