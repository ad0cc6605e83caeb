/*
 * Shows the videos of one question category in a two-column staggered grid, one page at a time,
 * with pull-to-refresh and load-more. getVedioList sends the category, page size and current
 * pageNo under an API name that handleResponse matches. handleResponse then replaces the list on
 * page 1 or appends to it on later pages. pageNo is the state these share: refresh sets it back to
 * 1, and a response moves it forward only when a full page arrives. onEvent updates comment, like
 * and watch counts on rows already loaded, for event types 125 to 128.
 */
package com.bz365.project.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.tiktok.AppUnderstandTikTokVedioAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.NewVideoListParser;
import com.bz365.project.beans.tiktok.VideoBean;
import com.bz365.project.beans.tiktok.VideoCommentBean;
import com.bz365.project.widgets.StaggeredDividerItemDecoration;
import com.bz365.project.widgets.staggeredrecycleview.callbacks.LoadMoreAndRefresh;
import com.bz365.project.widgets.staggeredrecycleview.callbacks.StaggerdRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class UnderstandVideoListFragment extends BZBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recyclerview)
    StaggerdRecyclerView vedioRecycle;

    /**
     * Page to ask for next; it goes up by one only after a response holding at least pageSize
     * items.
     */
    private int pageNo = 1;
    /**
     * Sent as "size", and also the cut-off: a page with fewer items than this marks the end of the
     * data.
     */
    private int pageSize = 10;
    private AppUnderstandTikTokVedioAdapter tikTokVedioAdapter;
    /**
     * 问题分类id
     */
    private String categoryId;

    /**
     * Puts categoryId in the arguments Bundle so it survives recreation; initValues reads it back
     * under the same key.
     */
    public static UnderstandVideoListFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        UnderstandVideoListFragment fragment = new UnderstandVideoListFragment();
        args.putString("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_understand_video;
    }


    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        pageNo = 1;
        // Needs the arguments set by newInstance; without them getArguments returns null and this
        // line throws.
        categoryId = getArguments().getString("categoryId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initVedio();


    }

    @Override
    public void loadData() {
        getVedioList();
    }


    private void initVedio() {
        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // between columns after they are laid out.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        tikTokVedioAdapter = new AppUnderstandTikTokVedioAdapter(mActivity);
        // The span count 2 here and in the divider below must match the two columns of the grid.
        vedioRecycle.link(tikTokVedioAdapter, 2);
        vedioRecycle.addDecoration(new StaggeredDividerItemDecoration(mActivity, 10.0F, 2));
        // Load-more asks for the current pageNo, which already points past the last page received.
        // Refresh sets it back to 1 first, so the response replaces the list rather than adding to
        // it.
        vedioRecycle.addCallbackListener(new LoadMoreAndRefresh() {
            @Override
            public void onLoadMore() {
                getVedioList();
            }

            @Override
            public void onRefresh() {
                pageNo = 1;
                getVedioList();
            }
        });



    }


    @Override
    public void onLoadMoreRequested() {
        mActivity.showToast("加载更多了。。。。");
        getVedioList();

    }

    /**
     * 获取视频列表
     */
    private void getVedioList() {
        // Parameters are read when the request is built, so pageNo must already hold the wanted
        // page.
        BaseApiBuilder mBaseApiBuilder = new BaseApiBuilder();
        mBaseApiBuilder.getRequestMap().put("categoryId", categoryId);
        mBaseApiBuilder.getRequestMap().put("size", pageSize);
        mBaseApiBuilder.getRequestMap().put("pageNo", pageNo);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getVideosByParams(signParameter(mBaseApiBuilder));
        // This API name must match the string compared in handleResponse, or the result is never
        // applied.
        postData("appSecondUnderstand/getVideosByParams", null, false);
    }

    @Override
    public void handleResponse(Call call, Response response, String apiName, Object data) {
        super.handleResponse(call, response, apiName, data);
        if (apiName.equals("appSecondUnderstand/getVideosByParams")) {
            NewVideoListParser videosByParams = (NewVideoListParser) response.body();
            if (videosByParams.isSuccessful()) {
                List<VideoBean> list = videosByParams.data.list;
                // First page: stop the refresh spinner and replace the adapter data. An empty or
                // null list leaves the current rows as they are.
                if (pageNo == 1) {
                    vedioRecycle.getSmartRefreshLayout().finishRefresh();
                    if (list == null || list.size() == 0) {

                    } else {
                        LogUtils.e("pageno---" + pageNo);
                        // Only the first item of a non-empty first page gets isShowIcon set.
                        list.get(0).isShowIcon = true;
                        // With pageSize 10, a first page of 7 items ends paging and pageNo stays
                        // 1. A page of 10 moves pageNo to 2.
                        if (list.size() < pageSize) {
                            vedioRecycle.getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                        } else {
                            pageNo++;
                        }
                        tikTokVedioAdapter.refresh(list);
                    }
                } else {
                    // Later pages: a short page is added with loadMore2 and marks the end of the
                    // data. A null list changes nothing. A full page is added with loadMore and
                    // moves pageNo forward.
                    if (null == list || list.size() < pageSize) {
                        if (list != null) {
                            tikTokVedioAdapter.loadMore2(list);
                            vedioRecycle.getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        vedioRecycle.getSmartRefreshLayout().finishLoadMore();
                        pageNo++;
                        tikTokVedioAdapter.loadMore(list);
                    }
                }
            }
        }
    }

    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        // 125: comment count changed
        if (eventMessage.getMessageType() == 125) {
            // The payload is the commented video; a null payload is ignored.
            Object mObject = eventMessage.getmObject();
            if (mObject == null) {
                return;
            }
            VideoCommentBean videoCommentBean = (VideoCommentBean) mObject;
            if (tikTokVedioAdapter.getDatas() != null && tikTokVedioAdapter.getDatas().size() > 0) {
                // Only the first row with the same videoId gets its comment count raised by one,
                // and only that row is redrawn.
                for (int i = 0; i < tikTokVedioAdapter.getDatas().size(); i++) {
                    VideoBean mDate = tikTokVedioAdapter.getDatas().get(i);
                    if (mDate.videoId == videoCommentBean.videoId) {
                        mDate.comments++;
                        tikTokVedioAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        // 126: like state of a comment changed
        }else if(eventMessage.getMessageType()==126){
            Object mObject = eventMessage.getmObject();
            if (mObject == null) {
                return;
            }
            // The payload is a map holding the row position and the changed comment; the position
            // is used as given.
            Map<String,Object>map1= (Map<String, Object>) mObject;
            int videoPosition= (int) map1.get("videoPosition");
            VideoCommentBean videoCommentBean = (VideoCommentBean) map1.get("videoCommentBean");
            if (tikTokVedioAdapter.getDatas() != null && tikTokVedioAdapter.getDatas().size() > 0) {

                // A position at or past the end of the list is ignored.
                if(videoPosition>=tikTokVedioAdapter.getDatas().size()){
                    return;
                }
                VideoBean mDate = tikTokVedioAdapter.getDatas().get(videoPosition);
                if(mDate==null){
                    return;
                }
                List<VideoCommentBean> replays=mDate.commentList;
                if(replays==null||replays.size()<=0){
                    return;
                }
                // Finds the comment with the same bzId in that video's commentList and copies its
                // like flag and count onto it. The row is redrawn even when no comment matches.
                for(int j=0;j<replays.size();j++){
                    VideoCommentBean videoCommentBean1 = replays.get(j);
                    if(videoCommentBean1.bzId==videoCommentBean.bzId){
                        videoCommentBean1.isLove=videoCommentBean.isLove;
                        videoCommentBean1.loves=videoCommentBean.loves;
                        break;
                    }
                }
                tikTokVedioAdapter.notifyItemChanged(videoPosition);
                return;

            }

        // 127: like state of a video changed
        } else if (eventMessage.getMessageType() == 127) {
            Object mObject = eventMessage.getmObject();
            if (mObject == null) {
                return;
            }
            // Copies isLove and loves onto the first row whose videoId matches, then redraws only
            // that row.
            VideoBean newVideo = (VideoBean) mObject;
            if (tikTokVedioAdapter.getDatas() != null && tikTokVedioAdapter.getDatas().size() > 0) {
                for (int i = 0; i < tikTokVedioAdapter.getDatas().size(); i++) {
                    VideoBean mDate = tikTokVedioAdapter.getDatas().get(i);
                    if (mDate.videoId == newVideo.videoId) {
                        mDate.isLove = newVideo.isLove;
                        mDate.loves = newVideo.loves;
                        tikTokVedioAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        // 128: watch count of the video at a position increased
        } else if (eventMessage.getMessageType() == 128) {
            Object mObject = eventMessage.getmObject();
            if (mObject == null) {
                return;
            }
            // The payload is an adapter position, unboxed from the event object.
            int position = (int) mObject;
            if (tikTokVedioAdapter.getDatas() != null && tikTokVedioAdapter.getDatas().size() > 0) {

                // A position at or past the end of the list is ignored.
                if(position>=tikTokVedioAdapter.getDatas().size()){
                    return;
                }
                VideoBean mDate = tikTokVedioAdapter.getDatas().get(position);
                if(mDate==null){
                    return;
                }
                // Each event adds exactly one view to that row.
                mDate.watchNum++;
                tikTokVedioAdapter.notifyItemChanged(position);

            }

        }
    }
}
