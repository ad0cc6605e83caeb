/*
 * Binds the payment-list row's views into a PaymentListAdapter.ViewHolder and later clears them.
 * The constructor looks up each required view by id in the row and assigns it to its holder field.
 * unbind drops those references and can succeed only once per binding.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PaymentListAdapter$ViewHolder_ViewBinding implements Unbinder {
	private PaymentListAdapter.ViewHolder target;

	public PaymentListAdapter$ViewHolder_ViewBinding(PaymentListAdapter.ViewHolder target, View source) {
		this.target = target;

		target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdv_img, "field 'sdvImg'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
		target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
		target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
	}

	@Override
	public void unbind() {
		PaymentListAdapter.ViewHolder target = this.target;
		// A second call throws, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.sdvImg = null;
		target.tvTitle = null;
		target.tvDescribe = null;
		target.tvOpen = null;
		target.viewLine = null;
	}
}
