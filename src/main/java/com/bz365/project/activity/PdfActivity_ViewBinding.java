/*
 * Binds the views of a PdfActivity layout into the activity's fields and wires the toolbar back
 * button to the activity's onViewClicked; unbind reverses both steps. The one-argument constructor
 * passes the window's decor view as the root for every lookup. The two-argument constructor then
 * finds each view by id, and fails with an exception naming the field if a view is missing or has
 * the wrong type. The back button is also kept in view7f0909b6 so that unbind can detach its
 * listener. A second call to unbind throws, because the first call clears target.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PdfActivity_ViewBinding implements Unbinder {
    private PdfActivity target;
    private View view7f0909b6;

    public PdfActivity_ViewBinding(PdfActivity target) {
        // Searching from the decor view reaches every view the activity has inflated, including
        // the toolbar and the content frame.
        this(target, target.getWindow().getDecorView());
    }

    public PdfActivity_ViewBinding(final PdfActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageButton.class);
        // The back button is fetched as a plain View first because both the field and the click
        // listener need it, and the description names both so a lookup failure reports each use.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
        target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageButton.class);
        view7f0909b6 = view;
        // Each click that the debouncing listener accepts is passed to target.onViewClicked along
        // with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mToolbarRightImg1 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img1, "field 'mToolbarRightImg1'", ImageButton.class);
        target.mToolbarRightImg2 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img2, "field 'mToolbarRightImg2'", ImageButton.class);
        target.mToolbarRightText1 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text1, "field 'mToolbarRightText1'", TextView.class);
        target.mToolbarRightText2 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text2, "field 'mToolbarRightText2'", TextView.class);
        target.mToolbarRightText3 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text3, "field 'mToolbarRightText3'", TextView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", Toolbar.class);
        target.mFraml = Utils.findRequiredViewAsType(source, R.id.framl, "field 'mFraml'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PdfActivity target = this.target;
        // target doubles as the bound flag: the first unbind clears it, so a repeat call fails
        // here before touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbarSearch = null;
        target.mToolbarBack = null;
        target.mToolbarRightImg1 = null;
        target.mToolbarRightImg2 = null;
        target.mToolbarRightText1 = null;
        target.mToolbarRightText2 = null;
        target.mToolbarRightText3 = null;
        target.mToolbarTitle = null;
        target.mToolbarLayout = null;
        target.mFraml = null;

        // Removing the listener drops the anonymous class that holds the final target reference,
        // so the view no longer refers to the activity after unbind.
        view7f0909b6.setOnClickListener(null);
        view7f0909b6 = null;
    }
}
