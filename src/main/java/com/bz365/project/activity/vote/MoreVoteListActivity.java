/*
 * Shows a paged list of votes with pull-to-refresh and load-more. The first page comes from
 * vote/morePage and puts votingList items, tagged type 1, ahead of finishedVoteList items, tagged
 * type 2. Further pages fetch only finished votes from vote/getMorePageFinishedVoteList. Each
 * request stores its Retrofit call in the shared call field and goes out through postData with a
 * tag, and handleResponse dispatches on that tag. The adapter, the refresh and load-more listeners
 * and the sticky headers exist only after the first morePage reply, because handleMorePage is what
 * calls initAdapter.
 */
package com.bz365.project.activity.vote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzdialog.popwindow.custom.Dialog_Intefral;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.vote.MoreVoteAdapter;
import com.bz365.project.adapter.vote.MoreVoteHeaderAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.HomePageVoteListParser;
import com.bz365.project.api.integral.AddIntegralByTaskParser;
import com.bz365.project.beans.vote.MoreVoteParser;
import com.bz365.project.beans.vote.VotingListBean;
import com.bz365.project.listener.vote.LauchCloudpolicyListener;
import com.bz365.project.listener.vote.VoteJoinListener;
import com.bz365.project.util.JumpAdUtils;
import com.bz365.project.util.LauchWxUtils;
import com.bz365.project.widgets.BZLoadMoreView;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 更多投票
 */
public class MoreVoteListActivity extends BZBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener
        , VoteJoinListener {
    public static void start(Context context) {
        Intent intent = new Intent(context, MoreVoteListActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text4)
    TextView toolbarRightText4;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycler;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;

    /**
     * Next page to request. It starts at 1 and advances only when a reply holds a full pageSize of
     * finished votes, so a short page leaves it unchanged and ends loading.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private View mEmptyView;
    private View mFooterView;
    private MoreVoteAdapter mAdapter;

    /**
     * Passed to both adapters; the code clears and refills this same list instance rather than
     * replacing it.
     */
    List<VotingListBean> voteList = new ArrayList<>();

    private MoreVoteHeaderAdapter moreVoteHeaderAdapter;//分组头部
    private StickyHeadersItemDecoration top;

    @Override
    public void initValues(Bundle savedInstanceState) {
        mFooterView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        TextView b_m = (TextView) mFooterView.findViewById(R.id.b_m);
        b_m.setText("我是有底线的");
        // mEmptyView is set on the adapter when the first page comes back with no votes.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_img, null);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_more_vote);
        ButterKnife.bind(this);
        // Created only once and later used by voteJumpAd to open the mini program.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        }
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("更多投票");
        toolbarRightText4.setVisibility(View.VISIBLE);
        toolbarRightText4.setText("我的投票");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
    }

    /**
     * Builds a new MoreVoteAdapter over voteList and wires load-more, refresh, sticky headers and
     * item clicks. handleMorePage calls it on every page-1 reply, including each pull-to-refresh.
     */
    private void initAdapter() {
        mAdapter = new MoreVoteAdapter(voteList, this);
        //设置自定义的加载更多样式
        mAdapter.setLoadMoreView(new BZLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecycler);
        mAdapter.setHasStableIds(true);
        mRecycler.setAdapter(mAdapter);

        swiperefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mFooterView != null) {
                    mAdapter.loadMoreEnd(false);//开启加载更多
                    mAdapter.setLoadMoreView(new BZLoadMoreView());//底线重置为加载更多
                }
                // Refresh restarts from page 1 through vote/morePage, so its reply goes through
                // handleMorePage's page-1 branch.
                pageNo = 1;
                loadMorePage();
            }
        });

        //分组
        moreVoteHeaderAdapter = new MoreVoteHeaderAdapter(voteList);
        // The decoration is built and added only while top is null, so repeated initAdapter calls
        // do not stack decorations on the RecyclerView.
        if (top == null) {
            top = new StickyHeadersBuilder()
                    .setAdapter(mAdapter)
                    .setRecyclerView(mRecycler)
                    .setStickyHeadersAdapter(moreVoteHeaderAdapter)
                    .build();
            mRecycler.addItemDecoration(top);
        }

        //列表点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data to find the voteId to open.
                VoteDetailActivity.start(MoreVoteListActivity.this, mAdapter.getData().get(position).voteId);
            }
        });
    }


    @Override
    public void loadData() {
        pageNo = 1;
        loadMorePage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isRefushJoin is set by event type 60. Once set, every later resume reloads from page 1.
        if (isRefushJoin) {
            loadData();
        }
    }

    /**
     * 更多投票页面数据
     */
    private void loadMorePage() {
        // Sends no paging fields; its reply is handled by handleMorePage under the tag
        // vote/morePage.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).morePage(signParameter(new BaseApiBuilder()));
        postData("vote/morePage", true);
    }


    private void loadMorePageFinishedVote() {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        requestMap.put("pageSize", pageSize);
        requestMap.put("pageNo", pageNo);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteMorePageFinishedVoteList(signParameter(baseApiBuilder));
        // pageNo is passed as the request object so handleResponse can compare it with the current
        // pageNo and drop a reply that no longer matches.
        postData("vote/getMorePageFinishedVoteList", pageNo, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more requests finished votes only; votingList items arrive only with vote/morePage.
        loadMorePageFinishedVote();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_more_vote;
    }

    public void joinVote(VotingListBean data, int position) {
        // Clears isMyVote so a later event 6 does not open MyVoteListActivity, then posts
        // vote/join with joinStatus as option. position is the request object, so the reply can
        // find that row's VoteProgressView.
        GrowingIOUtils.gioTrack(GrowingIOUtils.voteDetail(data.voteId, data.title, UserInfoInstance.getInstance().getUserId()), "voteActivote");
        /**
         * 投票操作
         */
        isMyVote = false;
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        requestMap.put("option", data.joinStatus);
        requestMap.put("voteId", data.voteId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteJoin(signParameter(baseApiBuilder));
        postData("vote/join", position, true);
    }

    /**
     * 完成任务 投票后增加积分
     */
    private void addIntegralByTask() {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        requestMap.put("taskCode", "vote");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addIntegralByTask(signParameter(baseApiBuilder));
        // Sent only after a successful vote/join.
        postData("userTask/addIntegralByTask");
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object object) {
        // The base handler runs first for every tag; the branches below then act on the typed
        // body.
        super.handleResponse(this.call, response, tag, object);
        if (tag.equals("vote/morePage")) {
            // finishRefresh comes before parsing, so the refresh indicator stops even when the
            // body reports failure.
            swiperefresh.finishRefresh();
            handleMorePage((MoreVoteParser) response.body());
        } else if (tag.equals("vote/getMorePageFinishedVoteList")) {
            // Example: a load-more is sent with pageNo 2, then a refresh resets pageNo to 1 before
            // it returns; 2 != 1, so the late page is not added to the refreshed list.
            if ((Integer) object == pageNo) {
                handleFinishedList((HomePageVoteListParser) response.body());
            }
        } else if (tag.equals("vote/join")) {
            BaseParser parser = (BaseParser) response.body();
            // object is the adapter position sent with vote/join; the view found may be null, so
            // both branches check it.
            VoteProgressView vote = (VoteProgressView) mAdapter.getViewByPosition((Integer) object, R.id.vote);
            if (parser.isSuccessful()) {
                if (vote != null) {
                    vote.voteBgStatus(true);
                }
                /**
                 * 投票增加积分
                 */
                addIntegralByTask();
            } else {
                if (vote != null) {
                    vote.setCantClick();
                }
            }
        } else if (tag.equals("userTask/addIntegralByTask")) {//投票加积分
            AddIntegralByTaskParser parser = (AddIntegralByTaskParser) response.body();
            // Without data and a task name, the points reply shows nothing.
            if (parser.isSuccessful() && parser.data != null && parser.data.taskName != null) {
                //显示对话框
                new Dialog_Intefral(this).setData(parser.data.taskName, parser.data.integral, toolbarBack);
            }
        }
    }

    /**
     * Merges one page of finished votes, all tagged type 2, into voteList.
     */
    private void handleFinishedList(HomePageVoteListParser parser) {
        List<VotingListBean> list = parser.data;
        if (parser.isSuccessful()) {
            // Page 1 replaces the list, but an empty page 1 keeps the old items and only sets the
            // empty view.
            if (pageNo == 1) {//首页
                if (null == list || list.size() == 0) {
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    voteList.clear();
                    // With pageSize 10, 6 items are shown and load-more ends; 10 items are shown
                    // and pageNo moves to 2.
                    if (list.size() < pageSize) {
                        //如果加载的数据 小于每页的size
                        //不再加载下一页
                        voteList.addAll(getVoteList(list, 2));
                        mAdapter.notifyDataSetChanged();
                        mAdapter.loadMoreEnd(true);
                    } else {
                        voteList.addAll(getVoteList(list, 2));
                        pageNo++;
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A null or short page is the last one: any items are appended and load-more ends
                // with pageNo unchanged. A full page appends, advances pageNo and re-arms
                // load-more.
                if (null == list || list.size() < pageSize) {
                    if (parser.data != null) {
                        voteList.addAll(getVoteList(list, 2));
                        mAdapter.notifyDataSetChanged();
                    }
                    //数据加载完毕，显示无
                    mAdapter.loadMoreEnd(true);
                } else {
                    voteList.addAll(getVoteList(list, 2));
                    pageNo++;
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();
                }
            }
        } else {
            //数据加载完毕 显示数据加载失败
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Turns a vote/morePage reply into list contents, with votingList items placed before
     * finishedVoteList items.
     */
    private void handleMorePage(MoreVoteParser parser) {
        MoreVoteParser.DataBean list = parser.data;
        if (parser.isSuccessful()) {
            // Null sublists become empty lists so the size sums below do not throw on them.
            if (list != null && list.votingList == null) list.votingList = new ArrayList<>();
            if (list != null && list.finishedVoteList == null) list.finishedVoteList = new ArrayList<>();
            List<VotingListBean> list1 = new ArrayList<>();
            list1.clear();
            if (pageNo == 1) {//首页
                if (list != null && list.votingList.size() + list.finishedVoteList.size() > 0) {
                    voteList.clear();
                    // Only finishedVoteList counts toward paging: with pageSize 10, 12 votingList
                    // items and 4 finished items leave pageNo at 1, while 10 finished items move
                    // it to 2.
                    if (list.finishedVoteList.size() < pageSize) {
                        //如果加载的数据 小于每页的size
                        //不再加载下一页
                        list1.addAll(getVoteList(list.votingList, 1));
                        list1.addAll(getVoteList(list.finishedVoteList, 2));
                        voteList.addAll(list1);
                    } else {
                        pageNo++;
                        list1.addAll(getVoteList(list.votingList, 1));
                        list1.addAll(getVoteList(list.finishedVoteList, 2));
                        voteList.addAll(list1);
                    }
                }
                // Runs after voteList is filled and before loadMoreEnd or setEmptyView, since both
                // act on the adapter it creates.
                initAdapter();
                // pageNo still being 1 here means fewer than pageSize finished votes arrived, so
                // load-more closes at once.
                if (pageNo == 1) {//不足一页，不再加载下一页
                    mAdapter.loadMoreEnd(true);
                }
                // Shows the empty image when the reply has no data or both sublists are empty.
                if (list==null||list.votingList==null&&list.finishedVoteList==null ||list.votingList.size() + list.finishedVoteList.size() == 0) {
                    mAdapter.setEmptyView(mEmptyView);
                }
            } else {
                // Later pages: a null or short finished list appends what arrived and ends
                // load-more; a full one appends, advances pageNo and re-arms load-more.
                if (null == list || list.finishedVoteList.size() < pageSize) {
                    if (parser.data != null) {
                        list1.addAll(getVoteList(list.votingList, 1));
                        list1.addAll(getVoteList(list.finishedVoteList, 2));
                        voteList.addAll(list1);
                    }
                    //数据加载完毕，显示无
                    mAdapter.loadMoreEnd(true);
                } else {
                    list1.addAll(getVoteList(list.votingList, 1));
                    list1.addAll(getVoteList(list.finishedVoteList, 2));
                    voteList.addAll(list1);
                    pageNo++;
                    mAdapter.loadMoreComplete();
                }
            }
        } else {
            //数据加载完毕 显示数据加载失败
            if (mAdapter != null) {
                // The null check covers a failed first reply, when initAdapter has not yet created
                // mAdapter.
                mAdapter.loadMoreFail();
            }
        }
    }

    /**
     * Sets type on each bean in place and returns the same list instance; list must not be null.
     */
    private List<VotingListBean> getVoteList(List<VotingListBean> list, int type) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).type = type;
        }
        return list;
    }

    /**
     * 点击我的投票时是否因未登录而跳转了登录页
     */
    public boolean isMyVote;

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Type 6 opens MyVoteListActivity only if isMyVote was set by a logged-out tap on the
        // right toolbar text, and clears the flag so it opens once. Type 60 marks the list for
        // reload on the next resume.
        if (event.getMessageType() == 6) {//我的投票
            if (isMyVote) {
                isMyVote = false;
                GrowingIOUtils.publicClick("myVote");
                MyVoteListActivity.start(this);
            }
        } else if (event.getMessageType() == 60) {
            isRefushJoin = true;
        }
    }

    private boolean isRefushJoin;


    @OnClick({R.id.toolbar_back, R.id.toolbar_right_text4})
    public void onViewClicked(View view) {
        // Cleared on every click so only the logged-out tap on the right toolbar text leaves it
        // true.
        isMyVote = false;
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right_text4://我的投票
                if (UserInfoInstance.getInstance().isLogin()) {
                    GrowingIOUtils.publicClick("myVote");
                    MyVoteListActivity.start(this);
                } else {
                    isMyVote = true;
                    goToQuickLoginActivity();
                }
                break;
        }
    }

    @Override
    public void voteJoin(VotingListBean bean, int pos) {
        getPageInfoWithParameter2("投票-发布评论及回复评论", "10025", "voteId=" + bean.voteId);
        joinVote(bean, pos);
    }

    @Override
    public void voteToDetail(VotingListBean bean) {
        VoteDetailActivity.start(this, bean.voteId);
    }

    // 小程序 实例
    private IWXAPI mApi;
    // 请求参数
    private WXLaunchMiniProgram.Req mReq;

    @Override
    public void voteJumpAd(VotingListBean bean) {
        // JumpAdUtils handles the bean's headAd. When it calls lauchXcc, the mini program opens
        // through mApi, and the returned request replaces mReq, which is passed back in on the
        // next launch.
        JumpAdUtils.jumpAdUtils(this, bean.headAd, new LauchCloudpolicyListener() {
            @Override
            public void lauchXcc() {
                //小程序
                mReq = LauchWxUtils.loadWx(MoreVoteListActivity.this, mApi, mReq, "YOUR_MINI_PROGRAM_ID", "pages/start/start");
            }
        },GrowingIOClickKey.voteAdvert,bean.voteId,bean.title,"vote");
    }
}
