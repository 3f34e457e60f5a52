/*
 * Starts the game's activity: it stores itself in AdManager and starts the ad SDK, then analytics,
 * then opens the splash screen over the game. umEvent reports analytics events with the stored
 * activity as context.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

import miAd.AdManager;
import miAd.settings.SdkConfig;
import miAd.splashad.SplashHorActivity;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity and the app's start: it sets up the ads and analytics, then shows the splash.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the splash starts, because the splash loads an ad through the SDK that this
        // initialises.
        AdManager.init(this);
        MobclickAgent.init(this, SdkConfig.UM_AppKey);
        startActivity(new Intent(this, SplashHorActivity.class));
    }

    // 上报统计事件
    public static void umEvent(String eventId, String label) {
        // The context comes from AdManager.activity, so this needs onCreate to have run first.
        MobclickAgent.onEvent(AdManager.activity, eventId, label);
    }
}
