/*
 * ListView adapter that explains the claim steps with two kinds of row, chosen from each item's
 * type. Type "0" gives a timeline step with a picture, title and memo, and its connector lines are
 * hidden at the list's ends. The first such row can also get a button that opens ExamplesActivity
 * for the goods id. Any other type gives a card row whose text joins the item's list of lines.
 * Each getView call builds and tags a new row for its type.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bz365.project.R;
import com.bz365.project.activity.goods.ExamplesActivity;
import com.bz365.project.beans.ClaimsExplainInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ClaimsExplainAdapter extends BaseAdapter{
	List<ClaimsExplainInfo> incomeList;
	LayoutInflater inflater;
	/** 上下文*/
	Context context;
	private String mGoodsid;
	/**
	 * When this is 1, the example button is shown on the row at position 0. Any other value keeps
	 * the button hidden everywhere.
	 */
	private int mIsHaveClaimExample;

	public ClaimsExplainAdapter(Context context,
                                List<ClaimsExplainInfo> incomeList, int isHaveClaimExample, String goodsid) {
		this.incomeList = incomeList;
		this.context=context;
		this.mGoodsid = goodsid;
		this.mIsHaveClaimExample = isHaveClaimExample;
		inflater = LayoutInflater.from(context);

	}

	public ClaimsExplainInfo getItem(int position) {
		return incomeList.get(position);
	}

	public int getCount() {
		return incomeList.size();
	}

	public long getItemId(int id) {
		return id;
	}

	/**
	 * Only the exact string "0" maps to view type 0; any other value, such as "1" or "2", maps to
	 * 1. The type field must be non-null, because equals is called on it.
	 */
	@Override
	public int getItemViewType(int position) {
		if (incomeList.get(position).type.equals("0")) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		CardHolder holder1 = null;
		int type = getItemViewType(position);
		switch (type) {
			case 0:
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.item_claims_explain, null);
				holder.txt = (TextView) convertView.findViewById(R.id.txt);
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.topView = convertView.findViewById(R.id.view_top);
				holder.bottomView = convertView.findViewById(R.id.view_bottom);
				holder.simpleDraweeView = (SimpleDraweeView)convertView.findViewById(R.id.img_photo);
				holder.txt_btn = (TextView)convertView.findViewById(R.id.txt_btn);
				convertView.setTag(holder);
				ClaimsExplainInfo info1 = incomeList.get(position);
				// The connector lines are hidden at the ends so the timeline starts and stops at
				// real steps. With 3 items, row 0 hides its top line, row 2 hides its bottom line,
				// and row 1 shows both.
				if (position == 0) {
					holder.topView.setVisibility(View.INVISIBLE);
				}else {
					holder.topView.setVisibility(View.VISIBLE);
				}
				if ((position+1) == getCount()) {
					holder.bottomView.setVisibility(View.INVISIBLE);
				}else {
					holder.bottomView.setVisibility(View.VISIBLE);
				}
				holder.title.getPaint().setFakeBoldText(true);
				if (info1.memo != null) {
					holder.txt.setText(info1.memo);
				}else {
					holder.txt.setText("");
				}
				if (info1.title != null) {
					holder.title.setText(info1.title);
				}else {
					holder.title.setText("");
				}
				// titleImg must be non-null, because Uri.parse is called on it before the image is
				// set.
				Uri uri=Uri.parse(info1.titleImg);
				holder.simpleDraweeView.setImageURI(uri);
				if (mIsHaveClaimExample == 1 && position == 0) {
					holder.txt_btn.setVisibility(View.VISIBLE);
					holder.txt_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							ExamplesActivity.startAction(context, mGoodsid);
						}
					});
				}else {
					holder.txt_btn.setVisibility(View.GONE);
				}
				break;
			case 1:
				holder1 = new CardHolder();
				convertView = inflater.inflate(R.layout.item_claims_explain_card, null);
				holder1.txt = (TextView) convertView.findViewById(R.id.txt);
				holder1.title = (TextView) convertView.findViewById(R.id.title);
				holder1.careview = (CardView)convertView.findViewById(R.id.careview);
				convertView.setTag(holder1);
				ClaimsExplainInfo info2 = incomeList.get(position);
				holder1.title.getPaint().setFakeBoldText(true);
				// Each line is followed by "\r\n", including the last one. For example, ["a","b"]
				// becomes "a\r\nb\r\n". When the list is null or empty the card is hidden, but the
				// title is still written.
				if (info2.list != null && info2.list.size() > 0) {
					StringBuilder builder = new StringBuilder();
					for (int i = 0; i < info2.list.size(); i++) {
						builder.append(info2.list.get(i));
						builder.append("\r\n");
					}
					holder1.txt.setText(builder.toString());
					holder1.title.setText(info2.title != null ? info2.title : "");
					holder1.careview.setVisibility(View.VISIBLE);
				}else {
					if (info2.title != null) {
						holder1.title.setText(info2.title);
					}else {
						holder1.title.setText("");
					}
					holder1.careview.setVisibility(View.GONE);
				}
				break;
		}
		return convertView;

	}



	/**
	 * Caches the views of a type-0 timeline row; it is stored as the row's tag.
	 */
	class ViewHolder  {
		TextView txt;
		TextView title;
		View topView;
		View bottomView;
		SimpleDraweeView simpleDraweeView;
		TextView txt_btn;
	}
	/**
	 * Caches the views of a type-1 card row; it is stored as the row's tag.
	 */
	class CardHolder{
		TextView txt;
		TextView title;
		CardView careview;
	}

}
