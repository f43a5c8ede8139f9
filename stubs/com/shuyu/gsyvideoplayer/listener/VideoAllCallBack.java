// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.VideoAllCallBack): the type of a
// player's event callback (the code only clears it).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
