/*
 * Stand-in for the Cocos2d-x engine's activity, which no registry serves: no GL view, no game.
 * runOnGLThread runs the Runnable on the main looper, in place of the GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
