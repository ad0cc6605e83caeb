/*
 * Binds the views of the in-progress lottery fragment. The constructor looks up each view by
 * resource id in the source hierarchy, casts it and stores it in a field of the target. For the
 * five clickable views it also installs a debounced click listener that forwards to
 * target.onViewClicked. unbind reverses this by nulling every target field and detaching those
 * listeners. The target and the five clickable views are state shared between the constructor and
 * unbind, and unbind can succeed only once.
 */
package com.bz365.project.fragment.benefit;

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
import com.bz365.project.widgets.MyProgressView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ModuleLotterIngFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which makes this field the marker that bindings were already
   * cleared.
   */
  private ModuleLotterIngFragment target;

  /**
   * Held apart from target.tvRule, which unbind nulls first, so that unbind can still reach the
   * view and remove its click listener.
   */
  private View tvRuleView;

  private View tvPrizesView;

  private View tvCommitView;

  private View tvJumpView;

  private View tvLastNumView;

  public ModuleLotterIngFragment_ViewBinding(final ModuleLotterIngFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so that the same View object is both cast into the target's
    // field and given the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted description names the field in that error.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitleDescription = Utils.findRequiredViewAsType(source, R.id.tv_title_description, "field 'tvTitleDescription'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLottoreyTime = Utils.findRequiredViewAsType(source, R.id.tv_lottorey_time, "field 'tvLottoreyTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // Clickable views are found untyped first and then cast, because the untyped reference is also
    // kept for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so onViewClicked must tell the views apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prizes, "field 'tvPrizes' and method 'onViewClicked'");
    target.tvPrizes = Utils.castView(view, R.id.tv_prizes, "field 'tvPrizes'", TextView.class);
    tvPrizesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", SimpleDraweeView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.my_progress, "field 'mProgressView'", MyProgressView.class);
    target.ivDefaut = Utils.findRequiredViewAsType(source, R.id.iv_defaut, "field 'ivDefaut'", ImageView.class);
    target.recycleviewCode = Utils.findRequiredViewAsType(source, R.id.recycleviewCode, "field 'recycleviewCode'", RecyclerView.class);
    target.relLotteryCode = Utils.findRequiredViewAsType(source, R.id.rel_lottery_code, "field 'relLotteryCode'", RelativeLayout.class);
    target.tvLotteryTime = Utils.findRequiredViewAsType(source, R.id.tv_lottery_time, "field 'tvLotteryTime'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomDescription = Utils.findRequiredViewAsType(source, R.id.tv_bottom_description, "field 'tvBottomDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last_num, "field 'tvLastNum' and method 'onViewClicked'");
    target.tvLastNum = Utils.castView(view, R.id.tv_last_num, "field 'tvLastNum'", TextView.class);
    tvLastNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field llCommit is bound to the resource id ll_commit2.
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit2, "field 'llCommit'", LinearLayout.class);
    target.llShowLotteryCode = Utils.findRequiredViewAsType(source, R.id.ll_show_lottery_code, "field 'llShowLotteryCode'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted; ivTop below
    // is bound the same way.
    target.llLotteryCode = Utils.findRequiredView(source, R.id.ll_lottery_code, "field 'llLotteryCode'");
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    target.ivTop = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
  }

  @Override
  public void unbind() {
    ModuleLotterIngFragment target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call hits the check above even if this one
    // fails partway.
    this.target = null;

    target.ivTitle = null;
    target.tvTitleDescription = null;
    target.tvStatus = null;
    target.tvTime = null;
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
    target.mProgressView = null;
    target.ivDefaut = null;
    target.recycleviewCode = null;
    target.relLotteryCode = null;
    target.tvLotteryTime = null;
    target.tvDescription = null;
    target.llDescription = null;
    target.tvCommit = null;
    target.tvJump = null;
    target.tvBottomDescription = null;
    target.tvLastNum = null;
    target.llCommit = null;
    target.llShowLotteryCode = null;
    target.llLotteryCode = null;
    target.llJump = null;
    target.ivTop = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the fragment reachable after unbind.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvPrizesView.setOnClickListener(null);
    tvPrizesView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    tvLastNumView.setOnClickListener(null);
    tvLastNumView = null;
  }
}
