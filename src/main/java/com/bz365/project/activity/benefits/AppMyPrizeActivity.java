/*
 * Shows the user's lottery prizes as a paged list with pull-to-refresh and load-more. The page
 * counter is shared by refresh, load-more and the event handler, each of which sets or keeps page
 * and then calls loadData. handleResponse replaces the list for page 1 and appends for later
 * pages, then either advances page or marks the end of data with a footer. Refresh removes that
 * footer again, and event 57, posted after an address is submitted, reloads from the first page.
 */
package com.bz365.project.activity.benefits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ACacheUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.benefit.AppMyPrizeAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.BaseLoadMoreApiBuilder;
import com.bz365.project.api.GetLuckDrawTipsParser;
import com.bz365.project.api.benefit.LotteryMyPrizeParser;
import com.bz365.project.widgets.BZLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import retrofit2.Call;
import retrofit2.Response;

public class AppMyPrizeActivity extends BZBaseActivity {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Next page to request, starting at 1; handleResponse increments it only after a full page
     * arrives.
     */
    private int page = 1;
    /**
     * A reply shorter than this count is taken as the last page.
     */
    private int pageSize = 20;

    private AppMyPrizeAdapter mAdapter;
    /**
     * Footer inflated once in initView and attached when the last page arrives.
     */
    private View mFooterView;
    private String tips;

    public static void start(Context context) {
        Intent starter = new Intent(context, AppMyPrizeActivity.class);
        context.startActivity(starter);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }


    /**
     * 初始化布局，findviewbyid,设置监听，初始化上拉加载
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_prize);
        ButterKnife.bind(this);
        // Cached tips are handed to the adapter; when nothing is cached the adapter receives null.
        Object obj = ACacheUtil.get(this).getAsObject("getLuckyDrawTips");
        if (obj != null) {
            GetLuckDrawTipsParser.DataBean bean = (GetLuckDrawTipsParser.DataBean) obj;
            tips = bean.tips;
        }
        mAdapter = new AppMyPrizeAdapter(tips);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        recycleView.addItemDecoration(new SpaceItemDecoration(20));

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Undoes the end-of-list state from an earlier load by removing the footer and
                // resetting the adapter's load-more view before page 1 is reloaded.
                if (mFooterView != null) {
                    mAdapter.removeFooterView(mFooterView);
                    mAdapter.loadMoreEnd(false);
                    mAdapter.setLoadMoreView(new BZLoadMoreView());
                    mAdapter.notifyDataSetChanged();
                }
                // page must be reset before loadData, because loadData reads it when building the
                // request.
                page = 1;
                loadData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped prize, passing its activityId under the
                // extra "id".
                LotteryMyPrizeParser.DataBean bean = (LotteryMyPrizeParser.DataBean) adapter.getData().get(position);
                if (bean == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.activityId);
                startActivity(ModuleLotteryFinishedDetailActivity.class, bundle);
            }
        });

        // Inflated without a parent; setFooterView attaches it later.
        mFooterView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);

    }


    /**
     * 访问 接口数据
     */
    @Override
    public void loadData() {
        BaseLoadMoreApiBuilder mApiBuilder = new BaseLoadMoreApiBuilder();
        // Sends the current page and page size as strings, tagged so that handleResponse can match
        // the reply.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMyPrizeList(signParameter(mApiBuilder, String.valueOf(page), String
                .valueOf(pageSize)));
        postData("luckyDraw/getMyPrizeList", "");
    }

    /**
     * 请求网络成功
     *
     * @param call     请求类
     * @param response 返回数据
     * @param flag     当前请求标志
     * @param obj      扩展参数信息，用于取错等情况
     */

    @Override
    public void handleResponse(Call call, Response response, String flag, Object obj) {
        super.handleResponse(this.call, response, flag, obj);
        if (flag.equals("luckyDraw/getMyPrizeList")) {
            LotteryMyPrizeParser parser = (LotteryMyPrizeParser) response.body();
            if (parser.isSuccessful()) {
                // Missing or empty data on page 1 hides the list and shows the empty image. Any
                // other response shows the list again.
                if (page == 1 && (parser.data == null || parser.data.size() == 0)) {
                    refresh.setVisibility(View.GONE);
                    imgEmpty.setVisibility(View.VISIBLE);
                } else {
                    refresh.setVisibility(View.VISIBLE);
                    imgEmpty.setVisibility(View.GONE);
                }
                // Page 1 replaces the adapter's data; later pages append, skipping a null list.
                if (page == 1) {
                    refresh.finishRefresh();
                    mAdapter.setNewData(parser.data);
                } else {
                    refresh.finishLoadMore();
                    if (parser.data != null) {
                        mAdapter.addData(parser.data);
                    }
                }

                // Example: a first reply of 20 items advances page to 2, and a second reply of 7
                // items is appended, shows the footer and stops further load-more. A null list on
                // any page also ends loading.
                if (parser.data == null || parser.data.size() < pageSize) {
                    refresh.finishLoadMoreWithNoMoreData();
                    mAdapter.setFooterView(mFooterView);
                    mAdapter.loadMoreEnd(true);
                } else {
                    page++;
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An unsuccessful reply stops both spinners and leaves page unchanged, so the next
                // load-more asks for the same page again.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                mAdapter.loadMoreFail();
            }
        }
    }


    /**
     * eventbus 进行事件传递数据等
     * @param messageEvent 事件
     */
    @Override
    public void onEvent(EventMessage messageEvent) {
        super.onEvent(messageEvent);
        // 57 is posted by AppLotteryWriteAddressActivty after a successful address submit, so the
        // list reloads from page 1.
        if (57 == messageEvent.getMessageType()) {
            page = 1;
            loadData();
        }
    }


    /**
     * 绑定布局文件ID
     * @return return a layout id
     */
    @Override
    public int bindLayoutId() {
        return R.layout.act_my_prize;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    /**
     * 网络访问出错处理
     *
     * @param error 返回异常信息
     */
    @Override
    public void onNetFail(String error) {
        super.onNetFail(error);
        // A network failure ends both the refresh and load-more indicators and keeps page, so a
        // retry requests the same page.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        mAdapter.loadMoreFail();
    }
}
