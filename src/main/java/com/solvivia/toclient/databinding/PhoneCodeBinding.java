/*
 * Holds typed references into the phone_code layout, whose root is a RelativeLayout: one edit
 * field, the ll_code row, and six texts tv_code1 to tv_code6. inflate builds the tree and hands
 * its root to bind. bind looks the eight children up by id: the edit field first, then the row,
 * then the texts in number order. It builds the object only when all of them are found.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class PhoneCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  /**
   * Each argument is stored as given. bind passes only non-null views, so every public field is
   * set for the life of the object.
   */
  private PhoneCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull LinearLayout llCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvCode5,
      @NonNull TextView tvCode6) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no parent to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tv_code3 and tv_code5 are both absent, the break happens at tv_code3, so id holds that id
    // and the message names tv_code3.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = (LinearLayout) rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = (TextView) rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = (TextView) rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = (TextView) rootView.findViewById(id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = (TextView) rootView.findViewById(id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code5;
      TextView tvCode5 = (TextView) rootView.findViewById(id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code6;
      TextView tvCode6 = (TextView) rootView.findViewById(id);
      if (tvCode6 == null) {
        break missingId;
      }

      return new PhoneCodeBinding((RelativeLayout) rootView, etCode, llCode, tvCode1, tvCode2,
          tvCode3, tvCode4, tvCode5, tvCode6);
    }
    // getResourceName gives the id as package:type/entry text, so the message shows the resource
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
