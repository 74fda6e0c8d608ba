// Stand-in for an obfuscated ad-banner helper of the Google ads SDK: it shows no banner.
package com.google.a.a.a;

import android.app.Activity;

public class a {
    public static void a(boolean enabled, boolean testMode, Activity activity) {
    }
}
