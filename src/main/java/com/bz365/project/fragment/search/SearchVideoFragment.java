/*
 * Shows video search results in a two-column grid, paged the same way as the question list. A
 * first page comes in through newInstance, later pages load on scroll from the tag or text search,
 * and a short page closes paging. Tapping a video stores its bzId and requests the videos of its
 * category. handleResponse then keeps the one whose videoId equals that bzId and opens the player
 * with it, telling the three requests apart by the URL key each one posts with.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.search.SearchResultActivity;
import com.bz365.project.activity.tiktokvedio.VideoActivity;
import com.bz365.project.adapter.search.SearchResultVideoAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.NewVideoListParser;
import com.bz365.project.api.SearchVideoMapBean;
import com.bz365.project.beans.SelectedVideoHsBean;
import com.bz365.project.beans.search.SearchResultParser;
import com.bz365.project.beans.tiktok.VideoBean;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.widgets.GridDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SearchVideoFragment extends BZBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request. It starts at 2 since the passed-in rows are shown first, and rises
     * only after a full page of 10 arrives.
     */
    private int pageNo = 2;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    private SearchResultVideoAdapter mAdapter;
    private View headview;
    private TextView tvDescribe, search_result_num;
    private SearchResultActivity mSearchActivity;
    private View emptyView;
    private View footerView;
    /**
     * Written on click and read when the video-list reply arrives; this ties the reply to the
     * tapped item.
     */
    private int bzId;
    /**
     * First page of results: its result list backs the adapter and its totalHits fills the header.
     */
    private SearchVideoMapBean map;

    private boolean mIsTag;
    private String mTagValue;


    public static SearchVideoFragment newInstance(SearchVideoMapBean bean, boolean isTag, String tags){
        Bundle bundle = new Bundle();
        SearchVideoFragment fragment = new SearchVideoFragment();
        bundle.putSerializable("map", bean);
        bundle.putBoolean("isTag",isTag);
        bundle.putString("tags",tags);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void initValues(Bundle bundle) {
        // The bean is read from getArguments(), while the two flags come from the bundle
        // parameter.
        map = (SearchVideoMapBean) getArguments().getSerializable("map");
        mIsTag = bundle.getBoolean("isTag");
        mTagValue = bundle.getString("tags");
    }

    @Override
    public void initView(Bundle bundle) {

        mSearchActivity = (SearchResultActivity) mActivity;
        headview = LayoutInflater.from(getActivity()).inflate(R.layout.search_result_header, null);
        search_result_num = (TextView) headview.findViewById(R.id.search_result_num);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lay_bottom, null);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.search_empty_view, null);
        initEmpty();
        initRecycleview();
    }

    private void initRecycleview() {
        // 11dp side padding on the list, converted to pixels for this screen.
        int padding = ScreenUtils.dp2px(mActivity, 11);
        mRecycle.setPadding(padding,0,padding,0);
        mRecycle.setBackgroundResource(R.color.color_fafafa);
        mRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SearchResultVideoAdapter(map.result);
        // Two columns; this replaces the linear manager set above, so the grid is what lays the
        // items out.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mSearchActivity,2);
        mRecycle.setLayoutManager(gridLayoutManager);
        // 6dp margins and vertical gaps, 12dp horizontal gaps between cells.
        GridDivider gridDivider = new GridDivider.Builder(mSearchActivity)
                .margin(ScreenUtils.dp2px(mSearchActivity,6),ScreenUtils.dp2px(mSearchActivity,6))
                .verSize(ScreenUtils.dp2px(mSearchActivity,6))
                .horSize(ScreenUtils.dp2px(mSearchActivity,12))
                .build();
        mRecycle.addItemDecoration(gridDivider);
        mRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Reads the tapped item straight from mAdapter's data at position i.
                SelectedVideoHsBean o = mAdapter.getData().get(i);
                bzId = o.bzId;
                int categoryId = o.categoryId;
                mSearchActivity.postEventLogAction("dx_search_result_video",null);
                getVedioList(categoryId,bzId);
            }
        });
        mAdapter.setOnLoadMoreListener(this,mRecycle);

        // Same three states as the question list: no rows shows the empty view; any count other
        // than 10 (say 6) shows the header and end footer with paging off; exactly 10 leaves
        // paging on.
        if (map.result.size()>0){
            getTotalHits(String.valueOf(map.totalHits));
            mAdapter.removeAllHeaderView();
            mAdapter.setHeaderView(headview);
            if (map.result.size() != 10) {
                mAdapter.setFooterView(footerView);
                mAdapter.setEnableLoadMore(false);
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
        // The prefix is 5 characters, so the coloured span from 5 to 5 plus the search string's
        // length covers only the search string.
        SpannableString describe = new SpannableString("没有找到与" + mSearchActivity.getSearchStr() + "相关的搜索结果");
        describe.setSpan(new ForegroundColorSpan(BZApplication.getInstance().getResources().getColor(R.color.color_ff461a)), 5, 5 + mSearchActivity.getSearchStr().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescribe.setText(describe);
    }

    private void getTotalHits(String s) {
        // With s "12" the text is 共为您找到12条视频, and the span from 5 to 7 colours the number.
        String t="共为您找到"+"%s条视频";
        search_result_num.setText(String.format(t,s));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(search_result_num.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_ff461a));
        spannableStringBuilder.setSpan(span, 5,  5 + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        search_result_num.setText(spannableStringBuilder);
    }




    /**
     * Left empty; the first page comes from the arguments.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onLoadMoreRequested() {
        if (mIsTag){
            getDataByTag();
        }else{
            getDataByText();
        }

    }

    private void getDataByTag(){
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("tagId",mTagValue);
        // Sends type "4" with a page size of 10, the same 10 that the reply check compares
        // against.
        requestMap.put("type","4");
        requestMap.put("pageNo",pageNo);
        requestMap.put("pageSize",10);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchResultByTag.class).getParameter(signParameter(apiBuilder));
        postData("searchApi/getGoodsByTagIdV441");

    }

    private void getDataByText(){
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("text",mTagValue);
        requestMap.put("type","4");
        requestMap.put("pageNo",pageNo);
        requestMap.put("pageSize",10);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchResult.class).getParameter(signParameter(apiBuilder));
        postData("searchApi/getGoodsByTextV441");
    }

    /**
     * Asks for up to 10 videos by category and bzId; the reply is handled in the
     * appSecondUnderstand branch of handleResponse.
     */
    private void getVedioList(int categoryId, int bzId) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("categoryId", categoryId);
        requestMap.put("bzId", bzId);
        requestMap.put("size", 10);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getVideosByParams(signParameter(apiBuilder));
        postData("appSecondUnderstand/getVideosByParams", null, true);
    }


    @Override
    public void handleResponse(Call call, Response response, String url, Object extra) {
        super.handleResponse(call, response, url, extra);
        // Same paging branch as the question list, but the rows come from videoMap.
        if(url.equals("searchApi/getGoodsByTextV441") || url.equals("searchApi/getGoodsByTagIdV441")){
            SearchResultParser parser = (SearchResultParser) response.body();
            if(parser.isSuccessful()){
                mAdapter.loadMoreComplete();
                List<SelectedVideoHsBean> serviceMap = parser.data.videoMap.result;
                // A reply shorter than 10, such as 3 rows, adds the footer and ends paging;
                // exactly 10 advances pageNo.
                if (serviceMap.size()<10){
                    mAdapter.setFooterView(footerView);
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                }else{
                    pageNo++;
                }
                mAdapter.addData(serviceMap);
            }else{
                mAdapter.loadMoreFail();
            }
        }else if("appSecondUnderstand/getVideosByParams".equals(url)){
            NewVideoListParser parser = (NewVideoListParser) response.body();
            if (parser.isSuccessful()){
                ArrayList<VideoBean> videoBeans = new ArrayList<>();
                for (int i = 0; i < parser.data.list.size(); i++) {
                    if (parser.data.list.get(i).videoId==bzId){
                        VideoBean videoBean = parser.data.list.get(i);
                        videoBean.nextDesc="";
                        videoBeans.add(videoBean);
                        break;
                    }
                }
                VideoActivity.start(mActivity, 0,videoBeans,1,"");
            }
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.search_list_fragment;
    }
}
