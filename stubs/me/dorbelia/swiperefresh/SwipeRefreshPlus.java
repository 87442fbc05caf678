// Stand-in for me.dorbelia.swiperefresh.SwipeRefreshPlus (SwipeRefreshPlus library, not served by Maven Central).
package me.dorbelia.swiperefresh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Wraps one scrolling child: pulling down at its top refreshes (onPullDownToRefresh), pulling up
 * at its bottom loads more (onPullUpToRefresh), unless the no-more view is showing.
 */
public class SwipeRefreshPlus extends ViewGroup {

    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }

    private static final float DRAG_RATE = 0.5f;
    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final int mTouchSlop;
    private final int mRefreshOffset;
    private final int mHeaderSize;
    private final ProgressBar mHeader;
    private final ILoadViewController mLoadViewController;
    private final View mFooter;
    private View mTarget;
    private View mNoMoreView;
    private boolean mShowNoMore = false;

    private OnRefreshListener mListener;
    private boolean mRefreshing = false;
    /** How far the content is moved down by a pull-down or the running refresh. */
    private int mOffset = 0;
    private int mDragMode = NONE;
    private float mInitialY;
    private float mLastY;

    public SwipeRefreshPlus(Context context) {
        this(context, null);
    }

    public SwipeRefreshPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshOffset = (int) (64 * density);
        mHeaderSize = (int) (40 * density);
        mHeader = new ProgressBar(context);
        mHeader.setVisibility(View.GONE);
        addView(mHeader);
        mLoadViewController = new LoadViewController(context);
        mFooter = mLoadViewController.create();
        mFooter.setVisibility(View.GONE);
        addView(mFooter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        mLoadViewController.setRefreshListener(listener);
    }

    public void setRefreshColorResources(int... colorResIds) {
        if (colorResIds.length > 0) {
            mHeader.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(colorResIds[0])));
        }
    }

    public void setLoadMoreColorResources(int... colorResIds) {
        if (colorResIds.length > 0 && mLoadViewController instanceof LoadViewController) {
            ((LoadViewController) mLoadViewController).getProgressView()
                    .setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(colorResIds[0])));
        }
    }

    /** Shows or hides the refresh spinner; does not call the listener. */
    public void setRefresh(boolean refreshing) {
        mRefreshing = refreshing;
        mOffset = refreshing ? mRefreshOffset : 0;
        mHeader.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        requestLayout();
    }

    /** Ends a load-more round and closes the footer. */
    public void stopLoading() {
        mLoadViewController.setLoadMore(false);
        updateFooter();
    }

    public void setNoMoreView(View view, LayoutParams params) {
        if (mNoMoreView != null) {
            removeView(mNoMoreView);
        }
        mNoMoreView = view;
        mNoMoreView.setVisibility(View.GONE);
        addView(mNoMoreView, params);
    }

    /** While shown, a pull-up shows the no-more view instead of loading. */
    public void showNoMore(boolean show) {
        mShowNoMore = show;
        mLoadViewController.showNoMore(show);
        if (show && mLoadViewController.isLoading()) {
            mLoadViewController.setLoadMore(false);
        }
        updateFooter();
    }

    private void ensureTarget() {
        if (mTarget != null && mTarget.getParent() == this) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter && child != mNoMoreView) {
                mTarget = child;
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        ensureTarget();
        if (mTarget != null) {
            mTarget.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        mHeader.measure(MeasureSpec.makeMeasureSpec(mHeaderSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mHeaderSize, MeasureSpec.EXACTLY));
        int footerHeight = mLoadViewController.getCurrentHeight();
        mFooter.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        if (mNoMoreView != null) {
            mNoMoreView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int footerHeight = mLoadViewController.getCurrentHeight();
        ensureTarget();
        if (mTarget != null) {
            int targetTop = top + mOffset - footerHeight;
            mTarget.layout(left, targetTop, left + width, targetTop + height);
        }
        int headerLeft = left + (width - mHeaderSize) / 2;
        int headerTop = top + (mOffset - mHeaderSize) / 2;
        mHeader.layout(headerLeft, headerTop, headerLeft + mHeaderSize, headerTop + mHeaderSize);
        mFooter.layout(left, top + height - footerHeight, left + width, top + height);
        if (mNoMoreView != null) {
            mNoMoreView.layout(left, top + height - footerHeight, left + width, top + height);
        }
    }

    /** Shows the footer (spinner, or the no-more view) as tall as the pull-up, then lays out again. */
    private void updateFooter() {
        boolean open = mLoadViewController.getCurrentHeight() > 0;
        boolean noMoreShown = mShowNoMore && mNoMoreView != null;
        mFooter.setVisibility(open && !noMoreShown ? View.VISIBLE : View.GONE);
        if (mNoMoreView != null) {
            mNoMoreView.setVisibility(open && noMoreShown ? View.VISIBLE : View.GONE);
        }
        requestLayout();
    }

    private boolean canChildScrollUp() {
        return mTarget != null && mTarget.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        return mTarget != null && mTarget.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        if (!isEnabled() || mRefreshing || mLoadViewController.isLoading() || mListener == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mLastY = mInitialY;
                mDragMode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragMode = NONE;
                break;
            default:
                break;
        }
        return mDragMode != NONE;
    }

    private void startDragIfNeeded(float y) {
        if (mDragMode != NONE) {
            return;
        }
        float dy = y - mInitialY;
        if (dy > mTouchSlop && !canChildScrollUp()) {
            mDragMode = PULL_DOWN;
            mLastY = y;
        } else if (dy < -mTouchSlop && !canChildScrollDown()) {
            mDragMode = PULL_UP;
            mLastY = y;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || mLoadViewController.isLoading() || mListener == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mLastY = mInitialY;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                startDragIfNeeded(y);
                if (mDragMode == PULL_DOWN) {
                    mOffset = (int) Math.max(0, Math.min(mRefreshOffset * 2, (y - mInitialY) * DRAG_RATE));
                    mHeader.setVisibility(mOffset > 0 ? View.VISIBLE : View.GONE);
                    requestLayout();
                } else if (mDragMode == PULL_UP) {
                    mLoadViewController.move((int) ((mLastY - y) * DRAG_RATE));
                    updateFooter();
                }
                mLastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishDrag();
                return true;
            default:
                return true;
        }
    }

    private void finishDrag() {
        if (mDragMode == PULL_DOWN) {
            if (mOffset >= mRefreshOffset) {
                setRefresh(true);
                mListener.onPullDownToRefresh();
            } else {
                setRefresh(false);
            }
        } else if (mDragMode == PULL_UP) {
            if (mShowNoMore) {
                mLoadViewController.reset();
            } else {
                mLoadViewController.finishPullRefresh(0);
            }
            updateFooter();
        }
        mDragMode = NONE;
    }
}
