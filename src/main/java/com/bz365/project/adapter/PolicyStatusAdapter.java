/*
 * Shows a policy's log entries as a vertical timeline in a ListView, with rows reused through a
 * ViewHolder kept in each view's tag. getView fills a row from one log entry: setPolicyStatus maps
 * the status code to a label, a contact area and an optional button, and the first row is drawn
 * with a red dot and no line above it. Taps on the button or phone text report the entry with flag
 * "0" to the callback, and taps on the service area report it with flag "1".
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.policy.GetPolicyLogParser;

import java.util.List;

public class PolicyStatusAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; changes to the caller's list show after the adapter is told
     * to refresh.
     */
    private List<GetPolicyLogParser.DataBean.PolicyLogListBean> mList;

    private LayoutInflater mLayoutInflater;

    private PolicyStatusCallBack mPolicyStatusCallBack;

    public interface PolicyStatusCallBack {
        void setPolicyResult(GetPolicyLogParser.DataBean.PolicyLogListBean policyLogListBean,String flag);
    }
    public PolicyStatusAdapter(Context mContext, List<GetPolicyLogParser.DataBean.PolicyLogListBean> list, PolicyStatusCallBack mPolicyStatusCallBack) {
        mLayoutInflater = LayoutInflater.from(mContext);
        mList = list;
        this.mPolicyStatusCallBack = mPolicyStatusCallBack;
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
        // The id is the row position, so it changes when entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the layout's root layout parameters are not applied
            // from the ListView.
            view = mLayoutInflater.inflate(R.layout.list_policystatus_item, null);
            viewHolder.txt_time = (TextView) view.findViewById(R.id.txt_time);
            viewHolder.txt_status = (TextView) view.findViewById(R.id.txt_status);
            viewHolder.txt_content_tip = (TextView) view.findViewById(R.id.txt_content_tip);
            viewHolder.txt_phone = (TextView) view.findViewById(R.id.txt_phone);
            viewHolder.txt_content = (TextView) view.findViewById(R.id.txt_content);
            viewHolder.txt_button = (TextView) view.findViewById(R.id.txt_button);
            viewHolder.circle = (TextView) view.findViewById(R.id.circle);
            viewHolder.line_top = view.findViewById(R.id.line_top);
            viewHolder.linlay_service = view.findViewById(R.id.linlay_service);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final GetPolicyLogParser.DataBean.PolicyLogListBean dataBean = mList.get(i);

        setPolicyStatus(viewHolder, dataBean.statusX);
        // Listeners are set again on every bind so they capture this row's entry rather than the
        // one the view showed before.
        setButtonClick(viewHolder, dataBean);
        String tip_content = dataBean.tips;
        // Tips and time are written when non-empty and cleared otherwise, so no text is left from
        // the view's previous entry.
        if (!StringUtil.isEmpty(tip_content)) {
            viewHolder.txt_content_tip.setText(tip_content);
        } else {
            viewHolder.txt_content_tip.setText("");
        }
        String time = dataBean.createTime;
        if (!StringUtil.isEmpty(time)) {
            viewHolder.txt_time.setText(time);
        } else {
            viewHolder.txt_time.setText("");
        }

        // Position 0 gets the red dot and hides the connecting line above it; every later row
        // shows the line and the gray dot, reset here because views are reused.
        if (i == 0) {
            viewHolder.circle.setBackgroundResource(R.drawable.circle_fill_red);
            viewHolder.line_top.setVisibility(View.GONE);
        } else {
            viewHolder.line_top.setVisibility(View.VISIBLE);
            viewHolder.circle.setBackgroundResource(R.drawable.circle_fill_gra);
        }

        return view;
    }

    /**
     * Each known status sets the status text, contact views and button together, and only "6"
     * shows the contact views. An unknown status falls to default, which clears the status text
     * and hides the contact views and button.
     */
    private void setPolicyStatus(ViewHolder viewHolder, String status) {
        switch (status) {
            case "0":
                viewHolder.txt_status.setText("订单已提交");
                setCallPhone(viewHolder, false);
                setButton(viewHolder, false, "");
                break;
            case "1":
                viewHolder.txt_status.setText("已支付");
                setCallPhone(viewHolder, false);
                setButton(viewHolder, false, "");
                break;
            case "2":
                viewHolder.txt_status.setText("生效中");
                setCallPhone(viewHolder, false);
                setButton(viewHolder, true, "告诉TA");
                break;
            case "3":
                viewHolder.txt_status.setText("审核通过，待生效");
                setCallPhone(viewHolder, false);
                setButton(viewHolder, false, "");
                break;
            case "201":
                viewHolder.txt_status.setText("已退款");
                setCallPhone(viewHolder, false);
                setButton(viewHolder, false, "");
                break;
            case "202":
                viewHolder.txt_status.setText("退款中");
                setCallPhone(viewHolder, false);
                setButton(viewHolder, false, "");
                break;
            case "5":
                viewHolder.txt_status.setText("未承保");
                setCallPhone(viewHolder, false);
                setButton(viewHolder, true, "去投保");
                break;
            case "6":
                viewHolder.txt_status.setText("审核中");
                setCallPhone(viewHolder, true);
                setButton(viewHolder, false, "");
                break;
            case "11":
                viewHolder.txt_status.setText("已过期");
                setCallPhone(viewHolder, false);
                setButton(viewHolder, true, "再来一单");
                break;
            case "101":
                viewHolder.txt_status.setText("审核不通过");
                setCallPhone(viewHolder, false);
                setButton(viewHolder, true, "去看看");
                break;
            case "301":
                viewHolder.txt_status.setText("已退保");
                setCallPhone(viewHolder, false);
                setButton(viewHolder, true, "看看别的");
                break;
            default:
                viewHolder.txt_status.setText("");
                setCallPhone(viewHolder, false);
                setButton(viewHolder, false, "");
                break;
        }
    }

    /**
     * Shows or hides the contact text, the phone text and the service layout together.
     */
    private void setCallPhone(ViewHolder viewHolder, Boolean flag) {
        if (flag) {
            viewHolder.txt_content.setVisibility(View.VISIBLE);
            viewHolder.txt_phone.setVisibility(View.VISIBLE);
            viewHolder.linlay_service.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txt_content.setVisibility(View.GONE);
            viewHolder.txt_phone.setVisibility(View.GONE);
            viewHolder.linlay_service.setVisibility(View.GONE);
        }
    }

    /**
     * When hidden, the button's old text stays set but it is not visible; a later visible call
     * always sets new text.
     */
    private void setButton(ViewHolder viewHolder, Boolean flag, String content) {
        if (flag) {
            viewHolder.txt_button.setVisibility(View.VISIBLE);
            viewHolder.txt_button.setText(content);
        } else {
            viewHolder.txt_button.setVisibility(View.GONE);
        }
    }

    /**
     * The button and the phone text both report flag "0", so the callback cannot tell them apart
     * by the flag; only the service layout reports "1".
     */
    private void setButtonClick(ViewHolder viewHolder, final GetPolicyLogParser.DataBean.PolicyLogListBean dataBean) {
        viewHolder.txt_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPolicyStatusCallBack != null) {
                    mPolicyStatusCallBack.setPolicyResult(dataBean,"0");
                }
            }
        });
        viewHolder.txt_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPolicyStatusCallBack != null) {
                    mPolicyStatusCallBack.setPolicyResult(dataBean,"0");
                }
            }
        });

        viewHolder.linlay_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPolicyStatusCallBack != null) {
                    mPolicyStatusCallBack.setPolicyResult(dataBean,"1");
                }
            }
        });
    }

    /**
     * Caches the row's child views so findViewById runs only once per inflated view.
     */
    public class ViewHolder {
        TextView txt_time;
        TextView txt_status;
        TextView txt_phone;
        TextView txt_content;
        TextView txt_button;

        TextView txt_content_tip;
        TextView circle;
        View line_top;
        LinearLayout linlay_service;
    }

}
