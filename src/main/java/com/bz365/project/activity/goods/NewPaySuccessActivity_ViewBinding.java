/*
 * Binds twenty-nine view fields of NewPaySuccessActivity and routes taps on four views to its
 * single onClick handler, then reverses all of it in unbind. Each field is found by id under the
 * source view, and most are cast to their declared type; plain View fields skip the cast. Three of
 * the clickable views are also stored as fields on the activity. tv_get_more_plan is bound for its
 * click only and has no field. The listener holders exist only so unbind can clear the listeners.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.bz365.project.activity.goods;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.valuat.WaveLayout;
import com.bz365.project.widgets.valuat.WaveView;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewPaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; cleared by unbind, and a null value marks bindings that are already gone.
   */
  private NewPaySuccessActivity target;

  /**
   * Holder for the back button's view, used only to detach its listener in unbind; the next three
   * fields do the same for their views.
   */
  private View toolbarBackClickView;

  private View toolbarRightClickView;

  private View tvLineAddolicyClickView;

  private View tvGetMorePlanClickView;

  @UiThread
  public NewPaySuccessActivity_ViewBinding(NewPaySuccessActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's own view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPaySuccessActivity_ViewBinding(final NewPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackClickView = view;
    // Taps reach onClick through a debouncing listener, and onClick receives the tapped view so it
    // can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The id here is toolbar_right_text4 even though the field is toolbarRight; renaming either
    // side breaks the lookup.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text4, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right_text4, "field 'toolbarRight'", TextView.class);
    toolbarRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtGoodsprice = Utils.findRequiredViewAsType(source, R.id.txt_goodsprice, "field 'txtGoodsprice'", TextView.class);
    target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txtGoodsName'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", RecyclerView.class);
    // No type is given, so layoutIdcardTop stays a plain View; rl, llSelfTitle, llSelfHead,
    // rlSelfLineview and parentView are bound the same way.
    target.layoutIdcardTop = Utils.findRequiredView(source, R.id.layout_idcard_top, "field 'layoutIdcardTop'");
    target.rvFamilly = Utils.findRequiredViewAsType(source, R.id.rv_familly, "field 'rvFamilly'", RecyclerView.class);
    target.ivUserselfHead = Utils.findRequiredViewAsType(source, R.id.iv_userself_head, "field 'ivUserselfHead'", SimpleDraweeView.class);
    target.tvUserselfName = Utils.findRequiredViewAsType(source, R.id.tv_userself_name, "field 'tvUserselfName'", TextView.class);
    target.tvUserselfTag1 = Utils.findRequiredViewAsType(source, R.id.tv_userself_tag1, "field 'tvUserselfTag1'", TextView.class);
    target.tvUserselfTag2 = Utils.findRequiredViewAsType(source, R.id.tv_userself_tag2, "field 'tvUserselfTag2'", TextView.class);
    target.tvUserselfDesc = Utils.findRequiredViewAsType(source, R.id.tv_userself_desc, "field 'tvUserselfDesc'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.recycleTags = Utils.findRequiredViewAsType(source, R.id.recycle_tags, "field 'recycleTags'", RecyclerView.class);
    // The layout id is bg, while the field is securityBg.
    target.securityBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'securityBg'", SimpleDraweeView.class);
    target.llLineTags = Utils.findRequiredViewAsType(source, R.id.ll_line_tags, "field 'llLineTags'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_line_add_policy, "field 'tvLineAddolicy' and method 'onClick'");
    target.tvLineAddolicy = Utils.castView(view, R.id.tv_line_add_policy, "field 'tvLineAddolicy'", TextView.class);
    tvLineAddolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
    // Three wave image views sit beside WaveView and WaveLayout; each id must match the declared
    // type or the cast fails.
    target.iv_wave1 = Utils.findRequiredViewAsType(source, R.id.iv_wave_1, "field 'iv_wave1'", ImageView.class);
    target.iv_wave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'iv_wave'", ImageView.class);
    target.iv_wave2 = Utils.findRequiredViewAsType(source, R.id.iv_wave_2, "field 'iv_wave2'", ImageView.class);
    target.llSelfTitle = Utils.findRequiredView(source, R.id.ll_self_title, "field 'llSelfTitle'");
    target.llSelfHead = Utils.findRequiredView(source, R.id.ll_self_head, "field 'llSelfHead'");
    target.rlSelfLineview = Utils.findRequiredView(source, R.id.rl_self_lineview, "field 'rlSelfLineview'");
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
    target.waveLayout = Utils.findRequiredViewAsType(source, R.id.wl_content, "field 'waveLayout'", WaveLayout.class);
    target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
    // The description mentions only the method, because this view is bound for its click and never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_get_more_plan, "method 'onClick'");
    tvGetMorePlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPaySuccessActivity target = this.target;
    // Stops a second unbind, which would otherwise dereference the listener holders already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here so the activity stops holding views after
    // teardown.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvTitle = null;
    target.txtGoodsprice = null;
    target.txtGoodsName = null;
    target.lvGoods = null;
    target.layoutIdcardTop = null;
    target.rvFamilly = null;
    target.ivUserselfHead = null;
    target.tvUserselfName = null;
    target.tvUserselfTag1 = null;
    target.tvUserselfTag2 = null;
    target.tvUserselfDesc = null;
    target.llRecommend = null;
    target.recycleTags = null;
    target.securityBg = null;
    target.llLineTags = null;
    target.tvLineAddolicy = null;
    target.rl = null;
    target.iv_wave1 = null;
    target.iv_wave = null;
    target.iv_wave2 = null;
    target.llSelfTitle = null;
    target.llSelfHead = null;
    target.rlSelfLineview = null;
    target.waveView = null;
    target.waveLayout = null;
    target.parentView = null;

    // Each listener is removed before its holder is nulled, because the anonymous listeners hold a
    // reference to the activity.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    toolbarRightClickView.setOnClickListener(null);
    toolbarRightClickView = null;
    tvLineAddolicyClickView.setOnClickListener(null);
    tvLineAddolicyClickView = null;
    tvGetMorePlanClickView.setOnClickListener(null);
    tvGetMorePlanClickView = null;
  }
}
