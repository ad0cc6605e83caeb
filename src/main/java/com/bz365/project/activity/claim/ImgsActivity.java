/*
 * Shows one folder's images in a grid for picking several at once. Checking an image adds a
 * half-transparent thumbnail to the selected strip. It also records the grid position's thumbnail
 * in hashImage and adds the file path to imgPath. Unchecking it in the grid, or tapping its
 * thumbnail, removes both again. Additions stop once the earlier-selected count plus the strip's
 * thumbnails reaches max_size. sendfiles returns the paths under "img_flag" with RESULT_OK. Back
 * and tobreak finish without setting any result.
 */
package com.bz365.project.activity.claim;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzutils.FileTraversal;
import com.bz365.bzutils.ImgCallBack;
import com.bz365.bzutils.ToastUtil;
import com.bz365.bzutils.Util;
import com.bz365.project.R;
import com.bz365.project.adapter.ImgsAdapter;

import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * @decription:选择相册中的图片
 */
public class ImgsActivity extends BZBaseActivity {
    GridView imgGridView;

    /**
     * Maps a grid position to its strip thumbnail so that unchecking in the grid can find the view
     * to remove.
     */
    SparseArray<ImageView> hashImage;


    ImgsAdapter imgsAdapter;


    Util util;

    FileTraversal fileTraversal;


    LinearLayout select_layout;

    RelativeLayout relativeLayout2;

    TextView txt_3;

    /**
     * Paths in the order they were picked; remove(Object) drops the first equal path.
     */
    private ArrayList<String>  imgPath = new ArrayList<>();
    /**
     * Images chosen before this screen opened, taken from the "size" extra; they count toward
     * maxSize.
     */
    private int mSelectedSize;//已经选择的张数
    private int maxSize = 50;

    @Override
    public void initValues(Bundle savedInstanceState) {
        hashImage = new SparseArray<>();
        util = new Util(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.photogrally);
        ButterKnife.bind(this);

        imgGridView = (GridView) findViewById(R.id.gridView1);
        Intent intent = getIntent();
        //已经选择的图片张数
        mSelectedSize = intent.getExtras().getInt("size");
        maxSize = intent.getExtras().getInt("max_size", 50);
        // The "data" extra must hold the folder; its filecontent feeds the grid, and positions
        // index into it.
        fileTraversal = intent.getExtras().getParcelable("data");
        imgsAdapter = new ImgsAdapter(this, fileTraversal.filecontent, onItemClickClass);
        imgGridView.setAdapter(imgsAdapter);

        select_layout = (LinearLayout) findViewById(R.id.selected_image_layout);
        relativeLayout2 = (RelativeLayout) findViewById(R.id.relativeLayout2);
        txt_3 = (TextView) findViewById(R.id.txt_3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.gc();
    }

    /**
     * 图片回调
     */
    ImgCallBack imgCallBack = new ImgCallBack() {

        @Override
        public void resultImgCall(ImageView imageView, Bitmap bitmap) {
            // A null bitmap leaves the imgbg background as the thumbnail.
            if (bitmap != null)
                imageView.setImageBitmap(bitmap);
        }
    };
    /**
     * 在已选的区域显示新增的图标
     * @throws FileNotFoundException
     */
    public ImageView iconImage(String imgFlag, int position, CheckBox checkBox) throws FileNotFoundException {

        // Square side is the strip container's measured height minus 10px. For example, a height
        // of 110 gives a 100×100 thumbnail.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (relativeLayout2.getMeasuredHeight() - 10, relativeLayout2.getMeasuredHeight()-10);

        ImageView imageView = new ImageView(this);

        imageView.setLayoutParams(params);
        imageView.setBackgroundResource(R.mipmap.imgbg);
        imageView.setAlpha(0.5f);
        // Util fills the thumbnail with the file's image through imgCallBack.
        util.imgExcute(imageView, imgCallBack, imgFlag);
        //设置新增图标的点击事件
        imageView.setOnClickListener(new ImgOnclick(imgFlag, checkBox));
        return imageView;
    }

    /**
     * 点击新增图标事件
     *
     * @ClassName: ImgOnclick
     */
    class ImgOnclick implements View.OnClickListener {
        String filepath;
        CheckBox checkBox;

        public ImgOnclick(String flag, CheckBox checkBox2) {
            filepath = flag;
            checkBox = checkBox2;
        }

        @Override
        public void onClick(View clicked) {
            // Unchecking the grid checkbox keeps the grid in step with the strip. The count shown
            // is taken from the strip's children.
            checkBox.setChecked(false);
            select_layout.removeView(clicked);
            imgPath.remove(filepath);
            txt_3.setText("已经选择" + select_layout.getChildCount() + "张");
        }
    }

    /**
     * 条目点击处理
     */
    ImgsAdapter.OnItemClickClass onItemClickClass = new ImgsAdapter.OnItemClickClass() {
        @Override
        public void OnItemClick(View v, int position, CheckBox imgCheckBox) {

            String imgFlag = fileTraversal.filecontent.get(position);
            // A checked box means the image is already selected, so this click deselects it.
            if (imgCheckBox.isChecked()) {
                imgCheckBox.setChecked(false);
                //选择完后在已选区域去掉新增图片
                select_layout.removeView(hashImage.get(position));
                imgPath.remove(imgFlag);
                txt_3.setText("已经选择" + select_layout.getChildCount() + "张");
            } else {
                try {
                    // For example, with size 48, max_size 50 and 2 thumbnails already in the
                    // strip, 48 + 2 = 50 reaches the limit. The toast shows and nothing is added.
                    if (mSelectedSize + select_layout.getChildCount() >= maxSize) {
                        ToastUtil.showToast(ImgsActivity.this, String.format("最多只能提交%d张图片", maxSize));
                        return;
                    }
                    addCheckedImgs(position, imgCheckBox, imgFlag);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 添加已经选择的图片
     * @throws FileNotFoundException
     */
    private void addCheckedImgs(int position, CheckBox imgCheckBox, String imgFlag) throws FileNotFoundException {
        // The checkbox is checked before the thumbnail is built, and iconImage gives the thumbnail
        // this checkbox to clear later.
        imgCheckBox.setChecked(true);
        ImageView imageView = iconImage(imgFlag, position, imgCheckBox);
        if (imageView != null) {
            hashImage.put(position, imageView);
            imgPath.add(imgFlag);
            //将新增图标加入布局
            select_layout.addView(imageView);
            //更新已经选择的图片数量
            txt_3.setText("已经选择" + select_layout.getChildCount() + "张");
        }
    }

    /**
     * 返回按钮点击事件
     */
    public void tobreak(View view) {
        // Finishes without setResult, so the folder list stays open for another pick.
        finish();
    }

    /**
     * 监听后退按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setting a result; the key event still goes on to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击回到选择的图标集合，发送到调用界面
     */
    public void sendfiles(View view) {
        //保存选择路径
        Intent intent = new Intent();
        // The list can be empty if nothing is left selected; RESULT_OK is still returned.
        intent.putStringArrayListExtra("img_flag", imgPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.photogrally;
    }

    @Override
    public void loadData() {

    }
}
