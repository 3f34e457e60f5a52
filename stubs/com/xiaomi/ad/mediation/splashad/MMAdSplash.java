/*
 * Stand-in for the ad-mediation SDK's splash ad (see MMAdSdk): a load puts one plain coloured
 * placeholder into the splash container, reports it shown, and dismisses it after SHOW_MILLIS.
 */
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

public class MMAdSplash {

    public static final long SHOW_MILLIS = 3000;

    public interface SplashAdInteractionListener {
        void onAdSkip();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }

    public MMAdSplash(Context context, String tagId) {
    }

    public void onCreate() {
    }

    public void load(final MMAdConfig config, final SplashAdInteractionListener listener) {
        final MMAdError error = MMAdSdk.loadError();
        MMAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                    return;
                }
                // The splash container must be set with setSplashContainer first, or this throws
                // on the main thread.
                View placeholder = new View(config.splashContainer.getContext());
                placeholder.setBackgroundColor(Color.rgb(255, 140, 0));
                // Both -1 values are MATCH_PARENT for width and height.
                config.splashContainer.addView(placeholder, -1, -1);
                listener.onAdShow();
                // Dismissal always follows after SHOW_MILLIS; skip and click never fire in this
                // stub.
                MMAdSdk.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdDismissed();
                    }
                }, SHOW_MILLIS);
            }
        }, 0);
    }
}
