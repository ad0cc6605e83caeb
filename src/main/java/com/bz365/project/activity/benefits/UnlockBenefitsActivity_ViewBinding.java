/*
 * Connects UnlockBenefitsActivity's annotated fields to views in its layout and sends img_back
 * clicks to finishActivity; unbind clears them again. The one-argument constructor searches the
 * window's decor view, so the content view must already be set, as initView does before calling
 * ButterKnife.bind. Each lookup throws when its id is missing or the view has the wrong type,
 * naming the field in the message.
 */
package com.bz365.project.activity.benefits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UnlockBenefitsActivity_ViewBinding implements Unbinder {
    private UnlockBenefitsActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View imgBackView;

    public UnlockBenefitsActivity_ViewBinding(UnlockBenefitsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnlockBenefitsActivity_ViewBinding(final UnlockBenefitsActivity target, View source) {
        this.target = target;


        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'finishActivity'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops a second click that arrives before the main thread resets
        // it, so a double tap calls finishActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishActivity(p0);
            }
        });
        target.unlock_head_parent = Utils.findRequiredView(source, R.id.unlock_head_parent, "field 'unlock_head_parent'");
        target.unlock_head = Utils.findRequiredViewAsType(source, R.id.unlock_head, "field 'unlock_head'", SimpleDraweeView.class);
        target.unlockRecyclerView = Utils.findRequiredViewAsType(source, R.id.unlockRecyclerView, "field 'unlockRecyclerView'", RecyclerView.class);
        target.unlock_progressbar = Utils.findRequiredViewAsType(source, R.id.unlock_progressbar, "field 'unlock_progressbar'", ContentLoadingProgressBar.class);
        target.unlock_total_text = Utils.findRequiredViewAsType(source, R.id.unlock_total_text, "field 'unlock_total_text'", TextView.class);
    }

    @Override
    public void unbind() {
        UnlockBenefitsActivity target = this.target;
        // target is cleared first, so any second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.unlock_head_parent = null;
        target.unlock_head = null;
        target.unlockRecyclerView = null;
        target.unlock_progressbar = null;
        target.unlock_total_text = null;

        // Removing the listener stops a late click from calling finishActivity on an unbound
        // activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
