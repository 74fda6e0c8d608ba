// Stand-in for the Facebook Audience Network SDK's InterstitialAd.
// It never holds an ad: loadAd() reports "no fill" to the listener, isAdLoaded() stays false.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * The context and placement id are ignored, and no request is ever made.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: none is ever found. */
    public void loadAd() {
        NoFill.post(() -> {
            if (listener != null) {
                listener.onError(this, NoFill.ERROR);
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /** Shows the ad: there is none to show. */
    public boolean show() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
