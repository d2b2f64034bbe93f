package com.ralterix.bc.largeread.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ralterix.bc.largeread.camera.CameraController;

/**
 * Live camera preview. The view owns its CameraController: the camera opens with the view, the
 * preview starts when the surface exists, and the camera is released when the surface goes.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Created once per view and kept for the view's whole life, so the same controller is reopened
     * each time the surface comes back.
     */
    private final CameraController cameraController;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraController = new CameraController();
        getHolder().addCallback(this);
    }

    /**
     * Returns the one controller built in the constructor; callers reach the live Camera through
     * it.
     */
    public CameraController getCameraProxy() {
        return cameraController;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Reopens the camera when the surface comes back after the screen was left.
        cameraController.openCamera();
        cameraController.startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Pairs with openCamera in surfaceCreated. Between a destroy and the next create the
        // camera stays released.
        cameraController.releaseCamera();
    }
}
