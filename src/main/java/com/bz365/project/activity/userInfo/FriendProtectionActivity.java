/*
 * Shows which insurance products and activities contacts from the user's phone book have taken
 * part in, as a paged ListView with a header and a footer. Loading starts in loadData through
 * setEmpty, which requests page 1 only when the network is up; the response comes back through
 * handleResponse, is stored in mFriendProtectionBean, and is handed to doMessage through
 * MyHandler. The first page builds the header, an optional footer and the adapter plus scroll
 * listener, and later pages only append rows. pageNo, isLoading and mBoolean are shared by the
 * scroll listener and the response and failure paths, and keep at most one page request in flight.
 * Taps on header and footer items come back through setItemContent.
 */
package com.bz365.project.activity.userInfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.IntenetUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.adapter.FriendListViewAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetPhoneBookUserBuyInfoV2ApiBuilder;
import com.bz365.project.api.GetPhoneBookUserBuyInfoV2Parser;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.beans.FriendProtectionBean;
import com.bz365.project.beans.GoodBean;
import com.bz365.project.beans.SalesBean;
import com.bz365.project.beans.phoneBookBuyListBean;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.function.PolicyUtil;
import com.bz365.project.widgets.DialogIKnown;
import com.bz365.project.widgets.FlowLayout;
import com.bz365.project.widgets.fillview.FriendLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 大家都在买保险界面
 *
 */

public class FriendProtectionActivity extends BZBaseActivity implements View.OnClickListener, DialogIKnown.SetIKnownListener, FriendListViewAdapter.FriendListener {

    /**
     * Built once in initValues with the goods_load text; setItemContent shows it when a product's
     * status check fails, and setIkonw dismisses it.
     */
    private DialogIKnown mDialogIKnown;

    private ListView listview;//展示数据

    private FriendListViewAdapter mFriendListViewAdapter;

    private FriendProtectionBean mFriendProtectionBean;

    private MyHandler handler;

    private PolicyUtil mPolicyUtil;

    /**
     * Shown in place of the list when setEmpty finds no network; tapping it calls setEmpty again
     * to retry.
     */
    private ImageView img_nowebday;
    //当前页
    private int pageNo = 1;
    /**
     * Page size sent with every request; pageNo starts at 1 and is only raised by the scroll
     * listener, so a full page means another page may exist.
     */
    private int pageSize = 20;

    /**
     * Rows from every page loaded so far; the adapter is built on this same list and is refreshed
     * with it after each later page.
     */
    private List<phoneBookBuyListBean> list = new ArrayList<phoneBookBuyListBean>();

    /**
     * Whether another page may exist; doMessage sets it from the size of the latest page, and the
     * scroll listener loads more only while it is true.
     */
    private Boolean mBoolean = true;

    /**
     * Lets the "no more data" toast appear only once, the first time the user reaches the bottom
     * after the last page.
     */
    private Boolean isToast = true;

    /**
     * Set once a footer view has been added, so initListFooter never adds a second footer,
     * whichever branch it takes.
     */
    private Boolean isFoolead=false;

    /**
     * True while a scroll-triggered page request is pending; cleared in doMessage on success, or
     * with pageNo rolled back on failure.
     */
    private boolean isLoading = false;

    private View lin_view;


    public static void start(Context context) {
        Intent intent = new Intent(context, FriendProtectionActivity.class);
        context.startActivity(intent);
    }

    /**
     * Puts optionsL1 into the intent under the "order" key before launching the activity.
     */
    public static void start(Context context, int optionsL1) {
        Intent intent = new Intent(context, FriendProtectionActivity.class);
        intent.putExtra("order", optionsL1);
        context.startActivity(intent);
    }


    /**
     * Holds the activity only through a WeakReference, so a message still queued after the
     * activity is collected is dropped instead of delivered.
     */
    private static class MyHandler extends Handler {

        WeakReference<FriendProtectionActivity> wrf = null;

        public MyHandler(FriendProtectionActivity activity) {
            wrf = new WeakReference<FriendProtectionActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FriendProtectionActivity mActivity = wrf.get();
            if (mActivity == null) {
                return;
            }
            mActivity.doMessage(msg);
        }
    }

    /**
     * Runs on the handler's thread after a successful response. It closes the progress indicator
     * for every message, but only message 1000 merges mFriendProtectionBean into the list.
     */
    public void doMessage(Message msg) {
        closeProgress();
        if (msg.what == 1000) {
            isLoading = false;
            List<phoneBookBuyListBean> reuseList = mFriendProtectionBean.phoneBookBuyList;
            // First page: the header and the adapter are set up only here, and mBoolean is judged
            // on the whole list, which at this point holds just this page.
            if (pageNo == 1) {

                list.addAll(reuseList);

                initListHead(mFriendProtectionBean.recommendBuyList, mFriendProtectionBean.activityBuyList, mFriendProtectionBean.phoneBookActivityCount);

                // When contacts have no rows, the footer is built from anonymousBuyList and
                // isHavePolicy instead.
                if (list == null || list.size() == 0) {
                    initListFooter(mFriendProtectionBean.anonymousBuyList, mFriendProtectionBean.isHavePolicy);
                }

                initListView();
                // With pageSize 20, a first page of 20 rows sets mBoolean to true so scrolling
                // asks for page 2; a page of 7 rows sets it to false.
                if (list.size() >= pageSize) {
                    mBoolean = true;
                } else {
                    mBoolean = false;
                }
            } else {

                // Later pages: mBoolean follows only the size of the new page, so page 3 returning
                // 12 of 20 rows ends paging.
                if (reuseList.size() >= pageSize) {
                    mBoolean = true;
                } else {
                    mBoolean = false;
                }

                list.addAll(reuseList);

                mFriendListViewAdapter.reshListView(list);

                // Appends the plain bottom footer; because isFoolead is checked, this does nothing
                // if any footer is already present.
                if (list.size() > 0) {
                    initListFooter(null, null);
                }
            }


        }
    }


    @Override
    public void initValues(Bundle savedInstanceState) {
        // A Handler created without a Looper uses the creating thread's Looper, so doMessage runs
        // on that thread.
        handler = new MyHandler(this);
        mFriendListViewAdapter = new FriendListViewAdapter(this, list, this);
        mPolicyUtil = PolicyUtil.getPolicyUtil();
        mDialogIKnown = new DialogIKnown(FriendProtectionActivity.this, getResources().getString(R.string.goods_load), "", "我知道啦", this, "center");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_friendprotection);
        ButterKnife.bind(this);

        ImageView img_brack = findViewById(R.id.img_brack);
        listview = findViewById(R.id.listview);
        img_brack.setOnClickListener(this);
        img_nowebday = findViewById(R.id.img_nowebday);
        img_nowebday.setOnClickListener(this);
        lin_view = findViewById(R.id.lin_view);
    }

    @Override
    public void loadData() {
        setEmpty();
    }


    /**
     * Attaches the shared adapter and a scroll listener that loads the next page when scrolling
     * stops with the last item visible. The item count includes header and footer views.
     */
    private void initListView() {

        listview.setAdapter(mFriendListViewAdapter);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 当不滚动时
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // If more pages may exist, the isLoading guard stops a second request
                        // while one is pending. Otherwise the end-of-list toast is shown once.
                        if (mBoolean) {
                            if (!isLoading) {
                                isLoading = true;
                                // pageNo is raised before the request; handleGetPhomeBook and
                                // onNetFail lower it again if the request fails, so the same page
                                // is retried on the next scroll.
                                pageNo++;
                                getFriendBuying("" + pageNo, "" + pageSize);
                            }
                        } else {
                            if(isToast) {
                                ToastUtil.showToast(FriendProtectionActivity.this, "没有更多数据...");
                                isToast = false;
                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 创建头部
     */
    private void initListHead(List<GoodBean> list_g, List<SalesBean> list_h, String phoneCount) {
        // The header has two sections, each hidden when its list is null or empty. Products use
        // phoneBookCount from the stored bean, while activities use the phoneCount argument.
        View listHeadView = LayoutInflater.from(this).inflate(R.layout.list_head_friend, null);

        RelativeLayout relay_goods = listHeadView.findViewById(R.id.relay_goods);
        RelativeLayout relay_h = listHeadView.findViewById(R.id.relay_h);
        if (list_g == null || list_g.size() == 0) {
            relay_goods.setVisibility(View.GONE);
        } else {
            relay_goods.setVisibility(View.VISIBLE);

            TextView txt = listHeadView.findViewById(R.id.txt);
            // Taken from mFriendProtectionBean, not from the phoneCount parameter, which belongs
            // to the activity section below.
            String countStr = mFriendProtectionBean.phoneBookCount;

            SimpleDraweeView img_me = listHeadView.findViewById(R.id.img_me);

            String headImg = UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl();
            if (!StringUtil.isEmpty(headImg)) {
                img_me.setImageURI(Uri.parse(headImg));
            }

            txt.setText("天呢，通讯录中有"+countStr+"个小伙伴匿名买了保险，他们买过:");

            TextView txt_me = listHeadView.findViewById(R.id.txt_me);

            // The display name falls back from nick name to user name to a string resource, so the
            // label is never left blank.
            String mengeStr = UserInfoInstance.getInstance().getUserInfo().getNickName();
            if (StringUtil.isEmpty(mengeStr)) {
                mengeStr = UserInfoInstance.getInstance().getUserInfo().getUserName();
                if (StringUtil.isEmpty(mengeStr)) {
                    mengeStr = getResources().getString(R.string.elephont_nick);
                }
            }

            txt_me.setText(mengeStr);

            FlowLayout framelayout = listHeadView.findViewById(R.id.framelayout);

            // Type "0" marks header products, and setItemContent routes it like "2" to product
            // handling.
            createFriendLayout(framelayout, list_g, "0");
        }

        if (list_h == null || list_h.size() == 0) {
            relay_h.setVisibility(View.GONE);
        } else {
            relay_h.setVisibility(View.VISIBLE);
            TextView txt_h = listHeadView.findViewById(R.id.txt_h);

            String text="";

            // An empty or null activity count is shown as "0" instead of being concatenated as-is.
            if(StringUtil.isEmpty(phoneCount)){
                text="0";
            }else{
                text=phoneCount;
            }

            txt_h.setText("哎哟，通讯录中有"+text+"个小伙伴参与了一起玩活动，他们参加了：");
            FlowLayout framelayout_h = listHeadView.findViewById(R.id.framelayout_h);
            createFriendHLayout(framelayout_h, list_h, "1");
        }


        // doMessage calls this before initListView, so the header is added before the adapter is
        // set.
        listview.addHeaderView(listHeadView);
    }

    /**
     * With both arguments non-null, it builds the anonymous-purchase footer from list. Otherwise
     * it builds the plain bottom text. Either footer is added only if none exists yet.
     */
    private void initListFooter(List<GoodBean> list, String phoneCount) {
        if (list != null && phoneCount != null) {
            View listNotHeadView = LayoutInflater.from(this).inflate(R.layout.list_footer_friend, null);
            FlowLayout framelayout = listNotHeadView.findViewById(R.id.framelayout);

            RelativeLayout relay_my = listNotHeadView.findViewById(R.id.relay_my);
            SimpleDraweeView img_me = listNotHeadView.findViewById(R.id.img_me);

            TextView txt_gotosee = listNotHeadView.findViewById(R.id.txt_gotosee);

            createFriendLayout(framelayout, list, "2");

            // The item layout is filled before the view is attached, and it is attached at most
            // once.
            if (!isFoolead) {
                listview.addFooterView(listNotHeadView);
                isFoolead=true;
            }

            // Here phoneCount holds isHavePolicy from doMessage. When it is "0", the "my" row is
            // shown, and its button opens NewMainActivity.
            if ("0".equals(phoneCount)) {

                relay_my.setVisibility(View.VISIBLE);
                String headImg = UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl();
                if (!StringUtil.isEmpty(headImg)) {
                    img_me.setImageURI(Uri.parse(headImg));
                }

                txt_gotosee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        startActivity(NewMainActivity.class);
                    }
                });
            } else {
                relay_my.setVisibility(View.GONE);
            }
        } else {

            // Reached from later pages with (null, null), or from the first page when either
            // footer value is missing.
            View listBottomView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
            TextView b_m = listBottomView.findViewById(R.id.b_m);
            b_m.setText(getResources().getString(R.string.txt_laybottom));

            if (!isFoolead) {
                listview.addFooterView(listBottomView);
                isFoolead=true;
            }

        }
    }


    /**
     * Converts each GoodBean into a FillviewBean and puts them all in one FriendLayout inside the
     * given FlowLayout. The type tag comes back in setItemContent to pick the action. An empty
     * list still adds an empty FriendLayout; a null list would fail on size().
     */
    private void createFriendLayout(FlowLayout framelayout, List<GoodBean> list, String type) {
        List<FillviewBean> datalist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            GoodBean bean = list.get(i);

            FillviewBean fillviewBean = new FillviewBean();
            fillviewBean.title = "" + bean.goodsMemo;
            // Grade is the item's index as text, for example "0", "1", "2" for three goods.
            fillviewBean.Grade = "" + i;
            fillviewBean.titleid = "" + bean.rootGoodsId;
            fillviewBean.templateId = bean.templateId;
            fillviewBean.goodsStatus=bean.goodsStatus;

            datalist.add(fillviewBean);
        }

        FriendLayout mFriendLayout = new FriendLayout(FriendProtectionActivity.this);
        mFriendLayout.setData("", "", this, datalist, type);

        framelayout.addView(mFriendLayout);
    }

    /**
     * Same mapping for activity entries, tagged "1", but the FillviewBean fields hold different
     * data.
     */
    private void createFriendHLayout(FlowLayout framelayout_h, List<SalesBean> list, String type) {
        List<FillviewBean> datalist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            SalesBean bean = list.get(i);

            FillviewBean fillviewBean = new FillviewBean();
            fillviewBean.title = "" + bean.saleName;
            fillviewBean.Grade = "" + i;
            // titleid carries targetUrl, and goodsStatus carries shareKey, for activity items.
            fillviewBean.titleid = "" + bean.targetUrl;
            fillviewBean.goodsStatus = bean.shareKey;

            datalist.add(fillviewBean);
        }

        FriendLayout mFriendLayout = new FriendLayout(FriendProtectionActivity.this);
        mFriendLayout.setData("", "", this, datalist, type);

        framelayout_h.addView(mFriendLayout);
    }


    /**
     * Builds the signed request for one page, assigns it to the shared call field, and posts it
     * under the URL key that handleResponse later matches.
     */
    private void getFriendBuying(String pageNo, String pageSize) {
        GetPhoneBookUserBuyInfoV2ApiBuilder apiBuilder = new GetPhoneBookUserBuyInfoV2ApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).
                getPhoneBookUserBuyInfoV2(signParameter(apiBuilder, pageNo, pageSize));
        postData("orderApi/getPhoneBookUserBuyInfoV2");
    }


    /**
     * Passes the activity's own call field to the base class, then sends only the phone-book URL
     * to handleGetPhomeBook.
     */
    @Override
    public void handleResponse(Call call, Response response, String url, Object tag) {
        super.handleResponse(this.call, response, url, tag);
        if (url.equals("orderApi/getPhoneBookUserBuyInfoV2")) {
            handleGetPhomeBook(response);
        }

    }

    /**
     * On success it only stores the data and posts message 1000, and the list work happens in
     * doMessage. On failure of a scroll-triggered load, it undoes the pageNo increment.
     */
    private void handleGetPhomeBook(Response response) {
        GetPhoneBookUserBuyInfoV2Parser parser = (GetPhoneBookUserBuyInfoV2Parser) response.body();
        if (parser.isSuccessful()) {
            mFriendProtectionBean = parser.data;
            // The stored bean is read later by doMessage, so it must be assigned before the
            // message is sent.
            handler.sendEmptyMessage(1000);
        } else if (isLoading) {
            isLoading = false;
            pageNo--;
        }

    }

    /**
     * Rolls back a pending page load so the next scroll to the bottom requests the same page
     * again.
     */
    @Override
    public void onNetFail(String tag) {
        super.onNetFail(tag);
        if (isLoading) {
            isLoading = false;
            pageNo--;
        }
    }

    /**
     * Swaps the list and the no-network image according to connectivity, and requests the current
     * pageNo only when a network is available.
     */
    private void setEmpty() {
        if (IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
            listview.setVisibility(View.VISIBLE);
            img_nowebday.setVisibility(View.GONE);
            lin_view.setVisibility(View.VISIBLE);
            getFriendBuying("" + pageNo, "" + pageSize);
        } else {
            listview.setVisibility(View.GONE);
            img_nowebday.setVisibility(View.VISIBLE);
            lin_view.setVisibility(View.GONE);
        }
    }


    /**
     * 我知道了
     */
    @Override
    public void setIkonw() {
        mDialogIKnown.dismiss();
    }

    @Override
    public void setItemContent(String type, String url, int position, String rootGoodsId, String title, String templateId, String goodStatus) {
        // Types "0" and "2" are products from the header and footer, and "1" is an activity opened
        // in WebActivity with the given title and url.
        if ("0".equals(type) || "2".equals(type)) {
            //商品
            if ("1110276".equals(rootGoodsId)) {
                // This one rootGoodsId opens StrichenDetailsActivity directly, before the status
                // check and the empty-id check below.
                startActivity(StrichenDetailsActivity.class, null);
                return;
            }
            if (!mPolicyUtil.getGoodsStatus(goodStatus)) {
                mDialogIKnown.show();
                return;
            }
            // Details open only when a rootGoodsId is present; an empty id makes the tap do
            // nothing.
            if (!StringUtil.isEmpty(rootGoodsId)) {
                GoodsAction mGoodsAction = new GoodsAction();
                mGoodsAction.startGoodsDetail(templateId, rootGoodsId, FriendProtectionActivity.this, "");
            }


        } else if ("1".equals(type)) {
            //活动
            WebActivity.startAction(FriendProtectionActivity.this, title, url, "");
        }
    }

    @Override
    public void onClick(View view) {
        // The back image leaves the screen, and the no-network image retries loading through
        // setEmpty.
        switch (view.getId()) {
            case R.id.img_brack:
                onBackPressed();
                break;
            case R.id.img_nowebday:
                setEmpty();
                break;
            default:
                break;

        }
    }

    /**
     * Returns the same layout that initView passes to setContentView.
     */
    @Override
    public int bindLayoutId() {
        return R.layout.act_friendprotection;
    }
}
