/*
 * Stand-in for the ad SDK's AdListener, which no registry serves here, under the name its callers use.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void a() {
    }
}
