/*
 * Shows a list of products fetched from goodsCard/hotGoodsBuyCountV444 beneath a header row, with
 * a toolbar that fades from transparent to white as the list scrolls. initView builds the adapter
 * over recommendList and adds the header. It then moves the skeleton background below the header
 * and installs the scroll and item-click listeners. loadData sends the request, and handleResponse
 * hides the skeleton and refills recommendList in place. Tapping an item logs two analytics events
 * and opens that product's detail screen.
 */
package com.bz365.project.activity.operation.playTogether;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.IndexRecommendAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.HotAndNewProductParser;
import com.bz365.project.api.knowyou.KnowYouParser;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.widgets.NoScrollNestedScrollview;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HottestProductsActivity extends BZBaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_bg_skelton_screen)
    ImageView ivBgSkeltonScreen;
    /**
     * Placeholder covering the list until the first response; handleResponse hides it whether or
     * not the request succeeded.
     */
    @BindView(R.id.fl_skeleton_screen)
    NoScrollNestedScrollview flSkeletonScreen;

    private IndexRecommendAdapter mAdapter;
    /**
     * The list handed to the adapter's constructor; handleResponse only clears and refills it,
     * never reassigns it.
     */
    private List<KnowYouParser.DataBean.KnowYouBean> recommendList = new ArrayList<>();
    private int pageNum = 1;

    /**
     * Launches the screen with no extras, since nothing is read from the intent.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, HottestProductsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle intent) {
        getPageInfoWithParameter("网红产品","61","");
    }

    private View headerview;

    @Override
    public void initView(Bundle intent) {
        // Starts with a transparent status bar and light-mode off to match the transparent toolbar
        // over the header; the scroll listener switches both later.
        BarUtils.setNavBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.argb(0,0,0,0));
        setContentView(R.layout.act_hottesproducts);
        ButterKnife.bind(this);

        // Inflated without a parent; addHeaderView then makes it the first row of the list.
        headerview = LayoutInflater.from(this).inflate(R.layout.app_layout_hot_products_topview, null);

        mAdapter = new IndexRecommendAdapter(recommendList,1);
        mAdapter.addHeaderView(headerview);
        recyclerView.setAdapter(mAdapter);

        // Pushes the toolbar's content below the transparent status bar; the scroll listener
        // reapplies the same padding.
        toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        // Waits 50 ms so the header has a chance to be measured. If its height is still 0, the
        // skeleton background keeps its params; otherwise it is offset by exactly that height, so
        // a 480 px header gives a 480 px top margin.
        headerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                int headerViewHeight = headerview.getMeasuredHeight();
                if (headerViewHeight > 0) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.topMargin = headerViewHeight;
                    ivBgSkeltonScreen.setLayoutParams(params);
                }
            }
        },50);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                // Measured height of the first attached child, which is the header while it is on
                // screen; every threshold below scales with this value.
                int headViewDecoratedHeight = layoutManager.getChildAt(0).getMeasuredHeight();

                int mScrollY = recyclerView.computeVerticalScrollOffset();
                int index = mScrollY / headViewDecoratedHeight;

                toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

                // Toolbar style flips at three fifths of that height. For a 500 px header, y is
                // 300, so from 300 px of scroll the title turns dark and the dark arrow is shown.
                int y = headViewDecoratedHeight*3/5;
                if (mScrollY >= y) {
                    BarUtils.setNavBarLightMode(HottestProductsActivity.this, true);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                    leftImg.setImageResource(R.mipmap.arrow_b);
                } else if (mScrollY>=0 && mScrollY < y) {
                    BarUtils.setNavBarLightMode(HottestProductsActivity.this, false);
                    BarUtils.setStatusBarColor(mActivity, Color.argb(0,0,0,0));
                    tvTitle.setTextColor(getResources().getColor(R.color.whilt));
                    leftImg.setImageResource(R.mipmap.arrow_n);
                }

                // Alpha rises by 306/height per scrolled pixel, so it saturates before the header
                // is gone. With a height of 500, 300 px gives 183 and about 417 px reaches 255;
                // the clamps keep it within 0 to 255.
                int percentage = (int)(306 * mScrollY * 1.0 / headViewDecoratedHeight);
                if (percentage>255){
                    percentage = 255;
                }
                if (percentage<0){
                    percentage = 0;
                }
                String alph = Integer.toHexString(percentage); //转化为16进制
                // Pads to two hex digits so the string is a valid #AARRGGBB colour: 5 becomes 05,
                // while 183 stays b7 and yields #b7ffffff.
                if (alph.length()<=1){
                    alph="0"+alph;
                }
                String color = "#" + alph + "ffffff";
                toolbar.setBackgroundColor(Color.parseColor(color));
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Null entries are skipped; the cast assumes every list entry is a KnowYouBean.
                Object object = adapter.getData().get(position);
                if (object != null) {
                    KnowYouParser.DataBean.KnowYouBean goods = (KnowYouParser.DataBean.KnowYouBean) object;
                    // The shared map is cleared first so keys from an earlier click never carry
                    // over. position_var is one-based, so position 0 is sent as 1.
                    map.clear();
                    map.put("position_var",position+1+"");
                    map.put("insuranceName_var",goods.memo);
                    postEventLogAction("dx_hotornew_goods","goodsId="+goods.goodsId);
                    GrowingIOUtils.publicClick("WorthToInsurance",map);
                    GoodsAction.startGoodsDetail(goods.templateId,goods.goodsId,HottestProductsActivity.this,goods.memo);
                }
            }
        });
    }

    private Map<String, Object> map = new HashMap<>();
    @Override
    public void loadData() {
        getDatas();
    }

    /**
     * Stores the request in the inherited call field and then calls postData with the path string.
     * handleResponse acts only when url equals that same literal, so the two strings must stay
     * identical.
     */
    private void getDatas(){
        BaseApiBuilder builder = new BaseApiBuilder();

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).hotGoodsBuyCount(signParameter(builder));
        postData("goodsCard/hotGoodsBuyCountV444","");
    }

    @Override
    public void handleResponse(Call reqCall, Response response, String url, Object o) {
        super.handleResponse(call, response, url, o);
        if ("goodsCard/hotGoodsBuyCountV444".equals(url)) {
            HotAndNewProductParser parser = (HotAndNewProductParser)response.body();

            // Hidden before the success check, so a failed request still removes the skeleton and
            // leaves the list as it was.
            flSkeletonScreen.setVisibility(View.GONE);
            if (parser.isSuccessful()) {
                // Clearing before addAll replaces the earlier contents, so a repeated load does
                // not duplicate items.
                recommendList.clear();
                recommendList.addAll(parser.data);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns the same layout that initView passes to setContentView.
     */
    @Override
    public int bindLayoutId() {
        return R.layout.act_hottesproducts;
    }

    /**
     * The back arrow closes the screen.
     */
    @OnClick(R.id.left_img)
    public void onClick() {
        finish();
    }
}
