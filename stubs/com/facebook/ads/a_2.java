// Stand-in for the Facebook Audience Network SDK's Ad type (obfuscated name a_2). Ads never load here.
package com.facebook.ads;

public interface a_2 {
}
