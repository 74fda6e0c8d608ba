// Stand-in for the Facebook Audience Network SDK's AdError (obfuscated name h).
package com.facebook.ads;

public class h {
    private final String message;

    public h(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
