package com.brinenor.aenterprise.listener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows views over other apps (needs the overlay permission). A floating view can be dragged; a
 * tap without dragging is passed on as a click.
 */
public class FloatingViewManager {

    /** Where a floating view starts and how far it may leave the screen. */
    public static class Configs {
        /** Left edge in pixels. */
        public int floatingViewX;
        /** Top edge in pixels. */
        public int floatingViewY;
        /** How far inside (positive) or outside (negative) the screen edges the view is kept. */
        public int overMargin;
    }

    private final Context context;
    private final WindowManager windowManager;
    private final FloatingViewListener listener;
    private final List<View> floatingViews = new ArrayList<>();

    public FloatingViewManager(Context context, FloatingViewListener listener) {
        this.context = context;
        this.listener = listener;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void addFloatingView(final View view, final Configs configs) {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = configs.floatingViewX;
        params.y = configs.floatingViewY;
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY;
            private int startX, startY;
            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        dragging = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                            dragging = true;
                        }
                        if (dragging) {
                            moveTo(view, params, configs, startX + (int) dx, startY + (int) dy);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!dragging) {
                            v.performClick();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        windowManager.addView(view, params);
        floatingViews.add(view);
    }

    private void moveTo(View view, WindowManager.LayoutParams params, Configs configs, int x, int y) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int minX = configs.overMargin;
        int maxX = metrics.widthPixels - view.getWidth() - configs.overMargin;
        int minY = configs.overMargin;
        int maxY = metrics.heightPixels - view.getHeight() - configs.overMargin;
        params.x = Math.max(minX, Math.min(x, maxX));
        params.y = Math.max(minY, Math.min(y, maxY));
        windowManager.updateViewLayout(view, params);
    }

    /** Removes every floating view, then tells the listener the floating views are finished. */
    public void removeAllFloatingView() {
        for (View view : floatingViews) {
            try {
                windowManager.removeViewImmediate(view);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        boolean hadViews = !floatingViews.isEmpty();
        floatingViews.clear();
        if (hadViews && listener != null) {
            listener.onFinishFloatingView();
        }
    }
}
