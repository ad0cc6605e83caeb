/*
 * Base RecyclerView adapter over a list; subclasses create holders in addViewHolder and fill them
 * in bindView, and the item count is the list size. refresh swaps in a new list and redraws
 * everything, while loadMore appends and reports only the added range.
 */
package com.bz365.project.widgets.staggeredrecycleview.callbacks;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class StaggedAdapter<T>  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> datas = new ArrayList<>();
    public Context c ;
    public StaggedAdapter(Context c){
        this.c = c;
    }

    public abstract RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return addViewHolder(parent,viewType);
    }

    public abstract void bindView(RecyclerView.ViewHolder holder, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView(holder,position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }



    public void refresh(List<T> list) {
         // The caller's list becomes the backing list itself, so it must not be null and later
         // loadMore calls add into it.
         datas = list;
         notifyDataSetChanged();
    }

    public void loadMore(List<T> list) {
        // With 10 items and 5 added, positions 10 to 14 are reported as inserted.
        int posPositionFirst = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(posPositionFirst,list.size());
    }

    public void loadMore2(List<T> list) {
        int posPositionFirst = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(posPositionFirst,list.size());
    }

    public List<T> getDatas(){ return datas;}
}
