/*
 * Fills a ListView with the user's activity participations. Each row shows the sale name, start
 * and end time, pay time, paid amount, reward level and a picture from the item's image URL, plus
 * a receive button shown only when the item allows applying. getView reuses rows through a
 * ViewHolder kept in the view tag, clears every field, then fills only those with non-empty data.
 * Tapping the receive button opens an in-app web page built from the sale ID, order ID and current
 * user ID. ReshData swaps in a new list and redraws.
 */
package com.bz365.project.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.beans.MyNewInvolvementBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MyInvolvementListViewAdapter extends BaseAdapter {

    private Activity mContext;
    private List<MyNewInvolvementBean> mLsit;
    private LayoutInflater mLayoutInflater;

    public MyInvolvementListViewAdapter(Activity mContext, List<MyNewInvolvementBean> mLsit) {
        this.mContext = mContext;
        this.mLsit = mLsit;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mLsit.size();
    }

    @Override
    public Object getItem(int position) {
        return mLsit.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.listview_myinvolvement_item, null);
            mViewHolder.mTextView_ParticipateActivities = (TextView) convertView.findViewById(R.id.textview_ParticipateActivities_listview_myinvolvement_item);
            mViewHolder.mTextView_ActivityDuration_start = (TextView) convertView.findViewById(R.id.textview_ActivityDuration_start_listview_myinvolvement_item);
            mViewHolder.mTextView_ActivityDuration_ends = (TextView) convertView.findViewById(R.id.textview_ActivityDuration_end_listview_myinvolvement_item);
            mViewHolder.mTextView_PaymentAmount = (TextView) convertView.findViewById(R.id.textview_PaymentAmount_listview_myinvolvement_item);
            mViewHolder.mTextView_RewardLevel = (TextView) convertView.findViewById(R.id.textview_RewardLevel_listview_myinvolvement_item);
            mViewHolder.mTextView_Receive = (TextView) convertView.findViewById(R.id.textview_Receive_listview_myinvolvement_item);
            mViewHolder.text_PayTime_content=(TextView) convertView.findViewById(R.id.text_PayTime_content);
            mViewHolder.simpleDraweeView=(SimpleDraweeView)convertView.findViewById(R.id.img_head);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final MyNewInvolvementBean mMyInvolvementBean = mLsit.get(position);
        // Every field is cleared first because a recycled row still holds the previous item's text
        // and image. Without this, an item with an empty field would show the old value.
        mViewHolder.mTextView_ParticipateActivities.setText("");
        mViewHolder.mTextView_ActivityDuration_start.setText("");
        mViewHolder.mTextView_ActivityDuration_ends.setText("");
        mViewHolder.mTextView_PaymentAmount.setText("");
        mViewHolder.mTextView_RewardLevel.setText("");
        mViewHolder.text_PayTime_content.setText("");
        mViewHolder.simpleDraweeView.setImageURI((Uri) null);

        // A null element in the list leaves the cleared fields empty.
        if (mMyInvolvementBean != null) {
            String mString_saleName = mMyInvolvementBean.saleName;
            if (!StringUtil.isEmpty(mString_saleName)) {
                mViewHolder.mTextView_ParticipateActivities.setText(mString_saleName);
            }
            String mString_fromTime = mMyInvolvementBean.fromTime;
            if (!StringUtil.isEmpty(mString_fromTime)) {
                mViewHolder.mTextView_ActivityDuration_start.setText(mString_fromTime);
            }
            if(!StringUtil.isEmpty(mMyInvolvementBean.appImgUrl)){
                Uri uri = Uri.parse(mMyInvolvementBean.appImgUrl);
                mViewHolder.simpleDraweeView.setImageURI(uri);
            }else{
                mViewHolder.simpleDraweeView.setImageURI((Uri) null);
            }
            if(!StringUtil.isEmpty(mMyInvolvementBean.createTime)){
                mViewHolder.text_PayTime_content.setText(mMyInvolvementBean.createTime);
            }
            // Despite the variable name, this is the item's end time, and it is shown as the end
            // of the activity period.
            String mString_TotalCommissionValue = mMyInvolvementBean.toTime;
            if (!StringUtil.isEmpty(mString_TotalCommissionValue)) {
                    mViewHolder.mTextView_ActivityDuration_ends.setText(mString_TotalCommissionValue);
            }

            // totalPrice is a string in hundredths, so "1999" shows as 19.99 followed by the yuan
            // sign. If the string does not parse as a number, the raw string is shown instead.
            String mString_TotalPriceValue = mMyInvolvementBean.totalPrice;
            if (!StringUtil.isEmpty(mString_TotalPriceValue)) {
                try {
                    Double mDouble_TotalCommissionValue = Double.parseDouble(mString_TotalPriceValue) / 100;
                    mViewHolder.mTextView_PaymentAmount.setText(FloatUtil.toTwoDianString(mDouble_TotalCommissionValue) + "元");
                } catch (Exception e) {
                    mViewHolder.mTextView_PaymentAmount.setText(mString_TotalPriceValue);
                }
            }
            String mString_RewardLevel = mMyInvolvementBean.saleRewards;
            if (!StringUtil.isEmpty(mString_RewardLevel)) {
                mViewHolder.mTextView_RewardLevel.setText(mString_RewardLevel);
            }
            String mString_Receive = mMyInvolvementBean.isCanApply;
            // Only the exact value "1" makes the button visible. INVISIBLE rather than GONE keeps
            // the space the button takes in the layout.
            if (!StringUtil.isEmpty(mString_Receive) && "1".equals(mString_Receive)) {
                mViewHolder.mTextView_Receive.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.mTextView_Receive.setVisibility(View.INVISIBLE);
            }
        }

        // The listener is set on every bind and replaces the one left by the row's previous item.
        // A tap therefore always acts on the item currently shown.
        mViewHolder.mTextView_Receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String title = mMyInvolvementBean != null ? mMyInvolvementBean.saleName : null;
                // When the sale name is empty, the page title falls back to a fixed default title.
                final String mTextTitle = StringUtil.isEmpty(title) ? "参与详情" :title;
                if (mMyInvolvementBean != null) {
                    // The page address combines the item's sale and order IDs with the signed-in
                    // user's ID taken from the shared user-info instance. The item's share key is
                    // passed as the last argument.
                    WebActivity.startAction(mContext, mTextTitle, "https://m.bz365.com/mobile/activity/joinDetail.action?saleId=" + mMyInvolvementBean.saleId + "&orderId=" + mMyInvolvementBean.orderId + "&userId=" + UserInfoInstance.getInstance().getUserId(), mMyInvolvementBean.shareKey);
                }
            }
        });
        return convertView;
    }

    /**
     * A null list is ignored, and the adapter keeps its current data. Otherwise the given list
     * replaces the old one by reference, and notifyDataSetChanged makes the ListView call getView
     * again.
     */
    public void ReshData(List<MyNewInvolvementBean> mLsit) {
        if (mLsit != null) {
            this.mLsit = mLsit;
            notifyDataSetChanged();
        }
    }

    /**
     * Caches a row's child views after the first inflate, so the findViewById lookups run once per
     * row view and not on every bind.
     */
    public class ViewHolder {
        private TextView mTextView_ParticipateActivities;
        private TextView mTextView_ActivityDuration_start;
        private TextView mTextView_ActivityDuration_ends;
        private TextView mTextView_PaymentAmount;
        private TextView mTextView_RewardLevel;
        private TextView mTextView_Receive;
        private TextView text_PayTime_content;
        private SimpleDraweeView simpleDraweeView;
    }

}
