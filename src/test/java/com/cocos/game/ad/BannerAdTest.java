/*
 * Tests BannerAd's static showAd and hideAd against a running AppActivity, finding the banner slot
 * by its id. Hiding should only make the slot invisible. Showing again should keep the same slot
 * but put a new ad view in it. A failed load should add no slot and should not block the next
 * show.
 */
package com.cocos.game.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cocos.game.AppActivity;
import com.xxhd.ldzdz.vivo.R;

import org.junit.Test;

public class BannerAdTest extends AdTestBase {

    @Test
    public void showHideShowReusesContainer() {
        AppActivity activity = start();
        BannerAd.showAd();
        FrameLayout banner = activity.findViewById(R.id.banner_view);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        View first = banner.getChildAt(0);
        assertEquals("Banner ad " + AdConfig.bannerId, ((TextView) first).getText().toString());

        BannerAd.hideAd();
        assertEquals(View.INVISIBLE, banner.getVisibility());

        BannerAd.showAd();
        assertSame(banner, activity.findViewById(R.id.banner_view));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        // assertNotSame shows that the second show loaded a new view rather than making the old
        // one visible again.
        assertNotSame(first, banner.getChildAt(0));
    }

    @Test
    public void loadFailureShowsNothingAndNextShowMakesNewAd() {
        AppActivity activity = start();
        String id = AdConfig.bannerId;
        // With an empty id the ad reports a failure on load; the real id is restored before the
        // next show so that it loads normally.
        AdConfig.bannerId = "";
        BannerAd.showAd();
        AdConfig.bannerId = id;
        assertNull(activity.findViewById(R.id.banner_view));

        BannerAd.showAd();
        assertNotNull(activity.findViewById(R.id.banner_view));
    }
}
