/*
 * Shows a list of strings, one per row in the tv_toubao_example_content view, each passed through
 * StringUtil.getContentEmpty. The holder finds the text view once when it is created.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClaimExamplePeopleAdapter extends BaseQuickAdapter<String, ClaimExamplePeopleAdapter.ViewHolder> {
    public ClaimExamplePeopleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, String item) {
        // Eight leading spaces indent the first line of each row's text.
        helper.content.setText("        "+StringUtil.getContentEmpty(item));
    }

    public class ViewHolder extends BaseViewHolder {
        TextView content;

        public ViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.tv_toubao_example_content);
        }
    }
}
