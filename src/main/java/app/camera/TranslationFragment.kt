/*
 * Runs a two-language translation screen: the user types or dictates text, picks source and target
 * languages in two flag spinners, and sends the text for translation. onCreateView builds the
 * ResultBinding, and onViewCreated then wires the click handlers, restores both spinner choices
 * from shared preferences and opens the history and favourites databases, so binding must exist
 * before onViewCreated runs. A send click trims the input, stores it in lastText and calls
 * translateText, which fetches the translation on an IO coroutine, writes a history row, advances
 * the interstitial counter and shows the result. Other clicks copy, share, speak, zoom, save a
 * favourite or swap the languages, and most of them first call stopPlayback to release any
 * MediaPlayer held in mediaPlayer.
 */
package app.camera

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import app.adapter.CountrySpinnerAdapter
import app.listeners.ViewClickHandler
import app.translate.dispatch.MultiTaskHandler
import app.translate.dispatch.SpeakRunnable
import billing.PrefsStore
import databinding.ResultBinding
import app.database.DatabaseHelper
import app.database.DatabaseSchema
import com.bumptech.glide.Glide
import com.garmedor.translate.all.voice.translator.activities.ZoomActivity
import com.garmedor.translate.all.voice.translators.R
import ads.InterstitialAds
import adcallback.AdCallbacks
import adconfig.AdConfig
import runner.TaskRunner
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import parser.TranslationParser
import toast.ToastHelper
import utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class TranslationFragment : Fragment(), InterstitialAds, View.OnClickListener, CoroutineScope {

    /**
     * One Job on the main dispatcher backs the fragment's own CoroutineScope, so any launch made
     * through this fragment runs on the UI thread under that single Job.
     */
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Satisfies CoroutineScope by handing out the private scope's context rather than building a
     * new one on each read.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    var hostActivity: FragmentActivity? = null
    lateinit var binding: ResultBinding

    @JvmField
    var lastText: String? = null
    private lateinit var progressView: View

    /**
     * stopPlayback stops and releases whatever player is stored here, then sets it back to null so
     * a released player is never reused.
     */
    var mediaPlayer: MediaPlayer? = null
    lateinit var inputEditText: EditText
    private lateinit var clipboardManager: ClipboardManager

    private lateinit var databaseSchema: DatabaseSchema
    private lateinit var databaseHelper: DatabaseHelper

    private lateinit var prefs: PrefsStore
    /**
     * The speak click reads this flag: when it is true a new utterance starts, and when it is
     * false the click only stops playback and sets it back to true.
     */
    @JvmField
    var isIdle = true

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * fragment is created. Each speech result is passed to a new MultiTaskHandler bound to this
     * fragment.
     */
    private var speechLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { MultiTaskHandler(this).onActivityResult(it) }
    private var firstShuffle: Boolean = true

    /**
     * Speaks text in a background thread through SpeakRunnable. An empty language code means the
     * target language has no voice, so only a toast is shown. Without a network connection a toast
     * is shown as well. Any exception is swallowed.
     */
    private fun speakText(text: String, lang: String) {
        try {
            if (lang == "") {
                ToastHelper.show(
                    hostActivity,
                    getString(R.string.not_speak)
                )
                return
            }
            if (AppUtils.isNetworkAvailable(hostActivity)) {
                Thread(
                    SpeakRunnable(
                        this@TranslationFragment,
                        text,
                        lang
                    )
                ).start()
            } else {
                ToastHelper.show(
                    hostActivity,
                    "Please Check your Internet Connection"
                )
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Reads both language names from the spinner positions, shows the progress view and hides the
     * translate label, then fetches the translation off the main thread. The result is applied
     * back on the main thread, and the progress view and label are restored on both success and
     * failure.
     */
    fun translateText(text: String) {
        try {
            val list = AppUtils.languageNames
            val targetLanguage = list[binding.toSpinnerId.selectedItemPosition]
            val sourceLanguage = list[binding.fromSpinnerId.selectedItemPosition]
            progressView.visibility = View.VISIBLE
            binding.translateLabel.visibility = View.GONE
            // This launch uses a fresh IO scope, not the fragment's scope, and switches to Main
            // only to touch the views.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // A failing fetch becomes an empty string, which leads to the "no result"
                    // toast branch further down.
                    val translation = try {
                        fetchTranslation(text, sourceLanguage, targetLanguage)
                    } catch (ignore: Exception) {
                        ""
                    }
                    val plainText: String = toSpanned(translation).toString()
                    withContext(Dispatchers.Main) {
                        if (plainText != "") {
                            try {
                                val resultText: String = toSpanned(plainText).toString()
                                progressView.visibility = View.GONE
                                binding.translateLabel.visibility = View.VISIBLE
                                // If the input box was emptied while the request was in flight,
                                // the output is cleared, no history row is written and the result
                                // panel stays as it was.
                                if (binding.editTextId.text.isEmpty()) {
                                    binding.userTextToId.setText("")
                                } else {
                                    // The history row stores lastText rather than the text
                                    // argument, along with each side's language name, flag icon
                                    // and code, a timestamp such as "05-03-2024 02:15PM", the
                                    // result and the target spinner position.
                                    databaseSchema.insertHistory(
                                        list[binding.fromSpinnerId.selectedItemPosition],
                                        lastText,
                                        AppUtils.flagIcons[binding.fromSpinnerId.selectedItemPosition],
                                        list[binding.fromSpinnerId.selectedItemPosition],
                                        AppUtils.languageCodeMap[list[binding.fromSpinnerId.selectedItemPosition]],
                                        SimpleDateFormat(
                                            "dd-MM-yyyy hh:mma",
                                            Locale.ENGLISH
                                        ).format(Calendar.getInstance().time),
                                        list[binding.toSpinnerId.selectedItemPosition],
                                        resultText,
                                        AppUtils.flagIcons[binding.toSpinnerId.selectedItemPosition],
                                        list[binding.toSpinnerId.selectedItemPosition],
                                        AppUtils.languageCodeMap[list[binding.toSpinnerId.selectedItemPosition]],
                                        binding.toSpinnerId.selectedItemPosition
                                    )
                                    // Shows an interstitial after every few translations
                                    val count: Int = AppUtils.interstitialCount
                                    // With a count of 1 the ad shows and the counter resets to 2.
                                    // Later translations raise it 2→3→4→5→6, and when 6 is read
                                    // the ad shows and the counter resets to 2 again, so after the
                                    // first ad one appears on every fifth saved translation.
                                    if (count == 1 || count >= 6) {
                                        AppUtils.interstitialCount = 2
                                        TaskRunner.getInstance().execute(
                                            AdConfig.interstitialAd,
                                            hostActivity,
                                            AdCallbacks.onAdClosed
                                        )
                                    } else {
                                        AppUtils.interstitialCount = count + 1
                                    }
                                    // The result is shown only after the history row and the ad
                                    // step, so an exception in either of them leaves the output
                                    // unchanged.
                                    binding.userTextToId.setText(resultText)
                                    binding.resultPanel.visibility = View.VISIBLE
                                }
                            } catch (ignore: Exception) {
                            }
                        } else {
                            progressView.visibility = View.GONE
                            binding.translateLabel.visibility = View.VISIBLE
                            ToastHelper.show(
                                hostActivity,
                                getString(R.string.result_not)
                            )
                        }
                    }
                } catch (ignore: Exception) {
                }
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Checks that the source language has a speech locale and that some installed activity handles
     * the recognize-speech action, then launches it through speechLauncher. The result arrives in
     * MultiTaskHandler.
     */
    private fun startVoiceRecognition() {
        try {
            val speechLocale = AppUtils.speechLocales[binding.fromSpinnerId.selectedItemPosition]
            // An empty locale entry marks a source language that cannot be dictated.
            if (speechLocale == "") {
                ToastHelper.show(
                    hostActivity,
                    getString(R.string.selected_lang)
                )
            } else if (hostActivity!!.packageManager.queryIntentActivities(
                    Intent("android.speech.action.RECOGNIZE_SPEECH"), 0
                ).size != 0
            ) {
                // These string keys are the standard RecognizerIntent extras, asking for free-form
                // dictation in the chosen locale with a single best result.
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                intent.putExtra("android.speech.extra.LANGUAGE", speechLocale)
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                intent.putExtra("android.speech.extra.PROMPT", "Speak Now")
                intent.putExtra("android.speech.extra.MAX_RESULTS", 1)
                speechLauncher.launch(intent, null)
            } else {
                ToastHelper.show(
                    hostActivity,
                    getString(R.string.voice_recognition)
                )
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Looks up both language codes in languageCodeMap and passes them to TranslationParser. Only
     * the text before the first "+" is kept, so "hola+xyz" gives "hola" and a response with no "+"
     * is returned whole.
     */
    private fun fetchTranslation(text: String, sourceLanguage: String, targetLanguage: String): String {
        var translation: String? = null
        try {
            val parser = TranslationParser(3)
            val list = AppUtils.languageCodeMap
            // The parser takes the target code before the source code.
            val result = parser.translate(text, list[targetLanguage],
                    list[sourceLanguage])
            translation = result.split("+").toTypedArray()[0]
        } catch (ignore: Exception) {
        }
        // If the parser throws, translation stays null and this line throws. translateText catches that
        // and treats it as an empty result.
        return translation!!
    }

    /**
     * Converts HTML text to a Spanned. translateText calls toString on the result to get plain
     * text.
     */
    @Suppress("DEPRECATION")
    private fun toSpanned(str: String): Spanned {
        // The overload with flags exists from API 24. FROM_HTML_MODE_LEGACY matches the older
        // single-argument call.
        return if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(str)
        }
    }

    /**
     * Puts the speak button back to its idle icon and label. Glide loads the drawable into the
     * image view.
     */
    fun resetSpeakIcon() {
        try {
            Glide.with(this@TranslationFragment)
                .load(R.drawable.stop_speak_white)
                .into(binding.speakImageId)
            binding.speakTextId.text = getString(R.string.speak)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Resets the speak button, stops a playing player, releases it and clears the field. It can be
     * called repeatedly: with no player only the icon is reset.
     */
    private fun stopPlayback() {
        try {
            resetSpeakIcon()
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            }
            mediaPlayer = null
        } catch (ignore: Exception) {
        }
    }

    /**
     * Inflates the layout and builds the ResultBinding by hand. Any missing child view makes
     * bindView throw, naming its resource, and a root that is not a RelativeLayout fails the cast.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        val inflate = layoutInflater.inflate(R.layout.fragment_translation, viewGroup, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> bindView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(id)
                )

        return (inflate as RelativeLayout)
            .also {
                binding =
                    ResultBinding(
                        it,
                        bindView(R.id.Cancels),
                        bindView(R.id.Copy_id),
                        bindView(R.id.Send_btn_layout),
                        bindView(R.id.Share_id),
                        bindView(R.id.abab),
                        bindView(R.id.abcdd),
                        bindView(R.id.cancel_id),
                        bindView(R.id.cancels_btn_layout),
                        bindView(R.id.copy_image_id),
                        bindView(R.id.copy_text_id),
                        bindView(R.id.edit_text_id),
                        bindView(R.id.favourites_Check_id),
                        bindView(R.id.favourites_id),
                        bindView(R.id.favourites_text_id),
                        bindView(R.id.from_spinner_id),
                        bindView(R.id.linear_layout_id),
                        bindView(R.id.main_id),
                        bindView(R.id.menu_one_id),
                        bindView(R.id.progress_id),
                        bindView(R.id.scroll_id),
                        bindView(R.id.share_image_id),
                        bindView(R.id.share_text_id),
                        bindView(R.id.shuffle_language_id),
                        bindView(R.id.speak_id),
                        bindView(R.id.speak_image_id),
                        bindView(R.id.speak_text_id),
                        bindView(R.id.spin_one_color_id),
                        bindView(R.id.spin_two_color_id),
                        bindView(R.id.text_translate),
                        bindView(R.id.to_spinner_id),
                        bindView(R.id.trans_ans_id),
                        bindView(R.id.translate_layout_id),
                        bindView(R.id.user_text_to_id),
                        bindView(R.id.voice_btn_id),
                        bindView(R.id.voice_btn_layout),
                        bindView(R.id.zoom_id)
                    )
            }
    }

    /**
     * Releases the player before the fragment is torn down, so no audio keeps playing.
     */
    override fun onDestroy() {
        try {
            stopPlayback()
        } catch (ignore: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Called through the InterstitialAds interface. It resets the favourite icon and empties both
     * text fields.
     */
    override fun clearFields() {
        binding.favouritesCheckId.setImageResource(R.drawable.favourite)
        inputEditText.setText("")
        binding.userTextToId.setText("")
    }

    /**
     * Stops speech when the screen leaves the foreground.
     */
    override fun onPause() {
        stopPlayback()
        super.onPause()
    }

    /**
     * Needs binding from onCreateView. It wires the click listeners, opens the databases, sets up
     * both spinners and, if a "text" argument was given, fills the input with it.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Most later calls use hostActivity with "!!", so this assignment has to come before them.
        activity?.let { hostActivity = it }
        val string = arguments?.getString("text")
        // progressView and inputEditText are looked up by the same ids that binding also holds.
        progressView = view.findViewById(R.id.progress_id)!!
        val linearLayout: LinearLayout = view.findViewById(R.id.favourites_id)!!
        linearLayout.setOnClickListener(this)
        binding.shuffleLanguageId.setOnClickListener(this)
        inputEditText = view.findViewById(R.id.edit_text_id)!!
        binding.sendBtnLayout.setOnClickListener(this)
        binding.cancelsBtnLayout.setOnClickListener(this)
        binding.voiceBtnLayout.setOnClickListener(this)
        binding.cancelId.setOnClickListener(this)
        binding.shareId.setOnClickListener(this)
        binding.copyId.setOnClickListener(this)
        binding.speakId.setOnClickListener(this)
        binding.zoomId.setOnClickListener(this)
        prefs = PrefsStore.getInstance(hostActivity)
        clipboardManager = hostActivity!!
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        databaseSchema = DatabaseSchema(hostActivity)
        // createTable runs on every view creation, before any history row is inserted by
        // translateText.
        databaseSchema.createTable()
        databaseHelper = DatabaseHelper(hostActivity)
        // Falls back to a read-only database when a writable one cannot be opened. The handle is
        // stored in the shared DatabaseHelper.database field.
        try {
            DatabaseHelper.database = databaseHelper.openHelper.writableDatabase
        } catch (ignore: SQLiteException) {
            DatabaseHelper.database =
                databaseHelper.openHelper.readableDatabase
        }
        binding.fromSpinnerId.adapter =
            CountrySpinnerAdapter(
                hostActivity,
                AppUtils.flagIcons,
                AppUtils.languageNames
            )
        // Restores the last source language. When nothing is stored, position 21 is used.
        binding.fromSpinnerId.setSelection(
            PrefsStore.sharedPreferences.getInt(
                "SpinnerValueFrom",
                21
            )
        )
        try {
            AppUtils.tintDrawable(
                binding.fromSpinnerId.background,
                ContextCompat.getColor(hostActivity!!,
                    android.R.color.black)
            )
        } catch (ignore: Exception) {
        }
        binding.fromSpinnerId.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The spinner calls this once after layout with the restored position.
                    // Comparing it with the stored value keeps that first call from clearing the
                    // fields, and only a real change is saved and clears both texts.
                    if (PrefsStore.sharedPreferences.getInt(
                            "SpinnerValueFrom",
                            21
                        ) != position
                    ) {
                        // commit writes the preference right away, so the next comparison sees the
                        // new position.
                        prefs.getEditor().putInt("SpinnerValueFrom", position)
                            .commit()
                        stopPlayback()
                        inputEditText.setText("")
                        binding.userTextToId.setText("")
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        binding.toSpinnerId.adapter =
            CountrySpinnerAdapter(
                hostActivity,
                AppUtils.flagIcons,
                AppUtils.languageNames
            )
        // Restores the target language from the position that prefs reports.
        binding.toSpinnerId.setSelection(prefs.getSpinnerValueTo())
        try {
            AppUtils.tintDrawable(
                binding.toSpinnerId.background,
                ContextCompat.getColor(hostActivity!!,
                    android.R.color.black)
            )
        } catch (ignore: Exception) {
        }
        binding.toSpinnerId.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // As with the source spinner, only a position that differs from the stored one
                    // is saved. It clears only the output, because the input is still valid for
                    // the new target.
                    if (prefs.getSpinnerValueTo() != position) {
                        stopPlayback()
                        val myedit = prefs.getEditor()
                        myedit.putInt("SpinnerValueTo", position).commit()
                        binding.userTextToId.setText("")
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        binding.menuButton.setOnClickListener(ViewClickHandler(this))
        // A "text" argument fills the input and lastText but does not start a translation.
        if (string != null) {
            lastText = string
            inputEditText.setText(string)
        }
    }

    /**
     * Sends each click to the action for the view's id. A null view throws on the "!!", and ids
     * with no matching branch are ignored.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.Copy_id -> {
                stopPlayback()
                try {
                    // Copies the output text with leading and trailing whitespace and control
                    // characters removed. If nothing is left after trimming, nothing is copied and
                    // no toast is shown.
                    if (binding.userTextToId.text != "") {
                        val trim: String = binding.userTextToId.text.toString().trim { it <= ' ' }
                        if (trim != "") {
                            clipboardManager.setPrimaryClip(
                                ClipData.newPlainText(
                                    "text",
                                    trim
                                )
                            )
                            ToastHelper.show(
                                hostActivity,
                                getString(R.string.text_copy)
                            )
                        }
                    } else {
                        Toast.makeText(
                            hostActivity,
                            getString(R.string.txttt),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (ignore: Exception) {
                }
            }

            R.id.Send_btn_layout -> {
                stopPlayback()
                // A send needs non-blank input and a network connection. Otherwise only a toast
                // explains why nothing happened.
                if (inputEditText.text.toString().trim { it <= ' ' } != "") {
                    if (AppUtils.isNetworkAvailable(hostActivity)) {
                        try {
                            // A new translation has not been saved yet, so the favourite icon goes
                            // back to its empty state.
                            binding.favouritesCheckId.setImageResource(R.drawable.favourite)
                            (hostActivity!!.getSystemService("input_method")
                                    as InputMethodManager).hideSoftInputFromWindow(
                                inputEditText.windowToken,
                                0
                            )
                            val trim: String = inputEditText.text.toString().trim { it <= ' ' }
                            // lastText is set before translateText so that the history row records
                            // this input.
                            lastText = trim
                            translateText(trim)
                        } catch (ignore: Exception) {
                        }
                    } else {
                        ToastHelper.show(
                            hostActivity,
                            getString(R.string.no_conn)
                        )
                    }
                } else {
                    ToastHelper.show(
                        hostActivity,
                        "Please Enter text for Translate"
                    )
                }
            }

            // Offers the trimmed output to any app that accepts plain text through a chooser. When
            // no app resolves the intent, nothing happens.
            R.id.Share_id -> {
                stopPlayback()
                try {
                    if (binding.userTextToId.text != "") {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            binding.userTextToId.text.toString().trim { it <= ' ' })
                        if (intent.resolveActivity(hostActivity!!.packageManager) != null) {
                            hostActivity!!.startActivity(
                                Intent.createChooser(
                                    intent,
                                    "Share Text"
                                )
                            )
                        }
                    } else {
                        Toast.makeText(
                            hostActivity,
                            getString(R.string.txttt),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (ignore: Exception) {
                }
            }

            // Clears only the output box. A toast is shown first if it was already empty.
            R.id.cancel_id -> {
                try {
                    stopPlayback()
                    if (binding.userTextToId.text == "") {
                        Toast.makeText(
                            hostActivity,
                            getString(R.string.txttt),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    binding.userTextToId.setText("")
                } catch (ignore: Exception) {
                }
            }

            // Returns the screen to its state before a translation: both boxes empty, the
            // favourite icon unfilled, the result panel hidden and the translate label shown.
            R.id.cancels_btn_layout -> {
                try {
                    stopPlayback()
                    if (inputEditText.text.toString() == "") {
                        Toast.makeText(
                            hostActivity,
                            getString(R.string.txttt),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (binding.userTextToId.text == "") {
                        Toast.makeText(
                            hostActivity,
                            getString(R.string.txttt),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    inputEditText.setText("")
                    binding.userTextToId.setText("")
                    binding.favouritesCheckId.setImageResource(R.drawable.favourite)
                    binding.resultPanel.visibility = View.GONE
                    binding.translateLabel.visibility = View.VISIBLE
                } catch (ignore: Exception) {
                }
            }

            // Saves the current pair as a favourite unless the trimmed output is already stored.
            // The row holds the input, the output, both language names and both spinner positions,
            // and the icon turns filled once it is saved.
            R.id.favourites_id -> {
                try {
                    stopPlayback()
                    val trim: String = binding.userTextToId.text.toString().trim { it <= ' ' }
                    if (trim != "") {
                        if (!databaseHelper.isFavourite(trim)) {
                            binding.favouritesCheckId.setImageResource(R.drawable.favourite_fill)
                            databaseHelper.addFavourite(
                                inputEditText.text.toString().trim { it <= ' ' },
                                binding.fromSpinnerId.selectedItemPosition,
                                AppUtils.languageNames[binding.fromSpinnerId.selectedItemPosition],
                                binding.fromSpinnerId.selectedItemPosition,
                                binding.userTextToId.text.toString().trim { it <= ' ' },
                                AppUtils.languageNames[binding.toSpinnerId.selectedItemPosition],
                                binding.toSpinnerId.selectedItemPosition
                            )
                            ToastHelper.show(
                                hostActivity,
                                getString(R.string.save_in_fav)
                            )
                        } else {
                            Toast.makeText(
                                hostActivity,
                                "Already Save in Favourites!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        ToastHelper.show(
                            hostActivity,
                            getString(R.string.txttt)
                        )
                    }
                } catch (ignore: Exception) {
                }
            }

            // Resets the result state, then swaps the texts and the two spinner positions. The
            // swapped positions reach the spinner listeners, which save the new values to
            // preferences.
            R.id.shuffle_language_id -> {
                try {
                    binding.favouritesCheckId.setImageResource(R.drawable.favourite)
                    stopPlayback()
                    inputEditText.setText("")
                    binding.userTextToId.setText("")
                    binding.resultPanel.visibility = View.GONE
                    binding.translateLabel.visibility = View.VISIBLE
                    if (firstShuffle) {
                        val trim: String =
                            inputEditText.text.toString().trim()
                        val trim2: String =
                            binding.userTextToId.text.toString().trim()
                        inputEditText.setText(trim2)
                        binding.userTextToId.setText(trim)
                        lastText = trim2
                        // The source position is kept in a local first, because the next line
                        // overwrites it before the target spinner can take it.
                        val selectedItemPosition = binding.fromSpinnerId.selectedItemPosition
                        binding.fromSpinnerId.setSelection(binding.toSpinnerId.selectedItemPosition, true)
                        binding.toSpinnerId.setSelection(selectedItemPosition, true)
                    } else {
                        firstShuffle = false
                        val trim3: String =
                            binding.userTextToId.text.toString().trim()
                        val trim4: String =
                            inputEditText.text.toString().trim()
                        inputEditText.setText(trim4)
                        binding.userTextToId.setText(trim3)
                        lastText = trim4
                        val selectedItemPosition2 = binding.fromSpinnerId.selectedItemPosition
                        binding.fromSpinnerId.setSelection(binding.toSpinnerId.selectedItemPosition, true)
                        binding.toSpinnerId.setSelection(selectedItemPosition2, true)
                    }
                } catch (ignore: Exception) {
                }
            }

            // Playback is stopped before the isIdle check. When isIdle is true the trimmed output
            // is spoken in the target language's speech code, and otherwise the click only resets
            // isIdle.
            R.id.speak_id -> {
                stopPlayback()
                try {
                    if (binding.userTextToId.text != "") {
                        if (isIdle) {
                            speakText(
                                binding.userTextToId.text.toString().trim { it <= ' ' },
                                AppUtils.speakLanguageCodes[binding.toSpinnerId.selectedItemPosition]
                            )
                        } else {
                            stopPlayback()
                            isIdle = true
                        }
                    } else {
                        Toast.makeText(
                            hostActivity,
                            getString(R.string.txttt),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (ignore: Exception) {
                }
            }

            // Resets the favourite icon, since dictation brings in new input, then starts speech
            // recognition.
            R.id.voice_btn_layout -> {
                try {
                    stopPlayback()
                    binding.favouritesCheckId.setImageResource(R.drawable.favourite)
                    startVoiceRecognition()
                } catch (ignore: Exception) {
                }
            }

            // Opens ZoomActivity with the output text passed under the "text" extra.
            R.id.zoom_id -> {
                try {
                    stopPlayback()
                    if (binding.userTextToId.text != "") {
                        startActivity(
                            Intent(hostActivity,
                                ZoomActivity::class.java)
                                .putExtra(
                                    "text",
                                    binding.userTextToId.text
                                )
                        )
                    } else {
                        Toast.makeText(
                            hostActivity,
                            getString(R.string.txttt),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (ignore: Exception) {
                }
            }

            else -> {}
        }
    }
}
