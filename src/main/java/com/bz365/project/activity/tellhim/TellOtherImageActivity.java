/*
 * Builds a share card from a blurred product image, the user's avatar, an optional custom text, a
 * policy list fetched by id and a mini-program QR code, then saves or shares a screenshot of the
 * card's scroll view. initValues reads the extras and prepares the share popup, the handler and
 * the animations. initView binds the views, requests the QR code and starts a delayed reveal chain
 * through MyHandler. loadData requests the policies, and handleResponse routes both replies by
 * their path string. Save and share both hide the buttons, ask for storage permission with request
 * code 2 on API 23+, then capture and store through saveToFile; a delayed message restores the
 * buttons.
 */
package com.bz365.project.activity.tellhim;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.utils.SharPopupWindow;
import com.bz365.bzshare.utils.ShareUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.TellRecycleAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetQRCodeUrlParser;
import com.bz365.project.api.tellhim.TellTaPolicyInfoApiBuilder;
import com.bz365.project.api.tellhim.TellTaPolicyInfoParser;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.ScreenshotUtil;
import com.bz365.project.widgets.fillview.RecyclerScrollview;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 给他推荐保单分享
 */
public class TellOtherImageActivity extends BZBaseActivity implements SharPopupWindow.SharecontentListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.img_tell_bottom)
    ImageView imgTellBottom;
    @BindView(R.id.img_pro)
    SimpleDraweeView imgPro;
    @BindView(R.id.img_tell_close)
    ImageView imgTellClose;
    @BindView(R.id.img_head)
    SimpleDraweeView imgHead;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.scrollView)
    RecyclerScrollview scrollView;
    @BindView(R.id.img_qrcode2)
    ImageView imgQrcode2;
    @BindView(R.id.dz_logo)
    ImageView dzLogo;
    @BindView(R.id.txt_custom)
    TextView txtCustom;
    @BindView(R.id.txt_save)
    TextView txtSave;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.relay_img)
    RelativeLayout relayImg;
    @BindView(R.id.relay_btn_bottom)
    RelativeLayout relayBtnBottom;
    @BindView(R.id.img_cream)
    SimpleDraweeView imgCream;
    /**
     * Delivers delayed messages whose what codes (3000 mask, 2000 card, 1000 restore buttons, 4000
     * save) select a branch in doMessage.
     */
    private MyHandler hanlder;
    private Animation animation;
    private Animation animation_tell;
    /**
     * Local path from the "bitmap" extra; when it is null the placeholder is chosen from the
     * "tellother" extra instead.
     */
    private String bitmapFileString;
    private SharPopupWindow mSharPopupWindow;
    private List<TellTaPolicyInfoParser.DataBean> mList = new ArrayList<>();
    private TellRecycleAdapter adapter;
    private String conStr;
    private ShareUtils mShareUtils;
    /**
     * Last screenshot, set by saveToFile before any write is attempted, so sharing still uses it
     * when the write fails.
     */
    private Bitmap shareBitmap;
    /**
     * Platform chosen in the share popup, held here while the permission request is pending.
     */
    private int sharePlatform;
    /**
     * Set by setShareby and cleared by sharePendingBitmap or a denial, so a granted permission
     * shares at most once per request.
     */
    private boolean sharePending;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_tell_other_image;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // getExtras returns null when the launching intent carries no extras, so callers must
        // always pass at least one extra.
        Bundle bundle = getIntent().getExtras();
        bitmapFileString = bundle.getString("bitmap");
        conStr = bundle.getString("conStr");
        // The popup reports the chosen platform back through setShareby.
        mSharPopupWindow = new SharPopupWindow(TellOtherImageActivity.this, this);
        mSharPopupWindow.setshowAlpha(false);
        //仅显示微信和微信朋友圈
        mSharPopupWindow.showWxAndWXGroupOnly();
        mShareUtils = new ShareUtils(this);
        hanlder = new MyHandler(TellOtherImageActivity.this);
        animation = AnimationUtils.loadAnimation(this, R.anim.tell_cream);
        // setFillAfter keeps the last frame, so the mask and the card stay in their end state
        // after each animation.
        animation.setFillAfter(true);
        animation_tell = AnimationUtils.loadAnimation(this, R.anim.tell_image);
        animation_tell.setFillAfter(true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, because the binding looks views up
        // from the window's decor view.
        setContentView(R.layout.activity_tell_other_image);
        ButterKnife.bind(this);
        initSpecialRecycle();
        getQrcode();
        String headImg = UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl();
        if (!StringUtil.isEmpty(headImg)) {
            Uri uri = Uri.parse(headImg);
            imgHead.setImageURI(uri);
        }
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) findViewById(R.id.img_pro);
        // Blurs the local image with 5 box-blur passes of radius 6 before it is shown in imgPro.
        if (bitmapFileString != null) {
            if (simpleDraweeView != null) {
                try {
                    Uri uri = Uri.fromFile(new File(bitmapFileString));
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                            .setPostprocessor(new IterativeBoxBlurPostProcessor(5, 6))
                            .build();
                    // Passing the old controller lets Fresco reuse it rather than build a new one
                    // for the view.
                    AbstractDraweeController controlle = Fresco.newDraweeControllerBuilder()
                            .setOldController(imgPro.getController())
                            .setImageRequest(request)
                            .build();
                    imgPro.setController(controlle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Only "0" and "1" choose a placeholder; any other value keeps the layout's default.
            String flag = getIntent().getExtras().getString("tellother");
            if ("0".equals(flag)) {
                simpleDraweeView.getHierarchy().setPlaceholderImage(R.mipmap.img_tell_mode_cream);
            } else if ("1".equals(flag)) {
                simpleDraweeView.getHierarchy().setPlaceholderImage(R.mipmap.img_tell_peo_cream);
            }
        }
        // Only null hides the text; an empty string still shows an empty TextView.
        if (conStr == null) {
            txtCustom.setVisibility(View.GONE);
        } else {
            txtCustom.setText(conStr);
        }

        showCream();
    }


    @Override
    public void loadData() {
        // The "bzIds" extra is passed to the policy request unchanged.
        String bzIds = getIntent().getExtras().getString("bzIds");
        getPolicyListData(bzIds);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //先显示遮罩层
    private void showCream() {
        // Reveal starts 500 ms after layout; the mask animation's end then schedules the card (see
        // doMessage case 3000).
        hanlder.sendEmptyMessageDelayed(3000, 500);
    }

    //显示图片
    private void showImage() {
        // Card appears 1200 ms after the mask animation finishes.
        hanlder.sendEmptyMessageDelayed(2000, 1200);
    }

    //去掉分享，保存，右侧按钮。点分享,点保存时去掉按钮（保存图片）
    private void getShareimg() {
        // Hides the buttons so they are not captured in the screenshot. The bar gets both
        // INVISIBLE and alpha 0.
        txtShare.setVisibility(View.GONE);
        txtSave.setVisibility(View.GONE);
        imgTellClose.setVisibility(View.GONE);
        relayBtnBottom.setVisibility(View.INVISIBLE);
        relayBtnBottom.setAlpha(0);
    }

    //延时恢复分享，保存，关闭按钮
    private void removeShareimg() {
        // Buttons come back 1000 ms later through case 1000, after the screenshot has been taken.
        hanlder.sendEmptyMessageDelayed(1000, 1000);
    }

    //权限返回结果
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 2 is the request code used by both save and share. This path saves silently (isSave
        // false) and then shares only if a share is pending.
        if (requestCode == 2) {
            relayBtnBottom.setVisibility(View.VISIBLE);
            relayBtnBottom.setAlpha(1);
            if (perms.get(0).equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Bitmap bitmap = ScreenshotUtil.shotScrollView(scrollView);
                saveToFile(bitmap,false);
                sharePendingBitmap();
            }
        }
    }

    private void sharePendingBitmap() {
        // Clearing the flag before sharing makes any later call, from the other permission
        // callback, return here without a second share.
        if (!sharePending) {
            return;
        }
        sharePending = false;
        mShareUtils.setShareBitMap(TellOtherImageActivity.this, shareBitmap, sharePlatform);
    }

    //权限被拒绝
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 2) {
            // Dropping the pending share means a later grant only saves.
            sharePending = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //已经勾选不再提示的时候
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    // With "don't ask again" checked, the system dialog will not reappear, so the
                    // user is sent a prompt explaining the SD card need.
                    RequestPermissionUtils.askForPermission(this, "需要访问SD卡权限!");
                    return;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //交给EasyPermissions处理权限回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //回调出来的分享平台
    @Override
    public void setShareby(int i) {
        //截图保存后分享
        relayBtnBottom.setVisibility(View.INVISIBLE);
        // The bar is hidden again because removeShareimg, scheduled when the popup opened, may
        // already have restored it.
        relayBtnBottom.setAlpha(0);
        // Below API 23 there is no runtime permission, so the screenshot is saved and shared
        // immediately with the chosen platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sharePlatform = i;
            sharePending = true;
            RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, this, null, 2, new PermissionUitlsListener() {
                @Override
                public void onGranted() {
                    Bitmap bitmap = ScreenshotUtil.shotScrollView(scrollView);
                    saveToFile(bitmap,false);
                    sharePendingBitmap();
                }
            });
        } else {
            Bitmap bitmap = ScreenshotUtil.shotScrollView(scrollView);
            saveToFile(bitmap,false);
            mShareUtils.setShareBitMap(TellOtherImageActivity.this, shareBitmap, i);
        }
    }

    //保存截图到相册
    private void saveToFile(Bitmap virtualBitmap,Boolean isSave) {
        // Kept before the null check so shareBitmap always reflects the latest capture, even a
        // failed one.
        shareBitmap = virtualBitmap;
        String brand = Build.BRAND;
        // A random UUID name makes each save a new file rather than overwriting the previous one.
        String file = UUID.randomUUID().toString() + ".jpg";
        final String path;
        if (shareBitmap == null) {
            relayBtnBottom.setVisibility(View.VISIBLE);
            relayBtnBottom.setAlpha(1);
            ToastUtil.showToast(TellOtherImageActivity.this, "保存失败");
            return;
        } else {
            // The brand match is case-sensitive here but case-insensitive for Huawei. For example,
            // brand "Xiaomi" falls through to DCIM/ rather than DCIM/Camera/.
            if (brand.equals("xiaomi")) { // 小米手机
                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + file;
            } else if (brand.equalsIgnoreCase("Huawei")) { // 华为手机
                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + file;
            } else { // 其他手机

                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + file;
            }
        }
        //Android10保存文件适配
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!ScreenshotUtil.saveSignImage(this, file, shareBitmap)) {
                ToastUtil.showToast(TellOtherImageActivity.this, "保存失败");
            } else if(isSave) {
                ToastUtil.showToast(TellOtherImageActivity.this,"已保存至手机相册");
            }
            relayBtnBottom.setVisibility(View.VISIBLE);
            relayBtnBottom.setAlpha(1);
            return;
        }
        Log.v("saveBitmap brand", "" + brand);
        File fileContainer = new File(path);
        if (fileContainer.exists()) {
            fileContainer.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileContainer);
            // JPEG at quality 90. If compress returns false, nothing is added to MediaStore, but
            // the scan broadcast below still runs.
            if (shareBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, fileContainer.getAbsolutePath());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    // Registers the written JPEG in the system image store with the file name as
                    // its title.
                    MediaStore.Images.Media.insertImage(getContentResolver(), fileContainer.getAbsolutePath(), file, null);
                }
            }
            // The finally block restores the bar again, so it is visible after every outcome,
            // errors included.
            relayBtnBottom.setVisibility(View.VISIBLE);
            relayBtnBottom.setAlpha(1);
        } catch (FileNotFoundException e) {
            Log.e("FileNotFoundException", "FileNotFoundException:" + e.getMessage());
            e.printStackTrace();
            ToastUtil.showToast(TellOtherImageActivity.this, "保存失败");
            return;
        } catch (IOException e) {
            Log.e("IOException", "IOException:" + e.getMessage());
            e.printStackTrace();
            ToastUtil.showToast(TellOtherImageActivity.this, "保存失败");
            return;
        } catch (Exception e) {
            Log.e("IOException", "IOException:" + e.getMessage());
            e.printStackTrace();
            ToastUtil.showToast(TellOtherImageActivity.this, "保存失败");
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            relayBtnBottom.setVisibility(View.VISIBLE);
            relayBtnBottom.setAlpha(1);
        }
        final Intent[] intent = {new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path))};
        sendBroadcast(intent[0]);
        if(isSave) {
            ToastUtil.showToast(TellOtherImageActivity.this,"已保存至手机相册");
        }
    }

    //初始化RecyclerView
    private void initSpecialRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyview.setLayoutManager(manager);
        // The adapter keeps mList itself, so handlePolicyList only has to add to mList and notify.
        adapter = new TellRecycleAdapter(mList);
        // Adds 30 px spacing between policy items.
        SpaceItemDecoration decoration = new SpaceItemDecoration(30);
        recyview.addItemDecoration(decoration);
        recyview.setAdapter(adapter);

    }

    //根据保单id获取保单
    private void getPolicyListData(String bzIds) {
        TellTaPolicyInfoApiBuilder apiBuilder = new TellTaPolicyInfoApiBuilder();
        // The request goes into the inherited call field, and the path passed to postData is the
        // key handleResponse matches on.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getTellTaPolicyInfo(signParameter(apiBuilder, bzIds));
        postData("appOrder/getTellTaPolicyInfo");
    }

    //获取固定小程序码
    private void getQrcode() {
        BaseApiBuilder appIdBuilder = new BaseApiBuilder();
        // Adds the app credentials and a mini-program page path carrying the user id and the
        // current time in milliseconds, e.g. fromUserId=42&timeStamp=<now>, so each request asks
        // for a fresh code.
        Map map = appIdBuilder.getRequestMap();
        map.put("appId","YOUR_WECHAT_APP_ID");
        map.put("secret","YOUR_WECHAT_APP_SECRET");
        map.put("path",String.format("pages/start/start?fromUserId=%s&timeStamp=%s", UserInfoInstance.getInstance().getUserId(),System.currentTimeMillis()+""));
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getQRCodeUrl(signParameter(appIdBuilder));
        postData("small/getQRCodeUrl",null,false);
    }

    //请求数据返回结果
    @Override
    public void handleResponse(Call call, Response response, String path, Object param) {
        super.handleResponse(this.call, response, path, param);
        // Replies are routed only by path; any other path gets only the base class handling.
        if (path.equals("appOrder/getTellTaPolicyInfo")) {
            handlePolicyList(response);
        }else if (path.equals("small/getQRCodeUrl")) {
            GetQRCodeUrlParser parser = (GetQRCodeUrlParser) response.body();
            // On failure the QR image stays empty and no message is shown.
            if (!parser.isSuccessful()) {
                return;
            }
            // Glide loads the returned URL into the QR view asynchronously.
            Glide.with(this).load(parser.data.url).into(imgQrcode2);
        }
    }

    //展示保单
    private void handlePolicyList(Response response) {
        TellTaPolicyInfoParser parser = (TellTaPolicyInfoParser) response.body();
        if (!parser.isSuccessful()) {
            return;
        }
        // Appends rather than replaces, so a second reply would add its items to the first.
        mList.addAll(parser.data);
        // An empty reply hides the list entirely.
        if (mList.size() == 0) {
            recyview.setVisibility(View.GONE);
        } else {
            recyview.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }


    public void doMessage(Message msg) {
        switch (msg.what) {
            case 3000://显示遮罩层
                imgCream.setVisibility(View.VISIBLE);
                imgTellBottom.setVisibility(View.VISIBLE);
                imgCream.startAnimation(animation);
                imgTellBottom.startAnimation(animation);
                // The listener is attached after startAnimation but before the first frame runs,
                // so onAnimationEnd still fires. Both views share one animation object, so
                // showImage runs once.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Chains the reveal: card display is scheduled only after the mask
                        // animation ends.
                        showImage();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case 2000://显示绘制完成的图片
                relayImg.setVisibility(View.VISIBLE);
                relayImg.startAnimation(animation_tell);
                animation_tell.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                break;
            case 1000://恢复按钮
                // Undoes getShareimg: all three buttons and the bottom bar become visible again.
                txtShare.setVisibility(View.VISIBLE);
                txtSave.setVisibility(View.VISIBLE);
                imgTellClose.setVisibility(View.VISIBLE);
                relayBtnBottom.setVisibility(View.VISIBLE);
                relayBtnBottom.setAlpha(1);
                break;
            case 4000://保存图片
                // Hides the bar before capturing. isSave true makes saveToFile show the success
                // toast.
                relayBtnBottom.setVisibility(View.INVISIBLE);
                relayBtnBottom.setAlpha(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, TellOtherImageActivity.this, null, 2, new PermissionUitlsListener() {
                        @Override
                        public void onGranted() {
                            Bitmap bitmap = ScreenshotUtil.shotScrollView(scrollView);
                            saveToFile(bitmap,true);
                        }
                    });
                } else {
                    Bitmap bitmap = ScreenshotUtil.shotScrollView(scrollView);
                    saveToFile(bitmap,true);
                }
                // Restore runs 1000 ms later whatever the permission outcome.
                removeShareimg();
                break;
        }
    }

    /**
     * Static, and holding only a weak reference, so delayed messages do not keep a finished
     * activity alive; messages that arrive after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<TellOtherImageActivity> activityRef = null;

        public MyHandler(TellOtherImageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TellOtherImageActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.doMessage(msg);
        }
    }

    @OnClick({R.id.img_tell_close, R.id.relay_body, R.id.txt_save, R.id.txt_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_tell_close:
                // Tapping the close icon or the outer body both finish the activity.
                finish();
                break;
            case R.id.relay_body:
                finish();
                break;
            case R.id.txt_save:
                postEventLogAction("dx_tellTa_save", null);

                getShareimg();
                // The 1000 ms delay lets the hidden buttons disappear from the screen before case
                // 4000 takes the screenshot.
                hanlder.sendEmptyMessageDelayed(4000, 1000);
                break;
            case R.id.txt_share:
                postEventLogAction("dx_tellTa_share", null);
                // Buttons are hidden while the popup shows and are restored 1000 ms later;
                // setShareby hides the bar again before capturing.
                getShareimg();
                mSharPopupWindow.showAtLocation(txtShare, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                removeShareimg();
                break;
        }
    }
}
