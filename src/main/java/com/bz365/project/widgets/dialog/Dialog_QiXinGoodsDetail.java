package com.bz365.project.widgets.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bz365.project.R;

/**
 * Shown before opening a product sold through a partner's consultant: it shows the consultant
 * code the user quotes there and can copy it to the clipboard. "I know" closes the dialog and
 * tells the listener to go on to the product. setData must run before the dialog is shown.
 */
public class Dialog_QiXinGoodsDetail extends GoodsTipsDialog {

    private String consultantCode;
    private Activity mActivity;

    public void setData(String consultantCode, ClickIKnowListener listener, Activity activity) {
        this.consultantCode = consultantCode;
        this.iKnowListener = listener;
        this.mActivity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_qixin_goods_detail;
    }

    @Override
    public void create(Bundle savedInstanceState, View view) {
        ((TextView) view.findViewById(R.id.tv_consultant_code)).setText(consultantCode);
        view.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("consultantCode", consultantCode));
                Toast.makeText(mActivity, R.string.qixin_code_copied, Toast.LENGTH_SHORT).show();
            }
        });
        bindIKnow(view);
    }

    public interface ClickIKnowListener extends IKnowListener {
    }
}
