/*
 * Draws camera face-detection results as an overlay: a green outline box for each face, plus
 * points for the eyes and mouth when they are present. Callers push each new result with
 * updateFaces, which stores the faces and a transform and requests a redraw. removeRect makes the
 * next draw end with a blank view instead.
 */
package com.brinenor.aenterprise.view.face;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

public class DrawFacesView extends View {

    private Paint paint;

    private Camera.Face[] faces;

    private Matrix matrix;

    private boolean isClear;

    public DrawFacesView(Context context) {
        this(context, null);
    }

    public DrawFacesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawFacesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        faces = new Camera.Face[0];
    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Camera.Face coordinates use the camera's -1000..1000 space, so this matrix is what maps
        // them onto the view. Before the first update it is null, which resets the canvas to
        // identity.
        canvas.setMatrix(matrix);
        for (Camera.Face face : faces) {
            // Stops at the first null entry, so no face after it is drawn.
            if (null == face) {
                break;
            }
            canvas.drawRect(face.rect, paint);
            if (face.leftEye != null){
                canvas.drawPoint(face.leftEye.x, face.leftEye.y, paint);
            }
            if (face.rightEye != null){
                canvas.drawPoint(face.rightEye.x, face.rightEye.y, paint);
            }
            if (face.mouth != null){
                canvas.drawPoint(face.mouth.x, face.mouth.y, paint);
            }
        }

        if (isClear){
            // This runs after the faces are drawn, so CLEAR erases them and the frame ends blank.
            // The flag is then reset, so the next redraw shows the stored faces again.
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            isClear = false;
        }
    }


    /**
     * Keeps both arguments by reference. A null faces array would make the loop in onDraw throw.
     */
    public void updateFaces(Matrix matrix, Camera.Face[] faces) {
        this.matrix = matrix;
        this.faces = faces;
        invalidate();
    }

    public void removeRect() {
        isClear = true;
        invalidate();
    }
}
