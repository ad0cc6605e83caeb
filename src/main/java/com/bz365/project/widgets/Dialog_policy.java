/*
 * Shows one policy's details in a dialog that cannot be cancelled. onCreate inflates the layout
 * and copies the policy number, holder name, ID card, start and end dates and premium from the
 * bean into text views. It fills the coverage list through PolicyDetailsListViewAdapter and then
 * installs the view. The bean is read only inside onCreate, so its fields must be filled before
 * the dialog is shown.
 */
package com.bz365.project.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bz365.bzutils.FloatUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.PolicyDetailsListViewAdapter;
import com.bz365.project.beans.PolicyDetailsBean;

/**
 ** 保单信息
 */
public class Dialog_policy extends Dialog {
	private Context mContext;
	private PolicyDetailsBean mPolicyDetailsBean;
	public Dialog_policy(Context context , PolicyDetailsBean policyDetailsBean) {
		super(context);
		this.mContext = context;
		this.mPolicyDetailsBean = policyDetailsBean;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Together with setCancelable(false) below, neither outside touches nor the back key close
		// the dialog, so img_close is the only way to dismiss it.
		this.setCanceledOnTouchOutside(false);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		getWindow().setBackgroundDrawableResource(R.drawable.bg_16_white);
		
 
		getWindow().setAttributes(lp);
		
		this.setCancelable(false);
		final ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_policyinformation, null);
		TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
		TextView txt_idcard = (TextView) view.findViewById(R.id.txt_idcard);
		TextView textview_InsurancePeriod_start = (TextView) view.findViewById(R.id.textview_InsurancePeriod_start_dialog_policyinformation);
		TextView textview_InsurancePeriod_end = (TextView) view.findViewById(R.id.textview_InsurancePeriod_end_dialog_policyinformation);
		MyListView listview_GuaranteeRange = (MyListView) view.findViewById(R.id.listview_GuaranteeRange_dialog_policyinformation);
		TextView textview_InsurancePrice = (TextView) view.findViewById(R.id.textview_InsurancePrice_dialog_policyinformation);
		ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
		TextView txt_policyid = (TextView) view.findViewById(R.id.txt_policyid);//保单号
		
		txt_policyid.setText(mPolicyDetailsBean.policyId);
		txt_name.setText(mPolicyDetailsBean.name);
		txt_idcard.setText(mPolicyDetailsBean.idCard);
		textview_InsurancePeriod_start.setText("自"+mPolicyDetailsBean.fromTime+"起");
		textview_InsurancePeriod_end.setText("至"+mPolicyDetailsBean.toTime+"止");
		// premium must parse as a number, or parseDouble throws NumberFormatException and onCreate
		// fails. It is divided by 100 before FloatUtil formats it, so "12345" becomes 123.45
		// before the 元 suffix is added.
		textview_InsurancePrice.setText(FloatUtil.toTwoDianString(Double.parseDouble(mPolicyDetailsBean.premium)/100)+"元");
		
		listview_GuaranteeRange.setAdapter(new PolicyDetailsListViewAdapter(mContext, mPolicyDetailsBean.policySecurity));
		listview_GuaranteeRange.setDividerHeight(0);
		// This runs after the adapter and the zero divider height are set, so whatever the helper
		// computes from the list already reflects both.
		SetListViewHeight.setListViewHeightBasedOnChildren(listview_GuaranteeRange);
 
		img_close.setOnClickListener(new View.OnClickListener() {
 
			@Override
			public void onClick(View v) {
				Dialog_policy.this.dismiss();
			}
		});

		this.setContentView(view);
		// Making the root focusable in touch mode and requesting focus lets it receive key events
		// as soon as the dialog appears.
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}
}
