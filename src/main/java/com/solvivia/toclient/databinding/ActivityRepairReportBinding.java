/*
 * Binds the repair report screen's layout to typed view references. The inflate overloads build
 * the view tree from R.layout.activity_repair_report and hand its root to bind. bind looks up each
 * required child by id and passes the results to the private constructor. Three children are
 * included layouts and are wrapped in their own binding classes (ItemDeviceAddressBinding,
 * ItemIconTypeBinding, NormalTitleBarWhiteBinding), so their inner views are reached through those
 * objects. Every reference is final and set once in the constructor, and an instance only exists
 * after bind has found every id.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

/**
 * Holds one final, non-null reference per id-bearing view that bind looks up; a view missing from
 * the layout makes bind throw instead of leaving a field null.
 */
public final class ActivityRepairReportBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which ViewBinding requires; it is the same view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout ccItem;

  /**
   * A nested binding rather than a View, because this id marks an included layout; the include's
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final ItemDeviceAddressBinding chooseAddress;

  @NonNull
  public final TextView detailTip;

  /**
   * Held as EditText here, while the repair report information binding types a view with the same
   * name as TextView.
   */
  @NonNull
  public final EditText editProblemDetail;

  @NonNull
  public final EditTextField etName;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final TextView problemType;

  /**
   * bind only finds this RecyclerView and selectImageRecy; neither gets an adapter or layout
   * manager here, so the caller must set both before either can show items.
   */
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final VideoView selectVideo;

  @NonNull
  public final AppCompatImageView selectVideoDel;

  @NonNull
  public final ImageView tipIcon1;

  /**
   * Unlike tipIcon1, tipIcon3 and tipIcon4, which are plain ImageViews, this id names an included
   * layout, so the field holds that layout's binding.
   */
  @NonNull
  public final ItemIconTypeBinding tipIcon2;

  @NonNull
  public final ImageView tipIcon3;

  @NonNull
  public final ImageView tipIcon4;

  /**
   * The title bar include, wrapped in NormalTitleBarWhiteBinding by bind.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvIcon1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView videoTip;

  @NonNull
  public final TextView videoTip2;

  @NonNull
  public final ImageView visiBtn;

  @NonNull
  public final TextView visiTv;

  @NonNull
  public final LinearLayout visibleTag;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null;
   * the parameter order must match the call at the end of bind.
   */
  private ActivityRepairReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull Button btnCommit, @NonNull ConstraintLayout ccItem,
      @NonNull ItemDeviceAddressBinding chooseAddress, @NonNull TextView detailTip,
      @NonNull EditText editProblemDetail, @NonNull EditTextField etName,
      @NonNull EditTextField etPhone, @NonNull TextView problemType, @NonNull RecyclerView recy,
      @NonNull RecyclerView selectImageRecy, @NonNull VideoView selectVideo,
      @NonNull AppCompatImageView selectVideoDel, @NonNull ImageView tipIcon1,
      @NonNull ItemIconTypeBinding tipIcon2, @NonNull ImageView tipIcon3, @NonNull ImageView tipIcon4,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvIcon1, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView videoTip, @NonNull TextView videoTip2,
      @NonNull ImageView visiBtn, @NonNull TextView visiTv, @NonNull LinearLayout visibleTag) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.btnCommit = btnCommit;
    this.ccItem = ccItem;
    this.chooseAddress = chooseAddress;
    this.detailTip = detailTip;
    this.editProblemDetail = editProblemDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.problemType = problemType;
    this.recy = recy;
    this.selectImageRecy = selectImageRecy;
    this.selectVideo = selectVideo;
    this.selectVideoDel = selectVideoDel;
    this.tipIcon1 = tipIcon1;
    this.tipIcon2 = tipIcon2;
    this.tipIcon3 = tipIcon3;
    this.tipIcon4 = tipIcon4;
    this.topBg = topBg;
    this.tvIcon1 = tvIcon1;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.videoTip = videoTip;
    this.videoTip2 = videoTip2;
    this.visiBtn = visiBtn;
    this.visiTv = visiTv;
    this.visibleTag = visibleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to be resolved against
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root and not the
    // parent; the parent is still passed so LayoutInflater can build layout params for that root
    // from it.
    View root = inflater.inflate(R.layout.activity_repair_report, parent, false);
    // Attaches by hand after inflation; a true flag with a null parent throws NullPointerException
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root in both branches, because inflate was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static ActivityRepairReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step writes its id into id before calling findViewById, so a break
    // leaves id holding the first missing view's id. Example: if et_name is absent, the checks
    // from ImageTip through editProblemDetail pass, id becomes R.id.et_name, findViewById returns
    // null, and the code after the block reports that name.
    missingId: {
      id = R.id.ImageTip;
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_item;
      ConstraintLayout ccItem = rootView.findViewById(id);
      if (ccItem == null) {
        break missingId;
      }

      id = R.id.choose_address;
      View chooseAddress = rootView.findViewById(id);
      if (chooseAddress == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding so callers reach its inner views through
      // chooseAddress rather than through another lookup.
      ItemDeviceAddressBinding binding_chooseAddress = ItemDeviceAddressBinding.bind(chooseAddress);

      id = R.id.detailTip;
      TextView detailTip = rootView.findViewById(id);
      if (detailTip == null) {
        break missingId;
      }

      id = R.id.editProblemDetail;
      EditText editProblemDetail = rootView.findViewById(id);
      if (editProblemDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextField etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.problemType;
      TextView problemType = rootView.findViewById(id);
      if (problemType == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.selectVideo;
      VideoView selectVideo = rootView.findViewById(id);
      if (selectVideo == null) {
        break missingId;
      }

      id = R.id.selectVideoDel;
      AppCompatImageView selectVideoDel = rootView.findViewById(id);
      if (selectVideoDel == null) {
        break missingId;
      }

      id = R.id.tip_icon1;
      ImageView tipIcon1 = rootView.findViewById(id);
      if (tipIcon1 == null) {
        break missingId;
      }

      id = R.id.tip_icon2;
      View tipIcon2 = rootView.findViewById(id);
      if (tipIcon2 == null) {
        break missingId;
      }
      // Same wrapping as for chooseAddress; the root found under tip_icon2 becomes that binding's
      // root.
      ItemIconTypeBinding binding_tipIcon2 = ItemIconTypeBinding.bind(tipIcon2);

      id = R.id.tip_icon3;
      ImageView tipIcon3 = rootView.findViewById(id);
      if (tipIcon3 == null) {
        break missingId;
      }

      id = R.id.tip_icon4;
      ImageView tipIcon4 = rootView.findViewById(id);
      if (tipIcon4 == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_icon1;
      TextView tvIcon1 = rootView.findViewById(id);
      if (tvIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.videoTip;
      TextView videoTip = rootView.findViewById(id);
      if (videoTip == null) {
        break missingId;
      }

      id = R.id.videoTip2;
      TextView videoTip2 = rootView.findViewById(id);
      if (videoTip2 == null) {
        break missingId;
      }

      id = R.id.visi_btn;
      ImageView visiBtn = rootView.findViewById(id);
      if (visiBtn == null) {
        break missingId;
      }

      id = R.id.visi_tv;
      TextView visiTv = rootView.findViewById(id);
      if (visiTv == null) {
        break missingId;
      }

      id = R.id.visible_tag;
      LinearLayout visibleTag = rootView.findViewById(id);
      if (visibleTag == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new ActivityRepairReportBinding((ConstraintLayout) rootView, ImageTip, btnCommit,
          ccItem, binding_chooseAddress, detailTip, editProblemDetail, etName, etPhone, problemType,
          recy, selectImageRecy, selectVideo, selectVideoDel, tipIcon1, binding_tipIcon2,
          tipIcon3, tipIcon4, binding_topBg, tvIcon1, tvName, tvPhone, videoTip, videoTip2, visiBtn,
          visiTv, visibleTag);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, so a missing cc_item gives a name ending in
    // id/cc_item.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException because a required view is absent, which keeps the non-null
    // contract of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
