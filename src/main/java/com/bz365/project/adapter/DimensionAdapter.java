/*
 * Shows dimension cards with a title, tip, content text and a head image. Each row's views are
 * bound through ButterKnife in the holder's constructor.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.beans.DimensionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DimensionAdapter extends BaseQuickAdapter<DimensionBean, DimensionAdapter.ViewHolder> {
    public DimensionAdapter(List<DimensionBean> dimensionlists) {
        super(R.layout.dimension_item, dimensionlists);
    }

    @Override
    protected void convert(ViewHolder helper, DimensionBean item) {
        helper.txtContent.setText(item.content);
        helper.txtTitle.setText(item.title);
        helper.txtTip.setText(item.tip);
        // Builds a Fresco resource URI under the app's package, so imgurl must hold a drawable
        // resource identifier rather than a web address.
        helper.imgHead.setImageURI(Uri.parse("res://com.bz365.project/"+ item.imgurl));

    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img_head)
        SimpleDraweeView imgHead;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_tip)
        TextView txtTip;
        @BindView(R.id.txt_content)
        TextView txtContent;

        public ViewHolder(View view) {
            super(view);
            // Relies on DimensionAdapter$ViewHolder_ViewBinding to fill the annotated fields
            // before convert reads them.
            ButterKnife.bind(this, view);

        }
    }
}
