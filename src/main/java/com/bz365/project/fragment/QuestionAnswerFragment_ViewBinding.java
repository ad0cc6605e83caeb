/*
 * Connects the fragment's recycleView field to the R.id.recycleView view in the inflated layout,
 * and clears that field again when unbind is called.
 */
package com.bz365.project.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class QuestionAnswerFragment_ViewBinding implements Unbinder {
  private QuestionAnswerFragment target;

  public QuestionAnswerFragment_ViewBinding(QuestionAnswerFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionAnswerFragment target = this.target;
    // Calling unbind a second time throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
