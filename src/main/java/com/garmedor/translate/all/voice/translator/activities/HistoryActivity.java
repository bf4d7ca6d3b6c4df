/*
 * Three tab buttons call showTab, and the clear button calls clearCurrentTab. showTab swaps the
 * fragment in history_container at once, then markTab records currentTab and dims the other
 * buttons. On recreation, the type of the restored fragment picks the tab to mark instead.
 * clearCurrentTab asks the fragment in the container, not currentTab.
 */
package com.garmedor.translate.all.voice.translator.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.garmedor.translate.all.voice.translators.R;

import app.callback.Clearable;
import app.history.ConversationHistoryFragment;
import app.history.FavouritesFragment;
import app.history.HistoryFragment;

/**
 * Shows stored translations, favourites and saved chats, one tab at a time. The delete-all action
 * asks the tab that shows to clear its entries.
 */
public class HistoryActivity extends AppCompatActivity {
    public static final int TAB_HISTORY = 0;
    public static final int TAB_FAVOURITES = 1;
    public static final int TAB_CONVERSATIONS = 2;

    /** The tab that shows, or -1 before the first one is chosen. */
    public int currentTab = -1;
    /**
     * Indexed by the TAB_ constants, so its order must stay history, favourites, conversations.
     */
    public View[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        tabs = new View[]{findViewById(R.id.history_tab_history), findViewById(R.id.history_tab_favourites),
                findViewById(R.id.history_tab_conversations)};
        for (int i = 0; i < tabs.length; i++) {
            // A copy for each pass, because the anonymous listener cannot capture the changing
            // loop variable i.
            final int tab = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTab(tab);
                }
            });
        }
        findViewById(R.id.history_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearCurrentTab();
            }
        });
        // After a recreation the fragment manager restores the tab that was showing.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.history_container);
        // A restored fragment that is neither favourites nor conversations is marked as history.
        if (shown == null) {
            showTab(TAB_HISTORY);
        } else {
            // This only marks a tab; no fragment is built, so the restored list keeps its state.
            markTab(shown instanceof FavouritesFragment ? TAB_FAVOURITES
                    : shown instanceof ConversationHistoryFragment ? TAB_CONVERSATIONS : TAB_HISTORY);
        }
    }

    /**
     * Replaces the shown list with the one of tab (TAB_HISTORY, TAB_FAVOURITES or
     * TAB_CONVERSATIONS); choosing the tab that shows does nothing.
     */
    public void showTab(int tab) {
        // currentTab starts at -1, so the first call always loads a list.
        if (tab == currentTab) {
            return;
        }
        // Any other value, such as 5, builds a HistoryFragment, but markTab(5) then dims all three
        // buttons to 0.6, since none matches.
        Fragment fragment = tab == TAB_FAVOURITES ? new FavouritesFragment()
                : tab == TAB_CONVERSATIONS ? new ConversationHistoryFragment() : new HistoryFragment();
        // commitNow finishes the replace before returning, so clearCurrentTab finds the new list
        // right away.
        getSupportFragmentManager().beginTransaction().replace(R.id.history_container, fragment).commitNow();
        markTab(tab);
    }

    /**
     * Opens the delete-all dialog of the list that shows.
     */
    public void clearCurrentTab() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.history_container);
        // If the container holds no fragment, or one that does not implement Clearable, the button
        // does nothing.
        if (shown instanceof Clearable) {
            ((Clearable) shown).showClearDialog();
        }
    }

    private void markTab(int tab) {
        currentTab = tab;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setAlpha(i == tab ? 1f : 0.6f);
        }
    }
}
