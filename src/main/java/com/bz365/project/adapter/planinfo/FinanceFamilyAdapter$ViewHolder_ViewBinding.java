/*
 * Binds the seven views of a family finance row onto FinanceFamilyAdapter.ViewHolder. These are
 * the head image, the scheme and description texts, the expand icon and its container, the bottom
 * divider and the nested goods list. The constructor looks each view up by id in the row root, and
 * unbind nulls them all once. A second call to unbind throws IllegalStateException.
 */
package com.bz365.project.adapter.planinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FinanceFamilyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceFamilyAdapter.ViewHolder target;

  public FinanceFamilyAdapter$ViewHolder_ViewBinding(FinanceFamilyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.planInfoHead = Utils.findRequiredViewAsType(source, R.id.plan_info_head, "field 'planInfoHead'", SimpleDraweeView.class);
    target.tvScheme = Utils.findRequiredViewAsType(source, R.id.tv_scheme, "field 'tvScheme'", TextView.class);
    target.planInfoInstroduct = Utils.findRequiredViewAsType(source, R.id.plan_info_instroduct, "field 'planInfoInstroduct'", TextView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    // The divider is bound as a plain View. The other lookups also check the widget class, for
    // example a Fresco SimpleDraweeView for the head and a RecyclerView for the goods list.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinanceFamilyAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planInfoHead = null;
    target.tvScheme = null;
    target.planInfoInstroduct = null;
    target.ivRecommend = null;
    target.llRecommend = null;
    target.bottomLine = null;
    target.rvGoods = null;
  }
}
