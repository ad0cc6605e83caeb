/*
 * Shows the log entries of one claim as a vertical timeline in a ListView, one row per log bean,
 * reusing rows through a ViewHolder stored in the row tag. Each bind first sets the connector
 * lines for the row's place in the list, then fills time, status and content according to
 * claimMethod, which setClaimMethod can change. "0", and any value other than "1", uses the
 * creation time and the handling description. "1" uses the update time, creation date, purchase
 * address and joined purchase info. A specific memo value reveals two buttons: one opens the self
 * upload screen with the claim id, the other opens a web page.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.claim.SelfUploadActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.ClaimByIdParser;

import java.util.List;

/*** 申请理赔记录详情*/
public class ClaimDetailAdapter extends BaseAdapter {
    private List<ClaimByIdParser.DataBean.ClaimLogListBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Chooses the binding layout; it defaults to "0", and any value other than "1" binds the same
     * way.
     */
    private String claimMethod = "0";

    public ClaimDetailAdapter(Context mContext, List<ClaimByIdParser.DataBean.ClaimLogListBean> mList) {
        this.mList = mList;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Call this before the list is drawn, or follow it with notifyDataSetChanged, because rows
     * already bound keep their old layout.
     */
    public void setClaimMethod(String claimMethod) {
        this.claimMethod = claimMethod;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent; the holder is kept in the tag so recycled rows skip the
            // findViewById calls.
            convertView = mLayoutInflater.inflate(R.layout.list_claimdetail_item, null);

            holder.txt_status = convertView.findViewById(R.id.txt_status);
            holder.txt_time = convertView.findViewById(R.id.txt_time);
            holder.txt_content = convertView.findViewById(R.id.txt_content);
            // 上半边竖线
            holder.view_line_1 = convertView.findViewById(R.id.view_line_1);
            holder.view_line_2 = convertView.findViewById(R.id.view_line_2);
            holder.view_line_3 = convertView.findViewById(R.id.view_line_3);
            holder.view_line_4 = convertView.findViewById(R.id.view_line_4);
            holder.view_line_5 = convertView.findViewById(R.id.view_line_5);
            holder.view = convertView.findViewById(R.id.view);
            holder.txt_content_tip = convertView.findViewById(R.id.txt_content_tip);
            holder.txt_content_city = convertView.findViewById(R.id.txt_content_city);
            holder.txt_self = convertView.findViewById(R.id.txt_self);
            holder.txt_service = convertView.findViewById(R.id.txt_service);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every branch below sets each line and the divider view explicitly, so a recycled row
        // never keeps a previous row's visibility. A single entry hides all of them.
        if (mList.size() == 1) {
            holder.view_line_1.setVisibility(View.INVISIBLE);
            holder.view_line_2.setVisibility(View.INVISIBLE);
            holder.view_line_3.setVisibility(View.INVISIBLE);
            holder.view_line_4.setVisibility(View.INVISIBLE);
            holder.view_line_5.setVisibility(View.INVISIBLE);
            holder.view.setVisibility(View.INVISIBLE);
        } else {
            if (position == 0) {
                holder.view_line_1.setVisibility(View.INVISIBLE);
                holder.view_line_2.setVisibility(View.INVISIBLE);
            } else {
                holder.view_line_1.setVisibility(View.VISIBLE);
                holder.view_line_2.setVisibility(View.VISIBLE);
            }
            holder.view_line_3.setVisibility(View.VISIBLE);
            holder.view_line_4.setVisibility(View.VISIBLE);
            holder.view_line_5.setVisibility(View.VISIBLE);
            if (position != (mList.size() - 1)) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.INVISIBLE);
                holder.view_line_3.setVisibility(View.INVISIBLE);
                holder.view_line_4.setVisibility(View.INVISIBLE);
                holder.view_line_5.setVisibility(View.INVISIBLE);
            }
        }


        final ClaimByIdParser.DataBean.ClaimLogListBean bean = mList.get(position);
        String content = "";
        // Method "1" shows the tip and city fields; the other branches hide them so recycled rows
        // don't keep them.
        if ("0".equals(claimMethod)) {
            holder.txt_content_tip.setVisibility(View.GONE);
            holder.txt_content_city.setVisibility(View.GONE);
            String createTime = bean.createTime;
            if (!StringUtil.isEmpty(createTime)) {
                holder.txt_time.setText(createTime);
            } else {
                holder.txt_time.setText("");
            }
            content = bean.handelDesc;
        } else if ("1".equals(claimMethod)) {
            holder.txt_content_tip.setVisibility(View.VISIBLE);
            holder.txt_content_city.setVisibility(View.VISIBLE);
            String updateTime = bean.updateTime;
            if (!StringUtil.isEmpty(updateTime)) {
                holder.txt_time.setText(updateTime);
            } else {
                holder.txt_time.setText("");
            }
            String creatTime = bean.createTime;
            if (!StringUtil.isEmpty(creatTime)) {
                // The tip shows the creation time passed through StringUtil.getSampleTime, while
                // the main time field shows the update time.
                holder.txt_content_tip.setText(StringUtil.getSampleTime(creatTime));
            } else {
                holder.txt_content_tip.setText("");
            }
            String buyAddress = bean.buyAddress;
            if (!StringUtil.isEmpty(buyAddress)) {
                holder.txt_content_city.setText(buyAddress);
            } else {
                holder.txt_content_city.setText("");
            }
            // For this method the content is built from the purchase info list rather than the
            // handling description.
            content = getBuyInfo(bean.buyInfo);
        } else {
            holder.txt_content_tip.setVisibility(View.GONE);
            holder.txt_content_city.setVisibility(View.GONE);
            String createTime = bean.createTime;
            if (!StringUtil.isEmpty(createTime)) {
                holder.txt_time.setText(createTime);
            } else {
                holder.txt_time.setText("");
            }
            content = bean.handelDesc;
        }

        String memo = bean.memo;
        if (!StringUtil.isEmpty(memo)) {
            holder.txt_status.setText(memo);
            // Only this exact memo text shows the self upload and service buttons. Joining the
            // Spanned from Html.fromHtml with strings turns it into plain text, so any markup
            // styling is dropped here. A fixed instruction line is then appended after a blank
            // line.
            if ("资料不全".equals(memo)) {
                holder.txt_self.setVisibility(View.VISIBLE);
                holder.txt_service.setVisibility(View.VISIBLE);
                holder.txt_content.setText(Html.fromHtml(content) + "\n\n" + "您可以自助上传资料，也可以联系客服补充提供");
            } else {
                holder.txt_self.setVisibility(View.GONE);
                holder.txt_service.setVisibility(View.GONE);
                // Empty content clears the text so a recycled row doesn't show the previous
                // entry's content.
                if (!StringUtil.isEmpty(content)) {
                    holder.txt_content.setText(Html.fromHtml(content));
                } else {
                    holder.txt_content.setText("");
                }
            }
        } else {
            holder.txt_status.setText("");
            holder.txt_self.setVisibility(View.GONE);
            holder.txt_service.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(content)) {
                holder.txt_content.setText(Html.fromHtml(content));
            } else {
                holder.txt_content.setText("");
            }
        }

        // Listeners are set on every bind so they capture this row's bean and content; the upload
        // screen receives the raw content, which may still hold HTML markup.
        final String finalContent = content;
        holder.txt_self.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be a BZBaseActivity, since it is cast to one to start the
                // upload screen with the claim id and content.
                Bundle bundle = new Bundle();
                bundle.putString("claimId", bean.claimId);
                bundle.putString("claimtip", finalContent);
                ((BZBaseActivity) mContext).startActivity(SelfUploadActivity.class, bundle);
            }
        });

        holder.txt_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web page with an empty title and empty goods id and channel
                // parameters.
                WebActivity.startAction(mContext, "", String.format("https://m.insurer.example/alpha/#/alphaIndex?goodsId=%s&yychannels=%s", "", ""), "");
            }
        });


        return convertView;
    }

    /**
     * Appends each entry followed by the txt_one string resource, so the separator also trails the
     * last entry; a null or empty list gives an empty string.
     */
    private String getBuyInfo(List<String> buyInfo) {
        String contentBuyInfo = "";
        if (buyInfo != null && buyInfo.size() > 0) {
            for (String str : buyInfo) {
                contentBuyInfo += str + mContext.getString(R.string.txt_one);
            }
        }
        return contentBuyInfo;
    }

    /**
     * Caches the row's views; txt_self and txt_service are the two buttons shown only for the
     * specific memo.
     */
    private class ViewHolder {
        private TextView txt_status, txt_time, txt_content;
        private View view_line_1, view_line_2, view_line_3, view_line_4, view_line_5;
        private TextView txt_content_tip, txt_content_city;
        private View view;
        private TextView txt_self, txt_service;
    }
}
