/*
 * Full-screen menu dialog whose article, policy and vote entries each navigate somewhere and then
 * close the dialog. The article and vote entries post an EventMessage on EventBus and then call
 * IndicatorHelper. The policy entry either starts MyInsurancePolicyActivity or calls
 * IndicatorHelper, depending on the flag set by setInsuranceJumpType. The constructor prepares the
 * window before onCreate sets the layout and binds the clicks.
 */
package com.bz365.project.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;

import de.greenrobot.event.EventBus;

public class JumpCommentDialog extends Dialog {
    /**
     * True when a non-empty jump type was given; it decides which route the policy entry takes.
     */
    private  boolean jumpToInsurance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jump_comment);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_article, R.id.tv_insurance, R.id.tv_vote, R.id.cl_parent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_article:
                // 跳转文章
                EventBus.getDefault().post(new EventMessage(62,"guide"));
                Bundle mBundle = new Bundle();
                mBundle.putBoolean("guideIds", false);
                IndicatorHelper.indicatorbundle(0, mBundle);
                dismiss();
                break;
            case R.id.tv_insurance:
                // 跳转保单
                if(jumpToInsurance){
                    // The extra "policyitem" is passed as the string "0", not as an int.
                    Intent intent = new Intent();
                    intent .putExtra("policyitem","0");
                    intent.setClass(getContext(), MyInsurancePolicyActivity.class);
                    getContext().startActivity(intent);
                }else{
                    // When no jump type was set, IndicatorHelper is called with index 1 instead of
                    // an activity being started.
                    IndicatorHelper.indicator(1);
                }

                dismiss();
                break;
            case R.id.tv_vote:
                EventBus.getDefault().post(new EventMessage(62,"top"));
                Bundle bundle = new Bundle();
                bundle.putBoolean("guideIds", false);
                IndicatorHelper.indicatorbundle(0, bundle);
                dismiss();
                break;
            // Tapping the root layout closes the dialog, just as a touch outside it would.
            case R.id.cl_parent:
                dismiss();
                break;
        }
    }


    public void setInsuranceJumpType(String insuranceJumpType) {
        // Only emptiness is checked, so any non-empty value, such as "1" or "x", selects the
        // activity route.
        if(StringUtil.isEmpty(insuranceJumpType)){
            jumpToInsurance =false;
        }else {
            jumpToInsurance =true;
        }

    }


    public JumpCommentDialog(Activity context, int theme) {
        super(context, theme);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // A window feature has to be requested before any content is set, which is why this
        // happens in the constructor, ahead of onCreate's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect frame = new Rect();
        // The top edge of the visible display frame is used as the status bar height.
        getWindow().getDecorView().getWindowVisibleDisplayFrame (frame);
        int statusBarHeight = frame.top;
        // For example, a display 1920 px tall with a frame top of 60 gives a height of 1860.
        int height = dm.heightPixels - statusBarHeight;

        wlp.height = height;
        wlp.width = dm.widthPixels;
    }
}
