// Stand-in for AdMob's interstitial ad load callback.
package com.google.android.gms.ads.f;

import com.google.android.gms.ads.m;

public abstract class b {
    public void a(a interstitialAd) {
    }

    public void a(m loadAdError) {
    }
}
