/*
 * Shows question-and-answer search results in a paged list. The first page is handed in through
 * the newInstance arguments, and later pages are fetched as the user scrolls. initValues reads the
 * arguments. initView then builds the adapter, header, empty view and footer, and decides whether
 * load-more starts on. onLoadMoreRequested picks the tag or text request by the isTag flag, and
 * each request posts under a URL key that handleResponse matches to append rows, advance the page
 * or close paging. initValues must run before initView, which reads mBean and casts the host to
 * SearchResultActivity.
 */
package com.bz365.project.fragment.search;

import android.os.Bundle;
import android.text.Spannable;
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
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.activity.search.SearchResultActivity;
import com.bz365.project.adapter.search.SearchResultQAAdapter;
import com.bz365.project.beans.search.QuestionMapResultBean;
import com.bz365.project.beans.search.SearchQuestionMapBean;
import com.bz365.project.beans.search.SearchResultParser;
import com.bz365.project.service.PublicHttpService;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SearchQAFragment extends BZBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Rows per request; a page of any other size is taken as the last one, both for the initial
     * rows and for each load-more reply.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Next page number to request. It starts at 2 because the rows passed in through newInstance
     * are already on screen, and it moves on only after a full page arrives, so a short page
     * leaves it unchanged.
     */
    private int page = 2;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;

    private SearchResultQAAdapter mAdapter;
    private View headview;
    private TextView tvDescribe, search_result_num;
    private SearchResultActivity mSearchActivity;
    private View emptyView;
    private View footerView ;
    /**
     * Initial results: its result list becomes the adapter's backing data and its totalHits feeds
     * the header count.
     */
    private SearchQuestionMapBean mBean;

    /**
     * Sent as tagId when mIsTag is true, otherwise as the search text.
     */
    private String mTagValue;
    private boolean mIsTag;

    /**
     * Packs the arguments under the keys initValues reads back: data, isTag and tags.
     */
    public static SearchQAFragment newInstance(SearchQuestionMapBean bean,boolean isTag, String value ){
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putBoolean("isTag",isTag);
        bundle.putString("tags",value);
        SearchQAFragment fragment = new SearchQAFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initValues(Bundle bundle) {
        mBean = (SearchQuestionMapBean) bundle.getSerializable("data");
        mIsTag = bundle.getBoolean("isTag");
        mTagValue = bundle.getString("tags");

    }




    @Override
    public void initView(Bundle bundle) {
        // Throws ClassCastException unless the host activity is a SearchResultActivity; the empty
        // text and click tracking both take the search string from it.
        mSearchActivity = (SearchResultActivity) mActivity;
        headview = LayoutInflater.from(getActivity()).inflate(R.layout.search_result_header, null);
        search_result_num = (TextView) headview.findViewById(R.id.search_result_num);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.search_empty_view, null);
        // Must come after emptyView is inflated and mSearchActivity is set, since initEmpty reads
        // both.
        initEmpty();
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lay_bottom, null);
        mAdapter = new SearchResultQAAdapter(mBean.result);
        mRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycle.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnLoadMoreListener(this,mRecycle);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes the adapter's data, and the same i is sent to tracking as
                // position_var.
                QuestionMapResultBean data = (QuestionMapResultBean) adapter.getData().get(i);
                AskQuestionDetailActivity.start(mActivity, data.id, false);
                HashMap<String, String> map = new HashMap<>();
                map.put(GrowingIOClickKey.position_var, String.valueOf(i));
                map.put(GrowingIOClickKey.questionId_var, data.id);
                map.put(GrowingIOClickKey.keywords,mSearchActivity.getSearchStr());
                GrowingIOUtils.gioMapTrack(map, GrowingIOClickKey.searchResultQaList);
            }
        });
        // Three states: no rows shows the empty view with paging off; any count other than
        // PAGE_SIZE (say 7) shows the header and end footer with paging off; exactly 10 keeps
        // paging on, ready to fetch page 2.
        if (mBean.result.size()>0){
            getTotalHits(String.valueOf(mBean.totalHits));
            // Clears headers before adding, so only one header is ever present.
            mAdapter.removeAllHeaderView();
            mAdapter.setHeaderView(headview);
            if (mBean.result.size() != PAGE_SIZE) {
                mAdapter.setEnableLoadMore(false);
                mAdapter.setFooterView(footerView);
            } else {
                mAdapter.setEnableLoadMore(true);
            }
        }else{
            mAdapter.setEmptyView(emptyView);
            mAdapter.setEnableLoadMore(false);
        }

    }





    private void initEmpty() {
        tvDescribe = (TextView) emptyView.findViewById(R.id.tv_describe);
        // The prefix before the search string is 5 characters, so the span starts at 5; with
        // search string "abc" it covers indexes 5 to 8, colouring just the search string.
        SpannableString describe = new SpannableString("没有找到与" + mSearchActivity.getSearchStr() + "相关的搜索结果");
        describe.setSpan(new ForegroundColorSpan(BZApplication.getInstance().getResources().getColor(R.color.color_ff461a)), 5, 5 + mSearchActivity.getSearchStr().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescribe.setText(describe);
    }

    private void getTotalHits(String realTotalHits) {
        // The prefix is 5 characters, so for realTotalHits "37" the text reads 共为您找到37个问答 and the
        // span from 5 to 7 colours exactly the number.
        String s="共为您找到"+"%s个问答";
        search_result_num.setText(String.format(s,realTotalHits));
        // Rebuilt from the plain formatted text so the colour span can be laid over it.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(search_result_num.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_ff461a));
        spannableStringBuilder.setSpan(span, 5,  5 + realTotalHits.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        search_result_num.setText(spannableStringBuilder);
    }




    /**
     * Left empty: the first page arrives through the arguments, so nothing is fetched here.
     */
    @Override
    public void loadData() {

    }

    /**
     * Sends the same paging fields as getDataByTag, but puts the value under text and calls a
     * different service; the URL key given to postData is what handleResponse matches.
     */
    private void getDataByText() {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("text",mTagValue);
        requestMap.put("type","3");
        requestMap.put("pageNo",page);
        requestMap.put("pageSize",PAGE_SIZE);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchResult.class).getParameter(signParameter(apiBuilder));
        postData("searchApi/getGoodsByTextV441");
    }



    /**
     * Tag variant: sends mTagValue as tagId with the current page and PAGE_SIZE, and type "3".
     */
    private void getDataByTag(){
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("tagId",mTagValue);
        requestMap.put("type","3");
        requestMap.put("pageNo",page);
        requestMap.put("pageSize",PAGE_SIZE);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchResultByTag.class).getParameter(signParameter(apiBuilder));
        postData("searchApi/getGoodsByTagIdV441");
    }


    @Override
    public void handleResponse(Call call, Response response, String url, Object extra) {
        super.handleResponse(call, response, url, extra);
        // Both search URLs share one branch because both replies are read as SearchResultParser;
        // other URLs get only the base handling called above.
        if(url.equals("searchApi/getGoodsByTextV441") || url.equals("searchApi/getGoodsByTagIdV441")){
            SearchResultParser parser = (SearchResultParser) response.body();
            // Only a successful parse moves the page on or adds rows. A failed one marks load-more failed.
            if(parser.isSuccessful()){
                mAdapter.loadMoreComplete();
                List<QuestionMapResultBean> serviceMap = parser.data.questionMap.result;
                // A reply shorter than PAGE_SIZE, such as 4 rows, adds the footer and ends paging;
                // a full reply of 10 bumps page so the next scroll asks for the following page.
                if (serviceMap.size()<PAGE_SIZE){
                    mAdapter.setFooterView(footerView);
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                }else{
                    page++;
                }
                // Rows are appended in both cases, after the paging state is set.
                mAdapter.addData(serviceMap);
            } else {
                mAdapter.loadMoreFail();
            }
    }}

    /**
     * Runs when the adapter reaches the bottom with load-more enabled; the isTag flag from the
     * arguments chooses the request.
     */
    @Override
    public void onLoadMoreRequested() {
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
