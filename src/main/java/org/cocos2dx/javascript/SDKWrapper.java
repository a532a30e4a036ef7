/*
 * Null until AppActivity.onCreate assigns it; each new AppActivity overwrites the one before.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SDKWrapper {
    //当前运行的游戏Activity，由AppActivity在启动时设置
    public static Cocos2dxActivity mainActivity;
}
