package com.brinenor.aenterprise;

import android.media.Image;
import android.media.ImageReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowImageReader;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;

/**
 * The frames of the screen capture's virtual display (a device), as Robolectric's reader keeps them: one image for each
 * frame drawn on the reader's surface, each a blank RGBA picture of the reader's size. Its own acquireLatestImage would
 * never return (a closed image frees a buffer that it counts as a new frame), so the latest is the next one here.
 */
@Implements(ImageReader.class)
public class ShadowScreenFrames extends ShadowImageReader {
    @RealObject
    private ImageReader reader;

    @Implementation
    protected Image acquireLatestImage() {
        return reader.acquireNextImage();
    }

    /** The pixels of one frame (Robolectric's own image has its size but no planes). */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class Frame extends ShadowSurfaceImage {
        @RealObject
        private Image image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int hardwareBufferFormat, long usage) throws Exception {
            Class<?> plane = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Constructor<?> make = plane.getDeclaredConstructor(image.getClass(), int.class, int.class, ByteBuffer.class);
            make.setAccessible(true);
            Object planes = Array.newInstance(plane, 1);
            Array.set(planes, 0, make.newInstance(image, image.getWidth() * 4, 4,
                    ByteBuffer.allocateDirect(image.getWidth() * 4 * image.getHeight())));
            return planes;
        }
    }
}
