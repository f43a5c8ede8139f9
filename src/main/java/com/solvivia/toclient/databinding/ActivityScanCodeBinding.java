/*
 * Wraps the activity_scan_code layout, whose root is a FrameLayout, in typed fields for five
 * ImageViews, a nested FrameLayout and a TextView. inflate builds the tree and calls bind, which
 * resolves seven ids in order. bind constructs the object only when all are present; otherwise it
 * throws a NullPointerException that names the first absent id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  /**
   * The root is a FrameLayout rather than a ConstraintLayout, so getRoot and the cast in bind use
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView menualInput;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanArea;

  @NonNull
  public final TextView tvInput;

  private ActivityScanCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView flushBtn, @NonNull ImageView imgBtn, @NonNull ImageView menualInput,
      @NonNull FrameLayout rim, @NonNull ImageView scanArea, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.menualInput = menualInput;
    this.rim = rim;
    this.scanArea = scanArea;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id naming that view. For example, if flush_btn is
    // absent, back_img was already found and nothing after flush_btn is searched.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = rootView.findViewById(id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = rootView.findViewById(id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.menualInput;
      ImageView menualInput = rootView.findViewById(id);
      if (menualInput == null) {
        break missingId;
      }

      id = R.id.rim;
      // The view with id rim must be a FrameLayout; another class throws ClassCastException at
      // this assignment.
      FrameLayout rim = rootView.findViewById(id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = rootView.findViewById(id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityScanCodeBinding((FrameLayout) rootView, backImg, flushBtn, imgBtn,
          menualInput, rim, scanArea, tvInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
