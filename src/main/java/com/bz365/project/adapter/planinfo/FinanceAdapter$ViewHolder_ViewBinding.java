/*
 * Binds the top spacer view and the title and content TextViews of a finance row onto
 * FinanceAdapter.ViewHolder. unbind nulls all three fields and throws if called a second time.
 */
package com.bz365.project.adapter.planinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class FinanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceAdapter.ViewHolder target;

  public FinanceAdapter$ViewHolder_ViewBinding(FinanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // The spacer is looked up as a plain View, so no type check beyond presence is needed.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_finance_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FinanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
