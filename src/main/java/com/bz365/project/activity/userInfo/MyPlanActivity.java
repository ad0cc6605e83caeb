/*
 * Shows the signed-in user's plan list, loaded page by page from "ask/myCustomList", and lets the
 * user reschedule an appointment or call customer service. initView binds the views, builds the
 * adapter over the shared list, requests the first page, creates one reusable time dialog and
 * inflates a footer view. Each request stores its Retrofit call in the inherited call field and is
 * posted under a tag; handleResponse uses that tag to tell list pages from appointment updates.
 * pageNo is the page the next request will fetch, and it only advances after a full page arrives.
 * Calling needs the CALL_PHONE runtime permission on Android 6.0 and above, under request code 2.
 */
package com.bz365.project.activity.userInfo;

import android.Manifest;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.useful.PlanInfoActivity;
import com.bz365.project.adapter.MyPlanListAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.beans.MyPlanListParser;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.widgets.dialog.MyPlanAlertAppointmentTimeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的规划列表
 */
public class MyPlanActivity extends BZBaseActivity implements EasyPermissions.PermissionCallbacks{
    @BindView(R.id.recycleview)
    RecyclerView recycleview;


    private MyPlanListAdapter myPlanAdapter;

    private MyPlanAlertAppointmentTimeDialog myPlanAlertAppointmentTimeDialog;

    /**
     * Backing data of myPlanAdapter, cleared and refilled for page 1 and appended to for later
     * pages; it is changed in place because the adapter was built over this same list.
     */
    private List<MyPlanListParser.DataBean.TailorsBean> list = new ArrayList<>();
    /**
     * Next page to request, starting at 1; reset to 1 after a successful time update so the list
     * reloads from the start.
     */
    private int pageNo =1;
    private int pageSize= 10;
    @BindView(R.id.img_back)
    ImageButton imgBack;
    @BindView(R.id.topview)
    RelativeLayout topview;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Footer shown at the end of the list only when the first page has fewer than 4 plans, in
     * place of the fixed bottom bar.
     */
    private View footerview;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_my_myplan;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(bindLayoutId());
        ButterKnife.bind(this);
        // The adapter must exist before getMyPlan, because handleResponse calls loadMoreComplete
        // and notifyDataSetChanged on it.
        inintListView();

        getMyPlan();

        // The dialog is created once and reused; each reschedule tap loads new data into it and
        // sets a new confirm listener.
        if(myPlanAlertAppointmentTimeDialog == null){
            myPlanAlertAppointmentTimeDialog = new MyPlanAlertAppointmentTimeDialog(this);
        }
        setDeleteLine(tvPhone);


        initFoolterView();
    }

    /**
     * 加上下划线
     */
    private void setDeleteLine(TextView textView) {
        textView.getPaint().setAntiAlias(true);
        // Setting both flags keeps anti-aliasing on, which setFlags would otherwise clear, and
        // underlines the phone number.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void loadData() {

    }

    /**
     * 初始化底部布局
     */
    private void initFoolterView() {

        footerview = LayoutInflater.from(this).inflate(R.layout.layout_my_plan_list_bottomview,null);
        // This local view shadows the tvPhone field, but callPhone reads the number from the
        // field, so every call dials the text of the layout's own tv_phone.
        TextView tvPhone = footerview.findViewById(R.id.tv_phone);
        tvPhone.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View view) {
                callPhone();
            }
        });
    }

    /**
     * 初始化recycleview
     */
    private void inintListView() {
        myPlanAdapter = new MyPlanListAdapter(list);
        recycleview.setAdapter(myPlanAdapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));

        myPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A missing entry is ignored; only a plan whose payStatus is 1 opens
                // PlanInfoActivity, passing its id as a string under the key "id".
                Object item = adapter.getData().get(position);
                if(item==null)return;
                MyPlanListParser.DataBean.TailorsBean tailorsBean = (MyPlanListParser.DataBean.TailorsBean) item;
                if(tailorsBean.payStatus == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",String.valueOf(tailorsBean.id));
                    startActivity(PlanInfoActivity.class,bundle);
                }

            }
        });

        myPlanAdapter.setListner(new MyPlanListAdapter.OnAppointmentTimeClickListner() {

            @Override
            public void onAppointmentTimeClickListner(MyPlanListParser.DataBean.TailorsBean bean) {

                myPlanAlertAppointmentTimeDialog.setData(bean);
                myPlanAlertAppointmentTimeDialog.setOnTvSureClicklister(new MyPlanAlertAppointmentTimeDialog.OnTvSureClicklister() {
                    @Override
                    public void onTVSureClicklistener(String bookTime, String afternoon, int id, String phone) {
                        // The time-of-day string maps to callTime 1 for 上午 (morning) and 2 for any
                        // other value, so "下午" sends 2.
                        updateMyCustomTime(id,bookTime,"上午".equals(afternoon)?1:2,phone);
                    }
                });
            }
        });
        myPlanAdapter.setEnableLoadMore(true);//开启自动加载功能
        // Load more asks for pageNo, which handleResponse has already advanced past the last full
        // page.
        myPlanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMyPlan();
            }
        },recycleview);
    }

    /**
     * 获取我的规划列表
     */
    private void getMyPlan() {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        // Sends the current pageNo; with pageSize 10, page 2 asks for items 11 to 20.
        requestMap.put("pageNo", pageNo);
        requestMap.put("pageSize",pageSize);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getParameter(signParameter(baseApiBuilder));
        postData("ask/myCustomList");
    }

    /**
     * 修改我的规划
     * @param id
     * @param bookTime
     * @param callTime
     * @param phone
     */
    private void updateMyCustomTime(int id,String bookTime,int callTime,String phone) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        requestMap.put("id", id);
        requestMap.put("bookTime",bookTime);
        requestMap.put("callTime",callTime);
        requestMap.put("mobile",phone);
        // Signs the id, date, time-of-day code and mobile number; a success reloads the list from
        // page 1 in handleResponse.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateMyCustomTime(signParameter(baseApiBuilder));
        postData("ask/updateMyCustomTime");
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object result) {
        super.handleResponse(this.call, response, tag, result);
        if (tag.equals("ask/myCustomList")) {
            // The load-more spinner stops before the success check, so a failed page does not
            // leave it spinning.
            myPlanAdapter.loadMoreComplete();
            MyPlanListParser parser = (MyPlanListParser) response.body();
            if (parser.isSuccessful()) {
                List<MyPlanListParser.DataBean.TailorsBean> listsize = parser.data.list;
                if(pageNo ==1){
                    // A page shorter than pageSize marks the end. If page 1 returns 10 items,
                    // pageNo becomes 2. If it returns 7, load more ends and is switched off.
                    if(listsize==null || listsize.size()<pageSize){
                        myPlanAdapter.loadMoreEnd(true);
                        myPlanAdapter.setEnableLoadMore(false);
                    }else {
                        pageNo++;
                    }
                    // Four or more plans on the first page show the fixed bottom bar; fewer hide
                    // it and attach the footer view instead.
                    if(listsize!=null && listsize.size()>=4){
                        llBottom.setVisibility(View.VISIBLE);
                    }else {
                        llBottom.setVisibility(View.GONE);
                        myPlanAdapter.setFooterView(footerview);
                        myPlanAdapter.setFooterViewAsFlow(true);
                    }
                    // Page 1 replaces the list, which is what a reload after a time update needs.
                    list.clear();
                    if(listsize!=null){
                        list.addAll(listsize);
                    }
                }else {
                    // On later pages, a short or null page ends load more and leaves pageNo
                    // unchanged. With 3 items on page 2, the list grows to 13 and loading stops.
                    if(listsize==null || listsize.size()<pageSize){
                        myPlanAdapter.loadMoreEnd(true);
                    }else {
                        pageNo++;
                    }
                    if(listsize!=null){
                        list.addAll(listsize);
                    }
                }
                myPlanAdapter.notifyDataSetChanged();
            }
        }else if("ask/updateMyCustomTime".equals(tag)){
            BaseParser parser = (BaseParser) response.body();
            if (parser.isSuccessful()) {
                ToastUtil.showToast(this,"预约时间已更新");
                if(myPlanAlertAppointmentTimeDialog!=null){
                    myPlanAlertAppointmentTimeDialog.dismiss();
                }
                // Resets paging before refetching, so the updated time shows in a fresh first
                // page.
                pageNo = 1;
                getMyPlan();

            }
        }
    }

    @OnClick(R.id.img_back)
    public void back(){
        finish();
    }

    /**
     * Handles img_back together with back(), which the binding calls first on the same click.
     */
    @OnClick({R.id.img_back, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_phone:
                callPhone();
                break;
        }
    }

    /**
     * 呼叫客服
     */
    private void callPhone() {
        //版本判断当前是否是android 6.0,版本
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Request code 2 ties this request to the switch cases in onPermissionsGranted and
            // onPermissionsDenied; onGranted dials when the permission is already held.
            RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.CALL_PHONE}, this,
                    null, 2, new PermissionUitlsListener() {
                        @Override
                        public void onGranted() {
                            PhoneUtil.doCallPhone(MyPlanActivity.this,tvPhone.getText().toString().trim());
                        }

                    });
        } else {
            PhoneUtil.doCallPhone(MyPlanActivity.this,tvPhone.getText().toString().trim());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch(requestCode){
            case 2:
                // Only the first granted permission is checked, which matches the single
                // CALL_PHONE permission requested.
                if(perms.get(0).equals("android.permission.CALL_PHONE")){
                    PhoneUtil.doCallPhone(this,tvPhone.getText().toString().trim());
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch(requestCode){
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only a permanent denial opens the prompt pointing the user to settings; an
                    // ordinary denial does nothing.
                    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                        RequestPermissionUtils.askForPermission(this, "需要拨打电话权限!");
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Forwarding the result to EasyPermissions is what makes onPermissionsGranted and
        // onPermissionsDenied run.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions, grantResults,this);
    }
}
