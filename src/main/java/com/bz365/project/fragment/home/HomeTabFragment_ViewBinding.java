/*
 * Binds the fragment's view fields to widgets in its inflated layout and routes their clicks to
 * the fragment, using the ButterKnife library. The constructor looks up every required view in
 * `source` by resource id, casts it where a specific widget type is needed, and stores it on the
 * target fragment. For 24 of the views it also installs a debouncing click listener that calls the
 * fragment's single `onClick(View)` and keeps its own reference to that view. `unbind()` reverses
 * this: it clears the fragment's fields, then removes the listeners. It may be called only once
 * per binding.
 */
package com.bz365.project.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the fragment and the clickable views between construction and `unbind()`, so the click
 * wiring can be torn down later without asking the fragment for its views.
 */
public class HomeTabFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind()`. `unbind()` uses null here as its marker that the
   * bindings are already cleared.
   */
  private HomeTabFragment target;

  /**
   * Each `...View` field keeps the same object that was assigned to the matching fragment field.
   * `unbind()` nulls the fragment's fields first and still needs these private copies to detach
   * the listeners afterwards.
   */
  private View ivBgView;

  private View tvTitle1View;

  private View tvTitle2View;

  private View btnView;

  private View bgLeftView;

  private View bgRightView;

  private View tvLeftGoodsTitleView;

  private View tvGoodsLeftContentView;

  private View tvLeftPriceView;

  private View tvGoodsLeftBtnView;

  private View viewGoodsLeftBottomView;

  private View tvRightGoodsTitleView;

  private View tvGoodsRightContentView;

  private View tvRightPriceView;

  private View tvGoodsRightBtnView;

  private View viewGoodsRightBottomView;

  private View tvTabMoreView;

  private View bgSingleView;

  private View tvSingleTitleView;

  private View tvSingleDescView;

  private View tvSingleDesc2View;

  private View tvSingleButtunView;

  private View tvSingleBottomBtnView;

  private View ivSingleIconView;

  /**
   * Every lookup is required: if `source` lacks an id, or a view has an incompatible class,
   * ButterKnife throws, and fields assigned before that point stay set on the target. `source`
   * must be the root of the inflated layout that contains all these ids.
   */
  public HomeTabFragment_ViewBinding(HomeTabFragment target, View source) {
    this.target = target;

    // Plain `View` fields such as `bg` take the result of `findRequiredView` directly, with no
    // cast and no listener.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    // Reused for each clickable view, so every view is found once and then used three times: cast
    // onto the target, saved privately, and given a listener.
    View view;
    // The description string names both the field and the method. It only appears in the exception
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ivBg, "field 'ivBg' and method 'onClick'");
    // `castView` checks the found view against `ImageView` and throws with this description if the
    // layout holds a different widget class.
    target.ivBg = Utils.castView(view, R.id.ivBg, "field 'ivBg'", ImageView.class);
    ivBgView = view;
    // `DebouncingOnClickListener` drops clicks that arrive in quick succession, so a fast double
    // tap normally produces one `onClick` call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener captures the constructor's `target` parameter, not the field. Clicks
        // therefore keep reaching the fragment until the listener is removed, even after
        // `this.target` is nulled.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'onClick'");
    target.tvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    tvTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2' and method 'onClick'");
    target.tvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    tvTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // `bgCenter` is bound without a click handler, so taps on it are not routed to `onClick`.
    target.bgCenter = Utils.findRequiredView(source, R.id.bg_center, "field 'bgCenter'");
    view = Utils.findRequiredView(source, R.id.bg_left, "field 'bgLeft' and method 'onClick'");
    // `bgLeft`, `bgRight` and `bgSingle` are stored as plain `View`, so no cast is needed. Any
    // widget class with these ids is accepted.
    target.bgLeft = view;
    bgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_right, "field 'bgRight' and method 'onClick'");
    target.bgRight = view;
    bgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_goods_title, "field 'tvLeftGoodsTitle' and method 'onClick'");
    target.tvLeftGoodsTitle = Utils.castView(view, R.id.tv_left_goods_title, "field 'tvLeftGoodsTitle'", TextView.class);
    tvLeftGoodsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_left_content, "field 'tvGoodsLeftContent' and method 'onClick'");
    target.tvGoodsLeftContent = Utils.castView(view, R.id.tv_goods_left_content, "field 'tvGoodsLeftContent'", TextView.class);
    tvGoodsLeftContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeftPrice, "field 'tvLeftPrice' and method 'onClick'");
    target.tvLeftPrice = Utils.castView(view, R.id.tvLeftPrice, "field 'tvLeftPrice'", TextView.class);
    tvLeftPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsLeftBtn, "field 'tvGoodsLeftBtn' and method 'onClick'");
    target.tvGoodsLeftBtn = Utils.castView(view, R.id.tvGoodsLeftBtn, "field 'tvGoodsLeftBtn'", TextView.class);
    tvGoodsLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewGoodsLeftBottom, "field 'viewGoodsLeftBottom' and method 'onClick'");
    // Cast to `TextView`, so the element with id `viewGoodsLeftBottom` in the layout must be a
    // `TextView` or a subclass, whatever its name suggests.
    target.viewGoodsLeftBottom = Utils.castView(view, R.id.viewGoodsLeftBottom, "field 'viewGoodsLeftBottom'", TextView.class);
    viewGoodsLeftBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_goods_title, "field 'tvRightGoodsTitle' and method 'onClick'");
    target.tvRightGoodsTitle = Utils.castView(view, R.id.tv_right_goods_title, "field 'tvRightGoodsTitle'", TextView.class);
    tvRightGoodsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_right_content, "field 'tvGoodsRightContent' and method 'onClick'");
    target.tvGoodsRightContent = Utils.castView(view, R.id.tv_goods_right_content, "field 'tvGoodsRightContent'", TextView.class);
    tvGoodsRightContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightPrice, "field 'tvRightPrice' and method 'onClick'");
    target.tvRightPrice = Utils.castView(view, R.id.tvRightPrice, "field 'tvRightPrice'", TextView.class);
    tvRightPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // `findRequiredViewAsType` does the lookup and the cast in one call. It is used for views that
    // get no click listener and therefore need no private copy.
    target.tvSubtitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_left, "field 'tvSubtitleLeft'", TextView.class);
    target.tvSubtitleRight = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_right, "field 'tvSubtitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGoodsRightBtn, "field 'tvGoodsRightBtn' and method 'onClick'");
    target.tvGoodsRightBtn = Utils.castView(view, R.id.tvGoodsRightBtn, "field 'tvGoodsRightBtn'", TextView.class);
    tvGoodsRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewGoodsRightBottom, "field 'viewGoodsRightBottom' and method 'onClick'");
    // The right-hand counterpart of `viewGoodsLeftBottom`: it must also be a `TextView` in the
    // layout.
    target.viewGoodsRightBottom = Utils.castView(view, R.id.viewGoodsRightBottom, "field 'viewGoodsRightBottom'", TextView.class);
    viewGoodsRightBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // `SimpleDraweeView` is the Fresco image view. The element with this id must be one for the
    // cast to succeed.
    target.svAdd = Utils.findRequiredViewAsType(source, R.id.sv_add, "field 'svAdd'", SimpleDraweeView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Only the `RecyclerView` reference is bound here. Its adapter and layout manager are not set
    // in this class.
    target.rcGoods = Utils.findRequiredViewAsType(source, R.id.rc_goods, "field 'rcGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_more, "field 'tvTabMore' and method 'onClick'");
    target.tvTabMore = Utils.castView(view, R.id.tv_tab_more, "field 'tvTabMore'", TextView.class);
    tvTabMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The fragment field `view` is unrelated to the local variable `view` used in this
    // constructor. It gets the element with id `view`.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // `groupDouble` and `groupSingle` are ConstraintLayout `Group`s. Both must exist in the layout
    // even if only one is shown at a time.
    target.groupDouble = Utils.findRequiredViewAsType(source, R.id.groupDouble, "field 'groupDouble'", Group.class);
    target.groupSingle = Utils.findRequiredViewAsType(source, R.id.groupSingle, "field 'groupSingle'", Group.class);
    // The views from `bgSingle` down to `ivSingleIcon` all send clicks to the same `onClick` as
    // the double-layout views. The fragment has to tell them apart from the view passed in.
    view = Utils.findRequiredView(source, R.id.bgSingle, "field 'bgSingle' and method 'onClick'");
    target.bgSingle = view;
    bgSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSingleTitle, "field 'tvSingleTitle' and method 'onClick'");
    target.tvSingleTitle = Utils.castView(view, R.id.tvSingleTitle, "field 'tvSingleTitle'", TextView.class);
    tvSingleTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSingleDesc, "field 'tvSingleDesc' and method 'onClick'");
    target.tvSingleDesc = Utils.castView(view, R.id.tvSingleDesc, "field 'tvSingleDesc'", TextView.class);
    tvSingleDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSingleDesc2, "field 'tvSingleDesc2' and method 'onClick'");
    target.tvSingleDesc2 = Utils.castView(view, R.id.tvSingleDesc2, "field 'tvSingleDesc2'", TextView.class);
    tvSingleDesc2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSingleButtun, "field 'tvSingleButtun' and method 'onClick'");
    target.tvSingleButtun = Utils.castView(view, R.id.tvSingleButtun, "field 'tvSingleButtun'", TextView.class);
    tvSingleButtunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSingleBottomBtn, "field 'tvSingleBottomBtn' and method 'onClick'");
    target.tvSingleBottomBtn = Utils.castView(view, R.id.tvSingleBottomBtn, "field 'tvSingleBottomBtn'", TextView.class);
    tvSingleBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last binding. When the constructor returns without throwing, all 34 fragment fields are
    // non-null.
    view = Utils.findRequiredView(source, R.id.ivSingleIcon, "field 'ivSingleIcon' and method 'onClick'");
    target.ivSingleIcon = Utils.castView(view, R.id.ivSingleIcon, "field 'ivSingleIcon'", ImageView.class);
    ivSingleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Must run at most once. A second call finds `this.target` null and throws instead of silently
   * doing nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the rest of the teardown, which marks
    // the binding as released even while the method is still running.
    HomeTabFragment target = this.target;
    // Reached on a repeated `unbind()`. Nothing is cleared twice and no listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 34 fragment fields drops the fragment's hold on the view tree. Code that uses
    // these fields after `unbind()` will hit null.
    target.bg = null;
    target.ivBg = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.btn = null;
    target.bgCenter = null;
    target.bgLeft = null;
    target.bgRight = null;
    target.tvLeftGoodsTitle = null;
    target.tvGoodsLeftContent = null;
    target.tvLeftPrice = null;
    target.tvGoodsLeftBtn = null;
    target.viewGoodsLeftBottom = null;
    target.tvRightGoodsTitle = null;
    target.tvGoodsRightContent = null;
    target.tvRightPrice = null;
    target.tvSubtitleLeft = null;
    target.tvSubtitleRight = null;
    target.tvGoodsRightBtn = null;
    target.viewGoodsRightBottom = null;
    target.svAdd = null;
    target.tvDesc = null;
    target.rcGoods = null;
    target.tvTabMore = null;
    target.view = null;
    target.groupDouble = null;
    target.groupSingle = null;
    target.bgSingle = null;
    target.tvSingleTitle = null;
    target.tvSingleDesc = null;
    target.tvSingleDesc2 = null;
    target.tvSingleButtun = null;
    target.tvSingleBottomBtn = null;
    target.ivSingleIcon = null;

    // Removing each listener releases the anonymous listener's reference to the fragment. Without
    // this, a view that outlives the binding would keep the fragment reachable and could still
    // call its `onClick`.
    ivBgView.setOnClickListener(null);
    ivBgView = null;
    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle2View.setOnClickListener(null);
    tvTitle2View = null;
    btnView.setOnClickListener(null);
    btnView = null;
    bgLeftView.setOnClickListener(null);
    bgLeftView = null;
    bgRightView.setOnClickListener(null);
    bgRightView = null;
    tvLeftGoodsTitleView.setOnClickListener(null);
    tvLeftGoodsTitleView = null;
    tvGoodsLeftContentView.setOnClickListener(null);
    tvGoodsLeftContentView = null;
    tvLeftPriceView.setOnClickListener(null);
    tvLeftPriceView = null;
    tvGoodsLeftBtnView.setOnClickListener(null);
    tvGoodsLeftBtnView = null;
    viewGoodsLeftBottomView.setOnClickListener(null);
    viewGoodsLeftBottomView = null;
    tvRightGoodsTitleView.setOnClickListener(null);
    tvRightGoodsTitleView = null;
    tvGoodsRightContentView.setOnClickListener(null);
    tvGoodsRightContentView = null;
    tvRightPriceView.setOnClickListener(null);
    tvRightPriceView = null;
    tvGoodsRightBtnView.setOnClickListener(null);
    tvGoodsRightBtnView = null;
    viewGoodsRightBottomView.setOnClickListener(null);
    viewGoodsRightBottomView = null;
    tvTabMoreView.setOnClickListener(null);
    tvTabMoreView = null;
    bgSingleView.setOnClickListener(null);
    bgSingleView = null;
    tvSingleTitleView.setOnClickListener(null);
    tvSingleTitleView = null;
    tvSingleDescView.setOnClickListener(null);
    tvSingleDescView = null;
    tvSingleDesc2View.setOnClickListener(null);
    tvSingleDesc2View = null;
    tvSingleButtunView.setOnClickListener(null);
    tvSingleButtunView = null;
    tvSingleBottomBtnView.setOnClickListener(null);
    tvSingleBottomBtnView = null;
    // The private copies are nulled after detaching, so this binding object holds no views once
    // `unbind()` returns.
    ivSingleIconView.setOnClickListener(null);
    ivSingleIconView = null;
  }
}
