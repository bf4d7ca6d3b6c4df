/*
 * A click listener for TranslationAdapter with two actions chosen by kind. Kind 0 shares the
 * panel's translated text through a chooser. Kind 1 keeps at most one child row selected, using
 * owner.selectedPosition to track it, where -1 means no row is selected.
 */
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
    public final int kind;
    public final TranslationAdapter owner;
    /**
     * Holds a ConversationBinding for kind 0 and a ChildViewHolder for kind 1.
     */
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
        ConversationBinding binding = (ConversationBinding) holder;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Any playing audio is stopped and the speak button reset before the share flow starts.
        owner.releaseMediaPlayer();
        owner.resetSpeakButton(binding);
        String string = binding.textTwo.getText().toString().trim();
        if (!TextUtils.isEmpty(string)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, binding.textTwo.getText().toString().trim());
            // When no app can take plain-text ACTION_SEND, nothing is shown and no toast appears.
            if (intent.resolveActivity(owner.activity.getPackageManager()) != null) {
                owner.activity.startActivity(Intent.createChooser(intent, "Share Text"));
            }
        } else {
            Activity activity = owner.activity;
            ToastHelper.show(activity, activity.getString(R.string.not_found_for_share));
        }
                break;
            }
            default: {
        TranslationAdapter.ChildViewHolder childHolder = (TranslationAdapter.ChildViewHolder) holder;
        Intrinsics.checkNotNullParameter(childHolder, "childHolder");
        int pos = childHolder.getBindingAdapterPosition();
        // Tapping the selected row again deselects it and sets selectedPosition to -1. Tapping
        // another row first clears the old one. For example, with selectedPosition 2, tapping row
        // 5 unselects item 2, flips item 5 and sets selectedPosition to 5.
        int i = owner.selectedPosition;
        if (i != -1) {
            if (i == pos) {
                owner.items.get(i).selected = false;
                owner.notifyItemChanged(i);
                owner.selectedPosition = -1;
                return;
            }
            owner.items.get(i).selected = false;
            owner.notifyItemChanged(i);
        }
        // A holder being removed reports NO_POSITION, and no new row is selected in that case.
        if (pos != RecyclerView.NO_POSITION) {
            owner.selectedPosition = pos;
            DailyUse model = owner.items.get(pos);
            model.selected = !model.selected;
            owner.notifyItemChanged(pos);
        }
                break;
            }
        }
    }
}
