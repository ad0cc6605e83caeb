/*
 * Lists the user's own questions or answers, chosen by the "type" argument (MY_ASK or MY_ANS), in
 * a paged RecyclerView with pull-to-refresh and automatic load-more. initView connects the adapter
 * to the shared mAskListBeans list and sets up the refresh and load-more callbacks. doLazyBusiness
 * reads the type, sets adapterType and asks for the first page. Each request is posted under the
 * name "admin/getAskQuestionList", and handleResponse merges the result into mAskListBeans. pageNo
 * holds the paging state: refresh resets it to 1, each full page moves it forward, and a short
 * page stops further loading. An empty first page shows a placeholder whose button leads to asking
 * a question or to another section.
 */
package com.bz365.project.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.activity.askquestion.IHaveAskActivity;
import com.bz365.project.adapter.QuestionsAnswerAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.QuestionAnswerParser;
import com.bz365.project.beans.AskListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyQuestionsAnswersFragment extends BaseLazyFragment {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_nodata)
    View llNodata;
    /**
     * Assigned in doLazyBusiness and passed as listType on every request from then on.
     */
    private String mType;

    /**
     * Page to request next, counting from 1; 1 also tells handleResponse to replace the list
     * rather than append to it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private QuestionsAnswerAdapter mAdapter;
    /**
     * The adapter is built on this same list instance, so changes made here show up after
     * notifyDataSetChanged.
     */
    private List<AskListBean> mAskListBeans = new ArrayList<>();
    public static final String MY_ASK = "myAsk";
    public static final String MY_ANS = "myAns";
    /**
     * Any type other than the two constants leaves the default 1, which reads askList from the
     * response.
     */
    public int adapterType = 1;//我的提问 1     我的回答 2

    public static MyQuestionsAnswersFragment newInstance(String type) {
        Bundle arg = new Bundle();
        arg.putString("type", type);
        MyQuestionsAnswersFragment fragment = new MyQuestionsAnswersFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.frag_questions_answers;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mAdapter = new QuestionsAnswerAdapter(mAskListBeans);
        recycle.setLayoutManager(new LinearLayoutManager(mActivity));
        recycle.setAdapter(mAdapter);

        smartrefresh.setEnableAutoLoadMore(true);
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getAskQuestionList(mType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the current rows instead of appending
                // to them.
                pageNo = 1;
                getAskQuestionList(mType);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which is mAskListBeans.
                AskListBean askListBean = mAdapter.getData().get(position);
                AskQuestionDetailActivity.start(mActivity, "" + askListBean.bzId, false);
            }
        });
        // Hidden until a first page comes back empty.
        llNodata.setVisibility(View.GONE);

    }

    @Override
    public void doLazyBusiness() {
        mType = getArguments().getString("type");
        if (MY_ASK.equals(mType)) {
            adapterType = 1;
        } else if (MY_ANS.equals(mType)) {
            adapterType = 2;
        }
        getAskQuestionList(mType);
    }

    /**
     * Sends listType, pageNo and pageSize; the call is stored in the inherited field, and the api
     * name passed to postDataNoProgress is the key handleResponse switches on.
     */
    private void getAskQuestionList(String listType) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        baseApiBuilder.getRequestMap().put("listType", listType);
        baseApiBuilder.getRequestMap().put("pageNo", pageNo);
        baseApiBuilder.getRequestMap().put("pageSize", pageSize);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getAskQuestionList(signParameter(baseApiBuilder));
        postDataNoProgress("admin/getAskQuestionList");
    }

    @Override
    public void handleResponse(Call call, Response response, String apiName, Object tag) {
        super.handleResponse(this.call, response, apiName, tag);
        switch (apiName) {
            case "admin/getAskQuestionList":
                QuestionAnswerParser questionAnswerParser = (QuestionAnswerParser) response.body();
                List<AskListBean> askList;
                if (questionAnswerParser.isSuccessful()) {
                    // First page: end the refresh indicator and replace the list.
                    if (pageNo == 1) {
                        smartrefresh.finishRefresh();
                        if (questionAnswerParser.data == null) return;
                        if (adapterType == 1) {
                            askList = questionAnswerParser.data.askList;
                        } else {
                            askList = questionAnswerParser.data.ansList;
                        }
                        // An empty first page shows the placeholder: selected icon and "去提问" for
                        // questions, unselected icon and "去看看" for answers.
                        if (askList == null || askList.size() == 0) {
                            llNodata.setVisibility(View.VISIBLE);
                            if (adapterType == 1) {
                                ivNoData.setSelected(true);
                                tvNoData.setText("去提问");
                            } else {
                                ivNoData.setSelected(false);
                                tvNoData.setText("去看看");
                            }
                        } else {
                            llNodata.setVisibility(View.GONE);
                            for (AskListBean askListBean : askList) {
                                // Each row is tagged with the current list type for the adapter.
                                askListBean.setListType(adapterType);
                            }
                            // With pageSize 10, a first page of 10 rows moves pageNo to 2 for the
                            // next load-more, while 7 rows turns off further loading and leaves
                            // pageNo at 1.
                            if (askList.size() < pageSize) {
                                smartrefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                pageNo++;
                            }
                        }
                        // The list is cleared even when askList is null, leaving no rows.
                        mAskListBeans.clear();
                        if (askList != null) {
                            mAskListBeans.addAll(askList);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Later pages are appended to the rows already shown.
                        smartrefresh.finishLoadMore();
                        if (questionAnswerParser.data == null) return;
                        if (adapterType == 1) {
                            askList = questionAnswerParser.data.askList;
                        } else {
                            askList = questionAnswerParser.data.ansList;
                        }
                        if (askList != null) {
                            for (AskListBean askListBean : askList) {
                                askListBean.setListType(adapterType);
                            }
                        }
                        // A missing or short page appends whatever came and stops load-more. A
                        // full page appends and advances the page, for example from 2 to 3 with 10
                        // rows.
                        if (askList == null || askList.size() < pageSize) {
                            if (askList != null) {
                                mAskListBeans.addAll(askList);
                            }
                            smartrefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            mAskListBeans.addAll(askList);
                            pageNo++;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure, only the matching indicator is stopped; pageNo is unchanged, so
                    // the next attempt asks for the same page.
                    if (pageNo == 1) {
                        smartrefresh.finishRefresh();
                    } else {
                        smartrefresh.finishLoadMore();
                    }
                }

                break;
            default:
        }
    }

    /**
     * Placeholder button: for questions it opens the asking screen; otherwise it calls
     * IndicatorHelper.indicator(2), then after 100 ms posts EventMessage 117 and finishes the host
     * activity.
     */
    @OnClick(R.id.tv_no_data)
    public void onViewClicked() {
        if (adapterType == 1) {
            IHaveAskActivity.start(mActivity);
        } else {
            IndicatorHelper.indicator(2);
            tvNoData.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EventMessage(117, false));
                    mActivity.finish();
                }
            }, 100L);
        }
    }


}
