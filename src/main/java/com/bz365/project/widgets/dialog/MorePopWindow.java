/*
 * Popup anchored below an ImageView with two entries: one shows a DialogredackShow built from a
 * string resource, and the other opens RedpacketHistoryActivity; both close the popup afterwards.
 * The constructor inflates the layout, wires both entries, records the screen size and the top of
 * the visible frame, and sets the popup to wrap content, take focus and accept outside touches.
 * showPopupWindow toggles, showing the popup when it is hidden and dismissing it when it is
 * showing.
 */
package com.bz365.project.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.userWallet.RedpacketHistoryActivity;
import com.bz365.project.widgets.DialogredackShow;

public class MorePopWindow extends PopupWindow {
    private View contentView;
    private LinearLayout pop_layout;
    private LinearLayout r_popup_his;
    private LinearLayout r_popup_shiyong;
    private DialogredackShow mDialogredackShow;
    /**
     * Screen height, screen width and the top of the visible frame are captured once, in the
     * constructor.
     */
    int h = 0;
    int w = 0;
    int h2 = 0;
    private Context mContext;

    @SuppressWarnings("deprecation")
    public MorePopWindow(final Activity context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.more_popuwindow,
                null);
        mContext = context;
        // The dialog is built once here and shown again on every tap of the entry.
        mDialogredackShow = new DialogredackShow(context, null, context.getResources().getString(R.string.txt_content_redpack));
        r_popup_his = (LinearLayout) contentView.findViewById(R.id.r_popup_his);
        r_popup_shiyong = (LinearLayout) contentView.findViewById(R.id.r_popup_shiyong);
        pop_layout = (LinearLayout) contentView.findViewById(R.id.pop_layout);
        
        r_popup_shiyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogredackShow.show();
                // Outside-touch cancelling is set again after every show.
                mDialogredackShow.setCanceledOnTouchOutside(true);
                dismiss();
            }
        });
        r_popup_his.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedpacketHistoryActivity.startAction(context);
                dismiss();
            }
        });
        // Display.getHeight and getWidth are deprecated, which is why the constructor carries the
        // SuppressWarnings annotation.
        h = context.getWindowManager().getDefaultDisplay().getHeight();
        w = context.getWindowManager().getDefaultDisplay().getWidth();
        Rect frame = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        h2 = frame.top;
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A background drawable, even a transparent one, is set so that outside touches and back
        // can dismiss the popup on older platform versions.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
    }

    public void showPopupWindow(ImageView parent, int keyboardHeight) {
        // A second call while the popup is showing closes it, so the same anchor tap opens and
        // closes the popup.
        if (!this.isShowing()) {
            // The popup sits 16 dp to the left of the anchor's bottom-left corner and is raised by
            // the popupwindow dimension.
            showAsDropDown(parent, -ScreenUtils.dp2px(mContext, 16), -mContext.getResources().getDimensionPixelOffset(R.dimen.popupwindow));
        } else {
            MorePopWindow.this.dismiss();
        }
    }
}
