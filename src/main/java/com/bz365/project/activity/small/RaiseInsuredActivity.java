/*
 * Shows the user's current and maximum insured amount with an animated progress bar and a list of
 * ways to raise it, and carries out the list's actions. Data flows from getData, called on every
 * resume, into handleResponse, which fills the adapter, updates the progress text and bar, and
 * stores the two share keys that later list clicks use. Share actions set shareKey, shareType and
 * shareMoney and then fetch share content. The share callback getShareReult may call addPrice,
 * whose response reloads the list again. A worker thread posts progress steps through a handler
 * that holds the activity weakly, and onStop and onDestroy interrupt that thread.
 */
package com.bz365.project.activity.small;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareUtils;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.operation.PurchaseGuaranteeActivity;
import com.bz365.project.activity.operation.ReceiverecordsActivity;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.adapter.RaiseInsuredRecyclerViewAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsShareByShareKeyApiBuilder;
import com.bz365.project.api.GetGoodsShareByShareKeyParser;
import com.bz365.project.api.InsuredAmountIncreaseListParser;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.beans.ShareOrderBean;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.widgets.UserCenterProgressbar;
import com.bz365.project.widgets.dialog.RaiseDialog;
import com.bz365.project.widgets.dialog.TopicShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class RaiseInsuredActivity extends BZBaseActivity implements ShareUtils.ShareEcouponCallBack {
    @BindView(R.id.usercenter_progressbar)
    UserCenterProgressbar usercenter_progressbar;
    @BindView(R.id.raise_progress_value)
    TextView raise_progress_value;
    @BindView(R.id.raiseInsuredRecyclerView)
    RecyclerView raiseInsuredRecyclerView;
    @BindView(R.id.mostInsuredView)
    LinearLayout mostInsuredView;
    @BindView(R.id.group)
    RelativeLayout group;

    private RaiseInsuredRecyclerViewAdapter adapter;
    private Handler handler;
    private MyThread myThread = null;

    private String type = "0";

    private final int PROGRESSBAR_MOVE = 1000;

    /**
     * Runs on the main thread for each message from MyHandler; only PROGRESSBAR_MOVE messages are
     * acted on, setting the bar to the step value carried in arg1.
     */
    public void doMessage(Message msg) {

        if (msg.what == this.PROGRESSBAR_MOVE) {
            usercenter_progressbar.setProgress(msg.arg1);
        }

    }

    /**
     * The "type" extra defaults to "0" both when it is absent and when the intent has no extras;
     * only for "0" is the RaiseDialog shown, filled from the same extras.
     */
    @Override
    public void initValues(Bundle savedInstanceState) {
        // Created here, before any thread can start, because MyThread posts its messages through
        // this handler.
        handler = new MyHandler(this);

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            type = intent.getExtras().getString("type", "0");
        }

        if ("0".equals(type)) {
            RaiseDialog dialog = new RaiseDialog(this, R.style.popupDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_raise);
            dialog.setData(getIntent().getExtras());
            // Neither back nor an outside touch closes the dialog, so leaving depends on the
            // dialog dismissing itself, which then finishes the activity through the listener
            // below.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Rect rect = new Rect();
            View view = getWindow().getDecorView();
            view.getWindowVisibleDisplayFrame(rect);
            // The height is the screen height less the top of the visible frame: 1920 px with a
            // frame top of 72 gives 1848. The width is the full screen width.
            lp.height = metrics.heightPixels - rect.top;
            lp.width = metrics.widthPixels;
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface arg0) {
                    finish();
                }
            });
            dialog.show();

        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views are bound before initRecyclerView runs, because it uses raiseInsuredRecyclerView.
        setContentView(R.layout.activity_raise_insured);
        ButterKnife.bind(this);
        initRecyclerView();
    }

    /**
     * The list is reloaded on every resume, so returning from the policy, purchase or share
     * screens shows fresh amounts; this load shows the progress indicator.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData(true);
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Interrupting makes the thread catch InterruptedException at its next sleep and return, which
     * stops further progress messages; onDestroy repeats the check in case the thread is still
     * running.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (myThread != null && myThread.isAlive()) {
            myThread.interrupt();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myThread != null && myThread.isAlive()) {
            myThread.interrupt();
        }
    }

    /**
     * A result with platform 0, when the last share came from a type 1 item, grants the share
     * bonus through addPrice, whose response then reloads the list; every other result only
     * reloads.
     */
    @Override
    public void getShareReult(int platform, SHARE_MEDIA mMedia, String result) {
        if (platform == 0) {
            if (shareType == 1) {
                addPrice(shareType);
            } else {
                getData(false);
            }
        } else {
            getData(false);
        }
    }

    /**
     * Steps the bar from 0 to total inclusive, with one message after each 20 ms sleep, so a
     * target of 75 sends 76 messages over about 1.5 s.
     */
    class MyThread extends Thread {
        private int total = 0;

        public MyThread(int i) {
            total = i;
        }

        @Override
        public void run() {
            for (int i = 0; i <= total; i++) {
                try {
                    sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                Message message = handler.obtainMessage();
                message.what = PROGRESSBAR_MOVE;
                message.arg1 = i;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Resets the bar to 0 before starting, so the animation always climbs from empty; myThread is
     * replaced, so only the newest thread is interrupted later.
     */
    private void startProgressbar(int seekbarnum) {
        usercenter_progressbar.clearAnimation();
        usercenter_progressbar.setProgress(0);
        myThread = new MyThread(seekbarnum);
        myThread.start();
    }

    /**
     * Static and holding only a weak reference, so queued messages don't keep a finished activity
     * alive; messages that arrive after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<RaiseInsuredActivity> wrf = null;

        public MyHandler(RaiseInsuredActivity c) {
            wrf = new WeakReference<RaiseInsuredActivity>(c);
        }

        public void handleMessage(Message msg) {
            RaiseInsuredActivity c = wrf.get();
            if (c == null) {
                return;
            }
            c.doMessage(msg);
        }

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        raiseInsuredRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator = raiseInsuredRecyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) { //关闭局部刷新的变更动画
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            // The change and move durations are still set to 300 ms for the item animations that
            // remain.
            animator.setChangeDuration(300);
            animator.setMoveDuration(300);
        }
        // Adds a 10 dp gap between items, converted to pixels for this screen.
        raiseInsuredRecyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(this, 10)));
        adapter = new RaiseInsuredRecyclerViewAdapter(this);
        raiseInsuredRecyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new RaiseInsuredRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(final View view, InsuredAmountIncreaseListParser.DataBean.IncreaseListBean item) {
                if (item == null) {
                    return;
                }

                // Types 1 and 2 start a share, 3 opens the policy list and 4 opens the purchase
                // screen; any other type does nothing on click.
                switch (item.type) {
                    case 1:
                    case 2:
                        if(item.type == 1) {
                            // The keys come from the last list response and stay empty until one
                            // arrives.
                            shareKey = fxshareKey;
                        } else {
                            shareKey = inviteRegisterShareKey;
                        }
                        // shareType and shareMoney are kept for getShareReult and for the toast in
                        // handleResponse, both of which run after the share returns.
                        shareType = item.type;
                        shareMoney = item.increaseValue;
                        ShareOrderBean bean=new ShareOrderBean();
                        bean.desc=item.increaseDesc;
                        bean.eCouponAmount="";
                        // An order of "0" makes handleGetGoodsShare open the inline share view
                        // rather than the topic dialog.
                        bean.order="0";
                        getShareData(shareKey, bean);
                        break;
                    case 3:
                        MyInsurancePolicyActivity.startAction(RaiseInsuredActivity.this);
                        break;
                    case 4:
                        startActivity(PurchaseGuaranteeActivity.class, null);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void removeRed(InsuredAmountIncreaseListParser.DataBean.IncreaseListBean item) {
                removeRedView(item);
            }

            @Override
            public void smoothScroll(boolean isextra, int position) {
                if (isextra) {
                    raiseInsuredRecyclerView.smoothScrollToPosition(position);
                }
            }

            @Override
            public void receiveInsured(InsuredAmountIncreaseListParser.DataBean.IncreaseListBean item) {
                if (item == null) {
                    return;
                }
                switch (item.type) {
                    case 5:
                    case 6:

                        addPrice(item.type);

                        break;
                    default:
                        break;
                }
            }
        });
    }

    private String fxshareKey = "";
    private String inviteRegisterShareKey = "";
    private String shareKey = "";
    private int shareType = -1;
    /**
     * The default used when no share item has been clicked yet.
     */
    private int shareMoney = 10000;

    /**
     * The order bean travels as the request's extra and comes back to handleResponse under the tag
     * below.
     */
    private void getShareData(String sharekey, ShareOrderBean order) {
        GetGoodsShareByShareKeyApiBuilder builder =
                new GetGoodsShareByShareKeyApiBuilder();

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getGoodsShareByShareKey(signParameter(builder, sharekey));
        postData("ware/getGoodsShareByShareKey", order, false);
    }

    /**
     * The tag string passed to postData must equal the one checked in handleResponse, or the
     * response is ignored.
     */
    private void getData(boolean isShowProgress) {
        PublicParamsBuilder builder = new PublicParamsBuilder(57);

        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.InsuredAmountIncreaseList.class)
                .getParameter(signParameter(builder));
        postData("appOrder/getInsuredAmountIncreaseList", isShowProgress);
    }

    /**
     * Passes type as the extra so the response branch can cast it back to int and decide on the
     * toast.
     */
    private void addPrice(int type) {
        PublicParamsBuilder builder = new PublicParamsBuilder(59);

        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.AddPrice.class)
                .getParameter(signParameter(builder, String.valueOf(type)));
        postData("appOrder/addUserMicroIllnessInsuranceeInsuredAmount", type, false);
    }


    /**
     * Sends the item's type and validTime to clear that item's red dot; handleResponse has no
     * branch for this tag.
     */
    private void removeRedView(InsuredAmountIncreaseListParser.DataBean.IncreaseListBean item) {
        PublicParamsBuilder builder = new PublicParamsBuilder(58);

        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.RemoveRed.class)
                .getParameter(signParameter(builder,String.valueOf(item.type),item.validTime));
        postData("appOrder/modifyMicroIllnessInsuranceeReddot", false);
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object extra) {
        super.handleResponse(this.call, response, tag, extra);
        if (tag.equals("appOrder/getInsuredAmountIncreaseList")) {
            InsuredAmountIncreaseListParser parser = (InsuredAmountIncreaseListParser) response
                    .body();
            if (parser.isSuccessful()) {
                if (parser.data == null) {
                    return;
                }
                adapter.setData(parser.data.increaseList);
                updateProgress(parser);
                changeView(parser);
                fxshareKey = parser.data.fxshareKey;
                inviteRegisterShareKey = parser.data.inviteRegisterShareKey;
            }
        } else if (tag.equals("ware/getGoodsShareByShareKey")) {
            ShareOrderBean bean= (ShareOrderBean) extra;
            handleGetGoodsShare(response, bean);
        } else if (tag.equals("appOrder/addUserMicroIllnessInsuranceeInsuredAmount")) {
            getData(false);
            int type = (int) extra;
            // Only share types 1 and 2 get a toast. shareMoney is divided by 100 for display, so
            // the default 10000 becomes 100 before FloatUtil.toTwoDianString formats it.
            if (type == 1 || type == 2) {
                double temp = Double
                        .parseDouble(String.valueOf(shareMoney)) / 100;
                ToastUtil.showToast(BZApplication.getInstance(),
                        "分享获得"
                                + FloatUtil.toTwoDianString(
                                temp)
                                + "保额");
            }
        }
    }

    /**
     * Only the order values "0" and "1" lead to a display. This activity builds only "0" orders,
     * and a failed response shows nothing.
     */
    private void handleGetGoodsShare(Response response, ShareOrderBean order) {
        GetGoodsShareByShareKeyParser parser =
                (GetGoodsShareByShareKeyParser) response.body();
        if (parser.isSuccessful()) {
            ShareBean sb = parser.data;
            sb.shareUrl = sb.shareUrl;
            if ("0".equals(order.order)) {
                ShareViewUtil shareViewUtil = new ShareViewUtil(this);
                // Only a type 1 share lets the share view show its own toast.
                if (shareType == 1) {
                    shareViewUtil.setCanToast(true);
                } else {
                    shareViewUtil.setCanToast(false);
                }
                shareViewUtil.setShareDesc(order.desc);
                shareViewUtil.shareMyContent(sb, group, null, this);
            } else if ("1".equals(order.order)) {
                TopicShareDialog td = new TopicShareDialog();
                Bundle args = new Bundle();
                args.putInt("position", order.position);
                args.putParcelable("sharebean", parser.data);
                td.setArguments(args);
                td.show(getFragmentManager(), "share");
            }
        }
    }

    private boolean lock = false;

    /**
     * Once the insured amount reaches or passes the total, the list is hidden for the rest of this
     * activity's life, since nothing here shows it again.
     */
    private void changeView(InsuredAmountIncreaseListParser parser) {
        if (parser.data.insuredAmount >= parser.data.totalInsuredAmount) {
            raiseInsuredRecyclerView.setVisibility(View.GONE);
            mostInsuredView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The ratio is rounded to two decimals through getPercent and then scaled: 3000 of 10000 gives
     * 0.3, then "0.30", then 30.
     */
    private int getProgress(InsuredAmountIncreaseListParser parser) {
        return Math.round(
                Float.valueOf(getPercent(parser.data.insuredAmount / (float) parser.data.totalInsuredAmount)) * 100);
    }

    /**
     * Both amounts are divided by 100 for the "current/total" label: 3000 and 10000 become 30 and
     * 100 before formatting.
     */
    private void updateProgress(InsuredAmountIncreaseListParser parser) {
        double temp = Double
                .parseDouble(String.valueOf(parser.data.insuredAmount))
                / 100;
        double temp1 = Double
                .parseDouble(String.valueOf(parser.data.totalInsuredAmount))
                / 100;
        raise_progress_value
                .setText(FloatUtil.toTwoDianString(
                        temp)
                        + "/"
                        + FloatUtil.toTwoDianString(
                        temp1));
        int progress = getProgress(parser);
        // lock is set on the first load only, so the first response animates the bar and later
        // reloads set it at once.
        if (!lock) {
            lock = true;
            startProgressbar(progress);
        } else {
            usercenter_progressbar.setProgress(progress);
        }
    }

    /**
     * Locale.US fixes the decimal separator as a period, so Float.valueOf in getProgress can parse
     * the text whatever the device locale is.
     */
    public String getPercent(float num) {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(num);
    }

    @OnClick({R.id.toolbar_back})
    public void back() {
        onBackPressed();
    }

    @OnClick({R.id.add})
    public void find() {
        IndicatorHelper.indicator(0);
    }

    @OnClick(R.id.receive)
    public void receive() {
        startActivity(ReceiverecordsActivity.class, null);
    }

    @OnClick(R.id.info)
    public void info() {
        // Opens the fixed information page in WebActivity with the other two arguments empty.
        WebActivity.startAction(this, "", "http://m.insurer.example/mobile/microIllnessAction/insuranceShow.action", "");
    }

    @Override
    public int bindLayoutId() { return R.layout.activity_raise_insured; }

    /**
     * Data loading happens in onResume instead, so this hook does nothing.
     */
    @Override
    public void loadData() { }
}
