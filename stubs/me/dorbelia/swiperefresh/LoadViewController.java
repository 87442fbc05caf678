// Stand-in for me.dorbelia.swiperefresh.LoadViewController (SwipeRefreshPlus library, not served by Maven Central):
// the default ILoadViewController, a spinner shown under the content while loading more.
package me.dorbelia.swiperefresh;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The load-more footer: its height follows the upward pull; released past the default height it
 * stays open and tells the listener to load the next page.
 */
public class LoadViewController implements ILoadViewController {

    private final Context mContext;
    private final int mDefaultHeight;
    private FrameLayout mView;
    private ProgressBar mProgress;
    private int mCurrentHeight = 0;
    private boolean mLoading = false;
    private boolean mNoMore = false;
    private SwipeRefreshPlus.OnRefreshListener mListener;

    public LoadViewController(Context context) {
        mContext = context;
        mDefaultHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public View create() {
        mView = new FrameLayout(mContext);
        mProgress = new ProgressBar(mContext);
        int size = mDefaultHeight * 3 / 4;
        mView.addView(mProgress, new FrameLayout.LayoutParams(size, size, android.view.Gravity.CENTER));
        return mView;
    }

    @Override
    public View getDefaultView() {
        return mView;
    }

    ProgressBar getProgressView() {
        return mProgress;
    }

    @Override
    public int getDefaultHeight() {
        return mDefaultHeight;
    }

    @Override
    public int getCurrentHeight() {
        return mCurrentHeight;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public int move(int move) {
        if (mLoading) {
            return mCurrentHeight;
        }
        mCurrentHeight = Math.max(0, Math.min(mDefaultHeight * 2, mCurrentHeight + move));
        return mCurrentHeight;
    }

    @Override
    public int finishPullRefresh(float velocity) {
        if (!mLoading && !mNoMore && mCurrentHeight >= mDefaultHeight) {
            setLoadMore(true);
            if (mListener != null) {
                mListener.onPullUpToRefresh();
            }
        } else if (!mLoading) {
            mCurrentHeight = 0;
        }
        return mCurrentHeight;
    }

    @Override
    public void reset() {
        mLoading = false;
        mCurrentHeight = 0;
        if (mProgress != null) {
            mProgress.setVisibility(mNoMore ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void stopAnimation() {
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoMore(boolean show) {
        mNoMore = show;
        if (mProgress != null) {
            mProgress.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setRefreshListener(SwipeRefreshPlus.OnRefreshListener listener) {
        mListener = listener;
    }

    @Override
    public void setLoadMore(boolean loadMore) {
        mLoading = loadMore;
        if (loadMore) {
            mCurrentHeight = mDefaultHeight;
            if (mProgress != null) {
                mProgress.setVisibility(View.VISIBLE);
            }
        } else {
            stopAnimation();
            reset();
        }
    }
}
