/*
 * Stand-in for the analytics SDK (Umeng), which no registry serves: nothing is sent; each event is
 * written to the log under the tag "MobclickAgent" as "<eventId> <label>".
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void init(Context context, String appKey) {
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("MobclickAgent", eventId + " " + label);
    }
}
