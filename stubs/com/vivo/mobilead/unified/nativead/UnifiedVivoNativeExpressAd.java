// Stand-in for the vivo ad SDK's native express ad: loadAd hands the listener a green placeholder
// view naming its position id, or a failure for an empty position id.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(params.getPositionId())) {
            listener.onAdFailed(new VivoAdError(402, "empty position id"));
            return;
        }
        VivoNativeExpressView view = new VivoNativeExpressView(activity, "Native ad " + params.getPositionId(), 0xFF2E7D32);
        listener.onAdReady(view);
        listener.onAdShow(view);
    }
}
