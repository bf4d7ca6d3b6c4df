/*
 * Shows the tutorial as a full-screen ViewPager of images from AppUtils.tutorialImages, with a
 * circle page indicator. TutorialPagerAdapter inflates one page per image and attaches the Next,
 * Finish and Start listeners. Those listeners reach back through the adapter's tutorialActivity
 * field, either to move the public pager or to leave for MainActivity.
 */
package com.garmedor.translate.all.voice.translator.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.garmedor.translate.all.voice.translators.R;

import utils.AppUtils;

import me.relex.circleindicator.CircleIndicator;

public class TutorialActivity extends BaseActivity {
    /**
     * Public so that NextPageClickListener can change the current page.
     */
    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_tutorial);
        pager = findViewById(R.id.rvItems);
        CircleIndicator circleIndicator = findViewById(R.id.indicator);
        // This activity reaches the adapter in two ways: as the Activity used to get the layout
        // inflater, and implicitly as the enclosing instance that the listeners read.
        pager.setAdapter(new TutorialPagerAdapter(AppUtils.tutorialImages, this));
        circleIndicator.setViewPager(pager);
    }

    public class TutorialPagerAdapter extends PagerAdapter {
        // The enclosing activity, used by the page click listeners
        final TutorialActivity tutorialActivity = TutorialActivity.this;
        public final Integer[] images;
        public final LayoutInflater inflater;
        public final Activity activity;

        public TutorialPagerAdapter(Integer[] images, Activity activity) {
            this.images = images;
            this.activity = activity;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so comparing identity is
            // enough.
            return view == object;
        }

        /**
         * Every page but the last offers Next; the last offers Start and Finish.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching to the container; the page is added once at the end,
            // because ViewPager expects instantiateItem to add it.
            View page = inflater.inflate(R.layout.tutorial_page, container, false);
            ((ImageView) page.findViewById(R.id.tutorial_image)).setImageResource(images[position]);
            // With five images only position 4 is last, so that page hides Next and shows Finish
            // and Start.
            boolean last = position == images.length - 1;
            View next = page.findViewById(R.id.tutorial_next);
            View finish = page.findViewById(R.id.tutorial_finish);
            View start = page.findViewById(R.id.tutorial_start);
            next.setVisibility(last ? View.GONE : View.VISIBLE);
            finish.setVisibility(last ? View.VISIBLE : View.GONE);
            start.setVisibility(last ? View.VISIBLE : View.GONE);
            // All three buttons get listeners even when hidden; only the visible ones can be
            // tapped.
            next.setOnClickListener(new NextPageClickListener(this, position));
            finish.setOnClickListener(new FinishTutorialClickListener(this));
            start.setOnClickListener(new StartAppClickListener(this));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
}
