// Stand-in for the Facebook Audience Network SDK's NativeAdListener (obfuscated name ar):
// a(ad) loaded, a(ad, error) failed, b clicked, c impression, d media downloaded.
package com.facebook.ads;

public interface ar {
    void a(a_2 ad);

    void a(a_2 ad, h error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
