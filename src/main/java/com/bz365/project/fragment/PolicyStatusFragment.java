/*
 * Shows the status log for one policy and acts on the rows the user taps. initValues sends the
 * "orderApi/getPolicyLog" request for the "bzId" argument, and handleResponse routes the reply to
 * handleGetPolicyLog. That method keeps goodsStatus, goodsId and templateId and fills the ListView
 * through PolicyStatusAdapter. The adapter calls back into setPolicyResult, which reads those
 * saved fields, so row actions rely on a successful reply arriving first. Phone calls to customer
 * service use runtime-permission request code 2, whose results EasyPermissions passes back to
 * onPermissionsGranted and onPermissionsDenied.
 */
package com.bz365.project.fragment;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.tellhim.TellTemplateActivity;
import com.bz365.project.adapter.PolicyStatusAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.policy.GetPolicyLogApiBuilder;
import com.bz365.project.api.policy.GetPolicyLogParser;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.util.function.PolicyUtil;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * description： 保单状态fragment
 */
public class PolicyStatusFragment extends BZBaseFragment implements PolicyStatusAdapter.PolicyStatusCallBack, EasyPermissions.PermissionCallbacks {

    private ListView listview;
    /**
     * Set once the list view has been found in initView; setUserVisibleHint checks it before going
     * further.
     */
    private boolean isCreated;
    /**
     * These three fields are filled only by a successful policy-log reply and stay null until
     * then.
     */
    private String goodsStatus;
    private String goodsId;
    private String templateId;

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_policystatus;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    public void initValues(Bundle bundle) {
        Bundle arg = getArguments();
        if (arg != null) {
            // Without arguments no request is sent and no adapter is ever set on the list.
            getDataByWeb(arg.getString("bzId"));
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        listview = view.findViewById(R.id.listview);

        isCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) return;
    }


    /**
     * 保存bzId，以便重建时恢复
     *
     * @param outState Bundle in which to place your saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Copies "bzId" from the arguments into outState only when that key is present.
        Bundle arg = getArguments();
        if (arg != null) {
            if (arg.containsKey("bzId"))
                outState.putString("bzId", arg.getString("bzId"));
        }
    }


    private void initListView(List<GetPolicyLogParser.DataBean.PolicyLogListBean> data) {
        // A null list becomes an empty one, so the adapter always receives a list.
        if (data == null) {
            data = new ArrayList<>();
        }
        PolicyStatusAdapter policyStatusAdapter = new PolicyStatusAdapter(getActivity(), data, this);
        listview.setAdapter(policyStatusAdapter);
    }


    private void getDataByWeb(String bzIds) {
        GetPolicyLogApiBuilder builder = new GetPolicyLogApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPolicyLog(signParameter(builder, bzIds));
        // handleResponse compares this action string to pick handleGetPolicyLog.
        postData("orderApi/getPolicyLog");
    }

@Override
    public void handleResponse(Call call, Response response, String urlAction, Object object) {
    super.handleResponse(this.call,response,urlAction,object);
    if (urlAction.equals("orderApi/getPolicyLog")) {
        handleGetPolicyLog(response);
    }

}

    private void handleGetPolicyLog(Response response) {
        GetPolicyLogParser parser = ((GetPolicyLogParser) response.body());
        // On an unsuccessful reply nothing changes: the saved fields keep their earlier values and
        // no adapter is set.
        if (parser.isSuccessful()) {
            goodsStatus = parser.data.goodsStatus;
            goodsId = parser.data.goodsId;
            templateId = parser.data.templateId;

            initListView(parser.data.policyLogList);

        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 2 is the one passed with the CALL_PHONE request in setPolicyResult, and only the
        // first granted permission is checked.
        if (requestCode == 2) {
            // 已经获取了打电话的权限
            if (perms.get(0).equals("android.permission.CALL_PHONE")) {
                PhoneUtil.doCallPhone(getActivity(), getResources().getString(R.string.txt_customerservice));
            }
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 2) {

            // A permanent denial sends the user through askForPermission with an explanatory
            // message instead of asking again; other denials do nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) { //为true则表示权限被永久拒绝
                    RequestPermissionUtils.askForPermission(getActivity(), "需要拨打电话权限!");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermission
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void setPolicyResult(GetPolicyLogParser.DataBean.PolicyLogListBean item, String url) {
        if (item == null) {
            return;
        }
        // Only statuses "5", "11", "101", "301", "2" and "6" trigger an action; any other value is
        // ignored.
        switch (item.statusX) {
            case "5":
            case "11":
                // PolicyUtil.getGoodsStatus, applied to the saved goodsStatus, decides between an
                // informational dialog and opening the goods detail with the saved templateId and
                // goodsId.
                if (!new PolicyUtil().getGoodsStatus(goodsStatus)) {
                    showIKownDialog();
                } else {
                    GoodsAction.startGoodsDetail(templateId, goodsId, getActivity(), "");
                }
                break;
            case "101":
                IndicatorHelper.indicator(1);
                break;
            case "301":
                IndicatorHelper.indicator(1);
                break;
            case "2":
                Bundle bundle = new Bundle();
                // Forwards this fragment's "bzId" argument under the key "bzIds".
                bundle.putString("bzIds", getArguments().getString("bzId"));
                startActivity(TellTemplateActivity.class, bundle);
                break;
            // A url of "0" calls the customer-service number from resources, requesting CALL_PHONE
            // first on Android M and later. A url of "1" opens the service web page, and any other
            // value does nothing.
            case "6":
                //客服
                if ("0".equals(url)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Request code 2 ties this request to onPermissionsGranted and
                        // onPermissionsDenied; the listener dials directly when
                        // RequestPermissionUtils reports the permission as granted.
                        RequestPermissionUtils.requestRuntimePermission(new String[]{"android.permission.CALL_PHONE"}, getActivity(), this, 2, new PermissionUitlsListener() {
                            @Override
                            public void onGranted() {
                                PhoneUtil.doCallPhone(getActivity(), getResources().getString(R.string.txt_customerservice));
                            }
                        });
                    } else {
                        PhoneUtil.doCallPhone(getActivity(), getResources().getString(R.string.txt_customerservice));
                    }
                } else if ("1".equals(url)) {
                    //h5页面
                    mActivity.getPageInfoWithParameter("客服页面", "163", null);
                    // Opens WebActivity with an empty title and both query parameters formatted as
                    // empty strings.
                    WebActivity.startAction(getActivity(), "", String.format("https://m.insurer.example/alpha/#/alphaIndex?goodsId=%s&yychannels=%s", "", ""), "");
                }
                break;
        }

    }

    /**
     * Shows R.string.goods_load with a single button that only dismisses the dialog.
     */
    private void showIKownDialog() {
        new Dialog_BaseAlertDialogBuilder(getActivity())
                .setMessage(R.string.goods_load)
                .setPositiveButton("我知道啦", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

}
