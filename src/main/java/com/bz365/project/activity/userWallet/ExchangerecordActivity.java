/*
 * Shows the user's redemption history as a list that grows a page at a time as the user scrolls to
 * the bottom. The scroll listener set up in initView decides when to ask for the next page, and
 * loadData sends the request for the current pageNo. handleResponse or onNetFail then settles the
 * outcome, updating hasNextPage, pageNo and isLoading before initLsitView adds the rows. These
 * three fields are shared across the callbacks, and all three methods must use the same request
 * tag.
 */
package com.bz365.project.activity.userWallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.ExchangeAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.BaseLoadMoreApiBuilder;
import com.bz365.project.beans.ExchangeHostBean;
import com.bz365.project.beans.ExchangetHostBaseBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 兑换记录
 */

public class ExchangerecordActivity extends BZBaseActivity {

    @BindView(R.id.img_empty)
    ImageView img_empty;
    /**
     * Page numbers start at 1. pageNo only advances after a bottom scroll while hasNextPage is
     * true, and steps back when the request for that page fails or its reply is unsuccessful.
     */
    private int pageNo = 1;
    /**
     * A reply holding exactly this many rows is taken to mean another page may exist; fewer rows
     * end paging.
     */
    private int pageSize = 20;
    /**
     * Set only by handleResponse from each reply's size; while false, reaching the bottom shows a
     * toast instead of loading.
     */
    private boolean hasNextPage;
    /**
     * Set after the first "no more data" toast and never cleared, so that toast appears at most
     * once per activity instance.
     */
    private boolean isToast;
    /**
     * True while a next-page request is waiting for its reply.
     */
    private boolean isLoading;
    /**
     * Backing list shared with the adapter; later pages are appended to it in place so
     * notifyDataSetChanged can show them.
     */
    private List mList = new ArrayList();
    /**
     * Stays null until a reply brings at least one row, which is why initLsitView branches on it.
     */
    private ExchangeAdapter adapter;
    @BindView(R.id.listview)
    ListView listview;

    public static void start(Context context) {
        Intent starter = new Intent(context, ExchangerecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_exchange);
        ButterKnife.bind(this);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView listView, int scrollState) {
//                当前状态为停止并且在最底部
                if (scrollState == SCROLL_STATE_IDLE && listView.getLastVisiblePosition() == listView.getCount() - 1) {

                    // Once the footer is attached, getCount includes it, so the bottom is reached
                    // when the footer is the last visible row.
                    if (hasNextPage) {
                        // Drops repeated idle events while a request is out, so one page never
                        // advances pageNo twice.
                        if (isLoading) {
                            return;
                        }
                        isLoading = true;
                        // Raised before loadData because loadData reads it; a failed or
                        // unsuccessful reply steps it back.
                        pageNo++;
                        loadData();
                    } else {
                        if (!isToast) {
                            ToastUtil.showToast(ExchangerecordActivity.this, "没有更多数据了");
                            hasNextPage = false;
                            isToast = true;
                        }
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_exchange;
    }

    @Override
    public void loadData() {
        BaseLoadMoreApiBuilder builder = new BaseLoadMoreApiBuilder();
        // The request goes into the inherited call field, and postData sends it under
        // "exchange/userExchange"; handleResponse and onNetFail compare against that exact string.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).userExchange
                (signParameter(builder, String.valueOf(pageNo), String.valueOf(pageSize)));
        postData("exchange/userExchange", "");
    }

    @Override
    public void handleResponse(Call call, Response response, String urlType, Object builter) {
        super.handleResponse(this.call, response, urlType, builter);
        if (urlType.equals("exchange/userExchange")) {
            // Cleared first so a later scroll can request again whether or not this reply
            // succeeded.
            isLoading = false;
            ExchangetHostBaseBean body = (ExchangetHostBaseBean) response.body();
            if (body.isSuccessful()) {
                List<ExchangeHostBean> data = body.data;
                if (data != null && data.size() > 0) {
                    // Example: with pageSize 20, a 20-row reply sets hasNextPage to true and the
                    // next bottom scroll asks for page 2; a 7-row reply sets it to false.
                    if (data.size() == pageSize) {
                        hasNextPage = true;
                    } else {
                        hasNextPage = false;
                    }
                } else {
                    // A null list becomes empty so initLsitView still runs and can show the empty
                    // image; on page 1 an empty reply leaves hasNextPage as it was.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    if (pageNo != 1) {
                        hasNextPage = false;
                    }

                }
                initLsitView(data);
            } else if (pageNo > 1) {
                // Undoes the scroll listener's increment, so the next bottom scroll asks for the
                // same page again.
                pageNo--;
            }
        }
    }

    @Override
    public void onNetFail(String tag) {
        super.onNetFail(tag);
        // Only a next-page request has isLoading set, so a failed first page leaves pageNo at 1.
        if (tag.equals("exchange/userExchange") && isLoading) {
            isLoading = false;
            pageNo--;
        }
    }

    private void initLsitView(List<ExchangeHostBean> data) {

        if (data == null) {
            return;
        }

        if (adapter == null) {
            mList.clear();
            mList.addAll(data);
            if (mList.size() > 0) {
                adapter = new ExchangeAdapter(this, mList);
                // Added only in the adapter == null branch, so the footer is attached once.
                View view = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
                listview.addFooterView(view);
                img_empty.setVisibility(View.GONE);
                listview.setAdapter(adapter);
            } else {
                img_empty.setVisibility(View.VISIBLE);
                listview.setEmptyView(img_empty);
            }

        } else {
            mList.addAll(data);
            if (mList.size() > 0) {
                img_empty.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                img_empty.setVisibility(View.VISIBLE);
                listview.setEmptyView(img_empty);
            }

        }
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }
}
