/*
 * Shows a share popup anchored at the bottom centre of the given view and, when the popup reports
 * a chosen channel through its listener callback, passes the stored bean's memo, title, URL and
 * image URL to ShareUtils. A non-zero fee is divided by 100 and formatted by FloatUtil before
 * display. The description and toast flag are held here and only applied when the popup opens or a
 * share starts.
 */
package com.bz365.bzshare.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;

public class ShareViewUtil implements SharPopupWindow.SharecontentListener{


    private SharPopupWindow mSharPopupWindow;
    private ShareBean mShareBean;
    private Activity activity;
    private String shareDesc;
    private ShareUtils mShareUtils;

    public ShareViewUtil(Activity activity) {
        this.activity = activity;
        mSharPopupWindow = new SharPopupWindow(activity, this);
        mShareUtils=new ShareUtils(activity);
    }

    public void shareMyContent(ShareBean mShareBean1, View v, Double shareFee, ShareUtils.ShareEcouponCallBack iShareEcouponCallBack) {
        if (shareFee != null) {
            // For example, a fee of 1250 becomes 12.5 before formatting.
            String s = FloatUtil.toTwoDianString(shareFee / 100);
            // A zero fee leaves the popup's fee text as it was.
            if (shareFee != 0) {
                mSharPopupWindow.setData(s);
            }
        }
        if (!StringUtil.isEmpty(shareDesc)) {
            mSharPopupWindow.setShareDesc(shareDesc);
        }
        mShareUtils.setShareEcoupCallBack(iShareEcouponCallBack,mShareBean1.shareKey);
        // setShareby reads this bean, so it must be set before the popup is shown.
        mShareBean = mShareBean1;
        mSharPopupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

     public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    private boolean isToast = true;
    public void setCanToast(boolean isToast){
        this.isToast = isToast;
    }

    public ShareViewUtil setBean(ShareBean shareBean) {
        mShareBean = shareBean;
        return this;
    }

    public void showWxAndGroupOnly(){
        mSharPopupWindow.showWxAndWXGroupOnly();
    }

    public void setshowAlpha(boolean setshowAlpha){
        mSharPopupWindow.setshowAlpha(setshowAlpha);
    }

    @Override
    public void setShareby(int x) {
        // Copied on every share, so a setCanToast call after construction still applies.
        mShareUtils.setCanToast(isToast);
        mShareUtils.setShare(activity, mShareBean.memo, mShareBean.shareTitle, mShareBean.shareUrl, mShareBean.appImgUrl, x);
    }
}
