// Stand-in for SmartRefreshLayout 1.1.x (not served; 2.x renamed its package): written from this
// app's callers and the layouts that hold it.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.bz365.project.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout around one content view. Pulled down while the content is at its top, it shows a
 * header and, released past the header's height, calls its OnRefreshListener until
 * finishRefresh. Pulled up at the content's end, or (auto load-more) scrolled to that end, it
 * shows a footer and calls its OnLoadMoreListener until finishLoadMore; after
 * finishLoadMoreWithNoMoreData the footer says there is no more and load-more stops until the
 * next refresh. A ClassicsFooter child from the layout is used as the footer.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private HeaderView header;
    private TextView footer;
    private View content;

    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean footerFollowWhenNoMoreData;
    private boolean noMoreData;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private int state = STATE_NONE;
    private int spinner;
    private ValueAnimator animator;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float dragStartY;
    private int dragStartSpinner;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            onContentScrolled();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Only srlEnableRefresh, srlEnableLoadMore and srlEnableAutoLoadMore are read. The library
        // also reads attributes such as srlEnableLoadMoreWhenContentNotFull,
        // srlEnableFooterFollowWhenLoadFinished, srlHeaderHeight and srlPrimaryColor; here they
        // are ignored and the field defaults apply.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshLayout);
        enableRefresh = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableRefresh, enableRefresh);
        manualLoadMore = a.hasValue(R.styleable.SmartRefreshLayout_srlEnableLoadMore);
        enableLoadMore = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableLoadMore, enableLoadMore);
        enableAutoLoadMore = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableAutoLoadMore, enableAutoLoadMore);
        a.recycle();
    }

    // ---- settings ----

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    /** With true (the default), reaching the content's end starts load-more without a pull. */
    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    /** With false, load-more needs content taller than the layout. */
    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
    }

    /** With true, the "no more data" footer stays below the content while its end is shown. */
    public void setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        footerFollowWhenNoMoreData = enabled;
    }

    /** The earlier name of setEnableFooterFollowWhenNoMoreData. */
    public void setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        setEnableFooterFollowWhenNoMoreData(enabled);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Setting a listener turns load-more on, unless the layout turned it off. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    public RefreshHeader getRefreshHeader() {
        ensureChildren();
        return header;
    }

    // ---- RefreshLayout ----

    @Override
    public void finishRefresh() {
        noMoreData = false;
        // The header snaps back as soon as this is called. The library instead keeps the finished
        // header on screen for a short delay before closing it.
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
            header.setText(R.string.stubs_ui_srl_refresh_finish);
            footer.setText(R.string.stubs_ui_srl_pull_up);
            animateSpinner(0);
        }
    }

    @Override
    public void finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
            footer.setText(R.string.stubs_ui_srl_pull_up);
            animateSpinner(0);
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        ensureChildren();
        footer.setText(R.string.stubs_ui_load_end);
        if (state == STATE_LOADING) {
            state = STATE_NONE;
            animateSpinner(0);
        }
    }

    // ---- children and layout ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureChildren();
    }

    /** Picks the content and footer among the children and adds the header (and a footer). */
    private void ensureChildren() {
        if (header != null) {
            return;
        }
        // Only a ClassicsFooter child is recognised. A header or other footer view declared in the
        // layout is treated as the content if it comes first, and is otherwise ignored. The
        // library uses any child that implements its header or footer interface in place of its
        // default one.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) {
                footer = (TextView) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        footer.setText(R.string.stubs_ui_srl_pull_up);
        header = new HeaderView(getContext());
        header.setText(R.string.stubs_ui_srl_pull_down);
        addView(header, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureChildren();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChild(header, widthMeasureSpec, unspecified);
        measureChild(footer, widthMeasureSpec, unspecified);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = top;
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int contentTop = top + lp.topMargin;
            content.layout(left + lp.leftMargin, contentTop,
                    left + lp.leftMargin + content.getMeasuredWidth(), contentTop + content.getMeasuredHeight());
            bottom = contentTop + content.getMeasuredHeight() + lp.bottomMargin;
        }
        header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        setSpinner(spinner);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Moves content, header and footer together: positive shows the header, negative the footer. */
    private void setSpinner(int value) {
        spinner = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        header.setTranslationY(value);
        footer.setTranslationY(value);
    }

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSpinner((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Pulls start only from touches this layout intercepts or receives. The library also acts
        // as a nested-scrolling parent and takes scroll distance from nested-scrolling children;
        // this stub does not.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_PULL_DOWN || state == STATE_PULL_UP) {
                    drag(ev.getY());
                } else {
                    startDragIfPulled(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the finger moved vertically past the slop where the content cannot scroll. */
    private boolean startDragIfPulled(MotionEvent ev) {
        if (state != STATE_NONE || content == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
            return false;
        }
        if (dy > 0 && enableRefresh && !canScroll(content, -1, downX, downY)) {
            state = STATE_PULL_DOWN;
        } else if (dy < 0 && enableLoadMore && !canScroll(content, 1, downX, downY)
                && (enableLoadMoreWhenContentNotFull || canScroll(content, -1, downX, downY))) {
            state = STATE_PULL_UP;
        } else {
            return false;
        }
        if (animator != null) {
            animator.cancel();
        }
        dragStartY = ev.getY();
        dragStartSpinner = spinner;
        return true;
    }

    private void drag(float y) {
        // The spinner moves by half the finger's distance and is capped at half the layout's
        // height. The library applies a damping curve and caps the pull relative to the header's
        // height instead.
        int value = dragStartSpinner + (int) ((y - dragStartY) / 2);
        if (state == STATE_PULL_DOWN) {
            value = Math.max(0, Math.min(value, getHeight() / 2));
            header.setText(value >= header.getHeight() ? R.string.stubs_ui_srl_release_refresh : R.string.stubs_ui_srl_pull_down);
        } else {
            value = Math.min(0, Math.max(value, -getHeight() / 2));
            if (!noMoreData) {
                footer.setText(-value >= footer.getHeight() ? R.string.stubs_ui_srl_release_load : R.string.stubs_ui_srl_pull_up);
            }
        }
        setSpinner(value);
    }

    private void release() {
        if (state == STATE_PULL_DOWN) {
            state = STATE_NONE;
            if (spinner >= header.getHeight() && refreshListener != null) {
                startRefresh();
                return;
            }
            header.setText(R.string.stubs_ui_srl_pull_down);
            animateSpinner(0);
        } else if (state == STATE_PULL_UP) {
            state = STATE_NONE;
            if (-spinner >= footer.getHeight() && !noMoreData && loadMoreListener != null) {
                startLoadMore();
                return;
            }
            animateSpinner(noMoreData && footerFollowWhenNoMoreData ? -footer.getHeight() : 0);
        }
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        header.setText(R.string.stubs_ui_srl_refreshing);
        animateSpinner(header.getHeight());
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        footer.setText(R.string.stubs_ui_loading);
        animateSpinner(-footer.getHeight());
        loadMoreListener.onLoadMore(this);
    }

    // ---- auto load-more ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * When the content was scrolled to its end: starts load-more (auto load-more), or, with no
     * more data and a following footer, shows the footer below the end.
     */
    private void onContentScrolled() {
        if (content == null || state != STATE_NONE || !enableLoadMore) {
            return;
        }
        boolean atEnd = canScroll(content, -1, downX, downY) && !canScroll(content, 1, downX, downY);
        if (noMoreData) {
            if (footerFollowWhenNoMoreData && (animator == null || !animator.isRunning())) {
                setSpinner(atEnd ? -footer.getHeight() : 0);
            }
        } else if (atEnd && enableAutoLoadMore && loadMoreListener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (state == STATE_NONE && !noMoreData) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /**
     * Whether the view under (x, y) can still scroll in the direction (negative: up). A child moved
     * above its parent's top (such as a collapsed app bar) counts as scrolled up.
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            if (direction < 0 && child.getTop() < 0) {
                return true;
            }
            float cx = x + group.getScrollX() - child.getLeft();
            float cy = y + group.getScrollY() - child.getTop();
            if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                    && canScroll(child, direction, cx, cy)) {
                return true;
            }
        }
        return false;
    }

    /** The default header: one line of text for each state. */
    private static class HeaderView extends TextView implements RefreshHeader {

        HeaderView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
        }

        @Override
        public View getView() {
            return this;
        }
    }
}
