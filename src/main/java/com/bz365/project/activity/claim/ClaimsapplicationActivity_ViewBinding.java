/*
 * Binds the claim-application activity's views by id and sends clicks on five views to its
 * onViewClicked. unbind reverses all of it: it nulls the fields and removes the listeners. Each
 * clickable view is kept in its own field so unbind can clear its listener.
 */
package com.bz365.project.activity.claim;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ClaimsapplicationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind then fails on this check.
   */
  private ClaimsapplicationActivity target;

  private View viewLeftImg;

  private View viewChangePeopleLook;

  private View viewTvClaim;

  private View viewBtnClaim;

  private View viewSdvMagazine;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public ClaimsapplicationActivity_ViewBinding(ClaimsapplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimsapplicationActivity_ViewBinding(final ClaimsapplicationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a SimpleDraweeView. The quoted text names the
    // field in that error.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", SimpleDraweeView.class);
    // A view that is both a field and a click target is found once. It is then cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    viewLeftImg = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_change_people_look, "field 'tvChangePeopleLook' and method 'onViewClicked'");
    target.tvChangePeopleLook = Utils.castView(view, R.id.tv_change_people_look, "field 'tvChangePeopleLook'", TextView.class);
    viewChangePeopleLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sdv_magazine, "field 'sdvMagazine' and method 'onViewClicked'");
    target.sdvMagazine = Utils.castView(view, R.id.sdv_magazine, "field 'sdvMagazine'", SimpleDraweeView.class);
    viewSdvMagazine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMagazineTitle = Utils.findRequiredViewAsType(source, R.id.tv_magazine_title, "field 'tvMagazineTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_magazine_desc, "field 'tvDesc'", TextView.class);
    // btn_claim and tv_claim have no field on the activity; only their click listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_claim, "method 'onViewClicked'");
    viewBtnClaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_claim, "method 'onViewClicked'");
    viewTvClaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimsapplicationActivity target = this.target;
    // Calling unbind twice throws instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.leftImg = null;
    target.title = null;
    target.nsv = null;
    target.toolbar = null;
    target.tvChangePeopleLook = null;
    target.ivNext = null;
    target.sdvMagazine = null;
    target.tvMagazineTitle = null;
    target.tvDesc = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewChangePeopleLook.setOnClickListener(null);
    viewChangePeopleLook = null;
    viewSdvMagazine.setOnClickListener(null);
    viewSdvMagazine = null;
    viewBtnClaim.setOnClickListener(null);
    viewBtnClaim = null;
    viewTvClaim.setOnClickListener(null);
    viewTvClaim = null;
  }
}
