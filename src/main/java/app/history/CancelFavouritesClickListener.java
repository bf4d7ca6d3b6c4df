/*
 * Closes the favourites fragment's clear dialog and leaves the stored favourites untouched.
 */
package app.history;

import android.view.View;

public class CancelFavouritesClickListener implements View.OnClickListener {
    public final FavouritesFragment fragment;

    public CancelFavouritesClickListener(FavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
