/*
 * Shows a dialog tied to an Activity with two click targets: one dismisses it, the other starts
 * ActivationSupportActivity with the Bundle given to setData as its extras. Pressing back both
 * cancels the dialog and finishes the owning activity.
 */
package com.bz365.project.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.project.R;
import com.bz365.project.activity.small.ActivationSupportActivity;

public class RaiseDialog extends Dialog {
    private Activity activity;
    /**
     * Supplied by setData and used as the started activity's extras, so setData should run before
     * the raise button is tapped.
     */
    private Bundle bundle;
    @OnClick(R.id.dialog_back)
    public void delete() {
        dismiss();
    }
    @OnClick(R.id.toRaise)
    public void toRaise() {
        Intent intent = new Intent();
        intent.setClass(activity, ActivationSupportActivity.class);
        intent.putExtras(bundle);
        // The dialog stays open after starting the activity; only the back button and the close
        // button close it.
        activity.startActivity(intent);
    }
    public void setData(Bundle bundle) {
        this.bundle = bundle;
    }
    public RaiseDialog(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_raise);
        ButterKnife.bind(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the dialog's own back handling, so one back press both cancels the dialog and
        // finishes the activity.
        activity.finish();
    }
}
