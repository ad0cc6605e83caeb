/*
 * Feeds a ListView with one row per PolicySecurityBean, showing its title and amount. getView
 * inflates listview_policydetails_item only when the list offers no view to recycle. It keeps the
 * two text views in a ViewHolder stored as the row's tag, and on later calls reads them back from
 * that tag instead of searching the row again.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.PolicySecurityBean;

import java.util.List;

public class PolicyDetailsListViewAdapter extends BaseAdapter {
	public class ViewHolder {
		public TextView mTextView_Name;
		public TextView mTextView_Price;
	}
	
	private Context mContext;
	private LayoutInflater mLayoutInflater;
	private List<PolicySecurityBean> mList;
	
	public PolicyDetailsListViewAdapter(Context context, List<PolicySecurityBean> list) {
		mContext = context;
		mList = list;
		mLayoutInflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return mList.size();
	}
	
	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		View view;
		// The tag set in this branch is what the else branch casts back, so any convertView passed
		// in must have been built by this method.
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.listview_policydetails_item, null);
			mViewHolder.mTextView_Name = (TextView)convertView.findViewById(R.id.textview_name_listview_policydetails_item);
			mViewHolder.mTextView_Price = (TextView)convertView.findViewById(R.id.textview_price_listview_policydetails_item);
			convertView.setTag(mViewHolder);
			view = convertView;
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		
		PolicySecurityBean bean = mList.get(position);
		
		String name = bean.title;
		// An empty title or amount clears that text view.
		if (!StringUtil.isEmpty(name)) {
			mViewHolder.mTextView_Name.setText(name);
		} else {
			mViewHolder.mTextView_Name.setText("");
		}
		String price = bean.amount;
		if (!StringUtil.isEmpty(price)) {
			mViewHolder.mTextView_Price.setText(price);
		} else {
			mViewHolder.mTextView_Price.setText("");
		}
		
		return view;
	}
	
}
