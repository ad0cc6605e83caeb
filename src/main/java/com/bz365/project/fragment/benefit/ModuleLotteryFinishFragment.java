/*
 * Shows a paged list of finished lottery activities with pull-to-refresh and load-more. initView
 * issues the first request and builds the RecyclerView, adapter and refresh listeners. Each
 * request is posted under the tag "luckyDraw/getFinishedList", and handleResponse either replaces
 * the list (page 1) or appends to it, advancing pageNo only when a full page arrives. pageNo is
 * the state shared between getDatas, onRefresh and handleResponse. Tapping a row opens the detail
 * screen for that activity.
 */
package com.bz365.project.fragment.benefit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.benefits.ModuleLotteryFinishedDetailActivity;
import com.bz365.project.adapter.benefit.ModuleLotteryFinishedListAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.benefit.LotteryFinishedListParser;
import com.bz365.project.beans.LotteryBean;
import com.bz365.project.widgets.BZLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ModuleLotteryFinishFragment extends BZBaseFragment {
  /**
   * Page number the next request asks for: it starts at 1, is reset to 1 on refresh and is
   * incremented only after a full page is received.
   */
  private int pageNo = 1;
  /**
   * A response with fewer items than this is taken as the last page.
   */
  private int pageSize = 10;
  private ModuleLotteryFinishedListAdapter mAdapter;
  /**
   * Handed to the adapter as its initial data; later pages reach the adapter through setNewData
   * and addData.
   */
  private List<LotteryBean> mList = new ArrayList<>();
  Unbinder unbinder;

  public static ModuleLotteryFinishFragment newInstance() {
    Bundle args = new Bundle();
    ModuleLotteryFinishFragment fragment = new ModuleLotteryFinishFragment();
    fragment.setArguments(args);
    return fragment;
  }
  @Override
  public int bindLayoutId() {
    return R.layout.module_frag_lottorey_finish;
  }

  @Override
  public void initValues(Bundle savedInstanceState) {

  }

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;
  private View footerView;
  @Override
  public void initView(Bundle savedInstanceState) {
    getDatas(true);
    initRecycleview();
  }

  private void initRecycleview() {
    // Inflated with no parent; onRefresh removes it from the adapter if it was added.
    footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lay_bottom, null);
    View emptyview= LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview_lottery_finsh, null);
    footerView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f4f4f4));
    mAdapter = new ModuleLotteryFinishedListAdapter(mList);
    mAdapter.setEmptyView(emptyview);
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    recyclerView.setAdapter(mAdapter);
    recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(mActivity,10f)));
    refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        getDatas(false);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // On refresh the footer is removed, the load-more state is reset and a fresh
        // BZLoadMoreView is set, so that paging works again after an earlier end-of-list.
        if (footerView != null) {
          mAdapter.removeFooterView(footerView);
          mAdapter.loadMoreEnd(false);
          mAdapter.setLoadMoreView(new BZLoadMoreView());
          mAdapter.notifyDataSetChanged();
        }
        // Reset before fetching so that handleResponse takes the page-1 branch and replaces the
        // list instead of appending.
        pageNo = 1;
        getDatas(false);
      }
    });

    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter's current data at the tapped position, and a null
        // entry is ignored.
        LotteryBean item= (LotteryBean) adapter.getData().get(position);
        if (item==null)return;
        Bundle bundle=new Bundle();
        // The detail screen receives the activity's activityId under the key "id".
        bundle.putInt("id",item.activityId);
        startActivity(ModuleLotteryFinishedDetailActivity.class,bundle);
      }
    });
  }

  private void getDatas(boolean isFrist) {
    BaseApiBuilder builder = new BaseApiBuilder();
    Map<String, Object> map = builder.getRequestMap();
    // pageNo is read when the request is built, so the page requested is whatever handleResponse
    // or onRefresh last left.
    map.put("pageNo",pageNo);
    map.put("pageSize",pageSize);
    // The call is stored in the inherited field, and postData sends it under a tag that must equal
    // the string checked in handleResponse.
    call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getFinishedList(mActivity.signParameter(builder));
    postData("luckyDraw/getFinishedList", this);

  }

  @Override
  public void loadData() {

  }



  @Override
  public void handleResponse(Call call, Response response, String tag, Object extra) {
    // The base handler is given the stored call field rather than the call parameter.
    super.handleResponse(this.call, response, tag, extra);
    if(tag.equals("luckyDraw/getFinishedList")){

      LotteryFinishedListParser parser = (LotteryFinishedListParser) response.body();
      if (parser.isSuccessful()) {
        if(parser.isSuccessful()){
          List<LotteryBean> list = parser.data;
          // A page-1 response comes from the initial load or a refresh. For example, 7 items
          // (fewer than 10) ends load-more and pageNo stays 1, while 10 items advances pageNo to
          // 2.
          if (pageNo == 1) {
            refresh.finishRefresh();
            if (list != null && list.size() > 0) {
              if (list.size()< pageSize) {
                mAdapter.loadMoreEnd(true);
                refresh.finishLoadMoreWithNoMoreData();
              } else {
                pageNo= pageNo +1;
              }
            }
            // Runs even for a null or empty list, which replaces the old data and lets the adapter
            // show the empty view.
            mAdapter.setNewData(list);
          } else {// 请求下一页
            // Next-page branch: for example, with pageNo 2, receiving 10 items advances it to 3,
            // and receiving 4 items marks the end. Either way the items are appended.
            if (list != null && list.size() >= pageSize) {
              pageNo= pageNo +1;
              //当前页数据不少于pageSize，设置还有下一页的状态
            } else {
              mAdapter.loadMoreEnd(true);
              refresh.finishLoadMoreWithNoMoreData();
            }
            // Called in both cases so the load-more spinner stops whether or not more pages
            // remain.
            refresh.finishLoadMore();
            if (list != null) {
              mAdapter.addData(list);
            }

          }
        }
      }else{
        // On failure every loading indicator is stopped and pageNo is left unchanged, so the next
        // load-more asks for the same page again.
        mAdapter.loadMoreFail();
        refresh.finishRefresh();
        refresh.finishLoadMore();
      }

    }

  }
}
