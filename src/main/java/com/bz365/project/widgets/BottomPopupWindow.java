package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the pop-ups that rise from the bottom of the screen over a dimmed page. The layout's
 * root is the dimmed full-screen layer and holds the sheet; a tap on the layer outside the sheet
 * closes the pop-up, so the sheet itself must be clickable.
 */
abstract class BottomPopupWindow extends PopupWindow {

    protected final View mMenuView;

    BottomPopupWindow(Context context, int layoutId) {
        super(context);
        mMenuView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A background lets the back key close the pop-up; the dimming comes from the layout.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
