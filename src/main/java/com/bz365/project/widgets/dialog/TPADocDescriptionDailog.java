/*
 * Shows a centered dialog with a doctor's name, title, tags, introduction and specialties taken
 * from a GPListBean. onCreate binds the five text views and sizes the window. setData then fills
 * them, so it must run after the dialog has been created, for example after show(). Otherwise the
 * bound fields are still null.
 */
package com.bz365.project.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.TpaDescriptionParser;
import com.sobot.chat.utils.ScreenUtils;

public class TPADocDescriptionDailog extends Dialog {

    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_bq)
    TextView tvBq;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    /**
     * Also cast to Activity in onCreate, so this dialog has to be built with an Activity context.
     */
    private Context mContext;

    public TPADocDescriptionDailog(Context context) {
        super(context);
        this.mContext = context;
    }

    public TPADocDescriptionDailog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected TPADocDescriptionDailog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_tpa_doc_description);
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is the screen width minus 50dp, leaving a 25dp margin on each side once the
        // dialog is centered.
        layoutParams.width = ScreenUtils.getScreenWidth((Activity) mContext) - ScreenUtils.dip2px(mContext, 50.0F);
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    public void setData(TpaDescriptionParser.DataBean.GPListBean gpListBean) {
        // A null bean leaves whatever text the views already show.
        if (gpListBean != null) {
            // Type and name are joined by one space into a single line.
            tvDocName.setText(gpListBean.type + " " + gpListBean.name);
            // Each label is joined to its value with a full-width colon, and that colon is passed
            // as the separator; the introduction and specialties put their value on a new line
            // after it.
            StringUtil.setString("职称：" + gpListBean.level, "：", tvJobType);
            StringUtil.setString("个人标签：" + gpListBean.tag, "：", tvBq);
            StringUtil.setString("个人介绍：\n" + gpListBean.introduction, "：", tvJs);
            StringUtil.setString("擅长：\n" + gpListBean.specialize, "：", tvSc);
        }
    }
}
