/*
 * Stand-in for the ad-mediation SDK's set-up, which no registry serves: no network, no real ads.
 * Switch: set MMAdSdk.noFill = true and every load answers with MMAdError(NO_FILL), so that the
 * app's error paths can be run. A load before init answers with MMAdError(NOT_INITIALIZED).
 */
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MMAdSdk {

    public static final int NO_FILL = 204;
    public static final int NOT_INITIALIZED = 300;

    public static boolean noFill;
    private static boolean initialized;

    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }

    /** The error that a load answers with now, or null when it fills. */
    public static MMAdError loadError() {
        return !initialized ? new MMAdError(NOT_INITIALIZED) : noFill ? new MMAdError(NO_FILL) : null;
    }

    /** Runs the callback on the main thread, after the calling method has returned. */
    public static void post(Runnable callback, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, delayMillis);
    }
}
