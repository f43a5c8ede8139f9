/*
 * Gives typed access to the chat_fragment layout: a ChatLayout and an included title bar under a
 * ConstraintLayout root. bind resolves the title bar as a plain View and wraps it with
 * NormalTitleBarF8f9fdBinding.bind, storing that nested binding instead of the view. getRoot
 * returns the root, and both public fields stay fixed after construction.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  /**
   * Typed as the included layout's binding, not as a View, so the title bar is reached through
   * that binding.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  private ChatFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ChatLayout chatLayout,
      @NonNull NormalTitleBarF8f9fdBinding topBg) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chat_layout;
      ChatLayout chatLayout = (ChatLayout) rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Fetched as a plain View because it is handed on to NormalTitleBarF8f9fdBinding.bind rather
      // than stored directly.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Any failure inside this call propagates from it; the error path below is reached only when
      // chat_layout or topBg is absent.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      return new ChatFragmentBinding((ConstraintLayout) rootView, chatLayout, binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
