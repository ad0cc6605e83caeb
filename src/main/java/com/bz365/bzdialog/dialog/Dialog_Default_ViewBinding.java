/*
 * Connects Dialog_Default's fields to its views by id and routes taps on both buttons to its
 * onClick through debouncing listeners; unbind clears those fields and listeners again. The
 * required-view lookups throw when a view is missing, and their messages name the field concerned.
 */
package com.bz365.bzdialog.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.bzdialog.R;

public class Dialog_Default_ViewBinding implements Unbinder {
  private Dialog_Default target;

  private View txt1ClickView;
  private View txt2ClickView;

  public Dialog_Default_ViewBinding(final Dialog_Default target, View source) {
    this.target = target;

    View view;
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt1, "field 'txt1' and method 'onClick'");
    target.txt1 = Utils.castView(view, R.id.txt1, "field 'txt1'", TextView.class);
    txt1ClickView = view;
    // The debouncing listener ignores repeated taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewVertical = Utils.findRequiredView(source, R.id.view_vertical, "field 'viewVertical'");
    view = Utils.findRequiredView(source, R.id.txt2, "field 'txt2' and method 'onClick'");
    target.txt2 = Utils.castView(view, R.id.txt2, "field 'txt2'", TextView.class);
    txt2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_Default target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.txt1 = null;
    target.viewVertical = null;
    target.txt2 = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer point
    // back to the dialog.
    txt1ClickView.setOnClickListener(null);
    txt1ClickView = null;
    txt2ClickView.setOnClickListener(null);
    txt2ClickView = null;
  }
}
