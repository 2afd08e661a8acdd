/*
 * Stand-in for the base activity of the AwesomeSplash library, which only JitPack serves and this
 * build doesn't reach, written from SplashActivity's calls. It plays the animations with the served
 * com.daimajia.androidanimations library.
 */
package com.viksaa.sssplash.lib.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

/**
 * Shows the splash that the config from initSplash(config) describes: the logo, then the title, on
 * the background colour. Each is animated in turn, and animationsFinished() is called when the
 * title's animation ends.
 */
public abstract class AwesomeSplash extends Activity {

    /** Fills the config. */
    public abstract void initSplash(ConfigSplash config);

    /** Called when the splash has ended. */
    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigSplash config = new ConfigSplash();
        initSplash(config);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(getResources().getColor(config.backgroundColor));

        ImageView logo = new ImageView(this);
        logo.setImageResource(config.logo);
        layout.addView(logo);

        final TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextColor(getResources().getColor(config.titleColor));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.titleSize);
        title.setTypeface(Typeface.createFromAsset(getAssets(), config.titleFont));
        layout.addView(title);
        setContentView(layout);

        YoYo.with(config.logoAnimation).duration(config.logoDuration)
                .onEnd(logoEnded -> YoYo.with(config.titleAnimation).duration(config.titleDuration)
                        .onEnd(titleEnded -> animationsFinished()).playOn(title))
                .playOn(logo);
    }
}
