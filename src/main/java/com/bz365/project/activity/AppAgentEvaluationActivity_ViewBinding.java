/*
 * Binds the toolbar, rating bar, counter, text box and submit views of AppAgentEvaluationActivity
 * from a root view, and routes clicks on the back and submit views to its onClick. unbind later
 * reverses all of it. The one-argument constructor searches the window decor view, and the
 * two-argument one searches the view it is given. A missing id or a view of the wrong type throws
 * during construction.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AppAgentEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AppAgentEvaluationActivity target;
    /**
     * This field and the next hold the two clickable views so unbind can remove their listeners.
     */
    private View view7f080c4c;
    private View view7f080ca8;

    public AppAgentEvaluationActivity_ViewBinding(AppAgentEvaluationActivity appAgentEvaluationActivity) {
        this(appAgentEvaluationActivity, appAgentEvaluationActivity.getWindow().getDecorView());
    }

    public AppAgentEvaluationActivity_ViewBinding(final AppAgentEvaluationActivity appAgentEvaluationActivity, View view) {
        this.target = appAgentEvaluationActivity;
        // Found once and used both for the field and for the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        appAgentEvaluationActivity.toolbarBack = Utils.castView(findRequiredView, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
        this.view7f080c4c = findRequiredView;
        // The debounced listener forwards to onClick, which tells back from submit by the view id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                appAgentEvaluationActivity.onClick(view2);
            }
        });
        appAgentEvaluationActivity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        appAgentEvaluationActivity.ratingBar = Utils.findRequiredViewAsType(view, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        appAgentEvaluationActivity.tvEvaluationNum = Utils.findRequiredViewAsType(view, R.id.tv_evaluation_num, "field 'tvEvaluationNum'", TextView.class);
        appAgentEvaluationActivity.etContent = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'etContent'", EditText.class);
        appAgentEvaluationActivity.tvContentLnum = Utils.findRequiredViewAsType(view, R.id.tv_content_lnum, "field 'tvContentLnum'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        appAgentEvaluationActivity.tvSubmit = Utils.castView(findRequiredView2, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.view7f080ca8 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                appAgentEvaluationActivity.onClick(view2);
            }
        });
    }

    /**
     * May be called only once. target is nulled first, so a second call throws.
     */
    @Override
    public void unbind() {
        AppAgentEvaluationActivity appAgentEvaluationActivity = this.target;
        if (appAgentEvaluationActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        appAgentEvaluationActivity.toolbarBack = null;
        appAgentEvaluationActivity.toolbarTitle = null;
        appAgentEvaluationActivity.ratingBar = null;
        appAgentEvaluationActivity.tvEvaluationNum = null;
        appAgentEvaluationActivity.etContent = null;
        appAgentEvaluationActivity.tvContentLnum = null;
        appAgentEvaluationActivity.tvSubmit = null;
        // Listeners are removed before the references are dropped, because each one captures the
        // activity.
        this.view7f080c4c.setOnClickListener(null);
        this.view7f080c4c = null;
        this.view7f080ca8.setOnClickListener(null);
        this.view7f080ca8 = null;
    }
}
