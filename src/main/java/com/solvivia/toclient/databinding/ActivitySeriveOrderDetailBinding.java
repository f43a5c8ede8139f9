/*
 * Binds the activity_serive_order_detail layout, a ConstraintLayout root with forty required views
 * beneath it, to typed fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each id in field-declaration order and wraps topBg in
 * NormalTitleBarF8f9fdBinding. Once all forty are found, it calls the private constructor, so no
 * field of a returned binding is null. The first missing id aborts with a NullPointerException
 * naming it, and the root must be a ConstraintLayout for the final cast to succeed.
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

public final class ActivitySeriveOrderDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBg;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccOrder;

  @NonNull
  public final ConstraintLayout ccProblem;

  @NonNull
  public final ConstraintLayout ccRepair;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivRepair;

  @NonNull
  public final RecyclerView rvFaulimg;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final ImageView sendLogo;

  @NonNull
  public final TextView sendTip;

  /**
   * A nested binding for the included title bar, built in bind from the view found under
   * R.id.topBg; its children are reached through this object's fields.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetailFinish;

  @NonNull
  public final TextView tvDetailFinishTime;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGoTime;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvLine;

  /**
   * Declared as ImageView despite its prefix. bind casts the view under tv_message to ImageView,
   * so the layout must keep an ImageView or a subclass at that id.
   */
  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderText;

  @NonNull
  public final TextView tvPersion;

  @NonNull
  public final TextView tvPersionName;

  /**
   * Also an ImageView despite its prefix; the view under tv_phone must be an ImageView or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvPhone;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProblemDetail;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only source of instances. Long runs of adjacent parameters share the
   * type TextView, so the compiler cannot catch two arguments swapped in the call at the end of
   * bind; keep that argument list aligned with this parameter order.
   */
  private ActivitySeriveOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBg, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccOrder, @NonNull ConstraintLayout ccProblem,
      @NonNull ConstraintLayout ccRepair, @NonNull ImageView ivIcon, @NonNull ImageView ivOrder,
      @NonNull ImageView ivRepair, @NonNull RecyclerView rvFaulimg,
      @NonNull RecyclerView rvTimeLine, @NonNull ImageView sendLogo, @NonNull TextView sendTip,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvBottom,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmTime, @NonNull TextView tvCopy,
      @NonNull TextView tvDetailFinish, @NonNull TextView tvDetailFinishTime,
      @NonNull TextView tvFunction, @NonNull TextView tvGo, @NonNull TextView tvGoTime,
      @NonNull TextView tvImg, @NonNull TextView tvLine, @NonNull ImageView tvMessage,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderText,
      @NonNull TextView tvPersion, @NonNull TextView tvPersionName, @NonNull ImageView tvPhone,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvPhoneText, @NonNull TextView tvProblem,
      @NonNull TextView tvProblemDetail, @NonNull TextView tvRepair, @NonNull TextView tvStore,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ccBg = ccBg;
    this.ccBottom = ccBottom;
    this.ccOrder = ccOrder;
    this.ccProblem = ccProblem;
    this.ccRepair = ccRepair;
    this.ivIcon = ivIcon;
    this.ivOrder = ivOrder;
    this.ivRepair = ivRepair;
    this.rvFaulimg = rvFaulimg;
    this.rvTimeLine = rvTimeLine;
    this.sendLogo = sendLogo;
    this.sendTip = sendTip;
    // Stores the nested binding itself, not the raw include view that bind located.
    this.topBg = topBg;
    this.tvBottom = tvBottom;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTime = tvConfirmTime;
    this.tvCopy = tvCopy;
    this.tvDetailFinish = tvDetailFinish;
    this.tvDetailFinishTime = tvDetailFinishTime;
    this.tvFunction = tvFunction;
    this.tvGo = tvGo;
    this.tvGoTime = tvGoTime;
    this.tvImg = tvImg;
    this.tvLine = tvLine;
    this.tvMessage = tvMessage;
    this.tvOrder = tvOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderText = tvOrderText;
    this.tvPersion = tvPersion;
    this.tvPersionName = tvPersionName;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneText = tvPhoneText;
    this.tvProblem = tvProblem;
    this.tvProblemDetail = tvProblemDetail;
    this.tvRepair = tvRepair;
    this.tvStore = tvStore;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, the view passed to setContentView or added to a
    // parent by the caller.
    return rootView;
  }

  @NonNull
  public static ActivitySeriveOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriveOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than the parent, which bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_serive_order_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriveOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The lookup order decides which absent view is reported when several are missing. Each cast
      // runs before its null check, so a view of the wrong class throws ClassCastException instead
      // of the missing-id error.
      id = R.id.cc_bg;
      ConstraintLayout ccBg = (ConstraintLayout) rootView.findViewById(id);
      if (ccBg == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = (ConstraintLayout) rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_order;
      ConstraintLayout ccOrder = (ConstraintLayout) rootView.findViewById(id);
      if (ccOrder == null) {
        break missingId;
      }

      id = R.id.cc_problem;
      ConstraintLayout ccProblem = (ConstraintLayout) rootView.findViewById(id);
      if (ccProblem == null) {
        break missingId;
      }

      id = R.id.cc_repair;
      ConstraintLayout ccRepair = (ConstraintLayout) rootView.findViewById(id);
      if (ccRepair == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = (ImageView) rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_repair;
      ImageView ivRepair = (ImageView) rootView.findViewById(id);
      if (ivRepair == null) {
        break missingId;
      }

      id = R.id.rv_faulimg;
      RecyclerView rvFaulimg = (RecyclerView) rootView.findViewById(id);
      if (rvFaulimg == null) {
        break missingId;
      }

      id = R.id.rv_time_line;
      RecyclerView rvTimeLine = (RecyclerView) rootView.findViewById(id);
      if (rvTimeLine == null) {
        break missingId;
      }

      // sendLogo and sendTip are looked up by these exact camel-case ids, unlike the underscored
      // ids around them.
      id = R.id.sendLogo;
      ImageView sendLogo = (ImageView) rootView.findViewById(id);
      if (sendLogo == null) {
        break missingId;
      }

      id = R.id.sendTip;
      TextView sendTip = (TextView) rootView.findViewById(id);
      if (sendTip == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Only presence is checked on the raw include view; its own children are resolved by the
      // nested bind on the next statement.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs only after topBg is non-null. Its result, not the raw view, is what the constructor
      // stores in the topBg field.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_bottom;
      TextView tvBottom = (TextView) rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_time;
      TextView tvConfirmTime = (TextView) rootView.findViewById(id);
      if (tvConfirmTime == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_detail_finish;
      TextView tvDetailFinish = (TextView) rootView.findViewById(id);
      if (tvDetailFinish == null) {
        break missingId;
      }

      id = R.id.tv_detail_finish_time;
      TextView tvDetailFinishTime = (TextView) rootView.findViewById(id);
      if (tvDetailFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = (TextView) rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_go_time;
      TextView tvGoTime = (TextView) rootView.findViewById(id);
      if (tvGoTime == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = (TextView) rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // Cast to ImageView to match the tvMessage field; a TextView placed under this id would fail
      // here.
      ImageView tvMessage = (ImageView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_text;
      TextView tvOrderText = (TextView) rootView.findViewById(id);
      if (tvOrderText == null) {
        break missingId;
      }

      id = R.id.tv_persion;
      TextView tvPersion = (TextView) rootView.findViewById(id);
      if (tvPersion == null) {
        break missingId;
      }

      id = R.id.tv_persion_name;
      TextView tvPersionName = (TextView) rootView.findViewById(id);
      if (tvPersionName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      // Cast to ImageView to match the tvPhone field, while the neighbouring tv_phone_num and
      // tv_phone_text are TextViews.
      ImageView tvPhone = (ImageView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = (TextView) rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = (TextView) rootView.findViewById(id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = (TextView) rootView.findViewById(id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_problem_detail;
      TextView tvProblemDetail = (TextView) rootView.findViewById(id);
      if (tvProblemDetail == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      TextView tvRepair = (TextView) rootView.findViewById(id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = (TextView) rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = (TextView) rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, and the arguments follow the constructor's parameter order exactly.
      return new ActivitySeriveOrderDetailBinding((ConstraintLayout) rootView, ccBg, ccBottom,
          ccOrder, ccProblem, ccRepair, ivIcon, ivOrder, ivRepair, rvFaulimg, rvTimeLine, sendLogo,
          sendTip, binding_topBg, tvBottom, tvConfirm, tvConfirmTime, tvCopy, tvDetailFinish,
          tvDetailFinishTime, tvFunction, tvGo, tvGoTime, tvImg, tvLine, tvMessage, tvOrder,
          tvOrderNum, tvOrderText, tvPersion, tvPersionName, tvPhone, tvPhoneNum, tvPhoneText,
          tvProblem, tvProblemDetail, tvRepair, tvStore, tvStoreAddress, tvStoreName, tvUserName);
    }
    // id holds the last id assigned before the break. For example, if every view through
    // tv_problem resolves but tv_problem_detail does not, id is R.id.tv_problem_detail, and the
    // message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
