/*
 * Holds typed references to the views of the activity_message layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by ID, wraps the sysbg include in its own
 * MyConversationAdapterBinding, and fails fast on the first missing ID. Once built, the instance
 * only stores these references and keeps no other state.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout ccNotify;

  @NonNull
  public final ImageView closeIcon;

  /**
   * ConversationLayout is looked up like any other view, so the view under conversation_layout
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  /**
   * sysbg is not a plain view but a nested binding for an included layout; the views inside that
   * include are reached through this object.
   */
  @NonNull
  public final MyConversationAdapterBinding sysbg;

  @NonNull
  public final TextView tvAllRead;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitle;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout ccNotify, @NonNull ImageView closeIcon,
      @NonNull ConversationLayout conversationLayout, @NonNull MyConversationAdapterBinding sysbg,
      @NonNull TextView tvAllRead, @NonNull TextView tvAllow, @NonNull TextView tvLine,
      @NonNull TextView tvOpen, @NonNull TextView tvOpenNotice, @NonNull TextView tvTitle,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ccNotify = ccNotify;
    this.closeIcon = closeIcon;
    this.conversationLayout = conversationLayout;
    this.sysbg = sysbg;
    this.tvAllRead = tvAllRead;
    this.tvAllow = tvAllow;
    this.tvLine = tvLine;
    this.tvOpen = tvOpen;
    this.tvOpenNotice = tvOpenNotice;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to take layout parameters from, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can make fitting layout parameters for the root.
   * Attaching is always done afterwards by addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID that
    // failed, which the message below reports.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so only the first missing
    // view is reported even if several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cc_notify;
      ConstraintLayout ccNotify = rootView.findViewById(id);
      if (ccNotify == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.sysbg;
      View sysbg = rootView.findViewById(id);
      if (sysbg == null) {
        break missingId;
      }
      // Delegates to the nested binding, which runs its own lookups inside the sysbg subtree and
      // may itself throw before tv_all_read is checked.
      MyConversationAdapterBinding binding_sysbg = MyConversationAdapterBinding.bind(sysbg);

      id = R.id.tv_all_read;
      TextView tvAllRead = rootView.findViewById(id);
      if (tvAllRead == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = rootView.findViewById(id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_notice;
      TextView tvOpenNotice = rootView.findViewById(id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level element is not a
      // ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, back, ccNotify, closeIcon,
          conversationLayout, binding_sysbg, tvAllRead, tvAllow, tvLine, tvOpen, tvOpenNotice,
          tvTitle, vTitle);
    }
    // Example: if cc_notify is absent, id still equals R.id.cc_notify after the break. The message
    // then ends with that resource's full name in package:id/cc_notify form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
