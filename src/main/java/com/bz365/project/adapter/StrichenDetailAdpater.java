/*
 * Drives a list of NmaxSkuSecurity entries in which only the row at index mark is expanded to show
 * its memo, with its arrow turned. getView fills each row and shows or hides the detail block by
 * comparing the position with mark. It records the last expanded index in lastMark so that the row
 * just collapsed can turn its arrow back. setMark and setData only assign fields, so a change
 * appears only after the list is redrawn. show and dismiss animate a view's height open or shut.
 */
package com.bz365.project.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.beans.NmaxSkuSecurity;

import java.util.List;

public class StrichenDetailAdpater extends BaseAdapter {
    /**
     * Caches a row's child views. turned records whether this row view's arrow is held at the
     * 180-degree angle, since that angle lives in a fillAfter animation and not in the image.
     */
    private static class ViewHolder {
        TextView txt_range;
        TextView txt_range_name;
        TextView txt_range_content;
        LinearLayout lin_range;
        ImageView img_right;
        View lin_bottom;
        View line_itme_botm;
        boolean turned;
    }

    private LayoutInflater inflater;

    private List<NmaxSkuSecurity> nmaxSkuSecurities;

    /**
     * Index of the row to expand; a value outside 0..count-1, such as -1, leaves every row
     * collapsed.
     */
    private int mark;

    /**
     * Index of the row most recently drawn expanded; -2 means no row has been expanded yet.
     */
    private int lastMark = -2;

    private Context mContext;

    public StrichenDetailAdpater(Context mContext, List<NmaxSkuSecurity> nmaxSkuSecurities, int mark) {
        this.nmaxSkuSecurities = nmaxSkuSecurities;
        inflater = LayoutInflater.from(mContext);
        this.mark = mark;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return nmaxSkuSecurities.size();
    }

    @Override
    public Object getItem(int position) {
        return nmaxSkuSecurities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_rage, null);
            holder = new ViewHolder();
            holder.txt_range = (TextView) convertView.findViewById(R.id.txt_range);
            holder.txt_range_name = (TextView) convertView.findViewById(R.id.txt_range_name);
            holder.txt_range_content = (TextView) convertView.findViewById(R.id.txt_range_content);
            holder.lin_range = (LinearLayout) convertView.findViewById(R.id.lin_range);
            holder.img_right = (ImageView) convertView.findViewById(R.id.img_right);
            holder.lin_bottom = convertView.findViewById(R.id.lin_bottom);
            holder.line_itme_botm = convertView.findViewById(R.id.line_itme_botm);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NmaxSkuSecurity nmaxSkuSecurity = nmaxSkuSecurities.get(position);
        holder.txt_range_content.setText(Html.fromHtml(nmaxSkuSecurity.memo));
        holder.txt_range_name.setText(nmaxSkuSecurity.title);
        holder.txt_range.setText(nmaxSkuSecurity.amount);

        // Example, with rows bound top to bottom: mark moves from 0 to 2. Row 0 still equals
        // lastMark, so it plays the reverse turn. Row 2 then expands, turns its arrow and sets
        // lastMark to 2. Other rows get the plain down arrow.
        if (mark == position) {
            holder.lin_range.setVisibility(View.VISIBLE);
            // A row view that already shows the turned arrow keeps it: the list binds each row
            // again on every measure and layout pass.
            if (!holder.turned) {
                starRotateAnimation(holder.img_right);
                holder.turned = true;
            }
            lastMark = mark;
        } else {
            holder.lin_range.setVisibility(View.GONE);
            holder.turned = false;
            // Only the row expanded last plays the reverse turn; any other collapsed row drops a
            // leftover fillAfter rotation and shows the down arrow image directly.
            if (lastMark != -2 && lastMark == position) {
                endRotateAnimation(holder.img_right);
            } else {
                holder.img_right.clearAnimation();
                holder.img_right.setImageResource(R.mipmap.enter_down);
            }

        }
        // The last row hides its bottom block and divider line; every other row shows them.
        if (nmaxSkuSecurities != null && nmaxSkuSecurities.size() - 1 == position) {
            holder.lin_bottom.setVisibility(View.GONE);
            holder.line_itme_botm.setVisibility(View.GONE);
        } else {
            holder.lin_bottom.setVisibility(View.VISIBLE);
            holder.line_itme_botm.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public void setData(List<NmaxSkuSecurity> nmaxSkuSecurities) {
        this.nmaxSkuSecurities = nmaxSkuSecurities;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    /**
     * Turns the arrow half a turn about its centre in 300 ms; fillAfter keeps the end angle after
     * the animation stops.
     */
    private void starRotateAnimation(ImageView view) {
        RotateAnimation mAnimation = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(300);
        mAnimation.setFillAfter(true);
        view.startAnimation(mAnimation);
    }

    private void endRotateAnimation(ImageView view) {
        RotateAnimation mAnimation = new RotateAnimation(180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(300);
        mAnimation.setFillAfter(true);
        view.startAnimation(mAnimation);
    }


    /**
     * Makes v visible and grows its layout height from 0 to location_y pixels over 500 ms. Each
     * value is written back through setLayoutParams so v is laid out again; v must already have
     * layout params.
     */
    public void show(final View v, int location_y) {
        v.setVisibility(View.VISIBLE);

        ValueAnimator va = ValueAnimator.ofInt(0, location_y);
        va.setDuration(500);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                v.getLayoutParams().height = h;
                v.setLayoutParams(v.getLayoutParams());
            }
        });
        va.start();

    }

    /**
     * Shrinks v from originalHeight to 0 over 500 ms and hides it at 0. The height stays 0
     * afterwards, so show is needed to open it again.
     */
    public void dismiss(final View v, int originalHeight) {


        ValueAnimator va = ValueAnimator.ofInt(originalHeight, 0);
        va.setDuration(500);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                if (h == 0) {
                    // 高度为0时不要忘记隐藏view
                    v.setVisibility(View.GONE);
                }
                v.getLayoutParams().height = h;
                v.setLayoutParams(v.getLayoutParams());
            }
        });
        va.start();
    }
}
