/*
 * Lists goods search results with paging and opens a product once it is tapped. The first page
 * arrives through newInstance as a SearchGoodsMapBean. Later pages are requested by keyword or by
 * tag id as the user scrolls and are appended to the adapter in handleResponse. Tapping an
 * insurable product first asks the server for pop-up info. That reply either shows one of two
 * notice dialogs, whose confirm button opens the product detail, or opens the detail at once.
 * handleResponse routes each reply by its request path string, and a bean passed to postData comes
 * back to it as userBean.
 */
package com.bz365.project.fragment.search;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.search.SearchResultActivity;
import com.bz365.project.adapter.search.SearchResultGoodsAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CPSParser;
import com.bz365.project.beans.search.GoodsMapResultBean;
import com.bz365.project.beans.search.SearchGoodsMapBean;
import com.bz365.project.beans.search.SearchResultParser;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.widgets.dialog.DialogCustomerNotice;
import com.bz365.project.widgets.dialog.Dialog_CPSGoodsDetail;
import com.bz365.project.widgets.dialog.Dialog_QiXinGoodsDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SearchGoodsFragment extends BZBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private SearchGoodsMapBean mBean;

    @BindView(R.id.recycle)
    RecyclerView mRecycle;

    private SearchResultGoodsAdapter mAdapter;
    private View headview;
    private View emptyView, footerView;
    private TextView tvDescribe, search_result_num;
    private boolean mIsTag;
    /**
     * Holds a tag id when mIsTag is true and the search text otherwise; it is sent as "tagId" or
     * "text".
     */
    private String mTagValue;
    private SearchResultActivity mSearchActivity;

    private static final int PAGE_SIZE = 10;
    /**
     * Evaluates to 2: page 1 is already in mBean, so the first load-more asks for page 2.
     */
    private int page = PAGE_SIZE - 8;

    public static SearchGoodsFragment newInstance(SearchGoodsMapBean bean, boolean isTag, String value) {
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        args.putBoolean("isTag", isTag);
        args.putString("tags", value);

        SearchGoodsFragment fragment = new SearchGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initValues(Bundle bundle) {
        // Keys "data", "isTag" and "tags" match those written in newInstance.
        mBean = (SearchGoodsMapBean) bundle.getSerializable("data");
        mIsTag = bundle.getBoolean("isTag");
        mTagValue = bundle.getString("tags");
    }

    @Override
    public void initView(Bundle saveInstance) {
        // Must run before initEmpty, which reads the search string from this host activity.
        mSearchActivity = (SearchResultActivity) mActivity;

        headview = LayoutInflater.from(getActivity()).inflate(R.layout.search_result_header, null);
        search_result_num = headview.findViewById(R.id.search_result_num);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.search_empty_view, null);
        initEmpty();
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lay_bottom, null);

        mRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SearchResultGoodsAdapter(mBean.result);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                GoodsMapResultBean bean = mAdapter.getData().get(position);
                if (bean == null)
                    return;
                // Only status 1 goes through the pop-up info request; any other status opens the
                // goods' 1v1 URL in a web page.
                if (bean.listInsureStatus == 1) {
                    mActivity.postEventLogAction("dx_search_result_goods", "goodsId=" + bean.goodsId);
                    // Kept in a field because the pop-up reply arrives later and gotoGoodsDetail
                    // needs the tapped position then.
                    clickedPosition = position;
                    getGoodsPopInfo(bean);
                } else {
                    WebActivity.startAction(mActivity, "", bean.goods1v1Url, "");
                }
            }
        });
        mRecycle.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this,mRecycle);
        if (mBean.result.size() > 0) {
            getTotalHits(String.valueOf(mBean.totalHits));
            mAdapter.removeAllHeaderView();
            mAdapter.setHeaderView(headview);
            // A full first page of 10 (PAGE_SIZE) means more may exist, so load-more stays on; a
            // shorter page is the last, so the bottom footer is added instead.
            if (mBean.result.size() == 10){
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.setFooterView(footerView);
                mAdapter.setEnableLoadMore(false);
            }
        } else {
            //列表为空
            mAdapter.setEmptyView(emptyView);
            mAdapter.setEnableLoadMore(false);
        }
    }

    //跳转险种详情
    private void gotoGoodsDetail(int position, GoodsMapResultBean bean){
        String templateId = bean.templateId;
        int goodsId = bean.goodsId;
        GoodsAction.startGoodsDetail(templateId, String.valueOf(goodsId), getActivity(), bean.goodsName);
        HashMap<String, String> parm = new HashMap<>();
        parm.put(GrowingIOClickKey.position_var, String.valueOf(position));
        parm.put(GrowingIOClickKey.insuranceId_var, String.valueOf(goodsId));
        parm.put(GrowingIOClickKey.keywords, mSearchActivity.getSearchStr());
        GrowingIOUtils.gioMapTrack(parm,GrowingIOClickKey.searchResultInsList);
    }

    private void getGoodsPopInfo(GoodsMapResultBean bean) {
        //获取险种信息
        BaseApiBuilder requestBean = new BaseApiBuilder();
        Map<String, Object> bodyBean = requestBean.getRequestMap();
        bodyBean.put("goodsId", bean.goodsId);
        // Sets the shared call field that postData then sends; the bean travels as userBean so
        // handleResponse can pass it on to hanleCPS.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsPopInfo(
                signParameter(requestBean));
        postData("baobei/getGoodsPopInfo", bean, false);
    }

    /**
     * 没有搜索结果
     */
    private void initEmpty() {
        tvDescribe = emptyView.findViewById(R.id.tv_describe);
        // "没有找到与" is 5 characters, so the colour span starts at 5 and covers the search text. For
        // "abc" it colours characters 5 to 8.
        SpannableString spanText = new SpannableString("没有找到与" + mSearchActivity.getSearchStr() + "相关的搜索结果");
        spanText.setSpan(new ForegroundColorSpan(BZApplication.getInstance().getResources().getColor(R.color.color_ff461a)), 5, 5 + mSearchActivity.getSearchStr().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescribe.setText(spanText);
    }


    /**
     * 搜索结果个数
     */
    private void getTotalHits(String num) {
        // The prefix "共为您找到" is also 5 characters long. For num "123" the highlighted span runs
        // from 5 to 8 and covers just the count.
        search_result_num.setText(String.format("共为您找到" + "%s" + "个产品", num));
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(search_result_num.getText().toString());
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff461a)), 5, 5 + num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        search_result_num.setText(stringBuilder);
    }

    /**
     * 获取搜索结果 根据text
     */
    private void getDataByText() {
        BaseApiBuilder requestBean = new BaseApiBuilder();
        Map<String, Object> bodyBean = requestBean.getRequestMap();
        bodyBean.put("text", mTagValue);
        bodyBean.put("type", "1");
        // page starts at 2 and rises only after a full page arrives; the page size is fixed at 10,
        // the same value as PAGE_SIZE.
        bodyBean.put("pageNo", page);
        bodyBean.put("pageSize", 10);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchResult.class).getParameter(
                signParameter(requestBean));
        postData("searchApi/getGoodsByTextV441");
    }

    /**
     * 获取搜索结果，根据标签id
     */
    private void getDataByTag() {
        BaseApiBuilder requestBean = new BaseApiBuilder();
        Map<String, Object> bodyBean = requestBean.getRequestMap();
        bodyBean.put("tagId", mTagValue);
        bodyBean.put("type", "1");
        // Same paging as getDataByText, but the value is sent as tagId to the tag search endpoint.
        bodyBean.put("pageNo", page);
        bodyBean.put("pageSize", 10);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchResultByTag.class).getParameter(
                signParameter(requestBean));
        postData("searchApi/getGoodsByTagIdV441");
    }

    @Override
    public void handleResponse(Call call, Response response, String what, Object userBean) {
        super.handleResponse(call, response, what, userBean);
        // Both search endpoints share the same paging handling below.
        if (what.equals("searchApi/getGoodsByTextV441") || what.equals("searchApi/getGoodsByTagIdV441")) {
            //搜索结果
            SearchResultParser parser = (SearchResultParser) response.body();
            if (parser.isSuccessful()) {
                mAdapter.loadMoreComplete();
                List<GoodsMapResultBean> goodsMapResultBeans = parser.data.goodsMap.result;
                // A short page ends paging: it adds the footer, shows the end state and disables
                // further loads. A full page moves page on by one for the next request.
                if (goodsMapResultBeans.size() < PAGE_SIZE) {
                    mAdapter.setFooterView(footerView);
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                } else {
                    page++;
                }
                mAdapter.addData(goodsMapResultBeans);
            } else {
                // page is not advanced, so the next load-more retries the same page.
                mAdapter.loadMoreFail();
            }
        } else if (what.equals("baobei/getGoodsPopInfo")) {
            hanleCPS(response, (GoodsMapResultBean) userBean);
        }
    }

    private Dialog_CPSGoodsDetail dialog_cpsGoodsDetail;
    private Dialog_QiXinGoodsDetail dialog_qixinGoodsDetail;
    private int clickedPosition;

    private void hanleCPS(Response response, GoodsMapResultBean userBean) {
        CPSParser cps = (CPSParser) response.body();
        // Shows a dialog only for a successful reply with type "1" or "2"; every other reply goes
        // straight to the product detail.
        if (cps.isSuccessful() && cps.data != null && ("1".equals(cps.data.type) || "2".equals(cps.data.type))) {
            if (cps.isSuccessful()) {
                if ("1".equals(cps.data.type)) {
                    // Each dialog is created once and reused for later taps, with fresh data and
                    // listeners set each time.
                    if (dialog_cpsGoodsDetail == null) {
                        dialog_cpsGoodsDetail = new Dialog_CPSGoodsDetail();
                    }
                    // Type "1" shows the merchant icon, tips, clause list and content; confirming
                    // continues to the product detail.
                    dialog_cpsGoodsDetail.setData(cps.data.popInfo.merchantIcon,
                            cps.data.popInfo.cpsTips, cps.data.popInfo.goodsPopupClauseVOList,
                            cps.data.popInfo.popupContent,
                            new Dialog_CPSGoodsDetail.ClickIKnowListener() {
                                @Override
                                public void onClickIKnowListener() {
                                    gotoGoodsDetail(clickedPosition, userBean);
                                }

                                @Override
                                public void onClickCustomerNoticeListener(String title, String content, int i) {
                                    // Opens a clause notice as a child dialog on top of the
                                    // current one.
                                    DialogCustomerNotice.newInstance(content, title, i).show(getChildFragmentManager(), "dialogCustomerNotice");
                                }
                            });
                    dialog_cpsGoodsDetail.show(getChildFragmentManager(), "dialog_cpsGoodsDetail");
                } else if ("2".equals(cps.data.type)) { // 起信
                    if (dialog_qixinGoodsDetail == null) {
                        dialog_qixinGoodsDetail = new Dialog_QiXinGoodsDetail();
                    }
                    // Type "2" shows a dialog built from the consultant code; confirming continues
                    // to the product detail.
                    dialog_qixinGoodsDetail.setData(cps.data.popInfo.consultantCode,
                            new Dialog_QiXinGoodsDetail.ClickIKnowListener() {
                                @Override
                                public void onClickIKnowListener() {
                                    gotoGoodsDetail(clickedPosition, userBean);
                                }
                            },mActivity);

                    dialog_qixinGoodsDetail.show(getChildFragmentManager(), "dialog_qixinGoodsDetail");
                } else {
                    gotoGoodsDetail(clickedPosition, userBean);
                }
            }
        } else {
            gotoGoodsDetail(clickedPosition, userBean);
        }
    }

    /**
     * Left empty because the first page comes in through the arguments and later pages through
     * onLoadMoreRequested.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onLoadMoreRequested() {
        // The mode chosen in newInstance decides which endpoint is used for every later page.
        if (mIsTag){
            getDataByTag();
        }else{
            getDataByText();
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.search_list_fragment;
    }

}
