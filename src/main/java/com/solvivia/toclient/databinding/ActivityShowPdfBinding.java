/*
 * Binds the layout activity_show_pdf, exposing a PDFView from the barteksc pdfviewer library and a
 * blue title bar binding. The inflate overloads create the view tree and delegate to bind. bind
 * checks pdfView and then topBg, and throws a NullPointerException naming whichever is absent
 * first.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.solvivia.toclient.R;

public final class ActivityShowPdfBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PDFView pdfView;

  public final NormalTitleBarBlueBinding topBg;

  private ActivityShowPdfBinding(ConstraintLayout rootView, PDFView pdfView,
      NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.topBg = topBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityShowPdfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; adding the root to it is a
   * separate step, so parent cannot be null when attachToParent is true.
   */
  public static ActivityShowPdfBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShowPdfBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Unlike the other title bars, this one is wrapped by NormalTitleBarBlueBinding, so the
      // nested binding type must match the layout included under topBg.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      return new ActivityShowPdfBinding((ConstraintLayout) rootView, pdfView, binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
