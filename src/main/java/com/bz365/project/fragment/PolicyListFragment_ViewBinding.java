/*
 * Binds views from a PolicyListFragment layout into the fragment's fields and routes clicks on
 * txt_bing, img_empty and img_noweb to its onViewClicked. The constructor does every lookup at
 * once and keeps the three clickable views so unbind can detach their listeners. unbind clears the
 * fields and may be called only once.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PolicyListFragment_ViewBinding implements Unbinder {
  private PolicyListFragment target;

  private View txtBingClickView;
  private View imgEmptyClickView;
  private View imgNowebClickView;

  /**
   * Each required lookup throws if the id is missing from source, and the quoted field description
   * goes into the error message.
   */
  public PolicyListFragment_ViewBinding(PolicyListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_bing, "field 'txtBing' and method 'onViewClicked'");
    target.txtBing = Utils.castView(view, R.id.txt_bing, "field 'txtBing'", TextView.class);
    txtBingClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks arriving in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_empty, "field 'imgEmpty' and method 'onViewClicked'");
    target.imgEmpty = Utils.castView(view, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    imgEmptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_noweb, "field 'imgNoweb' and method 'onViewClicked'");
    target.imgNoweb = Utils.castView(view, R.id.img_noweb, "field 'imgNoweb'", ImageView.class);
    imgNowebClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBgSkeltonScreen = Utils.findRequiredViewAsType(source, R.id.iv_bg_skelton_screen, "field 'ivBgSkeltonScreen'", ImageView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PolicyListFragment target = this.target;
    // A second unbind finds target already null and throws, so the binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBing = null;
    target.recycleview = null;
    target.imgEmpty = null;
    target.imgNoweb = null;
    target.ivBgSkeltonScreen = null;
    target.swiperefresh = null;

    // Removing the listeners stops the kept views from calling into the released fragment.
    txtBingClickView.setOnClickListener(null);
    txtBingClickView = null;
    imgEmptyClickView.setOnClickListener(null);
    imgEmptyClickView = null;
    imgNowebClickView.setOnClickListener(null);
    imgNowebClickView = null;
  }
}
