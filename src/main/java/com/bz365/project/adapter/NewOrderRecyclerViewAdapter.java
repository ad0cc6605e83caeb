/*
 * Lists question-and-answer pairs in a RecyclerView through BaseQuickAdapter with its own
 * ViewHolder, whose views are bound through ButterKnife in the constructor. Each row shows a
 * question and its answer, and a divider line appears under every row except the last.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.api.QuestionsParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewOrderRecyclerViewAdapter extends BaseQuickAdapter<QuestionsParser.DataBean, NewOrderRecyclerViewAdapter.ViewHolder> {

    public NewOrderRecyclerViewAdapter(int layoutResId, List<QuestionsParser.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, QuestionsParser.DataBean bean) {
        helper.txt_question.setText(bean.question);
        helper.txt_answers.setText(bean.answer);

        // Subtracting the header count turns the adapter position into a data index. With 1 header
        // and 4 items, position 4 is index 3, the last, so that row's line is removed.
        if(helper.getPosition()- getHeaderLayoutCount()!=getData().size()-1){
            helper.line.setVisibility(View.VISIBLE);
        }else{
            helper.line.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_question)
        TextView txt_question;
        @BindView(R.id.txt_answers)
        TextView txt_answers;
        @BindView(R.id.line)
        View line;

        /**
         * ButterKnife.bind fills the three annotated fields from itemView, and convert relies on
         * them being set before any bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
