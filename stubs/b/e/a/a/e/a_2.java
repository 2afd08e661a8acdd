/*
 * Stand-in for the base activity of a splash-screen library that no registry serves, written from
 * SplashActivity's calls under the names it uses. It plays the animations with the served
 * com.daimajia.androidanimations library.
 */
package b.e.a.a.e;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.YoYo;

/**
 * Shows the splash that the config from a(config) describes: the logo, then the title, on the
 * background colour. Each is animated in turn, and l() is called when the title's animation ends.
 */
public abstract class a_2 extends Activity {

    /** Fills the config. */
    public abstract void a(b.e.a.a.f.a_2 config);

    /** Called when the splash has ended. */
    public abstract void l();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b.e.a.a.f.a_2 config = new b.e.a.a.f.a_2();
        a(config);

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
                        .onEnd(titleEnded -> l()).playOn(title))
                .playOn(logo);
    }
}
