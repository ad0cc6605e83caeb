/*
 * Lists question and answer search results in view_search_qa_item. Each holder binds its two text
 * views through ButterKnife when it is built. convert then writes the question and the answer into
 * them as rendered HTML.
 */
package com.bz365.project.adapter.search;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.beans.search.QuestionMapResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchResultQAAdapter extends BaseQuickAdapter<QuestionMapResultBean, SearchResultQAAdapter.ViewHolder> {

    public SearchResultQAAdapter(List<QuestionMapResultBean> data) {
        super(R.layout.view_search_qa_item, data);

    }

    @Override
    protected void convert(final ViewHolder helper, QuestionMapResultBean item) {

        // Both strings go through Html.fromHtml, so markup in the question or answer shows as
        // styled text, not as tags.
        helper.title.setText(Html.fromHtml(item.question));
        helper.tvDec.setText(Html.fromHtml(item.answer));

    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv_dec)
        TextView tvDec;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
