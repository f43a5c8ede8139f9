// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer): a video player
// view without playback. It shows the cover view, the title, a back button and a fullscreen button,
// and keeps the URL it was set up with; starting, pausing and frame capture have no video to act on.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumb;
    private final TextView title;
    private final ImageView back, fullscreen;
    private String url;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        addView(back, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        lp.leftMargin = size;
        title.setGravity(Gravity.CENTER_VERTICAL);
        addView(title, lp);
        fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreen, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /** Sets the video URL (cacheWithPlay asks for caching while playing) and the shown title. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }

    public void startPlayLogic() {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    /** Captures the current frame for the listener; with no video there is no frame to hand over. */
    public void taskShotPic(GSYVideoShotListener listener) {
    }

    public void setIsTouchWiget(boolean touch) {
    }

    /**
     * Ignored in this stub; the real player hides its controls after this many milliseconds.
     */
    public void setDismissControlTime(int millis) {
    }

    /**
     * Ignored in this stub; the real player sends its playback events to this callback.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }
}
