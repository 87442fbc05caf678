package me.dorbelia.swiperefresh;

import android.view.View;

/**
 * Drives the progress view used by SwipeRefreshPlus for pull-to-refresh and load-more.
 */
public interface ILoadViewController {

    /**
     * @return get the default view of the progress
     */
    View getDefaultView();

    /**
     * @return get the default height of the progress view
     */
    int getDefaultHeight();

    /**
     * @return get the current height of the progress view
     */
    int getCurrentHeight();

    /**
     * @return if loading now
     */
    boolean isLoading();

    /**
     * the relative offset of finger move
     */
    int move(int move);

    /**
     * Called when the finger lifts, with the release velocity.
     */
    int finishPullRefresh(float velocity);

    /**
     * dismiss the progress view
     */
    void reset();

    void stopAnimation();

    void showNoMore(boolean show);

    /**
     * The listener is notified through SwipeRefreshPlus.OnRefreshListener.
     */
    void setRefreshListener(SwipeRefreshPlus.OnRefreshListener listener);


    void setLoadMore(boolean loadMore);

    /**
     * create the progress view
     */
    View create();


}
