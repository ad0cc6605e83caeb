/*
 * Builds one mixed search result list, where each item's type picks both a layout and a branch of
 * convert. Type 1 is a goods row, 2 an article, 3 a question and answer, and 8 a row holding a
 * nested two-column video grid. Types 4, 5, 6 and 9 are "view all" footers that show a total
 * count. Type 7 has a layout but no branch. convert casts each item to the bean class its type
 * implies, so an item's type and class must agree or the cast fails. Video taps are forwarded to
 * the listener given to setClickListener.
 */
package com.bz365.project.adapter.search;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.SearchVideoMapBean;
import com.bz365.project.beans.SearchVideoMoreBean;
import com.bz365.project.beans.SelectedVideoHsBean;
import com.bz365.project.beans.search.GoodsMapResultBean;
import com.bz365.project.beans.search.MagazineMapResultBean;
import com.bz365.project.beans.search.QuestionMapResultBean;
import com.bz365.project.beans.search.SearchGoodsMapBean;
import com.bz365.project.beans.search.SearchMagazineMapBean;
import com.bz365.project.beans.search.SearchQuestionMapBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.widgets.GridDivider;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchResultMultipleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * May be null; video taps are then ignored. It is checked at tap time, so it can be set after
     * the list is shown.
     */
    private OnVideoItemClickListener clickListener;

    public SearchResultMultipleAdapter(List<MultiItemEntity> data) {
        super(data);
        // Types 4, 5, 6 and 9 share one footer layout and differ only in the text their branch
        // writes. Type 7 has no case in convert, so it shows its layout exactly as inflated.
        addItemType(1, R.layout.view_search_goods_item);
        addItemType(2, R.layout.view_search_article_item);
        addItemType(3, R.layout.view_search_qa_item);

        addItemType(4, R.layout.view_search_bottom_all);
        addItemType(5, R.layout.view_search_bottom_all);
        addItemType(6, R.layout.view_search_bottom_all);

        addItemType(7, R.layout.view_search_special);
        addItemType(8, R.layout.view_search_video_item); //视频
        addItemType(9, R.layout.view_search_bottom_all); // 底部“视频” 全部
    }


    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type, not the item's class, chooses the branch. For example, an item
        // reporting type 2 must be a MagazineMapResultBean.
        switch (helper.getItemViewType()) {
            // 产品
            case 1:
                // Binds the same way as SearchResultGoodsAdapter, but through view ids on the
                // holder. The picture size here is 74 dp instead of 81.
                final GoodsMapResultBean goodsBean = (com.bz365.project.beans.search.GoodsMapResultBean) item;
                String picUrl = goodsBean.policyPic;
                ImageView imageView = helper.getView(R.id.search_normal_item_img);
                if (!StringUtil.isEmpty(picUrl)) {
                    RoundedCorners roundedCorners = new RoundedCorners(6);
                    int dp2px = ScreenUtils.dp2px(mContext, 74);
                    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(dp2px,dp2px);
                    Glide.with(mContext).load(picUrl).apply(options).into(imageView);
                } else {
                    // Clearing stops a recycled row from keeping the previous goods picture.
                    Glide.with(mContext).clear(imageView);
                }

                helper.setText(R.id.search_normal_item_title, Html.fromHtml(goodsBean.title));
                if (TextUtils.isEmpty(goodsBean.summary)) {
                    helper.setText(R.id.search_normal_item_content, "");
                } else {
                    helper.setText(R.id.search_normal_item_content, Html.fromHtml(goodsBean.summary));
                }
                // A zero price leaves the text empty. For example, 990 becomes 9.90 before
                // FloatUtil formatting and the optional priceUnit.
                if (goodsBean.minPrice != 0) {
                    Double priceDouble = Double.valueOf(goodsBean.minPrice) / 100;
                    helper.setText(R.id.search_normal_item_price, FloatUtil.toTwoDianString(priceDouble) + (goodsBean.priceUnit != null ? goodsBean.priceUnit : ""));
                } else {
                    helper.setText(R.id.search_normal_item_price, "");
                }
                if (!TextUtils.isEmpty(goodsBean.matchWords)) {
                    helper.setText(R.id.tvTagSearch, goodsBean.matchWords);
                    helper.setVisible(R.id.tvTagSearch, true);
                } else {
                    helper.setGone(R.id.tvTagSearch, false);
                }
                helper.getView(R.id.btnconsult).setOnClickListener(new NoFastOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        WebActivity.startAction(mContext, "", goodsBean.goods1v1Url, "");
                    }
                });
                // The buy button shows only for listInsureStatus 1. Its listener is set either
                // way, but a gone button cannot be tapped.
                if (goodsBean.listInsureStatus == 1) {
                    helper.setVisible(R.id.btnTou, true);
                } else {
                    helper.setGone(R.id.btnTou, false);
                }
                helper.getView(R.id.btnTou).setOnClickListener(new NoFastOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // The adapter position is read at tap time and passed to the adapter's
                        // item-click handling.
                        setOnItemClick(v, helper.getLayoutPosition());
                    }
                });
                break;

            // 文章
            case 2:
                MagazineMapResultBean magazineMapResultBean = (MagazineMapResultBean) item;

                // Uses the same 74 dp rounded image as goods rows, and is cleared when imgDay is
                // empty.
                String imgDay = magazineMapResultBean.imgDay;
                ImageView iv_img = helper.getView(R.id.iv_img);
                if (!StringUtil.isEmpty(imgDay)) {
                    RoundedCorners roundedCorners = new RoundedCorners(6);
                    int dp2px = ScreenUtils.dp2px(mContext, 74);
                    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(dp2px,dp2px);
                    Glide.with(mContext).load(imgDay).apply(options).into(iv_img);
                } else {
                    Glide.with(mContext).clear(iv_img);
                }

                helper.setText(R.id.tv_title, Html.fromHtml(magazineMapResultBean.title));
                // Only the description is checked for null and replaced with an empty string;
                // title and typeName are passed to Html.fromHtml as they are.
                helper.setText(R.id.tv_dec, Html.fromHtml(magazineMapResultBean.description != null ? magazineMapResultBean.description : ""));
                helper.setText(R.id.tv_type, Html.fromHtml(magazineMapResultBean.typeName));
                break;

            // 问答
            case 3:
                QuestionMapResultBean questionMapResultBean = (QuestionMapResultBean) item;
                // Question and answer are rendered as HTML, the same way SearchResultQAAdapter
                // does it.
                helper.setText(R.id.title, Html.fromHtml(questionMapResultBean.question));
                helper.setText(R.id.tv_dec, Html.fromHtml(questionMapResultBean.answer));
                break;

            // 视频
            case 8:
                // result holds the videos shown in this row's nested grid.
                SearchVideoMapBean searchVideoMapBean = (SearchVideoMapBean) item;
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // Each row's nested list gets its layout manager, divider and adapter once, while
                // it has no adapter yet, so the decoration is never added twice. Later binds just
                // swap the data.
                if (recyclerView.getAdapter() == null) {
                    // 视频
                    searchResultVideoAdapter = new SearchResultVideoAdapter(searchVideoMapBean.result);
                    // Two videos per row.
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
                    // The 11 dp margins and 10 dp gaps are converted to pixels. Adding this
                    // decoration a second time would double the spacing.
                    recyclerView.addItemDecoration(new GridDivider.Builder(mContext)
                            .margin(ScreenUtils.dp2px(mContext,11), ScreenUtils.dp2px(mContext,11))
                            .verSize(ScreenUtils.dp2px(mContext,10)).horSize(ScreenUtils.dp2px(mContext,10))
                            .build());
                    recyclerView.setAdapter(searchResultVideoAdapter);

                    // The listener reads the adapter's data when tapped, so after setNewData it
                    // still returns the video currently at that position.
                    searchResultVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (clickListener != null) {
                                // The item is cast from the nested adapter's current data, not
                                // from the row's original result list.
                                SelectedVideoHsBean bean = (SelectedVideoHsBean) adapter.getData().get(position);
                                clickListener.onVideoItemClickListener(bean);
                            }
                        }
                    });
                } else {
                    // The field is overwritten on every bind, so it refers to the nested adapter
                    // of the video row bound most recently.
                    searchResultVideoAdapter = (SearchResultVideoAdapter) recyclerView.getAdapter();
                    searchResultVideoAdapter.setNewData(searchVideoMapBean.result);
                }
                break;

            // 底部全部按钮 产品
            case 4:
                SearchGoodsMapBean goodsMapBean = (SearchGoodsMapBean) item;
                // For example, totalHits 25 shows "查看全部25个产品".
                helper.setText(R.id.tv_totalHits, "查看全部" + goodsMapBean.totalHits + "个产品");
                break;

            // 底部全部按钮 文章
            case 5:
                SearchMagazineMapBean searchMagazineMapBean = (SearchMagazineMapBean) item;
                // Same footer layout, counting articles.
                helper.setText(R.id.tv_totalHits, "查看全部" + searchMagazineMapBean.totalHits + "篇文章");
                break;

            // 底部全部按钮 问答
            case 6:
                SearchQuestionMapBean searchQuestionMapBean = (SearchQuestionMapBean) item;
                // Same footer layout, counting questions and answers.
                helper.setText(R.id.tv_totalHits, "查看全部" + searchQuestionMapBean.totalHits + "个问答");
                break;

            // 底部全部按钮 视频
            case 9:
                SearchVideoMoreBean searchVideoMoreBean = (SearchVideoMoreBean) item;
                // The video footer puts no counting word before "视频", unlike the other three
                // footers.
                helper.setText(R.id.tv_totalHits, "查看全部" + searchVideoMoreBean.totalHits + "视频");
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns video taps off.
     */
    public void setClickListener(OnVideoItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The nested adapter of the video row bound most recently; see case 8.
     */
    private SearchResultVideoAdapter searchResultVideoAdapter;
    /**
     *  点击item选中事件
     */
    public interface OnVideoItemClickListener {
        /**
         * Receives the tapped video bean from the nested grid.
         */
        void onVideoItemClickListener(SelectedVideoHsBean selectedVideoHsBean);
    }

}
