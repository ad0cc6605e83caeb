/*
 * Backs an alphabetical list with letter headers. Each row shows its name and letter, but the
 * letter is visible only on the first row carrying it, which is found by scanning for that
 * letter's first position. The list must already be grouped by letter, for example sorted with
 * PinyinComparator, for the headers to line up. Rows flagged seleted get the color_f4f4f4
 * background instead of whilt.
 */
package com.bz365.project.widgets.indexSeleted;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bz365.project.R;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Held by reference, not copied; getCount and getView read it live on every call.
     */
    private List<SortModel> list = null;
    private Context mContext;

    public SortAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final SortModel mContent = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent drops the item root's layout parameters.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort, null);
            viewHolder.tvTitle = convertView.findViewById(R.id.title);
            viewHolder.tvLetter = convertView.findViewById(R.id.catalog);
            viewHolder.rootView = convertView.findViewById(R.id.rootView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the letter's space, so titles stay aligned.
            viewHolder.tvLetter.setVisibility(View.INVISIBLE);
        }
        viewHolder.tvLetter.setText(mContent.sortLetters);
        viewHolder.tvTitle.setText(this.list.get(position).name);
        if (mContent.seleted) {
            viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f4f4f4));
        } else {
            viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.whilt));
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan on each call, so every getView costs O(n); returns -1 when no row starts
        // with that char.
        for (int i = 0; i < getCount(); i++) {
            char firstChar = list.get(i).sortLetters.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {

        // The section is the raw char code of the first letter, e.g. 'B' gives 66; an empty
        // sortLetters throws.
        return list.get(position).sortLetters.charAt(0);
    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        LinearLayout rootView;
    }

}
