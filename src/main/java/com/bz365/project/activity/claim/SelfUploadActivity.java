/*
 * Lets a user attach photos to an existing insurance claim and submit them as extra claim
 * material. initView reads the claim id and tip text from the launching intent, requests the claim
 * details, and seeds the photo grid with a placeholder entry. handleResponse routes each reply by
 * its request path, either to fill the header views or to finish a submit. Photos picked from the
 * gallery or camera arrive in onActivityResult and go into two lists: list feeds the grid adapter,
 * and uploadParhs holds the paths to upload. After the user confirms, submit uploads those paths
 * in batches on a worker thread, joins the returned ids and sends them with the claim id; a
 * successful reply opens the claim details screen.
 */
package com.bz365.project.activity.claim;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.OnlineClaimsGridViewAdap;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.ClaimByIdApiBuilder;
import com.bz365.project.api.ClaimByIdParser;
import com.bz365.project.api.claim.GoodsClaimExampleApiBuilder;
import com.bz365.project.util.GlideCacheEngine;
import com.bz365.project.util.GlideEngine;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.network.WebServiceClient;
import com.bz365.project.widgets.MyGridView;
import com.bz365.project.widgets.SelectPhotoWindow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 在线理赔
 * 自助上传理赔资料
 *
 */

public class SelfUploadActivity extends BZBaseActivity implements OnlineClaimsGridViewAdap.ClaimClickListener, View.OnClickListener {
    /**
     * Read once from the intent extras, then used by the details request, the supplement
     * submission, and the bundle passed to ClaimDetailsActivity.
     */
    private String mClaimId;//理赔id
    @BindView(R.id.txt_submit)
    TextView txtSubmit;//提交
    @BindView(R.id.gridview)
    MyGridView gridview;//上传凭证
    /**
     * Once the placeholder is gone, this list stays index-aligned with list, so a delete at one
     * position removes the matching entry from both. On Android Q and above it holds each media's
     * getAndroidQToPath instead of the path shown in the grid.
     */
    private List<String> uploadParhs = new ArrayList<>();// 选择图片集合(上传前路径)
    private OnlineClaimsGridViewAdap mOnlineClaimsGridViewAdap;
    private SelectPhotoWindow menuWindow;
    private final int OPEN_IMAGE = 1000; // 请求相册
    private ArrayList<String> list = new ArrayList<>(); // 控件模拟的集合
    @BindView(R.id.img_goods)
    SimpleDraweeView imgGoods;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_insurancenumber)
    TextView txtInsurancenumber;
    @BindView(R.id.txt_insuredname)
    TextView txtInsuredname;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    /**
     * Looked up with findViewById in initView rather than through binding; initData attaches the
     * listener that opens goods detail.
     */
    private RelativeLayout relay_claim;
    @BindView(R.id.txt_tip)
    TextView txt_tip;

    /**
     * The launching intent must carry extras, because getExtras() is dereferenced directly for
     * both the claim id and the tip.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_selfup);
        ButterKnife.bind(SelfUploadActivity.this);
        relay_claim = findViewById(R.id.relay_claim);
        mClaimId = getIntent().getExtras().getString("claimId");
        txt_tip.setText(getIntent().getExtras().getString("claimtip"));
        // The details reply arrives later through handleResponse, so the grid is set up without
        // waiting for it.
        getClaimData(mClaimId);
        inintGridView();
    }

    // 选择图片回显
    private void setGridView(ArrayList<String> result, List<LocalMedia> list1) {
        // Removal is by value, so after the first pick it does nothing and later picks are
        // appended. For example, [placeholder] plus picks a and b gives [a, b]; a later pick c
        // gives [a, b, c].
        this.list.remove("file://claimsaddpath");
        for (int i = 0; i < result.size(); i++) {
            String compressPath = result.get(i);
            // The Q path is taken from list1 at the same index as result, so both lists must have
            // the same length and order, which is how onActivityResult builds them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uploadParhs.add(list1.get(i).getAndroidQToPath());
            } else {
                uploadParhs.add(compressPath);
            }
            this.list.add(compressPath);
        }
        // The placeholder was removed above, so a non-empty list here means real photos; an empty
        // pick result leaves submit disabled.
        if (list.size() > 0) {
            txtSubmit.setEnabled(true);
        } else {
            txtSubmit.setEnabled(false);
        }
        mOnlineClaimsGridViewAdap.setDataChange(list);
        LogUtils.e("uploadParhs   ===" + uploadParhs.toString());
    }

    /**
     * 初始化上传的九宫格
     */
    private void inintGridView() {
        // setGridView removes the placeholder by this exact string, so the two literals must stay
        // identical.
        list.add("file://claimsaddpath");
        mOnlineClaimsGridViewAdap = new OnlineClaimsGridViewAdap(this, list, this);
        gridview.setAdapter(mOnlineClaimsGridViewAdap);
    }

    /**
     * Stores the signed request in the inherited call field. postData tags it with the path
     * string, and handleResponse compares that tag to route the reply, so both strings must match
     * exactly.
     */
    private void getClaimData(String mClaimId) {
        ClaimByIdApiBuilder claimByIdApiBuilder = new ClaimByIdApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getClaimById(signParameter(claimByIdApiBuilder, mClaimId));
        postData("appOrder/getClaimById.action");
    }

    /**
     * Sends the claim id plus the comma-joined file ids from upImage. It is called on upImage's
     * worker thread, and its reply comes back through handleResponse.
     */
    private void upDate(String claimId, String ids) {
        // 上传至理赔系统
        GoodsClaimExampleApiBuilder goodClaimApiBuilder = new GoodsClaimExampleApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).supplementClaimInfo(signParameter(goodClaimApiBuilder, claimId, ids));
        postData("appOrder/supplementClaimInfo");
    }

    /**
     * Passes the stored call field to super, not the call parameter, then dispatches on
     * responseUrl. Each string must equal the one given to postData.
     */
    @Override
    public void handleResponse(Call call, Response response, String responseUrl, Object headers) {
        super.handleResponse(this.call, response, responseUrl, headers);
        if (responseUrl.equals("appOrder/getClaimById.action")) {
            handleClaimid(response);
        } else if (responseUrl.equals("appOrder/supplementClaimInfo")) {
            handleGoodsClaim(response);
        }
    }

    /**
     * Submit is re-enabled in both branches. On success the same claim id is forwarded to
     * ClaimDetailsActivity.
     */
    private void handleGoodsClaim(Response response) {
        BaseParser bz365Parser = (BaseParser) response.body();
        if (bz365Parser.isSuccessful()) {
            txtSubmit.setEnabled(true);
            showToast("提交成功");
            Bundle bundle = new Bundle();
            bundle.putString("claimId", mClaimId);
            startActivity(ClaimDetailsActivity.class, bundle);
        } else {
            showToast("提交失败，请稍后重试");
            txtSubmit.setEnabled(true);
        }
    }

    /**
     * Views are filled only when the reply reports success; otherwise the header keeps its layout
     * contents.
     */
    private void handleClaimid(Response response) {
        ClaimByIdParser parse = (ClaimByIdParser) response.body();
        if (parse.isSuccessful()) {
            initData(parse.data);
        }
    }

    /**
     * Each empty text value is written as "" instead of leaving the layout's text. The row click
     * listener captures values from this reply.
     */
    private void initData(ClaimByIdParser.DataBean data) {
        String policyPic = data.policyPic;
        if (!StringUtil.isEmpty(policyPic)) {
            Uri uri = Uri.parse(policyPic);
            imgGoods.setImageURI(uri);
        }
        String policyId = data.policyId;
        if (!StringUtil.isEmpty(policyId)) {
            txtNumber.setText(policyId);
        } else {
            txtNumber.setText("");
        }
        String goodsmemo = data.goodsMemo;
        if (!StringUtil.isEmpty(goodsmemo)) {
            txtInsurancenumber.setText(goodsmemo);
        } else {
            txtInsurancenumber.setText("");
        }
        String userName = data.userName;
        if (!TextUtils.isEmpty(userName)) {
            txtInsuredname.setText(userName);
        } else {
            txtInsuredname.setText("");
        }
        String createTime = data.createTime;
        if (!StringUtil.isEmpty(createTime)) {
            txtTime.setText(createTime);
        } else {
            txtTime.setText("");
        }
        String statusX = data.statusX;
        // Values "1" to "4" each pick a badge image. Any other value leaves imgStatus unchanged. A
        // null statusX makes the switch throw NullPointerException, which the empty catch absorbs,
        // so no badge is shown.
        try {
            switch (statusX) {
                case "1":
                    imgStatus.setVisibility(View.VISIBLE);
                    imgStatus.setImageResource(R.mipmap.policy_audit);
                    break;
                case "2":
                    imgStatus.setVisibility(View.VISIBLE);
                    imgStatus.setImageResource(R.mipmap.policy_claims);
                    break;
                case "3":
                    imgStatus.setVisibility(View.VISIBLE);
                    imgStatus.setImageResource(R.mipmap.clamin_fail);
                    break;
                case "4":
                    imgStatus.setVisibility(View.VISIBLE);
                    imgStatus.setImageResource(R.mipmap.policy_accept);
                    break;
            }
        } catch (Exception e) {

        }
        // Captured for the click listener, so tapping the claim row opens goods detail with this
        // reply's template id, goods id and goods memo.
        String goodsid = data.goodsId;
        final String templateId = data.templateId;
        relay_claim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsAction.startGoodsDetail(templateId, goodsid, SelfUploadActivity.this, goodsmemo);
            }
        });
    }

    /**
     * 后台线程分批上传图片
     */
    private void upImage() {
        // The progress indicator is shown on the UI thread before the worker starts; only the
        // failure path in the worker closes it.
        showProgress(false);
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Ten lists keyed "0" to "9" are created, but i % 5 only yields 0 to 4, so paths
                // fill keys "0" to "4" round-robin and keys "5" to "9" stay empty. For example,
                // with 7 paths, key "0" gets paths 0 and 5, key "1" gets 1 and 6, and keys "2" to
                // "4" get one each.
                Map<String, List<String>> maps = new HashMap<>();
                for (int i = 0; i < 10; i++) {
                    maps.put("" + i, new ArrayList<String>());
                }
                for (int i = 0; i < uploadParhs.size(); i++) {
                    if (i % 5 == 0) {
                        maps.get("0").add(uploadParhs.get(i));
                    } else if (i % 5 == 1) {
                        maps.get("1").add(uploadParhs.get(i));
                    } else if (i % 5 == 2) {
                        maps.get("2").add(uploadParhs.get(i));
                    } else if (i % 5 == 3) {
                        maps.get("3").add(uploadParhs.get(i));
                    } else if (i % 5 == 4) {
                        maps.get("4").add(uploadParhs.get(i));
                    } else if (i % 5 == 5) {
                        maps.get("5").add(uploadParhs.get(i));
                    } else if (i % 5 == 6) {
                        maps.get("6").add(uploadParhs.get(i));
                    } else if (i % 5 == 7) {
                        maps.get("7").add(uploadParhs.get(i));
                    } else if (i % 5 == 8) {
                        maps.get("8").add(uploadParhs.get(i));
                    } else if (i % 5 == 9) {
                        maps.get("9").add(uploadParhs.get(i));
                    }
                }
                // A batch that throws or returns a code other than "ok" adds nothing. If that batch
                // held pictures, the submit stops: the wait closes and the user is told, as a failed
                // submit reply does. Otherwise upDate runs with what was collected.
                String ids = "";
                // maps.size() is 10, so keys "0" to "9" are posted in order, one request each,
                // including empty batches.
                for (int i = 0; i < maps.size(); i++) {
                    boolean sent = false;
                    try {
                        String result = WebServiceClient.postFile("https://api.claims.example/api/file/batch.action", maps.get("" + i));
                        JSONObject jsonObject = new JSONObject(result);
                        if ("ok".equals(jsonObject.getString("code"))) {
                            // Each successful batch appends its ids followed by a comma. For
                            // example, replies "12" and "34" give "12,34,", trailing comma
                            // included.
                            ids += jsonObject.getString("ids") + ",";
                            sent = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!sent && !maps.get("" + i).isEmpty()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeProgress();
                                showToast("提交失败，请稍后重试");
                                txtSubmit.setEnabled(true);
                            }
                        });
                        return;
                    }
                }
                // Reached only if no batch holding pictures failed. The submit request is built
                // and posted from this worker thread.
                upDate(mClaimId, ids);
            }
        };
        thread.start();
    }

    //点击监听
    @Override
    public void setClickItem(int position, String tag) {
        // Tag "0" opens the photo chooser unless list holds exactly 50 entries. Tag "1" deletes
        // the entry at position.
        if ("0".equals(tag)) {
            if (list.size() == 50) {
                return;
            } else {
                showMyDailog();
            }
        } else if ("1".equals(tag)) {
            // Only list is bounds-checked; uploadParhs is removed at the same index on the
            // assumption that the two lists are aligned.
            if (position < list.size()) {
                list.remove(position);
                uploadParhs.remove(position);
                mOnlineClaimsGridViewAdap.setDataChange(list);
                // Removing the last photo disables submit again, matching setGridView's rule.
                if (list.size() == 0) {
                    txtSubmit.setEnabled(false);
                }
            }
        }
    }

    /**
     * 显示弹出的选择框
     */
    private void showMyDailog() {
        // The activity is passed as the window's click listener, so its two buttons land in
        // onClick below. onClick dismisses this field, so the window must have been shown through
        // here first.
        menuWindow = new SelectPhotoWindow(this, this);
        // 显示窗口
        menuWindow.showAtLocation((View) findViewById(R.id.relay_top), Gravity.BOTTOM
                | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The camera and gallery requests, matching the forResult calls in onClick, both feed
            // the same grid update.
            if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Paths are gathered in the same order as selectList, so setGridView can pair each
                // path with its LocalMedia by index. The cast is valid because paths is created as
                // an ArrayList.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<String> paths = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    paths.add(media.getPath());
                }
                setGridView((ArrayList<String>) paths, selectList);
            }
        }
    }

    /**
     * Only forwards to super; no permission result is handled here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        // The request codes passed to forResult here are the two that onActivityResult accepts:
        // the gallery allows multiple images and the camera a single one, both uncompressed and
        // uncropped.
        switch (v.getId()) {
            // 相册选择图片
            case R.id.btn_pick_photo:
                menuWindow.dismiss();
                PictureSelector.create(SelfUploadActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .isWeChatStyle(true)
                        .queryMaxFileSize(20)// 指图片大小
                        .isEnableCrop(false)
                        .isCamera(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isZoomAnim(false)
                        .imageFormat(PictureMimeType.ofPNG())
                        .isCompress(false)
                        .synOrAsy(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            // 拍照
            case R.id.btn_take_photo:
                menuWindow.dismiss();
                PictureSelector.create(SelfUploadActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isUseCustomCamera(false)
                        .minSelectNum(1)
                        .closeAndroidQChangeWH(true)
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                        .selectionMode(PictureConfig.SINGLE)
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .isEnableCrop(false)// 是否裁剪
                        .isCompress(false)
                        .compressQuality(60)
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .cutOutQuality(90)// 裁剪输出质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.REQUEST_CAMERA);
                break;
        }
    }

    /**
     * Wired through the binding class to the back and submit views. Submit first asks for
     * confirmation, and Cancel only closes the dialog.
     */
    @OnClick({R.id.img_back, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_submit:
                new AlertDialog.Builder(this).setMessage("确认提交以上理赔材料图片？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Disabled before the upload starts. handleGoodsClaim turns it
                                // back on when the submit reply arrives, upImage when an upload
                                // fails.
                                txtSubmit.setEnabled(false);//防再次点击提交
                                upImage();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Returns the same layout that initView sets directly.
     */
    @Override
    public int bindLayoutId() {
        return R.layout.act_selfup;
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    /**
     * Left empty; the claim request is issued from initView.
     */
    @Override
    public void loadData() {

    }
}
