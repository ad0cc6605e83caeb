/*
 * Wires ActivationSupportActivity's view fields to views looked up by id in a source view, and
 * routes clicks on seven of those views to the activity's single onViewClicked(View) method. The
 * one-argument constructor uses the activity window's decor view as the source, so it must run
 * after the activity's content view is set or the lookups fail. Each clickable view is also kept
 * in a field here so that unbind can later detach its listener. unbind clears every bound activity
 * field and those listeners, and can succeed only once.
 */
package com.bz365.project.activity.small;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements ButterKnife's Unbinder; target holds the activity until unbind, and its null value is
 * how a second unbind call is detected.
 */
public class ActivationSupportActivity_ViewBinding implements Unbinder {
    private ActivationSupportActivity target;

    /**
     * Each of these seven fields keeps one clickable view so unbind can remove its listener even
     * after the activity's own fields have been nulled.
     */
    private View view2131296918;
    private View view2131296690;
    private View view2131298610;
    private View view2131297972;
    private View view2131298200;
    private View view2131298206;
    private View view2131298590;

    /**
     * Delegates with the decor view, so every id looked up below must be present somewhere in the
     * activity's whole window hierarchy.
     */
    public ActivationSupportActivity_ViewBinding(ActivationSupportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an exception carrying the quoted field description when its id
     * is missing or the view has the wrong type. A layout change that drops or retypes one of
     * these views therefore breaks binding when the screen opens, rather than leaving a null
     * field.
     */
    public ActivationSupportActivity_ViewBinding(final ActivationSupportActivity target, View source) {
        this.target = target;

        View view;
        // The back button is bound as an ImageButton and is also clickable; toolbarShare, txtRead,
        // txtStatement, textNoticeinsurance, textInsuranceclauses and txtSure follow the same
        // find, cast, store and listen pattern.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
        view2131296918 = view;
        // The debouncing listener suppresses rapid repeated clicks; all seven listeners pass the
        // clicked view to the same onViewClicked, so the activity must tell them apart by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_right_img3, "field 'toolbarShare' and method 'onViewClicked'");
        target.toolbarShare = Utils.castView(view, R.id.toolbar_right_img3, "field 'toolbarShare'", ImageButton.class);
        view2131296690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", SimpleDraweeView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // viewName, viewIdcard and viewMobile are bound as plain View with no cast, so any view
        // type in the layout is accepted for them.
        target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
        target.tvIdcardTitle = Utils.findRequiredViewAsType(source, R.id.tv_idcard_title, "field 'tvIdcardTitle'", TextView.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
        target.viewIdcard = Utils.findRequiredView(source, R.id.view_idcard, "field 'viewIdcard'");
        target.tvMobileTitle = Utils.findRequiredViewAsType(source, R.id.tv_mobile_title, "field 'tvMobileTitle'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", EditText.class);
        target.viewMobile = Utils.findRequiredView(source, R.id.view_mobile, "field 'viewMobile'");
        target.ctl = Utils.findRequiredViewAsType(source, R.id.ctl, "field 'ctl'", ConstraintLayout.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.txt_read, "field 'txtRead' and method 'onViewClicked'");
        target.txtRead = Utils.castView(view, R.id.txt_read, "field 'txtRead'", TextView.class);
        view2131298610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field tnickname is bound to the id tv_1; because the field and id names differ,
        // searching the layout for a matching name will not find it.
        target.tnickname = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tnickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_statement, "field 'txtStatement' and method 'onViewClicked'");
        target.txtStatement = Utils.castView(view, R.id.txt_statement, "field 'txtStatement'", TextView.class);
        view2131297972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_noticeinsurance, "field 'textNoticeinsurance' and method 'onViewClicked'");
        target.textNoticeinsurance = Utils.castView(view, R.id.text_noticeinsurance, "field 'textNoticeinsurance'", TextView.class);
        view2131298200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_insuranceclauses, "field 'textInsuranceclauses' and method 'onViewClicked'");
        target.textInsuranceclauses = Utils.castView(view, R.id.text_insuranceclauses, "field 'textInsuranceclauses'", TextView.class);
        view2131298206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCk = Utils.findRequiredViewAsType(source, R.id.ll_ck, "field 'llCk'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onViewClicked'");
        target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
        view2131298590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the null check reject a repeated unbind with an
        // IllegalStateException before anything else is touched.
        ActivationSupportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail fast; the activity fields are then
        // nulled through the local copy.
        this.target = null;

        target.toolbarBack = null;
        target.toolbarShare = null;
        target.toolbarTitle = null;
        target.toolbarLayout = null;
        target.ivTop = null;
        target.ivHead = null;
        target.tv = null;
        target.guideline = null;
        target.tvNameTitle = null;
        target.etName = null;
        target.viewName = null;
        target.tvIdcardTitle = null;
        target.etIdcard = null;
        target.viewIdcard = null;
        target.tvMobileTitle = null;
        target.tvMobile = null;
        target.viewMobile = null;
        target.ctl = null;
        target.check = null;
        target.txtRead = null;
        target.tnickname = null;
        target.txtStatement = null;
        target.textNoticeinsurance = null;
        target.textInsuranceclauses = null;
        target.llCk = null;
        target.txtSure = null;

        // Listeners are removed through the stored views, not through the activity fields just
        // nulled, and each stored reference is then dropped so the binding holds no views after
        // unbinding.
        view2131296918.setOnClickListener(null);
        view2131296918 = null;
        view2131296690.setOnClickListener(null);
        view2131296690 = null;
        view2131298610.setOnClickListener(null);
        view2131298610 = null;
        view2131297972.setOnClickListener(null);
        view2131297972 = null;
        view2131298200.setOnClickListener(null);
        view2131298200 = null;
        view2131298206.setOnClickListener(null);
        view2131298206 = null;
        view2131298590.setOnClickListener(null);
        view2131298590 = null;
    }
}
