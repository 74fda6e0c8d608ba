// Stand-in for the Facebook Audience Network SDK's NativeAd.
// It never holds an ad: loadAd() reports "no fill" to the listener; the getters give empty texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    /**
     * The context and placement id are ignored, and no request is ever made.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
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

    public void unregisterView() {
    }

    /** The title. */
    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    /** The sponsored label. */
    public String getSponsoredTranslation() {
        return "";
    }

    /** Registers the views that take the ad's clicks. */
    public void registerViewForInteraction(View adView, MediaView media, AdIconView icon, List<View> clickableViews) {
    }
}
