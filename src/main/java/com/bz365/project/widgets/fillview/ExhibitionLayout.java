/*
 * Shows a chosen plan as a read-only row. Each constructor runs init, which inflates the layout,
 * looks up the views and binds the adapter to mList; setData needs this done first. setData then
 * fills the title, name and remind texts, refills mList with the coverage items and notifies the
 * adapter. The getters read back the shown title and name trimmed, with the fixed type "sku" and
 * an empty description.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bz365.project.R;
import com.bz365.project.adapter.ExhibitionAdapter;
import com.bz365.project.beans.SkuSecuritysBean;
import com.bz365.project.widgets.InsureRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only form row of a chosen plan: its title and name, then the plan's coverage items with
 * their amounts.
 */
public class ExhibitionLayout extends BaseRelativeLaout {

    private TextView txtTitle;
    private TextView txtContent;
    private TextView txtRemind;
    private InsureRecyclerView recycle;
    /**
     * The adapter holds this one list, so it is cleared and refilled but never replaced; a new
     * list object would leave the adapter showing the old items.
     */
    private final List<SkuSecuritysBean> mList = new ArrayList<>();
    private ExhibitionAdapter mAdapter;

    public ExhibitionLayout(Context context) {
        super(context);
        init(context);
    }

    public ExhibitionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_fillview_exhibition, this);
        txtTitle = findViewById(R.id.txt_title);
        txtContent = findViewById(R.id.text_content);
        txtRemind = findViewById(R.id.txt_remid);
        recycle = findViewById(R.id.recycle);
        // The recycler lays out no items until it has a layout manager.
        recycle.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ExhibitionAdapter(mList);
        recycle.setAdapter(mAdapter);
    }

    /**
     * @param title   标题
     * @param content the plan's name
     * @param remind  备注, shown under the row when not empty
     * @param list    the plan's coverage items; none hides the list
     */
    public void setData(String title, String content, String remind, List<SkuSecuritysBean> list) {
        txtTitle.setText(title);
        txtContent.setText(content);
        txtRemind.setText(remind);
        txtRemind.setVisibility(TextUtils.isEmpty(remind) ? GONE : VISIBLE);
        // Clearing before the null check means setData with a null or empty list leaves mList
        // empty, so the previous plan's items go away and the recycler is hidden.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        recycle.setVisibility(mList.isEmpty() ? GONE : VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTitle() {
        // Trimmed, so padding spaces in the shown text do not reach the caller.
        return txtTitle.getText().toString().trim();
    }

    @Override
    public String getContent() {
        return txtContent.getText().toString().trim();
    }

    @Override
    public String getType() {
        return "sku";
    }

    @Override
    public String getDescripiton() {
        return "";
    }
}
