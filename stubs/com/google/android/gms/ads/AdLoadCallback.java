// Stand-in for AdMob's ad load callback: a load answers it on the main thread a moment later, without a network;
// an empty ad unit id fails.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * AdMob's AdLoadCallback has no such method; here the ad classes' load calls it.
     */
    public final void answerLater(final String adUnitId, final AdT ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    onAdFailedToLoad(new LoadAdError());
                } else {
                    onAdLoaded(ad);
                }
            }
        });
    }
}
