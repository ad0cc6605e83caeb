/*
 * Lists product detail items, each with a title, a content text and an analysis text inside the ll
 * block. Content and analysis become red underlined links that open a TableDialog with their
 * detail text when that detail exists, and plain grey unclickable text otherwise. isShowAnalysis
 * shows or hides the ll block on every row.
 */
package com.bz365.project.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzdialog.dialog.TableDialog;
import com.bz365.project.R;
import com.bz365.project.api.AlphaGoodsDetialParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ItemRecycleAdapter extends BaseQuickAdapter<AlphaGoodsDetialParser.DataBean.ItemListBean, ItemRecycleAdapter.ViewHolder> {
    /**
     * Read during each bind, so a change shows only on rows bound afterwards.
     */
    private boolean isShowAnalysis;

    public ItemRecycleAdapter(List<AlphaGoodsDetialParser.DataBean.ItemListBean> data, boolean isShowAnalysis) {
        super(R.layout.view_alpha_goods_item, data);
        this.isShowAnalysis = isShowAnalysis;
    }

    /**
     * Does not notify the adapter; call notifyDataSetChanged after it to redraw rows already on
     * screen.
     */
    public void setShowAnalysis(boolean isShowAnalysis) {
        this.isShowAnalysis = isShowAnalysis;
    }

    @Override
    protected void convert(ViewHolder helper, final AlphaGoodsDetialParser.DataBean.ItemListBean item) {
        if (isShowAnalysis) {
            helper.ll.setVisibility(View.VISIBLE);
        } else {
            helper.ll.setVisibility(View.GONE);
        }
        helper.itemTitle.setText(item.itemName);
        // Both branches set flags, color and listener because the holder may be reused from an
        // item in the other state.
        if (!TextUtils.isEmpty(item.contentDetail)) {
            helper.itemContent.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            helper.itemContent.getPaint().setAntiAlias(true);
            helper.itemContent.setTextColor(Color.parseColor("#e72c31"));
            helper.itemContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //弹框
                    new TableDialog(mContext).setContent(item.contentDetail).show();
                }
            });
        } else {
            // setPaintFlags replaces every flag, so this removes the underline set for linked
            // rows.
            helper.itemContent.setPaintFlags(Paint.LINEAR_TEXT_FLAG);
            helper.itemContent.getPaint().setAntiAlias(true);
            helper.itemContent.setTextColor(Color.parseColor("#666666"));
            // Removing the listener stops a reused row from opening the previous item's dialog.
            helper.itemContent.setOnClickListener(null);
        }
        helper.itemContent.setText(item.content);
        if (!TextUtils.isEmpty(item.analysisDetail)) {
            helper.itemAnalysis.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            helper.itemAnalysis.getPaint().setAntiAlias(true);
            helper.itemAnalysis.setTextColor(Color.parseColor("#e72c31"));
            helper.itemAnalysis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //弹框
                    new TableDialog(mContext).setContent(item.analysisDetail).show();
                }
            });
        } else {
            helper.itemAnalysis.setPaintFlags(Paint.LINEAR_TEXT_FLAG);
            helper.itemAnalysis.getPaint().setAntiAlias(true);
            helper.itemAnalysis.setTextColor(Color.parseColor("#666666"));
            helper.itemAnalysis.setOnClickListener(null);
        }

        helper.itemAnalysis.setText(item.analysis);
    }

    /**
     * Its fields are filled by ButterKnife.bind, which uses the generated
     * ItemRecycleAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.itemTitle)
        TextView itemTitle;
        @BindView(R.id.itemContent)
        TextView itemContent;
        @BindView(R.id.itemAnalysis)
        TextView itemAnalysis;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
