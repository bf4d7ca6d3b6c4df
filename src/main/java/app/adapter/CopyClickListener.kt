/*
 * Handles the two buttons of an expanded conversation row, picked by kind. Kind 0 stops any
 * playback through the adapter, resets the speak button, then copies the trimmed textTwo to the
 * clipboard and shows a toast for either success or nothing to copy. Any other kind plays the
 * slide animation on the clicked view and lets AnimationEndListener act on the same adapter and
 * binding.
 */
package app.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import databinding.ConversationBinding
import com.garmedor.translate.all.voice.translators.R
import toast.ToastHelper

class CopyClickListener(
    val adapter: TranslationAdapter,
    val binding: ConversationBinding,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                adapter.releaseMediaPlayer()
                adapter.resetSpeakButton(binding)
                adapter.clipboard = adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Trimming drops every character up to a space, control characters included, so
                // whitespace-only text counts as empty.
                val text = binding.textTwo.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(text)) {
                    adapter.clipboard?.let {
                        it.setPrimaryClip(
                            ClipData.newPlainText("text", binding.textTwo.text.toString().trim { it <= ' ' })
                        )
                        ToastHelper.show(adapter.activity, adapter.activity.getString(R.string.text_copy))
                    }
                } else {
                    ToastHelper.show(adapter.activity, adapter.activity.getString(R.string.not_copy))
                }
            }
            else -> {
                val anim = AnimationUtils.loadAnimation(adapter.activity.applicationContext, R.anim.slide_btn)
                anim.setAnimationListener(AnimationEndListener(adapter, binding))
                v.startAnimation(anim)
            }
        }
    }
}
