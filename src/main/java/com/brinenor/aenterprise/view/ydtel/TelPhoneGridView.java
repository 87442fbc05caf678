/*
 * A GridView that measures to the full height of all its rows, so it never scrolls by itself.
 */
package com.brinenor.aenterprise.view.ydtel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class TelPhoneGridView extends GridView {

    public TelPhoneGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TelPhoneGridView(Context context) {
        super(context);
    }

    public TelPhoneGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // that fits. AT_MOST with that size lets the grid take all the height its items need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
