/*
 * Shows a native express ad over the game and reports show and close to the game script. showAd
 * reads the close-button flag from JSON, then reloads the current ad or creates one, and each new
 * ad takes the next of the two native ids. onAdReady stores the view, and onShowNativeAd attaches
 * it inside a container inflated once, sets the close button and text by closeSwitch, then calls
 * window.showNativeAd() on the game thread. The close button, hideAd and the SDK close all end in
 * onAdClose, which drops the ad, hides the container and calls window.closeNativeAd().
 */
package com.cocos.game.ad;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.xxhd.ldzdz.vivo.R;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAd implements UnifiedVivoNativeExpressAdListener {
    private static volatile NativeAd instance;
    private UnifiedVivoNativeExpressAd mNativeAd;
    private View adView;
    /**
     * Controls whether the close button and its text are visible; written by showAd and read when
     * the ad view is attached.
     */
    Boolean closeSwitch = false;
    private View mContainerView;

    public static NativeAd ins() {
        if (instance == null) {
            synchronized (NativeAd.class) {
                if (instance == null) {
                    instance = new NativeAd();
                }
            }
        }
        return instance;
    }

    public static void hideAd() {
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The close callback ignores its argument, so passing null makes a manual hide
                // take the same path as an SDK close.
                ins().onAdClose(null);
            }
        });
    }

    /**
     * Expects JSON such as {"closeSwitch":true}; on bad JSON closeSwitch keeps its old value,
     * which is false on first use.
     */
    public static void showAd(String obj) {
        Log.e("showAd", "Native" + ins().mNativeAd);
        try {
            JSONObject json = new JSONObject(obj);
            // A missing or non-boolean key also throws JSONException here, so closeSwitch stays as
            // it was.
            ins().closeSwitch = json.getBoolean("closeSwitch");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike hideAd this does not post to the UI thread; only the later view work in
        // onShowNativeAd is posted there.
        if (ins().mNativeAd != null) {
            ins().mNativeAd.loadAd();
        } else {
            ins().createNativeAd();
        }
    }

    public void createNativeAd() {
        System.out.println("创建Native广告");
        // Each new ad takes the next id from the toggle, so successive creations alternate
        // NativeId[1], NativeId[0], NativeId[1].
        AdParams.Builder builder = new AdParams.Builder(AdConfig.GetNativeId(AdConfig.NativeId));
        builder.setVideoPolicy(0);

        AdParams mAdParams = builder.build();
        mNativeAd = new UnifiedVivoNativeExpressAd(AdConfig.mCocosActicity, mAdParams, this);
        mNativeAd.loadAd();
    }


    // 广告加载、渲染成功回调，随后展示广告
    @Override
    public void onAdReady(VivoNativeExpressView adView) {
        System.out.println("========Java Native广告加载、渲染成功=======");
        this.adView = adView;
        onShowNativeAd();
    }

    // 广告被点击时回调
    @Override
    public void onAdClick(VivoNativeExpressView adView) {
        System.out.println("========Java Native广告被点击=======");
    }

    // 广告关闭时回调
    @Override
    public void onAdClose(VivoNativeExpressView adView) {
        // Dropping the reference makes the next showAd create a new ad, which also moves to the
        // other native id.
        mNativeAd = null;
        if (mContainerView != null) {
            mContainerView.setVisibility(View.INVISIBLE);
        }

        // Script calls must run on the Cocos game thread, not on the UI thread where this may be
        // called, so evalString is posted there.
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("window.closeNativeAd()");
            }
        });
        System.out.println("========Java Native广告关闭=======");
    }

    // 广告加载失败回调
    @Override
    public void onAdFailed(VivoAdError error) {
        // Only clears the reference so the next showAd creates a new ad; the game script is not
        // told of the failure.
        mNativeAd = null;
        System.out.println("========Java Native广告加载、渲染失败=======" + error);
    }

    // 广告显示的时候回调
    @Override
    public void onAdShow(VivoNativeExpressView adView) {
        System.out.println("========Java Native广告显示=======");
    }


    //显示广告
    void onShowNativeAd() {
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View adView = NativeAd.ins().adView;
                Log.d("showAd", "Native adView " + adView + " parent " + adView.getParent());
                if (adView != null && adView.getParent() == null) {

                    if (mContainerView == null) {
                        mContainerView = AdConfig.mCocosActicity.getLayoutInflater().inflate(R.layout.vivo_native, null);
                    }

                    Button mNativeCloseBtn = mContainerView.findViewById(R.id.native_Close);
                    if (mNativeCloseBtn != null) {
                        // The button and the text share one visibility, so both appear or both
                        // stay hidden.
                        int closeVisibility = closeSwitch ? View.VISIBLE : View.INVISIBLE;
                        mNativeCloseBtn.setVisibility(closeVisibility);
                        mNativeCloseBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Goes through the static hideAd, which posts the close to the UI
                                // thread.
                                hideAd();
                            }
                        });
                        View mNativeText = mContainerView.findViewById(R.id.nativeText);
                        mNativeText.setVisibility(closeVisibility);

                    }
                    FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Gravity CENTER and the height overridden to MATCH_PARENT make the container
                    // fill the screen, replacing the WRAP_CONTENT passed above.
                    lp2.gravity = Gravity.CENTER;
                    lp2.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    // The first show attaches the container; later shows only apply the new layout
                    // params to it.
                    if (mContainerView.getParent() == null) {
                        AdConfig.mCocosActicity.addContentView(mContainerView, lp2);
                    } else {
                        mContainerView.setLayoutParams(lp2);
                    }
                    FrameLayout nativeLayout = null;
                    if (NativeAd.ins().mContainerView != null) {
                        nativeLayout = NativeAd.ins().mContainerView.findViewById(R.id.native_view);
                        mContainerView.setVisibility(View.VISIBLE);
                    }
                    if (nativeLayout != null) {
                        Log.d("showAd", "Native " + nativeLayout);
                        nativeLayout.removeAllViews(); //清空广告view
                        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Clearing first leaves only the new ad view in the slot.
                        nativeLayout.addView(adView, mLayoutParams);
                    }
                }
                // Posted outside the parent check, so the script gets showNativeAd even when the
                // view was already attached and nothing was added.
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString("window.showNativeAd()");
                    }
                });
            }
        });


    }
}
