/*
 * Connects HottestProductsActivity's view fields to views looked up by id under a root view, and
 * routes the back arrow's clicks to the activity's onClick. The constructor assigns all six fields
 * and throws if a required view is absent or has the wrong type. unbind undoes this once: it nulls
 * each field and detaches the click listener.
 */
package com.bz365.project.activity.operation.playTogether;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.NoScrollNestedScrollview;

public class HottestProductsActivity_ViewBinding implements Unbinder {
  private HottestProductsActivity target;

  private View leftImgView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public HottestProductsActivity_ViewBinding(HottestProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HottestProductsActivity_ViewBinding(final HottestProductsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the leftImg field and the click handler; the view is kept in
    // leftImgView so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onClick'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close after another, so a burst of
    // taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBgSkeltonScreen = Utils.findRequiredViewAsType(source, R.id.iv_bg_skelton_screen, "field 'ivBgSkeltonScreen'", ImageView.class);
    target.flSkeletonScreen = Utils.findRequiredViewAsType(source, R.id.fl_skeleton_screen, "field 'flSkeletonScreen'", NoScrollNestedScrollview.class);
  }

  @Override
  public void unbind() {
    HottestProductsActivity target = this.target;
    // A second unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.leftImg = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.ivBgSkeltonScreen = null;
    target.flSkeletonScreen = null;

    // Uses the stored view because the activity's leftImg field has already been nulled above.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
