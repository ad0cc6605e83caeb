/*
 * Connects PdfFragment's three annotated view fields to views found by id in a layout, and clears
 * them again. The constructor does the lookups; unbind nulls the fields and may run only once.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PdfFragment_ViewBinding implements Unbinder {
  private PdfFragment target;

  public PdfFragment_ViewBinding(PdfFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PdfFragment target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tv = null;
    target.smartrefresh = null;
  }
}
