/*
 * Binds the my_conversation_adapter layout, a LinearLayout row with title, last-message, time,
 * at-message and count text views, an unread counter, an icon view, a helper logo image and a
 * divider view. inflate inflates the layout and hands its root to bind. bind looks up nine
 * children by id in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. The itemLeft field is not looked up: it is the root cast to LinearLayout, the same
 * object getRoot returns, so every field of a constructed instance is non-null.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

public final class MyConversationAdapterBinding implements ViewBinding {
  /**
   * Private; reach it through getRoot, which returns the same object held in itemLeft.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationAtMsg;

  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  /**
   * Typed as UnreadCountTextView. A view of another type under that id makes the assignment in
   * bind fail with ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final ImageView ivLogoHelper;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as a plain View, so any view type carrying the view_line id satisfies it.
   */
  @NonNull
  public final View viewLine;

  private MyConversationAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationAtMsg, @NonNull ConversationIconView conversationIcon,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationTime,
      @NonNull TextView conversationTitle, @NonNull UnreadCountTextView conversationUnread,
      @NonNull LinearLayout itemLeft, @NonNull ImageView ivLogoHelper, @NonNull TextView tvCount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationAtMsg = conversationAtMsg;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.itemLeft = itemLeft;
    this.ivLogoHelper = ivLogoHelper;
    this.tvCount = tvCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyConversationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand below. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.my_conversation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyConversationAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.conversation_at_msg;
      TextView conversationAtMsg = rootView.findViewById(id);
      if (conversationAtMsg == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = rootView.findViewById(id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = rootView.findViewById(id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = rootView.findViewById(id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = rootView.findViewById(id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = rootView.findViewById(id);
      if (conversationUnread == null) {
        break missingId;
      }

      // The root doubles as itemLeft, so there is no id check for it, and its place in the
      // sequence does not change which id gets reported.
      LinearLayout itemLeft = (LinearLayout) rootView;

      id = R.id.iv_logo_helper;
      ImageView ivLogoHelper = rootView.findViewById(id);
      if (ivLogoHelper == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new MyConversationAdapterBinding((LinearLayout) rootView, conversationAtMsg,
          conversationIcon, conversationLastMsg, conversationTime, conversationTitle,
          conversationUnread, itemLeft, ivLogoHelper, tvCount, viewLine);
    }
    // id here is the first of the nine looked-up ids that was absent. For example, if both
    // conversation_time and tv_count are missing, only conversation_time is named, because the
    // break leaves at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
