// Stand-in for this app's fork of FlycoTabLayout (the served 3.0.0 lacks the fork's
// setTextSelectColorAndUnSelectColr and SlidingTabLayout2/3): written from the app's callers.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bz365.project.R;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A scrolling strip of tabs bound to a ViewPager: one title per page (the adapter's page
 * titles), an indicator under the current tab that follows the pager as it scrolls, selected and
 * unselected text colours, and optional dividers. A tapped tab moves the pager and is reported to
 * the OnTabSelectListener. Its first child is the LinearLayout holding the tab views.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    private float currentPositionOffset;
    private int selectedTab;

    private int indicatorColor;
    private int indicatorHeight;
    private int indicatorWidth;
    private int dividerColor;
    private int dividerWidth;
    private float textSize;
    private int textSelectColor;
    private int textUnselectColor;
    private int tabPadding;
    private boolean tabSpaceEqual;
    private float tabWidth;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Only these attributes are read; the library's other attributes, such as
        // tl_indicator_style, tl_indicator_corner_radius, tl_indicator_margin_*, tl_underline_*,
        // tl_divider_padding and tl_textBold, are ignored. The defaults also differ from the
        // library's, whose colours default to white-based values and whose tab padding defaults to
        // 0 when tabs share space equally or have a fixed width. Here the padding is always 20dp.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        indicatorColor = a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.parseColor("#ff461a"));
        indicatorHeight = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_height, dp2px(2));
        indicatorWidth = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_width, 0);
        dividerColor = a.getColor(R.styleable.SlidingTabLayout_tl_divider_color, Color.parseColor("#e5e5e5"));
        dividerWidth = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_divider_width, 0);
        textSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        textSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.parseColor("#333333"));
        textUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#666666"));
        tabPadding = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_tab_padding, dp2px(20));
        tabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        tabWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, 0);
        a.recycle();
    }

    /** Builds one tab per page of the pager (which must have its adapter) and follows it. */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = viewPager;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        buildTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = tabsContainer.indexOfChild(v);
                    if (viewPager.getCurrentItem() != position) {
                        viewPager.setCurrentItem(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            tabsContainer.addView(tab);
        }
        currentTab = viewPager.getCurrentItem();
        currentPositionOffset = 0;
        selectedTab = currentTab;
        updateTabStyles();
    }

    /** Applies size, padding, width and colours to every tab. */
    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            LinearLayout.LayoutParams lp = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (tabWidth > 0) {
                lp = new LinearLayout.LayoutParams((int) tabWidth, LayoutParams.MATCH_PARENT);
            }
            tab.setLayoutParams(lp);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == selectedTab ? textSelectColor : textUnselectColor);
        }
        invalidate();
    }

    private void updateTabSelection(int position) {
        selectedTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? textSelectColor : textUnselectColor);
        }
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    /**
     * Each tab here is a bare TextView, so this returns the tab itself. In the library each tab is
     * an inflated layout, and this method returns the title TextView found inside it.
     */
    public TextView getTitleView(int tab) {
        return (TextView) tabsContainer.getChildAt(tab);
    }

    /** Moves the pager (and so the indicator) to this tab. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /** A fixed width in dp for every tab; 0 lets each tab wrap its title. */
    public void setTabWidth(float tabWidth) {
        this.tabWidth = dp2px(tabWidth);
        updateTabStyles();
    }

    /** With true, the tabs share the strip's width equally. */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        updateTabStyles();
    }

    public void setTextSelectColorAndUnSelectColr(int textSelectColor, int textUnselectColor) {
        this.textSelectColor = textSelectColor;
        this.textUnselectColor = textUnselectColor;
        updateTabSelection(selectedTab);
    }

    /** Sets the title colours and shows the tab at position as the selected one. */
    public void setTextSelectColorAndUnSelectColrByPosition(int textSelectColor, int textUnselectColor, int position) {
        this.textSelectColor = textSelectColor;
        this.textUnselectColor = textUnselectColor;
        updateTabSelection(position);
    }

    // ---- ViewPager.OnPageChangeListener ----

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    /** Shows the tab at position as the selected one. */
    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // ---- drawing ----

    /** Scrolls the strip so the indicator stays in the middle where the strip is wider than the view. */
    private void scrollToCurrentTab() {
        if (getTabCount() == 0 || currentTab >= getTabCount()) {
            return;
        }
        float[] span = indicatorSpan();
        scrollTo((int) ((span[0] + span[1]) / 2 - getWidth() / 2f), 0);
    }

    /** Left and right of the indicator: the current tab, moved towards the next by the scroll offset. */
    private float[] indicatorSpan() {
        View tab = tabsContainer.getChildAt(currentTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (currentPositionOffset > 0 && currentTab < getTabCount() - 1) {
            View next = tabsContainer.getChildAt(currentTab + 1);
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        if (indicatorWidth > 0) {
            float center = (left + right) / 2;
            left = center - indicatorWidth / 2f;
            right = center + indicatorWidth / 2f;
        }
        return new float[]{left, right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getTabCount();
        // Only dividers and a plain rectangular indicator are drawn. The library's triangle and
        // block indicator styles, rounded corners, indicator margins and underline are not drawn
        // by this stub.
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();
        int left = getPaddingLeft();
        if (dividerWidth > 0) {
            paint.setColor(dividerColor);
            int padding = dp2px(12);
            for (int i = 0; i < count - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawRect(left + tab.getRight(), padding, left + tab.getRight() + dividerWidth, height - padding, paint);
            }
        }
        if (currentTab < count && indicatorHeight > 0) {
            float[] span = indicatorSpan();
            paint.setColor(indicatorColor);
            canvas.drawRect(left + span[0], height - indicatorHeight, left + span[1], height, paint);
        }
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
