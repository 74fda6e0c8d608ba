// Stand-in for the Facebook Audience Network SDK's NativeAd (obfuscated name al).
// It never holds an ad: i() reports "no fill" to the listener; the getters give empty texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class al implements a_2 {
    private ar listener;

    public al(Context context, String placementId) {
    }

    public void a(ar listener) {
        this.listener = listener;
    }

    /** Loads an ad: none is ever found. */
    public void i() {
        NoFill.post(() -> {
            if (listener != null) {
                listener.a(this, NoFill.ERROR);
            }
        });
    }

    /** Unregisters the ad's views. */
    public void v() {
    }

    /** Title. */
    public String m() {
        return "";
    }

    /** Body. */
    public String n() {
        return "";
    }

    /** Social context. */
    public String p() {
        return "";
    }

    /** Has a call to action. */
    public boolean k() {
        return false;
    }

    /** Call to action. */
    public String o() {
        return "";
    }

    /** Sponsored label. */
    public String q() {
        return "";
    }

    /** Registers the views that take the ad's clicks. */
    public void a(View adView, MediaView media, AdIconView icon, List<View> clickableViews) {
    }
}
