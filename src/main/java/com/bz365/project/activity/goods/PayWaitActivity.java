/*
 * Shows a waiting screen after payment and polls the server for the order's policy status until it
 * reaches a final value, then opens the success or the error screen. initValues reads the order id
 * once from SaveInfoUtil.payShow and keeps the incoming bundle, which is later passed on to
 * NewPaySuccessActivity. loadData sends the status request. handleResponse reads policyStatus and
 * either navigates or calls loadAgain, which waits two seconds on a single-thread executor before
 * calling loadData again. isPaused and pollPending defer a retry that is asked for while the
 * screen is paused until onResume. Screenshots are taken 300 ms after setup and before each
 * navigation, and are announced on EventBus.
 */
package com.bz365.project.activity.goods;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommon.ConstantValues;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.goods.OrderStatusParser;
import com.bz365.project.beans.OrderScrennShotBean;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.ScreenshotUtil;
import com.bz365.project.util.function.PhoneUtil;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

public class PayWaitActivity extends BZBaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * A new pool is created by each loadAgain call. onPause calls shutdownNow, which interrupts a
     * retry that is still sleeping so it skips its loadData call.
     */
    private ExecutorService executorService;
    /**
     * True between onPause and onResume; loadAgain checks it to decide whether to start a retry
     * now or defer it.
     */
    private boolean isPaused;
    /**
     * Set when loadAgain runs while paused; onResume clears it and starts the deferred retry.
     */
    private boolean pollPending;
    /**
     * Bundle from the "newpaysuccess" extra, passed unchanged to NewPaySuccessActivity when the
     * status shows success.
     */
    private Bundle mBundle;
    /**
     * Sent with every status request and stamped on each screenshot event.
     */
    private String orderId;

    /**
     * 携带数据跳转
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PayWaitActivity.class);
        // The key must match the one initValues reads back with getBundleExtra.
        intent.putExtra("newpaysuccess", bundle);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.app_pay_wait_activity;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

        mBundle = getIntent().getBundleExtra("newpaysuccess");
        // SaveInfoUtil.payShow must be non-null here, since getOrderId is called on it directly.
        orderId = SaveInfoUtil.payShow.getOrderId();
    }

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.parent_view)
    View parentView;


    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.app_pay_wait_activity);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("支付结果");

        // Posting through parentView runs the capture on the main thread 300 ms after the view is
        // set up.
        parentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //截屏操作
                PayWaitActivity.this.screenShot();
            }
        }, 300);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set before the executor is shut down, so a poll that completes afterwards
        // defers its retry instead of starting one.
        isPaused = true;
        if (executorService != null) {
            executorService.shutdownNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Only a retry deferred while paused is restarted; the flag is cleared first so it runs
        // once.
        if (pollPending) {
            pollPending = false;
            loadAgain();
        }
    }

    @Override
    public void loadData() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The order id is the only request parameter; signParameter turns the builder into the
        // signed argument of the status call.
        builder.getRequestMap().put("orderId", orderId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getOrderStatusOfNewPayPage(signParameter(builder));
        // This tag must match the one handleResponse compares against, or the result is never
        // examined.
        this.postData("pay/getOrderStatusOfNewPayPage",false);
    }

    @OnClick({R.id.toolbar_back, R.id.tv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                IndicatorHelper.indicator(0);
                finish();
                break;
            case R.id.tv_phone:
                callPhone();
                break;
        }
    }

    private void callPhone() {
        // From API 23 (Android 6.0) CALL_PHONE is a runtime permission, so it is requested with
        // request code 2 first; older versions dial directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //请求打电话权限
            RequestPermissionUtils.requestRuntimePermission(
                    new String[]{Manifest.permission.CALL_PHONE},
                    this, null, 2, new PermissionUitlsListener() {
                        @Override
                        public void onGranted() {
                            PhoneUtil.doCallPhone(PayWaitActivity.this, "400000000");
                        }
                    });
        } else {
            PhoneUtil.doCallPhone(this, "400000000");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request code 2 matches callPhone's request, and only the first permission in the granted
        // list is checked.
        if (requestCode == 2) {
            if (perms.get(0).equals(Manifest.permission.CALL_PHONE)) {
                PhoneUtil.doCallPhone(this, "400000000");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The message is shown only when the user has permanently denied the permission,
                // not on an ordinary refusal.
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    RequestPermissionUtils.askForPermission(this, "需要拨打电话权限!");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object result) {
        super.handleResponse(this.call, response, tag, result);
        // Only the status request tagged in loadData is handled here; other tags fall through to
        // the superclass only.
        if (tag.equals("pay/getOrderStatusOfNewPayPage")) {
            final OrderStatusParser parser = (OrderStatusParser) response.body();
            if (parser.isSuccessful()) {
                int status = parser.data.policyStatus;
                // Status 2 or 3 leads to the success page and 5 to the error page; any other
                // value, such as 1, starts another poll two seconds later.
                if (status == ORDERSUCCESS2 || status == ORDERSUCCESS3) {
                    // The screen is captured first, and the next page opens 300 ms later through
                    // the same parentView post.
                    screenShot();
                    parentView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NewPaySuccessActivity.startAction(PayWaitActivity.this, mBundle);
                        }
                    }, 300);
                } else if (status == ORDERERROR) {
                    screenShot();
                    parentView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PaymentInsureErrorActivity.startAction(PayWaitActivity.this);
                        }
                    }, 300);
                } else {
                    //再次加载数据
                    loadAgain();
                }
            }
        }
    }

    /**
     * Status codes compared against policyStatus in handleResponse.
     */
    private int ORDERSUCCESS2 = 2;
    private int ORDERSUCCESS3 = 3;
    private int ORDERERROR = 5;

    /**
     * Captures the activity's screen to a file. When a path comes back, it posts an
     * OrderScrennShotBean under event code 123, tagged with node 9, the order id, the file path
     * and the current nodeNo.
     */
    private boolean screenShot() {
        //截图
        String filePath = ScreenshotUtil.shotScrennView(mActivity);
        LogUtils.e("filePath   " + filePath);
        if (!TextUtils.isEmpty(filePath)) {
            OrderScrennShotBean orderScrennShotBean = new OrderScrennShotBean();
            orderScrennShotBean.nodeNo = ConstantValues.nodeNo;
            orderScrennShotBean.node = 9;
            orderScrennShotBean.orderId = orderId;
            orderScrennShotBean.filePath = filePath;
            LogUtils.e("filePath=  " + filePath);
            EventBus.getDefault().post(new EventMessage(123, orderScrennShotBean));
            // nodeNo is shared through ConstantValues, so consecutive captures carry increasing
            // numbers, for example 4 and then 5.
            ConstantValues.nodeNo++;
        }
        return TextUtils.isEmpty(filePath);
    }

    /*
     * 再次加载
     * */
    private void loadAgain() {
        // While paused, nothing is scheduled; the request is remembered for onResume.
        if (isPaused) {
            pollPending = true;
            return;
        }
        executorService = Executors.newFixedThreadPool(1);
        Runnable command = new Runnable() {
            public void run() {
                try {
                    // The two-second sleep sets the gap between successive status requests.
                    Thread.sleep(2000);
                    loadData();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        executorService.execute(command);
        // shutdown lets the one queued task run but accepts no new ones, so each pool ends after
        // its single retry.
        executorService.shutdown();
    }
}
