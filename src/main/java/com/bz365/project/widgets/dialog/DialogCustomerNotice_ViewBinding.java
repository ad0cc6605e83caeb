/*
 * Fills the close icon, title and WebView fields of a DialogCustomerNotice from a view tree,
 * connects the close icon to onClick, and releases all of them in unbind.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.tencent.smtt.sdk.WebView;

public class DialogCustomerNotice_ViewBinding implements Unbinder {
  private DialogCustomerNotice target;

  private View ivCloseView;

  public DialogCustomerNotice_ViewBinding(final DialogCustomerNotice target, View source) {
    this.target = target;

    View view;
    // The close icon is looked up once, cast to ImageView, and kept in ivCloseView so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The layout's webview must be the WebView class imported here; findRequiredViewAsType throws
    // if the view has another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    DialogCustomerNotice target = this.target;
    // A second unbind throws because the first call set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.webview = null;

    // The listener is cleared through the stored view reference, since target's ivClose has
    // already been set to null.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
