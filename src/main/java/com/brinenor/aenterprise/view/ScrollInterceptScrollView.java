/*
 * A NestedScrollView that takes the touch gesture away from its children once the finger has moved
 * vertically more than the system touch slop from where it went down. The down position is
 * recorded on ACTION_DOWN and each later ACTION_MOVE is compared against it. Horizontal movement
 * alone never triggers the early interception and is left to the normal NestedScrollView logic.
 */
package com.brinenor.aenterprise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class ScrollInterceptScrollView extends NestedScrollView {

    private int downX;
    private int downY;
    private int mTouchSlop;

    public ScrollInterceptScrollView(Context context) {
        this(context, null);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Touch slop is already scaled to the screen density, so the threshold is in pixels like
        // the raw coordinates it is compared with.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so the reference point does not shift while the
                // content itself scrolls under the finger.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // Example: with a slop of 8 and a down at y=300, a move to y=309 gives 9 > 8, so
                // the gesture is intercepted; a move to y=306 falls through to the default logic.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
