/*
 * Controls an optional home-address entry: a checkbox row switches an address input area on or
 * off, and edits in the field are reported to an itemChangeListtener. Checking the box, or tapping
 * the top row, shows the content area at full opacity and tells HomeAddressCallBack true.
 * Unchecking hides the area, dims the row to 50% and reports false. SetData stores the order key
 * and listener, can send one initial report for a given position, and attaches a text watcher that
 * reports every edit under the first bean's ids. setFocuschangeListener adds a length check that
 * shows a toast when the field loses focus.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.util.function.TextViewUtil;

import java.util.List;

public class HomeAddressLayout extends LinearLayout {

    private EditText mEditText;
    private TextView mTextView;
    private CheckBox cbox;
    private RelativeLayout relay_content;
    private LinearLayout linlay_top;

    private TextView txt_tip;

    private HomeAddressCallBack mHomeAddressCallBack;
    private View mView;
    private Context mContext;
    private AddSubtractLayout.itemChangeListtener mitemChangeListtener;
    private List<FillviewBean> mList;
    private String mOrder;
    /**
     * Stored by SetData; within this class only the isfirst argument itself decides the initial
     * report.
     */
    private Boolean isFirstCallback=true;
    public HomeAddressLayout(Context context) {
        super(context);
        init(context);

    }
    public HomeAddressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public HomeAddressLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }


    private void init(Context context) {
        mContext = context;

       LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.fillview_homeaddress, this);

        mTextView = mView.findViewById(R.id.textview_fillview_input);
        mEditText = mView.findViewById(R.id.edittext_fillview_input);
        linlay_top=mView.findViewById(R.id.linlay_top);
        relay_content=mView.findViewById(R.id.relay_content);
        cbox=mView.findViewById(R.id.cbox);
        txt_tip=mView.findViewById(R.id.txt_tip);
        mEditText.clearFocus();
        // The show/hide, alpha and callback work lives in this listener, so a programmatic
        // setChecked also runs it.
        cbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    relay_content.setVisibility(View.VISIBLE);
                    linlay_top.setAlpha(1.0f);
                    if(mHomeAddressCallBack!=null){
                        mHomeAddressCallBack.setIsFillin(true);
                    }
                }else{
                    relay_content.setVisibility(View.GONE);
                    linlay_top.setAlpha(0.5f);
                    if(mHomeAddressCallBack!=null){
                        mHomeAddressCallBack.setIsFillin(false);
                    }

                }
            }
        });

        // Tapping the row flips the checkbox. setChecked fires the check listener above when the
        // state changes, and then this branch repeats the same steps, so each tap reports the new
        // state to the callback twice.
        linlay_top.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cbox.isChecked()){
                    cbox.setChecked(false);
                    relay_content.setVisibility(GONE);
                    linlay_top.setAlpha(0.5f);
                    if(mHomeAddressCallBack!=null){
                        mHomeAddressCallBack.setIsFillin(false);
                    }
                }else{
                    cbox.setChecked(true);
                    relay_content.setVisibility(VISIBLE);
                    linlay_top.setAlpha(1.0f);
                    if(mHomeAddressCallBack!=null){
                        mHomeAddressCallBack.setIsFillin(true);
                    }
                }
            }
        });

    }


    public void setHomeAddressCallBack(HomeAddressCallBack homeAddressCallBack){
        this.mHomeAddressCallBack=homeAddressCallBack;

    }

    public interface HomeAddressCallBack{
        /**
         * Receives true when the address section is switched on and false when it is switched off.
         */
        void setIsFillin(Boolean isCheck);
    }

    /**
     * Each call replaces the previous focus listener. The check runs only when focus is lost. Type
     * 0 counts with StringUtil.getChineseLength and warns when sub is 1 and the count is below
     * lenth. Type 1 uses the plain trimmed length and warns when sub is 3 and the length differs
     * from lenth. For example, type 1, sub 3, lenth 6 and input "12345" give length 5, so hit is
     * shown. Any other type/sub pair never warns.
     */
    public void setFocuschangeListener(int type,int sub,int lenth,String hit){
        if(mEditText!=null){
            mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus){
                        if(type==0){
                            int mInputlen = StringUtil.getChineseLength(mEditText.getText().toString().trim());
                            if(sub==1 && mInputlen<lenth){
                                // String concatenation turns a null hit into the text "null"
                                // rather than throwing.
                                Toast.makeText(mContext,""+hit,Toast.LENGTH_SHORT).show();
                            }
                        }

                        if(type==1){
                            int mInputlen = mEditText.getText().toString().trim().length();
                            if(sub==3 && mInputlen!=lenth){
                                Toast.makeText(mContext,""+hit,Toast.LENGTH_SHORT).show();
                            }
                        }


                    }
                }
            });
        }
    }

    /**
     * Styles the label from the first four arguments and the edit field from the hint arguments.
     */
    public void setTextViewColorSize(String defaultString, int defaultColor, String defaultSize, String setSize,String hintString, int hintColor, String hintDefaultSize, String hintSetSize) {
        TextViewUtil.setColorandSize(mTextView,defaultString,defaultColor,defaultSize,setSize);
        TextViewUtil.setColorandSize(mEditText,hintString,hintColor,hintDefaultSize,hintSetSize);
    }

    /**
     * Disabling the field also overwrites its text with dataString. Enabling it keeps the current
     * text.
     */
    public void setEditextInput(Boolean enabled,String dataString){
        if(mEditText!=null){
            mEditText.setEnabled(enabled);
            if(!enabled){
                mEditText.setText(dataString);
            }
        }
    }

    public void setMyInputType(int inputType) {
        if(mEditText!=null){
            mEditText.setInputType(inputType);
        }
    }

    /**
     * When the list is non-empty, itemChangListener must be non-null, because both the initial
     * report and the watcher call it without a null check.
     */
    public void SetData(String title,String contenttext,String orderType,AddSubtractLayout.itemChangeListtener itemChangListener,
                        List<FillviewBean> list,Boolean isfirst, final int position) {
        mOrder = orderType;
        mitemChangeListtener = itemChangListener;
        isFirstCallback=isfirst;
        if ((mTextView != null) && (!StringUtil.isEmpty(title))) {
            mTextView.setText(title + "：");
        }
        // The guard tests mTextView, but the hint is set on mEditText.
        if ((mTextView != null) && (!StringUtil.isEmpty(contenttext))) {
            mEditText.setHint(contenttext);
        }

        if ((null != list) && (list.size() > 0)) {
            mList = list;
            // The initial report is sent only when isfirst is true and position is in range, and
            // it carries the field's current text, which may be empty. With 3 beans, position 2
            // reports bean 2's titleid and Grade, while position 3 is skipped.
            if(isfirst && position<mList.size()){
                mitemChangeListtener.setItemContent(mOrder, mEditText.getText().toString(), position,mList.get(position).titleid,mList.get(position).Grade,"");
            }

        }
        // Each SetData call adds one more watcher and earlier ones stay attached, so after two
        // calls every edit is reported twice.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((null != mList) && (mList.size() > 0)) {
                    // Always reports index 0 and bean 0's ids, whatever position was passed to
                    // SetData, with the text trimmed.
                    mitemChangeListtener.setItemContent(mOrder, s.toString().trim(), 0, mList.get(0).titleid,mList.get(0).Grade,"");
                }
            }
        });
    }

}
