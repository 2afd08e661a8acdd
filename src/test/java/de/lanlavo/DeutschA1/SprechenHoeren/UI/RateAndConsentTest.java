/*
 * Checks two things MainActivity's create does besides the list: the rate prompt, which appears
 * from the third create on, and the consent request, whose status and form events are written to
 * the log. Log messages are collected by tag through ShadowLog. The stored consent status is read
 * back through ConsentInformation, which keeps it in the app's SharedPreferences.
 */
package de.lanlavo.DeutschA1.SprechenHoeren.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** What MainActivity's create does beside the list: the rate prompt and the ad consent request. */
@RunWith(RobolectricTestRunner.class)
public class RateAndConsentTest {

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * requestConsentInfoUpdate answers synchronously from SharedPreferences, so status[0] is set
     * before the return; the one-element array lets the anonymous listener write to it. The null
     * publisher ids are not read.
     */
    private static ConsentStatus storedConsent() {
        final ConsentStatus[] status = new ConsentStatus[1];
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).requestConsentInfoUpdate(null,
                new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        status[0] = consentStatus;
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String errorDescription) {
                    }
                });
        return status[0];
    }

    @Test
    public void rateDialogShowsFromTheThirdLaunchAndLogsItsClicks() {
        // AppRate keeps the first context it is given in a static field, which outlives a test here
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
        main();
        main();
        // Two creates are not enough to bring up the prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        main();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click is logged under the activity's class name, with the button's constant as the
        // text: "-3" for BUTTON_NEUTRAL.
        assertEquals(String.valueOf(DialogInterface.BUTTON_NEUTRAL), logs(MainActivity.class.getName()).get(0));
    }

    @Test
    public void consentRequestOnEveryCreate() {
        MainActivity first = main();
        assertNotNull(first.consentForm);
        List<String> logs = logs("MainActivity ----- : ");
        // With nothing stored, the logged status is UNKNOWN, and the form's load and show report
        // to its listener at once. The list doubles as the failure message.
        assertTrue(logs.toString(), logs.containsAll(List.of("UNKNOWN", "onConsentFormLoaded", "onConsentFormOpened")));

        // apply() updates the in-memory preferences at once, so the next create and storedConsent
        // both see the new value.
        ConsentInformation.getInstance(first).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        main();
        assertEquals(ConsentStatus.NON_PERSONALIZED, storedConsent());
        ConsentInformation.getInstance(first).setConsentStatus(ConsentStatus.PERSONALIZED);
        main();
        assertEquals(ConsentStatus.PERSONALIZED, storedConsent());
    }
}
