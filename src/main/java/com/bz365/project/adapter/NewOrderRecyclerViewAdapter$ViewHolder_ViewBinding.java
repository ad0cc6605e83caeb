/*
 * Binds the question text, answer text and divider view of a NewOrderRecyclerViewAdapter row
 * holder to the views in its layout. unbind sets those fields back to null.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class NewOrderRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewOrderRecyclerViewAdapter.ViewHolder target;

  public NewOrderRecyclerViewAdapter$ViewHolder_ViewBinding(NewOrderRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", TextView.class);
    target.txt_answers = Utils.findRequiredViewAsType(source, R.id.txt_answers, "field 'txt_answers'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    NewOrderRecyclerViewAdapter.ViewHolder target = this.target;
    // The target is dropped on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_question = null;
    target.txt_answers = null;
    target.line = null;
  }
}
