/*
 * A listener for TranslationAdapter with two actions chosen by kind. Kind 0 is the panel's speak
 * button. When owner.ready is true, a tap fetches and plays the trimmed textTwo through
 * TtsFetchTask on a new thread; when it is false, the tap releases the player and resets the
 * button instead. Kind 1 toggles a category header the same way MultiActionClickListener does.
 */
package app.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastHelper;
import com.garmedor.translate.all.voice.translators.R;
import databinding.ConversationBinding;
import kotlin.jvm.internal.Intrinsics;
import models.DailyUse;
import utils.AppUtils;

// Shared click listener; the constructor used selects the action.
public final class SpeakActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the speak action; any other value is handled as the category toggle.
     */
    public final int kind;
    /**
     * Holds a ConversationBinding for kind 0 and a ParentViewHolder for kind 1.
     */
    public final Object first;
    public final TranslationAdapter owner;

    public SpeakActionClickListener(ConversationBinding b, TranslationAdapter self) {
        this.kind = 0;
        this.first = b;
        this.owner = self;
    }

    public SpeakActionClickListener(TranslationAdapter.ParentViewHolder h, TranslationAdapter self) {
        this.kind = 1;
        this.first = h;
        this.owner = self;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
        ConversationBinding binding = (ConversationBinding) first;
        Intrinsics.checkNotNullParameter(binding, "binding");
        String string = binding.textTwo.getText().toString().trim();
        // A blank input shows the "nothing to speak" toast.
        if (!TextUtils.isEmpty(string)) {
            if (owner.ready) {
                String text = binding.textTwo.getText().toString().trim();
                // The spinner's selected position indexes speakLanguageCodes, so the array order
                // has to match the spinner's entries one for one.
                String languageCode = AppUtils.speakLanguageCodes[binding.spinner.getSelectedItemPosition()];
                Intrinsics.checkNotNullExpressionValue(languageCode, "UtilsConstants.LANG_SPEA\u2026rId.selectedItemPosition]");
                try {
                    // An empty code marks a language with no speech support; the user gets the
                    // not_speak toast and nothing is fetched.
                    if (Intrinsics.areEqual(languageCode, "")) {
                        Activity activity = owner.activity;
                        ToastHelper.show(activity, activity.getString(R.string.not_speak));
                        return;
                    }
                    if (AppUtils.isNetworkAvailable(owner.activity)) {
                        // The fetch runs on a new thread to keep network work off the UI thread.
                        // With no network, only the check_net toast appears.
                        new Thread(new TtsFetchTask(owner, text, languageCode, binding)).start();
                    } else {
                        Activity activity = owner.activity;
                        ToastHelper.show(activity, activity.getString(R.string.check_net));
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            } else {
                // A tap while ready is false stops and frees the current audio and puts the speak
                // button back in its idle state.
                owner.releaseMediaPlayer();
                owner.resetSpeakButton(binding);
            }
        } else {
            Activity activity = owner.activity;
            ToastHelper.show(activity, activity.getString(R.string.txt_speak_no_fnd));
        }
                break;
            }

            default: {
        TranslationAdapter.ParentViewHolder parentHolder = (TranslationAdapter.ParentViewHolder) first;
        Intrinsics.checkNotNullParameter(parentHolder, "parentHolder");
        int pos = parentHolder.getBindingAdapterPosition();
        // Same category toggle as in MultiActionClickListener. NO_POSITION is ignored.
        if (pos != RecyclerView.NO_POSITION) {
            DailyUse model = owner.items.get(pos);
            int category = model.categoryId;
            if (model.expanded) {
                for (DailyUse dailyUse : owner.items) {
                    if (category == dailyUse.categoryId) {
                        dailyUse.expanded = false;
                    }
                }
            } else {
                for (DailyUse dailyUse : owner.items) {
                    if (category == dailyUse.categoryId) {
                        dailyUse.expanded = true;
                    }
                }
            }
            // A full refresh is used because items of the toggled category can sit anywhere in the
            // list.
            owner.notifyDataSetChanged();
        }
                break;
            }
        }
    }
}
