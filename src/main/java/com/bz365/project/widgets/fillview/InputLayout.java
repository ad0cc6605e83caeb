/*
 * Provides a labelled text-input row built on BaseRelativeLaout, returning its title, content,
 * order type and custom4 through the base getters. setData fills the label, hint and content,
 * shows a reminder tip with a "more" link that opens a DialogredackShow, and attaches a watcher
 * that reports each edit to the itemChangeListtener under the order key. setShowFlag(true) enables
 * an ID-card mode: a dialog either re-enables the field or disables and clears it with a
 * fill-in-later hint. resetForGetIDCardStatus returns that mode to editable. A click on the field
 * goes to FillViewClick, and a click on the description icon goes to the inherited listener with
 * custom4.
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
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bz365.bzdialog.dialog.Dialog_Communal;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.function.TextViewUtil;
import com.bz365.project.widgets.DialogredackShow;

public class InputLayout extends BaseRelativeLaout {
    private EditText mEditText;
    private TextView mTextView;
    private TextView txt_tip;
    private View mView;
    private Context mContext;
    private DialogredackShow mDialogredackShow;
    /**
     * mOrder is the key reported with every edit and returned by getType. custom4 is passed on
     * description clicks and returned by getDescripiton.
     */
    private String mOrder,custom4;
    private AddSubtractLayout.itemChangeListtener mitemChangeListtener;
    private LinearLayout linearRemind;
    private TextView txtMore;
    private ImageView iv_description;
    private TextView mTvForgetIdcard;
    private TextView mTvInputNow;
    private LinearLayout mLlForgetIdcard;
    /**
     * Remembers whether setShowFlag(true) was last applied, so resetForGetIDCardStatus acts only
     * in that mode.
     */
    private boolean mShowFlag = false;
    private Dialog_Communal mDialog;
    private boolean isEditTextEnable;
    private DropDownLayout.FillViewClick mFillViewClick;
    /**
     * Kept so that showRemindMore can remove the previous layout listener before it registers a
     * new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mRemindLayoutListener;

    /**
     * Both attribute constructors leave mFillViewClick null, so clicks on the field do nothing for
     * views built this way.
     */
    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);

    }

    public InputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    /**
     * The only constructor that sets mFillViewClick. It is assigned before init, and the click
     * handler reads it at click time.
     */
    public InputLayout(Context context, DropDownLayout.FillViewClick mFillViewClick) {
        super(context);
        this.mFillViewClick = mFillViewClick;
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.fillview_input, this);
        txt_tip = mView.findViewById(R.id.txt_tip);
        mTextView = mView.findViewById(R.id.textview_fillview_input);
        mEditText = mView.findViewById(R.id.edittext_fillview_input);
        mTvForgetIdcard = mView.findViewById(R.id.tv_forget_idcard);
        mTvInputNow = mView.findViewById(R.id.tv_input_now);
        mLlForgetIdcard = mView.findViewById(R.id.ll_forget_idcard);
        mEditText.clearFocus();
        // Forwards the order key, which stays null until setData runs.
        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mFillViewClick) {
                    mFillViewClick.resultFillView(mOrder);
                }
            }
        });

        linearRemind=mView.findViewById(R.id.linear_remind);
        txtMore=mView.findViewById(R.id.txt_more);
        iv_description=mView.findViewById(R.id.iv_description);
        // Passes custom4 to the listener inherited from the base class, when one is set.
        iv_description.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if(listener!=null) {
                    listener.onDescriptionClickListener(custom4);
                }
            }
        });
    }

    /**
     * Same rules as the address row: each call replaces the focus listener, and a toast appears on
     * focus loss only for type 0 with sub 1 (short Chinese-length input) or type 1 with sub 3
     * (length not equal to lenth).
     */
    public void setFocuschangeListener(int type, int sub, int lenth, String hit) {
        if (mEditText != null) {
            mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (type == 0) {
                            int mInputlen = StringUtil.getChineseLength(mEditText.getText().toString().trim());
                            if (sub == 1 && mInputlen < lenth) {
                                Toast.makeText(mContext, "" + hit, Toast.LENGTH_SHORT).show();
                            }
                        }

                        if (type == 1) {
                            int mInputlen = mEditText.getText().toString().trim().length();
                            if (sub == 3 && mInputlen != lenth) {
                                Toast.makeText(mContext, "" + hit, Toast.LENGTH_SHORT).show();
                            }
                        }


                    }
                }
            });
        }
    }

    public void setTextViewColorSize(String defaultString, int defaultColor, String defaultSize, String setSize, String hintString, int hintColor, String hintDefaultSize, String hintSetSize) {
        TextViewUtil.setColorandSize(mTextView,defaultString,defaultColor,defaultSize,setSize);
        TextViewUtil.setColorandSize(mEditText,hintString,hintColor,hintDefaultSize,hintSetSize);
    }

    /**
     * Disabling the field also replaces its text with dataString. Enabling it leaves the text
     * alone.
     */
    public void setEditextInput(Boolean enabled,String dataString){
        if(mEditText!=null){
            mEditText.setEnabled(enabled);
            if(!enabled){
                mEditText.setText(dataString);
            }
        }
    }

    public void setContent(String text) {
        if (null != mEditText) {
            mEditText.setText(text);
        }
    }

    /**
     * Styles and shows the tip and hides the "more" link. The tip's text is replaced only for a
     * non-empty tip; otherwise it keeps its current text.
     */
    public void showTip(String tip,String defaultString, int defaultColor, String defaultSize, String setSize) {
        if (null == txt_tip) return;
        TextViewUtil.setColorandSize(txt_tip,defaultString,defaultColor,defaultSize,setSize);
        txt_tip.setVisibility(VISIBLE);
        txtMore.setVisibility(GONE);
        if (!StringUtil.isEmpty(tip))
            txt_tip.setText(tip);
    }

    public void setMyInputType(int inputType) {
        if (mEditText != null) {
            mEditText.setInputType(inputType);
        }
    }

    /**
     * mOrder must be non-null, because equals is called on it directly. The "tmobile" key forces
     * phone input and overrides any earlier setMyInputType.
     */
    public void setData(String title, String content, String contentHint, String remind,String orderType, AddSubtractLayout.itemChangeListtener itemChangListener,String custom4) {
        mOrder = orderType;
        this.custom4 = custom4;
        // A null listener keeps the one set by an earlier call.
        if (itemChangListener != null) {
            mitemChangeListtener = itemChangListener;
        }
        if (mOrder.equals("tmobile")) {
            mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        if ((mTextView != null) && (!StringUtil.isEmpty(title))) {
            mTextView.setText(title);
        }
        // The guard tests mTextView, but the hint is set on mEditText.
        if ((mTextView != null) && (!StringUtil.isEmpty(contentHint))) {
            mEditText.setHint(contentHint);
        }

        setDescriptionIsShow(custom4,iv_description);

        showRemindMore(remind);
        // The link opens the dialog built in showRemindMore only when it exists and is not already
        // showing, so a blank remind leaves the link inert.
        txtMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mDialogredackShow && !mDialogredackShow.isShowing()) {
                    mDialogredackShow.show();
                }
            }
        });

        // The content is set before this call's watcher is attached, so this watcher does not
        // report the initial text. Watchers added by earlier calls still fire.
        if (!TextUtils.isEmpty(content)) {
            mEditText.setText(content);
        }

        // Each setData call adds one more watcher, so after repeated calls every edit is reported
        // once per call.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Always reports position 0 and an empty titleid, with the order key passed again
                // in the grade slot.
                if (null != mitemChangeListtener)
                    mitemChangeListtener.setItemContent(mOrder, s.toString().trim(), 0, "", mOrder,"");
            }
        });
    }


    /**
     * The dialog is created once and reused, while its texts and all the click listeners are set
     * again on every call with true.
     */
    public void setShowFlag(boolean showFlag) {
        mShowFlag = showFlag;
        if (showFlag) {
            mLlForgetIdcard.setVisibility(VISIBLE);
            if (mDialog == null) {
                mDialog = new Dialog_Communal(mContext);
            }
            mDialog.setTitle("忘记身份证");
            mDialog.setContent(mContext.getResources().getString(R.string.str_forget_idcard_dialog_content));
            mDialog.setText2Color(mContext.getResources().getColor(R.color.color_primary));
            mTvForgetIdcard.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.show();
                }
            });
            // Restores editing directly, without opening the dialog, and swaps the links back.
            mTvInputNow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEditText.setEnabled(true);
                    mTvForgetIdcard.setVisibility(VISIBLE);
                    mTvInputNow.setVisibility(GONE);
                    mEditText.setHint("请填写身份证号");
                    mEditText.setHintTextColor(mContext.getResources().getColor(R.color.color_bbbbbb));
                }
            });
            // The first dialog button closes the dialog and makes the field editable again, with
            // the normal hint.
            mDialog.setText1ClickListener("现在填写", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    mEditText.setHint("请填写身份证号");
                    mEditText.setHintTextColor(mContext.getResources().getColor(R.color.color_bbbbbb));
                    mEditText.setEnabled(true);
                    mTvForgetIdcard.setVisibility(VISIBLE);
                    mTvInputNow.setVisibility(GONE);
                }
            });
            // The second button disables and empties the field and shows the fill-in-later hint in
            // a darker colour. setText("") still fires the attached watchers, so an empty content
            // is reported.
            mDialog.setText2ClickListener("确定忘了", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    mEditText.setEnabled(false);
                    mEditText.clearComposingText();
                    mEditText.setHintTextColor(mContext.getResources().getColor(R.color.color_666666));
                    mEditText.setHint("请在3天内到“保单”中填写");
                    mEditText.setText("");
                    mTvForgetIdcard.setVisibility(GONE);
                    mTvInputNow.setVisibility(VISIBLE);
                }
            });
        } else {
            mLlForgetIdcard.setVisibility(GONE);
        }
    }

    /**
     * Does nothing unless setShowFlag(true) was the last mode set. The field text is left
     * unchanged.
     */
    public void resetForGetIDCardStatus() {
        if (mShowFlag) {
            mLlForgetIdcard.setVisibility(VISIBLE);
            mEditText.setHint("请填写身份证号");
            mEditText.setHintTextColor(mContext.getResources().getColor(R.color.color_bbbbbb));
            mEditText.setEnabled(true);
            mTvForgetIdcard.setVisibility(VISIBLE);
            mTvInputNow.setVisibility(GONE);
        }
    }


    /**
     * 显示更多
     * @param remind
     */
    private void showRemindMore(String remind) {
        if (!TextUtils.isEmpty(remind)) {
            txt_tip.setVisibility(VISIBLE);
            txt_tip.setText(remind);
            // Rebuilt from the current remind unless it is showing.
            if(mDialogredackShow==null||!mDialogredackShow.isShowing()){
                mDialogredackShow = new DialogredackShow(mContext, null, remind);
                mDialogredackShow.setCanceledOnTouchOutside(true);
            }

            // Estimates the reminder's width as its character count times the 12sp dimension in
            // pixels. For 20 characters at 36px that is 720px, so a row measured at 600px shows
            // the "more" link.
            float width = remind.length()*(mContext.getResources().getDimension(R.dimen.text_12sp));
            // The previous listener is replaced, and the check runs again on every layout pass of
            // the row.
            if (mRemindLayoutListener != null) {
                linearRemind.getViewTreeObserver().removeOnGlobalLayoutListener(mRemindLayoutListener);
            }
            mRemindLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs on every layout pass, so the link follows later width changes of the
                    // row.
                    if(width>linearRemind.getMeasuredWidth()){
                        txtMore.setVisibility(VISIBLE);
                    }else{
                        txtMore.setVisibility(GONE);
                    }
                }
            };
            linearRemind.getViewTreeObserver().addOnGlobalLayoutListener(mRemindLayoutListener);
        } else {
            //隐藏更多
            txtMore.setVisibility(GONE);
            // With no reminder, both the tip and the link are hidden, but any earlier layout
            // listener stays registered.
            txt_tip.setVisibility(GONE);
        }
    }

    @Override
    public String getTitle() {
        // Returns the trimmed label text, as set by setData or the styling call.
        return mTextView.getText().toString().trim();
    }

    @Override
    public String getContent() {
        // Returns the trimmed field text, which is empty after the second dialog button clears it.
        return mEditText.getText().toString().trim();
    }

    @Override
    public String getType() {
        return mOrder;
    }

    @Override
    public String getDescripiton() {
        return custom4;
    }

    /**
     * Returns true when the field is disabled, for example after the second dialog button or after
     * setEditextInput(false, ...).
     */
    public boolean isEditTextEnable() {
        return !mEditText.isEnabled();
    }
}
