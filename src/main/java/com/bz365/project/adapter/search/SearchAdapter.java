/*
 * Adapter for a list of search suggestions that filters as the user types. An entry matches when
 * its text, or any of its pinyin spellings, contains the typed string, ignoring case. The
 * constructor and appendList build pinyinList with one spelling set per entry, in list order.
 * ArrayFilter copies the full list into mOriginalValues on its first run and matches against that
 * copy. publishResults then swaps the shown list and shows or hides the bound RecyclerView, so
 * bindToRecyclerView must be called before any filter result arrives. onBindViewHolder colours the
 * first occurrence of checkedString in each row.
 */
package com.bz365.project.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;
import com.bz365.project.util.utils.PinYin4j;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 搜索条的adapter类
 */

public class SearchAdapter<T> extends RecyclerView.Adapter<SearchAdapter.TitleHolder> implements Filterable {

    /**
     * Index i holds the spellings of entry i of the full list. The filter reads pinyinList.get(i)
     * while walking mOriginalValues, so the two must stay in step.
     */
    private List<Set<String>> pinyinList;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Full unfiltered list, copied lazily by the filter. When it is null, the next filtering pass
     * copies whatever mObjects holds at that moment.
     */
    private ArrayList<T> mOriginalValues;

    /**
     * Guards the writes to mOriginalValues that appendList makes on the caller's thread and
     * performFiltering makes on the Filter's worker thread.
     */
    private final Object mLock = new Object();

    /**
     * The list currently shown. After a filter pass this is the filter result, not the full list.
     */
    private List<T> mObjects;

    private RecyclerView mRecyclerView;

    private Context context;

    private ArrayFilter mFilter;

    /**
     * Caps both the rows shown and the matches collected. Zero or a negative value means no cap.
     */
    private int maxMatch = 10;

    private String checkedString;

    public int defaultColor = Color.parseColor("#333333");

    public int highlightColor = Color.parseColor("#FF461A");


    static class TitleHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public TitleHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.search_goods_list_item_name);
        }
    }

    public SearchAdapter(Context context, List<T> objects, int mMaxMatch) {
        this.context = context;
        this.mObjects = objects;
        this.maxMatch = mMaxMatch;
        pinyinList = getHanziSpellList(mObjects);

    }

    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /**
     * Binding is refused only when the same RecyclerView is passed twice in a row. This call also
     * sets the view that publishResults shows and hides.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        if (getRecyclerView() == recyclerView) {
            throw new IllegalStateException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    /**
     * Replaces the data and clears the snapshot, so the next filter pass copies the new list. The
     * pinyin sets are rebuilt to match the new list.
     */
    public void appendList(Context context, List<T> objects, int mMaxMatch) {
        this.context = context;
        this.mObjects = objects;
        this.maxMatch = mMaxMatch;
        synchronized (mLock) {
            mOriginalValues = null;
        }
        pinyinList = getHanziSpellList(mObjects);
    }

    @Override
    public TitleHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new TitleHolder(LayoutInflater.from(context).inflate(R.layout.search_goods_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, final int position) {
        // Each item is cast to String, so entries of any other type throw here.
        final String text = (String) mObjects.get(position);

        // The highlight covers only the first occurrence, because the span starts at indexOf. For
        // example, text "abcab" with checkedString "ab" colours only characters 0 to 2.
        if (!TextUtils.isEmpty(checkedString) && text.contains(checkedString)) {

            SpannableString spannableString = new SpannableString(text);
            //设置整个字符串的颜色
            spannableString.setSpan(new ForegroundColorSpan(defaultColor), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置字符串中匹配文字的颜色
            spannableString.setSpan(new ForegroundColorSpan(highlightColor), text.indexOf(checkedString), text.indexOf(checkedString) + checkedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv.setText(spannableString);


        } else {
            holder.tv.setText(text);
        }



        final View itemView = holder.itemView;

        // 对item的监听
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    // position is the one captured at bind time, and it indexes the list that
                    // getObjects returns.
                    mOnItemClickListener.onItemClick(SearchAdapter.this, itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 15 objects with maxMatch 10 show 10 rows, and with maxMatch 0 they show all
        // 15.
        return mObjects == null ? 0 : (maxMatch > 0 && mObjects.size() > maxMatch ? maxMatch : mObjects.size());
    }

    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults filterResults = new FilterResults();

            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<T>(mObjects);
                }
            }

            // An empty or null prefix returns a copy of the full list, uncapped.
            if (prefix == null || prefix.length() == 0) {
                synchronized (mLock) {//拿到的为源数据
                    ArrayList<T> list = new ArrayList<T>(mOriginalValues);
                    filterResults.values = list;
                    filterResults.count = list.size();
                }
            } else {
                String prefixString = prefix.toString().toLowerCase();//包含需要模糊查询的字符串并将其转换为小写
                ArrayList<T> values = mOriginalValues;//源数据
                int original_count = values.size();
                // Using a set keeps an entry from being added twice when several of its spellings
                // match. The result order then follows the HashSet, not the original list.
                Set<T> newValues = new HashSet<T>(original_count);//搜索结果集合，不使用List
                for (int i = 0; i < original_count; i++) {
                    T value = values.get(i);
                    String valueText = value.toString().toLowerCase();//本行数据小写
                    for (Object pinyin : pinyinList.get(i)) {//pinyinList.get(i)：获取第i行的联想词汇
                        if (pinyin.toString().toLowerCase().indexOf(prefixString) != -1) {//拼音搜索
                            newValues.add(value);
                        } else if (valueText.indexOf(prefixString) != -1) {//汉字搜索
                            newValues.add(value);
                        }
                    }
                    // Matching stops once the set holds maxMatch entries. For example, with
                    // maxMatch 10 the loop breaks right after the tenth match.
                    if (maxMatch > 0 && newValues.size() > maxMatch - 1) {//只取maxMatch条匹配的数据
                        break;
                    }
                }

                List<T> list = Set2List(newValues);
                filterResults.values = list;
                filterResults.count = list.size();
            }
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // An empty constraint hides the list. A non-empty constraint with zero results leaves
            // the visibility as it was, while the list is still replaced by the empty result.
            mObjects = (List<T>) results.values;
            if (constraint == null || constraint.length() == 0) {
                mRecyclerView.setVisibility(View.GONE);
            } else if (results.count > 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        // One filter instance is created lazily and then reused for every query.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    /**
     * Every row is rebound so that the highlight follows the new text.
     */
    public void setcheckedText (String checkedString) {
        this.checkedString = checkedString;
        notifyDataSetChanged();
    }

    /**
     * Array variant of the list overload below. It builds one spelling set per element, in array
     * order.
     */
    private List<Set<String>> getHanziSpellList(T[] hanzis) {
        List<Set<String>> list = new ArrayList<Set<String>>();
        PinYin4j pinyin4j = new PinYin4j();
        for (int i = 0; i < hanzis.length; i++) {//取出联想词汇
            list.add(pinyin4j.getPinyin(hanzis[i].toString()));
        }
        return list;

    }

    /**
     * 返回汉字的拼音集合
     */
    private List<Set<String>> getHanziSpellList(List<T> hanzis) {
        List<Set<String>> list = new ArrayList<Set<String>>();//联想词汇的拼音
        PinYin4j pinyin4j = new PinYin4j();
        for (int i = 0; i < hanzis.size(); i++) {//取出联想词汇
            list.add(pinyin4j.getPinyin(hanzis.get(i).toString()));
        }
        return list;
    }


    /**
     * Copies the set into a new list. Its own type parameter shadows the class's T.
     */
    public <T> List<T> Set2List(Set<T> set) {
        return new ArrayList<T>(set);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * adapter中添加监听回调
     */
    public interface OnItemClickListener {
        public void onItemClick(SearchAdapter adapter, View view, int position);
    }

    /**
     * Returns the list on screen, which after filtering is the filter result and not the data
     * first passed in.
     */
    public List<T> getObjects() {
        return mObjects;
    }


}
