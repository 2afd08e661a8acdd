/*
 * Opens the first lesson's page with a 1000 ms track and drives its play button, seek bar and
 * lifecycle. Each test advances the main looper's clock so that the player and the progress
 * updates run. playButton, mediaPlayer and seekBar are read from the activity directly.
 */
package de.lanlavo.DeutschA1.SprechenHoeren.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.german.lessons.common.model.Lesson;

import de.lanlavo.DeutschA1.SprechenHoeren.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The lesson page's audio player and home button. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private ActivityController<WebViewActivity> controller;
    private WebViewActivity page;

    @Before
    public void openLesson() {
        // With 1000 ms tracks, the progress in percent is position / 10; for example, 400 ms gives
        // 40.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The static chapters are read only after a MainActivity has been set up.
        Robolectric.buildActivity(MainActivity.class).setup();
        Lesson lesson = MainActivity.chapters.get(0).get(0);
        controller = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("story", lesson)).setup();
        page = controller.get();
    }

    private int icon() {
        return shadowOf(page.playButton.getDrawable()).getCreatedFromResId();
    }

    /**
     * idleFor moves the looper clock forward by ms and runs whatever falls due, so the player
     * advances by that much; 0 runs only what is already due.
     */
    private void play(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playPauseSeekAndCompletion() {
        page.playButton.performClick();
        assertTrue(page.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause, icon());
        play(400);
        assertEquals(page.mediaPlayer.getCurrentPosition() / 10, page.seekBar.getProgress());
        // A floor of 30 leaves slack below the 40 that a full 400 ms would give.
        assertTrue(page.seekBar.getProgress() >= 30);

        page.playButton.performClick();
        assertFalse(page.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, icon());

        page.onStartTrackingTouch(page.seekBar);
        page.seekBar.setProgress(80);
        page.onStopTrackingTouch(page.seekBar);
        play(0);
        // Progress 80 of a 1000 ms track is 80 * 1000 / 100 = 800 ms.
        assertEquals(800, page.mediaPlayer.getCurrentPosition());

        page.playButton.performClick();
        play(300);
        // From 800 ms, another 300 ms passes the 1000 ms end, so the track completes and the
        // position is back at 0.
        assertFalse(page.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, icon());
        assertEquals(0, page.mediaPlayer.getCurrentPosition());
        play(50);
        assertEquals(0, page.seekBar.getProgress());
    }

    @Test
    public void pausingStopsPlaybackAndPlayWorksOnReturn() {
        page.playButton.performClick();
        controller.pause();
        assertFalse(page.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, icon());
        controller.resume();
        page.playButton.performClick();
        play(100);
        assertTrue(page.mediaPlayer.isPlaying());
    }

    @Test
    public void leavingReleasesThePlayerAndEndsTheUpdates() {
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(page.mediaPlayer).getState());
        // Runs anything still queued after the player reached END; the test fails if that throws.
        play(100);
    }

    @Test
    public void homeButtonGoesBack() {
        ArrayList<View> home = new ArrayList<>();
        // Matches views whose text contains "Home", ignoring case; the first match is the one
        // clicked.
        page.getWindow().getDecorView().findViewsWithText(home, "Home", View.FIND_VIEWS_WITH_TEXT);
        home.get(0).performClick();
        assertTrue(page.isFinishing());
    }
}
