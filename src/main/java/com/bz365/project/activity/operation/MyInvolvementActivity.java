/*
 * Shows a paged list of the user's participation entries, 20 per page, fetched from
 * "activity/myList" and appended to mList, which the adapter shares. initView requests page 1.
 * Scrolling to the last row while idle asks for the next page only when mBoolean says more may
 * exist. handleResponse decides between the empty image and the list, appends rows and resets
 * mBoolean; on a failed response or network failure it rolls pageNo back. Tapping a row opens a
 * web page built from the entry's sale id, order id, the current user id and its share key.
 */
package com.bz365.project.activity.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.MyInvolvementListViewAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.beans.MyNewInvolvementBaseBean;
import com.bz365.project.beans.MyNewInvolvementBean;
import com.bz365.project.util.business.userinfo.UserInfoAction;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @describe 我的参与
 */
public class MyInvolvementActivity extends BZBaseActivity{
    /**
     * Works on the same mList instance that handleResponse appends to; ReshData is called after
     * each append.
     */
    private MyInvolvementListViewAdapter mMyInvolvementListViewAdapter;
    private List<MyNewInvolvementBean> mList;
    private ListView mListView;
    /**
     * 1-based page counter: raised before each next-page request and lowered again when that
     * request fails.
     */
    private int pageNo;
    private int payFlag = 1;
    private int pageSize = 20;
    /**
     * True only after a page came back full, meaning another page may exist; it gates the scroll
     * listener.
     */
    private Boolean mBoolean = false;
    private boolean isToast;
    private ImageView empty;
    private int order;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, MyInvolvementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_myinvolvement;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mMyInvolvementListViewAdapter = new MyInvolvementListViewAdapter(this, mList);
        // Read from the "order" extra, defaulting to 2 when the launching intent has none.
        order = getIntent().getIntExtra("order", 2);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_myinvolvement);
        ButterKnife.bind(this);
        ImageButton mImageButton = (ImageButton) findViewById(R.id.img_back);
        // The list must be found before initListView(), which configures it.
        mListView = (ListView) findViewById(R.id.listview_myinvolvement);
        initListView();
        UserInfoAction userInfoAction = new UserInfoAction();
        pageNo = 1;
        GetDataByWeb(pageNo, pageSize);

        if (mImageButton != null) {
            mImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }


        empty = (ImageView) findViewById(R.id.empty);
    }

    @Override
    public void loadData() {
    }

    private void initListView() {
        // Adding a footer makes the ListView wrap the adapter, so its count includes this extra
        // row.
        View footer = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        mListView.setDividerHeight(ScreenUtils.dp2px(this, 10));
        mListView.addFooterView(footer);
        mListView.setAdapter(mMyInvolvementListViewAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The item is taken through parent.getAdapter(), the wrapped adapter, so
                    // positions match the rows on screen. Any exception is swallowed, so a tap
                    // that yields no usable bean opens nothing.
                    MyNewInvolvementBean bean = (MyNewInvolvementBean) parent.getAdapter().getItem(position);
                    String activity = bean.saleName;
                    if (StringUtil.isEmpty(activity)) {
                        // Page title used when the entry has no saleName.
                        activity = "活动详情";
                    }
                    WebActivity.startAction(MyInvolvementActivity.this, activity
                            , "https://m.insurance-shop.example/mobile/activity/joinDetail.action?saleId="
                                    + bean.saleId + "&orderId=" + bean.orderId
                                    + "&userId=" + UserInfoInstance.getInstance().getUserId()
                            , bean.shareKey);
                } catch (Exception e) {}
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Fires only when scrolling stops with the final row, the footer, visible. For
                // example, with 20 rows plus the footer getCount() is 21, so this triggers when
                // the last visible position is 20.
                if (scrollState == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    if (mBoolean) {
                        pageNo++;
                        GetDataByWeb(pageNo, pageSize);
                    } else {
                        if (!isToast) {
                            isToast = true;
                        }

                    }
                }
            }
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }

    //获取数据
    private void GetDataByWeb(int pageNo,int pageSize) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        // The page number and size go into the request map before it is signed, so both are
        // covered by signParameter.
        baseApiBuilder.getRequestMap().put("pageNo", pageNo);
        baseApiBuilder.getRequestMap().put("pageSize", pageSize);
        // The call is stored and posted under the key "activity/myList"; handleResponse and
        // onNetFail use that same string to recognise the result.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).myList(signParameter(baseApiBuilder));
        postData("activity/myList");
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object msg) {
        super.handleResponse(this.call, response, url, msg);

        if (url.equals("activity/myList")) {
            MyNewInvolvementBaseBean result = (MyNewInvolvementBaseBean) response.body();

            if (result.isSuccessful()) {
                if (null != result && null != result.data) {
                    // The empty image is shown only for an empty first page. An empty later page
                    // falls through to the else branch, adds nothing and ends paging because 0 <
                    // pageSize.
                    if (pageNo == 1 && result.data.size() == 0) {
                        //显示空界面
                        empty.setVisibility(View.VISIBLE);
                        if (null != mListView) mListView.setVisibility(View.GONE);
                        mBoolean = false;

                    } else {
                        empty.setVisibility(View.GONE);
                        if (null != mListView) mListView.setVisibility(View.VISIBLE);
                        mList.addAll(result.data);
                        mBoolean = true;
                        // A short page marks the end; for example, 7 rows with pageSize 20 set
                        // mBoolean to false, so further scrolling requests nothing.
                        if (result.data.size() < pageSize) { //不足20条不继续加载
                            mBoolean = false;
                            empty.setVisibility(View.GONE);
                            if (null != mListView) mListView.setVisibility(View.VISIBLE);
                        }
                        mMyInvolvementListViewAdapter.ReshData(mList);
                    }
                } else {
                    // With no data, rows already loaded stay visible; only a list that is still
                    // empty shows the empty image. Either way paging stops.
                    if (mList.size() > 0) {
                        empty.setVisibility(View.GONE);
                        if (null != mListView) mListView.setVisibility(View.VISIBLE);
                        mBoolean = false;
                    } else {
                        empty.setVisibility(View.VISIBLE);
                        if (null != mListView) mListView.setVisibility(View.GONE);
                        mBoolean = false;
                    }

                }
            } else {
                // Undoing the increment lets the next scroll ask for the same page again; for
                // example, a failed page 3 leaves pageNo at 2, and the next scroll raises it back
                // to 3.
                if (pageNo > 1) pageNo--;
                ToastUtil.showToast(this, result.getMessage());
            }
        }
    }

    @Override
    public void onNetFail(String url) {
        super.onNetFail(url);

        if (url.equals("activity/myList")) {
            // Besides rolling back the page, paging is switched off, and only a later successful
            // response sets mBoolean to true again.
            if (pageNo > 1) pageNo--;
            mBoolean = false;
        }
    }

}
