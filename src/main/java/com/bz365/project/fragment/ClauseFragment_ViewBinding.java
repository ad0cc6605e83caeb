/*
 * Butter Knife binding for ClauseFragment. It finds the required web view and back-to-top
 * ImageView, and wires a debounced click on the image to onViewClicked. The clicked view is kept
 * in ivToTopView so unbind can detach the listener. unbind clears both fields and throws
 * IllegalStateException if called a second time.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.ScrollWebView;

public class ClauseFragment_ViewBinding implements Unbinder {
  private ClauseFragment target;

  private View ivToTopView;

  public ClauseFragment_ViewBinding(final ClauseFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ScrollWebView.class);
    // One lookup serves both the field and the click method, so its error description names both.
    View view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onViewClicked'");
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    ivToTopView = view;
    // DebouncingOnClickListener drops a click that follows too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClauseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.ivToTop = null;

    // Detaching the listener drops its reference to the fragment once the bindings are cleared.
    ivToTopView.setOnClickListener(null);
    ivToTopView = null;
  }
}
