// Stand-in for AdMob's rewarded ad load callback.
package com.google.android.gms.ads.j;

import com.google.android.gms.ads.m;

public abstract class c {
    public void a(b rewardedAd) {
    }

    public void a(m loadAdError) {
    }
}
