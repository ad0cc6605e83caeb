/*
 * Binds the error dialog's title, content, remove and OK views into ErrorDialogActivity's fields.
 * Both buttons call the same onClick(View), which switches on the view id. The one-argument
 * constructor uses the decor view. unbind nulls the fields and detaches both listeners, and throws
 * on a second call.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ErrorDialogActivity_ViewBinding implements Unbinder {
  private ErrorDialogActivity target;

  private View view7f090cc1;

  private View view7f090c9e;

  @UiThread
  public ErrorDialogActivity_ViewBinding(ErrorDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorDialogActivity_ViewBinding(final ErrorDialogActivity target, View source) {
    this.target = target;

    View view;
    // Title and content get no listener, so no view field is kept for them.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    // If the id is missing, the description string is used in the exception that findRequiredView
    // throws.
    view = Utils.findRequiredView(source, R.id.txt_remove, "field 'txtRemove' and method 'onClick'");
    target.txtRemove = Utils.castView(view, R.id.txt_remove, "field 'txtRemove'", TextView.class);
    view7f090cc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    view7f090c9e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ErrorDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.txtRemove = null;
    target.txtOk = null;

    // Only the two clickable views carry listeners that need to be removed.
    view7f090cc1.setOnClickListener(null);
    view7f090cc1 = null;
    view7f090c9e.setOnClickListener(null);
    view7f090c9e = null;
  }
}
