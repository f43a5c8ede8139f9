/*
 * Binds the my_conversation_adapter_layout row, a LinearLayout whose bound views include a content
 * LinearLayout, a right LinearLayout and an EasySwipeMenuLayout. It also binds the title, message,
 * time, count and unread views, the icon view, the helper logo and the divider. Both inflate
 * overloads end in bind, which looks up twelve children by id in the order of the fields and
 * throws NullPointerException naming the first one absent. The root is not looked up but cast, and
 * serves as both rootView and itemLeft, so a constructed instance holds non-null references in all
 * fourteen fields.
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
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

public final class MyConversationAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id content under the root; unlike itemLeft, it is not the root object.
   */
  @NonNull
  public final LinearLayout content;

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

  @NonNull
  public final UnreadCountTextView conversationUnread;

  /**
   * The swipe container, found by the id es. It is typed as EasySwipeMenuLayout, so a different
   * view type with that id fails the assignment with ClassCastException.
   */
  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final ImageView ivLogoHelper;

  /**
   * Found by the id right; bind checks it after the helper logo and before tv_count.
   */
  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewLine;

  private MyConversationAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView conversationAtMsg,
      @NonNull ConversationIconView conversationIcon, @NonNull TextView conversationLastMsg,
      @NonNull TextView conversationTime, @NonNull TextView conversationTitle,
      @NonNull UnreadCountTextView conversationUnread, @NonNull EasySwipeMenuLayout es,
      @NonNull LinearLayout itemLeft, @NonNull ImageView ivLogoHelper, @NonNull LinearLayout right,
      @NonNull TextView tvCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.content = content;
    this.conversationAtMsg = conversationAtMsg;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.es = es;
    this.itemLeft = itemLeft;
    this.ivLogoHelper = ivLogoHelper;
    this.right = right;
    this.tvCount = tvCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyConversationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyConversationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and the addView below does the attaching, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_conversation_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyConversationAdapterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing both content and es reports content.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.es;
      EasySwipeMenuLayout es = rootView.findViewById(id);
      if (es == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so itemLeft can never trigger the missing-view
      // exception. A root of another type throws ClassCastException here.
      LinearLayout itemLeft = (LinearLayout) rootView;

      id = R.id.iv_logo_helper;
      ImageView ivLogoHelper = rootView.findViewById(id);
      if (ivLogoHelper == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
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

      // The root is cast again here, so it and itemLeft refer to the same LinearLayout.
      return new MyConversationAdapterLayoutBinding((LinearLayout) rootView, content,
          conversationAtMsg, conversationIcon, conversationLastMsg, conversationTime,
          conversationTitle, conversationUnread, es, itemLeft, ivLogoHelper, right, tvCount,
          viewLine);
    }
    // Turns the failed id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
