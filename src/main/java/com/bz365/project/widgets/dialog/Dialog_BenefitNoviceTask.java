/*
 * Novice benefit task dialog built on BaseDialog. getLayoutId supplies the layout, builder centres
 * the dialog and lets outside taps close it, and create fills it from data set earlier. setData
 * must run before create, because create reads the prize data and code; with null data it leaves
 * the layout untouched. The code chooses between two constraint groups. Both close buttons dismiss
 * the dialog, and both check buttons dismiss it and open the points-detail web page.
 */
package com.bz365.project.widgets.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.bz365.bzdialog.dialog.BaseDialog;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.benefit.AppBenefitNewUserTaskGetPrizeParser;

/**
 * Describe:新手福气任务弹框
 */
public class Dialog_BenefitNoviceTask extends BaseDialog {

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_desc_next)
    TextView tvDescNext;
    @BindView(R.id.tv_desc_less)
    TextView tvDescLess;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.iv_less)
    ImageView ivLess;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_less)
    TextView tvTitleLess;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_close_less)
    TextView tvCloseLess;
    @BindView(R.id.tv_check_less)
    TextView tvCheckLess;
    @BindView(R.id.gl)
    Guideline gl;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.group_less)
    Group groupLess;
    private AppBenefitNewUserTaskGetPrizeParser.DataBean data;
    private String code;


    @Override
    public int getLayoutId() {
        return R.layout.app_dialog_benefit_novice_task;
    }


    @Override
    public void create(Bundle savedInstanceState, View view) {
        if (data == null) {
            return;
        }
        // Only the exact string "isBuy" selects group; any other value, including null, shows
        // groupLess.
        if ("isBuy".equals(code)) {
            groupLess.setVisibility(View.GONE);
            group.setVisibility(View.VISIBLE);
        } else {
            groupLess.setVisibility(View.VISIBLE);
            group.setVisibility(View.GONE);

        }
        // The prize text goes into both variants, so it shows whichever group is visible.
        tvDesc.setText(data.prize);
        tvDescNext.setText(data.detail);
        tvDescLess.setText(data.prize);

    }

    @Override
    protected BaseDialog.Builder builder() {
        return new BaseDialog.Builder()
                .canceledOnTouchOutside(true)
                .gravity(Gravity.CENTER);
    }


    @OnClick(R.id.tv_close)
    public void onClick() {
        dismiss();
    }

    /**
     * Stores the values only; they take effect the next time create runs.
     */
    public void setData(AppBenefitNewUserTaskGetPrizeParser.DataBean data, String code) {
        this.data = data;
        this.code = code;
    }

    @OnClick({R.id.tv_close, R.id.tv_check, R.id.tv_check_less, R.id.tv_close_less})
    public void onClick(View view) {
        switch (view.getId()) {
            // The close buttons from both groups share one branch.
            case R.id.tv_close:
            case R.id.tv_close_less:
                dismiss();
                break;
            case R.id.tv_check:
            case R.id.tv_check_less:
                // Dismisses before starting the web page, which is opened from the activity
                // returned by BaseDialog's getActivity.
                dismiss();
                WebActivity.startAction(getActivity(), "积分明细", "https://m.company.example/#/IntegralList", "");
                break;
        }
    }
}
