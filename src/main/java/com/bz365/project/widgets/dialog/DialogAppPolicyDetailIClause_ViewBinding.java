/*
 * Fills the close text, container layout and clause list fields of a DialogAppPolicyDetailIClause
 * from a view tree, wires the close text to onClick, and undoes all of this in unbind.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class DialogAppPolicyDetailIClause_ViewBinding implements Unbinder {
  private DialogAppPolicyDetailIClause target;

  private View tvCloseView;

  public DialogAppPolicyDetailIClause_ViewBinding(final DialogAppPolicyDetailIClause target,
                                                  View source) {
    this.target = target;

    View view;
    // The close view is both a field and a click target. It is found once and then cast to
    // TextView, and castView throws if it is another type.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rcDialogPolicyDetialClasuses = Utils.findRequiredViewAsType(source, R.id.rc_dialog_policy_detial_clasuses, "field 'rcDialogPolicyDetialClasuses'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogAppPolicyDetailIClause target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call throw instead of repeating the
    // cleanup.
    this.target = null;

    target.tvClose = null;
    target.ll = null;
    target.rcDialogPolicyDetialClasuses = null;

    // The listener is removed through the stored view because the matching field on target has
    // already been set to null.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
