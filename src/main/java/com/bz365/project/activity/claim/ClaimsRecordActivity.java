/*
 * Lists the user's claim records in pages of 20. It loads the next page when the list comes to
 * rest at its last row, and opens ClaimDetailsActivity for a tapped record. loadData requests the
 * current page number under the key "appOrder/getMyClaim.action". handleResponse appends the
 * returned records to list, refreshes the adapter and switches between the list and the empty
 * image. page, hasNextPage and list are shared between the scroll listener, the response handler
 * and onNetFail, which rolls page back when a load fails.
 */
package com.bz365.project.activity.claim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.ClaimsRecordAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.BaseLoadMoreApiBuilder;
import com.bz365.project.beans.ClaimsRecordBaseBean;
import com.bz365.project.beans.ClaimsRecordBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 *理赔记录
 */
public class ClaimsRecordActivity extends BZBaseActivity {

    @BindView(R.id.empty)
    ImageView empty;
    private ClaimsRecordAdapter mClaimsRecordAdapter;
    private List<ClaimsRecordBean> list = new ArrayList<>();
    @BindView(R.id.listview_claimsrecord)
    ListView mListView;
    /**
     * One-based page number; it is raised before a load and lowered again on failure, so the next
     * scroll retries the same page.
     */
    private int page = 1;
    private int size = 20;
    /**
     * True while the last response held a full page.
     */
    private boolean hasNextPage = true;

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    public static void startAction(Context context){
        context.startActivity(new Intent(context,ClaimsRecordActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_claimsrecord);
        ButterKnife.bind(this);
        initListView();
    }


    private void initListView() {
        mClaimsRecordAdapter = new ClaimsRecordAdapter(this, list);

        View headerView = LayoutInflater.from(this).inflate(R.layout.listviewheaderview_claimsrecord, null);
        View footerview = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        TextView b_m = footerview.findViewById(R.id.b_m);
        b_m.setText(getResources().getString(R.string.txt_laybottom));
        mListView.addFooterView(footerview);
        mListView.addHeaderView(headerView);
        mListView.setDividerHeight(0);
        mListView.setAdapter(mClaimsRecordAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                try {
                    // Positions include the header and footer, whose items are null; the resulting
                    // exception lands in the empty catch, so tapping them does nothing.
                    ClaimsRecordBean payment = (ClaimsRecordBean) parent.getAdapter().getItem(position);
                    ClaimDetailsActivity.startAction(ClaimsRecordActivity.this, payment.claimId);
                } catch (Exception e) {
                }
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // load the next page once scrolling stops at the last item
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                    if ((view.getLastVisiblePosition() == view.getCount() - 1)) {
                        if (hasNextPage) {
                            page++;
                            loadData();
                        } else {
                            if (!isToast) {
                                isToast = true;
                            }

                        }
                    }
            }

            @Override
            public void onScroll(AbsListView view, int i, int i1, int i2) {

            }
        });

    }

    private boolean isToast = false;

    @Override
    public void loadData() {
        BaseLoadMoreApiBuilder builder = new BaseLoadMoreApiBuilder();
        this.call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMyClaim(signParameter(builder, String.valueOf(page), String.valueOf(size)));
        postData("appOrder/getMyClaim.action", "");
    }

    @Override
    public void handleResponse(Call c, Response response, String primaryKey, Object object) {
        super.handleResponse(call, response, primaryKey, object);
        if (primaryKey.equals("appOrder/getMyClaim.action")) {
            ClaimsRecordBaseBean mClaimsRecordBaseBean = (ClaimsRecordBaseBean) response.body();
            if (mClaimsRecordBaseBean.isSuccessful()) {
                // A full page suggests more may follow: 20 records gives true, 7 gives false. If
                // the last page holds exactly 20, the next request returns none and sets it false.
                hasNextPage = size == mClaimsRecordBaseBean.data.size();
                // Records are appended, so earlier pages stay in the list.
                list.addAll(mClaimsRecordBaseBean.data);
                if (list.size() > 0) {
                    empty.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    mClaimsRecordAdapter.ReshData(list);
                } else {
                    mListView.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }
            } else if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void onNetFail(String msg) {
        super.onNetFail(msg);
        if (page > 1) {
            page--;
        }
        // The empty image replaces the list only if nothing has loaded yet; records already shown
        // stay.
        if (list.size() == 0) {
            mListView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_claimsrecord;
    }


    @OnClick({R.id.imageview_left_back_claimsrecord})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview_left_back_claimsrecord:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
