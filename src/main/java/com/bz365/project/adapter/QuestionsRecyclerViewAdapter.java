/*
 * Shows question and answer pairs, binding the views through Butter Knife in the holder's
 * constructor, and draws a divider line under every item but the last.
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

public class QuestionsRecyclerViewAdapter extends BaseQuickAdapter<QuestionsParser.DataBean, QuestionsRecyclerViewAdapter.ViewHolder> {

    public QuestionsRecyclerViewAdapter(int layoutResId, List<QuestionsParser.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, QuestionsParser.DataBean dataBean) {

        holder.txt_question.setText(dataBean.question);
        holder.txt_answers.setText(dataBean.answer);
        // Subtracting the header count turns the holder position into a data index: with one
        // header and three items, positions 1 to 3 map to indices 0 to 2, and only index 2 hides
        // the line.
        if (holder.getPosition()-getHeaderLayoutCount()!=getData().size()-1){
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }

    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_question)
        TextView txt_question;
        @BindView(R.id.txt_answers)
        TextView txt_answers;
        @BindView(R.id.line)
        View line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
