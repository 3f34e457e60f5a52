/*
 * Runs the reward-video path under Robolectric against the ad and bridge stubs, and checks it by
 * what they log: analytics events under "MobclickAgent" and scripts sent to the game under
 * "Cocos2dxJavascriptJavaBridge". Each test starts AppActivity, so that AdManager holds an
 * activity and the SDK is initialised. It then calls showVideo and drains the main looper so that
 * the stubs' posted callbacks run. The stub switches are static fields, so @After clears them
 * before the next test.
 */
package miAd.rewardvideoad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import miAd.AdManager;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    @Before
    public void startApp() {
        // setup() runs onCreate, which calls AdManager.init; without it showVideo would
        // dereference a null activity.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @After
    public void fill() {
        MMAdSdk.noFill = false;
        MMRewardVideoAd.skip = false;
    }

    /**
     * Keeps the log order, so each assertion checks both the messages and their sequence.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static void showVideo() {
        AdManager.showVideo("shop");
        // The stubs post each step with zero delay, and idle() runs every task that is due,
        // including tasks posted while it runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoPlaysAndTellsTheGame() {
        showVideo();
        // The fetch event carries no position, while the play and close events end in "_shop".
        assertEquals(Arrays.asList("video_event 拉取成功", "video_event 播放成功_shop",
                "video_event 视频播完关闭_shop"), logged("MobclickAgent"));
        assertEquals(Arrays.asList("onAdShow(true)", "onCloseVideo(true)"),
                logged("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void skippedVideoGrantsNoReward() {
        // With skip set, the stub calls onAdVideoSkipped in place of complete and reward, so the
        // close reports false.
        MMRewardVideoAd.skip = true;
        showVideo();
        assertEquals(Arrays.asList("onAdShow(true)", "onCloseVideo(false)"),
                logged("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void noFillReportsErrorToTheGame() {
        // Every load now fails with NO_FILL, whose code ends the failure label, and no show or
        // close reaches the game.
        MMAdSdk.noFill = true;
        showVideo();
        assertEquals(Arrays.asList("video_event 拉取失败_shop_" + MMAdSdk.NO_FILL),
                logged("MobclickAgent"));
        assertEquals(Arrays.asList("onVideoError()"), logged("Cocos2dxJavascriptJavaBridge"));
    }
}
