package com.bz365.project.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bz365.project.R;
import com.bz365.project.api.GetUpdateInfoParser;

/**
 * Announces a new app version: its title, version, what changed (prompt) and the server's button
 * texts and header image. Only its buttons close it. "Update" tells the listener's updateClick
 * (which closes it and starts the download); a forced update (updateType "1") has no cancel
 * button, otherwise cancel closes it and tells updateCancel.
 */
public class UpdateInfoDialog extends Dialog {

    private final GetUpdateInfoParser.DataBean data;
    private ClickListener listener;

    public UpdateInfoDialog(Context context, int themeResId, GetUpdateInfoParser.DataBean data) {
        super(context, themeResId);
        this.data = data;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        setCancelable(false);
        ImageView ivBack = findViewById(R.id.iv_update_back);
        if (!TextUtils.isEmpty(data.backImg)) {
            ivBack.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(data.backImg).into(ivBack);
        }
        setTextIfAny(R.id.tv_update_title, data.title);
        setTextIfAny(R.id.tv_update_version, TextUtils.isEmpty(data.version) ? null : "V" + data.version);
        setTextIfAny(R.id.tv_update_prompt, data.prompt);
        setTextIfAny(R.id.tv_update_confirm, data.confirmText);
        setTextIfAny(R.id.tv_update_cancel, data.cancelText);
        findViewById(R.id.tv_update_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.updateClick();
                }
            }
        });
        View cancel = findViewById(R.id.tv_update_cancel);
        if ("1".equals(data.updateType)) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.updateCancel();
                    }
                }
            });
        }
    }

    /**
     * An empty text keeps the layout's default.
     */
    private void setTextIfAny(int id, String text) {
        if (!TextUtils.isEmpty(text)) {
            ((TextView) findViewById(id)).setText(text);
        }
    }

    public interface ClickListener {
        /**
         * The user chose to update.
         */
        void updateClick();

        /**
         * The user put the update off.
         */
        void updateCancel();
    }
}
