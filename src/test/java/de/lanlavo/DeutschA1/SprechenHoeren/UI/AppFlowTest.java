/*
 * Drives the activities through Robolectric as a user would: the chapter list, the lessons of a
 * tapped chapter, a tapped lesson's page, and the fallbacks when extras are missing. Each screen
 * is built from the Intent the previous one started, read with
 * shadowOf(...).getNextStartedActivity(). Rows are read back as the texts of the RecyclerView's
 * laid-out children.
 */
package de.lanlavo.DeutschA1.SprechenHoeren.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import de.lanlavo.DeutschA1.SprechenHoeren.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The chapter list, a chapter's lessons and a lesson page, reached as a user taps through them. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * Reads only the children the RecyclerView has laid out, and casts each one to TextView, so it
     * expects every row view to be a TextView.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * setup() runs create, start, postCreate and resume and makes the activity visible, so its
     * lists are laid out before they are read.
     */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void chapterListShowsTitleAndFiveChaptersOnceEvenWhenRecreated() {
        MainActivity main = main();
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
        // A second MainActivity is built on purpose, and the rows and the static chapters are read
        // only after it, so a create that filled the shared list twice would show up in the
        // counts.
        MainActivity again = main();
        List<String> chapters = Arrays.asList("Kapitel 1", "Kapitel 2", "Kapitel 3", "Kapitel 4", "Kapitel 5");
        assertEquals(chapters, rows((RecyclerView) again.findViewById(R.id.recycler_category)));
        int[] sizes = new int[5];
        for (int i = 0; i < 5; i++) {
            sizes[i] = MainActivity.chapters.get(i).size();
        }
        assertEquals("[6, 6, 5, 5, 5]", Arrays.toString(sizes));
    }

    @Test
    public void tapsOpenAChapterThenALessonPage() {
        MainActivity main = main();
        ((RecyclerView) main.findViewById(R.id.recycler_category)).getChildAt(2).performClick();
        Intent chapter = shadowOf(main).getNextStartedActivity();
        ListActivity list = Robolectric.buildActivity(ListActivity.class, chapter).setup().get();
        assertEquals(main.getString(R.string.app_name), list.getSupportActionBar().getTitle());
        RecyclerView lessons = list.findViewById(R.id.recycler_items);
        assertEquals(Arrays.asList("Abendessen", "Wo wohnen deine Eltern", "Bibliothek", "Musik", "einkaufen"),
                rows(lessons));

        // no interstitial is ever loaded, so the tap opens the lesson at once
        lessons.getChildAt(1).performClick();
        // Row 1 was "Wo wohnen deine Eltern", whose page is expected to load text_webview_14.
        Intent story = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), story.getComponent().getClassName());
        // Every media source reports a 1000 ms duration and no preparation delay, so the page's
        // player can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, story).setup().get();
        assertEquals(main.getString(R.string.text_webview_14),
                shadowOf(page.webView).getLastLoadData().data);
        assertEquals(main.getString(R.string.app_name), page.getSupportActionBar().getTitle());

        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void missingExtrasShowTheToastAndFallBack() {
        main();
        // Built with no Intent extras: the six rows match the size of the first chapter checked in
        // the other test.
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertEquals("Loading faild", ShadowToast.getTextOfLatestToast());
        List<String> lessons = rows((RecyclerView) list.findViewById(R.id.recycler_items));
        assertEquals(6, lessons.size());
        assertEquals("begrüßen", lessons.get(0));

        ShadowToast.reset();
        // Only create runs, because create alone is expected to show the toast, start MainActivity
        // and finish when there are no extras.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).create().get();
        assertEquals("Loading faild", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void backOnTheChapterListAsksBeforeExiting() {
        MainActivity main = main();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit Application?",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the button click queued on the main looper, such as the dismissal, before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }
}
