/*
 * Lays out a month of sign-in days in a RecyclerView, with Week blank leading cells before day 1.
 * onBindViewHolder maps each position to a day number, then marks it as signed, today, missed or
 * not yet reached, using signInDays, day and isCurMonth. When isBu is on, missed days in the
 * current month become clickable make-up cells that report the day through OnBuListener. day and
 * Week start at 0 until setDataChange supplies them, and setShowBu toggles make-up mode; both
 * rebind every cell.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;

import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignViewHolder>
{
    private LayoutInflater inflater;
    private Context context;
    /**
     * day is today's day of the month, Week the number of blank cells before day 1, and totalDays
     * the number of days shown; the item count is totalDays plus Week.
     */
    private int day,Week=0,totalDays;
    private List<String> signInDays;
    private boolean isCurMonth;
    /**
     * When true, missed past days in the current month show the make-up icon and accept clicks.
     */
    private boolean isBu=false;

    public SignInAdapter(Context context, int totalDays, List<String> signInDays, boolean isCurMonth)
    {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.totalDays = totalDays;
        this.signInDays = signInDays;
        this.isCurMonth = isCurMonth;
    }

    private OnBuListener buListener;
    public void setBuListener(OnBuListener listener){
        this.buListener=listener;
    }

    @Override
    public SignViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflating against the parent without attaching lets the cell use the parent's layout
        // params while RecyclerView adds the view itself.
        View contentView = inflater.inflate(R.layout.sign_in_item, parent,
            false);
        return new SignViewHolder(contentView);
    }

    public void setShowBu(boolean isBu){
        this.isBu=isBu;
        notifyDataSetChanged();
    }

    @Override
    public  void onBindViewHolder(SignViewHolder holder, final int position) {
            // A recycled holder may carry a make-up click listener from another day, so it is
            // dropped before the cell's state is decided.
            holder.rl_sign.setOnClickListener(null);
            if(position>=Week) {
            holder.rl_sign.setVisibility(View.VISIBLE);
            // Position maps to day as position + 1 - Week. With Week 3, positions 0 to 2 are
            // hidden and position 3 shows day 1.
            holder.txt_day.setText(position + 1 - Week + "");
            holder.txt_day.setTag(position);
            try {
                if (isSignDay(position + 1 - Week)) { //已签到
                    holder.img_sign.setVisibility(View.VISIBLE);
                    holder.img_sign_white.setVisibility(View.GONE);
                    holder.img_sign_bu.setVisibility(View.GONE);
                    if (position + 1 - Week == day && isCurMonth) {   //当天已签日期处理
                        holder.txt_day.setTextColor(Color.parseColor("#ffffff"));
                        Drawable img_select = context.getResources().getDrawable(R.drawable.shape_red);
                        holder.txt_day.setBackground(img_select);
                        holder.img_sign_white.setVisibility(View.VISIBLE);
                        holder.img_sign.setVisibility(View.GONE);
                    } else {                                  //非当天已签到日期处理
                        holder.txt_day.setBackground(null);
                        holder.img_sign.setVisibility(View.VISIBLE);
                        holder.img_sign_white.setVisibility(View.GONE);
                        holder.txt_day.setTextColor(Color.parseColor("#666666"));

                    }
                } else {                                       //未签到
                    if (position + 1 - Week == day && isCurMonth) {   //当前日期处理
                        Drawable img_select = context.getResources().getDrawable(R.drawable.shape_red);
                        holder.txt_day.setBackground(img_select);
                        holder.img_sign_bu.setVisibility(View.GONE);
                        holder.img_sign.setVisibility(View.GONE);
                        holder.img_sign_white.setVisibility(View.GONE);
                        holder.txt_day.setTextColor(Color.parseColor("#ffffff"));
                    } else {                               //非当前日期处理
                        holder.txt_day.setBackground(null);
                        holder.img_sign.setVisibility(View.GONE);
                        holder.img_sign_white.setVisibility(View.GONE);

                        if (day - (position + 1 - Week)>0&&isCurMonth) {   //day代表当前天数，当当前天数-未签到天数为正数时，即 未签到天数小于当前天数时，表示漏签了，则出现补签按钮
                            // For example, with day 15, cell day 10 gives 5 and can be made up,
                            // while cell day 20 gives -5 and takes the not-yet-reached branch.
                            if(isBu){
                                holder.img_sign_bu.setVisibility(View.VISIBLE);
                                holder.txt_day.setTextColor(Color.parseColor("#999999"));
                                holder.rl_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(buListener!=null){
                                            // The listener receives the day number as a string,
                                            // computed at click time from the captured position
                                            // and the current Week.
                                            buListener.onBu((position + 1 - Week)+"");
                                        }
                                    }
                                });
                            }else{
                                holder.img_sign_bu.setVisibility(View.GONE);
                                holder.txt_day.setTextColor(Color.parseColor("#666666"));
                            }
                        } else {                                     //表示还没到达指定的签到日期
                            holder.img_sign_bu.setVisibility(View.GONE);
                            holder.txt_day.setTextColor(Color.parseColor("#666666"));
                        }
                    }

                }
            } catch (Exception e) {
                // A non-numeric entry in signInDays makes isSignDay throw NumberFormatException,
                // and the cell then falls back to plain text with no sign mark.
                e.printStackTrace();
                holder.img_sign.setVisibility(View.INVISIBLE);
                holder.txt_day.setTextColor(Color.parseColor("#666666"));
            }
        }else{
            // Leading blank cells are hidden but still count as items, which pushes day 1 to
            // position Week.
            holder.rl_sign.setVisibility(View.GONE);
            holder.img_sign.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount()
    {
        // For example, 30 days with Week 3 gives 33 cells.
        return totalDays+Week;
    }

    /**
     * 判断是否已经签到
     */
    private boolean isSignDay(int day)
    {
        // Linear scan that parses every string on each call, so each bind costs the size of
        // signInDays; duplicate entries do not change the result.
        for (String signday : signInDays)
        {
            if (day == Integer.parseInt(signday))
                return true;
        }
        return false;
    }

    class SignViewHolder extends RecyclerView.ViewHolder
    {
        TextView txt_day;
        RelativeLayout rl_sign;
        ImageView img_sign,img_sign_white,img_sign_bu;
        public SignViewHolder(View view)
        {
            super(view);
            txt_day = (TextView) view.findViewById(R.id.txt_day);
            img_sign = (ImageView) view.findViewById(R.id.img_sign);
            img_sign_white = (ImageView) view.findViewById(R.id.img_sign_white);
            img_sign_bu =  (ImageView) view.findViewById(R.id.img_sign_bu);

            rl_sign =(RelativeLayout) view.findViewById(R.id.rl_sign);
        }
    }


    /**
     * Replaces all month state at once and rebinds every cell; the given list reference is stored
     * as is.
     */
    public void setDataChange(int day, int week,int totaldays,List<String> list,boolean isCurMonth) {
        this.day=day;
        this.Week=week;
        this.totalDays=totaldays;
        this.signInDays = list;
        this.isCurMonth = isCurMonth;
        notifyDataSetChanged();
    }

    /**
     * Callback fired by a click on a make-up cell.
     */
    public interface OnBuListener{
        void onBu(String day);
    }
}
