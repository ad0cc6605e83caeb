/*
 * Binds ModuleLotteryActivity's views by id from a source view and routes clicks on the back and
 * share icons to its onViewClicked. Each lookup fails with the quoted field description if the id
 * is missing or has the wrong type. The two clicked views are kept so unbind can detach their
 * listeners. unbind clears every bound field and may run only once.
 */
package com.bz365.project.activity.benefits;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ModuleLotteryActivity_ViewBinding implements Unbinder {
    private ModuleLotteryActivity target;

    private View imgBackClickView;
    private View imgShareClickView;

    public ModuleLotteryActivity_ViewBinding(ModuleLotteryActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set, as
        // initView does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ModuleLotteryActivity_ViewBinding(final ModuleLotteryActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        // A debouncing listener drops clicks that arrive in quick succession, so a double tap does
        // not call finish or share twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
        imgShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
        target.slidingtab = Utils.findRequiredViewAsType(source, R.id.slidingtab, "field 'slidingtab'", SlidingTabLayout.class);
        target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ModuleLotteryActivity target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgBack = null;
        target.imgShare = null;
        target.relTop = null;
        target.slidingtab = null;
        target.viewline = null;
        target.viewpager = null;

        // Listeners are detached so the views stop holding the activity through their click
        // callbacks.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        imgShareClickView.setOnClickListener(null);
        imgShareClickView = null;

    }
}
