/*
 * ListView adapter listing the titles of frequently used insured persons, one TextView per row.
 * Rows are recycled through a ViewHolder kept in the view's tag. dataChange replaces the backing
 * list and redraws the rows.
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
import com.bz365.project.beans.FillviewBean;

import java.util.List;

/**
 * 常用被保险人
 **/
public class CommonlyAdapter extends BaseAdapter {
	/**
	 * 常用被保险人集合
	 **/
	private List<FillviewBean> mList_Name;
	/**
	 * 填充View控件
	 **/
	private LayoutInflater mLayoutInflater;
	/**
	 * 上下文
	 **/
	private Context mContext;

	/**
	 * 赋值Bean
	 *
	 * @param context
	 * @param list
	 */
	public CommonlyAdapter(Context context, List<FillviewBean> list) {
		// The list is kept by reference and must be non-null, because getCount calls size on it.
		this.mList_Name = list;
		this.mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mList_Name.size();
	}

	@Override
	public Object getItem(int i) {
		return mList_Name.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder = null;
		// A null view means a new row is inflated and its TextView is cached in the tag. Otherwise
		// the cached holder is reused, which is why the text is always rewritten below.
		if (view == null) {
			holder = new ViewHolder();
			view = mLayoutInflater.inflate(R.layout.listview_commonly_item, null);
			// 被保险人姓名
			holder.mTextView = (TextView) view
					.findViewById(R.id.textview_listview_Commonlyinsur_item);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// 常用被保险人
		String name = mList_Name.get(i).title;
		// An empty title clears the row's text.
		if (!StringUtil.isEmpty(name)) {
			holder.mTextView.setText(name);
		} else {
			holder.mTextView.setText("");
		}
		return view;
	}

	/**
	 * Item
	 */
	static class ViewHolder {
		TextView mTextView;
	}

	/**
	 * 更新数据
	 *
	 * @param datas
	 */
	public void dataChange(List<FillviewBean> datas) {
		// Unlike a null check, this assigns any argument as it is, so passing null would make the
		// next getCount call fail.
		this.mList_Name = datas;
		notifyDataSetChanged();
	}
}
