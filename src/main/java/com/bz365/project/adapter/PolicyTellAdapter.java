/*
 * Shows each policy as a selectable card and lets the user pick at most five of them. convert
 * hands every row to setdata, which copies the bean's fields into the holder's views, sets the
 * check box from isSend and installs a tap handler on the card body. All rows share one counter,
 * checkedPolicy, which only the tap handlers change. Each tap updates the box and the counter
 * together, then reports to the listener set through setOnRecyclerViewItemClickListener, which
 * must be set before the first tap.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.api.tellhim.TellTaPolicyParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PolicyTellAdapter extends BaseQuickAdapter<TellTaPolicyParser.DataBean, PolicyTellAdapter.ViewHolder> {
    /**
     * Number of boxes checked by taps across the whole list; a box pre-checked from isSend at bind
     * time is not counted here. It moves by one per tap, so with four checked, a tap on an
     * unchecked row makes it five and any further tap on an unchecked row takes the refusal
     * branch.
     */
    private int checkedPolicy = 0;
    private OnRecyclerViewItemClickListener listener;

    public PolicyTellAdapter(List<TellTaPolicyParser.DataBean> data) {
        super(R.layout.recycle_policytell_item, data);
    }

    @Override
    protected void convert(final ViewHolder helper, final TellTaPolicyParser.DataBean item) {
        setdata(helper, item);
    }

    private void setdata(final ViewHolder mViewHolder, final TellTaPolicyParser.DataBean policyBean) {
        // isSend is a boxed Boolean, so null is treated like false and the box stays unchecked;
        // both branches set the box explicitly, so a recycled holder never keeps the previous
        // row's state.
        Boolean isSend = policyBean.isSend;
        if (isSend != null && isSend) {
            mViewHolder.check_box.setChecked(true);
        } else {
            mViewHolder.check_box.setChecked(false);
        }

        String goodsMemo = policyBean.goodsMemo;
        mViewHolder.text_InsuranceName_content.setText(goodsMemo);
        String policyId = policyBean.policyId;
        mViewHolder.text_PolicyNumber_content.setText(policyId);
        // The policy number row is removed from the layout when the id is null or empty, so cards
        // without an id close up instead of showing a blank line.
        if (!TextUtils.isEmpty(policyId)) {
            mViewHolder.relay_PolicyNumber.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.relay_PolicyNumber.setVisibility(View.GONE);
        }

        String name = policyBean.name;
        mViewHolder.text_Policypeople_content.setText(name);
        String fromTime = policyBean.fromTime;
        mViewHolder.text_InsurancePeriod_fromtime.setText(fromTime);
        String toTime = policyBean.toTime;
        mViewHolder.text_InsurancePeriod_totime.setText(toTime);
        String policyPic = policyBean.policyPic;
        // An empty image URL clears the view instead of skipping it, since a recycled holder would
        // otherwise keep showing the previous policy's picture; the corner radius passed is
        // ScreenUtils.dp2px(mContext, 4).
        if (!TextUtils.isEmpty(policyPic)) {
            FrescoUtil.setRoundPic(policyPic, mViewHolder.img_head, ScreenUtils.dp2px(mContext, 4));
        } else {
            mViewHolder.img_head.setImageURI((Uri) null);
        }
        // A new listener is attached on every bind and captures this holder and bean, so the
        // callback always refers to the row currently shown.
        mViewHolder.linlay_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below 5 checked, a tap toggles the box and reports the new state. At 5 or more,
                // a tap can only uncheck, and that is reported as false. A tap on an unchecked row
                // reports (null, null) instead of checking it.
                if (checkedPolicy < 5) {
                    if (mViewHolder.check_box.isChecked()) {
                        mViewHolder.check_box.setChecked(false);
                        checkedPolicy--;
                    } else {
                        // The counter is raised before the box is checked, and the listener call
                        // below reads the box's new state, not its old one.
                        checkedPolicy++;
                        mViewHolder.check_box.setChecked(true);
                    }
                    listener.onItemClick(mViewHolder.check_box.isChecked(), policyBean);
                } else {
                    if (mViewHolder.check_box.isChecked()) {
                        mViewHolder.check_box.setChecked(false);
                        checkedPolicy--;
                        listener.onItemClick(false, policyBean);
                    } else {
                        listener.onItemClick(null, null);
                    }
                }
            }
        });
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(Boolean isChecked, TellTaPolicyParser.DataBean policyBean);
    }

    public class ViewHolder extends BaseViewHolder {
        private TextView text_InsuranceName_content, text_PolicyNumber_content, text_Policypeople_content, text_InsurancePeriod_fromtime, text_InsurancePeriod_totime;
        private SimpleDraweeView img_head;
        private ImageView img_status;
        private LinearLayout relay_PolicyNumber;
        private CheckBox check_box;
        private LinearLayout linlay_body;

        public ViewHolder(View view) {
            super(view);
            check_box = (CheckBox) view.findViewById(R.id.check_box);
            text_InsuranceName_content = (TextView) view.findViewById(R.id.text_InsuranceName_content);
            text_PolicyNumber_content = (TextView) view.findViewById(R.id.text_PolicyNumber_content);
            text_Policypeople_content = (TextView) view.findViewById(R.id.text_Policypeople_content);
            text_InsurancePeriod_fromtime = (TextView) view.findViewById(R.id.text_InsurancePeriod_fromtime);
            text_InsurancePeriod_totime = (TextView) view.findViewById(R.id.text_InsurancePeriod_totime);

            relay_PolicyNumber = (LinearLayout) view.findViewById(R.id.relay_PolicyNumber);
            linlay_body = (LinearLayout) view.findViewById(R.id.linlay_body);
            img_status = (ImageView) view.findViewById(R.id.img_status);
            img_head = (SimpleDraweeView) view.findViewById(R.id.img_head);
        }
    }
}
