/*
 * Binds AppPolicyLookEpolicyActivity's title, close image, tab layout and pager from a source view
 * tree, and routes debounced clicks on the close image to onClick. unbind clears those fields and
 * the listener, and it throws if it is called a second time.
 */
package com.bz365.project.activity.policy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AppPolicyLookEpolicyActivity_ViewBinding implements Unbinder {
  private AppPolicyLookEpolicyActivity target;

  /**
   * Kept only so unbind can detach the close image's listener.
   */
  private View view7f0902a5;

  public AppPolicyLookEpolicyActivity_ViewBinding(AppPolicyLookEpolicyActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AppPolicyLookEpolicyActivity_ViewBinding(final AppPolicyLookEpolicyActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A single lookup serves both the imgFinish field and the click binding, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AppPolicyLookEpolicyActivity target = this.target;
    // this.target is cleared next, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgFinish = null;
    target.tablayout = null;
    target.pager = null;

    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
  }
}
