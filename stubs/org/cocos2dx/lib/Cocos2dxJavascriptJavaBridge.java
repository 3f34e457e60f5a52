/*
 * Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge: in place of the game's JavaScript
 * engine, evalString writes the script it is given to the log under the tag "Cocos2dxJavascriptJavaBridge".
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
