/*
 * Shows a list of sum-insured increase items as expandable cards, using one of two row layouts
 * depending on whether an item has a valid-time text. setData tags each item with its layout type,
 * getItemViewType reads that tag back, and onBindViewHolder passes it to ViewHolder.bind as the
 * flag for filling the time field. The adapter-level field opened holds the single expanded row:
 * tapping a row toggles it, and bind shows the bottom panel only for that index. Taps on the
 * action button and on rows report to the registered listener, which also learns when a red dot is
 * cleared.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.InsuredAmountIncreaseListParser.DataBean.IncreaseListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaiseInsuredRecyclerViewAdapter extends RecyclerView.Adapter<RaiseInsuredRecyclerViewAdapter.ViewHolder> {

    /**
     * The layout types: 1 is for items with a time text and 2 is for items without one.
     */
    private static final int TYPE1 = 1;
    private static final int TYPE2 = 2;

    private List<IncreaseListBean> data;
    private LayoutInflater inflater = null;
    private OnRecyclerViewItemClickListener listener;
    /**
     * Index of the one expanded row; -1 means none is open.
     */
    private int opened = -1;

    public RaiseInsuredRecyclerViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns null for positions past the end instead of throwing.
     */
    public IncreaseListBean getItem(int position) {
        return data.size() > position ? data.get(position) : null;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<IncreaseListBean> data) {
        if (data == null)
            return;
        // An item with validTime null also gets TYPE1, because "".equals(null) is false; only an
        // empty string gives TYPE2.
        for (IncreaseListBean increaseListBean : data)
            if (!"".equals(increaseListBean.validTime))
                increaseListBean.itemType = TYPE1;
            else
                increaseListBean.itemType = TYPE2;
        this.data = data;
        // Every row is rebound, because types can change for the whole list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list fall back to TYPE1.
        if (getItemCount() > position) {
            IncreaseListBean bean = getItem(position);
            int type = bean.itemType;
            return type == TYPE1 ? TYPE1 : TYPE2;
        }
        return TYPE1;
    }

    @Override
    public RaiseInsuredRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Only the two types produced by getItemViewType are handled here.
        switch (viewType) {
            case TYPE1:
                view = inflater.inflate(R.layout.view_raise_insured_item, parent, false);
                break;
            case TYPE2:
                view = inflater.inflate(R.layout.view_raise_insured_item2, parent, false);
                break;
        }
        return new RaiseInsuredRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RaiseInsuredRecyclerViewAdapter.ViewHolder holder, int position) {
        // The type is read again from the item so that only TYPE1 rows fill the time field.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE1:
                holder.bind(holder, position, true);
                break;
            case TYPE2:
                holder.bind(holder, position, false);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout raise_item_bg_top = null;
        public LinearLayout raise_item_bg_bottom = null;
        public FrameLayout raise_insured_parent;
        public TextView raise_infos;
        public TextView raise_value;
        public TextView raise_title;
        public TextView raise_type;
        public TextView raise_time;
        public TextView raise_button;
        public View raise_point;
        public ImageView line;
        public TextView share;
        /**
         * Caches child views by id, so that rebinding a recycled row skips the lookup. A null
         * result is cached too.
         */
        private Map<Integer, View> mCacheView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public View findViewById(int id) {
            View view = null;
            // containsKey is tested rather than a null value, so an id absent from the layout is
            // looked up only once.
            if (mCacheView.containsKey(id)) {
                view = mCacheView.get(id);
            } else {
                view = itemView.findViewById(id);
                mCacheView.put(id, view);
            }
            return view;
        }

        public void bind(ViewHolder viewHolder, final int position, boolean isTime) {
            raise_insured_parent = (FrameLayout) viewHolder.findViewById(R.id.raise_insured_parent);
            raise_infos = (TextView) viewHolder.findViewById(R.id.raise_infos);
            raise_title = (TextView) viewHolder.findViewById(R.id.raise_title);
            raise_type = (TextView) viewHolder.findViewById(R.id.raise_type);
            raise_value = (TextView) viewHolder.findViewById(R.id.raise_value);
            share = (TextView) viewHolder.findViewById(R.id.share);
            // Only the first row shows the share view. Both branches are set because the holder
            // may be recycled from another position.
            if (position == 0) {
                share.setVisibility(View.VISIBLE);
            } else {
                share.setVisibility(View.GONE);
            }
            line = (ImageView) viewHolder.findViewById(R.id.line);
            raise_button = (TextView) viewHolder.findViewById(R.id.raise_button);
            raise_point = viewHolder.findViewById(R.id.raise_point);
            raise_item_bg_top = (RelativeLayout) viewHolder.findViewById(R.id.raise_item_bg_top);
            raise_item_bg_bottom = (LinearLayout) viewHolder.findViewById(R.id.raise_item_bg_bottom);
            // The bottom panel and divider are visible only on the row whose index equals opened.
            // For example, with opened = 3, only row 3 is expanded.
            if (position == opened) {
                raise_item_bg_bottom.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                raise_item_bg_bottom.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }

            IncreaseListBean bean = data.get(position);
            // raise_time is looked up only for TYPE1 rows, because only the first layout is used
            // for items with a time.
            if (isTime) {
                raise_time = (TextView) viewHolder.findViewById(R.id.raise_time);
                raise_time.setText(bean.validTime);
            }
            raise_title.setText(bean.title);
            raise_infos.setText(bean.increaseDesc);
            if (!StringUtil.isEmpty(bean.classify)) {
                raise_type.setVisibility(View.VISIBLE);
                raise_type.setText(bean.classify);
            } else {
                raise_type.setVisibility(View.GONE);
            }
            // increaseValue is in hundredths and is divided by 100 before formatting; for example,
            // 12345 becomes 123.45.
            String yuan = FloatUtil.toTwoDianString(Double.parseDouble(String.valueOf(bean.increaseValue)) / 100);
            raise_value.setText(yuan);

            // Any non-zero reddot value shows the dot. INVISIBLE keeps its space in the layout.
            if (bean.reddot == 0) {
                raise_point.setVisibility(View.INVISIBLE);
            } else {
                raise_point.setVisibility(View.VISIBLE);
            }

            final int status = bean.statusX;
            // Status 0 gets the bright button with a clear overlay, 1 gets the half-lit button
            // with a half-white overlay, and 2 gets the dark button. Any other value leaves
            // whatever a recycled row last had.
            if (status == 0) {
                raise_button.setBackgroundResource(R.mipmap.raise_light);
                raise_insured_parent.setForeground(BZApplication.getInstance().getResources().getDrawable(R.drawable.transparent_drawable));
            } else if (status == 1) {
                raise_button.setBackgroundResource(R.mipmap.raise_half_light);
                raise_insured_parent.setForeground(BZApplication.getInstance().getResources().getDrawable(R.drawable.half_while_drawable));
            } else if (status == 2) {
                raise_button.setBackgroundResource(R.mipmap.raise_dark);
                raise_insured_parent.setForeground(BZApplication.getInstance().getResources().getDrawable(R.drawable.transparent_drawable));
            }
            raise_button.setText(bean.buttonShow);
            raise_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && status == 0) {
                        listener.onItemClick(view, (IncreaseListBean) view.getTag());
                        listener.receiveInsured((IncreaseListBean) view.getTag());
                        // Pressing the button also clears the red dot. The listener is told about
                        // it, and the row is rebound to hide the dot.
                        IncreaseListBean bean = getItem(getPosition());
                        if (bean.reddot == 1) {
                            bean.reddot = 0;
                            if (listener != null) {
                                listener.removeRed(bean);
                                notifyItemChanged(getPosition());
                            }
                        }
                    }
                }
            });
            raise_button.setTag(bean);
        }

        @Override
        public void onClick(View view) {
            // Tapping the open row collapses it. Tapping any other row opens that row and closes
            // the previous one, so at most one row is expanded.
            if (opened == getPosition()) {
                opened = -1;
                notifyItemChanged(getPosition());
            } else {
                int lastOpened = opened;
                opened = getPosition();
                // Opening a row clears its red dot and tells the listener.
                IncreaseListBean bean = getItem(getPosition());
                if (bean.reddot == 1) {
                    bean.reddot = 0;
                    if (listener != null)
                        listener.removeRed(bean);
                }

                if (listener != null) {
                    // The first argument is true only when the opened row is the last in the list.
                    listener.smoothScroll((getPosition() == data.size() - 1), getPosition());
                }
                // Both the previously opened row and the new one are rebound, so the old row
                // collapses and the new one expands.
                notifyItemChanged(lastOpened);
                notifyItemChanged(opened);
            }
        }
    }

    /**
     * Callbacks to the screen that hosts the list: a button press on a status-0 item, clearing a
     * red dot, and a scroll request after a row opens.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, IncreaseListBean data);

        void receiveInsured(IncreaseListBean data);

        void removeRed(IncreaseListBean data);

        void smoothScroll(boolean isScroll, int pos);
    }
}
