// Stand-in for the Facebook Audience Network SDK's AdChoicesView (obfuscated name b): an empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class b extends LinearLayout {
    public b(Context context, al nativeAd, boolean expandable) {
        super(context);
    }
}
