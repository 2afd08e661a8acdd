/*
 * Plays one lesson: it shows the Lesson's HTML in a WebView, plays its raw audio with a
 * MediaPlayer, and moves a seek bar with the playback position. A Handler keeps reposting a
 * Runnable that refreshes the bar. The refresh stops while the user drags the bar and restarts
 * after the seek. A banner ad is requested when the screen opens.
 */
package de.lanlavo.DeutschA1.SprechenHoeren.UI;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import app.german.lessons.common.ProgressCalculator;
import app.german.lessons.common.model.Lesson;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import de.lanlavo.DeutschA1.SprechenHoeren.R;

public class WebViewActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener,
        SeekBar.OnSeekBarChangeListener{

    /**
     * True only between a start from the button and the next pause, completion or onPause. The
     * button uses it to choose between start and pause.
     */
    boolean playing = false;
    MediaPlayer mediaPlayer;
    SeekBar seekBar;
    ImageView playButton;
    ProgressCalculator progressCalculator;
    private Handler handler = new Handler();

    WebView webView;
    Lesson lesson;
    private AdView adView;

    /**
     * Takes a View so it matches a click-handler signature, and runs the default back behavior.
     */
    public void ReturnHome(View view)
    {
        super.onBackPressed();
    }

    public void startProgressUpdates() {
        // The first refresh runs after 100 ms; after that the Runnable keeps reposting itself.
        handler.postDelayed(progressUpdater, 100);
    }

    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            long totalDuration = mediaPlayer.getDuration();
            long currentDuration = mediaPlayer.getCurrentPosition();

            int progress = progressCalculator.getProgressPercentage(currentDuration, totalDuration);

            seekBar.setProgress(progress);
            // Reposts every 10 ms, even while playback is paused, until removeCallbacks stops it
            // on touch or in onDestroy.
            handler.postDelayed(this, 10);
        }
    };

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops refreshing so the thumb does not jump back to the playback position while the user
        // drags it.
        handler.removeCallbacks(progressUpdater);

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
        int totalDuration = mediaPlayer.getDuration();
        // The bar value is turned back into a millisecond position by the same calculator.
        // Playback then jumps there and refreshing resumes.
        int currentDuration = progressCalculator.progressToPosition(seekBar.getProgress(), totalDuration);

        mediaPlayer.seekTo(currentDuration);
        startProgressUpdates();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playing = false;
        playButton.setImageResource(R.drawable.play);
        // Rewinds so the next start plays from the beginning.
        mediaPlayer.seekTo(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        getSupportActionBar().setTitle(R.string.app_name);
        playButton = findViewById(R.id.player_control_button);

        String htmlString = "";

        try{
            lesson = (Lesson) getIntent().getExtras().get("story");
            htmlString = lesson.getHtml();
        }
        catch (Exception e){
                Toast.makeText(this, "Loading faild", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MainActivity.class));
                finish();
                // Returning ends onCreate before the player is built, since there is no lesson to
                // play.
                return;
        }
        webView = findViewById(R.id.webview);
        // The data is loaded as text/html in UTF-8, so non-ASCII characters in the lesson text
        // decode correctly.
        webView.loadData(htmlString, "text/html", "UTF-8");

        progressCalculator = new ProgressCalculator();
        // lesson is set here, since onCreate ends above without it; its audio resource id selects
        // the track.
        mediaPlayer = MediaPlayer.create(this, lesson.getAudioResId());
        mediaPlayer.setOnCompletionListener(this);
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        startProgressUpdates();

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(playing){
                    playing = false;
                    mediaPlayer.pause();
                    playButton.setImageResource(R.drawable.play);
                }
                else{
                    playing = true;
                    mediaPlayer.start();
                    playButton.setImageResource(R.drawable.pause);
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing when the screen leaves view stops the audio from going on in the background and
        // resets the button icon.
        if (playing) {
            playing = false;
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.play);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks are removed before release, so the Runnable does not query a released player.
        handler.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
