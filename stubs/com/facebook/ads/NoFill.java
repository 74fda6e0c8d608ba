// Part of the Facebook Audience Network stand-in: every load ends, on the main thread, in the
// listener's error callback, as a real load that finds no ad does.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    static final AdError ERROR = new AdError("No fill");

    private NoFill() {
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
