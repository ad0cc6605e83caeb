/*
 * Shows the coupons that can be applied to an order and hands the chosen one back to the screen
 * that opened it. initValues reads the coupon list, the preselected couponId and couponType, and
 * the orderId from the launching intent, and stores the matching row in select. initView attaches
 * the adapter and buttons. Tapping a row toggles the selection, and confirm returns the selected
 * CanUseEcoupon under "canUseEcoupon" with RESULT_OK. Screenshots are taken 400 ms after setup and
 * after each tap, and also on confirm and back; each one is posted on EventBus with the orderId
 * and a rising node number.
 */
package com.bz365.project.activity.userWallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.ConstantValues;
import com.bz365.bzcommon.EventMessage;
import com.bz365.project.R;
import com.bz365.project.adapter.MyCouponAdapter;
import com.bz365.project.api.UserCouponParser;
import com.bz365.project.beans.CanUseEcoupon;
import com.bz365.project.beans.OrderScrennShotBean;
import com.bz365.project.util.ScreenshotUtil;
import com.bz365.project.widgets.DialogredackShow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券   可用的优惠券
 */
public class CanUseVouchersActivity extends BZBaseActivity implements View.OnClickListener {

    private List<CanUseEcoupon> mList = new ArrayList<>();
    private MyCouponAdapter adapter;
    /**
     * Index of the highlighted row, or -1 once the user has cleared the selection; it starts at 0,
     * so when initValues finds no match the first row still counts as selected.
     */
    private int select;
    private CanUseEcoupon canUseEcoupon;// 选中的 对象
    private String orderId;
    private String couponId;//传来的优惠券的id
    private String couponType;//传来的优惠券的类型
    private DialogredackShow mDialogredackShow;

    /**
     * The result is always RESULT_OK, and the coupon extra is added only when select is not -1;
     * with -1 the intent carries no extras, so the caller gets back no coupon.
     */
    private void confirm() {
        // Captures the screen before finish() so the state the user confirmed is recorded.
        screenShot();
        Intent intent = new Intent();
        if (select != -1) {
            // Index 0 reloads the first element, so a coupon is returned even when neither a tap
            // nor the preselection match ever set canUseEcoupon.
            if (select == 0 && mList.size() != 0)
                canUseEcoupon = mList.get(0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("canUseEcoupon", canUseEcoupon);
            intent.putExtras(bundle);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_canusevouchers;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        try {
            // Missing extras or a null couponId or couponType throw here and are caught below,
            // which leaves mList empty and select at 0.
            UserCouponParser userCouponParser = (UserCouponParser) getIntent().getExtras().getSerializable("canUseEcoupon");
            couponId = getIntent().getStringExtra("couponId");
            couponType = getIntent().getStringExtra("couponType");
            orderId = getIntent().getStringExtra("orderId");

            mList = userCouponParser.data;
            for (int i = 0; i < mList.size(); i++) {
                // A row must match both id and type; if several rows match, the last one wins.
                if (couponId.equals(mList.get(i).couponId) && couponType.equals(mList.get(i).couponType)) {
                    select = i;
                    canUseEcoupon = userCouponParser.data.get(i);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter gets the initial index so the preselected row is highlighted on first draw.
        adapter = new MyCouponAdapter(CanUseVouchersActivity.this, mList, select);

        mDialogredackShow = new DialogredackShow(CanUseVouchersActivity.this, null, getString(R.string.txt_content_redpack));


    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_canusevouchers);
        ButterKnife.bind(this);

        final ImageView imageview_left_back_canusedvoucher = (ImageView) findViewById(R.id.imageview_left_back_canusedvoucher);
        final TextView texetview_ok = (TextView) findViewById(R.id.textview_OK);
        final ListView listview_canusedvoucher = (ListView) findViewById(R.id.listview_canusedvoucher);


        if (imageview_left_back_canusedvoucher != null) {
            //返回
            imageview_left_back_canusedvoucher.setOnClickListener(this);
        }
        if (texetview_ok != null) {
            //确定
            texetview_ok.setOnClickListener(this);
        }
        if (listview_canusedvoucher != null) {//适配器
            listview_canusedvoucher.setAdapter(adapter);
        }
        if (listview_canusedvoucher != null) {

            listview_canusedvoucher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping the selected row again clears it, and any other row becomes
                    // selected; for example with select at 2, tapping 2 gives -1 and tapping 4
                    // gives 4.
                    select = (select == position) ? -1 : position;// 重复点击
                    adapter.ReshData(mList, select);// 点击之后刷新数据
                    // This is set even when the tap cleared the selection, but confirm ignores it
                    // while select is -1.
                    canUseEcoupon = (CanUseEcoupon) parent.getAdapter().getItem(position);
                    // The delay lets the list redraw the new highlight before the screen is
                    // captured.
                    listview_canusedvoucher.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            screenShot();
                        }
                    }, 400);

                }
            });

        }
        // Initial capture, delayed so the first layout has time to render.
        listview_canusedvoucher.postDelayed(new Runnable() {
            @Override
            public void run() {

                screenShot();
            }
        }, 400);

    }

    /**
     * 屏幕截图
     */
    private boolean screenShot() {
        // An empty path means no capture was made, and then nothing is posted and the counter is
        // left alone.
        String filePath = ScreenshotUtil.shotScrennView(mActivity);
        if (!TextUtils.isEmpty(filePath)) {
            OrderScrennShotBean orderScrennShotBean = new OrderScrennShotBean();
            orderScrennShotBean.nodeNo = ConstantValues.nodeNo;
            orderScrennShotBean.node = 7;
            orderScrennShotBean.orderId = orderId;
            orderScrennShotBean.filePath = filePath;
            LogUtils.e("filePath=  " + filePath);
            // Sent as event code 123 carrying the bean, for whatever subscriber handles screenshot
            // uploads.
            EventBus.getDefault().post(new EventMessage(123, orderScrennShotBean));
            // nodeNo is a shared static counter, raised only after a capture is posted, so each
            // posted screenshot gets the next sequence number.
            ConstantValues.nodeNo++;
        }
        // Returns true when no screenshot file was produced.
        return TextUtils.isEmpty(filePath);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Both branches leave the screen; the call is made for its capture side effect.
        if (!screenShot()) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon falls through to confirm, so it also returns the current selection
            // with RESULT_OK instead of cancelling.
            case R.id.imageview_left_back_canusedvoucher:
                //返回
            case R.id.textview_OK:
                //确定
                confirm();
                break;
            default:
        }
    }
}
