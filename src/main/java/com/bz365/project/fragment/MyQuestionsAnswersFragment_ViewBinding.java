/*
 * Links MyQuestionsAnswersFragment's five view fields to views found by id and sends clicks on the
 * tv_no_data view to the fragment's no-argument onViewClicked. unbind clears the fields and
 * removes that single listener.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyQuestionsAnswersFragment_ViewBinding implements Unbinder {
  private MyQuestionsAnswersFragment target;

  /**
   * Kept only so unbind can detach the listener from the same view.
   */
  private View view2131301192;

  public MyQuestionsAnswersFragment_ViewBinding(final MyQuestionsAnswersFragment target,
      View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    View view;
    // One lookup serves both the tvNoData field and the click handler; castView then checks that
    // the view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData' and method 'onViewClicked'");
    target.tvNoData = Utils.castView(view, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view2131301192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llNodata = Utils.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
  }

  @Override
  public void unbind() {
    MyQuestionsAnswersFragment target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.smartrefresh = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNodata = null;

    // The listener is removed before the stored view is dropped, so the view no longer holds the
    // listener and its captured fragment.
    view2131301192.setOnClickListener(null);
    view2131301192 = null;
  }
}
