// Stand-in for Google Play services' internal Handler, used by the task executor com.google.android.gms.e.ad.
package com.google.android.gms.internal.j;

import android.os.Handler;
import android.os.Looper;

public class a extends Handler {
    public a(Looper looper) {
        super(looper);
    }
}
