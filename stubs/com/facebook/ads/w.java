// Stand-in for the Facebook Audience Network SDK's InterstitialAd (obfuscated name w).
// It never holds an ad: a() reports "no fill" to the listener, d() (is loaded) stays false.
package com.facebook.ads;

import android.content.Context;

public class w implements a_2 {
    private y listener;

    public w(Context context, String placementId) {
    }

    public void a(y listener) {
        this.listener = listener;
    }

    /** Loads an ad: none is ever found. */
    public void a() {
        NoFill.post(() -> {
            if (listener != null) {
                listener.a(this, NoFill.ERROR);
            }
        });
    }

    /** Is the ad loaded. */
    public boolean d() {
        return false;
    }

    /** Is the ad invalidated. */
    public boolean b() {
        return false;
    }

    /** Shows the ad: there is none to show. */
    public boolean e() {
        return false;
    }

    /** Destroys the ad. */
    public void c() {
        listener = null;
    }
}
