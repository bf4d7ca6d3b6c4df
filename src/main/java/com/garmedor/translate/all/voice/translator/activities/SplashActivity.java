/*
 * Starts the remote config fetch with a MultiTaskHandler as its completion listener, and posts
 * openNextScreen to the main looper. openNextScreen finishes the splash, so back cannot return to
 * it.
 */
package com.garmedor.translate.all.voice.translator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translators.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.translate.dispatch.MultiTaskHandler;
import billing.PrefsStore;

/**
 * Launcher screen: fetches the remote config (MultiTaskHandler copies the ad switches into AdFlags),
 * then opens the tutorial on the first start and the main screen after that.
 */
public class SplashActivity extends AppCompatActivity {
    public FirebaseRemoteConfig remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(new MultiTaskHandler(this));
        // Posted after the fetch listener, so the ad switches are set before the next screen opens.
        new Handler(Looper.getMainLooper()).post(this::openNextScreen);
    }

    public void openNextScreen() {
        // Called for its side effect of setting PrefsStore.sharedPreferences, which the next line
        // reads directly.
        PrefsStore.getInstance(this);
        // Defaults to true, so a first start with nothing stored opens TutorialActivity; only a
        // stored false opens MainActivity.
        boolean tutorial = PrefsStore.sharedPreferences.getBoolean("tutorial", true);
        startActivity(new Intent(this, tutorial ? TutorialActivity.class : MainActivity.class));
        finish();
    }
}
