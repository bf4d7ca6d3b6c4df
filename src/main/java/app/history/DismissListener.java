/*
 * Closes the fragment's clear-history dialog without changing the history.
 */
package app.history;

import android.view.View;

public class DismissListener implements View.OnClickListener {
    public final HistoryFragment fragment;

    public DismissListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.dialog.dismiss();
    }
}
