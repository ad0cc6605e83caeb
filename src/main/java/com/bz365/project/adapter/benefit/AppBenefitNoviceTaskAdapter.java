/*
 * Shows the novice task list, with one row per task giving its title, prize, description and
 * action button. Each row's enabled state, description visibility and colours are reset on every
 * bind, then set from the task's status and code. A button click sends the task code and status to
 * the listener set through setClickListener. That listener decides what happens next.
 */
package com.bz365.project.adapter.benefit;

import android.graphics.Color;
import android.view.View;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.api.YyCenterParser;
import com.bz365.project.listener.NoFastOnClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.RoundedColorDrawable;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AppBenefitNoviceTaskAdapter extends BaseQuickAdapter<YyCenterParser.DataBean.NewTaskBean.TaskListBean, BaseViewHolder> {

    public void setClickListener(OnBenefitNewTaskBtnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * May be null. Before a listener is set, or after null is passed, button clicks do nothing.
     */
    private OnBenefitNewTaskBtnClickListener clickListener;
    /**
     * Gets the raw task code and status, so the caller can tell which task was tapped and whether
     * it is finished.
     */
    public interface OnBenefitNewTaskBtnClickListener{
        void onBenefitNewTaskBtnClickListener(String code, int status);
    }

    public AppBenefitNoviceTaskAdapter(List<YyCenterParser.DataBean.NewTaskBean.TaskListBean> data) {
        super(R.layout.app_item_notice_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final YyCenterParser.DataBean.NewTaskBean.TaskListBean item) {
        helper.setText(R.id.tv_notice_task_title, item.title);
        helper.setText(R.id.tv_notice_task_prize, item.prize);
        helper.setText(R.id.tv_notice_task_desc, item.describe);
        // The button is enabled first because rows are reused. Without this, a row last bound to a
        // finished task would stay disabled.
        helper.getView(R.id.tv_notice_task_btn).setEnabled(true);
        // Statuses 0 and 1 keep the button enabled, and so does any status other than 2.
        if(item.status == 0 || item.status == 1){
            //未完成时可点击状态
        }else if(item.status == 2){
            helper.getView(R.id.tv_notice_task_btn).setEnabled(false);
        }
        helper.setText(R.id.tv_notice_task_btn, item.btn);
        // The description is hidden by default, and only the "isBuy" branch shows it again.
        helper.setGone(R.id.tv_notice_task_desc, false);
        // A code that matches no branch leaves both colours at 0. That is fully transparent, so
        // the prize and description text and the background are invisible.
        int bgColor = 0;
        int textColor = 0;
        if("isUser".equals(item.code)){
            bgColor = Color.parseColor("#FEF6F2");
            textColor = Color.parseColor("#FB884B");
        }else if("isSmall".equals(item.code)){
            bgColor = Color.parseColor("#FCF8EF");
            textColor = Color.parseColor("#F5B72D");
        }else if("isBuy".equals(item.code)){
            bgColor = Color.parseColor("#FFF8EE");
            textColor = Color.parseColor("#E6C438");
            helper.setVisible(R.id.tv_notice_task_desc, true);
        }
        helper.setTextColor(R.id.tv_notice_task_prize, textColor);
        helper.setTextColor(R.id.tv_notice_task_desc, textColor);
        ((SimpleDraweeView) helper.getView(R.id.view)).setBackground(new RoundedColorDrawable(ScreenUtils.dp2px(mContext, 11), bgColor));
        helper.getView(R.id.tv_notice_task_btn).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View view) {
                if(clickListener != null){
                    // A disabled button gets no clicks, so a status-2 task does not reach the
                    // listener.
                    clickListener.onBenefitNewTaskBtnClickListener(item.code, item.status);
                }
            }
        });
    }
}
