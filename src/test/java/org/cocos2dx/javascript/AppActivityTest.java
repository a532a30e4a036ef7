package org.cocos2dx.javascript;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.auth.api.signin.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: run alone, it shows on the console what the app logs and what JS it evaluates. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startSignsInAndLoadsBothAds() {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, SDKWrapper.mainActivity);
        assertNotNull(a.a(activity));
        assertTrue(ADMgr.checkCanShowInterstitialAd());
        assertTrue(ShadowLog.getLogsForTag("jswrapper").stream().anyMatch(log -> log.msg.equals("视频广告加载完成")));
    }
}
