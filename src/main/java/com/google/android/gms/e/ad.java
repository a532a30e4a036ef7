package com.google.android.gms.e;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class ad implements Executor {
    private final Handler handler = new com.google.android.gms.internal.j.a(Looper.getMainLooper());

    public ad() {
    }

    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
