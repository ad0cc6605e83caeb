/*
 * Binds AttachedLayout's annotated fields to child views of a source view and sends clicks on
 * txt_more and iv_description to onViewClicked through DebouncingOnClickListener. unbind undoes
 * this: it clears the fields, removes both click listeners and drops the target. A second unbind
 * throws.
 */
package com.bz365.project.widgets.fillview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.InsureRecyclerView;

public class AttachedLayout_ViewBinding implements Unbinder {
    private AttachedLayout target;

    private View txtMoreView;
    private View ivDescriptionView;

    /**
     * Uses the target view itself as the root in which ids are looked up.
     */
    public AttachedLayout_ViewBinding(AttachedLayout target) {
        this(target, target);
    }

    public AttachedLayout_ViewBinding(final AttachedLayout target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name when the id is missing or has
        // another type.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mCbAttach = Utils.findRequiredViewAsType(source, R.id.cb_attach, "field 'mCbAttach'", CheckBox.class);
        // txt_more is found as a plain View so that the same instance can be cast for the field
        // and kept in txtMoreView for unbind.
        View view =  Utils.findRequiredView(source, R.id.txt_more, "field 'txtMore' and method 'onViewClicked'");
        target.txtMore = Utils.castView(view, R.id.txt_more, "field 'txtMore'", TextView.class);
        txtMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayli = Utils.findRequiredViewAsType(source, R.id.layli, "field 'mLayli'", LinearLayout.class);
        target.linearRemind = Utils.findRequiredViewAsType(source, R.id.linear_remind, "field 'linearRemind'", LinearLayout.class);
        target.mTxtRemid = Utils.findRequiredViewAsType(source, R.id.txt_remid, "field 'mTxtRemid'", TextView.class);
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", InsureRecyclerView.class);
        View view_des =  Utils.findRequiredView(source, R.id.iv_description, "field 'iv_description' and method 'onViewClicked'");
        target.iv_description = Utils.castView(view_des, R.id.iv_description, "field 'iv_description'", ImageView.class);
        ivDescriptionView = view_des;
        view_des.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AttachedLayout target = this.target;
        // target is set to null before the fields are cleared, so a second unbind fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTitle = null;
        target.mCbAttach = null;
        target.txtMore = null;
        target.mLayli = null;
        target.linearRemind = null;
        target.mTxtRemid = null;
        target.mTextContent = null;
        target.mRecyclerView = null;
        target.iv_description = null;

        // The kept views lose their listeners, so the click handlers no longer refer to the
        // target.
        txtMoreView.setOnClickListener(null);
        txtMoreView = null;
        ivDescriptionView.setOnClickListener(null);
        ivDescriptionView = null;
    }
}
