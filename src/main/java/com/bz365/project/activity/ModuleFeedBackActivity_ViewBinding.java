/*
 * Connects ModuleFeedBackActivity's annotated fields to views in its layout and routes clicks on
 * the back button and tv_tofeed to onViewClicked. The constructor fills every field. unbind
 * reverses this by clearing the fields and both click listeners, and it may run only once.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ModuleFeedBackActivity_ViewBinding implements Unbinder {
    private ModuleFeedBackActivity target;

    private View toolbarBackClickView;
    private View tvTofeedClickView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public ModuleFeedBackActivity_ViewBinding(ModuleFeedBackActivity target) {
        this(target , target.getWindow().getDecorView());
    }

    /**
     * Each Utils lookup throws, quoting the field description, if the id is missing or the view
     * has the wrong type. A layout lacking any of these ids therefore fails here.
     */
    public ModuleFeedBackActivity_ViewBinding(final ModuleFeedBackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source , R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view , R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
        // Kept so unbind can detach the listener from this view later.
        toolbarBackClickView = view;
        // The debouncing listener forwards the clicked view, so onViewClicked can tell the two
        // buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source , R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source , R.id.layout_toolbar, "field 'toolbarLayout'", Toolbar.class);
        view = Utils.findRequiredView(source , R.id.tv_tofeed, "field 'tvTofeed' and method 'onViewClicked'");
        target.tvTofeed = Utils.castView(view , R.id.tv_tofeed, "field 'tvTofeed'", TextView.class);
        tvTofeedClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleview = Utils.findRequiredViewAsType(source , R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.swiperefresh = Utils.findRequiredViewAsType(source , R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ModuleFeedBackActivity target = this.target;
        // A second unbind fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarLayout = null;
        target.tvTofeed = null;
        target.recycleview = null;
        target.swiperefresh = null;

        // Detaching the listeners drops their reference to the activity.
        toolbarBackClickView.setOnClickListener(null);
        toolbarBackClickView = null;
        tvTofeedClickView.setOnClickListener(null);
        tvTofeedClickView = null;
    }
}
