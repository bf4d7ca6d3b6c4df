/*
 * Runs a two-sided voice translation chat screen. onCreateView binds the layout by hand and fails
 * fast if a required view is missing; onViewCreated restores both spinner positions, may rebuild a
 * saved chat from JSON arguments, and wires the delete, select-all, cancel and swap controls.
 * Tapping a side's mic checks the network and a speech recognizer, then starts one of two result
 * launchers. The recognized text goes into spokenText, a TranslateTask translates it off the main
 * thread, and addMessage puts the result at the top of the list. The messages list backs the
 * adapter, while the static selectedItems list and the AppUtils selectionMode and keepSelection
 * flags are shared with the chat rows.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ads.ConversationBinding;
import app.adapter.ChatAdapter;
import app.adapter.CountrySpinnerAdapter;
import app.adapter.MultiActionClickListener;
import app.listeners.CancelDialogClickListener;
import billing.PrefsStore;
import callbacks.ItemActionListener;
import data.ChatMessage;
import app.conversation.ConversationViewModel;
import toast.ToastHelper;
import reporting.ErrorReporter;
import utils.AppUtils;
import task.BaseAsyncTask;
import task.TaskStatus;
import parser.TranslationParser;
import com.garmedor.translate.all.voice.translators.R;

/**
 * Handles clicks on the two mic buttons itself, and supplies showSaveDialog through
 * ItemActionListener.
 */
public class ConversationFragment extends Fragment implements View.OnClickListener,ItemActionListener {

  public LinearLayout textLayout;
  public RecyclerView recyclerView;
  public Spinner fromSpinner,toSpinner;
  /**
   * spokenText holds the latest recognition result and is read by TranslateTask when it runs.
   * titleName and chatJson come from the arguments and select saved-chat mode.
   */
  public String spokenText,titleName,chatJson;
  /**
   * Stays -1 when no title_id argument is passed.
   */
  public int titleId=-1;
  public ArrayList<ChatMessage>messages;
  public ConversationBinding binding;
  /**
   * Static, so every instance shares one list; onViewCreated replaces it with a new empty list
   * each time a view is built.
   */
  public static ArrayList<ChatMessage>selectedItems;
  public ChatAdapter chatAdapter;
  /**
   * Tracks the latest translation task so a new recognition result, or onDestroyView, can cancel
   * it while it is running.
   */
  public TranslateTask speechTask = null;
  public FragmentActivity activity;
  public ConversationViewModel viewModel;
  public AlertDialog dialog;
  public PrefsStore preferences;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_conversation, container, false);
    int id = R.id.btn;
    // Each lookup first assigns id, so a break out of this labeled block leaves id set to the
    // missing view, and the code after the block names that view in the exception.
    missingView: {
    LinearLayout btn = ViewBindings.findChildViewById(view, id);
    if (btn == null) {break missingView;}
    id = R.id.cancel_all_selected_items;
    ImageView cancelAllSelectedItems = ViewBindings.findChildViewById(view, id);
    if (cancelAllSelectedItems == null) {break missingView;}
    id = R.id.delete_btn;
    ImageView deleteButton = ViewBindings.findChildViewById(view, id);
    if (deleteButton == null) {break missingView;}
    id = R.id.delete_hide_layout;
    RelativeLayout deleteHideLayout = ViewBindings.findChildViewById(view, id);
    if (deleteHideLayout == null) {break missingView;}
    id = R.id.delete_layout;
    RelativeLayout deleteLayout = ViewBindings.findChildViewById(view, id);
    if (deleteLayout == null) {break missingView;}
    id = R.id.delete_now;
    ImageView deleteNow = ViewBindings.findChildViewById(view, id);
    if (deleteNow == null) {break missingView;}
    id = R.id.from_side_id;
    ImageView fromSideButton = ViewBindings.findChildViewById(view, id);
    if (fromSideButton == null) {break missingView;}
    id = R.id.from_spinner_id;
    Spinner fromSpinner = ViewBindings.findChildViewById(view, id);
    if (fromSpinner == null) {break missingView;}
    id = R.id.recyclerview;
    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
    if (recyclerView == null) {break missingView;}
    id = R.id.select_check_all_boxes;
    ImageView selectCheckAll = ViewBindings.findChildViewById(view, id);
    if (selectCheckAll == null) {break missingView;}
    id = R.id.shuffle;
    AppCompatImageView shuffle = ViewBindings.findChildViewById(view, id);
    if (shuffle == null) {break missingView;}
    id = R.id.text;
    LinearLayout textLayout = ViewBindings.findChildViewById(view, id);
    if (textLayout == null) {break missingView;}
    id = R.id.to_side_id;
    ImageView toSideButton = ViewBindings.findChildViewById(view, id);
    if (toSideButton == null) {break missingView;}
    id = R.id.to_spinner_id;
    Spinner toSpinner = ViewBindings.findChildViewById(view, id);
    if (toSpinner == null) {break missingView;}

    // The cast assumes the layout's root is a RelativeLayout; the binding keeps these views for
    // the click handlers set up in onViewCreated.
    binding = new ConversationBinding((RelativeLayout) view, btn, cancelAllSelectedItems, deleteButton, deleteHideLayout,
                deleteLayout, deleteNow, fromSideButton, fromSpinner, recyclerView, selectCheckAll, shuffle, textLayout, toSideButton, toSpinner);
    return view;

    }
    // Reached only through a break. getResourceName gives the full resource name, so the message
    // shows which view is missing.
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "+ name);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // If no activity is attached, activity keeps its old value, which may be null, and the later
    // calls receive that value.
    if (getActivity()!=null){
      activity = getActivity();
    }
    Bundle arguments = getArguments();
    if (arguments !=null){
      titleId = arguments.getInt("title_id", -1);
      titleName = arguments.getString("title_name");
      chatJson = arguments.getString("list_string_chat");
    }
    recyclerView=view.findViewById(R.id.recyclerview);
    viewModel =new ViewModelProvider(this).get(ConversationViewModel.class);
    // A fresh list per view means no selection carries over from an earlier view of this or
    // another instance.
    selectedItems=new ArrayList<>();
    preferences = PrefsStore.getInstance(activity);
    ImageView fromSideButton =view.findViewById(R.id.from_side_id);
    fromSideButton.setOnClickListener(this);
    textLayout=view.findViewById(R.id.text);
    ImageView toSideButton =view.findViewById(R.id.to_side_id);
    toSideButton.setOnClickListener(this);
    fromSpinner = view.findViewById(R.id.from_spinner_id);
    toSpinner = view.findViewById(R.id.to_spinner_id);
    // Both spinners use the same flag and name arrays, so a position indexes
    // AppUtils.languageNames and AppUtils.speechLocales alike.
    fromSpinner.setAdapter(new CountrySpinnerAdapter(activity, AppUtils.flagIcons,AppUtils.languageNames));
    // The saved position defaults to 21 here and to 0 for the target spinner.
    // FromSpinnerSelectionListener uses the same key and the same default of 21.
    fromSpinner.setSelection(PrefsStore.sharedPreferences.getInt("SpinnerValueFromConversation", 21));
    fromSpinner.setOnItemSelectedListener(new FromSpinnerSelectionListener(this));
    toSpinner.setAdapter(new CountrySpinnerAdapter(activity, AppUtils.flagIcons,AppUtils.languageNames));
    toSpinner.setSelection(PrefsStore.sharedPreferences.getInt("SpinnerValueToConversation", 0));
    toSpinner.setOnItemSelectedListener(new ToSpinnerSelectionListener(this));
    messages=new ArrayList<>();
    // Saved-chat mode needs both arguments. An empty JSON string still shows the list controls,
    // but the list stays empty.
    if(chatJson!=null && titleName!=null){
      recyclerView.setVisibility(View.VISIBLE);
      binding.deleteHideLayout.setVisibility(View.VISIBLE);
      binding.deleteButton.setVisibility(View.VISIBLE);
      binding.textLayout.setVisibility(View.GONE);
      // The anonymous TypeToken subclass keeps the generic List<ChatMessage> type at runtime, so
      // Gson builds ChatMessage objects and not plain maps.
      Type type = new TypeToken<List<ChatMessage>>() {
      }.getType();
      if (!chatJson.isEmpty()) {
        messages = new Gson().fromJson(chatJson, type);
      }
    }
    // The adapter gets the same list object, so later adds and removes on messages show up after a
    // notify call.
    chatAdapter = new ChatAdapter(activity, messages);
    recyclerView.setHasFixedSize(true);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(chatAdapter);

    binding.deleteNow.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                int id;
                if (!selectedItems.isEmpty()){
                  // remove(Object) drops the first element equal to each selected item, so
                  // selectedItems must hold the same objects that are in messages.
                  for (ChatMessage item : selectedItems) {
                    messages.remove(item);
                  }
                  // With messages left, selection mode stays on so the user can go on deleting.
                  // With none left, every delete control is hidden and the empty text returns.
                  if (!messages.isEmpty()){
                    recyclerView.setVisibility(View.VISIBLE);
                    textLayout.setVisibility(View.GONE);
                    AppUtils.selectionMode = true;
                  }else {
                    recyclerView.setVisibility(View.GONE);
                    textLayout.setVisibility(View.VISIBLE);
                    binding.deleteNow.setVisibility(View.GONE);
                    binding.selectCheckAll.setVisibility(View.GONE);
                    binding.cancelAllSelectedItems.setVisibility(View.GONE);
                    binding.deleteHideLayout.setVisibility(View.GONE);
                    AppUtils.selectionMode = false;
                  }
                  // Clear the list of selected items
                  selectedItems.clear();
                  // Notify the adapter of the changes
                  notifyAdapter(ConversationFragment.this);
                  id = R.string.delete_success;
                  Toast.makeText(activity, getString(id), Toast.LENGTH_SHORT).show();
                }else {
                  id = R.string.plz_select;
                  Toast.makeText(activity, getString(id), Toast.LENGTH_SHORT).show();
                }
              }
            });
    // Enters selection mode: the action icons appear, the plain delete button hides, and the
    // adapter redraws its rows for selection.
    binding.deleteLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                binding.deleteNow.setVisibility(View.VISIBLE);
                binding.selectCheckAll.setVisibility(View.VISIBLE);
                binding.cancelAllSelectedItems.setVisibility(View.VISIBLE);
                binding.deleteButton.setVisibility(View.GONE);
                AppUtils.selectionMode = true;
                notifyAdapter(ConversationFragment.this);
              }
            });
    binding.selectCheckAll.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The toggle compares counts only. With 3 messages and 1 selected, all 3 become
                // selected; pressing again with 3 of 3 clears them and resets the icon.
                if (selectedItems.size() != messages.size()) {
                  selectedItems.clear();
                  selectedItems.addAll(messages);
                  AppUtils.keepSelection = true;
                  notifyAdapter(ConversationFragment.this);

                  binding.selectCheckAll.setImageResource(R.drawable.selected_check_box);
                } else {
                  selectedItems.clear();
                  AppUtils.keepSelection = false;
                  notifyAdapter(ConversationFragment.this);
                  binding.selectCheckAll.setImageResource(R.drawable.selection_del);                }
              }
            });
    // Leaves selection mode without deleting: the selection is dropped and the plain delete button
    // comes back.
    binding.cancelAllSelectedItems.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                selectedItems.clear();
                binding.deleteNow.setVisibility(View.GONE);
                binding.selectCheckAll.setVisibility(View.GONE);
                binding.cancelAllSelectedItems.setVisibility(View.GONE);
                binding.deleteButton.setVisibility(View.VISIBLE);
                AppUtils.selectionMode = false;
                notifyAdapter(ConversationFragment.this);
              }
            });
    binding.shuffle.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Swaps the two positions. Each setSelection call fires that spinner's listener,
                // which can store the new choice.
                int temp=fromSpinner.getSelectedItemPosition();
                fromSpinner.setSelection(toSpinner.getSelectedItemPosition(),true);
                toSpinner.setSelection(temp,true);
              }
            });
  }

  @Override
  public void onDestroyView() {
    // Only a task still marked RUNNING is cancelled; a finished task is left as it is.
    if (speechTask != null && speechTask.status == TaskStatus.RUNNING) {speechTask.cancel(true);}
    
    super.onDestroyView();
  }

  @Override
  public void onStop() {
    // Releases the adapter's playback when the fragment stops, as long as the adapter was built.
    if (chatAdapter != null) {
      chatAdapter.releasePlayer();
    }
    super.onStop();
  }

  /**
   * Static, so it takes the fragment explicitly. Playback is released first because
   * notifyDataSetChanged rebinds every row.
   */
  public static void notifyAdapter(ConversationFragment fragmentRef) {  // Method to notify the adapter
    ChatAdapter adapter = fragmentRef.chatAdapter;
    // Make sure the adapter is initialized
    if (adapter != null) {
      adapter.releasePlayer();
      adapter.notifyDataSetChanged();
    }
  }

  @SuppressLint("StaticFieldLeak")
  public class TranslateTask extends BaseAsyncTask<Void,Void,Void> {
    /**
     * Mode 1 comes from the from-side launcher and mode 0 from the to-side launcher. It decides
     * the order of the language codes and of the positions stored in the message.
     */
    public final int mode;
    public String translatedText;
    public TranslateTask(int mode) {
      this.mode = mode;
    }
      @SuppressLint("WrongThread")
      @Override
      public Void doInBackground(Void... voids) {
        try {
          if (mode == 1) {
            // Mode 1 passes the to-spinner code before the from-spinner code; mode 0 passes them
            // the other way round. The reply is split on a literal plus sign (escaped because
            // split takes a regex) and only the first part is kept.
            String[] translatedTextArray = new TranslationParser(3).translate(spokenText,
                AppUtils.languageCodeMap.get(AppUtils.languageNames[toSpinner.getSelectedItemPosition()]),
                AppUtils.languageCodeMap.get(AppUtils.languageNames[fromSpinner.getSelectedItemPosition()])
            ).split("\\+");

            // The check matters because split drops trailing empty strings: a reply of "+" gives
            // an empty array, so translatedText becomes "", while "Hola+x" gives "Hola".
            if (translatedTextArray.length > 0) {
              translatedText = translatedTextArray[0];
              // Html.fromHtml decodes markup and entities, for example "&amp;" becomes "&". The
              // flag overload with mode 0 (legacy) is used only on API 24 and above.
              translatedText = (android.os.Build.VERSION.SDK_INT >= 24 ?
                  Html.fromHtml(translatedText, 0) : Html.fromHtml(translatedText)
              ).toString();
            } else {
              translatedText = "";
            }
          } else {
            String[] translatedTextArray = new TranslationParser(3).translate(spokenText,
                AppUtils.languageCodeMap.get(AppUtils.languageNames[fromSpinner.getSelectedItemPosition()]),
                AppUtils.languageCodeMap.get(AppUtils.languageNames[toSpinner.getSelectedItemPosition()])
            ).split("\\+");
            if (translatedTextArray.length > 0) {
              translatedText = translatedTextArray[0];
              translatedText = (Build.VERSION.SDK_INT >= 24 ?
                  Html.fromHtml(translatedText, 0) : Html.fromHtml(translatedText)
              ).toString();
            } else {
              translatedText = "";
            }
          }
        } catch (Exception e) { /* do nothing */ }
        return null;
      }
      @Override
      public void onPostExecute(Void aVoid) {
        try {
          // A failed request leaves translatedText null: the user is told and no message is added.
          if (translatedText == null) {
            ToastHelper.show(activity, getString(R.string.result_not));
            return;
          }
          // The positions are read when the task finishes, so changing a spinner during the
          // request changes the positions stored with the message.
          addMessage(mode,translatedText,toSpinner.getSelectedItemPosition(),fromSpinner.getSelectedItemPosition());
        }catch (Exception e){ /* do nothing */ }
      }
  }

  /**
   * The fourth and fifth ChatMessage arguments get (toSelect, fromSelect) in mode 1 and
   * (fromSelect, toSelect) in mode 0, so each message records the side that was spoken.
   */
  public void addMessage(int mode,String translatedText,int toSelect,int fromSelect) {
    if (translatedText != null) {
      // Make the RecyclerView and update visibilities
      recyclerView.setVisibility(View.VISIBLE);
      binding.deleteHideLayout.setVisibility(View.VISIBLE);
      // While selection mode is on, the selection controls are showing, so the plain delete button
      // stays hidden.
      if (!AppUtils.selectionMode) {
        binding.deleteButton.setVisibility(View.VISIBLE);
      }
      textLayout.setVisibility(View.GONE);
    }
    if (mode==1){
      // The new message goes in at index 0, which keeps the newest first and matches
      // notifyItemInserted(0) below.
      messages.add(0, new ChatMessage(mode, spokenText, translatedText,toSelect,fromSelect));
    }else if(mode==0) {
      messages.add(0, new ChatMessage(mode, spokenText, translatedText,fromSelect,toSelect));
    }
    chatAdapter.notifyItemInserted(0); // Notify the adapter that a new item was inserted
    recyclerView.scrollToPosition(0); // Scroll the RecyclerView to the first (new) item
  }

  @Override
  public void onClick(View v) {
    int id;
    int id2 = v.getId();
    if (id2 == R.id.to_side_id) {
      if (AppUtils.isNetworkAvailable(activity)) {
        try {
          // The spinner position indexes the recognizer locales; an empty entry means the language
          // has no speech input, and the user gets a toast instead.
          String languageCode = AppUtils.speechLocales[toSpinner.getSelectedItemPosition()];
          if (languageCode.equals("")) {
            id = R.string.selected_lang;
            ToastHelper.show(activity, getString(id));
          } else if (!activity.getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).isEmpty()) {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE", languageCode);
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.PROMPT", getString(R.string.speak));
            // Asks for one result; the launcher callbacks read only the first entry.
            intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
            try {
              toSpeechLauncher.launch(intent,null);
            } catch (Exception e) {
              ErrorReporter.getInstance().report(e);
            }
          } else {
            id = R.string.voice_recognition;
            ToastHelper.show(activity, getString(id));
          }
        } catch (Exception e) {
          ErrorReporter.getInstance().report(e);
        }
      } else {
        // With no network nothing is launched, and only a toast is shown.
        id = R.string.check_net;
        Toast.makeText(activity, getString(id), Toast.LENGTH_SHORT).show();
      }
    } else if (id2 == R.id.from_side_id) {
      if (AppUtils.isNetworkAvailable(activity)) {
        try {
          String languageCode2 = AppUtils.speechLocales[fromSpinner.getSelectedItemPosition()];

          if (languageCode2.equals("")) {
            id = R.string.selected_lang;
            ToastHelper.show(activity, getString(id));
          } else if (!activity.getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).isEmpty()) {
            Intent intent2 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent2.putExtra("android.speech.extra.LANGUAGE", languageCode2);
            intent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent2.putExtra("android.speech.extra.PROMPT", getString(R.string.speak));
            intent2.putExtra("android.speech.extra.MAX_RESULTS", 1);
            try {
              fromSpeechLauncher.launch(intent2,null);
            } catch (Exception e2) {
              ErrorReporter.getInstance().report(e2);
            }
          } else {
            id = R.string.voice_recognition;
            ToastHelper.show(activity, getString(id));
          }
        } catch (Exception e3) {
          ErrorReporter.getInstance().report(e3);
        }

      } else {
        id = R.string.check_net;
        Toast.makeText(activity, getString(id), Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Registered as a field initializer, during construction, because the Activity Result API
   * requires registration before the fragment is started. This launcher serves the from-side mic
   * and starts mode 1 tasks.
   */
  public ActivityResultLauncher<Intent> fromSpeechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() { // React to the ActivityResult
    @Override
    public void onActivityResult(ActivityResult result) {
      if (result.getResultCode() == Activity.RESULT_OK) {
        Intent data = result.getData();
        if (data != null) {
          ArrayList<String> speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
          // A cancelled or empty recognition changes nothing; spokenText is updated only when at
          // least one result arrives.
          if (speechResults != null && speechResults.size() > 0) {
            spokenText = speechResults.get(0);

            if (!TextUtils.isEmpty(spokenText)) {
              // Cancelling the running task first leaves only one translation tracked at a time.
              if (speechTask != null && speechTask.status == TaskStatus.RUNNING) {
                speechTask.cancel(true);
              }

              speechTask = new TranslateTask(1);
              speechTask.execute();
            } else {
              int id = R.string.tnfft;
              ToastHelper.show(activity,getString(id));
            }
          }
        }
      }
    }
  });

  /**
   * Same flow as fromSpeechLauncher for the to-side mic, but it starts mode 0 tasks.
   */
  public ActivityResultLauncher<Intent> toSpeechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {// React to the ActivityResult
    if (result.getResultCode() == Activity.RESULT_OK) {
      Intent data = result.getData();
      if (data != null) {
        ArrayList<String> speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (speechResults != null && speechResults.size() > 0) {
          spokenText = speechResults.get(0);

          if (!TextUtils.isEmpty(spokenText)) {
            if (speechTask != null && speechTask.status == TaskStatus.RUNNING) {
              speechTask.cancel(true);
            }

            speechTask = new TranslateTask(0);
            speechTask.execute();
          } else {
            int id = R.string.tnfft;
            ToastHelper.show(activity,getString(id));
          }
        }
      }
    }
  });

  @Override
  public void showSaveDialog() {
    // An empty chat cannot be saved; the user gets a toast and no dialog opens.
    if (messages.size()>0){
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      LayoutInflater inflater = LayoutInflater.from(activity);
      View dialogView = inflater.inflate(R.layout.save_chat_dialog, null);
      EditText nameInput = dialogView.findViewById(R.id.text1);
      TextView yes = dialogView.findViewById(R.id.yes);
      TextView no = dialogView.findViewById(R.id.no);

                // The save button gets this fragment and the name field; the dialog is kept in the
                // dialog field so it can be closed later.
                yes.setOnClickListener(new MultiActionClickListener(ConversationFragment.this, nameInput));
                no.setOnClickListener(new CancelDialogClickListener(ConversationFragment.this));

                // Set the view
                builder.setView(dialogView);
                dialog = builder.create(); // Create the dialog
                dialog.setCancelable(true);
                // Make the dialog background transparent
                if (dialog.getWindow() != null) {
                  // A transparent window background lets the dialog layout's own shape show
                  // instead of the default frame.
                  ColorDrawable back=new ColorDrawable(Color.TRANSPARENT);
                  dialog.getWindow().setBackgroundDrawable(back);
                }
                // Back still dismisses the dialog, since it is cancelable, but a tap outside does
                // not.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
    }else {
      Toast.makeText(activity, getString(R.string.no_chat), Toast.LENGTH_SHORT).show();
    }
  }
}
