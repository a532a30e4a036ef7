// Stand-in for the Cocos2d-x engine's Java-to-JS bridge: prints the script it is given on standard output.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * Cocos2d-x runs the script in its JS engine instead.
     */
    public static void evalString(String script) {
        System.out.println(script);
    }
}
