/*
 * Shows a dialog with a cover flow of ad cards and two buttons, "not today" and close, each of
 * which calls the caller's listener and then dismisses. The caller supplies entries through
 * setAdList and then calls homeShow; onCreate builds the view tree, and the adapter is given
 * mAdList as its data. When the largest ad id is higher than the one stored in MMKV under
 * "homeFirstShow", homeShow saves the new id and, one second after showing, flings the cover flow
 * as a hint that the cards scroll.
 */
package com.bz365.bzdialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bz365.bzcommon.widgets.imgcard.FancyCoverFlow;
import com.bz365.bzdialog.R;
import com.bz365.bzdialog.adapter.Dialog_AdFlowSampleAdapter;
import com.bz365.bzdialog.bean.Dialog_AdListParser;
import com.bz365.bzdialog.listener.Dialog_OnAdListClickListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Dialog_AdListDialog extends Dialog {

    private Activity mContext;
    private final Dialog_OnAdListClickListener mListener;
    private List<Dialog_AdListParser.DataBean> mAdList = new ArrayList<>();
    private TextView tvNTipsToday;
    private ImageView ivClose;
    private FancyCoverFlow fancyCoverFlow;
    private ViewGroup view;

    /**
     * An Activity is required rather than any Context because homeShow posts the delayed fling
     * back through runOnUiThread.
     */
    public Dialog_AdListDialog(Activity context, Dialog_OnAdListClickListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches are disabled here and the back key by setCancelable below, so the dialog
        // closes through its two buttons.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.translucent);
        setCancelable(false);
        initview();
        // initview has to run first because it creates the view installed here.
        setContentView(view);
    }

    private Dialog_AdFlowSampleAdapter adFlowSampleAdapter;

    private void initview() {

        view = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_ad_list, null);
        tvNTipsToday = view.findViewById(R.id.tv_ntips_today);
        ivClose = view.findViewById(R.id.iv_close);
        fancyCoverFlow = view.findViewById(R.id.fancyCoverFlow);
        //设置点击监听
        tvNTipsToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.tipsTodayClick();
                dismiss();
            }
        });
        //设置点击监听
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.cancelClick();
                dismiss();
            }
        });
        // The adapter wraps mAdList as it stands when this runs.
        adFlowSampleAdapter = new Dialog_AdFlowSampleAdapter(mContext, mAdList, mListener);
        fancyCoverFlow.setAdapter(adFlowSampleAdapter);
        // Unselected cards are dimmed to 80% alpha, nearly desaturated and shrunk to 75%, with no
        // rotation, so the centred card stands out.
        fancyCoverFlow.setUnselectedAlpha(.8f);
        fancyCoverFlow.setUnselectedSaturation(0.1f);
        fancyCoverFlow.setUnselectedScale(.75f);
        fancyCoverFlow.setSpacing(17);
        fancyCoverFlow.setMaxRotation(0);
        fancyCoverFlow.setScaleDownGravity(0.5f);
        TranslateAnimation alphaAnimation = new TranslateAnimation(-200f, 0, 0, 0);
        fancyCoverFlow.setActionDistance(Integer.MAX_VALUE);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * When the adapter exists it gets a copy of the list, so its own list is refilled and an empty
     * list leaves the cards unchanged; mAdList still points at the new list, which isShowGuide
     * reads.
     */
    public void setAdList(List<Dialog_AdListParser.DataBean> list) {
        mAdList = list;
        if (adFlowSampleAdapter != null) {
            adFlowSampleAdapter.setResh(new ArrayList<>(list));
        } else {
            initview();
        }
    }

    public void homeShow() {
        if (isShowGuide()) {
            show();
            // A one-thread scheduler waits one second after show, and the fling is posted to the
            // UI thread because views may only be touched there. Calling shutdown right after
            // scheduling does not cancel the pending task, since by default delayed tasks still
            // run after shutdown.
            ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
            scheduledExecutorService.schedule(new Runnable() {
                @Override
                public void run() {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Null motion events and a horizontal velocity of -2000 make the cover
                            // flow move as if it had been swiped.
                            fancyCoverFlow.onFling(null, null, -2000, 0);
                        }
                    });
                }
            }, 1000, TimeUnit.MILLISECONDS);
            scheduledExecutorService.shutdown();
        } else {
            show();
        }

    }


    //判断是否是更新的新活动，有则显示引导
    private boolean isShowGuide() {
        if (mAdList.size() > 1) {
            int isShow = MMKV.defaultMMKV().getInt("homeFirstShow", -1);
            // Starting at 0 means ids that are all zero or negative give a maximum of 0, which
            // beats only the -1 default.
            int xbzId = 0;
            for (int i = 0; i < mAdList.size(); i++) {
                Dialog_AdListParser.DataBean bean = mAdList.get(i);
                if (bean.bzId > xbzId) {
                    xbzId = bean.bzId;
                }
            }
            if (xbzId>isShow) {
                MMKV.defaultMMKV().encode("homeFirstShow", xbzId);
                return true;
            }
        }
        return false;
    }

}
