/*
 * Shows an animated splash screen through the AwesomeSplash base class. initSplash supplies the
 * colors, logo, path, title and timings, and animationsFinished opens MainActivity once the
 * animations end.
 */
package de.lanlavo.DeutschA1.SprechenHoeren.UI;

import android.content.Intent;

import com.daimajia.androidanimations.library.Techniques;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

import de.lanlavo.DeutschA1.SprechenHoeren.R;

public class SplashActivity extends AwesomeSplash {

    @Override
    public void animationsFinished() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }
    @Override
    public void initSplash(ConfigSplash config) {
        config.setBackgroundColor(R.color.primary);
        // The durations here are in milliseconds: a 2000 ms circular reveal, followed by a 2000 ms
        // bouncing logo.
        config.setAnimCircularRevealDuration(2000);
        config.setRevealFlagX(4);
        config.setRevealFlagY(2);
        config.setLogoSplash(R.mipmap.ic_launcher);
        config.setAnimLogoSplashDuration(2000);
        config.setAnimLogoSplashTechnique(Techniques.Bounce);
        config.setOriginalHeight(400);
        config.setOriginalWidth(400);
        // Drawing the path stroke and filling the path take 3000 ms each.
        config.setAnimPathStrokeDrawingDuration(3000);
        config.setPathSplashStrokeSize(3);
        config.setPathSplashStrokeColor(R.color.accent);
        config.setAnimPathFillingDuration(3000);
        config.setPathSplashFillColor(R.color.Wheat);
        config.setTitleSplash("Zertifikat A1 Sprechen");
        config.setTitleTextColor(R.color.primary_text);
        // The title uses a text size of 30, a 3000 ms flip-in animation and a font loaded from the
        // asset path given below.
        config.setTitleTextSize(30.0F);
        config.setAnimTitleDuration(3000);
        config.setAnimTitleTechnique(Techniques.FlipInX);
        config.setTitleFont("fonts/germania_one.ttf");
    }
}
