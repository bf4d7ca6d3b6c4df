/*
 * Feeds a RecyclerView of DailyUse items shown as ad slots, group headers or child rows, with the
 * row kind coming from each item's title and usageCount. Binding reads each item's expanded and
 * selected flags to show or hide parts of a row. A selected child row gets its translation panel
 * reset, a language spinner, and click listeners that take this adapter and the row's binding. The
 * adapter keeps fields open to those listeners (player, clipboard, selectedPosition, ready), and
 * translateText and toSpannedText turn text into a plain-text translation.
 */
package app.adapter

import android.app.Activity
import android.content.ClipboardManager
import android.media.MediaPlayer
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.ConversationBinding
import billing.PrefsStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garmedor.translate.all.voice.translators.R
import models.DailyUse
import parser.TranslationParser
import utils.AppUtils

class TranslationAdapter(
    @JvmField val activity: Activity,
    @JvmField val items: ArrayList<DailyUse>,
    val prefs: PrefsStore
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every row; releaseMediaPlayer stops and frees it, and the null it leaves makes a
     * repeat call do nothing.
     */
    @JvmField var player: MediaPlayer? = null
    /**
     * Starts at -1, which is outside any adapter position.
     */
    @JvmField var selectedPosition = -1
    var clipboard: ClipboardManager? = null
    /**
     * resetSpeakButton sets this back to true.
     */
    @JvmField var ready = true

    override fun getItemCount() = items.size

    // 3: ad slot ("@@@" marker), 1: group header, 2: child row
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The marker is checked first, so an ad item is type 3 whatever its usageCount.
        if (item.title == "@@@") return 3
        return when (item.usageCount) {
            // Headers are the multiples of 12 from 0 to 108: usageCount 24 gives 1, 25 gives 2,
            // and 120 gives 2 because it is not listed.
            0, 12, 24, 36, 48, 60, 72, 84, 96, 108 -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each branch also checks the holder's class, so a holder of another class is left as it
        // was.
        if (getItemViewType(position) == 1) {
            if (holder is ParentViewHolder) {
                // An expanded header shows the close arrow and a collapsed one the open arrow;
                // skipMemoryCache makes Glide bypass its memory cache on each bind while the disk
                // cache still applies.
                if (item.expanded) {
                    Glide.with(activity).load(R.drawable.daily_uses_dropdown_close)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(holder.arrow)
                } else {
                    Glide.with(activity).load(R.drawable.daily_uses_dropdown_open)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(holder.arrow)
                }
                holder.title.text = item.title
            }
        } else if (getItemViewType(position) == 3) {
            if (holder is AdViewHolder) {
                if (item.expanded) holder.adFrame.visibility = View.GONE
                else holder.adFrame.visibility = View.GONE
            }
        } else if (holder is ChildViewHolder) {
            // Both cases are set because rows are recycled; a view last bound to an expanded item
            // would otherwise stay open.
            if (item.expanded) holder.binding.layoutChild.visibility = View.VISIBLE
            else holder.binding.layoutChild.visibility = View.GONE

            holder.binding.tvChild.text = item.text

            // A selected row rebuilds its panel on every bind: the answer text is cleared, the
            // item text goes into textOne and the speak label is hidden.
            if (item.selected) {
                val conv = holder.binding
                val text = items[position].text

                conv.translatedPanel.visibility = View.VISIBLE
                conv.speakText.visibility = View.GONE
                conv.textTwo.text = ""
                conv.textOne.text = text
                // A new spinner adapter is made on each bind from the shared flag and name lists.
                conv.spinner.adapter = CountrySpinnerAdapter(activity, AppUtils.flagIcons, AppUtils.languageNames)
                // The spinner starts at the stored target-language index from prefs.
                conv.spinner.setSelection(prefs.getSpinnerValueTo())

                // A failed tint is ignored and the spinner keeps its own background.
                try {
                    AppUtils.tintDrawable(
                        conv.spinner.background,
                        ContextCompat.getColor(activity, android.R.color.black)
                    )
                } catch (e: Exception) { }

                // Listeners are set again on each bind so they hold this row's binding; kind 0 is
                // the copy action, while the translator button below gets kind 1, the slide
                // animation.
                conv.copyText.setOnClickListener(CopyClickListener(this, conv, 0))
                conv.shareOne.setOnClickListener(ShareClickListener(this, conv))
                conv.speakOne.setOnClickListener(SpeakActionClickListener(conv, this))
                conv.abcLayout.setOnClickListener(MultiActionClickListener(this, conv))
                conv.spinner.onItemSelectedListener = SpinnerSelectionListener(this, conv)
                conv.translatorBtn.setOnClickListener(CopyClickListener(this, conv, 1))
            } else {
                // Unselected rows hide the panel so a recycled view does not show another item's
                // translation.
                holder.binding.translatedPanel.visibility = View.GONE
            }
        }
    }

    /**
     * View types match getItemViewType: 1 is a header, 3 an ad, and every other value builds a
     * child row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ParentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_parent, parent, false)
            )
            3 -> AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.medium_adapter_native, parent, false)
            )
            else -> {
                // The child row uses the activity's inflater and is checked view by view before a
                // ConversationBinding is made.
                val view = activity.layoutInflater.inflate(R.layout.layout_child, parent, false)
                // Looks up each child view in turn; the first one missing is reported below
                var missingId = R.id.Copy_text
                // A missing view exits only this block, leaving missingId naming it; when all are
                // found, the return inside exits onCreateViewHolder, so the throw below runs only
                // for a missing view.
                run {
                    val copyText = ViewBindings.findChildViewById<LinearLayout>(view, R.id.Copy_text) ?: return@run
                    missingId = R.id.Share_one_id
                    val shareOne = ViewBindings.findChildViewById<LinearLayout>(view, R.id.Share_one_id) ?: return@run
                    missingId = R.id.abc_id_layout
                    val abcLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.abc_id_layout) ?: return@run
                    missingId = R.id.bg_trans_di_id
                    val bgTrans = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bg_trans_di_id) ?: return@run
                    missingId = R.id.cancel_one_id
                    val cancelOne = ViewBindings.findChildViewById<LinearLayout>(view, R.id.cancel_one_id) ?: return@run
                    missingId = R.id.full_translate_panel
                    val fullTranslatePanel =
                        ViewBindings.findChildViewById<LinearLayout>(view, R.id.full_translate_panel) ?: return@run
                    missingId = R.id.layout_child
                    val layoutChild = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_child) ?: return@run
                    missingId = R.id.layout_spin_id
                    val layoutSpin = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_spin_id) ?: return@run
                    // The layout root must itself be a LinearLayout, or this cast throws.
                    val rootLayout = view as LinearLayout
                    missingId = R.id.speak_img
                    val speakImg = ViewBindings.findChildViewById<ImageView>(view, R.id.speak_img) ?: return@run
                    missingId = R.id.speak_one_id
                    val speakOne = ViewBindings.findChildViewById<LinearLayout>(view, R.id.speak_one_id) ?: return@run
                    missingId = R.id.speak_text
                    val speakText = ViewBindings.findChildViewById<TextView>(view, R.id.speak_text) ?: return@run
                    missingId = R.id.spinner_id
                    val spinner = ViewBindings.findChildViewById<Spinner>(view, R.id.spinner_id) ?: return@run
                    missingId = R.id.text_one_id
                    val textOne = ViewBindings.findChildViewById<TextView>(view, R.id.text_one_id) ?: return@run
                    missingId = R.id.text_two_id
                    val textTwo = ViewBindings.findChildViewById<TextView>(view, R.id.text_two_id) ?: return@run
                    missingId = R.id.translated_panel
                    val translatedPanel =
                        ViewBindings.findChildViewById<LinearLayout>(view, R.id.translated_panel) ?: return@run
                    missingId = R.id.translator_btn_id
                    val translatorBtn = ViewBindings.findChildViewById<TextView>(view, R.id.translator_btn_id) ?: return@run
                    missingId = R.id.tvChild
                    val tvChild = ViewBindings.findChildViewById<TextView>(view, R.id.tvChild) ?: return@run
                    // rootLayout fills two constructor slots: the root and the slot after
                    // layoutSpin.
                    return ChildViewHolder(
                        ConversationBinding(
                            rootLayout, copyText, shareOne, abcLayout, bgTrans, cancelOne, fullTranslatePanel,
                            layoutChild, layoutSpin, rootLayout, speakImg, speakOne, speakText, spinner,
                            textOne, textTwo, translatedPanel, translatorBtn, tvChild
                        )
                    )
                }
                // The message names the missing ID by its resource name.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    fun releaseMediaPlayer() {
        if (player != null) {
            // stop is called only while playing; release always follows once a player exists.
            if (player!!.isPlaying) player!!.stop()
            player!!.release()
            player = null
        }
    }

    /**
     * The source code is looked up by the spinner index and the target by prefs.getAlphabetPosition().
     * Only the first piece of the split result is kept. If anything throws, result stays null and
     * result!! throws NullPointerException, which toSpannedText catches.
     */
    fun translateText(text: String?, spinner: Int?): String {
        var result: String? = null
        try {
            // A new parser is made with argument 3 on each call.
            result = TranslationParser(3).translate(
                text!!,
                AppUtils.languageCodes[spinner!!],
                AppUtils.languageCodes[prefs.getAlphabetPosition()]
            ).split("+").let { if (it.isNotEmpty()) it[0] else "" }
        } catch (e: Exception) { }
        return result!!
    }

    fun resetSpeakButton(conv: ConversationBinding) {
        try {
            // ready is set before the image load, so it is restored even if Glide or the string
            // lookup throws.
            ready = true
            Glide.with(activity).load(R.drawable.stop_speak_white).into(conv.speakImg)
            conv.speakText.text = activity.getString(R.string.speak)
        } catch (e: Exception) { }
    }

    /**
     * Header holder: the arrow and the whole header view get the same listener classes as the
     * child panel, built with this holder instead of a binding; the !! throws at creation if the
     * layout lacks tvParent or arrow.
     */
    inner class ParentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById<TextView>(R.id.tvParent)!!
        var arrow: ImageView = view.findViewById<ImageView>(R.id.arrow)!!
        init {
            arrow.setOnClickListener(SpeakActionClickListener(this, this@TranslationAdapter))
            view.setOnClickListener(MultiActionClickListener(this, this@TranslationAdapter))
        }
    }

    inner class ChildViewHolder(val binding: ConversationBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Tapping the child content goes to ShareClickListener built with this holder.
            binding.layoutChild.setOnClickListener(ShareClickListener(this, this@TranslationAdapter))
        }
    }

    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * adFrame must exist in the ad layout, or the !! throws when the holder is made.
         */
        var adFrame: FrameLayout = view.findViewById<FrameLayout>(R.id.adFrame)!!
    }

    companion object {
        /**
         * Any translation failure becomes "". The HTML is parsed and returned as plain text with
         * markup removed, so "a &amp; b" becomes "a & b".
         */
        fun toSpannedText(adapter: TranslationAdapter, text: String, spinner: Int): String {
            val translated = try {
                adapter.translateText(text, spinner)
            } catch (e: Exception) { "" }
            // API 24 and later take the mode flag; older releases only have the one-argument
            // fromHtml.
            val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(translated, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(translated)
            }
            return spanned.toString()
        }
    }
}
