// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener): receives a
// frame captured from the video.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
