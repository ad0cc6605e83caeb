package com.bz365.bzcommonui.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-playing image carousel: a ViewPager of pages made by the BannerImageLoader, with a dot
 * indicator at the bottom centre. update() replaces the pages; with two or more pages it turns to
 * the next one every delay time (after the last page it goes back to the first) and pauses while
 * the user touches it or while it is off screen. A tap on a page reports the page's index.
 */
public class Banner extends RelativeLayout {

    /**
     * Style with the dot indicator shown; any other style hides it.
     */
    public static final int STYLE_INDICATOR = 0;

    private final ViewPager viewPager;
    private final BannerIndicatorView indicatorView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> pages = new ArrayList<>();
    private BannerImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 3000;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new BannerIndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        addView(indicatorView, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setSelected(position);
            }
        });
    }

    public void setBannerStyle(int style) {
        indicatorView.setVisibility(style == STYLE_INDICATOR ? VISIBLE : GONE);
    }

    /**
     * Milliseconds each page stays before the next one.
     */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void setImageLoader(BannerImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public BannerIndicatorView getIndicatorView() {
        return indicatorView;
    }

    /**
     * Builds one page per item through the image loader (set it first) and starts at the first
     * page. Each item is handed to the loader's displayImage as it is.
     */
    public void update(List<?> items) {
        stopAutoPlay();
        pages.clear();
        for (int i = 0; i < items.size(); i++) {
            View page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), items.get(i), page);
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            pages.add(page);
        }
        viewPager.setAdapter(new PagesAdapter());
        indicatorView.setCount(pages.size());
        indicatorView.setSelected(0);
        startAutoPlay();
    }

    private void startAutoPlay() {
        stopAutoPlay();
        if (pages.size() > 1) {
            handler.postDelayed(turnPage, delayTime);
        }
    }

    private void stopAutoPlay() {
        handler.removeCallbacks(turnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
