/*
 * Shows a full-screen share sheet over an Activity and turns taps into share requests. The
 * constructor inflates the layout, registers this class as click handler on each tappable view and
 * keeps the Activity's window. onClick passes a target index to SharecontentListener, or calls the
 * poster listener, and then dismisses the sheet. showAtLocation dims the Activity window when
 * showAlpha is set, and dismiss restores full opacity. The setters mostly switch rows of the
 * inflated layout on or off, so callers configure the sheet after building it and before showing
 * it.
 */
package com.bz365.bzshare.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzshare.R;
import com.bz365.bzutils.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * describe 分享的弹出框
 */
public class SharPopupWindow extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    /**
     * Must be non-null, because onClick calls it without a check; it is set only by the
     * constructor.
     */
    private SharecontentListener mSharecontentListener;
    private SimpleDraweeView  mImageView_WX,mImageView_WX_Circle;
    private TextView txt_close;
    private RelativeLayout relay_close;
    public final int INDEX_WX=0;
    public final int INDEX_WX_CIRCLE=1;
    public final int INDEX_QQ=2;
    /**
     * 5 is the same value that the web-page setShare in ShareUtils treats as a direct WeChat SDK
     * favourite, while the ShareUtils bitmap methods send any index other than 0, 1 and 2 to
     * WeChat favourites.
     */
    public final int INDEX_SC=5;
    // The image goes to WeChat: ShareUtils shares to WeChat at index 0 (its arrays end at 2/3).
    public final int INDEX_SHARE_IMG=INDEX_WX;
    private TextView txt_title,txt_price,share_desc;
    private RelativeLayout relay_money;
    private final LinearLayout ll_share_img_to_wx;//分享图片到微信
    private SimpleDraweeView image_save;
    /**
     * Read only in showAtLocation, so setshowAlpha takes effect only if it is called before the
     * sheet is shown.
     */
    private boolean showAlpha = true;
    private LinearLayout linlay_shoucang;
    private final View fl_poster;
    /**
     * The host Activity's window, captured in the constructor. Its alpha is lowered on show and
     * reset on dismiss.
     */
    private Window mWindow;
    private SharePosterClickListener sharePosterListener;

    public void setshowAlpha(boolean isAlpha) {
        showAlpha = isAlpha;
    }

    public interface SharecontentListener {
        void setShareby(int index);
    }

    /**
     * Switches the sheet to price mode. A non-empty price other than "0" hides the favourites row
     * and the title and shows the price text; for example "9.9" shows the price row, while "0", ""
     * or null leave the layout unchanged. Each view is null-checked before it is used.
     */
    public void setData(String price) {
        if (!StringUtil.isEmpty(price) && !"0".equals(price)) {
            if (linlay_shoucang != null) linlay_shoucang.setVisibility(View.GONE);
            if (txt_title != null) txt_title.setVisibility(View.GONE);
            if (relay_money != null) {
                relay_money.setVisibility(View.VISIBLE);
                if (txt_price != null) {
                    txt_price.setText(price);
                }
            }
        }
    }

    //是否显示分享图片到微信
    public void showImageShareToWx(boolean has) {
        // Showing the image row also hides the favourites row. Passing false hides only the image
        // row and does not bring the favourites row back.
        if (has) {
            linlay_shoucang.setVisibility(View.GONE);//隐藏分享到收藏
            ll_share_img_to_wx.setVisibility(View.VISIBLE);//显示分享图片到微信
        } else {
            ll_share_img_to_wx.setVisibility(View.GONE);
        }
    }

    public void setSharePosterListener(SharePosterClickListener sharePosterListener) {
        this.sharePosterListener = sharePosterListener;
    }


    /**
     * A non-empty description replaces the title and hides the favourites row. An empty one
     * restores the title but leaves the favourites row as it was.
     */
    public void setShareDesc(String desc) {
        if (!StringUtil.isEmpty(desc)) {
            share_desc.setVisibility(View.VISIBLE);
            txt_title.setVisibility(View.GONE);
            linlay_shoucang.setVisibility(View.GONE);
            share_desc.setText(desc);
        } else {
            share_desc.setVisibility(View.GONE);
            txt_title.setVisibility(View.VISIBLE);
        }
    }

    public SharPopupWindow(Activity context, SharecontentListener notifcontentListener) {
        super(context);
        mSharecontentListener = notifcontentListener;
        LayoutInflater inflater = LayoutInflater.from(context);
        mMenuView = inflater.inflate(R.layout.popupwindow_shar, null);
        mImageView_WX = (SimpleDraweeView) mMenuView.findViewById(R.id.image_WX);
        mImageView_WX_Circle = (SimpleDraweeView) mMenuView.findViewById(R.id.image_WX_Circle);
        txt_close = (TextView) mMenuView.findViewById(R.id.txt_close);
        relay_close = (RelativeLayout) mMenuView.findViewById(R.id.relay_close);
        txt_title = (TextView) mMenuView.findViewById(R.id.txt_title);
        txt_price = (TextView) mMenuView.findViewById(R.id.txt_price);
        share_desc = (TextView) mMenuView.findViewById(R.id.share_desc);
        relay_money = (RelativeLayout) mMenuView.findViewById(R.id.relay_money);
        ll_share_img_to_wx = (LinearLayout) mMenuView.findViewById(R.id.ll_share_img_to_wx);
        image_save = (SimpleDraweeView) mMenuView.findViewById(R.id.image_save);
        linlay_shoucang = (LinearLayout) mMenuView.findViewById(R.id.linlay_shoucang);

        fl_poster = mMenuView.findViewById(R.id.fl_poster);

        ll_share_img_to_wx.setOnClickListener(this);
        mImageView_WX.setOnClickListener(this);
        mImageView_WX_Circle.setOnClickListener(this);
        image_save.setOnClickListener(this);
        txt_close.setOnClickListener(this);
        relay_close.setOnClickListener(this);
        fl_poster.setOnClickListener(this);
        // The match-parent size and the transparent background make the popup cover the whole
        // screen, with the inflated layout drawing everything visible. Focusable lets the popup
        // take touches and key events ahead of the Activity.
        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        this.setAnimationStyle(R.style.Popupwindow);

        // ADJUST_RESIZE lets the popup's window resize when a soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The Activity's own window is kept, not the popup's, so the alpha changes in
        // showAtLocation and dismiss fade the screen behind the sheet.
        mWindow = context.getWindow();
    }

    /**
     * Hides the favourites row, the same row that setData, setShareDesc and showImageShareToWx
     * also hide.
     */
    public void showWxAndWXGroupOnly() {
        linlay_shoucang.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Every branch falls through to the dismiss at the end, so any handled tap closes the
        // sheet; relay_close has no action of its own and relies on that.
        int id = v.getId();
        if (id == R.id.image_WX) {
            mSharecontentListener.setShareby(INDEX_WX);

        } else if (id == R.id.image_WX_Circle) {
            mSharecontentListener.setShareby(INDEX_WX_CIRCLE);
        } else if (id == R.id.txt_close) {
            dismiss();
        } else if (id == R.id.image_save) {
            mSharecontentListener.setShareby(INDEX_SC);
        } else if (id == R.id.relay_close) {
            // 只关闭弹窗
        } else if (id == R.id.ll_share_img_to_wx) {
            mSharecontentListener.setShareby(INDEX_SHARE_IMG);
        } else if (id == R.id.fl_poster) {
            // The poster listener is optional, so a poster tap without one only dismisses the
            // sheet.
            if (sharePosterListener != null) {
                sharePosterListener.shareToPoster();
            }
        }

        dismiss();
    }

    /**
     * Shows the poster entry, whose tap goes to SharePosterClickListener, and hides the title in
     * its place.
     */
    public void showPoster() {
        fl_poster.setVisibility(View.VISIBLE);
        txt_title.setVisibility(View.GONE);
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only the dimming depends on showAlpha; the popup itself is shown either way. An alpha of
        // 0.6 makes the Activity window 60 percent opaque behind the sheet.
        if (showAlpha) {

            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 0.6f;
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mWindow.setAttributes(params);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha is set back to 1 whether or not showAlpha dimmed it, so dismissing always leaves
        // the Activity fully opaque.
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1f;
            mWindow.setAttributes(params);
        }
    }

    public interface SharePosterClickListener {
        void shareToPoster();
    }
}
