/*
 * Connects a lottery-details screen's layout views to fields on the activity and sends taps on
 * four of them to the activity's single click handler. The constructor looks up every view once
 * and fails at once if any view is missing. It also keeps its own references to the four clickable
 * views. unbind() reverses this work exactly once: it clears the activity's view fields and then
 * detaches the listeners through those kept references. After unbind the instance cannot be used
 * again.
 */
package com.bz365.project.activity.benefits;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ModuleLotteryFinishedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(), and unbind() uses it as its guard against a
   * second call.
   */
  private ModuleLotteryFinishedDetailActivity target;

  /**
   * These four views are kept only so unbind() can remove their click listeners, because the views
   * without listeners need no cleanup.
   */
  private View imgBackView;
  private View tvRuleView;
  private View tvPrizesView;
  private View tvCommitView;

  public ModuleLotteryFinishedDetailActivity_ViewBinding(ModuleLotteryFinishedDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public ModuleLotteryFinishedDetailActivity_ViewBinding(final ModuleLotteryFinishedDetailActivity target,
                                                         View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source tree or the view has a
    // different type, and the error message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is found and then cast in a separate step because the same object is stored both in
    // the typed field and in imgBackView for later listener removal.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The four clickable views all call onViewClicked, so the activity must branch on v's id to
    // tell them apart. DebouncingOnClickListener shares one enabled flag across instances, so a
    // second tap on any of these views before the main thread re-enables it is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.tvTitleDescription = Utils.findRequiredViewAsType(source, R.id.tv_title_description, "field 'tvTitleDescription'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLottoreyTime = Utils.findRequiredViewAsType(source, R.id.tv_lottorey_time, "field 'tvLottoreyTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prizes, "field 'tvPrizes' and method 'onViewClicked'");
    target.tvPrizes = Utils.castView(view, R.id.tv_prizes, "field 'tvPrizes'", TextView.class);
    tvPrizesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", SimpleDraweeView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // The result is bound as a plain View without a cast, so the target field must be declared as
    // View or a supertype.
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.llShowLotteryCode = Utils.findRequiredViewAsType(source, R.id.ll_show_lottery_code, "field 'llShowLotteryCode'", LinearLayout.class);
    target.ivDefaut = Utils.findRequiredViewAsType(source, R.id.iv_defaut, "field 'ivDefaut'", ImageView.class);
    target.recycleviewCode = Utils.findRequiredViewAsType(source, R.id.recycleviewCode, "field 'recycleviewCode'", RecyclerView.class);
    target.relLotteryCode = Utils.findRequiredViewAsType(source, R.id.rel_lottery_code, "field 'relLotteryCode'", RelativeLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id ll_conmit2 differs from the field name, so renaming either side means updating
    // this line by hand.
    target.llConmit = Utils.findRequiredViewAsType(source, R.id.ll_conmit2, "field 'llConmit'", LinearLayout.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    // Like viewline, this is bound as an untyped View, so any View subclass in the layout
    // satisfies it.
    target.llLotteryCode = Utils.findRequiredView(source, R.id.ll_lottery_code, "field 'llLotteryCode'");
    target.tvBottomDescription = Utils.findRequiredViewAsType(source, R.id.tv_bottom_description, "field 'tvBottomDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ModuleLotteryFinishedDetailActivity target = this.target;
    // A second call to unbind() fails here instead of silently clearing references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so a failure part way through still
    // leaves the binding marked as used.
    this.target = null;

    target.tvTitle = null;
    target.imgBack = null;
    target.imgShare = null;
    target.relTop = null;
    target.tvTitleDescription = null;
    target.tvStatus = null;
    target.tvLottoreyTime = null;
    target.tvStartTime = null;
    target.llTime = null;
    target.tvRule = null;
    target.tvPrizes = null;
    target.llRule = null;
    target.llStatus = null;
    target.ivGoods = null;
    target.ivStatus = null;
    target.tvGoodsDetail = null;
    target.tvGoodsPrice = null;
    target.tvOldPrice = null;
    target.viewline = null;
    target.llShowLotteryCode = null;
    target.ivDefaut = null;
    target.recycleviewCode = null;
    target.relLotteryCode = null;
    target.tvDescription = null;
    target.llDescription = null;
    target.tvCommit = null;
    target.llConmit = null;
    target.ivTitle = null;
    target.llLotteryCode = null;
    target.tvBottomDescription = null;

    // The kept view references are this object's own fields, so they are still set after the
    // target's fields are nulled. Clearing each listener drops the anonymous listener that
    // captures target, so a view that outlives this binding no longer holds the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvPrizesView.setOnClickListener(null);
    tvPrizesView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
