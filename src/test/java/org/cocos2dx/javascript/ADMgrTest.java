/*
 * Robolectric tests that call ADMgr's static and instance entry points and compare the exact
 * callback scripts the bridge prints. Before each test a fresh AppActivity is set up, which
 * initialises SDKMgr and ADMgr and loads both ads. Only after that is System.out redirected into a
 * buffer, so nothing printed during the start is counted. Dialogs are answered through
 * Robolectric's shadows. The main looper is idled wherever a posted click handler or ad load must
 * run before the next step.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.teltavel.VideoAward;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** ADMgr's jobs as the game's scripts start them; the scripts that reach the bridge are read from standard output. */
@RunWith(RobolectricTestRunner.class)
public class ADMgrTest {
    /**
     * Collects every script printed during one test; JUnit builds a new instance per test, so it
     * always starts empty.
     */
    private final ByteArrayOutputStream bridge = new ByteArrayOutputStream();
    /**
     * Kept so restore can put the real stream back; otherwise later tests would keep printing into
     * this test's buffer.
     */
    private PrintStream stdout;

    @Before
    public void start() {
        // Set up before the redirect below, so anything the start prints stays on the real
        // console.
        Robolectric.buildActivity(AppActivity.class).setup();
        stdout = System.out;
        System.setOut(new PrintStream(bridge, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    /**
     * Builds the whole expected output, one line per result: ("VideoSucc", "VideoFail") gives
     * cc.showADCallBackSystem("VideoSucc"); then cc.showADCallBackSystem("VideoFail");, each ended
     * by the line separator that println writes. Because the whole buffer is compared, a missing,
     * extra or reordered callback fails.
     */
    private void assertCallbacks(String... results) {
        StringBuilder expected = new StringBuilder();
        for (String result : results) {
            expected.append("cc.showADCallBackSystem(\"").append(result).append("\");").append(System.lineSeparator());
        }
        assertEquals(expected.toString(), bridge.toString());
    }

    /**
     * Counts messages under the jswrapper tag that match msg exactly; ShadowLog keeps entries from
     * the whole test, including the setup in start, unless it is cleared.
     */
    private static long logged(String msg) {
        return ShadowLog.getLogsForTag("jswrapper").stream().filter(log -> log.msg.equals(msg)).count();
    }

    /**
     * Checks that the newest dialog asks the given question, then clicks the given button. It then
     * idles the main looper so that handlers posted by the click run before the caller goes on. A
     * wrong message fails before anything is clicked.
     */
    private static AlertDialog answer(String message, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void parentThenConfirmGivesReward() {
        ADMgr.checkCanShowAdView();
        answer("是否有家長陪同？", AlertDialog.BUTTON_POSITIVE);
        // The confirm question only comes after a yes to the parent question; two yes answers give
        // one VideoSucc.
        answer("是否確定要看完廣告？", AlertDialog.BUTTON_POSITIVE);
        assertCallbacks("VideoSucc");
    }

    @Test
    public void noParentOrCancelGivesVideoFail() {
        ADMgr.checkCanShowAdView();
        // The two refusals, first at the parent question and then at the confirm question, each
        // yield one VideoFail.
        answer("是否有家長陪同？", AlertDialog.BUTTON_NEGATIVE);
        ADMgr.checkCanShowAdView();
        answer("是否有家長陪同？", AlertDialog.BUTTON_POSITIVE);
        answer("是否確定要看完廣告？", AlertDialog.BUTTON_NEGATIVE);
        assertCallbacks("VideoFail", "VideoFail");
    }

    @Test
    public void startShowAdsAndVideoAwardGiveReward() {
        // Together these two calls print exactly two VideoSucc callbacks and nothing else.
        ADMgr.startShowAds(2);
        VideoAward.main(new String[0]);
        assertCallbacks("VideoSucc", "VideoSucc");
    }

    @Test
    public void interstitialCheckStartsLoadWhenNoneLoaded() {
        // True because the interstitial loaded during setup. The main looper is not idled after
        // showing it, so the reload's answer is still only posted and the next check returns
        // false.
        assertTrue(ADMgr.checkCanShowInterstitialAd());
        ADMgr.getInstance().showInterstitialAd();
        // Drops the lines logged by the show, so the count below covers only the load that the
        // failing check itself starts.
        ShadowLog.clear();
        assertFalse(ADMgr.checkCanShowInterstitialAd());
        assertEquals(1, logged("开始下载插屏广告"));
    }

    @Test
    public void rewardedAdGivesRewardAndNextLoads() {
        ADMgr.getInstance().showVideoAdView();
        // Lets the rewarded ad requested after the first show answer its load, so the second show
        // gives a reward again instead of falling back.
        ShadowLooper.idleMainLooper();
        ADMgr.getInstance().showVideoAdView();
        assertCallbacks("VideoSucc", "VideoSucc");
        assertEquals(2, logged("发放了奖励"));
    }

    @Test
    public void videoFallsBackToInterstitialThenFails() {
        // There is no idling between shows. The first show uses the rewarded ad loaded at start.
        // The second finds none and falls back to the interstitial (VideoSucc, logged once). The
        // third finds neither and reports VideoLoadFail.
        ADMgr.getInstance().showVideoAdView();
        ADMgr.getInstance().showVideoAdView();
        ADMgr.getInstance().showVideoAdView();
        assertCallbacks("VideoSucc", "VideoSucc", "VideoLoadFail");
        assertEquals(1, logged("插屏广告显示成功"));
    }

    @Test
    public void interstitialShownAndNextLoads() {
        ADMgr.getInstance().showInterstitialAd();
        // Reported at once, before any idling, because the interstitial is dismissed inside show.
        assertCallbacks("VideoSucc");
        ShadowLooper.idleMainLooper();
        assertTrue(ADMgr.checkCanShowInterstitialAd());
    }

    @Test
    public void showAdTaskChoosesAdByTempInt() {
        // ShowAdTask.run reads the static tempInt. The two values pick different ads, one the
        // rewarded video and the other the interstitial, as the two log counts below show.
        ADMgr.tempInt = 1;
        new ShowAdTask().run();
        ADMgr.tempInt = 0;
        new ShowAdTask().run();
        assertCallbacks("VideoSucc", "VideoSucc");
        assertEquals(1, logged("视频打开成功"));
        assertEquals(1, logged("插屏广告显示成功"));
    }

    @Test
    public void showAdCallbackEvaluatesScript() {
        // The argument is put unchanged inside cc.showADCallBackSystem("...");, as the buffer
        // shows.
        ADMgr.getInstance().showAdCallback("VideoFail");
        assertCallbacks("VideoFail");
    }
}
