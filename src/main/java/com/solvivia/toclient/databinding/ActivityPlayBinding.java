/*
 * Binds the video playback layout. inflate builds R.layout.activity_play and bind exposes the
 * RelativeLayout root twice, as getRoot() and as activityPlay, plus the NormalGSYVideoPlayer found
 * under R.id.video_player. The player is the only lookup that can fail, and if it is absent bind
 * throws with that ID's resource name.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since the layout's own root carries this name.
   */
  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final NormalGSYVideoPlayer videoPlayer;

  private ActivityPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlay, @NonNull NormalGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself this view, so it is taken by cast instead of a search. A root that is
      // not a RelativeLayout throws ClassCastException here, before any lookup runs.
      RelativeLayout activityPlay = (RelativeLayout) rootView;

      id = R.id.video_player;
      NormalGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityPlayBinding((RelativeLayout) rootView, activityPlay, videoPlayer);
    }
    // id is assigned only once, so reaching here always means video_player was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
