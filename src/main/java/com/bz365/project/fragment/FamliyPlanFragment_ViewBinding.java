/*
 * Binds img and wires submitBtn to onViewClicked with a debouncing listener. submitBtn has no
 * field; only the stored view is kept, for detaching its listener. unbind clears img and that
 * listener, and a second call throws IllegalStateException.
 */
package com.bz365.project.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FamliyPlanFragment_ViewBinding implements Unbinder {
  private FamliyPlanFragment target;

  private View view7f090912;

  public FamliyPlanFragment_ViewBinding(final FamliyPlanFragment target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    // The description names only a method because the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onViewClicked'");
    view7f090912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FamliyPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    view7f090912.setOnClickListener(null);
    view7f090912 = null;
  }
}
