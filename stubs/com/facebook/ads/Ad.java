// Stand-in for the Facebook Audience Network SDK's Ad type. Ads never load here.
package com.facebook.ads;

public interface Ad {
}
