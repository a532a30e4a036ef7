/*
 * A Runnable that shows an ad chosen by ADMgr.tempInt: the rewarded video when the value is 1,
 * otherwise the interstitial.
 */
package org.cocos2dx.javascript;

final class ShowAdTask implements Runnable {
    ShowAdTask() {
    }
//根据 tempInt 的值来对广告方式进行选择
    public void run() {
        if (ADMgr.tempInt == 1) {
            ADMgr.getInstance().showVideoAdView();//显示视频广告
        } else {
            ADMgr.getInstance().showInterstitialAd();//显示插屏
        }
    }
}
