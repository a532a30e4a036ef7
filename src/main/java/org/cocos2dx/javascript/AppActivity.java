/*
 * Starts the game: after the Cocos2d-x activity's own onCreate, it stores itself in SDKWrapper,
 * then initialises SDKMgr, ADMgr and x.c in that order.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.zenbevio.pp.x;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //先设置mainActivity，SDK与广告的初始化都会用到它
        SDKWrapper.mainActivity = this;
        SDKMgr.getInstance().init(this);
        ADMgr.getInstance().init(this);
        x.c(this);
    }
}
