package com.bz365.project.widgets.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bz365.project.R;

/**
 * A picker shown as a dialog across the bottom of the screen, under a bar with cancel, a title and
 * confirm. Cancel closes it; confirm calls onSubmit and closes it. Being a dialog, it also shows
 * above other dialogs. The views exist from construction, so they can be set before show().
 */
abstract class BasePickerView extends Dialog {

    BasePickerView(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_picker_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
    }

    void setTitleText(String title) {
        ((TextView) findViewById(R.id.tv_picker_title)).setText(title);
    }

    /**
     * The confirm button was tapped; submit is that button.
     */
    abstract void onSubmit(View submit);
}
