/*
 * Connects AppCourseDetailActivity to its layout. The constructor finds the back button, title,
 * share button and list under the given root and stores them in the activity's fields. Clicks on
 * the back and share buttons go to the activity's single onClick, which switches on the view id.
 * unbind nulls those fields and removes both listeners, and it may run only once.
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

public class AppCourseDetailActivity_ViewBinding implements Unbinder {
    private AppCourseDetailActivity target;

    private View view1;
    private View view2;

    /**
     * The decor view is the search root, so the content view must be set before this binding is
     * created.
     */
    public AppCourseDetailActivity_ViewBinding(AppCourseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppCourseDetailActivity_ViewBinding(final AppCourseDetailActivity target, View source) {
        this.target = target;

        View view;
        // This throws if toolbar_back is missing from the layout; the text names the field and
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
        view1 = view;
        // The debouncing listener ignores a click that arrives before the previous one is handled,
        // so a double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The share button is stored both as a field and in view2, because unbind needs the view
        // to detach its listener.
        view = Utils.findRequiredView(source, R.id.toolbar_right_img3, "field 'toolbarRightImg3' and method 'onClick'");
        target.toolbarRightImg3 = Utils.castView(view, R.id.toolbar_right_img3, "field 'toolbarRightImg3'", ImageButton.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list has no click handler, so it is stored only as a field.
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AppCourseDetailActivity target = this.target;
        // After the first unbind the target is null, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRightImg3 = null;
        target.mRecycle = null;

        // Detaching the listeners releases their references to the activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
