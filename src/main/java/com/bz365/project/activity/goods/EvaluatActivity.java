/*
 * Shows a paged list of reviews for one goodsId, with a header holding a star rating and a review
 * count. initValues reads goodsId and the optional "star" extra, initView builds the RecyclerView
 * with its header, and loadData asks for the first page. onLoadMoreRequested asks for the next
 * page; handleResponse sets the count and passes the reply to handlePolicyList. The page counter
 * and the data list shared with the adapter are updated there.
 */
package com.bz365.project.activity.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.adapter.EvaluatRecyclerViewAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GoodsEvaluatApiBuilder;
import com.bz365.project.api.GoodsEvaluatParser;
import com.bz365.project.beans.Evaluate;
import com.bz365.project.widgets.BZLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EvaluatActivity extends BZBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private EvaluatRecyclerViewAdapter mAdapter;

    private List<Evaluate> data = new ArrayList<>();
    private String goodsId = "";
    /**
     * Set when the extras lack "star"; the header then hides its koubeiTitle and koubeiLine.
     */
    private boolean isByStrichenDetailsActivity = false;
    /**
     * Star rating for the header bar; stays 0 when absent.
     */
    private float start;
    private TextView ratingBarTitle;
    private RatingBar ratingBar;

    @OnClick(R.id.img_back)
    public void back() {
        onBackPressed();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_evaluat;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // With no extras, goodsId stays "" and the flag stays false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goodsId = bundle.getString("goodsId", "");
            //StrichenDetailsActivity没有koubeiTitle
            if (bundle.containsKey("star"))
                start = bundle.getFloat("star", 0);
            else {
                isByStrichenDetailsActivity = true;
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_evaluat);
        ButterKnife.bind(this);
        initRecycle();
    }

    @Override
    public void loadData() {
        getEvaluatList(goodsId, page, true);
    }

    /**
     * Reads isByStrichenDetailsActivity and start, so those must be set before it runs.
     */
    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter works on the same data list that handlePolicyList clears and appends to.
        mAdapter = new EvaluatRecyclerViewAdapter(R.layout.goods_comment_item,data);
        mAdapter.setLoadMoreView(new BZLoadMoreView());
        View headerView = View.inflate(EvaluatActivity.this, R.layout.view_evaluat_head,null);
        if (isByStrichenDetailsActivity) {
            headerView.findViewById(R.id.koubeiTitle).setVisibility(View.GONE);
            headerView.findViewById(R.id.koubeiLine).setVisibility(View.GONE);
        }

        ratingBar = headerView.findViewById(R.id.ratingBar);
        ratingBar.setRating(start);
        ratingBarTitle = headerView.findViewById(R.id.ratingBarTitle);
        mAdapter.setHeaderView(headerView);
        mAdapter.setLoadMoreView(new BZLoadMoreView());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Adds 1dp of spacing between items, converted to pixels for this screen.
        recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(this,1)));
        recyclerView.setAdapter(mAdapter);
    }

    private void getEvaluatList(String goodsId, int page, boolean isRefresh) {
        GoodsEvaluatApiBuilder builder = new GoodsEvaluatApiBuilder();
        // goodsId, page and pagesize are signed together as strings, e.g. "1" and "10" for the
        // first request.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getEvaluateByGoodsId(signParameter(
                builder,goodsId,String.valueOf(page),String.valueOf(pagesize)
                ));
        String url = "appAdmin/getEvaluateByGoodsId";
        postData(url);
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object t) {
        super.handleResponse(this.call, response, url, t);
        if (url.equals("appAdmin/getEvaluateByGoodsId")) {
            GoodsEvaluatParser parser = (GoodsEvaluatParser) response.body();
            // The count is written only on success with data present; e.g. evaluateCount 25 is
            // formatted into the title.
            if (parser.isSuccessful() && parser.data != null) {
                ratingBarTitle.setText(String.format("用户评价 （%s） ",parser.data.evaluateCount));
            }
            handlePolicyList(parser);

        }
    }
    /**
     * Next page to request; starts at 1 and advances only after a full page arrives.
     */
    private int page = 1;
    private int pagesize = 10;
    @Override
    public void onLoadMoreRequested() {
        getEvaluatList(goodsId, page,false);
    }

    /**
     * With pagesize 10, a first page of 10 moves page to 2. A later page of 7 adds the footer and
     * calls loadMoreEnd(true), leaving page at 2. A first page under 10 adds the footer and ends
     * load-more at once. On the first page data is dereferenced directly, so a successful reply
     * must carry it. A failed reply calls loadMoreFail so the user can retry.
     */
    private void handlePolicyList(GoodsEvaluatParser jsonObject) {
        if (jsonObject.isSuccessful()) {
            if (page == 1) {
                if (jsonObject.data.evaluateList == null || jsonObject.data.evaluateList.size() == 0) {

                } else if (jsonObject.data.evaluateList.size() < pagesize) {
                    //当前页数据少于pagesize，添加尾部说没有数据了
                    View footView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
                    mAdapter.setFooterView(footView);
                    mAdapter.loadMoreEnd(true);
                } else {
                    page++;
                }
                // A first-page reply replaces the list: it is cleared here and refilled below.
                data.clear();
            } else { //非 第一页
                if (jsonObject.data == null || jsonObject.data.evaluateList == null || jsonObject.data.evaluateList.size() < pagesize) { //当次请求返回数据为null 或者总数不满10条，显示已经全部加载完成
                    View footView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
                    mAdapter.setFooterView(footView);
                    mAdapter.loadMoreEnd(true);
                } else {
                    page++;
                    mAdapter.loadMoreComplete();
                }
            }
            // Appends only when the list is present; a missing list still refreshes the adapter.
            if (jsonObject.data != null && jsonObject.data.evaluateList != null) {
                data.addAll(jsonObject.data.evaluateList);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreFail();
        }
    }

}
