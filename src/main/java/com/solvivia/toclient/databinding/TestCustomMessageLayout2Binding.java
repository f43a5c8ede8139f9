/*
 * Binds test_custom_message_layout2: a RelativeLayout root with a TextView and a plain View child.
 * Both inflate overloads go through bind, which resolves test_custom_message_tv and then
 * test_custom_message_view, throwing on the first one not found. getRoot returns the
 * RelativeLayout the lookups ran against.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class TestCustomMessageLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView testCustomMessageTv;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View testCustomMessageView;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private TestCustomMessageLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView testCustomMessageTv, @NonNull View testCustomMessageView) {
    this.rootView = rootView;
    this.testCustomMessageTv = testCustomMessageTv;
    this.testCustomMessageView = testCustomMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCustomMessageLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCustomMessageLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the addView below does the attaching; that call requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.test_custom_message_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCustomMessageLayout2Binding bind(@NonNull View rootView) {
    // id holds the first view that is missing when the block is left early.
    int id;
    // If the TextView is found but test_custom_message_view is not, id holds
    // R.id.test_custom_message_view when the block exits.
    missingId: {
      id = R.id.test_custom_message_tv;
      TextView testCustomMessageTv = rootView.findViewById(id);
      if (testCustomMessageTv == null) {
        break missingId;
      }

      id = R.id.test_custom_message_view;
      View testCustomMessageView = rootView.findViewById(id);
      if (testCustomMessageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a RelativeLayout.
      return new TestCustomMessageLayout2Binding((RelativeLayout) rootView, testCustomMessageTv,
          testCustomMessageView);
    }
    // The numeric id is resolved to its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
