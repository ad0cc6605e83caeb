/*
 * Shows a list of privacy rows, each reporting whether one or two runtime permissions are granted
 * right now, with a title, a rules label and a link string. initView binds the views, fills the
 * list field through getData and gives that same list to PermissionSettingsAdapter. onResume
 * refills the list and passes it again through setNewData, so permissions granted or revoked while
 * the screen was hidden appear on return. The activity and the adapter share one list instance
 * that getData clears and rebuilds in place. onResume uses adapter, so initView has to have run
 * before it.
 */
package com.bz365.project.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.adapter.PermissionSettingsAdapter;
import com.bz365.project.beans.PermissionBean;

import java.util.ArrayList;
import java.util.List;

public class PermissionSettingsActivity extends BZBaseActivity {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private PermissionSettingsAdapter adapter;
    private List<PermissionBean> list = new ArrayList<>();
    /**
     * getData reads this array by position, so reordering it changes which permission each row
     * checks; the phone row, for example, reads entries 0 and 8.
     */
    private String[] permissions = new String[]{
        //电话权限
        Manifest.permission.CALL_PHONE,
        //读取相册权限
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        //位置权限
        Manifest.permission.ACCESS_FINE_LOCATION,
        //相机权限
        Manifest.permission.CAMERA,
        //麦克风权限
        Manifest.permission.RECORD_AUDIO,
        //日历权限
        Manifest.permission.WRITE_CALENDAR,
        //通讯录权限
        Manifest.permission.READ_CONTACTS,
        //读取相册权限
        Manifest.permission.READ_EXTERNAL_STORAGE,
        //电话
        Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * Starts the screen with no extras, because the activity reads everything it shows from the
     * current permission state.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionSettingsActivity.class));
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_permission_settings;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_permission_settings);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("隐私设置");
        // The list is filled before the adapter is built, so the first layout pass already has all
        // six rows.
        getData();
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PermissionSettingsAdapter(list);
        recycleview.setAdapter(adapter);
    }

    private void getData() {
        list.clear();
        // Grant state belongs to the app as a whole, so checking against the application context
        // gives the same answer as checking against this activity.
        Context mContext = BZApplication.getInstance().getApplicationContext();
        PermissionBean bean1 = new PermissionBean();
        // The phone row counts as on if either permission is granted; for example, if only
        // READ_PHONE_STATE is granted, isOpen is still true.
        bean1.isOpen = ContextCompat.checkSelfPermission(mContext, permissions[0]) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, permissions[8]) == PackageManager.PERMISSION_GRANTED;
        bean1.title = "允许示例应用查看电话信息";
        bean1.stPermission = "电话权限使用规则";
        bean1.url = "https://cdn.insurer.example/v5/t1.html";
        list.add(bean1);

        PermissionBean bean2 = new PermissionBean();
        //读取相册权限
        bean2.isOpen = ContextCompat.checkSelfPermission(mContext, permissions[1]) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, permissions[7]) == PackageManager.PERMISSION_GRANTED;
        bean2.title = "允许示例应用使用相册";
        bean2.stPermission = "相册权限使用规则";
        bean2.url = "https://cdn.insurer.example/v5/t5.html";
        list.add(bean2);

        PermissionBean bean3 = new PermissionBean();
        //位置权限
        bean3.isOpen = ContextCompat.checkSelfPermission(mContext, permissions[2]) == PackageManager.PERMISSION_GRANTED;
        bean3.title = "允许示例应用查看位置信息";
        bean3.stPermission = "位置信息权限使用规则";
        bean3.url = "https://cdn.insurer.example/v5/t6.html";
        list.add(bean3);

        PermissionBean bean4 = new PermissionBean();
        //录音权限
        bean4.isOpen = ContextCompat.checkSelfPermission(mContext, permissions[4]) == PackageManager.PERMISSION_GRANTED;
        bean4.title = "允许示例应用使用麦克风功能";
        bean4.stPermission = "麦克风权限使用说明规则";
        bean4.url = "https://cdn.insurer.example/v5/t2.html";
        list.add(bean4);

        PermissionBean bean5 = new PermissionBean();
        //日历权限
        bean5.isOpen = ContextCompat.checkSelfPermission(mContext, permissions[5]) == PackageManager.PERMISSION_GRANTED;
        bean5.title = "允许示例应用使用日历功能";
        bean5.stPermission = "日历权限使用说明规则";
        bean5.url = "https://cdn.insurer.example/v5/t4.html";
        list.add(bean5);

        PermissionBean bean6 = new PermissionBean();
        //通讯录
        bean6.isOpen = ContextCompat.checkSelfPermission(mContext, permissions[6]) == PackageManager.PERMISSION_GRANTED;
        bean6.title = "允许示例应用使用通讯录功能";
        bean6.stPermission = "通讯录权限使用说明规则";
        bean6.url = "https://cdn.insurer.example/v5/t3.html";
        list.add(bean6);
    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // getData clears and refills the list the adapter already holds, and setNewData then makes
        // the adapter show the current grant states.
        getData();
        adapter.setNewData(list);
    }
}
