/*
 * Shows a list of plain strings, one per row in the tv_lipei_content view, each passed through
 * StringUtil.getContentEmpty before display. The holder looks the text view up once when it is
 * created, so convert only sets text.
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

public class ClaimExampleLiPeiAdapter extends BaseQuickAdapter<String, ClaimExampleLiPeiAdapter.ViewHolder> {
    public ClaimExampleLiPeiAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, String item) {
        helper.content.setText(StringUtil.getContentEmpty(item));
    }

    public class ViewHolder extends BaseViewHolder {
        TextView content;

        public ViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.tv_lipei_content);
        }
    }
}
