// Stand-in for this app's fork of android-Ultra-Pull-To-Refresh (the served 1.0.11 lacks the
// fork's isActive / activeMargin): written from the app's callers (BZRefreshLayout, its header
// BZRefreshHeader and HomeFragment).
package in.srain.cube.views.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout of a header above one content view. Dragged down while its PtrHandler allows it, the
 * content moves down (at half the finger's distance) and uncovers the header. Released past
 * RATIO_TO_REFRESH of the header's height it keeps that much of the header shown and calls
 * onRefreshBegin until refreshComplete. While isActive, a release past activeMargin (also a
 * fraction of the header's height) calls onRefreshActive instead. Every move is reported to the
 * PtrUIHandlers.
 */
public class PtrFrameLayout extends ViewGroup {
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /** The header's BZRefreshHeader announces "release to refresh" from this fraction on. */
    private static final float RATIO_TO_REFRESH = 0.22f;
    private static final float RESISTANCE = 2f;

    /** Whether a deep pull (past activeMargin) calls onRefreshActive. */
    public boolean isActive;
    /** The fraction of the header's height past which a release on an active frame is a deep pull. */
    public float activeMargin = 0.5f;

    private View mHeaderView;
    private View mContent;
    private PtrHandler mPtrHandler;
    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    private final PtrIndicator mIndicator = new PtrIndicator();
    private byte mStatus = PTR_STATUS_INIT;
    private int mCurrentPos;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mPulling;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler ptrUIHandler) {
        if (!mUIHandlers.contains(ptrUIHandler)) {
            mUIHandlers.add(ptrUIHandler);
        }
    }

    /** Puts this view (replacing the earlier one) as the header above the content. */
    public void setHeaderView(View header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mHeaderView = header;
        addView(header);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public boolean isRefreshing() {
        return mStatus == PTR_STATUS_LOADING;
    }

    /** The refresh is done: the header goes back up. */
    public void refreshComplete() {
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIRefreshComplete(this);
        }
        scrollTo(0);
    }

    // ---- layout ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeaderView) {
                mContent = getChildAt(i);
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            measureChild(mHeaderView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mIndicator.setHeaderHeight(mHeaderView.getMeasuredHeight());
        }
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mHeaderView != null) {
            mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(),
                    left + mHeaderView.getMeasuredWidth(), top);
            mHeaderView.setTranslationY(mCurrentPos);
        }
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
            mContent.setTranslationY(mCurrentPos);
        }
    }

    // ---- touch ----

    /** Hands the event to the children as a plain ViewGroup would, without pulling. */
    public boolean dispatchTouchEventSupper(MotionEvent e) {
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || mContent == null || mHeaderView == null) {
            return dispatchTouchEventSupper(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = e.getY();
                mLastY = mDownY;
                mPulling = false;
                if (mAnimator != null && mAnimator.isRunning() && mStatus != PTR_STATUS_LOADING) {
                    mAnimator.cancel();
                }
                dispatchTouchEventSupper(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = e.getY();
                float dy = y - mLastY;
                if (!mPulling) {
                    boolean down = y - mDownY > mTouchSlop;
                    boolean upWhileOpen = mDownY - y > mTouchSlop && mCurrentPos > 0;
                    if (!(down && (mCurrentPos > 0 || canPull())) && !upWhileOpen) {
                        return dispatchTouchEventSupper(e);
                    }
                    mPulling = true;
                    dy = 0;
                    sendCancelEvent(e);
                }
                mLastY = y;
                if (dy < 0 && mCurrentPos == 0) {
                    mPulling = false;
                    return dispatchTouchEventSupper(e);
                }
                movePos(Math.max(0, mCurrentPos + (int) (dy / RESISTANCE)), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    onRelease();
                    return true;
                }
                if (mCurrentPos > 0 && mStatus != PTR_STATUS_LOADING) {
                    onRelease();
                }
                return dispatchTouchEventSupper(e);
            default:
                return dispatchTouchEventSupper(e);
        }
    }

    private boolean canPull() {
        return mPtrHandler != null && mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView);
    }

    /** The children see the gesture end once the frame takes it over. */
    private void sendCancelEvent(MotionEvent e) {
        MotionEvent cancel = MotionEvent.obtain(e);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        dispatchTouchEventSupper(cancel);
        cancel.recycle();
    }

    private void onRelease() {
        float percent = mIndicator.getCurrentPercent();
        if (mStatus == PTR_STATUS_LOADING) {
            scrollTo(refreshPos());
        } else if (isActive && percent >= activeMargin) {
            if (mPtrHandler != null) {
                mPtrHandler.onRefreshActive(this);
            }
            scrollTo(0);
        } else if (percent >= RATIO_TO_REFRESH && mStatus == PTR_STATUS_PREPARE) {
            mStatus = PTR_STATUS_LOADING;
            for (PtrUIHandler handler : mUIHandlers) {
                handler.onUIRefreshBegin(this);
            }
            if (mPtrHandler != null) {
                mPtrHandler.onRefreshBegin(this);
            }
            scrollTo(refreshPos());
        } else {
            scrollTo(0);
        }
    }

    private int refreshPos() {
        return (int) (mHeaderView.getMeasuredHeight() * RATIO_TO_REFRESH);
    }

    // ---- position ----

    private void scrollTo(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mCurrentPos, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                movePos((Integer) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCurrentPos == 0) {
                    tryToReset();
                }
            }
        });
        mAnimator.start();
    }

    private void movePos(int pos, boolean isUnderTouch) {
        if (pos == mCurrentPos) {
            return;
        }
        if (mCurrentPos == 0 && pos > 0 && mStatus == PTR_STATUS_INIT) {
            mStatus = PTR_STATUS_PREPARE;
            for (PtrUIHandler handler : mUIHandlers) {
                handler.onUIRefreshPrepare(this);
            }
        }
        mCurrentPos = pos;
        mIndicator.setCurrentPos(pos);
        mHeaderView.setTranslationY(pos);
        mContent.setTranslationY(pos);
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIPositionChange(this, isUnderTouch, mStatus, mIndicator);
        }
        if (pos == 0 && !isUnderTouch) {
            tryToReset();
        }
    }

    /** Back at the top after a pull or a finished refresh: the frame is ready for the next pull. */
    private void tryToReset() {
        if (mStatus == PTR_STATUS_PREPARE || mStatus == PTR_STATUS_COMPLETE) {
            mStatus = PTR_STATUS_INIT;
            for (PtrUIHandler handler : mUIHandlers) {
                handler.onUIReset(this);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
