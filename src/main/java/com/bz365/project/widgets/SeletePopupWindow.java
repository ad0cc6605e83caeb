package com.bz365.project.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;
import com.bz365.project.adapter.SeleteAdapter;
import com.bz365.project.api.GoodsRegionOrProfessionParser;
import com.bz365.project.beans.inseure.MeasureBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pop-up that picks one entry per level of a tree, such as province, city and district. A tap
 * on an entry with children goes down a level, until the bean's level count is reached; the last
 * tap hands the chosen path to the {@link SeleteListener}, writes it into the anchor when that is
 * a text view, and closes the pop-up. "上一级" goes back up.
 */
public class SeletePopupWindow extends BottomPopupWindow {

    /**
     * Hears the end of a pick.
     */
    public interface SeleteListener {
        /**
         * @param id   the type of the bean given to setData
         * @param list the chosen entries, top level first
         * @param name their names joined with ","
         */
        void seleteData(String id, List<GoodsRegionOrProfessionParser.DataBean> list, String name);
    }

    private final SeleteListener mListener;
    private final TextView mTitle;
    private final TextView mPath;
    private final TextView mBack;
    private final List<GoodsRegionOrProfessionParser.DataBean> mChosen = new ArrayList<>();
    private final SeleteAdapter mAdapter = new SeleteAdapter(new ArrayList<GoodsRegionOrProfessionParser.DataBean>());
    private List<GoodsRegionOrProfessionParser.DataBean> mRoot = new ArrayList<>();
    private MeasureBean mMeasureBean;
    /** Levels to pick; 0 goes down as long as entries have children. */
    private int mLevels;
    private View mAnchor;

    public SeletePopupWindow(Context context, SeleteListener listener) {
        super(context, R.layout.widget_selete_popup);
        mListener = listener;
        mTitle = mMenuView.findViewById(R.id.selete_title);
        mPath = mMenuView.findViewById(R.id.selete_path);
        mBack = mMenuView.findViewById(R.id.selete_back);
        RecyclerView recyclerView = mMenuView.findViewById(R.id.selete_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choose(mAdapter.getData().get(position));
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChosen.remove(mChosen.size() - 1);
                showLevel();
            }
        });
        mMenuView.findViewById(R.id.selete_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * @param measureBean gives the title (propertyName), the level count (level) and the type
     *                    handed back to the listener
     * @param parser      the tree to pick from
     */
    public void setData(MeasureBean measureBean, GoodsRegionOrProfessionParser parser) {
        mMeasureBean = measureBean;
        mTitle.setText(measureBean.propertyName);
        try {
            mLevels = Integer.parseInt(measureBean.level);
        } catch (NumberFormatException e) {
            mLevels = 0;
        }
        mRoot = parser.data == null ? new ArrayList<GoodsRegionOrProfessionParser.DataBean>() : parser.data;
        mChosen.clear();
        showLevel();
    }

    /**
     * Shows the pop-up at the bottom of the window; the finished pick is written into anchor.
     */
    public void showWindow(View anchor) {
        mAnchor = anchor;
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void choose(GoodsRegionOrProfessionParser.DataBean item) {
        for (GoodsRegionOrProfessionParser.DataBean bean : mAdapter.getData()) {
            bean.isSelete = bean == item;
        }
        mChosen.add(item);
        boolean deeper = (mLevels == 0 || mChosen.size() < mLevels) && item.list != null && !item.list.isEmpty();
        if (deeper) {
            showLevel();
            return;
        }
        String name = joinedNames();
        if (mAnchor instanceof TextView) {
            ((TextView) mAnchor).setText(name);
        }
        mListener.seleteData(mMeasureBean.type, new ArrayList<>(mChosen), name);
        dismiss();
    }

    /** Lists the children of the last chosen entry, or the top level when nothing is chosen. */
    private void showLevel() {
        mAdapter.setNewData(mChosen.isEmpty() ? mRoot : mChosen.get(mChosen.size() - 1).list);
        mPath.setText(joinedNames());
        mBack.setVisibility(mChosen.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private String joinedNames() {
        List<String> names = new ArrayList<>();
        for (GoodsRegionOrProfessionParser.DataBean bean : mChosen) {
            names.add(bean.name);
        }
        return TextUtils.join(",", names);
    }
}
