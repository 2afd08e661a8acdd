/*
 * Checks that SplashActivity configures the splash (background, logo, title text, colour, size and
 * font), and that it starts MainActivity only after both animations have played.
 */
package de.lanlavo.DeutschA1.SprechenHoeren.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.lanlavo.DeutschA1.SprechenHoeren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsTheConfiguredSplashThenOpensTheChapterList() {
        // Only create runs: it builds the layout and starts the animations, and the looper is
        // idled later by hand.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The content frame's first child is the vertical layout the base activity set, with the
        // logo added before the title.
        ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getColor(R.color.primary), ((ColorDrawable) layout.getBackground()).getColor());
        assertEquals(R.mipmap.ic_launcher,
                shadowOf(((ImageView) layout.getChildAt(0)).getDrawable()).getCreatedFromResId());
        TextView title = (TextView) layout.getChildAt(1);
        assertEquals("Zertifikat A1 Sprechen", title.getText().toString());
        assertEquals(splash.getColor(R.color.primary_text), title.getCurrentTextColor());
        // getTextSize is in pixels, so dividing by scaledDensity gives back the size in sp.
        assertEquals(30f, title.getTextSize() / splash.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertNotNull(title.getTypeface());
        // The font was loaded from the assets rather than left as the default typeface.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // the host's frames play the logo's animation (2 s), then the title's (3 s)
        long start = SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
        // idle() advances the clock as far as the queued animation frames need, at least 2000 +
        // 3000 = 5000 ms.
        assertTrue(SystemClock.uptimeMillis() - start >= 5000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
