/*
 * Binds the layout activity_video_detail, exposing a white title bar binding, a VideoView, an
 * inner ConstraintLayout and a WebView. The inflate overloads build the tree and hand its root to
 * bind. bind resolves each child by id and either returns a complete binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NormalTitleBarWhiteBinding topBg;

  public final VideoView video;

  public final ConstraintLayout videoBg;

  public final WebView webView;

  private ActivityVideoDetailBinding(ConstraintLayout rootView, NormalTitleBarWhiteBinding topBg,
      VideoView video, ConstraintLayout videoBg, WebView webView) {
    this.rootView = rootView;
    this.topBg = topBg;
    this.video = video;
    this.videoBg = videoBg;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // topBg is checked first here, so a missing title bar is reported ahead of a missing video.
      // The view is wrapped by NormalTitleBarWhiteBinding.bind.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.video;
      VideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoBg;
      // videoBg is a nested ConstraintLayout distinct from the root, which is also a
      // ConstraintLayout.
      ConstraintLayout videoBg = rootView.findViewById(id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout.
      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, binding_topBg, video,
          videoBg, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
