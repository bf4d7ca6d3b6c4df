package com.garmedor.translate.all.voice.translator.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.garmedor.translate.all.voice.translators.R;

import common.AppUtils;

import me.relex.circleindicator.CircleIndicator;

/**
 * Shows the tutorial pages in a pager with a circle indicator; the page click listeners move this
 * pager or leave for MainActivity.
 */
public class TutorialActivity extends BaseActivity {
    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_tutorial);
        pager = findViewById(R.id.rvItems);
        CircleIndicator circleIndicator = findViewById(R.id.indicator);
        // The adapter keeps this activity, so listeners built with it can reach the pager field.
        pager.setAdapter(new TutorialPagerAdapter(AppUtils.tutorialImages, this));
        circleIndicator.setViewPager(pager);
    }

    /**
     * Inner class so each adapter carries the activity that created it.
     */
    public class TutorialPagerAdapter extends n2.a_2 {
        // The enclosing activity, used by the page click listeners
        final TutorialActivity tutorialActivity = TutorialActivity.this;
        public final Integer[] images;
        public final LayoutInflater inflater;
        public final Activity activity;

        public TutorialPagerAdapter(Integer[] images, Activity activity) {
            // The caller's array is kept as is, not copied.
            this.images = images;
            this.activity = activity;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

    }
}
