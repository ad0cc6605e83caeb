/*
 * Feeds a RecyclerView with ranked items that scroll endlessly once there are six or more entries.
 * In that case getItemCount reports Integer.MAX_VALUE, and onBindViewHolder maps each position
 * back onto the list with position modulo list size, so the entries repeat in order. Each row gets
 * one of three background styles chosen by position, a rank badge chosen by list index, and an
 * optional tag and icon. Two click areas in each row both report the bound item to the listener
 * set through setListener.
 */
package com.bz365.project.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.project.R;
import com.bz365.project.beans.TopListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class UndstandTopListAdapter extends RecyclerView.Adapter<UndstandTopListAdapter.ViewHolder> {
    /**
     * Backing list, read directly by the adapter; its size drives both the item count and the
     * wrap-around index used in binding.
     */
    private List<TopListBean> data;

    public UndstandTopListAdapter(List<TopListBean> data) {
        this.data = data;
    }

    /**
     * Empties the current list object in place before switching to the new one, so any other code
     * still holding the old list sees it cleared; notifyDataSetChanged then rebinds every visible
     * row.
     */
    public void setNewData(List<TopListBean> data) {
        this.data.clear();
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root's layout attributes from the XML are not turned
        // into layout params at this point.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_undstand_top_list, null, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Wraps the position onto the list: with 8 items, position 10 binds item 2, so even the
        // largest position stays inside the list.
        TopListBean topListBean = data.get(i%data.size());

        // The background style cycles every three rows by adapter position, not by list index:
        // with 7 items, position 7 binds item 0 but gets the second style (7 % 3 = 1).
        if (i % 3 == 0) {
            viewHolder.viewBg1.setBackgroundResource(R.drawable.bg_undstand_top_item1);
            viewHolder.view2.setBackgroundResource(R.drawable.bg_undstnd_top_item_sdv1);
        } else if (i % 3 == 1) {
            viewHolder.viewBg1.setBackgroundResource(R.drawable.bg_undstand_top_item2);
            viewHolder.view2.setBackgroundResource(R.drawable.bg_undstnd_top_item_sdv2);
        } else if (i % 3 == 2) {
            viewHolder.viewBg1.setBackgroundResource(R.drawable.bg_undstand_top_item3);
            viewHolder.view2.setBackgroundResource(R.drawable.bg_undstnd_top_item_sdv3);
        }

        // The badge follows the list index, so a repeated entry keeps its rank: with 8 items,
        // positions 3 and 11 both show num_4.
        int numRes = 0;

        if (i%data.size() == 0) {
            numRes = R.mipmap.num_1;
        } else if (i%data.size() == 1) {
            numRes = R.mipmap.num_2;
        } else if (i%data.size() == 2) {
            numRes = R.mipmap.num_3;
        } else if (i%data.size() == 3) {
            numRes = R.mipmap.num_4;
        } else if (i%data.size() == 4) {
            numRes = R.mipmap.num_5;
        } else if (i%data.size() == 5) {
            numRes = R.mipmap.num_6;
        } else if (i%data.size() == 6) {
            numRes = R.mipmap.num_7;
        } else if (i%data.size() == 7) {
            numRes = R.mipmap.num_8;
        } else if (i%data.size() == 8) {
            numRes = R.mipmap.num_9;
        } else if (i%data.size() == 9) {
            numRes = R.mipmap.num_10;
        } else if (i%data.size() == 10) {
            numRes = R.mipmap.num_11;
        } else if (i%data.size() == 11) {
            numRes = R.mipmap.num_12;
        }
        // Only indexes 0 to 11 have a badge image. For higher indexes the image is cleared.
        if (numRes != 0) {
            viewHolder.ivNum.setImageResource(numRes);
        } else {
            viewHolder.ivNum.setImageDrawable(null);
        }

        // Without a tag, the tag area is hidden and the full title is shown.
        if (TextUtils.isEmpty(topListBean.recommendTag)) {
            viewHolder.rl.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(topListBean.title);
        } else {
            viewHolder.tvTag.setText(topListBean.recommendTag.trim());
            viewHolder.rl.setVisibility(View.VISIBLE);
            // When a tag is shown, titles of 20 or more characters keep their first 18 characters
            // plus "...", so a 25-character title displays as 21 characters.
            if (topListBean.title.length() >= 20) {
                String str = topListBean.title.substring(0, 18) + "...";
                viewHolder.tvTitle.setText(str);
            } else {
                viewHolder.tvTitle.setText(topListBean.title);
            }
        }

        // The icon group is shown and the image loaded only when a URL is present; otherwise the
        // whole group is hidden, so a reused row does not show an old icon.
        if (!TextUtils.isEmpty(topListBean.iconUrl)) {
            viewHolder.group.setVisibility(View.VISIBLE);
            FrescoUtil.setJianPic(topListBean.iconUrl, viewHolder.sdv);
        } else {
            viewHolder.group.setVisibility(View.GONE);
        }

        // Both click areas report the same bound item, and the listener is read at click time, so
        // a listener set after binding still receives clicks.
        viewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(topListBean);
                }
            }
        });
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(topListBean);
                }
            }
        });
    }

    /**
     * A null list gives no rows, and fewer than 6 items are each shown once; 6 or more report
     * Integer.MAX_VALUE, which makes scrolling appear endless.
     */
    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }else if (data.size() < 6) {
            return data.size();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Holds the row's views, looked up once per inflated row so that binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivNum;
        TextView tvTitle;
        ConstraintLayout rl;
        View viewBg1;
        View view2;
        SimpleDraweeView sdv;
        TextView tvTag;
        Group group;
        ViewGroup ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivNum = itemView.findViewById(R.id.ivNum);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            rl = itemView.findViewById(R.id.rl);
            viewBg1 = itemView.findViewById(R.id.viewBg1);
            view2 = itemView.findViewById(R.id.view2);
            sdv = itemView.findViewById(R.id.sdv);
            tvTag = itemView.findViewById(R.id.tvTag);
            group = itemView.findViewById(R.id.group);
            ll = itemView.findViewById(R.id.ll);
        }
    }

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(TopListBean bean);
    }
}
