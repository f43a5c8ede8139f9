/*
 * Plays the video at the intent's play_url in a GSY player laid out under a transparent status
 * bar, optionally as the target of a shared-element enter transition. onCreate reads the extras,
 * init configures the player and its buttons, and initTransition either runs the transition or
 * starts playback. The orientationUtils created in init is shared by the fullscreen button,
 * onBackPressed and onDestroy, and the activity's pause and resume are passed on to the player.
 */
package com.solvivia.toclient.function.play;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.databinding.ActivityPlayBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.ByteArrayOutputStream;

public class PlayActivity extends AppCompatActivity {

    private ActivityPlayBinding binding;

    /**
     * Boolean extra key; initTransition and onBackPressed take the shared-element path only when
     * it is true and the device runs Lollipop or later.
     */
    public static final String TRANSITION = "TRANSITION";

    /**
     * Set as the player view's transition name; the launching screen's shared view must use the
     * same name for the two to be matched.
     */
    public static final String IMG_TRANSITION = "IMG_TRANSITION";

    private boolean isTransition;

    private Transition transition;

    private String playUrl;

    OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayBinding.inflate(getLayoutInflater());

        setFullScreen();

        setContentView(binding.getRoot());

        isTransition = getIntent().getBooleanExtra(TRANSITION, false);

        playUrl = getIntent().getStringExtra("play_url");

        init();
    }

    private void init() {
        binding.videoPlayer.setUp(playUrl, false, "");
        //增加封面
        binding.videoPlayer.taskShotPic(new GSYVideoShotListener() {
            @Override
            public void getBitmap(Bitmap bitmap) {
                ImageView thumb = new ImageView(PlayActivity.this);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The captured frame is encoded to PNG bytes, which Glide loads center-cropped
                // into a new ImageView that becomes the player's cover; PNG is lossless, so the
                // quality value 80 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
                byte[] bytes = baos.toByteArray();
                Glide.with(PlayActivity.this).load(bytes).centerCrop().into(thumb);
                binding.videoPlayer.setThumbImageView(thumb);
            }
        });

        //设置返回键
        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) binding.videoPlayer.getBackButton().getLayoutParams();
        // Margins here are in pixels, and the cast throws if the button's parent does not use
        // margin-capable layout params.
        mp.topMargin = 20;
        binding.videoPlayer.getBackButton().setLayoutParams(mp);

        //设置旋转
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the screen rather than entering the player's own fullscreen mode;
                // onBackPressed reuses this by clicking the same button.
                orientationUtils.resolveByClick();
            }
        });

        //是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        initTransition();
    }

    protected void setFullScreen() {
        //半透明标题栏和虚拟键
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        //改变状态栏颜色
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != orientationUtils){
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // 先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape a back press only clicks the fullscreen button, which rotates back
            // through resolveByClick, and the activity stays open until the next press.
            binding.videoPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        binding.videoPlayer.setVideoAllCallBack(null);

        //结束退出
        GSYVideoManager.releaseAllVideos();

        // After the player's callbacks are cleared and all GSY videos are released, the
        // shared-element path uses the default back handling so the return transition can run;
        // otherwise finish and a fade animation are posted 500 ms later.
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayActivity.this.finish();
                    PlayActivity.this.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);

        }
    }

    private void initTransition() {
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The transition name is set while the enter transition is postponed; on this path
            // playback is not started here, only in the else branch.
            postponeEnterTransition();
            ViewCompat.setTransitionName(binding.videoPlayer, IMG_TRANSITION);
            addTransitionListener();
            startPostponedEnterTransition();
        } else {
            binding.videoPlayer.startPlayLogic();
        }
    }

    private boolean addTransitionListener() {
        // Stores the window's shared-element enter transition and reports whether one exists.
        transition = getWindow().getSharedElementEnterTransition();

        if (transition != null) {
            return true;
        }
        return false;
    }
}
