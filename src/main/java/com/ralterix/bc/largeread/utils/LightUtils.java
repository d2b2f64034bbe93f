package com.ralterix.bc.largeread.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * The camera torch (flash used as a lamp) through CameraManager, and SOS blinking with it.
 * Without a camera that has a flash every call does nothing.
 */
public final class LightUtils {
    private static final String TAG = "LightUtils";

    /**
     * Length of one Morse unit (a dot) in milliseconds.
     */
    private static final long UNIT_MS = 200;

    /**
     * One "SOS" as pairs of (torch on, torch off) in Morse units: three dots, three dashes, three
     * dots; one unit between signals, three between letters and seven after the word.
     */
    private static final int[] SOS_PATTERN = {
            1, 1, 1, 1, 1, 3,
            3, 1, 3, 1, 3, 3,
            1, 1, 1, 1, 1, 7
    };

    /**
     * All fields stay null until init runs.
     */
    private static CameraManager cameraManager;
    /**
     * Id of the first camera with a flash; null when there is none.
     */
    private static String torchCameraId;
    /**
     * Main-thread handler. startSos and stopSos should run on that thread too, since they share
     * sosStep and sosLeft without a lock.
     */
    private static Handler handler;

    /**
     * Position in SOS_PATTERN of the next step, and how many SOS words are still to blink.
     */
    private static int sosStep;
    private static int sosLeft;

    /**
     * One word is 8 + 14 + 12 = 34 units, which is 6800 ms at 200 ms per unit.
     */
    private static final Runnable sosRunnable = new Runnable() {
        @Override
        public void run() {
            // The end of the pattern completes one word. The step wraps to the start for the next
            // word.
            if (sosStep == SOS_PATTERN.length) {
                sosStep = 0;
                sosLeft--;
            }
            // A times value of 0 or less turns the torch off on the first run and never blinks.
            if (sosLeft <= 0) {
                setTorch(false);
                return;
            }
            // Even steps light the torch, odd steps are the gaps.
            setTorch(sosStep % 2 == 0);
            // For example, step 5 holds 3 units, giving a 600 ms dark gap between letters.
            long delay = SOS_PATTERN[sosStep] * UNIT_MS;
            sosStep++;
            handler.postDelayed(this, delay);
        }
    };

    private LightUtils() {
    }

    /**
     * Finds the first camera with a flash; called once by LargeReadApp.
     */
    public static void init(Context context) {
        // startSos and stopSos use handler directly, so init must run before either of them.
        handler = new Handler(Looper.getMainLooper());
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        torchCameraId = null;
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Boolean hasFlash = cameraManager.getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    torchCameraId = id;
                    // Only the first camera with a flash is used.
                    break;
                }
            }
        } catch (CameraAccessException e) {
            // torchCameraId stays null, so every later torch call does nothing.
            Log.e(TAG, "camera list not available", e);
        }
    }

    public static void turnOnFlash() {
        setTorch(true);
    }

    public static void turnOffFlash() {
        setTorch(false);
    }

    /**
     * Blinks SOS the given number of times, then leaves the torch off. A running SOS starts over.
     */
    public static void startSos(int times) {
        // Removing the pending run first keeps two blink chains from running at once.
        handler.removeCallbacks(sosRunnable);
        sosStep = 0;
        sosLeft = times;
        handler.post(sosRunnable);
    }

    /**
     * Stops the blinking at once and turns the torch off.
     */
    public static void stopSos() {
        handler.removeCallbacks(sosRunnable);
        // Zero words left ends the pattern even if a run is posted again.
        sosLeft = 0;
        setTorch(false);
    }

    private static void setTorch(boolean on) {
        if (torchCameraId == null) {
            return;
        }
        try {
            // A failure is only logged, and the torch keeps its previous state.
            cameraManager.setTorchMode(torchCameraId, on);
        } catch (CameraAccessException e) {
            Log.e(TAG, "torch not available", e);
        }
    }
}
