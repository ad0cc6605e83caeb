/*
 * Builds a row of tappable text chips, one for each FillviewBean given to setData, under an
 * optional title and reminder line. setData stores the listener, the order id and the list, then
 * inintButton inflates the chips and can report item 0 at once. Every chip shares one
 * SubClickListener. On a tap it greys all chips, highlights the tapped one, and reports that
 * item's order, trimmed text, index, titleid, Grade and timeValue. mList and mList_view are filled
 * in the same order, so a chip's position in mList_view is the index of its bean.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzcommonui.view.WarpLinearLayout;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.util.function.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

//单个标签
public class LableLayout extends LinearLayout {
    private WarpLinearLayout mFlowLayout;
    /**
     * Chip TextViews in the order they were built, parallel to mList. Entries are appended in
     * inintButton.
     */
    private List<View> mList_view = new ArrayList<>();
    private Context mContext;
    private List<FillviewBean> mList;
    private AddSubtractLayout.itemChangeListtener mitemChangeListtener;
    private String order;
    /**
     * When true, inintButton reports item 0 right after the chips are built, so the caller starts
     * with a default choice.
     */
    private Boolean isFirstCallback = true;
    private TextView mTextView;
    private TextView txt_remind;

    public LableLayout(Context context) {
        super(context);
        init(context);
    }

    public LableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.fillview_lable, this);
        mFlowLayout = view.findViewById(R.id.flow_lable);
        mTextView = view.findViewById(R.id.txt_fillview_lable);
        txt_remind = view.findViewById(R.id.txt_remind);
    }

    public void setTextViewColorSize(String textColor, int textSize, String textStyle, String fontName) {
        TextViewUtil.setColorandSize(mTextView, textColor, textSize, textStyle, fontName);
    }

    /**
     * The title gets a full-width colon appended, or its view is hidden when the title is empty.
     * The reminder text is set only when it is non-empty. Chips are built only for a non-null,
     * non-empty list, so an empty list produces no chips and no callback.
     */
    public void setData(String title, String remind, AddSubtractLayout.itemChangeListtener itemChangeListtener, List<FillviewBean> list, String orderid, Boolean isFirstCallback) {
        mitemChangeListtener = itemChangeListtener;
        order = orderid;
        this.isFirstCallback = isFirstCallback;
        if (!StringUtil.isEmpty(title)) {
            mTextView.setText(title + "：");
        } else
            mTextView.setVisibility(GONE);
        if (!TextUtils.isEmpty(remind))
            txt_remind.setText(remind);
        if (list != null && list.size() > 0) {
            mList = list;
            // The listener must be non-null here when isFirstCallback is true, because inintButton
            // calls it directly.
            inintButton();
        }
    }

    private void inintButton() {
        SubClickListener listener = new SubClickListener();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < mList.size(); i++) {
            View view = inflater.inflate(R.layout.textview_plan_new, null);
            TextView textView = view.findViewById(R.id.textview_plan_item_new);
            String name = mList.get(i).title;
            //处理间距
            int length = StringUtil.getChineseLength(name);
            if (length <= 4) {
                name = "    " + name + "    ";
            } else if (length == 5) {
                name = "   " + name + "    ";
            } else if (length == 6) {
                name = "   " + name + "   ";
            } else if (length == 7) {
                name = "  " + name + "   ";
            } else if (length == 8) {
                name = "  " + name + "  ";
            }
            textView.setText(name);
            //初始化时只有第一个点为可选颜色
            if (i != 0) {
                // Chips after the first start in the unselected grey style. Item 0 keeps the look
                // set by textview_plan_new.
                textView.setTextColor(Color.parseColor("#d2d2d2"));
                textView.setBackgroundResource(R.drawable.text_plan_claimed);
            }
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each chip gets 16dp above and 25dp to its right, which spaces them inside the
            // wrapping container.
            params.setMargins(0, ScreenUtils.dp2px(mContext, 16), ScreenUtils.dp2px(mContext, 25), 0);
            textView.setLayoutParams(params);
            textView.setOnClickListener(listener);
            mList_view.add(textView);
            // The inflated root goes into the container at position i. The click listener and
            // mList_view refer to the TextView inside it.
            mFlowLayout.addView(view, i);
        }
        // Reports the raw title of item 0, not the padded chip text, together with index 0.
        if (isFirstCallback) {
            String text = mList.get(0).title;
            String id = mList.get(0).titleid;
            String grade = mList.get(0).Grade;
            String timeValue = mList.get(0).timeValue;
            mitemChangeListtener.setItemContent(order, text, 0, id, grade, timeValue);
        }

    }

    /**
     * One instance serves every chip built by inintButton.
     */
    public class SubClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Resets every chip to grey first, so only the tapped one shows the selected style
            // afterwards.
            for (int i = 0; i < mList_view.size(); i++) {
                TextView textView = (TextView) mList_view.get(i);
                textView.setTextColor(Color.parseColor("#d2d2d2"));
                textView.setBackgroundResource(R.drawable.text_plan_claimed);
            }
            TextView view = (TextView) v;
            view.setTextColor(mContext.getResources().getColor(R.color.cc_red));
            view.setBackgroundResource(R.drawable.text_plan_claiming);
            // trim() strips the spaces added in inintButton, so a chip shown as four spaces,
            // "abc", four spaces reports "abc".
            String text = view.getText().toString().trim();
            //获取id
            Integer id = mList_view.indexOf(v);
            String titleid = mList.get(id).titleid;
            String grade = mList.get(id).Grade;
            String timeValue = mList.get(id).timeValue;
            mitemChangeListtener.setItemContent(order, text, id, titleid, grade, timeValue);
        }
    }

}
