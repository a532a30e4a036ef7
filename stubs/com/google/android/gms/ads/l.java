// Stand-in for AdMob's full-screen content callback.
package com.google.android.gms.ads;

public abstract class l {
    //广告关闭
    public void a() {
    }

    //广告显示失败
    public void a(a_2 adError) {
    }

    //广告显示
    public void b() {
    }
}
