/*
 * onCreate builds the home screen: its views, the billing query, click listeners, the app-language
 * spinner and an exit dialog. It then picks the first screen from the intent, unless the activity
 * is being recreated. Every screen switch goes through showFragment, which replaces the container
 * and then calls setCurrent. setCurrent keeps currentFragment, translationFragment and the
 * save-chat button in step with the shown screen. Back presses close the drawer first, then the
 * online panel, then show the exit dialog.
 */
package com.garmedor.translate.all.voice.translator;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.Drarario.dlg;
import com.android.billingclient.api.SkuDetails;
import com.garmedor.translate.all.voice.translator.constants.Clipboard_service;
import com.garmedor.translate.all.voice.translators.R;

import ads.InterstitialAds;
import app.adapter.CountrySpinnerAdapter;
import app.camera.CameraTranslateFragment;
import app.camera.ConversationFragment;
import app.camera.DailyUsesPhrasesFragment;
import app.camera.TranslationFragment;
import app.ui.AlphabetSelectedListener;
import app.ui.BillingClickListener;
import app.ui.DismissClickListener;
import app.ui.MenuClickListener;
import app.ui.NoOpClickListener;
import billing.BillingManager;
import billing.PrefsStore;
import callbacks.ItemActionListener;
import utils.AppUtils;

/**
 * Hosts the four home screens (translation, conversation, daily-use phrases, camera) in one
 * container, switched by the tab buttons, and the drawer whose items carry the app/ui listeners.
 * The "text" extra opens the translation screen with that text; the "title_id", "title_name" and
 * "list_string_chat" extras open the conversation screen with a saved chat.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Index of the screen shown when the intent asks for none: 0 translation, 1 conversation,
     * 2 daily-use phrases, 3 camera.
     */
    public static int DEFAULT_TAB = 0;

    /**
     * Built right after setContentView, because its constructor looks its views up in the inflated
     * layout.
     */
    public Binding binding;
    public DrawerLayout drawerLayout;
    /**
     * Assigned only by setCurrent; the save-chat click checks it for ItemActionListener when the
     * click happens.
     */
    public Fragment currentFragment;
    /**
     * The last translation screen created, seen through its ad hook.
     */
    public InterstitialAds translationFragment;
    /**
     * Created in onCreate, and its constructor starts the billing connection before the product
     * query on the next line.
     */
    public BillingManager billingManager;
    /**
     * Stays null until the billing side finds the product; the purchase item does nothing before.
     */
    public SkuDetails skuDetails;
    /**
     * Built once in onCreate and shown again on each back press that gets past the drawer and the
     * online panel.
     */
    public Dialog exitDialog;
    /**
     * The shared store, read here for the saved app-language position.
     */
    public PrefsStore prefs;

    /**
     * The views of activity_main that the listeners reach.
     */
    public static class Binding {
        public final View homeLayout;
        public final View onlineLayout;
        public final Spinner languageSpinner;
        public final View saveChatButton;

        /**
         * Must run after setContentView(R.layout.activity_main); before that, every lookup would
         * return null.
         */
        public Binding(MainActivity activity) {
            homeLayout = activity.findViewById(R.id.main_home_layout);
            onlineLayout = activity.findViewById(R.id.main_online_layout);
            languageSpinner = activity.findViewById(R.id.main_language_spinner);
            saveChatButton = activity.findViewById(R.id.main_save_chat);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        binding = new Binding(this);
        drawerLayout = findViewById(R.id.main_drawer_layout);
        prefs = PrefsStore.getInstance(this);
        billingManager = new BillingManager(this);
        skuDetails = billingManager.queryPremiumDetails();

        // The int given to MenuClickListener and BillingClickListener is all that tells apart the
        // buttons sharing one listener class.
        findViewById(R.id.main_menu_button).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.main_online_button).setOnClickListener(new BillingClickListener(this, 2));
        findViewById(R.id.main_online_back).setOnClickListener(new MenuClickListener(this, 3));
        // Each tab click builds a new fragment, even for the screen already shown.
        findViewById(R.id.main_tab_translate).setOnClickListener(v -> showTab(0));
        findViewById(R.id.main_tab_conversation).setOnClickListener(v -> showTab(1));
        findViewById(R.id.main_tab_phrases).setOnClickListener(v -> showTab(2));
        findViewById(R.id.main_tab_camera).setOnClickListener(v -> showTab(3));
        // The check runs at click time, so it follows whichever screen setCurrent recorded last.
        binding.saveChatButton.setOnClickListener(v -> {
            if (currentFragment instanceof ItemActionListener) {
                ((ItemActionListener) currentFragment).showSaveDialog();
            }
        });

        findViewById(R.id.main_menu_history).setOnClickListener(new BillingClickListener(this, 0));
        findViewById(R.id.main_menu_dictionary).setOnClickListener(new BillingClickListener(this, 4));
        findViewById(R.id.main_menu_file_translator).setOnClickListener(new MenuClickListener(this, 4));
        findViewById(R.id.main_menu_online).setOnClickListener(new MenuClickListener(this, 2));
        // ContextCompat.startForegroundService uses the foreground start on newer systems and a
        // plain service start on older ones.
        findViewById(R.id.main_menu_copy_translate).setOnClickListener(v -> {
            closeDrawer();
            ContextCompat.startForegroundService(this, new Intent(this, Clipboard_service.class));
        });
        findViewById(R.id.main_menu_premium).setOnClickListener(new BillingClickListener(this, 3));
        findViewById(R.id.main_menu_rate).setOnClickListener(new BillingClickListener(this, 1));
        findViewById(R.id.main_menu_site).setOnClickListener(new MenuClickListener(this, 1));

        // The stored position is selected before the listener is set, so the first layout pass
        // finds nothing to change.
        binding.languageSpinner.setAdapter(new CountrySpinnerAdapter(this, AppUtils.flagIcons, AppUtils.languageNames));
        binding.languageSpinner.setSelection(prefs.getAlphabetPosition(), false);
        binding.languageSpinner.setOnItemSelectedListener(new AlphabetSelectedListener(this));

        View exitView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);
        // Giving the panel a listener makes it consume taps, so they do not fall through to the
        // views behind it.
        exitView.findViewById(R.id.exit_panel).setOnClickListener(NoOpClickListener.INSTANCE);
        exitView.findViewById(R.id.exit_yes).setOnClickListener(new DismissClickListener(this));
        // The lambda reads exitDialog when clicked, so it works although the dialog is only
        // created on the next line.
        exitView.findViewById(R.id.exit_no).setOnClickListener(v -> exitDialog.dismiss());
        exitDialog = new AlertDialog.Builder(this).setView(exitView).create();

        // Only a fresh start, with no saved state, reads the launch intent and calls dlg.mods.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
            dlg.mods(this);
        } else {
            // The fragment manager has restored the shown screen itself.
            setCurrent(getSupportFragmentManager().findFragmentById(R.id.main_container));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent instead of the one that first started the
        // activity.
        setIntent(intent);
        // Leaves the online panel for the home layout before the new screen is chosen.
        binding.homeLayout.setVisibility(View.VISIBLE);
        binding.onlineLayout.setVisibility(View.GONE);
        handleIntent(intent);
    }

    /**
     * Chooses the screen for an intent: a saved chat opens the conversation screen, a "text"
     * extra the translation screen prefilled with it, anything else DEFAULT_TAB.
     */
    private void handleIntent(Intent intent) {
        // Null for an intent without extras, which then falls through to DEFAULT_TAB.
        Bundle extras = intent.getExtras();
        // The chat is checked first, so an intent carrying both a chat and "text" opens the
        // conversation.
        if (extras != null && extras.containsKey("list_string_chat")) {
            Bundle arguments = new Bundle();
            // A missing "title_id" reaches the fragment as -1.
            arguments.putInt("title_id", extras.getInt("title_id", -1));
            arguments.putString("title_name", extras.getString("title_name"));
            arguments.putString("list_string_chat", extras.getString("list_string_chat"));
            Fragment fragment = new ConversationFragment();
            fragment.setArguments(arguments);
            showFragment(fragment);
        } else if (extras != null && extras.getString("text") != null) {
            // Reached only with a non-null String under "text"; a missing key, or one holding
            // another type, gives null and falls through.
            Bundle arguments = new Bundle();
            arguments.putString("text", extras.getString("text"));
            Fragment fragment = new TranslationFragment();
            fragment.setArguments(arguments);
            showFragment(fragment);
        } else {
            showTab(DEFAULT_TAB);
        }
    }

    /**
     * Any value other than 1, 2 or 3 opens the translation screen; for example, showTab(7) shows a
     * TranslationFragment.
     */
    public void showTab(int tab) {
        switch (tab) {
            case 1:
                showFragment(new ConversationFragment());
                return;
            case 2:
                showFragment(new DailyUsesPhrasesFragment());
                return;
            case 3:
                showFragment(new CameraTranslateFragment());
                return;
            default:
                showFragment(new TranslationFragment());
        }
    }

    private void showFragment(Fragment fragment) {
        // commit() only schedules the replace, so setCurrent records the fragment before the
        // transaction has run.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        setCurrent(fragment);
    }

    /**
     * Also called with the restored fragment, which can be null. Null matches neither instanceof
     * test, so the save button hides.
     */
    private void setCurrent(Fragment fragment) {
        currentFragment = fragment;
        if (fragment instanceof TranslationFragment) {
            // Only translation screens overwrite this, so switching to another tab keeps the last
            // translation screen.
            translationFragment = (TranslationFragment) fragment;
        }
        // Saving a chat only applies to the conversation screen.
        binding.saveChatButton.setVisibility(fragment instanceof ItemActionListener ? View.VISIBLE : View.GONE);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (binding.onlineLayout.getVisibility() == View.VISIBLE) {
            // Reached only with the drawer closed. Back returns from the online panel to the home
            // layout instead of leaving, as onNewIntent also does.
            binding.homeLayout.setVisibility(View.VISIBLE);
            binding.onlineLayout.setVisibility(View.GONE);
        } else {
            // Back never finishes the activity by itself; leaving goes through the exit dialog.
            exitDialog.show();
        }
    }
}
