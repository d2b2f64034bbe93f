package com.ralterix.bc.largeread.camera;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Owns one android.hardware.Camera (back camera first) for the magnifier: preview, switching
 * between back and front, zoom and taking a picture. All calls do nothing while no camera is open
 * (e.g. a device without a camera).
 */
public class CameraController {
    private static final String TAG = "CameraController";

    /**
     * Null while no camera is open. Every public method that uses it checks for null first.
     */
    private Camera camera;
    /**
     * Facing of the open camera, Camera.CameraInfo.CAMERA_FACING_BACK or _FRONT.
     */
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Sensor orientation of the open camera, read when it is opened.
     */
    private int sensorOrientation;

    /**
     * Opens the back camera at once, so its parameters can be read before the preview surface
     * exists.
     */
    public CameraController() {
        openCamera();
    }

    public Camera getCamera() {
        return camera;
    }

    public boolean isFrontCamera() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Opens the camera with the current facing; does nothing when one is already open.
     */
    public void openCamera() {
        if (camera != null) {
            return;
        }
        // Reset so that a camera taken through Camera.open() without info is treated as 0 degrees.
        sensorOrientation = 0;
        int id = findCamera(facing);
        if (id >= 0) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            sensorOrientation = info.orientation;
            // Camera.open(id) throws a RuntimeException when the camera is busy or unavailable.
            // That exception propagates to the caller.
            camera = Camera.open(id);
        } else {
            // No camera listed with that facing: Camera.open() takes the default back camera,
            // or returns null when there is none.
            camera = Camera.open();
        }
    }

    /**
     * Stops the preview and frees the camera for other apps.
     */
    public void releaseCamera() {
        if (camera == null) {
            return;
        }
        // The preview is stopped before release, so no frames target a freed camera.
        camera.stopPreview();
        camera.release();
        // Cleared so openCamera can open again and the other calls turn into no-ops.
        camera = null;
    }

    /**
     * Shows the preview on the holder's surface, turned upright for a portrait screen.
     */
    public void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        // Turn example: a front sensor at 270 gives (360 - 270) % 360 = 90. A back sensor at 90 is
        // used as is.
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Log.e(TAG, "setPreviewDisplay failed", e);
            return;
        }
        // The front preview is mirrored by the system, so its turn goes the other way.
        camera.setDisplayOrientation(isFrontCamera() ? (360 - sensorOrientation) % 360 : sensorOrientation);
        camera.startPreview();
    }

    /**
     * Closes the open camera and opens the one facing the other way. Without such a camera
     * nothing changes. The caller starts the preview again.
     */
    public void switchCamera() {
        int other = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Checked before releasing, so a device with one camera keeps its current one running.
        if (findCamera(other) < 0) {
            return;
        }
        // The old camera is freed before the other is opened.
        releaseCamera();
        facing = other;
        openCamera();
    }

    /**
     * One zoom step in or out, kept within 0 and the camera's maximum zoom.
     */
    public void handleZoom(boolean zoomIn) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        int zoom = parameters.getZoom();
        // At zoom 0 a step out stays 0. At the maximum a step in stays at the maximum.
        zoom = zoomIn ? Math.min(zoom + 1, parameters.getMaxZoom()) : Math.max(zoom - 1, 0);
        parameters.setZoom(zoom);
        // getParameters hands out a separate object, so the change applies only once it is set
        // back.
        camera.setParameters(parameters);
    }

    /**
     * Degrees to turn a picture clockwise so it is upright on a portrait screen: the camera's
     * sensor orientation (the front picture is mirrored afterwards, see BitmapUtils).
     */
    public int getRotation() {
        return sensorOrientation;
    }

    /**
     * Takes a JPEG picture; the preview stops until startPreview is called again.
     */
    public void takePicture(Camera.PictureCallback callback) {
        if (camera == null) {
            return;
        }
        // No shutter or raw callbacks. Only the JPEG callback receives data.
        camera.takePicture(null, null, callback);
    }

    /**
     * Id of the first camera with that facing, or -1.
     */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // One CameraInfo is reused and overwritten for each camera id.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }
}
