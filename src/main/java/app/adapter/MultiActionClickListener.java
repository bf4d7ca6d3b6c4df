/*
 * One listener class serves three click actions, chosen by the int kind each constructor sets. The
 * two untyped Object fields are cast back in onClick, so each case works only with the field types
 * its matching constructor stored. Kind 0 clears the translated panel of a TranslationAdapter
 * screen. Kind 1 expands or collapses every item in a category. Kind 2 saves the current chat of a
 * ConversationFragment to the database under the title typed in a dialog.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garmedor.translate.all.voice.translators.R;
import data.Conversation;
import data.Database;
import databinding.ConversationBinding;
import app.camera.ConversationFragment;
import models.DailyUse;
import utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

// Shared click listener; the constructor used selects the action.
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Set to 0, 1 or 2 by the constructors; any value other than 0 or 1 goes to the default
     * branch, which treats the fields as the kind 2 pair.
     */
    public final int kind;
    /**
     * Holds the TranslationAdapter for kinds 0 and 1, and the ConversationFragment for kind 2.
     */
    public final Object first;
    public final Object second;

    public MultiActionClickListener(TranslationAdapter self, ConversationBinding b) {
        this.kind = 0;
        this.first = self;
        this.second = b;
   }

    public MultiActionClickListener(TranslationAdapter.ParentViewHolder h, TranslationAdapter self) {
        this.kind = 1;
        this.second = h;
        this.first = self;
    }

    public MultiActionClickListener(ConversationFragment self, EditText editText) {
        this.kind = 2;
        this.first = self;
        this.second = editText;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
        TranslationAdapter adapter = (TranslationAdapter) first;
        ConversationBinding binding = (ConversationBinding) second;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Playback is stopped and the speak button reset before the text is cleared, so audio for
        // the old translation does not keep playing over the emptied panel.
        adapter.releaseMediaPlayer();
        adapter.resetSpeakButton(binding);
        binding.textTwo.setText("");
        binding.cancelOne.setVisibility(View.GONE);
        binding.translatedPanel.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
        TranslationAdapter.ParentViewHolder parentHolder = (TranslationAdapter.ParentViewHolder) second;
        TranslationAdapter adapter = (TranslationAdapter) first;
        Intrinsics.checkNotNullParameter(parentHolder, "parentHolder");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        int pos = parentHolder.getBindingAdapterPosition();
        // NO_POSITION is ignored, so no item changes.
        if (pos != RecyclerView.NO_POSITION) {
            DailyUse model = adapter.items.get(pos);
            int category = model.categoryId;
            // The clicked item's expanded state decides the direction for the whole category, and
            // the loop scans the whole list, not just neighboring rows. For example, if the
            // clicked item has categoryId 3 and is expanded, every item with categoryId 3 becomes
            // collapsed.
            if (model.expanded) {
                for (DailyUse dailyUse : adapter.items) {
                    if (category == dailyUse.categoryId) {
                        dailyUse.expanded = false;
                    }
                }
            } else {
                for (DailyUse dailyUse : adapter.items) {
                    if (category == dailyUse.categoryId) {
                        dailyUse.expanded = true;
                    }
                }
            }
            // A full refresh is used because the changed items can sit anywhere in the list.
            adapter.notifyDataSetChanged();
        }
                break;
            }

            default: {
        ConversationFragment fragment = (ConversationFragment) first;
        EditText editText = (EditText) second;
        Objects.requireNonNull(fragment);
        try {
            // A title that is blank or only whitespace shows the txttt toast and saves nothing.
            if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                // The whole message list is serialized with Gson before it is cleared below. This
                // JSON is stored as chatJson and later handed back by HistoryAdapter as the
                // "list_string_chat" extra.
                String chatText = new Gson().toJson(fragment.messages);
                Conversation conversation = new Conversation();
                int i = fragment.titleId;
                // A titleId of -1 marks a chat that has not been saved yet, so a new record is
                // inserted. Any other value updates the existing record with that id.
                if (i != -1) {
                    conversation.id = i;
                    // The count is stored as a string built from the list size; for example, 4
                    // messages give "4".
                    conversation.messageCount = "" + fragment.messages.size();
                    conversation.title = editText.getText().toString().trim();
                    conversation.chatJson = chatText;
                    Database database = fragment.viewModel.database;
                    new Database.UpdateConversationTask(database.dao, null).execute(new Conversation[]{conversation});
                } else {
                    conversation.messageCount = "" + fragment.messages.size();
                    conversation.title = editText.getText().toString().trim();
                    conversation.chatJson = chatText;
                    Database database = fragment.viewModel.database;
                    new Database.InsertConversationTask(database.dao, null).execute(new Conversation[]{conversation});
                }
                // After saving, the screen is reset: the text input is shown, the delete bar
                // hidden, the messages and shared selection cleared, audio freed and the now empty
                // list redrawn.
                fragment.textLayout.setVisibility(View.VISIBLE);
                fragment.binding.deleteHideLayout.setVisibility(View.GONE);
                fragment.messages.clear();
                ConversationFragment.selectedItems.clear();
                ChatAdapter chatAdapter = fragment.chatAdapter;
                if (chatAdapter != null) {
                    chatAdapter.releasePlayer();
                    fragment.chatAdapter.notifyDataSetChanged();
                }
                // The keyboard is hidden through the clicked view's window, then the title dialog
                // is dismissed.
                AppUtils.hideKeyboard(fragment.activity, it);
                fragment.dialog.dismiss();
                Toast.makeText(fragment.activity, fragment.getString(R.string.save_chat), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(fragment.activity, fragment.getResources().getText(R.string.txttt), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
                break;
            }
        }
    }
}
