/*
 * Wires an InstantlyUnderstandFragment to the views under a source root view. The constructor
 * finds each view by id and assigns it to a fragment field. For four of these views it also
 * installs a click listener that forwards to the fragment's onViewClicked. Those four views are
 * also kept in this object's own fields, so unbind can detach their listeners after it has nulled
 * the fragment's fields. Each binding is single-use: once unbind has run, target is null and any
 * further call throws.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.bzcommonui.banner.Banner;
import com.bz365.project.R;
import com.bz365.project.widgets.veticalscrollrecycleview.VeticalScrollRecyclerView;
import com.flyco.tablayout.SlidingTabLayout3;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstantlyUnderstandFragment_ViewBinding implements Unbinder {
  private InstantlyUnderstandFragment target;

  /**
   * This field and the three below hold the clickable views. unbind clears the fragment's fields
   * first, so these are then the only references it has for removing the listeners.
   */
  private View tvAudioView;

  private View motionlayoutView;

  private View ivIconView;

  private View ivIconBigView;

  public InstantlyUnderstandFragment_ViewBinding(final InstantlyUnderstandFragment target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The view is looked up once as a plain View and then cast for the typed field. The same
    // object gets the listener and is remembered below. The description mentions both the field
    // and the method so a failure names both uses.
    view = Utils.findRequiredView(source, R.id.tvAudio, "field 'tvAudio' and method 'onViewClicked'");
    target.tvAudio = Utils.castView(view, R.id.tvAudio, "field 'tvAudio'", ImageView.class);
    tvAudioView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same method with the clicked view. onViewClicked must
        // therefore tell them apart from the view it is given.
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout3.class);
    // The field name differs from the id: mViewPager is bound from vp_body.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_body, "field 'mViewPager'", ViewPager.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.bannerGroup = Utils.findRequiredViewAsType(source, R.id.banner_group, "field 'bannerGroup'", Banner.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.ivSkeletonScreenUnderstand = Utils.findRequiredViewAsType(source, R.id.iv_skeleton_screen_understand, "field 'ivSkeletonScreenUnderstand'", ImageView.class);
    // nesetScrollivew and col are stored as plain Views, so any view class is accepted under these
    // ids.
    target.nesetScrollivew = Utils.findRequiredView(source, R.id.neset_Scrollivew, "field 'nesetScrollivew'");
    target.col = Utils.findRequiredView(source, R.id.col, "field 'col'");
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.motionlayout, "field 'motionlayout' and method 'onViewClicked'");
    // The cast requires the view under this id to be a ConstraintLayout or a subclass of it.
    // Otherwise binding fails.
    target.motionlayout = Utils.castView(view, R.id.motionlayout, "field 'motionlayout'", ConstraintLayout.class);
    motionlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIconBig, "field 'ivIconBig' and method 'onViewClicked'");
    target.ivIconBig = Utils.castView(view, R.id.ivIconBig, "field 'ivIconBig'", ImageView.class);
    ivIconBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rcTop = Utils.findRequiredViewAsType(source, R.id.rcTop, "field 'rcTop'", VeticalScrollRecyclerView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.lltab = Utils.findRequiredView(source, R.id.lltab, "field 'lltab'");
  }

  @Override
  public void unbind() {
    InstantlyUnderstandFragment target = this.target;
    // This guard stops a second unbind. Without it, the listener fields below would already be
    // null and the calls on them would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's references are cleared first. The click listeners are still attached at this
    // point, so they are removed through the retained fields afterwards.
    target.title = null;
    target.tvAudio = null;
    target.tablayout = null;
    target.mViewPager = null;
    target.smartrefresh = null;
    target.coordinatorLayout = null;
    target.appbar = null;
    target.bannerGroup = null;
    target.group = null;
    target.ivSkeletonScreenUnderstand = null;
    target.nesetScrollivew = null;
    target.col = null;
    target.relTop = null;
    target.motionlayout = null;
    target.ivIcon = null;
    target.ivIconBig = null;
    target.tvTitle = null;
    target.rcTop = null;
    target.viewBottom = null;
    target.lltab = null;

    // Removing each listener drops the view's hold on the anonymous listener, and with it the
    // captured fragment. Nulling the field then leaves this binding with no references to views.
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
    motionlayoutView.setOnClickListener(null);
    motionlayoutView = null;
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    ivIconBigView.setOnClickListener(null);
    ivIconBigView = null;
  }
}
