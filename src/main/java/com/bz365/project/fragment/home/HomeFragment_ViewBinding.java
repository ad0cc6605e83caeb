/*
 * Binds the home fragment's views from its inflated layout to the fragment's fields and attaches
 * click listeners. The clickable views are two parallel sets: toolbar icon, text banner, search
 * area and unread-count badge, plus their _rc counterparts. All eight route to the fragment's one
 * onViewClicked handler, which receives the tapped view. The constructor resolves every id eagerly
 * and throws on the first missing or mistyped view. unbind() may run only once; it nulls all view
 * fields, removes the eight listeners and drops its own references.
 */
package com.bz365.project.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.AnimWebView;
import com.bz365.project.widgets.pullview.BZRefreshLayout;
import com.bz365.project.widgets.textbannerlibrary.TextBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(); a null value here makes any later unbind() call throw instead of
     * clearing the fields again.
     */
    private HomeFragment target;

    /**
     * These eight references exist only so unbind() can find each clicked view and remove its
     * listener after the fragment's fields are cleared.
     */
    private View toolbarRightText1ClickView;
    private View vtClickView;
    private View searchlayoutClickView;
    private View tvMsgNoReadCountClickView;
    private View toolbarRightText1RcClickView;
    private View tvMsgNoReadCountRcClickView;
    private View vtRcClickView;
    private View searchlayoutRcClickView;

    /**
     * Each Utils lookup throws if the id is absent from the root view, so this layout must contain
     * every id listed here, including both toolbar variants.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View view) {
        this.target = target;

        // Lookup and cast are separate steps, because the untyped view is also kept for listener
        // removal; the message names the field and the handler for diagnostics.
        View view1 = Utils.findRequiredView(view, R.id.toolbar_right_text1, "field 'toolbarRightText1' and method 'onViewClicked'");
        target.toolbarRightText1 = Utils.castView(view1, R.id.toolbar_right_text1, "field 'toolbarRightText1'", ImageView.class);
        toolbarRightText1ClickView = view1;
        // The debounce means a quick double tap on the icon triggers the handler once rather than
        // twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Non-clickable views are fetched and cast in one step, and a mismatch between the
        // layout's view class and the requested class throws here.
        target.rotateHeader = Utils.findRequiredViewAsType(view, R.id.rotate_header_web_view_frame, "field 'rotateHeader'", BZRefreshLayout.class);
        target.mWebview = Utils.findRequiredViewAsType(view, R.id.anim_webview, "field 'mWebview'", AnimWebView.class);
        target.rcHome = Utils.findRequiredViewAsType(view, R.id.rc_home, "field 'rcHome'", RecyclerView.class);
        View view2 = Utils.findRequiredView(view, R.id.vt, "field 'vt' and method 'onViewClicked'");
        target.vt = Utils.castView(view2, R.id.vt, "field 'vt'", TextBannerView.class);
        vtClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.searchlayout, "field 'searchlayout' and method 'onViewClicked'");
        // Assigned with no cast because the fragment's field takes a plain View; only the listener
        // needs anything from it.
        target.searchlayout = view3;
        searchlayoutClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.tv_msg_no_read_count, "field 'tvMsgNoReadCount' and method 'onViewClicked'");
        target.tvMsgNoReadCount = Utils.castView(view4, R.id.tv_msg_no_read_count, "field 'tvMsgNoReadCount'", TextView.class);
        tvMsgNoReadCountClickView = view4;
        // The unread-count badge is clickable too, so a tap on the badge reaches the same handler
        // as a tap on the icon under it.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Group, Guideline and NestedScrollView come from the AndroidX layout libraries, so the
        // layout has to declare those exact classes for the casts to succeed.
        target.group = Utils.findRequiredViewAsType(view, R.id.group, "field 'group'", Group.class);
        target.ivSkeletonScreenHome = Utils.findRequiredViewAsType(view, R.id.iv_skeleton_screen_home, "field 'ivSkeletonScreenHome'", ImageView.class);
        target.nsv = Utils.findRequiredViewAsType(view, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.imgBg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'imgBg'", ImageView.class);
        target.titleRc = Utils.findRequiredViewAsType(view, R.id.title_rc, "field 'titleRc'", TextView.class);

        // The _rc views repeat the icon, badge, banner and search pattern above; each gets its own
        // listener, and the handler tells the views apart by the clicked instance.
        View view5 = Utils.findRequiredView(view, R.id.toolbar_right_text1_rc, "field 'toolbarRightText1Rc' and method 'onViewClicked'");
        target.toolbarRightText1Rc = Utils.castView(view5, R.id.toolbar_right_text1_rc, "field 'toolbarRightText1Rc'", ImageView.class);
        toolbarRightText1RcClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.tv_msg_no_read_count_rc, "field 'tvMsgNoReadCountRc' and method 'onViewClicked'");
        target.tvMsgNoReadCountRc = Utils.castView(view6, R.id.tv_msg_no_read_count_rc, "field 'tvMsgNoReadCountRc'", TextView.class);
        tvMsgNoReadCountRcClickView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.vt_rc, "field 'vtRc' and method 'onViewClicked'");
        target.vtRc = Utils.castView(view7, R.id.vt_rc, "field 'vtRc'", TextBannerView.class);
        vtRcClickView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view8 = Utils.findRequiredView(view, R.id.searchlayout_rc, "field 'searchlayoutRc' and method 'onViewClicked'");
        // Unlike searchlayout, this one is cast to LinearLayout, so the layout must declare a
        // LinearLayout for this id.
        target.searchlayoutRc = Utils.castView(view8, R.id.searchlayout_rc, "field 'searchlayoutRc'", LinearLayout.class);
        searchlayoutRcClickView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.relTopTitleRc = Utils.findRequiredViewAsType(view, R.id.rel_top_title_rc, "field 'relTopTitleRc'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        target.relTopTitle = Utils.findRequiredViewAsType(view, R.id.rel_top_title, "field 'relTopTitle'", RelativeLayout.class);

        // Taken as an untyped View, like searchlayout, so no class check is applied.
        target.viewBg = Utils.findRequiredView(view, R.id.view_bg, "field 'viewBg'");
        target.guideline = Utils.findRequiredViewAsType(view, R.id.guideline, "field 'guideline'", Guideline.class);
        target.view502 = Utils.findRequiredViewAsType(view, R.id.view502, "field 'view502'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // The target is read into a local and the field nulled before any clearing, so a second
        // call fails fast instead of clearing a fragment twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field lets the fragment's view hierarchy be collected while the
        // fragment object itself stays alive.
        target.toolbarRightText1 = null;
        target.rotateHeader = null;
        target.mWebview = null;
        target.rcHome = null;
        target.vt = null;
        target.searchlayout = null;
        target.tvMsgNoReadCount = null;
        target.group = null;
        target.ivSkeletonScreenHome = null;
        target.nsv = null;
        target.imgBg = null;
        target.titleRc = null;
        target.toolbarRightText1Rc = null;
        target.tvMsgNoReadCountRc = null;
        target.vtRc = null;
        target.searchlayoutRc = null;
        target.relTopTitleRc = null;
        target.title = null;
        target.relTopTitle = null;
        target.viewBg = null;
        target.guideline = null;
        target.view502 = null;

        // Each listener is an anonymous class that captures the fragment, so it is cleared before
        // the stored view reference is dropped.
        toolbarRightText1ClickView.setOnClickListener(null);
        toolbarRightText1ClickView = null;
        vtClickView.setOnClickListener(null);
        vtClickView = null;
        searchlayoutClickView.setOnClickListener(null);
        searchlayoutClickView = null;
        tvMsgNoReadCountClickView.setOnClickListener(null);
        tvMsgNoReadCountClickView = null;
        toolbarRightText1RcClickView.setOnClickListener(null);
        toolbarRightText1RcClickView = null;
        tvMsgNoReadCountRcClickView.setOnClickListener(null);
        tvMsgNoReadCountRcClickView = null;
        vtRcClickView.setOnClickListener(null);
        vtRcClickView = null;
        searchlayoutRcClickView.setOnClickListener(null);
        searchlayoutRcClickView = null;
    }
}
