/*
 * Binds MyQuestionsAnswersActivity's back image, title, tab layout and pager from its layout, and
 * routes back clicks to onViewClicked. unbind clears these fields and the click listener, and
 * throws if it is called a second time.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyQuestionsAnswersActivity_ViewBinding implements Unbinder {
    private MyQuestionsAnswersActivity target;

    private View imgBackClickView;

    /**
     * Looks up the views under the window's decor view.
     */
    public MyQuestionsAnswersActivity_ViewBinding(MyQuestionsAnswersActivity target) {
        this(target , target.getWindow().getDecorView());
    }

    public MyQuestionsAnswersActivity_ViewBinding(final MyQuestionsAnswersActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if img_back is missing; castView
        // checks that it is an ImageView.
        view = Utils.findRequiredView(source , R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view , R.id.img_back, "field 'imgBack'", ImageView.class);
        // Held so unbind can remove the click listener.
        imgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source , R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source , R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source , R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyQuestionsAnswersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tablayout = null;
        target.pager = null;

        // Removing the listener ends its hold on the activity.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
    }
}
