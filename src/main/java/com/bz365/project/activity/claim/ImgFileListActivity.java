/*
 * Lists the device's image folders with their file count, first image and name. It loads them only
 * once read-storage permission is granted on Android M and later. Tapping a folder opens
 * ImgsActivity with request code 100. It passes that folder and the "size" and "max_size" limits
 * from this screen's own intent. An OK result from there is handed back to this screen's caller
 * unchanged, and this screen then finishes.
 */
package com.bz365.project.activity.claim;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzutils.FileTraversal;
import com.bz365.bzutils.Util;
import com.bz365.project.R;
import com.bz365.project.adapter.ImgFileListAdapter;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @decription:选择图片的相册列表
 */
public class ImgFileListActivity extends BZBaseActivity implements AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Request code shared by the permission request and the EasyPermissions callbacks that check
     * it.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1;

    Util util;
    ListView listView;
    List<FileTraversal> locallist;
    /**
     * One row per folder with the keys "filecount", "imgpath" and "filename"; the rows are in the
     * same order as locallist.
     */
    List<HashMap<String,String>> listdata = new ArrayList<HashMap<String, String>>();
    ImgFileListAdapter listAdapter;

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.imgfilelist);
        ButterKnife.bind(this);
        listView = (ListView) findViewById(R.id.listView1);
        // Below M the permission is granted at install, so folders load straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                    , this, null, REQUEST_STORAGE_PERMISSION, new PermissionUitlsListener() {
                @Override
                public void onGranted() {
                    loadPhotos();
                }
            });
        } else {
            loadPhotos();
        }

        ((ImageButton) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.gc();
    }

    private void loadPhotos() {
        util = new Util(this);
        // get(0) below requires every folder returned here to hold at least one file.
        locallist = util.LocalImgFileList();
        if (locallist != null) {
            for (int i = 0; i < locallist.size(); i++) {
                HashMap<String,String> hashMap = new HashMap<>();
                // Count shown with the 张 suffix. For example, a folder with 12 files reads "12张".
                hashMap.put("filecount", locallist.get(i).filecontent.size() + "张");
                hashMap.put("imgpath", locallist.get(i).filecontent.get(0));
                hashMap.put("filename", locallist.get(i).filename);
                listdata.add(hashMap);
            }
        }
        // A new adapter is set on every call, so calling this again replaces the list's adapter.
        listAdapter = new ImgFileListAdapter(this, listdata);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.e("同意");
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Clears first because loadPhotos appends; without the clear, every folder would
            // appear twice.
            listdata.clear();
            loadPhotos();
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.e("不同意");
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Only a permanent denial shows the explanation prompt; a plain denial does nothing
            // more.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                RequestPermissionUtils.askForPermission(this, "需要读取相册权限!");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        Intent intent = new Intent(this,ImgsActivity.class);
        Bundle bundle = new Bundle();
        // The clicked position indexes locallist directly, which works because the rows were built
        // in locallist order.
        bundle.putParcelable("data",locallist.get(position));
        // Needs extras on the launching intent. A missing "size" gives 0, and a missing "max_size"
        // gives 50.
        bundle.putInt("size",getIntent().getExtras().getInt("size"));
        bundle.putInt("max_size",getIntent().getExtras().getInt("max_size", 50));
        intent.putExtras(bundle);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves this folder list open so another folder can be picked.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.imgfilelist;
    }

    @Override
    public void loadData() {

    }
}
