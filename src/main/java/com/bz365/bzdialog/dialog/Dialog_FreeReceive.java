/*
 * A dialog with several panels that are all hidden first, after which an integer type picks one: 1
 * to 4 each reveal one panel and any other value shows none. Builder writes the type, the price
 * and the listeners straight into one dialog's fields before it is created; onCreate sets the
 * layout, binds views with ButterKnife and calls initView. showDialogByType sets a type, shows the
 * dialog and runs initView again, so an existing dialog can switch panels. Button taps go through
 * onViewClicked to three listener types, and only some buttons dismiss.
 */
package com.bz365.bzdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzdialog.R;
import com.bz365.bzdialog.R2;
import com.bz365.bzdialog.listener.FreeReceiveListener2;
import com.bz365.bzdialog.listener.FreeReceiveListener3;
import com.bz365.bzdialog.listener.FreeReceiveListener4;
import com.bz365.bzutils.FloatUtil;

public class Dialog_FreeReceive extends Dialog {

    //是否允许点击屏幕取消
    private boolean isCancle = true;
    private long mPrice;
    private FreeReceiveListener2 mOnClickListener2;
    private FreeReceiveListener3 mOnClickListener3;
    private FreeReceiveListener4 mOnClickListener4;
    private int type;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.rel_12500)
    RelativeLayout rel12500;
    @BindView(R2.id.ll_had_received_success)
    LinearLayout llHadReceivedSuccess;
    @BindView(R2.id.ll_regist_success)
    LinearLayout llRegistSuccess;
    @BindView(R2.id.rel_hint)
    RelativeLayout relHint;
    @BindView(R2.id.tv_price2)
    TextView tvPrice2;

    public Dialog_FreeReceive(Context context) {
        super(context);
    }

    public Dialog_FreeReceive(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_free_receive);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(isCancle);
        initView();
    }

    private void initView() {
        rel12500.setVisibility(View.GONE);
        llHadReceivedSuccess.setVisibility(View.GONE);
        llRegistSuccess.setVisibility(View.GONE);
        relHint.setVisibility(View.GONE);
        // The price is divided by 100 for the first text, while the second shows the raw number
        // with 元; for example 1250 gives 12.5 formatted by the helper and "1250元". Zero or less
        // leaves both texts as laid out.
        if (mPrice > 0) {
            Double db = Double.valueOf(String.valueOf(mPrice)) / 100;
            tvPrice.setText(FloatUtil.toTwoDianString(db));
            tvPrice2.setText(mPrice + "元");
        }
        // Once type 2 or 3 turns outside-touch cancel off, nothing in this class turns it back on,
        // even if a later type is 1 or 4.
        if (type == 1) {
            llHadReceivedSuccess.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            rel12500.setVisibility(View.VISIBLE);
            setCanceledOnTouchOutside(false);
        } else if (type == 3) {
            llRegistSuccess.setVisibility(View.VISIBLE);
            setCanceledOnTouchOutside(false);
        } else if (type == 4) {
            relHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * show comes first so that onCreate runs and binds the views; on the first show initView
     * therefore runs twice, and the second run applies the new type.
     */
    public void showDialogByType(int type){
        this.type=type;
        show();
        initView();
    }

    /**
     * Writes tvPrice directly, so it needs the views bound in onCreate; Builder.setPrice only
     * stores the value for initView. tvPrice2 is not updated here.
     */
    public void setPrice(long price) {
        mPrice = price;
        if (mPrice>0) {
            Double db = Double.valueOf(String.valueOf(mPrice)) / 100;
            tvPrice.setText(FloatUtil.toTwoDianString(db));
        }
    }

    @OnClick({R2.id.tv_i_know, R2.id.tv_receive_now, R2.id.tv_goto_insure, R2.id.tv_ok, R2.id.tv_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_i_know) {
            dismiss();
        } else if (view.getId() == R.id.tv_receive_now) {
            if (mOnClickListener2 != null) {
                mOnClickListener2.doClick();
                dismiss();
            }
        } else if (view.getId() == R.id.tv_goto_insure) {
            if (mOnClickListener3 != null) {
                mOnClickListener3.doClick();
            }
        } else if (view.getId() == R.id.tv_ok) {
            if (mOnClickListener4 != null) {
                mOnClickListener4.doOkClick();
            }
        } else if (view.getId() == R.id.tv_cancel) {
            if (mOnClickListener4 != null) {
                mOnClickListener4.doCancelClick();
            }
        }
    }


    /**
     * Every setter writes into the same dialog instance, so build returns that one object each
     * time, and settings made after build still reach it.
     */
    public static class Builder {

        private Dialog_FreeReceive mDialogFreeReceive;

        public Builder(Context context) {
            mDialogFreeReceive = new Dialog_FreeReceive(context);
        }

        public Builder(Context context, int themeResId) {
            mDialogFreeReceive = new Dialog_FreeReceive(context, themeResId);
        }

        public Builder setType(int mType) {
            mDialogFreeReceive.type = mType;
            return this;
        }

        public Builder setOnClickLisenter2(FreeReceiveListener2 listener) {
            mDialogFreeReceive.mOnClickListener2 = listener;
            return this;
        }

        public Builder setOnClickLisenter3(FreeReceiveListener3 listener) {
            mDialogFreeReceive.mOnClickListener3 = listener;
            return this;
        }

        public Builder setOnClickLisenter4(FreeReceiveListener4 listener) {
            mDialogFreeReceive.mOnClickListener4 = listener;
            return this;
        }

        public Builder setPrice(long price) {
            mDialogFreeReceive.mPrice = price;
            return this;
        }


        public Dialog_FreeReceive build() {
            return mDialogFreeReceive;
        }

    }


}
