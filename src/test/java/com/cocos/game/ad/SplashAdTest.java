/*
 * Tests the splash ad that AppActivity requests on create. After SHOW_MILLIS of main-looper time
 * the splash slot should become invisible. With an empty SplashId no slot is added, and the
 * failure is logged under the tag SplashAd.
 */
package com.cocos.game.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cocos.game.AppActivity;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.xxhd.ldzdz.vivo.R;

import org.junit.Test;

import java.time.Duration;

public class SplashAdTest extends AdTestBase {

    @Test
    public void timeOverHidesSplash() {
        View splash = start().findViewById(R.id.splash_view);
        assertEquals(View.VISIBLE, splash.getVisibility());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(UnifiedVivoSplashAd.SHOW_MILLIS));

        assertEquals(View.INVISIBLE, splash.getVisibility());
    }

    @Test
    public void loadFailureShowsNothing() {
        String id = AdConfig.SplashId;
        // The id has to be emptied before start(), because onCreate makes the request; it is
        // restored right away, since AdTestBase does not reset it.
        AdConfig.SplashId = "";
        AppActivity activity = start();
        AdConfig.SplashId = id;

        assertNull(activity.findViewById(R.id.splash_view));
        assertEquals("onAdFailed: VivoAdError{code=402, msg=empty position id}", logs("SplashAd").get(0));
    }
}
