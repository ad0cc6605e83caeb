package com.bz365.project.widgets.indexSeleted;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.project.R;

import java.util.List;

/**
 * Grid adapter of the chosen names, one tag each. The list is the caller's own, so names the
 * caller adds show after notifyDataSetChanged; a tag is taken out with {@link #setRemove(int)}
 * then {@link #remove()}.
 */
public class TagAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mList;
    /** Whether each tag shows its delete mark. */
    private final boolean mShowDelete;
    private int mRemovePosition = -1;

    public TagAdapter(Context context, List<String> list, boolean showDelete) {
        mContext = context;
        mList = list;
        mShowDelete = showDelete;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.widget_index_tag, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tag_text)).setText(mList.get(position));
        convertView.findViewById(R.id.tag_delete).setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Marks the tag that the next {@link #remove()} takes out.
     */
    public void setRemove(int position) {
        mRemovePosition = position;
    }

    /**
     * Takes the marked tag out of the list and redraws; does nothing when no tag is marked.
     */
    public void remove() {
        if (mRemovePosition >= 0 && mRemovePosition < mList.size()) {
            mList.remove(mRemovePosition);
            mRemovePosition = -1;
            notifyDataSetChanged();
        }
    }
}
