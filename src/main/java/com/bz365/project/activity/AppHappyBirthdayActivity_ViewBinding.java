/*
 * Connects AppHappyBirthdayActivity to its layout. It attaches click listeners to the save-money
 * image, the benefit image and the back image, and each one calls the activity's onClick. The
 * activity gets no fields from this binding; the stored views exist only so unbind can remove the
 * listeners, and unbind can run only once.
 */
package com.bz365.project.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AppHappyBirthdayActivity_ViewBinding implements Unbinder {
    private AppHappyBirthdayActivity target;

    private View view1;
    private View view2;
    private View view3;

    /**
     * The decor view is the search root, so the activity must already have set its content view.
     */
    public AppHappyBirthdayActivity_ViewBinding(AppHappyBirthdayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppHappyBirthdayActivity_ViewBinding(final AppHappyBirthdayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the text names the bound method
        // for the error message.
        view = Utils.findRequiredView(source, R.id.iv_save_money, "method 'onClick'");
        view1 = view;
        // Each debouncing listener ignores a click that arrives before the previous one is
        // handled, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_open_benefit, "method 'onClick'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        // All three views share one handler; onClick tells them apart by view id.
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppHappyBirthdayActivity target = this.target;
        // The first unbind clears the target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners drops their references to the activity once the views are no
        // longer used.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
