/*
 * Handles the "yes" button of the history clear dialog: it empties the fragment's list, starts a
 * task that clears history in the database, refreshes the adapter and closes the dialog.
 */
package app.history;

import android.view.View;

import data.Database;

public class ClearHistoryClickListener implements View.OnClickListener {
    public final ConversationHistoryFragment fragment;

    public ClearHistoryClickListener(ConversationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
            if (fragment.history != null && fragment.history.size() > 0)
                fragment.history.clear();
            Database db = fragment.viewModel.database;
            // ClearHistoryTask is started with the view model's DAO, while the list and views are
            // updated right here.
            new Database.ClearHistoryTask(db.dao).start();
            if (fragment.adapter != null)
                fragment.adapter.notifyDataSetChanged();
            fragment.dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
