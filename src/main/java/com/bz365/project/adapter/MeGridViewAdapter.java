/*
 * Binds a list of MeCardBean cards to grid cells inflated from app_mecard_item, each with an icon,
 * a name, an optional marker view and a position-based background for the grid's outer corners.
 * The adapter keeps its own copy of the cards, and setDataChange replaces that copy before it
 * notifies the grid. A tap anywhere on a cell's parent layout hands that cell's card to the
 * gridClickListener given at construction.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.beans.MeCardBean;

import java.util.ArrayList;
import java.util.List;

public class MeGridViewAdapter extends BaseAdapter
{
	/**
	 * Adapter-owned copy: the constructor and setDataChange copy into it, so later edits to the
	 * caller's list only show after setDataChange is called.
	 */
	private List<MeCardBean> mList;
	private Context mContext;
	private LayoutInflater mLayoutInflater;
	gridClickListener mListener;

	public MeGridViewAdapter(Context context,List<MeCardBean> list,gridClickListener mListener)
	{
		mList = new ArrayList<MeCardBean>();
		mContext = context;
		this.mListener = mListener;
		mList.addAll(list);
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	public int getCount()
	{
		return mList.size();
	}

	public Object getItem(int position)
	{
		return mList.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;

		if (convertView == null)
		{
			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.app_mecard_item,null);
			holder.mImg = (ImageView)convertView.findViewById(R.id.img);
			holder.ivHide = convertView.findViewById(R.id.v_mine_circle);
			holder.mName = (TextView)convertView.findViewById(R.id.name);
			holder.rlParent = (RelativeLayout) convertView.findViewById(R.id.rl_parent);
			// The layout's own background is saved once per inflated view, so a recycled cell that
			// got a corner drawable can be reset to it below.
			holder.defaultBg = holder.rlParent.getBackground();
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}

		String name = mList.get(position).name;
		int img = mList.get(position).img;
		boolean showHide = mList.get(position).showHide;
		// A card with an empty name shows as a blank cell: both image and text are cleared,
		// whatever img holds.
		if (!TextUtils.isEmpty(name))
		{
			holder.mImg.setImageResource(img);
			holder.mName.setText(name);
		}
		else
		{
			holder.mImg.setImageDrawable(null);
			holder.mName.setText("");
		}

		if (showHide){
			holder.ivHide.setVisibility(View.VISIBLE);
		}else {
			holder.ivHide.setVisibility(View.GONE);
		}

		//设置单元格背景
		if (position == 0){
			// The corner choice fits rows of three. With 9 cards, positions 0, 2, 6 and 8 get the
			// top-left, top-right, bottom-left and bottom-right drawables. The first two tests
			// win, so with 3 cards only the top corners are applied.
			holder.rlParent.setBackgroundResource(R.drawable.myrect_let_top);
		}else if (position == 2){
			holder.rlParent.setBackgroundResource(R.drawable.myrect_top_right);
		}else if (position == mList.size()-3){
			holder.rlParent.setBackgroundResource(R.drawable.myrect_bottom_left);
		}else if (position == mList.size()-1){
			holder.rlParent.setBackgroundResource(R.drawable.myrect_bottom_right);
		}else {
			holder.rlParent.setBackgroundDrawable(holder.defaultBg);
		}

		// The listener is attached again on every bind, so a recycled cell reports the card at its
		// current position.
		holder.rlParent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.setClickItem(mList.get(position));
			}
		});

		return convertView;
	}
	public class ViewHolder
	{
		public ImageView mImg;
		public View ivHide;
		public TextView mName;
		public RelativeLayout rlParent;
		public Drawable defaultBg;
	}

	public void setDataChange(List<MeCardBean> list){
		mList.clear();
		mList.addAll(list);
		notifyDataSetChanged();
	}

	public interface gridClickListener{
		public void setClickItem(MeCardBean item);
	}
}
