/*
 * Wipes all saved translation history when the confirm button of the clear-history dialog is
 * tapped. It swaps the list for the empty placeholder, empties the fragment's in-memory list,
 * deletes every row of the dbstoring table, releases and refreshes the adapter, then closes the
 * dialog.
 */
package app.history;

import android.view.View;

import app.database.DatabaseSchema;

public class ClearHistoryListener implements View.OnClickListener {
    public final HistoryFragment fragment;

    public ClearHistoryListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any exception is swallowed. A failure partway skips the later steps, including
        // dismissing the dialog.
        try {
            this.fragment.recyclerView.setVisibility(View.GONE);
            this.fragment.emptyLayout.setVisibility(View.VISIBLE);
            if (this.fragment.historyItems != null && this.fragment.historyItems.size() > 0) {
                this.fragment.historyItems.clear();
            }

            if (this.fragment.database != null) {
                DatabaseSchema.db.execSQL("delete from dbstoring;");
            }
            if (this.fragment.adapter != null) {
                this.fragment.adapter.release();
                this.fragment.adapter.notifyDataSetChanged();
            }
            this.fragment.dialog.dismiss();
        } catch (Exception unused) {
        }
    }
}
