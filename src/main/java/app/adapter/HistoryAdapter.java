/*
 * Lists saved conversations with their title and translation count. Tapping a row reopens that
 * conversation in MainActivity, passing its id, title and chat JSON as extras, and then finishes
 * the current activity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translators.R;
import data.Conversation;
import utils.AppUtils;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<Conversation> items;

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mainItem;
        public TextView sizeText;
        public TextView titleText;

        public HistoryViewHolder(View view) {
            super(view);
            mainItem = view.findViewById(R.id.main_item);
            sizeText = view.findViewById(R.id.conversation_size);
            titleText = view.findViewById(R.id.conversation_title);
            // The listener reads the row's position at click time. It turns off selectionMode
            // first so the reopened chat shows its action buttons. FLAG_ACTIVITY_CLEAR_TOP reuses
            // an existing MainActivity by clearing any activities above it, and finish closes this
            // list.
            mainItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        AppUtils.selectionMode=false;
                    Conversation conversation = items.get(getBindingAdapterPosition());
                    Intent intent = new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // These extra keys ("title_id", "title_name", "list_string_chat") are the ones
                    // the receiving activity has to read, so renaming them on one side alone loses
                    // the data.
                    intent.putExtra("title_id", conversation.id);
                    intent.putExtra("title_name", conversation.title);
                    intent.putExtra("list_string_chat", conversation.chatJson);
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
        }
    }

    public HistoryAdapter(Activity activity, List<Conversation> list) {
        this.activity = activity;
        items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_history_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        Conversation conversation = items.get(i);
        holder.titleText.setText(conversation.title);
        // messageCount is shown exactly as stored; for example, "3" gives "Translation : 3".
        holder.sizeText.setText(new StringBuilder("Translation : ").append(conversation.messageCount).toString());
    }
}
