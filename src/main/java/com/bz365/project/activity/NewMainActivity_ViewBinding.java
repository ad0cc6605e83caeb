/*
 * Binds NewMainActivity's text labels, icons, animation views and debug views from its layout. It
 * also makes four containers clickable (ll_home, ll_youxuan, ll_mine, ll_understand), each
 * forwarding to onViewClicked. The constructor must run after the activity's content view exists.
 * unbind then nulls every bound field, detaches the four listeners and refuses a second call.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bz365.project.R;

public class NewMainActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private NewMainActivity target;

    /**
     * Kept only so unbind can remove the listener from each clickable container.
     */
    private View llHomeClickView;
    private View llYouxuanClickView;
    private View llMineClickView;
    private View llUnderstandClickView;

    /**
     * Searches under the window's decor view, which covers the whole activity layout.
     */
    public NewMainActivity_ViewBinding(NewMainActivity target) {
        this(target , target.getWindow().getDecorView());
    }

    public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
        this.target = target;

        // Every lookup below is required. A missing id or a wrong view class throws with the
        // quoted field name, so the layout must provide all of them.
        View view;
        target.txtHome = Utils.findRequiredViewAsType(source , R.id.txt_home, "field 'txtHome'", TextView.class);
        target.txtProduct = Utils.findRequiredViewAsType(source , R.id.txt_product, "field 'txtProduct'", TextView.class);
        target.txtMine = Utils.findRequiredViewAsType(source , R.id.txt_mine, "field 'txtMine'", TextView.class);
        target.txtUnderstand = Utils.findRequiredViewAsType(source , R.id.txt_understand, "field 'txtUnderstand'", TextView.class);
        target.ivHome = Utils.findRequiredViewAsType(source , R.id.iv_home, "field 'ivHome'", ImageView.class);
        target.ivYouxuan = Utils.findRequiredViewAsType(source , R.id.iv_youxuan, "field 'ivYouxuan'", ImageView.class);
        target.ivUnderstand = Utils.findRequiredViewAsType(source , R.id.iv_understand, "field 'ivUnderstand'", ImageView.class);
        target.ivMine = Utils.findRequiredViewAsType(source , R.id.iv_mine, "field 'ivMine'", ImageView.class);
        // The four containers are stored as plain View, so no cast is needed. Each gets its own
        // debouncing listener that passes on the clicked view, and onViewClicked tells them apart
        // by id.
        view = Utils.findRequiredView(source , R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
        target.llHome = view;
        llHomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source , R.id.ll_youxuan, "field 'llYouxuan' and method 'onViewClicked'");
        target.llYouxuan = view;
        llYouxuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source , R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
        target.llMine = view;
        llMineClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source , R.id.ll_understand, "field 'llUnderstand' and method 'onViewClicked'");
        target.llUnderstand = view;
        llUnderstandClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound without any click handling.
        target.constraintlayout = Utils.findRequiredViewAsType(source , R.id.constraintlayout, "field 'constraintlayout'", ConstraintLayout.class);
        target.llDebug = Utils.findRequiredViewAsType(source , R.id.ll_debug, "field 'llDebug'", LinearLayout.class);
        target.tvNow = Utils.findRequiredViewAsType(source , R.id.tv_now, "field 'tvNow'", TextView.class);
        target.tvMsgNoReadCount = Utils.findRequiredViewAsType(source , R.id.tv_msg_no_read_count, "field 'tvMsgNoReadCount'", TextView.class);
        // Lottie animation views, one for each clickable container.
        target.ltavHome = Utils.findRequiredViewAsType(source , R.id.ltav_home, "field 'ltavHome'", LottieAnimationView.class);
        target.ltavYouxuan = Utils.findRequiredViewAsType(source , R.id.ltav_youxuan, "field 'ltavYouxuan'", LottieAnimationView.class);
        target.ltavUnderstand = Utils.findRequiredViewAsType(source , R.id.ltav_understand, "field 'ltavUnderstand'", LottieAnimationView.class);
        target.ltavMine = Utils.findRequiredViewAsType(source , R.id.ltav_mine, "field 'ltavMine'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        NewMainActivity target = this.target;
        // Fails at once on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields removes the activity's references to the views, while the activity
        // object itself lives on.
        target.txtHome = null;
        target.txtProduct = null;
        target.txtMine = null;
        target.txtUnderstand = null;
        target.ivHome = null;
        target.ivYouxuan = null;
        target.ivUnderstand = null;
        target.ivMine = null;
        target.llHome = null;
        target.llYouxuan = null;
        target.llMine = null;
        target.llUnderstand = null;
        target.constraintlayout = null;
        target.llDebug = null;
        target.tvNow = null;
        target.tvMsgNoReadCount = null;
        target.ltavHome = null;
        target.ltavYouxuan = null;
        target.ltavUnderstand = null;
        target.ltavMine = null;

        // Each listener refers to the activity, so it is detached before the reference to it is
        // dropped.
        llHomeClickView.setOnClickListener(null);
        llHomeClickView = null;
        llYouxuanClickView.setOnClickListener(null);
        llYouxuanClickView = null;
        llMineClickView.setOnClickListener(null);
        llMineClickView = null;
        llUnderstandClickView.setOnClickListener(null);
        llUnderstandClickView = null;
    }
}
