/*
 * A payment-page header view that inflates its own layout and, through initTopView, shows the
 * user's coverage total and one of five layouts chosen by the bean's status string ("0" to "4").
 * Taps and lottery-wheel animation events are not handled here but passed to a PaymentTopListener.
 * The three dialog fields are shared between the branch setup and the wheel callbacks that later
 * show them. The constructor must run before initTopView, which may be called again with fresh
 * data; cancleAnim stops a running wheel.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzdialog.dialog.Dialog_FreeReceive;
import com.bz365.bzdialog.listener.FreeReceiveListener2;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.small.ActivationSupportActivity;
import com.bz365.project.api.CoverageDetailParser;
import com.bz365.project.listener.payment.PaymentTopListener;
import com.bz365.project.widgets.policy.NineLuckPan;

public class PaymentTopView extends LinearLayout {

    /**
     * Kept for resources, screen width and dialog builders after construction.
     */
    private Context mContext;

    /**
     * Root container whose height and background image change with the status.
     */
    private LinearLayout llParent;

    private TextView tvHistory;
    private TextView tvPrice;
    private TextView tvApprovalSum;

    private View lineTop;
    private TextView tvMemo1;
    private TextView tvOverOpen;
    private View lineBottom;
    private TextView tvMemo2;
    private TextView tvCancelHint;
    /**
     * Prize wheel that is only visible for statuses "0" and "1".
     */
    private NineLuckPan lottery;

    public PaymentTopView(Context context) {
        this(context, null);
    }

    public PaymentTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // search the inflated content.
        View v = LayoutInflater.from(context).inflate(R.layout.app_payment_top_view, this);

        llParent = (LinearLayout) v.findViewById(R.id.ll_parent);

        tvHistory = (TextView) v.findViewById(R.id.tv_get_history);
        tvPrice = (TextView) v.findViewById(R.id.tv_price);
        tvApprovalSum = (TextView) v.findViewById(R.id.tv_approvalSum);

        lineTop = v.findViewById(R.id.view_line_top);
        tvMemo1 = (TextView) v.findViewById(R.id.tv_memo1);
        tvOverOpen = (TextView) v.findViewById(R.id.tv_over_open);
        lineBottom = v.findViewById(R.id.view_line_bottom);
        tvMemo2 = (TextView) v.findViewById(R.id.tv_memo2);
        tvCancelHint = (TextView) v.findViewById(R.id.tv_cancel_hint);
        lottery = (NineLuckPan) v.findViewById(R.id.lottery);
    }

    /**
     * Each call resets visibility, texts and listeners for the matching status; a status outside
     * "0" to "4" only updates the price, the approval label and the two listeners set first.
     */
    public void initTopView(final CoverageDetailParser.DataBean dataBean, final PaymentTopListener listener) {
        tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doCoverageRecord();
            }
        });

        tvCancelHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancledateCoverage();
            }
        });

        tvPrice.setText(dataBean.myTotalSum);
        // An empty or "0" approvalSum shows the plain label; any other value, for example "50", is
        // wrapped into the pending-approval text.
        if(StringUtil.isEmpty(dataBean.approvalSum)||"0".equals(dataBean.approvalSum)) {
            tvApprovalSum.setText("当前保额");
        } else {
            tvApprovalSum.setText("含" + dataBean.approvalSum + "元审批中");
        }

        // The cast assumes the parent is a LinearLayout and throws ClassCastException otherwise;
        // the branches below change this object's height in place.
        LayoutParams params = (LayoutParams) llParent.getLayoutParams();
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        if ("0".equals(dataBean.status)) {
            lottery.setClickable(true);
            lineTop.setVisibility(View.VISIBLE);
            tvMemo1.setVisibility(View.VISIBLE);
            tvOverOpen.setVisibility(View.GONE);
            lineBottom.setVisibility(View.GONE);
            tvMemo2.setVisibility(View.GONE);
            tvCancelHint.setVisibility(View.GONE);
            lottery.setVisibility(View.VISIBLE);

            tvMemo1.setText("嘿，本周还没领保额呦~");
            // Height is the screen width divided by a ratio: on a 1080-pixel-wide screen 1080 /
            // 0.7 = 1542.86, cut to 1542 by the int cast.
            params.height = (int) (width / 0.7);
            llParent.setBackgroundResource(R.mipmap.payment_insurance_no_get);

            lottery.setmLuckStr(dataBean.coverageList);
            // indexOf gives the position of the drawn amount in the list, or -1 when coverageList
            // does not hold it.
            lottery.setmLuckNum(dataBean.coverageList.indexOf(dataBean.drawCoverage));
            lottery.setOnLuckPanAnimEndListener(new NineLuckPan.OnLuckPanAnimEndListener() {

                @Override
                public void onAnimStart() {
                    // The click is logged when the spin starts, before the draw request goes to
                    // the listener.
                    GrowingIOUtils.publicClick(GrowingIOClickKey.WeedlyClaimedAmount);
                    listener.doDrawCovetage(dataBean.coverageId);
                }

                @Override
                public void onAnimEnd(int index, String str) {
                    listener.doLoadData();
                    // Shows the dialog built a few lines below; the callback runs only after the
                    // animation ends, so the field is set by then.
                    mDialogFreeReceive1.showDialogByType(1);
                }
            });
            // Rebuilt on every call with status "0"; Integer.valueOf throws NumberFormatException
            // if drawCoverage is not a whole number, and a value of "5" gives a price of 500.
            mDialogFreeReceive1 = new Dialog_FreeReceive.Builder(mContext)
                    .setType(1)
                    .setPrice(Integer.valueOf(dataBean.drawCoverage) * 100)
                    .build();
        } else if ("1".equals(dataBean.status)) {
            // The wheel is not clickable here; the spin starts from the button of the type-2
            // dialog built further down.
            lottery.setClickable(false);
            lineTop.setVisibility(View.VISIBLE);
            tvMemo1.setVisibility(View.VISIBLE);
            tvOverOpen.setVisibility(View.GONE);
            lineBottom.setVisibility(View.GONE);
            tvMemo2.setVisibility(View.GONE);
            tvCancelHint.setVisibility(View.GONE);
            lottery.setVisibility(View.VISIBLE);

            tvMemo1.setText("嘿，本周还没领保额呦~");
            params.height = (int) (width / 0.7);
            llParent.setBackgroundResource(R.mipmap.payment_insurance_no_get);

            // Built only once, so its price comes from the drawCoverage seen the first time this
            // branch runs.
            if (mDialogFreeReceive2 == null) {
                mDialogFreeReceive2 = new Dialog_FreeReceive.Builder(mContext)
                        .setType(1)
                        .setPrice(Integer.valueOf(dataBean.drawCoverage) * 100)
                        .build();

            }

            lottery.setmLuckStr(dataBean.coverageList);
            lottery.setmLuckNum(dataBean.coverageList.indexOf(dataBean.drawCoverage));
            lottery.setOnLuckPanAnimEndListener(new NineLuckPan.OnLuckPanAnimEndListener() {

                @Override
                public void onAnimStart() {
                    // If ActivityManager reports ActivationSupportActivity as the current
                    // activity, it is finished before the draw is requested.
                    if (ActivityManager.getActivityManager().isTheAcitvity(ActivationSupportActivity.class.getSimpleName()))
                        ActivityManager.getActivityManager().finishActivity(ActivationSupportActivity.class);
                    listener.doDrawCovetage(dataBean.coverageId);
                }

                @Override
                public void onAnimEnd(int index, String str) {
                    listener.doLoadData();
                    mDialogFreeReceive2.showDialogByType(1);
                }

            });

            // The type-2 dialog is created and shown only on the first call with status "1"; later
            // calls neither rebuild nor show it again.
            if (mDialogFreeReceive == null) {
                mDialogFreeReceive = new Dialog_FreeReceive.Builder(mContext)
                        .setType(2)
                        .setPrice(dataBean.totalCoverage)
                        .setOnClickLisenter2(new FreeReceiveListener2() {
                            @Override
                            public void doClick() {
                                // Dismissing and then starting the wheel chains into onAnimStart
                                // and onAnimEnd above, which end by showing mDialogFreeReceive2.
                                mDialogFreeReceive.dismiss();
                                lottery.startAnim();
                            }
                        })
                        .build();
                mDialogFreeReceive.showDialogByType(2);
            }
        } else if ("2".equals(dataBean.status)) {
            lineTop.setVisibility(View.VISIBLE);
            tvMemo1.setVisibility(View.VISIBLE);
            tvOverOpen.setVisibility(View.VISIBLE);
            tvOverOpen.setText("查看保单信息");
            lineBottom.setVisibility(View.GONE);
            tvMemo2.setVisibility(View.GONE);
            tvCancelHint.setVisibility(View.GONE);
            lottery.setVisibility(View.GONE);

            tvMemo1.setText("保额已领完，不能再抽奖啦");
            // 1080 / 1.3 = 830.77, giving 830 pixels, shorter than the wheel layouts because the
            // wheel is gone.
            params.height = (int) (width / 1.3);
            llParent.setBackgroundResource(R.mipmap.payment_insurance_get_all);

            tvOverOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.jumpDetailPage();
                }
            });

        } else if ("3".equals(dataBean.status)) {
            lineTop.setVisibility(View.VISIBLE);
            tvMemo1.setVisibility(View.VISIBLE);
            tvOverOpen.setVisibility(View.VISIBLE);
            tvOverOpen.setText("查看保单信息");
            lineBottom.setVisibility(View.GONE);
            tvMemo2.setVisibility(View.GONE);
            tvCancelHint.setVisibility(View.GONE);
            lottery.setVisibility(View.GONE);

            // 1080 / 1.25 = 864 pixels on a 1080-pixel-wide screen.
            params.height = (int) (width / 1.25);
            llParent.setBackgroundResource(R.mipmap.payment_insurance_pay_for);

            tvMemo1.setText("该险已经提交理赔申请\n无法再领取保额啦");
            tvOverOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.jumpDetailPage();
                }
            });

        } else if ("4".equals(dataBean.status)) {
            // The only branch that hides the top line and first memo and shows the bottom line and
            // second memo instead.
            lineTop.setVisibility(View.GONE);
            tvMemo1.setVisibility(View.GONE);
            tvOverOpen.setVisibility(View.VISIBLE);
            lineBottom.setVisibility(View.VISIBLE);
            tvMemo2.setVisibility(View.VISIBLE);
            tvCancelHint.setVisibility(View.GONE);
            lottery.setVisibility(View.GONE);

            tvMemo2.setText("本周已领取，下周记得来哦~");
            // The memo's layout params are changed in place; the top margin set below depends on
            // ifPush.
            LayoutParams params2 = (LayoutParams) tvMemo2.getLayoutParams();
            params.height = (int) (width / 1.25);
            llParent.setBackgroundResource(R.mipmap.payment_insurance_have_get);

            // When ifPush is 1, the button opens the detail page and the underlined cancel link is
            // shown; otherwise the button calls updateCoverage and the link stays hidden.
            if (dataBean.ifPush == 1) {
                tvOverOpen.setText("查看保单信息");
                tvCancelHint.setVisibility(View.VISIBLE);
                // setFlags replaces every paint flag with only the underline flag, which is why
                // anti-aliasing is turned back on next.
                tvCancelHint.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG ); //下划线
                tvCancelHint.getPaint().setAntiAlias(true);//抗锯齿
                tvOverOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.jumpDetailPage();
                    }
                });
                // 12dp gap above the memo while the cancel link is shown, 24dp when it is hidden.
                params2.setMargins(0, ScreenUtils.dp2px(mContext, 12.0F), 0, 0);
            } else {
                tvOverOpen.setText("马上开启每周领钱提醒");
                tvCancelHint.setVisibility(View.GONE);
                tvOverOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.updateCoverage();
                    }
                });
                params2.setMargins(0, ScreenUtils.dp2px(mContext, 24.0F), 0, 0);
            }
        }
    }

    /**
     * Type-2 dialog for status "1" whose button starts the wheel.
     */
    private Dialog_FreeReceive mDialogFreeReceive;
    /**
     * Prize dialog for status "0", replaced on each call.
     */
    private Dialog_FreeReceive mDialogFreeReceive1;
    /**
     * Prize dialog for status "1", kept across calls once built.
     */
    private Dialog_FreeReceive mDialogFreeReceive2;

    /**
     * Safe to call before initTopView; the null check only skips the call when the layout had no
     * wheel view.
     */
    public void cancleAnim() {
        if (lottery != null) {
            lottery.cancleAnim();
        }
    }
}
