package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garmedor.translate.all.voice.translators.R;
import data.ChatMessage;
import data.Conversation;
import data.Database;
import databinding.ConversationBinding;
import app.camera.ConversationFragment;
import models.DailyUse;
import utils.AppUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

// Shared click listener; the constructor used selects the action.
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 clears the translation input, 1 toggles a category's expansion, and any other value saves
     * the conversation under the typed title.
     */
    public final int kind;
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
        TranslationAdapter this$0 = (TranslationAdapter) first;
        ConversationBinding $this_conversationBinding = (ConversationBinding) second;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_conversationBinding, "$binding");
        // Playback is stopped and the speak button reset before the input is cleared, so no audio
        // keeps running for text that is gone.
        this$0.releaseMediaPlayer();
        this$0.resetSpeakButton($this_conversationBinding);
        $this_conversationBinding.textTwo.setText("");
        $this_conversationBinding.cancelOne.setVisibility(View.GONE);
        $this_conversationBinding.translatedPanel.setVisibility(View.GONE);
        this$0.notifyDataSetChanged();
                break;
            }
            case 1: {
        TranslationAdapter.ParentViewHolder this$0 = (TranslationAdapter.ParentViewHolder) second;
        TranslationAdapter this$1 = (TranslationAdapter) first;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        int pos = this$0.getBindingAdapterPosition();
        // NO_POSITION is ignored, so no item changes.
        if (pos != RecyclerView.NO_POSITION) {
            Object obj = this$1.items.get(pos);
            Intrinsics.checkNotNullExpressionValue(obj, "modelDailyUsesArrayList[pos]");
            DailyUse model = (DailyUse) obj;
            int category = model.categoryId;
            // The clicked item's state decides the new state for its whole category. Example:
            // tapping a collapsed item in category 3 expands every item with categoryId 3.
            if (model.expanded) {
                for (DailyUse dailyUse : this$1.items) {
                    if (category == dailyUse.categoryId) {
                        dailyUse.expanded = false;
                    }
                }
            } else {
                for (DailyUse dailyUse : this$1.items) {
                    if (category == dailyUse.categoryId) {
                        dailyUse.expanded = true;
                    }
                }
            }
            this$1.notifyDataSetChanged();
        }
                break;
            }

            default: {
        ConversationFragment this$0 = (ConversationFragment) first;
        EditText $editText = (EditText) second;
        ArrayList<ChatMessage> arrayList = ConversationFragment.selectedItems;
        Objects.requireNonNull(this$0);
        try {
            // A blank title shows a toast and leaves the dialog open. Nothing is saved.
            if (!TextUtils.isEmpty($editText.getText().toString().trim())) {
                // The messages are serialised before the list is cleared below. Reversing that
                // order would save an empty chat.
                String chatText = new Gson().toJson(this$0.messages);
                Conversation conversation = new Conversation();
                int i = this$0.titleId;
                // titleId -1 means the chat was never saved, so a new row is inserted. Any other
                // value updates the row with that id.
                if (i != -1) {
                    conversation.id = i;
                    // The count is stored as a decimal string, e.g. 5 messages give "5".
                    conversation.messageCount = "" + this$0.messages.size();
                    conversation.title = $editText.getText().toString().trim();
                    conversation.chatJson = chatText;
                    Database database = this$0.viewModel.database;
                    new Database.UpdateConversationTask(database.dao, null).execute(new Conversation[]{conversation});
                } else {
                    conversation.messageCount = "" + this$0.messages.size();
                    conversation.title = $editText.getText().toString().trim();
                    conversation.chatJson = chatText;
                    Database database = this$0.viewModel.database;
                    new Database.InsertConversationTask(database.dao, null).execute(new Conversation[]{conversation});
                }
                this$0.textLayout.setVisibility(View.VISIBLE);
                ((RelativeLayout) this$0.binding.deleteHideLayout).setVisibility(View.GONE);
                // After saving, the message list and the shared selection are emptied and playback
                // is stopped, so the screen starts a fresh chat.
                this$0.messages.clear();
                ConversationFragment.selectedItems.clear();
                ChatAdapter chatAdapter = this$0.chatAdapter;
                if (chatAdapter != null) {
                    chatAdapter.releasePlayer();
                    this$0.chatAdapter.notifyDataSetChanged();
                }
                AppUtils.hideKeyboard(this$0.activity, it);
                this$0.dialog.dismiss();
                Toast.makeText(this$0.activity, this$0.getString(R.string.save_chat), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this$0.activity, this$0.getResources().getText(R.string.txttt), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
                break;
            }
        }
    }
}
