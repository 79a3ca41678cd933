/*
 * Plays rewarded video ads and reports the outcome to the game script. showAd runs on the UI
 * thread and either shows a loaded ad or creates one; because isShow is set, onAdReady then shows
 * the new ad as soon as it loads. onRewardVerify calls window.VideoReward(). Close and failure
 * both drop the ad and call window.VideoFailed(), so after a close the script receives VideoFailed
 * even when a reward was already sent.
 */
package com.cocos.game.ad;

import android.util.Log;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class ViedoAd implements UnifiedVivoRewardVideoAdListener {
    private static volatile ViedoAd instance;
    private UnifiedVivoRewardVideoAd mRewardVideoAd;
    /**
     * Set on each showAd and not cleared in this class, so once set, every later onAdReady shows
     * the ad right away.
     */
    static boolean isShow;

    public static ViedoAd ins() {
        if (instance == null) {
            synchronized (ViedoAd.class) {
                if (instance == null) {
                    instance = new ViedoAd();
                }
            }
        }
        return instance;
    }

    public static void showAd() {
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isShow = true;
                Log.e("showAd", "激励" + ins().mRewardVideoAd);
                if (ins().mRewardVideoAd != null) {
                    // An ad that is already held is shown directly, without loading again.
                    ins().mRewardVideoAd.showAd(AdConfig.mCocosActicity);
                } else {
                    ins().onCreateViedoAd();
                }
            }
        });
    }

    // 广告请求成功回调，回调该方法后可以进行广告展示
    @Override
    public void onAdReady() {
        if (isShow) {
            // Cleared here on the first ready after a show; nothing in this class sets it back.
            AdConfig.isShowAd = false;
            System.out.println("========Java 激励广告加载成功 mRewardVideoAd " + mRewardVideoAd);
            if (mRewardVideoAd != null) {
                mRewardVideoAd.showAd(AdConfig.mCocosActicity);
            }
        }

        System.out.println("========Java 激励广告加载成功=======");
    }

    // 广告被点击时回调
    @Override
    public void onAdClick() {
        System.out.println("========Java 激励广告被点击=======");
    }

    // 广告关闭时回调
    @Override
    public void onAdClose() {
        // A shown reward ad is not reused; nulling it makes the next showAd create and load a new
        // one.
        mRewardVideoAd = null;
        System.out.println("========Java 激励广告关闭=======");
        // Posted to the game thread because script calls must not run on the SDK's callback
        // thread.
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("window.VideoFailed()");
            }
        });
    }

    @Override
    public void onRewardVerify() {
        System.out.println("========Java 激励广告显示完成=======");
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("window.VideoReward()");
            }
        });
    }

    // 广告加载失败回调
    @Override
    public void onAdFailed(VivoAdError error) {
        System.out.println("========Java 激励广告加载失败=======" + error + "ad" + mRewardVideoAd);
        mRewardVideoAd = null;
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("window.VideoFailed()");
            }
        });
    }

    // 广告展示成功抛出此回调
    @Override
    public void onAdShow() {
        System.out.println("========Java 激励广告展示成功=======");
    }

    public void onCreateViedoAd() {

        System.out.println("创建激励广告");
        AdParams adParams = new AdParams.Builder(AdConfig.viedoId).build();
        // Passing this makes the load result arrive at onAdReady or onAdFailed above.
        mRewardVideoAd = new UnifiedVivoRewardVideoAd(AdConfig.mCocosActicity, adParams, this);
        // 拉取广告
        mRewardVideoAd.loadAd();
    }
}
