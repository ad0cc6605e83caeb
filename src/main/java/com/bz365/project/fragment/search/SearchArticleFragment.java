/*
 * Shows the article tab of a search result and loads further articles on demand. The first page
 * arrives as a SearchMagazineMapBean in the arguments. initView shows it under a hit-count header,
 * or shows an empty view naming the search text, and enables paging only when that page was full.
 * Later pages are fetched by tag id or by text depending on the isTag flag, and handleResponse
 * appends them. Tapping an article fetches its detail and opens the magazine detail screen. Every
 * request goes through the inherited call field and postData, and the request uri tells
 * handleResponse which reply it received.
 */
package com.bz365.project.fragment.search;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.activity.search.SearchResultActivity;
import com.bz365.project.adapter.search.SearchResultArticleAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.PushGetMagazineDetailV3Parser;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.beans.search.MagazineMapResultBean;
import com.bz365.project.beans.search.SearchMagazineMapBean;
import com.bz365.project.beans.search.SearchResultParser;
import com.bz365.project.service.PublicHttpService;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 搜索结果--文章--fragment
 */
public class SearchArticleFragment extends BZBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    /**
     * First page of results taken from the arguments; its result list becomes the adapter's
     * backing data.
     */
    private SearchMagazineMapBean mBean;
    private SearchResultArticleAdapter mAdapter;
    private View headview;
    private View emptyView;
    private TextView tvDescribe;
    private SearchResultActivity mSearchActivity;
    private TextView search_result_num;
    private View footerView;
    /**
     * Chooses between tag-id search and free-text search for every load-more request; mTagValue
     * holds the tag id or the text to match.
     */
    private boolean mIsTag;
    private String mTagValue;
    /**
     * Starts at 2 because page 1 is the bean passed in. It advances only after a full page, so a
     * failed or short reply leaves it unchanged.
     */
    private int page = 2;
    /**
     * A page of exactly this many items is taken to mean more may follow.
     */
    private static final int PAGE_SIZE = 10;

    public static SearchArticleFragment newInstance(SearchMagazineMapBean bean, boolean isTag, String tagValue) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",bean);
        bundle.putBoolean("isTag",isTag);
        bundle.putString("tags",tagValue);

        SearchArticleFragment searchUserFragment = new SearchArticleFragment();
        searchUserFragment.setArguments(bundle);
        return searchUserFragment;
    }

    @Override
    public void initValues(Bundle bundle) {
        // There is no null check on the bundle or the bean, so the fragment must be created
        // through newInstance.
        mBean = (SearchMagazineMapBean) bundle.getSerializable("data");
        mIsTag = bundle.getBoolean("isTag");
        mTagValue = bundle.getString("tags");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before initEmpty, which reads the search text from this activity; the cast also
        // requires the host to be a SearchResultActivity.
        mSearchActivity = (SearchResultActivity) mActivity;

        headview = LayoutInflater.from(getActivity()).inflate(R.layout.search_result_header, null);
        search_result_num = (TextView) headview.findViewById(R.id.search_result_num);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.search_empty_view, null);
        initEmpty();
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lay_bottom, null);

        mRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new SearchResultArticleAdapter(mBean.result);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item from the adapter's live data, which includes any appended
                // pages.
                MagazineMapResultBean item = (MagazineMapResultBean) adapter.getData().get(position);
                getMagazineDetailV3(item.id);
                mActivity.postEventLogAction("dx_search_result_acticle", "magaId=" + item.id);

                //growingIO
                HashMap<String,String> hasp = new HashMap<>();
                // The position here is 0-based, as the adapter supplies it.
                hasp.put(GrowingIOClickKey.position_var,String.valueOf(position));
                hasp.put(GrowingIOClickKey.articleId_var,item.id);
                hasp.put(GrowingIOClickKey.keywords,mSearchActivity.getSearchStr());
                GrowingIOUtils.gioMapTrack(hasp,GrowingIOClickKey.searchResultArtList);
            }
        });


        mRecycle.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(this,mRecycle);

        // With 10 results the list gets the header and load more is enabled. With 4 results it
        // gets the header plus the bottom footer, and paging is off. With 0 results only the empty
        // view shows.
        if (mBean.result.size() > 0){
            getTotalHits(String.valueOf(mBean.totalHits));
            mAdapter.removeAllHeaderView();
            mAdapter.setHeaderView(headview);
            if (mBean.result.size() == PAGE_SIZE){
                mAdapter.setEnableLoadMore(true);
            }else {
                mAdapter.setFooterView(footerView);
                mAdapter.setEnableLoadMore(false);
            }
        }else {
            mAdapter.setEmptyView(emptyView);
            mAdapter.setEnableLoadMore(false);
        }
    }

    private void initEmpty() {
        tvDescribe = (TextView) emptyView.findViewById(R.id.tv_describe);
        // The text before the search string is five characters long, so the colour span starts at
        // index 5. For a search text of length 3 it covers indices 5 to 8.
        SpannableString spannableString = new SpannableString("没有找到与" + mSearchActivity.getSearchStr() + "相关的搜索结果");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(BZApplication.getInstance().getResources().getColor(R.color.color_ff461a));
        spannableString.setSpan(colorSpan,5,mSearchActivity.getSearchStr().length() + 5, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescribe.setText(spannableString);
    }
    //多少条
    private void getTotalHits(String totalHits) {
        // The prefix is five characters, so the count starts at index 5. For example, totalHits
        // "23" gives a span from 5 to 7 that covers just the number.
        String format = "共为您找到" + "%s篇文章";
        search_result_num.setText(String.format(format,totalHits));
        // Rebuilt from the plain formatted text so the span can be laid over the exact characters
        // set above.
        SpannableStringBuilder builder = new SpannableStringBuilder(search_result_num.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_ff461a));
        builder.setSpan(span,5,totalHits.length() + 5,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        search_result_num.setText(builder);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.search_list_fragment;
    }

    @Override
    public void loadData() {

    }

    private void getMagazineDetailV3(String id) {
        BaseApiBuilder parameter = new BaseApiBuilder();
        parameter.getRequestMap().put("id", id);
        // The uri given to postData is the key handleResponse matches to pick this reply's parser.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineDetailV3(signParameter(parameter));
        postData("admin/getMagazineDetailV3.action");
    }

    /**
     * Requests the next page of articles matching mTagValue as free text, sent under "text" with
     * type "2".
     */
    private void getDataByText(){
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String,Object> map = apiBuilder.getRequestMap();
        map.put("text",mTagValue);
        map.put("type","2");
        // Sends the current page counter, which only handleResponse advances, after a full page.
        map.put("pageNo",page);
        map.put("pageSize",PAGE_SIZE);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchResult.class).getParameter(signParameter(apiBuilder));
        postData("searchApi/getGoodsByTextV441");
    }

    /**
     * Tag variant: mTagValue is sent as tagId, and the type, paging fields and page size match
     * getDataByText.
     */
    private void getDataByTag(){
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String,Object> map = apiBuilder.getRequestMap();
        map.put("tagId",mTagValue);
        map.put("type","2");
        map.put("pageNo",page);
        map.put("pageSize",PAGE_SIZE);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchResultByTag.class).getParameter(signParameter(apiBuilder));
        postData("searchApi/getGoodsByTagIdV441");
    }

    @Override
    public void handleResponse(Call call, Response response, String requestUri, Object object) {
        // The base handling runs first, and then the reply is routed by uri.
        super.handleResponse(call, response, requestUri, object);
        if (requestUri.equals("searchApi/getGoodsByTextV441") || requestUri.equals("searchApi/getGoodsByTagIdV441")){
            SearchResultParser parser = (SearchResultParser) response.body();
            if (parser.isSuccessful()) {
                mAdapter.loadMoreComplete();
                List<MagazineMapResultBean> list = parser.data.magazineMap.result;
                // A short page ends paging: 7 items, for example, add the bottom footer and stop
                // further requests. Exactly 10 items move page on to the next number. In both
                // cases the items are appended.
                if (list.size() < PAGE_SIZE){
                    mAdapter.setFooterView(footerView);
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                }else {
                    page++;
                }
                mAdapter.addData(list);

            }else {
                // page is not advanced on failure, so the next load-more request asks for the same
                // page.
                mAdapter.loadMoreFail();
            }
        }else if (requestUri.equals("admin/getMagazineDetailV3.action")){
            PushGetMagazineDetailV3Parser parser = (PushGetMagazineDetailV3Parser) response.body();

            if (parser.isSuccessful()) {
                MagazinesBean magazinesBean = parser.data;
                // A successful reply without data does nothing and leaves the user on the list.
                if (magazinesBean == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("magazineId", magazinesBean);
                startActivity(NewModuleMagazineDetailActivity.class, bundle);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The flag from newInstance decides which endpoint serves every further page.
        if (mIsTag){
            getDataByTag();
        }else {
            getDataByText();
        }
    }
}
