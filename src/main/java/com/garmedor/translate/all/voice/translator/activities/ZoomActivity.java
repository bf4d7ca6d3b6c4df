/*
 * Sets the text once in onCreate, and hands the copy button a ViewClickHandler that holds this
 * activity. clipboard and binding are public fields that stay reachable from it.
 */
package com.garmedor.translate.all.voice.translator.activities;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garmedor.translate.all.voice.translators.R;

import app.listeners.ViewClickHandler;

/**
 * Shows the CharSequence extra "text" full screen, with a copy button and a close button.
 */
public class ZoomActivity extends AppCompatActivity {
    /**
     * Null when the system gives no clipboard service; the copy button then does nothing.
     */
    public ClipboardManager clipboard;
    public Binding binding;

    /**
     * The views of activity_zoom that the copy button reads.
     */
    public static class Binding {
        public final TextView textView;

        public Binding(ZoomActivity activity) {
            textView = activity.findViewById(R.id.zoom_text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom);
        // Bound after setContentView, so the lookup finds zoom_text.
        binding = new Binding(this);
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // A missing extra gives null, and the TextView then shows nothing.
        binding.textView.setText(getIntent().getCharSequenceExtra("text"));
        findViewById(R.id.zoom_copy).setOnClickListener(new ViewClickHandler(this));
        // Only finishes this activity, returning to whichever screen started it.
        findViewById(R.id.zoom_close).setOnClickListener(v -> finish());
    }
}
