/*
 * Fills preferences from PrefsStore.getInstance in onCreate, so subclasses can use it only after
 * their call to super.onCreate.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import billing.PrefsStore;

/**
 * Parent of screens that read or write the app's settings through preferences.
 */
public class BaseActivity extends AppCompatActivity {
    public PrefsStore preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PrefsStore.getInstance(this);
    }
}
