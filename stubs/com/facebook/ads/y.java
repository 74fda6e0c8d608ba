// Stand-in for the Facebook Audience Network SDK's InterstitialAdListener (obfuscated name y):
// a(ad) loaded, a(ad, error) failed, b clicked, c impression, d displayed, e dismissed.
package com.facebook.ads;

public interface y {
    void a(a_2 ad);

    void a(a_2 ad, h error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);

    void e(a_2 ad);
}
