/*
 * Lays out a single row of text tags. setData clears the layout and inflates one tag view per
 * string. It keeps appending tags while their summed width fits within the screen width minus
 * 131dp, and stops at the first tag that would overflow. Every constructor inflates and binds
 * layout_app_home_item, which setData then removes along with any other children.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;

import java.util.List;

public class HomeTabLinearLayout extends LinearLayout {
    private Context mContext;
    private List<String> tags;


    public HomeTabLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public HomeTabLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeTabLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HomeTabLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_app_home_item, this);
        ButterKnife.bind(this, view);
    }

    public void setData(List<String> tags) {
        this.tags = tags;
        removeAllViews();
        // This is the width budget. For example, a 1080 px screen at 3x density leaves 1080 - 393
        // = 687 px.
        int maxW = ScreenUtils.getScreenW(mContext) - ScreenUtils.dp2px(mContext,131);
        int alllength = 0;
        // Null or empty tags leave the layout with no children, because removeAllViews has already
        // run.
        if (tags == null || tags.size() <= 0)
            return;
        for (int i = 0; i < tags.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_tab_tag, null);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            View line = view.findViewById(R.id.view);
            tvTitle.setText(tags.get(i));
            // Only the list's final tag hides its divider view.
            if (i == tags.size() - 1)
                line.setVisibility(View.GONE);
            float dp = ScreenUtils.dp2px(mContext,18);
            // Each tag costs its measured text width plus 18dp of extra space.
            float tvlength = tvTitle.getPaint().measureText(tags.get(i)) + dp;
            LogUtils.e("标签 tvlength **********" + tags.get(i) + " width= " + tvlength);
            // The compound assignment narrows the sum to int, so the fraction of each step is
            // dropped.
            alllength += tvlength;
            LogUtils.e("标签 alllength width= " + alllength);
            // Example at 687 px: tags costing 250, 230 and 260 sum to 250, 480 and then 740. The
            // third tag stops the loop, and later tags are not tried even if they are shorter.
            if (alllength <= maxW)
                addView(view);
            else
                return;
        }
    }
}
