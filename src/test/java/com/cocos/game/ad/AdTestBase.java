/*
 * Robolectric base shared by the ad tests. Before each test it clears the ad singletons and static
 * flags through reflection. start() creates AppActivity through its whole start-up, and logs()
 * returns the ShadowLog messages for a tag in the order they were logged.
 */
package com.cocos.game.ad;

import com.cocos.game.AppActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Each test starts from fresh ad singletons, as a new process would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {

    @Before
    public void resetAds() throws Exception {
        for (Class<?> ad : new Class<?>[]{SplashAd.class, BannerAd.class, NativeAd.class, ViedoAd.class}) {
            // Each listed class must keep a static field named exactly instance; renaming one
            // makes every test fail with NoSuchFieldException.
            Field instance = ad.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Static flags also outlive a test, so they are put back to the values every test starts
        // from.
        AdConfig.lastIDIndex = 0;
        AdConfig.isShowAd = true;
        ViedoAd.isShow = false;
    }

    protected static AppActivity start() {
        // setup() runs create, start, resume and visible, so onCreate's SDK start-up and splash
        // request are already done when this returns.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What the game's script heard through the engine bridge. */
    protected static List<String> scripts() {
        return logs("evalString");
    }
}
