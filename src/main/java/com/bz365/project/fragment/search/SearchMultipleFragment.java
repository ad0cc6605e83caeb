/*
 * Shows a single mixed search-results list built from one SearchResultParser.DataBean, with
 * insurance goods, articles, videos and Q&A sections, each trimmed to a preview and followed by a
 * spacer row. initValues flattens the bean into mListData, and initView then wraps that list in
 * the adapter, so initValues must run first. Item clicks either open a detail screen, switch the
 * host SearchResultActivity to a section tab, or start a request. Each request's postID routes the
 * reply back through handleResponse. The index and bzId fields carry click state from the tap into
 * the asynchronous reply.
 */
package com.bz365.project.fragment.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.activity.search.SearchResultActivity;
import com.bz365.project.activity.tiktokvedio.VideoActivity;
import com.bz365.project.adapter.search.SearchResultMultipleAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CPSParser;
import com.bz365.project.api.NewVideoListParser;
import com.bz365.project.api.PushGetMagazineDetailV3Parser;
import com.bz365.project.api.SearchVideoMapBean;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.beans.SearchVideoMoreBean;
import com.bz365.project.beans.SelectedVideoHsBean;
import com.bz365.project.beans.search.GoodsMapResultBean;
import com.bz365.project.beans.search.MagazineMapResultBean;
import com.bz365.project.beans.search.QuestionMapResultBean;
import com.bz365.project.beans.search.SearchResultParser;
import com.bz365.project.beans.search.SpaceBean;
import com.bz365.project.beans.tiktok.VideoBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.widgets.dialog.DialogCustomerNotice;
import com.bz365.project.widgets.dialog.Dialog_CPSGoodsDetail;
import com.bz365.project.widgets.dialog.Dialog_QiXinGoodsDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @desc 混合
 **/
public class SearchMultipleFragment extends BZBaseFragment {

    /**
     * Assigned by SearchMultipleFragment_ViewBinding when the layout's R.id.recycle view is bound,
     * and set back to null on unbind.
     */
    @BindView(R.id.recycle)
    RecyclerView mRecycle;

    private SearchResultMultipleAdapter mAdapter;
    /**
     * Search payload read from the "data" key in initValues; the header setup and the video reply
     * also read it.
     */
    private SearchResultParser.DataBean dataBean;
    /**
     * Flattened rows of every section in display order; the adapter is built on this same list
     * instance.
     */
    private List<MultiItemEntity> mListData = new ArrayList<>();
    private OnScrollListener onScrollListener;//滑动的监听
    private Dialog_CPSGoodsDetail dialog_cpsGoodsDetail;
    private Dialog_QiXinGoodsDetail dialog_qixinGoodsDetail;
    /**
     * Adapter position of the last tapped goods row, saved before the pop-info request so
     * gotoGoodsDetail can report it after the reply arrives.
     */
    private int index;
    private SearchResultActivity mSearchActivity;
    private SimpleDraweeView headerImg;
    private View mheaderView;

    /**
     * @param data
     * @return
     */
    public static SearchMultipleFragment newInstance(SearchResultParser.DataBean data) {
        // Puts the DataBean under the "data" key, the same key initValues reads back.
        SearchMultipleFragment searchMultipleFragment = new SearchMultipleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        searchMultipleFragment.setArguments(bundle);
        return searchMultipleFragment;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.search_list_fragment;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Assumes the bundle carries the DataBean under "data"; a missing entry would leave
        // dataBean null and fail on the next line.
        dataBean = (SearchResultParser.DataBean) savedInstanceState.getSerializable("data");

        // Goods preview keeps at most 5 rows, e.g. totalHits 12 with 8 results adds results 0–4
        // and then the goodsMap bean itself; with 4 results all 4 are added and no goodsMap entry
        // follows.
        if(dataBean.goodsMap.totalHits >5 ){
            if(dataBean.goodsMap.result != null && dataBean.goodsMap.result.size() >5){
                List<GoodsMapResultBean> listGoods = new ArrayList<>();
                listGoods.addAll(dataBean.goodsMap.result.subList(0 , 5));
                mListData.addAll(listGoods);
                mListData.add(dataBean.goodsMap);
            }else if(dataBean.goodsMap.result != null){
                mListData.addAll(dataBean.goodsMap.result);
            }
        }else{
            if(dataBean.goodsMap!=null&&dataBean.goodsMap.result!=null)
                mListData.addAll(dataBean.goodsMap.result);
        }
        // A spacer is added whenever the section reports any hits, even if its result list was
        // null and added no rows.
        if(dataBean.goodsMap.totalHits > 0){
            SpaceBean spaceGoods = new SpaceBean();
            mListData.add(spaceGoods);
        }

        //文章的数据
        if(dataBean.magazineMap.totalHits >3 ){
            // Articles follow the goods rule with a limit of 3: more than 3 results gives the
            // first 3 plus the magazineMap bean, otherwise every result is added.
            if(dataBean.magazineMap.result != null && dataBean.magazineMap.result.size() >3){
                List<MagazineMapResultBean> listMagazine = new ArrayList<>();
                listMagazine.addAll(dataBean.magazineMap.result.subList(0 , 3));
                mListData.addAll(listMagazine);
                mListData.add(dataBean.magazineMap);
            }else if(dataBean.magazineMap.result != null){
                mListData.addAll(dataBean.magazineMap.result);
            }
        }else if(dataBean.magazineMap.result != null){
            mListData.addAll(dataBean.magazineMap.result);
        }
        if(dataBean.magazineMap.totalHits > 0){
            SpaceBean spaceGoods = new SpaceBean();
            mListData.add(spaceGoods);
        }

        //视频的数据
        if(dataBean.videoMap != null  && !StringUtil.isListEmpty(dataBean.videoMap.result)){
            // More than 4 videos become one trimmed SearchVideoMapBean plus a SearchVideoMoreBean
            // carrying totalHits; 1–4 videos are added as the original videoMap in a single row.
            if(dataBean.videoMap.result != null && dataBean.videoMap.result.size() >4){
                SearchVideoMapBean bean = getNewSearchVideoBean();
                mListData.add(bean);
                SearchVideoMoreBean bean2 = new SearchVideoMoreBean(dataBean.videoMap.totalHits);
                mListData.add(bean2);
            }else{
                mListData.add(dataBean.videoMap);
            }
        }
        // Unlike the other sections, videoMap is null-checked here before its spacer is added.
        if(dataBean.videoMap != null && dataBean.videoMap.totalHits > 0){
            SpaceBean spaceGoods = new SpaceBean();
            mListData.add(spaceGoods);
        }

        //问答的数据
        if(dataBean.questionMap.totalHits > 3 ){
            // Q&A uses the same limit of 3 as articles, appending questionMap after the first 3
            // when there are more.
            if(dataBean.questionMap.result != null && dataBean.questionMap.result.size() >3){
                List<QuestionMapResultBean> listQuestion = new ArrayList<>();
                listQuestion.addAll(dataBean.questionMap.result.subList(0 , 3));
                mListData.addAll(listQuestion);
                mListData.add(dataBean.questionMap);
            }else if(dataBean.questionMap.result != null){
                mListData.addAll(dataBean.questionMap.result);
            }
        }else if(dataBean.questionMap.result != null){
            mListData.addAll(dataBean.questionMap.result);
        }
        if(dataBean.questionMap.totalHits > 0){
            SpaceBean spaceGoods = new SpaceBean();
            mListData.add(spaceGoods);
        }
    }

    /**
     * Copies totalHits and the first 4 videos into a new bean and leaves dataBean untouched;
     * callers must guarantee at least 4 results, since get(i) runs exactly 4 times.
     */
    private SearchVideoMapBean getNewSearchVideoBean() {
        SearchVideoMapBean newSearchVideoBean = new SearchVideoMapBean();
        newSearchVideoBean.totalHits =dataBean.videoMap.totalHits;
        List<SelectedVideoHsBean> result = new ArrayList<>() ;
        for(int i = 0 ; i<4 ; i++){
            result.add( dataBean.videoMap.result.get(i));
        }
        newSearchVideoBean.result = result;
        return newSearchVideoBean;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Casting the host to SearchResultActivity means this fragment only works inside that
        // activity; the casts are needed for getSearchStr and changeTab.
        mSearchActivity = (SearchResultActivity) mActivity;
        mRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        mheaderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_search_result_headerview, null, false);
        headerImg = (SimpleDraweeView) mheaderView.findViewById(R.id.sdv_header);
        mAdapter = new SearchResultMultipleAdapter(mListData);

        //榜单
        if(dataBean != null && dataBean.goodsSaleMap != null){
            // The ranking banner header is attached only when goodsSaleMap exists; a tap opens
            // targetUrl in WebActivity, and an empty URL does nothing.
            headerImg.setOnClickListener(new NoFastOnClickListener() {
                @Override
                public void doClick(View v) {
                    if(!TextUtils.isEmpty(dataBean.goodsSaleMap.targetUrl)){
                        WebActivity.startAction(mActivity, "", dataBean.goodsSaleMap.targetUrl, "");
                    }
                }
            });

            headerImg.setImageURI(dataBean.goodsSaleMap.appImgUrl);
            mAdapter.setHeaderView(mheaderView);
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data is mListData, so the item type picks which bean class the row
                // can be cast to.
                MultiItemEntity item = (MultiItemEntity) adapter.getData().get(position);
                int itemType = item.getItemType();
                if (itemType == 1) {
                    //保险 goodsMap的字段

                    GoodsMapResultBean goodsBean = (GoodsMapResultBean) adapter.getData().get(position);

                    if(goodsBean == null){
                        return;
                    }
                    // A listInsureStatus of 1 asks the server for pop-up info before opening the
                    // goods detail; any other status goes straight to goods1v1Url in a web page.
                    if(goodsBean.listInsureStatus == 1) {
                        mActivity.postEventLogAction("dx_search_result_goods", "goodsId=" + goodsBean.goodsId);
                        index = position;
                        getGoodsPopInfo(goodsBean);
                    }else{
                        //对外保险 的点击
                        WebActivity.startAction(mActivity, "", goodsBean.goods1v1Url, "");
                    }

                } else if (itemType == 2) {
                    //文章
                    MagazineMapResultBean item1 = (MagazineMapResultBean) adapter.getData().get(position);
                    // The article screen opens only after getMagazineDetailV3's reply arrives in
                    // handleResponse; the tap itself records analytics with the row position and
                    // the search keyword.
                    getMagazineDetailV3(item1.id);

                    mActivity.postEventLogAction("dx_search_result_acticle",
                            "magaId=" + item1.id);

                    HashMap<String, String> maps = new HashMap<>();
                    maps.put(GrowingIOClickKey.position_var, String.valueOf(position));         //当前模块下的位置
                    maps.put(GrowingIOClickKey.articleId_var, item1.id);        //文章Id
                    maps.put(GrowingIOClickKey.keywords, mSearchActivity.getSearchStr());   //搜索关键词
                    GrowingIOUtils.gioMapTrack(maps, GrowingIOClickKey.searchResultArt);

                } else if (itemType == 3) {
                    //问答
                    QuestionMapResultBean questionItem = (QuestionMapResultBean) adapter.getData().get(position);
                    mSearchActivity.postEventLogAction("dx_search_result_QA", "id=" + questionItem.id);
                    AskQuestionDetailActivity.start(mActivity, questionItem.id, false);

                    HashMap<String, String> maps3 = new HashMap<>();
                    maps3.put(GrowingIOClickKey.position_var, String.valueOf(position));         //当前模块下的位置
                    maps3.put(GrowingIOClickKey.questionId_var, questionItem.id);        //问题Id
                    maps3.put(GrowingIOClickKey.keywords, mSearchActivity.getSearchStr());   //搜索关键词
                    GrowingIOUtils.gioMapTrack(maps3, GrowingIOClickKey.searchResultQa);

                } else if (itemType == 4) {
                    //保险更多按钮
                    ((SearchResultActivity) getActivity()).changeTab(1);
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick(GrowingIOClickKey.keywords, mSearchActivity.getSearchStr()), GrowingIOClickKey.searchResultAllIns);
                } else if (itemType == 5) {
                    //文章更多按钮
                    ((SearchResultActivity) getActivity()).changeTab(2);
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick(GrowingIOClickKey.keywords, mSearchActivity.getSearchStr()), GrowingIOClickKey.searchResultAllArt);
                } else if (itemType == 6) {
                    //问答更多按钮
                    ((SearchResultActivity) getActivity()).changeTab(4);
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick(GrowingIOClickKey.keywords, mSearchActivity.getSearchStr()), GrowingIOClickKey.searchResultAllQa);
                } else if (itemType == 9) {
                    //视频更多按钮
                    ((SearchResultActivity) getActivity()).changeTab(3);
                }
            }
        });

        // Stores the tapped video's bzId in the field before the request, so handleResponse can
        // later pick the matching video out of the reply.
        mAdapter.setClickListener((SearchResultMultipleAdapter.OnVideoItemClickListener) videoItem -> {
            bzId = videoItem.bzId;
            int categoryId = videoItem.categoryId;
            mSearchActivity.postEventLogAction("dx_search_result_video", null);
            getVedioList(categoryId, bzId);
        });

        mRecycle.setAdapter(mAdapter);

        // Each scroll passes the first attached child's measured height and the total vertical
        // offset to the optional listener.
        mRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getChildAt(0) is the first child currently laid out, not adapter item 0, so its
                // height changes as different rows scroll into view.
                int itemHeight = recyclerView.getLayoutManager().getChildAt(0).getMeasuredHeight();
                int scrollY = recyclerView.computeVerticalScrollOffset();
                if(null != onScrollListener){
                    onScrollListener.onScrollListener(itemHeight, scrollY,dx,dy);
                }
            }
        });
    }

    /**
     * Opens the goods detail by template and goods id, then sends an analytics event with the
     * saved position, id, title and search keyword.
     */
    private void gotoGoodsDetail(int position , GoodsMapResultBean goodsBean){
        String templateId = goodsBean.templateId;
        int goodsId = goodsBean.goodsId;
        GoodsAction.startGoodsDetail(templateId, String.valueOf(goodsId), getActivity(), goodsBean.goodsName);

        HashMap<String, String> maps4 = new HashMap<>();
        maps4.put(GrowingIOClickKey.position_var, String.valueOf(position));             //当前模块下的位置
        maps4.put(GrowingIOClickKey.insuranceId_var, String.valueOf(goodsId));     //保险Id
        maps4.put(GrowingIOClickKey.insuranceName_var, goodsBean.title);        //保险名称

        maps4.put(GrowingIOClickKey.keywords, mSearchActivity.getSearchStr());   //搜索关键词
        GrowingIOUtils.gioMapTrack(maps4, GrowingIOClickKey.searchResultIns);
    }

    private void getMagazineDetailV3(String id) {
        BaseApiBuilder baseParams = new BaseApiBuilder();
        baseParams.getRequestMap().put("id", id);
        // Stores the request in the inherited call field, which postData then sends; the postID
        // string must match the branch in handleResponse.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineDetailV3(signParameter(baseParams));
        postData("admin/getMagazineDetailV3.action");
    }

    private void getGoodsPopInfo( GoodsMapResultBean goodsMapResultBean) {
        BaseApiBuilder baseParams = new BaseApiBuilder();
        baseParams.getRequestMap().put("goodsId", goodsMapResultBean.goodsId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsPopInfo(signParameter(baseParams));
        // Passes the tapped goods bean along as the request's object, and handleResponse gives it
        // back to hanleCPS.
        postData("baobei/getGoodsPopInfo" , goodsMapResultBean , false);
    }

    /**
     * Last tapped video's bzId, read in handleResponse to find that video among the returned list.
     */
    private int bzId;
    private void getVedioList(int categoryId, int bzId) {
        BaseApiBuilder baseParams = new BaseApiBuilder();
        Map<String, Object> params = baseParams.getRequestMap();
        params.put("categoryId", categoryId);
        params.put("bzId", bzId);
        params.put("size", 10);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getVideosByParams(signParameter(baseParams));
        // Asks for up to 10 videos in the tapped video's category; only the one whose videoId
        // equals bzId is kept from the reply.
        postData("appSecondUnderstand/getVideosByParams",null,true);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void handleResponse(Call call, Response response, String postID, Object obj) {
        // The base handling runs first, before the postID dispatch below.
        super.handleResponse(call, response, postID, obj);
        if (postID.equals("admin/getMagazineDetailV3.action")) {
            PushGetMagazineDetailV3Parser parser = (PushGetMagazineDetailV3Parser) response.body();
            // A failed reply or null data leaves the user on the results list without feedback.
            if (parser.isSuccessful()) {
                MagazinesBean data = parser.data;
                if (null == data) return;

                Bundle bundle = new Bundle();
                bundle.putSerializable("magazineId", data);
                startActivity(NewModuleMagazineDetailActivity.class, bundle);
            }
        }else if (postID.equals("baobei/getGoodsPopInfo")) {
            hanleCPS(response ,(GoodsMapResultBean)obj);
        }else if("appSecondUnderstand/getVideosByParams".equals(postID)) {
            NewVideoListParser parser = (NewVideoListParser) response.body();
            if (parser.isSuccessful()) {
                ArrayList<VideoBean> mListVideoBeans = new ArrayList<>();
                // Stops at the first videoId equal to bzId; if none matches, VideoActivity still
                // starts, but with an empty list.
                for(int i= 0 ;i < parser.data.list.size();i++) {
                    if(parser.data.list.get(i).videoId == bzId) {
                        mListVideoBeans.add(parser.data.list.get(i));
                        break;
                    }
                }
                VideoActivity.start(mActivity, 0, mListVideoBeans, 1,"");
            }
        }
    }

    /**
     * Chooses what a goods tap does from the pop-info type: "1" shows the CPS dialog, "2" shows
     * the consultant-code dialog, and any other type, a failed reply or null data goes straight to
     * gotoGoodsDetail.
     */
    private void hanleCPS(Response response , GoodsMapResultBean obj) {
        CPSParser parser = (CPSParser) response.body();
        if(parser.isSuccessful() && null != parser.data){
            if ("1".equals(parser.data.type) || "2".equals(parser.data.type)) {
                if (parser.isSuccessful()) {
                    if ("1".equals(parser.data.type)) {
                        // Each dialog is created once and reused, getting new data and a new
                        // listener on every tap.
                        if(null == dialog_cpsGoodsDetail){
                            dialog_cpsGoodsDetail = new Dialog_CPSGoodsDetail();
                        }
                        dialog_cpsGoodsDetail.setData(parser.data.popInfo.merchantIcon, parser.data.popInfo.cpsTips, parser.data.popInfo.goodsPopupClauseVOList, parser.data.popInfo.popupContent, new Dialog_CPSGoodsDetail.ClickIKnowListener() {
                            @Override
                            public void onClickIKnowListener() {
                                // Confirming the dialog continues to the goods detail, using the
                                // position saved in index when the row was tapped.
                                gotoGoodsDetail(index , obj);
                            }

                            @Override
                            public void onClickCustomerNoticeListener(String clause, String cpsTips, int type) {
                                // Shows the clause notice as a child dialog over the CPS dialog.
                                DialogCustomerNotice.newInstance(cpsTips, clause, type)
                                        .show(getChildFragmentManager(), "dialogCustomerNotice");
                            }
                        });
                        dialog_cpsGoodsDetail.show(getChildFragmentManager(), "dialog_cpsGoodsDetail");
                    } else if ("2".equals(parser.data.type)) {
                        if(null == dialog_qixinGoodsDetail){
                            dialog_qixinGoodsDetail = new Dialog_QiXinGoodsDetail();
                        }
                        dialog_qixinGoodsDetail.setData(parser.data.popInfo.consultantCode, new Dialog_QiXinGoodsDetail.ClickIKnowListener() {
                            @Override
                            public void onClickIKnowListener() {
                                gotoGoodsDetail(index , obj);
                            }
                        },mActivity);

                        dialog_qixinGoodsDetail.show(getChildFragmentManager(), "dialog_qixinGoodsDetail");
                    } else {
                        gotoGoodsDetail(index , obj);
                    }
                }
            } else {
                gotoGoodsDetail(index , obj);
            }
        } else {
            gotoGoodsDetail(index , obj);
        }
    }

    /**
     * The host sets this optional listener; without it, scroll events are measured but not passed
     * on.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }
    //接口监听
    public interface OnScrollListener{
        /**
         * Receives the first visible child's height, the total vertical scroll offset and the
         * latest scroll deltas.
         */
        void onScrollListener(int firstVisibleItemHeight , int scrollY ,int dx,int dy);
    }
}
