/*
 * Shows the saved translation history as a list and offers a dialog to delete all of it.
 * onViewCreated opens the database, reads every dbstoring row into historyItems and, only when
 * rows exist, attaches an adapter to the RecyclerView. showClearDialog builds a confirmation
 * dialog each time it is called and stores it in the shared dialog field. ClearHistoryListener and
 * DismissListener read that field and the list, adapter and layout fields, so a dialog must be
 * shown before either listener runs.
 */
package app.history;

import android.database.Cursor;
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

import app.adapter.TranslationHistoryAdapter;
import app.callback.Clearable;
import app.database.DatabaseSchema;
import app.model.HistoryItem;
import app.binding.ViewFinder;
import billing.PrefsStore;

public class HistoryFragment extends Fragment implements Clearable {

    public LinearLayout emptyLayout;
    public ArrayList<HistoryItem> historyItems;
    public TranslationHistoryAdapter adapter;
    public RecyclerView recyclerView;
    public FragmentActivity activity;
    public DatabaseSchema database;
    public AlertDialog dialog;
    public View dialogView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.garmedor.translate.all.voice.translators.R.layout.fragment_history, container, false);
        // The layout must contain both the empty placeholder and the list.
        int id = com.garmedor.translate.all.voice.translators.R.id.his_empty_id;
        if ((LinearLayout) ViewFinder.findChildView(view, id) != null) {
            id = com.garmedor.translate.all.voice.translators.R.id.histry_recycler_id;
            if ((RecyclerView) ViewFinder.findChildView(view, id) != null) {
                return (RelativeLayout) view;
            }
        }
        // id holds the first view that was not found. A missing placeholder reports his_empty_id,
        // and a missing list reports histry_recycler_id. The root view must also be a
        // RelativeLayout, or the cast above throws.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Releases the adapter, clears the active flag on the item at activePosition and passes
        // that position to notifyItemChanged(). Any exception is swallowed so teardown carries on.
        super.onPause();
        if (this.adapter != null) {
            try {
                this.adapter.release();

                // An activePosition outside the items list throws here, and the catch below
                // absorbs it.
                if (adapter.items.get(adapter.activePosition).active) {
                    adapter.items.get(adapter.activePosition).active = false;
                    adapter.notifyItemChanged(adapter.activePosition);
                }

            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showClearDialog() {
        // historyItems is null when the table had no rows, so null and empty both lead to the
        // toast instead of a dialog.
        if (this.historyItems == null || this.historyItems.size() <= 0) {
            Toast.makeText(this.activity, getString(com.garmedor.translate.all.voice.translators.R.string.empty_history), Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            // The dialog view is inflated once and reused by every later dialog.
            if (this.dialogView == null) {
                this.dialogView = LayoutInflater.from(this.activity).inflate(com.garmedor.translate.all.voice.translators.R.layout.dialog_history_layout, null);
            }
            // A view can have only one parent, so it is detached from the previous dialog before
            // builder.setView attaches it again.
            if (this.dialogView.getParent() != null) {
                ((ViewGroup) this.dialogView.getParent()).removeAllViews();
            }
            TextView yesTextView = this.dialogView.findViewById(com.garmedor.translate.all.voice.translators.R.id.trans_btn_yes);
            TextView noTextView = this.dialogView.findViewById(com.garmedor.translate.all.voice.translators.R.id.trans_btn_no);
            // Fresh listeners are attached each time. They act on whichever dialog is stored in
            // the dialog field, which is replaced just below.
            yesTextView.setOnClickListener(new ClearHistoryListener(this));
            noTextView.setOnClickListener(new DismissListener(this));
            builder.setView(this.dialogView);
            this.dialog = builder.create();
            // The back button still closes the dialog, but touches outside it do not (see
            // setCanceledOnTouchOutside below).
            this.dialog.setCancelable(true);
            if (this.dialog.getWindow() != null) {
                this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (getActivity() != null) {
            this.activity = getActivity();
        }

        PrefsStore.getInstance(this.activity);

        this.dialogView = LayoutInflater.from(this.activity).inflate(com.garmedor.translate.all.voice.translators.R.layout.dialog_history_layout, null);
        this.emptyLayout = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.his_empty_id);
        this.recyclerView = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.histry_recycler_id);
        // The open database handle is what ClearHistoryListener checks before running its delete
        // through the static DatabaseSchema.db.
        database = new DatabaseSchema(this.activity);
        database.open();
        historyItems = new ArrayList<>();
        Cursor cursor = null;
        ArrayList<HistoryItem> arrayList = null;

        try {
            // The first argument asks for distinct rows. The null selection and ordering arguments
            // return every row in the table's default order.
            cursor = DatabaseSchema.db.query(true, "dbstoring", new String[]{"`id`", "`from_lang`", "`from_text`", "`from_image_country`", "`from_name_country`", "`from_code`", "`datetime_text`", "`to_lang`", "`to_text`", "`to_image_country`", "`to_name_country`", "`to_code`", "`position`"}, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // Rows are read from the newest to the oldest.
                cursor.moveToLast();
                arrayList = new ArrayList<>();
                // With three rows the cursor starts at index 2 and adds rows 2, 1 and 0. The last
                // moveToPrevious leaves it before the first row, which ends the loop.
                while (!cursor.isBeforeFirst()) {
                    arrayList.add(new HistoryItem(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("from_lang")), cursor.getString(cursor.getColumnIndex("from_text")), cursor.getInt(cursor.getColumnIndex("from_image_country")), cursor.getString(cursor.getColumnIndex("from_name_country")), cursor.getString(cursor.getColumnIndex("from_code")), cursor.getString(cursor.getColumnIndex("datetime_text")), cursor.getString(cursor.getColumnIndex("to_lang")), cursor.getString(cursor.getColumnIndex("to_text")), cursor.getInt(cursor.getColumnIndex("to_image_country")), cursor.getString(cursor.getColumnIndex("to_name_country")), cursor.getString(cursor.getColumnIndex("to_code")), cursor.getInt(cursor.getColumnIndex("position"))));
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception unused) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // This replaces the empty list created above. With no rows, or an exception before the
        // list was created, historyItems becomes null. An exception mid-loop keeps the rows
        // already read.
        this.historyItems = arrayList;
        if (arrayList != null && arrayList.size() > 0) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            this.adapter = new TranslationHistoryAdapter(this.activity, historyItems);
            this.recyclerView.setAdapter(this.adapter);
            // The listener is an anonymous ItemListener that adds no members of its own.
            this.adapter.listener = new TranslationHistoryAdapter.ItemListener() {};
        }
    }
}
