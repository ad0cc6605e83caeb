/*
 * Binds FocusGoodsActivity's view fields to views looked up by id in a root view, and routes
 * clicks on the hot-goods, new-goods and back views to its onClick through
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as that
 * root. unbind nulls every bound field, detaches the three click listeners and marks itself
 * cleared, so calling it a second time throws IllegalStateException.
 */
package com.bz365.project.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FocusGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private FocusGoodsActivity target;

  /**
   * Click-bound views are kept so unbind can detach their listeners after the target's fields are
   * already null.
   */
  private View hotGoodsView;
  private View newGoodsView;
  private View leftImgView;

  public FocusGoodsActivity_ViewBinding(FocusGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusGoodsActivity_ViewBinding(final FocusGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", SimpleDraweeView.class);
    // Throws if the id is absent; the text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_hot_goods, "field 'tvHotGoods' and method 'onClick'");
    // Checks that the found view is a TextView before assigning it to the field.
    target.tvHotGoods = Utils.castView(view, R.id.tv_hot_goods, "field 'tvHotGoods'", TextView.class);
    hotGoodsView = view;
    // The debouncing listener drops taps that come in while an earlier tap is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_goods, "field 'tvNewGoods' and method 'onClick'");
    target.tvNewGoods = Utils.castView(view, R.id.tv_new_goods, "field 'tvNewGoods'", TextView.class);
    newGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTagsCount = Utils.findRequiredViewAsType(source, R.id.tv_tags_count, "field 'tvTagsCount'", TextView.class);
    target.tvTagsAdress = Utils.findRequiredViewAsType(source, R.id.tv_tags_adress, "field 'tvTagsAdress'", TextView.class);
    target.tvTagsAge = Utils.findRequiredViewAsType(source, R.id.tv_tags_age, "field 'tvTagsAge'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onClick'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Assigned as a plain View with no cast, matching the field's View type.
    target.ivBgSkeltonScreen = Utils.findRequiredView(source, R.id.iv_bg_skelton_screen, "field 'ivBgSkeltonScreen'");
  }

  @Override
  public void unbind() {
    FocusGoodsActivity target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.tvHotGoods = null;
    target.tvNewGoods = null;
    target.tvTagsCount = null;
    target.tvTagsAdress = null;
    target.tvTagsAge = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.nsv = null;
    target.leftImg = null;
    target.toolbar = null;
    target.ivBgSkeltonScreen = null;

    // Detaching the listeners drops their reference to the activity, which the nulled fields alone
    // would not do.
    hotGoodsView.setOnClickListener(null);
    hotGoodsView = null;
    newGoodsView.setOnClickListener(null);
    newGoodsView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
