/*
 * Shows a non-cancelable dialog with a hint text and two buttons: one sends the user to this app's
 * details page in system settings, and the other only closes the dialog. The hint is kept from the
 * constructor and written into the bound TextView in onCreate, after ButterKnife has filled the
 * field.
 */
package com.bz365.bzdialog.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzdialog.R;

public class Dialog_Notification extends Dialog{
    @BindView(R.id.content)
    TextView content;
    private String hint;
    private Context context;

    public Dialog_Notification(String hint, Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Window features must be requested before any content view is set, and that happens later
        // in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // With both outside-touch and back cancellation turned off, only the two buttons can
        // dismiss the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification);
        ButterKnife.bind(this);
        // content stays null until ButterKnife.bind runs on the line above.
        content.setText(hint);
    }

    @OnClick({R.id.notificationBtn, R.id.closeBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.notificationBtn:
                Intent intent=new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The explicit component targets the stock settings app, and the data URI names
                // this app's package.
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails"));
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If that activity cannot be found, the component is dropped and the same
                    // action is retried, so the system resolves its own handler.
                    intent.setComponent(null);
                    context.startActivity(intent);
                }
                dismiss();
                break;
            case R.id.closeBtn:
                dismiss();
                break;
        }
    }
}
