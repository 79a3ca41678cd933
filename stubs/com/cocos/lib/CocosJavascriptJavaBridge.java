// Stand-in for the Cocos engine's script bridge: there is no script engine here, so it logs the
// script it was handed under the tag "evalString", to show what the game's script would hear.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.d("evalString", value);
    }
}
