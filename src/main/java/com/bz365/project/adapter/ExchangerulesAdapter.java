/*
 * Lists question and answer pairs, showing at most three unless the caller asks for the full list.
 * getCount decides how many rows the ListView requests, and getView binds each FrequentlyAsk into
 * a recycled two-text row. setData swaps the list and the expand flag together and then refreshes
 * the view.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.FrequentlyAsk;

import java.util.List;

public class ExchangerulesAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<FrequentlyAsk> frequentlyAsks;
    /**
     * When true, getCount returns the full size; when false, a list longer than three is cut to
     * three.
     */
    private boolean is_fqa_more;

    public ExchangerulesAdapter(Context context, List<FrequentlyAsk> mfrequentlyAsks, boolean mis_fqa_more) {
        inflater = LayoutInflater.from(context);
        frequentlyAsks = mfrequentlyAsks;
        is_fqa_more = mis_fqa_more;
    }

    @Override
    public int getCount() {
        // With 2 items the count is 2 either way; with 5 items it is 3 when is_fqa_more is false
        // and 5 when it is true. Positions only run up to the count minus one, so while collapsed
        // getView never reads past the third entry.
        if (frequentlyAsks.size() <= 3) {
            return frequentlyAsks.size();
        } else {
            if (is_fqa_more) {
                return frequentlyAsks.size();
            } else {
                return 3;
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return frequentlyAsks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.exchange_item, null);
            holder = new ViewHolder();
            holder.txt_question = (TextView) convertView.findViewById(R.id.txt_question);
            holder.txt_answers = (TextView) convertView.findViewById(R.id.txt_answers);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FrequentlyAsk frequentlyAsk = frequentlyAsks.get(position);
        // A null entry, or an empty question or answer, leaves that text empty, so a reused
        // row does not show the earlier row's text.
        holder.txt_question.setText("");
        holder.txt_answers.setText("");
        if (frequentlyAsk != null) {
            String question = frequentlyAsk.question;
            if (!StringUtil.isEmpty(question)) {
                holder.txt_question.setText(question);
            }

            String answers = frequentlyAsk.answer;
            if (!StringUtil.isEmpty(answers)) {
                holder.txt_answers.setText(answers);
            }
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView txt_question, txt_answers;
    }

    /**
     * Replaces both the list and the flag before notifyDataSetChanged, so the refreshed count
     * already uses the new pair. To toggle only the flag, the caller still passes the current list
     * back in.
     */
    public void setData(List<FrequentlyAsk> mfrequentlyAsks, boolean mis_fqa_more) {
        is_fqa_more = mis_fqa_more;
        frequentlyAsks = mfrequentlyAsks;
        notifyDataSetChanged();
    }


}
