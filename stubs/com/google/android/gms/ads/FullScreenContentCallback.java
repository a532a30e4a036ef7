// Stand-in for AdMob's full-screen content callback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    //广告关闭
    public void onAdDismissedFullScreenContent() {
    }

    //广告显示失败
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    //广告显示
    public void onAdShowedFullScreenContent() {
    }
}
