/*
 * Stand-in for the config of the AwesomeSplash library, which only JitPack serves and this build
 * doesn't reach, written from SplashActivity's calls. Its base activity is
 * com.viksaa.sssplash.lib.activity.AwesomeSplash.
 */
package com.viksaa.sssplash.lib.model;

import com.daimajia.androidanimations.library.Techniques;

/**
 * What the splash shows. The logo and title values drive the splash; this stand-in draws no
 * circular reveal and no path, so their setters take their values and drop them.
 */
public class ConfigSplash {
    public int backgroundColor;
    public int logo;
    public Techniques logoAnimation;
    public int logoDuration;
    public String title;
    public int titleColor;
    public float titleSize;
    public String titleFont;
    public Techniques titleAnimation;
    public int titleDuration;

    /** Background colour resource. */
    public void setBackgroundColor(int colorRes) {
        backgroundColor = colorRes;
    }

    /** Logo drawable resource. */
    public void setLogoSplash(int drawableRes) {
        logo = drawableRes;
    }

    /** Logo animation. */
    public void setAnimLogoSplashTechnique(Techniques technique) {
        logoAnimation = technique;
    }

    /** Logo animation length in ms. */
    public void setAnimLogoSplashDuration(int ms) {
        logoDuration = ms;
    }

    /** Title text. */
    public void setTitleSplash(String text) {
        title = text;
    }

    /** Title colour resource. */
    public void setTitleTextColor(int colorRes) {
        titleColor = colorRes;
    }

    /** Title size in sp. */
    public void setTitleTextSize(float sp) {
        titleSize = sp;
    }

    /** Title font, a path in the assets. */
    public void setTitleFont(String assetPath) {
        titleFont = assetPath;
    }

    /** Title animation, played after the logo's. */
    public void setAnimTitleTechnique(Techniques technique) {
        titleAnimation = technique;
    }

    /** Title animation length in ms. */
    public void setAnimTitleDuration(int ms) {
        titleDuration = ms;
    }

    public void setAnimCircularRevealDuration(int ms) {
    }

    public void setAnimPathFillingDuration(int ms) {
    }

    public void setAnimPathStrokeDrawingDuration(int ms) {
    }

    public void setOriginalHeight(int value) {
    }

    public void setOriginalWidth(int value) {
    }

    public void setPathSplashFillColor(int colorRes) {
    }

    public void setPathSplashStrokeColor(int colorRes) {
    }

    public void setPathSplashStrokeSize(int value) {
    }

    public void setRevealFlagX(int flag) {
    }

    public void setRevealFlagY(int flag) {
    }
}
