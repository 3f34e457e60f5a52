/*
 * Keeps one static reference to the game's activity, set by init, which requestPermission,
 * showVideo and AppActivity.umEvent all read, so init must run before any of them. showVideo
 * stores the entry position for later event reports, then creates a RewardVideoActivity and calls
 * its init on the main thread.
 */
package miAd;

import android.Manifest;
import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdSdk;

import miAd.rewardvideoad.RewardVideoActivity;
import miAd.settings.SdkConfig;

/**
 * Holds the game's activity, which hosts the ads, and the entry points that the game's JavaScript
 * calls through the Cocos2d-x reflection bridge.
 */
public class AdManager {

    /**
     * Null until init runs; every other method here dereferences it.
     */
    public static Activity activity;
    // 当前激励视频的入口位置，随广告事件上报
    public static String VideoPos;

    public static void init(Activity activity) {
        AdManager.activity = activity;
        MMAdSdk.init(activity.getApplication(), SdkConfig.appId, SdkConfig.appKey);
    }

    // 请求清单中声明的运行时权限
    public static void requestPermission() {
        // The request goes through the stored game activity with request code 1, whichever screen
        // calls this; the splash test looks for it there.
        activity.requestPermissions(new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    // 由JS调用：拉取并播放激励视频
    public static void showVideo(String pos) {
        // Set before the ad starts so that its play and close reports carry it: "shop" gives
        // "播放成功_shop".
        VideoPos = pos;
        // The bridge calls on the GL thread; MutableLiveData.setValue needs the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new RewardVideoActivity().init();
            }
        });
    }
}
