/*
 * A labelled field that opens a list dialog of FillviewBean choices; picking one writes its title
 * into the field and reports it through the item-change listener. setData sets label, hint,
 * reminder and content, keeps the list, may preselect the index mIs_only, then inintpop wires the
 * field to open the dialog. backFill and setUnEnbled lock the field against further edits.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.util.function.TextViewUtil;
import com.bz365.project.widgets.Dialog_List;

import java.util.ArrayList;
import java.util.List;

public class PopuWindowLayout extends LinearLayout {
    private TextView mTextView;
    private TextView mEditText;
    private Context mContext;
    private TextView txt_remind;
    private Dialog_List mDialogListView;
    private AddSubtractLayout.itemChangeListtener mitemChangeListtener;
    private MyOnItemClickListener mMyOnItemClickListener;
    private List<FillviewBean> mList = new ArrayList<>();
    private String order;
    //首次弹出回调
    private Boolean isFirstCallback=true;
    public PopuWindowLayout(Context context) {
        super(context);
        inint(context);
    }

    public PopuWindowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inint(context);
    }

    public PopuWindowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inint(context);
    }

    private void inint(Context context) {
        mContext = context;
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.fillview_popu, this);
        mTextView = (TextView) view.findViewById(R.id.txt_fillview_popu);
        mEditText = (TextView) view.findViewById(R.id.edt_fillview_popu);
        txt_remind = (TextView)view.findViewById(R.id.txt_remind);
    }

    //动态设置Textview大小及颜色
    public void setTextViewColorSize(String lableColor, int lableSize, String textColor, String LableSize, String llayoutColor, int txtSize, String llayoutSize, String textSize) {
        TextViewUtil.setColorandSize(mTextView, lableColor, lableSize, textColor, LableSize);
        TextViewUtil.setColorandSize(mEditText, llayoutColor, txtSize, llayoutSize, textSize);
    }

    /**
     * Must be called before the field does anything on click, since the dialog is only created
     * here when the list is non-empty.
     */
    public void setData(String title, String content,String hint,String remind,  AddSubtractLayout.itemChangeListtener itemChangeListener, List<FillviewBean> list, String order, Boolean isFirstCallback, int mIs_only,final String tip) {
        mitemChangeListtener = itemChangeListener;
        this.order = order;
        this.isFirstCallback = isFirstCallback;
        // 设置标题
        if (mTextView != null && !StringUtil.isEmpty(title))
            mTextView.setText(title);
        // 设置提示文字
        if (mTextView != null && !StringUtil.isEmpty(hint))
            mEditText.setHint(hint);
        // 设置底部提示文字
        if (!TextUtils.isEmpty(remind)) {
            txt_remind.setText(remind);
        }
        if (!TextUtils.isEmpty(content)) {
            mEditText.setText(content);
        }
        if (list != null && list.size() > 0) {
            // Keeps the caller's list object itself, so later changes to it show up in the dialog
            // and in index lookups.
            mList = list;
            //首次是否回调
            if (isFirstCallback){
                // Only an index inside the list preselects; for example -1, or 3 with three items,
                // leaves the field unchanged and sends nothing.
                if (mIs_only >= 0 && mIs_only < mList.size()) {
                    //根据is_only选择 回调及设置默认值
                    String titles = mList.get(mIs_only).title;
                    String titleid = mList.get(mIs_only).titleid;
                    String Grade = mList.get(mIs_only).Grade;
                    String timeValue = mList.get(mIs_only).timeValue;
                    if (!StringUtil.isEmpty(titles))
                        mEditText.setText(titles);
                    // Reported even when the title is empty, though the field text is then not
                    // changed.
                    mitemChangeListtener.setItemContent(order,titles,mIs_only,titleid,Grade,timeValue);
                }
            }else {
                if (mIs_only >= 0 && mIs_only < mList.size()) {
                    //根据is_only设置默认值
                    String titles = mList.get(mIs_only).title;
                    if (!StringUtil.isEmpty(titles))
                        mEditText.setText(titles);
                }
            }
            inintpop(tip);
        }
    }
    /**
     * Fills in a known value and disables the field; an empty name changes nothing and leaves it
     * editable.
     */
    public void backFill(String name){
        if (!StringUtil.isEmpty(name)){
            mEditText.setText(name);
            mEditText.setEnabled(false);
        }
    }
    //设置不可编辑
    public void setUnEnbled() {
        mEditText.setEnabled(false);
    }

    /**
     * A new dialog and listener are made on each call; the click passes the list and tip on every
     * open, so the dialog always gets the current mList.
     */
    private void inintpop(final String tip) {
        mMyOnItemClickListener = new MyOnItemClickListener();
        mDialogListView = new Dialog_List(mContext);
        mEditText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mDialogListView.show();
                mDialogListView.setData(mMyOnItemClickListener, mList,tip);

            }
        });
    }

    /**
     * Turns a dialog row choice into field text and a callback.
     */
    public class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        public MyOnItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes mList directly, so the dialog rows must follow mList order.
            String titles = mList.get(position).title;
            String titleid = mList.get(position).titleid;
            String Grade = mList.get(position).Grade;
            String timeValue = mList.get(position).timeValue;

            // An empty title neither changes the field nor triggers a callback, but the dialog
            // still closes.
            if (!StringUtil.isEmpty(titles)) {
                mEditText.setText(titles);
                //回调
               mitemChangeListtener.setItemContent(order,titles,position,titleid,Grade,timeValue);
            }
            //选择后关闭弹窗
            mDialogListView.dismiss();
        }
    }
}
