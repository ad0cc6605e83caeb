/*
 * Binds a list of IncomeBean records to ListView rows built from the item_find layout, one row per
 * list element. getView reuses recycled rows through a ViewHolder stored as the view tag. It then
 * fills the image, name and participant count, and switches a status area by the bean's isEnd
 * code. The list is held by reference, so changes to it show only after setData or
 * notifyDataSetChanged.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.IncomeBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class IncomeAdapter extends BaseAdapter {

    /**
     * Backing rows; setData replaces the whole list.
     */
    private List<IncomeBean> mList;
    private LayoutInflater inflater;

    public IncomeAdapter(Context context, List<IncomeBean> list) {
        inflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * Swaps the backing list and asks the attached view to redraw, so callers need not notify
     * separately.
     */
    public void setData(List<IncomeBean> list) {
        this.mList = list;
        notifyDataSetChanged();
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
        // Row ids are just positions, so an id names a slot, not a particular bean, and ids shift
        // when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The first use of a row inflates it and caches its child views in a holder tagged onto
        // it; a recycled row reuses that holder and skips the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_find, null);
            holder.img = (SimpleDraweeView) convertView.findViewById(R.id.img);
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.txt_partake = convertView.findViewById(R.id.txt_partake);
            holder.txt_end = convertView.findViewById(R.id.txt_end);
            holder.txt_close = convertView.findViewById(R.id.txt_close);
            holder.relay_status = convertView.findViewById(R.id.relay_status);
            holder.view_bg = convertView.findViewById(R.id.view_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IncomeBean bean = mList.get(position);
        String appImgUrl = bean.appImgUrl;
        String goodsName = bean.goodsName;
        String yyNum = bean.yyNum;
        String realNum = bean.realNum;

        // An empty or null URL clears the image.
        if(!StringUtil.isEmpty(appImgUrl)){
            Uri uri = Uri.parse(appImgUrl);
            holder.img.setImageURI(uri);
        } else {
            holder.img.setImageURI((Uri) null);
        }

        if(!StringUtil.isEmpty(goodsName)){
            holder.txt_name.setText(goodsName);
        } else {
            // Cleared explicitly because a recycled row would otherwise still show the previous
            // bean's name.
            holder.txt_name.setText("");
        }

        // Participants: yyNum and realNum added, as ElephantcamAdapter adds its buyer counts; an
        // empty or non-numeric count adds 0. For example, "20" and "18" show "38人参与".
        if(!StringUtil.isEmpty(yyNum) || !StringUtil.isEmpty(realNum)){
            holder.txt_partake.setText((StringUtil.stringTransInt(yyNum) + StringUtil.stringTransInt(realNum)) + "人参与");
        } else {
            holder.txt_partake.setText("");
        }

        // 0：抽奖进行中  1：即将开始  2：结束
        String isEnd = bean.isEnd;
        // Code "0" shows the txt_end label and hides the relay_status overlay and view_bg; "1" and
        // "2" do the reverse and put their text in txt_close instead. Any other code changes none
        // of these views.
        if("0".equals(isEnd)){
            holder.txt_end.setVisibility(View.VISIBLE);
            holder.relay_status.setVisibility(View.GONE);
            holder.view_bg.setVisibility(View.GONE);
            holder.txt_end.setText("活动进行中");
        } else if("1".equals(isEnd)){
            holder.txt_end.setVisibility(View.GONE);
            holder.relay_status.setVisibility(View.VISIBLE);
            holder.view_bg.setVisibility(View.VISIBLE);
            holder.txt_close.setText("活动即将开始");
        } else if("2".equals(isEnd)){
            holder.txt_end.setVisibility(View.GONE);
            holder.relay_status.setVisibility(View.VISIBLE);
            holder.view_bg.setVisibility(View.VISIBLE);
            holder.txt_close.setText("活动已结束");
        }
        return convertView;
    }

    /**
     * Caches one row's child views; a holder is created once per inflated row and travels with it
     * as the view tag.
     */
    private static class ViewHolder{
        SimpleDraweeView img;
        TextView txt_name;
        TextView txt_partake;
        TextView txt_end;
        TextView txt_close;
        RelativeLayout relay_status;
        View view_bg;
    }
}
