/*
 * Shows an optional title, an optional reminder and a wrapping row of tappable labels, one per
 * FillviewBean, and reports the tapped label to a FriendListener. Every constructor inflates the
 * layout through init. setData then stores the listener and order key, and builds the labels only
 * when the list is non-empty. Each label's trimmed text is mapped to its list index in mMap, and
 * the shared click listener uses that map to find the bean and pass its fields on. setData must
 * run before any tap, because clicks read mList, order and the listener that it sets.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzcommonui.view.WarpLinearLayout;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.FriendListViewAdapter;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.util.function.TextViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendLayout extends LinearLayout {
    private TextView  txt_remind;
    private Context  mContext;
    private TextView mTextView;
    private WarpLinearLayout mFlowLayout;
    private FriendListViewAdapter.FriendListener mitemChangeListtener;
    private List<FillviewBean> mList;
    private String order;
    /**
     * Every label TextView created by inintButton is appended here.
     */
    private List<View> mList_view = new ArrayList<View>();
    /**
     * Keyed by trimmed label text. If two beans share a title, the later index overwrites the
     * earlier one, so a tap on either label reports the later bean.
     */
    private Map<String, Integer> mMap = new HashMap();


    public FriendLayout(Context context) {
        super(context);
        init(context);
    }

    public FriendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FriendLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fillview_lable, this);
        mFlowLayout = view.findViewById(R.id.flow_lable);
        mTextView = view.findViewById(R.id.txt_fillview_lable);
        txt_remind=view.findViewById(R.id.txt_remind);
       }

    public void setTextViewColorSize(String defaultString, int defaultColor,String defaultSize, String setSize) {
        TextViewUtil.setColorandSize(mTextView,defaultString,defaultColor,defaultSize,setSize);
    }

    public void setData(String title,String remind, FriendListViewAdapter.FriendListener itemChangListener,
                        List<FillviewBean> list, String orderType) {
        mitemChangeListtener = itemChangListener;
        order=orderType;
        // A non-empty title gets a 16dp top margin and a trailing full-width colon. An empty title
        // hides the title view entirely.
        if (!StringUtil.isEmpty(title)) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, ScreenUtils.dp2px(mContext, 16), 0, 0);
            mTextView.setLayoutParams(param);
            mTextView.setText(StringUtil.getformatString(mContext,title) + "：");
        } else {
            mTextView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(remind)){
            txt_remind.setText(remind);
        }
        // A null or empty list leaves mList and any existing labels as they were.
        if ((null != list) && (list.size() > 0)) {
            mList = list;
            inintButton();
        }
    }

    /**
     * Each call inserts new labels at indices 0..n-1 of the flow layout, ahead of any labels
     * already there, and overwrites mMap entries that have equal titles.
     */
    private void inintButton() {
        SubClickListener subClickListener = new SubClickListener();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int length = mList.size();
        for (int i = 0; i < length; i++) {
            // Inflated with no parent, so the whole inflated view is added to the flow layout
            // while the click listener sits on its inner TextView.
            View view = inflater.inflate(R.layout.text_friend, null);
            TextView textView = view.findViewById(R.id.txt_triangle);
            textView.setText(mList.get(i).title);
            textView.setOnClickListener(subClickListener);
            mList_view.add(textView);
            mMap.put(textView.getText().toString().trim(),i);
            mFlowLayout.addView(view, i);
        }
    }

    public class SubClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view;
            String trim = textView.getText().toString();
            // The index is looked up by trimmed text. For titles "A" and "B" the map is {A:0,
            // B:1}, so tapping "B" gives position 1 and reads mList.get(1).
            int position = mMap.get(trim.trim());
            String titleid=mList.get(position).titleid;
            String grade=mList.get(position).Grade;
            String templateId=mList.get(position).templateId;
            String goodsStatus=mList.get(position).goodsStatus;
            // The untrimmed label text is passed as the content, while the trimmed text was used
            // only for the lookup.
            mitemChangeListtener.setItemContent(order,trim,position,titleid,grade,templateId,goodsStatus);
        }
    }

}
