/*
 * Binds the agreement dialog's content text, its divider and its two buttons from the window's
 * decor view. Clicks on both buttons go to onViewClicked, which tells them apart by view id. The
 * two button views are kept so unbind can remove their listeners. unbind clears all fields once
 * and throws IllegalStateException if called again.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class OpenScreenAgreementDialog_ViewBinding implements Unbinder {
  private OpenScreenAgreementDialog target;

  private View txt1View;

  private View txt2View;

  public OpenScreenAgreementDialog_ViewBinding(OpenScreenAgreementDialog target) {
    // The content view must already be set on the window, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public OpenScreenAgreementDialog_ViewBinding(final OpenScreenAgreementDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt1, "field 'txt1' and method 'onViewClicked'");
    target.txt1 = Utils.castView(view, R.id.txt1, "field 'txt1'", TextView.class);
    txt1View = view;
    // Debounced, so a fast double tap on a button reaches onViewClicked once and the listener is
    // not notified twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a cast, since only View is needed.
    target.viewVertical = Utils.findRequiredView(source, R.id.view_vertical, "field 'viewVertical'");
    view = Utils.findRequiredView(source, R.id.txt2, "field 'txt2' and method 'onViewClicked'");
    target.txt2 = Utils.castView(view, R.id.txt2, "field 'txt2'", TextView.class);
    txt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenScreenAgreementDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvContent = null;
    target.txt1 = null;
    target.viewVertical = null;
    target.txt2 = null;

    // Clearing the listeners stops button clicks from reaching the dialog after unbinding.
    txt1View.setOnClickListener(null);
    txt1View = null;
    txt2View.setOnClickListener(null);
    txt2View = null;
  }
}
