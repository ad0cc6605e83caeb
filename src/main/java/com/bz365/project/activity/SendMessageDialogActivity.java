/*
 * A dialog with no title and three clickable views. One closes the dialog. Each of the other two
 * posts an EventMessage with code 31 or 32 on the default EventBus and then closes it, so any
 * subscriber can react to the choice. Because the back key is swallowed, these views are the
 * dialog's own way to close.
 */
package com.bz365.project.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bz365.bzcommon.EventMessage;
import com.bz365.project.R;

import de.greenrobot.event.EventBus;

public class SendMessageDialogActivity extends Dialog implements View.OnClickListener{
    private ImageView del;
    private TextView txt1;
    private TextView txt2;
    public SendMessageDialogActivity(@NonNull Context context) {
        super(context);
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; Android throws an
        // AndroidRuntimeException if it is called after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_sendmessagedialog);
        del = (ImageView)findViewById(R.id.del);
        txt1 = (TextView)findViewById(R.id.txt1);
        txt2 = (TextView)findViewById(R.id.txt2);
        txt2.setOnClickListener(this);
        txt1.setOnClickListener(this);
        del.setOnClickListener(this);

    }

    // The back key is swallowed so the dialog can only be closed through its own views
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Codes 31 and 32 are the only thing that tells subscribers which text view was tapped.
        switch (v.getId()){
            case R.id.del:
                dismiss();
                break;
            case R.id.txt1:
                EventBus.getDefault().post(new EventMessage(31));
                break;
            case R.id.txt2:
                EventBus.getDefault().post(new EventMessage(32));
                break;
        }
        // Runs after every branch, so both text views close the dialog right after posting their
        // event.
        dismiss();
    }
}
