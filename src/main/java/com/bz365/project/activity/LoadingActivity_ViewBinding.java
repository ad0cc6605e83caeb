/*
 * Connects LoadingActivity's annotated fields and its skip handler to the views of its layout, and
 * later disconnects them. The constructor looks up each view by id, failing at once when one is
 * missing or of the wrong type. It routes the skip button's clicks through a debouncing listener
 * to onViewClicked. unbind clears those fields and removes the listener.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View txtBtnView;

  public LoadingActivity_ViewBinding(LoadingActivity target) {
    // Uses the window's decor view as the root for the lookup, so it must run after the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public LoadingActivity_ViewBinding(final LoadingActivity target, View source) {
    this.target = target;

    target.imgTop = Utils.findRequiredViewAsType(source, R.id.iv_loading_top, "field 'imgTop'", SimpleDraweeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_btn, "field 'txtBtn' and method 'onViewClicked'");
    target.txtBtn = Utils.castView(view, R.id.txt_btn, "field 'txtBtn'", TextView.class);
    txtBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_, "field 'ivHeadBg'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.groupBirthday = Utils.findRequiredViewAsType(source, R.id.group_birthday, "field 'groupBirthday'", Group.class);
  }

  @Override
  public void unbind() {
    LoadingActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTop = null;
    target.txtBtn = null;
    target.tvNickName = null;
    target.ivHeadBg = null;
    target.ivHead = null;
    target.groupBirthday = null;

    txtBtnView.setOnClickListener(null);
    txtBtnView = null;
  }
}
