/*
 * Manages AdMob rewarded and interstitial ads for a Cocos2d-x game and reports each outcome to
 * JavaScript through cc.showADCallBackSystem as VideoSucc, VideoFail or VideoLoadFail. The
 * singleton must get a Context through init first. Initialization then preloads one rewarded ad
 * and one interstitial into the two fields. Each show path clears its field and starts a new load
 * once the ad closes or fails, and a rewarded ad that fails or ends without a reward falls back to
 * the interstitial. The dialog chain checkCanShowAdView, checkChildTips, showAdTips ends in
 * startShowAds, which reports VideoSucc at once through VideoAward without showing an ad.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.teltavel.VideoAward;
import com.osramgame.zdjz.R;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 广告管理类
 */
public class ADMgr {

    // Debug信息 
    private static final String DEUBGTAG = "jswrapper";

    /**
     * Created on the first getInstance call, with no locking, and reused for every later call.
     */
    private static ADMgr mInstace;
    /**
     * Context passed to init and handed to AdMob for initialization and both loads; reading
     * resources and showing ads use SDKWrapper.mainActivity instead.
     */
    private Context mainActive = null;

    /**
     * The loaded interstitial, or null when none is ready; the null test serves both as the loaded
     * flag and as the guard in loadInterstitialAd against holding a second one.
     */
    private InterstitialAd mInterstitialAd = null;
    /**
     * The loaded rewarded ad, or null; showVideoAdView tests it before showing and
     * showRewardedAdCallback clears it after each attempt.
     */
    private RewardedAd mRewardedAd = null;

    /**
     * Reset to false before each rewarded show and set true only by the earned-reward listener, so
     * the dismiss callback can tell a completed view from an early close.
     */
    private boolean haveEarnedReward = false;

    private static boolean callTag;
    /**
     * Read by ShowAdTask to choose the ad kind: 1 shows the rewarded video, any other value shows
     * the interstitial.
     */
    static int tempInt;

    public static ADMgr getInstance() {
        if (mInstace == null) {
            mInstace = new ADMgr();
        }
        return mInstace;
    }

    //初始化Admob
    private void initAdmob() {
        // Both loads start only after the SDK reports that initialization is complete, so no
        // request is made before AdMob is ready.
        MobileAds.initialize(this.mainActive, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                loadVideoAd();
                loadInterstitialAd();
            }
        });
    }

    //初始化
    public void init(Context c) {
        // Must be set before any load, because both loads pass this context to AdMob.
        this.mainActive = c;
        this.initAdmob();
    }

    //判断插屏广告是否已经加载完成
    public boolean checkInterstitialAdLoad() {
        if (null != this.mInterstitialAd) {
            return true;
        } else {
            // With nothing loaded, a load starts, but its callback sets the field later, so this
            // call still returns false; true comes only on a later check after onAdLoaded has run.
            this.loadInterstitialAd();
        }
        return this.mInterstitialAd != null;
    }

    //加载视频广告
    private void loadVideoAd() {
        Log.d(DEUBGTAG, "开始下载视频广告");
        Resources resources = SDKWrapper.mainActivity.getResources();

        RewardedAd.load(this.mainActive,
                resources.getString(R.string.RewardAdsId),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        Log.d(DEUBGTAG, "视频广告加载完成");
                        mRewardedAd = rewardedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(DEUBGTAG, "视频广告加载失败");
                        // On failure the interstitial is requested as a fallback; that call
                        // returns early if one is already held.
                        mRewardedAd = null;
                        //若视频也下载失败，下载插屏广告
                        loadInterstitialAd();
                    }
                });
    }
    // 下载插屏广告
    private void loadInterstitialAd() {

        // Keeps at most one interstitial, so a call while one is held does nothing.
        if (null != this.mInterstitialAd) {
            return;
        }
        Log.d(DEUBGTAG, "开始下载插屏广告");
        //创建广告request
        AdRequest adRequest = new AdRequest.Builder().build();
        Resources resources = SDKWrapper.mainActivity.getResources();
        //加载插屏广告
        InterstitialAd.load(this.mainActive,
                resources.getString(R.string.InterstitialAdsId),
                adRequest,
                 new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Log.d(DEUBGTAG, "插屏广告加载完成");
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(DEUBGTAG, "插屏广告下载失败");
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * The common end of every rewarded attempt. It drops the used ad and requests a new one before
     * reporting, so a later call may find one ready. Success reports VideoSucc; failure goes on to
     * showInterstitialAd, whose own callback then reports the result.
     */
    private void showRewardedAdCallback(boolean success) {
        Log.d(DEUBGTAG, success ? "视频成功回调" : "视频失败回调");
        this.mRewardedAd = null;
        loadVideoAd();
        if (success) {
            showAdCallback("VideoSucc");
        } else {
            showInterstitialAd();
        }
    }

    /**
     * Dialogs must be built on the UI thread, so the check is posted there through runOnUiThread.
     */
    public static void checkCanShowAdView() {
        SDKWrapper.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                ADMgr.getInstance().checkChildTips();
            }
        });
    }

    /**
     * The first dialog asks whether a parent is present: yes leads to the confirmation in
     * showAdTips, no reports VideoFail.
     */
    public void checkChildTips() {
        AlertDialog.Builder Dialog = new AlertDialog.Builder(SDKWrapper.mainActivity);
        Dialog.setTitle("廣告提示");
        Dialog.setMessage("是否有家長陪同？");
        Dialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ADMgr.getInstance().showAdTips();
            }
        });
        Dialog.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAdCallback("VideoFail");
            }
        });
        Dialog.show();
    }

    public static boolean checkCanShowInterstitialAd() {
        return ADMgr.getInstance().checkInterstitialAdLoad();
    }

    /**
     * Drops and reloads the interstitial, then reports VideoSucc after a normal close and
     * VideoLoadFail when the ad was missing or failed to show.
     */
    private void showInterstitialCallback(boolean success) {
        Log.d(DEUBGTAG, success ? "插屏成功回调" : "插屏失败回调");
        this.mInterstitialAd = null;
        this.loadInterstitialAd();

        showAdCallback(success ? "VideoSucc" : "VideoLoadFail");
    }
    //显示视频广告
    public void showVideoAdView() {
        // The callback is set before show, so both dismissal and show failure reach
        // showRewardedAdCallback.
        if (null != this.mRewardedAd) {
            this.haveEarnedReward = false;
            this.mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(DEUBGTAG, "视频播放关掉");
                    // haveEarnedReward decides success here: a close before the reward listener
                    // fires counts as failure and triggers the interstitial fallback.
                    showRewardedAdCallback(haveEarnedReward);
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d(DEUBGTAG, "视频打开失败");
                    showRewardedAdCallback(false);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(DEUBGTAG, "视频打开成功");
                }
            });
            this.mRewardedAd.show(SDKWrapper.mainActivity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(DEUBGTAG, "发放了奖励");
                    haveEarnedReward = true;
                }
            });
        } else {
            // Trace with no rewarded ad loaded: showRewardedAdCallback(false) calls
            // showInterstitialAd; if the interstitial is also null, the game receives
            // VideoLoadFail.
            showRewardedAdCallback(false);
        }
    }

    public void showInterstitialAd() {
        if (null != this.mInterstitialAd) {
            Log.d(DEUBGTAG, "开始显示插屏");
            this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(DEUBGTAG, "插屏广告关闭");
                    // Any normal close of an interstitial counts as success, however long it was
                    // viewed.
                    showInterstitialCallback(true);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(DEUBGTAG, "插屏广告显示成功");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.d(DEUBGTAG, "插屏广告显示失败");
                    showInterstitialCallback(false);
                }

            });
            this.mInterstitialAd.show(SDKWrapper.mainActivity);
        } else {
            showInterstitialCallback(false);
        }
    }

    /**
     * The argument is ignored; this reports VideoSucc to JavaScript at once through VideoAward and
     * shows neither ad.
     */
    public static void startShowAds(int i) {
        VideoAward.EarnedReward();
    }
    /**
     * The second confirmation: confirming calls startShowAds with 2, cancelling reports VideoFail.
     */
    public void showAdTips() {
        AlertDialog.Builder Dialog = new AlertDialog.Builder(SDKWrapper.mainActivity);
        Dialog.setTitle("提示");
        Dialog.setMessage("是否確定要看完廣告？");
        Dialog.setPositiveButton("確定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ADMgr.startShowAds(2);
            }
        });
        Dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAdCallback("VideoFail");
            }
        });
        Dialog.show();
    }

    /**
     * Builds the JavaScript call by string concatenation, so callback should be one of the plain
     * tokens used here; evaluation is posted to the GL thread, where the bridge is called
     * elsewhere in this code as well.
     */
    public void showAdCallback(String callback) {
        callTag = false;
        SDKWrapper.mainActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
            
                    Cocos2dxJavascriptJavaBridge.evalString("cc.showADCallBackSystem(\"" + callback + "\");");
                }
        });
    }
}
