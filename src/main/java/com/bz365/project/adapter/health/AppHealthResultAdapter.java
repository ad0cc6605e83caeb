/*
 * Lists health search results, one row per AlphaShareListParser.DataBean, showing the disease
 * name, the source behind a fixed prefix, and the search time. Rows inflate
 * app_health_result_item, and ButterKnife binds the holder's fields when the holder is built. The
 * constructor passes no list, so rows appear only after data is handed to the base adapter.
 */
package com.bz365.project.adapter.health;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.api.goods.AlphaShareListParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AppHealthResultAdapter extends BaseQuickAdapter<AlphaShareListParser.DataBean, AppHealthResultAdapter.ViewHolder> {
    public AppHealthResultAdapter() {
        super(R.layout.app_health_result_item);
    }

    @Override
    protected void convert(ViewHolder helper, AlphaShareListParser.DataBean item) {
        helper.name.setText(item.disease);
        helper.origin.setText("来源：" + item.source);
        helper.searchTime.setText(item.time);
        // Only the last row hides its divider. With five items, position 4 gets GONE and positions
        // 0 to 3 get VISIBLE. Both branches set visibility because holders are reused, and a
        // reused holder would otherwise keep the last row's hidden divider.
        if (helper.getPosition() == getData().size() - 1) {
            helper.lineBottom.setVisibility(View.GONE);
        } else {
            helper.lineBottom.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.origin)
        TextView origin;
        @BindView(R.id.search_time)
        TextView searchTime;
        @BindView(R.id.line_bottom)
        View lineBottom;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
