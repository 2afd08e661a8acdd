/*
 * Builds the chapter catalog and the chapter list screen, and sets up the rating prompt and the ad
 * consent check. onCreate loads five chapters into two static lists kept in step, one of titles
 * and one of lesson lists, then hands the titles to CategoryAdapter. ListActivity later reads the
 * lesson lists by the same index. The last loader also starts a consent status request whose
 * callback may build, load and show a consent form. Pressing back opens a confirmation dialog
 * whose Exit button ends the process.
 */
package de.lanlavo.DeutschA1.SprechenHoeren.UI;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import app.german.lessons.common.adapter.CategoryAdapter;
import app.german.lessons.common.model.Lesson;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import de.lanlavo.DeutschA1.SprechenHoeren.R;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity{
    RecyclerView recyclerView;
    CategoryAdapter adapter;
    /**
     * Static so other activities can read it without passing lists through intents. Index i holds
     * the lessons of the chapter whose title is at index i of chapterTitles.
     */
    public static ArrayList<ArrayList<Lesson>> chapters = new ArrayList<>();
    /**
     * Kept the same length as chapters, because both lists are appended together at the end of
     * each chapter loader.
     */
    public static ArrayList<String> chapterTitles = new ArrayList<>();

    /**
     * Set only in the consent callback, when the status is UNKNOWN and the location is in the EEA
     * or unknown. It stays null otherwise, which showConsentForm checks for.
     */
    ConsentForm consentForm;

    @Override
    public void onBackPressed()
    {
        // creating alert Dialog for exiting
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);

        // Setting Dialog Title
        alertDialog.setTitle("Exit Application?");

        // Setting Dialog Message
        alertDialog.setMessage("Are you sure you want to exit?");

        // Non-cancelable, so tapping outside the dialog or pressing back again does not dismiss
        // it; the user has to pick a button.
        alertDialog.setCancelable(false);


        // Setting Positive "Exit" Button
        alertDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Sends the task behind other apps, then ends this app's own process by its pid;
                // static state such as the chapter lists ends with it.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);

            }
        });
        // Setting Negative "NO" Button
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only closes the dialog and leaves the activity as it was.
                dialog.cancel();
            }
        });

        // Showing Alert Dialog
        alertDialog.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The rating dialog is set for zero install days, three launches and a two-day remind
        // interval, with a later button. monitor records this launch before
        // showRateDialogIfMeetsConditions checks those conditions, so the two calls must stay in
        // this order.
        AppRate picker = AppRate.with(this);
        picker.setInstallDays(0);
        picker.setLaunchTimes(3);
        picker.setRemindInterval(2);
        picker.setShowLaterButton(true);
        picker.setDebug(false);
        picker.setOnClickButtonListener(new OnClickButtonListener() {
            @Override
            public void onClickButton(int position) {
                // Only logs the integer code of the dialog button that was chosen.
                Log.d(MainActivity.class.getName(), Integer.toString(position));
            }
        });
        picker.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        getSupportActionBar().setTitle(R.string.app_name);
        // Must run before the adapter is created, because the adapter holds the same chapterTitles
        // list that this call fills.
        loadChapters();

        adapter = new CategoryAdapter(this, chapterTitles);
        recyclerView = findViewById(R.id.recycler_category);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Builds the first chapter's six lessons and appends them under the title "Kapitel 1". Each
     * Lesson gets a title, a drawable, HTML text from a string resource and a raw audio resource.
     * In every chapter only the first lesson uses the book drawable; the others use the ball
     * drawable.
     */
    public void loadChapter1(){
        Lesson story1 = new Lesson("begrüßen", R.drawable.book,
                getString(R.string.text_webview_1),
                R.raw.begrussen);
        Lesson story2 = new Lesson("vorstellen", R.drawable.ball,
                getString(R.string.text_webview_2),
                R.raw.vorstelen);
        Lesson story3 = new Lesson("verabschieden", R.drawable.ball,
                getString(R.string.text_webview_3),
                R.raw.verabschieden);
        Lesson story4 = new Lesson("Hilfe", R.drawable.ball,
                getString(R.string.text_webview_4),
                R.raw.hilfe);
        Lesson story5 = new Lesson("aussprechen", R.drawable.ball,
                getString(R.string.text_webview_5),
                R.raw.aussprechen);
        Lesson story6 = new Lesson("Uhrzeit fragen", R.drawable.ball,
                getString(R.string.text_webview_6),
                R.raw.uhrzeitf);

        // The list order sets the row order in ListActivity, so story1 becomes row 0.
        ArrayList<Lesson> temp = new ArrayList<>();

        temp.add(story1);
        temp.add(story2);
        temp.add(story3);
        temp.add(story4);
        temp.add(story5);
        temp.add(story6);

        // The title and the list are appended together so they share one index. Chapter 1 lands at
        // index 0 because loadChapters clears both lists first.
        chapterTitles.add("Kapitel 1");
        chapters.add(temp);
    }

    /**
     * Follows the chapter 1 pattern with six lessons using text_webview_7 to 12, appended at index
     * 1.
     */
    public void loadChapter2(){
        Lesson story1 = new Lesson("Uhrzeit angeben", R.drawable.book,
                getString(R.string.text_webview_7),
                R.raw.uhrzeitg);
        Lesson story2 = new Lesson("Meinung", R.drawable.ball,
                getString(R.string.text_webview_8),
                R.raw.meinung);
        Lesson story3 = new Lesson("Meinung Fragen", R.drawable.ball,
                getString(R.string.text_webview_9),
                R.raw.meinungf);
        Lesson story4 = new Lesson("Woher kommen Sie", R.drawable.ball,
                getString(R.string.text_webview_10),
                R.raw.woher);
        Lesson story5 = new Lesson("Sprechen Sie Deutsch", R.drawable.ball,
                getString(R.string.text_webview_11),
                R.raw.sprechen);
        Lesson story6 = new Lesson("Wie heißen Sie", R.drawable.ball,
                getString(R.string.text_webview_12),
                R.raw.heissen);

        ArrayList<Lesson> temp = new ArrayList<>();

        temp.add(story1);
        temp.add(story2);
        temp.add(story3);
        temp.add(story4);
        temp.add(story5);
        temp.add(story6);

        chapterTitles.add("Kapitel 2");
        chapters.add(temp);
    }

    /**
     * Five lessons using text_webview_13 to 17, appended at index 2.
     */
    public void loadChapter3(){
        Lesson story1 = new Lesson("Abendessen", R.drawable.book,
                getString(R.string.text_webview_13),
                R.raw.abendessen);
        Lesson story2 = new Lesson("Wo wohnen deine Eltern", R.drawable.ball,
                getString(R.string.text_webview_14),
                R.raw.wohnen);
        Lesson story3 = new Lesson("Bibliothek", R.drawable.ball,
                getString(R.string.text_webview_15),
                R.raw.bibliothek);
        Lesson story4 = new Lesson("Musik", R.drawable.ball,
                getString(R.string.text_webview_16),
                R.raw.musik);
        Lesson story5 = new Lesson("einkaufen", R.drawable.ball,
                getString(R.string.text_webview_17),
                R.raw.einkaufen);

        ArrayList<Lesson> temp = new ArrayList<>();

        temp.add(story1);
        temp.add(story2);
        temp.add(story3);
        temp.add(story4);
        temp.add(story5);

        chapterTitles.add("Kapitel 3");
        chapters.add(temp);
    }

    /**
     * Five lessons using text_webview_18 to 22, appended at index 3.
     */
    public void loadChapter4(){
        Lesson story1 = new Lesson("Familienausflug", R.drawable.book,
                getString(R.string.text_webview_18),
                R.raw.familienausflug);
        Lesson story2 = new Lesson("Telefongespräche", R.drawable.ball,
                getString(R.string.text_webview_19),
                R.raw.telefongesprache);
        Lesson story3 = new Lesson("Supermarkt", R.drawable.ball,
                getString(R.string.text_webview_20),
                R.raw.supermarkt);
        Lesson story4 = new Lesson("Flugticket", R.drawable.ball,
                getString(R.string.text_webview_21),
                R.raw.flugticket);
        Lesson story5 = new Lesson("Hunger", R.drawable.ball,
                getString(R.string.text_webview_22),
                R.raw.hunger);

        ArrayList<Lesson> temp = new ArrayList<>();

        temp.add(story1);
        temp.add(story2);
        temp.add(story3);
        temp.add(story4);
        temp.add(story5);

        chapterTitles.add("Kapitel 4");
        chapters.add(temp);
    }

    /**
     * Appends the fifth chapter, five lessons using text_webview_23 to 27 at index 4, and then
     * requests the consent status. The chapter is added before the request, so both lists are
     * complete whatever the callback later does.
     */
    public void loadChapter5AndConsent(){
        Lesson story1 = new Lesson("Hemd kaufen", R.drawable.book,
                getString(R.string.text_webview_23),
                R.raw.hemd);
        Lesson story2 = new Lesson("Essen", R.drawable.ball,
                getString(R.string.text_webview_24),
                R.raw.essen);
        Lesson story3 = new Lesson("Ort fragen", R.drawable.ball,
                getString(R.string.text_webview_25),
                R.raw.ort);
        Lesson story4 = new Lesson("Adresse", R.drawable.ball,
                getString(R.string.text_webview_26),
                R.raw.adresse);
        Lesson story5 = new Lesson("Jetzt", R.drawable.ball,
                getString(R.string.text_webview_27),
                R.raw.jetzt);

        ArrayList<Lesson> temp = new ArrayList<>();

        temp.add(story1);
        temp.add(story2);
        temp.add(story3);
        temp.add(story4);
        temp.add(story5);

        chapterTitles.add("Kapitel 5");
        chapters.add(temp);

        // The request runs in the background and reports through the listener, so onCreate goes on
        // and the list is shown before either callback runs.
        ConsentInformation consentInformation = ConsentInformation.getInstance(MainActivity.this);
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.d("MainActivity ----- : ", "onConsentInfoUpdated");
                // PERSONALIZED and NON_PERSONALIZED are stored back as received. Only UNKNOWN
                // leads to the form or to a default.
                switch (consentStatus) {
                    case PERSONALIZED:
                        Log.d("MainActivity ----- : ", "PERSONALIZED");
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d("MainActivity ----- : ", "NON_PERSONALIZED");
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case UNKNOWN:
                        Log.d("MainActivity ----- : ", "UNKNOWN");
                        // A form is used only when the request location is in the EEA or unknown.
                        // Outside it, the else branch records PERSONALIZED without asking.
                        if (ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown()) {
                            URL privacyUrl = null;
                            try {
                                privacyUrl = new URL("https://privacy-policy.example/view/app");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // The form offers both personalized and non-personalized options, and
                            // its listener shows the form once loading finishes.
                            consentForm = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            // Consent form loaded successfully.
                                            Log.d("MainActivity ----- : ", "onConsentFormLoaded");
                                            // Showing waits for this callback, which follows the
                                            // load call started below.
                                            showConsentForm();
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                            // Consent form failed to load.
                                            Log.d("MainActivity ----- : ", "onConsentFormError");
                                            // Load errors are only logged; nothing retries the
                                            // load and the chapter list stays usable.
                                            Log.d("MainActivity ----- : ", errorDescription);
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            // Consent form was opened.
                                            Log.d("MainActivity ----- : ", "onConsentFormOpened");
                                        }

                                        @Override
                                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            // Consent form was closed.
                                            Log.d("MainActivity ----- : ", "onConsentFormClosed");
                                        }
                                    }).withPersonalizedAdsOption().withNonPersonalizedAdsOption().build();
                            consentForm.load();
                        }
                        else{
                            Log.d("MainActivity ----- : ", "PERSONALIZED else");
                            ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        }
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.d("MainActivity ----- : ", "onFailedToUpdateConsentInfo");
                Log.d("MainActivity ----- : ", errorDescription);
            }
        });

    }

    /**
     * Called from the form's loaded callback. The null check covers a call made before consentForm
     * has been assigned.
     */
    private void showConsentForm() {
        if (consentForm != null) {
            Log.d("MainActivity ----- : ", "show ok");
            consentForm.show();
        }
    }

    /**
     * Runs the five loaders in order, so chapter k lands at index k-1 in both lists. After this
     * returns, each list holds exactly five entries.
     */
    public void loadChapters(){
        // the lists are static, so start empty when the activity is recreated
        chapters.clear();
        chapterTitles.clear();
        loadChapter1();
        loadChapter2();
        loadChapter3();
        loadChapter4();
        loadChapter5AndConsent();
    }



}
