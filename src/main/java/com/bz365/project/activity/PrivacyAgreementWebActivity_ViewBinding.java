/*
 * Binds the title, back image, top bar and WebView of a PrivacyAgreementWebActivity into its
 * fields and sends back-image clicks to its onClick. The one-argument constructor searches from
 * the window's decor view. unbind clears every field and the stored listener view, and it throws
 * if it is called again after target has been cleared.
 */
package com.bz365.project.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PrivacyAgreementWebActivity_ViewBinding implements Unbinder {
    private PrivacyAgreementWebActivity target;
    private View view7f090296;

    public PrivacyAgreementWebActivity_ViewBinding(PrivacyAgreementWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyAgreementWebActivity_ViewBinding(final PrivacyAgreementWebActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The back image is fetched as a View first because it becomes both the imgBack field and
        // the view that receives the click listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f090296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
        // The WebView is stored in the activity's field named view, which initView configures and
        // loads.
        target.view = Utils.findRequiredViewAsType(source, R.id.webView, "field 'view'", WebView.class);
    }

    @Override
    public void unbind() {
        PrivacyAgreementWebActivity target = this.target;
        // The first unbind clears target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.imgBack = null;
        target.relTop = null;
        target.view = null;

        // view7f090296 holds the back image only so its listener can be removed here, which stops
        // the view from holding the activity through that listener.
        view7f090296.setOnClickListener(null);
        view7f090296 = null;
    }
}
