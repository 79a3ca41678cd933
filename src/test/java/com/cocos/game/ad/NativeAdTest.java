/*
 * Tests NativeAd.showAd, which takes a JSON string from the game, against a running AppActivity.
 * The helpers read the text of the single view in the native slot and find the slot's parent
 * container. After the reset to lastIDIndex 0, the first show should use NativeId[1] and the next
 * NativeId[0]. Closing through the SDK callback or the close button should hide the container and
 * send closeNativeAd to the script. closeSwitch should turn the close button and its text on or
 * off.
 */
package com.cocos.game.ad;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cocos.game.AppActivity;
import com.xxhd.ldzdz.vivo.R;

import org.junit.Test;

import java.util.Arrays;

public class NativeAdTest extends AdTestBase {

    private static String shownAd(AppActivity activity) {
        FrameLayout slot = activity.findViewById(R.id.native_view);
        // Exactly one child is expected, so a later show must replace the earlier ad view rather
        // than add one beside it.
        assertEquals(1, slot.getChildCount());
        return ((TextView) slot.getChildAt(0)).getText().toString();
    }

    private static View container(AppActivity activity) {
        return (View) activity.findViewById(R.id.native_view).getParent();
    }

    @Test
    public void showThenSdkCloseThenShowTakesOtherId() {
        AppActivity activity = start();
        NativeAd.showAd("{\"closeSwitch\":true}");
        assertEquals("Native ad " + AdConfig.NativeId[1], shownAd(activity));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container(activity).getLayoutParams().height);
        assertEquals(View.VISIBLE, container(activity).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_Close).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nativeText).getVisibility());

        // The close handler must accept a null view, because the test passes null here.
        NativeAd.ins().onAdClose(null);
        assertEquals(View.INVISIBLE, container(activity).getVisibility());

        NativeAd.showAd("{\"closeSwitch\":true}");
        assertEquals("Native ad " + AdConfig.NativeId[0], shownAd(activity));
        assertEquals(View.VISIBLE, container(activity).getVisibility());
        // Each show and each close reaches the script once, in the order of the calls.
        assertEquals(Arrays.asList("window.showNativeAd()", "window.closeNativeAd()", "window.showNativeAd()"), scripts());
    }

    @Test
    public void closeButtonHidesAd() {
        AppActivity activity = start();
        NativeAd.showAd("{\"closeSwitch\":true}");
        activity.findViewById(R.id.native_Close).performClick();

        assertEquals(View.INVISIBLE, container(activity).getVisibility());
        assertEquals(Arrays.asList("window.showNativeAd()", "window.closeNativeAd()"), scripts());
        NativeAd.showAd("{\"closeSwitch\":true}");
        assertEquals("Native ad " + AdConfig.NativeId[0], shownAd(activity));
    }

    @Test
    public void closeSwitchSetsButtonAndBadJsonKeepsLastValue() {
        AppActivity activity = start();
        // Unparseable JSON must not throw or turn on the close button; before any valid value, the
        // button and its text both start invisible.
        NativeAd.showAd("not json");
        View close = activity.findViewById(R.id.native_Close);
        View text = activity.findViewById(R.id.nativeText);
        assertEquals(View.INVISIBLE, close.getVisibility());
        assertEquals(View.INVISIBLE, text.getVisibility());

        NativeAd.showAd("{\"closeSwitch\":true}");
        assertEquals(View.VISIBLE, close.getVisibility());
        NativeAd.showAd("not json");
        assertEquals(View.VISIBLE, close.getVisibility());
        NativeAd.showAd("{\"closeSwitch\":false}");
        assertEquals(View.INVISIBLE, close.getVisibility());
        assertEquals(View.INVISIBLE, text.getVisibility());
    }
}
