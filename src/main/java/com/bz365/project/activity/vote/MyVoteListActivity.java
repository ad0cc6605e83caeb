/*
 * Shows the signed-in user's votes as one list, with ongoing votes placed before finished ones and
 * each tagged with a type, and lets the user vote from a row. Each network call builds a signed
 * request, stores it in the inherited call field and passes it to postData with a string key.
 * handleResponse then branches on that key, so the key passed in and the key checked must match. A
 * successful vote sends a second request that claims task points and may show a points dialog. An
 * event of type 60 marks the list stale so that the next onResume reloads it.
 */
package com.bz365.project.activity.vote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzdialog.popwindow.custom.Dialog_Intefral;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.vote.MoreVoteAdapter;
import com.bz365.project.adapter.vote.MoreVoteHeaderAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.integral.AddIntegralByTaskParser;
import com.bz365.project.beans.vote.MoreVoteParser;
import com.bz365.project.beans.vote.VotingListBean;
import com.bz365.project.listener.vote.LauchCloudpolicyListener;
import com.bz365.project.listener.vote.VoteJoinListener;
import com.bz365.project.util.JumpAdUtils;
import com.bz365.project.util.LauchWxUtils;
import com.bz365.project.widgets.VoteProgressView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements VoteJoinListener because the activity passes itself to MoreVoteAdapter, so adapter
 * rows call back into voteJoin, voteToDetail and voteJumpAd.
 */
public class MyVoteListActivity extends BZBaseActivity implements VoteJoinListener {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycler;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    /**
     * Backing list shared by MoreVoteAdapter and the sticky header adapter; handleMorePage refills
     * this same instance in place rather than replacing it.
     */
    List<VotingListBean> voteList = new ArrayList<>();
    private MoreVoteAdapter mAdapter;
    private StickyHeadersItemDecoration top;
    private View mFooterView;
    private View mEmptyView;
    private IWXAPI mApi;
    private WXLaunchMiniProgram.Req mReq;
    private MoreVoteHeaderAdapter moreVoteHeaderAdapter;
    /**
     * Set when a type 60 event arrives; onResume reloads the page whenever it is true.
     */
    private boolean isRefushJoin;

    public static void start(Context context){
        Intent intent = new Intent(context,MyVoteListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        mFooterView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        TextView b_m = mFooterView.findViewById(R.id.b_m);
        b_m.setText("我是有底线的");
        // Inflated without a parent so it can later be handed to the adapter as its empty view
        // when the page holds no votes.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_img, null);
        ImageView img = mEmptyView.findViewById(R.id.img);
        img.setImageResource(R.mipmap.my_vote_empty_img);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_more_vote);
        ButterKnife.bind(this);
        // Created once per activity instance; voteJumpAd uses it to open the mini program.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        }
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("我的投票");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
    }

    /**
     * Runs after every successful page load and builds a new MoreVoteAdapter over voteList, so
     * voteList must already hold the merged data. A pull to refresh leads back to loadMorePage.
     */
    private void initAdapter() {
        mAdapter = new MoreVoteAdapter(voteList,this);
        mAdapter.setHasStableIds(true);
        mRecycler.setAdapter(mAdapter);

        swiperefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                 loadMorePage();
            }
        });
        moreVoteHeaderAdapter = new MoreVoteHeaderAdapter(voteList);

        // The sticky header decoration is built and added only on the first call, so repeated
        // loads do not stack extra decorations on the RecyclerView.
        if (top == null) {
            top = new StickyHeadersBuilder()
                    .setAdapter(mAdapter)
                    .setRecyclerView(mRecycler)
                    .setStickyHeadersAdapter(moreVoteHeaderAdapter)
                    .build();
            mRecycler.addItemDecoration(top);
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row click opens the detail screen for the vote at that adapter position.
                VoteDetailActivity.start(MyVoteListActivity.this,mAdapter.getData().get(position).voteId);
            }
        });
    }

    @Override
    public void loadData() {
        loadMorePage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isRefushJoin){
            loadData();
        }
    }

    private void loadMorePage(){
        BaseApiBuilder baseApiBuilder =new BaseApiBuilder();
        // The request carries only the signed base parameters; its result arrives in
        // handleResponse under the key "vote/myPage".
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteMyPage(signParameter(baseApiBuilder));
        postData("vote/myPage",true);
    }

    /**
     * 参与投票
     */
    public void joinVote(VotingListBean dataBean,int position) {
        BaseApiBuilder baseApiBuilder =new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        // The bean's joinStatus is sent as the chosen option.
        requestMap.put("option", dataBean.joinStatus);
        requestMap.put("voteId", dataBean.voteId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteJoin(signParameter(baseApiBuilder));
        // The row position travels as the bundle so that handleResponse can find that row's
        // VoteProgressView again.
        postData("vote/join", position,true);
    }

    /**
     * 完成任务领积分接口
     */
    private void addIntegralByTask() {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("taskCode", "vote");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addIntegralByTask(signParameter(builder));
        postData("userTask/addIntegralByTask");
    }

    @Override
    public void handleResponse(Call call, Response response, String dataName, Object bundle) {
        super.handleResponse(this.call, response, dataName, bundle);
        if (dataName.equals("vote/myPage")) {
            // Stops the refresh spinner whether or not the load succeeded, because handleMorePage
            // acts only on a successful response.
            swiperefresh.finishRefresh();
            handleMorePage((MoreVoteParser) response.body());
        } else if (dataName.equals("vote/join")) {  //参与投票结果
            BaseParser voteParser = (BaseParser) response.body();
            int position = (Integer) bundle;
            // The lookup can yield null when the row has no bound view, so both branches check
            // vote before touching it.
            VoteProgressView vote = (VoteProgressView) mAdapter.getViewByPosition(position, R.id.vote);
            if (voteParser.isSuccessful()) {
                if (vote != null) {
                    vote.voteBgStatus(true);
                }
                // 调用完成任务领积分接口
                addIntegralByTask();
            } else if (vote != null) {
                vote.setCantClick();
            }
        } else if (dataName.equals("userTask/addIntegralByTask")) { // 完成任务领积分接口
            AddIntegralByTaskParser addIntegralByTask = (AddIntegralByTaskParser) response.body();
            // The points dialog appears only when the call succeeded and taskName is present;
            // otherwise nothing is shown.
            if (addIntegralByTask.isSuccessful() && addIntegralByTask.data !=null &&addIntegralByTask.data.taskName!=null){
                new Dialog_Intefral(this).setData(addIntegralByTask.data.taskName,addIntegralByTask.data.integral,toolbarBack);
            }
        }
    }
    @Override
    public int bindLayoutId() {
        return R.layout.act_more_vote;
    }

    /**
     * Example: with 2 ongoing and 3 finished votes, voteList ends with 5 beans, the first two with
     * type 1 and the last three with type 2. A failed response leaves voteList and the adapter
     * untouched.
     */
    private void handleMorePage(MoreVoteParser body) {
        MoreVoteParser.DataBean data = body.data;
        if (body.isSuccessful()) {
            // Null lists become empty lists so the size sums below cannot throw.
            if (data != null && data.votingList == null) data.votingList = new ArrayList<>();
            if (data != null && data.finishedVoteList == null) data.finishedVoteList = new ArrayList<>();
            // Cleared before refilling so a reload replaces the rows instead of appending; with no
            // votes it stays empty.
            voteList.clear();
            if(data == null || data.votingList.size()+data.finishedVoteList.size() == 0){
            }else{
                voteList.addAll(getVoteList(data.votingList,1));
                voteList.addAll(getVoteList(data.finishedVoteList,2));
            }
            initAdapter();
            // Same emptiness test as above; when data is null the first operand short-circuits the
            // rest.
            if(data == null || (data.votingList ==null && data.finishedVoteList ==null)||(data.votingList.size()+data.finishedVoteList.size()) == 0){
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    /**
     * Sets type on each bean of the given list in place and returns that same list, so the beans
     * inside the response are changed as well. An empty list is returned unchanged.
     */
    private List<VotingListBean> getVoteList(List<VotingListBean> votingList, int i) {
        for (int j = 0; j < votingList.size(); j++) {
            votingList.get(j).type = i;
        }
        return votingList;
    }

    /**
     * 收到投票刷新消息后，下次回到页面时重新加载
     */
    @Override
    public void onEvent(EventMessage messageEvent) {
        super.onEvent(messageEvent);
        // Only type 60 is acted on here; every other type is left to the base class.
        if (messageEvent.getMessageType() == 60) {
            isRefushJoin = true;
        }
    }

    /**
     * 加入投票回调
     */
    @Override
    public void voteJoin(VotingListBean dataBean, int position) {
        // Records the page event with the voteId before the join request is sent.
        getPageInfoWithParameter2("投票-发布评论及回复评论",
                "10025",
                "voteId="+dataBean.voteId);

        joinVote(dataBean,position);
        // Posted as soon as joinVote returns, whatever the later outcome of the join.
        EventBus.getDefault().post(new EventMessage(68));
    }

    /**
     * 投票列表去详情
     */
    @Override
    public void voteToDetail(VotingListBean dataBean) {
        VoteDetailActivity.start(this,dataBean.voteId);
    }

    /**
     * 投票列表跳转广告
     */
    @Override
    public void voteJumpAd(VotingListBean dataBean) {
        // The head ad is handed to JumpAdUtils; the callback opens the mini program through mApi
        // when that kind of jump is needed.
        JumpAdUtils.jumpAdUtils(this, dataBean.headAd, new LauchCloudpolicyListener() {
            @Override
            public void lauchXcc() {
                // Keeps the returned request in mReq and passes it back on later launches.
                mReq = LauchWxUtils.loadWx(MyVoteListActivity.this,mApi, mReq,"YOUR_MINI_PROGRAM_ID","pages/start/start");
            }
        }, GrowingIOClickKey.voteAdvert,dataBean.voteId,dataBean.title,"vote");
    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        // The back button is the only view bound to this handler, so it simply closes the screen.
        if (view.getId() ==R.id.toolbar_back){
            finish();
        }
    }

}
