/*
 * Shows the progress of one claim, identified by the claimId extra that startAction puts on the
 * intent. initValues reads that id, and loadData requests the claim through getClaimById under the
 * key "appOrder/getClaimById.action". handleResponse routes the matching reply to handleClaimById,
 * which hands its data to Assignment. Assignment builds a header with policy details and a status
 * badge, plus a footer holding a phone number, and initListView mounts both around a
 * ClaimDetailAdapter over the claim log. Tapping the number dials it, asking for CALL_PHONE first
 * on API 23 and above; permission results come back through EasyPermissions with request code 2.
 */
package com.bz365.project.activity.claim;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.ClaimDetailAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.ClaimByIdApiBuilder;
import com.bz365.project.api.ClaimByIdParser;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.function.PhoneUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 理赔   进度
 */

public class ClaimDetailsActivity extends BZBaseActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Set from the footer in Assignment and read by the permission callbacks, which dial whatever
     * text it holds.
     */
    private TextView txt_call;
    /**
     * Read in initValues and sent with the detail request, so it must be set before loadData runs.
     */
    private String mClaimId;

    public static void startAction(Context context, String claimId) {
        Intent intent = new Intent(context, ClaimDetailsActivity.class);
        intent.putExtra("claimId", claimId);
        context.startActivity(intent);
    }

    private ListView listview;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_claimdetails;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        mClaimId = getIntent().getStringExtra("claimId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_claimdetails);
        ButterKnife.bind(this);
        listview = findViewById(R.id.listview);
        ImageButton imgleft = findViewById(R.id.img_back);
        if (imgleft != null) {
            imgleft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

    }

    @Override
    public void loadData() {
        getClaimData();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Request code 2 matches the one passed to requestRuntimePermission in the footer's click
        // handler; only the first granted permission is checked.
        if(requestCode == 2){
            if(perms.get(0).equals(Manifest.permission.CALL_PHONE)) {
                PhoneUtil.doCallPhone(this, txt_call.getText().toString().trim());
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // askForPermission is called only when the user has permanently refused the permission,
        // since the system dialog will not appear again in that case.
        if(requestCode == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && EasyPermissions.somePermissionPermanentlyDenied(this, perms)){
            RequestPermissionUtils.askForPermission(this,"需要拨打电话权限!");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Fills the header and footer from one claim record; a null record leaves the list without
     * header, footer or adapter. Header text fields are set only for non-empty values, so
     * otherwise their layout defaults stay, while userName is always set.
     */
    private void Assignment(ClaimByIdParser.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        String claimMethod = dataBean.claimMethod;
        View headerView = LayoutInflater.from(this).inflate(R.layout.claimdetail_head_item, null);
        SimpleDraweeView img_goods = headerView.findViewById(R.id.img_goods);
        TextView txt_number = headerView.findViewById(R.id.txt_number);
        TextView txt_insurancenumber = headerView.findViewById(R.id.txt_insurancenumber);
        TextView txt_insuredname = headerView.findViewById(R.id.txt_insuredname);
        TextView txt_time = headerView.findViewById(R.id.txt_time);
        ImageView img_status = headerView.findViewById(R.id.img_status);

        String policyPic = dataBean.policyPic;
        if (!StringUtil.isEmpty(policyPic))
            img_goods.setImageURI(Uri.parse(policyPic));
        String policyId = dataBean.policyId;
        if (!StringUtil.isEmpty(policyId))
            txt_number.setText(policyId);
        final String goodsmemo = dataBean.goodsMemo;
        if (!StringUtil.isEmpty(goodsmemo))
            txt_insurancenumber.setText(goodsmemo);
        txt_insuredname.setText(dataBean.userName);
        String createTime = dataBean.createTime;
        if (!StringUtil.isEmpty(createTime))
            txt_time.setText(createTime);

        String statusX = dataBean.statusX;
        // The status string is mapped to 0 to 3 and then to a badge: "1" audit, "2" claims, "3"
        // fail, "4" accept. Any other value keeps -1 and leaves img_status as the layout defines
        // it. A null statusX makes the string switch throw NullPointerException, which the catch
        // absorbs so the header and footer are still built.
        try {
            int claim = -1;
            switch (statusX) {
                case "1":
                    claim = 0;
                    break;
                case "2":
                    claim = 1;
                    break;
                case "3":
                    claim = 2;
                    break;
                case "4":
                    claim = 3;
                    break;
            }
            switch (claim) {
                case 0:
                    img_status.setVisibility(View.VISIBLE);
                    img_status.setImageResource(R.mipmap.policy_audit);
                    break;
                case 1:
                    img_status.setVisibility(View.VISIBLE);
                    img_status.setImageResource(R.mipmap.policy_claims);
                    break;
                case 2:
                    img_status.setVisibility(View.VISIBLE);
                    img_status.setImageResource(R.mipmap.clamin_fail);
                    break;
                case 3:
                    img_status.setVisibility(View.VISIBLE);
                    img_status.setImageResource(R.mipmap.policy_accept);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String templateId = dataBean.templateId;
        final String goodsid = dataBean.goodsId;

        // Tapping the header opens the goods detail for this record's template and goods id,
        // passing the goods memo along.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsAction.startGoodsDetail(templateId,goodsid,ClaimDetailsActivity.this,goodsmemo);
            }
        });
        View footerView = LayoutInflater.from(this).inflate(R.layout.claims_bottom_itme, null);
        txt_call = (TextView) footerView.findViewById(R.id.txt_call);
        txt_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 CALL_PHONE is granted at install, so the number is dialed directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.CALL_PHONE}, ClaimDetailsActivity.this, null, 2, new PermissionUitlsListener() {
                        @Override
                        public void onGranted() {
                            PhoneUtil.doCallPhone(ClaimDetailsActivity.this,txt_call.getText().toString().trim());
                        }
                    });
                } else {
                    PhoneUtil.doCallPhone(ClaimDetailsActivity.this,txt_call.getText().toString().trim());
                }
            }
        });
        initListView(dataBean.claimLogList, headerView, footerView,claimMethod);
    }

    private void initListView(List<ClaimByIdParser.DataBean.ClaimLogListBean> bean, View headerView, View footerView,String claimMethod) {
        // With no log list, the header and footer built by Assignment are dropped and nothing is
        // attached.
        if(bean == null) return;
        ClaimDetailAdapter adapter = new ClaimDetailAdapter(this, bean);
        adapter.setClaimMethod(claimMethod);
        // Header and footer are added before setAdapter, which older ListView versions require.
        listview.addHeaderView(headerView);
        listview.addFooterView(footerView);
        listview.setDividerHeight(0);
        listview.setAdapter(adapter);
    }

    //获取详情数据
    private void getClaimData() {
        ClaimByIdApiBuilder builder = new ClaimByIdApiBuilder();
        // The key given to postData must match the one handleResponse compares against.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getClaimById(signParameter(builder, mClaimId));
        postData("appOrder/getClaimById.action");

    }

    // 处理数据响应回调
    @Override
    public void handleResponse(Call c, Response response, String primaryKey, Object object) {
        super.handleResponse(call, response, primaryKey, object);
        if (primaryKey.equals("appOrder/getClaimById.action")) {
            handleClaimById(response);
        }
    }

    //解析获取的理赔数据
    private void handleClaimById(Response response) {
        ClaimByIdParser ClaimByIdParser = (ClaimByIdParser) response.body();
        // This checks the HTTP status (2xx), not a success flag in the body; a null data field is
        // caught by Assignment's null check.
        if (response.isSuccessful()) {
            Assignment(ClaimByIdParser.data);
        }
    }

}
