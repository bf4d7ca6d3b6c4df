/*
 * Reads "pos" once to choose both the title and the fragment placed in dft_container. The back
 * button goes through a MultiTaskHandler held as a Releaser.
 */
package com.garmedor.translate.all.voice.translator.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.garmedor.translate.all.voice.translators.R;

import app.camera.DictionaryFragment;
import app.camera.FileTranslatorFragment;
import app.translate.dispatch.MultiTaskHandler;
import functions.Releaser;

/**
 * Hosts one tool screen, picked by the int extra "pos": 1 the dictionary (drawer item of
 * BillingClickListener), 2 the file translator (drawer item of MenuClickListener).
 */
public class DictionaryAndFileTranslatorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_file_translator);
        // Any value other than 1 picks the file translator, and a missing extra defaults to 1. For
        // example, pos 2 or pos 0 both open FileTranslatorFragment.
        boolean dictionary = getIntent().getIntExtra("pos", 1) == 1;
        TextView title = findViewById(R.id.dft_title);
        title.setText(dictionary ? R.string.main_dictionary : R.string.main_file_translator);
        // release() hands the click to the back-press dispatcher, as the system back key does.
        Releaser releaser = new MultiTaskHandler(this);
        findViewById(R.id.dft_back).setOnClickListener(v -> releaser.release());
        // After a recreation the restored fragment is kept rather than replaced by a new one; the
        // title is still set each time.
        if (savedInstanceState == null) {
            Fragment fragment = dictionary ? new DictionaryFragment() : new FileTranslatorFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.dft_container, fragment).commit();
        }
    }
}
