/*
 * Shows a paged list of feedback replies fetched from orderApi/getMsgFeedBack, with
 * pull-to-refresh and loading of more pages when the list is scrolled to its end. pageNo, pageSize
 * and mList are shared state. Each request asks for page pageNo. handleFeedBackParser adds the
 * returned rows to mList, which is the same list the adapter renders, and advances pageNo only
 * after a full page. Results come back through handleResponse and onNetFail, routed by the tag
 * string given to postData. updateFeedbackSolveStatus sends a status change for one row and, on
 * success, patches that row in place.
 */
package com.bz365.project.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.operation.ConsultingServicesActivity;
import com.bz365.project.adapter.ModuleFeedBackListAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.BaseLoadMoreApiBuilder;
import com.bz365.project.api.FeedBackParser;
import com.bz365.project.api.FeedBackUpdateSolveStatusApiBuilder;
import com.bz365.project.beans.FeedBackBean;
import com.bz365.project.widgets.BZLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the adapter's load-more callback, so onLoadMoreRequested runs when the list is
 * scrolled to its end.
 */
public class ModuleFeedBackActivity extends BZBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.layout_toolbar)
    Toolbar toolbarLayout;
    @BindView(R.id.tv_tofeed)
    TextView tvTofeed;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    /**
     * Inflated once in initView and attached as a footer when the last page arrives. A refresh
     * removes it again, so the same instance is added and removed across reloads.
     */
    private View footerView;
    /**
     * Page to request next. It starts at 1, is reset to 1 on refresh, and is incremented only when
     * a response returns a full page of pageSize rows.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private ModuleFeedBackListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. Rows are cleared or appended here and the adapter is then
     * notified, so this must stay the same list instance.
     */
    private List<FeedBackBean> mList=new ArrayList<>();
    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views are looked up in this layout, so ButterKnife.bind must run after setContentView.
        setContentView(R.layout.module_act_feedback);
        ButterKnife.bind(this);
toolbarBack.setVisibility(View.VISIBLE);
toolbarTitle.setText("意见反馈回复");
        // Inflated without a parent so it can be handed to the adapter as a footer later.
        footerView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ModuleFeedBackListAdapter(mList);
        recycleview.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new BZLoadMoreView());
        // Ties load-more callbacks to scrolling of recycleview.
        mAdapter.setOnLoadMoreListener(this, recycleview);
        swiperefresh.setColorSchemeResources(R.color.color_primary);
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiperefresh.setRefreshing(true);
                // If an earlier load ended with the footer attached, remove it and reset the
                // load-more state so paging can start over from page 1.
                if (footerView != null && mAdapter.getFooterLayoutCount() > 0) {
                    mAdapter.removeFooterView(footerView);
                    mAdapter.loadMoreEnd(false);
                    mAdapter.setLoadMoreView(new BZLoadMoreView());
                    mAdapter.notifyDataSetChanged();
                }
                // Example: after pages 1 and 2 were loaded, pageNo is 2 or 3. Resetting it to 1
                // makes the next response replace mList instead of appending to it.
                pageNo = 1;
                getMsgFeedBack(false);
            }
        });
    }

    @Override
    public int bindLayoutId() {
        return R.layout.module_act_feedback;
    }

    @Override
    public void loadData() {
        // The first load passes true as postData's third argument; refresh and load-more pass
        // false.
        getMsgFeedBack(true);
    }

    /**
     * Builds a signed request for page pageNo with pageSize rows and stores it in the inherited
     * call field. It then posts it under the tag that handleResponse and onNetFail compare
     * against.
     */
    private void getMsgFeedBack(boolean isLoading) {
        BaseLoadMoreApiBuilder builder = new BaseLoadMoreApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).
                getMsgFeedBack(signParameter(builder, pageNo + "", pageSize + ""));
        postData("orderApi/getMsgFeedBack", null, isLoading);
    }

    public void updateFeedbackSolveStatus(String feedbackId,int solveStatus,int position){
        FeedBackUpdateSolveStatusApiBuilder builder = new FeedBackUpdateSolveStatusApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).
                updateFeedbackSolveStatus(signParameter(builder, feedbackId, solveStatus + ""));
        // The array {solveStatus, position} travels with the request and returns as
        // handleResponse's object argument, so the row can be updated without searching mList.
        postData("orderApi/updateFeedbackSolveStatus",new int[]{solveStatus,position});
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object object) {
        // Lets the base class process the response before the tag-specific handling below.
        super.handleResponse(this.call, response, tag, object);
        if (tag.equals("orderApi/getMsgFeedBack")) {
            handleFeedBackParser(response);
        }else  if(tag.equals("orderApi/updateFeedbackSolveStatus")) {
            BaseParser bz = (BaseParser) response.body();
            if (bz.isSuccessful()) {
                int [] param =(int[]) object;
                if(param.length>0){
                    // Writes the new status into the row at position and redraws only that row.
                    // Example: {2, 5} sets mList.get(5).solveStatus to 2.
                    mList.get(param[1]).solveStatus = param[0];
                    mAdapter.notifyItemChanged(param[1]);
                }
            }
        }
    }

    /**
     * Stops the spinner, then uses the page size to decide whether more pages remain. Example with
     * pageSize 10: page 1 returns 10 rows, so load-more is enabled and pageNo becomes 2. Page 2
     * then returns 4 rows, so the footer is shown, load-more ends and pageNo stays 2.
     */
    private void handleFeedBackParser(Response response) {
        // swiperefresh becomes null once the bindings are cleared, hence the check.
        if (swiperefresh != null) {
            swiperefresh.setRefreshing(false);
        }
        FeedBackParser bz = (FeedBackParser) response.body();
        if (bz.isSuccessful()) {
            mAdapter.loadMoreComplete();
            if (pageNo == 1) {
                // An empty first page leaves the paging state as it is; only the list clearing
                // below happens.
                if (bz.data == null || bz.data.size() == 0) {
                } else if (bz.data.size() < pageSize) {
                    mAdapter.setFooterView(footerView);
                    mAdapter.loadMoreEnd(true);//第一页如果不够一页就不显示没有更多数据布局
                    mAdapter.setEnableLoadMore(false);
                } else {
                    mAdapter.setEnableLoadMore(true);
                    pageNo++;
                }
                // Clearing happens only for page 1 and after the paging decision, so a refresh
                // replaces old rows while later pages append.
                mList.clear();
            } else {
                // A later page with no rows means the end was reached, so the footer is shown and
                // load-more stops.
                if (bz.data == null || bz.data.size() == 0) {
                    mAdapter.setFooterView(footerView);
                    mAdapter.loadMoreEnd(true);
                } else {
                    if (bz.data.size() < pageSize) {
                        mAdapter.setFooterView(footerView);
                        mAdapter.loadMoreEnd(true);
                    } else {
                        pageNo++;
                    }
                    mAdapter.loadMoreComplete();
                }
            }
            if (bz.data != null) {
                mList.addAll(bz.data);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A body that is not successful marks the load-more attempt as failed in the adapter.
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNetFail(String tag) {
        super.onNetFail(tag);
        // Only the list request needs cleanup here; a failed status update is handled by the base
        // class alone.
        if (swiperefresh == null) {
            return;
        }
        if (tag.equals("orderApi/getMsgFeedBack")) {
            swiperefresh.setRefreshing(false);
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getMsgFeedBack(false);
    }
     @OnClick({R.id.toolbar_back,  R.id.tv_tofeed})
        public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
               finish();
                break;

            // Opens ConsultingServicesActivity with no extras.
            case R.id.tv_tofeed:
                startActivity(ConsultingServicesActivity.class, null);
                break;
            }
    }

}
