package com.ralterix.bc.largeread.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralterix.bc.largeread.LayoutIds;

/**
 * The magnifier page: a full-size live camera preview (CameraSurfaceView, which opens and releases
 * the camera with its surface).
 */
public class MagnifierFragment extends Fragment {
    /**
     * Held in a static field, so the same fragment object is returned for the life of the process.
     */
    private static MagnifierFragment instance;

    /**
     * One shared instance, so a screen that shows it again finds it already added.
     */
    public static MagnifierFragment getInstance() {
        // Unsynchronized, so this must be called from a single thread.
        if (instance == null) {
            instance = new MagnifierFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here. The fragment manager adds the view to the container.
        return inflater.inflate(LayoutIds.fragment_magnifier, container, false);
    }
}
