// Stand-in for the vivo ad SDK's manager: init reads the settings and the privacy controller as the
// SDK would, logs what it may use under the tag "VivoAdManager", and answers suceess.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        VCustomController c = config.getCustomController();
        Log.d("VivoAdManager", "init mediaId=" + config.getMediaId() + " debug=" + config.isDebug()
                + " phoneState=" + c.isCanUsePhoneState() + " imei=" + c.getImei()
                + " location=" + c.isCanUseLocation() + " at " + c.getLocation()
                + " writeExternal=" + c.isCanUseWriteExternal()
                + " personalRecommend=" + c.isCanPersonalRecommend() + " wifiState=" + c.isCanUseWifiState());
        callback.suceess();
    }
}
