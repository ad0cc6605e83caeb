/*
 * Lets the user choose a message and, if they want, a cropped photo shown as a blurred preview,
 * then passes both to TellOtherImageActivity. The message is one of up to three preset texts or
 * custom text typed into the edit box. The "tellother" extra decides whether two or three presets
 * show and which placeholder image appears. The select field, the trimmed input text and
 * bitmapFileString are shared state: the click handlers and the text watcher write them, and
 * tellOther reads them when the next button is pressed. The next button is disabled only while
 * option 4 is chosen with empty trimmed input, and that rule is re-applied after typing, after
 * option changes and after photo-menu clicks.
 */
package com.bz365.project.activity.tellhim;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.util.GlideCacheEngine;
import com.bz365.project.util.GlideEngine;
import com.bz365.project.util.utils.KeyWordUtils;
import com.bz365.project.widgets.SelectPhotoWindow;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.List;

/**
 * @描述:拜托他
 */

public class TellOtherActivity extends BZBaseActivity implements View.OnClickListener {
    @BindView(R.id.img_pro)
    SimpleDraweeView imgPro;//头像
    @BindView(R.id.img_select_1)
    ImageView imgSelect1;//选项1
    @BindView(R.id.txt_select_1)
    TextView txtSelect1;//文字选项1
    @BindView(R.id.img_select_2)
    ImageView imgSelect2;//选项2
    @BindView(R.id.txt_select_2)
    TextView txtSelect2;
    @BindView(R.id.img_select_3)
    ImageView imgSelect3;//选项3
    @BindView(R.id.txt_select_3)
    TextView txtSelect3;
    @BindView(R.id.relay_3)
    RelativeLayout relay3;//选项3
    @BindView(R.id.img_select_4)
    ImageView imgSelect4;//选项4
    @BindView(R.id.edt_tell_other)
    EditText edtTellOther;
    @BindView(R.id.txt_img)
    TextView txtImg;//下一步
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.main)
    RelativeLayout rootView;//根布局

    /**
     * Popup holding the pick-photo and take-photo buttons. A new one is built on each img_camera
     * tap, and onClick dismisses it, so the photo cases rely on that tap having happened first.
     */
    private SelectPhotoWindow menuWindow;
    /**
     * Chosen option, 1 to 4, where 4 is the custom text. It starts at 1 in initValues and is
     * changed only in onViewClicked.
     */
    private int select;//点击选项
    /**
     * Trimmed text of the edit box, refreshed after each change. It starts empty, so choosing
     * option 4 before typing disables the next button.
     */
    private String input = "";
    /**
     * Path of the cropped image from the latest photo result. It stays null until a gallery or
     * camera result arrives and is passed on as it is.
     */
    private String bitmapFileString; //裁剪后的图片路径

    @Override
    public int bindLayoutId() {
        return R.layout.activity_tell_other;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Option 1 is the starting choice, so the next button starts enabled and tellOther sends
        // the first preset text if the user changes nothing.
        select = 1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tell_other);
        // Binding has to follow setContentView because it searches the content just set; the
        // listener and label texts below use the bound fields.
        ButterKnife.bind(this);

        //输入框改变监听
        edtTellOther.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means spaces alone leave the next button disabled for the custom option.
                input = s.toString().trim();
                // Example: with option 4 chosen, typing "  " gives input "" and disables the
                // button, while "hi" enables it. For options 1 to 3 the text has no effect on the
                // button.
                if (select == 4 && input.length() == 0) {
                    txtImg.setEnabled(false);
                } else {
                    txtImg.setEnabled(true);
                }
            }
        });
        //获取路由参数
        String tell = getIntent().getExtras().getString("tellother");

        //判断是什么类型布置页面
        if ("0".equals(tell)) {//拜托他模式
            // Mode "0" shows two presets and hides the third row; mode "1" shows all three. Any
            // other value of the extra leaves the layout's own texts, placeholder and visibility.
            imgPro.getHierarchy().setPlaceholderImage(R.mipmap.img_tell_mode);
            txtSelect1.setText(getResources().getString(R.string.txt_tell_mode_1));
            txtSelect2.setText(getResources().getString(R.string.txt_tell_mode_2));
            relay3.setVisibility(View.GONE);
        } else if ("1".equals(tell)) {//拜托他拍
            imgPro.getHierarchy().setPlaceholderImage(R.mipmap.img_tell_peo);

            txtSelect1.setText(getResources().getString(R.string.txt_tell_people_1));
            txtSelect2.setText(getResources().getString(R.string.txt_tell_people_2));
            txtSelect3.setText(getResources().getString(R.string.txt_tell_people_3));

            relay3.setVisibility(View.VISIBLE);
        }
        //防止键盘覆盖住布局
        KeyWordUtils.pullKeywordTop(this, rootView.getId(), txtImg.getId(), scrollView.getId());
    }


    @Override
    public void loadData() {

    }

    /**
     * 跳转到生成图片页面
     */
    private void tellOther() {

        //对话内容
        String conStr = "";

        // The preset texts come from the labels that initView filled, so they depend on the mode.
        // Option 4 reads the edit box again here rather than using the cached input field.
        switch (select) {
            case 1:
                //粗略模糊
                conStr = txtSelect1.getText().toString().trim();
                break;
            case 2:
                //精准明确
                conStr = txtSelect2.getText().toString().trim();
                break;
            case 3:
                //机智幽默
                conStr = txtSelect3.getText().toString().trim();
                break;
            case 4:
                //自定义
                conStr = edtTellOther.getText().toString().trim();
                // An empty custom text shows a toast and returns without starting the next screen,
                // even if the button was clicked.
                if (conStr.isEmpty()) {
                    ToastUtil.showToast(this, "请输入非空字符串");
                    return;
                }
                break;
            default:
                conStr = "";
                break;
        }

        // The next screen gets the text, the image path (null if no photo was chosen), and the
        // tellother and bzIds extras copied from this screen's own intent.
        Bundle bundle = new Bundle();
        bundle.putString("conStr", conStr);
        bundle.putString("bitmap", bitmapFileString);
        bundle.putString("tellother", getIntent().getExtras().getString("tellother"));
        bundle.putString("bzIds", getIntent().getExtras().getString("bzIds"));
        startActivity(TellOtherImageActivity.class, bundle);
    }


    /**
     * @param requestCode  请求码
     * @param permissions  权限集合
     * @param grantResults 是否允许权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * 设置选择按钮
     */
    private void initSelect() {
        // All four radio images are reset first, then only the chosen one is switched to
        // icon_radio_false, so the previous choice loses its mark.
        imgSelect1.setImageResource(R.mipmap.icon_radio_true);
        imgSelect2.setImageResource(R.mipmap.icon_radio_true);
        imgSelect3.setImageResource(R.mipmap.icon_radio_true);
        imgSelect4.setImageResource(R.mipmap.icon_radio_true);

        switch (select) {
            case 1:
                imgSelect1.setImageResource(R.mipmap.icon_radio_false);
                break;
            case 2:
                imgSelect2.setImageResource(R.mipmap.icon_radio_false);
                break;
            case 3:
                imgSelect3.setImageResource(R.mipmap.icon_radio_false);
                break;
            case 4:
                imgSelect4.setImageResource(R.mipmap.icon_radio_false);
                break;
            default:
                break;
        }
        // Same rule as the text watcher: the button is disabled only when select is 4 and input is
        // empty.
        txtImg.setEnabled(select != 4 || input.length() != 0);
    }

    @Override
    public void onClick(View v) {
        // Handles btn_pick_photo and btn_take_photo. Both cases call menuWindow.dismiss() first,
        // so they rely on menuWindow having been built by an img_camera tap.
        switch (v.getId()) {

            case R.id.btn_pick_photo:
                menuWindow.dismiss();
                // 相册并自由裁剪,裁剪为矩形
                PictureSelector.create(TellOtherActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .isWeChatStyle(true) // 是否微信样式
                        .maxSelectNum(1)// 最大图片选择数量
                        .isGif(false)// 是否显示gif图片
                        .queryMaxFileSize(20)    //查询指定大小的图片
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .isCamera(false) // 是否显示拍照按钮
                        .isEnableCrop(true)// 是否裁剪
                        .isZoomAnim(false) // 图片列表点击 缩放效果
                        .withAspectRatio(8, 5)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .imageFormat(PictureMimeType.ofPNG())// 设置最终压缩的图片格式
                        .isCompress(true)//  是否压缩
                        .synOrAsy(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Only the first item is used, matching maxSelectNum(1).
                                // getCutPath is the cropped file because cropping is enabled.
                                LocalMedia localMedia = result.get(0);
                                AbstractDraweeController controller = null;
                                // The path is stored before the preview is built, so the next
                                // screen still gets it if the Fresco request below throws.
                                bitmapFileString = new File(localMedia.getCutPath()).getPath();
                                // Loads the cropped file into imgPro through a box-blur
                                // postprocessor (5 iterations, radius 6). Only the preview is
                                // blurred; the file at bitmapFileString is not changed. Passing
                                // the old controller lets Fresco reuse it.
                                try {
                                    //头像高斯模糊
                                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(
                                            Uri.fromFile(new File(localMedia.getCutPath())))
                                            //进行后处理
                                            .setPostprocessor(new IterativeBoxBlurPostProcessor(5, 6))
                                            .build();
                                    //实例化DraweeController进行控制
                                    controller = Fresco.newDraweeControllerBuilder()
                                            .setOldController(imgPro.getController())
                                            .setImageRequest(request)
                                            .build();
                                    //将DraweeController赋值给控件，显示图像
                                    imgPro.setController(controller);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onCancel() {
                            }
                        });

                break;
            case R.id.btn_take_photo:
                //直接拍照上传
                menuWindow.dismiss();
                // Camera path: a single shot from the system camera, with the same draggable 8:5
                // crop and crop output at quality 90. Compression is turned off.
                PictureSelector.create(TellOtherActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .isUseCustomCamera(false)
                        .minSelectNum(1)
                        .closeAndroidQChangeWH(true)
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .isEnableCrop(true)// 是否裁剪
                        .isCompress(false)// 是否压缩
                        .compressQuality(60)
                        .withAspectRatio(8, 5)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .cutOutQuality(90)// 裁剪输出质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Handled the same way as the gallery result: keep the cropped
                                // path, then show the blurred preview.
                                LocalMedia localMedia = result.get(0);
                                AbstractDraweeController controller = null;
                                bitmapFileString = new File(localMedia.getCutPath()).getPath();
                                try {
                                    //头像高斯模糊
                                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(
                                            Uri.fromFile(new File(localMedia.getCutPath())))
                                            //进行后处理
                                            .setPostprocessor(new IterativeBoxBlurPostProcessor(5, 6))
                                            .build();
                                    //实例化DraweeController进行控制
                                    controller = Fresco.newDraweeControllerBuilder()
                                            .setOldController(imgPro.getController())
                                            .setImageRequest(request)
                                            .build();
                                    //将DraweeController赋值给控件，显示图像
                                    imgPro.setController(controller);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onCancel() {
                            }
                        });

                break;
            default:
                break;
        }

        //判断按钮状态
        if (select == 4 && input.length() == 0) {
            txtImg.setEnabled(false);
        } else {
            txtImg.setEnabled(true);
        }
    }

    @OnClick({R.id.img_select_1, R.id.img_select_2, R.id.img_select_3, R.id.img_select_4,
            R.id.edt_tell_other, R.id.txt_img, R.id.img_camera, R.id.left_img})
    public void onViewClicked(View v) {
        // Receives the clicks forwarded by TellOtherActivity_ViewBinding for the eight ids listed
        // above.
        switch (v.getId()) {
            case R.id.img_select_1://粗略模糊
                select = 1;
                initSelect();
                break;
            case R.id.img_select_2://精准明确
                select = 2;
                initSelect();
                break;
            case R.id.img_select_3://机智幽默
                select = 3;
                initSelect();
                break;
            // Tapping the edit box selects the custom option as well.
            case R.id.img_select_4://自定义
            case R.id.edt_tell_other://自定义
                select = 4;
                initSelect();
                break;
            case R.id.txt_img: //下一步
                // Each event is logged before its action runs.
                postEventLogAction("dx_tellTa_doPicture", null);
                tellOther();
                break;
            case R.id.img_camera: //头像上传
                postEventLogAction("dx_tellTa_uploadPicture", null);
                // 实例化SelectPhotoWindow
                menuWindow = new SelectPhotoWindow(TellOtherActivity.this, TellOtherActivity.this);
                // 显示窗口
                menuWindow.showAtLocation((View) findViewById(R.id.main),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.left_img:
                // left_img closes the screen without passing anything back.
                finish();
                break;
            default:
                break;
        }
    }
}
