/*
 * Binds the single title TextView of a payment-rule row onto its holder and clears it again in
 * unbind. A second unbind throws IllegalStateException.
 */
package com.bz365.project.adapter.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PaymentRuleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentRuleListAdapter.ViewHolder target;

  public PaymentRuleListAdapter$ViewHolder_ViewBinding(PaymentRuleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentRuleListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
