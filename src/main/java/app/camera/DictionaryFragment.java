/*
 * Looks up a typed or spoken word in the language chosen on a spinner, then lets the user hear,
 * copy, share or send the word to MainActivity. Voice input goes through speechLauncher into the
 * text field and on to searchWord, which starts a DictionaryLookupTask whose listener is a
 * MultiTaskHandler wrapping this fragment. Playback state is spread over the speaking flag, the
 * speak icon and mediaPlayer; stopSpeaking resets only the first two, so most handlers follow it
 * with releaseMediaPlayer. Emptying the text field, changing the language or tapping cancel each
 * reset currentText and blank the WebView.
 */
package app.camera;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.database.DatabaseSchema;
import app.adapter.CountrySpinnerAdapter;
import app.translate.DictionaryLookupTask;
import app.translate.dispatch.MultiTaskHandler;
import app.translate.dispatch.SpeakRunnable;
import billing.PrefsStore;
import com.garmedor.translate.all.voice.translator.MainActivity;
import utils.AppUtils;
import task.BaseAsyncTask;
import task.TaskStatus;

import java.util.ArrayList;
import java.util.Objects;

public class DictionaryFragment extends Fragment implements View.OnClickListener {
    public FragmentActivity activity;
   public ImageView cancelIcon;
    public WebView webView;
    public EditText editText;
    public LinearLayout voicePickLayout;
    public Spinner dictionarySpinner;
    public PrefsStore dbHelper;
   /**
    * Shared store that saves the chosen spinner position under Dictionary_Spinner; the saved value
    * is read back through the static PrefsStore.sharedPreferences.
    */
   public PrefsStore dictionaryPrefs;
   /**
    * Player for the current audio, or null when there is none; releaseMediaPlayer is the only
    * method in this class that nulls it.
    */
   public MediaPlayer mediaPlayer;
   public Activity hostActivity;
    public ProgressBar progressBar;
    public ImageView searchIcon, speakIcon;
    public ClipboardManager clipboard;
    /**
     * Text that copy, share, speak and translate act on; empty means there is nothing to act on,
     * and each reset path sets it back to empty.
     */
    public String currentText = "";
    public int unusedMode = 1;
    /**
     * When non-empty, the speak button plays this URL directly instead of building a speech URL
     * from currentText; searchWord empties it before each lookup.
     */
    public String audioUrl = "";
    /**
     * Latest lookup task; onDestroy detaches its listener and cancels it while it is still
     * running.
     */
    public DictionaryLookupTask currentTask = null;
    /**
     * True from the tap that starts synthesized speech until stopSpeaking runs; the speak button
     * uses it to choose between starting and stopping.
     */
    public boolean speaking = false;
    /**
     * Created as a field initializer because activity-result launchers have to be registered while
     * the fragment is being initialized; it receives the recognizer result that startVoiceInput
     * asks for.
     */
    public ActivityResultLauncher<Intent> speechLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK with non-null data is handled. Any other outcome is
                    // dropped without a message.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            ArrayList<String> extra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                            if (extra == null || extra.size() <= 0) {
                                AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.try_again));
                                return;
                            }
                            // startVoiceInput asks for one result at most, so the first entry is
                            // the only match read.
                            String spokenText = extra.get(0);
                            if (!spokenText.equals("")) {
                                editText.setText(spokenText);
                                // The cursor moves to the end and the search runs at once, so a
                                // spoken word is looked up without another tap.
                                editText.setSelection(editText.length());
                                searchWord();
                            } else {
                                AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.speak_again));
                            }
                        }
                    }
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.garmedor.translate.all.voice.translators.R.layout.fragment_dictionary, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleared first so the task no longer holds this fragment through it;
        // cancel is called only while the status is RUNNING.
        DictionaryLookupTask lookupTask = currentTask;
        if (lookupTask != null) {
            lookupTask.listener = null;
        }
        releaseMediaPlayer();
        BaseAsyncTask runningTask = currentTask;
        if (runningTask != null && runningTask.status == TaskStatus.RUNNING) {
            runningTask.cancel(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen resets the speak flag and icon and frees the player, which stops any
        // audio still playing.
        stopSpeaking();
        releaseMediaPlayer();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // If getActivity() returns null, activity keeps whatever it held before.
        if (getActivity() != null) {
            activity = getActivity();
        }
        // dbHelper is a new PrefsStore, while dictionaryPrefs is the instance from getInstance and
        // is the one used to save the spinner position.
        dbHelper = new PrefsStore(activity);
        dictionaryPrefs = PrefsStore.getInstance(activity);
        // From here on hostActivity and activity refer to the same object, and both names are used
        // below.
        hostActivity = activity;
        // The copy branch checks this for null before using it.
        clipboard = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        new DatabaseSchema.DatabaseHelper(hostActivity, "dbstoring.db", null, 1);
        webView = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.web_id);
        editText = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.edit_text_id);
        voicePickLayout = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.voice_pick_id);
        progressBar = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.send_progress);
        searchIcon = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.search_icon);
        speakIcon = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.img_speak);

        voicePickLayout.setOnClickListener(this);
        view.findViewById(com.garmedor.translate.all.voice.translators.R.id.search_dic_id).setOnClickListener(this);

        dictionarySpinner = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.dictionary_spinner_id);
        cancelIcon = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.cancel_icon);

        cancelIcon.setOnClickListener(this);
        view.findViewById(com.garmedor.translate.all.voice.translators.R.id.sharing_id).setOnClickListener(this);
        view.findViewById(com.garmedor.translate.all.voice.translators.R.id.coping_id).setOnClickListener(this);
        view.findViewById(com.garmedor.translate.all.voice.translators.R.id.speaking_id).setOnClickListener(this);
        view.findViewById(com.garmedor.translate.all.voice.translators.R.id.translatee_id).setOnClickListener(this);

        // Adapter rows come from flagIcons and languageNames, and languageCodes and speechLocales
        // are indexed by the same spinner position, so all four arrays must stay aligned and be at
        // least as long as the adapter.
        CountrySpinnerAdapter countrySpinnerAdapter = new CountrySpinnerAdapter(hostActivity, AppUtils.flagIcons, AppUtils.languageNames);
        dictionarySpinner.setAdapter(countrySpinnerAdapter);
        Spinner spinner = dictionarySpinner;
        // Throws NullPointerException if getInstance returned null, before the static
        // sharedPreferences is read.
        Objects.requireNonNull(dictionaryPrefs);
        // Restores the last saved position, or position 3 when none has been saved.
        spinner.setSelection(PrefsStore.sharedPreferences.getInt("Dictionary_Spinner", 3));


        dictionarySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Changing the language drops any speech, saves the position and clears the text
                // and page. For example, choosing position 5 stores 5 under Dictionary_Spinner and
                // sets the hint to the type_word string, a space and languageNames[5].
                if (speaking) {
                    stopSpeaking();
                    releaseMediaPlayer();
                }
                cancelIcon.setVisibility(View.GONE);
                searchIcon.setVisibility(View.VISIBLE);
                // commit writes the preference synchronously on the calling thread rather than in
                // the background.
                dictionaryPrefs.getEditor().putInt("Dictionary_Spinner", i).commit();
                currentText = "";
                editText.setText("");
                webView.clearView();
                webView.removeAllViews();
                webView.clearCache(true);
                webView.clearHistory();
                // Loading about:blank after the cache and history are cleared leaves an empty
                // page; the text watcher and the cancel branch repeat the same reset sequence.
                webView.loadUrl("about:blank");
                editText.setHint(getString(com.garmedor.translate.all.voice.translators.R.string.type_word) + " " + AppUtils.languageNames[i]);
            }
        });
        // Transparent so whatever lies behind the WebView in the layout shows through.
        webView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Only an emptied field resets currentText and the page; any other edit keeps
                // them. Every edit shows the search icon and hides the cancel icon.
                if (charSequence.length() == 0) {
                    if (speaking) {
                        stopSpeaking();
                        releaseMediaPlayer();
                    }

                    currentText = "";
                    webView.clearView();
                    webView.removeAllViews();
                    webView.clearCache(true);
                    webView.clearHistory();
                    webView.loadUrl("about:blank");
                }
                searchIcon.setVisibility(View.VISIBLE);
                cancelIcon.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view, with one branch for each view registered in
        // onViewCreated.
        if (view.getId() == com.garmedor.translate.all.voice.translators.R.id.translatee_id) {
            if (speaking) {
                stopSpeaking();
                releaseMediaPlayer();
            }
            if (!TextUtils.isEmpty(currentText)) {
                // setFlags replaces all intent flags with FLAG_ACTIVITY_CLEAR_TOP, so an existing
                // MainActivity in the task is brought forward and the activities above it are
                // closed; the word is passed in the text extra.
                startActivity(new Intent(activity, MainActivity.class).putExtra("text", currentText).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.text_not_fnd_trans));
            }
        } else if (view.getId() == com.garmedor.translate.all.voice.translators.R.id.voice_pick_id) {
            try {
                if (speaking) {
                    stopSpeaking();
                    releaseMediaPlayer();
                }
                // Voice input is offered only online; any exception, including one thrown while
                // starting the recognizer, is dropped without a message.
                if (AppUtils.isNetworkAvailable(hostActivity)) {
                    startVoiceInput();
                } else {
                    AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.check_net));
                }
            } catch (Exception unused) {
            }
        } else if (view.getId() == com.garmedor.translate.all.voice.translators.R.id.search_dic_id) {
            if (speaking) {
                stopSpeaking();
                releaseMediaPlayer();
            }
            searchWord();
        } else if (view.getId() == com.garmedor.translate.all.voice.translators.R.id.speaking_id) {
            // A non-empty audioUrl takes priority and is played as it is. Otherwise the button
            // toggles speech built from currentText, and a tap while speaking stops it and frees
            // the player.
            if (audioUrl.equals("")) {
                if (currentText.equals("")) {
                    AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.txt_speak_no_fnd));
                } else if (speaking) {
                    stopSpeaking();
                    releaseMediaPlayer();
                } else {
                    speaking = true;
                    Glide.with(hostActivity).load(com.garmedor.translate.all.voice.translators.R.drawable.stop_speak).into(speakIcon);
                    // The spinner position picks the code, and only the part before the first
                    // hyphen is sent: a code ab-CD becomes ab, while a code without a hyphen
                    // passes unchanged.
                    String languageCode = AppUtils.languageCodes[dictionarySpinner.getSelectedItemPosition()];
                    if (languageCode.contains("-")) {
                        languageCode = languageCode.substring(0, languageCode.indexOf("-"));
                    }
                    try {
                        if (AppUtils.isNetworkAvailable(hostActivity)) {
                            // Any older player is freed before the new one is built; preparing and
                            // starting it are left to a SpeakRunnable on a separate thread, which
                            // receives this fragment.
                            releaseMediaPlayer();
                            AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.prep));
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(hostActivity, Uri.parse(AppUtils.buildSpeechUrl(currentText, languageCode)));
                            new Thread(new SpeakRunnable(this)).start();
                            return;
                        }
                        AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.check_net));
                    } catch (Exception unused2) {
                    }
                }
            } else {
                try {
                    if (AppUtils.isNetworkAvailable(hostActivity)) {
                        AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.preparing));
                        // This path leaves speaking and the speak icon unchanged;
                        // StartOnPreparedListener starts playback once prepareAsync completes.
                        releaseMediaPlayer();
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(hostActivity, Uri.parse(audioUrl));
                        mediaPlayer.setOnPreparedListener(StartOnPreparedListener.instance);
                        mediaPlayer.prepareAsync();
                        return;
                    }
                    AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.check_net));
                } catch (Exception unused3) {
                }
            }
        } else if (view.getId() == com.garmedor.translate.all.voice.translators.R.id.coping_id) {
            if (speaking) {
                stopSpeaking();
                releaseMediaPlayer();
            }
            try {
                releaseMediaPlayer();
                // An empty currentText shows a message and stops; a null clipboard skips the copy
                // with no message; an exception from the clipboard shows Failed to copy text.
                if (currentText.equals("")) {
                    AppUtils.showMessage(hostActivity, "No text to copy");
                    return;
                }
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("copyText", currentText));
                    AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.text_copy));
                }
            } catch (Exception unused4) {
                AppUtils.showMessage(hostActivity, "Failed to copy text");
            }
        } else if (view.getId() == com.garmedor.translate.all.voice.translators.R.id.sharing_id) {
            if (speaking) {
                stopSpeaking();
                releaseMediaPlayer();
            }
            releaseMediaPlayer();
            // Sharing needs text, and the chooser opens only if some activity handles ACTION_SEND
            // with text/plain; otherwise nothing is shown.
            if (currentText.equals("")) {
                AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.not_found_for_share));
                return;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, currentText);
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, "Share via"));
                }
            } catch (Exception unused5) {
            }
        } else if (view.getId() == com.garmedor.translate.all.voice.translators.R.id.cancel_icon) {
            if (speaking) {
                stopSpeaking();
                releaseMediaPlayer();
            }
            // Returns the screen to its empty state. If the field held text, setting it empty also
            // runs the text watcher's empty-text branch, which repeats the page reset.
            cancelIcon.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            currentText = "";
            webView.clearView();
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearHistory();
            webView.loadUrl("about:blank");
            editText.setText("");
        }
    }

    /**
     * Launches speech recognition only if some activity handles RECOGNIZE_SPEECH, and otherwise
     * returns without a message. The recognizer gets the locale at the spinner position, a
     * free-form model, a prompt and a limit of one result, and its answer arrives in
     * speechLauncher's callback.
     */
    public final void startVoiceInput() {
        try {
            if (hostActivity.getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() != 0) {
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE", AppUtils.speechLocales[dictionarySpinner.getSelectedItemPosition()]);
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Recording…\nPlease Speak");
                intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                speechLauncher.launch(intent);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Stops the player if it is playing, releases it and nulls the field. With no player it does
     * nothing, so it can be called more than once in a row, as the copy and share branches do.
     * Exceptions are dropped.
     */
    public final void releaseMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Resets only the flag and turns the icon back to stop_speak_blue. The player is left alone,
     * so callers that must end playback also call releaseMediaPlayer.
     */
    public final void stopSpeaking() {
        speaking = false;
        Glide.with(hostActivity).load(com.garmedor.translate.all.voice.translators.R.drawable.stop_speak_blue).into(speakIcon);
    }

    /**
     * Needs a network and a non-blank field, and shows a separate message when either is missing.
     * It then hides the keyboard, swaps the search icon for the progress bar, clears audioUrl and
     * starts a new lookup.
     */
    public final void searchWord() {
        if (!AppUtils.isNetworkAvailable(hostActivity)) {
            AppUtils.showMessage(hostActivity, getString(com.garmedor.translate.all.voice.translators.R.string.check_net));
            return;
        }
        String androidTrim = editText.getText().toString().trim();
        if (androidTrim.equals("")) {
            AppUtils.showMessage(activity, getString(com.garmedor.translate.all.voice.translators.R.string.txttt));
            return;
        }

        try {
            InputMethodManager inputMethodManager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
        searchIcon.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        audioUrl = "";
        // Kept in currentTask so onDestroy can reach it; the listener is set before execute so it
        // is in place when the task runs.
        DictionaryLookupTask newTask = new DictionaryLookupTask();
        currentTask = newTask;
        newTask.listener = new MultiTaskHandler(this);
        // The arguments are the full language code at the spinner position, hyphen kept, and the
        // trimmed text; for input "  cat " the second argument is "cat".
        newTask.execute(new String[]{
                AppUtils.languageCodes[dictionarySpinner.getSelectedItemPosition()],
                editText.getText().toString().trim()
        });
    }
}
