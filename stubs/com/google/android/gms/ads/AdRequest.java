package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request: carries nothing, since the stand-in ads never load.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
