/*
 * Binds the 31 views of the activity_equment_detail layout, not counting the root
 * ConstraintLayout, to public final fields. inflate creates the tree, optionally adds it to a
 * parent, and calls bind. bind walks the ids one by one in the same order as the constructor
 * parameters, and if every lookup succeeds the constructor copies each reference into its field.
 * The fields are fixed at construction and keep pointing to the same view objects for the life of
 * the binding.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.AutoScaleTextView;

public final class ActivityEqumentDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires; it is the
   * same object that was passed into bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final ConstraintLayout ccFindMore;

  @NonNull
  public final ConstraintLayout ccFindMore2;

  @NonNull
  public final ImageView ivEquipment;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final ConstraintLayout loadingBg;

  @NonNull
  public final ImageView quickReceive;

  @NonNull
  public final ImageView quickRepair;

  @NonNull
  public final RecyclerView rvReceive;

  /**
   * Typed as plain View, so the layout may use any widget class for sendLogo and sendLogo2 without
   * the assignment in bind failing.
   */
  @NonNull
  public final View sendLogo;

  @NonNull
  public final View sendLogo2;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView sendTip;

  @NonNull
  public final TextView sendTip2;

  @NonNull
  public final FrameLayout storeBg;

  /**
   * Declared as the app's AutoScaleTextView, so the layout must use that class or a subclass for
   * storeName; a plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AutoScaleTextView storeName;

  @NonNull
  public final TextView time;

  @NonNull
  public final RecyclerView tipsOrangeRecy;

  @NonNull
  public final TextView titleEquiment;

  @NonNull
  public final ImageView topColorBg2;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore2;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null; the
   * parameter order must match the argument list at the end of bind.
   */
  private ActivityEqumentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView arrow, @NonNull ImageView arrow2,
      @NonNull ImageView backIcon, @NonNull Button btnReceive,
      @NonNull AppCompatButton btnReport, @NonNull ConstraintLayout ccFindMore,
      @NonNull ConstraintLayout ccFindMore2, @NonNull ImageView ivEquipment,
      @NonNull ImageView ivQrcode, @NonNull TextView line, @NonNull TextView line2,
      @NonNull LinearLayout llChart, @NonNull ConstraintLayout loadingBg,
      @NonNull ImageView quickReceive, @NonNull ImageView quickRepair,
      @NonNull RecyclerView rvReceive, @NonNull View sendLogo, @NonNull View sendLogo2,
      @NonNull TextView sendTime, @NonNull TextView sendTip, @NonNull TextView sendTip2,
      @NonNull FrameLayout storeBg, @NonNull AutoScaleTextView storeName, @NonNull TextView time,
      @NonNull RecyclerView tipsOrangeRecy, @NonNull TextView titleEquiment,
      @NonNull ImageView topColorBg2, @NonNull TextView tvEquipmentName, @NonNull TextView tvMore,
      @NonNull TextView tvMore2) {
    this.rootView = rootView;
    this.address = address;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.backIcon = backIcon;
    this.btnReceive = btnReceive;
    this.btnReport = btnReport;
    this.ccFindMore = ccFindMore;
    this.ccFindMore2 = ccFindMore2;
    this.ivEquipment = ivEquipment;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.line2 = line2;
    this.llChart = llChart;
    this.loadingBg = loadingBg;
    this.quickReceive = quickReceive;
    this.quickRepair = quickRepair;
    this.rvReceive = rvReceive;
    this.sendLogo = sendLogo;
    this.sendLogo2 = sendLogo2;
    this.sendTime = sendTime;
    this.sendTip = sendTip;
    this.sendTip2 = sendTip2;
    this.storeBg = storeBg;
    this.storeName = storeName;
    this.time = time;
    this.tipsOrangeRecy = tipsOrangeRecy;
    this.titleEquiment = titleEquiment;
    this.topColorBg2 = topColorBg2;
    this.tvEquipmentName = tvEquipmentName;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEqumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes from the XML have no parent to produce
    // layout params, so they are dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create layout params and never attaches by itself.
    // Attaching happens below, so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_equment_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEqumentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup breaks straight to the
    // error code below, with id still set to the failing resource.
    missingId: {
      id = R.id.address;
      // findViewById searches rootView and all its descendants, so duplicate ids resolve to
      // whichever match the search meets first.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      // Field names are camel case, while some resource ids use underscores, as back_icon does
      // here. Error messages name the resource entry, so search the layout for back_icon, not
      // backIcon.
      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      // Button here and AppCompatButton next are distinct target types. The view must be an
      // instance of the declared type, or the implicit cast in the assignment throws
      // ClassCastException.
      Button btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btn_report;
      AppCompatButton btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.cc_find_more;
      ConstraintLayout ccFindMore = rootView.findViewById(id);
      if (ccFindMore == null) {
        break missingId;
      }

      id = R.id.cc_find_more2;
      ConstraintLayout ccFindMore2 = rootView.findViewById(id);
      if (ccFindMore2 == null) {
        break missingId;
      }

      id = R.id.iv_equipment;
      ImageView ivEquipment = rootView.findViewById(id);
      if (ivEquipment == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = rootView.findViewById(id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      ConstraintLayout loadingBg = rootView.findViewById(id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.quick_receive;
      ImageView quickReceive = rootView.findViewById(id);
      if (quickReceive == null) {
        break missingId;
      }

      id = R.id.quick_repair;
      ImageView quickRepair = rootView.findViewById(id);
      if (quickRepair == null) {
        break missingId;
      }

      id = R.id.rv_receive;
      RecyclerView rvReceive = rootView.findViewById(id);
      if (rvReceive == null) {
        break missingId;
      }

      id = R.id.sendLogo;
      View sendLogo = rootView.findViewById(id);
      if (sendLogo == null) {
        break missingId;
      }

      id = R.id.sendLogo2;
      View sendLogo2 = rootView.findViewById(id);
      if (sendLogo2 == null) {
        break missingId;
      }

      id = R.id.sendTime;
      TextView sendTime = rootView.findViewById(id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.sendTip;
      TextView sendTip = rootView.findViewById(id);
      if (sendTip == null) {
        break missingId;
      }

      id = R.id.sendTip2;
      TextView sendTip2 = rootView.findViewById(id);
      if (sendTip2 == null) {
        break missingId;
      }

      id = R.id.storeBg;
      FrameLayout storeBg = rootView.findViewById(id);
      if (storeBg == null) {
        break missingId;
      }

      id = R.id.storeName;
      AutoScaleTextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tipsOrangeRecy;
      RecyclerView tipsOrangeRecy = rootView.findViewById(id);
      if (tipsOrangeRecy == null) {
        break missingId;
      }

      // Lookups stop at the first absent id. If title_equiment and tv_more are both missing, only
      // title_equiment is reported; once it is added back, the next run reports tv_more.
      id = R.id.title_equiment;
      TextView titleEquiment = rootView.findViewById(id);
      if (titleEquiment == null) {
        break missingId;
      }

      id = R.id.topColorBg2;
      ImageView topColorBg2 = rootView.findViewById(id);
      if (topColorBg2 == null) {
        break missingId;
      }

      id = R.id.tv_equipment_name;
      TextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      TextView tvMore2 = rootView.findViewById(id);
      if (tvMore2 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the cast throws ClassCastException if the root
      // of the layout is not a ConstraintLayout.
      return new ActivityEqumentDetailBinding((ConstraintLayout) rootView, address, arrow, arrow2,
          backIcon, btnReceive, btnReport, ccFindMore, ccFindMore2, ivEquipment, ivQrcode, line,
          line2, llChart, loadingBg, quickReceive, quickRepair, rvReceive, sendLogo, sendLogo2,
          sendTime, sendTip, sendTip2, storeBg, storeName, time, tipsOrangeRecy, titleEquiment,
          topColorBg2, tvEquipmentName, tvMore, tvMore2);
    }
    // getResourceName turns the numeric id into the package:type/entry form; for example, the
    // message ends in id/tv_more2 when that view is the first one missing. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
