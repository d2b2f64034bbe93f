package com.ralterix.bc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralterix.bc.stubapi.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host, Robolectric: the stubs/api server on loopback with api.base pointing at
 * it, then the activity the manifest's launcher intent names; prints what the screen shows.
 * Run by the README's start command (mvn test -Dtest=Start), outside the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, so the URL is read from the started server.
        ApiServer server = ApiServer.start(0);
        // This is set before any screen is built, so requests made during setup reach this server.
        System.setProperty("api.base", server.baseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            // This is null when the manifest names no launcher activity, and the next line then
            // throws.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, launch).setup().get();
            System.out.println("Activity: " + activity.getClass().getName());
            System.out.println("Screen: " + texts(activity.getWindow().getDecorView()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // This is null when no dialog was shown during the run.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        } finally {
            // The server stops even when the launch throws, so its port does not stay taken.
            server.stop();
        }
    }

    /** The texts of the visible TextViews under view, in layout order. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A view that is invisible or gone drops its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Buttons and EditTexts extend TextView and are listed too. Empty texts are skipped.
        // Output reads like "[Title] [OK] ".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
