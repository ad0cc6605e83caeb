/*
 * Finds the toolbar back button, the recycler view and the toolbar title in a
 * PermissionSettingsActivity's view tree and stores them in its fields. Back-button clicks are
 * sent to onViewClicked. The one-argument constructor searches from the window's decor view.
 * unbind clears the fields and the listener, and it throws if target has already been cleared.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PermissionSettingsActivity_ViewBinding implements Unbinder {
    private PermissionSettingsActivity target;
    private View view7f0909b6;

    public PermissionSettingsActivity_ViewBinding(PermissionSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PermissionSettingsActivity_ViewBinding(final PermissionSettingsActivity target, View source) {
        this.target = target;

        View view;
        // The back button is fetched as a View first because it serves both as the toolbarBack
        // field and as the target of the click listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
        view7f0909b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // A missing id or a view of another type throws at this point, with the quoted field name
        // in the message.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PermissionSettingsActivity target = this.target;
        // Calling unbind a second time fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbarBack = null;
        target.recycleview = null;
        target.toolbarTitle = null;

        // Detaching the listener breaks the link from the view back to the activity through the
        // anonymous listener.
        view7f0909b6.setOnClickListener(null);
        view7f0909b6 = null;
    }
}
