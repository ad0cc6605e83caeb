/*
 * Base class for the fill-view rows. It holds the description-click listener that subclasses call
 * with custom4 and a helper that shows or hides the description icon. It also declares the four
 * getters through which callers read a row's title, content, type and description.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.bz365.bzutils.StringUtil;

public abstract class BaseRelativeLaout extends RelativeLayout {

    /**
     * Public so subclasses can read it directly; null until set, and subclasses check for that
     * before calling.
     */
    public OnDescriptionClickListener listener;

    public interface OnDescriptionClickListener {
        void onDescriptionClickListener(String custom4);
    }

    public void setOnDescriptionClickListener(OnDescriptionClickListener listener) {
        this.listener = listener;
    }

    public BaseRelativeLaout(Context context) {
        super(context);
    }

    public BaseRelativeLaout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRelativeLaout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseRelativeLaout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    /**
     * A non-empty custom4 shows and enables the icon. An empty one makes it INVISIBLE, which keeps
     * its layout space, and disables it.
     */
    public void setDescriptionIsShow(String custom4,View iv_description){
        if (!StringUtil.isEmpty(custom4)) {
            iv_description.setVisibility(View.VISIBLE);
            iv_description.setEnabled(true);
        }else{
            iv_description.setVisibility(View.INVISIBLE);
            iv_description.setEnabled(false);
        }
    }
    public abstract String getTitle();

    public abstract String getContent();

    public abstract String getType();

    public abstract String getDescripiton();
}
