/*
 * Connects StrichenDetailsActivity to its layout through ButterKnife. The constructor fills the
 * activity's twelve view fields by resource id. It gives img_share, tv_activation,
 * lin_comment_more and left_img debouncing listeners that all call onViewClicked, which tells the
 * four apart by view id. The clicked views are kept in fields so that unbind, which may run only
 * once, can null the activity's fields and then detach each listener.
 */
package com.bz365.project.activity.small;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.MyListViewForScrollView;
import com.bz365.project.widgets.ScrollViewExtend;

public class StrichenDetailsActivity_ViewBinding implements Unbinder {
  private StrichenDetailsActivity target;

  private View viewImgShare;

  private View viewTvActivation;

  private View viewLinCommentMore;

  private View viewLeftImg;

  public StrichenDetailsActivity_ViewBinding(StrichenDetailsActivity target) {
    // The decor view is the search root, so setContentView must have run before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  public StrichenDetailsActivity_ViewBinding(final StrichenDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted text names the field in the
    // message.
    target.listRange = Utils.findRequiredViewAsType(source, R.id.list_range, "field 'listRange'", MyListViewForScrollView.class);
    target.listAdvantage = Utils.findRequiredViewAsType(source, R.id.list_advantage, "field 'listAdvantage'", MyListViewForScrollView.class);
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    target.title_gods = Utils.findRequiredViewAsType(source, R.id.title_gods, "field 'title_gods'", TextView.class);
    target.listComment = Utils.findRequiredViewAsType(source, R.id.list_comment, "field 'listComment'", MyListViewForScrollView.class);
    // img_share is both a field and a click source, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'onViewClicked'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", TextView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.txt_bottom = Utils.findRequiredViewAsType(source, R.id.txt_bottom, "field 'txt_bottom'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollViewExtend.class);
    // commentLin is declared as a plain View, so no cast is needed.
    target.commentLin = Utils.findRequiredView(source, R.id.commentLin, "field 'commentLin'");
    target.txt_comment_more = Utils.findRequiredViewAsType(source, R.id.txt_comment_more, "field 'txt_comment_more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activation, "field 'tv_activation' and method 'onViewClicked'");
    target.tv_activation = Utils.castView(view, R.id.tv_activation, "field 'tv_activation'", TextView.class);
    viewTvActivation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_comment_more, "field 'lin_comment_more' and method 'onViewClicked'");
    target.lin_comment_more = Utils.castView(view, R.id.lin_comment_more, "field 'lin_comment_more'", RelativeLayout.class);
    viewLinCommentMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_img has no field in the activity; it is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StrichenDetailsActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRange = null;
    target.listAdvantage = null;
    target.commentTitle = null;
    target.title_gods = null;
    target.listComment = null;
    target.img_share = null;
    target.txt_bottom = null;
    target.scrollview = null;
    target.commentLin = null;
    target.txt_comment_more = null;
    target.tv_activation = null;
    target.lin_comment_more = null;

    // Removing the listeners stops the anonymous listener objects, which reference the activity,
    // from being reachable from these views.
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvActivation.setOnClickListener(null);
    viewTvActivation = null;
    viewLinCommentMore.setOnClickListener(null);
    viewLinCommentMore = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
