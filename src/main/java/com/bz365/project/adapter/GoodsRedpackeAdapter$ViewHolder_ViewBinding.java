/*
 * Binds the coupon row's views into a GoodsRedpackeAdapter.ViewHolder and later releases them. The
 * constructor looks up each view under the given source view by its resource id and stores it in
 * the matching holder field, and unbind sets those fields back to null. The holder's own
 * constructor calls ButterKnife.bind, so every field is set before the adapter's convert runs.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class GoodsRedpackeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in the constructor; unbind sets it to null, and that null marks
   * the binding as released.
   */
  private GoodsRedpackeAdapter.ViewHolder target;

  public GoodsRedpackeAdapter$ViewHolder_ViewBinding(GoodsRedpackeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the inflated layout or the view is not of
    // the named class, the ButterKnife helper throws and puts the quoted field description in its
    // message. A layout change that drops or retypes one of these views therefore fails at bind
    // time, not later in convert.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.txtAmountmoney = Utils.findRequiredViewAsType(source, R.id.txt_amountmoney, "field 'txtAmountmoney'", TextView.class);
    target.topTiaojian = Utils.findRequiredViewAsType(source, R.id.top_tiaojian, "field 'topTiaojian'", LinearLayout.class);
    target.textTiaojiao = Utils.findRequiredViewAsType(source, R.id.text_tiaojiao, "field 'textTiaojiao'", TextView.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RelativeLayout.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RelativeLayout.class);
    target.btnUnchoise = Utils.findRequiredViewAsType(source, R.id.btn_unchoise, "field 'btnUnchoise'", Button.class);
    target.r3 = Utils.findRequiredViewAsType(source, R.id.r3, "field 'r3'", RelativeLayout.class);
    target.linBg = Utils.findRequiredViewAsType(source, R.id.lin_bg, "field 'linBg'", RelativeLayout.class);
    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_Name, "field 'textviewName'", TextView.class);
    target.textviewType = Utils.findRequiredViewAsType(source, R.id.textview_type, "field 'textviewType'", TextView.class);
    target.textviewClosingDate = Utils.findRequiredViewAsType(source, R.id.textview_ClosingDate, "field 'textviewClosingDate'", TextView.class);
    target.isused = Utils.findRequiredViewAsType(source, R.id.isused, "field 'isused'", ImageView.class);
    target.jjdq = Utils.findRequiredViewAsType(source, R.id.jjdq, "field 'jjdq'", ImageView.class);
    target.linearlayoutBody = Utils.findRequiredViewAsType(source, R.id.linearlayout_body, "field 'linearlayoutBody'", RelativeLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.txt_btn = Utils.findRequiredViewAsType(source, R.id.txt_btn, "field 'txt_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsRedpackeAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the released state is recorded even though the
    // local copy is still used below.
    this.target = null;

    target.text = null;
    target.txtAmountmoney = null;
    target.topTiaojian = null;
    target.textTiaojiao = null;
    target.r1 = null;
    target.text2 = null;
    target.text3 = null;
    target.r2 = null;
    target.btnUnchoise = null;
    target.r3 = null;
    target.linBg = null;
    target.textviewName = null;
    target.textviewType = null;
    target.textviewClosingDate = null;
    target.isused = null;
    target.jjdq = null;
    target.linearlayoutBody = null;
    target.lin = null;
    target.txt_btn = null;
  }
}
