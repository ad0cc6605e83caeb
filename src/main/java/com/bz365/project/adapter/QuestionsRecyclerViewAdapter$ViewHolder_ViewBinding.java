/*
 * Binds the three views of a question row holder by id in the constructor and clears them in
 * unbind. A missing required view makes the lookup throw, and a second unbind call throws
 * IllegalStateException because target was nulled by the first.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class QuestionsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionsRecyclerViewAdapter.ViewHolder target;

  public QuestionsRecyclerViewAdapter$ViewHolder_ViewBinding(QuestionsRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", TextView.class);
    target.txt_answers = Utils.findRequiredViewAsType(source, R.id.txt_answers, "field 'txt_answers'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    QuestionsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binder as spent before the fields are nulled.
    this.target = null;

    target.txt_question = null;
    target.txt_answers = null;
    target.line = null;
  }
}
