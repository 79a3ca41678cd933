// Stand-in for the vivo ad SDK's express ad view. Every stand-in ad hands out one as its placeholder:
// a solid block in that ad's colour with a word on it, so that it shows.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class VivoNativeExpressView extends TextView {
    public VivoNativeExpressView(Context context, String word, int color) {
        super(context);
        setText(word);
        setTextColor(Color.WHITE);
        setBackgroundColor(color);
        setGravity(Gravity.CENTER);
        setMinHeight(160);
    }
}
