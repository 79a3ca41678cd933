/*
 * Entry activity of the game. On create it publishes itself through AdConfig for the ad code, runs
 * VIVOPlatform's platform, privacy and ad-SDK start-up in that order, and then requests the splash
 * ad. The back key goes to VIVOPlatform's exit flow instead of closing the activity.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cocos.game.ad.AdConfig;
import com.cocos.game.ad.SplashAd;
import com.cocos.game.ad.VIVOPlatform;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdConfig.mCocosActicity = this;
        AdConfig.mActicity = this;
        VIVOPlatform.getInstance().initPlatform(this);
        VIVOPlatform.getInstance().OnPrivacyAgreed(this);
        VIVOPlatform.getInstance().initADSdk(false, AppConfig.ADLog);
        SplashAd.ins().createSplashAd();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            VIVOPlatform.getInstance().exitGame(this);
            // Consuming the key skips Activity's default back handling, so the activity closes
            // only through the exit flow.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
