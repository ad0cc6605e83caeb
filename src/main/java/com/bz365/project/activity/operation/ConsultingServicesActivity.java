/*
 * A feedback screen where the user types a question and a phone number, can attach picked or
 * photographed images, and submits them to the server. Picker results arrive in onActivityResult
 * and replace the shared list that backs the grid adapter. On submit, upImage posts the adapter's
 * paths from a worker thread and hands the returned id string to MyHandler. MyHandler then calls
 * submit_question, which validates and calls sendMessage. handleResponse passes the reply to
 * handleAddFeedBack, which records the question, clears the form and shows a dialog that closes
 * the screen. Text watchers on both fields keep the submit button's enabled state and alpha in
 * step with checkSubmitInfo.
 */
package com.bz365.project.activity.operation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzdialog.dialog.Dialog_Communal;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.setting.FQActivity;
import com.bz365.project.adapter.ConsuletingServicesGridViewAdap;
import com.bz365.project.api.AApiService;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.GlideCacheEngine;
import com.bz365.project.util.GlideEngine;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.util.network.WebServiceClient;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.MyGridView;
import com.bz365.project.widgets.SelectPhotoWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the EasyPermissions callbacks for the call-phone permission, the grid adapter's
 * ClaimClickListener for add and delete taps, and View.OnClickListener for buttons and the photo
 * popup.
 */
public class ConsultingServicesActivity extends BZBaseActivity implements EasyPermissions.PermissionCallbacks, ConsuletingServicesGridViewAdap.ClaimClickListener, View.OnClickListener {


    /**
     * The last question the server accepted. It starts empty, and submit_question compares against
     * it to refuse sending the same text twice.
     */
    private String content = "";
    /**
     * Created in initView on the main thread; the upload thread posts its result here.
     */
    private Handler myHandler;

    @BindView(R.id.call_us)
    TextView callUs;
    @BindView(R.id.edt_question)
    EditText edtQuestion;
    @BindView(R.id.contact)
    EditText contact;
    @BindView(R.id.topview)
    RelativeLayout topview;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.gridview_onlineclaims)
    MyGridView mGridView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Built with the same list instance as the field below, so edits to list and setDataChange
     * calls refer to one collection.
     */
    private ConsuletingServicesGridViewAdap mOnlineClaimsGridViewAdap;
    /**
     * Set in submit_question and copied into content by handleAddFeedBack once the server reports
     * success.
     */
    private String question;
    private String mobile;

    private SelectPhotoWindow menuWindow;

    /**
     * Grid data. After initView it holds the optional injected image followed by the add
     * placeholder; setGridView replaces it with picker results.
     */
    private ArrayList<LocalMedia> list = new ArrayList<>();

    private Dialog_Communal mDialog;

    private Bundle extras;

    /**
     * Filled from the "imgPath" extra by ARouter injection in initView. When it is non-empty, it
     * becomes the first grid item.
     */
    @Autowired
    public String imgPath;
    @Autowired
    public String realPath;

    /**
     * Rebuilt by each upImage call and then read by its worker thread.
     */
    private List<String> uploadParhs = new ArrayList<String>();

    /**
     * Optional "content" extra that pre-fills the question field.
     */
    private String bundleContent;

    /**
     * Opens the screen with no extras, so the question starts empty and the grid holds only the
     * add placeholder.
     */
    public static void startAction(Activity mActivity, RelativeLayout root_layout) {
        mActivity.startActivity(new Intent(mActivity, ConsultingServicesActivity.class));
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_consulting_service;
    }

    @Override
    public void loginStateChage(boolean isLogin) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // getExtras is null when no extras were sent. bundleContent then stays null, which
        // TextUtils.isEmpty treats as empty in initView.
        extras = getIntent().getExtras();
        if (extras != null) {
            bundleContent = extras.getString("content", "");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consulting_service);
        // Binding has to come before any use of the @BindView fields below.
        ButterKnife.bind(this);

        // Injection fills imgPath and realPath, so it must run before inintGridView reads them.
        ARouter.getInstance().inject(this);
        myHandler = new MyHandler(this);

        // Submit starts disabled at 0.6 alpha. Pre-filled content enables it even while contact is
        // still empty, because the watchers only re-check on edits.
        submitBtn.setEnabled(false);
        submitBtn.setAlpha(0.6f);
        if (!TextUtils.isEmpty(bundleContent)) {
            edtQuestion.setText(bundleContent);
            edtQuestion.setSelection(bundleContent.length());
            submitBtn.setAlpha(1f);
            submitBtn.setEnabled(true);
        }

        // The dialog is built once and shown by handleAddFeedBack after a successful submit. Its
        // single button dismisses it and finishes the activity.
        if (mDialog == null) {
            mDialog = new Dialog_Communal(this);
            mDialog.setContent("将在1个工作日内处理您提出的问题和建议，感谢对示例平台的支持。点击返回继续使用服务。");
            mDialog.setTitle("提交成功");
            mDialog.showOneText();
            mDialog.hideDeletButton();
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentGravity(Gravity.CENTER);
            mDialog.setText1ClickListener("返回", new NoFastOnClickListener() {
                @Override
                public void doClick(View v) {
                    mDialog.dismiss();
                    ConsultingServicesActivity.this.finish();
                }
            });
        }

        inintGridView();
        // Each edit in either field re-evaluates the submit button through afterTextChanged.
        edtQuestion.addTextChangedListener(new MyTextWatcher("etDetailedDescription"));
        contact.addTextChangedListener(new MyTextWatcher("etDangeAddressDetail"));

        // Shows the value stored under "tel" in mmkv.
        callUs.setText("" + mmkv.decodeString("tel"));
    }

    /**
     * Builds the initial grid list: the injected image first, if there is one, then the add
     * placeholder last. For example, with imgPath set the list is [image, placeholder]; otherwise
     * it is [placeholder].
     */
    private void inintGridView() {
        if (!TextUtils.isEmpty(imgPath)) {
            LocalMedia media = new LocalMedia();
            media.setPath(imgPath);
            try {
                // For a content path, the text after the last slash is parsed as the media id, so
                // a path ending in "/42" gives id 42. A non-numeric tail throws
                // NumberFormatException, which is caught, and the image is still added without an
                // id.
                if (PictureMimeType.isContent(imgPath) && imgPath.contains("/")) {
                    String id = imgPath.substring(imgPath.lastIndexOf("/")+1,imgPath.length());
                    if (!TextUtils.isEmpty(id))
                    media.setId(Long.parseLong(id));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            media.setRealPath(realPath);
            // upImage reads getAndroidQToPath on Android Q and later, so that path is set to the
            // same value as the plain path.
            media.setAndroidQToPath(imgPath);
            list.add(media);
        }
        LogUtils.e("意见反馈   path   =" + imgPath);
        // 末尾的占位项用于“添加图片”
        LocalMedia media = new LocalMedia();
        media.setPath("file://claimsaddpath");
        media.setAndroidQToPath("file://claimsaddpath");
        list.add(media);
        mOnlineClaimsGridViewAdap = new ConsuletingServicesGridViewAdap(this, list, this);
        mGridView.setAdapter(mOnlineClaimsGridViewAdap);
    }

    private void showMyDailog() {
        // The activity is passed to the popup as its click listener, so its photo buttons arrive
        // in onClick.
        menuWindow = new SelectPhotoWindow(this, this);
        menuWindow.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * @param isAlert   是否弹出提示框
     */
    private boolean checkSubmitInfo(Boolean isAlert) {
        // Both fields must be non-empty, and the question is checked first, so at most one toast
        // appears. Phone format is checked later, in submit_question.
        if (TextUtils.isEmpty(edtQuestion.getText().toString())) {
            if (isAlert) {
                showToast("请输入反馈描述");
            }
            return false;
        }
        if (TextUtils.isEmpty(contact.getText().toString())) {
            if (isAlert) {
                showToast("请输入您的手机号");
            }
            return false;
        }
        return true;
    }

    /**
     * Turns the check into button state: 1.0 alpha and enabled on pass, 0.6 alpha and disabled on
     * fail. Callers here pass false, so no toast is shown.
     */
    private void checkInfo(Boolean isAlert) {
        if (checkSubmitInfo(isAlert)) {
            submitBtn.setAlpha(1f);
            submitBtn.setEnabled(true);
            LogUtils.e("setEnabled  =    true");
        } else {
            submitBtn.setAlpha(0.6f);
            submitBtn.setEnabled(false);
        }
    }

    /**
     * ids is the id string from the upload, or "" when no upload ran. Checks run in this order:
     * empty question, empty phone, same text as the last success, then phone format. Only when
     * every check passes does sendMessage run.
     */
    private void submit_question(String ids) {
        question = edtQuestion.getText().toString();
        String mob = contact.getText().toString();
        if (StringUtil.isEmpty(question)){
            Toast.makeText(this,"请输入咨询内容",Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(mob)){
            Toast.makeText(this,"请输入手机号码",Toast.LENGTH_SHORT).show();
            return;
        }
        // Before any success, content is "". An empty question has already returned above, so this
        // branch only fires after a successful submit.
        if (content.equals(question)) {
            ToastUtil.showToast(this, "请勿重复提交");
        } else if (StringUtil.isMobileNO(mob)) {
            mobile = mob;
            sendMessage(ids);
        } else {
            ToastUtil.showToast(this, "请输入正确的手机号码");
        }
    }

    private void sendMessage(final String id) {

        // The body map comes from the builder and is then signed by signParameter(builder). mobile
        // and images are only added when non-empty; the question is always sent, trimmed.
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> bodyMap = builder.getRequestMap();
        String mob = contact.getText().toString().trim();
        if (!TextUtils.isEmpty(mob)) {
            bodyMap.put("mobile", mob);
        }
        bodyMap.put("question", edtQuestion.getText().toString().trim());
        if (!TextUtils.isEmpty(id)) {
            // Carries the upload's id string with its trailing comma. For example, if the server
            // returns ids "7,8", the value sent is "7,8,".
            bodyMap.put("images", id);
        }

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addFeedBack(signParameter(builder));
        // handleResponse matches on this same action string, so the two must stay identical.
        postData("orderApi/addFeedBack.action", null);
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object object) {
        // The base class handles the response first; this class acts only on the feedback action.
        super.handleResponse(this.call, response, url, object);
        if (url.equals("orderApi/addFeedBack.action")) {
            handleAddFeedBack(response);
        }
    }

    private void handleAddFeedBack(Response response) {
        // The body is cast to BaseParser. On success, the question is recorded for the duplicate
        // check, both fields are cleared and the dialog is shown; otherwise the server's message
        // is shown as a toast.
        BaseParser addFeedBackData = (BaseParser) response.body();
        if (addFeedBackData.isSuccessful()) {
            content = question;
            // Clearing the fields fires the watchers, which disable submit.
            edtQuestion.setText("");
            contact.setText("");

            if (mDialog != null) {
                mDialog.show();
            }
        } else {
            ToastUtil.showToast(this, addFeedBackData.getMessage());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            // Request code 2 is the code used for the CALL_PHONE request in onClick; on grant it
            // dials the customer-service string resource.
            case 2:
                if (perms.get(0).equals(Manifest.permission.CALL_PHONE)) {
                    PhoneUtil.doCallPhone(this, getResources().getString(R.string.txt_customerservice));
                }
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 2:
                // On API 23 and later, a permanent denial leads to RequestPermissionUtils asking
                // the user about the call permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    RequestPermissionUtils.askForPermission(this, "需要拨打电话权限!");
                }
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the results to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Gallery and camera results are handled the same way. Because the picker was seeded
            // with the current items through selectionData, the returned list replaces the grid
            // contents.
            case PictureConfig.CHOOSE_REQUEST:
            case PictureConfig.REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                    setGridView(resultList);
                }
                break;
        }
    }

    private void setGridView(List<LocalMedia> list) {
        // Clears and refills the same instance the adapter was built with, then notifies the
        // adapter.
        this.list.clear();
        this.list.addAll(list);
        mOnlineClaimsGridViewAdap.setDataChange(this.list, 3);
    }

    @Override
    public void setClickItem(int i, String s) {
        // s is "0" for an add tap and "1" for a delete at index i. An add tap is ignored once list
        // holds 4 entries; otherwise it opens the photo popup.
        if ("0".equals(s)) {
            if(list.size() == 4){
                return;
            }
            showMyDailog();
        } else if ("1".equals(s)) {
            // Indexes outside the list are ignored. Removing the last entry disables submit.
            if (i < list.size()) {
                list.remove(i);
                mOnlineClaimsGridViewAdap.setDataChange(list, 3);

                if(list.size() == 0) {
                    submitBtn.setEnabled(false);
                }
            }
        }
    }

    /**
     * Only afterTextChanged acts. An empty field disables submit directly; a non-empty field
     * re-runs the full silent check, because the other field may still be empty.
     */
    private class MyTextWatcher implements TextWatcher{
        public MyTextWatcher(String order) {
            this.mOrder = order;
        }
        private String mOrder = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s.length() > 0) {
                checkInfo(false);
            }else {
                submitBtn.setAlpha(0.6f);
                submitBtn.setEnabled(false);
            }
        }
    }

    // 在子线程上传图片，结果通过 myHandler 交回主线程提交
    private void upImage() {
        // Collects one path per adapter entry: getAndroidQToPath on Android Q and later, getPath
        // below that.
        List<LocalMedia> list = mOnlineClaimsGridViewAdap.getmList();
        uploadParhs.clear();
        for(int i = 0; i < list.size();i++) {
            LocalMedia media = list.get(i);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uploadParhs.add(list.get(i).getAndroidQToPath());
            }else {
                uploadParhs.add(list.get(i).getPath());
            }
        }
        // The progress shown here is closed in MyHandler when the result arrives.
        showProgress(false);
        new Thread() {
            @Override
            public void run() {
                super.run();
                StringBuilder builder = new StringBuilder();
                boolean failed = false;
                // All paths go up in one batch post. Ids are appended, with a trailing comma, only
                // when the code is "ok" and ids is non-empty. Any exception marks the upload as
                // failed, while a non-ok reply leaves an empty string, which submits with no
                // images.
                if (uploadParhs != null && uploadParhs.size() > 0) {
                    try {
                        String result = WebServiceClient.postFile("https://api.insurer.example/api/file/batch.action", uploadParhs,ConsultingServicesActivity.this);
                        JSONObject object = new JSONObject(result);
                        if ("ok".equals(object.getString("code"))) {
                            if (!TextUtils.isEmpty(object.getString("ids"))) {
                                builder.append(object.getString("ids") + ",");
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        failed = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        failed = true;
                    }

                }
                Message msg = Message.obtain();
                msg.obj = failed ? null : builder.toString();
                // 300 is the tag MyHandler checks for.
                msg.what = 300;

                // The handler was created on the main thread, so handleMessage runs there.
                myHandler.sendMessage(msg);
            }
        }.start();

    }

    /**
     * Holds the activity weakly and drops messages once it has been collected.
     */
    private class MyHandler extends Handler {

        WeakReference<ConsultingServicesActivity> wrf = null;

        public MyHandler(ConsultingServicesActivity activity) {
            wrf = new WeakReference<ConsultingServicesActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (wrf.get() == null) {
                return;
            }

            if (msg.what == 300) {
                // Both progress indicators are closed before the result is used.
                closeProgress();
                closeLoadProgress();
                // A null result means the upload failed, so nothing is submitted.
                if (msg.obj != null) {
                    String imgs = (String) msg.obj;
                    LogUtils.e("aaaaa  imgs=  " + imgs);
                    submit_question(imgs);
                } else {
                    showToast("图片上传失败，请重试");
                    // Re-enables submit if both fields are still filled, so the user can retry.
                    checkInfo(false);
                }
            }
        }
    }

    /**
     * The annotated ids are wired through the view binding; the two photo cases come from
     * SelectPhotoWindow.
     */
    @OnClick({R.id.call_us, R.id.submit_btn, R.id.fqa, R.id.img_back, R.id.linearlayout_t})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_us:
            case R.id.linearlayout_t:
                // On API 23 and later, the call goes through a runtime permission request with
                // code 2 and dials in onGranted. Below that, it dials directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.CALL_PHONE}, this, null, 2, new PermissionUitlsListener() {
                        @Override
                        public void onGranted() {
                            PhoneUtil.doCallPhone(ConsultingServicesActivity.this, getResources().getString(R.string.txt_customerservice));

                        }
                    });
                } else {
                    PhoneUtil.doCallPhone(this, getResources().getString(R.string.txt_customerservice));
                }
                break;
            case R.id.img_back:
                onBackPressed();

                break;
            case R.id.submit_btn:
                // Clicks within 1000 ms of the last one are ignored. The button is disabled so
                // that an accepted click cannot be repeated while the submit runs.
                if(!ButtonClickUtil.isFastDoubleClick(1000)) {
                    submitBtn.setEnabled(false);
                    postEventLogAction("dx_feedback_submit", null);

                    // A count above one starts the image upload, whose result feeds
                    // submit_question; otherwise the question goes out at once with an empty id
                    // string.
                    if (mOnlineClaimsGridViewAdap.getCount() > 1) {
                        upImage();
                    } else {
                        submit_question("");
                    }
                }

                break;
            case R.id.fqa:
                FQActivity.startAction(this, topview);

                break;


            // The popup is dismissed, then the gallery opens for up to three images with no crop
            // or compression, seeded with the current adapter items. The result returns under
            // CHOOSE_REQUEST.
            case R.id.btn_pick_photo:
                menuWindow.dismiss();
                //相册
                PictureSelector.create(ConsultingServicesActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)//主题样式
                        .isWeChatStyle(true)
                        .queryMaxFileSize(20)
                        .maxSelectNum(3)//最大图片选择数量,int
                        .isEnableCrop(false)// 是否裁剪
                        .isCamera(false)//是否显示拍照按钮，true or false
                        .selectionData(mOnlineClaimsGridViewAdap.getmList())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isZoomAnim(false)// 图片列表点击 缩放效果
                        .imageFormat(PictureMimeType.ofPNG())// 拍照保存图片格式后缀
                        .isCompress(false)
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult int code
                break;
            case R.id.btn_take_photo:
                menuWindow.dismiss();
                // The camera opens with the same seeding. Its result returns under REQUEST_CAMERA
                // and is handled the same way as the gallery result.
                PictureSelector.create(ConsultingServicesActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .minSelectNum(1)
                        .maxSelectNum(3)
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换
                        .selectionMode(PictureConfig.MULTIPLE)//单选或多选
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .isEnableCrop(false)
                        .isCompress(false)//是否压缩
                        .compressQuality(60)
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .cutOutQuality(90)// 裁剪输出质量
                        .minimumCompressSize(100)
                        .selectionData(mOnlineClaimsGridViewAdap.getmList())
                        .forResult(PictureConfig.REQUEST_CAMERA);

                break;
            default:
        }
    }

}
