// Stand-in for AdMob's MobileAds: nothing to set up here, so initialisation finishes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.e.b;
import com.google.android.gms.ads.e.c;

public class o {
    public static void a(Context context, c listener) {
        listener.a(new b());
    }
}
