/*
 * Connects PolicyTellActivity's list and next-button fields to its layout. It sends taps on the
 * next button, the back image and the empty image to the activity's onViewClicked through
 * debounced listeners. unbind nulls the two fields and detaches all three listeners. It can run
 * only once, because it clears the stored target first and throws if called again.
 */
package com.bz365.project.activity.policy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PolicyTellActivity_ViewBinding implements Unbinder {
  private PolicyTellActivity target;

  private View txtNextView;

  private View imgBackView;

  private View emptyView;

  /**
   * Searches the activity's whole window through its decor view, so each id may sit anywhere in
   * that tree.
   */
  public PolicyTellActivity_ViewBinding(PolicyTellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyTellActivity_ViewBinding(final PolicyTellActivity target, View source) {
    this.target = target;

    View view;
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    // One view serves as the typed txtNext field and as the click source. It is also stored in
    // txtNextView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onViewClicked'");
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    txtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty, "method 'onViewClicked'");
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PolicyTellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview = null;
    target.txtNext = null;

    txtNextView.setOnClickListener(null);
    txtNextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
