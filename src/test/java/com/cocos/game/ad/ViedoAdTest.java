/*
 * Tests ViedoAd.showAd through what it sends the game's script. A watched video sends VideoReward
 * and then VideoFailed, and AdConfig.isShowAd becomes false. A failed load sends only VideoFailed,
 * leaves isShowAd true, and does not stop the next show from rewarding.
 */
package com.cocos.game.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class ViedoAdTest extends AdTestBase {

    @Test
    public void watchedVideoRewardsThenCloses() {
        start();
        ViedoAd.showAd();
        assertEquals(Arrays.asList("window.VideoReward()", "window.VideoFailed()"), scripts());
        assertFalse(AdConfig.isShowAd);
    }

    @Test
    public void loadFailureTellsFailedOnly() {
        start();
        String id = AdConfig.viedoId;
        AdConfig.viedoId = "";
        ViedoAd.showAd();
        // The id is restored before the second show, which must then load and reward.
        AdConfig.viedoId = id;
        assertEquals(Collections.singletonList("window.VideoFailed()"), scripts());
        assertTrue(AdConfig.isShowAd);

        ViedoAd.showAd();
        assertEquals(Arrays.asList("window.VideoFailed()", "window.VideoReward()", "window.VideoFailed()"), scripts());
    }
}
