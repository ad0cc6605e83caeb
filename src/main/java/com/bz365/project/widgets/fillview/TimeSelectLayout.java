package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bz365.project.R;

/**
 * Form row of a cover period: its start date and its end. When the start may be changed
 * (modifyDateFlag "1") a tap on it asks the DropDownListener to open the date picker; the
 * screen then shows the new dates with {@link #setTextViewContent}.
 */
public class TimeSelectLayout extends BaseRelativeLaout {

    private TextView txtTitle;
    private TextView txtStart;
    private TextView txtEnd;
    private TextView txtRemind;
    private View ivDescription;
    private DropDownLayout.DropDownListener mDropDownListener;
    private String mOrder;
    private String custom4;

    public TimeSelectLayout(Context context) {
        super(context);
        init(context);
    }

    public TimeSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_fillview_time_select, this);
        txtTitle = findViewById(R.id.txt_title);
        txtStart = findViewById(R.id.txt_start_time);
        txtEnd = findViewById(R.id.txt_end_time);
        txtRemind = findViewById(R.id.txt_remid);
        ivDescription = findViewById(R.id.iv_description);
        txtStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDropDownListener != null) {
                    mDropDownListener.setDropDown(mOrder, txtStart);
                }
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
     * @param title          标题
     * @param startTime      the first day of cover
     * @param endTime        the last day of cover, or "至终身"
     * @param remind         备注, shown under the row when not empty
     * @param order          the field's type, handed to the listener
     * @param modifyDateFlag "1" when the start date may be changed
     * @param listener       opens the date picker
     * @param custom4        the description, whose icon shows only when it is not empty
     */
    public void setData(String title, String startTime, String endTime, String remind, String order,
                        String modifyDateFlag, DropDownLayout.DropDownListener listener, String custom4) {
        mOrder = order;
        this.custom4 = custom4;
        txtTitle.setText(title);
        txtRemind.setText(remind);
        txtRemind.setVisibility(TextUtils.isEmpty(remind) ? GONE : VISIBLE);
        setDescriptionIsShow(custom4, ivDescription);
        boolean editable = "1".equals(modifyDateFlag);
        // Without the listener the start date stays as it is.
        mDropDownListener = editable ? listener : null;
        txtStart.setEnabled(editable);
        setTextViewContent(startTime, endTime);
    }

    /**
     * Shows new start and end dates.
     */
    public void setTextViewContent(String startTime, String endTime) {
        txtStart.setText(startTime);
        txtEnd.setText(endTime);
    }

    @Override
    public String getTitle() {
        return txtTitle.getText().toString().trim();
    }

    @Override
    public String getContent() {
        return txtStart.getText().toString().trim() + "-" + txtEnd.getText().toString().trim();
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
