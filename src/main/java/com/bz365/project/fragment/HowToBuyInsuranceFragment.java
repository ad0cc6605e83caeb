/*
 * Shows one how-to-buy guide page: a four-column grid of insurance types, and under it the
 * selected type's title, description, article directory, full-article link and recommended
 * products. newInstance packs the guide data, the preselected bzId and two tab positions into
 * arguments. initView reads them, and setView builds the grid, selects the matching type and fills
 * the detail through setItemView. Tapping a type reselects it, refills the detail and posts its
 * share info over EventBus. The other lifecycle hooks are empty, so all work happens when the view
 * is created.
 */
package com.bz365.project.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.HowToBuyArticleAdapter;
import com.bz365.project.adapter.HowToBuyInsuranceTypeAdapter;
import com.bz365.project.adapter.home.AppHomeTabAdapter;
import com.bz365.project.api.GuideBuyGoodsParser;
import com.bz365.project.api.home.RecommendGoodsBean;
import com.bz365.project.util.business.goods.GoodsAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 如何买保险 保险类型 Fragment  懒加载
 */

public class HowToBuyInsuranceFragment extends BaseLazyFragment {
    @BindView(R.id.imgv_bg)
    ImageView imgvBg;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_title_second)
    TextView tvTitleSecond;
    @BindView(R.id.tv_des_second)
    TextView tvDesSecond;
    @BindView(R.id.tv_title_article)
    TextView tvTitleArticle;
    @BindView(R.id.recy_articel)
    RecyclerView recyArticel;
    @BindView(R.id.view_goto_detail)
    View viewGotoDetail;
    @BindView(R.id.recy_insurance)
    RecyclerView recyInsurance;
    GuideBuyGoodsParser.DataBean bean;//全部数据
    String bzId;//二级指南选取的bzId
    int position;//三级tabPosition
    int index_default;//三级tabPosition,三级tab默认的position


    /**
     * Everything travels as Bundle arguments, so the data bean is stored as Serializable; initView
     * reads the keys back with defaults of an empty string and 0.
     */
    public static HowToBuyInsuranceFragment newInstance(GuideBuyGoodsParser.DataBean bean, String bzId, int position, int index_default) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putString("bzId", bzId);
        args.putInt("position", position);
        args.putInt("index_default", index_default);
        HowToBuyInsuranceFragment fragment = new HowToBuyInsuranceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int bindLayoutId() {
        return R.layout.frag_how_to_buy;
    }


    @Override
    public void doLazyBusiness() {

    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }


    /**
     * Arguments are read here rather than in initValues; bean must be present, because setView
     * dereferences it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        bean = (GuideBuyGoodsParser.DataBean) arguments.getSerializable("bean");
        bzId = arguments.getString("bzId", "");
        position = arguments.getInt("position", 0);
        index_default = arguments.getInt("index_default", 0);
        setView(bean);
    }

    private void setView(GuideBuyGoodsParser.DataBean bean) {
        //高光第二个的类型
        final List<GuideBuyGoodsParser.DataBean.SonGuideBean> list = new ArrayList<>();
        // The new list holds the same element objects, so the select flags set below land on the
        // guide data's own items.
        if (bean.getSonGuide() != null) {
            list.addAll(bean.getSonGuide());
        }
        //默认选取的类型
        int index = 0;
        // Picks the type whose bzId matches the argument; the last match wins, and index stays 0
        // when none matches. Example: a match on the third item gives index 2.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBzId().equals(bzId)) {
                index = i;
            }
        }
        //默认选择第index个item
        if (!list.isEmpty()) {
            // With an empty type list nothing is selected, the detail stays unfilled and the grid
            // is empty.
            list.get(index).setSelect(true);
            //初始化界面
            setItemView(list.get(index));

            //只在网页默认选择的case下分享一次
            if (position == index_default) {
                setShareInfo(list.get(index));
            }
        }
        final HowToBuyInsuranceTypeAdapter adapter_type = new HowToBuyInsuranceTypeAdapter(R.layout.item_insurance_type, list);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter_type);
        adapter_type.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Inside this listener, position is the tapped grid index and shadows the field of
                // the same name; exactly that item ends up selected.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                adapter_type.notifyDataSetChanged();

                setItemView(list.get(position));
                // Every tap reposts share info, whereas the initial selection posts it only for
                // the default tab.
                setShareInfo(list.get(position));
            }
        });

    }


    /**
     * 设置分享相关信息
     */
    private void setShareInfo(GuideBuyGoodsParser.DataBean.SonGuideBean bean) {
        // Title and subtitle pass through StringUtil.getContentEmpty, and the ShareBean reaches
        // EventBus subscribers inside an EventMessage with code 131.
        ShareBean shareBean = new ShareBean();
        shareBean.shareTitle = StringUtil.getContentEmpty(bean.getTitle());
        shareBean.memo = StringUtil.getContentEmpty(bean.getSubtitle());
        shareBean.bzId = bean.getBzId();
        EventBus.getDefault().post(new EventMessage(131, shareBean));
    }


    /**
     * 设置保险类型的详情信息
     */
    private void setItemView(final GuideBuyGoodsParser.DataBean.SonGuideBean bean) {
        // Each call rebuilds the whole detail area and replaces the detail click listener with one
        // bound to this bean, so earlier selections leave no handler behind.
        gioHowbuyTab2(bean.getName());

        //设置文章部分内容
        tvTitleSecond.setText(StringUtil.getContentEmpty(bean.getTitle()));
        tvDesSecond.setText(StringUtil.getContentEmpty(bean.getSubtitle()));
        tvTitleArticle.setText(StringUtil.getContentEmpty(bean.getArticleTitle()));
        HowToBuyArticleAdapter adapter_article = new HowToBuyArticleAdapter(R.layout.item_how_buy_article, bean.getDirectory());
        recyArticel.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyArticel.setAdapter(adapter_article);
        //文章详情入口
        viewGotoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read at tap time from the bean captured for this selection and opened
                // in WebActivity.
                String url = bean.getArticleUrl();
                mActivity.postEventLogAction("dx_howBuy_detail", "articleUrl=" + url);
                WebActivity.startAction(getActivity(), "如何买保险", url, "");
                gioHowbuyToEssay(bean.getName());
            }
        });

        //设置相关产品部分内容
        List<RecommendGoodsBean> recommendGoods = new ArrayList<>();
        // A null recommendation list gives the adapter an empty list instead.
        if (bean.getRecommendGoods() != null) {
            recommendGoods.addAll(bean.getRecommendGoods());
        }
        // Fixed price and label colour strings are written onto each product bean before the
        // home-tab adapter renders it.
        for (RecommendGoodsBean goodsBean : recommendGoods) {
            goodsBean.colorGoodsPrice = "#FF461A";
            goodsBean.colorGoodsLabel = "#FF884F";
        }
        AppHomeTabAdapter adapter_insurance = new AppHomeTabAdapter(recommendGoods);
        recyInsurance.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyInsurance.setAdapter(adapter_insurance);
        adapter_insurance.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object obj = adapter.getData().get(position);
                if (obj == null) return;
                RecommendGoodsBean recommendGoodsBean = (RecommendGoodsBean) obj;

                mActivity.postEventLogAction("dx_howBuy_goods", "goodsId=" + recommendGoodsBean.goodsId);
                // Reports the product's 1-based place in the list; for example, the first row
                // sends 1.
                gioHowToByProduct(recommendGoodsBean.goodsId, position + 1 + "");
                GoodsAction.startGoodsDetail(recommendGoodsBean.templateId, recommendGoodsBean.goodsId, getActivity(), recommendGoodsBean.memo);
            }
        });
    }

    /**
     * 三级tab首页列表浏览
     *
     * @param keywords
     */
    private void gioHowbuyTab2(String keywords) {
        // Sends a single keywords attribute under the howbuyTab2 event; the two helpers below
        // follow the same build-a-map-then-track pattern.
        Map<String, String> attributes = new HashMap<>();
        attributes.put("keywords", keywords);
        GrowingIOUtils.gioMapTrack(attributes, "howbuyTab2");
    }

    /**
     * 三级tab首页文章点击
     *
     * @param keywords
     */
    private void gioHowbuyToEssay(String keywords) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("keywords", keywords);
        GrowingIOUtils.gioMapTrack(attributes, "howbuyToEssay");
    }

    /**
     * 三级tab首页产品点击
     *
     * @param insuranceId
     * @param flowArea
     */
    private void gioHowToByProduct(String insuranceId, String flowArea) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("flowArea_var", flowArea);
        attributes.put("insuranceId_var", insuranceId);
        GrowingIOUtils.gioMapTrack(attributes, "howbuyToProduct");
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

}
