/*
 * Wires a Dialog_FreeReceive to its layout with ButterKnife. The constructor looks up six views
 * and stores them in the dialog's fields, then attaches debouncing click listeners to five more
 * views that all forward to the dialog's onViewClicked. The one-argument constructor searches from
 * the dialog window's decor view, so the dialog's layout must already be installed there. unbind
 * reverses this work once, nulling the dialog's fields and detaching each listener, so the views
 * and the dialog can be released.
 */
package com.bz365.bzdialog.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.bzdialog.R;

public class Dialog_FreeReceive_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which then treats null as the already-unbound marker.
     */
    private Dialog_FreeReceive target;

    /**
     * These five click targets are kept only so unbind can detach their listeners, because the
     * dialog has no fields for them.
     */
    private View viewIKnow;
    private View viewReceiveNow;
    private View viewGotoInsure;
    private View viewOk;
    private View viewCancel;


    /**
     * The required lookups below succeed only after the dialog's layout has been placed in this
     * decor view.
     */
    public Dialog_FreeReceive_ViewBinding(Dialog_FreeReceive target) {
        this(target, target.getWindow().getDecorView());
    }

    public Dialog_FreeReceive_ViewBinding(final Dialog_FreeReceive target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when an id is absent or has
        // the wrong type, so a layout change shows up here at bind time.
        target.llHadReceivedSuccess = Utils.findRequiredViewAsType(source, R.id.ll_had_received_success, "field 'llHadReceivedSuccess'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.rel12500 = Utils.findRequiredViewAsType(source, R.id.rel_12500, "field 'rel12500'", RelativeLayout.class);
        target.relHint = Utils.findRequiredViewAsType(source, R.id.rel_hint, "field 'relHint'", RelativeLayout.class);
        target.llRegistSuccess = Utils.findRequiredViewAsType(source, R.id.ll_regist_success, "field 'llRegistSuccess'", LinearLayout.class);

        // All five views share one handler, which receives the clicked view so it can tell them
        // apart. DebouncingOnClickListener drops a click that arrives while an earlier debounced
        // click is still being handled.
        viewIKnow = Utils.findRequiredView(source, R.id.tv_i_know, "method 'onViewClicked'");
        viewIKnow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.onViewClicked(clickedView);
            }
        });
        viewReceiveNow = Utils.findRequiredView(source, R.id.tv_receive_now, "method 'onViewClicked'");
        viewReceiveNow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewGotoInsure = Utils.findRequiredView(source, R.id.tv_goto_insure, "method 'onViewClicked'");
        viewGotoInsure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewOk = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        viewOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        Dialog_FreeReceive target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHadReceivedSuccess = null;
        target.tvPrice = null;
        target.tvPrice2 = null;
        target.rel12500 = null;
        target.relHint = null;
        target.llRegistSuccess = null;

        // Removing the listeners stops the views from holding the anonymous classes, which capture
        // target.
        viewIKnow.setOnClickListener(null);
        viewIKnow = null;
        viewReceiveNow.setOnClickListener(null);
        viewReceiveNow = null;
        viewGotoInsure.setOnClickListener(null);
        viewGotoInsure = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;


    }
}
