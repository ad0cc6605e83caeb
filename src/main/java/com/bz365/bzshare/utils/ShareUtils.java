/*
 * Wraps the Umeng social SDK and the WeChat open SDK to share web pages, images and mini-program
 * cards to WeChat, WeChat Moments, QQ and WeChat favourites, and to run OAuth login. The
 * Umeng-based share methods record the calling Activity in mContext and attach sUMShareListener,
 * which reports results to the optional ShareEcouponCallBack together with the stored share key
 * and shows toasts through mContext. Integer indexes choose the target: 0 WeChat, 1 Moments, 2 QQ,
 * and for images other values mean favourites. OAuth goes through setdoOauthVerify, which must
 * store its AuthListener before the SDK calls back.
 */
package com.bz365.bzshare.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzshare.R;
import com.bz365.bzutils.StringUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class ShareUtils {
    /**
     * Edge length in pixels of the square thumbnail that saveWebbywx builds.
     */
    private static final int THUMB_SIZE = 150;
    private UMShareAPI mShareAPI;
    private Activity mActivity;
    private AuthListener mAuthListener;
    /**
     * Set together with mSharekey in setShareEcoupCallBack; the key is passed back unchanged with
     * every share result.
     */
    private ShareEcouponCallBack mCallBack;
    private String mSharekey;

    public void setShareEcoupCallBack(ShareEcouponCallBack callback, String shareKey) {
        mCallBack = callback;
        mSharekey = shareKey;
    }

    /**
     * UMShareAPI.get binds the SDK instance to this Activity, and getUMShareAPI hands out the same
     * instance.
     */
    public ShareUtils(Activity activity) {
        mActivity = activity;
        mShareAPI = UMShareAPI.get(activity);
    }

    public UMShareAPI getUMShareAPI() {
        return mShareAPI;
    }

    /**
     * Gives the platform name used in toasts. Platforms other than the three listed give "", so a
     * WeChat favourites success toast, for example, shows only the suffix text.
     */
    private String getShare(SHARE_MEDIA media) {
        String platform = "";
        switch (media) {
            case WEIXIN:
                platform = "微信";
                break;
            case WEIXIN_CIRCLE:
                platform = "微信朋友圈";
                break;
            case QQ:
                platform = "QQ";
                break;
        }
        return platform;
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        // A successful OAuth triggers a second request for the user's platform info. Only that
        // second result reaches mAuthListener; the first map is dropped. An error or cancel in the
        // second step is forwarded as well.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            mShareAPI.getPlatformInfo(mActivity, platform, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> data2) {
                    mAuthListener.onComplete(platform, data2);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    mAuthListener.onError(share_media);
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    mAuthListener.onCancel(share_media);
                }
            });

        }

        // mAuthListener is only assigned in setdoOauthVerify, and these callbacks dereference it
        // without a check. setdeleteOauth uses its own listener, which checks it before
        // forwarding an error or cancel.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            mAuthListener.onError(platform);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            mAuthListener.onCancel(platform);
        }
    };

    private UMShareListener sUMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Reports code 0 and posts EventMessage(30) on the default EventBus after every success,
        // whether or not a callback is set. The toast appears only while isToast is true and uses
        // the Activity from the most recent share call.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (mCallBack != null) {
                mCallBack.getShareReult(0, platform, mSharekey);
            }
            EventBus.getDefault().post(new EventMessage(30));
            if (isToast) {
                Toast.makeText(mContext, getShare(platform) + "分享成功啦", Toast.LENGTH_SHORT).show();
            }

        }

        // Reports code 1, and the failure toast always shows; setCanToast does not silence it.
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (mCallBack != null) {
                mCallBack.getShareReult(1, platform, mSharekey);
            }
            Toast.makeText(mContext, getShare(platform) + "分享失败啦", Toast.LENGTH_SHORT).show();
        }

        // Reports code 2, with no toast and no event.
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (mCallBack != null) {
                mCallBack.getShareReult(2, platform, mSharekey);
            }
        }
    };

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, final SHARE_MEDIA platform) {

        }
    };

    /**
     * Set at the start of each share method, so the toasts in sUMShareListener use the Activity of
     * the latest share.
     */
    private Context mContext;

    /**
     * The listener is stored before the OAuth request starts because umAuthListener forwards to it
     * without a null check; each call replaces the listener from the previous one.
     */
    public void setdoOauthVerify(Activity activity, SHARE_MEDIA share_media, AuthListener authListener) {
        mAuthListener = authListener;
        mShareAPI.doOauthVerify(activity, share_media, umAuthListener);
    }

    /**
     * Revokes authorisation. Success is not reported, and an error or cancel reaches mAuthListener
     * only if setdoOauthVerify has run before.
     */
    public void setdeleteOauth(Activity activity, SHARE_MEDIA share_media) {
        mShareAPI.deleteOauth(activity, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (mAuthListener != null) {
                    mAuthListener.onError(platform);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (mAuthListener != null) {
                    mAuthListener.onCancel(platform);
                }
            }
        });
    }

    /**
     * Asks the Umeng SDK whether the client app for the platform is installed, using the Activity
     * given to the constructor.
     */
    public Boolean getisInstall(SHARE_MEDIA platform) {
        return mShareAPI.isInstall(mActivity, platform);
    }

    // 默认可以显示
    private boolean isToast = true;

    /**
     * Controls only the success toast; failures are toasted either way.
     */
    public void setCanToast(boolean canToast) {
        isToast = canToast;
    }

    /**
     * 根据分享类型分享-分享h5
     *
     * @param context
     * @param txtContent
     * @param titile
     * @param url
     * @param img
     * @param index      0 微信,1 朋友圈,2 QQ,5 通过微信sdk分享网页
     */
    public void setShare(final Activity context, String txtContent, String titile, String
            url, String img, int index) {
        mContext = context;
        if (index != 5) {
            // Here index must be 0, 1 or 2 to fall inside this three-entry array; for example 1
            // selects WEIXIN_CIRCLE.
            SHARE_MEDIA[] share_list = new SHARE_MEDIA[]{
                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ};
            ShareAction shareAction = new ShareAction(context);
            shareAction.setPlatform(share_list[index]);
            // An empty url skips the share entirely, so no callback, event or toast follows.
            if (!StringUtil.isEmpty(url)) {

                UMWeb web = new UMWeb(url);
                if (!StringUtil.isEmpty(titile)) {
                    if (!StringUtil.isEmpty(txtContent) && index == 1) {
                        web.setTitle(titile);
                    } else {
                        web.setTitle(titile);
                    }
                }
                // A run of spaces is used when there is no description, so the card never has an
                // empty description.
                if (!StringUtil.isEmpty(txtContent)) {
                    web.setDescription(txtContent);
                } else {
                    web.setDescription("     ");
                }

                // A given image URL becomes the thumbnail; otherwise the bundled share_logo
                // drawable is used.
                if (!StringUtil.isEmpty(img)) {
                    web.setThumb(new UMImage(mActivity, img));
                } else {
                    web.setThumb(new UMImage(context, BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.share_logo)));
                }

                shareAction.setCallback(sUMShareListener);
                shareAction.withMedia(web).share();
            }
        } else {
            // This path needs the WeChat client installed; otherwise only a toast is shown.
            if (getisInstall(SHARE_MEDIA.WEIXIN)) {
                // 下载缩略图需在子线程进行
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // The download in saveWebbywx is network I/O, which Android does not allow
                        // on the main thread. url goes into the parameter that saveWebbywx uses as
                        // the page link, and img into the one it downloads as the thumbnail.
                        saveWebbywx(context, url, titile, txtContent, img);
                    }
                }.start();


            } else {
                Toast.makeText(context, "请安装客户端", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 分享本地图片文件
     *
     * @param context
     * @param sharepath
     * @param index     0 微信,1 朋友圈,2 QQ,其他 微信收藏
     */
    public void setShare(final Activity context, String sharepath, int index) {
        LogUtils.e("path" + "  sharepath=    " + sharepath);
        mContext = context;
        // Only index 2 goes through the array, picking QQ. Indexes 0 and 1 use the WeChat helpers,
        // which share nothing when decodeFile returns null for a missing or unreadable file. Any
        // other value saves to WeChat favourites if the client is installed. For QQ, an empty path
        // falls back to share_logo.
        if (index == 2) {

            SHARE_MEDIA[] share_list = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
            ShareAction shareAction = new ShareAction(context);
            shareAction.setPlatform(share_list[index]);
            if (!StringUtil.isEmpty(sharepath)) {
                Bitmap bitmap = BitmapFactory.decodeFile(sharepath);
                UMImage image = new UMImage(context, bitmap);
                shareAction.withMedia(image);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_logo);
                UMImage image = new UMImage(context, bitmap);
                shareAction.withMedia(image);
            }
            shareAction.setCallback(sUMShareListener);
            shareAction.share();
        } else if (index == 0) {//分享到微信
            sharBitmapByWx(context, BitmapFactory.decodeFile(sharepath));
        } else if (index == 1) {
            sharBitmapByWx_cicle(context, BitmapFactory.decodeFile(sharepath));
        } else {//分享到微信收藏
            if (getisInstall(SHARE_MEDIA.WEIXIN)) {
                saveBitmapbywx(context, BitmapFactory.decodeFile(sharepath));
            } else {
                Toast.makeText(context, "请安装客户端", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 分享本地图片
     *
     * @param context
     * @param bitmap
     * @param index
     */
    public void setShareBitMap(final Activity context, final Bitmap bitmap, int
            index) {
        mContext = context;
        // Routes like the file-path setShare. A null bitmap falls back to share_logo only on the
        // QQ path; for 0, 1 and favourites a null bitmap shares nothing.
        if (index == 2) {
            SHARE_MEDIA[] share_list = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
            ShareAction shareAction = new ShareAction(context);
            shareAction.setPlatform(share_list[index]);
            if (bitmap != null) {
                UMImage image = new UMImage(context, bitmap);
                shareAction.withMedia(image);
                LogUtils.e("");
            } else {
                Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_logo);
                UMImage image = new UMImage(context, bm);
                shareAction.withMedia(image);

            }
            shareAction.setCallback(sUMShareListener);
            shareAction.share();
        } else if (index == 0) {
            sharBitmapByWx(context, bitmap);
        } else if (index == 1) {
            sharBitmapByWx_cicle(context, bitmap);
        } else {
            if (getisInstall(SHARE_MEDIA.WEIXIN)) {
                saveBitmapbywx(context, bitmap);
            } else {
                Toast.makeText(context, "请安装客户端", Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * Shares straight to QQ with no null fallback, unlike the index 2 path of setShareBitMap.
     */
    public void shareQQ(final Activity context, Bitmap bitmap) {

        mContext = context;
        SHARE_MEDIA[] shares = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
        ShareAction shareAction = new ShareAction(context);
        shareAction.setPlatform(SHARE_MEDIA.QQ);
        UMImage image = new UMImage(context, bitmap);
        shareAction.withMedia(image);
        shareAction.setCallback(sUMShareListener);
        shareAction.share();
    }

    /**
     * Does nothing for a null bitmap. The image is sent as PNG with quality compression, and the
     * same bitmap also serves as its thumbnail.
     */
    public void sharBitmapByWx(Activity context, Bitmap bitmap) {
        mContext = context;
        if (bitmap != null) {
            UMImage image = new UMImage(context, bitmap);
            image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
            image.compressFormat = Bitmap.CompressFormat.PNG;
            image.setThumb(new UMImage(context, bitmap));
            ShareAction shareAction = new ShareAction(context);
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
            shareAction.withMedia(image);
            shareAction.setCallback(sUMShareListener);
            shareAction.share();
        }
    }

    /**
     * Unlike sharBitmapByWx, no compression settings or thumbnail are set here, so the SDK
     * defaults apply.
     */
    public void sharBitmapByWx_cicle(Activity context, Bitmap bitmap) {
        mContext = context;
        if (bitmap != null) {
            ShareAction shareAction = new ShareAction(context);
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            shareAction.withMedia(new UMImage(context, bitmap));
            shareAction.setCallback(sUMShareListener);
            shareAction.share();
        }
    }

    /***
     * 保存图片到微信收藏
     * @param context
     * @param bitmap
     */
    public void saveBitmapbywx(Activity context, Bitmap bitmap) {
        // Same setup as sharBitmapByWx but aimed at WEIXIN_FAVORITE; the callers in this class
        // check that WeChat is installed first.
        mContext = context;
        if (bitmap != null) {
            ShareAction shareAction = new ShareAction(context);
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE);

            UMImage image = new UMImage(context, bitmap);
            image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
            image.compressFormat = Bitmap.CompressFormat.PNG;
            image.setThumb(new UMImage(context, bitmap));
            shareAction.withMedia(image);
            shareAction.setCallback(sUMShareListener);
            shareAction.share();
        }
    }

    /***
     * 分享UMMin
     * @param context
     * @param bitmap
     * @param pageinage 小程序的页面路径
     * @param tiltle
     * @param userName 小程序原始id
     *
     */
    public void shareUMMin(Activity context, String tiltle, Bitmap bitmap, String pageinage,String
            userName) {
        // The UMMin carries a web URL alongside the mini-program page path and user name, and the
        // bitmap becomes the card thumbnail. Results go through sUMShareListener like the other
        // Umeng shares.
        mContext = context;
        UMMin umMin = new UMMin("https://m.share.example/");
        umMin.setThumb(new UMImage(context, bitmap) );
        umMin.setTitle(tiltle);
        umMin.setPath(pageinage);
        umMin.setUserName(userName);



        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(sUMShareListener)
                .share();


    }


    public void saveWebbywx(Activity context, String thumnurl, String tiltle, String descj,
                            String shareurl) {
        mContext = context;

        // Sends the favourite straight through the WeChat SDK, so sUMShareListener and
        // ShareEcouponCallBack never see a result for this path. thumnurl becomes the page link
        // and shareurl is downloaded as the thumbnail, which matches how setShare passes url and
        // img.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = thumnurl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = tiltle;
        msg.description = descj;

        Bitmap thumbBmp = null;
        // An IOException while connecting or reading is only printed and leaves thumbBmp null. A
        // stream that is not an image also gives null from decodeStream; both cases fall back to
        // share_logo below.
        try {
            URLConnection conn = new URL(shareurl).openConnection();
            conn.connect();
            InputStream is = conn.getInputStream();
            try {
                thumbBmp = BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (thumbBmp == null || "".equals(thumbBmp)) {
            thumbBmp = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.share_logo);
        }
        // Scales to 150 x 150 whatever the source aspect ratio. The original is recycled unless
        // scaling returned it, and only the scaled copy is encoded.
        Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
        if (thumb != thumbBmp) {
            thumbBmp.recycle();
        }
        msg.thumbData = WXUtil.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string tags the request, and WXSceneFavorite sends the page to
        // favourites rather than to a chat or to Moments.
        req.transaction = "bz_webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneFavorite;
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        iwxapi.sendReq(req);
    }


    /**
     * Receives OAuth results. onComplete gets the user info map from getPlatformInfo, not the map
     * from the OAuth step.
     */
    public interface AuthListener {
        void onComplete(SHARE_MEDIA platform, Map<String, String> data);

        void onCancel(SHARE_MEDIA platform);

        void onError(SHARE_MEDIA platform);
    }

    /**
     * code is 0 on success, 1 on error and 2 on cancel. shareKey is the value given to
     * setShareEcoupCallBack.
     */
    public interface ShareEcouponCallBack {
        void getShareReult(int code, SHARE_MEDIA platform, String shareKey);
    }

}
