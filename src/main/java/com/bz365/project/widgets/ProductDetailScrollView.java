/*
 * Stretches a header image and pushes the views below it down when the user pulls past the top of
 * the content, then animates everything back on release. It also reports scroll start, overscroll
 * and reaching the bottom to optional listeners. The host must inject all six views through the
 * setters before the first touch, because ACTION_DOWN in onInterceptTouchEvent reads every one of
 * them. That DOWN records each view's rectangle and the touch point. onTouchEvent then lays the
 * views out from those records on MOVE and restores them on UP or CANCEL.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.bz365.project.R;

public class ProductDetailScrollView extends ScrollViewExtend {

    private static final int CODE_TO_END = 2;
    private static final float SCROLL_RATIO = 0.5f;
    private View mHeaderView, mHeaderRlView, mLabelView, mContentView;
    private View mOperate;
    private int mHeaderCurTop, mHeaderCurBottom, mHeaderCurLeft, mHeaderCurRight, mLabelCurTop, mLabelCurBottom, mContentTop, mContentBottom,mOperateTop,mOperateBottom;

    private int _calCount;
    private View mHeaderRlBlackView;
    /**
     * Polling interval for scrollerTask. The idle gap inside scrollerTask is a separate hard-coded
     * 100 ms, so changing this value alone changes how often it polls but not when scrolling
     * counts as stopped.
     */
    private long delayMillis = 100;
    /**
     * -1 means no scroll is in progress. Otherwise it holds the time of the last onScrollChanged,
     * which scrollerTask compares with the current time to detect idleness.
     */
    private long lastScrollUpdate = -1;
    private ScrollListener scrollListener;
    private ScrollViewListener scrollViewListener;
    /**
     * Rectangles recorded at ACTION_DOWN. Every stretched layout is computed from these, and the
     * release puts the views back into them.
     */
    private Rect mHeadInitRect = new Rect();
    private Rect mLabelInitRect = new Rect();
    private Rect mOperateRect = new Rect();
    private Rect mHeaderRlInitRect = new Rect();
    private Rect mContentInitRect = new Rect();
    private int mTouchSlop;
    /**
     * Touch position in this view's coordinates at ACTION_DOWN. The pull distance is the current y
     * minus this y.
     */
    private Point mTouchPoint = new Point();
    /**
     * Set once a MOVE has actually stretched the views. The release animations run only when it is
     * true.
     */
    boolean mIsMoving = false;
    /**
     * While true, onTouchEvent returns true without calling super, so the scroll view does not
     * scroll underneath the stretch.
     */
    boolean mEnableMoving = false;
    /**
     * Raw screen coordinates at ACTION_DOWN. downY is compared with each MOVE's raw y for the
     * touch-slop check.
     */
    private int downX, downY;
    /**
     * Arms the stretch for the current gesture. It takes the value of mIsMvoe only when a DOWN
     * lands at scroll position 0, and UP or CANCEL clear it.
     */
    boolean mIsLayout = false;
    /**
     * Host switch, read at each DOWN at the top. When it is false, pulls never stretch.
     */
    private Boolean mIsMvoe = true;
    private int mHeaderHeight = 0;
    private OnScrollEndListener mOnScrollEndListener;

    public ProductDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProductDetailScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // onInterceptTouchEvent takes a vertical drag away from the children once it exceeds this
        // many pixels.
        mTouchSlop = configuration.getScaledTouchSlop();
        // Turns off the platform's overscroll edge effect.
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The PullScrollView headerHeight attribute gives the pull limit in pixels. Without
        // attrs it stays 0, and with the attribute absent it becomes -1. In both cases every pull
        // clamps to a distance of zero or less, so the stretch never starts and the alpha division
        // by mHeaderHeight is never reached.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PullScrollView);
            if (array != null) {
                // 下拉区域最大高度
                mHeaderHeight = (int) array.getDimension(R.styleable.PullScrollView_headerHeight, -1);
                // A TypedArray must be recycled once its values are read.
                array.recycle();
            }
        }
    }

    /**
     * Each setter stores its view without checks. All six views must be non-null before the first
     * touch reaches this view.
     */
    public void setmHeaderView(View mHeaderView) {
        this.mHeaderView = mHeaderView;
    }

    public void setmHeaderRlView(View mHeaderRlView) {
        this.mHeaderRlView = mHeaderRlView;
    }

    public void setmOperate(View mOperate){
        this.mOperate = mOperate;
    }
    public void setmHeaderRlBlackView(View mHeaderRlBlackView) {
        this.mHeaderRlBlackView = mHeaderRlBlackView;
    }


    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    public void setmLabelView(View mLabelView) {
        this.mLabelView = mLabelView;
    }

    /**
     * Decides whether this view takes the gesture from its children. On MOVE it intercepts in two
     * cases: when the raw vertical travel exceeds the touch slop, or at once when the finger pulls
     * down while the content is at the top. In the second case it also forwards the event, so the
     * stretch starts on that same MOVE. In every other case the base class decides.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                mTouchPoint.set((int) ev.getX(), (int) ev.getY());
                // Records the header container's bounds and lays the overlay exactly over them, so
                // the overlay starts from the same bounds as the stretch.
                mHeaderRlInitRect.set(mHeaderRlView.getLeft(), mHeaderRlView.getTop(), mHeaderRlView.getRight(),
                        mHeaderRlView.getBottom());
                mHeaderRlBlackView.layout(mHeaderRlView.getLeft(), mHeaderRlView.getTop(), mHeaderRlView.getRight(),
                        mHeaderRlView.getBottom());
                mOperateTop = mOperate.getTop();
                mOperateBottom = mOperate.getBottom();
                mOperate.layout(mOperate.getLeft(),mOperate.getTop(),mOperate.getRight(),mOperate.getBottom());
                mLabelInitRect.set(mLabelView.getLeft(), mLabelView.getTop(), mLabelView.getRight(), mLabelView.getBottom());
                mHeadInitRect.set(mHeaderView.getLeft(), mHeaderView.getTop(), mHeaderView.getRight(), mHeaderView.getBottom());
                mContentInitRect.set(mContentView.getLeft(), mContentView.getTop(), mContentView.getRight(),
                        mContentView.getBottom());
                mOperateRect.set(mOperate.getLeft(),mOperate.getTop(),mOperate.getRight(),mOperate.getBottom());
                mIsMoving = false;
                // Only a gesture that starts at the top can stretch. Elsewhere mIsLayout keeps its
                // earlier value, which UP or CANCEL reset to false.
                if (getScrollY() == 0) {
                    mIsLayout = mIsMvoe;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int downYMove = (int) ev.getRawY();
                // Compares raw screen y with downY. For example, with a slop of 16, a drag of 20
                // px in either direction is intercepted.
                if (Math.abs(downYMove - downY) > mTouchSlop) {
                    return true;
                } else {
                    // Same clamp as in onTouchEvent. With headerHeight 400, a finger 500 px below
                    // the down point gives 400, and dragging up gives 0.
                    int distance = (int) ev.getY() - mTouchPoint.y;
                    if (distance < 0) {
                        distance = 0;
                    } else if (distance > mHeaderHeight) {
                        distance = mHeaderHeight;
                    }
                    if (distance > 0 && distance >= getScrollY() && getScrollY() == 0) {
                        // Returning true only sends later events to onTouchEvent. Without this
                        // direct call, the first pulling MOVE would not move the views.
                        onTouchEvent(ev);
                        return true;
                    }
                }

                break;

            case MotionEvent.ACTION_UP:
                break;

            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Applies the stretch on MOVE and undoes it on UP or CANCEL. It uses the rectangles and touch
     * point that onInterceptTouchEvent recorded, so it depends on that method having seen the
     * gesture's DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                int distance = (int) ev.getY() - mTouchPoint.y;
                // The listener gets the raw, unclamped distance, which can be negative or larger
                // than headerHeight.
                if(scrollListener != null){
                    scrollListener.getY(distance);
                }
                if (distance < 0) {
                    distance = 0;
                } else if (distance > mHeaderHeight) {
                    distance = mHeaderHeight;
                }
                // With headerHeight 400 and a 300 px pull, the header bottom grows by 150 and each
                // side widens by 75. The label, content and operate views move down 150, and the
                // label and overlay alpha become 0.75. Positions come from the DOWN rectangles
                // rather than from the previous MOVE, so each MOVE sets an absolute layout.
                if (distance > 0 && distance >= getScrollY() && mIsLayout) {
                    //根据距离对大图进行改变
                    // 移动距离 = 顶部控件的当前距离底部位置 + 下拉距离
                    mHeaderCurTop = mHeadInitRect.top;
                    mHeaderCurBottom = (int) (mHeadInitRect.bottom + distance * SCROLL_RATIO);
                    // 左右各扩展下拉距离的四分之一
                    mHeaderCurLeft = (int) (mHeadInitRect.left - distance * SCROLL_RATIO * SCROLL_RATIO);
                    mHeaderCurRight = (int) (mHeadInitRect.right + distance * SCROLL_RATIO * SCROLL_RATIO);
                    // 商品组名称
                    mLabelCurTop = (int) (mLabelInitRect.top + distance * SCROLL_RATIO);
                    mLabelCurBottom = (int) (mLabelInitRect.bottom + distance * SCROLL_RATIO);
                    //商品列表
                    mContentTop = (int) (mContentInitRect.top + distance * SCROLL_RATIO);
                    mContentBottom = (int) (mContentInitRect.bottom + distance * SCROLL_RATIO);
                    //商品操作
                    mOperateTop = (int) (mOperateRect.top + distance * SCROLL_RATIO);
                    mOperateBottom = (int) (mOperateRect.bottom + distance * SCROLL_RATIO);

                    // The release animations leave the label and overlay INVISIBLE, so a new
                    // stretch shows them again before fading them in by distance.
                    if (mLabelView.getVisibility() == View.INVISIBLE) {
                        mLabelView.setVisibility(View.VISIBLE);
                    }
                    if (mHeaderRlBlackView.getVisibility() == View.INVISIBLE) {
                        mHeaderRlBlackView.setVisibility(View.VISIBLE);
                    }
                    mLabelView.setAlpha((float) distance / mHeaderHeight);
                    mHeaderRlBlackView.setAlpha((float) distance / mHeaderHeight);
                    // Calling layout() directly moves the views without a layout pass. A later
                    // layout pass of the parent places them by their layout params again.
                    mHeaderRlView.layout(mHeaderRlInitRect.left, mHeaderRlInitRect.top, mHeaderRlInitRect.right, mHeaderCurBottom);
                    mHeaderRlBlackView.layout(mHeaderRlInitRect.left, mHeaderRlInitRect.top, mHeaderRlInitRect.right,
                            mHeaderCurBottom);
                    mOperate.layout(mHeaderRlInitRect.left,mContentTop,mHeaderRlInitRect.right,mContentBottom);
                    mLabelView.layout(mLabelInitRect.left, mLabelCurTop, mLabelInitRect.right, mLabelCurBottom);
                    mHeaderView.layout(mHeaderCurLeft, mHeaderCurTop, mHeaderCurRight, mHeaderCurBottom);
                    mContentView.layout(mContentInitRect.left, mContentTop, mContentInitRect.right, mContentBottom);
                    // This last call decides where the operate view ends up: its own DOWN
                    // rectangle shifted by half the pull, the same offset the content gets.
                    mOperate.layout(mOperateRect.left,mOperateTop,mOperateRect.right,mOperateBottom);
                    mIsMoving = true;
                    mEnableMoving = true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only a gesture that actually stretched is animated back. A plain tap or an
                // ordinary scroll skips this block.
                if (mIsMoving) {
                    mOperate.layout(mHeaderRlInitRect.left,mOperateTop,mHeaderRlInitRect.right,mOperateBottom);

                    AlphaAnimation aa = new AlphaAnimation(1, 0);
                    aa.setDuration(200);
                    aa.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mLabelView.setVisibility(View.INVISIBLE);
                        }
                    });
                    // Each view is first put back into its DOWN rectangle. Its animation then runs
                    // from the stretched offset to zero, so it appears to slide back while its
                    // real position is already final.
                    mLabelView.layout(mLabelInitRect.left, mLabelInitRect.top, mLabelInitRect.right, mLabelInitRect.bottom);

                    // 动画，商品组名称回到初始位置并渐隐
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, mLabelCurTop
                            - mLabelInitRect.top, 0);
                    translateAnimation.setDuration(200);
                    AnimationSet as = new AnimationSet(true);
                    as.addAnimation(aa);
                    as.addAnimation(translateAnimation);
                    mLabelView.startAnimation(as);// 启动AnimationSet动画

                    // 动画，遮罩渐隐
                    AlphaAnimation aa2 = new AlphaAnimation(1, 0);
                    aa2.setDuration(200);
                    aa2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mHeaderRlBlackView.setVisibility(View.INVISIBLE);
                        }
                    });
                    mHeaderRlBlackView.startAnimation(aa2);

                    // 动画，大图回到初始位置
                    mHeaderView.layout(mHeadInitRect.left, mHeadInitRect.top, mHeadInitRect.right, mHeadInitRect.bottom);
                    // The scale starts at the stretched bottom divided by the initial bottom, for
                    // example 750/600 = 1.25, and shrinks to 1. The pivot is the horizontal centre
                    // and the top edge, so the image contracts upward.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(
                            (float) mHeaderCurBottom / mHeadInitRect.bottom, (float) 1,
                            (float) mHeaderCurBottom / mHeadInitRect.bottom, (float) 1, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0);
                    scaleAnimation.setDuration(200);
                    mHeaderView.startAnimation(scaleAnimation);

                    // 动画，商品列表回到初始位置
                    mContentView.layout(mContentInitRect.left, mContentInitRect.top, mContentInitRect.right,
                            mContentInitRect.bottom);
                    TranslateAnimation translateAnimation3 = new TranslateAnimation(0, 0, mContentTop
                            - mContentInitRect.top, 0);
                    translateAnimation3.setDuration(200);
                    mContentView.startAnimation(translateAnimation3);

                    // 动画，商品操作回到初始位置
                    mOperate.layout(mOperateRect.left,mOperateRect.top,mOperateRect.right,mOperateRect.bottom);
                    TranslateAnimation translateAnimation4 = new TranslateAnimation(0, 0, mOperateTop
                            - mOperateRect.top, 0);
                    translateAnimation4.setDuration(200);
                    mOperate.startAnimation(translateAnimation4);

                    mIsMoving = false;
                }
                // Cleared on every UP or CANCEL, stretched or not, so the next gesture must be re-armed at
                // ACTION_DOWN.
                mEnableMoving = false;
                mIsLayout = false;
                break;

            default:
                break;
        }
        // While a stretch is active, || skips super, so the base scroll view does not scroll. On
        // UP, mEnableMoving is already false here, so super receives the release.
        return mEnableMoving || super.onTouchEvent(ev);
    }

    /**
     * Takes effect at the next DOWN at the top, not in the middle of a gesture.
     */
    public void setIsMove(Boolean isMvoe) {
        this.mIsMvoe = isMvoe;
    }

    /**
     * Runs on every scroll step. The first step after idle fires ScrollListener.start and starts
     * scrollerTask polling. Every step refreshes lastScrollUpdate and is passed to the
     * ScrollViewListener, and reaching the bottom fires OnScrollEndListener.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (lastScrollUpdate == -1) {
            onScrollStart();
            postDelayed(scrollerTask, delayMillis);
        }
        lastScrollUpdate = System.currentTimeMillis();
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
        if (mOnScrollEndListener != null) {
            View contentView = getChildAt(0);
            if (contentView == null) return;
            // At the bottom, the child's measured height equals the scroll offset plus the
            // viewport height, for example 2000 = 1200 + 800. isScrollToEnd blocks repeats and is
            // cleared 200 ms later, so further steps at the bottom within that window do not fire
            // again.
            int bottom = contentView.getMeasuredHeight();
            if (bottom == getScrollY() + getHeight() && !isScrollToEnd) {
                isScrollToEnd = true;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isScrollToEnd = false;
                    }
                }, 200);
                mOnScrollEndListener.onScrollToEnd();
            }
        }

    }

    private boolean isScrollToEnd = false;

    /**
     * clampedY means the scroll hit its top or bottom limit. ScrollListener.finish fires once with
     * that scrollY and then stays off until setLoad(true) enables it again.
     */
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
                                  boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (clampedY && canLoad) {
            canLoad = false;
            onScrollEnd(scrollY);
        }
    }

    private boolean canLoad = true;

    public void setLoad(boolean load) {
        canLoad = load;
    }

    private void onScrollStart() {
        if (scrollListener != null) {
            scrollListener.start();
        }
    }

    private void onScrollEnd(int scrollY) {
        if (scrollListener != null) {
            scrollListener.finish(scrollY);
        }
    }

    /**
     * Re-posts itself every delayMillis. Once more than 100 ms pass without a scroll change, it
     * marks scrolling idle so the next change fires start again. It sends no end callback.
     */
    private Runnable scrollerTask = new Runnable() {
        public void run() {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastScrollUpdate > 100) {
                lastScrollUpdate = -1;
            } else {
                postDelayed(this, delayMillis);
            }
        }
    };

    public void setListener(ScrollListener mScrollListener) {
        this.scrollListener = mScrollListener;
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public OnScrollEndListener getOnScrollEndListener() {
        return mOnScrollEndListener;
    }

    public void setOnScrollEndListener(OnScrollEndListener mOnScrollEndListener) {
        this.mOnScrollEndListener = mOnScrollEndListener;
    }

    public interface ScrollViewListener {
        void onScrollChanged(ProductDetailScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * finish comes from onOverScrolled, start from the first scroll change after idle, and getY
     * from every onTouchEvent MOVE with the raw pull distance.
     */
    public interface ScrollListener {
        void finish(int scrollY);

        void start();

        void getY(int y);
    }

    public interface OnScrollEndListener {
        void onScrollToEnd();
    }

}
