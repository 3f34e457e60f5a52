/* Stand-in for the ad-mediation SDK's request settings (see MMAdSdk). */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {

    public boolean supportDeeplink;
    public int imageHeight;
    public int imageWidth;
    public int viewWidth;
    public int viewHeight;
    public int splashAdTimeOut;
    public int rewardCount;
    public String rewardName;
    public String userId;

    public ViewGroup splashContainer;

    /**
     * The activity is ignored in this stub; only setSplashContainer stores anything.
     */
    public void setSplashActivity(Activity activity) {
    }

    public void setSplashContainer(ViewGroup container) {
        splashContainer = container;
    }

    public void setRewardVideoActivity(Activity activity) {
    }
}
