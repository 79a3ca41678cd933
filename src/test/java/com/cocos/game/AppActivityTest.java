/*
 * Robolectric tests of AppActivity as the app's launcher and of its back-key exit flow. The launch
 * test resolves the package's launch intent, starts the activity and checks the logged SDK
 * start-up calls and the splash view. The back-key tests press back, take the latest dialog and
 * click one of its buttons. Confirming must reach System.exit(0), which a temporary
 * SecurityManager turns into an exception so the JVM running the tests keeps going.
 */
package com.cocos.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cocos.game.ad.AdConfig;
import com.cocos.game.ad.AdTestBase;
import com.xxhd.ldzdz.vivo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.Arrays;

public class AppActivityTest extends AdTestBase {

    @Test
    public void launcherStartsBothSdksAndShowsSplash() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.xxhd.ldzdz.vivo");
        // If the manifest gave this package no launcher activity, launch would be null and this
        // line would throw.
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();

        assertSame(activity, AdConfig.mCocosActicity);
        assertEquals(Arrays.asList("initSdk appId=" + AppConfig.AppID + " debug=false passPrivacy=true", "onPrivacyAgreed"),
                logs("VivoUnionSDK"));
        // Only the prefix is checked here, because the rest of the line depends on granted
        // permissions, which VIVOPlatformTest covers.
        assertTrue(logs("VivoAdManager").get(0).startsWith("init mediaId=" + AppConfig.AppMediaID + " "));
        FrameLayout splash = activity.findViewById(R.id.splash_view);
        assertEquals(1, splash.getChildCount());
        assertEquals("Splash ad " + AdConfig.SplashId, ((TextView) splash.getChildAt(0)).getText().toString());
    }

    /**
     * Only ACTION_DOWN is dispatched, since that is what reaches onKeyDown; the exit dialog is
     * then the newest dialog ShadowDialog recorded.
     */
    private static AlertDialog pressBack(AppActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backKeyConfirmFinishesAndExits() {
        AppActivity activity = start();
        AlertDialog dialog = pressBack(activity);
        // checkExit turns System.exit into a SecurityException carrying the status, and the empty
        // checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Clearing the manager in finally restores normal System.exit for later tests, whether
            // or not an exit was seen.
            System.setSecurityManager(null);
        }
        // The activity must already be finishing, so finish() has to run before exit(0), because
        // the exception stops everything after exit.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyCancelKeepsPlaying() {
        AppActivity activity = start();
        AlertDialog dialog = pressBack(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
