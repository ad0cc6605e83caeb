/*
 * Wires BenefitActivity's views and click handlers to a view tree and clears them again. The
 * constructor looks up each view by id, casts it to its field type and stores it in the activity.
 * Six clickable views also get a debouncing listener that forwards to activity.onClick, which
 * switches on the view id. Those views are kept in fields so that unbind can remove their
 * listeners. unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.bz365.project.activity.benefits;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BenefitActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields get filled. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private BenefitActivity target;
    /**
     * Views kept only so unbind can detach their listeners.
     */
    private View viewTvGotoSignIn;
    private View viewRlDailyLottery;
    private View viewRlServiceLog;
    private View viewImgBack;
    private View viewRlBenefitTask;
    private View viewRlBenefitMall;

    /**
     * Binds against the window's decor view, so the activity's content must already be set when
     * this runs.
     */
    public BenefitActivity_ViewBinding(BenefitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BenefitActivity_ViewBinding(BenefitActivity activity, View view) {
        target = activity;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has a
        // different type. The description string names the field in that error.
        activity.ivBubble = Utils.findRequiredViewAsType(view, R.id.iv_bubble, "field 'ivBubble'", ImageView.class);
        // One lookup serves both the field and the click method; castView then checks the type.
        View viewById = Utils.findRequiredView(view, R.id.tv_goto_sign_in, "field 'tvGotoSignIn' and method 'onClick'");
        target.tvGotoSignIn = Utils.castView(viewById, R.id.tv_goto_sign_in, "field 'tvGotoSignIn'", ImageView.class);
        viewTvGotoSignIn = viewById;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
        // twice.
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.tvSignInIntegral = Utils.findRequiredViewAsType(view, R.id.tv_sign_in_integral, "field 'tvSignInIntegral'", TextView.class);
        activity.integratTask = Utils.findRequiredViewAsType(view, R.id.integrat_task, "field 'integratTask'", TextView.class);
        activity.tvIntegratTaskDesc = Utils.findRequiredViewAsType(view, R.id.tv_integrat_task_desc, "field 'tvIntegratTaskDesc'", TextView.class);
        activity.svIntegratTask = Utils.findRequiredViewAsType(view, R.id.sv_integrat_task, "field 'svIntegratTask'", SimpleDraweeView.class);
        activity.integratMall = Utils.findRequiredViewAsType(view, R.id.integrat_mall, "field 'integratMall'", TextView.class);
        activity.tvIntegratMallDesc = Utils.findRequiredViewAsType(view, R.id.tv_integrat_mall_desc, "field 'tvIntegratMallDesc'", TextView.class);
        activity.svIntegratMall = Utils.findRequiredViewAsType(view, R.id.sv_integrat_mall, "field 'svIntegratMall'", SimpleDraweeView.class);
        activity.llIntegrat = Utils.findRequiredViewAsType(view, R.id.ll_integrat, "field 'llIntegrat'", LinearLayout.class);
        activity.tv = Utils.findRequiredViewAsType(view, R.id.tv, "field 'tv'", TextView.class);
        activity.tvLotteryDesc = Utils.findRequiredViewAsType(view, R.id.tv_lottery_desc, "field 'tvLotteryDesc'", TextView.class);
        activity.llLottery = Utils.findRequiredViewAsType(view, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
        activity.tvLotteryContent = Utils.findRequiredViewAsType(view, R.id.tv_lottery_content, "field 'tvLotteryContent'", TextView.class);
        viewById = Utils.findRequiredView(view, R.id.rl_daily_lottery, "field 'rlDailyLottery' and method 'onClick'");
        activity.rlDailyLottery = Utils.castView(viewById, R.id.rl_daily_lottery, "field 'rlDailyLottery'", RelativeLayout.class);
        viewRlDailyLottery = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.serviceLog = Utils.findRequiredViewAsType(view, R.id.service_log, "field 'serviceLog'", TextView.class);
        activity.tvServiceLogContent = Utils.findRequiredViewAsType(view, R.id.tv_service_log_content, "field 'tvServiceLogContent'", TextView.class);
        viewById = Utils.findRequiredView(view, R.id.rl_service_log, "field 'rlServiceLog' and method 'onClick'");
        activity.rlServiceLog = Utils.castView(viewById, R.id.rl_service_log, "field 'rlServiceLog'", RelativeLayout.class);
        viewRlServiceLog = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        activity.tvDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        activity.tvNewTask = Utils.findRequiredViewAsType(view, R.id.tv_new_task, "field 'tvNewTask'", TextView.class);
        viewById = Utils.findRequiredView(view, R.id.img_back, "field 'imgBack' and method 'onClick'");
        activity.imgBack = Utils.castView(viewById, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        // Bound as a plain View, with no cast.
        activity.viewlineMottery = Utils.findRequiredView(view, R.id.viewline_mottery, "field 'viewlineMottery'");
        activity.llNoviceTask = Utils.findRequiredView(view, R.id.ll_novice_task, "field 'llNoviceTask'");
        activity.rcBenefitNoviceTask = Utils.findRequiredViewAsType(view, R.id.rc_benefit_novice_task, "field 'rcBenefitNoviceTask'", RecyclerView.class);
        activity.nsv = Utils.findRequiredViewAsType(view, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        activity.imgBg = Utils.findRequiredViewAsType(view, R.id.imgBg, "field 'imgBg'", ImageView.class);
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // These two cards are bound only for clicks, because the activity has no fields for them.
        viewById = Utils.findRequiredView(view, R.id.rl_benefit_task, "method 'onClick'");
        viewRlBenefitTask = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        viewById = Utils.findRequiredView(view, R.id.rl_benefit_mall, "method 'onClick'");
        viewRlBenefitMall = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws, because the first call already cleared target.
        BenefitActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Nulling the fields drops the activity's references into the view tree.
        activity.ivBubble = null;
        activity.tvGotoSignIn = null;
        activity.tvSignInIntegral = null;
        activity.integratTask = null;
        activity.tvIntegratTaskDesc = null;
        activity.svIntegratTask = null;
        activity.integratMall = null;
        activity.tvIntegratMallDesc = null;
        activity.svIntegratMall = null;
        activity.llIntegrat = null;
        activity.tv = null;
        activity.tvLotteryDesc = null;
        activity.llLottery = null;
        activity.tvLotteryContent = null;
        activity.rlDailyLottery = null;
        activity.serviceLog = null;
        activity.tvServiceLogContent = null;
        activity.rlServiceLog = null;
        activity.title = null;
        activity.tvDesc = null;
        activity.tvNewTask = null;
        activity.imgBack = null;
        activity.viewlineMottery = null;
        activity.llNoviceTask = null;
        activity.rcBenefitNoviceTask = null;
        activity.nsv = null;
        activity.imgBg = null;
        activity.toolbar = null;
        // Listeners are removed as well, since each one holds the activity; the stored views are
        // then forgotten.
        viewTvGotoSignIn.setOnClickListener(null);
        viewTvGotoSignIn = null;
        viewRlDailyLottery.setOnClickListener(null);
        viewRlDailyLottery = null;
        viewRlServiceLog.setOnClickListener(null);
        viewRlServiceLog = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewRlBenefitTask.setOnClickListener(null);
        viewRlBenefitTask = null;
        viewRlBenefitMall.setOnClickListener(null);
        viewRlBenefitMall = null;
    }
}
