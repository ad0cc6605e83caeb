/*
 * Shows a poster image, whose URL comes from the arguments bundle, and lets the user pass that
 * image to one of two sharing calls or save it. newInstance stores the URL under "url", and create
 * reads it back. create then starts a Fresco decode whose subscriber keeps a copy of the bitmap in
 * webSharePosterBitmap, and after 100 ms sizes the drawee view to fit within maxWidth by
 * maxHeight. Each action click falls back to capturing ivPoster as a bitmap when no decoded copy
 * has arrived, then shares or saves and dismisses. setShareUtils has to be called before a share
 * click, or that share step is skipped.
 */
package com.bz365.project.widgets.dialog;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzdialog.dialog.BaseDialog;
import com.bz365.bzshare.utils.ShareUtils;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.util.ScreenshotUtil;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class Dialog_WebSharePoster extends BaseDialog {

    @BindView(R.id.txt_close)
    TextView ivClose;
    @BindView(R.id.iv_poster)
    SimpleDraweeView ivPoster;
    @BindView(R.id.linlay_top)
    View linlay;
    private String imgUrl;
    private int maxWidth;
    private int maxHeight;
    /**
     * Immutable copy of the decoded poster written by the Fresco subscriber; it stays null until a
     * decode succeeds, which is what the click handlers test.
     */
    private Bitmap webSharePosterBitmap;
    private ShareUtils mShareUtils;

    /**
     * The URL travels in the arguments bundle under "url", the same key create reads back.
     */
    public static Dialog_WebSharePoster newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);

        Dialog_WebSharePoster dialog = new Dialog_WebSharePoster();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setShareUtils(ShareUtils shareUtils) {
        mShareUtils = shareUtils;
    }

    @Override
    public void create(Bundle savedInstanceState, View view) {
        // Width is capped at 248 dp, and height is whatever the screen leaves after the navigation
        // bar and the top bar linlay, as linlay is measured at this moment.
        maxWidth = ScreenUtils.dp2px( getActivity(),248);
        maxHeight = ScreenUtils.getScreenH(getActivity()) - BarUtils.getNavBarHeight() - linlay.getMeasuredHeight();

        Bundle bundle = getArguments();
        // Without arguments, imgUrl keeps whatever value it already had.
        if (bundle != null) {
            imgUrl = bundle.getString("url");
        }

        // This decode is separate from the drawee view's own load in autoSizePic; it exists only
        // to get a Bitmap that can be shared or saved.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)) .setProgressiveRenderingEnabled(true).build();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, getContext());
        BaseBitmapDataSubscriber subscriber = new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (bitmap != null) {
                    // Fresco may recycle the bitmap handed to this callback once the callback
                    // returns, so a copy is kept rather than the reference.
                    webSharePosterBitmap = bitmap.copy(bitmap.getConfig(), false);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        };
        // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, so the
        // field can be written off the main thread.
        dataSource.subscribe(subscriber,CallerThreadExecutor.getInstance());
        // Waiting 100 ms gives the layout a pass before autoSizePic runs, and the top bar's id is
        // passed along with the size limits.
        ivPoster.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty or null URL leaves the poster view unsized.
                if (!TextUtils.isEmpty(imgUrl)) {
                    FrescoUtil.autoSizePic(ivPoster,imgUrl, maxWidth, maxHeight,R.id.linlay_top);
                    LogUtils.e("autoSizePic  linlay.getMeasuredHeight()    " + linlay.getMeasuredHeight());
                }
            }
        }, 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_web_share_poster;
    }

    /**
     * Each branch except close follows the same steps: record an analytics event, make sure a
     * bitmap exists, use it, and dismiss.
     */
    @OnClick({R.id.txt_close, R.id.tv_wx, R.id.tv_pyq, R.id.tv_save_bd})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.txt_close:
                dismiss();

                break;
            case R.id.tv_wx:
                GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("sharshareStyle","wechat"),"shareImgshare");
                // If the Fresco copy has not arrived because the decode is slow or failed, the
                // bitmap is drawn from what ivPoster currently shows, and it is cached in the
                // field for later clicks.
                if (webSharePosterBitmap == null) {
                    LogUtils.e("poster   webSharePosterBitmap = null");
                    webSharePosterBitmap = ScreenshotUtil.viewConversionBitmap(ivPoster);
                }

                // Without a ShareUtils the share is skipped, but the dialog still closes.
                if (mShareUtils != null) {
                    mShareUtils.sharBitmapByWx(getActivity(), webSharePosterBitmap);
                }
                dismiss();
                break;
            case R.id.tv_pyq:
                GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("sharshareStyle","momengt"),"shareImgshare");
                if (webSharePosterBitmap == null) {
                    LogUtils.e("poster   webSharePosterBitmap = null");
                    webSharePosterBitmap = ScreenshotUtil.viewConversionBitmap(ivPoster);
                }

                if (mShareUtils != null) {
                    mShareUtils.sharBitmapByWx_cicle(getActivity(), webSharePosterBitmap);
                }
                dismiss();
                break;
            case R.id.tv_save_bd:
                GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("sharshareStyle","save"),"shareImgshare");
                if (webSharePosterBitmap == null) {
                    LogUtils.e("poster   webSharePosterBitmap = null");
                    webSharePosterBitmap = ScreenshotUtil.viewConversionBitmap(ivPoster);
                }
                // Saving does not depend on mShareUtils, so this path runs whether or not
                // setShareUtils was called.
                ScreenshotUtil.saveBitmap(getActivity(), webSharePosterBitmap, true);
                dismiss();
                break;
        }
    }
}
