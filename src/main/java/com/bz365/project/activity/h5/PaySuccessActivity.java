/*
 * Shows the paid product name and amount taken from SaveInfoUtil.payShow, then may open a
 * join-detail web page for the order. Loading sends a shareAndJump request signed with a double
 * MD5 digest of the order id; separately, each onResume schedules a message two seconds later. The
 * page opens only once the delay has passed and a successful share response has arrived, whichever
 * comes last. domessage and handleResponse coordinate this through the isTo flag and the stored
 * shareBean. When payShow is null, the labels stay unset and no request is made.
 */
package com.bz365.project.activity.h5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzutils.MD5;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.ShareAndJumpBuilder;
import com.bz365.project.beans.MyInvolvementBean;
import com.bz365.project.beans.ShareBaseBean;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class PaySuccessActivity extends BZBaseActivity implements View.OnClickListener {
    @BindView(R.id.txt_insurance_name)
    TextView txtInsuranceName;
    @BindView(R.id.txt_right_ok_pay)
    TextView txtRightFinish;
    @BindView(R.id.img_left)
    ImageView img_left;
    /**
     * Created in initValues and used by the delay thread from onResume, so it must be set before
     * that thread fires.
     */
    private MyHander handler;
    /**
     * True once the delay has passed with no share data waiting; tells handleResponse to open the
     * page immediately.
     */
    private boolean isTo;
    /**
     * Share response held until the delay passes, then cleared after use, so each stored response
     * opens the page at most once.
     */
    private ShareBean shareBean;

    @Override
    protected void onResume() {
        super.onResume();
        // Sleeps two seconds off the main thread, then posts to handler so domessage runs on the
        // handler's thread. This happens on every resume, and an interrupted sleep is printed and
        // the message is sent early.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(1);
            }
        }.start();
    }

    /**
     * 跳转支付成功页
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, PaySuccessActivity.class));
    }

    /**
     * Marks the delay as passed; if share data is already stored, it consumes that data instead
     * and opens the join page now.
     */
    private void domessage() {
        isTo = true;
        if (shareBean != null) {
            isTo = false;
            MyInvolvementBean bean = new MyInvolvementBean();
            bean.saleType = shareBean.saleType;
            bean.orderId = SaveInfoUtil.payShow.getOrderId();
            bean.goodsMemo = SaveInfoUtil.payShow.getGoodsName();
            bean.shareKey = shareBean.shareKey;
            bean.goodsId = shareBean.goodsId;
            String name = bean.goodsMemo;
            // Title falls back to 参与详情 when the goods name is empty. The address carries saleType,
            // orderId and the current userId, and the share key is passed along.
            WebActivity.startAction(this, StringUtil.isEmpty(name) ? "参与详情" : name,
                    "https://m.shop.example/mobile/activity/joinDetail.action?saleType=" + bean.saleType +
                            "&orderId=" + bean.orderId + "&userId=" + UserInfoInstance.getInstance().getUserId(), bean.shareKey);
            shareBean = null;
        }
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        handler = new MyHander(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        // findViewById here reassigns, by the same ids, the fields ButterKnife just bound.
        txtInsuranceName = findViewById(R.id.txt_insurance_name);
        if (SaveInfoUtil.payShow != null) {
            txtInsuranceName.setText(SaveInfoUtil.payShow.getGoodsName());
        }
        TextView txt_blance = findViewById(R.id.txt_blance);
        // txt_blance is looked up without a binding and skipped when the layout lacks it.
        if (txt_blance != null) {
            if (SaveInfoUtil.payShow != null) {
                String price = SaveInfoUtil.payShow.getGoodsPrice();
                // A price containing ¥ or - anywhere loses only its first character. For example,
                // ¥99.00 shows as 99.00, and 99.00 without either sign is shown unchanged.
                if (price.contains("¥") || price.contains("-")){
                    txt_blance.setText(price.substring(1,price.length()));
                } else {
                    txt_blance.setText(price);
                }
            }
        }
        txtRightFinish = (TextView) findViewById(R.id.txt_right_ok_pay);
        img_left = findViewById(R.id.img_left);
        // The back arrow behaves like the system back key, while the right-hand text simply
        // finishes.
        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        txtRightFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData() {

        // Without payShow there is no order id, so no share request is sent.
        if (SaveInfoUtil.payShow == null) {
            return;
        }
        ShareAndJumpBuilder builder = new ShareAndJumpBuilder();
        String orderId = SaveInfoUtil.payShow.getOrderId();
        // Signature: MD5 of orderId=<id>&key=<key>, upper-cased, hashed again and upper-cased. If
        // a digest comes back empty, the later steps are skipped and that empty value is sent.
        String mmm = "orderId=" + orderId + "&key=" + "YOUR_SIGN_KEY";
        byte[] mmmChar = mmm.getBytes();
        String messageDigest = MD5.getMessageDigest(mmmChar);
        if (!StringUtil.isEmpty(messageDigest)) {
            String messageDigests = messageDigest.toUpperCase();
            byte[] mmmDigestsChar = messageDigests.getBytes();
            messageDigest = MD5.getMessageDigest(mmmDigestsChar);
            if (!StringUtil.isEmpty(messageDigest)) {
                messageDigest = messageDigest.toUpperCase();
            }
        }

        // The call is stored in the inherited call field; the string passed to postData is the
        // uuid that handleResponse matches.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).shareAndJump(signParameter(builder, orderId, messageDigest));
        postData("appOrder/shareAndJump.action", "");


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Acts only on the shareAndJump reply, and only when the body reports success. It stores the
     * share data and, if the delay has already passed, opens the join page now instead of leaving
     * it to domessage.
     */
    @Override
    public void handleResponse(Call call, Response response, String uuid, Object tag) {
        super.handleResponse(this.call, response, uuid, tag);
        if (uuid.equals("appOrder/shareAndJump.action")) {
            ShareBaseBean bean = (ShareBaseBean) response.body();
            ShareBean shareBean = bean.data;
            if (bean.isSuccessful()) {
                this.shareBean = shareBean;
                final MyInvolvementBean bean001 = new MyInvolvementBean();
                bean001.saleType = shareBean.saleType;
                bean001.orderId = SaveInfoUtil.payShow.getOrderId();
                bean001.goodsMemo = SaveInfoUtil.payShow.getGoodsName();
                bean001.shareKey = shareBean.shareKey;
                bean001.goodsId = shareBean.goodsId;
                if (isTo) {
                    this.shareBean = null;
                    String goodsName;
                    if (SaveInfoUtil.payShow != null) {
                        goodsName = SaveInfoUtil.payShow.getGoodsName();
                    } else {
                        goodsName = "";
                    }
                    WebActivity.startAction(this, StringUtil.isEmpty(goodsName) ? "参与详情" : goodsName,
                            "https://m.shop.example/mobile/activity/joinDetail.action?saleType=" + bean001.saleType +
                                    "&orderId=" + bean001.orderId + "&userId=" + UserInfoInstance.getInstance().getUserId(), bean001.shareKey);
                }
            }
        }
    }

    /**
     * Finishes when the clicked view has id left_img; the back arrow and right text get their own
     * listeners in initView.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_img) {
            finish();
        }
    }

    /**
     * Same layout that initView inflates directly.
     */
    @Override
    public int bindLayoutId() {
        return R.layout.activity_pay_success;
    }

    /**
     * Holds the activity weakly, so a pending delayed message does not keep a closed screen in
     * memory; if the activity is gone, the message is dropped. Every message, whatever its what
     * value, triggers domessage.
     */
    private static class MyHander extends Handler {
        WeakReference<PaySuccessActivity> wrf = null;

        public MyHander(PaySuccessActivity paySuccessActivity) {
            wrf = new WeakReference<>(paySuccessActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            PaySuccessActivity paySuccessActivity = wrf.get();
            if (paySuccessActivity == null) return;
            paySuccessActivity.domessage();
        }
    }
}
