// Stand-in for AdMob's earned-reward listener.
package com.google.android.gms.ads;

import com.google.android.gms.ads.j.a;

public interface r {
    void a(a rewardItem);
}
