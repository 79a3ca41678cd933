// Stand-in for the Cocos engine's CocosHelper: there is no game thread here, so the task runs at once.
package com.cocos.lib;

public class CocosHelper {
    /**
     * Runs the task at once on the caller's thread. The engine queues it for the game thread
     * instead.
     */
    public static void runOnGameThread(Runnable runnable) {
        runnable.run();
    }
}
