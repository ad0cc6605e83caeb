/*
 * Connects AppClaimNoPolicyActivity's annotated fields and click method to views in a layout. The
 * constructor looks up each id under the source view and casts it into the matching activity
 * field. For the back button and the "my claim" text it also installs a click listener that
 * forwards to target.onClick. unbind later nulls every field and detaches both listeners. A failed
 * lookup or wrong view type throws, and the quoted description appears in that error.
 */
package com.bz365.project.activity.claim;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AppClaimNoPolicyActivity_ViewBinding implements Unbinder {
  private AppClaimNoPolicyActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these two views.
   */
  private View imgBackView;
  private View tvMyClaimView;

  @UiThread
  public AppClaimNoPolicyActivity_ViewBinding(AppClaimNoPolicyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppClaimNoPolicyActivity_ViewBinding(final AppClaimNoPolicyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageButton.class);
    imgBackView = view;
    // Ignores further clicks until the main thread has run a posted reset, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_claim, "field 'tvMyClaim' and method 'onClick'");
    target.tvMyClaim = Utils.castView(view, R.id.tv_my_claim, "field 'tvMyClaim'", TextView.class);
    tvMyClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivNoClaim = Utils.findRequiredViewAsType(source, R.id.iv_no_claim, "field 'ivNoClaim'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.rcNoClaim = Utils.findRequiredViewAsType(source, R.id.rc_no_claim, "field 'rcNoClaim'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppClaimNoPolicyActivity target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvMyClaim = null;
    target.rlTop = null;
    target.ivNoClaim = null;
    target.tvDesc = null;
    target.viewLine = null;
    target.tvDesc2 = null;
    target.rcNoClaim = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvMyClaimView.setOnClickListener(null);
    tvMyClaimView = null;
  }
}
