/*
 * Loads an opening splash ad and shows it full screen above the game. createSplashAd starts the
 * load; the SDK then calls onAdReady, which stores the view, and onShowSplash attaches it inside a
 * container that is inflated once and fills the screen. When the display time runs out or the
 * player skips, onHideAd destroys the ad and hides the container. A failed load is only logged, so
 * nothing is shown.
 */
package com.cocos.game.ad;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.xxhd.ldzdz.vivo.R;

public class SplashAd implements UnifiedVivoSplashAdListener {
    private static volatile SplashAd instance;
    private UnifiedVivoSplashAd splashAd;
    AdParams adParams;
    private View adView;
    private View mContainerView;

    public static SplashAd ins() {
        if (instance == null) {
            synchronized (SplashAd.class) {
                if (instance == null) {
                    instance = new SplashAd();
                }
            }
        }
        return instance;
    }

    public void createSplashAd() {
        System.out.println("创建开屏广告");
        AdParams.Builder builder = new AdParams.Builder(AdConfig.SplashId);
        builder.setFetchTimeout(3000);
        builder.setSplashOrientation(1);
        adParams = builder.build();
        // Unlike the other ad classes, the listener is the second argument here and the params
        // come last.
        splashAd = new UnifiedVivoSplashAd(AdConfig.mCocosActicity, this, adParams);
        splashAd.loadAd();
    }

    @Override
    public void onAdReady(@NonNull View adView) {
        Log.d("SplashAd", "onAdReady: ");
        this.adView = adView;
        onShowSplash();
    }

    @Override
    public void onAdFailed(@NonNull VivoAdError vivoAdError) {
        Log.d("SplashAd", "onAdFailed: " + vivoAdError);
    }

    @Override
    public void onAdShow() {
        Log.d("SplashAd", "onAdShow: ");
    }

    @Override
    public void onAdClick() {
        Log.d("SplashAd", "onAdClick: ");
    }

    @Override
    public void onAdTimeOver() {
        Log.d("SplashAd", "onAdTimeOver: ");
        onHideAd();
    }

    @Override
    public void onAdSkip() {
        Log.d("SplashAd", "onAdSkip: ");
        onHideAd();
    }

    /**
     * Both time-over and skip end here; the container stays attached but invisible, and it expects
     * onShowSplash to have inflated it first.
     */
    void onHideAd() {
        if (splashAd != null){
            splashAd.destroy();
        }

        // Clearing both references means a later createSplashAd starts from an empty state.
        splashAd = null;
        adView = null;
        mContainerView.setVisibility(View.INVISIBLE);
    }

    void onShowSplash() {

        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("showAd", "SplashAd adView " + adView + " parent " + adView.getParent());
                // Only a view with no parent is placed, since adding a view that already has a
                // parent would throw.
                if (adView != null && adView.getParent() == null) {

                    if (mContainerView == null) {
                        mContainerView = AdConfig.mCocosActicity.getLayoutInflater().inflate(R.layout.splash, null);
                    }
                    FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp2.gravity = Gravity.CENTER;
                    lp2.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    // Attached to the activity content on the first show; later shows only reapply
                    // the params.
                    if (mContainerView.getParent() == null) {
                        AdConfig.mCocosActicity.addContentView(mContainerView, lp2);
                    } else {
                        mContainerView.setLayoutParams(lp2);
                    }
                    FrameLayout splashLayout = null;
                    if (mContainerView != null) {
                        splashLayout = mContainerView.findViewById(R.id.splash_view);
                        mContainerView.setVisibility(View.VISIBLE);
                    }
                    if (splashLayout != null) {
                        Log.d("showAd", "SplashAd  " + splashLayout);
                        // Clearing first leaves only the current splash view in the slot.
                        splashLayout.removeAllViews(); //清空广告view
                        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        splashLayout.addView(adView, mLayoutParams);
                    }
                }
            }
        });
    }
}
