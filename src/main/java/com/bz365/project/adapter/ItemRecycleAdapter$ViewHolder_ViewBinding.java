/*
 * ButterKnife view binding for ItemRecycleAdapter.ViewHolder, created by ButterKnife.bind in that
 * holder's constructor. It looks up the title, content and analysis texts and the ll container by
 * id, and assigns them to the holder fields.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ItemRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ItemRecycleAdapter.ViewHolder target;

    public ItemRecycleAdapter$ViewHolder_ViewBinding(ItemRecycleAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.itemContent, "field 'itemContent'", TextView.class);
        target.itemAnalysis = Utils.findRequiredViewAsType(source, R.id.itemAnalysis, "field 'itemAnalysis'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ItemRecycleAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first sets target to null; the fields are nulled so
        // the holder no longer references the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTitle = null;
        target.itemContent = null;
        target.itemAnalysis = null;
        target.ll = null;
    }
}
