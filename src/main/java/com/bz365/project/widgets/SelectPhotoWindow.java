package com.bz365.project.widgets;

import android.app.Activity;
import android.view.View;

import com.bz365.project.R;

/**
 * Pop-up that asks where a photo comes from. The camera (btn_take_photo) and album
 * (btn_pick_photo) buttons go to the caller's listener, which closes the pop-up; cancel closes it.
 */
public class SelectPhotoWindow extends BottomPopupWindow {

    public SelectPhotoWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context, R.layout.widget_select_photo);
        mMenuView.findViewById(R.id.btn_take_photo).setOnClickListener(itemsOnClick);
        mMenuView.findViewById(R.id.btn_pick_photo).setOnClickListener(itemsOnClick);
        mMenuView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
