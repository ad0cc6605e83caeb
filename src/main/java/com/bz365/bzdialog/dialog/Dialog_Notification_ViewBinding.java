/*
 * Connects a Dialog_Notification to its layout. The content TextView goes into the dialog's field,
 * and two buttons get debouncing listeners that both call onViewClicked. unbind can run only once;
 * it clears the field and detaches both listeners.
 */
package com.bz365.bzdialog.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.bzdialog.R;

public class Dialog_Notification_ViewBinding implements Unbinder {
    private Dialog_Notification target;

    private View viewNotificationBtn;
    private View viewCloseBtn;

    /**
     * Searches from the window's decor view, so the dialog's layout must already be set there.
     */
    public Dialog_Notification_ViewBinding(Dialog_Notification target) {
        this(target, target.getWindow().getDecorView());
    }

    public Dialog_Notification_ViewBinding(final Dialog_Notification target, View source) {
        this.target = target;

        // Throws an exception naming the field if the id is absent or is not a TextView.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);

        // The button views are held only so unbind can remove their listeners.
        viewNotificationBtn = Utils.findRequiredView(source, R.id.notificationBtn, "method 'onViewClicked'");
        viewNotificationBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        viewCloseBtn = Utils.findRequiredView(source, R.id.closeBtn, "method 'onViewClicked'");
        viewCloseBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        Dialog_Notification target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;

        viewNotificationBtn.setOnClickListener(null);
        viewNotificationBtn = null;
        viewCloseBtn.setOnClickListener(null);
        viewCloseBtn = null;

    }
}
