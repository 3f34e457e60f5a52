/*
 * Stand-in for the ad-mediation SDK's loaded reward video (see MMAdSdk): showAd plays nothing and
 * reports, on the main thread, shown, complete, reward and closed in turn; with skip set, shown,
 * skipped and closed.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

public class MMRewardVideoAd {

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdError(MMRewardVideoAd ad, MMAdError error);
    }

    public static boolean skip;

    private RewardVideoAdInteractionListener listener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        MMAdSdk.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShown(MMRewardVideoAd.this);
                if (skip) {
                    listener.onAdVideoSkipped(MMRewardVideoAd.this);
                } else {
                    listener.onAdVideoComplete(MMRewardVideoAd.this);
                    listener.onAdReward(MMRewardVideoAd.this, new MMAdReward());
                }
                listener.onAdClosed(MMRewardVideoAd.this);
            }
        }, 0);
    }

    public void destroy() {
        listener = null;
    }
}
