/*
 * Shows one magazine category as a paged article list, plus a horizontal tab row for choosing a
 * sub-type when the category has children. newInstance supplies the category bean. initValues
 * takes the first child as the current type, initRecycleview builds both lists, and loadData asks
 * for page 1. Every list request goes out through getMagazineListV362 and comes back in
 * handleResponse, matched by its path string; that fills the shared data list and advances pageNo.
 * Load-more and tab taps reuse the same path, and tapping an article fetches its detail before
 * opening the detail activity.
 */
package com.bz365.project.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.adapter.home.HomeMagazineAdapter;
import com.bz365.project.adapter.home.HomeMagazineTopAdater;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.MagazineListParser;
import com.bz365.project.api.PushGetMagazineDetailV3Parser;
import com.bz365.project.api.home.MagazineContentTypeChirldBean;
import com.bz365.project.api.home.MagazineContentTypeListBean;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.BZLoadMoreView;
import com.bz365.project.widgets.HorizontalRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as the adapter's load-more listener, so onLoadMoreRequested runs when the list
 * reaches its end while load-more is enabled.
 */
public class HomeMagazineFragment extends BZBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerview_home_magazine)
    RecyclerView recyclerviewHomeMagazine;

    /**
     * This list is handed to HomeMagazineAdapter; handleResponse and the tab click clear or extend
     * it and then notify the adapter.
     */
    private List<MagazinesBean> data = new ArrayList<>();

    /**
     * The same sub-type list drives the tab row; the check flag on its elements marks the selected
     * tab.
     */
    private List<MagazineContentTypeChirldBean> mChildList;

    /**
     * bzId of the selected sub-type, sent as contentTypeId in each list request; it stays unset
     * when the category has no children.
     */
    private String mTypeId;
    private String typeName;
    private HomeMagazineAdapter mAdapter;

    /**
     * Next page to request: it starts at 1, rises only after a full page of pageSize items
     * arrives, and returns to 1 on a tab change.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * bzId of the category itself; 0 marks the all category, which hides the tab row, adds type=4
     * to list requests and logs only the category name.
     */
    private int mParentTypeId;

    /**
     * End-of-list footer, attached once a short page shows that no more items remain.
     */
    private View mFooterView;
    @BindView(R.id.rel_top)
    HorizontalRecyclerView relTop;


    private MagazineContentTypeListBean mMagazineContentTypeListBean;
    private HomeMagazineTopAdater mHomeMagazineTopAdater;

    @Override
    public void initValues(Bundle savedInstanceState) {
        mFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.lay_bottom, null);

        // Starting from an empty list and page 1 keeps loadData's first request consistent with
        // handleResponse's page-1 branch.
        data.clear();
        pageNo = 1;
        Bundle arguments = getArguments();
        // The bean under "data" is read without a null check, so the fragment must be created
        // through newInstance.
        MagazineContentTypeListBean magazineContentTypeListBean = (MagazineContentTypeListBean) arguments.getSerializable("data");
        mMagazineContentTypeListBean = magazineContentTypeListBean;
        mParentTypeId = magazineContentTypeListBean.bzId;
        mChildList = magazineContentTypeListBean.childList;

        // Clears every tab's flag and takes the first child as the initial type; initRecycleview
        // later checks that same first tab, so the highlight matches mTypeId.
        if (!StringUtil.isListEmpty(mChildList)) {
            for (MagazineContentTypeChirldBean magazineContentTypeChirldBean : mChildList) {
                magazineContentTypeChirldBean.check = false;
            }

            if (mChildList != null && mChildList.size() > 0) {
                mTypeId = mChildList.get(0).bzId;
                typeName = mChildList.get(0).typeName;
            }
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (mParentTypeId == 0) {//全部就不显示
            relTop.setVisibility(View.GONE);
        } else {
            relTop.setVisibility(View.VISIBLE);
        }
        initRecycleview();

    }

    @Override
    public void loadData() {
        getMagazineListV362(mParentTypeId + "", mTypeId, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The bean check covers visibility calls that arrive before initValues has read the
        // arguments.
        if (isVisibleToUser && mMagazineContentTypeListBean != null) {
            String parameter = "";
            // Example: for the all category the parameter is only categoryName; with children it
            // also appends &subCategoryName and the current tab's name; otherwise it stays empty.
            if (mParentTypeId == 0) {
                parameter = "categoryName=" + mMagazineContentTypeListBean.typeName;
            } else if (mChildList != null && mChildList.size() > 0 && mChildList.get(0) != null) {
                parameter = "categoryName=" + mMagazineContentTypeListBean.typeName + "&subCategoryName=" + typeName;
            }
            mActivity.postEventLogAction("dx_guide_change", String.format("parentTypeId=%s&typeId=%s", mParentTypeId, mTypeId));
            getPageInfoWithParameter("", "213", parameter);
        }
    }


    /**
     * Stores the category bean as a Serializable under the "data" key that initValues reads back.
     */
    public static HomeMagazineFragment newInstance(MagazineContentTypeListBean magazineContentTypeChirldBean) {
        Bundle args = new Bundle();
        HomeMagazineFragment fragment = new HomeMagazineFragment();
        args.putSerializable("data", magazineContentTypeChirldBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.module_frag_home_magazine;
    }

    private void initRecycleview() {
        mAdapter = new HomeMagazineAdapter(data);
        recyclerviewHomeMagazine.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewHomeMagazine.addItemDecoration(new SpaceItemDecoration(1));
        recyclerviewHomeMagazine.setAdapter(mAdapter);
        // The list has no header; load-more stays enabled with BZLoadMoreView until a short page
        // calls loadMoreEnd.
        mAdapter.removeAllHeaderView();
        mAdapter.setEnableLoadMore(true);
        mAdapter.setLoadMoreView(new BZLoadMoreView());
        mAdapter.setOnLoadMoreListener(this);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入文章详情
                MagazinesBean bean = (MagazinesBean) adapter.getData().get(position);
                if (null != bean) {
                    getPageInfoWithParameter("首页-底部指南", "164", "bzId=" + bean.bzId);
                    getPageInfoWithParameter("首页-底部指南", "10031", "bzId=" + bean.bzId + "&title=" + bean.title);  //预埋点
                    GrowingIOUtils.gioTrack(GrowingIOUtils.articleClick(bean.bzId + "", bean.title, mParentTypeId + "", mTypeId, UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.homeArticleClick);
                    mActivity.postEventLogAction("dx_guide_acticle", "bzId=" + bean.bzId);
                    // The article opens only after this detail request returns; handleResponse
                    // starts the activity.
                    getMagazineDetailV3(bean.id);
                }
            }
        });


        // The tab row is built only for categories with children.
        if (mMagazineContentTypeListBean != null && mChildList != null && mChildList.size() > 0) {
            mChildList.get(0).check = true;
            mHomeMagazineTopAdater = new HomeMagazineTopAdater(mChildList);
            relTop.setAdapter(mHomeMagazineTopAdater);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            relTop.setLayoutManager(linearLayoutManager);
            mHomeMagazineTopAdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Fast repeat taps and taps on the already selected tab return early, so
                    // neither triggers a reload.
                    if (ButtonClickUtil.isFastDoubleClick(1000)) {
                        return;
                    }
                    // This local list shadows the data field, which is why the article list is
                    // cleared below through HomeMagazineFragment.this.data.
                    List<MagazineContentTypeChirldBean> data = mHomeMagazineTopAdater.getData();
                    if (data.get(position).check) {
                        return;
                    }
                    for (MagazineContentTypeChirldBean magazineContentTypeChirldBean : data) {
                        magazineContentTypeChirldBean.check = false;
                    }
                    MagazineContentTypeChirldBean magazineContentTypeChirldBean = data.get(position);
                    magazineContentTypeChirldBean.check = true;

                    mHomeMagazineTopAdater.notifyDataSetChanged();

                    mTypeId = magazineContentTypeChirldBean.bzId;
                    typeName = magazineContentTypeChirldBean.typeName;
                    // Undoes an earlier end-of-list state: the footer is removed, load-more is
                    // turned back on, and old articles are cleared so the new type starts empty.
                    if (mFooterView != null) {
                        mAdapter.removeFooterView(mFooterView);
                        mAdapter.loadMoreEnd(false);
                        mAdapter.setLoadMoreView(new BZLoadMoreView());
                        mAdapter.setEnableLoadMore(true);
                        HomeMagazineFragment.this.data.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mActivity.postEventLogAction("dx_guide_change", String.format("parentTypeId=%s&typeId=%s", mParentTypeId, mTypeId));
                    // pageNo must be 1 before the request, since handleResponse replaces the list
                    // only on page 1.
                    pageNo = 1;
                    getMagazineListV362(mMagazineContentTypeListBean.bzId + "", mTypeId, true);
                    getPageInfoWithParameter("", "213", "categoryName=" + mMagazineContentTypeListBean.typeName + "&subCategoryName=" + magazineContentTypeChirldBean.typeName);

                }
            });


        }


    }

    /**
     * Called by the adapter at the list end; it fetches page pageNo, which handleResponse advanced
     * after the last full page, without the loading indicator.
     */
    @Override
    public void onLoadMoreRequested() {

        //加载更多的话传子类id求到的typeid
        LogUtils.e("wub------onLoadMoreRequested---pageNo---" + pageNo + "     " + mMagazineContentTypeListBean.typeName + "   mTypeId  " + mTypeId);
        getMagazineListV362(mMagazineContentTypeListBean.bzId + "", mTypeId, false);

    }

    /**
     * 文章接口
     *
     * @param parentId
     * @param showLoading
     */
    private void getMagazineListV362(String parentId, String typeId, boolean showLoading) {
        // The request is built from parentId plus the fields mTypeId, pageNo and pageSize, so
        // callers set those fields first.
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> params = builder.getRequestMap();
        //父类共用接口需要传的
        if (mParentTypeId == 0) {
            params.put("type", 4);

        }
        params.put("contentTypeParentId", parentId);
        params.put("contentTypeId", mTypeId);
        params.put("pageNo", pageNo);
        params.put("size", pageSize);
        // The call is stored in the shared call field and sent by postData under its path, which
        // handleResponse matches to pick the parser.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineListV362(signParameter(builder));
        postData("appSecondUnderstand/getMagazineLibsByParams", null, showLoading);
    }

    /**
     * 文章接口
     *
     * @param id
     */
    private void getMagazineDetailV3(String id) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> params = builder.getRequestMap();
        params.put("id", id);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineDetailV3(signParameter(builder));
        postData("admin/getMagazineDetailV3.action");

    }

    @Override
    public void handleResponse(Call call, Response response, String message, Object custom) {
        super.handleResponse(this.call, response, message, custom);
        // Dispatches on the path string given to postData; a response failing isSuccessful changes
        // nothing.
        if (message.equals("appSecondUnderstand/getMagazineLibsByParams")) {
            MagazineListParser parser = (MagazineListParser) response.body();
            if (parser.isSuccessful()) {
                List<MagazinesBean> beans = parser.data.list;
                // Page 1 replaces the list. With pageSize 10, 10 items set pageNo to 2 for
                // load-more; 7 items add the footer and end load-more with pageNo still 1; an
                // empty page returns and leaves the list as it was.
                if (pageNo == 1) {
                    //空数据处理
                    if (beans == null || beans.size() == 0) {
                        return;
                    }
                    LogUtils.e("pageno---" + pageNo);
                    data.clear();
                    data.addAll(beans);

                    //最后一页
                    if (beans.size() < pageSize) {
                        mAdapter.removeAllFooterView();
                        mAdapter.setFooterView(mFooterView);
                        mAdapter.loadMoreEnd(true);
                    } else {
                        pageNo++;
                    }
                    mAdapter.notifyDataSetChanged();
                } else {

                    // Later pages append. If page 2 brings 4 items, they are added, the footer
                    // shows and load-more ends; 10 items make pageNo 3 and complete this load. A
                    // null list only ends load-more.
                    if (beans == null || beans.size() < pageSize) {
                        //设置尾部提示
                        mAdapter.removeAllFooterView();
                        mAdapter.setFooterView(mFooterView);
                        mAdapter.loadMoreEnd(true);
                        if (beans != null) {
                            data.addAll(beans);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        data.addAll(beans);
                        pageNo++;
                        mAdapter.loadMoreComplete();
                        mAdapter.notifyDataSetChanged();
                    }

                }
            }
        } else if ("admin/getMagazineDetailV3.action".equals(message)) {
            PushGetMagazineDetailV3Parser parser = (PushGetMagazineDetailV3Parser) response.body();
            if (parser.isSuccessful()) {
                MagazinesBean dataBean = parser.data;
                // The article is passed whole, as a Serializable under "magazineId".
                if (dataBean == null) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("magazineId", dataBean);
                startActivity(NewModuleMagazineDetailActivity.class, bundle);
            }
        }

    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
    }


}
