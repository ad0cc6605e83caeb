/*
 * Links MagazineListFragment's pager and tab strip fields to views found by id in the inflated
 * layout, and unbind sets both fields back to null.
 */
package com.bz365.project.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.flyco.tablayout.SlidingTabLayout2;

public class MagazineListFragment_ViewBinding implements Unbinder {
  private MagazineListFragment target;

  public MagazineListFragment_ViewBinding(MagazineListFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_body, "field 'mViewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout2.class);
  }

  @Override
  public void unbind() {
    MagazineListFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tablayout = null;
  }
}
