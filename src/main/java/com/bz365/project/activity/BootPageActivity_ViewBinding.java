/*
 * Binds the boot page activity's pager and its indicator from the given root view into the
 * activity's fields, and clears both again on unbind.
 */
package com.bz365.project.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.custom.ViewPagerIndicator;

public class BootPageActivity_ViewBinding implements Unbinder {
  private BootPageActivity target;

  public BootPageActivity_ViewBinding(BootPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BootPageActivity_ViewBinding(BootPageActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewpage_indeicator, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
  }

  @Override
  public void unbind() {
    BootPageActivity target = this.target;
    // A second unbind fails fast, because target is set to null on the first call before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;
  }
}
