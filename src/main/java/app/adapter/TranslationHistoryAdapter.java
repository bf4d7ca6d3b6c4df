/*
 * Binds each stored translation to a row and handles its four buttons. The rows share the
 * adapter's single MediaPlayer. activePosition, together with each item's active flag, records
 * which row is speaking, so speak, delete and release must keep all three in agreement. Speech
 * starts on a worker thread through ResetTtsTask, which installs the player this adapter later
 * stops. Deletions go straight to the dbstoring table through DatabaseSchema.db as well as to the
 * in-memory list.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmedor.translate.all.voice.translators.R;

import java.util.ArrayList;

import app.database.DatabaseSchema;
import app.model.HistoryItem;
import toast.ToastHelper;
import utils.AppUtils;

/**
 * Lists stored translations. Each row can speak, copy or share its translation, or be deleted; all
 * rows share one MediaPlayer, so speaking one row stops any other.
 */
public class TranslationHistoryAdapter extends RecyclerView.Adapter<TranslationHistoryAdapter.HistoryViewHolder> {
    /** Set by the screen that shows the list. */
    public interface ItemListener {
    }

    public ItemListener listener;
    public final Context context;
    /**
     * The caller's list is assigned, not copied, so delete() removes from the same list the screen
     * holds.
     */
    public final ArrayList<HistoryItem> items;
    /** ResetTtsTask replaces this and release sets it back to null. */
    public MediaPlayer mediaPlayer;
    /** Row whose translation is being spoken, or -1. */
    public int activePosition = -1;

    public TranslationHistoryAdapter(Context context, ArrayList<HistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView languages;
        public TextView fromText;
        public TextView toText;
        public TextView date;
        public ImageView speak;
        public View copy;
        public View share;
        public View delete;

        public HistoryViewHolder(View view) {
            super(view);
            languages = view.findViewById(R.id.history_languages);
            fromText = view.findViewById(R.id.history_from_text);
            toText = view.findViewById(R.id.history_to_text);
            date = view.findViewById(R.id.history_date);
            speak = view.findViewById(R.id.history_speak);
            copy = view.findViewById(R.id.history_copy);
            share = view.findViewById(R.id.history_share);
            delete = view.findViewById(R.id.history_delete);
            // One listener serves all four buttons and tells them apart by identity; any view that
            // is not speak, copy or share is treated as delete.
            View.OnClickListener actions = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at click time, not captured at bind, so it stays
                    // right after earlier rows are removed. NO_POSITION means the row is leaving
                    // the list, and the click is ignored.
                    int pos = getBindingAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (v == speak) {
                        speak(pos);
                    } else if (v == copy) {
                        copy(pos);
                    } else if (v == share) {
                        share(pos);
                    } else {
                        delete(pos);
                    }
                }
            };
            speak.setOnClickListener(actions);
            copy.setOnClickListener(actions);
            share.setOnClickListener(actions);
            delete.setOnClickListener(actions);
        }
    }

    /**
     * Speaks the translation of the row, or stops it when that row is already speaking.
     */
    public void speak(int pos) {
        // A second tap on the speaking row stops the player and clears its flag. activePosition is
        // left as it is, which the guard below tolerates because it also checks the flag.
        HistoryItem item = items.get(pos);
        if (item.active) {
            release();
            item.active = false;
            notifyItemChanged(pos);
            return;
        }
        // The previously speaking row, if still in range and flagged, is unflagged so its icon
        // reverts; the size check covers an index left stale by deletions.
        if (activePosition != -1 && activePosition < items.size() && items.get(activePosition).active) {
            items.get(activePosition).active = false;
            notifyItemChanged(activePosition);
        }
        // Without a network the tap only shows a toast, and no row is marked as speaking.
        if (!AppUtils.isNetworkAvailable(context)) {
            ToastHelper.show(context, context.getString(R.string.check_net));
            return;
        }
        // State is updated before the worker starts, so the row shows its new icon at once.
        activePosition = pos;
        item.active = true;
        notifyItemChanged(pos);
        // The text and language code are read now on the main thread and handed to ResetTtsTask,
        // so reassigning the item's fields later does not reach the task.
        new Thread(new ResetTtsTask(this, item.toText, item.toCode)).start();
    }

    /** Puts the translation of the row on the clipboard. */
    public void copy(int pos) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", items.get(pos).toText));
        ToastHelper.show(context, context.getString(R.string.text_copy));
    }

    /** Sends the translation of the row as plain text through a chooser. */
    public void share(int pos) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, items.get(pos).toText);
        context.startActivity(Intent.createChooser(intent, "Share Text"));
    }

    /**
     * Deletes the row from dbstoring (through the connection HistoryFragment opened) and from the
     * list; deleting the row that speaks stops it, and activePosition keeps pointing at its row.
     */
    public void delete(int pos) {
        // Worked example: rows 0 to 4 with row 3 speaking, so activePosition is 3. Deleting row 1
        // lowers activePosition to 2, and it still names the same item after the shift. Deleting
        // row 3 instead stops the speech and sets it to -1.
        HistoryItem item = items.get(pos);
        if (item.active) {
            release();
            activePosition = -1;
        } else if (pos < activePosition) {
            activePosition--;
        }
        // The stored row is removed by its id, not by list position, so list order need not match
        // table order.
        DatabaseSchema.db.delete(DatabaseSchema.TABLE, "id = ?", new String[]{String.valueOf(item.id)});
        // The list removal and notifyItemRemoved use the same pos, so RecyclerView animates the
        // right row and later positions shift down by one.
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Stops and frees the player if there is one; later calls do nothing.
     */
    public void release() {
        // Nulling the field after release makes repeat calls do nothing, which lets speak() and
        // delete() call this whether or not anything is playing.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        HistoryItem item = items.get(position);
        // For source name English and target name French the label reads "English → French".
        holder.languages.setText(item.fromNameCountry + " \u2192 " + item.toNameCountry);
        holder.fromText.setText(item.fromText);
        holder.toText.setText(item.toText);
        holder.date.setText(item.datetimeText);
        // The icon follows the active flag, which is why speak() calls notifyItemChanged after
        // each flag change.
        holder.speak.setImageResource(item.active ? R.drawable.stop_speak : R.drawable.stop_speak_blue);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
