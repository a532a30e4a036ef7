// Stand-in for Google Play services' Task: finished when made, succeeded when it has a result.
// Listeners are called on the main thread through the executor ad.
package com.google.android.gms.e;

public class h<T> {
    private final T result;

    public h(T result) {
        this.result = result;
    }

    //完成监听
    public h<T> a(final d<T> listener) {
        new ad().execute(new Runnable() {
            @Override
            public void run() {
                listener.a(h.this);
            }
        });
        return this;
    }

    //成功监听，只在成功时调用
    public h<T> a(final f<T> listener) {
        if (e()) {
            new ad().execute(new Runnable() {
                @Override
                public void run() {
                    listener.a(result);
                }
            });
        }
        return this;
    }

    public boolean e() {
        return result != null;
    }

    public T b() {
        return result;
    }
}
