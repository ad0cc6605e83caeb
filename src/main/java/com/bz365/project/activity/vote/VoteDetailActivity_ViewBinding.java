/*
 * Binds VoteDetailActivity's toolbar, list, empty-state layout and share-card views by id. It
 * routes clicks on four views (the back button, the third right toolbar image, the input text and
 * the send button) to the single onViewClicked method, passing the clicked view so the handler can
 * branch on its id. The input and send views are wired only for clicks and are not stored on the
 * activity. Every listener is debounced. unbind clears all eleven fields and all four listeners
 * once, and throws on a second call.
 */
package com.bz365.project.activity.vote;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.VoteProgressShareView;

public class VoteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null afterwards marks the bindings as cleared.
   */
  private VoteDetailActivity target;

  /**
   * These four views are kept here so that unbind can detach their listeners once the activity
   * fields are gone.
   */
  private View toolbarBackView;

  private View toolbarRightImg3View;

  private View inputTxtView;

  private View tvSendView;

  public VoteDetailActivity_ViewBinding(VoteDetailActivity target) {
    // Like the other activity binding, this resolves every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VoteDetailActivity_ViewBinding(final VoteDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back button: stored on the activity and also sent to onViewClicked.
    view = Utils.findRequiredView(source, R.id.toolbar_right_img3, "field 'toolbarRightImg3' and method 'onViewClicked'");
    target.toolbarRightImg3 = Utils.castView(view, R.id.toolbar_right_img3, "field 'toolbarRightImg3'", ImageButton.class);
    toolbarRightImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The share-card fields map to ids without the Card suffix, so a rename on either side must
    // keep this pairing.
    target.tvVoteTitleCard = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'tvVoteTitleCard'", TextView.class);
    target.tvJoinedNumCard = Utils.findRequiredViewAsType(source, R.id.tv_joined_num, "field 'tvJoinedNumCard'", TextView.class);
    target.viewVoteCard = Utils.findRequiredViewAsType(source, R.id.view_vote, "field 'viewVoteCard'", VoteProgressShareView.class);
    target.ivVoteCard = Utils.findRequiredViewAsType(source, R.id.iv_vote, "field 'ivVoteCard'", ImageView.class);
    target.tvVoteStatusCard = Utils.findRequiredViewAsType(source, R.id.tv_vote_status, "field 'tvVoteStatusCard'", TextView.class);
    target.shareCard = Utils.findRequiredViewAsType(source, R.id.share_card, "field 'shareCard'", NestedScrollView.class);
    // Only a click target: no activity field receives this view, so the error description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.inputTxt, "method 'onViewClicked'");
    inputTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be cleared after target is set to null,
    // which makes a second call throw.
    VoteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarRightImg3 = null;
    target.toolbarTitle = null;
    target.mRecycleView = null;
    target.llEmpty = null;
    target.tvVoteTitleCard = null;
    target.tvJoinedNumCard = null;
    target.viewVoteCard = null;
    target.ivVoteCard = null;
    target.tvVoteStatusCard = null;
    target.shareCard = null;

    // Listeners are detached through the kept views because the activity no longer holds
    // references to the input and send views.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightImg3View.setOnClickListener(null);
    toolbarRightImg3View = null;
    inputTxtView.setOnClickListener(null);
    inputTxtView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
