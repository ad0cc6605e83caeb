/*
 * Links MyPlanActivity's annotated fields to views found in its layout and routes the two
 * clickable views to its handler methods. The one-argument constructor searches the window's decor
 * view; the two-argument one searches any given root. Each lookup of a required view fails at bind
 * time if the ID is absent or of the wrong type. unbind nulls the fields, detaches both click
 * listeners and can run only once.
 */
package com.bz365.project.activity.userInfo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class MyPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private MyPlanActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View imgBackView;

  private View tvPhoneView;

  public MyPlanActivity_ViewBinding(MyPlanActivity target) {
    // Uses the decor view as the search root, so this works only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyPlanActivity_ViewBinding(final MyPlanActivity target, View source) {
    this.target = target;

    View view;
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack', method 'back', and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageButton.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat taps; a back tap runs back() and then
    // onViewClicked with the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
                target.onViewClicked(p0);
      }
    });
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPlanActivity target = this.target;
    // A second unbind throws instead of failing silently on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.imgBack = null;
    target.topview = null;
    target.tvPhone = null;
    target.llBottom = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
