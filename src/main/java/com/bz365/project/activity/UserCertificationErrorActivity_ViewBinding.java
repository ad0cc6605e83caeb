/*
 * Connects UserCertificationErrorActivity to its layout. The constructor looks up each required
 * view by id under a root view, casts it, and stores it in the activity's package-visible fields.
 * It also attaches a debounced click listener to the back button that calls the activity's
 * onViewClicked(). unbind reverses this: it clears the fields and detaches the listener, and it
 * may be called only once.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class UserCertificationErrorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private UserCertificationErrorActivity target;

  /**
   * Kept only so that unbind can remove the listener from the back button.
   */
  private View toolbarBackView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set.
   */
  public UserCertificationErrorActivity_ViewBinding(UserCertificationErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCertificationErrorActivity_ViewBinding(final UserCertificationErrorActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException with this description if the id is
    // missing or the view has a different type. A failure here stops the constructor and leaves
    // later fields unset.
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbarSearch'", ImageButton.class);
    View view;
    // The back button is first fetched as a plain View so that the same object can be cast into
    // the field and also receive the listener. The description names both the field and the method
    // for error messages.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    // The debouncing listener ignores further taps until the main thread's next frame, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarRightImg1 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img1, "field 'toolbarRightImg1'", ImageButton.class);
    target.toolbarRightImg2 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img2, "field 'toolbarRightImg2'", ImageButton.class);
    target.toolbarRightImg3 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img3, "field 'toolbarRightImg3'", ImageButton.class);
    target.toolbarRightText1 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text1, "field 'toolbarRightText1'", TextView.class);
    target.toolbarRightText2 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text2, "field 'toolbarRightText2'", TextView.class);
    target.imgBenefit = Utils.findRequiredViewAsType(source, R.id.img_benefit, "field 'imgBenefit'", ImageView.class);
    target.toolbarRightText3 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text3, "field 'toolbarRightText3'", TextView.class);
    target.toolbarRightText4 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text4, "field 'toolbarRightText4'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCertificationErrorActivity target = this.target;
    // A second unbind fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails fast.
    this.target = null;

    target.toolbarSearch = null;
    target.toolbarBack = null;
    target.toolbarRightImg1 = null;
    target.toolbarRightImg2 = null;
    target.toolbarRightImg3 = null;
    target.toolbarRightText1 = null;
    target.toolbarRightText2 = null;
    target.imgBenefit = null;
    target.toolbarRightText3 = null;
    target.toolbarRightText4 = null;
    target.toolbarTitle = null;
    target.toolbarLayout = null;
    target.iv = null;
    target.tv = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
