/*
 * Shows a paged list of coverage records beneath a header that holds a dial, a total amount and a
 * status line, loaded from "coverage/getCoverageRecord". initView builds the header and the list,
 * positions header items relative to the screen width, and requests the first page. After that,
 * each load-more gesture requests the current pageNo again. Replies come back through
 * handleResponse to handleUserMessageDetail: page 1 replaces the list and updates the header
 * totals and the dial, and later pages append. pageNo moves forward only when a full page comes
 * back, so a short page ends further loading.
 */
package com.bz365.project.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.adapter.CoverageRecordAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.beans.CorverageRecordBean;
import com.bz365.project.widgets.CustomDialView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class CoverageRecordActivity extends BZBaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CustomDialView dialview;
    LinearLayout llprice;
    TextView tvprice;
    TextView tvBook;
    private CoverageRecordAdapter adapter;


    public static void start(Context context) {
        Intent starter = new Intent(context, CoverageRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_coverage_record;
    }

    /**
     * This list is shared with the adapter, so it is changed in place and the adapter is notified
     * afterwards.
     */
    private List<CorverageRecordBean.DataBean.RecordsBean> mData = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 10;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    /**
     * Stored from the page 1 reply and read by getRadian and getTime.
     */
    private int myTotalSum;
    private int totalCoverage;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coverage_record);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("领取记录");
        adapter = new CoverageRecordAdapter(mData);
        View header = LayoutInflater.from(this).inflate(R.layout.layout_coverage_record_top, null);
        llprice = header.findViewById(R.id.llprice);
        dialview = header.findViewById(R.id.dialview);
        tvprice = header.findViewById(R.id.tvprice);
        tvBook = header.findViewById(R.id.tv_book);
        adapter.addHeaderView(header);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Draws the dial first with 0 for both trailing arguments; the same call runs again with
        // getRadian() and getTime() once data arrives.
        dialview.setCurrentRadian(ScreenUtils.dp2px(this, 94), 0, 0);

        swiperefresh.setEnableAutoLoadMore(true);
        // Pull-to-refresh is off, so after the first request only load-more starts new requests.
        swiperefresh.setEnableRefresh(false);
        swiperefresh.setEnableFooterFollowWhenNoMoreData(true);
        swiperefresh.setEnableLoadMoreWhenContentNotFull(false);

        if (llprice != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) llprice.getLayoutParams();
            params.topToTop = R.id.ivbg;
            // The margin scales with screen width, for example 1080 * 90 / 360 = 270 px on a 1080
            // px wide screen.
            params.topMargin = ScreenUtils.getScreenW(this) * 90 / 360;
            llprice.setLayoutParams(params);
        }

        if (tvBook != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvBook.getLayoutParams();
            params.topToBottom = R.id.llprice;
            // Same scaling: 1080 * 15 / 360 = 45 px.
            params.topMargin =ScreenUtils.getScreenW(this) * 15/360;
            tvBook.setLayoutParams(params);
        }

        swiperefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCoverageRecord();
            }
        });
        getCoverageRecord();
    }

    @Override
    public void loadData() {
    }

    /**
     * Sends the current pageNo and pageSize. The request goes into the inherited call field before
     * postData, and the reply comes back to handleResponse tagged with this same url string, so
     * the two strings must match.
     */
    private void getCoverageRecord() {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("pageNo", pageNo);
        requestMap.put("pageSize", pageSize);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getCoverageRecord(signParameter(apiBuilder));
        postData("coverage/getCoverageRecord", null, false);
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object t) {
        super.handleResponse(this.call, response, url, t);
        if ("coverage/getCoverageRecord".equals(url)) {
            CorverageRecordBean model = (CorverageRecordBean) response.body();
            handleUserMessageDetail(model);
        }

    }

    private void handleUserMessageDetail(CorverageRecordBean model) {
        // The footer's loading state ends first, even when the reply is unsuccessful or has no
        // data.
        swiperefresh.finishLoadMore();
        if (model.isSuccessful()) {
            if (model.data != null) {
                CorverageRecordBean.DataBean data = model.data;
                List<CorverageRecordBean.DataBean.RecordsBean> records = data.records;
                if (pageNo == 1) {
                    tvprice.setText("" + data.myTotalSum);
                    if (data.approvalSum != 0) {
                        tvBook.setText(String.format("含%s元审批中", data.approvalSum));
                    } else {
                        tvBook.setText("当前保额");
                    }
                    myTotalSum = data.myTotalSum;
                    totalCoverage = data.totalCoverage;
                    // The dial update waits 100 ms through postDelayed on the dial view.
                    dialview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialview.setCurrentRadian(ScreenUtils.dp2px(CoverageRecordActivity.this, 94), getRadian(), getTime());
                        }
                    }, 100);
                    swiperefresh.finishRefresh();

                    // On page 1, a short page (say 7 of 10) marks no more data, and a full page
                    // moves pageNo to 2. An empty or null list leaves pageNo at 1 and does not
                    // mark the end.
                    if (records != null && records.size() > 0) {
                        if (records.size() < pageSize) {
                            swiperefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            pageNo++;
                        }
                    }
                    mData.clear();
                    if (records != null) {
                        mData.addAll(records);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // On later pages, a full page moves pageNo forward, while a short, empty or
                    // null page marks no more data.
                    if (records != null && records.size() >= pageSize) {
                        pageNo++;
                    } else {
                        swiperefresh.finishLoadMoreWithNoMoreData();
                    }
                    swiperefresh.finishLoadMore();
                    if (records != null) {
                        mData.addAll(records);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private long getTime() {
        if (totalCoverage == 0) {
            return 800;
        }
        // Uses integer division before rounding, with a floor of 800. For example, 300 of 1000
        // gives 750, which is raised to 800, and 600 of 1000 gives 1500.
        long time = Math.round(myTotalSum * 2500 / totalCoverage);
        return time < 800 ? 800 : time;
    }

    private int getRadian() {
        int radian = 186;
        if (totalCoverage == 0) {
            return 0;
        }
        // Gives the share of 186 in whole steps, for example 500 of 1000 gives 93. If myTotalSum
        // is above totalCoverage, the result passes 186 and the preset 186 is kept.
        if (Math.round(myTotalSum * 186 / totalCoverage) <= 186) {
            radian = Math.round(myTotalSum * 186 / totalCoverage);
        }
        return radian;
    }

    /**
     * Reached through the back button listener that the view binding attaches.
     */
    @OnClick(R.id.toolbar_back)
    public void onClick() {
        finish();
    }
}
