package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastHelper;
import com.garmedor.translate.all.voice.translators.R;
import databinding.ConversationBinding;
import kotlin.jvm.internal.Intrinsics;
import models.DailyUse;

// Shared click listener; the constructor used selects the action.
public final class ShareClickListener implements View.OnClickListener {
    /**
     * 0 shares the typed text. 1 keeps at most one child item selected.
     */
    public final int kind;
    public final TranslationAdapter owner;
    public final Object holder;

    public ShareClickListener(TranslationAdapter owner, ConversationBinding b) {
        this.kind = 0;
        this.owner = owner;
        this.holder = b;
    }

    public ShareClickListener(TranslationAdapter.ChildViewHolder h, TranslationAdapter owner) {
        this.kind = 1;
        this.holder = h;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
        TranslationAdapter this$0 = (TranslationAdapter) owner;
        ConversationBinding $this_conversationBinding = (ConversationBinding) holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_conversationBinding, "$binding");
        // Playback is stopped and the speak button reset before sharing.
        this$0.releaseMediaPlayer();
        this$0.resetSpeakButton($this_conversationBinding);
        String string = $this_conversationBinding.textTwo.getText().toString();
        int length = string.length();
        int end = length - 1;
        boolean startFound = false;
        int start = 0;
        // Trim characters up to and including the space from both ends
        while (start <= end) {
            boolean match = Intrinsics.compare(string.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!match) {
                break;
            } else {
                end--;
            }
        }
        // All-blank input shows the not-found toast instead of opening a share sheet.
        if (!TextUtils.isEmpty(string.subSequence(start, end + 1).toString())) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            String string2 = $this_conversationBinding.textTwo.getText().toString();
            int length2 = string2.length();
            int end2 = length2 - 1;
            boolean startFound2 = false;
            int start2 = 0;
            while (start2 <= end2) {
                boolean match2 = Intrinsics.compare(string2.charAt(!startFound2 ? start2 : end2), 32) <= 0;
                if (!startFound2) {
                    if (!match2) {
                        startFound2 = true;
                    } else {
                        start2++;
                    }
                } else if (!match2) {
                    break;
                } else {
                    end2--;
                }
            }
            // Only the trimmed text is shared, with no label or language names.
            intent.putExtra("android.intent.extra.TEXT", string2.subSequence(start2, end2 + 1).toString());
            // If no app can handle ACTION_SEND, nothing opens and no message is shown.
            if (intent.resolveActivity(this$0.activity.getPackageManager()) != null) {
                this$0.activity.startActivity(Intent.createChooser(intent, "Share Text"));
            }
        } else {
            Activity activity = this$0.activity;
            ToastHelper.show(activity, activity.getString(R.string.not_found_for_share));
        }
                break;
            }
            default: {
        TranslationAdapter.ChildViewHolder this$0 = (TranslationAdapter.ChildViewHolder) holder;
        TranslationAdapter this$1 = (TranslationAdapter) owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        int pos = this$0.getBindingAdapterPosition();
        // selectedPosition holds the one selected child, or -1 when none is.
        int i = this$1.selectedPosition;
        if (i != -1) {
            // Tapping the selected child again unselects it and leaves nothing selected.
            if (i == pos) {
                this$1.items.get(i).selected = false;
                this$1.notifyItemChanged(i);
                this$1.selectedPosition = -1;
                return;
            }
            // Tapping a different child clears the old one first. Example: with 2 selected,
            // tapping 5 unselects 2, then selects 5 and stores 5.
            this$1.items.get(i).selected = false;
            this$1.notifyItemChanged(i);
        }
        if (pos != RecyclerView.NO_POSITION) {
            this$1.selectedPosition = pos;
            Object obj = this$1.items.get(pos);
            Intrinsics.checkNotNullExpressionValue(obj, "modelDailyUsesArrayList[pos]");
            DailyUse model = (DailyUse) obj;
            // The new child is not selected at this point, so the toggle selects it.
            model.selected = !model.selected;
            this$1.notifyItemChanged(pos);
        }
                break;
            }
        }
    }
}
