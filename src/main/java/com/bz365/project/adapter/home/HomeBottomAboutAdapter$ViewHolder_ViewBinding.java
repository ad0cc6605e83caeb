/*
 * Puts the icon_left drawee view and the tv_title text view of a HomeBottomAboutAdapter row into
 * the holder's fields when constructed. Construction fails if either id is missing or has another
 * type. unbind nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.bz365.project.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeBottomAboutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBottomAboutAdapter.ViewHolder target;

  public HomeBottomAboutAdapter$ViewHolder_ViewBinding(HomeBottomAboutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iconLeft = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'iconLeft'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBottomAboutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconLeft = null;
    target.tvTitle = null;
  }
}
