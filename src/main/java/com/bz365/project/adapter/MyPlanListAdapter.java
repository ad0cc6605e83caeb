/*
 * Binds plan records to item_my_plan rows through BaseQuickAdapter. Each row shows the service
 * number, phone, booked date with a morning or afternoon label, pay time, and a done-or-planning
 * icon chosen from the pay status. A change-appointment link is shown or removed according to the
 * item's isUpdateBook flag. Taps on that link go to the listener given to setListner, which
 * receives the row's item.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bz365.project.R;
import com.bz365.project.beans.MyPlanListParser;
import com.bz365.project.listener.NoFastOnClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyPlanListAdapter extends BaseQuickAdapter<MyPlanListParser.DataBean.TailorsBean, BaseViewHolder> {
    private OnAppointmentTimeClickListner listner;

    public void setListner(OnAppointmentTimeClickListner listner) {
        this.listner = listner;
    }

    public MyPlanListAdapter(List<MyPlanListParser.DataBean.TailorsBean> list) {
        super(R.layout.item_my_plan, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyPlanListParser.DataBean.TailorsBean item) {
        holder.setText(R.id.tv_orderNum, item.serviceNo);
        holder.setText(R.id.tv_phone, item.mobileNo);
        String text = "";
        // A callTime of 1 adds the morning label and 2 adds the afternoon label. Any other value
        // leaves only the booked date followed by two spaces.
        if (item.callTime == 1) {
            text = "上午";
        } else if (item.callTime == 2) {
            text = "下午";
        }


        holder.setText(R.id.tv_time, item.bookTime + "  " + text);
        holder.setText(R.id.tv_paty_time, item.payTime);

        ImageView ivType = holder.getView(R.id.iv_type);
        ImageView ivRight = holder.getView(R.id.iv_right);

        // A payStatus of 1 shows the done icon and the right-side image. Every other value shows
        // the planning icon and hides the right-side image while keeping its space.
        if (item.payStatus == 1) {
            ivRight.setVisibility(View.VISIBLE);
            ivType.setImageResource(R.mipmap.my_plan_done);
        } else {
            ivRight.setVisibility(View.INVISIBLE);
            ivType.setImageResource(R.mipmap.my_plan_planing);
        }
        //0显示 1不显示
        if (item.isUpdateBook == 0) {
            holder.setVisible(R.id.tv_alert_appointment_time, true);
        } else {
            holder.setGone(R.id.tv_alert_appointment_time, false);
        }

        // The tap goes through NoFastOnClickListener and does nothing until a listener has been
        // set. The item is captured on each bind, so it always matches the row that was tapped.
        holder.getView(R.id.tv_alert_appointment_time).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (listner != null) {
                    listner.onAppointmentTimeClickListner(item);
                }
            }
        });

    }

    public interface OnAppointmentTimeClickListner {
        void onAppointmentTimeClickListner(MyPlanListParser.DataBean.TailorsBean bean);
    }
}
