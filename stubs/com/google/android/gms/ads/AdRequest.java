/*
 * Stand-in for the ad SDK's AdRequest, which no registry serves here. No ad server is asked.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
