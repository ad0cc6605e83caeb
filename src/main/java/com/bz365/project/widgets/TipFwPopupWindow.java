/*
 * A bottom popup that shows a title and a message, closed by its delete icon or by a touch
 * outside. setData fills the two text views. showWindow displays the popup and dims the host
 * activity window to 0.6, and the dismiss listener set there restores 1. The context must be an
 * Activity, because backgroundAlpha casts it.
 */
package com.bz365.project.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bz365.project.R;

/**
 * 带标题和内容的提示popupwindow
 */
public class TipFwPopupWindow extends PopupWindow {
    private View mMenuView;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    public float alpha;
    private TextView popTitle;
    private TextView popContent;
    private ImageView del;

    public TipFwPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mMenuView = mLayoutInflater.inflate(R.layout.view_fw_popwindow, null);
        setContentView(mMenuView);
        popTitle = (TextView) mMenuView.findViewById(R.id.pop_title);
        popContent = (TextView) mMenuView.findViewById(R.id.pop_content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        del = mMenuView.findViewById(R.id.del);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Focusable and outside-touchable, together with the background drawable set below, let a
        // touch outside dismiss the window, and that dismissal still runs the alpha reset.
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        this.setAnimationStyle(R.style.Popupwindow);
    }


    /**
     * 设置
     *
     * @param title   标题
     * @param content 内容
     */
    public void setData(String title, String content) {
        popTitle.setText(title);
        popContent.setText(content);
    }

    public void showWindow(View parent) {
        // A call while the window is showing does nothing.
        if (this.isShowing()) {
            return;
        }
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        this.showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        // Set at each show so every dismissal, whether by the icon or by an outside touch, undims
        // the window.
        this.setOnDismissListener(new TipFwPopupWindow.poponDismissListener());
        backgroundAlpha(0.6f);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) this.mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Mirrors the last alpha applied to the window.
        this.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
