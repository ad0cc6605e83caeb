/*
 * Shows the logged-in user's profile: avatar, nickname and masked mobile, plus the name and masked
 * ID card for verified users. Taps are routed to the screens that edit each item. The fields are
 * refilled from UserInfoInstance on every onResume, so edits made elsewhere show on return.
 * Changing the avatar runs a chain: a SelectPhotoWindow offers camera or gallery, and
 * PictureSelector returns a cropped image to onActivityResult. toUpdatePhoto then uploads it on a
 * background thread, getLat sends the returned id in a profile update on the UI thread, and
 * handleResponse shows the new image, passes the user data to userLogin and posts EventMessage
 * 115. Logging out closes the screen.
 */
package com.bz365.project.activity.userInfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.FileUtil;
import com.bz365.bzutils.IntenetUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.UpdateUserInfoV201Builder;
import com.bz365.project.beans.RegisterReturnData;
import com.bz365.project.util.GlideCacheEngine;
import com.bz365.project.util.GlideEngine;
import com.bz365.project.util.business.userinfo.UserInfoAction;
import com.bz365.project.util.network.WebServiceClient;
import com.bz365.project.widgets.SelectPhotoWindow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class UserCenterInfoActivity extends BZBaseActivity {

    @BindView(R.id.img_head)
    SimpleDraweeView imgHead;
    /**
     * Built by initLIstener during initView and handed to each new SelectPhotoWindow. It must
     * exist before the avatar is tapped.
     */
    private View.OnClickListener onPhotoClickListener;
    @BindView(R.id.txt_nick)
    TextView txtNick;
    @BindView(R.id.name_txt)
    TextView  nameTxt;
    @BindView(R.id.mobile_txt)
    TextView  mobileTxt;
    @BindView(R.id.cardid_txt)
    TextView  cardidTxt;
    /**
     * Replaced on each avatar tap, and the photo listener dismisses whichever window was created
     * last.
     */
    private SelectPhotoWindow menuWindow;
    @BindView(R.id.relate_account)
    TextView relateAccount;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_usercenterinfo;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, UserCenterInfoActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The status bar gets a fully transparent color before the layout is set.
        BarUtils.setStatusBarColor(UserCenterInfoActivity.this, Color.argb(0, 0, 0, 0));
        BarUtils.setNavBarLightMode(UserCenterInfoActivity.this, false);
        setContentView(R.layout.activity_usercenterinfo);
        ButterKnife.bind(this);
        // Must run before any avatar tap, since that case passes onPhotoClickListener to the
        // window.
        initLIstener();
        postEventLogAction("dx_userInfo", null);
    }

    @Override
    public void loadData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // With no cached user, the views keep whatever they showed before.
        if (UserInfoInstance.getInstance().getUserInfo() != null) {
            setUI();
        }
    }

    /**
     * Fills the fields from the cached user, reading UserInfoInstance afresh for each value.
     */
    private void setUI() {
        if (UserInfoInstance.getInstance().getUserInfo() == null) {
            return;
        }
        String headImgUrl = UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl();
        // An empty URL leaves the current image in place rather than clearing it.
        if (!StringUtil.isEmpty(headImgUrl)) {
            Uri uri = Uri.parse(headImgUrl);
            imgHead.setImageURI(uri);
        }

        String nickName = UserInfoInstance.getInstance().getUserInfo().getNickName();
        if (!StringUtil.isEmpty(nickName)) {
            txtNick.setText(nickName);

        } else {
            txtNick.setText(getResources().getString(R.string.elephont_nick));
        }

        String mobile = UserInfoInstance.getInstance().getUserInfo().getMobile();
        // The relate-account entry is shown only when no mobile number is bound.
        if (StringUtil.isEmpty(mobile)) {
            relateAccount.setVisibility(View.VISIBLE);
        }else {
            relateAccount.setVisibility(View.GONE);
        }

        String userName = UserInfoInstance.getInstance().getUserInfo().getUserName();
        // Comparing through Integer.valueOf(1).equals avoids unboxing a null flag. A null or non-1
        // flag skips the name and ID card, leaving those views untouched. With a flag of 1 and a
        // missing ID card, an empty string is passed to IDCardNoHide.
        if(Integer.valueOf(1).equals(UserInfoInstance.getInstance().getUserInfo().getRealNameFlag())){
            userName = StringUtil.isEmpty(userName )?"" : userName;
            nameTxt.setText(userName);
            String idCard = UserInfoInstance.getInstance().getUserInfo().getIdCard();
            idCard= StringUtil.isEmpty(idCard )?"":idCard;
            cardidTxt.setText(StringUtil.IDCardNoHide(idCard));
        }
        // A missing number is masked as an empty string rather than passed on as is.
        mobile = StringUtil.isEmpty(mobile )?"":mobile;
        mobileTxt.setText(StringUtil.phoneNoHide(mobile));
    }



    /**
     * One handler serves all tap targets. Every branch except back and relate account first logs a
     * "dx_userInfo_" event.
     */
    @OnClick({R.id.cardId_re, R.id.img_head, R.id.img_cream, R.id.txt_nick, R.id.mobile_re, R.id.name_re, R.id.name_nick, R.id.left_img,R.id.relate_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardId_re:
                postEventLogAction("dx_userInfo_idcard", null);
                // Verified users (flag 1) go to the success screen. Anyone else, including a null
                // flag, goes to certification, and name_re below uses the same rule.
                Integer intentState = UserInfoInstance.getInstance().getUserInfo().getRealNameFlag();
                if (null != intentState && intentState == 1) {
                    UserCertificationSuccActivity.startAction(UserCenterInfoActivity.this, 1, 0.0);
                } else {
                    UserCertificationActivity.startAction(UserCenterInfoActivity.this);
                }
                break;
            case R.id.img_cream:
            case R.id.img_head:
                postEventLogAction("dx_userInfo_head", null);
                menuWindow = new SelectPhotoWindow(UserCenterInfoActivity.this, onPhotoClickListener);
                // Anchored at the bottom center of the view with id main.
                menuWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.name_re:
                postEventLogAction("dx_userInfo_name", null);
                Integer intentState1 = UserInfoInstance.getInstance().getUserInfo().getRealNameFlag();
                if (null != intentState1 && intentState1 == 1) {
                    UserCertificationSuccActivity.startAction(UserCenterInfoActivity.this, 1, 0.0);
                } else {
                    UserCertificationActivity.startAction(UserCenterInfoActivity.this);
                }
                break;
            case R.id.name_nick:
            case R.id.txt_nick:
                postEventLogAction("dx_userInfo_nickName", null);
                // The current nickname text, including the fallback label, is passed to the edit
                // screen.
                ModifyMailboxActivity.startAction(UserCenterInfoActivity.this, txtNick.getText().toString());
                break;
            case R.id.mobile_re:
                postEventLogAction("dx_userInfo_mobile", null);
                String mobile = UserInfoInstance.getInstance().getUserInfo().getMobile();
                // A missing mobile opens ChangeBindingMobileActivity with argument 1, and a bound
                // one opens BindingMobileActivity.
                if (StringUtil.isEmpty(mobile)) {
                    //绑定手机
                    ChangeBindingMobileActivity.startAction(this, 1);
                } else {
                    BindingMobileActivity.startAction(UserCenterInfoActivity.this);
                }
                break;
            case R.id.left_img:
                UserCenterInfoActivity.this.onBackPressed();
                break;
            case R.id.relate_account:
                BingAccountActivity.startAction(this, 1);
                break;
        }
    }


    /**
     * Creates the listener for the photo window's two buttons. Each button closes the window
     * before launching PictureSelector, and both results return to onActivityResult.
     */
    private void initLIstener() {
        onPhotoClickListener = new View.OnClickListener() {

            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.btn_take_photo:
                        menuWindow.dismiss();

                        // Camera path: a single image, a 1:1 crop and no
                        // compression. onActivityResult uploads the crop output.
                        PictureSelector.create(UserCenterInfoActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .isUseCustomCamera(false)
                                .minSelectNum(1)
                                .closeAndroidQChangeWH(true)
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                .selectionMode( PictureConfig.SINGLE)
                                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                                .isEnableCrop(true)// 是否裁剪 true or false
                                .isCompress(false)// 是否压缩 true or false
                                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 int
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                 .cutOutQuality(90)// 裁剪输出质量 int
                                .minimumCompressSize(100)// 小于多少kb的图片不压缩 int
                                .forResult(PictureConfig.REQUEST_CAMERA);//结果回调onActivityResult中处理

                        break;
                    case R.id.btn_pick_photo:
                        menuWindow.dismiss();
                        // Gallery path: at most one image of up to 20 MB, a 1:1
                        // crop, PNG format and synchronous compression.
                        PictureSelector.create(UserCenterInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .isWeChatStyle(true)
                                .maxSelectNum(1)
                                .isGif(false)
                                .queryMaxFileSize(20f)// 来源于相册的图片选择最大值，单位M
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isCamera(false)
                                .isEnableCrop(true)// 是否裁剪 true or false
                                .isZoomAnim(false)
                                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 int
                                .freeStyleCropEnabled(true)
                                .imageFormat(PictureMimeType.ofPNG())// 图片格式后缀
                                .isCompress(true)
                                .synOrAsy(true)//同步true或异步false 压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                        break;
                    default:
                        break;
                }
            }
        };

    }

    private String getCompressPath() {
        // Builds a directory path through FileUtil and creates its folders. The path is returned
        // whether or not mkdirs made anything.
        String compressPath = FileUtil.getPath(this, "", 2);
        File file = new File(compressPath);
        if (file.mkdirs()) {
        }
        return compressPath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the avatar stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // Both request paths crop, so the first item's cut path is the file uploaded.
                    // Only index 0 is used.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LogUtils.e("REQUEST_CAMERA   " + selectList.toString());
                    toUpdatePhoto(new File(selectList.get(0).getCutPath()));
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void toUpdatePhoto(final File file) {
        // Without a network it shows a toast and returns before any thread starts. Otherwise the
        // progress indicator opens here and the failure path below closes it.
        if (IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
            showProgress();
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.error_hint_no_net));
            return;
        }
        final List<String> upload_paths = new ArrayList<>();
        upload_paths.add(file.getPath());
        // postFile returns the reply directly, so the upload runs off the UI thread. Every UI call
        // from it goes through runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String result = WebServiceClient.postFile("https://api.service.example/api/file/batch.action", upload_paths);
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a "code" of "ok" moves on. The "ids" string becomes headImgFlag for the
                    // profile update; any other reply or an exception closes the progress and
                    // shows a toast.
                    if ("ok".equals(jsonObject.getString("code"))) {
                        String headImgFlag = jsonObject.getString("ids");
                        // On success the thread returns here without closing the progress, and the
                        // update continues in getLat.
                        getLat(headImgFlag);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on a code other than "ok" or on any exception, such as a malformed JSON
                // reply or a missing key.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeProgress();
                        ToastUtil.showToast(UserCenterInfoActivity.this, "图片上传失败，请重试");
                    }
                });
            }
        }.start();
    }


    @Override
    public void loginStateChage(boolean isLogin) {
        super.loginStateChage(isLogin);
        // Logging out while on this screen closes it, and logging in leaves it open.
        if (!isLogin) {
            finish();
        }
    }

    /**
     * Called from the upload thread, so it switches to the UI thread before building the signed
     * update with the uploaded image id. The reply arrives in handleResponse under the tag
     * "appUser/updateUserInfoV201.action".
     */
    public void getLat(String headImgFlag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UpdateUserInfoV201Builder builder = new UpdateUserInfoV201Builder();
                call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateUserInfoV201(signParameter(builder, headImgFlag));
                postData("appUser/updateUserInfoV201.action", "", true);
            }
        });

    }

    @Override
    public void handleResponse(Call call, Response response, String requestTag, Object params) {
        super.handleResponse(this.call, response, requestTag, params);
        // Only the avatar update reply is handled here, and other tags get only the base class
        // handling.
        if (requestTag.equals("appUser/updateUserInfoV201.action")) {
            RegisterReturnData result = (RegisterReturnData) response.body();
            UserInfoParse.UserInfo data = result.data;
            if (result.isSuccessful()) {
                String headImgUrl = data.getHeadImgUrl();
                // An empty returned URL skips the image, the userLogin call and the event.
                if (!StringUtil.isEmpty(headImgUrl)) {
                    Uri uri = Uri.parse(headImgUrl);
                    imgHead.setImageURI(uri);
                    UserInfoAction userInfoAction = new UserInfoAction();
                    // Passes the returned user data to userLogin with argument 3, then posts
                    // EventMessage 115 on the default EventBus.
                    userInfoAction.userLogin(this, data, 3);
                    EventBus.getDefault().post(new EventMessage(115));
                }
            }
        }
    }

}
