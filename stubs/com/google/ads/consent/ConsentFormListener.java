/*
 * Stand-in for the consent SDK's ConsentFormListener, which no registry serves here.
 */
package com.google.ads.consent;

public interface ConsentFormListener {

    /** The form was loaded. */
    void onConsentFormLoaded();

    void onConsentFormError(String errorDescription);

    /** The form was opened. */
    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);
}
