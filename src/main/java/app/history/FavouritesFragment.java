/*
 * Lists the favourites stored in the dbfavourites table and offers to delete them all.
 * onViewCreated opens a connection and stores it in the static DatabaseHelper.database. It then
 * reads the distinct rows into FavouriteItem objects and hands them, with the helper, to a
 * FavouritesAdapter. ClearFavouritesClickListener and CancelFavouritesClickListener share the
 * public fields. The connection lives as long as the view and is closed in onDestroyView, and the
 * adapter's player is released on every pause.
 */
package app.history;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.FavouritesAdapter;
import app.binding.ViewFinder;
import app.callback.Clearable;
import app.database.DatabaseHelper;
import app.favourite.FavouriteItem;

public class FavouritesFragment extends Fragment implements Clearable {

    public View dialogView;

    public RecyclerView recyclerView;

    public LinearLayout emptyView;

    public FragmentActivity activity;
    public ArrayList<FavouriteItem> favourites;
    public FavouritesAdapter adapter;
    public AlertDialog dialog;
    public DatabaseHelper databaseHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.garmedor.translate.all.voice.translators.R.layout.fragment_favourites, container,
                false);
        // The empty view is checked before the recycler view; id always holds the one being
        // checked, so the exception names the missing child.
        int id = com.garmedor.translate.all.voice.translators.R.id.his_empty_id;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(view, id);
        if (linearLayout != null) {
            id = com.garmedor.translate.all.voice.translators.R.id.sentence_recycler_id;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, id);
            if (recyclerView != null) {
                // The layout root has to be a RelativeLayout for this cast to succeed.
                return (RelativeLayout) view;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Each view opens its own connection in onViewCreated, so this one is closed with it.
        if (databaseHelper != null) {
            databaseHelper.openHelper.close();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter exists only when favourites were found, hence the null check before
        // releasing its player.
        if (adapter != null) {
            adapter.releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showClearDialog() {
        // A null or empty favourites list, including the null left when no rows were read, shows
        // the empty_fav toast instead of the dialog.
        if (favourites != null && favourites.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            if (dialogView == null)
                dialogView = LayoutInflater.from(activity)
                        .inflate(com.garmedor.translate.all.voice.translators.R.layout.favourite_delete_dialog, null);
            // dialogView is reused across calls, so it is detached from any earlier dialog's
            // container before being set on the new builder.
            if (dialogView.getParent() != null) {
                ((ViewGroup) dialogView.getParent()).removeAllViews();
            }
            TextView yesTxtView = dialogView.findViewById(com.garmedor.translate.all.voice.translators.R.id.trans_btn_yes);
            TextView noTxtView = dialogView.findViewById(com.garmedor.translate.all.voice.translators.R.id.trans_btn_no);
            yesTxtView.setOnClickListener(new ClearFavouritesClickListener(this));
            noTxtView.setOnClickListener(new CancelFavouritesClickListener(this));
            builder.setView(dialogView);
            dialog = builder.create();
            dialog.setCancelable(true);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // The back key can still cancel the dialog, since it is cancelable, but a touch
            // outside it cannot.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        } else {
            Toast.makeText(activity, getString(com.garmedor.translate.all.voice.translators.R.string.empty_fav), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {
            activity = getActivity();
        }
        dialogView = LayoutInflater.from(activity)
                .inflate(com.garmedor.translate.all.voice.translators.R.layout.favourite_delete_dialog, null);
        recyclerView = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.sentence_recycler_id);
        emptyView = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.his_empty_id);
        // A new helper is created for every view, and the connection below is assigned to the
        // static field that ClearFavouritesClickListener also uses.
        databaseHelper = new DatabaseHelper(activity);
        // Prefer a writable connection, fall back to a read-only one
        try {
            DatabaseHelper.database = databaseHelper.openHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            DatabaseHelper.database = databaseHelper.openHelper.getReadableDatabase();
        }
        favourites = new ArrayList<>();
        ArrayList<FavouriteItem> list = null;
        Cursor cursor = null;
        try {
            // The first argument asks for distinct rows, so identical rows come back once. With no
            // ordering given, row order is whatever SQLite returns.
            cursor = DatabaseHelper.database.query(true, "dbfavourites",
                    new String[]{"`fav_id`", "`favourite`", "`pos`", "`from_name`", "`to_name`",
                            "`to_text`", "`from_image`", "`to_image`"}, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // Read from the last row backwards so the newest favourites come first
                cursor.moveToLast();
                list = new ArrayList<>();
                // Starting from the last row and stepping back, the loop ends once the cursor
                // moves before the first row. Three rows are read as indexes 2, 1, 0 and then stop
                // at -1.
                while (!cursor.isBeforeFirst()) {
                    list.add(new FavouriteItem(cursor.getInt(cursor.getColumnIndex("fav_id")),
                            cursor.getString(cursor.getColumnIndex("favourite")),
                            cursor.getInt(cursor.getColumnIndex("pos")),
                            cursor.getString(cursor.getColumnIndex("from_name")),
                            cursor.getInt(cursor.getColumnIndex("from_image")),
                            cursor.getString(cursor.getColumnIndex("to_text")),
                            cursor.getString(cursor.getColumnIndex("to_name")),
                            cursor.getInt(cursor.getColumnIndex("to_image"))));
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                // The cursor is closed whether or not the read succeeded.
                cursor.close();
            }
        }
        // list is null when the table is empty, so favourites becomes null and the views keep
        // their layout defaults.
        favourites = list;
        if (favourites != null && favourites.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // The helper is passed along so the adapter can work with the same database.
            adapter = new FavouritesAdapter(activity, favourites, databaseHelper);
            recyclerView.setAdapter(adapter);
            // The listener is set only after the adapter exists, which happens only when there is
            // at least one favourite.
            adapter.listener = new FavouritesScreen(this);
        }
    }

}
