/*
 * Shows a list of unlock tasks, each with an icon picked from its title, a title, an info line and
 * a status button. setData supplies the list and triggers a rebind, and onBindViewHolder styles
 * the button from the item's states value. Binding also stores the item as the button's tag. A
 * single adapter-level onClick reads that tag back and passes the view and the item to the
 * listener registered with setOnRecyclerViewItemClickListener.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;
import com.bz365.project.beans.UnlockListBean;

import java.util.List;

public class UnlockRecyclerViewAdapter extends RecyclerView.Adapter<UnlockRecyclerViewAdapter.ViewHolder>  implements View.OnClickListener  { 

	private List<UnlockListBean> data;
	private OnRecyclerViewItemClickListener listener;
	private LayoutInflater inflater = null;
	private Context mContent;
	public UnlockRecyclerViewAdapter(Context mContent){
		this.mContent = mContent;
		inflater = LayoutInflater.from(mContent);
	}
	/**
	 * Returns null instead of throwing when the position is at or beyond the list size.
	 */
	public UnlockListBean getItem(int position){
		if(data.size() > position){
			return data.get(position);
		}
		return  null;
	}
	public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
		this.listener = listener;
	}

	public List<UnlockListBean> getData() { 
		return data;
	} 

	/**
	 * A null list is ignored, so the current data and rows stay as they were.
	 */
	public void setData(List<UnlockListBean> data){ 
		if(data == null)return; 
		this.data = data; 
		notifyDataSetChanged();

	}
 
	@Override 
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { 
 
		// The child views are looked up once here and stored on the holder, so binding only sets
		// values.
		View view = inflater.inflate(R.layout.view_unlock_item, parent, false); 
		ViewHolder viewHolder = new ViewHolder(view);
		viewHolder.unlock_img = (ImageView)view.findViewById(R.id.unlock_img);
		viewHolder.btnLock = (TextView)view.findViewById(R.id.btnLock);
		viewHolder.unlock_title = (TextView)view.findViewById(R.id.unlock_title);
		viewHolder.unlock_info = (TextView)view.findViewById(R.id.unlock_info);
		return viewHolder;
	} 
	@Override 
	public void onBindViewHolder(UnlockRecyclerViewAdapter.ViewHolder holder, int position) { 
		UnlockListBean  listBean = data.get(position);
		changeImg(holder.unlock_img,listBean.title);
		holder.unlock_title.setText(listBean.title);
		holder.unlock_info.setText(listBean.info);
		holder.setIsRecyclable(false);//禁止复用的效果
		// A states value of 0 gives the unselected button with white text, and 1 gives the
		// selected button with the already-unlocked text. Any other value changes the button only
		// for one fixed title and otherwise leaves it as inflated.
		if(listBean.states == 0) {
			holder.btnLock.setSelected(false);
			holder.btnLock.setTextColor(mContent.getResources().getColor(R.color.whilt));
		}else if(listBean.states == 1) {
			holder.btnLock.setSelected(true);
			holder.btnLock.setTextColor(mContent.getResources().getColor(R.color.unlock_text));
			holder.btnLock.setText(mContent.getResources().getText(R.string.to_unlock_already));
		}else if(listBean.title.equals("邀请好友")){
			holder.btnLock.setSelected(false);
			holder.btnLock.setText(mContent.getResources().getText(R.string.to_unlock_contnue));
			holder.btnLock.setTextColor(mContent.getResources().getColor(R.color.whilt));
		}

		// The adapter itself handles every button click, and the tag carries the bound item so
		// that onClick knows which row was pressed.
		holder.btnLock.setOnClickListener(this); 
		holder.btnLock.setTag(listBean); 
	} 

	/**
	 * Picks the icon by exact title match; a title that matches none of the fixed strings leaves
	 * the image as it was inflated.
	 */
	private  void changeImg(ImageView view, String nameStr){
		if(nameStr.equals("注册有礼")){
			view.setImageResource(R.mipmap.unlock_0);
		}else if(nameStr.equals("免费领取")){
			view.setImageResource(R.mipmap.unlock_9);
		}else if(nameStr.equals("出行平安(二选一)")){
			view.setImageResource(R.mipmap.unlock_1);
		}else if(nameStr.equals("步步得金(二选一)")){
			view.setImageResource(R.mipmap.unlock_2);
		}else if(nameStr.equals("邀请好友")){
			view.setImageResource(R.mipmap.unlock_3);
		}else if(nameStr.equals("实名认证")){
			view.setImageResource(R.mipmap.unlock_4);
		}else if(nameStr.equals("地理位置")){
			view.setImageResource(R.mipmap.unlock_5);
		}else if(nameStr.equals("私人评测")){
			view.setImageResource(R.mipmap.unlock_6);
		}else if(nameStr.equals("我的好友")){
			view.setImageResource(R.mipmap.unlock_7);
		}else if(nameStr.equals("芝麻信用")){
			view.setImageResource(R.mipmap.unlock_8);
		}
	}
 
	@Override 
	public int getItemCount() {
		return data == null ? 0 : data.size();
	} 

	/**
	 * 点击事件的意图写在这里，外界就可以不用关心啦
	 */
	@Override 
	public void onClick(final View v) {
		// With no listener registered, clicks are dropped.
		if (listener != null) {
			listener.onItemClick(v,(UnlockListBean)v.getTag()); 
		}
	}
	
 	public static class ViewHolder extends RecyclerView.ViewHolder {   
		ImageView unlock_img;
		TextView btnLock;
		TextView unlock_title;
		TextView unlock_info;
		public ViewHolder(View itemView) { 
			super(itemView); 
		} 
	} 
 
	public interface OnRecyclerViewItemClickListener { 
		void onItemClick(View view, UnlockListBean data); 
	}
}
