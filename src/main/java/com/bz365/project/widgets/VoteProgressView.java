/*
 * Two-option vote widget that shows either the two choice buttons (group1) or the result view
 * (group2), with percentages, an optional memo line and a split progress bar (vpiv). setDate must
 * run before anything reads mDate: it stores the bean and listener and draws without animation. A
 * click while voting is open raises the chosen option count and joinNum inside the bean itself,
 * then passes the bean to the listener. It redraws with the 3-second bar animation only when the
 * isfirst flag was true.
 */
package com.bz365.project.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.beans.vote.VotingListBean;
import com.bz365.project.listener.OnVoteClickListener;

public class VoteProgressView extends LinearLayout {

    /**
     * Values matched against the string field voteStatus: "2" means voting is open and "3" means
     * it has ended; anything other than "2" counts as not open.
     */
    public static String VOTESTATUSEND = "3";
    public static String VOTESTATUSNOW = "2";
    /**
     * Values matched against joinStatus: "0" means this user has not voted, "1" means they chose
     * option1 (left) and "2" means option2 (right).
     */
    public static String JOINSTATUSENPTY = "0";
    public static String JOINSTATUSLEFT = "1";
    public static String JOINSTATUSRIGHT = "2";
    /**
     * Set from XML only; when false, the memo line stays hidden in every state.
     */
    private boolean isDetail;
    /**
     * These four sizes are already in pixels from getDimension; zero means the attribute was
     * absent, and the layout's own size is kept.
     */
    private float textSize;
    private float percentageSize;
    private float vsSize;
    private float checkTextSize;
    /**
     * group1 holds the clickable choice buttons and group2 the result view; voteBgStatus always
     * shows exactly one of them.
     */
    private Group group1;
    private Group group2;
    private TextView tvVoteLeft;
    private TextView tvVoteRight;
    private TextView tvLeftPercentage;
    private TextView tvVoteLeft2;
    private TextView tvVs;
    private TextView tvVoteRight2;
    private TextView tvRightPercentage;
    private VoteProgressItemView vpiv;
    private TextView tvMemo;
    private VotingListBean mDate;
    private OnVoteClickListener mListener;
    /**
     * Copied from setDate's isfirst; when false, a click updates the bean and notifies the
     * listener but leaves the drawn state unchanged.
     */
    private boolean mFirstChange;


    public VoteProgressView(Context context) {
        this(context, null);
    }

    public VoteProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With null attrs, every size stays 0 and isDetail stays false, so only the layout defaults
     * apply.
     */
    public VoteProgressView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoteProgressView);
            isDetail = typedArray.getBoolean(R.styleable.VoteProgressView_isDetail, false);
            textSize = typedArray.getDimension(R.styleable.VoteProgressView_textSize, 0);
            percentageSize = typedArray.getDimension(R.styleable.VoteProgressView_percentageSize, 0);
            vsSize = typedArray.getDimension(R.styleable.VoteProgressView_vsSize, 0);
            checkTextSize = typedArray.getDimension(R.styleable.VoteProgressView_checkTextSize, 0);
            typedArray.recycle();
        }

        View view = LayoutInflater.from(context).inflate(R.layout.view_vote_progress_item, this);
        group1 = view.findViewById(R.id.group1);
        group2 = view.findViewById(R.id.group2);
        tvVoteLeft = view.findViewById(R.id.tv_vote_left);
        tvVoteRight = view.findViewById(R.id.tv_vote_right);
        tvLeftPercentage = view.findViewById(R.id.tv_left_percentage);
        tvVoteLeft2 = view.findViewById(R.id.tv_vote_left2);
        tvVs = view.findViewById(R.id.tv_vs);
        tvVoteRight2 = view.findViewById(R.id.tv_vote_right2);
        tvRightPercentage = view.findViewById(R.id.tv_right_percentage);
        vpiv = view.findViewById(R.id.vpiv);
        tvMemo = view.findViewById(R.id.tv_memo);

        // The cast requires vpiv's parent in view_vote_progress_item to be a ConstraintLayout, or
        // a ClassCastException is thrown here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vpiv.getLayoutParams();
        // When a custom option text size is given, the bar moves up to a 3dp top gap; otherwise it
        // gets 12dp.
        if (textSize != 0) {
            // COMPLEX_UNIT_PX keeps the pixel value from getDimension from being scaled a second
            // time.
            tvVoteLeft2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvVoteRight2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            layoutParams.topMargin = ScreenUtils.dp2px(context, 3);
            vpiv.setLayoutParams(layoutParams);
        } else {
            layoutParams.topMargin = ScreenUtils.dp2px(context, 12);
            vpiv.setLayoutParams(layoutParams);
        }
        if (percentageSize != 0) {
            tvLeftPercentage.setTextSize(TypedValue.COMPLEX_UNIT_PX, percentageSize);
            tvRightPercentage.setTextSize(TypedValue.COMPLEX_UNIT_PX, percentageSize);
        }
        if (vsSize != 0) {
            tvVs.setTextSize(TypedValue.COMPLEX_UNIT_PX, vsSize);
        }
        if (checkTextSize != 0) {
            tvVoteLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkTextSize);
            tvVoteRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkTextSize);
        }
        if (!isDetail) {
            tvMemo.setVisibility(View.GONE);
        }
        // The two click handlers mirror each other and differ only in which count and join code
        // they set; both read mDate, so a click before setDate fails.
        tvVoteLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When voting is not open, a click opens the detail view through the listener
                // instead of voting.
                if (VOTESTATUSNOW.equals(mDate.voteStatus)) {
                    // The context is cast to BZBaseActivity, so the widget must be created with
                    // such an activity as its context.
                    if (!UserInfoInstance.getInstance().isLogin()) {
                        ((BZBaseActivity) context).goToQuickLoginActivity();
                        return;
                    }
                    // Only a user who has not yet voted can vote; the join code is written first,
                    // so a second click goes to the "already voted" toast.
                    if (JOINSTATUSENPTY.equals(mDate.joinStatus)) {
                        mDate.joinStatus = JOINSTATUSLEFT;
                        // The counts are numeric strings; parseInt throws NumberFormatException if
                        // the bean holds anything else. Example: optionNum1 "4" and joinNum "9"
                        // become "5" and "10".
                        int optionNum1 = Integer.parseInt(mDate.optionNum1);
                        int joinNum = Integer.parseInt(mDate.joinNum);

                        mDate.optionNum1 = String.valueOf(optionNum1 + 1);
                        mDate.joinNum = String.valueOf(joinNum + 1);
                        mListener.voteClick(mDate);
                        // The bean has already been updated above, so the animated redraw shows
                        // the new counts.
                        if (mFirstChange) {
                            voteBgStatus(true);
                            ToastUtil.showToast(context, "已投票~");
                        }
                    } else {
                        ToastUtil.showToast(context, "已经投过票啦~");
                    }
                } else
                    mListener.voteToDetail(mDate);
            }
        });
        tvVoteRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VOTESTATUSNOW.equals(mDate.voteStatus)) {
                    if (!UserInfoInstance.getInstance().isLogin()) {
                        ((BZBaseActivity) context).goToQuickLoginActivity();
                        return;
                    }
                    if (JOINSTATUSENPTY.equals(mDate.joinStatus)) {
                        mDate.joinStatus = JOINSTATUSRIGHT;
                        int optionNum2 = Integer.parseInt(mDate.optionNum2);
                        int joinNum = Integer.parseInt(mDate.joinNum);

                        mDate.optionNum2 = String.valueOf(optionNum2 + 1);
                        mDate.joinNum = String.valueOf(joinNum + 1);
                        mListener.voteClick(mDate);
                        if (mFirstChange) {
                            voteBgStatus(true);
                            ToastUtil.showToast(context, "已投票~");
                        }
                    } else {
                        ToastUtil.showToast(context, "已经投过票啦~");
                    }
                } else
                    mListener.voteToDetail(mDate);
            }
        });
    }

    /**
     * Must be called before any click or redraw. With isfirst true, a later click redraws with
     * animation; the first draw here never animates.
     */
    public void setDate(VotingListBean date, OnVoteClickListener listener, boolean isfirst) {
        mDate = date;
        mListener = listener;
        mFirstChange = isfirst;
        voteBgStatus(false);
    }

    /**
     * 设置当前占比   两种初始情况，未投 已投
     */
    public void voteBgStatus(boolean ifDraw) {
        // Example: optionNum1 3 and joinNum 4 give round(0.75 × 100) = 75, so percent1 is 75 and
        // percent2 is 100 − 75 = 25; the right side always takes whatever the left leaves.
        double optionNum1 = Double.valueOf(mDate.optionNum1);
        double optionNum2 = Double.valueOf(mDate.optionNum2);
        int percent1 = (int) Math.round(optionNum1 / Double.valueOf(mDate.joinNum) * 100);
        int percent2 = 100 - percent1;

        tvVoteLeft.setText(mDate.option1);
        tvVoteRight.setText(mDate.option2);
        tvVoteLeft2.setText(mDate.option1);
        tvVoteRight2.setText(mDate.option2);

        // With no votes on either side, 0/joinNum gives no real share, so both sides are shown as
        // 50%.
        if (optionNum1==0.0&&optionNum2==0.0){
            tvLeftPercentage.setText("50%");
            tvRightPercentage.setText("50%");
        }else {
            tvLeftPercentage.setText(percent1 + "%");
            tvRightPercentage.setText(percent2 + "%");
        }

        // Each branch that shows results ends in setVpivProgress, so the bar is redrawn only when
        // group2 is visible.
        if (JOINSTATUSLEFT.equals(mDate.joinStatus)) {
            group1.setVisibility(GONE);
            group2.setVisibility(VISIBLE);
            if (isDetail)
                tvMemo.setVisibility(VISIBLE);
            else tvMemo.setVisibility(GONE);
            if (VOTESTATUSNOW.equals(mDate.voteStatus)) {
                SpannableString spannableString = new SpannableString("你选择了支持蓝方，来说说理由");
                // Characters 6 to 7 of the text are the two naming the chosen side; they get that
                // side's color.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_2B86FF)), 6, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvMemo.setText(spannableString);
                // Only while voting is open can the memo be clicked to open the listener's dialog.
                tvMemo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.showDialog(mDate);
                    }
                });
            } else tvMemo.setText("投票已结束，你选择支持了蓝方");

            setVpivProgress(ifDraw);
        } else if (JOINSTATUSRIGHT.equals(mDate.joinStatus)) {
            group1.setVisibility(GONE);
            group2.setVisibility(VISIBLE);
            if (isDetail)
                tvMemo.setVisibility(VISIBLE);
            else tvMemo.setVisibility(GONE);
            if (VOTESTATUSNOW.equals(mDate.voteStatus)) {
                SpannableString spannableString = new SpannableString("你选择了支持红方，来说说理由");
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff461a)), 6, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvMemo.setText(spannableString);
                tvMemo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.showDialog(mDate);
                    }
                });
            } else tvMemo.setText("投票已结束，你选择支持了红方");

            setVpivProgress(ifDraw);
        } else {
            // A user who has not voted sees the buttons only while voting is open; after it ends
            // they see the results with a "did not take part" memo.
            if (VOTESTATUSNOW.equals(mDate.voteStatus)) {
                group1.setVisibility(VISIBLE);
                group2.setVisibility(GONE);
                tvMemo.setVisibility(GONE);
            } else {
                group1.setVisibility(GONE);
                group2.setVisibility(VISIBLE);
                if (isDetail)
                    tvMemo.setVisibility(VISIBLE);
                else tvMemo.setVisibility(GONE);
                tvMemo.setText("投票已结束，你未参与本轮投票");
                setVpivProgress(ifDraw);
            }
        }
    }

    /**
     * Passes the raw option counts to vpiv as two segment weights plus a current progress value. A
     * full bar has progress equal to their sum, e.g. counts 3 and 1 give a target of 4.
     */
    private void setVpivProgress(boolean ifDraw) {
        Float optionNumLeft = Float.valueOf(mDate.optionNum1);
        Float optionNumRight = Float.valueOf(mDate.optionNum2);

        // With zero votes on both sides, weights of 1 and 1 stand in so the bar splits evenly
        // instead of dividing by a zero total.
        if(optionNumLeft==0.0f&&optionNumRight==0.0f){
            Float a = 1.0f;
            Float b = 1.0f;
                // Animated drawing starts the bar at 0. ObjectAnimator then drives the
                // "currentProgress" property by reflection, which needs a matching
                // setCurrentProgress on VoteProgressItemView, up to the full value over 3000 ms.
                if(ifDraw){
                    vpiv.resetLevelProgress(a, b, 0);
                    ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(vpiv, "currentProgress", a+b);
                    progressAnimator.setDuration(3000);
                    progressAnimator.start();
                }else {
                    vpiv.resetLevelProgress(a, b, a+b);
                }
        }else{
            Float a = optionNumLeft;
            Float b = optionNumRight;
                if (ifDraw) {
                    vpiv.resetLevelProgress(a, b, 0);
                    ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(vpiv, "currentProgress", a + b);
                    progressAnimator.setDuration(3000);
                    progressAnimator.start();
                } else
                    vpiv.resetLevelProgress(a, b, a + b);

        }
    }

    /**
     * 设置为投票已结束，不能再投票
     */
    public void setCantClick() {
        // Only the bean's status changes and nothing is redrawn, so later clicks go to
        // voteToDetail. A null status is left as it is, and a null status already never counts as
        // open.
        if (mDate.voteStatus != null)
            mDate.voteStatus = VOTESTATUSEND;
    }
}
