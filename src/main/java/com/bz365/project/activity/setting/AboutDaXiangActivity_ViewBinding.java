/*
 * Connects AboutDaXiangActivity's annotated fields to views, wires its back button to
 * onViewClicked, and undoes both in unbind. The constructor looks up each id under a root view and
 * throws if a view is missing or has another type, so the layout must contain all ten ids. It
 * keeps the back button so its listener can be removed later. unbind may run only once, because it
 * clears target and a second call throws.
 */
package com.bz365.project.activity.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AboutDaXiangActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks the bindings as cleared.
   */
  private AboutDaXiangActivity target;

  /**
   * Holds the back button so unbind can detach the click listener set on it.
   */
  private View view7f0909b6;

  public AboutDaXiangActivity_ViewBinding(AboutDaXiangActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AboutDaXiangActivity_ViewBinding(final AboutDaXiangActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageButton.class);
    // The back button is fetched as a plain View first because both the field and the click wiring
    // need it, then cast to ImageButton.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageButton.class);
    view7f0909b6 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on back
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarRightImg1 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img1, "field 'mToolbarRightImg1'", ImageButton.class);
    target.mToolbarRightImg2 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img2, "field 'mToolbarRightImg2'", ImageButton.class);
    target.mToolbarRightText1 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text1, "field 'mToolbarRightText1'", TextView.class);
    target.mToolbarRightText2 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text2, "field 'mToolbarRightText2'", TextView.class);
    target.mToolbarRightText3 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text3, "field 'mToolbarRightText3'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", Toolbar.class);
    target.mFraml = Utils.findRequiredViewAsType(source, R.id.framl, "field 'mFraml'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AboutDaXiangActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarSearch = null;
    target.mToolbarBack = null;
    target.mToolbarRightImg1 = null;
    target.mToolbarRightImg2 = null;
    target.mToolbarRightText1 = null;
    target.mToolbarRightText2 = null;
    target.mToolbarRightText3 = null;
    target.mToolbarTitle = null;
    target.mToolbarLayout = null;
    target.mFraml = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view7f0909b6.setOnClickListener(null);
    view7f0909b6 = null;
  }
}
