/*
 * Attaches MineFragment's view fields to views found by id in its layout and sends clicks on
 * eleven of those views to target.onViewClicked(View). The constructor does every lookup and
 * listener setup in one pass. Each clickable view is also stored in its own view2131… field so
 * that unbind can detach the listener later. unbind runs the other way: it nulls the fragment's
 * fields, removes each stored listener and drops the stored views. It can run only once per
 * binding.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.MyGridView;
import com.bz365.project.widgets.ScrollViewExtend;
import com.bz365.project.widgets.member.UserHeaderView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind clears it and uses the null value to reject a
     * second call.
     */
    private MineFragment target;

    /**
     * This and the following view fields are used only so unbind can remove the click listener
     * from the same view it was set on.
     */
    private View view2131299632;

    private View view2131299631;

    private View view2131300102;

    private View view2131301483;

    private View view2131299112;

    private View view2131297850;

    private View view2131298543;

    private View view2131297477;

    private View view2131297476;

    private View view2131297984;

    private View view2131227049;

    /**
     * Each Utils.findRequiredView lookup throws IllegalStateException when the id is not in the
     * layout, and the quoted text names the field or method in that message. The first missing
     * view therefore stops the whole binding.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // mVMineCircle and rlIntegral are bound as plain View, so no cast check applies to them.
        target.mVMineCircle = Utils.findRequiredView(source, R.id.v_mine_circle, "field 'mVMineCircle'");
        target.mVMineNoIdCardTip = Utils.findRequiredViewAsType(source, R.id.img_policy_noIdCardTip, "field 'mVMineNoIdCardTip'", ImageView.class);
        target.msgNReadMe = Utils.findRequiredViewAsType(source, R.id.msg_nRead_me, "field 'msgNReadMe'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.gvCard = Utils.findRequiredViewAsType(source, R.id.gv_card, "field 'gvCard'", MyGridView.class);
        target.uhvHeaderView = Utils.findRequiredViewAsType(source, R.id.uhv_header_View, "field 'uhvHeaderView'", UserHeaderView.class);
        target.rela_father = Utils.findRequiredViewAsType(source, R.id.rela_father, "field 'rela_father'", RelativeLayout.class);
        target.rlIntegral = Utils.findRequiredView(source, R.id.rl_integral, "field 'rlIntegral'");
        // A single local variable is reused for every clickable lookup; each view is copied into
        // its own field before the next lookup overwrites it.
        View view;
        // This view is bound as a field and also gets a click listener, so one lookup serves both
        // and is described as such in the error text.
        view = Utils.findRequiredView(source, R.id.rl_mine_integrat_task, "field 'rlIntegratTask' and method 'onViewClicked'");
        target.rlIntegratTask = view;
        view2131299632 = view;
        // DebouncingOnClickListener drops extra clicks that arrive before the first one has been
        // handled. The fragment receives the clicked view, which is how it tells the eleven
        // sources apart, since they all share onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_integrat_mall, "field 'rlIntegratMall' and method 'onViewClicked'");
        target.rlIntegratMall = view;
        view2131299631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvntegral'", TextView.class);
        target.llFimally = Utils.findRequiredView(source, R.id.ll_my_fimally, "field 'llFimally'");
        target.plan = Utils.findRequiredViewAsType(source, R.id.plan, "field 'plan'", TextView.class);
        target.rcPlanGoods = Utils.findRequiredViewAsType(source, R.id.rc_play_goods, "field 'rcPlanGoods'", RecyclerView.class);
        target.rcFamillys = Utils.findRequiredViewAsType(source, R.id.rc_famillys, "field 'rcFamillys'", RecyclerView.class);
        target.sdv = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'sdv'", SimpleDraweeView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollViewExtend.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'imgBg'", ImageView.class);
        // From here on, the clickable views have no fragment field; their only reference is the
        // view2131… field kept for unbind.
        view = Utils.findRequiredView(source, R.id.relay_vourch, "method 'onViewClicked'");
        view2131300102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relay_msg, "method 'onViewClicked'");
        view2131301483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relay_policy, "method 'onViewClicked'");
        view2131299112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relay_quickclaim, "method 'onViewClicked'");
        view2131297850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_txt_setting, "method 'onViewClicked'");
        view2131298543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_txt_service, "method 'onViewClicked'");
        view2131297477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_txt_feed_back, "method 'onViewClicked'");
        view2131297476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_customer, "method 'onViewClicked'");
        view2131297984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last clickable view; its stored field is cleared at the end of unbind like
        // the others.
        view = Utils.findRequiredView(source, R.id.tv_look_more_familly, "method 'onViewClicked'");
        view2131227049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Guard against double unbinding, which would otherwise call setOnClickListener on fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nineteen assignments leave the fragment holding no references to the layout's
        // views after unbinding.
        target.mVMineCircle = null;
        target.mVMineNoIdCardTip = null;
        target.msgNReadMe = null;
        target.mTvTitle = null;
        target.gvCard = null;
        target.uhvHeaderView = null;
        target.rela_father = null;
        target.rlIntegral = null;
        target.rlIntegratTask = null;
        target.rlIntegratMall = null;
        target.tvntegral = null;
        target.llFimally = null;
        target.plan = null;
        target.rcPlanGoods = null;
        target.rcFamillys = null;
        target.sdv = null;
        target.rvTitle = null;
        target.scroll = null;
        target.imgBg = null;

        // The listener is removed before each stored view is dropped, so the view no longer keeps
        // the anonymous listener and its captured target.
        view2131299632.setOnClickListener(null);
        view2131299632 = null;
        view2131299631.setOnClickListener(null);
        view2131299631 = null;
        view2131300102.setOnClickListener(null);
        view2131300102 = null;
        view2131301483.setOnClickListener(null);
        view2131301483 = null;
        view2131299112.setOnClickListener(null);
        view2131299112 = null;
        view2131297850.setOnClickListener(null);
        view2131297850 = null;
        view2131298543.setOnClickListener(null);
        view2131298543 = null;
        view2131297477.setOnClickListener(null);
        view2131297477 = null;
        view2131297476.setOnClickListener(null);
        view2131297476 = null;
        view2131297984.setOnClickListener(null);
        view2131297984 = null;
        view2131227049.setOnClickListener(null);
        view2131227049 = null;

    }
}
