/*
 * Binds the three text views of a permission row into PermissionSettingsAdapter.ViewHolder and
 * clears them again. Each lookup is required, so a layout missing one of these ids fails at bind
 * time; unbind nulls the fields and throws if it is called a second time.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PermissionSettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
	private PermissionSettingsAdapter.ViewHolder target;

	public PermissionSettingsAdapter$ViewHolder_ViewBinding(PermissionSettingsAdapter.ViewHolder target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvIsSet = Utils.findRequiredViewAsType(source, R.id.tv_is_set, "field 'tvIsSet'", TextView.class);
		target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
	}

	@Override
	public void unbind() {
		PermissionSettingsAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvIsSet = null;
		target.tvDes = null;
	}
}
