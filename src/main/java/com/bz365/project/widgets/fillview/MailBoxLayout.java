/*
 * Shows a titled single-line text field with a reminder line, and reports what the user types
 * through an itemChangeListtener. SetData fills the title, value or hint and reminder, and can
 * report the current text at once. It then attaches a TextWatcher that reports each edit's trimmed
 * text, along with the titleid, Grade and timeValue of the FillviewBean at index maxLen.
 * setFocuschangeListener adds a length check that shows a toast when the field loses focus.
 * setEditextInput can lock the field and fill it. The fields declared at the bottom are set by
 * init, which every constructor calls.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.util.function.TextViewUtil;

import java.util.List;

public class MailBoxLayout extends LinearLayout {
    private TextView mTextView;//标题
    private EditText mEditText;//输入框
    /**
     * Called from each constructor before any other method can run, so the views and mContext are
     * assigned first.
     */
    private void init(Context context) {
        mContext= context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.fillview_mailbox, this);//填充布局文件的方式
        mTextView =  mView.findViewById(R.id.textview_fillview_input);
        mEditText =  mView.findViewById(R.id.edittext_fillview_input);
        txt_remind =  mView.findViewById(R.id.txt_remind);
    }
    public MailBoxLayout(Context context) {
        super(context );
        init(context);
    }

    public MailBoxLayout(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        init(ctx);
    }

    public MailBoxLayout(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        init(ctx);
    }
    /**
     * On focus loss, type 0 measures the text with StringUtil.getChineseLength and shows hit when
     * sub is 1 and the length is below lenth. Type 1 counts plain characters and shows hit when
     * sub is 3 and the count differs from lenth. For example, type 1, sub 3, lenth 6 and "12345"
     * give 5, which differs from 6, so the toast appears. Other combinations show nothing.
     */
    public void setFocuschangeListener(final int type,final int sub,final int lenth,final String hit){
        if(mEditText!=null){
            mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus){
                        if(type==0){
                            int len=StringUtil.getChineseLength(mEditText.getText().toString().trim());
                            if(sub==1&&len<lenth){
                                Toast.makeText(mContext,""+hit,Toast.LENGTH_SHORT).show();
                            }
                        }else if(type==1){
                            int len=mEditText.getText().toString().trim().length();
                            if(sub==3&&len!=lenth){
                                Toast.makeText(mContext,""+hit,Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }
            });
        }
    }
    public void setTextViewColorSize(String titleText, int titleSize, String titleFront, String titleStyle, String contentText, int contentSize, String contentFront, String contentStyle) {
        TextViewUtil.setColorandSize(mTextView,titleText,titleSize,titleFront,titleStyle);
        TextViewUtil.setColorandSize(mEditText,contentText,contentSize,contentFront,contentStyle);
    }
    /**
     * Only a disabled field has its text replaced with content. If SetData has already attached
     * the watcher, that replacement is reported like an edit.
     */
    public void setEditextInput(Boolean isClick, String content){
        if(mEditText!=null){
            mEditText.setEnabled(isClick);
            if(!isClick)
                mEditText.setText( content);
        }
    }
    public void setMyInputType(int type){
        if(mEditText!=null){
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
    /**
     * maxLen is used as an index into list for the initial callback and for edits. For example,
     * maxLen 2 with three items reports item 2. The callbacks are skipped when maxLen is not below
     * the size, and a negative maxLen throws.
     */
    public void SetData(String valueContent, final String title, String prompt, final String remind, final String orderId, AddSubtractLayout.itemChangeListtener itemChangeListtener, List<FillviewBean> list, Boolean isFirstCallback, int maxLen){
        mOrder=orderId;
        mitemChangeListtener=itemChangeListtener;
        this.isFirstCallback=isFirstCallback;
        if (mTextView!=null&&!StringUtil.isEmpty(title)) {
            mTextView.setText(title+"：");
        }
        // A non-empty value takes priority. The prompt is used as a hint only when there is no
        // value.
        if (mTextView!=null&&!StringUtil.isEmpty(valueContent)) {
            // On the first call no watcher is attached yet, so loading valueContent does not fire
            // an edit report.
            mEditText.setText(valueContent);
        }else if (mTextView!=null&&!StringUtil.isEmpty(prompt)) {
            mEditText.setHint(prompt);
        }
        if(!TextUtils.isEmpty(remind))
            txt_remind.setText(remind);
        if(list!=null&&list.size()>0){
            mList=list;
            // This initial report sends the text untrimmed, while later edits are trimmed in
            // afterTextChanged.
            if(isFirstCallback&&maxLen<mList.size())
                mitemChangeListtener.setItemContent(mOrder, mEditText.getText().toString(),maxLen,mList.get(maxLen).titleid,mList.get(maxLen).Grade,mList.get(maxLen).timeValue);
        }
        // The watcher from an earlier call is replaced, so each edit is reported once.
        if(mTextWatcher!=null)
            mEditText.removeTextChangedListener(mTextWatcher);
        mEditText.addTextChangedListener(mTextWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
 
            }
 
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
 
            @Override
            public void afterTextChanged(Editable s) {
                // Without an item at maxLen, edits are not reported.
                if(mList==null||maxLen>=mList.size())
                    return;
                // Each report carries the same index, maxLen, and that item's ids, while the text
                // changes with each edit.
                mitemChangeListtener.setItemContent(mOrder, s.toString().trim(),maxLen,mList.get(maxLen).titleid,mList.get(maxLen).Grade,mList.get(maxLen).timeValue);
            }
        });
    }
    /**
     * Sent as the order in every report, taken from orderId in SetData.
     */
    private String mOrder;
    private View mView;
    private Context mContext;
    private TextView txt_remind;//提醒信息
    private Boolean isFirstCallback=true;
    private List<FillviewBean> mList;
    private AddSubtractLayout.itemChangeListtener mitemChangeListtener;
    private TextWatcher mTextWatcher;
 
}
