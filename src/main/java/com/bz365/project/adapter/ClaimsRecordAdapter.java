/*
 * ListView adapter for the claim record list. Each row shows a goods picture, policy id, insurance
 * name, insured person, time and a status icon. Row views are cached in a ViewHolder kept in the
 * view's tag and reused when ListView passes back a recycled view. The list is held by reference,
 * and ReshData swaps it for a new one and refreshes the rows.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.ClaimsRecordBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ClaimsRecordAdapter extends BaseAdapter {
    /**
     * 理赔记录列表
     **/
    private List<ClaimsRecordBean> mList;
    /**
     * 填充View控件
     **/
    private LayoutInflater mLayoutInflater;
    /**
     * 上下文
     **/
    private Context mContext;

    /**
     * 赋值
     *
     * @param context
     * @param list
     */
    public ClaimsRecordAdapter(Context context, List<ClaimsRecordBean> list) {
        // The list is kept as passed, not copied, so getCount and getView read whatever it holds.
        // It must be non-null, because getCount calls size on it.
        mList = list;
        this.mContext = context;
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
        // The row id is simply the position, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null convertView means no row can be reused, so one is inflated and its views are
        // looked up once. Otherwise the holder cached in the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.claimsrecordadapter_item, null);
            holder.txt_number = (TextView) convertView.findViewById(R.id.txt_number);
            holder.txt_insurancename = (TextView) convertView.findViewById(R.id.txt_insurancename);
            holder.txt_insuredname = (TextView) convertView.findViewById(R.id.txt_insuredname);
            holder.txt_time = (TextView) convertView.findViewById(R.id.txt_time);
            holder.img_status = (ImageView) convertView.findViewById(R.id.img_status);
            holder.img_goods = (SimpleDraweeView) convertView.findViewById(R.id.img_goods);
            holder.txt_insuredname_static = (TextView) convertView.findViewById(R.id.txt_insuredname_static);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClaimsRecordBean mClaimsRecordBean = mList.get(position);
        // 图片
        String policyPic = mClaimsRecordBean.policyPic;
        // Each field is written when it is non-empty. An empty value clears the view's text or
        // image.
        if (!StringUtil.isEmpty(policyPic)) {
            // 加载图片
            Uri uri = Uri.parse(policyPic);
            holder.img_goods.setImageURI(uri);
        } else {
            holder.img_goods.setImageURI((Uri) null);
        }
        // ID
        String policyId = mClaimsRecordBean.policyId;
        if (!StringUtil.isEmpty(policyId)) {
            holder.txt_number.setText(policyId);
        } else {
            holder.txt_number.setText("");
        }
        // 保险名称
        String goodsMemo = mClaimsRecordBean.goodsMemo;
        if (!StringUtil.isEmpty(goodsMemo)) {
            holder.txt_insurancename.setText(goodsMemo);
        } else {
            holder.txt_insurancename.setText("");
        }
        // 被保人姓名
        String userName = mClaimsRecordBean.userName;
        if (!StringUtil.isEmpty(userName)) {
            holder.txt_insuredname.setText(userName);
        } else {
            holder.txt_insuredname.setText("");
        }
        // 时间
        String createTime = mClaimsRecordBean.createTime;
        if (!StringUtil.isEmpty(createTime)) {
            holder.txt_time.setText(createTime);
        } else {
            holder.txt_time.setText("");
        }
        // 状态
        String status = mClaimsRecordBean.status;
        // Status values 1 to 4 each show their own icon. Integer.valueOf throws on null or
        // non-numeric input, and the catch swallows that. In that case, and for any other
        // number, img_status is hidden.
        try {
            // For example, "2" shows policy_claims and "4" shows policy_accept, while "0" or "7"
            // fall through to default.
            int i = Integer.valueOf(status);
            switch (i) {
                case 1:
                    holder.img_status.setVisibility(View.VISIBLE);
                    holder.img_status.setImageResource(R.mipmap.policy_audit);
                    break;
                case 2:
                    holder.img_status.setVisibility(View.VISIBLE);
                    holder.img_status.setImageResource(R.mipmap.policy_claims);
                    break;
                case 3:
                    holder.img_status.setVisibility(View.VISIBLE);
                    holder.img_status.setImageResource(R.mipmap.clamin_fail);
                    break;
                case 4:
                    holder.img_status.setVisibility(View.VISIBLE);
                    holder.img_status.setImageResource(R.mipmap.policy_accept);
                    break;

                default:
                    // INVISIBLE rather than GONE keeps the icon's space, so the row layout does
                    // not shift between statuses.
                    holder.img_status.setVisibility(View.INVISIBLE);
                    break;
            }
        } catch (Exception e) {
            holder.img_status.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView txt_number;// 保单号
        TextView txt_insurancename;// 保险名称
        TextView txt_insuredname;// 被保人姓名
        TextView txt_time;// 时间
        ImageView img_status;// 状态图标
        SimpleDraweeView img_goods;// 保险图标
        TextView txt_insuredname_static;
    }

    /**
     * 更新数据
     *
     * @param datas
     */
    public void ReshData(List<ClaimsRecordBean> datas) {
        // A null argument is ignored and the current list stays. Any other list replaces the
        // current one by reference, and the rows are redrawn.
        if (datas != null) {
            mList = datas;
            notifyDataSetChanged();
        }
    }
}
