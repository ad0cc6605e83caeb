/*
 * Binds recyclerView onto the activity and routes taps on img_back to onViewClicked() through a
 * debouncing listener. unbind() nulls the field and detaches that listener, using the saved
 * back-button view; a second call throws.
 */
package com.bz365.project.activity.operation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ReceiverecordsActivity_ViewBinding implements Unbinder {
  private ReceiverecordsActivity target;

  private View view2131296770;

  public ReceiverecordsActivity_ViewBinding(ReceiverecordsActivity target) {
    // The activity's decor view is the root in which both ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiverecordsActivity_ViewBinding(final ReceiverecordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if recyclerView is missing or is not a RecyclerView, so
    // binding must come after the layout is set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiverecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind() fail with IllegalStateException.
    this.target = null;

    target.recyclerView = null;

    view2131296770.setOnClickListener(null);
    view2131296770 = null;
  }
}
