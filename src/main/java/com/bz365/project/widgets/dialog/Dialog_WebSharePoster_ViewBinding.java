/*
 * Connects Dialog_WebSharePoster to its inflated layout. The constructor assigns each annotated
 * field the view with the matching id and routes the four clickable ids to the dialog's single
 * onClick, which branches on the view id. unbind reverses these steps and can run only once.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class Dialog_WebSharePoster_ViewBinding implements Unbinder {
  private Dialog_WebSharePoster target;

  /**
   * Views that carry listeners are held here so that unbind can detach those listeners.
   */
  private View viewTxtClose;

  private View viewTvWx;

  private View viewTvPyq;

  private View viewTvSaveBd;

  public Dialog_WebSharePoster_ViewBinding(final Dialog_WebSharePoster target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from source, so the
    // layout ids and the dialog's fields have to stay in step.
    view = Utils.findRequiredView(source, R.id.txt_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.txt_close, "field 'ivClose'", TextView.class);
    viewTxtClose = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not trigger two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are looked up and type-checked in a single call.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", SimpleDraweeView.class);
    target.linlay = Utils.findRequiredView(source, R.id.linlay_top, "field 'linlay'");
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pyq, "method 'onClick'");
    viewTvPyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_bd, "method 'onClick'");
    viewTvSaveBd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than work on fields that are
    // already cleared.
    Dialog_WebSharePoster target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivPoster = null;
    target.linlay = null;

    // Listeners are removed so the views no longer hold a reference to the dialog.
    viewTxtClose.setOnClickListener(null);
    viewTxtClose = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvPyq.setOnClickListener(null);
    viewTvPyq = null;
    viewTvSaveBd.setOnClickListener(null);
    viewTvSaveBd = null;
  }
}
