/*
 * Connects AppClaimApplicationSuccessActivity to its layout and sends taps on the back button and
 * the check-claim button to the activity's onViewClicked. The constructor finds each view under
 * the given root, fills the activity's fields and attaches the listeners. unbind undoes all of
 * this. It can run only once, because it clears the target and throws on a second call.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AppClaimApplicationSuccessActivity_ViewBinding implements Unbinder {
    private AppClaimApplicationSuccessActivity target;

    private View view1;
    private View view2;

    /**
     * The window's decor view is the search root, so the activity's content view must already be
     * set when this runs.
     */
    public AppClaimApplicationSuccessActivity_ViewBinding(AppClaimApplicationSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppClaimApplicationSuccessActivity_ViewBinding(final AppClaimApplicationSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the description string names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
        // The view is kept so unbind can later detach its click listener.
        view1 = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been handled, so fast double taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Only a click listener is bound here; the activity has no field for this button.
        view = Utils.findRequiredView(source, R.id.imb_check_claim, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppClaimApplicationSuccessActivity target = this.target;
        // The first unbind sets target to null, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
