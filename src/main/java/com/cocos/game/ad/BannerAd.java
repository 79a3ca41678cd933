/*
 * Shows a banner ad pinned to the bottom of the screen through one shared instance. showAd posts
 * to the UI thread and either reloads the existing ad or creates one; the SDK then calls
 * onAdReady, which stores the view and hands it to onShowBanner to place inside a container
 * inflated from the banner layout. The container is inflated and attached once and is afterwards
 * only hidden or shown. The hide, close and failure paths destroy the ad and null it, so the next
 * showAd builds a fresh ad.
 */
package com.cocos.game.ad;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.xxhd.ldzdz.vivo.R;

public class BannerAd implements UnifiedVivoBannerAdListener {
    /**
     * volatile so that the double-checked locking in ins() never hands out a half-built instance.
     */
    private static volatile BannerAd instance;
    private UnifiedVivoBannerAd mBannerAd;
    AdParams adParams;
    private View adView;
    private View mBannerContainerView;

    /**
     * Destroys the ad but leaves the container attached and only invisible, so a later show just
     * makes it visible again.
     */
    public static void hideAd() {
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("hideAdBanner", "关闭显示Banner" +BannerAd.ins().mBannerContainerView+"banenr" + BannerAd.ins().mBannerAd );
                if (BannerAd.ins().mBannerAd != null) {
                    BannerAd.ins().mBannerAd.destroy();
                    BannerAd.ins().mBannerAd = null;
                }

                if (BannerAd.ins().mBannerContainerView != null) {
                    BannerAd.ins().mBannerContainerView.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * The null check outside the lock skips locking once the instance exists; the check inside
     * stops two threads from each creating one.
     */
    public static BannerAd ins() {
        if (instance == null) {
            synchronized (BannerAd.class) {
                if (instance == null) {
                    instance = new BannerAd();
                }
            }
        }
        return instance;
    }

    public static void showAd() {
        Log.e("showAd", "banner");
        // The ad and its views are touched on the UI thread, so callers on the game thread go
        // through this post.
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (BannerAd.ins().mBannerAd != null) {
                    BannerAd.ins().mBannerAd.loadAd();
                } else {
                    BannerAd.ins().createBannerAd();
                }
            }
        });
    }

    public void createBannerAd() {
        System.out.println("创建banner广告");
        AdParams.Builder builder = new AdParams.Builder(AdConfig.bannerId);
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
        // Passing this registers the instance as listener, so load results come back to onAdReady
        // or onAdFailed below.
        mBannerAd = new UnifiedVivoBannerAd(AdConfig.mCocosActicity, adParams, this);
        mBannerAd.loadAd();

    }

    @Override
    public void onAdReady(View adView) {
        System.out.println("========Java banner广告加载成功=======");

        // Stored in the field because onShowBanner reads it back through ins() on the UI thread.
        this.adView = adView;
        onShowBanner();


    }

    @Override
    public void onAdShow() {
        System.out.println("========Java banner广告显示=======");
    }

    @Override
    public void onAdClick() {
        System.out.println("========Java banner广告点击=======");

    }

    // 广告关闭时清理 Banner 广告
    @Override
    public void onAdClose() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        mBannerAd = null;
        // Hidden rather than removed, so onShowBanner can reuse the container without adding it
        // again.
        mBannerContainerView.setVisibility(View.INVISIBLE);
        System.out.println("========Java banner广告关闭=======");
    }

    // 广告加载失败回调
    @Override
    public void onAdFailed(VivoAdError error) {
        // Destroying and clearing the ad makes the next showAd build a new ad instead of reloading
        // this one.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        mBannerAd = null;
        System.out.println("========Java banner广告加载失败=======" + error);
    }
    void onShowBanner() {
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View adView = BannerAd.ins().adView;
                Log.e("showAdBanner", "adView " + adView + " parent " + adView.getParent());
                // Only a view with no parent is placed; adding a view that already has a parent
                // would throw IllegalStateException.
                if (adView != null && adView.getParent() == null) {
                    if (mBannerContainerView == null) {
                        mBannerContainerView = AdConfig.mCocosActicity.getLayoutInflater().inflate(R.layout.banner, null);
                    }
                    // The container joins the activity content only on the first show; afterwards
                    // getParent is non-null and it is reused.
                    if (BannerAd.ins().mBannerContainerView != null && BannerAd.ins().mBannerContainerView.getParent() == null) {
                        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // BOTTOM gravity on a full-width, wrap-height frame docks the banner at
                        // the screen bottom.
                        lp2.gravity = Gravity.BOTTOM;
                        AdConfig.mCocosActicity.addContentView(BannerAd.ins().mBannerContainerView, lp2);
                    }
                    FrameLayout bannerLayout = null;
                    if (BannerAd.ins().mBannerContainerView != null) {
                        bannerLayout = BannerAd.ins().mBannerContainerView.findViewById(R.id.banner_view);
                        mBannerContainerView.setVisibility(View.VISIBLE);
                    }
                    if (bannerLayout != null) {
                        Log.e("showAdBanner", "bannerLayout " + bannerLayout);
                        // Clearing first keeps a single ad view in the slot when a new ad replaces
                        // an old one.
                        bannerLayout.removeAllViews(); //清空广告view
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        bannerLayout.addView(adView, layoutParams);
                    }

                }
            }
        });
    }

}
