/*
 * Robolectric tests that call SDKMgr and check what it started, toasted or logged. They use
 * Robolectric's records of started activities and toasts and the Sign-In, Play Games and Analytics
 * classes. A fresh controller per test means a fresh AppActivity: setup runs the whole start,
 * while create runs only onCreate, which still opens the sign-in screen. Leaderboard screens
 * arrive only after the main looper runs the posted task callbacks, as a start-for-result with
 * request code 9004.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.osramgame.zdjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** SDKMgr's jobs as the game's scripts start them, after the app has started (or, for the no-player case, before its sign-in answers). */
@RunWith(RobolectricTestRunner.class)
public class SDKMgrTest {
    /**
     * Built but not started; each test picks setup or create itself.
     */
    private final ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class);

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    /**
     * Checks that the next started activity is a chooser with this title and returns the intent it
     * wraps; each call uses up one recorded start.
     */
    private Intent chosen(String title) {
        Intent chooser = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Idles first so the callbacks posted for the leaderboard intent run and start the screen;
     * 9004 tells it apart from sign-in's 9001.
     */
    private Intent leaderboardShown() {
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult shown = shadowOf(app.get()).getNextStartedActivityForResult();
        assertEquals(9004, shown.requestCode);
        return shown.intent;
    }

    @Test
    public void silentSignInFindsPlayerSignedInAtStart() {
        app.setup();
        AppActivityTest.signIn(app.get());
        // Answering the start's sign-in screen logs no success; only the silent sign-in below,
        // which finds the account from this run, does.
        assertFalse(logged("jswrapper", "登陆成功"));
        SDKMgr.getInstance().signInSilently();
        assertTrue(logged("jswrapper", "登陆成功"));
    }

    @Test
    public void submitScoreKeepsBest() {
        app.setup();
        AppActivityTest.signIn(app.get());
        SDKMgr.submitScore(50, "board-best");
        // The lower score does not replace 50, because each board keeps its best, so the screen's
        // score extra is 50.
        SDKMgr.submitScore(30, "board-best");
        SDKMgr.showLeaderboard("board-best");
        assertEquals(50, leaderboardShown().getLongExtra("score", -1));
    }

    @Test
    public void showLeaderboardStartsItsScreen() {
        app.setup();
        AppActivityTest.signIn(app.get());
        SDKMgr.showLeaderboard("board-shown");
        assertEquals("board-shown", leaderboardShown().getStringExtra("leaderboardId"));
    }

    @Test
    public void withNoPlayerScoresAndLeaderboardSignInInstead() {
        // Only onCreate runs, so the start's sign-in screen is opened but no account exists yet
        // when the calls below run.
        app.create();
        SDKMgr.submitScore(10, "board-none");
        SDKMgr.showLeaderboard("board-none");
        ShadowLooper.idleMainLooper();
        //the start, the score and the leaderboard each opened the sign-in screen, and nothing else
        for (int opened = 0; opened < 3; opened++) {
            AppActivityTest.signIn(app.get());
        }
        assertNull(shadowOf(app.get()).getNextStartedActivityForResult());
        // Now signed in, the board opens but has no score extra, because the 10 submitted with no
        // player never reached it.
        SDKMgr.showLeaderboard("board-none");
        assertFalse(leaderboardShown().hasExtra("score"));
    }

    @Test
    public void sendCustomerMsgChoosesMailApp() {
        app.setup();
        SDKMgr.sendCustomerMsg();
        // The mail intent is wrapped in a chooser; its subject is the app_name string resource.
        Intent mail = chosen("Select email application.");
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("feedback@studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(app.get().getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void appraiseAppOpensStore() {
        app.setup();
        SDKMgr.appraiseApp("com.example.game");
        Intent market = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.game", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("評價之後即可獲得獎勵", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appraiseAppWithNoStoreShowsError() {
        app.setup();
        // Makes Robolectric throw ActivityNotFoundException when no activity matches. SDKMgr then
        // toasts the exception's text, which starts with its class name.
        shadowOf(app.get().getApplication()).checkActivities(true);
        SDKMgr.appraiseApp("com.example.game");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("android.content.ActivityNotFoundException"));
    }

    @Test
    public void shareAppURLChoosesAppThenToasts() throws InterruptedException {
        app.setup();
        SDKMgr.shareAppURL("https://example.com/game");
        Intent share = chosen("好友分享");
        assertEquals("text/plain", share.getType());
        assertEquals("https://example.com/game", share.getStringExtra(Intent.EXTRA_TEXT));
        // No toast right after the chooser opens; the reward toast comes later.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The test waits 4 s of real time and then runs the main looper, so the toast's delay has
        // to fit inside that wait.
        Thread.sleep(4000);
        ShadowLooper.idleMainLooper();
        assertEquals("分享成功後即可獲得獎勵", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appLogEventSendsCount() {
        app.setup();
        // The event name and its Bundle are logged, so the 3 must arrive under the key count.
        SDKMgr.appLogEvent("level_up", 3);
        assertTrue(logged("FirebaseAnalytics", "event level_up Bundle[{count=3}]"));
    }
}
