/*
 * Binds the view fields of SearchResultActivity from its layout, including its two tab and pager
 * pairs, the list, the empty view, the toolbar and the cancel text. Taps on the cancel view go
 * through a DebouncingOnClickListener to the activity's back method. unbind nulls every bound
 * field and detaches that listener, and throws if called a second time.
 */
package com.bz365.project.activity.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.bzcommonui.edittext.ClearEditText;
import com.bz365.project.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View tvCancleView;

  /**
   * Searches from the window's decor view, so the activity's layout must be in place before this
   * runs.
   */
  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", ClearEditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // empty is bound as a plain View without a type check, unlike the other fields.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.llTablayout = Utils.findRequiredViewAsType(source, R.id.ll_tablayout, "field 'llTablayout'", LinearLayout.class);
    target.mTagTablayout = Utils.findRequiredViewAsType(source, R.id.tag_tablayout, "field 'mTagTablayout'", SlidingTabLayout.class);
    target.mTagPager = Utils.findRequiredViewAsType(source, R.id.tag_pager, "field 'mTagPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView fails when the id is absent; the description names both the tvCancle field
    // and the back method.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'back'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    // Stored so that unbind can clear the click listener it sets here.
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second call throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_content = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.recyclerview = null;
    target.empty = null;
    target.llTablayout = null;
    target.mTagTablayout = null;
    target.mTagPager = null;
    target.toolbar = null;
    target.tvCancle = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
