/*
 * Small bridge object: FavouritesAdapter receives it as its RemovalListener, and it keeps a
 * reference to the hosting FavouritesFragment.
 */
package app.history;

import app.adapter.FavouritesAdapter;

/**
 * Lets FavouritesAdapter remove a favourite through the fragment that shows the list, so the
 * fragment's list, adapter and empty view stay in step.
 */
public class FavouritesScreen implements FavouritesAdapter.RemovalListener {
    public final FavouritesFragment host;

    public FavouritesScreen(FavouritesFragment host) {
        this.host = host;
    }
}
