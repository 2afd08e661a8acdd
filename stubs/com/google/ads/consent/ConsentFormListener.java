/*
 * Stand-in for the consent SDK's ConsentFormListener, which no registry serves here, under the
 * names its callers use.
 */
package com.google.ads.consent;

public interface ConsentFormListener {

    /** The form was loaded. */
    void a();

    void onConsentFormError(String errorDescription);

    /** The form was opened. */
    void b();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);
}
