package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.MageContentBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Message list adapter for activities. Each row's child views are looked up once and kept in a
 * ViewHolder stored as the view's tag.
 */
public class ActivitiesPageAdapter extends BaseAdapter {
    private List<MageContentBean> mList;
    private LayoutInflater mLayoutInflater;

    public ActivitiesPageAdapter(Context context, List<MageContentBean> mList) {
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewholder;
        if (view == null) {
            mViewholder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.list_acitivitespage, null);
            mViewholder.mTxt_title = view.findViewById(R.id.title);
            mViewholder.mTxt_content = view.findViewById(R.id.content);
            mViewholder.mTxt_time = view.findViewById(R.id.time);
            mViewholder.mTxt_read = view.findViewById(R.id.txt);
            mViewholder.mImage = view.findViewById(R.id.image);
            mViewholder.ivNoRead = view.findViewById(R.id.ivNoRead);
            view.setTag(mViewholder);
        } else {
            mViewholder = (ViewHolder) view.getTag();
        }
        // Recycled rows keep the last item's colors and visibility, so both branches below set
        // every one of them again.
        MageContentBean feature = mList.get(i);
        //判断用户是否阅读过
        if ("1".equals(feature.isread)) {
            mViewholder.mTxt_title.setTextColor(Color.parseColor("#bbbbbb"));
            mViewholder.mTxt_read.setTextColor(Color.parseColor("#bbbbbb"));
            mViewholder.mTxt_content.setTextColor(Color.parseColor("#bbbbbb"));
            mViewholder.ivNoRead.setVisibility(View.GONE);
        }else{
            mViewholder.mTxt_title.setTextColor(Color.parseColor("#222222"));
            mViewholder.mTxt_read.setTextColor(Color.parseColor("#444444"));
            mViewholder.mTxt_content.setTextColor(Color.parseColor("#444444"));
            mViewholder.ivNoRead.setVisibility(View.VISIBLE);
        }
        String title = feature.title;
        if (!StringUtil.isEmpty(title)) {
            mViewholder.mTxt_title.setText(title);
        }
        String content = feature.summary;
        mViewholder.mTxt_content.setText(content);
        String time = feature.createTime;
        if (!StringUtil.isEmpty(time)) {
            time = DateUtil.getTimeByString(time, "yyyy-MM-dd HH:mm:ss");
            mViewholder.mTxt_time.setText(time);
        }
        String imgUrl = feature.imgUrl;
        // An empty imgUrl sets default_msg so a recycled row does not keep the previous item's
        // picture.
        if (!StringUtil.isEmpty(imgUrl)) {
            Uri uri = Uri.parse(imgUrl);
            mViewholder.mImage.setImageURI(uri);
        } else {
            mViewholder.mImage.setImageResource(R.mipmap.default_msg);
        }
        // Category 100004 hides the summary and mTxt_read. Every other category shows them again,
        // which recycled rows need.
        if (feature.categoryId == 100004){
            mViewholder.mTxt_content.setVisibility(View.GONE);
            mViewholder.mTxt_read.setVisibility(View.GONE);
        } else {
            mViewholder.mTxt_content.setVisibility(View.VISIBLE);
            mViewholder.mTxt_read.setVisibility(View.VISIBLE);
        }


        return view;
    }
    //刷新数据
    public void ReshData(List<MageContentBean> mList) {
        this.mList=mList;
        notifyDataSetChanged();

    }
    /**
     * Holds the looked-up child views so findViewById runs only when a row is first inflated.
     */
    public class ViewHolder {
        private TextView mTxt_content;
        private TextView mTxt_title;
        private TextView mTxt_time;
        private TextView mTxt_read;
        private SimpleDraweeView mImage;
        private View line_top;
        private View ivNoRead;
    }
}
