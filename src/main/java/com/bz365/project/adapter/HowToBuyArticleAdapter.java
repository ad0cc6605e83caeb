/*
 * Shows a list of article strings as a numbered list, putting each item's one-based position and a
 * dot in front of its text. The holder finds the single text view once, and convert only formats
 * and sets the text.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import com.bz365.project.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HowToBuyArticleAdapter extends BaseQuickAdapter<String, HowToBuyArticleAdapter.ViewHolder> {

    public HowToBuyArticleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, String item) {
        // getLayoutPosition is zero-based, so the third string is shown as 3. followed by its
        // text.
        helper.content.setText((helper.getLayoutPosition() + 1) + "." + item);
    }

    public class ViewHolder extends BaseViewHolder {

        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_content);
        }
    }
}
