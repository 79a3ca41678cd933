/*
 * Tests what initADSdk allows the ad SDK to use, read back from the newest init line logged under
 * VivoAdManager. With a first argument of true, the answers stay fixed whatever permissions are
 * granted. With false, phone state, location and external writing follow the application's granted
 * permissions.
 */
package com.cocos.game.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.cocos.game.AppConfig;

import org.junit.Test;

import java.util.List;

public class VIVOPlatformTest extends AdTestBase {

    private static String lastInit() {
        List<String> inits = logs("VivoAdManager");
        return inits.get(inits.size() - 1);
    }

    private static void grant(String... permissions) {
        // Permissions are granted to the application of AdConfig.mActicity, so start() must run
        // first to set it.
        shadowOf(AdConfig.mActicity.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void bindingSuccessIgnoresGrants() {
        start();
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        VIVOPlatform.getInstance().initADSdk(true, true);
        assertEquals("init mediaId=" + AppConfig.AppMediaID + " debug=true phoneState=false imei=null"
                + " location=false at null writeExternal=true personalRecommend=true wifiState=true", lastInit());
    }

    @Test
    public void otherwiseFollowsGrants() {
        start();
        assertEquals("init mediaId=" + AppConfig.AppMediaID + " debug=false phoneState=false imei=null"
                + " location=false at null writeExternal=false personalRecommend=true wifiState=true", lastInit());

        // Coarse location alone is enough to turn location on.
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Calling initADSdk again logs a second line, and lastInit reads only the newest one.
        VIVOPlatform.getInstance().initADSdk(false, false);
        assertEquals("init mediaId=" + AppConfig.AppMediaID + " debug=false phoneState=true imei=null"
                + " location=true at null writeExternal=true personalRecommend=true wifiState=true", lastInit());
    }
}
