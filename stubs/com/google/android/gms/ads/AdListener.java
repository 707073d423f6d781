// Stand-in for Google Mobile Ads' AdListener (ad service not rebuilt here).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
