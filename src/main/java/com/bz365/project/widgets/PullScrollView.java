/*
 * The same pull-to-stretch header as ProductDetailScrollView, but without the operate view,
 * touch-slop interception or scroll callbacks. The host injects the header, header container,
 * overlay, label and content views before the first touch. ACTION_DOWN in onInterceptTouchEvent
 * records their rectangles and arms the stretch only when scrolled to the top. onTouchEvent then
 * lays the views out from those records on each MOVE. On UP or CANCEL it puts them back and
 * animates the change away over 200 ms.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.bz365.project.R;

public class PullScrollView extends ScrollViewExtend{

    private static final float SCROLL_RATIO = 0.5f;
    private View mHeaderView, mHeaderRlView, mLabelView, mContentView;
    private int mHeaderCurTop, mHeaderCurBottom, mHeaderCurLeft, mHeaderCurRight, mLabelCurTop, mLabelCurBottom, mContentTop, mContentBottom;
    private View mHeaderRlBlackView;
    /**
     * Rectangles recorded at ACTION_DOWN. Every stretched layout is computed from these, and the
     * release restores them.
     */
    private Rect mHeadInitRect = new Rect();
    private Rect mLabelInitRect = new Rect();
    private Rect mHeaderRlInitRect = new Rect();
    private Rect mContentInitRect = new Rect();
    /**
     * Down position in this view's coordinates. The pull distance is the current y minus this y.
     */
    private Point mTouchPoint = new Point();
    /**
     * Set once a MOVE has stretched the views. Only then does the release animate.
     */
    boolean mIsMoving = false;
    /**
     * While true, onTouchEvent returns true without calling super, so no scrolling happens during
     * the stretch.
     */
    boolean mEnableMoving = false;
    /**
     * Arms the stretch for one gesture. DOWN at scroll position 0 copies mIsMvoe into it, and UP
     * or CANCEL clear it.
     */
    boolean mIsLayout = false;
    private Boolean mIsMvoe = true;
    private int mHeaderHeight = 0;

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Turns off the platform's overscroll edge effect.
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The headerHeight attribute gives the pull limit in pixels. It stays
        // 0 without attrs and becomes -1 when the attribute is absent. Either way every pull
        // clamps to zero or less, so no stretch happens and the alpha division is never reached.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PullScrollView);
            if (array != null) {
                // 下拉区域最大高度
                mHeaderHeight = (int) array.getDimension(R.styleable.PullScrollView_headerHeight, -1);
                array.recycle();
            }
        }
    }

    /**
     * Each setter stores its view unchecked. All five views must be set before the first touch,
     * because ACTION_DOWN reads them.
     */
    public void setmHeaderView(View mHeaderView) {
        this.mHeaderView = mHeaderView;
    }

    public void setmHeaderRlView(View mHeaderRlView) {
        this.mHeaderRlView = mHeaderRlView;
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
     * Depends on the rectangles and touch point that onInterceptTouchEvent records at DOWN. Unlike
     * ProductDetailScrollView, it reports the pull distance to no listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                int distance = (int) ev.getY() - mTouchPoint.y;
                if (distance < 0) {
                    distance = 0;
                } else if (distance > mHeaderHeight) {
                    distance = mHeaderHeight;
                }
                // With headerHeight 300 and a 200 px pull, the header bottom grows by 100 and each
                // side widens by 50. The label and content move down 100, and the label and
                // overlay alpha become 200/300, about 0.67. Each MOVE lays the views out
                // absolutely from the DOWN rectangles.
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
                    // The release animations leave the label and overlay INVISIBLE, so they must
                    // be shown again before fading in.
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
                    mLabelView.layout(mLabelInitRect.left, mLabelCurTop, mLabelInitRect.right, mLabelCurBottom);
                    mHeaderView.layout(mHeaderCurLeft, mHeaderCurTop, mHeaderCurRight, mHeaderCurBottom);
                    mContentView.layout(mContentInitRect.left, mContentTop, mContentInitRect.right, mContentBottom);
                    mIsMoving = true;
                    mEnableMoving = true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Runs only if the gesture stretched. Each view is put back into its DOWN
                // rectangle, and its animation then runs from the stretched offset to zero.
                if (mIsMoving) {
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
                    // example 700/600 ≈ 1.17, and shrinks to 1. The pivot is the horizontal centre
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
                    mIsMoving = false;
                }
                // Cleared on every UP or CANCEL, stretched or not, so each gesture must be armed
                // again at its DOWN.
                mEnableMoving = false;
                mIsLayout = false;
                break;

            default:
                break;
        }
        // While a stretch is active, || skips super, so the base scroll view does not scroll. On
        // release the flag is already false, so super receives UP or CANCEL.
        return mEnableMoving || super.onTouchEvent(ev);
    }

    public void setIsMove(Boolean isMvoe) {
        this.mIsMvoe = isMvoe;
    }

    /**
     * super runs first for every event, so the base class tracks the gesture even when this method
     * returns early below. There is no touch-slop check, so this method itself takes only a
     * downward pull at the top and leaves other drags to the base class.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchPoint.set((int) ev.getX(), (int) ev.getY());
                mHeaderRlInitRect.set(mHeaderRlView.getLeft(),mHeaderRlView.getTop(),mHeaderRlView.getRight(),mHeaderRlView.getBottom());
                mHeaderRlBlackView.layout(mHeaderRlView.getLeft(),mHeaderRlView.getTop(),mHeaderRlView.getRight(),mHeaderRlView.getBottom());
                mLabelInitRect.set(mLabelView.getLeft(), mLabelView.getTop(), mLabelView.getRight(), mLabelView.getBottom());
                mHeadInitRect.set(mHeaderView.getLeft(), mHeaderView.getTop(), mHeaderView.getRight(), mHeaderView.getBottom());
                mContentInitRect.set(mContentView.getLeft(), mContentView.getTop(), mContentView.getRight(),
                        mContentView.getBottom());
                mIsMoving = false;
                // Only a gesture that starts at the top can stretch. Elsewhere mIsLayout keeps its
                // value, which UP or CANCEL reset to false.
                if(getScrollY() == 0){
                    mIsLayout = mIsMvoe;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Same clamp as in onTouchEvent. For example, with headerHeight 300, a 450 px pull
                // gives 300, and an upward drag gives 0.
                int distance = (int) ev.getY() - mTouchPoint.y;
                if (distance < 0) {
                    distance = 0;
                } else if (distance > mHeaderHeight) {
                    distance = mHeaderHeight;
                }
                if (distance > 0 && distance >= getScrollY() && getScrollY() == 0) {
                    // Returning true only sends later events to onTouchEvent. Calling it here
                    // makes this first pulling MOVE move the views too.
                    onTouchEvent(ev);
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                break;

            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
