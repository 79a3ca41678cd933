/*
 * Starts the platform services through one lazily created instance. initPlatform sets up the union
 * SDK with privacy marked as passed and then runs the login step. initADSdk builds the ad SDK
 * config with a controller that answers the SDK's questions about device data, then initializes it
 * and only logs the result. OnPrivacyAgreed forwards consent, and exitGame shows the platform exit
 * dialog. The controller's permission checks and the init call read AdConfig.mActicity, so that
 * field must be set before initADSdk runs.
 */
package com.cocos.game.ad;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cocos.game.AppActivity;
import com.cocos.game.AppConfig;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VIVOPlatform {
    private VIVOPlatform() {
    }

    public static VIVOPlatform getInstance() {
        return VIVOPlatform.InstanceHolder.INSTANCE;
    }

    /**
     * INSTANCE is built when getInstance first touches this holder; JVM class initialization makes
     * that happen once without any lock.
     */
    private static class InstanceHolder {
        private static final VIVOPlatform INSTANCE = new VIVOPlatform();
    }


    /**
     * Builds the ad SDK settings; when bindingPlatformSuccess is true the controller denies phone
     * state and location and allows external storage without checking permissions.
     */
    public void initADSdk(boolean bindingPlatformSuccess, boolean debug) {
        VAdConfig adConfig = new VAdConfig.Builder()
                // 媒体id
                .setMediaId(AppConfig.AppMediaID)
                // 是否打开调试模式
                .setDebug(debug)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        if (bindingPlatformSuccess)
                            return false;
                        // When not bound, this reports only whether READ_PHONE_STATE has been
                        // granted at the time the SDK asks.
                        return ContextCompat.checkSelfPermission(AdConfig.mActicity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
                    }

                    @Override
                    public String getImei() {
                        // No IMEI is supplied to the SDK.
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        if (bindingPlatformSuccess)
                            return false;
                        // Either the fine or the coarse location grant is enough to report true.
                        return ContextCompat.checkSelfPermission(AdConfig.mActicity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(AdConfig.mActicity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    }

                    @Override
                    public VLocation getLocation() {
                        // No location is supplied to the SDK.
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        if (bindingPlatformSuccess)
                            return true;
                        return ContextCompat.checkSelfPermission(AdConfig.mActicity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        // Always true, whatever bindingPlatformSuccess is.
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        // Always true, whatever bindingPlatformSuccess is.
                        return true;
                    }
                })
                .build();

        // Initializes with the application object taken from the activity; success and failure are
        // only logged, with no retry.
        VivoAdManager.getInstance().init(AdConfig.mActicity.getApplication(), adConfig, new VInitCallback() {
            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                Log.e("SDKInit", "failed: " + vivoAdError.toString());
            }

            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }
        });
    }

    public void initPlatform(Context context) {
        Log.e("--------------------加载", "initPaltform");
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(true);
        VivoUnionSDK.initSdk(context, AppConfig.AppID, AppConfig.ADLog, configInfo);
        // The login step runs right after initSdk returns.
        doLogin();
    }

    public void OnPrivacyAgreed(Context context)
    {
        VivoUnionSDK.onPrivacyAgreed(context);
    }

    private void doLogin() {
    }

    private void getVerifiedInfo() {
    }

    public void jumpMoreGame() {
    }

    /**
     * 退出游戏
     */
    public void exitGame(final AppActivity activity) {
        // The platform shows its own exit dialog; only the two callbacks below decide what happens
        // next.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                Log.e("exitGame", "Cancel");

            }

            @Override
            public void onExitConfirm() {
                Log.e("exitGame", "Confirm");
                // Finishes the activity and then ends the process outright; a cancel only logs and
                // leaves the game running.
                activity.finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

}
