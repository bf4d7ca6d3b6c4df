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
     * 0 speaks the typed text, or stops playback. 1 toggles a category's expansion.
     */
    public final int kind;
    public final Object first;
    public final TranslationAdapter second;

    public SpeakActionClickListener(ConversationBinding b, TranslationAdapter self) {
        this.kind = 0;
        this.first = b;
        this.second = self;
    }

    public SpeakActionClickListener(TranslationAdapter.ParentViewHolder h, TranslationAdapter self) {
        this.kind = 1;
        this.first = h;
        this.second = self;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
        ConversationBinding $this_conversationBinding = (ConversationBinding) first;
        TranslationAdapter this$0 = (TranslationAdapter) second;
        Intrinsics.checkNotNullParameter($this_conversationBinding, "$binding");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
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
        // When every character is trimmed, start ends one past end and the subsequence is empty,
        // so the "nothing to speak" toast shows.
        if (!TextUtils.isEmpty(string.subSequence(start, end + 1).toString())) {
            // When ready is false, the same button acts as stop. It releases the player and resets
            // the button.
            if (this$0.ready) {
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
                // The input is read and trimmed again. This second result is the text that is
                // spoken.
                String text = string2.subSequence(start2, end2 + 1).toString();
                // speakLanguageCodes must match the spinner entries in order and length. This
                // lookup is outside the try, so a mismatch throws from the click.
                String languageCode = AppUtils.speakLanguageCodes[$this_conversationBinding.spinner.getSelectedItemPosition()];
                Intrinsics.checkNotNullExpressionValue(languageCode, "UtilsConstants.LANG_SPEA\u2026rId.selectedItemPosition]");
                try {
                    if (Intrinsics.areEqual(languageCode, "")) {
                        Activity activity = this$0.activity;
                        ToastHelper.show(activity, activity.getString(R.string.not_speak));
                        return;
                    }
                    if (AppUtils.isNetworkAvailable(this$0.activity)) {
                        new Thread(new TtsFetchTask(this$0, text, languageCode, $this_conversationBinding)).start();
                    } else {
                        Activity activity = this$0.activity;
                        ToastHelper.show(activity, activity.getString(R.string.check_net));
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            } else {
                this$0.releaseMediaPlayer();
                this$0.resetSpeakButton($this_conversationBinding);
            }
        } else {
            Activity activity = this$0.activity;
            ToastHelper.show(activity, activity.getString(R.string.txt_speak_no_fnd));
        }
                break;
            }

            default: {
        TranslationAdapter.ParentViewHolder this$0 = (TranslationAdapter.ParentViewHolder) first;
        TranslationAdapter this$1 = (TranslationAdapter) second;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        int pos = this$0.getBindingAdapterPosition();
        // Same category toggle as in MultiActionClickListener. NO_POSITION is ignored.
        if (pos != RecyclerView.NO_POSITION) {
            Object obj = this$1.items.get(pos);
            Intrinsics.checkNotNullExpressionValue(obj, "modelDailyUsesArrayList[pos]");
            DailyUse model = (DailyUse) obj;
            int category = model.categoryId;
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
        }
    }
}
