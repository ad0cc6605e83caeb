/*
 * Binds AppJoinWXActivity's toolbar back button, title and image views by id, and sends
 * back-button clicks to onClick through a debouncing listener; unbind clears every field and the
 * listener.
 */
package com.bz365.project.activity.goods;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AppJoinWXActivity_ViewBinding implements Unbinder {
  private AppJoinWXActivity target;

  private View toolbarBackView;

  public AppJoinWXActivity_ViewBinding(AppJoinWXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppJoinWXActivity_ViewBinding(final AppJoinWXActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_back is looked up once and serves both as the ImageButton field and as the click
    // target, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgWx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'imgWx'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    AppJoinWXActivity target = this.target;
    // Calling unbind a second time throws, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.imgWx = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
