/*
 * Builds a form row for entering an SMS-style verification code, with a title, an input field, a
 * send button with a 60-second countdown, an optional reminder line and a description icon. init
 * inflates the layout, wires the listeners and creates the timer, and setData then fills the row
 * and stores the callbacks that those listeners call. Each edit to the field is reported to the
 * item-change listener under the mOrder key, and the getters return the same order and trimmed
 * values for the form that reads them.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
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

import com.bz365.project.R;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.widgets.DialogredackShow;

/**
 * 验证码
 */

public class VertifyCodeLayout extends BaseRelativeLaout {

    private Context mContext;

    private EditText vertifyEdit;
    private TextView txt_title;
    private TextView text_remind;
    private TextView vertifyCodeBtn;
    private ImageView iv_description;
    private TextView txtMore;
    private LinearLayout linearRemind;

    private Handler handler;
    /**
     * Countdown length in milliseconds (60,000, so 60 seconds).
     */
    private final int TIME = 1000 * 60;
    private CountDownTimer timer;


    private ClickButLister mClickButLister;
    private AddSubtractLayout.itemChangeListtener mItemChangeListtener;
    private String mOrder;
        private DialogredackShow mDialogredackShow;
    private String custom4;
    private ViewTreeObserver.OnGlobalLayoutListener mRemindLayoutListener;

    public VertifyCodeLayout(Context context) {
        super(context);
        init(context);
    }

    public VertifyCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VertifyCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Null callbacks and empty title, content or hint are skipped, so calling this again keeps the
     * earlier values. Both callbacks are stored before vertifyEdit.setText runs, because setText
     * fires afterTextChanged, which calls mItemChangeListtener.
     */
    public void setData(String title, String content, String hint, String remind, String order, AddSubtractLayout.itemChangeListtener itemChangeListtener, ClickButLister clickButLister, String custom4) {
        if (itemChangeListtener != null) {//如果回调存在，存储
            this.mItemChangeListtener = itemChangeListtener;
        }
        if (clickButLister != null) {
            this.mClickButLister = clickButLister;
        }
        this.mOrder = order;
        this.custom4=custom4;
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            vertifyEdit.setText(content);
        }
        if (!TextUtils.isEmpty(hint)) {
            vertifyEdit.setHint(hint);
        }

        setDescriptionIsShow(custom4 ,iv_description);

        showRemindMore(remind);
        txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog exists only once a non-empty remind has been passed, and the check
                // stops a second show while it is already open.
                if (mDialogredackShow != null && !mDialogredackShow.isShowing()) {
                    mDialogredackShow.show();
                }

            }
        });
    }

    /**
     * Shows the reminder text and shows the "more" link only when the text is estimated to be
     * wider than its container. An empty remind hides both the reminder and the link.
     */
    private void showRemindMore(String remind) {
        // Removes the listener from a previous call so that repeated setData calls do not stack
        // layout listeners on the same view tree.
        if (mRemindLayoutListener != null) {
            linearRemind.getViewTreeObserver().removeGlobalOnLayoutListener(mRemindLayoutListener);
            mRemindLayoutListener = null;
        }
        if(!TextUtils.isEmpty(remind)){
            text_remind.setVisibility(View.VISIBLE);
            text_remind.setText(remind);
            // The dialog is built from the first non-empty remind only, so later reminds change
            // the row text but not the dialog text.
            if (mDialogredackShow == null) {
                mDialogredackShow = new DialogredackShow(mContext, null, remind);
                mDialogredackShow.setCanceledOnTouchOutside(true);
            }
            // Estimates width as the character count times the 12sp dimension. For example, 30
            // characters at 36px gives 1080px, and in a 900px-wide container the link is shown.
            final float textWidth = remind.length()  * mContext.getResources().getDimension(R.dimen.text_12sp);
            mRemindLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs on every global layout pass, because the measured width is known only
                    // after layout.
                    if(textWidth > linearRemind.getMeasuredWidth()){
                        txtMore.setVisibility(VISIBLE);
                    }else {
                        txtMore.setVisibility(GONE);
                    }
                }
            };
            linearRemind.getViewTreeObserver().addOnGlobalLayoutListener(mRemindLayoutListener);
        }else {
            txtMore.setVisibility(GONE);
            text_remind.setVisibility(View.GONE);
        }
    }

    private void init(final Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.fillview_vertifycode, this);
        vertifyEdit = (EditText) mView.findViewById(R.id.vertifyEdit);
        txt_title = (TextView) mView.findViewById(R.id.txt_title);
        text_remind = (TextView) mView.findViewById(R.id.text_remind);
        vertifyCodeBtn = (TextView) mView.findViewById(R.id.veritfyCodeBtn);
        iv_description = (ImageView) mView.findViewById(R.id.iv_description);

        // Ticks once per second. Integer division shows whole seconds, so 59,400ms left displays
        // 59.
        timer = new CountDownTimer(TIME, 1000) {
            @Override
            public void onTick(long l) {
                vertifyCodeBtn.setText(l / 1000 + "秒重新发送");
            }

            @Override
            public void onFinish() {
                // Resets the label and re-enables the button that startCountDown disabled.
                vertifyCodeBtn.setText("发送验证码");
                vertifyCodeBtn.setEnabled(true);
            }
        };

        vertifyCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击获取验证码
                mClickButLister.vertigyBtn();
            }
        });
        vertifyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //通知变化
                mItemChangeListtener.setItemContent(mOrder, vertifyEdit.getText().toString(), 0, "", mOrder, "");
            }
        });
        linearRemind = (LinearLayout) mView.findViewById(R.id.linear_remind);
        txtMore = (TextView) mView.findViewById(R.id.txt_more);

        iv_description.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                // listener comes from the base class and receives the custom4 value stored by
                // setData.
                if (listener != null) {
                    listener.onDescriptionClickListener(custom4);
                }
            }
        });

    }

    /**
     * 开始验证码倒计时
     */
    public void startCountDown() {
        // The button is disabled during the countdown so that a new code cannot be requested.
        // After finishCountDown, timer is null, and this method does nothing from then on.
        if (timer != null){
            vertifyCodeBtn.setEnabled(false);
            timer.start();
        }
    }

    /**
     *  停止倒计时
     */
    public void finishCountDown(){
        // Cancelling does not call onFinish, so the button keeps its current label and enabled
        // state.
        if (timer != null){
            timer.cancel();
            timer=null;
        }
    }


    /**
     * Called when the send-code button is tapped. The host is expected to request the code and
     * then call startCountDown.
     */
    public static interface ClickButLister {
        void vertigyBtn();
    }


    @Override
    public String getTitle() {
        // Trimmed so that surrounding spaces are not reported back to the form.
        return txt_title.getText().toString().trim();
    }

    @Override
    public String getContent() {
        // Returns the trimmed code. The value passed to the item-change listener is not trimmed.
        return vertifyEdit.getText().toString().trim();
    }

    @Override
    public String getType() {
        return mOrder;
    }

    @Override
    public String getDescripiton() {
        return custom4;
    }

}
