// Stand-in for Firebase Analytics: logs each event with its params to the Android log, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    /**
     * Only logged here; Firebase Analytics queues events for upload.
     */
    public void logEvent(String event, Bundle params) {
        Log.i(TAG, "event " + event + " " + params);
    }
}
