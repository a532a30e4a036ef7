// Stand-in for AdMob's initialisation listener.
package com.google.android.gms.ads.e;

public interface c {
    void a(b status);
}
