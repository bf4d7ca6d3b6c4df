/*
 * Serves clicks for three screens with one listener class: the constructor used sets kind and
 * keeps the screen as target, which onClick casts back. Kind 0 copies the zoom screen's trimmed
 * text to its clipboard and shows a toast. Kind 1 opens the image picker through the fragment's
 * gallery launcher. Kind 2 asks the input method to show the keyboard for the fragment's input
 * field.
 */
package app.listeners

import android.content.ClipData
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.camera.CameraTranslateFragment
import app.camera.TranslationFragment
import com.garmedor.translate.all.voice.translator.activities.ZoomActivity
import com.garmedor.translate.all.voice.translators.R
import toast.ToastHelper

class ViewClickHandler : View.OnClickListener {

    val kind: Int
    val target: Any

    constructor(target: ZoomActivity) { kind = 0; this.target = target }
    constructor(target: CameraTranslateFragment) { kind = 1; this.target = target }
    constructor(target: TranslationFragment) { kind = 2; this.target = target }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as ZoomActivity
                try {
                    // Nothing happens when the clipboard is unset or the text is empty, and any
                    // exception is swallowed, so a failed copy shows no toast.
                    if (activity.clipboard != null) {
                        val text = (activity.binding!!.textView as TextView).text.toString().trim { it <= ' ' }
                        if (!TextUtils.isEmpty(text)) {
                            activity.clipboard!!.setPrimaryClip(
                                ClipData.newPlainText(
                                    "text",
                                    (activity.binding!!.textView as TextView).text.toString().trim { it <= ' ' }
                                )
                            )
                            ToastHelper.show(activity, activity.getString(R.string.text_copy))
                        }
                    }
                } catch (e: Exception) { }
            }
            1 -> {
                val fragment = target as CameraTranslateFragment
                fragment.galleryLauncher.launch("image/*", null)
            }
            else -> {
                val fragment = target as TranslationFragment
                (fragment.activity!!.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager)
                    .showSoftInput(fragment.inputEditText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
