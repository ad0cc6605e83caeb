/*
 * Binds CountrySeletedActivity's annotated fields to views looked up by id and wires the cancel,
 * confirm and back-arrow clicks to the activity's onClick methods. The constructor does all
 * lookups and listener setup, and unbind reverses them. The three clickable views are kept in
 * fields so their listeners can be detached after the activity's fields are cleared.
 */
package com.bz365.project.activity.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.indexSeleted.SideBar;
import com.bz365.project.widgets.indexSeleted.TagGridView;

public class CountrySeletedActivity_ViewBinding implements Unbinder {
  private CountrySeletedActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View cancelBtnView;
  private View confirmBtnView;
  private View imgLeftView;

  public CountrySeletedActivity_ViewBinding(CountrySeletedActivity target) {
    // With no explicit source view, the window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CountrySeletedActivity_ViewBinding(final CountrySeletedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.countryLv, "field 'sortListView'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    target.indexDialog = Utils.findRequiredViewAsType(source, R.id.indexDialog, "field 'indexDialog'", TextView.class);
    target.tagGridView = Utils.findRequiredViewAsType(source, R.id.tagGridView, "field 'tagGridView'", TagGridView.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables, so a fast
    // double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel and confirm share onClick(View), which switches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seleteHint = Utils.findRequiredViewAsType(source, R.id.selete_hint, "field 'seleteHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back arrow calls the no-argument onClick overload, which simply finishes.
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CountrySeletedActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortListView = null;
    target.sideBar = null;
    target.indexDialog = null;
    target.tagGridView = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.seleteHint = null;
    target.imgLeft = null;
    target.title = null;

    // Detaching listeners drops the anonymous classes' hold on the activity.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
