/*
 * Robolectric test of the whole start. After setup, SDKWrapper must hold this AppActivity and a
 * sign-in screen must be waiting with request code 9001. Once that screen has run, an account must
 * exist and both ads must report loaded. SDKMgrTest also uses signIn to answer each pending
 * sign-in screen in turn.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The start: run alone, it shows on the console what the app logs and what JS it evaluates. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /** Runs the sign-in screen that the start opened, as the player would. */
    static void signIn(AppActivity activity) {
        // Takes the oldest recorded start-for-result, so repeated calls answer pending screens in
        // order; if none is left it returns null and the next line throws.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        // Running the sign-in screen stores an account with the requested scopes for this
        // application.
        Robolectric.buildActivity(SignInActivity.class, signIn.intent).setup();
    }

    @Test
    public void startSignsInAndLoadsBothAds() {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, SDKWrapper.mainActivity);
        // No account yet, because GoogleSignIn only knows accounts signed in during this run.
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        signIn(activity);
        assertNotNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertTrue(ADMgr.checkCanShowInterstitialAd());
        // The rewarded ad has no readiness check here, so its load is confirmed by its log line.
        assertTrue(ShadowLog.getLogsForTag("jswrapper").stream().anyMatch(log -> log.msg.equals("视频广告加载完成")));
    }
}
