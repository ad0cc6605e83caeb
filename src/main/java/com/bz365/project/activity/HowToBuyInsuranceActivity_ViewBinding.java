/*
 * Connects HowToBuyInsuranceActivity's annotated fields to views in its layout and routes clicks
 * on the back and share images to onViewClicked. The one-argument constructor looks views up in
 * the window's decor view, so the content view must already be set. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HowToBuyInsuranceActivity_ViewBinding implements Unbinder {
  private HowToBuyInsuranceActivity target;

  /**
   * Keeps the two clickable views so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  private View view1076;

  private View view1075;

  public HowToBuyInsuranceActivity_ViewBinding(HowToBuyInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HowToBuyInsuranceActivity_ViewBinding(final HowToBuyInsuranceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in this text, when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view1076 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked,
    // which tells back from share by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view1075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HowToBuyInsuranceActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tablayout = null;
    target.pager = null;
    target.imgShare = null;

    view1076.setOnClickListener(null);
    view1076 = null;
    view1075.setOnClickListener(null);
    view1075 = null;
  }
}
