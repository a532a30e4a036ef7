// Stand-in for AdMob's interstitial ad: loads without a network, answering on the main thread later;
// shown, it opens and is closed at once.
package com.google.android.gms.ads.f;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

public class a {
    private l callback;

    public static void a(Context context, final String adUnitId, f_2 request, final b loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    loadCallback.a(new m());
                } else {
                    loadCallback.a(new a());
                }
            }
        });
    }

    public void a(l callback) {
        this.callback = callback;
    }

    public void a(Activity activity) {
        callback.b();
        callback.a();
    }
}
