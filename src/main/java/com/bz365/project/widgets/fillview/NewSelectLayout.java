/*
 * A form row that shows a label, a reminder line with a "more" link, and option buttons built from
 * FillviewBean items, reporting the chosen option and listing its sku security entries below.
 * setData stores the order key and description, sets the reminder through showRemindMore, then
 * inintButton rebuilds the buttons from mList. mList and mList_view are filled in the same loop,
 * so a view's index in mList_view is the index of its bean in mList, which SubClickListener relies
 * on. lasteTitleId is shared by inintButton and SubClickListener so that clicking the option
 * already selected does nothing.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bz365.bzcommonui.view.WarpLinearLayout;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.EdtListAdapter;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.beans.SkuSecuritysBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.widgets.DialogredackShow;
import com.bz365.project.widgets.InsureRecyclerView;
import com.bz365.project.widgets.TextFilletTriangleView;

import java.util.ArrayList;
import java.util.List;

public class NewSelectLayout extends BaseRelativeLaout {

    private WarpLinearLayout mFlowLayout;
    private TextView mTextView;
    private TextView txt_remind;
    private TextView txt_remind_scond;
    private InsureRecyclerView recyclerView;
    private TextView txt_cont;
    private LinearLayout layout;
    private String order;
    private Context mContext;
    /**
     * Option beans from the last non-empty setData call, index-aligned with mList_view.
     */
    private List<FillviewBean> mList = new ArrayList<>();
    /**
     * One clickable view per option, in mList order; its size (one or more) decides which view
     * type the click handler casts to.
     */
    private List<View> mList_view = new ArrayList<>();
    /**
     * Receives every selection, both the preselected ones found while building and the ones from
     * clicks; a null passed to setData keeps the earlier listener.
     */
    private AddSubtractLayout.itemChangeListtener mitemChangeListtener;
    private EdtListAdapter mEdtListAdapter;
    private List<SkuSecuritysBean> mList_skusecur = new ArrayList<>();
    /**
     * titleid of the current selection, used to ignore repeat clicks on it.
     */
    private String lasteTitleId;
    private int width = 0;
    private LinearLayout linearRemind;
    private TextView txtMore;
    private LinearLayout linearRemindScond;
    private TextView txtMoreScond;
    private DialogredackShow mDialogredackShow;//弹出提示框
    private String custom4;
    private ImageView iv_description;//描述icon
    /**
     * Kept so a later showRemindMore call can unregister the listener it added before.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mRemindLayoutListener;
    private ViewTreeObserver.OnGlobalLayoutListener mRemindScondLayoutListener;
    public NewSelectLayout(Context context) {
        super(context);
        init(context);
    }

    public NewSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflate = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.newfillview, this);
        mFlowLayout = view.findViewById(R.id.flow_lable);
        mTextView = view.findViewById(R.id.txt_fillview_lable);
        txt_remind = view.findViewById(R.id.txt_remind);
        recyclerView = view.findViewById(R.id.recyclerView);
        txt_remind_scond = view.findViewById(R.id.txt_remind_scond);
        txt_cont = view.findViewById(R.id.txt_cont);
        layout = view.findViewById(R.id.layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mEdtListAdapter = new EdtListAdapter(mList_skusecur);
        recyclerView.setAdapter(mEdtListAdapter);
        //用来控制是否显示more 第一种情况
        linearRemind = view.findViewById(R.id.linear_remind);
        txtMore = view.findViewById(R.id.txt_more);
        //控制是否显示more 第二种情况
        linearRemindScond = view.findViewById(R.id.linear_remind_scond);
        txtMoreScond = view.findViewById(R.id.txt_more_scond);

        iv_description = view.findViewById(R.id.iv_description);//描述icon
        // Passes the stored description to the listener inherited from the base class; custom4 is
        // read at click time, so the latest setData value is used.
        iv_description.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (listener != null) {
                    listener.onDescriptionClickListener(custom4);
                }
            }
        });

    }
    //初始化控件赋值
    public void setData(String title, String order, String secondtitle, List<FillviewBean> ls, AddSubtractLayout.itemChangeListtener itemChangeListener,String custom4) {
        // A null listener does not clear the one already stored.
        if (itemChangeListener != null) {
            mitemChangeListtener = itemChangeListener;
        }
        this.custom4 = custom4;
        this.order = order;
        if (!StringUtil.isEmpty(title)) {
            mTextView.setText(title);
            mTextView.setVisibility(View.VISIBLE);
        } else
            mTextView.setVisibility(View.GONE);
        showRemindMore(secondtitle);
        //描述情况的显示
        setDescriptionIsShow(custom4,iv_description);
        /**
         * 以下是弹出框更多
         */
        txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogredackShow != null && !mDialogredackShow.isShowing()) {
                    mDialogredackShow.show();
                }
            }
        });
        txtMoreScond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogredackShow != null && !mDialogredackShow.isShowing()) {
                    mDialogredackShow.show();
                }
            }
        });

        // An empty or null list leaves the previous options and views in place.
        if (ls != null && ls.size() > 0) {
            mList.clear();
            mList.addAll(ls);
            inintButton(secondtitle);
        }
    }

    /**
     * 动态设置控件显示的内容并重新测量控件是否显示more
     *
     * @param content
     */
    private void showRemindMore(final String content) {
        // The same text goes into both reminder lines; which one is seen is decided later by
        // inintButton.
        if (!TextUtils.isEmpty(content)) {
            txt_remind.setVisibility(View.VISIBLE);
            txt_remind.setText(content);
            txt_remind_scond.setVisibility(View.VISIBLE);
            txt_remind_scond.setText(content);
            // The dialog is rebuilt on each call so it shows the current text.
            mDialogredackShow = new DialogredackShow(mContext, null, content);
            mDialogredackShow.setCanceledOnTouchOutside(true);

            // Estimated text width: character count times the 12sp dimension in pixels. For
            // example, 20 characters at 36 px each give 720 px, so "more" shows when the row
            // measures less than 720 px.
            final float v = content.length() * mContext.getResources().getDimension(R.dimen.text_12sp);
            // These listeners run on every layout pass. The pair from an earlier call is removed
            // first.
            removeRemindListeners();
            mRemindLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Measured width is only valid after layout, which is why the check runs in a
                    // global layout callback rather than here.
                    if (v > linearRemind.getMeasuredWidth()) {
                        txtMore.setVisibility(VISIBLE);
                    } else {
                        txtMore.setVisibility(GONE);
                    }
                }
            };
            linearRemind.getViewTreeObserver().addOnGlobalLayoutListener(mRemindLayoutListener);
            //控制线性布局展示more按钮
            mRemindScondLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (v > linearRemindScond.getMeasuredWidth()) {
                        txtMoreScond.setVisibility(VISIBLE);
                    } else {
                        txtMoreScond.setVisibility(GONE);
                    }
                }
            };
            linearRemindScond.getViewTreeObserver().addOnGlobalLayoutListener(mRemindScondLayoutListener);
        } else {
            removeRemindListeners();
            txt_remind.setVisibility(View.GONE);
            txtMore.setVisibility(GONE);
            txt_remind_scond.setVisibility(View.GONE);
            txtMoreScond.setVisibility(GONE);
        }
    }

    /**
     * Unregisters both reminder listeners, if any, and nulls them so a repeated call does nothing.
     */
    private void removeRemindListeners() {
        if (mRemindLayoutListener != null) {
            linearRemind.getViewTreeObserver().removeOnGlobalLayoutListener(mRemindLayoutListener);
            mRemindLayoutListener = null;
        }
        if (mRemindScondLayoutListener != null) {
            linearRemindScond.getViewTreeObserver().removeOnGlobalLayoutListener(mRemindScondLayoutListener);
            mRemindScondLayoutListener = null;
        }
    }

    //创建按钮
    private void inintButton(final String secondtitle) {
        SubClickListener subClickListener = new SubClickListener();

        LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;
        // Views and mList_view are rebuilt.
        mFlowLayout.removeAllViews();
        mList_view.clear();

        // Two or more options become triangle buttons in the flow layout with the sku list area
        // shown; a single option gets a plain text button, and the rest of the layout then depends
        // on order.
        if (mList != null && mList.size() > 1) {

            for (int i = 0; i < mList.size(); i++) {
                ViewGroup linearLayout = (ViewGroup) inflate.inflate(R.layout.txt_triang, null);
                TextFilletTriangleView txt_triangle = (TextFilletTriangleView) linearLayout.findViewById(R.id.txt_triangle);

                FillviewBean fillviewBean = mList.get(i);
                String title = fillviewBean.title;
                boolean isCanSelet = fillviewBean.isCanSelet;
                boolean isChecked = fillviewBean.isChecked;

                txt_triangle.setIsCanChecked(isCanSelet);
                txt_triangle.setTxt_content(title);
                // A disabled option is forced unchecked even if its bean says checked, and is not
                // reported.
                if (isCanSelet) {
                    //设置选中状态
                    txt_triangle.setCheck(isChecked);
                    // Each checked option is reported as it is built; if several are checked, the
                    // last one sets lasteTitleId and the list content.
                    if (isChecked) {
                        lasteTitleId = fillviewBean.titleid;
                        ReshListView(fillviewBean.skuSecuritylist);
                        mitemChangeListtener.setItemContent(order, title, i, fillviewBean.titleid, fillviewBean.Grade, fillviewBean.timeValue);
                    }
                } else {
                    txt_triangle.setCheck(false);
                    txt_triangle.setIsCanChecked(false);//不可点击
                }
                // Disabled options get the listener too; SubClickListener ignores them through
                // isCanSelet.
                txt_triangle.setOnClickListener(subClickListener);

                mList_view.add(txt_triangle);

                // Added at index i so flow order matches mList and mList_view indices.
                mFlowLayout.addView(linearLayout, i);
            }

            mFlowLayout.setVisibility(View.VISIBLE);
            linearRemindScond.setVisibility(View.GONE);
            txt_cont.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        } else if (mList != null && mList.size() == 1) {
            view = inflate.inflate(R.layout.txt_onebutton, null);
            TextView txt_onebt = (TextView) view.findViewById(R.id.txt_triangle);
            FillviewBean fillviewBean = mList.get(0);
            String title = fillviewBean.title;
            boolean isCanSelet = fillviewBean.isCanSelet;
            boolean isChecked = fillviewBean.isChecked;
            txt_onebt.setText(title);

            // The single option does not set lasteTitleId, so a value left from earlier data may
            // still match and block its click.
            if (isChecked) {
                ReshListView(fillviewBean.skuSecuritylist);
                if (mList.size() == 1) {
                    mitemChangeListtener.setItemContent(order, title, 0, fillviewBean.titleid, fillviewBean.Grade, fillviewBean.timeValue);
                }
            }
            txt_onebt.setOnClickListener(subClickListener);
            mList_view.add(txt_onebt);
            mFlowLayout.addView(view);

            // For "sku" the lone button stays hidden and only the sku list area shows; otherwise
            // the option title is shown as plain text, with the second reminder only if
            // secondtitle is non-empty.
            if ("sku".equals(order)) {
                //险种滚动列表推荐险种
                layout.setVisibility(View.VISIBLE);
                linearRemindScond.setVisibility(View.GONE);
                txt_cont.setVisibility(View.GONE);
                mFlowLayout.setVisibility(View.GONE);
            } else {
                txt_cont.setText(title);
                txt_cont.setVisibility(View.VISIBLE);
                mFlowLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(secondtitle))
                    linearRemindScond.setVisibility(View.VISIBLE);
                else
                    linearRemindScond.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getTitle() {
        // Label text trimmed; empty when setData got no title.
        return mTextView.getText().toString().trim();
    }

    @Override
    public String getContent() {
        // Holds the option title only after the single-option, non-"sku" case has set it.
        return txt_cont.getText().toString().trim();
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
     * Handles clicks on the option views created by inintButton and reports the chosen bean.
     */
    public class SubClickListener implements OnClickListener {
        public SubClickListener() {
        }

        @Override
        public void onClick(View v) {
            String content = null;
            // With several options the views are TextFilletTriangleView, with one a plain
            // TextView; the size of mList_view tells which cast fits.
            if (mList_view.size() > 1) {
                TextFilletTriangleView txt_triangle = (TextFilletTriangleView) v;
                content = txt_triangle.getTxtContent();
            } else if (mList_view.size() == 1) {
                TextView onebutton = (TextView) v;
                content = onebutton.getText().toString();
            }
            // Works only for views held in mList_view; any other view gives -1 and mList.get
            // throws.
            Integer integer = mList_view.indexOf(v);
            FillviewBean fillviewBean1 = mList.get(integer);
            String titleid = fillviewBean1.titleid;
            String grade = fillviewBean1.Grade;
            String timeValue = fillviewBean1.timeValue;
            boolean isCanSelet = fillviewBean1.isCanSelet;

            // 重复点击当前已选项时不处理
            if (TextUtils.isEmpty(lasteTitleId)) {
            } else if (lasteTitleId.equals(titleid)) {
                return;
            }
            // Updated only for a selectable item, so clicking a disabled item keeps the recorded id.
            if (isCanSelet) {
                lasteTitleId = titleid;
                // Only the multi-option layout has check states to switch; the single button is
                // just reported.
                if (mList_view.size() > 1) {
                    for (int i = 0; i < mList_view.size(); i++) {
                        TextFilletTriangleView textView = (TextFilletTriangleView) mList_view.get(i);
                        if (i != integer)
                            textView.setCheck(false);
                        else
                            textView.setCheck(true);
                    }
                }
                // Reports first, then refills the sku list from the chosen bean.
                mitemChangeListtener.setItemContent(order, content, integer, titleid, grade, timeValue);
                ReshListView(fillviewBean1.skuSecuritylist);
            }
        }
    }

    /**
     * Shows the given entries under the options, or hides the list when there are none.
     */
    private void ReshListView(List<SkuSecuritysBean> skuSecuritysBeans) {
        // When hidden, the adapter's earlier rows are kept; only the visibility changes.
        if (skuSecuritysBeans == null || skuSecuritysBeans.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // Refills mList_skusecur, the list given to the adapter in init, then notifies so the
            // rows redraw.
            mList_skusecur.clear();
            mList_skusecur.addAll(skuSecuritysBeans);

            mEdtListAdapter.notifyDataSetChanged();
        }
    }
}
