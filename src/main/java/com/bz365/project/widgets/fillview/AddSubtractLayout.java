/*
 * Turns a form row into a stepper with a title, plus and minus buttons, a value field and an
 * optional remind text that opens a dialog. setData picks the mode. With a non-empty FillviewBean
 * list the buttons step an index through the list and the field shows titles and takes no typing.
 * Otherwise the field holds an integer that is kept between mMinContent and mMaxContent. setData
 * must run before the row is used, because it installs the button listeners and the text watcher
 * through inintbutton. Button presses and typing both change the field text, and afterTextChanged
 * is the one place that reports accepted values to the itemChangeListtener.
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

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.function.TextViewUtil;
import com.bz365.project.widgets.DialogredackShow;

import java.util.List;

public class AddSubtractLayout extends BaseRelativeLaout {

    /**
     * Dialog that shows the full remind text; showRemindMore builds it and the txtMore click opens
     * it.
     */
    private DialogredackShow dialogredackShow;

    private Context mContext;
    private TextView mButton_add;
    private TextView mButton_sub;
    private EditText mTextView;
    private TextView mTextView_tip;
    private TextView txt_remid, txtMore;
    private String order;
    /**
     * Receives each accepted value; a null argument to setData keeps the listener set before.
     */
    private itemChangeListtener mitemChangeListtener;
    /**
     * Non-null and non-empty only in list mode, so its presence picks the branch in both button
     * handlers.
     */
    private List<FillviewBean> mList;
    /**
     * Position in mList of the title being shown; the buttons keep it within 0 and size - 1.
     */
    private int index = 0;
    private Boolean isFirstCallback = true;
    /**
     * Inclusive bounds for number mode, replaced by setData; list mode only uses them in toast
     * text.
     */
    private int mMaxContent = 1000000;
    private int mMinContent = 1;
    /**
     * Mirrors the input type set by setInputType and picks the branch in afterTextChanged.
     */
    private boolean isInput = true;
    /**
     * Last non-empty text the watcher let through; out-of-range or unparsable input is replaced by
     * it.
     */
    private String lastContent;
    private LinearLayout linearRemind;
    private ImageView iv_description;
    private String custom4;
    /**
     * Kept so that a repeat showRemindMore can remove the old listener before adding a new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener remindLayoutListener;
    /**
     * Kept so that inintbutton can remove the previous watcher, because addTextChangedListener
     * adds to a list instead of replacing.
     */
    private TextWatcher mTextWatcher;

    public AddSubtractLayout(Context context) {
        super(context);
        init(context);
    }

    public AddSubtractLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddSubtractLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view and looks up its children; the description icon passes
     * custom4 to the listener held by BaseRelativeLaout.
     */
    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.fillview_addsub, this);
        mButton_add = view.findViewById(R.id.but_add);

        mButton_sub = view.findViewById(R.id.but_sub);

        mTextView = view.findViewById(R.id.txt_addsub);

        mTextView_tip = view.findViewById(R.id.txt_fillview_addsub);
        txt_remid = view.findViewById(R.id.txt_remid);

        linearRemind = view.findViewById(R.id.linear_remind);

        txtMore = view.findViewById(R.id.txt_more);

        iv_description = view.findViewById(R.id.iv_description);
        iv_description.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (listener != null) {
                    listener.onDescriptionClickListener(custom4);
                }
            }
        });

    }

    /**
     * Sets the keyboard type and isInput together so the watcher branch always matches the mode:
     * number input for plain values, text for list titles.
     */
    private void setInputType(boolean tp) {
        if (tp) {
            isInput = true;
            mTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            isInput = false;
            mTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        }

    }

    /**
     * Stores the settings, picks the mode, sets the starting text and then wires the buttons and
     * the watcher. On the first call that starting setText runs before any watcher exists, so it
     * is not reported. On later calls the watcher from the call before is still attached and sees
     * it.
     */
    public void setData(String title, String remid, String content, itemChangeListtener mitemChangeListtener, List<FillviewBean> mlist, String order, Boolean isfirst, int index, int min, int max, String custom4) {

        if (mitemChangeListtener != null) {
            this.mitemChangeListtener = mitemChangeListtener;
        }
        this.order = order;
        this.index = index;
        this.custom4 = custom4;
        isFirstCallback = isfirst;
        mMaxContent = max;
        mMinContent = min;
        mTextView_tip.setText("" + title);

        if (mlist != null && mlist.size() > 0) {
//            初始化list
            this.mList = mlist;

            // A negative index is clamped to 0. An index at or past the list size fails the check
            // below, so the field keeps its old text.
            if (index < 0) {
                this.index = 0;
            }
            // The field is disabled, so in list mode only the buttons can change the shown title.
            mTextView.setEnabled(false);
            // Checks the stored index, so a negative index shows the first title.
            if (this.index >= 0 && this.index < mlist.size()) {
                setInputType(false);
                mTextView.setText(mlist.get(this.index).title);
            }
        } else {
            // Number mode: mList is cleared so both buttons take the integer branch. An empty
            // content starts the field at "1".
            this.mList = null;
            mTextView.setEnabled(true);
            setInputType(true);
            if (!TextUtils.isEmpty(content)) {
                mTextView.setText(content);
            } else {
                mTextView.setText("1");
            }
        }
        inintbutton();
        setDescriptionIsShow(custom4,iv_description);
        showRemindMore(remid);
        // Replaces the click listener on each call; the dialog opens only if it exists and is not
        // already showing.
        txtMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogredackShow != null && !dialogredackShow.isShowing()) {
                    dialogredackShow.show();
                }
            }
        });
    }

    /**
     * Shows remid and guesses its width as the character count times the text_12sp dimension. If
     * that dimension is 36 px, 20 characters give 720 px, which is more than a 600 px
     * linearRemind, so txtMore is shown.
     */
    private void showRemindMore(String remid) {
        if (!TextUtils.isEmpty(remid)) {
            txt_remid.setVisibility(View.VISIBLE);

            txt_remid.setText(remid);
            // Rebuilt unless it is showing, so the dialog takes the current remid.
            if (dialogredackShow == null || !dialogredackShow.isShowing()) {
                dialogredackShow = new DialogredackShow(mContext, null, remid);
                dialogredackShow.setCanceledOnTouchOutside(true);
            }
            // 获取每一个文字宽度
            final float v = remid.length() * mContext.getResources().getDimension(R.dimen.text_12sp);

            // The old listener is removed first, so repeated setData calls leave one listener on
            // the observer.
            ViewTreeObserver vto = linearRemind.getViewTreeObserver();
            if (remindLayoutListener != null) {
                vto.removeOnGlobalLayoutListener(remindLayoutListener);
            }

            // Runs on every layout pass, so txtMore follows later changes in the container width.
            remindLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (v > linearRemind.getMeasuredWidth()) {
                        txtMore.setVisibility(View.VISIBLE);
                    } else {
                        txtMore.setVisibility(View.GONE);
                    }
                }
            };
            vto.addOnGlobalLayoutListener(remindLayoutListener);

        } else {
            // An empty remid hides both views but keeps any dialog built earlier.
            txtMore.setVisibility(View.GONE);
            txt_remid.setVisibility(View.GONE);
        }

    }

    /**
     * Passes the first four values to TextViewUtil for the title label and the last four for the
     * value field.
     */
    public void setTextViewColorSize(String c, int size, String t, String m, String c2, int size2, String t2, String m2) {
        TextViewUtil.setColorandSize(mTextView_tip, c, size, t, m);
        TextViewUtil.setColorandSize(mTextView, c2, size2, t2, m2);

    }

    /**
     * Shows a saved value and disables both buttons; an empty content changes nothing. The watcher
     * still sees the new text and reports it.
     */
    public void backFill(String content) {
        if (!StringUtil.isEmpty(content)) {
            mTextView.setText(content);
            mButton_add.setEnabled(false);
            mButton_sub.setEnabled(false);
        }
    }

    /**
     * Installs both click handlers and a fresh text watcher. Any setText in the handlers goes
     * through afterTextChanged, which does the reporting.
     */
    private void inintbutton() {
        mButton_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
//                计算+
                if (mList != null && mList.size() > 0) {
//                    包含title的
                    index++;
                    if (index > mList.size() - 1) {
                        index--;
                        ToastUtil.showToast(getContext(), getContext().getString(R.string.unit_hint_txt, "" + mMaxContent));
                    } else {
                        String textValue = mList.get(index).title;
                        setInputType(false);
                        mTextView.setText(textValue);
                    }
                } else {
//                    不包含title的
                    String textValue = mTextView.getText().toString();
                    int add = 0;
                    if (!TextUtils.isEmpty(textValue)) {
                        try {
                            add = Integer.valueOf(textValue);
                        } catch (NumberFormatException e) {
                            Toast.makeText(getContext(), getContext().getString(R.string.unit_hint_txt, "" + mMaxContent), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    add++;
                    // Only one step is taken, so a value still below the minimum is refused rather
                    // than raised to it. With min 5 and a field of "2", "+" gives 3, which is
                    // refused with the min toast.
                    if (add < mMinContent) {
                        Toast.makeText(getContext(), getContext().getString(R.string.unit_zero_hint_txt, "" + mMinContent), Toast.LENGTH_SHORT).show();
                    } else if (add > mMaxContent) {
                        Toast.makeText(getContext(), getContext().getString(R.string.unit_hint_txt, "" + mMaxContent), Toast.LENGTH_SHORT).show();
                    } else {
                        mTextView.setText("" + add);
                    }
                }
            }

        });
        mButton_sub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mList != null && mList.size() > 0) {
                    // Clamped at 0, and the title is set even then, so at the first item "-" shows
                    // the toast and sets the same title again, which reports it again.
                    index--;
                    if (index < 0) {
                        index = 0;
                        ToastUtil.showToast(getContext(), getContext().getString(R.string.unit_zero_hint_txt, "" + mMinContent));
                    }
                    String textValue = mList.get(index).title;
                    mTextView.setText(textValue);
                } else {
                    // Number mode mirrors "+" but both out-of-range cases show the min toast. With
                    // min 1 and a field of "1", "-" gives 0, which is refused, so the field stays
                    // at 1.
                    String strTmp = mTextView.getText().toString();
                    int iTmp = 0;
                    if (!TextUtils.isEmpty(strTmp)) {
                        try {
                            iTmp = Integer.valueOf(strTmp);
                        } catch (NumberFormatException e) {
                            ToastUtil.showToast(getContext(), getContext().getString(R.string.unit_hint_txt, "" + mMaxContent));
                            return;
                        }
                    }
                    iTmp--;
                    if (iTmp < mMinContent || iTmp > mMaxContent) {
                        ToastUtil.showToast(getContext(), getContext().getString(R.string.unit_zero_hint_txt, "" + mMinContent));
                    } else {
                        mTextView.setText(iTmp + "");
                    }
                }

            }
        });
        // Removing the old watcher keeps each edit from being reported once per setData call.
        if (mTextWatcher != null) {
            mTextView.removeTextChangedListener(mTextWatcher);
        }
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isInput) {
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        String temp = s.toString().trim();
                        // Drops one leading zero. Editing s here runs afterTextChanged again, so
                        // "007" loses one zero on each pass until it is "7".
                        if (temp.length() > 1 && temp.startsWith("0")) {
                            s.replace(0, 1, "");
                        }
                        try {
                            // Text that is not an int is logged and replaced by
                            // lastContent.
                            int iTmp = Integer.valueOf(s.toString());
                            // Out-of-range values put back lastContent and show the matching bound
                            // in a toast. That setText goes through this watcher again. With min 1
                            // and max 10, typing "12" after "1" puts back "1".
                            if (iTmp < mMinContent) {
                                mTextView.setText(lastContent);
                                ToastUtil.showToast(getContext(), getContext().getString(R.string.unit_zero_hint_txt, "" + mMinContent));
                                return;
                            } else if (iTmp > mMaxContent) {
                                mTextView.setText(lastContent);
                                ToastUtil.showToast(getContext(), getContext().getString(R.string.unit_hint_txt, "" + mMaxContent));
                                return;
                            } else {
                                // A value in range is reported with index -1, its
                                // getAddSubtractNum form as the value, order in the Grade slot and
                                // an empty timeValue.
                                mitemChangeListtener.setItemContent(order, s.toString().trim(), -1, StringUtil.getAddSubtractNum(s.toString().trim()), order, "");
                            }
                        } catch (Exception e) {
                            LogUtils.e(e);
                            mTextView.setText(lastContent);
                            ToastUtil.showToast(getContext(), getContext().getString(R.string.unit_hint_txt, "" + mMaxContent));
                            return;
                        }

                    }
                } else {
                    // List mode reports the bean at index: its title, the index, its titleid
                    // through getAddSubtractNum, its Grade and its timeValue. The early return
                    // skips the lastContent update, so lastContent only follows number mode.
                    if (!StringUtil.isEmpty(s.toString())) {
                        String title = mList.get(index).title;
                        String titleid = StringUtil.getAddSubtractNum(mList.get(index).titleid);
                        String Grade = mList.get(index).Grade;
                        String timeValue = mList.get(index).timeValue;
                        mitemChangeListtener.setItemContent(order, title, index, titleid, Grade, timeValue);
                        return;
                    }
                }
                // Reached only by accepted number input or by text that trims to empty; only
                // non-empty text is stored.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    lastContent = s.toString().trim();
                }
            }
        };
        mTextView.addTextChangedListener(mTextWatcher);

    }

    @Override
    public String getTitle() {
        return mTextView_tip.getText().toString().trim();
    }

    /**
     * Trimmed field text: the integer in number mode, or the selected title in list mode.
     */
    @Override
    public String getContent() {
        return mTextView.getText().toString().trim();
    }

    @Override
    public String getType() {
        return order;
    }

    @Override
    public String getDescripiton() {
        return custom4;
    }

    /**
     * Callback shared by the fill views. The arguments are the row order, the shown text, the
     * index (-1 for typed numbers), the value, the Grade and the timeValue.
     */
    public interface itemChangeListtener {
        void setItemContent(String order, String title, int index, String value, String Grade, String timeValue);
    }
}
