package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.widgets.Dialog_List;

import java.util.List;

/**
 * Form row whose value is typed in or picked from a list ("请选择或输入"); the drop-down mark
 * shows only when there are options. Typing reports the text with no option (index -1); a pick
 * from the list reports that option. Both go to the itemChangeListtener.
 */
public class EdttextLayout extends BaseRelativeLaout {

    private Context mContext;
    private TextView txtTitle;
    private EditText edtContent;
    private TextView txtRemind;
    private View ivDescription;
    private View txtDrop;
    private Dialog_List mDialogList;
    private DropDownLayout.FillViewClick mFillViewClick;
    private AddSubtractLayout.itemChangeListtener mItemChangeListtener;
    private List<FillviewBean> mList;
    private String mOrder;
    private String mHint;
    private String custom4;
    /** Set while the text is written by this class, so that the watcher does not report it. */
    private boolean settingText;

    public EdttextLayout(Context context, DropDownLayout.FillViewClick fillViewClick) {
        super(context);
        mFillViewClick = fillViewClick;
        init(context);
    }

    public EdttextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.widget_fillview_edttext, this);
        txtTitle = findViewById(R.id.txt_title);
        edtContent = findViewById(R.id.edt_content);
        txtRemind = findViewById(R.id.txt_remid);
        ivDescription = findViewById(R.id.iv_description);
        edtContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFillViewClick != null) {
                    mFillViewClick.resultFillView(mOrder);
                }
            }
        });
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingText && mItemChangeListtener != null) {
                    mItemChangeListtener.setItemContent(mOrder, s.toString().trim(), -1, "", mOrder, "");
                }
            }
        });
        txtDrop = findViewById(R.id.txt_drop);
        txtDrop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
        ivDescription.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDescriptionClickListener(custom4);
                }
            }
        });
    }

    /**
     * @param title    标题
     * @param content  the value so far, shown when position names no option
     * @param hint     提示文字, also the title of the option list
     * @param remind   备注, shown under the row when not empty
     * @param order    the field's type, handed back with each change
     * @param position the option picked before, or -1
     * @param list     the options
     * @param itemChangeListtener hears typing and picks
     * @param custom4  the description, whose icon shows only when it is not empty
     */
    public void setData(String title, String content, String hint, String remind, String order, int position,
                        List<FillviewBean> list, AddSubtractLayout.itemChangeListtener itemChangeListtener, String custom4) {
        mOrder = order;
        mHint = hint;
        mList = list;
        this.custom4 = custom4;
        if (itemChangeListtener != null) {
            mItemChangeListtener = itemChangeListtener;
        }
        txtTitle.setText(title);
        edtContent.setHint(hint);
        txtRemind.setText(remind);
        txtRemind.setVisibility(TextUtils.isEmpty(remind) ? GONE : VISIBLE);
        setDescriptionIsShow(custom4, ivDescription);
        txtDrop.setVisibility(list == null || list.isEmpty() ? GONE : VISIBLE);
        setContentText(list != null && position >= 0 && position < list.size() ? list.get(position).title : content);
    }

    private void setContentText(String text) {
        settingText = true;
        edtContent.setText(text);
        settingText = false;
    }

    private void showList() {
        if (mDialogList == null) {
            mDialogList = new Dialog_List(mContext);
        }
        if (mDialogList.isShowing()) {
            return;
        }
        mDialogList.show();
        mDialogList.setData(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FillviewBean bean = (FillviewBean) parent.getAdapter().getItem(position);
                setContentText(bean.title);
                mDialogList.dismiss();
                if (mItemChangeListtener != null) {
                    mItemChangeListtener.setItemContent(mOrder, bean.title, position, bean.titleid, bean.Grade, bean.timeValue);
                }
            }
        }, mList, mHint);
    }

    @Override
    public String getTitle() {
        return txtTitle.getText().toString().trim();
    }

    @Override
    public String getContent() {
        return edtContent.getText().toString().trim();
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
