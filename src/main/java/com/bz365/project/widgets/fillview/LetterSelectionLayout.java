/*
 * Presents a titled field whose content lists the names of the selected SortModel entries, plus a
 * reminder line and a description icon. setData fills the views from a CountrySeletedBean. A tap
 * on the content notifies the FillViewClick listener with the order, then starts
 * CountrySeletedActivity for a result, passing the current bean. setContent writes a new selection
 * into both the displayed text and that bean, so the next launch carries it. A global-layout check
 * shows the "more" link when the reminder looks too long for its row, and that link opens a dialog
 * holding the full reminder. The overridden getters expose the title, the displayed content, the
 * order and the description.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.CountrySeletedActivity;
import com.bz365.project.beans.CountrySeletedBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.function.TextViewUtil;
import com.bz365.project.widgets.DialogredackShow;
import com.bz365.project.widgets.indexSeleted.SortModel;

import java.io.Serializable;
import java.util.List;

public class LetterSelectionLayout extends BaseRelativeLaout implements Serializable {
    private TextView txt_title;//标题
    private TextView txt_content;//内容
    private TextView txt_remind;//提醒
    private TextView txtMore;//更多
    private LinearLayout linearRemind;
    private ImageView iv_description;
    private String custom4;
    private String mOrder;
    /**
     * Set only by the two-argument constructor. With the AttributeSet constructors it stays null,
     * and a content tap then skips the notification but still starts the activity.
     */
    private DropDownLayout.FillViewClick mFillViewClick;
    private CountrySeletedBean mCountrySeletedBean;

    /**
     * Holds the full reminder text. It is created by showRemindMore and stays null until a
     * non-empty reminder has been passed.
     */
    private DialogredackShow mDialogredackShow;
    /**
     * Kept so the next showRemindMore call can unregister the previous width check before adding a
     * new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mRemindLayoutListener;

    public LetterSelectionLayout(Context ctx, DropDownLayout.FillViewClick listener) {
        super(ctx);
        mFillViewClick = listener;
        init(ctx);
    }

    public LetterSelectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LetterSelectionLayout(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        init(ctx);
    }

    /**
     * 初始化布局
     *
     * @param context
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //填充布局文件的方式
        View view = inflater.inflate(R.layout.fillview_letterselect, this);
        txt_content = (TextView) view.findViewById(R.id.text_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_remind = (TextView) view.findViewById(R.id.txt_remind);
        linearRemind = (LinearLayout) view.findViewById(R.id.linear_remind);
        txtMore = (TextView) view.findViewById(R.id.txt_more);
        iv_description = (ImageView) view.findViewById(R.id.iv_description);

        iv_description.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View view) {
                // listener is inherited from BaseRelativeLaout. custom4 is the description stored
                // by setData.
                if (LetterSelectionLayout.this.listener != null) {
                    LetterSelectionLayout.this.listener.onDescriptionClickListener(custom4);
                }
            }
        });
    }


    /**
     * letterSelectedBean must be non-null because its fields are read directly. The content shows
     * the joined names when sortModelList is non-empty. Otherwise it shows promptinglanguage as a
     * hint only, so getContent() returns an empty string for it. Each call replaces both click
     * listeners with ones that capture this call's order, context and requestCode.
     */
    public void setData(final BZBaseActivity context, final String order, CountrySeletedBean letterSelectedBean, String remind, final int requestCode, String description) {
        mCountrySeletedBean = letterSelectedBean;
        custom4 = description;
        mOrder = order;
        if (!StringUtil.isEmpty(letterSelectedBean.title)) {
            txt_title.setVisibility(VISIBLE);
            txt_title.setText(letterSelectedBean.title);
        } else
            txt_title.setVisibility(GONE);
        //选中后显示选中的项目
        if (letterSelectedBean.sortModelList != null && letterSelectedBean.sortModelList.size() > 0)
            txt_content.setText(getContent(letterSelectedBean.sortModelList));
        else if (!StringUtil.isEmpty(letterSelectedBean.promptinglanguage)) {
            txt_content.setHint(letterSelectedBean.promptinglanguage);
        }
        setDescriptionIsShow(description, iv_description);
        //显示提醒信息
        showRemindMore(remind, context);
        txtMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing before a non-empty reminder has created the dialog, and it never
                // stacks a second show.
                if (mDialogredackShow != null && !mDialogredackShow.isShowing())
                    mDialogredackShow.show();
            }
        });
        txt_content.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFillViewClick != null)
                    mFillViewClick.resultFillView(order);
                Bundle bundle = new Bundle();
                // The bean travels under the key "countrybundle". putSerializable needs
                // CountrySeletedBean to be Serializable.
                bundle.putSerializable("countrybundle", mCountrySeletedBean);
                Intent intent = new Intent(context, CountrySeletedActivity.class);
                intent.putExtras(bundle);
                // The result comes back to the hosting activity's onActivityResult, keyed by
                // requestCode.
                context.startActivityForResult(intent, requestCode);
            }
        });
    }

    public void setContent(List<SortModel> list) {
        // A null or empty list is ignored, so the previous selection stays shown.
        // mCountrySeletedBean must already have been set by setData.
        if (list != null && list.size() > 0) {
            txt_content.setText(getContent(list));
            mCountrySeletedBean.sortModelList = list;
        }
    }

    private void showRemindMore(String remind, final BZBaseActivity context) {
        if (!TextUtils.isEmpty(remind)) {
            txt_remind.setVisibility(View.VISIBLE);
            txt_remind.setText(remind);
            // The dialog is rebuilt from the current remind unless it is showing.
            if (mDialogredackShow == null || !mDialogredackShow.isShowing()) {
                mDialogredackShow = new DialogredackShow(context, null, remind);
                mDialogredackShow.setCanceledOnTouchOutside(true);
            }

            // Estimates the reminder's width by treating each character as one text_12sp square.
            // For example, 20 characters at 36px each give 720px, and a 600px row would then show
            // the "more" link.
            final float textWidth = remind.length() * context.getResources().getDimension(R.dimen.text_12sp);
            // The listener stays registered until the next call replaces it, so the check runs again on every layout pass.
            if (mRemindLayoutListener != null)
                linearRemind.getViewTreeObserver().removeOnGlobalLayoutListener(mRemindLayoutListener);
            linearRemind.getViewTreeObserver().
                    addOnGlobalLayoutListener(mRemindLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Compares against the row's measured width on each layout pass, so
                            // the link follows size changes.
                            if (textWidth > linearRemind.getMeasuredWidth()) {
                                txtMore.setVisibility(VISIBLE);

                            } else {
                                txtMore.setVisibility(GONE);
                            }
                        }
                    });
        } else {
            // An empty reminder hides both views. Any dialog made earlier is kept, but the link
            // that opens it is hidden.
            txtMore.setVisibility(View.GONE);
            txt_remind.setVisibility(View.GONE);
        }
    }

    public void setTextViewColorSize(String titleText, int titleSize, String titleFront, String titleStyle, String contentText, int contentSize, String contentFront, String contentStyle) {
        TextViewUtil.setColorandSize(txt_title, titleText, titleSize, titleFront, titleStyle);
        TextViewUtil.setColorandSize(txt_content, contentText, contentSize, contentFront, contentStyle);
    }

    /**
     * Joins the non-empty names with commas and then drops the trailing comma. For example, "A",
     * "" and "B" first give "A,B," and then "A,B". A null list, or one with no names, returns "".
     */
    private String getContent(List<SortModel> list) {
        String id = "";
        if (list == null)
            return "";
        try {
            for (SortModel beans : list) {
                String name = beans.name;
                if (!StringUtil.isEmpty(name))
                    id += name + ",";
            }
            if (id.length() > 1)
                id = id.substring(0, id.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    @Override
    public String getTitle() {
        return txt_title.getText().toString().trim();
    }

    @Override
    public String getContent() {
        // Returns the displayed text, that is the joined names. A hint is not text, so this is
        // empty until something is selected.
        return txt_content.getText().toString().trim();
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
