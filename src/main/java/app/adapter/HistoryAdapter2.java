package app.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmedor.translate.all.voice.translators.R;

import java.util.ArrayList;

import app.model.HistoryItem;
import toast.ToastHelper;
import utils.AppUtils;

/**
 * Lists stored translations. Each row can speak its translation; all rows share one MediaPlayer,
 * so speaking one row stops any other.
 */
public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {
    /** Set by the screen that shows the list. */
    public interface ItemListener {
    }

    public ItemListener listener;
    public final Context context;
    public final ArrayList<HistoryItem> items;
    /** ResetTtsTask replaces this and release sets it back to null. */
    public MediaPlayer mediaPlayer;
    /** Row whose translation is being spoken, or -1. */
    public int activePosition = -1;

    public HistoryAdapter2(Context context, ArrayList<HistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView languages;
        public TextView fromText;
        public TextView toText;
        public TextView date;
        public ImageView speak;

        public HistoryViewHolder(View view) {
            super(view);
            languages = view.findViewById(R.id.history_languages);
            fromText = view.findViewById(R.id.history_from_text);
            toText = view.findViewById(R.id.history_to_text);
            date = view.findViewById(R.id.history_date);
            speak = view.findViewById(R.id.history_speak);
            speak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getBindingAdapterPosition();
                    if (pos != -1) {
                        speak(pos);
                    }
                }
            });
        }
    }

    /**
     * Speaks the translation of the row, or stops it when that row is already speaking.
     */
    public void speak(int pos) {
        HistoryItem item = items.get(pos);
        if (item.active) {
            release();
            item.active = false;
            notifyItemChanged(pos);
            return;
        }
        if (activePosition != -1 && activePosition < items.size() && items.get(activePosition).active) {
            items.get(activePosition).active = false;
            notifyItemChanged(activePosition);
        }
        if (!AppUtils.isNetworkAvailable(context)) {
            ToastHelper.show(context, context.getString(R.string.check_net));
            return;
        }
        activePosition = pos;
        item.active = true;
        notifyItemChanged(pos);
        new Thread(new ResetTtsTask(this, item.toText, item.toCode)).start();
    }

    /**
     * Stops and frees the player if there is one; later calls do nothing.
     */
    public void release() {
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
        holder.languages.setText(item.fromNameCountry + " \u2192 " + item.toNameCountry);
        holder.fromText.setText(item.fromText);
        holder.toText.setText(item.toText);
        holder.date.setText(item.datetimeText);
        holder.speak.setImageResource(item.active ? R.drawable.stop_speak : R.drawable.stop_speak_blue);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
