package com.bz365.project.widgets.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Flow layout whose tags come from a {@link TagAdapter}. A tap on a tag is reported to the
 * {@link OnTagClickListener} with the tag's position.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    /** Space around each tag that brings no layout params of its own, with setAdapter. */
    private static final float TAG_MARGIN_DP = 5;

    private TagAdapter mTagAdapter;
    private boolean mTagMargin;
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        /**
         * @return true when the click was handled
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * Shows the adapter's tags; a tag without layout params of its own gets 5dp around it.
     */
    public void setAdapter(TagAdapter adapter) {
        setAdapter(adapter, true);
    }

    /**
     * Shows the adapter's tags side by side, with no space added between them.
     */
    public void setAdapterNoMargin(TagAdapter adapter) {
        setAdapter(adapter, false);
    }

    private void setAdapter(TagAdapter adapter, boolean tagMargin) {
        mTagAdapter = adapter;
        mTagMargin = tagMargin;
        mTagAdapter.setOnDataChangedListener(this);
        onChanged();
    }

    @Override
    public void onChanged() {
        removeAllViews();
        int margin = mTagMargin ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                TAG_MARGIN_DP, getResources().getDisplayMetrics()) : 0;
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            if (tagView.getLayoutParams() == null) {
                MarginLayoutParams lp = (MarginLayoutParams) generateDefaultLayoutParams();
                lp.setMargins(margin, margin, margin, margin);
                tagView.setLayoutParams(lp);
            }
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }
}
