// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): the shared player manager.
// The stand-in plays nothing, so pausing, resuming and releasing have nothing to act on, and no
// player is ever in full-window mode.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
    }

    /** Leaves full-window mode if a player is in it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
