/*
 * A form row that shows a title, a tappable content text with an optional right arrow, and an
 * optional remark line whose "more" link opens a dialog holding the full remark. SetData fills the
 * row and stores the order key, which is handed back to every listener so callers can tell rows
 * apart. A tap on the content goes first to the drop-down listener while isDropDown is true, then
 * to the FillViewClick callback. backFill and setContent switch isDropDown off, and backFill also
 * disables the content view. The getters return the trimmed title and content text, the order key
 * and the description string.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.util.function.TextViewUtil;
import com.bz365.project.widgets.DialogredackShow;

/**
 * 可下拉控件
 */
public class DropDownLayout extends BaseRelativeLaout implements View.OnClickListener {

    private Context mContext;
    private View mView;
    private TextView txt_title;//标题
    private TextView text_content;//内容
    private Drawable right;//右下拉图标
    private String mOrder;//可下拉类的标志，用来区分是谁（投保人，被保人，保险金额，保险期限，交费间隔，受益人）
    private TextView txt_remid;//备注


    /**
     * Gates only the drop-down listener in onClick; the FillViewClick callback still fires when
     * this is false.
     */
    private Boolean isDropDown=true;//默认是可下拉的
    private TextView txtMore;//更多按钮
    private LinearLayout linearRemind;//备注布局

    private DropDownListener mDropDownListener;//下拉弹框接口监听
    private DialogredackShow mDialogredackShow;//备注弹框
    /**
     * Remark text the current dialog was built from; showRemindMore compares against it to decide
     * whether a new dialog is needed.
     */
    private String mRemind;//弹框当前显示的备注
    /**
     * Kept so the previous layout listener can be removed before a new one is added; without this
     * each SetData call would stack another listener on the same observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mRemindLayoutListener;//备注布局监听
    private FillViewClick mFillViewClick;//点击监听
    /**
     * Receives setPolicyAgeData, with mOrder passed in both the first and the fifth argument.
     */
    private AddSubtractLayout.itemChangeListtener mListtener;//选项切换的监听
    /**
     * Notified from setContentData, and only when the order key is policy_age.
     */
    private PolicyAgeListener mPolicyAgeListener;
    private ImageView iv_description;
    /**
     * Decides through setDescriptionIsShow whether iv_description shows, and is passed to the
     * description click listener.
     */
    private String custom4;


    /**
     * Gets the order key and the content TextView, so the callee can open a picker and write the
     * choice back into that same view.
     */
    public interface DropDownListener{
           void setDropDown(String order, TextView textview);
    }
    public interface FillViewClick{
    	void resultFillView(String order);
    }

    public void setPolicyAgeListener(PolicyAgeListener listener){
        this.mPolicyAgeListener=listener;
    }
    public interface PolicyAgeListener{
        void setDataListener();
    }

    public void setListtener(AddSubtractLayout.itemChangeListtener mListtener) {
        this.mListtener = mListtener;
    }

    /**
     * Code-side constructor; the click callback is stored before init and is in place before any
     * tap can arrive.
     */
    public DropDownLayout( Context context, FillViewClick click) {
        super(context);
        mFillViewClick=click;
        init(context);
    }

    /**
     * Forwards a default style of 0.
     */
    public DropDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public DropDownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout with this view as parent, caches the child views and routes taps on
     * content, "more" and the description icon to onClick; every setter relies on these fields, so
     * init has to run first.
     */
    private void init(Context context) {
        mContext = context;
        //导入布局
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mInflater.inflate(R.layout.dropdownfill, this);
        // Loaded once here; isDisplay only attaches or strips this same drawable.
        right = mContext.getResources().getDrawable(R.mipmap.enter_down);
        txt_title = mView.findViewById(R.id.txt_title);//标题
        text_content = mView.findViewById(R.id.text_content);//内容
        txt_remid = mView.findViewById(R.id.txt_remid);//备注
        text_content.setOnClickListener(this);
        linearRemind = mView.findViewById(R.id.linear_remind);
        txtMore = mView.findViewById(R.id.txt_more);
        iv_description = mView.findViewById(R.id.iv_description);
        txtMore.setOnClickListener(this);
        iv_description.setOnClickListener(this);

    }


    /**
     *
     * @param title 设置标题，必须设置
     * @param hint content的hint
     * @param content 已存在的内容，用户填过的
     * @param remind 提示
     * @param order 类型
     * @param listener 下拉框监听
     * @param custom4 说明
     */
    public void SetData(String title, String hint, String content, String remind, String order, DropDownListener listener, String custom4) {
        mOrder=order;
        this.custom4 = custom4;
        if (listener != null) {
        	this.mDropDownListener = listener;
        }
        if (txt_title != null && !StringUtil.isEmpty(title)) {
            txt_title.setText(title);
        }
        if (!StringUtil.isEmpty(hint)) {
            text_content.setHint("");
            text_content.setHint(hint);
        }
        if (!StringUtil.isEmpty(content)) {
            text_content.setText("");
            text_content.setText(content);
        }
        setDescriptionIsShow(custom4, iv_description);
        showRemindMore(remind);
    }

    /**
     * 显示过多的说明弹框
     */
    private void showRemindMore(String remind) {
        if (!TextUtils.isEmpty(remind)) {
            txt_remid.setVisibility(VISIBLE);
            txt_remid.setText(remind);
            // The dialog is rebuilt whenever the remind text changes, so it matches txt_remid.
            if (mDialogredackShow == null || !remind.equals(mRemind)) {
                mDialogredackShow = new DialogredackShow(mContext, null, remind);
                mDialogredackShow.setCanceledOnTouchOutside(true);
                mRemind = remind;
            }
            //计算文字长度
            final float textWidth = remind.length() * mContext.getResources().getDimension(R.dimen.text_12sp);
            // Drops the listener from a previous call before registering the new one.
            removeRemindLayoutListener();
            mRemindLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Measured width is only known after layout, so the check runs in the global
                    // layout callback, and it repeats on every layout pass while registered.
                    if (textWidth>linearRemind.getMeasuredWidth()) {
                        txtMore.setVisibility(VISIBLE);
                    }else {
                        txtMore.setVisibility(GONE);
                    }
                }
            };
            linearRemind.getViewTreeObserver().addOnGlobalLayoutListener(mRemindLayoutListener);
        }else {
            // Removing the listener here keeps a later layout pass from showing "more" again for a
            // remark that is gone.
            removeRemindLayoutListener();
            txtMore.setVisibility(GONE);
            txt_remid.setVisibility(GONE);
        }
    }

    private void removeRemindLayoutListener() {
        if (mRemindLayoutListener != null) {
            linearRemind.getViewTreeObserver().removeOnGlobalLayoutListener(mRemindLayoutListener);
            mRemindLayoutListener = null;
        }
    }

    /**
     * 控制下拉图标的显示
     * @param display true显示 false 隐藏
     */
    public void isDisplay(Boolean display) {
        if (display) {
            text_content.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
        } else {
            text_content.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * 设置控件字体
     * @param titleColor title字体颜色
     * @param titleSize title字体大小
     * @param titlePaddingLeft title字体左偏移
     * @param titlePaddingRight title字体右偏移
     * @param contentColor content字体颜色
     * @param contentSize content字体大小
     * @param contentPaddingLeft  content字体左偏移
     * @param contentPaddingRight content字体右偏移
     */
    public void setTextViewColorSize(String titleColor, int titleSize, String titlePaddingLeft, String titlePaddingRight,
                                     String contentColor,int contentSize, String contentPaddingLeft,String contentPaddingRight) {
        TextViewUtil.setColorandSize(txt_title,titleColor,titleSize,titlePaddingLeft,titlePaddingRight);
        TextViewUtil.setColorandSize(text_content,contentColor,contentSize,contentPaddingLeft,contentPaddingRight);
    }

    /**
     * 回填到界面
     * @param confite 内容
     */
    public void backFill(String confite){
        if (!StringUtil.isEmpty(confite)) {
            text_content.setText(confite);
            isDropDown = false;
            text_content.setEnabled(false);
        }
    }

    /**
     * 备注 设置备注
     * @param remid 备注
     */
    public void setRemid(String remid) {
        if (!TextUtils.isEmpty(remid)) {
            txt_remid.setVisibility(VISIBLE);
            txt_remid.setText(remid);
        }else {
            txt_remid.setVisibility(GONE);
        }
    }
    /**
     * 获取内容控件
     */
    public View getContentView(){
        return text_content;
    }


    /**
     * 设置内容改变
     * @param isDropDown 是否可下拉
     * @param content 内容
     * @param hint 替代文字
     */
    public void setContent(Boolean isDropDown,String content,String hint) {

        if (isDropDown) {
            if (text_content != null) {
                if (!StringUtil.isEmpty(content)) {
                    text_content.setText("");
                    text_content.setText(content);
                } else {
                    text_content.setHint("");
                    text_content.setHint(hint);
                }

                this.isDropDown = true;
            }

        }else{
            this.isDropDown = false;
            text_content.setText("");
            text_content.setText(content);

        }



    }



    /**
     * Writes the chosen text and, for the policy_age row only, tells the age listener that data
     * changed.
     */
    public void setContentData(String titleName){
        text_content.setText(titleName);
        if ("policy_age".equals(mOrder)) {
            if (mPolicyAgeListener != null) {
                mPolicyAgeListener.setDataListener();
            }
        }
    }

    /**
     * Forwards a selection to the item change listener; does nothing if none was set.
     */
    public void setPolicyAgeData(String mapData,int position,String titleId,String timeValue) {
        if (mListtener != null) {
            mListtener.setItemContent(mOrder, mapData,position,titleId,mOrder,timeValue);

        }

    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_more:
                // Guards against stacking a second show while the remark dialog is already open.
                if (mDialogredackShow != null && !mDialogredackShow.isShowing()) {
                    mDialogredackShow.show();
                }
                break;
            case R.id.text_content:
                if (isDropDown) {
                    if (mDropDownListener!=null) {
                        mDropDownListener.setDropDown(mOrder, text_content);
                    }

                }
                // Runs after the drop-down branch and regardless of isDropDown.
                if (mFillViewClick!=null) {
                    mFillViewClick.resultFillView(mOrder);
                }
                break;

            case R.id.iv_description:
                // listener is not declared in this class; the description string set by SetData is
                // passed through.
                if(listener != null) {
                    listener.onDescriptionClickListener(custom4);
                }
                break;
        }
    }

    @Override
    public String getTitle() {
        return txt_title.getText().toString().trim();
    }

    @Override
    public String getContent() {
        // Trimmed content; empty when only a hint is showing.
        return text_content.getText().toString().trim();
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
