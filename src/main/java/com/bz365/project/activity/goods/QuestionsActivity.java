/*
 * Shows a paged list of questions for one product under a fixed header, loading five at a time
 * from one of two backends. initValues reads the product id and a type flag from the launch
 * extras; loadData and onLoadMoreRequested both request the current page, using the alpha endpoint
 * when type is "alpha" and the other client otherwise. handleResponse recognises either request by
 * its tag and passes the parsed body to handlePolicyList, which fills the list the adapter shows,
 * advances page and tells the adapter whether more can load. The page field is the only paging
 * cursor: every request reads it, and only handlePolicyList changes it.
 */
package com.bz365.project.activity.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.adapter.QuestionsRecyclerViewAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.AlphaGoodsQuestionApiBuilder;
import com.bz365.project.api.GoodsQuestionApiBuilder;
import com.bz365.project.api.QuestionsParser;
import com.bz365.project.widgets.BZLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class QuestionsActivity extends BZBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private QuestionsRecyclerViewAdapter mAdapter;
    /**
     * Both default to empty so that, when the activity starts without extras, the "alpha" checks
     * pick the non-alpha client instead of failing on null.
     */
    private String goodsId = "";
    private String type = "";
    /**
     * Next page to request, counting from 1; handlePolicyList treats page 1 as a fresh load that
     * replaces the list.
     */
    private int page = 1;
    /**
     * Sent with every request and compared with each reply's size: a reply shorter than this is
     * taken as the last page.
     */
    private int pagesize = 5;
    /**
     * Handed to the adapter in initRecycle and changed in place by handlePolicyList, which then
     * calls notifyDataSetChanged so the adapter redraws it.
     */
    private List<QuestionsParser.DataBean> data = new ArrayList<>();

    @OnClick(R.id.img_back)
    public void back() {
        onBackPressed();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_questions;
    }

    @Override
    public void initValues(Bundle bundle) {
        // Extras can be absent, in which case both fields keep their empty defaults.
        Bundle bundleTemp = getIntent().getExtras();
        if (bundleTemp != null) {
            goodsId = bundleTemp.getString("goodsId", "");
            type = bundleTemp.getString("type", "");
        }
    }

    @Override
    public void initView(Bundle bundle) {
        setContentView(R.layout.activity_questions);
        ButterKnife.bind(this);
        initRecycle();
    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new QuestionsRecyclerViewAdapter(R.layout.goods_fqa_item, data);
        mAdapter.setLoadMoreView(new BZLoadMoreView());
        View headerview = View.inflate(this, R.layout.view_questions_head, null);
        mAdapter.setHeaderView(headerview);
        mAdapter.setLoadMoreView(new BZLoadMoreView());
        // Registers this activity, so scrolling near the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(this, 1)));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadData() {
        if ("alpha".equals(type)) {
            getAlphaData(goodsId, page, true);
        }else{
            getData(goodsId, page, true);
        }
    }

    private void getData(String policyID, int pagenum, boolean isRefresh) {
        GoodsQuestionApiBuilder body = new GoodsQuestionApiBuilder();
        // postDataSJBX360 receives only a tag, params and the refresh flag, so the request it
        // sends comes from the callSJBX360 field set here, and this assignment has to come first.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class)
                .
                        goodsQuestion(signParameter(body, policyID, String.valueOf(pagenum), String.valueOf(pagesize)));
        // This tag is what handleResponse matches to recognise the reply.
        postDataSJBX360("goodsQuestionList", null, isRefresh);
    }

    private void getAlphaData(String policyID, int pagenum, boolean isRefresh){
        AlphaGoodsQuestionApiBuilder body = new AlphaGoodsQuestionApiBuilder();
        // Same order as getData, but with the call field and RetrofitUtil client, under its own
        // tag.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getGoodsQuestionList(signParameter(body, policyID, String.valueOf(pagenum), String.valueOf(pagesize)));
        postData("alphaApi/getGoodsQuestionList", null, isRefresh);
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object params) {
        super.handleResponse(this.call, response, tag, params);
        // Only these two tags are handled here; replies with any other tag get the base class
        // handling only.
        if (tag.equals("goodsQuestionList") || tag.equals("alphaApi/getGoodsQuestionList")) {
            QuestionsParser resp = (QuestionsParser) response.body();
            if (resp.isSuccessful()) {
                handlePolicyList(resp, true);
            } else {
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if ("alpha".equals(type)) {
            // Requests the same page field that handlePolicyList advanced after the previous full
            // page.
            getAlphaData(goodsId, page, false);
        }else {
            getData(goodsId, page, false);
        }
    }

    @SuppressLint("InflateParams")
    private void handlePolicyList(QuestionsParser resp, Boolean isRefresh) {
        if (resp.isSuccessful()) {
            if (page == 1) {
                // An empty first page changes neither page nor the footer, and the list is still
                // cleared below, so the list ends up empty.
                if (resp.data == null || resp.data.size() == 0) {

                } else if (resp.data.size() < pagesize) {
                    View v = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
                    mAdapter.setFooterView(v);
                    mAdapter.loadMoreEnd(true);
                } else {
                    // Example: page 1 returning 5 items with pagesize 5 moves page to 2, so the
                    // next load-more asks for page 2.
                    if (isRefresh) page++;
                }
                // Clearing after the size checks but before addAll makes a reload of page 1
                // replace old rows instead of appending duplicates.
                data.clear();
            } else {
                // Example: page 2 returning 3 of 5 items adds the bottom footer, ends load-more,
                // and the 3 items are still appended below.
                if (resp.data == null || resp.data.size() < pagesize) {
                    View v = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
                    mAdapter.setFooterView(v);
                    mAdapter.loadMoreEnd(true);
                } else {
                    page++;
                    mAdapter.loadMoreComplete();
                }
            }
            // A null data field is skipped, so the list keeps what it had.
            if (resp.data != null) {
                data.addAll(resp.data);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreFail();
        }
    }
}
