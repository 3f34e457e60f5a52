/*
 * Shows a splash ad at launch inside this activity's splash_container and then hands over to
 * AppActivity. The canJump flag decides when to leave. The ad finishing (onAdSkip or
 * onAdDismissed) and onResume each either perform the jump, if the flag is already true, or set
 * it. onPause clears the flag, so the jump waits until the activity is back in the foreground. A
 * load error leaves at once. goDummyHomePage closes the splash, starts AppActivity and asks
 * AdManager for permissions.
 */
package miAd.splashad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.fl.net.supermutantdog.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import miAd.AdManager;
import miAd.settings.SdkConfig;

import org.cocos2dx.javascript.AppActivity;

public class SplashHorActivity extends Activity {

    // 开屏广告AdID
    private static String AD_TAG_ID = SdkConfig.splashId;

    private MMAdSplash mAdSplash;

    /**
     * True once the activity has resumed or the ad has finished, whichever comes first; the second
     * of the two events performs the jump.
     */
    private  boolean canJump = false;
    private  int timeout = 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // 读取超时时间
        // Falls back to 1000 when the launching intent has no "timeout" extra, and is passed on as
        // splashAdTimeOut.
        timeout = getIntent().getIntExtra("timeout", 1000);

        // 获取融合SDK开屏广告对象
        mAdSplash = new MMAdSplash(AdManager.activity, AD_TAG_ID);
        mAdSplash.onCreate();

        View sloganViewGroup = findViewById(R.id.slogan_view_group);
        sloganViewGroup.setVisibility(View.GONE);

        // 请求广告
        requestAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // For example, if the user taps the ad and leaves, onPause clears the flag and
        // onAdDismissed only sets it. The next onResume then sees true and opens the main page.
        if (canJump) {
            goDummyHomePage();
        }

        canJump = true;
    }


    /**
     * 请求广告
     */
    private void requestAd() {
        // 构造广告请求参数AdRequest
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.splashAdTimeOut = timeout;
        // 设置当前的Activity
        adConfig.setSplashActivity(AdManager.activity);
        // 设置广告父布局
        adConfig.setSplashContainer(findViewById(R.id.splash_container));

        // 开始加载广告
        mAdSplash.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdSkip() {
                // 广告被跳过
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onError(MMAdError adError) {
                // 广告加载失败
                System.out.println("开屏广告失败" + adError);
                // The flag check is skipped here, so a failed load leaves immediately.
                goDummyHomePage();
            }

            @Override
            public void onAdShow() {
                // 广告展示
                System.out.println("开屏广告显示");
            }

            @Override
            public void onAdClicked() {
                // 广告被点击
                System.out.println("开屏广告点击");
            }

            @Override
            public void onAdDismissed() {
                // 开屏之后进入应用界面
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }
        });
    }

    // 进入应用主界面
    private void goDummyHomePage() {
        // finish removes the splash from the back stack, so pressing back in AppActivity does not
        // return here.
        finish();
        startActivity(new Intent(this, AppActivity.class));
        // 请求权限
        AdManager.requestPermission();
    }
}
