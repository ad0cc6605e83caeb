/*
 * Shows recommended goods for one goodsId, with a header image, a title bar and a footer row.
 * initValues reads goodsId, title and headImgUrl from the arguments. initView sets the title,
 * builds the adapter and then requests admin/getOffLineRecommendGoods. The reply appends the goods
 * to mDataList, which the adapter renders. Scrolling past the header darkens the title bar by an
 * amount computed from the summed scroll offset.
 */
package com.bz365.project.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.GoodsShelverAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.goods.RecommendGoodsApiBuilder;
import com.bz365.project.api.goods.RecommendGoodsParser;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.widgets.BZLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsShelvesFragment extends BZBaseFragment {

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title_gods)
    TextView titleGods;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private List<RecommendGoodsParser.DataBean> mDataList = new ArrayList<>();
    private GoodsShelverAdapter mAdapter;
    /**
     * Taken from the arguments; all three stay null when there are no arguments.
     */
    private String goodsID, goodsTitle,goodsImg;
    private String result;
    /**
     * Measured on the first scroll event; 0 means not measured yet.
     */
    private int headHeight = 0,titleHeight = 0;
    /**
     * Running vertical scroll offset, summed from every dy that onScrolled reports.
     */
    private int scllow = 0;

    @Override
    public void initValues(Bundle savedInstanceState) {
        if (getArguments() != null) {
            goodsID = getArguments().getString("goodsId");
            goodsTitle = getArguments().getString("title");
            goodsImg = getArguments().getString("headImgUrl");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (!StringUtil.isEmpty(goodsTitle)){
            // Titles longer than nine characters are cut to nine plus an ellipsis; a
            // twelve-character title shows its first nine characters followed by "…".
            if (goodsTitle.length() > 9){
                goodsTitle = goodsTitle.substring(0,9)+"…";
            }
            titleGods.setText(goodsTitle);
        }

        initAdapter();
        getGoodsList(goodsID);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    private void initAdapter() {
        mAdapter = new GoodsShelverAdapter(mDataList);
        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(3);
        mAdapter.setLoadMoreView(new BZLoadMoreView());

        //添加头布局
        View headView_recoment = getActivity().getLayoutInflater().inflate(R.layout.head_goodsshelves, (ViewGroup) rvList.getParent(), false);
        SimpleDraweeView simpleDraweeView_head = (SimpleDraweeView) headView_recoment.findViewById(R.id.img_top);
        if (!StringUtil.isEmpty(goodsImg)) {
            simpleDraweeView_head.setImageURI(Uri.parse(goodsImg));
        }
        mAdapter.addHeaderView(headView_recoment);

        //添加尾布局
        View footerView_recoment = getActivity().getLayoutInflater().inflate(R.layout.footer_goodsshelves, (ViewGroup) rvList.getParent(), false);
        LinearLayout lin_fotter = (LinearLayout)footerView_recoment.findViewById(R.id.lin_fotter);
        lin_fotter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndicatorHelper.indicator(1);
            }
        });
        mAdapter.addFooterView(footerView_recoment);


        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item makes the field reads throw; the exception is caught, so nothing
                // opens.
                try {
                    RecommendGoodsParser.DataBean recomme = (RecommendGoodsParser.DataBean) adapter.getItem(position);
                    String templateId = recomme.templateId;
                    String goodsId = recomme.goodsId;
                    String title = recomme.title;

                    GoodsAction.startGoodsDetail(templateId, goodsId, getActivity(),title);
                } catch (Exception e) {

                }
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Heights are read on the first scroll, when the header has been laid out.
                if (headHeight == 0) {
                    headHeight = mAdapter.getHeaderLayout().getMeasuredHeight();
                    titleHeight = titleGods.getMeasuredHeight();
                }
                scllow += dy;
                // The threshold is the point where the header has scrolled up behind the title
                // bar: header height minus title height.
                if (scllow > headHeight - titleHeight) {
                    // Alpha is a fifth of the offset, clamped to 0..204, written as two hex digits
                    // and placed before black RGB. For example, scllow 500 gives al 100, hex "64",
                    // colour #64000000; scllow 30 gives 6, padded to "06"; 204 gives "cc".
                    int al = scllow / 5;
                    if (al > 204) {
                        al = 204;
                    }
                    if (al < 0) {
                        al = 0;
                    }
                    result = Integer.toHexString(al);
                    result = (result.length() == 1) ? ("0" + result) : result;
                    titleGods.setBackgroundColor(Color.parseColor("#" + result + "000000"));
                } else {
                    // Before the threshold is passed, the bar stays fully transparent.
                    titleGods.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });
        rvList.setAdapter(mAdapter);
    }

    private void getGoodsList(String goodsId) {
        RecommendGoodsApiBuilder builder = new RecommendGoodsApiBuilder();
        // Stored in the inherited call field before postData sends it under the tag that
        // handleResponse matches.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getOffLineRecommendGoods(signParameter(builder,goodsId));

        postData("admin/getOffLineRecommendGoods",this);

    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object object) {
        super.handleResponse(this.call, response,tag,object);
        if (tag.equals("admin/getOffLineRecommendGoods")) {
            handleRecomme(response);
        }
    }

    private void handleRecomme(Response response) {
        RecommendGoodsParser recommendGoodsParser = (RecommendGoodsParser) response.body();
        if (recommendGoodsParser.isSuccessful()) {
            // All results come in one reply, so load-more ends at once with its end view hidden.
            // The goods are appended to the adapter's backing list before the refresh.
            mAdapter.loadMoreEnd(true);
            mAdapter.loadMoreComplete();
            mDataList.addAll(recommendGoodsParser.data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.left_img)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_goods_shelves;
    }
}
