/*
 * Holds typed references to the views of the activity_complete_user_info layout, including a
 * button, two text inputs, an image inside a card and an embedded blue title bar. Either inflate
 * overload inflates the layout and hands the root to bind. bind resolves every child by ID in a
 * fixed order, turns the title-bar view into its own nested binding and builds the object through
 * the private constructor. A missing view makes bind throw instead of returning a partly filled
 * binding.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityCompleteUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final CardView headBg;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView jump;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final EditText passwd;

  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  /**
   * Only stores the references; bind has already checked each one for null, so the constructor
   * does no checks of its own.
   */
  private ActivityCompleteUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull LinearLayout contentBg, @NonNull CardView headBg,
      @NonNull ImageView headImage, @NonNull TextView jump, @NonNull TextView nameText,
      @NonNull EditText nickName, @NonNull EditText passwd,
      @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.contentBg = contentBg;
    this.headBg = headBg;
    this.headImage = headImage;
    this.jump = jump;
    this.nameText = nameText;
    this.nickName = nickName;
    this.passwd = passwd;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's root itself, not the parent, and
    // the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_complete_user_info, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run from btnCommit down to topBg, and id is reassigned before each one. When a
    // view is absent, the break leaves id pointing at it. For example, a layout without passwd
    // stops there, and the exception names passwd even if topBg is also missing.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.contentBg;
      LinearLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.headBg;
      CardView headBg = rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.jump;
      TextView jump = rootView.findViewById(id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nickName;
      EditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.passwd;
      EditText passwd = rootView.findViewById(id);
      if (passwd == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested binding does its own lookups inside the title bar and can throw for a missing
      // view there after every outer view was found.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown.
      return new ActivityCompleteUserInfoBinding((ConstraintLayout) rootView, btnCommit, contentBg,
          headBg, headImage, jump, nameText, nickName, passwd, binding_topBg);
    }
    // Reached only through a break; the numeric ID is turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
