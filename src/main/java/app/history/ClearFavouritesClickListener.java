/*
 * Handles the "yes" button of the favourites clear dialog: it empties the in-memory list, deletes
 * every row of dbfavourites, refreshes the adapter and closes the dialog.
 */
package app.history;

import android.view.View;

import app.database.DatabaseHelper;

public class ClearFavouritesClickListener implements View.OnClickListener {
    public final FavouritesFragment fragment;

    public ClearFavouritesClickListener(FavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {

            fragment.recyclerView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
            if (fragment.favourites != null && fragment.favourites.size() > 0)
                fragment.favourites.clear();
            if (fragment.databaseHelper != null) {
                // The delete runs on the static connection that FavouritesFragment.onViewCreated
                // assigned, and only once that method has created a helper.
                DatabaseHelper.database.execSQL("delete from dbfavourites;");
            }
            // The adapter is notified only after the list has been cleared.
            if (fragment.adapter != null)
                fragment.adapter.notifyDataSetChanged();
            fragment.dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
