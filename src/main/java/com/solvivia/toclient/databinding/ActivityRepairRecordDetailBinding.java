/*
 * Gives typed access to the inflated activity_repair_record_detail layout: text views, a
 * RecyclerView, an ImageView, two views held only as View, and an included title bar wrapped as a
 * NormalTitleBarBlueBinding. inflate inflates the layout without attaching it, optionally adds it
 * to a parent and calls bind. bind checks nine ids in a fixed order, returns a binding when all
 * resolve, and otherwise throws naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityRepairRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final ImageView selectVideo;

  /**
   * Typed as plain View, so only View-level calls such as visibility or background changes are
   * available without a cast.
   */
  @NonNull
  public final View shade;

  @NonNull
  public final View statusLogo;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView storeName;

  /**
   * A nested binding over the child with id topBg, not the View itself.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final TextView type;

  /**
   * Private; bind is the only caller, and it passes binding_topBg in the topBg slot.
   */
  private ActivityRepairRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTime, @NonNull RecyclerView recy, @NonNull ImageView selectVideo,
      @NonNull View shade, @NonNull View statusLogo, @NonNull TextView statusText,
      @NonNull TextView storeName, @NonNull NormalTitleBarBlueBinding topBg,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.recy = recy;
    this.selectVideo = selectVideo;
    this.shade = shade;
    this.statusLogo = statusLogo;
    this.statusText = statusText;
    this.storeName = storeName;
    this.topBg = topBg;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_repair_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so if the lookup returns null, id already names the
      // view to report.
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.selectVideo;
      ImageView selectVideo = rootView.findViewById(id);
      if (selectVideo == null) {
        break missingId;
      }

      id = R.id.shade;
      View shade = rootView.findViewById(id);
      if (shade == null) {
        break missingId;
      }

      id = R.id.statusLogo;
      View statusLogo = rootView.findViewById(id);
      if (statusLogo == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested bind runs before the type lookup, so a failure inside it surfaces even if type
      // is also missing.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only now, after all nine lookups succeed.
      return new ActivityRepairRecordDetailBinding((ConstraintLayout) rootView, createTime, recy,
          selectVideo, shade, statusLogo, statusText, storeName, binding_topBg, type);
    }
    // For example, with every view up to storeName found but topBg absent, the block exits with id
    // set to the topBg id, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
