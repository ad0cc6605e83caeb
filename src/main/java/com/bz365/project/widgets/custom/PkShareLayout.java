/*
 * Renders a product comparison card for sharing, choosing among three sets of views inflated from
 * one layout according to how many goods are passed and whether any of them is flagged as the
 * winner. With two goods or fewer, the left and right panels show name and merchant, and the
 * winner's panel is marked selected with its thumbs-up image shown. With three or more, the
 * two-panel block is hidden and either the winner row (mTv01 plus the mFrm_0x frames) or the
 * no-winner set (the mTv_n views) is shown. setData is the only entry point; each call first
 * resets the visibility the previous call left behind.
 */
package com.bz365.project.widgets.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.api.PkDetailShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * PK 分享布局:两个商品时左右对比展示,三到五个商品时按有无赢家切换两套布局
 */
public class PkShareLayout extends RelativeLayout {
    private View mRelLeft,mRelRight;//左部整体和右部整体
    private View mImgZanLeft1,mImgZanRight2;	//赞的图片
    private TextView mTvGoodsName01,mTvGoodsName2,mTvMerchantName1,mTvMerchantName2;

    /**
     * In the winner layout, mTv01 holds the first name and each mFrm_0x is hidden or shown as a
     * unit while mTv_0x inside it gets the text; the no-winner layout toggles the mTv_n text views
     * themselves.
     */
    private TextView mTv01,
            mTv_02,mTv_03,mTv_04,mTv_05,
            mTv_n1,mTv_n2,mTv_n3,mTv_n4,mTv_n5;
    private View mFrm_02,mFrm_03,mFrm_04,mFrm_05,
            mFrm_n1,mFrm_n2,mFrm_n3,mFrm_n4,mFrm_n5;
    private PkDetailShareBean bean;

    private View mLlTwo;	//2个商品共享布局
    /**
     * Private copy refilled on every setData, so later changes to the caller's list do not alter
     * what is laid out.
     */
    private List<PkDetailShareBean.PkDataBean.GoodsListBean> mList = new ArrayList<>();

    private Context context;
    /**
     * Recomputed on each call, and only when more than two goods are passed.
     */
    private boolean isWin;

    public PkShareLayout(Context context) {
        super(context);
        init(context);
    }

    public PkShareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PkShareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this as root attaches the layout as children, so every findViewById below
     * must run after it; all three constructors route here.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_pk_share,this);

        //拿控件
        mLlTwo = view.findViewById(R.id.ll_two);
        mRelLeft = view.findViewById(R.id.rel_left);
        mTvGoodsName01 = (TextView) view.findViewById(R.id.tv_goods_name01);
        mTvMerchantName1 = (TextView) view.findViewById(R.id.tv_merchant_name1);
        mImgZanLeft1 = view.findViewById(R.id.img_zan_left1);
        mRelRight = view.findViewById(R.id.rel_right);
        mTvGoodsName2 = (TextView) view.findViewById(R.id.tv_goods_name2);
        mImgZanRight2 = view.findViewById(R.id.img_zan_right2);
        mTvMerchantName2 = (TextView) view.findViewById(R.id.tv_merchant_name2);

        mTv01 = (TextView) view.findViewById(R.id.tv_01);
        mFrm_02 = view.findViewById(R.id.frm_02);
        mTv_02 = (TextView) view.findViewById(R.id.tv_02);
        mFrm_03 = view.findViewById(R.id.frm_03);
        mTv_03 = (TextView) view.findViewById(R.id.tv_03);
        mFrm_04 = view.findViewById(R.id.frm_04);
        mTv_04 = (TextView) view.findViewById(R.id.tv_04);
        mFrm_05 = view.findViewById(R.id.frm_05);
        mTv_05 = (TextView) view.findViewById(R.id.tv_05);

        mFrm_n1 = view.findViewById(R.id.frm_n1);
        mTv_n1 = (TextView) view.findViewById(R.id.tv_n1);
        mFrm_n2 = view.findViewById(R.id.frm_n2);
        mTv_n2 = (TextView) view.findViewById(R.id.tv_n2);
        mFrm_n3 = view.findViewById(R.id.frm_n3);
        mTv_n3 = (TextView) view.findViewById(R.id.tv_n3);
        mFrm_n4 = view.findViewById(R.id.frm_n4);
        mTv_n4 = (TextView) view.findViewById(R.id.tv_n4);
        mFrm_n5 = view.findViewById(R.id.frm_n5);
        mTv_n5 = (TextView) view.findViewById(R.id.tv_n5);
    }


    public void setData(List<PkDetailShareBean.PkDataBean.GoodsListBean> list){
        // ArrayList.addAll throws NullPointerException on a null list, so callers must pass at
        // least an empty list.
        mList.clear();
        mList.addAll(list);

        // An empty or one-item list also takes the two-panel branch below.
        if (mList.size() > 2) {

            isWin = false;
            //先看哪个有赢得标志
            for (PkDetailShareBean.PkDataBean.GoodsListBean bean : mList) {
                // Calling equals on the constant keeps a null winnerFlag from throwing; any value
                // other than "1" counts as no winner.
                if ("1".equals(bean.winnerFlag)) {//有一个赢得标志
                    isWin = true;
                    break;
                }
            }
            //然后针对两种情况进行处理
            if (isWin) {//有赢得展示
                mLlTwo.setVisibility(GONE);
                //先隐藏无赢家布局
                hindNoM();
                showHasM();

                // Text is set only for exactly 3, 4 or 5 goods. For example, with 3 goods the
                // first goes to mTv01, the next two to mTv_02 and mTv_03, and frames 04 and 05 are
                // removed from layout.
                if (mList.size() == 3) {//三个商品
                    mFrm_04.setVisibility(GONE);
                    mFrm_05.setVisibility(GONE);
                    mTv01.setText(mList.get(0).goodsName);
                    mTv_02.setText(mList.get(1).goodsName);
                    mTv_03.setText(mList.get(2).goodsName);
                } else if (mList.size() == 4) {//四个商品
                    mFrm_05.setVisibility(GONE);

                    mTv01.setText(mList.get(0).goodsName);
                    mTv_02.setText(mList.get(1).goodsName);
                    mTv_03.setText(mList.get(2).goodsName);
                    mTv_04.setText(mList.get(3).goodsName);
                } else if (mList.size() == 5) {//五个商品
                    mTv01.setText(mList.get(0).goodsName);
                    mTv_02.setText(mList.get(1).goodsName);
                    mTv_03.setText(mList.get(2).goodsName);
                    mTv_04.setText(mList.get(3).goodsName);
                    mTv_05.setText(mList.get(4).goodsName);
                }
            } else {//无赢得情况,同样需要根据list的大小设置显示的商品多少
                mLlTwo.setVisibility(GONE);
                //先隐藏有赢家布局
                hindHasM();
                // showNoM turns every mTv_n view visible again, undoing INVISIBLE slots left by a
                // previous call with fewer goods.
                showNoM();

                // Goods fill the slots in the order n1, n4, n3, n2, n5, and unused slots become
                // INVISIBLE rather than GONE so they keep their space. For example, A, B, C land
                // in n1, n4, n3, while n2 and n5 stay blank but still take up room.
                if (mList.size() == 3) {//三个商品
                    mTv_n2.setVisibility(View.INVISIBLE);
                    mTv_n5.setVisibility(View.INVISIBLE);

                    mTv_n1.setText(mList.get(0).goodsName);
                    mTv_n4.setText(mList.get(1).goodsName);
                    mTv_n3.setText(mList.get(2).goodsName);
                } else if (mList.size() == 4) {//四个商品

                    mTv_n5.setVisibility(View.INVISIBLE);

                    mTv_n1.setText(mList.get(0).goodsName);
                    mTv_n4.setText(mList.get(1).goodsName);
                    mTv_n3.setText(mList.get(2).goodsName);
                    mTv_n2.setText(mList.get(3).goodsName);
                } else if (mList.size() == 5) {//五个商品
                    mTv_n1.setText(mList.get(0).goodsName);
                    mTv_n4.setText(mList.get(1).goodsName);
                    mTv_n3.setText(mList.get(2).goodsName);
                    mTv_n2.setText(mList.get(3).goodsName);
                    mTv_n5.setText(mList.get(4).goodsName);
                }
            }
            // Requests a redraw after the visibility and text changes.
            invalidate();
        } else {//最多两个商品
            // Both multi-item layouts are hidden so only the left and right panels remain.
            mLlTwo.setVisibility(View.VISIBLE);
            hindHasM();
            hindNoM();
            // Index 0 fills the left panel and every later index fills the right one. The selected
            // state and thumbs-up image are set in both branches, so a winner flag left over from
            // an earlier call is cleared.
            for (int i = 0; i < mList.size(); i++) {
                PkDetailShareBean.PkDataBean.GoodsListBean bean = mList.get(i);
                if (i == 0) {//第一个
                    mTvGoodsName01.setText(bean.goodsName);
                    mTvMerchantName1.setText(bean.merchantName);

                    if ("1".equals(bean.winnerFlag)) {//赢得标志
                        mRelLeft.setSelected(true);
                        mTvGoodsName01.setSelected(true);
                        mImgZanLeft1.setVisibility(VISIBLE);
                    } else {
                        mRelLeft.setSelected(false);
                        mTvGoodsName01.setSelected(false);
                        mImgZanLeft1.setVisibility(GONE);
                    }
                } else {//第二个
                    mTvGoodsName2.setText(bean.goodsName);
                    mTvMerchantName2.setText(bean.merchantName);

                    if ("1".equals(bean.winnerFlag)) {//赢得标志
                        mRelRight.setSelected(true);
                        mTvGoodsName2.setSelected(true);
                        mImgZanRight2.setVisibility(VISIBLE);
                    } else {
                        mRelRight.setSelected(false);
                        mTvGoodsName2.setSelected(false);
                        mImgZanRight2.setVisibility(GONE);
                    }
                }
            }
        }
    }

    /**
     * Hides the winner layout; hiding each frame hides the text view inside it along with it.
     */
    private void hindHasM() {
        mTv01.setVisibility(GONE);
        mFrm_02.setVisibility(GONE);
        mFrm_03.setVisibility(GONE);
        mFrm_04.setVisibility(GONE);
        mFrm_05.setVisibility(GONE);
    }

    /**
     * Hides the five no-winner text views so they take no space while another layout is shown.
     */
    private void hindNoM() {
        mTv_n1.setVisibility(GONE);
        mTv_n2.setVisibility(GONE);
        mTv_n3.setVisibility(GONE);
        mTv_n4.setVisibility(GONE);
        mTv_n5.setVisibility(GONE);

    }

    /**
     * Makes all five no-winner slots visible before setData re-hides the unused ones.
     */
    private void showNoM() {
        mTv_n1.setVisibility(VISIBLE);
        mTv_n2.setVisibility(VISIBLE);
        mTv_n3.setVisibility(VISIBLE);
        mTv_n4.setVisibility(VISIBLE);
        mTv_n5.setVisibility(VISIBLE);
    }

    /**
     * Restores the whole winner row; setData then hides the frames the current count does not
     * need.
     */
    private void showHasM() {
        mTv01.setVisibility(VISIBLE);
        mFrm_02.setVisibility(VISIBLE);
        mFrm_03.setVisibility(VISIBLE);
        mFrm_04.setVisibility(VISIBLE);
        mFrm_05.setVisibility(VISIBLE);
    }
}
