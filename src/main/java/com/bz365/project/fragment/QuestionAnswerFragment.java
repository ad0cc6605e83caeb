/*
 * Shows one pageable list of question-and-answer entries, filtered by the "type" argument passed
 * to newInstance, and handles the per-item like, comment and share actions. initView builds the
 * RecyclerView and adapter, then initData reads the type and requests the first page; each later
 * page is requested by the adapter's load-more callback. Every server reply comes back through
 * handleResponse, keyed by the API name passed to postData, which appends pages, updates a liked
 * item or opens the share view. onClickPosition and isZan are written by the like callbacks and
 * read back when the like reply arrives, so only one like action can be tracked at a time.
 */
package com.bz365.project.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.adapter.QuestionAnswerAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsShareByShareKeyApiBuilder;
import com.bz365.project.api.GetGoodsShareByShareKeyParser;
import com.bz365.project.api.QuestionAnswerParser;
import com.bz365.project.beans.AskListBean;
import com.bz365.project.widgets.ColorDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class QuestionAnswerFragment extends BZBaseFragment implements QuestionAnswerAdapter.OnZanClickListener {

    public static final String CHOOICE = "choice";
    public static final String NEW_ASK = "newAsk";

    private QuestionAnswerAdapter mAdapter;
    /**
     * Next page to request; starts at 1 and is raised only after a full page arrives.
     */
    private int pageNo = 1;
    /**
     * Page size sent to the server and also the threshold for deciding that the last page has been
     * reached.
     */
    private int pageSize = 10;

    /**
     * Raw "type" argument, sent unchanged as "listType" and mapped to adapterType in initData.
     */
    private String mType;
    public int adapterType = 0;  //0精彩问答  1 最新问答

    /**
     * Backing list shared with the adapter through setNewData, so pages added here appear after
     * notifyDataSetChanged.
     */
    private List<AskListBean> mAskListBeans = new ArrayList<>();

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    /**
     * The type is stored under "type" and read back in initData with getString; the value is
     * expected to be CHOOICE or NEW_ASK.
     */
    public static QuestionAnswerFragment newInstance(String type){
        Bundle args = new Bundle();
        args.putSerializable("type", type);

        QuestionAnswerFragment fragment = new QuestionAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_questions_answers;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecycleview();
        initData();
    }

    private void initRecycleview() {
        // The adapter starts with no data; the field list is attached further down with
        // setNewData.
        mAdapter = new QuestionAnswerAdapter(null);
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleView.setAdapter(mAdapter);
        recycleView.addItemDecoration(new ColorDividerItemDecoration(ScreenUtils.dp2px(mActivity, 10), getResources().getColor(R.color.line_Color)));
        mAdapter.notifyDataSetChanged();

        // The load-more listener fetches the page held in pageNo, so it relies on handleResponse
        // having advanced pageNo after the previous full page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getAskQuestionList();
            }
        }, recycleView);

        mAdapter.setNewData(mAskListBeans);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the entry from the adapter's data, which is the same list as mAskListBeans
                // once setNewData has run.
                AskListBean askListBean = mAdapter.getData().get(position);
                GrowingIOUtils.gioTrack(GrowingIOUtils.qaDetail(askListBean.bzId + "" ,  askListBean.content, UserInfoInstance.getInstance().getUserId()),
                        "qaDetail");
                AskQuestionDetailActivity.start(mActivity, askListBean.bzId + "", false);
            }
        });

        mAdapter.setZanClickListener(this);
    }

    /**
     * Any type other than the two constants leaves adapterType at its default of 0, yet that raw
     * type is still sent to the server.
     */
    private void initData(){
        mType = getArguments().getString("type");
        if (CHOOICE.equals(mType)){
            adapterType = 0;
        }else if (NEW_ASK.equals(mType)){
            adapterType = 1;
        }

        getAskQuestionList();
    }


    /**
     * Uses the current pageNo and pageSize; the reply is handled under "admin/getAskQuestionList"
     * without a progress dialog.
     */
    private void getAskQuestionList() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("listType", mType);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getAskQuestionList(signParameter(builder));
        postDataNoProgress("admin/getAskQuestionList");
    }
    /**
     * Builds a like request for a question (relatedType 2). If the item is already liked (isPraise
     * 1), praiseType "cancel" is added; otherwise that key is left out of the request.
     */
    private void zanOrClearZan(AskListBean bean) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("relatedId", bean.bzId);
        map.put("relatedType", 2);
        if (bean.isPraise == 1) {
            map.put("praiseType", "cancel");
        }
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .saveUserPraise(signParameter(builder));
        postData("admin/saveUserPraise");
    }

    @Override
    public void handleResponse(Call call, Response response, String apiName, Object tag) {
        super.handleResponse(this.call, response, apiName, tag);
        switch (apiName) {
            case "admin/getAskQuestionList":
               // Each entry is tagged with adapterType so the adapter knows which of the two list
               // styles to draw.
               QuestionAnswerParser parser = (QuestionAnswerParser) response.body();
                if (parser.isSuccessful()) {
                    // Load-more is completed before the null check, so an empty data payload still
                    // stops the loading indicator.
                    mAdapter.loadMoreComplete();
                    if (parser.data == null){
                        return;
                    }
                    List<AskListBean> dataBeans = parser.data.askList != null ? parser.data.askList : new ArrayList<AskListBean>();
                    for (AskListBean bean : dataBeans){
                        bean.setListType(adapterType);
                    }
                    // A short page marks the end of the list. With pageSize 10, a reply of 7 items
                    // appends them and calls loadMoreEnd, while a reply of 10 appends them and
                    // moves pageNo from 1 to 2 for the next load-more request.
                    if (dataBeans == null || dataBeans.size() < pageSize) {
                        mAskListBeans.addAll(dataBeans);
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAskListBeans.addAll(dataBeans);
                        pageNo++;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case "admin/saveUserPraise":
                // Only the HTTP status is checked here, not the parser's success flag, before the
                // local item is updated.
                if (response.isSuccessful()) {
                   notifyAdapterData();
                }
                break;
            case "ware/getGoodsShareByShareKey":
                handleGetGoodsShare(response);
                break;
        }
    }

    private void handleGetGoodsShare(Response response) {
        GetGoodsShareByShareKeyParser parser = (GetGoodsShareByShareKeyParser) response.body();
        if (parser.isSuccessful()) {
            ShareBean shareBean = parser.data;
            ShareViewUtil shareViewUtil = new ShareViewUtil(mActivity);
            shareViewUtil.shareMyContent(shareBean, recycleView, null, null);
        }
    }
    private int onClickPosition;
    private boolean isZan;
    /**
     * Updates the item at onClickPosition in place. When isZan is true it sets isPraise to 0 and
     * lowers praiseNum by one, stopping at 0 (a count of 0 stays 0); otherwise it sets isPraise to
     * 1 and adds one. Then only that row is redrawn.
     */
    private void notifyAdapterData(){
        AskListBean bean = mAdapter.getData().get(onClickPosition);
        if (isZan){
            bean.setIsPraise(0);
            long praiseNum = bean.praiseNum - 1 >= 0 ? bean.praiseNum - 1 : 0;
            bean.setPraiseNum(praiseNum);
        }else {
            bean.setIsPraise(1);
            bean.setPraiseNum(bean.praiseNum + 1);
        }
        mAdapter.notifyItemChanged(onClickPosition);
    }

    @Override
    public void OnZanClick(AskListBean bean, int position) {
        isZan = true;
        onClickPosition = position;
        if (UserInfoInstance.getInstance().isLogin()) {
            zanOrClearZan(bean);
        } else {
            notifyAdapterData();
        }
    }

    @Override
    public void OnCancleZanClick(AskListBean bean, int position) {
        isZan = false;
        onClickPosition = position;
        if (UserInfoInstance.getInstance().isLogin()) {
            zanOrClearZan(bean);
        } else {
            notifyAdapterData();
        }
    }

    @Override
    public void OnCommentClick(AskListBean bean, int position) {
        AskQuestionDetailActivity.start(mActivity, bean.bzId + "", true);
    }

    @Override
    public void OnShareClick(AskListBean bean, int position) {
        // The share key is built from the question id with the "askShare_" prefix, and the reply
        // is handled by handleGetGoodsShare.
        String shareKey = "askShare_" + bean.bzId;
        getShareData(shareKey);
    }
    private void getShareData(String path) {
        GetGoodsShareByShareKeyApiBuilder builder = new GetGoodsShareByShareKeyApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsShareByShareKey(signParameter(builder, path));
        postData("ware/getGoodsShareByShareKey");
    }

    @Override
    public void loadData() {
    }
}
