/*
 * Loads a rewarded video ad through the mediation SDK, shows it as soon as it arrives, and reports
 * each outcome to the Cocos2d-x JavaScript side. init creates the LiveData holders and the
 * MMAdRewardVideo instance, builds the load listener and then requests an ad. On a successful load
 * the ad is stored in mAd, and showRewardVideo attaches interaction callbacks and plays it in
 * mActivity. Load and playback errors run onVideoError() in JavaScript, closing runs onCloseVideo
 * with the reward flag, and each step logs an event tagged with AdManager.VideoPos. Every
 * JavaScript call is posted through runOnGLThread so it runs on the game's GL thread.
 */
package miAd.rewardvideoad;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import miAd.AdManager;
import miAd.settings.SdkConfig;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideoActivity {

    private static final String TAG = "RewardVideoActivity";
    private Activity mActivity;
    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener;
    /**
     * Holds the most recently loaded ad; showRewardVideo and destroyRewardVideo both read it back
     * from here instead of taking it as an argument.
     */
    private MutableLiveData<MMRewardVideoAd> mAd;//广告
    private MutableLiveData<MMAdError> mAdError;
    private MMAdRewardVideo mAdHorRewardVideo;
    /**
     * Set only by onAdReward and read when the ad closes, to tell the game whether the reward was
     * earned.
     */
    private boolean mRewarded;

    /**
     * Slot id is read once when the class loads; init passes it to the MMAdRewardVideo
     * constructor.
     */
    private static String AD_PORTRAIT_TAG_ID = SdkConfig.videoId;//激励视频广告广告位id

    public void init() {
        mAd = new MutableLiveData<>();
        mAdError = new MutableLiveData<>();

        /* Ad Instance */
        mAdHorRewardVideo = new MMAdRewardVideo(AdManager.activity.getApplication(), AD_PORTRAIT_TAG_ID);
        mAdHorRewardVideo.onCreate();

        // setActivity and loadRewardVideo must both run before requestAd, because the request
        // hands mActivity to the config and mRewardVideoAdListener to load, and either would still
        // be null otherwise.
        setActivity(AdManager.activity);

        // ad
        loadRewardVideo();
        requestAd(true);
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public MutableLiveData<MMRewardVideoAd> getAd() {
        return mAd;
    }

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }

    /**
     * 加载激励视频广告
     */
    public void loadRewardVideo() {

        mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                // The ad is stored before showRewardVideo runs because that method fetches it from
                // mAd; a null ad is instead reported through mAdError with code -100.
                if (ad != null) {
                    mAd.setValue(ad);
                    showRewardVideo();
                    AppActivity.umEvent("video_event", "拉取成功");
                } else {
                    mAdError.setValue(new MMAdError(-100));
                    AppActivity.umEvent("video_event", "播放失败_" + AdManager.VideoPos);
                }

            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                mAdError.setValue(mmAdError);
                // Releases whatever ad mAd still holds from an earlier load before the failure is
                // reported to the game.
                destroyRewardVideo();

                // The event label joins the placement and the error code, so VideoPos 3 with error
                // code 5 gives "拉取失败_3_5"; the game is then told through onVideoError().
                AppActivity.umEvent("video_event", "拉取失败_" + AdManager.VideoPos + "_" + mmAdError.errorCode);
                ((AppActivity)AdManager.activity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("onVideoError()");
                    }
                });
            }
        };

    }

    /**
     * 请求广告，加载结果回调 RewardVideoAdListener
     */
    public void requestAd(Boolean isLocalDetect) {
        //构造广告请求参数AdRequest
        MMAdConfig adConfig = new MMAdConfig();
        // The 1080x1920 portrait image and view sizes, reward settings and user id all go into the
        // config that load receives.
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.rewardCount = 5;
        adConfig.rewardName = "金币";
        adConfig.userId = "test1234";
        //设置当前的Activity
        adConfig.setRewardVideoActivity(mActivity);
        //广告拉取以及加载成功回调
        mAdHorRewardVideo.load(adConfig, mRewardVideoAdListener);
    }

    /**
     * 展示广告
     */
    public void showRewardVideo() {

        // Requires mAd to hold a non-null ad, which onRewardVideoAdLoaded ensures by storing it
        // just before calling here; the listener is set before showAd so that the show's callbacks
        // reach it.
        getAd().getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {

            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                AppActivity.umEvent("video_event", "播放成功_" + AdManager.VideoPos);
                ((AppActivity)AdManager.activity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("onAdShow(true)");
                    }
                });

            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                AppActivity.umEvent("video_event", "点击视频_" + AdManager.VideoPos);
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                AppActivity.umEvent("video_event", "视频播完关闭_" + AdManager.VideoPos);

                // The game learns whether the reward was earned through onCloseVideo, which
                // passes what onAdReward recorded; a skipped video passes false.
                destroyRewardVideo();

                ((AppActivity)AdManager.activity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is concatenated into the script text, so a rewarded close runs
                        // onCloseVideo(true) and any other close runs onCloseVideo(false).
                        Cocos2dxJavascriptJavaBridge.evalString("onCloseVideo(" + mRewarded + ")");
                    }
                });
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward adReward) {
                mRewarded = true;
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                AppActivity.umEvent("video_event", "播放失败_" + AdManager.VideoPos + "_" + mmAdError.errorCode);

                ((AppActivity)AdManager.activity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("onVideoError()");
                    }
                });
            }
        });

        getAd().getValue().showAd(mActivity);
    }

    /**
     * Does nothing when no ad has been loaded; after destroy, mAd still refers to the same ad
     * object.
     */
    public void destroyRewardVideo() {
        MMRewardVideoAd rewardVideoAd = getAd().getValue();
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
    }
}
