/*
 * Drives the splash screen under Robolectric through its three exits: an ad shown for the stub's
 * SHOW_MILLIS, a load error, and a dismissal that arrives while the splash is paused.
 * AppActivity's onCreate starts the splash by intent, so each test builds the splash from that
 * intent. On leaving, the splash must be finishing and must have started AppActivity, and the
 * permission request must have gone through the game's activity. Time moves only through the main
 * looper's clock, so idleFor stands in for the ad's display time.
 */
package miAd.splashad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fl.net.supermutantdog.mi.R;
import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import java.time.Duration;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashHorActivityTest {

    /**
     * Equals the stub's delay between onAdShow and onAdDismissed, so idling this long fires the
     * dismissal.
     */
    private static final Duration SHOW_TIME = Duration.ofMillis(MMAdSplash.SHOW_MILLIS);

    private AppActivity app;
    private ActivityController<SplashHorActivity> splash;

    @Before
    public void startApp() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void fill() {
        MMAdSdk.noFill = false;
    }

    private void startSplash() {
        // This removes the splash intent from the game's list, so the permission request is the
        // next entry that assertLeftForGame reads there.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashHorActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, but the stub's load is only posted. idle() runs
        // it, adding the placeholder or reporting the error; a dismissal due SHOW_MILLIS later is
        // not reached.
        splash = Robolectric.buildActivity(SplashHorActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLeftForGame() {
        assertTrue(splash.get().isFinishing());
        // Started intents come newest first: the permission request, then the game.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(app).getNextStartedActivity().getAction());
        // The game is started from the splash, so its intent is read from the splash's shadow, not
        // the game's.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
    }

    private int adViews() {
        // The stub adds exactly one placeholder to this container on a successful load and none on
        // an error.
        return ((ViewGroup) splash.get().findViewById(R.id.splash_container)).getChildCount();
    }

    @Test
    public void startShowsAdThenGoesToGame() {
        startSplash();
        assertEquals(1, adViews());
        assertEquals(View.GONE, splash.get().findViewById(R.id.slogan_view_group).getVisibility());
        assertFalse(splash.get().isFinishing());

        // Moves the clock past the scheduled dismissal, which sends the splash on to the game.
        shadowOf(Looper.getMainLooper()).idleFor(SHOW_TIME);
        assertLeftForGame();
    }

    @Test
    public void loadErrorGoesToGameAtOnce() {
        MMAdSdk.noFill = true;
        startSplash();
        // The stub reports the error before it adds any view, and the splash leaves on that same
        // idle without waiting SHOW_MILLIS.
        assertEquals(0, adViews());
        assertLeftForGame();
    }

    @Test
    public void dismissalWhilePausedJumpsOnResume() {
        startSplash();
        splash.pause();
        shadowOf(Looper.getMainLooper()).idleFor(SHOW_TIME);
        // The dismissal has fired during the pause, yet the splash stays until resume.
        assertFalse(splash.get().isFinishing());

        splash.resume();
        assertLeftForGame();
    }
}
