/*
 * Tells the JavaScript game layer that a reward was earned, by evaluating the VideoSucc callback
 * on the GL thread.
 */
package com.teltavel;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class VideoAward {
    public static void main(String[] args) {
        EarnedReward();
    }

//VideoSucc 表示成功获得奖励，通知JS层
    public static void EarnedReward(){
    Cocos2dxHelper.runOnGLThread(new Runnable() {
        @Override
        public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("cc.showADCallBackSystem(\"VideoSucc\");");
        }
    });
}
}
