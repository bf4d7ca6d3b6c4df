/*
 * Shows chat messages as rows that pair the source text with its translation. Each row has copy,
 * share and speak buttons, plus a checkbox that appears in selection mode. Rows read the static
 * flags AppUtils.selectionMode and AppUtils.keepSelection and the static set
 * ConversationFragment.selectedItems, so the owning screen sets those flags and then calls
 * notifyDataSetChanged to redraw. Speaking goes through the static speak method, which starts a
 * TtsPlaybackTask on a new thread. That task stores its MediaPlayer in the player field, and
 * releasePlayer frees it.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garmedor.translate.all.voice.translators.R;
import data.ChatMessage;
import app.camera.ConversationFragment;
import toast.ToastHelper;
import utils.AppUtils;

import java.util.ArrayList;

/**
 * View type 0 or 1 only changes the divider colors set in bind; both types inflate the same
 * layout.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Looked up once in the constructor from the system service; the copy action checks it for
     * null before use.
     */
    public final ClipboardManager clipboard;
    public final Context context;
    /**
     * Kept as the same list object the constructor received; no copy is made.
     */
    public final ArrayList<ChatMessage> items;
    /**
     * Assigned by TtsPlaybackTask on its worker thread and cleared by releasePlayer; it is null
     * when no audio has been loaded.
     */
    public MediaPlayer player;

    /**
     * The button listeners are attached once per holder and look up the current row through
     * getBindingAdapterPosition at click time, so they keep pointing at the right message after
     * the holder is rebound.
     */
    public class ConversationViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mainItem;
        public CheckBox checkBox;
        public ImageView shareButton, copyButton, speakButton;
        public TextView lineTwo, lineOne, leftText, rightText;

        public ConversationViewHolder(View view) {
            super(view);
            mainItem = view.findViewById(R.id.main_item);
            checkBox = view.findViewById(R.id.checkbox);
            shareButton = view.findViewById(R.id.share);
            copyButton = view.findViewById(R.id.copy);
            speakButton = view.findViewById(R.id.speak);
            lineTwo = view.findViewById(R.id.line_two);
            lineOne = view.findViewById(R.id.line_one);
            leftText = view.findViewById(R.id.left_textchat);
            rightText = view.findViewById(R.id.right_textchat);
            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A holder whose row is being removed reports NO_POSITION (-1), so
                        // items.get throws; the catch absorbs it and the click does nothing.
                        if (!TextUtils.isEmpty(items.get(getBindingAdapterPosition()).translatedText)) {
                            if (clipboard != null) {
                                // The string "text" is only the clip label; the copied content is
                                // the row's translated text.
                                clipboard.setPrimaryClip(ClipData.newPlainText("text", items.get(getBindingAdapterPosition()).translatedText));
                                ToastHelper.show(context, context.getString(R.string.text_copy));
                                return;
                            }
                            // When no clipboard service was obtained, the click ends without any
                            // toast.
                            return;
                        }
                        ToastHelper.show(context, context.getString(R.string.copy_txt_not_fnd));
                    } catch (Exception e) {
                    }
                }
            });
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!TextUtils.isEmpty(items.get(getBindingAdapterPosition()).translatedText)) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            // The shared message joins the row's sourceText and translatedText
                            // into one plain-text string.
                            intent.putExtra(Intent.EXTRA_TEXT, "From Language: " + items.get(getBindingAdapterPosition()).sourceText + "/ To Language: " + items.get(getBindingAdapterPosition()).translatedText);
                            // resolveActivity returns null when no installed app handles
                            // ACTION_SEND with text/plain; the click then shows nothing.
                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(Intent.createChooser(intent, "Share Text"));
                                return;
                            }
                            return;
                        }
                        ToastHelper.show(context, context.getString(R.string.not_found_for_share));
                    } catch (Exception e) {
                    }
                }
            });
            speakButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Speaks the trimmed text shown in rightText, which bind fills with
                        // translatedText. The language code is taken from AppUtils.languageCodes
                        // at the message's languageIndex.
                        speak(ChatAdapter.this, ConversationViewHolder.this.rightText.getText().toString().trim(), AppUtils.languageCodes[items.get(getBindingAdapterPosition()).languageIndex]);
                    } catch (Exception e) {
                    }
                }
            });
        }

        /**
         * i is the adapter position, and viewType is the value getItemViewType returned for it.
         */
        public void bind(final int i, int viewType) {
            final ChatMessage conversationModel = items.get(i);
            // Recycled views keep their last check state. So with keepSelection on, the checkbox
            // is set from whether this message is in the shared selectedItems; otherwise every
            // bound row starts unchecked.
            if (AppUtils.keepSelection) {
                checkBox.setChecked(ConversationFragment.selectedItems.contains(conversationModel));
            } else {
                checkBox.setChecked(false);
            }
            // In selection mode the action buttons turn INVISIBLE and keep their space in the
            // layout. Outside it, the checkbox is GONE and takes no space.
            if (AppUtils.selectionMode) {
                checkBox.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.INVISIBLE);
                copyButton.setVisibility(View.INVISIBLE);
                speakButton.setVisibility(View.INVISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
                shareButton.setVisibility(View.VISIBLE);
                copyButton.setVisibility(View.VISIBLE);
                speakButton.setVisibility(View.VISIBLE);
            }
            // The listener is rebuilt on each bind because it captures this position's message. A
            // checked row is unchecked and removed from selectedItems; an unchecked row is checked
            // and added. The toggle works whether or not selection mode is on.
            mainItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        ConversationFragment.selectedItems.remove(conversationModel);
                        return;
                    }
                    checkBox.setChecked(true);
                    ConversationFragment.selectedItems.add(conversationModel);
                }
            });
            // Only type 0 rows are recolored here, with lineTwo orange and lineOne in the app
            // color; type 1 rows are not touched by this step.
            if (viewType == 0) {
                lineTwo.setBackgroundColor(ContextCompat.getColor(context, R.color.orange));
                lineOne.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color));
            }
            leftText.setText(items.get(i).sourceText);
            rightText.setText(items.get(i).translatedText);
        }
    }

    /**
     * stop runs only while the player is playing. The player is then released and the field set to
     * null, so the next speak builds a fresh player. Calling this with no player does nothing.
     */
    public void releasePlayer() {
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    public ChatAdapter(Context context, ArrayList<ChatMessage> items) {
        this.context = context;
        this.items = items;
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    // Warns and stops when no speech language is set; otherwise plays the text if the network is available.
    public static void speak(ChatAdapter adapter, String text, String language) {
        try {
            if (language.equals("")) {
                Context context = adapter.context;
                ToastHelper.show(context, context.getString(R.string.not_speak));
                return;
            }
            // Playback goes to a new thread because TtsPlaybackTask calls the blocking
            // MediaPlayer.prepare. Without a network, only the no_conn toast is shown.
            if (AppUtils.isNetworkAvailable(adapter.context)) {
                new Thread(new TtsPlaybackTask(adapter, text, language)).start();
            } else {
                Context context = adapter.context;
                ToastHelper.show(context, context.getString(R.string.no_conn));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates conversation_left_layout.
        return new ConversationViewHolder((LayoutInflater.from(parent.getContext())).inflate(R.layout.conversation_left_layout, parent, false));
    }

    @Override
    public int getItemViewType(int i) {
        // Only a message type of exactly 1 gives view type 1; every other value, such as 0 or 2,
        // gives 0.
        if (this.items.get(i).type == 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The view type is passed to bind, which uses it only to choose the divider colors.
        if (getItemViewType(i) == 1) {
            if (viewHolder instanceof ConversationViewHolder) {
                ((ConversationViewHolder) viewHolder).bind(i, 1);
            }
        } else {
            ((ConversationViewHolder) viewHolder).bind(i, 0);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
