/*
 * ButterKnife view binding for InsuresRecyclerViewAdapter.ViewHolder. The constructor looks up
 * four child views of the row by id, checks their types and stores them in the holder's fields;
 * unbind clears those fields again.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class InsuresRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InsuresRecyclerViewAdapter.ViewHolder target;

    public InsuresRecyclerViewAdapter$ViewHolder_ViewBinding(InsuresRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.insuresTitle = Utils.findRequiredViewAsType(source, R.id.insuresTitle, "field 'insuresTitle'", TextView.class);
        target.insureInfoBody = Utils.findRequiredViewAsType(source, R.id.insureInfo_body, "field 'insureInfoBody'", LinearLayout.class);
        target.insureInfoEditBtn = Utils.findRequiredViewAsType(source, R.id.insureInfoEditBtn, "field 'insureInfoEditBtn'", TextView.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InsuresRecyclerViewAdapter.ViewHolder target = this.target;
        // unbind works once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.insuresTitle = null;
        target.insureInfoBody = null;
        target.insureInfoEditBtn = null;
        target.mTitleLayout = null;
    }
}
