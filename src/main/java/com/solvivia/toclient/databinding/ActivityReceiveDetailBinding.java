/*
 * Gives typed access to the views of the activity_receive_detail layout. The path is inflate, then
 * bind, then the private constructor; bind can also be called alone on an existing root. bind
 * finds thirty-four views by id and converts the topBg section into a NormalTitleBarF8f9fdBinding.
 * Lookups run in a fixed order, and the first absent id ends the search with a
 * NullPointerException naming that id. The object holds only final references set once in the
 * constructor and adds no behaviour beyond getRoot.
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

/**
 * Built only through bind, so every public field refers to a view found under the same root, and
 * the nested binding was created from that root's topBg view.
 */
public final class ActivityReceiveDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means the layout's top element must be a ConstraintLayout.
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
  public final ImageView ivOrder;

  /**
   * Only the reference is held. Nothing here sets an adapter or layout manager on this list or on
   * rvTimeLine, so the screen that uses the binding must do that.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final ImageView sendLogo;

  @NonNull
  public final TextView sendTip;

  /**
   * Holds a binding for an included section rather than a raw view. Views inside that section are
   * reached through this object.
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
  public final TextView tvCopyExpress;

  @NonNull
  public final TextView tvDetailFinish;

  @NonNull
  public final TextView tvDetailFinishTime;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNum;

  @NonNull
  public final TextView tvExpressNumInput;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGoTime;

  @NonNull
  public final TextView tvLine;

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

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this constructor. Its thirty-six parameters are positional and twenty-five are
   * TextViews, so reordering arguments compiles silently; the order of the bind call must match
   * this list exactly.
   */
  private ActivityReceiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBg, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccOrder, @NonNull ConstraintLayout ccProblem,
      @NonNull ImageView ivOrder, @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvTimeLine,
      @NonNull ImageView sendLogo, @NonNull TextView sendTip,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvBottom,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmTime, @NonNull TextView tvCopy,
      @NonNull TextView tvCopyExpress, @NonNull TextView tvDetailFinish,
      @NonNull TextView tvDetailFinishTime, @NonNull TextView tvExpress,
      @NonNull TextView tvExpressName, @NonNull TextView tvExpressNum,
      @NonNull TextView tvExpressNumInput, @NonNull TextView tvFunction, @NonNull TextView tvGo,
      @NonNull TextView tvGoTime, @NonNull TextView tvLine, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderText, @NonNull TextView tvPersion,
      @NonNull TextView tvPersionName, @NonNull TextView tvPhoneNum, @NonNull TextView tvPhoneText,
      @NonNull TextView tvStore, @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName) {
    // Plain field assignment with no checks. Non-null holds because bind rejects any missing view
    // before reaching the constructor.
    this.rootView = rootView;
    this.ccBg = ccBg;
    this.ccBottom = ccBottom;
    this.ccOrder = ccOrder;
    this.ccProblem = ccProblem;
    this.ivOrder = ivOrder;
    this.rvDetail = rvDetail;
    this.rvTimeLine = rvTimeLine;
    this.sendLogo = sendLogo;
    this.sendTip = sendTip;
    this.topBg = topBg;
    this.tvBottom = tvBottom;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTime = tvConfirmTime;
    this.tvCopy = tvCopy;
    this.tvCopyExpress = tvCopyExpress;
    this.tvDetailFinish = tvDetailFinish;
    this.tvDetailFinishTime = tvDetailFinishTime;
    this.tvExpress = tvExpress;
    this.tvExpressName = tvExpressName;
    this.tvExpressNum = tvExpressNum;
    this.tvExpressNumInput = tvExpressNumInput;
    this.tvFunction = tvFunction;
    this.tvGo = tvGo;
    this.tvGoTime = tvGoTime;
    this.tvLine = tvLine;
    this.tvOrder = tvOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderText = tvOrderText;
    this.tvPersion = tvPersion;
    this.tvPersionName = tvPersionName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneText = tvPhoneText;
    this.tvStore = tvStore;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was inflated or passed to bind. Callers use it as the activity's
    // content or add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root therefore gets no layout parameters from a
    // container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout's root, not the parent. The parent
    // is used only to build layout parameters.
    View root = inflater.inflate(R.layout.activity_receive_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches parent.addView and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // On any failed lookup, control leaves this labelled block with id holding the failed id.
    // Because the block ends in a return, the code after it runs only on that failure path.
    missingId: {
      id = R.id.cc_bg;
      // findViewById checks rootView itself, then its descendants. The value is cast to the
      // declared type, so a matching id on a view of another class throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout ccBg = rootView.findViewById(id);
      if (ccBg == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_order;
      ConstraintLayout ccOrder = rootView.findViewById(id);
      if (ccOrder == null) {
        break missingId;
      }

      id = R.id.cc_problem;
      ConstraintLayout ccProblem = rootView.findViewById(id);
      if (ccProblem == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_time_line;
      RecyclerView rvTimeLine = rootView.findViewById(id);
      if (rvTimeLine == null) {
        break missingId;
      }

      id = R.id.sendLogo;
      ImageView sendLogo = rootView.findViewById(id);
      if (sendLogo == null) {
        break missingId;
      }

      id = R.id.sendTip;
      TextView sendTip = rootView.findViewById(id);
      if (sendTip == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a plain View because it is only passed on to the nested binding's bind and
      // never stored.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // An exception from this nested bind propagates out unchanged. The remaining twenty-five
      // lookups, from tv_bottom on, are then never tried.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_bottom;
      // Lookups resume from rootView, not from the topBg section, so these ids may sit anywhere in
      // the tree.
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_time;
      TextView tvConfirmTime = rootView.findViewById(id);
      if (tvConfirmTime == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_express;
      TextView tvCopyExpress = rootView.findViewById(id);
      if (tvCopyExpress == null) {
        break missingId;
      }

      id = R.id.tv_detail_finish;
      TextView tvDetailFinish = rootView.findViewById(id);
      if (tvDetailFinish == null) {
        break missingId;
      }

      id = R.id.tv_detail_finish_time;
      TextView tvDetailFinishTime = rootView.findViewById(id);
      if (tvDetailFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = rootView.findViewById(id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_express_num;
      TextView tvExpressNum = rootView.findViewById(id);
      if (tvExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_express_num_input;
      // Typed as TextView, so any view class that extends TextView with this id satisfies the
      // cast.
      TextView tvExpressNumInput = rootView.findViewById(id);
      if (tvExpressNumInput == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_go_time;
      TextView tvGoTime = rootView.findViewById(id);
      if (tvGoTime == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_text;
      TextView tvOrderText = rootView.findViewById(id);
      if (tvOrderText == null) {
        break missingId;
      }

      id = R.id.tv_persion;
      TextView tvPersion = rootView.findViewById(id);
      if (tvPersion == null) {
        break missingId;
      }

      id = R.id.tv_persion_name;
      TextView tvPersionName = rootView.findViewById(id);
      if (tvPersionName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = rootView.findViewById(id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      // Last lookup. Passing it means all thirty-four views and the nested binding are available
      // for the constructor.
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even after every lookup
      // has succeeded.
      return new ActivityReceiveDetailBinding((ConstraintLayout) rootView, ccBg, ccBottom, ccOrder,
          ccProblem, ivOrder, rvDetail, rvTimeLine, sendLogo, sendTip, binding_topBg, tvBottom,
          tvConfirm, tvConfirmTime, tvCopy, tvCopyExpress, tvDetailFinish, tvDetailFinishTime,
          tvExpress, tvExpressName, tvExpressNum, tvExpressNumInput, tvFunction, tvGo, tvGoTime,
          tvLine, tvOrder, tvOrderNum, tvOrderText, tvPersion, tvPersionName, tvPhoneNum,
          tvPhoneText, tvStore, tvStoreAddress, tvStoreName);
    }
    // Example: if only tv_go_time is absent, the lookups before it succeed and id is
    // R.id.tv_go_time at the break. getResourceName then gives its package:type/entry name, which
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
