// Generated code from Butter Knife. Do not modify!
package com.bz365.project.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bz365.project.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class UnderstandVideoHomeFragment_ViewBinding implements Unbinder {
  private UnderstandVideoHomeFragment target;

  @UiThread
  public UnderstandVideoHomeFragment_ViewBinding(UnderstandVideoHomeFragment target, View source) {
    this.target = target;

    // Finds R.id.recyclerView under source and casts it. Butter Knife throws when the view is
    // absent or is not a RecyclerView, so the layout must contain one with that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderstandVideoHomeFragment target = this.target;
    // The first unbind clears target, so a second call has nothing to clear and fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
