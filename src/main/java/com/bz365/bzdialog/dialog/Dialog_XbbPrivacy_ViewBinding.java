/*
 * Binds a Dialog_XbbPrivacy to its layout. Three views are both stored in the dialog's fields and
 * given debouncing click listeners that forward to onViewClicked. A fourth view, the vertical
 * divider, is only stored. The one-argument form searches from the window's decor view. unbind can
 * run once; it nulls the four fields and detaches the three listeners.
 */
package com.bz365.bzdialog.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.bzdialog.R;

public class Dialog_XbbPrivacy_ViewBinding implements Unbinder {
    private Dialog_XbbPrivacy target;

    /**
     * These copies of the clickable views let unbind remove the listeners after it has cleared the
     * dialog's own fields.
     */
    private View viewContent;
    private View viewUnagree;
    private View viewAgree;

    public Dialog_XbbPrivacy_ViewBinding(Dialog_XbbPrivacy target) {
        this(target, target.getWindow().getDecorView());
    }

    public Dialog_XbbPrivacy_ViewBinding(final Dialog_XbbPrivacy target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found once, and castView then checks its type before it is
        // stored. The description string names both the field and the method, so a failure message
        // points at the right member.
        view = Utils.findRequiredView(source, R.id.content, "field 'tvContent' and method 'onViewClicked'");
        target.tvContent = Utils.castView(view, R.id.content, "field 'tvContent'", TextView.class);
        viewContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.unagree, "field 'txt1' and method 'onViewClicked'");
        target.txt1 = Utils.castView(view, R.id.unagree, "field 'txt1'", TextView.class);
        viewUnagree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The divider gets no listener, so unbind only clears its field.
        target.viewVertical = Utils.findRequiredView(source, R.id.view_vertical, "field 'viewVertical'");
        view = Utils.findRequiredView(source, R.id.agree, "field 'txt2' and method 'onViewClicked'");
        target.txt2 = Utils.castView(view, R.id.agree, "field 'txt2'", TextView.class);
        viewAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        Dialog_XbbPrivacy target = this.target;
        // A second unbind throws instead of repeating the clears.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.txt1 = null;
        target.viewVertical = null;
        target.txt2 = null;

        // Detaching the listeners drops the anonymous classes that capture target.
        viewContent.setOnClickListener(null);
        viewContent = null;
        viewUnagree.setOnClickListener(null);
        viewUnagree = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
    }
}
