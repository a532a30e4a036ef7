/*
 * Wraps Google Play Games sign-in and leaderboards, Firebase Analytics logging, and the share,
 * email and store-rating intents for the game. init must run first: it stores the Context, creates
 * the analytics instance and tries a silent sign-in, which falls back to the interactive sign-in
 * screen. Most static entry points hop onto the UI thread through SDKWrapper.mainActivity before
 * calling the singleton's instance methods. Leaderboard calls made without a signed-in account
 * start sign-in and return without acting, so the request must be repeated afterwards.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.osramgame.zdjz.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 第三方SDK管理类
 */
public class SDKMgr {
    private static final String DEUBGTAG = "jswrapper";

    /**
     * Created on the first getInstance call and shared by all the static entry points.
     */
    private static SDKMgr mInstace;

    /**
     * Context from init, used for sign-in, leaderboard clients and the store and share intents, so
     * those calls need init to have run.
     */
    private Context mainActive = null;

    /** 显示排行榜的请求码*/
    private static final int RC_LEADERBOARD_UI = 9004;
    /** 登录界面的请求码*/
    private static final int RC_SIGN_IN = 9001;

    /**
     * Set by initFirebase during init; logEvent dereferences it, so events must be logged only
     * after init.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public static SDKMgr getInstance() {
        if (mInstace == null) {
            mInstace = new SDKMgr();
        }
        return mInstace;
    }

    //初始化
    public void init(Context c) {
        this.mainActive = c;
        Log.d(DEUBGTAG,"初始化SDK");
        this.initFirebase();
        this.signInSilently();
    }

    //Toast提示框
    private void showToast(String content, int delaySeconds) {
        // The timer first fires after delaySeconds seconds, for example 3 for the share hint. The
        // task cancels the timer on that first run, so the one-second repeat period never produces
        // a second toast.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // The timer task runs on the timer's own background thread, so the toast is posted
                // to the UI thread.
                SDKWrapper.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SDKWrapper.mainActivity, content, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, delaySeconds * 1000, 1000);
    }

    private void googleSignIn() {
        // Opens the Games sign-in screen; its result returns to mainActivity's onActivityResult
        // under RC_SIGN_IN, not to this class.
        SDKWrapper.mainActivity.startActivityForResult(GoogleSignIn.getClient(mainActive,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent(), RC_SIGN_IN);
    }

    //初始化Firebase
    private void initFirebase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(SDKWrapper.mainActivity);
    }

    public static void submitScore(int score, String leaderboard_Id) {
        Log.d(DEUBGTAG, "开始上传分数=" + score + " " + leaderboard_Id);
        SDKWrapper.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
             SDKMgr.getInstance().activitySubmitScore(score, leaderboard_Id);
            }
        });
    }

    //显示排行榜
    public static void showLeaderboard(String leaderboard_Id) {
        Log.d(DEUBGTAG, "显示排行榜:" + leaderboard_Id);
        //让当前活动转到主线程进行操作
        SDKWrapper.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().activityShowLeaderboard(leaderboard_Id);
            }
        });
    }

    //发送Email给开发者
    public static void sendCustomerMsg() {
        //切换到主线程进行操作
        SDKWrapper.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().sendPlayerMsg();
            }
        });
    }
    //启动email应用程序
    private void sendPlayerMsg() {
        Resources resources = SDKWrapper.mainActivity.getResources();
    //新建一个intent对象
        Intent data = new Intent(Intent.ACTION_SEND);
        // message/rfc822 steers the chooser toward email apps; the subject is the app name and the
        // body is left empty.
        data.setType("message/rfc822");
    //邮件接收人邮箱
        String []tos ={"feedback@studio.example"};
    //extra 为邮箱附加项数据，to邮箱对象数组，subject主题                          
        data.putExtra(Intent.EXTRA_EMAIL, tos);
        data.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name));
        data.putExtra(Intent.EXTRA_TEXT, "");
    //在这里启动这个activity
        SDKWrapper.mainActivity.startActivity(Intent.createChooser(data, "Select email application."));
    }



    //应用商店评分
    public static void appraiseApp(String appPkg) {
        //切换到主线程进行操作
        SDKWrapper.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().activityAppraiseApp(appPkg);
            }
        });
    }

    //分享App
    public static void shareAppURL(String url) {
        SDKWrapper.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKMgr.getInstance().activityShareAppURL(url);
            }
        });
    }

    //Firebase的统计类型
    public static void appLogEvent(String eventName, int value) {
        // Runs on the caller's thread, unlike the other static entry points, and needs init to
        // have created the analytics instance.
        SDKMgr.getInstance().logEvent(eventName, value);
    }

    public void activityAppraiseApp(String appPkg) {
        try {
            // The market URI, together with setPackage, limits the intent to the Play Store app;
            // if no app matches, startActivity throws and the catch shows the exception text as a
            // toast.
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage("com.android.vending");
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainActive.startActivity(goToMarket);

            // This toast appears right after the store opens, not after the user has actually
            // rated.
            Toast.makeText(mainActive, "評價之後即可獲得獎勵",Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(mainActive, e.toString(),Toast.LENGTH_SHORT).show();
        }
    }

    public void activityShareAppURL(String url) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, url);
            mainActive.startActivity(Intent.createChooser(share, "好友分享"));
            // The hint appears 3 seconds later whether or not the user shares anything.
            showToast("分享成功後即可獲得獎勵",3);

        } catch (Exception e) {
            Toast.makeText(mainActive, e.toString(),Toast.LENGTH_SHORT).show();
        }
    }


    // Sign in silently.尝试登录
    public void signInSilently() {

        Log.d(DEUBGTAG, "开始登录");
        GoogleSignInOptions signInOption = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;

        // If the last account already holds the games scopes, nothing more is done; otherwise a
        // silent attempt runs, and only its failure opens the interactive screen.
        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(mainActive), signInOption.getScopeArray())) {
            Log.d(DEUBGTAG, "登陆成功");
        } else {
            Log.d(DEUBGTAG,"显示登陆");
            Task<GoogleSignInAccount> task = GoogleSignIn.getClient(mainActive, signInOption).silentSignIn();

            task.addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
                @Override
                public void onComplete(Task<GoogleSignInAccount> task) {
                    if (task.isSuccessful()) {
                        GoogleSignInAccount account = task.getResult();
                    } else {
                        googleSignIn();
                    }
                }});
        }
    }


    public void logEvent(String key, int count) {
        Bundle params = new Bundle();
        // The count is sent as a string parameter named count; for example, logEvent("level", 5)
        // logs event level with count "5".
        params.putString("count", count + "");
        Log.d(DEUBGTAG, "开始统计" + key + "_" + params.toString());
        mFirebaseAnalytics.logEvent(key, params);
    }


    // Show Leaderboard.
    public void activityShowLeaderboard(String leaderboard_Id) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(mainActive);
        // Without an account, sign-in is started and this request is dropped; the caller must ask
        // again once signed in.
        if (account == null) {
            signInSilently();
            return;
        }

        //获取排行榜界面并显示
        Games.getLeaderboardsClient(mainActive, account).getLeaderboardIntent(leaderboard_Id)
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        // The leaderboard screen opens only after the intent task succeeds, and
                        // its result returns to mainActivity under RC_LEADERBOARD_UI.
                        SDKWrapper.mainActivity.startActivityForResult(intent, RC_LEADERBOARD_UI);
                    }
                });
    }

    public void activitySubmitScore(int score, String leaderboard_Id) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(mainActive);


        // Same rule as the leaderboard: with no account, sign-in starts and the score is not sent.
        if (account == null) {
            signInSilently();
            return;
        }

        // After this log the score is submitted, and the returned task's result is never checked.
        Log.d(DEUBGTAG, "上传分数=" + score + " " + leaderboard_Id);

        //排行榜上传分数
        Games.getLeaderboardsClient(mainActive, account).submitScore(leaderboard_Id, score);
    }
}
