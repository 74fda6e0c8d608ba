package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Process-wide screen facts and flags that the screens share; ActSlash fills the screen size at
 * start.
 */
public class ScreenUtils {
    /**
     * These defaults hold until ActSlash measures the screen; a read before that gets 480 by 800
     * at density 1.
     */
    public static int screenWidth = 480;
    public static int screenHeight = 800;
    public static float density = 1f;
    /**
     * Ad style of the share screen: 1 (set when a creation is shared) shows an interstitial and a
     * banner, anything else a native ad; a save sets 0.
     */
    public static int adType = 0;
    /**
     * Encoded base URL of the web promo pages, read through ActShareImage.decrypt; its value is not
     * part of these sources.
     */
    public static String encodedUrl = "";

    /**
     * False when the connectivity service is missing or no network is active and connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
