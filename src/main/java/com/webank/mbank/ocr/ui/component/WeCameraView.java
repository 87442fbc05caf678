/*
 * Hosts a full-size SurfaceView and, once a rotation has been set, replaces the normal FrameLayout
 * layout with one that sizes the child to the camera preview. onLayout calls updateLayout, which
 * reads the preview size from WbCloudOcrSDK and scales it to this view with ScaleUtils. It then
 * offsets the result by the scale type, lays out every child at that rectangle and reports the
 * border and preview rectangles to the callback. Until setRotation is called, the default layout
 * is used.
 */
package com.webank.mbank.ocr.ui.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.webank.mbank.ocr.WbCloudOcrSDK;

/**
 * 相机预览view，需要根据实际的view的位置和宽度，布局相机预览的位置
 */
public class WeCameraView extends FrameLayout {

    /**
     * Created in initView and laid out by updateLayout at the scaled preview rectangle, which may
     * extend past this view's bounds.
     */
    private SurfaceView surfaceView;

    private ScaleType scaleType;

    private int rotation;
    /**
     * Bounds of this view in its parent's coordinates, rebuilt on each custom layout pass.
     */
    private Rect borderRect;
    /**
     * Preview rectangle in the same parent coordinates as borderRect, so the two can be compared
     * directly.
     */
    private Rect previewRect;
    private PreviewRectCallback previewRectCallback;

    public interface PreviewRectCallback {
        void onBorderRect(Rect borderRect);

        void onPreviewRect(Rect previewRect);
    }

    public WeCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public WeCameraView(Context context) {
        super(context);
        initView(context);
    }

    public WeCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        Log.d("CameraSurfaceView", "initView START" + Thread.currentThread().getName());
        surfaceView = new SurfaceView(context);
        scaleType = ScaleType.CROP_CENTER;
        addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // -1 means no rotation set yet, so the default layout is used
        rotation = -1;
        Log.d("CameraSurfaceView", "initView END" + Thread.currentThread().getName());
    }


    /**
     * Stores the rotation and callback, then posts requestLayout to the view's message queue so a
     * later layout pass runs updateLayout with the new values.
     */
    public void setRotation(int rotation, PreviewRectCallback previewRectCallback) {
        this.rotation = rotation;
        Log.d("CameraSurfaceView", "jdoe this.colorRotateForAI  :" + rotation);
        this.previewRectCallback = previewRectCallback;
        post(new Runnable() {
            @Override
            public void run() {
                Log.d("CameraSurfaceView", "jdoe updateColorRotateForAI");
                requestLayout();
            }
        });
    }

    public SurfaceView getmSurfaceView() {
        return surfaceView;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Log.d("CameraSurfaceView", "jdoe ScreenRect onLayout()" + changed);
        Log.d("CameraSurfaceView", "ScreenRect onLayout()" + " left:" + left + "  top=" + top + "  right=" + right + "  bottom=" + bottom);
        // The custom layout needs a rotation other than -1 and a scale type; otherwise
        // FrameLayout's own layout applies.
        if (rotation != -1 && scaleType != null) {
            Log.d("CameraSurfaceView", "jdoe ScreenRect before" + Thread.currentThread().getName());
            updateLayout();
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    private void updateLayout() {
        Log.d("CameraSurfaceView", "jdoe layoutSurfaceView");
        final int surfaceWidth = getMeasuredWidth();
        final int surfaceHeight = getMeasuredHeight();
        final int left = getLeft();
        final int top = getTop();
        borderRect = new Rect(left, top, left + surfaceWidth, top + surfaceHeight);
        Log.d("CameraSurfaceView", "jdoe layoutSurfaceView borderRect :" + borderRect.toString());

        final Size as = new Size(surfaceWidth, surfaceHeight);
        Size ps = new Size(WbCloudOcrSDK.getInstance().getPreviwWidth(), WbCloudOcrSDK.getInstance().getPreviewHeight());
        // A quarter-turn swaps the preview dimensions, so a 1920x1080 preview becomes 1080x1920
        // and is compared with the view in the same orientation.
        if (rotation == 90 || rotation == 270) {
            ps = new Size(WbCloudOcrSDK.getInstance().getPreviewHeight(), WbCloudOcrSDK.getInstance().getPreviwWidth());
            Log.d("CameraSurfaceView", "jdoe ps :" + ps.toString() + " rotate:" + rotation);
        }
        final Size fitSize;

        // Scale types whose name starts with FIT go through ScaleUtils.fitSize, and all others
        // through cropSize.
        if (scaleType.name().startsWith("FIT")) {
            fitSize = ScaleUtils.fitSize(ps, as);
        } else {
            fitSize = ScaleUtils.cropSize(ps, as);
        }
        Log.d("CameraSurfaceView", "jdoe 预览数据流缩放后prs :" + fitSize.toString());
        // Each delta is half the difference between the scaled size and the view size. For
        // example, a 1200x1600 fit in a 1080x1600 view gives deltaWidth 60, so CROP_CENTER spans
        // -60 to 1140. Integer division drops the odd pixel.
        final int deltaWidth = (fitSize.width - surfaceWidth) / 2;
        final int deltaHeight = (fitSize.height - surfaceHeight) / 2;

        int mLeft = 0;
        int mRight = 0;
        int mTop = 0;
        int mBottom = 0;

        switch (scaleType) {
            case CROP_CENTER:
            case FIT_CENTER:
                mLeft = -deltaWidth;
                mRight = surfaceWidth + deltaWidth;
                mTop = -deltaHeight;
                mBottom = surfaceHeight + deltaHeight;
                break;
            // START keeps the top edge at 0 and puts the whole vertical difference below; END puts
            // it all above. Both center horizontally.
            case CROP_START:
            case FIT_START:
                mLeft = -deltaWidth;
                mRight = surfaceWidth + deltaWidth;
                mTop = 0;
                mBottom = surfaceHeight + deltaHeight * 2;
                break;
            case CROP_END:
            case FIT_END:
                mLeft = -deltaWidth;
                mRight = surfaceWidth + deltaWidth;
                mTop = -2 * deltaHeight;
                mBottom = surfaceHeight;
                break;
            default:
                break;
        }
        Rect mPreviewRect = new Rect(mLeft, mTop, mRight, mBottom);
        Log.d("CameraSurfaceView", "jdoe mPreviewRect:" + mPreviewRect.toString());
        // Shifts the child-relative rectangle by this view's left and top, because borderRect is
        // also in parent coordinates.
        previewRect = new Rect(borderRect.left + mLeft, borderRect.top + mTop, borderRect.left + mRight, borderRect.top + mBottom);
        if (previewRectCallback != null) {
            Log.d("CameraSurfaceView", "jdoe getPreviewRectCallback !=null----------" + borderRect.toString());
            Log.d("CameraSurfaceView", "jdoe getPreviewRectCallback !=null----------" + previewRect.toString());
            previewRectCallback.onBorderRect(borderRect);
            previewRectCallback.onPreviewRect(previewRect);
        }
        // The child rectangle is relative to this view, so negative values place the surface
        // partly outside it.
        layoutChildren(mPreviewRect);
    }

    private void layoutChildren(Rect rect) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * Takes effect on the next layout, but only after a rotation has been set.
     */
    public void setScaleType(ScaleType type) {
        scaleType = type;
        requestLayout();
    }

}
