/*
 * A form row whose content is picked from a list of FillviewBean options in a list dialog; the
 * chosen option's title fills the content text and its skuSecuritylist fills a recycler below.
 * setData stores the order key and callbacks, applies remark and description, selects the option
 * at position or falls back to the first one if it has rows, and reports that selection through
 * the item change listener. The dialog is created at the end of setData, so taps on the content
 * open nothing until setData has run. Rows whose order key is relation_to_insured plus one
 * trailing character also get a delete button tagged with that character.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.project.R;
import com.bz365.project.adapter.EdtListAdapter;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.beans.SkuSecuritysBean;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.Dialog_List;
import com.bz365.project.widgets.DialogredackShow;
import com.bz365.project.widgets.InsureRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EdtListLayout extends BaseRelativeLaout {


    /**
     * Filled by EdtListLayout_ViewBinding from the inflated layout and set back to null by its
     * unbind.
     */
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.recycle)
    InsureRecyclerView recycle;
    @BindView(R.id.txt_remid)
    TextView txtRemid;
    @BindView(R.id.linear_remind)
    LinearLayout linearRemind;
    @BindView(R.id.txt_more)
    TextView txtMore;
    @BindView(R.id.iv_description)
    ImageView iv_description;
    private String mOrder;

    private Context mContext;
    private Dialog_List mDialogList;
    /**
     * The one list shared with the adapter; reshRecycle replaces its contents in place and
     * notifies, so the adapter is never swapped.
     */
    private List<SkuSecuritysBean> mList = new ArrayList<>();
    private EdtListAdapter mEdtListAdapter;
    private AddSubtractLayout.itemChangeListtener mItemChangeListtener;
    /**
     * Options handed to the dialog on every open and used by setData to pick the initial
     * selection.
     */
    private List<FillviewBean> list;
    /**
     * Also passed to the dialog on each open.
     */
    private String hint;
    private DialogredackShow dialogredackShow;
    private DropDownLayout.FillViewClick mFillViewClick;
    private ViewTreeObserver.OnGlobalLayoutListener mRemindLayoutListener;

    @BindView(R.id.txt_delet)
    TextView txt_delet;

    /**
     * Click handler for the delete button; the button's tag tells it which row was tapped.
     */
    private View.OnClickListener mOnClickListener;

    private String custom4;

    public EdtListLayout(Context context, DropDownLayout.FillViewClick Listener) {
        super(context);
        mFillViewClick = Listener;
        init(context);

    }

    public EdtListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EdtListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Binding must follow inflation and come before initRecycle, which uses the bound recycler.
     */
    private void init(Context context) {
        mContext = context;
        //导入布局
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.fillview_edtlist, this);
        ButterKnife.bind(this, v);
        initRecycle(context);


    }

    /**
     * @param title               标题
     * @param content             节点内容
     * @param hint                提示文字
     * @param remind              备注
     * @param order               类型
     * @param position            位置默认是第一个
     * @param list                原字符串集
     * @param mItemChangeListtener 选项切换的监听
     * @param count               数量，大于1时显示删除按钮
     */
    public void setData(String title, String content, String hint, String remind, String order, int position, List<FillviewBean> list, AddSubtractLayout.itemChangeListtener mItemChangeListtener, int count,View.OnClickListener mOnClickListener, String custom4) {
        mOrder = order;
        this.custom4 = custom4;
        if (mItemChangeListtener != null) {
            this.mItemChangeListtener = mItemChangeListtener;
        }
        this.hint = hint;
        if (mOnClickListener != null) {
            this.mOnClickListener = mOnClickListener;
        }

        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            textContent.setHint(hint);
        }
        this.list = list;
        showRemindMore(remind);
        setDescriptionIsShow(custom4, iv_description);
        textContent.setText(content);
        // Strips the last character of the order key before comparing, e.g. relation_to_insured2
        // becomes relation_to_insured and matches; count above 1 shows the delete button,
        // otherwise it is hidden.
        if ("relation_to_insured".equals(mOrder.substring(0, mOrder.length() - 1))) {
            if (count > 1) {
                txt_delet.setVisibility(VISIBLE);
            } else {
                txt_delet.setVisibility(GONE);
            }
            // relation_to_insured is 19 characters, so a length above 19 means a suffix exists;
            // for relation_to_insured2 the tag is "2".
            if (this.mOnClickListener!=null&&mOrder.contains("relation_to_insured")&&mOrder.length()>19) {
                txt_delet.setTag(mOrder.substring(mOrder.length()-1,mOrder.length()));
                txt_delet.setOnClickListener(this.mOnClickListener);
            }
        } else {
            txt_delet.setVisibility(GONE);
        }

        // An in-range position always wins, even if that option has no rows, in which case the
        // recycler is hidden.
        if (position >= 0 && position < list.size()) {
            FillviewBean fillviewBean = list.get(position);
            textContent.setText(fillviewBean.title);
            reshRecycle(fillviewBean.skuSecuritylist);
            // The selection is reported along with the displayed text and rows.
            this.mItemChangeListtener.setItemContent(mOrder, fillviewBean.title, position, fillviewBean.titleid, fillviewBean.Grade, fillviewBean.timeValue);


        } else {
            // Fallback to the first option only if it carries rows; otherwise the content passed
            // in stays and no selection is reported.
            if (list.size() > 0) {
                FillviewBean fillviewBean = list.get(0);
                if (fillviewBean.skuSecuritylist != null && fillviewBean.skuSecuritylist.size() > 0) {
                    textContent.setText(fillviewBean.title);
                    reshRecycle(fillviewBean.skuSecuritylist);
                    this.mItemChangeListtener.setItemContent(mOrder, fillviewBean.title, 0, fillviewBean.titleid, fillviewBean.Grade, fillviewBean.timeValue);
                }
            }
        }


        // Created once and reused on later setData calls.
        if (mDialogList == null) {
            mDialogList = new Dialog_List(mContext);
        }
    }

    /**
     * 显示过多的说明弹框
     */
    private void showRemindMore(String remind) {
        if (!TextUtils.isEmpty(remind)) {
            txtRemid.setVisibility(VISIBLE);
            txtRemid.setText(remind);
            // The dialog is rebuilt from the current remind unless it is showing.
            if (dialogredackShow == null || !dialogredackShow.isShowing()) {
                dialogredackShow = new DialogredackShow(mContext, null, remind);
                dialogredackShow.setCanceledOnTouchOutside(true);
            }
            //计算文字长度
            final float textWidth = remind.length() * mContext.getResources().getDimension(R.dimen.text_12sp);
            // Drops the listener from a previous call so they do not pile up on the observer.
            if (mRemindLayoutListener != null) {
                linearRemind.getViewTreeObserver().removeOnGlobalLayoutListener(mRemindLayoutListener);
            }
            mRemindLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // Runs after layout, when the measured width is known, and again on each later
                    // layout pass.
                    if (textWidth > linearRemind.getMeasuredWidth()) {
                        txtMore.setVisibility(VISIBLE);
                    } else {
                        txtMore.setVisibility(GONE);
                    }
                }
            };
            linearRemind.getViewTreeObserver().addOnGlobalLayoutListener(mRemindLayoutListener);

        } else {
            // An empty remark hides both the remark line and the "more" link.
            txtMore.setVisibility(GONE);
            txtRemid.setVisibility(GONE);
        }
    }


    /**
     * The adapter wraps mList itself, so later changes to that list show up after a notify.
     */
    private void initRecycle(Context context) {
        recycle.setLayoutManager(new LinearLayoutManager(context));
        mEdtListAdapter = new EdtListAdapter(mList);
        recycle.setAdapter(mEdtListAdapter);
    }

    /**
     * A null or empty list hides the recycler but leaves mList as it was, so the old rows return
     * if it is shown again.
     */
    private void reshRecycle(List<SkuSecuritysBean> skuSecuritylist) {
        if (skuSecuritylist != null && skuSecuritylist.size() > 0) {
            recycle.setVisibility(VISIBLE);
            mList.clear();
            mList.addAll(skuSecuritylist);
            mEdtListAdapter.notifyDataSetChanged();
        } else {
            recycle.setVisibility(GONE);
        }
    }

    public void showDeletBtn() {
        txt_delet.setVisibility(VISIBLE);
    }

    public void hindDeletBtn() {
        txt_delet.setVisibility(GONE);
    }

    /**
     * Sets text only; the recycler and the item change listener are not touched.
     */
    public void setTextContent(String titleName) {

        textContent.setText(titleName);
    }

    @OnClick({R.id.text_content,R.id.txt_more,R.id.iv_description})
    public void onViewClicked(View mView) {

        switch (mView.getId()) {
            case R.id.text_content:

                if (mFillViewClick != null) {
                    mFillViewClick.resultFillView(mOrder);
                }
                //弹出选择框
                if (mDialogList != null && !mDialogList.isShowing()) {
                    // Passes the view id and 1000 to ButtonClickUtil.isFastClick and opens the
                    // dialog only when that returns false.
                    if (!ButtonClickUtil.isFastClick(mView.getId(), 1000)) {
                        mDialogList.show();
                        // Options and hint are supplied right after show, together with the item
                        // handler.
                        mDialogList.setData(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The item comes from the dialog's adapter, and the reported
                                // position is the dialog's position, matching indexes in list.
                                FillviewBean fillviewBean = (FillviewBean) parent.getAdapter().getItem(position);
                                textContent.setText(fillviewBean.title);
                                reshRecycle(fillviewBean.skuSecuritylist);
                                mDialogList.dismiss();
                                mItemChangeListtener.setItemContent(mOrder, fillviewBean.title, position, fillviewBean.titleid, fillviewBean.Grade,fillviewBean.timeValue);
                            }
                        }, list, hint);
                    }



                }
                break;

            case R.id.txt_more:
                // Shows the remark dialog unless it is already open.
                if (dialogredackShow != null && !dialogredackShow.isShowing()) {
                    dialogredackShow.show();
                }
                break;
            case R.id.iv_description:
                // listener is not declared in this class; the description string from setData is
                // passed through.
                if(listener != null) {
                    listener.onDescriptionClickListener(custom4);
                }
                break;
        }
    }

    @Override
    public String getTitle() {
        return txtTitle.getText().toString().trim();
    }

    @Override
    public String getContent() {
        // Trimmed content; empty when only the hint is showing.
        return textContent.getText().toString().trim();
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
