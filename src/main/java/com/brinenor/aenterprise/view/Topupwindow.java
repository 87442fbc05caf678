/*
 * A full-screen popup that the user closes by swiping right. Its root view tracks where a touch
 * goes down and the last position it moved to. On release, it dismisses the popup if the
 * horizontal distance travelled to the right is more than 50 pixels.
 */
package com.brinenor.aenterprise.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brinenor.aenterprise.R;

public class Topupwindow extends PopupWindow {
    private View view;
    /**
     * The starting point of the gesture and the latest point it reached, in view-local
     * coordinates.
     */
    private float pointX,pointY,pointUpx,pointUpy;

    public Topupwindow(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.topwindow, null);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking strips the pointer index bits, so multi-touch actions compare correctly
                // against the constants.
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                switch (action) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        pointX = event.getX();
                        pointY = event.getY();
                        // Resetting the end point to the start means a tap without movement
                        // measures as zero and does not dismiss.
                        pointUpx = pointX;
                        pointUpy = pointY;
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only the last MOVE position counts, not the UP coordinates. Example:
                        // down at x=100 and last move at x=170 gives 70 > 50, so the popup
                        // dismisses. A leftward swipe gives a negative value and never dismisses.
                        if(pointUpx-pointX>50){
                            dismiss();
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        pointUpy = event.getY();
                        pointUpx = event.getX();
                        break;
                }
                // Consuming every event keeps the gesture on this view, so MOVE and UP keep
                // arriving after DOWN.
                return true;
            }
        });
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.take_phototop_anim);
    }
}
