/*
 * A bottom popup that lists coupons in a RecyclerView. The constructor inflates the layout, binds
 * an adapter to mListCouppon and registers a height clamp; reshCoupList replaces the list contents
 * in place and notifies the adapter. showWindow dims the host activity window, and dismissing
 * restores full opacity through the dismiss listener. The context must be an Activity, since
 * backgroundAlpha casts it to reach the window.
 */
package com.bz365.project.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.adapter.GoodsRedpackeAdapter;
import com.bz365.project.beans.GoodsDescDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券弹框
 *
 */
public class TicketPopupWindow extends PopupWindow {
    private TextView txtHead;
    private View mMenuView;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    public float alpha;
    /**
     * Passed to the adapter at construction; reshCoupList changes its contents rather than
     * assigning a new list.
     */
    private List<GoodsDescDetailBean.CouponInfoBean> mListCouppon = new ArrayList<>();
    private GoodsRedpackeAdapter.GoodsRedpackeListener mGoodsRedpackeListener;
    private GoodsRedpackeAdapter adapter;

    public TicketPopupWindow(Context context, GoodsRedpackeAdapter.GoodsRedpackeListener useRedpackeClick) {
        super(context);
        this.mGoodsRedpackeListener = useRedpackeClick;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mMenuView = mLayoutInflater.inflate(R.layout.ticket_popup, null);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        this.setAnimationStyle(R.style.Popupwindow);
        txtHead = (TextView) mMenuView.findViewById(R.id.txt_head);
        // The list is empty at construction, so the header shows 0 until reshCoupList runs.
        txtHead.setText("可用优惠券(" + mListCouppon.size() + ")");
        RecyclerView recycler = (RecyclerView) mMenuView.findViewById(R.id.recycle);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GoodsRedpackeAdapter(mListCouppon, mGoodsRedpackeListener);
        recycler.setAdapter(adapter);
        int hight = ScreenUtils.getScreenH(context);
        setHight(mMenuView, hight);
    }


    /**
     * A null list empties the window; the header count is refreshed either way.
     */
    public void reshCoupList(List<GoodsDescDetailBean.CouponInfoBean> list) {
        if (list == null)
            mListCouppon.clear();
        else {
            mListCouppon.clear();
            mListCouppon.addAll(list);
        }
        txtHead.setText("可领取优惠券(" + mListCouppon.size() + ")");
        adapter.notifyDataSetChanged();
    }


    /**
     * 布局完成后按屏幕高度限制view的高度
     * @param view
     * @param hight 屏幕高度
     */
    private int setHight(final View view, final int hight) {
        // The listener removes itself on its first call, so the clamp runs once per registration,
        // after the next layout, when getHeight is known. backgroundAlpha registers it again on
        // each call.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setLayoutparm(view.getHeight(),hight,view);
            }
        });
        return 0;
    }

    private void setLayoutparm(int viewHight, int hight, View view) {
        // Keeps the height between half and seven tenths of the screen. On a 2000 px screen, 1600
        // becomes 1400, 800 becomes 1000 and 1200 stays. A view or screen height of 0 leaves the
        // view unchanged.
        if (viewHight > 0 && hight > 0) {
            if (viewHight > 7 * hight / 10) {
                // New FrameLayout params replace the old ones, and the width is set to
                // MATCH_PARENT each time.
                ViewGroup.LayoutParams layoutParams =new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 7 * hight / 10);
                view.setLayoutParams(layoutParams);
            } else if (viewHight < hight / 2) {
                ViewGroup.LayoutParams layoutParams =new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hight/2);
                view.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams =new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHight);
                view.setLayoutParams(layoutParams);            }
        }
    }

    public void showWindow(View parent) {
        // A call while the window is showing does nothing.
        if (this.isShowing()) {
            return;
        }
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        this.showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        this.setOnDismissListener(new poponDismissListener());
        backgroundAlpha(0.6f);
    }

    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window beneath the popup: 0.6 dims it and 1
        // restores it.
        WindowManager.LayoutParams lp = ((Activity) this.mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
        int hight = ScreenUtils.getScreenH(mContext);
        setHight(mMenuView, hight);
    }


    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
