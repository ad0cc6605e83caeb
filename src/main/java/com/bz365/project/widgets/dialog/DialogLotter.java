/*
 * Full-screen lottery-result dialog. setDataWithAnimation shows the dialog, which runs onCreate to
 * bind views and build the adapter, then fills the list with MultiItemEntity rows and starts the
 * tell_image animation after a 200 ms delay. Item taps are ignored until that animation ends.
 * After that, tapping a goods row (view type 2) logs an analytics event, opens that goods' detail
 * page and dismisses the dialog. The close button and goods taps both notify the optional
 * GetDataUpDateUIListener so the caller can refresh. The back key and outside taps do not close
 * it.
 */
package com.bz365.project.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.project.R;
import com.bz365.project.adapter.DialogLotteryAdapter;
import com.bz365.project.beans.LotteryGoodsBean;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.utils.AnimUtils;
import com.bz365.project.widgets.custom.CustomRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sobot.chat.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖
 */
public class DialogLotter extends Dialog {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_defaut)
    ImageView ivDefaut;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.recycleviewCode)
    CustomRecycleview recycleviewCode;
    @BindView(R.id.rel_lottery_code)
    RelativeLayout relLotteryCode;
    @BindView(R.id.img_close_th)
    ImageView imgCloseTh;
    @BindView(R.id.ll_lottery_code)
    View llLotteryCode;

    private TranslateAnimation mTranslateAnimation;
    private DialogLotteryAdapter mAdapter;
    private List<MultiItemEntity> mData;
    private Context mContext;
    /**
     * Gate for item clicks: it stays false until animationTell finishes, so rows cannot be tapped
     * while they are still animating in.
     */
    private boolean isCanClick;
    private Animation animationTell;


    public DialogLotter(Context context) {
        super(context);
        mContext = context;
    }

    public DialogLotter(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected DialogLotter(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sizes the window to the full screen. The casts mean the dialog must be created with an
        // Activity context.
        lp.width = ScreenUtils.getScreenWidth((Activity) mContext);
        lp.height = ScreenUtils.getScreenHeight((Activity) mContext);
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(R.drawable.dia_health);
        // Not cancelable, so the back key does not dismiss it; only the close button or a goods
        // tap does.
        setCancelable(false);
        setContentView(R.layout.dialog_lottering);
        // Binding needs the content view set just above, because views are looked up in the
        // window's decor view.
        ButterKnife.bind(this);
        // Builds the adapter once with no data; rows arrive later through setNewData.
        if (mAdapter == null) {
            mAdapter = new DialogLotteryAdapter(null);
            recycleviewCode.setLayoutManager(new LinearLayoutManager(mContext));
            recycleviewCode.setAdapter(mAdapter);
        }
        mData = new ArrayList<>();
        setCanceledOnTouchOutside(false);
        animationTell = AnimationUtils.loadAnimation(mContext, R.anim.tell_image);
        // Keeps the list at the animation's end state instead of snapping back when the animation
        // finishes.
        animationTell.setFillAfter(true);
        animationTell.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isCanClick = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isCanClick) {
                    // Only view type 2 rows are cast to LotteryGoodsBean and acted on; taps on
                    // other row types do nothing.
                    if (adapter.getItemViewType(position) == 2) {
                        LotteryGoodsBean item = (LotteryGoodsBean) adapter.getItem(position);
                        GrowingIOUtils.gioTrack(GrowingIOUtils.lotteryRecommendInsurance(item.goodsId + "", UserInfoInstance.getInstance().getUserId()), "lotteryRecommendInsurance");
                        GoodsAction.startGoodsDetail(item.templateId, item.goodsId + "", mContext, item.goodsName, "choujiang");
                        if (listener != null) {
                            listener.getDataUpDateUIListener();
                        }
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Optional; when it is null, closing the dialog sends no refresh callback.
     */
    private GetDataUpDateUIListener listener;

    public void setListener(GetDataUpDateUIListener listener) {
        this.listener = listener;
    }

    public interface GetDataUpDateUIListener {
        void getDataUpDateUIListener();
    }


    @OnClick(R.id.img_close_th)
    public void onViewClicked() {
        // Dismisses first and then notifies, whereas a goods tap notifies first and then
        // dismisses.
        dismiss();
        if (listener != null) {
            listener.getDataUpDateUIListener();
        }
    }

    public void setDataWithAnimation(List<MultiItemEntity> data) {
        // This must come first: show() triggers onCreate on the first call, and onCreate creates
        // mData, mAdapter and the bound views used below.
        show();
        mData.clear();
        mData.addAll(data);
        // The adapter receives the caller's list itself, while mData holds a separate copy used
        // only for the emptiness check.
        mAdapter.setNewData(data);
        // Starts a fade on the top image, passing 200, the same value as the delay before the list
        // animation.
        AnimUtils.hindAlphaAnimaion(mContext, ivTop, 200);
        // With an empty list the animation never runs, so on a first show isCanClick stays false
        // and item taps stay disabled.
        if (mData != null && mData.size() > 0) {
            if (recycleviewCode != null) {
                // Delays the list animation by 200 ms; the list becomes visible in the same step
                // that its animation starts.
                recycleviewCode.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recycleviewCode.startAnimation(animationTell);
                        recycleviewCode.setVisibility(View.VISIBLE);
                    }
                }, 200L);
            }
        }
    }
}
