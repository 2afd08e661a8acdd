/*
 * Stand-in for the config of the AwesomeSplash library, which only JitPack serves and this build
 * doesn't reach, written from SplashActivity's calls. Its base activity is
 * com.viksaa.sssplash.lib.activity.AwesomeSplash.
 */
package com.viksaa.sssplash.lib.model;

import com.daimajia.androidanimations.library.Techniques;

/**
 * What the splash shows. The logo and title values drive the splash; the circular reveal and path
 * values are kept as given.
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
    public int animCircularRevealDuration, animPathFillingDuration, animPathStrokeDrawingDuration,
            originalHeight, originalWidth, pathSplashFillColor, pathSplashStrokeColor,
            pathSplashStrokeSize, revealFlagX, revealFlagY;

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
        animCircularRevealDuration = ms;
    }

    public void setAnimPathFillingDuration(int ms) {
        animPathFillingDuration = ms;
    }

    public void setAnimPathStrokeDrawingDuration(int ms) {
        animPathStrokeDrawingDuration = ms;
    }

    public void setOriginalHeight(int value) {
        originalHeight = value;
    }

    public void setOriginalWidth(int value) {
        originalWidth = value;
    }

    public void setPathSplashFillColor(int colorRes) {
        pathSplashFillColor = colorRes;
    }

    public void setPathSplashStrokeColor(int colorRes) {
        pathSplashStrokeColor = colorRes;
    }

    public void setPathSplashStrokeSize(int value) {
        pathSplashStrokeSize = value;
    }

    public void setRevealFlagX(int flag) {
        revealFlagX = flag;
    }

    public void setRevealFlagY(int flag) {
        revealFlagY = flag;
    }
}
