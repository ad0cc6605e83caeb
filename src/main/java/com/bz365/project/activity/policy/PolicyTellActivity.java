/*
 * Shows the user's shareable policies as a paged list under a header row, lets them tick policies,
 * and passes the ticked ones on to TellTemplateActivity. loadData fetches the first page.
 * Scrolling until the last item is fully visible requests the next page. handleResponse feeds each
 * reply into handlePolicyList, which merges it into mList, the list the adapter renders. Each
 * DataBean's isSend flag holds its selection, and checkedPolicy counts ticks to enable or disable
 * the next button. isLoadingMore is set when a request starts and cleared on reply or network
 * failure, so scrolling cannot start a second page request while one is pending.
 */
package com.bz365.project.activity.policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.tellhim.TellTemplateActivity;
import com.bz365.project.adapter.PolicyTellAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.tellhim.TellTaPolicyApiBuilder;
import com.bz365.project.api.tellhim.TellTaPolicyParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 保单晒一晒界面
 */

public class PolicyTellActivity extends BZBaseActivity {
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.txt_next)
    TextView txtNext;
    private List<TellTaPolicyParser.DataBean> mList = new ArrayList<>();
    /**
     * Number of policies currently ticked, kept in step with the isSend changes reported by the
     * adapter callback.
     */
    private int checkedPolicy = 0;
    /**
     * One-based page number of the most recent request; it is advanced before each load-more call.
     */
    private int page = 1;
    private int pagesize = 5;
    /**
     * Turns false once a page returns fewer than pagesize items, which stops further paging.
     */
    private boolean hasNextPage1 = true;
    /**
     * Makes the end-of-list toast appear only once, however often the user scrolls to the bottom.
     */
    private boolean isToast = true;
    /**
     * True while a policy list request is in flight.
     */
    private boolean isLoadingMore = false;
    private ImageView empty;
    private PolicyTellAdapter adapter;

    @Override
    public int bindLayoutId() {
        return R.layout.act_policytell;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_policytell);
        ButterKnife.bind(this);
        empty = (ImageView) findViewById(R.id.empty);
        initSpecialRecycle();
    }

    @Override
    public void loadData() {
        getPolicyListData(page + "", pagesize + "");
    }

    /**
     * 保单列表：监听选中状态与滑动加载
     */
    private void initSpecialRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyview.setLayoutManager(manager);
        adapter = new PolicyTellAdapter(mList);
        View view = LayoutInflater.from(this).inflate(R.layout.head_policy_item, null);
        adapter.addHeaderView(view);
        recyview.addItemDecoration(new SpaceItemDecoration(30));
        recyview.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new PolicyTellAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(Boolean isSend, TellTaPolicyParser.DataBean mData) {
                // The adapter signals the five-item share limit by passing null for both
                // arguments, so this case only shows a toast and changes no state.
                if (isSend == null && mData == null) {
                    showToast("最多能分享5条！");
                    return;
                }
                // Marks every entry with the same orderId, so the flag that gotoConfirmSend later
                // reads matches what the adapter displays.
                for (int i = 0; i < mList.size(); i++) {
                    TellTaPolicyParser.DataBean dataBean = mList.get(i);
                    if (mData.orderId.equals(dataBean.orderId)) {
                        dataBean.isSend = isSend;
                    }
                }
                if (isSend) {
                    checkedPolicy++;
                } else {
                    checkedPolicy--;
                }
                // Example: ticking two policies and then unticking one leaves checkedPolicy at 1,
                // so next stays enabled. Unticking the other brings it to 0 and disables it.
                if (checkedPolicy > 0) {
                    txtNext.setEnabled(true);
                } else {
                    txtNext.setEnabled(false);
                }
            }
        });
        recyview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Fires only when the last adapter position is fully on screen. This handler runs
                // on every scroll step, hence the isLoadingMore check below.
                if (lastPosition == layoutManager.getItemCount() - 1) {
                    if (hasNextPage1) {
                        if (isLoadingMore) {
                            return;
                        }
                        // Page is incremented before the request so that handlePolicyList sees
                        // page > 1 and appends instead of replacing.
                        page++;
                        getPolicyListData(page + "", pagesize + "");
                    } else {
                        if (isToast) {
                            showToast(getResources().getString(R.string.txt_home_product));
                            isToast = false;
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * 获取可分享的保单
     *
     * @param pageNo
     * @param pageSize
     */
    private void getPolicyListData(String pageNo, String pageSize) {
        // Set before the call is built so that a scroll event arriving meanwhile cannot trigger
        // another page load.
        isLoadingMore = true;
        TellTaPolicyApiBuilder builder = new TellTaPolicyApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).tellTaPolicyList(signParameter(builder, pageNo, pageSize));
        postData("appOrder/tellTaPolicyList");
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object t) {
        super.handleResponse(this.call, response, url, t);
        // Cleared before parsing, so the flag is reset even when the reply is not successful.
        if (url.equals("appOrder/tellTaPolicyList"))
            isLoadingMore = false;
        if (url.equals("appOrder/tellTaPolicyList"))
            handlePolicyList(response);
    }

    @Override
    public void onNetFail(String tag) {
        super.onNetFail(tag);
        // Without this reset, a failed request would block every later load-more attempt.
        if (tag.equals("appOrder/tellTaPolicyList"))
            isLoadingMore = false;
    }

    /**
     * 处理保单列表数据
     *
     * @param response
     */
    private void handlePolicyList(Response response) {
        TellTaPolicyParser parser = (TellTaPolicyParser) response.body();
        if (parser.isSuccessful()) {
            List<TellTaPolicyParser.DataBean> dtos = parser.data;

            // Page 1 replaces the list so a fresh first load does not duplicate entries; later
            // pages append.
            if (page == 1) {
                mList.clear();
                mList.addAll(dtos);
            } else mList.addAll(dtos);

            // Example: with pagesize 5, a page of 3 items ends paging, so reaching the bottom now
            // shows the toast instead of requesting another page.
            if (dtos.size() < pagesize) hasNextPage1 = false;

            // An empty result hides the list and the next button and shows the empty image
            // instead. The adapter is refreshed only when there is something to show.
            if (mList.size() == 0) {
                empty.setVisibility(View.VISIBLE);
                recyview.setVisibility(View.GONE);
                txtNext.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.GONE);
                recyview.setVisibility(View.VISIBLE);
                txtNext.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @OnClick({R.id.empty, R.id.img_back, R.id.txt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.empty:
                IndicatorHelper.indicator(1);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_next:
                gotoConfirmSend();
                break;
        }
    }

    /**
     * 跳转发送
     */
    private void gotoConfirmSend() {
        Bundle bundle = new Bundle();
        String bzid = "";
        String orderId = "";
        // Builds comma-separated bzId and orderId strings from the ticked entries, then trims the
        // trailing comma. For example, ticked bzIds A and B give "A,B". With nothing ticked, both
        // strings stay empty.
        for (TellTaPolicyParser.DataBean bean : mList) {
            if (bean.isSend) {
                bzid += bean.bzId + ",";
                orderId += bean.orderId + ",";
            }
        }
        if (bzid.length() > 0) {
            bzid = bzid.substring(0, bzid.length() - 1);
        }
        if (orderId.length() > 0) {
            orderId = orderId.substring(0, orderId.length() - 1);
        }
        // Only the orderIds go to the event log, and only the bzIds are passed on to
        // TellTemplateActivity under the key "bzIds".
        postEventLogAction("dx_tellTa_next", "orderId=" +orderId );
        bundle.putString("bzIds", bzid);
        startActivity(TellTemplateActivity.class, bundle);
    }

    private class LogPolicyBean {
        public String bzId;
        public String policyId;
        public String orderId;
    }

    private LogPolicyBean getBean(TellTaPolicyParser.DataBean dataBean) {
        LogPolicyBean bean = new LogPolicyBean();
        bean.bzId = dataBean.bzId;
        bean.orderId = dataBean.orderId;
        bean.policyId = dataBean.policyId;
        return bean;
    }
}
