/*
 * Shows a bottom popup announcing points earned for a task, then hides it on its own. The
 * constructor inflates the layout, finds the task and points text views, and makes the detail link
 * open the points-task screen through ARouter and close the popup. setData fills in the texts and
 * shows the popup. It also schedules the dismissal three seconds later on a one-thread scheduler,
 * which hands the call back to the activity's UI thread.
 */
package com.bz365.bzdialog.popwindow.custom;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bz365.bzdialog.R;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Describe： 赠送积分弹窗
 */
public class Dialog_Intefral extends PopupWindow{
    /**
     * Inflated in the constructor and kept as the popup's content.
     */
    private View mContentView;
    /**
     * Kept for runOnUiThread and for the dp conversion in setData.
     */
    private Activity context;

    private final TextView lookDetail;
    private final TextView tv_task;
    private final TextView tv_integral;

    public Dialog_Intefral(final Activity context) {
        super(context);
        this.context=context;
        LayoutInflater layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mContentView==null){
            mContentView=layoutInflater.inflate(R.layout.dialog_integral,null);
        }
        lookDetail= (TextView) mContentView.findViewById(R.id.tv_look_detail);
        tv_task = mContentView.findViewById(R.id.tv_task);
        tv_integral = mContentView.findViewById(R.id.integral);
        lookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //积分详情
                ARouter.getInstance().build("/app/IntegralTaskActivity").navigation();
                // Closes the popup once navigation to the detail screen has been requested.
                dismiss();

            }
        });


        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the activity under the popup keeps key input.
        setFocusable(false);
        setBackgroundDrawable(context.getDrawable(R.color.translucent));


    }

    public void setData(String task_name, int points, View view) {
        // An empty task name means there is nothing to show: the popup stays hidden and no timer
        // starts.
        if (StringUtil.isEmpty(task_name)){
            return;
        }
        tv_task.setText(task_name);
        // Prefixed with a plus sign, so 20 points reads "+20".
        tv_integral.setText("+"+points);
        // Placed at the bottom centre of the anchor view's window, raised by 120 dp converted to
        // pixels.
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.dp2px(context,120f));
        ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(1);
        System.out.println("3秒后开始执行计划线程池服务..."+new Date());
        scheduledThreadPool.schedule(new Runnable() {
            @Override
            public void run() {
                // The timer fires on a pool thread, so the dismissal is posted to the UI thread.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        }, 3, TimeUnit.SECONDS);
        // Shutdown only refuses new tasks; by default the dismissal already scheduled still runs,
        // and after that the pool's thread can end.
        scheduledThreadPool.shutdown();
    }
}
