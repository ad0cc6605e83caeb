/*
 * Renders one recommendation tab of the home screen from a RecommendGoodsTabBean and routes taps
 * on it to tracking and navigation. setData fills the banner texts, button, background image and
 * "more" button. It then fills either the two-card layout (templateId 1, via setDoubleViewData) or
 * the one-card layout (templateId 2 with exactly one card), and finally the recommended-goods list
 * in rcGoods. Colour strings become rounded GradientDrawables through getDrawable (all corners) or
 * getDrawable2 (bottom corners only). Card taps log an event and send GrowingIO data, then either
 * open the card's targetUrl in WebActivity or post EventMessage 134 on EventBus; list taps always
 * post 134, and the "more" button posts 130 with the category id.
 */
package com.bz365.project.fragment.home;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.HowToBuyInsuranceActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.home.AppHomeTabAdapter;
import com.bz365.project.api.home.RecommendGoodsBean;
import com.bz365.project.api.home.RecommendGoodsTabBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HomeTabFragment extends BZBaseFragment {

    /**
     * ButterKnife-bound views of the tab layout; setData, setDoubleViewData and onClick write to
     * or react on them, so they must be bound before setData runs.
     */
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.sv_add)
    SimpleDraweeView svAdd;
    @BindView(R.id.bg_center)
    View bgCenter;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.bgSingle)
    View bgSingle;
    @BindView(R.id.bg_left)
    View bgLeft;
    @BindView(R.id.bg_right)
    View bgRight;
    @BindView(R.id.rc_goods)
    RecyclerView rcGoods;
    @BindView(R.id.tv_tab_more)
    TextView tvTabMore;
    @BindView(R.id.tvGoodsLeftBtn)
    TextView tvGoodsLeftBtn;
    @BindView(R.id.viewGoodsLeftBottom)
    TextView viewGoodsLeftBottom;
    @BindView(R.id.tvGoodsRightBtn)
    TextView tvGoodsRightBtn;
    @BindView(R.id.viewGoodsRightBottom)
    TextView viewGoodsRightBottom;
    @BindView(R.id.tvSingleButtun)
    TextView tvSingleButtun;
    @BindView(R.id.tvSingleTitle)
    TextView tvSingleTitle;
    @BindView(R.id.tvSingleDesc)
    TextView tvSingleDesc;
    @BindView(R.id.tvSingleDesc2)
    TextView tvSingleDesc2;
    @BindView(R.id.ivSingleIcon)
    ImageView ivSingleIcon;
    @BindView(R.id.tvSingleBottomBtn)
    TextView tvSingleBottomBtn;
    @BindView(R.id.tvLeftPrice)
    TextView tvLeftPrice;
    @BindView(R.id.tvRightPrice)
    TextView tvRightPrice;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_left_goods_title)
    TextView tvLeftGoodsTitle;
    @BindView(R.id.tv_goods_left_content)
    TextView tvGoodsLeftContent;
    @BindView(R.id.tv_right_goods_title)
    TextView tvRightGoodsTitle;
    @BindView(R.id.tv_goods_right_content)
    TextView tvGoodsRightContent;
    /**
     * Constraint groups that show or hide the one-card and two-card sets of views together;
     * setData toggles them by template.
     */
    @BindView(R.id.groupSingle)
    Group groupSingle;
    @BindView(R.id.groupDouble)
    Group groupDouble;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tv_subtitle_left)
    TextView tvSubtitleLeft;
    @BindView(R.id.tv_subtitle_right)
    TextView tvSubtitleRight;
    /**
     * Tab data read by setData, the click handlers, the visibility log and the tracking helpers;
     * null until restored in initValues or passed to setData.
     */
    private RecommendGoodsTabBean mRecommendGoodsTabBean;

    /**
     * Packs the bean into the fragment's arguments under "recommendGoodsTabBean" via
     * putSerializable; initValues reads the same key, but from the saved-state bundle.
     */
    public static HomeTabFragment newInstance(RecommendGoodsTabBean recommendGoodsTabBean) {
        Bundle args = new Bundle();
        HomeTabFragment fragment = new HomeTabFragment();
        args.putSerializable("recommendGoodsTabBean", recommendGoodsTabBean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initValues(Bundle savedInstanceState) {
        // Only a non-null saved-state bundle holding the key replaces mRecommendGoodsTabBean;
        // otherwise the field keeps whatever it already had, possibly null.
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("recommendGoodsTabBean");
            if (serializable != null) {
                mRecommendGoodsTabBean = (RecommendGoodsTabBean) serializable;
            }
        }
    }


    @Override
    public int bindLayoutId() {
        return R.layout.frag_home_tab;
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A null bean is harmless here: setData returns before touching any view.
        setData(mRecommendGoodsTabBean);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint after super has stored it; logs dx_home_targetRole only when the tab is
        // visible and a bean is present, with a query-style string such as
        // "guideParentId=3&guideBuyId=7" for ids 3 and 7.
        if(getUserVisibleHint()&&mRecommendGoodsTabBean!=null){
          mActivity.postEventLogAction("dx_home_targetRole","guideParentId="+mRecommendGoodsTabBean.guideParentId+"&guideBuyId="+mRecommendGoodsTabBean.guideBuyId);
        }

    }

    public void setData(RecommendGoodsTabBean recommendGoodsTabBean) {

        // Null input leaves the previous bean and views untouched; otherwise the bean is stored
        // first so setDoubleViewData and the click handlers, which read the field, see it.
        if (recommendGoodsTabBean == null) return;
        this.mRecommendGoodsTabBean = recommendGoodsTabBean;
        tvTitle1.setText(recommendGoodsTabBean.guideTitle);
        tvTitle2.setText(mRecommendGoodsTabBean.guideSubtitle);
        // Colour strings go through Color.parseColor, which throws IllegalArgumentException for
        // text it can't parse, so each colour is applied only when non-empty and must then be a
        // valid colour string such as "#FF6600".
        if (!TextUtils.isEmpty(mRecommendGoodsTabBean.colorBannerSubtitle)) {
            tvTitle2.setTextColor(Color.parseColor(mRecommendGoodsTabBean.colorBannerSubtitle));
        }
        btn.setText(mRecommendGoodsTabBean.bannerBtnCopy);
        if (!TextUtils.isEmpty(mRecommendGoodsTabBean.colorBannerBtnCopy)) {
            // Requests a 15dp corner radius; if dp2px returned 0, getDrawable would substitute
            // 14dp.
            GradientDrawable drawableBg = getDrawable(Color.parseColor(mRecommendGoodsTabBean.colorBannerBtnCopy), ScreenUtils.dp2px(getActivity(), 15));
            btn.setBackground(drawableBg);
        }

        // The image loads only when a URL is present; otherwise ivBg keeps its current drawable.
        if (!TextUtils.isEmpty(mRecommendGoodsTabBean.bannerBottomBg)) {
            Glide.with(getActivity()).asBitmap().load(mRecommendGoodsTabBean.bannerBottomBg).into(ivBg);
        }

        tvTabMore.setText(mRecommendGoodsTabBean.showMoreCopy);
        if (!TextUtils.isEmpty(mRecommendGoodsTabBean.colorShowMoreCopy)) {
            tvTabMore.setTextColor(Color.parseColor(mRecommendGoodsTabBean.colorShowMoreCopy));
        }
        if (!TextUtils.isEmpty(mRecommendGoodsTabBean.colorShowMoreBg)) {

            GradientDrawable drawable = getDrawable(Color.parseColor(mRecommendGoodsTabBean.colorShowMoreBg), ScreenUtils.dp2px(getActivity(), 16));
            tvTabMore.setBackground(drawable);
        }

        // Layout choice: templateId 1 shows the two-card group; the next check shows the one-card
        // group only for templateId 2 with exactly one card. Any other combination, e.g.
        // templateId 2 with two cards, leaves both groups' visibility as it was.
        if (mRecommendGoodsTabBean.templateId == 1) {
            groupDouble.setVisibility(View.VISIBLE);
            groupSingle.setVisibility(View.GONE);
            setDoubleViewData();
        }
        if (mRecommendGoodsTabBean.templateId == 2 && mRecommendGoodsTabBean.goodsCards != null && mRecommendGoodsTabBean.goodsCards.size() == 1) {//单卡片
            groupDouble.setVisibility(View.GONE);
            groupSingle.setVisibility(View.VISIBLE);

            RecommendGoodsTabBean.GoodsCardsBean goodsCardsBean = mRecommendGoodsTabBean.goodsCards.get(0);
            // A null first card returns here, which also skips building the recommended-goods list
            // further down.
            if (goodsCardsBean == null) return;
            LogUtils.e("title  single=    " + mRecommendGoodsTabBean.recommendTitle + "  查看更多  colorShowMoreCopy =" + mRecommendGoodsTabBean.colorShowMoreCopy + "   colorShowMoreBg =" + mRecommendGoodsTabBean.colorShowMoreBg);
            // Title and subtitle share one view, joined with no separator.
            tvSingleTitle.setText(goodsCardsBean.title + goodsCardsBean.subtitle);
            tvSingleDesc.setText(goodsCardsBean.description);
            tvSingleDesc2.setText(goodsCardsBean.priceCopy);
            tvSingleButtun.setText(goodsCardsBean.btnCopy);
            tvSingleBottomBtn.setText(goodsCardsBean.categoryCopy);
            if (!TextUtils.isEmpty(goodsCardsBean.rightImg)) {
                Glide.with(mActivity).asBitmap().load(goodsCardsBean.rightImg).into(ivSingleIcon);
            }
            if (!TextUtils.isEmpty(goodsCardsBean.colorDescription)) {
                tvSingleDesc.setTextColor(Color.parseColor(goodsCardsBean.colorDescription));
            }
            // colorBtnText does double duty: fill of the button background and text colour of the
            // price line and bottom label.
            if (!TextUtils.isEmpty(goodsCardsBean.colorBtnText)) {
                GradientDrawable drawableBg = getDrawable(Color.parseColor(goodsCardsBean.colorBtnText), ScreenUtils.dp2px(getActivity(), 11));
                tvSingleButtun.setBackground(drawableBg);

                tvSingleDesc2.setTextColor(Color.parseColor(goodsCardsBean.colorBtnText));
                tvSingleBottomBtn.setTextColor(Color.parseColor(goodsCardsBean.colorBtnText));
            }
            if (!TextUtils.isEmpty(goodsCardsBean.colorDown)) {
                //底部 购买产品
                GradientDrawable drawableBgbottom = getDrawable2(Color.parseColor(goodsCardsBean.colorDown), ScreenUtils.dp2px(getActivity(), 6));
                tvSingleBottomBtn.setBackground(drawableBgbottom);
            }
            if (!TextUtils.isEmpty(goodsCardsBean.colorUp)) {
                //整体背景
                GradientDrawable drawableBg = getDrawable(Color.parseColor(goodsCardsBean.colorUp), ScreenUtils.dp2px(getActivity(), 6));
                bgSingle.setBackground(drawableBg);
            }

        }

        // The adapter is created only for a non-empty recommendGoods list; each such setData call
        // replaces it, while a null or empty list leaves any earlier adapter attached.
        if (mRecommendGoodsTabBean.recommendGoods != null && mRecommendGoodsTabBean.recommendGoods.size() > 0) {
            appHomeTabAdapter = new AppHomeTabAdapter(mRecommendGoodsTabBean.recommendGoods);
            rcGoods.setAdapter(appHomeTabAdapter);
            appHomeTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Takes the item from the adapter's own data at the tapped position; a null
                    // entry is ignored.
                    Object mData = adapter.getData().get(position);
                    if (mData == null)
                        return;
                    RecommendGoodsBean entities = (RecommendGoodsBean) mData;

                    // flowArea_var is the 1-based row as text: a tap on the first row (position 0)
                    // sends "1".
                    gioRecProduct(entities.goodsId, position + 1 + "");
                    mActivity.postEventLogAction("dx_targetRol_goods", "goodsId=" + entities.goodsId);

                    // Same payload and event code 134 as sendISCPS, except goodsName comes from
                    // the item's memo field.
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("templateId", entities.templateId);
                    hashMap.put("goodsId", entities.goodsId);
                    hashMap.put("entranceCode", "recommend");
                    hashMap.put("goodsName", entities.memo);
                    EventBus.getDefault().post(new EventMessage(134, hashMap));
                }
            });

        }

    }

    /**
     * Adapter for rcGoods; created in setData and replaced on every setData call that has
     * recommended goods.
     */
    private AppHomeTabAdapter appHomeTabAdapter;

    /**
     * Precondition: mRecommendGoodsTabBean is non-null, as setData ensures before calling; fills
     * the left card from goodsCards[0] and the right card from goodsCards[1] when present.
     */
    public void setDoubleViewData() {
        if (!TextUtils.isEmpty(mRecommendGoodsTabBean.plusImg)) {
            svAdd.setImageURI(mRecommendGoodsTabBean.plusImg);
        }
        LogUtils.e("title=   " + mRecommendGoodsTabBean.recommendTitle + "  查看更多  colorShowMoreCopy =" + mRecommendGoodsTabBean.colorShowMoreCopy + "   colorShowMoreBg =" + mRecommendGoodsTabBean.colorShowMoreBg);
        // With no cards only the plus image is set; a null first card returns before the right
        // card is considered.
        if (mRecommendGoodsTabBean.goodsCards != null && mRecommendGoodsTabBean.goodsCards.size() > 0) {
            RecommendGoodsTabBean.GoodsCardsBean left = mRecommendGoodsTabBean.goodsCards.get(0);
            if (left == null) return;
            tvLeftGoodsTitle.setText(left.title);
            // An empty subtitle leaves the view's earlier text in place rather than clearing it,
            // and its colour is likewise set only when a subtitle exists.
            if(!TextUtils.isEmpty(left.subtitle)){
                tvSubtitleLeft.setText(left.subtitle);
            }

            tvGoodsLeftContent.setText(left.description);
            if (!TextUtils.isEmpty(left.colorDescription)) {
                if(!TextUtils.isEmpty(left.subtitle)){
                    tvSubtitleLeft.setTextColor(Color.parseColor(left.colorDescription));
                }
                tvGoodsLeftContent.setTextColor(Color.parseColor(left.colorDescription));
            }
            tvLeftPrice.setText(left.priceCopy);
            tvGoodsLeftBtn.setText(left.btnCopy);
            // 12dp button radius; colorBtnText also colours the price and bottom label, as in the
            // one-card layout.
            if (!TextUtils.isEmpty(left.colorBtnText)) {
                GradientDrawable drawableBg = getDrawable(Color.parseColor(left.colorBtnText), ScreenUtils.dp2px(getActivity(), 12));
                tvGoodsLeftBtn.setBackground(drawableBg);

                tvLeftPrice.setTextColor(Color.parseColor(left.colorBtnText));
                viewGoodsLeftBottom.setTextColor(Color.parseColor(left.colorBtnText));
            }

            viewGoodsLeftBottom.setText(left.categoryCopy);
            if (!TextUtils.isEmpty(left.colorDown)) {
                //底部 购买产品
                GradientDrawable drawableBgbottom = getDrawable2(Color.parseColor(left.colorDown), ScreenUtils.dp2px(getActivity(), 6));
                viewGoodsLeftBottom.setBackground(drawableBgbottom);
            }
            if (!TextUtils.isEmpty(left.colorUp)) {
                //整体背景
                GradientDrawable drawableBg = getDrawable(Color.parseColor(left.colorUp), ScreenUtils.dp2px(getActivity(), 6));
                bgLeft.setBackground(drawableBg);
            }


            // The right card is filled only when a second non-null card exists; with a single card
            // the right-hand views keep their earlier content.
            if (mRecommendGoodsTabBean.goodsCards.size() > 1 && mRecommendGoodsTabBean.goodsCards.get(1) != null) {
                RecommendGoodsTabBean.GoodsCardsBean right = mRecommendGoodsTabBean.goodsCards.get(1);

                if (right == null) return;
                tvRightGoodsTitle.setText(right.title);
                if(!TextUtils.isEmpty(right.subtitle)){
                    tvSubtitleRight.setText(right.subtitle);
                }
                tvGoodsRightContent.setText(right.description);
                if (!TextUtils.isEmpty(right.colorDescription)) {
                    if(!TextUtils.isEmpty(right.subtitle)){
                        tvSubtitleRight.setTextColor(Color.parseColor(right.colorDescription));
                    }
                    tvGoodsRightContent.setTextColor(Color.parseColor(right.colorDescription));
                }
                tvRightPrice.setText(right.priceCopy);


                tvGoodsRightBtn.setText(right.btnCopy);
                if (!TextUtils.isEmpty(right.colorBtnText)) {
                    GradientDrawable drawableBg = getDrawable(Color.parseColor(right.colorBtnText), ScreenUtils.dp2px(getActivity(), 12));
                    tvGoodsRightBtn.setBackground(drawableBg);

                    tvRightPrice.setTextColor(Color.parseColor(right.colorBtnText));
                    viewGoodsRightBottom.setTextColor(Color.parseColor(right.colorBtnText));
                }
                viewGoodsRightBottom.setText(right.categoryCopy);
                if (!TextUtils.isEmpty(right.colorDown)) {
                    //底部 购买产品
                    GradientDrawable drawableBgbottom = getDrawable2(Color.parseColor(right.colorDown), ScreenUtils.dp2px(getActivity(), 6));
                    viewGoodsRightBottom.setBackground(drawableBgbottom);
                }
                if (!TextUtils.isEmpty(right.colorUp)) {
                    //整体背景
                    GradientDrawable drawableBg = getDrawable(Color.parseColor(right.colorUp), ScreenUtils.dp2px(getActivity(), 6));
                    bgRight.setBackground(drawableBg);
                }

            }

        }

    }

    /**
     * One handler for every tappable view of the tab; ids are grouped by the card they belong to,
     * so a new tappable view needs adding both to this list and to a case below.
     */
    @OnClick({R.id.bgSingle, R.id.ivSingleIcon, R.id.tvSingleBottomBtn, R.id.tvSingleButtun, R.id.tvSingleDesc,
            R.id.tvSingleDesc2, R.id.tvSingleTitle, R.id.bg_left, R.id.tvGoodsLeftBtn, R.id.tvLeftPrice, R.id.tv_goods_left_content, R.id.tv_left_goods_title, R.id.viewGoodsLeftBottom,
            R.id.bg_right, R.id.tvGoodsRightBtn, R.id.tvRightPrice, R.id.tv_goods_right_content, R.id.tv_right_goods_title, R.id.viewGoodsRightBottom
            , R.id.tv_tab_more, R.id.ivBg, R.id.tv_title1, R.id.tv_title2, R.id.btn
    })
    public void onClick(View v) {
        switch (v.getId()) {
            // Left-card taps use goodsCards[0] and report area "1"; they need at least one card,
            // else nothing happens.
            case R.id.bg_left:
            case R.id.tvGoodsLeftBtn:
            case R.id.tvLeftPrice:
            case R.id.tv_goods_left_content:
            case R.id.tv_left_goods_title:
            case R.id.viewGoodsLeftBottom: {
                if (mRecommendGoodsTabBean == null) return;
                if (mRecommendGoodsTabBean.goodsCards != null && mRecommendGoodsTabBean.goodsCards.size() != 0) {
                    RecommendGoodsTabBean.GoodsCardsBean goodsCardsBean = mRecommendGoodsTabBean.goodsCards.get(0);

                    if (goodsCardsBean == null) {
                        return;
                    }
                    // Tracking is sent before the navigation choice, so it fires for link cards
                    // and goods cards alike.
                    gioRecPrior(goodsCardsBean, "1");
                    // A card without goodsId is treated as a link: its targetUrl opens in
                    // WebActivity with empty first and last string arguments.
                    if (TextUtils.isEmpty(goodsCardsBean.goodsId)) {
                        mActivity.postEventLogAction("dx_targetRol_goods", "targetUrl=" + goodsCardsBean.targetUrl);
                        WebActivity.startAction(getActivity(), "", goodsCardsBean.targetUrl, "");
                        return;
                    }
                    mActivity.postEventLogAction("dx_targetRol_goods", "goodsId=" + goodsCardsBean.goodsId);
                    // Cards with a goodsId are handed off through EventBus (EventMessage 134)
                    // instead of starting a screen here.
                    sendISCPS(goodsCardsBean.templateId, goodsCardsBean.goodsId, goodsCardsBean.goodsName);
                } else {
                    return;
                }
            }

            break;

            case R.id.bg_right:
            case R.id.tvGoodsRightBtn:
            case R.id.tvRightPrice:
            case R.id.tv_goods_right_content:
            case R.id.tv_right_goods_title:
            case R.id.viewGoodsRightBottom: {
                if (mRecommendGoodsTabBean == null) return;
                // Needs at least two cards and uses goodsCards[1] with area "2", so with one card
                // taps on the right-hand views do nothing.
                if (mRecommendGoodsTabBean.goodsCards != null && mRecommendGoodsTabBean.goodsCards.size() > 1) {
                    RecommendGoodsTabBean.GoodsCardsBean goodsCardsBean = mRecommendGoodsTabBean.goodsCards.get(1);

                    if (goodsCardsBean == null) {
                        return;
                    }
                    gioRecPrior(goodsCardsBean, "2");
                    if (TextUtils.isEmpty(goodsCardsBean.goodsId)) {
                        mActivity.postEventLogAction("dx_targetRol_goods", "targetUrl=" + goodsCardsBean.targetUrl);
                        WebActivity.startAction(getActivity(), "", goodsCardsBean.targetUrl, "");
                        return;
                    }
                    mActivity.postEventLogAction("dx_targetRol_goods", "goodsId=" + goodsCardsBean.goodsId);
                    sendISCPS(goodsCardsBean.templateId, goodsCardsBean.goodsId, goodsCardsBean.goodsName);
                } else {
                    return;
                }
            }

            break;


            case R.id.tvSingleBottomBtn:
            case R.id.tvSingleButtun:
            case R.id.tvSingleDesc:
            case R.id.tvSingleDesc2:
            case R.id.tvSingleTitle:
            case R.id.ivSingleIcon:
            // One-card taps behave exactly like left-card taps: goodsCards[0], area "1".
            case R.id.bgSingle: {
                if (mRecommendGoodsTabBean == null) return;
                if (mRecommendGoodsTabBean.goodsCards != null && mRecommendGoodsTabBean.goodsCards.size() != 0) {
                    RecommendGoodsTabBean.GoodsCardsBean goodsCardsBean = mRecommendGoodsTabBean.goodsCards.get(0);

                    if (goodsCardsBean == null) {
                        return;
                    }
                    gioRecPrior(goodsCardsBean, "1");

                    if (TextUtils.isEmpty(goodsCardsBean.goodsId)) {
                        mActivity.postEventLogAction("dx_targetRol_goods", "targetUrl=" + goodsCardsBean.targetUrl);
                        WebActivity.startAction(getActivity(), "", goodsCardsBean.targetUrl, "");
                        return;
                    }
                    mActivity.postEventLogAction("dx_targetRol_goods", "goodsId=" + goodsCardsBean.goodsId);
                    sendISCPS(goodsCardsBean.templateId, goodsCardsBean.goodsId, goodsCardsBean.goodsName);
                } else {
                    return;
                }
            }


            break;

            case R.id.btn:
            case R.id.ivBg:
            case R.id.tv_title1:
            case R.id.tv_title2: {

                if (mRecommendGoodsTabBean == null) return;
                // Banner taps log with a null parameter string, track "recKnow" keyed by
                // recommendTitle, then open HowToBuyInsuranceActivity with the two guide ids.
                mActivity.postEventLogAction("dx_targetRol_know", null);
                //gio track
                JSONObject keywords = GrowingIOUtils.publickObjectClick("keywords", mRecommendGoodsTabBean.recommendTitle);
                GrowingIOUtils.gioTrack(keywords, "recKnow");


                HowToBuyInsuranceActivity.start(getActivity(), mRecommendGoodsTabBean.guideParentId, mRecommendGoodsTabBean.guideBuyId);
            }
            break;

            case R.id.tv_tab_more:
                // The tab switch runs before the null check, so it happens even when no bean was
                // set; tracking and the category event need the bean.
                IndicatorHelper.indicatorByName(1);//切换至 1页面
                if (mRecommendGoodsTabBean == null) return;

                JSONObject keywords = GrowingIOUtils.publickObjectClick("keywords", mRecommendGoodsTabBean.recommendTitle);
                GrowingIOUtils.gioTrack(keywords, "recMore");

                // EventMessage 130 carries the category id and is posted only when one is present.
                if (!TextUtils.isEmpty(mRecommendGoodsTabBean.categoryId)) {
                    EventBus.getDefault().post(new EventMessage(130, mRecommendGoodsTabBean.categoryId));
                }
                break;


        }
    }

    /**
     * Builds the goods hand-off payload with entranceCode fixed to "recommend"; null values are
     * stored as given, since HashMap accepts them.
     */
    private void sendISCPS(String templateId, String goodsId, String goodsName) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("templateId", templateId);
        hashMap.put("goodsId", goodsId);
        hashMap.put("entranceCode", "recommend");
        hashMap.put("goodsName", goodsName);
        EventBus.getDefault().post(new EventMessage(134, hashMap));
    }

    /**
     * Sends event "recPrior" with the tab's recommendTitle, the given area and the card's
     * targetGoods; it reads mRecommendGoodsTabBean, so callers check that for null first.
     */
    private void gioRecPrior(RecommendGoodsTabBean.GoodsCardsBean goodsCardsBean, String flowArea_var) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("keywords", mRecommendGoodsTabBean.recommendTitle);
        stringStringMap.put("flowArea_var", flowArea_var);
        stringStringMap.put("insuranceId_var", goodsCardsBean.targetGoods);
        GrowingIOUtils.gioMapTrack(stringStringMap, "recPrior");
    }

    /**
     * Uses the same event name "recPrior" as gioRecPrior, but insuranceId_var is the list item's
     * goodsId; only reached from the list listener, which exists only after setData stored a bean.
     */
    private void gioRecProduct(String goodsId, String flowArea_var) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("keywords", mRecommendGoodsTabBean.recommendTitle);
        stringStringMap.put("flowArea_var", flowArea_var);
        stringStringMap.put("insuranceId_var", goodsId);
        GrowingIOUtils.gioMapTrack(stringStringMap, "recPrior");
    }

    /**
     * Solid rectangle with all four corners rounded; a radius of 0 is replaced by 14dp, so square
     * corners can't be requested here.
     */
    private GradientDrawable getDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius != 0 ? radius : ScreenUtils.dp2px(mActivity, 14));
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    /**
     * Rounds only the bottom corners: setCornerRadii takes x/y pairs for top-left, top-right,
     * bottom-right, bottom-left, so radius 18 gives {0,0,0,0,18,18,18,18}; unlike getDrawable, 0
     * is kept and gives square corners.
     */
    private GradientDrawable getDrawable2(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{0, 0, 0, 0,
                radius, radius, radius, radius});
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }


}
