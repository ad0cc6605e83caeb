/*
 * Turns a form row into a checkbox for an add-on item, with a title, a content text, an optional
 * remind text with a "more" dialog, a description icon and a RecyclerView of SkuSecuritysBean
 * rows. ButterKnife.bind in init fills the annotated fields through AttachedLayout_ViewBinding, so
 * setData only works after construction. setData takes the first FillviewBean for the content
 * text, the enum id and the list rows. Each change of the checkbox, whether made directly or
 * through the mLayli row, is reported to AddSubtractLayout.itemChangeListtener. Clicks on the icon
 * and on the "more" text arrive in onViewClicked.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.EdtListAdapter;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.beans.SkuSecuritysBean;
import com.bz365.project.widgets.DialogredackShow;
import com.bz365.project.widgets.InsureRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AttachedLayout extends BaseRelativeLaout {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.cb_attach)
    CheckBox mCbAttach;
    @BindView(R.id.txt_more)
    TextView txtMore;
    @BindView(R.id.layli)
    LinearLayout mLayli;
    @BindView(R.id.linear_remind)
    LinearLayout linearRemind;
    @BindView(R.id.txt_remid)
    TextView mTxtRemid;
    @BindView(R.id.text_content)
    TextView mTextContent;
    @BindView(R.id.iv_description)
    ImageView iv_description;
    @BindView(R.id.recycle)
    InsureRecyclerView mRecyclerView;
    private EdtListAdapter mEdtListAdapter;
    /**
     * Backing list for mEdtListAdapter; reshRecycle refills this same list in place and notifies
     * the adapter built from it.
     */
    private List<SkuSecuritysBean> mList = new ArrayList<>();
    private Context mContext;
    private DialogredackShow dialogredackShow;
    /**
     * Remind text the current dialog was built with, so a new dialog is made only when the text
     * changes.
     */
    private String mDialogRemid;
    /**
     * Kept so that a repeat showRemindMore can remove the old layout listener before adding a new
     * one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mRemindLayoutListener;

    private AddSubtractLayout.itemChangeListtener mitemChangeListtener;
    private String custom4;
    private String mOrder;
    private boolean firstAdd = true;

    public AttachedLayout(Context context) {
        super(context);
        init(context);
    }

    public AttachedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AttachedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AttachedLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.fillview_attachedlayout, this);
        ButterKnife.bind(this, view);
        initRecycle(context);
    }

    private void initRecycle(Context context) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mEdtListAdapter = new EdtListAdapter(mList);
        mRecyclerView.setAdapter(mEdtListAdapter);
    }

    /**
     * Taken from the first FillviewBean; a later setData with an empty list keeps the previous
     * values.
     */
    private String emumId, mContent;

    /**
     * The check state is set before the new checkbox listener is installed. On the first call no
     * listener exists yet, so the starting state is not reported.
     */
    public void setData(String attachTitle, String attachMoney, String remid, String order, List<FillviewBean> listFillView, AddSubtractLayout.itemChangeListtener mitemChangeListtener, boolean aBoolean, String custom4) {
        mOrder = order;
        this.custom4 = custom4;
        mCbAttach.setChecked(aBoolean);
        if (mitemChangeListtener != null) {
            this.mitemChangeListtener = mitemChangeListtener;
        }

        if (mTxtTitle != null && !StringUtil.isEmpty(attachTitle)) {
            mTxtTitle.setText(attachTitle);
        }
        showRemindMore(remid);
        setDescriptionIsShow(custom4,iv_description);
        // Only the first bean is used: its skuSecuritylist fills the rows, its title becomes the
        // content and its titleid becomes the value reported when checked.
        if (listFillView != null && listFillView.size() > 0) {
            FillviewBean fillviewBean = listFillView.get(0);
            reshRecycle(fillviewBean.skuSecuritylist);
            mContent = fillviewBean.title;
            emumId = fillviewBean.titleid;
        }
        if (!TextUtils.isEmpty(mContent)) {
            mTextContent.setText(mContent);
        }
        // The whole row toggles the box; the checkbox listener below does the reporting.
        mLayli.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCbAttach.setChecked(!mCbAttach.isChecked());
            }
        });
        mCbAttach.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                buttonView.setChecked(isChecked);
                if (AttachedLayout.this.mitemChangeListtener != null) {
                    // Checked sends emumId as the value and unchecked sends an empty value, with
                    // index 0 and mOrder in both the order and Grade slots.
                    if (isChecked) {
                        AttachedLayout.this.mitemChangeListtener.setItemContent(mOrder, mContent, 0, emumId, mOrder, "");
                    } else {
                        AttachedLayout.this.mitemChangeListtener.setItemContent(mOrder, mContent, 0, "", mOrder, "");
                    }
                }
            }
        });
    }

    /**
     * Uses the same width guess as AddSubtractLayout. If the dimension is 36 px, 20 characters
     * give 720 px, which is more than a 600 px linearRemind, so txtMore shows. Here the dialog is
     * rebuilt when the text differs from mDialogRemid, so the same text twice reuses one dialog.
     */
    private void showRemindMore(String remid) {
        if (!TextUtils.isEmpty(remid)) {
            mTxtRemid.setVisibility(View.VISIBLE);

            mTxtRemid.setText(remid);
            if (dialogredackShow == null || !remid.equals(mDialogRemid)) {
                mDialogRemid = remid;
                dialogredackShow = new DialogredackShow(mContext, null, remid);
                dialogredackShow.setCanceledOnTouchOutside(true);
            }
            // 获取每一个文字宽度
            final float v = remid.length() * mContext.getResources().getDimension(R.dimen.text_12sp);

            ViewTreeObserver vto = linearRemind.getViewTreeObserver();

            if (mRemindLayoutListener != null) {
                vto.removeOnGlobalLayoutListener(mRemindLayoutListener);
            }
            mRemindLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (v > linearRemind.getMeasuredWidth()) {
                        txtMore.setVisibility(View.VISIBLE);
                    } else {
                        txtMore.setVisibility(View.GONE);
                    }
                }
            };
            vto.addOnGlobalLayoutListener(mRemindLayoutListener);

        } else {
            txtMore.setVisibility(View.GONE);
            mTxtRemid.setVisibility(View.GONE);
        }

    }

    /**
     * When the state changes, the checkbox listener from setData reports it like a user tap.
     */
    public void setCheckedType(boolean c) {
        mCbAttach.setChecked(c);
    }

    /**
     * A null or empty list hides the RecyclerView but does not clear mList, so the adapter keeps
     * the rows set before.
     */
    private void reshRecycle(List<SkuSecuritysBean> skuSecuritylist) {
        if (skuSecuritylist != null && skuSecuritylist.size() > 0) {
            mRecyclerView.setVisibility(VISIBLE);
            mList.clear();
            mList.addAll(skuSecuritylist);
            mEdtListAdapter.notifyDataSetChanged();
        }else{
            mRecyclerView.setVisibility(GONE);
        }
    }

    /**
     * Unlike AddSubtractLayout, title and content are returned untrimmed.
     */
    @Override
    public String getTitle() {
        return mTxtTitle.getText().toString();
    }

    @Override
    public String getContent() {
        return mTextContent.getText().toString();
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
     * Dispatches by view id; the click listeners are set in AttachedLayout_ViewBinding.
     */
    @OnClick({R.id.iv_description, R.id.txt_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_description:
                if (listener != null) {
                    listener.onDescriptionClickListener(custom4);
                }
                break;
            case R.id.txt_more:
                if (dialogredackShow != null && !dialogredackShow.isShowing()) {
                    dialogredackShow.show();
                }
                break;
        }
    }
}
