package com.bz365.project.widgets.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a {@link TagFlowLayout}, one per item of its list.
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    /** The layout that shows this adapter listens for {@link #notifyDataChanged()}. */
    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Replaces the list; the tags change on the next {@link #notifyDataChanged()}.
     */
    public void setNewData(List<T> datas) {
        mTagDatas = datas;
    }

    /** A null list shows no tags. */
    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Makes the layout build its tags again from the current list.
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * @return the view of the tag at position, to be added to parent
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
