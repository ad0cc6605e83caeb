/*
 * Binds SettingActivity's toolbar and container fields to views and wires two click targets, the
 * back button and the third right-side text, to onViewClicked. unbind reverses all of it. Each
 * lookup searches under the given root and throws if the view is missing or of another type, so
 * the layout must contain all ten ids. unbind may run only once: it clears target first and throws
 * on any later call.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * view7f0909b6 holds the back button and view7f0909be the right text, so unbind can detach their
   * listeners.
   */
  private View view7f0909b6;

  private View view7f0909be;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageButton.class);
    // A view that also takes a listener is fetched as a plain View, kept in a field, then cast to
    // its declared type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageButton.class);
    view7f0909b6 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.toolbar_right_text3, "field 'mToolbarRightText3' and method 'onViewClicked'");
    target.mToolbarRightText3 = Utils.castView(view, R.id.toolbar_right_text3, "field 'mToolbarRightText3'", TextView.class);
    view7f0909be = view;
    // Same debounced wiring; without it, a double tap on the text could open FQActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", Toolbar.class);
    target.mFraml = Utils.findRequiredViewAsType(source, R.id.framl, "field 'mFraml'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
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

    // Removing each listener drops the view's reference to the listener that holds the activity,
    // before the view references are released.
    view7f0909b6.setOnClickListener(null);
    view7f0909b6 = null;
    view7f0909be.setOnClickListener(null);
    view7f0909be = null;
  }
}
