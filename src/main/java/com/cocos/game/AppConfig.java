/*
 * Shared vivo ids and the ad SDK debug flag; AppActivity passes ADLog as the second argument of
 * initADSdk.
 */
package com.cocos.game;

public class AppConfig {
    //-----vivo游戏与广告配置
    public static String AppID = "YOUR_VIVO_APP_ID";//联运游戏AppId
    public static String AppMediaID = "YOUR_VIVO_MEDIA_ID";//广告媒体Id

    public static boolean ADLog = false;//SDK调试模式
}
