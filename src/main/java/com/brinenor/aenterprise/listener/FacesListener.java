package com.brinenor.aenterprise.listener;

import android.graphics.Matrix;
import android.hardware.Camera;

public interface FacesListener {
    /**
     * matrix maps camera face coordinates to view coordinates.
     */
    void faces(Matrix matrix, Camera.Face[] faces, String eye);
    void clearFace();
}
