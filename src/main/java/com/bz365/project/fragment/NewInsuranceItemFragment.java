/*
 * Shows the goods of one insurance category as a horizontal strip of subcategories above a
 * vertical goods list, with pull-to-refresh, paged loading and a detail flow for each item.
 * newInstance stores the category, initValues reads it back and picks the first subcategory, and
 * initView wires both lists. getGoods, getMoreGoods and getGoodsPopInfo each assign the shared
 * call field and then call postData with a tag. handleResponse routes the reply by that tag to the
 * list or dialog handlers. The page, canLoadMore and the two goods lists are shared state that
 * these handlers update and that the refresh and load-more paths read.
 */
package com.bz365.project.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.InsuranceItemSubAdapter;
import com.bz365.project.adapter.NewInsurancelItemAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CPSParser;
import com.bz365.project.api.insurance.CategoryGoodsParser;
import com.bz365.project.api.insurance.GoodsListApiBuilder;
import com.bz365.project.api.insurance.MoreCategoryGoodsParser;
import com.bz365.project.api.insurance.MoreGoodsListApiBuilder;
import com.bz365.project.api.insurance.NewGoodListParser;
import com.bz365.project.api.insurance.NewInsuranceParser;
import com.bz365.project.api.insurance.SubBean;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.widgets.BZLoadMoreView;
import com.bz365.project.widgets.NoScrollNestedScrollview;
import com.bz365.project.widgets.dialog.DialogCustomerNotice;
import com.bz365.project.widgets.dialog.Dialog_CPSGoodsDetail;
import com.bz365.project.widgets.dialog.Dialog_QiXinGoodsDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for the subcategory strip and as the load-more listener of the goods
 * adapter.
 */
public class NewInsuranceItemFragment extends BaseLazyFragment implements InsuranceItemSubAdapter.subOnClickListner, BaseQuickAdapter.RequestLoadMoreListener {

    private LinearLayout headerView;
    private View footerView;
    private View spaceBottom;
    private InsuranceItemSubAdapter downAdapter;
    private NewInsurancelItemAdapter itemAdapter;
    private TextView tvHeader;


    /**
     * Stays an empty list unless the category carries subcategories, so later size checks never
     * see null from this default.
     */
    private List<SubBean> subBeanList = new ArrayList<>();
    /**
     * Backs the goods adapter; the first page replaces its contents and each further page is
     * appended to it.
     */
    private List<NewGoodListParser> goodsList = new ArrayList<>();
    /**
     * Receives the same first-page item objects as goodsList, and the header click can swap the
     * adapter to this list.
     */
    private List<NewGoodListParser> noRecommendgoodsList = new ArrayList<>();

    /**
     * Set only by the list handlers; onLoadMoreRequested sends no request while it is false.
     */
    private boolean canLoadMore;
    /**
     * Next page number for getMoreGoods; getGoods resets it to 1 and each full page advances it by
     * one.
     */
    private int page = 1;
    /**
     * Page size, and also the threshold for a full page: a reply with fewer items than this ends
     * paging.
     */
    private int size = 10;

    private NewInsuranceParser.DataBean categoryData;
    private String mFirstCategoryId;//父分类id
    /**
     * Subcategory sent with every list request; it stays null when the category has no
     * subcategories, and getGoods then sends "".
     */
    private String mSubCategoryId;
    private String mSubCategoryName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sub_recyclerview)
    RecyclerView subRecyclerview;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.iv_skeleton_screen_insurelist_2)
    ImageView ivSkeletonScreen;
    @BindView(R.id.scroll_view_skeleton_screen_insurelist_02)
    NoScrollNestedScrollview scrollViewSkeletonScreenInsurelist_02;

    //=======cps==========================
    private Dialog_CPSGoodsDetail dialog_cpsGoodsDetail;
    private Dialog_QiXinGoodsDetail dialog_qixinGoodsDetail;
    HashMap<String, String> mMap = new HashMap<>();

    /**
     * Stores the category under the "category" key, which initValues reads back.
     */
    public static NewInsuranceItemFragment newInstance(NewInsuranceParser.DataBean data) {
        Bundle args = new Bundle();
        args.putParcelable("category", data);
        NewInsuranceItemFragment fragment = new NewInsuranceItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_new_insuranceitem;
    }

    @Override
    public void doLazyBusiness() {

    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Relies on arguments set through newInstance.
        NewInsuranceParser.DataBean data = getArguments().getParcelable("category");
        categoryData = data;
        if (categoryData != null) {
            mFirstCategoryId = (categoryData.categoryId != null ? categoryData.categoryId : "");
            if (!StringUtil.isListEmpty(categoryData.sub)) {
                subBeanList = categoryData.sub;
            }
            // When there are exactly two subcategories the second is dropped, leaving one; other
            // counts are kept. Here subBeanList may be the same list object as categoryData.sub,
            // so that list shrinks too.
            if (subBeanList.size() == 2) {
                subBeanList.remove(1);
            }
            // Selects the first remaining subcategory as the initial filter.
            if (subBeanList != null && subBeanList.size() > 0 && subBeanList.get(0) != null) {
                mSubCategoryId = subBeanList.get(0).categoryId;
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //设置加载状态动画的高度
        ViewGroup.LayoutParams skeletonScreenImgParams = ivSkeletonScreen.getLayoutParams();
        skeletonScreenImgParams.width = ScreenUtils.getScreenWidth(mActivity);
        // The height keeps a 720:1473 ratio to the width using integer math, multiplying before
        // dividing. For example, a width of 1080 gives 1080 * 1473 / 720 = 2209.
        skeletonScreenImgParams.height = ScreenUtils.getScreenW(mActivity) * 1473 / 720;
        ivSkeletonScreen.setLayoutParams(skeletonScreenImgParams);
        this.initView();
    }

    @Override
    public void loadData() {
        // Fetches the first page for the subcategory chosen in initValues.
        getGoods(mSubCategoryId);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // categoryData is null until initValues has run, or when the arguments held no category,
        // so nothing is logged in those cases.
        if (isVisibleToUser && categoryData != null) {
            mActivity.postEventLogAction("dx_goodsList_category", "parentCategoryId=" + mFirstCategoryId + "&sonCategoryId=" + mSubCategoryId);
            getPageInfoWithParameter("", "03", "categoryName=" + categoryData.categoryName + "&subCategoryName=" + mSubCategoryName);
        }
    }

    private void initView() {


        // The header is inflated with no parent, and its tv_header and space_bottom views are kept
        // for setDrawableRight.
        headerView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.insurancel_item_header, null);
        tvHeader = headerView.findViewById(R.id.tv_header);
        spaceBottom = headerView.findViewById(R.id.space_bottom);
        // The footer is added only after the last page arrives (see handleMoreGoodsList) and is
        // removed again on refresh.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lay_bottom, null);
        footerView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f4f4f4));
        TextView bottomTv = footerView.findViewById(R.id.b_m);
        bottomTv.setText(R.string.insurancel_footer_text);
        bottomTv.setTextColor(getActivity().getResources().getColor(R.color.color_aaa));

        downAdapter = new InsuranceItemSubAdapter(this);
        LinearLayoutManager subManager = new LinearLayoutManager(getActivity());
        subManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRecyclerview.setLayoutManager(subManager);
        subRecyclerview.setAdapter(downAdapter);
        downAdapter.setNewData(subBeanList);
        // Marks the first subcategory as checked and keeps its name for the page-info and log
        // strings.
        if (!downAdapter.getData().isEmpty()) {
            downAdapter.getData().get(0).check = true;
            mSubCategoryName = downAdapter.getData().get(0).categoryName;
        }
        getPageInfoWithParameter("", "03", "categoryName=" + categoryData.categoryName + "&subCategoryName=" + mSubCategoryName);

        // The adapter is built on goodsList, so later changes to that list followed by
        // notifyDataSetChanged show up on screen.
        itemAdapter = new NewInsurancelItemAdapter(goodsList);
        itemAdapter.setLoadMoreView(new BZLoadMoreView());
        itemAdapter.setEnableLoadMore(true);
        // Scrolling near the end of recyclerView triggers onLoadMoreRequested.
        itemAdapter.setOnLoadMoreListener(this, recyclerView);


        LinearLayoutManager itemManager = new LinearLayoutManager(getActivity());
        itemManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(itemManager);
        recyclerView.setAdapter(itemAdapter);


        swiperefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // footerView is set in this method before the listener can fire. Resetting with
                // loadMoreEnd(false) and a fresh load-more view re-arms paging that an earlier
                // last page had ended.
                if (footerView != null) {
                    itemAdapter.removeFooterView(footerView);
                    setDrawableRight(tvHeader, true);
                    itemAdapter.loadMoreEnd(false);
                    itemAdapter.setLoadMoreView(new BZLoadMoreView());
                    itemAdapter.notifyDataSetChanged();
                }
                getGoods(mSubCategoryId);
            }
        });

        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the first shown item has itemType 1, the header switches to
                // noRecommendgoodsList with a down arrow. Otherwise it shows goodsList with an up
                // arrow.
                if (itemAdapter.getData().size() != 0 && itemAdapter.getData().get(0).itemType == 1) {
                    setDrawableRight(tvHeader, false);
                    itemAdapter.setNewData(noRecommendgoodsList);

                } else {
                    setDrawableRight(tvHeader, true);
                    itemAdapter.setNewData(goodsList);
                }
            }
        });

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                NewGoodListParser parser = (NewGoodListParser) adapter.getItem(position);

                if (parser == null) {
                    return;
                }
                // Items with listInsureStatus 1 first ask the server for pop-up info, and the
                // reply decides between a dialog and the detail page. All other items open
                // goods1v1Url in a web page.
                if (parser.listInsureStatus == 1) {
                    mActivity.postEventLogAction("dx_goodsList_goods", "goodsId=" + parser.goodsId);
                    //在请求接口获取CPS信息
                    getGoodsPopInfo(parser);

                } else {
                    WebActivity.startAction(mActivity, "", parser.goods1v1Url, "");
                }
            }


            private Dialog_CPSGoodsDetail dialog_cpsGoodsDetail;

        });

    }

    @Override
    public void netConnected(boolean isConnected) {
        super.netConnected(isConnected);
        if (isConnected) {
            // Reloads the first page whenever the connection comes back.
            getGoods(mSubCategoryId);
        }
    }

    //====================================================
    //=========================跳到详情        ======================
    //====================================================
    private void gotoGoodsDetail(NewGoodListParser parser) {
        // mMap is reset to the parent category only for itemType 1 or 2. Items from later pages
        // carry itemType 3 and leave mMap as it was.
        int type = parser.itemType;
        if (type == 1) {
            mMap.clear();
            mMap.put("categoryId", mFirstCategoryId);
        } else if (type == 2) {
            mMap.clear();
            mMap.put("categoryId", mFirstCategoryId);
        }
        GoodsAction.startGoodsDetailIsCPs(parser.templateId,parser.goodsId, getActivity(), parser.goodsName, parser.isCps + "");
    }

    //====================================================
    //=========================网络请求 CPS信息     ======================
    //====================================================
    private void getGoodsPopInfo(final NewGoodListParser info) {

        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        // The info object is also passed to postData, so it comes back as the info argument of
        // handleResponse and reaches hanleCPS.
        apiBuilder.getRequestMap().put("goodsId", info.goodsId);

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsPopInfo(signParameter(apiBuilder));
        postData("baobei/getGoodsPopInfo", info, false);

    }

    //====================================================
    //=========================网络请求      ================================
    //====================================================
    private void getGoods(String subCategoryId) {
        GrowingIOUtils.publicClick("insuranceListVisit");
        // Resetting to page 1 makes the next load-more ask for page 2 once the first page proves
        // full.
        page = 1;
        if (headerView != null) {
            // Keeps the header from being clicked while the list is being replaced;
            // handleGoodsList turns it back on whether or not the reply succeeded.
            headerView.setEnabled(false);
        }
        GoodsListApiBuilder apiBuilder = new GoodsListApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getCategoryGoods(signParameter(apiBuilder, mFirstCategoryId, TextUtils.isEmpty(subCategoryId) ? "" : subCategoryId));
        postData("baobei/getCategoryGoods", "", false);
    }

    private void getMoreGoods() {
        MoreGoodsListApiBuilder apiBuilder = new MoreGoodsListApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getMoreCategoryGoods(signParameter(apiBuilder, mFirstCategoryId, mSubCategoryId, "" + page, "" + size));
        postData("baobei/getMoreCategoryGoods", "", false);
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object info) {
        // Only the first-page reply skips the base handling; the other two tags pass through super
        // before being handled here.
        if (!tag.equals("baobei/getCategoryGoods")) {
            super.handleResponse(this.call, response, tag, info);
        }

        if (tag.equals("baobei/getCategoryGoods")) {
            // Stops the refresh animation and hides the skeleton placeholder before the list is
            // rebuilt.
            swiperefresh.finishRefresh();
            scrollViewSkeletonScreenInsurelist_02.setVisibility(View.GONE);
            handleGoodsList((CategoryGoodsParser) response.body());
        } else if (tag.equals("baobei/getMoreCategoryGoods")) {
            handleMoreGoodsList((MoreCategoryGoodsParser) response.body());
        } else if (tag.equals("baobei/getGoodsPopInfo")) {
            hanleCPS(response, (NewGoodListParser) info);
        }
    }

    private void hanleCPS(Response response, final NewGoodListParser info) {
        CPSParser parser = (CPSParser) response.body();
        // Any failed reply, missing data or type other than "1" or "2" goes straight to the goods
        // detail page.
        if (!parser.isSuccessful() || parser.data == null || (!"1".equals(parser.data.type) && !"2".equals(parser.data.type))) {
            gotoGoodsDetail(info);
            return;
        }
        if (parser.isSuccessful()) {
            if ("1".equals(parser.data.type)) {
                // Each dialog is created once and reused for later taps, with new data set before
                // each show.
                if (dialog_cpsGoodsDetail == null) {
                    dialog_cpsGoodsDetail = new Dialog_CPSGoodsDetail();
                }
                // Type "1" shows the CPS dialog. Its confirm action opens the goods detail, and
                // its notice action opens a nested customer-notice dialog.
                dialog_cpsGoodsDetail.setData(parser.data.popInfo.merchantIcon, parser.data.popInfo.cpsTips, parser.data.popInfo.goodsPopupClauseVOList, parser.data.popInfo.popupContent, new Dialog_CPSGoodsDetail.ClickIKnowListener() {
                    @Override
                    public void onClickIKnowListener() {
                        gotoGoodsDetail(info);
                    }

                    @Override
                    public void onClickCustomerNoticeListener(String customerNoticeMsg, String ipMaterialsUrl, int goodsIsLocal) {
                        DialogCustomerNotice.newInstance(ipMaterialsUrl, customerNoticeMsg, goodsIsLocal).show(getChildFragmentManager(), "dialogCustomerNotice");
                    }
                });
                dialog_cpsGoodsDetail.show(getChildFragmentManager(), "dialog_cpsGoodsDetail");
            } else if ("2".equals(parser.data.type)) {
                if (dialog_qixinGoodsDetail == null) {
                    dialog_qixinGoodsDetail = new Dialog_QiXinGoodsDetail();
                }
                // Type "2" shows the other dialog with the consultant code, and its confirm action
                // also opens the goods detail.
                dialog_qixinGoodsDetail.setData(parser.data.popInfo.consultantCode, new Dialog_QiXinGoodsDetail.ClickIKnowListener() {
                    @Override
                    public void onClickIKnowListener() {
                        gotoGoodsDetail(info);
                    }
                }, mActivity);
                dialog_qixinGoodsDetail.show(getChildFragmentManager(), "dialog_qixinGoodsDetail");
            } else {
                gotoGoodsDetail(info);
            }
        }
    }


    private void handleGoodsList(CategoryGoodsParser parser) {
        // On failure or missing data both lists keep their old contents, and only the header is
        // re-enabled.
        if (parser.isSuccessful() && parser.data != null) {
            goodsList.clear();
            noRecommendgoodsList.clear();
            itemAdapter.removeAllHeaderView();
            if (parser.data.categoryGoods != null && parser.data.categoryGoods.size() > 0) {
                List<CategoryGoodsParser.DataBean.CategoryGoodsBean> categoryGoods = parser.data.categoryGoods;
                // Flattens the groups into one list. For example, groups of 2 and 1 goods give 3
                // items: the very first item gets the fixed typeTitle, the first item of each
                // group gets that group's introduction, the last item of each group gets lastItem,
                // and every item gets itemType 2.
                for (int i = 0; i < categoryGoods.size(); i++) {
                    String hotintro = categoryGoods.get(i).introduction;
                    List<NewGoodListParser> goods = categoryGoods.get(i).goods;
                    for (int j = 0; j < goods.size(); j++) {
                        if (i == 0 && j == 0) {
                            goods.get(j).typeTitle = "大象优选";
                        }

                        goods.get(j).itemType = 2;
                        if (j == 0) {
                            goods.get(j).introduction = hotintro;
                        }

                        if (j == goods.size() - 1) {
                            goods.get(j).lastItem = true;
                        }
                        goodsList.add(goods.get(j));
                        noRecommendgoodsList.add(goods.get(j));
                    }
                }
            }


            itemAdapter.setNewData(goodsList);

            // A "more" list holding at least size entries turns paging on. For example, 10 entries
            // with size 10 set page to 2. Otherwise load-more is ended at once.
            if (parser.data.more != null && parser.data.more.size() >= size) {
                canLoadMore = true;
                page++;
            } else {
                canLoadMore = false;
                itemAdapter.loadMoreEnd();
            }
        }
        if (headerView != null) {
            headerView.setEnabled(true);
        }
    }

    private void handleMoreGoodsList(MoreCategoryGoodsParser parser) {
        if (parser.isSuccessful()) {
            List<NewGoodListParser> moreList = new ArrayList<>();
            moreList.clear();
            if (parser.data != null && parser.data.size() > 0) {
                moreList.addAll(parser.data);
                // A short page is the last one: paging stops, the footer is shown once after
                // clearing any old footer, and loadMoreEnd(true) hides the load-more view. For
                // example, 7 items with size 10 end paging, while 10 items advance page.
                if (moreList.size() < size) {
                    canLoadMore = false;
                    itemAdapter.removeAllFooterView();
                    itemAdapter.addFooterView(footerView);
                    itemAdapter.loadMoreEnd(true);
                } else {
                    canLoadMore = true;
                    page++;
                    itemAdapter.loadMoreComplete();

                }

                for (int i = 0; i < moreList.size(); i++) {
                    // Marks appended items with itemType 3. These are the same objects added to
                    // noRecommendgoodsList below, so both lists see the mark.
                    moreList.get(i).itemType = 3;
                }
                goodsList.addAll(moreList);
                noRecommendgoodsList.addAll(parser.data);
                itemAdapter.notifyDataSetChanged();

            } else {
                // A successful but empty page ends paging. A failed page calls loadMoreFail so the
                // user can try again.
                itemAdapter.loadMoreEnd();
            }

        } else {
            itemAdapter.loadMoreFail();
        }
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    //====================================================
    //=========================点击header头部//子类        ======================
    //====================================================
    @Override
    public void onSubOnClickListner(SubBean bean) {

        // A null id becomes "". The request takes the id as an argument, and mSubCategoryId is
        // updated right after it so later getMoreGoods calls use the new subcategory.
        String subCategoryId = (bean.categoryId != null ? bean.categoryId : "");
        getGoods(subCategoryId);
        mSubCategoryId = subCategoryId;
        mSubCategoryName = bean.categoryName;
        mMap.clear();
        mMap.put("categoryId", mFirstCategoryId);
        mActivity.postEventLogAction("dx_goodsList_category", "parentCategoryId=" + mFirstCategoryId + "&sonCategoryId=" + mSubCategoryId);
        getPageInfoWithParameter("", "03", "categoryName=" + categoryData.categoryName + "&subCategoryName=" + mSubCategoryName);
    }


    private void setDrawableRight(TextView textView, boolean isUp) {
        // Despite the names, padding24 holds 16dp and padding16 holds 8dp.
        int padding24 = ScreenUtils.dp2px(getActivity(), 16);
        int padding16 = ScreenUtils.dp2px(getActivity(), 8);
        // The up state hides the bottom spacer and drops the bottom padding. The down state shows
        // the spacer only when noRecommendgoodsList has items and uses 8dp top and bottom padding.
        if (isUp) {
            spaceBottom.setVisibility(View.GONE);
            Drawable drawableRight = getActivity().getResources().getDrawable(R.mipmap.enter_up);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawableRight, null);
            textView.setPadding(padding24, padding24, padding24, 0);
        } else {

            if (noRecommendgoodsList.size() != 0) {
                spaceBottom.setVisibility(View.VISIBLE);
            }

            Drawable drawableRight = getActivity().getResources().getDrawable(R.mipmap.enter_down);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawableRight, null);
            textView.setPadding(padding24, padding16, padding24, padding16);


        }

    }

    @Override
    public void onLoadMoreRequested() {
        // The request is sent only while the last list reply reported a full page.
        if (canLoadMore) {
            getMoreGoods();
        }
    }
}
