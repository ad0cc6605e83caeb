/*
 * Shows the custom-planning page as a list with a header. A request made at startup fills it with
 * two titled sections, service process and service team. As the list scrolls, the top bar moves
 * from transparent toward an opaque orange-red colour. The share button sends a share lookup whose
 * response opens either a share panel or a topic share dialog. Every request assigns the shared
 * call field and then calls postData with a tag. handleResponse then picks the handler by that
 * same tag, and postData passes the ShareOrderBean back as paramsObj.
 */
package com.bz365.project.activity.useful;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.PrivateBookAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsShareByShareKeyApiBuilder;
import com.bz365.project.api.GetGoodsShareByShareKeyParser;
import com.bz365.project.api.PrivateBookParser;
import com.bz365.project.api.ShareAddECouponApiBuilder;
import com.bz365.project.beans.PrivateBookBean;
import com.bz365.project.beans.PrivateBookItemBean;
import com.bz365.project.beans.ShareOrderBean;
import com.bz365.project.widgets.dialog.TopicShareDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 专属定制活动页
 */
public class PrivateBookActivity extends BZBaseActivity {

    @BindView(R.id.img_back)
    ImageButton imgBack;
    @BindView(R.id.img_share)
    ImageButton imgShare;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_service_case)
    TextView tvServiceCase;
    /**
     * Set to true only when a share response carries a coupon amount and the user is logged in.
     */
    private boolean isShareResult;
    @BindView(R.id.toDoPlan)
    TextView toDoPlan;
    @BindView(R.id.viewtop)
    RelativeLayout viewtop;

    /**
     * The fixed share key sent by getShareData when the share button is pressed.
     */
    private String shareKey = "xiang_online";
    private PrivateBookAdapter adapter;
    /**
     * The adapter is built on this same list, and handlerpersonalTailor clears and refills it in
     * place.
     */
    private List<PrivateBookBean> datalist = new ArrayList<>();

    /**
     * ButterKnife.bind must run before initRecycleview, because that method uses the bound
     * recycleview and viewtop fields. The data request is started last, once the adapter exists to
     * receive its result.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        BarUtils.setNavBarLightMode(PrivateBookActivity.this, false);
        BarUtils.setStatusBarColor(this, Color.argb(0 , 0 , 0, 0));
        setContentView(R.layout.activity_ask_question);
        ButterKnife.bind(this);
        initRecycleview();
        personalTailor();
    }

    private void initRecycleview() {
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated without a parent, so the layout params from its root tag are not
        // applied; it sits above all section and item rows.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_header_private_book, null);
        adapter = new PrivateBookAdapter(R.layout.layout_head_private_book, datalist);
        adapter.addHeaderView(view);
        recycleview.setAdapter(adapter);
        viewtop.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // Sets the top bar's alpha from the scroll offset. It uses the height of the first
        // attached child as the reference height, and the bar reaches full alpha 255 once scrollY
        // reaches 255/306 of that height, about five sixths.
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                //根据头布局的高度计算变色临界值
                int headerHeight = manager.getChildAt(0).getMeasuredHeight();
                //布满可滑动范围的总偏移量
                int scrollY = recyclerView.computeVerticalScrollOffset();
                // An offset of exactly 0 resets both the status bar and the top bar to fully
                // transparent.
                if (scrollY == 0) {
                    BarUtils.setStatusBarColor(PrivateBookActivity.this, Color.argb(0,
                            0, 0, 0));
                    viewtop.setBackgroundColor(Color.argb(0, 0, 0, 0));

                } else {
                    // The offset maps to alpha 0..255. For example, scrollY 300 with headerHeight
                    // 600 gives 153, while scrollY 550 gives 280, which is clamped to 255. If
                    // headerHeight is 0, the double division gives infinity, which casts to
                    // Integer.MAX_VALUE and is clamped to 255.
                    int hex = (int) (scrollY * 306.0 / headerHeight);
                    if (hex > 255) {
                        hex = 255;
                    }
                    if (hex < 0) {
                        hex = 0;
                    }
                    // The alpha must be two hex digits for parseColor's #AARRGGBB form. For
                    // example, hex 5 becomes "5", which is padded to "05", giving "#05ff461a". Hex
                    // 153 gives "99", so the colour is "#99ff461a".
                    String s = Integer.toHexString(hex);
                    String alpha = s.length() == 1 ? "0" + s : s;
                    viewtop.setBackgroundColor(Color.parseColor("#" + alpha + "ff461a"));
                }
            }
        });
    }

    /**
     * Opens this screen from any context. It adds no extras, so the screen always loads the same
     * content.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PrivateBookActivity.class);
        context.startActivity(intent);
    }

    /**
     * The shareKey argument is what the request sends. shareOrderBean is not sent; it is carried
     * through postData so that handleGetGoodsShare can decide how to show the result.
     */
    private void getShareData(String shareKey, ShareOrderBean shareOrderBean) {
        GetGoodsShareByShareKeyApiBuilder apiBuilder = new GetGoodsShareByShareKeyApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsShareByShareKey
                (signParameter(apiBuilder, shareKey));
        postData("ware/getGoodsShareByShareKey", shareOrderBean);
    }


    /**
     * This method has no case for tv_service_case, so a click on that view does nothing here, and
     * its navigation is done by otherPlan.
     */
    @OnClick({R.id.img_back, R.id.img_share, R.id.tv_service_case, R.id.toDoPlan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // eCouponAmount is empty, so the response handler sets no coupon amount, and order "0"
            // chooses the plain share panel over the topic dialog.
            case R.id.img_share:
                postEventLogAction("dx_custom_share", null);
                ShareOrderBean shareOrderBean = new ShareOrderBean();
                shareOrderBean.eCouponAmount = "";
                shareOrderBean.order = "0";
                getShareData(shareKey, shareOrderBean);
                break;
            case R.id.toDoPlan:
                postEventLogAction("dx_custom_toCustom", null);
                startActivity(ToDoPlanActivity.class, null);
                break;
        }
    }

    /**
     * When tv_service_case is clicked, this runs before onViewClicked, logs the event, and opens
     * PlanInfoActivity.
     */
    @OnClick(R.id.tv_service_case)
    public void otherPlan() {
        postEventLogAction("dx_custom_example", null);
        startActivity(PlanInfoActivity.class, null);
    }


    @Override
    public int bindLayoutId() {
        return R.layout.activity_ask_question;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
    }

    // 专属定制的信息
    private void personalTailor() {
        // The plain BaseApiBuilder adds no fields of its own, so the request sends only what
        // signParameter adds.
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).personalTailor
                (signParameter(apiBuilder));
        postData("ask/personalTailor");
    }

    // 获取分享的港币
    private void shareGetCoupon(String orderKey) {
        ShareAddECouponApiBuilder apiBuilder = new ShareAddECouponApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).shareAddECoupon
                (signParameter(apiBuilder, orderKey));
        postData("appOrder/shareAddECoupon");
    }

    /**
     * Only the personalTailor and share-lookup tags are handled here; any other tag is left to the
     * base class alone.
     */
    @Override
    public void handleResponse(Call call, Response response, String tag,
                               Object paramsObj) {
        super.handleResponse(this.call, response, tag, paramsObj);
        if (tag.equals("ask/personalTailor")) {  //获取专属定制信息

            handlerpersonalTailor(response);
        } else if (tag.equals("ware/getGoodsShareByShareKey")) {  //获取商品分享信息
            handleGetGoodsShare(response, (ShareOrderBean) paramsObj);
        }
    }

    /**
     * response.body() is cast to PrivateBookParser without a null check, so the code relies on the
     * tag matching the personalTailor request. If the call fails or the data is null, the list is
     * left as it was.
     */
    private void handlerpersonalTailor(Response response) {
        PrivateBookParser tailorParser = (PrivateBookParser) response.body();
        if (tailorParser.isSuccessful()) {
            PrivateBookParser.DataBean dataBean = tailorParser.data;
            if (dataBean == null) {
                return;
            }
            // Clearing first means a repeated response replaces the list instead of adding to it.
            datalist.clear();
            // A section title is always added, even when its list is empty or null. For example,
            // two process items and three team items give seven entries: title, 2 items, title, 3
            // items.
            PrivateBookBean bookBean1 = new PrivateBookBean(true, "服务流程", 1);
            datalist.add(bookBean1);
            List<PrivateBookItemBean> serviceProcess = dataBean.serviceProcess;
            if (serviceProcess != null && serviceProcess.size() > 0) {
                for (PrivateBookItemBean itembean : serviceProcess) {
                    PrivateBookBean book1 = new PrivateBookBean(1, itembean);
                    datalist.add(book1);
                }
            }
            PrivateBookBean bookBean2 = new PrivateBookBean(true, "服务团队", 2);
            datalist.add(bookBean2);
            List<PrivateBookItemBean> serviceTeam = dataBean.serviceTeam;
            if (serviceTeam != null && serviceTeam.size() > 0) {
                for (PrivateBookItemBean itembean : serviceTeam) {
                    PrivateBookBean book2 = new PrivateBookBean(2, itembean);
                    datalist.add(book2);
                }
            }
            // The adapter is given the same list it already holds, and that call is what redraws
            // the rows.
            adapter.setNewData(datalist);

        }
    }

    //分享
    private void handleGetGoodsShare(Response response, ShareOrderBean shareOrderBean) {
        // A failed response does nothing, and the share button can simply be pressed again.
        GetGoodsShareByShareKeyParser shareParser = (GetGoodsShareByShareKeyParser) response.body();
        if (shareParser.isSuccessful()) {
            ShareBean shareBean = shareParser.data;
            // hkd stays null unless eCouponAmount is non-empty and the user is logged in. If the
            // amount is not numeric, Double.valueOf throws NumberFormatException.
            Double hkd = null;
            if (!StringUtil.isEmpty(shareOrderBean.eCouponAmount) && UserInfoInstance //分享获取港币
                    .getInstance
                    ().isLogin()) {
                hkd = Double.valueOf(shareOrderBean.eCouponAmount);
                isShareResult = true;
            }
            // An order of "0" anchors the share panel on imgShare. An order of "1" opens
            // TopicShareDialog with the item position and share bean in its arguments. Any other
            // value shows nothing.
            if ("0".equals(shareOrderBean.order)) {  //普通分享
                ShareViewUtil shareViewUtil = new ShareViewUtil(this);
                shareViewUtil.shareMyContent(shareBean, imgShare, hkd, null);
            } else if ("1".equals(shareOrderBean.order)) {
                TopicShareDialog dialog = new TopicShareDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("position", shareOrderBean.position);
                bundle.putParcelable("sharebean", shareParser.data);
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "share");
            }
        }
    }
}
